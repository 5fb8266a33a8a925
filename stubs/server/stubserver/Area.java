// Stand-in for the app's server: what every group of endpoints shares (the reply envelope,
// paging, sign-in checks, payments, wallet moves, notifications) and the entity views, which
// turn stored rows into the JSON field names of the app's entities (mvp/entity).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.function.Function;

import stubserver.Db.Fail;
import stubserver.Db.Row;
import stubserver.StubServer.Req;

abstract class Area {
    static final String BUCKET = "51art";
    static final String T_USER = "100", T_EVENT = "210", T_WORK = "220", T_FEED = "222", T_WALL = "230",
            T_ALBUM = "231", T_COVENANT = "250", T_AUCTION = "260", T_SPECIAL = "261", T_GROUP = "270",
            T_ARTICLE = "300", T_VIDEO = "140", T_STREAM = "120", T_ORDER = "130";

    /** Account types the app offers (settings userTypes); "10" is a shop. */
    static final String[][] USER_TYPES = {{"1", "艺术爱好者"}, {"2", "艺术家"}, {"3", "艺术机构"}, {"10", "画廊"}};
    /** Work categories, each with its tags: {id, name, tagId:tagName...}; Home's category chips name 6, 8, 7, 13 and 20. */
    static final String[][] CATEGORIES = {{"1", "油画", "101:风景", "102:人物", "103:静物"},
            {"6", "国画", "201:山水", "202:花鸟", "203:书法"}, {"3", "摄影", "301:黑白", "302:人像"},
            {"8", "书法", "801:楷书", "802:行草"}, {"7", "西画", "701:水彩", "702:素描"}, {"13", "版画", "1301:木刻", "1302:丝网"},
            {"20", "其他", "2001:综合材料"}};
    static final String[][] AREAS = {{"110000", "北京", "110100:北京市"}, {"310000", "上海", "310100:上海市"},
            {"440000", "广东", "440100:广州", "440300:深圳"}, {"330000", "浙江", "330100:杭州", "330200:宁波"}};

    /** Mount papers: {title, colour, price}; a paper costs its price times PAPER_RATIO, a frame its price. */
    static final String[][] PAPERS = {{"白卡纸", "#FFFFFF", "40"}, {"米色卡纸", "#F5F5DC", "60"}};
    static final double PAPER_RATIO = 0.5;

    final StubServer server;
    final Db db;

    Area(StubServer server) {
        this.server = server;
        this.db = server.db;
    }

    abstract void routes();

    void get(String path, StubServer.Handler handler) {
        server.on("GET", path, handler);
    }

    void post(String path, StubServer.Handler handler) {
        server.on("POST", path, handler);
    }

    // ---- envelope -------------------------------------------------------------------------

    static Row ok(Object data) {
        return new Row("status", "0", "msg", "成功", "data", data);
    }

    /** Success with only a message (the endpoints the app reads as a raw String). */
    static Row done(String msg) {
        return new Row("status", "0", "msg", msg);
    }

    static Row error(String status, String msg) {
        return new Row("status", status, "msg", msg);
    }

    static Fail fail(String msg) {
        return new Fail("1", msg);
    }

    Row me(Req r) {
        Row user = r.uid == null ? null : db.get("users", r.uid);
        if (user == null) {
            throw new Fail("-1", "请先登录");
        }
        return user;
    }

    /** The row named by a required id parameter. */
    Row need(Req r, String param, String table, String what) {
        if (!r.has(param)) {
            throw fail("缺少参数 " + param);
        }
        return db.need(table, r.p(param), what);
    }

    String required(Req r, String param) {
        if (!r.has(param)) {
            throw fail("缺少参数 " + param);
        }
        return r.p(param);
    }

    double amount(Req r, String param) {
        double v = num(required(r, param));
        if (!(v > 0)) {
            throw fail(param + " 须为正数");
        }
        return v;
    }

    // ---- paging ---------------------------------------------------------------------------

    /** One page of items by lastindex (items already shown) and pagesize; lastindex of the reply is the next cursor. */
    Row page(Req r, List<?> items) {
        return page(items, r.p("lastindex"), r.p("pagesize"), "lastindex");
    }

    static Row page(List<?> items, String cursor, String size, String cursorName) {
        int from = (int) Math.max(0, num(cursor));
        int count = size.isEmpty() ? 10 : (int) Math.max(1, num(size));
        List<?> part = slice(items, from, count);
        return ok(part).set(cursorName, String.valueOf(from + part.size())).set("totalNumber", String.valueOf(items.size()));
    }

    /** A user's works as user/feed lists them: pinned ones first. */
    static List<Row> pinnedFirst(List<Row> media) {
        media.sort(Comparator.comparingDouble(m -> -m.d("top")));
        return media;
    }

    static <T> List<T> slice(List<T> items, int from, int count) {
        return new ArrayList<>(items.subList(Math.min(from, items.size()), Math.min(items.size(), from + count)));
    }

    // ---- small helpers ----------------------------------------------------------------------

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The time so many days from now, as now() writes it. */
    static String later(int days) {
        return java.time.LocalDateTime.now().plusDays(days).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static long time(String text) {
        if (text == null || text.isEmpty()) {
            return 0;
        }
        if (text.matches("\\d{9,}")) {
            long t = Long.parseLong(text);
            return t < 100_000_000_000L ? t * 1000 : t;
        }
        for (String f : new String[] {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm"}) {
            try {
                return new SimpleDateFormat(f).parse(text).getTime();
            } catch (java.text.ParseException ignored) {
                // next format
            }
        }
        return 0;
    }

    static double num(String text) {
        try {
            return text == null || text.isEmpty() ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static List<String> ids(String csv) {
        List<String> out = new ArrayList<>();
        for (String s : csv.split("[,，\\s\\[\\]\"]+")) { // also a JSON-style list: ["7","9"] or [7,9]
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out;
    }

    static boolean contains(String text, String words) {
        return words.isEmpty() || text.toLowerCase().contains(words.toLowerCase());
    }

    static String name(String[][] table, String id) {
        for (String[] row : table) {
            if (row[0].equals(id)) {
                return row[1];
            }
        }
        return id;
    }

    /** The name for a category or tag id, from the category table, or for a tag of the users' own. */
    String tagName(String id) {
        for (String[] cat : CATEGORIES) {
            if (cat[0].equals(id)) {
                return cat[1];
            }
            for (int i = 2; i < cat.length; i++) {
                if (cat[i].startsWith(id + ":")) {
                    return cat[i].substring(id.length() + 1);
                }
            }
        }
        Row own = db.get("tags", id);
        return own == null ? id : own.s("name");
    }

    /** The city or province name for an area id; any other text is a name already. */
    static String areaName(String id) {
        for (String[] p : AREAS) {
            if (p[0].equals(id)) {
                return p[1];
            }
            for (int i = 2; i < p.length; i++) {
                if (p[i].startsWith(id + ":")) {
                    return p[i].substring(id.length() + 1);
                }
            }
        }
        return id;
    }

    static List<Row> mapList(List<Row> rows, Function<Row, Row> view) {
        List<Row> out = new ArrayList<>();
        for (Row row : rows) {
            out.add(view.apply(row));
        }
        return out;
    }

    static JsonElement json(String text) {
        try {
            return text == null || text.isEmpty() ? null : JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A JSON array parameter (a list of objects) as rows. */
    List<Row> items(Req r, String param) {
        JsonElement list = json(required(r, param));
        if (list == null || !list.isJsonArray()) {
            throw fail(param + " 须为 JSON 数组");
        }
        return rows(list);
    }

    /** A JSON array's items as rows: an object's fields, or a plain string as url. */
    static List<Row> rows(JsonElement list) {
        List<Row> out = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray()) {
            Row row = new Row();
            if (!e.isJsonObject()) {
                out.add(row.set("url", e.isJsonPrimitive() ? e.getAsString() : ""));
                continue;
            }
            JsonObject o = e.getAsJsonObject();
            for (String k : o.keySet()) {
                row.set(k, o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : o.get(k).toString());
            }
            out.add(row);
        }
        return out;
    }

    // ---- objects and relations ----------------------------------------------------------------

    /** The thing an (object_type, object_id) pair names; ids are unique over all tables. */
    Row object(String type, String id) {
        for (String table : new String[] {"media", "users", "events", "groups", "auctions", "covenants", "specials", "streams"}) {
            Row row = db.get(table, id);
            if (row != null) {
                return row;
            }
        }
        return null;
    }

    Row needObject(Req r) {
        String id = r.p("object_id", r.p("objectId"));
        Row row = object(r.p("object_type", r.p("objectType")), id);
        if (row == null) {
            throw fail("对象不存在");
        }
        return row;
    }

    /** The account that owns a thing (a user owns itself). */
    static String owner(Row obj) {
        return obj.containsKey("mobile") ? obj.s("id") : obj.s("uid");
    }

    static String type(Row obj) {
        return obj.containsKey("mobile") ? T_USER : obj.s("objectType");
    }

    int count(String table, String objectId) {
        return db.count(table, x -> x.s("object_id").equals(objectId));
    }

    /** A seller's sales: their paid orders (RankEntity.orderNumber and a shop's sellNumber, shown as 销量). */
    int sales(String uid) {
        return db.count("orders", o -> o.s("seller").equals(uid) && Trade.stage(o) >= 1);
    }

    boolean has(String table, String uid, String objectId) {
        return uid != null && db.first(table, x -> x.s("uid").equals(uid) && x.s("object_id").equals(objectId)) != null;
    }

    boolean follows(String uid, String to) {
        return uid != null && db.first("follows", f -> f.s("uid").equals(uid) && f.s("to").equals(to)) != null;
    }

    /** Puts a system message into an account's inbox. */
    void notify(String toUid, String title, String content, String objectType, String objectId) {
        if (toUid == null || toUid.isEmpty()) {
            return;
        }
        db.add("messages", new Row("uid", toUid, "title", title, "content", content,
                "object_type", objectType, "object_id", objectId, "is_new", "1"));
    }

    /** Records a visit (once per visitor and thing, latest time kept) and counts the view. */
    void visit(String uid, Row obj) {
        obj.set("views", (int) obj.d("views") + 1);
        if (uid == null || uid.equals(owner(obj))) {
            return;
        }
        Row old = db.first("visits", x -> x.s("uid").equals(uid) && x.s("object_id").equals(obj.s("id")));
        if (old != null) {
            db.remove("visits", old.s("id"));
        }
        db.add("visits", new Row("uid", uid, "object_id", obj.s("id"), "object_type", type(obj), "to_uid", owner(obj),
                "update_time", now()));
    }

    // ---- wallet and payments ------------------------------------------------------------

    /**
     * Moves money and coins of one account and logs the move. kind: 1 balance (user_money),
     * 2 income (income_money), 3 refund (refund_money), 4 guarantee deposit (earnest); coins are gold_coin.
     */
    static void wallet(Db db, Row user, String kind, double money, double coin, String desc, String objectType, String objectId) {
        String field = kind.equals("2") ? "income_money" : kind.equals("3") ? "refund_money" : kind.equals("4") ? "earnest" : "user_money";
        if (user.d(field) + money < -0.001 || user.d("gold_coin") + coin < -0.001) {
            throw fail(coin < 0 && user.d("gold_coin") + coin < 0 ? "金币不足" : kind.equals("4") ? "保证金不足" : "余额不足");
        }
        user.set(field, money(user.d(field) + money));
        user.set("gold_coin", String.valueOf(Math.round(user.d("gold_coin") + coin)));
        db.add("wallet_logs", new Row("uid", user.s("id"), "kind", kind, "money", money(money),
                "coin", String.valueOf((long) coin), "description", desc, "objectType", objectType, "objectId", objectId,
                "balanceMoney", user.s(field), "balanceCoin", user.s("gold_coin"), "income", money >= 0 ? "1" : "0"));
    }

    /**
     * Pays an amount as the app's pay_info says ({"1": balance part, "2": WeChat part, "5": [coupon ids]}).
     * When coupons and balance cover it, the money moves and the reply carries easeData (the app's
     * "paid" notice) and {@code onPaid} runs. Otherwise nothing moves: a pending payment is
     * recorded and a WeChat prepay order is returned, and as the WeChat side never pays here, the
     * thing stays unpaid.
     */
    Row pay(Row user, double amount, String payInfo, String what, String objectType, String objectId, Runnable onPaid) {
        JsonElement info = json(payInfo);
        JsonObject parts = info != null && info.isJsonObject() ? info.getAsJsonObject() : new JsonObject();
        double balance = parts.has("1") ? num(parts.get("1").getAsString()) : 0;
        List<Row> coupons = new ArrayList<>();
        double couponMoney = 0;
        if (parts.has("5") && parts.get("5").isJsonArray()) {
            for (JsonElement id : parts.getAsJsonArray("5")) {
                Row c = db.get("coupons", id.getAsString());
                if (c == null || !c.s("uid").equals(user.s("id")) || c.is("used")) {
                    throw fail("优惠券不可用");
                }
                coupons.add(c);
                couponMoney += c.d("free_money");
            }
        }
        if (balance > user.d("user_money") + 0.001) {
            throw fail("余额不足");
        }
        double rest = amount - couponMoney - balance;
        if (rest <= 0.001) {
            double fromBalance = Math.max(0, Math.min(balance, amount - couponMoney));
            if (fromBalance > 0) {
                wallet(db, user, "1", -fromBalance, 0, what, objectType, objectId);
            }
            coupons.forEach(c -> c.set("used", "1"));
            db.add("payments", new Row("uid", user.s("id"), "amount", money(amount), "what", what,
                    "object_type", objectType, "object_id", objectId, "status", "1"));
            onPaid.run();
            Row ease = new Row("from", "system", "target", List.of(user.s("id")), "target_type", "users",
                    "ext", new Row("objectType", objectType, "objectId", objectId), "msg", new Row("msg", what + " 支付成功"));
            return ok(new Row("paid", "1")).set("easeData", ease).set("msg", "支付成功");
        }
        Row pending = db.add("payments", new Row("uid", user.s("id"), "amount", money(rest), "what", what,
                "object_type", objectType, "object_id", objectId, "status", "0"));
        String nonce = UUID.randomUUID().toString().replace("-", "");
        Row wx = new Row("appid", "wx-stub", "mch_id", "stub-mch", "prepay_id", "wx-prepay-" + pending.s("id"),
                "nonce_str", nonce, "package", "Sign=WXPay", "packageX", "Sign=WXPay",
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", nonce.substring(0, 16).toUpperCase());
        return ok(wx).set("msg", "待微信支付 " + money(rest));
    }

    // ---- views: stored rows as the app's entities --------------------------------------------

    String url(String key) {
        return server.url(key);
    }

    /** The key of the plain picture (one colour a kind, made in Works' catalogue) that stands for a thing of this kind with none of its own. */
    static String placeholder(String kind) {
        return "placeholder-" + kind;
    }

    /** The address of a thing's picture: an article's cover, else its first photo or image, else a stream's thumb, else its kind's placeholder. */
    String picture(Row obj) {
        List<Row> photos = photos(obj);
        String key = !obj.s("cover").isEmpty() ? obj.s("cover") : !photos.isEmpty() ? photos.get(0).s("url") : obj.s("thumb");
        return url(key.isEmpty() ? placeholder(type(obj)) : key);
    }

    /** A user as User and the publisher/user beans (uid, nickname, head_pic, counts, ...). */
    Row user(Row u, String viewer) {
        String id = u.s("id");
        boolean self = id.equals(viewer);
        int fans = db.count("follows", f -> f.s("to").equals(id));
        int follow = db.count("follows", f -> f.s("uid").equals(id));
        int feeds = db.count("media", m -> m.s("uid").equals(id));
        int albums = db.count("media", m -> m.s("uid").equals(id) && (m.s("objectType").equals(T_ALBUM) || m.s("objectType").equals(T_WALL)));
        String type = u.s("type");
        String friend = follows(viewer, id) ? "1" : "0";
        Row store = db.first("stores", s -> s.s("uid").equals(id) && s.is("opened"));
        Row v = new Row("uid", id, "num", u.s("num"), "nickname", u.s("nickname"), "type", type,
                "typeName", name(USER_TYPES, type), "head_pic", url(u.s("head_pic")), "headUrl", url(u.s("head_pic")),
                "sex", u.s("sex"), "sexName", u.s("sex").equals("1") ? "男" : u.s("sex").equals("2") ? "女" : "",
                "province", u.s("province"), "city", u.s("city"), "provinceName", areaName(u.s("province")),
                "cityName", areaName(u.s("city")), "introduction", u.s("introduction"), "member", u.s("member"),
                "authentication", u.s("authentication"), "authContent", u.s("authContent"), "create_time", u.s("create_time"),
                "isArtist", u.s("authentication"), "isStore", store == null ? "0" : "1", "isEarnest", "0",
                "isAssociations", "0", "currLevel", String.valueOf(1 + fans / 10), "rank", String.valueOf(1 + fans / 10),
                "fans_number", fans, "fansNumber", fans, "follow_number", follow, "followNumber", follow,
                "feeds_number", feeds, "feedsNumber", feeds, "album_number", albums, "albumNumber", albums,
                "view_number", (int) u.d("views"), "viewNumber", (int) u.d("views"),
                "isFollowed", friend, "isFriends", friend, "isOwner", self ? "1" : "0", "status", "1");
        if (self) {
            int sys = db.count("messages", m -> m.s("uid").equals(id) && m.is("is_new"));
            int comments = db.count("comments", c -> c.s("to_uid").equals(id) && c.is("is_new"));
            int newFans = db.count("follows", f -> f.s("to").equals(id) && f.is("is_new"));
            v.set("mobile", u.s("mobile")).set("user_money", u.s("user_money")).set("gold_coin", u.s("gold_coin"))
                    .set("income_money", u.s("income_money")).set("refund_money", u.s("refund_money"))
                    .set("newsysmsg_number", sys).set("newsysmsgNumber", sys).set("newcomments_number", comments)
                    .set("newcommentsNumber", comments).set("newfans_number", newFans).set("newfansNumber", newFans)
                    .set("imsig", "im-" + id).set("hasBindWx", u.s("openid").isEmpty() ? "0" : "1")
                    .set("openid", u.s("openid")).set("is_opening_store", store == null ? "0" : "1")
                    .set("inviteNumber", db.count("users", x -> x.s("invite_uid").equals(id)));
        }
        return v;
    }

    Row user(String uid, String viewer) {
        Row u = db.get("users", uid);
        return u == null ? new Row("uid", uid, "nickname", "") : user(u, viewer);
    }

    /** An image as SimpleImageBean. */
    Row image(Row p) {
        return new Row("id", p.s("id"), "url", url(p.s("url")), "width", p.s("width"), "height", p.s("height"),
                "isVideo", "0", "videoUrl", "");
    }

    /** The photos of a thing: album photos, a feed's images, or the work's own image. */
    List<Row> photos(Row m) {
        if (m.get("images") instanceof List<?> list) {
            List<Row> out = new ArrayList<>();
            for (Object o : list) {
                out.add((Row) o);
            }
            return out;
        }
        List<Row> inAlbum = db.list("photos", p -> p.s("albumid").equals(m.s("id")));
        inAlbum.sort((a, b) -> Double.compare(a.d("sequence"), b.d("sequence")));
        if (!inAlbum.isEmpty() || m.s("url").isEmpty()) {
            return inAlbum;
        }
        return List.of(new Row("id", m.s("id"), "url", m.s("url"), "width", m.s("width"), "height", m.s("height"),
                "title", m.s("title"), "sequence", "0", "create_time", m.s("create_time")));
    }

    Row comment(Row c) {
        Row u = db.get("users", c.s("uid"));
        return new Row("id", c.s("id"), "uid", c.s("uid"), "nickname", u == null ? "" : u.s("nickname"),
                "head_pic", u == null ? "" : url(u.s("head_pic")), "member", u == null ? "0" : u.s("member"),
                "content", c.s("content"), "create_time", c.s("create_time"), "starLevel", c.s("star"),
                "parent_id", c.s("commentid"), "object_id", c.s("object_id"), "object_type", c.s("object_type"));
    }

    List<Row> comments(String objectId) {
        return mapList(db.list("comments", c -> c.s("object_id").equals(objectId)), this::comment);
    }

    /** The background a work stands on, as WorkBgEntity (empty when it has none). */
    Row bg(Row m) {
        Row b = db.get("bgs", m.s("bg_id"));
        if (b == null) {
            return new Row("bg_id", "", "bg_url", "", "width", m.s("width"), "height", m.s("height"), "is_transparent", "0");
        }
        Row v = new Row();
        v.putAll(b);
        v.remove("id");
        return v.set("bg_url", url(b.s("bg_url")));
    }

    /**
     * A published thing (work, feed, album, wall, article) as the list/detail entities share it:
     * WorkEntity, FeedEntity, EnjoyEntity, Good, SearchWorksEntity and the home/search beans.
     */
    Row work(Row m, String viewer) {
        String id = m.s("id");
        String type = m.s("objectType");
        List<Row> photos = photos(m);
        Row first = photos.isEmpty() ? new Row() : photos.get(0);
        String thumb = url(m.s("cover").isEmpty() ? first.s("url") : m.s("cover"));
        boolean selling = m.is("is_selled") && m.d("price") > 0;
        boolean sold = selling && db.first("orders", o -> o.s("objectId").equals(id) && o.d("status") >= 1) != null;
        // why buying is off, as the buy button (buyBottom) and its toast (buyMessage) say it; none when it is on
        String[] off = !selling ? new String[] {"非卖品", "该作品为非卖品"} : sold ? new String[] {"已售出", "该作品已售出"}
                : m.s("uid").equals(viewer) ? new String[] {"我的作品", "您不能购买自己的作品~"} : null;
        Row promote = promotion(m);
        List<String> tags = new ArrayList<>();
        for (String t : ids(m.s("tag_ids"))) {
            tags.add(tagName(t));
        }
        List<Row> photoBeans = new ArrayList<>();
        List<Row> images = new ArrayList<>();
        for (Row p : photos) {
            images.add(image(p));
            photoBeans.add(new Row("id", p.s("id"), "photoId", p.s("id"), "uid", m.s("uid"), "url", url(p.s("url")),
                    "width", p.s("width"), "height", p.s("height"), "title", p.s("title"), "sequence", p.s("sequence"),
                    "objectId", id, "objectType", type, "create_time", p.s("create_time"),
                    "likeNumber", "0", "commentNumber", "0", "viewNumber", "0", "favoriteNumber", "0", "totalReward", "0"));
        }
        List<Row> likeUsers = new ArrayList<>();
        for (Row l : slice(db.list("likes", x -> x.s("object_id").equals(id)), 0, 10)) {
            likeUsers.add(user(l.s("uid"), viewer));
        }
        List<Row> comments = comments(id);
        Row v = new Row("id", id, "objectId", id, "objectType", type, "object_id", id, "object_type", type,
                "uid", m.s("uid"), "title", m.s("title"), "originTitle", m.s("title"), "description", m.s("description"),
                "desc", m.s("description"), "url", url(first.s("url")), "thumb", thumb, "thumb_w", first.s("width"),
                "thumb_h", first.s("height"), "width", first.s("width"), "height", first.s("height"),
                "size_w", m.s("size_w"), "size_h", m.s("size_h"), "year", m.s("year"), "author", m.s("author"),
                "price", m.s("price"), "priceStr", selling ? "¥" + m.s("price") : "", "is_selled", m.s("is_selled"),
                "buyEnable", off == null ? "1" : "0", "buyBottom", off == null ? "购买" : off[0], "buyMessage", off == null ? "" : off[1],
                "isSold", sold ? "1" : "0",
                "create_time", m.s("create_time"), "tagid", m.s("tag_ids"), "tags", tags,
                "viewNumber", String.valueOf((int) m.d("views")), "likeNumber", String.valueOf(count("likes", id)),
                "commentNumber", String.valueOf(comments.size()), "favoriteNumber", String.valueOf(count("favorites", id)),
                "isLike", has("likes", viewer, id) ? "1" : "0", "isFavorite", has("favorites", viewer, id) ? "1" : "0",
                "isOwner", m.s("uid").equals(viewer) ? "1" : "0", "isFriends", follows(viewer, m.s("uid")) ? "1" : "0",
                "publisher", user(m.s("uid"), viewer), "images", images, "photos", photoBeans, "numPhotoes", String.valueOf(photos.size()),
                "comments", slice(comments, 0, 3), "likeUsers", likeUsers, "bg", bg(m),
                "isFrame", m.s("is_frame"), "frameBgColor", m.s("frame_bg_color"), "inSideFrameWidth", m.s("in_frame_w"),
                "inSideFrameColor", m.s("in_frame_color"), "scale", m.s("scale"), "frameScale", m.s("frame_scale"),
                "frameId", m.s("photo_frame_id"), "isNewMod", "1", "top", (int) m.d("top"), "status", "1",
                "isPromote", promote == null ? "0" : "1", "promote", promote == null ? "" : promote.s("title"),
                "visitorEnable", "1", "couponEnable", "0",
                "albumId", id, "albumType", m.s("album_type"), "cover", thumb,
                "coverInfo", new Row("url", thumb, "width", first.s("width"), "height", first.s("height")),
                "shareTitle", m.s("title"), "shareContent", m.s("description"),
                "shareUrl", server.baseUrl() + "media/info?object_type=" + type + "&object_id=" + id);
        Row frame = db.get("frames", m.s("photo_frame_id"));
        if (frame != null) {
            v.set("frameInfo", new Row("id", frame.s("id"), "url", url(frame.s("url")), "width", frame.s("width"),
                    "light", frame.s("light"), "thumb", url(frame.s("thumb")), "title", frame.s("title"), "transparent", "0"));
        }
        if (type.equals(T_WALL)) {
            v.set("templateData", template(m));
        }
        return v;
    }

    /** The promotion running on a work: one that names it, or its seller's whole-shop one (scope "1"); null if none. */
    Row promotion(Row m) {
        return db.first("promotes", x -> Trade.running(x) && (ids(x.s("pids")).contains(m.s("id"))
                || x.s("scope").equals("1") && x.s("uid").equals(m.s("uid"))));
    }

    /** A work wall's template (TemplateData): the wall image and the frame slots. */
    Row template(Row m) {
        Row wall = db.get("walls", m.s("template_id"));
        Object slots = wall == null ? List.of() : wall.get("params");
        JsonElement sent = json(m.s("content"));
        if (sent != null && sent.isJsonArray()) {
            slots = sent;
        }
        String u = wall == null ? "" : url(wall.s("url"));
        return new Row("templateId", m.s("template_id"), "title", wall == null ? "" : wall.s("title"), "url", u,
                "width", wall == null ? "" : wall.s("width"), "height", wall == null ? "" : wall.s("height"),
                "content", slots, "seBgUrl", u, "seFrameUrl", "", "seFrameTh", "", "goldCoin", wall == null ? "0" : wall.s("goldCoin"));
    }

    /** Other works by the same publisher, as RecommendPhoto. */
    List<Row> recommendPhotos(Row m) {
        List<Row> out = new ArrayList<>();
        for (Row o : slice(db.list("media", x -> x.s("uid").equals(m.s("uid")) && !x.s("id").equals(m.s("id"))
                && x.s("objectType").equals(T_WORK)), 0, 6)) {
            out.add(new Row("object_id", o.s("id"), "object_type", o.s("objectType"), "title", o.s("title"),
                    "url", url(o.s("url")), "priceStr", o.is("is_selled") ? "¥" + o.s("price") : ""));
        }
        return out;
    }

    /** A user with a few of their works, as RecommendUser / ArtListEntity / WeekStarEntity. */
    Row recommendUser(Row u, String viewer) {
        Row v = user(u, viewer);
        List<Row> photos = new ArrayList<>();
        for (Row m : slice(db.list("media", x -> x.s("uid").equals(u.s("id")) && !x.s("url").isEmpty()), 0, 3)) {
            photos.add(new Row("id", m.s("id"), "uid", u.s("id"), "url", url(m.s("url")), "width", m.s("width"),
                    "height", m.s("height"), "title", m.s("title")));
        }
        int works = db.count("media", x -> x.s("uid").equals(u.s("id")));
        return v.set("photos", photos).set("photo_number", works).set("isEnd", "0");
    }

    /** An article's blocks as article/add stores them ([{"text":..., "image":{"url": key, ...}}, ...]), each image at its served address. */
    String blocks(String content) {
        JsonElement list = json(content);
        if (list == null || !list.isJsonArray()) {
            return content;
        }
        for (JsonElement b : list.getAsJsonArray()) {
            if (b.isJsonObject() && b.getAsJsonObject().get("image") instanceof JsonObject image && image.has("url")) {
                image.addProperty("url", url(image.get("url").getAsString()));
            }
        }
        return list.toString();
    }

    /** An article (ImageTextEntity). */
    Row article(Row m, String viewer) {
        Row v = work(m, viewer);
        List<Row> recommend = new ArrayList<>();
        for (Row o : slice(db.list("media", x -> x.s("objectType").equals(T_ARTICLE) && x != m), 0, 3)) {
            recommend.add(new Row("id", o.s("id"), "title", o.s("title"), "thumb", url(o.s("cover"))));
        }
        return v.set("content", blocks(m.s("content"))).set("comments", comments(m.s("id"))).set("recommend", recommend)
                .set("comment_number", v.get("commentNumber")).set("view_number", v.get("viewNumber"))
                .set("thumb", url(m.s("cover"))).set("url", url(m.s("cover")));
    }
}
