// Stand-in for the app's server: accounts (SMS codes, sign-up, login, sessions, profile),
// follows, the settings and lists the app reads at start, and the user-centre summaries.
package stubserver;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import stubserver.Db.Row;
import stubserver.StubServer.Req;

final class Accounts extends Area {
    Accounts(StubServer server) {
        super(server);
    }

    @Override
    void routes() {
        get("tools/getMobileCode", this::sendCode);
        post("account/login", this::login);
        post("account/register", this::register);
        post("thirdLogin/signin", this::thirdLogin);
        get("account/logout", r -> {
            r.signOut();
            return done("已退出");
        });
        get("account/improveInfo", this::improveInfo);
        post("account/editInfo", this::editInfo);
        post("account/resetPassword", this::resetPassword);
        post("account/changePassword", this::changePassword);
        post("account/changeMobile", r -> setMobile(r, false));
        post("account/bindMobile", r -> setMobile(r, true));
        post("account/applayCraftsman", this::applyCraftsman);
        get("account/getCraftsman", this::craftsman);
        post("account/addAuth", this::addAuth);
        get("account/getAuthData", this::authData);
        get("account/getSeals", this::seals);
        get("push/updatecid", r -> {
            me(r).set("cid", required(r, "cid"));
            return done("ok");
        });
        get("setting", this::setting);
        get("tags/lists", r -> tags(r, "成功"));
        post("tags/add", this::addTag);
        get("tools/getAreas", r -> ok(areas()));
        get("tools/getExpresses", r -> ok(expresses()));
        get("tools/addErrorMessage", r -> {
            db.add("error_reports", new Row("uid", r.uid, "message", r.p("message")));
            System.out.println("app error report: " + r.p("message"));
            return done("已记录");
        });
        get("system/feedback", r -> {
            db.add("feedback", new Row("uid", me(r).s("id"), "feedback_type", r.p("feedback_type"), "content", required(r, "content")));
            return done("感谢反馈");
        });
        get("system/report", this::report);
        get("user/profile", this::profile);
        get("user/userList", r -> page(r, recommendUsers(r, r.p("tagid"), "")));
        // the first page also carries the 热门艺术家 strip: the five most followed of the list (later pages: none)
        get("user/arts", r -> {
            List<Row> users = recommendUsers(r, "", r.p("k"));
            return page(r, users).set("recommendUsers", num(r.p("lastindex")) == 0 ? slice(users, 0, 5) : List.of());
        });
        post("user/counselorList", r -> page(r, mapList(db.list("users", u -> u.s("type").equals("3")), this::enterprise)));
        get("friends/follow", this::follow);
        get("friends/unfollow", this::unfollow);
        get("friends/followList", r -> followList(r, true));
        get("friends/fansList", r -> followList(r, false));
        get("ucenter/my", this::myInfo);
        get("ucenter/invites", this::invites);
        post("ucenter/contacters", this::contacters);
        get("ucenter/prePublish", this::prePublish);
    }

    // ---- sign-up and login -------------------------------------------------------------------

    private static String phone(Req r, String param) {
        String mobile = r.p(param);
        if (!mobile.matches("1\\d{10}")) {
            throw fail("请输入正确手机号");
        }
        return mobile;
    }

    private Row byMobile(String mobile) {
        return db.first("users", u -> u.s("mobile").equals(mobile));
    }

    private Row sendCode(Req r) {
        String mobile = phone(r, "mobile");
        server.sendSms(mobile);
        return done("验证码已发送").set("mobileMessage", "验证码已发送至 " + mobile);
    }

    private void checkCode(String mobile, String code) {
        if (!server.checkSms(mobile, code)) {
            throw fail("验证码错误");
        }
    }

    private Row newUser(String mobile, String password) {
        Row u = db.add("users", new Row("mobile", mobile, "password", password, "type", "1", "member", "0",
                "authentication", "0", "user_money", "0.00", "income_money", "0.00", "refund_money", "0.00",
                "gold_coin", "0", "openid", ""));
        u.set("num", String.valueOf(100000 + Long.parseLong(u.s("id"))));
        u.set("nickname", mobile.isEmpty() ? "用户" + u.s("num") : "用户" + mobile.substring(mobile.length() - 4));
        return u;
    }

    private Row signedIn(Req r, Row user) {
        user.set("lastlogin", now());
        r.signIn(user.s("id"));
        return ok(user(user, user.s("id")));
    }

    /** logintype 1: by SMS code (a new number gets an account); otherwise by password. */
    private Row login(Req r) {
        String mobile = phone(r, "mobile");
        Row user = byMobile(mobile);
        if (r.has("code") || r.p("logintype").equals("1")) {
            checkCode(mobile, r.p("code"));
            return signedIn(r, user != null ? user : newUser(mobile, ""));
        }
        if (user == null || user.s("password").isEmpty() || !user.s("password").equals(r.p("password"))) {
            throw fail("手机号或密码错误");
        }
        return signedIn(r, user);
    }

    private Row register(Req r) {
        String mobile = phone(r, "mobile");
        if (byMobile(mobile) != null) {
            throw fail("该手机号已注册");
        }
        String password = required(r, "password");
        checkCode(mobile, r.p("code"));
        Row user = newUser(mobile, password);
        if (r.has("type")) {
            user.set("type", r.p("type"));
        }
        Row inviter = db.first("users", u -> u.s("num").equals(r.p("intr_num")));
        if (inviter != null) {
            user.set("invite_uid", inviter.s("id"));
            notify(inviter.s("id"), "邀请成功", user.s("nickname") + " 接受了你的邀请", T_USER, user.s("id"));
        }
        return signedIn(r, user);
    }

    private Row thirdLogin(Req r) {
        String openid = required(r, "openid");
        required(r, "access_token");
        Row user = db.first("users", u -> u.s("openid").equals(openid));
        if (user == null) {
            user = newUser("", "").set("openid", openid).set("plat_type", r.p("plat_type"));
        }
        return signedIn(r, user);
    }

    private Row improveInfo(Req r) {
        Row user = me(r);
        if (r.has("uid") && !r.p("uid").equals(user.s("id"))) {
            throw fail("只能修改自己的资料");
        }
        setIf(user, r, "nickname", "nickname");
        setIf(user, r, "type", "type");
        setIf(user, r, "headurl", "head_pic");
        return done("资料已保存").set("data", user(user, user.s("id")));
    }

    private Row editInfo(Req r) {
        Row user = me(r);
        for (String f : new String[] {"introduction", "nickname", "province", "city", "type"}) {
            setIf(user, r, f, f);
        }
        return done("资料已保存");
    }

    private static void setIf(Row row, Req r, String param, String field) {
        if (r.has(param)) {
            row.set(field, r.p(param));
        }
    }

    private Row resetPassword(Req r) {
        String mobile = phone(r, "mobile");
        Row user = byMobile(mobile);
        if (user == null) {
            throw fail("该手机号未注册");
        }
        String password = required(r, "password");
        checkCode(mobile, r.p("code"));
        user.set("password", password);
        return done("密码已重置");
    }

    private Row changePassword(Req r) {
        Row user = me(r);
        if (!user.s("password").equals(r.p("oldpwd"))) {
            throw fail("原密码错误");
        }
        user.set("password", required(r, "newpwd"));
        return done("密码已修改");
    }

    private Row setMobile(Req r, boolean bind) {
        Row user = me(r);
        String mobile = phone(r, "mobile");
        Row other = byMobile(mobile);
        if (other != null && other != user) {
            throw fail("该手机号已被使用");
        }
        checkCode(mobile, r.p("code"));
        user.set("mobile", mobile);
        return done(bind ? "绑定成功" : "手机号已更换");
    }

    // ---- applications -------------------------------------------------------------------------

    private List<Row> books(String list, String kind) {
        List<Row> out = new ArrayList<>();
        for (String key : urls(list)) {
            out.add(new Row("url", url(key), "text", kind, "objectId", "", "objectType", ""));
        }
        return out;
    }

    /** The image urls of a JSON list the app sends: [{"url": ..., "width": ...}, ...] (or plain strings). */
    private static List<String> urls(String list) {
        List<String> out = new ArrayList<>();
        JsonElement json = json(list);
        if (json != null && json.isJsonArray()) {
            for (JsonElement e : json.getAsJsonArray()) {
                out.add(e.isJsonObject() ? e.getAsJsonObject().get("url").getAsString() : e.getAsString());
            }
        }
        return out;
    }

    private Row applyCraftsman(Req r) {
        Row user = me(r);
        db.add("craftsman", new Row("uid", user.s("id"), "imgs", required(r, "imgs"), "honor_imgs", r.p("honor_imgs"),
                "express_id", r.p("express_id"), "express_no", r.p("express_no"), "status", "1"));
        return done("申请已提交");
    }

    private Row craftsman(Req r) {
        Row user = me(r);
        Row a = db.first("craftsman", c -> c.s("uid").equals(user.s("id")));
        Row v = new Row("status", a == null ? "0" : a.s("status"), "statusName", a == null ? "未申请" : "审核中",
                "tipTitle", "申请工匠名额", "tipItems", List.of("上传作品图片", "填写寄送信息"),
                "postInfo", new Row("receiver", "", "address", "", "mobile", ""), "imgs", List.of(), "honorImgs", List.of(),
                "expressInfo", List.of());
        if (a != null) {
            v.set("id", a.s("id")).set("imgs", books(a.s("imgs"), "作品")).set("honorImgs", books(a.s("honor_imgs"), "荣誉"))
                    .set("expressName", name(EXPRESSES, a.s("express_id"))).set("expressNo", a.s("express_no"));
        }
        return ok(v);
    }

    private Row addAuth(Req r) {
        Row user = me(r);
        Row old = db.first("auths", a -> a.s("uid").equals(user.s("id")));
        if (old != null && !old.s("status").equals("-1")) {
            throw fail("认证申请已提交");
        }
        db.add("auths", new Row("uid", user.s("id"), "real_name", required(r, "real_name"), "org_name", r.p("org_name"),
                "user_card", r.p("user_card"), "imgs", r.p("imgs"), "honorImgs", r.p("honorImgs"), "status", "0"));
        return done("认证申请已提交");
    }

    private Row authData(Req r) {
        Row user = me(r);
        Row a = db.first("auths", x -> x.s("uid").equals(user.s("id")));
        if (a == null) {
            return ok(new Row("status", "", "statusName", "未认证", "mobile", user.s("mobile")));
        }
        List<Row> imgs = new ArrayList<>();
        List<Row> honors = new ArrayList<>();
        for (String k : urls(a.s("imgs"))) {
            imgs.add(new Row("url", url(k)));
        }
        for (String k : urls(a.s("honorImgs"))) {
            honors.add(new Row("url", url(k)));
        }
        return ok(new Row("id", a.s("id"), "status", a.s("status"), "statusName", "审核中", "mobile", user.s("mobile"),
                "realName", a.s("real_name"), "organizationName", a.s("org_name"), "userCard", a.s("user_card"),
                "imgs", imgs, "honorImgs", honors, "reason", ""));
    }

    private Row seals(Req r) {
        Row user = me(r);
        List<Row> seals = new ArrayList<>();
        for (Row s : db.list("assets", a -> a.s("uid").equals(user.s("id")) && a.s("type").equals("15"))) {
            seals.add(new Row("url", url(s.s("url")), "text", s.s("title"), "objectId", s.s("id"), "objectType", "15"));
        }
        return ok(new Row("seals", seals, "tipTitle", "图章", "tipItems", List.of("上传清晰的图章照片")));
    }

    private Row report(Req r) {
        Row user = me(r);
        required(r, "objectid");
        db.add("reports", new Row("uid", user.s("id"), "object_id", r.p("objectid"), "type", r.p("type"),
                "content", r.p("content"), "images", r.p("images")));
        return done("举报已提交");
    }

    // ---- settings and lists read at start --------------------------------------------------

    static final String[][] EXPRESSES = {{"1", "顺丰速运"}, {"2", "圆通速递"}, {"3", "中通快递"}, {"4", "EMS"}};

    private static List<Row> expresses() {
        List<Row> out = new ArrayList<>();
        for (String[] e : EXPRESSES) {
            out.add(new Row("id", e[0], "name", e[1]));
        }
        return out;
    }

    private static List<Row> areas() {
        List<Row> out = new ArrayList<>();
        for (String[] p : AREAS) {
            List<Row> cities = new ArrayList<>();
            for (int i = 2; i < p.length; i++) {
                String[] c = p[i].split(":");
                cities.add(new Row("id", c[0], "name", c[1]));
            }
            out.add(new Row("id", p[0], "name", p[1], "citys", cities));
        }
        return out;
    }

    /** The categories with their tags (HomeTagsEntity.TagsBeanX). */
    List<Row> categories() {
        List<Row> out = new ArrayList<>();
        for (String[] c : CATEGORIES) {
            List<Row> tags = new ArrayList<>();
            for (int i = 2; i < c.length; i++) {
                String[] t = c[i].split(":");
                tags.add(new Row("id", t[0], "tid", t[0], "name", t[1]));
            }
            out.add(new Row("id", c[0], "name", c[1], "image", url(placeholder("tag")), "tags", tags));
        }
        return out;
    }

    private Row tags(Req r, String msg) {
        List<Row> out = categories();
        int left = 10;
        if (r.uid != null) {
            List<Row> own = new ArrayList<>();
            for (Row t : db.list("tags", t -> t.s("uid").equals(r.uid))) {
                own.add(new Row("id", t.s("id"), "tid", t.s("id"), "name", t.s("name")));
            }
            left -= own.size();
            out.add(new Row("id", "0", "name", "自定义", "image", url(placeholder("tag")), "tags", own));
        }
        return ok(out).set("msg", msg).set("leftNumber", String.valueOf(Math.max(0, left)));
    }

    private Row addTag(Req r) {
        Row user = me(r);
        String name = required(r, "name");
        if (db.count("tags", t -> t.s("uid").equals(user.s("id"))) >= 10) {
            throw fail("自定义标签已达上限");
        }
        if (db.first("tags", t -> t.s("uid").equals(user.s("id")) && t.s("name").equals(name)) != null) {
            throw fail("标签已存在");
        }
        Row tag = db.add("tags", new Row("uid", user.s("id"), "name", name));
        // the new tag as an entry of the list, where CustomTagsActivity.returnSelectedTag looks for its id by name
        return ok(List.of(new Row("id", tag.s("id"), "tid", tag.s("id"), "name", name))).set("msg", "标签已添加");
    }

    private Row setting(Req r) {
        String base = server.baseUrl();
        List<Row> webUrls = new ArrayList<>();
        for (String page : new String[] {"auction_rule", "crowdfund", "activity", "protocol", "art", "complain", "start", "orders"}) {
            webUrls.add(new Row(page, base + "web/" + page));
        }
        List<Row> exchange = new ArrayList<>();
        List<Row> recharge = new ArrayList<>();
        for (int m : new int[] {6, 30, 98}) {
            exchange.add(new Row("m", String.valueOf(m), "c", String.valueOf(m * COINS_PER_YUAN), "s", "0"));
            recharge.add(new Row("m", String.valueOf(m), "c", String.valueOf(m * COINS_PER_YUAN), "s", "0"));
        }
        List<Row> userTypes = new ArrayList<>();
        for (String[] t : USER_TYPES) {
            userTypes.add(new Row("id", t[0], "name", t[1]));
        }
        List<Row> reportTypes = List.of(new Row("type_id", "1", "type_name", "侵权"), new Row("type_id", "2", "type_name", "违规内容"));
        Row configure = new Row("web_url", base, "cdn_url", base + BUCKET + "/", "api_url", base, "webUrls", webUrls,
                "customerService", List.of(), "groupRuleContent", "群规则：友善交流", "exchangeSetting", exchange,
                "rechargeSetting", recharge, "material", List.of(new Row("id", "1", "name", "布面油画"), new Row("id", "2", "name", "宣纸")),
                "goodsToCoinRate", String.valueOf(Trade.GOODS_TO_COIN_FEE), "thirdLoginEnable", "1",
                "photoNoWater", "", "photoHaveWater", "", "bgNoTransparent", "", "bgTransparent", "",
                "frameColor", List.of(List.of("#000000", "#8B4513", "#FFFFFF")), "inFrameColor", List.of(List.of("#FFFFFF", "#F5F5DC")),
                "openStorePrice", money(OPEN_STORE_PRICE), "galleryFee", money(OPEN_STORE_PRICE), "ucUrl", ucUrl(), "storeUrl", base + "web/store",
                "earnestUrl", base + "web/earnest", "startImg", List.of(startImage(base)));
        Row share = new Row("title", "分享", "desc", "来看看");
        Row lang = new Row("oki", new Row("i", "stub-access-key", "k", "stub-access-secret"),
                "coinToMoney", "金币兑换余额", "goodsToCoin", "礼物兑换金币", "income", "可转入余额的收入{%userMoney%}元", "rebate", "返利",
                "auth_failed", "认证未通过", "auth_tips", "认证后可发布作品", "publish_tips", "", "publish_wall_tips", "",
                "order_create", new Row("order_tips", "待付款", "processStep", "1", "statusName", "待付款", "processNames", new Row()),
                "share_album", share, "share_auction", share, "share_photo", share, "share_search", share,
                "share_user", share, "share_store", share, "feedback_type", reportTypes, "report_type", reportTypes);
        List<Row> cats = categories();
        Row data = new Row("configure", configure, "lang", lang, "tags", new Row("category", new Row("tags", cats)),
                "recommendTags", cats.get(0), "userTypes", userTypes,
                "recommendArtTags", List.of(new Row("id", "2", "name", "艺术家")));
        return ok(data);
    }

    /** The start image leads to the newest work (jump type 4), or to the start page (type 3) while there is none. */
    private Row startImage(String base) {
        Row work = db.first("media", m -> m.s("objectType").equals(T_WORK));
        return new Row("url", url("start-image"), "jump", work == null ? base + "web/start" : work.s("id"),
                "jumpType", work == null ? "3" : "4");
    }

    static final int COINS_PER_YUAN = 10;
    static final String SERVICE_PHONE = "400-800-1234";
    static final double OPEN_STORE_PRICE = 100;

    // ---- people --------------------------------------------------------------------------------

    private Row profile(Req r) {
        Row u = need(r, "uid", "users", "用户");
        visit(r.uid, u);
        Row v = recommendUser(u, r.uid);
        Row b = db.first("assets", a -> a.s("uid").equals(u.s("id")) && a.s("type").equals("5"));
        v.set("bannar", b == null ? new Row("url", "") : sized(b));
        List<Row> tags = new ArrayList<>();
        for (Row t : db.list("tags", t -> t.s("uid").equals(u.s("id")))) {
            tags.add(new Row("tid", t.s("id"), "name", t.s("name"), "k", t.s("name"), "number", "0"));
        }
        // the first page of user/feed's order (pinned first); lastindex is where a pull goes on from
        List<Row> feeds = mapList(slice(pinnedFirst(db.list("media", m -> m.s("uid").equals(u.s("id")))), 0, 10), m -> work(m, r.uid));
        Row craftsman = db.first("craftsman", c -> c.s("uid").equals(u.s("id")));
        // honors: the honour photos the owner added on their homepage (photo/add type 13), newest first, as the app adds them
        v.set("honors", mapList(db.list("assets", a -> a.s("uid").equals(u.s("id")) && a.s("type").equals("13")), this::sized));
        // 点评: the comments others left on the user's things, as its list (ucenter/comments tab 1) gives them
        v.set("commentsNumber", String.valueOf(db.count("comments", c -> c.s("to_uid").equals(u.s("id")) && !c.s("uid").equals(u.s("id")))));
        if (u.s("id").equals(r.uid)) {
            v.set("ucUrl", ucUrl()); // the app keeps its own profile as the signed-in user
        }
        return ok(v.set("tags", tags).set("feeds", feeds).set("shareTitle", u.s("nickname")).set("shareContent", u.s("introduction"))
                .set("honorImgs", honorImgs(craftsman == null ? "" : craftsman.s("honor_imgs")))).set("lastindex", String.valueOf(feeds.size()));
    }

    /** The honour images of a craftsman application (the JSON list the app sent) as a profile gives them: url, width, height. */
    private List<Row> honorImgs(String list) {
        JsonElement json = json(list);
        return json == null || !json.isJsonArray() ? List.of() : mapList(rows(json), this::sized);
    }

    /** An image as a profile gives it: url, width, height. */
    private Row sized(Row image) {
        return new Row("url", url(image.s("url")), "width", image.s("width"), "height", image.s("height"));
    }

    /** Users with works under a tag, or artists whose name matches k. */
    private List<Row> recommendUsers(Req r, String tagId, String k) {
        List<Row> users = db.list("users", u -> !u.s("id").equals(r.uid) && contains(u.s("nickname"), k)
                && (tagId.isEmpty() || db.first("media", m -> m.s("uid").equals(u.s("id")) && ids(m.s("tag_ids")).contains(tagId)) != null)
                && (k.isEmpty() || u.is("authentication") || u.s("type").equals("2")));
        users.sort((a, b) -> db.count("follows", f -> f.s("to").equals(b.s("id"))) - db.count("follows", f -> f.s("to").equals(a.s("id"))));
        return mapList(users, u -> recommendUser(u, r.uid));
    }

    private Row enterprise(Row u) {
        List<Row> imgs = new ArrayList<>();
        for (Row m : slice(db.list("media", x -> x.s("uid").equals(u.s("id")) && !x.s("url").isEmpty()), 0, 3)) {
            imgs.add(image(m));
        }
        return new Row("uid", u.s("id"), "nickname", u.s("nickname"), "head_pic", url(u.s("head_pic")),
                "introduction", u.s("introduction"), "imgs", imgs);
    }

    private Row follow(Req r) {
        Row user = me(r);
        Row to = need(r, "to_user_id", "users", "用户");
        if (to == user) {
            throw fail("不能关注自己");
        }
        if (!follows(user.s("id"), to.s("id"))) {
            db.add("follows", new Row("uid", user.s("id"), "to", to.s("id"), "is_new", "1"));
            notify(to.s("id"), "新粉丝", user.s("nickname") + " 关注了你", T_USER, user.s("id"));
        }
        return done("已关注").set("data", user(to, user.s("id")));
    }

    private Row unfollow(Req r) {
        Row user = me(r);
        Row to = need(r, "to_user_id", "users", "用户");
        Row f = db.first("follows", x -> x.s("uid").equals(user.s("id")) && x.s("to").equals(to.s("id")));
        if (f == null) {
            throw fail("尚未关注");
        }
        db.remove("follows", f.s("id"));
        return done("已取消关注");
    }

    private Row followList(Req r, boolean following) {
        String uid = r.p("uid", r.uid == null ? "" : r.uid);
        db.need("users", uid, "用户");
        List<Row> out = new ArrayList<>();
        for (Row f : db.list("follows", x -> x.s(following ? "uid" : "to").equals(uid))) {
            out.add(user(f.s(following ? "to" : "uid"), r.uid));
            if (!following && uid.equals(r.uid)) {
                f.set("is_new", "0");
            }
        }
        return page(r, out);
    }

    // ---- user centre ---------------------------------------------------------------------------

    private Row myInfo(Req r) {
        Row user = me(r);
        String id = user.s("id");
        List<Row> orders = db.list("orders", o -> o.s("buyer").equals(id) || o.s("seller").equals(id));
        List<Row> recent = new ArrayList<>();
        List<Row> auctions = new ArrayList<>();
        for (Row o : slice(orders, 0, 5)) {
            Row m = object(o.s("objectType"), o.s("objectId"));
            // an entry opens by the order's id: the order (130) or, for a lot, the auction it was sold in (260)
            boolean lot = o.s("objectType").equals(T_AUCTION);
            Row v = new Row("objectId", o.s("id"), "obejctType", lot ? T_AUCTION : T_ORDER, "title", o.s("title"),
                    "statusName", Trade.statusName(o), "order_tips", Trade.statusName(o),
                    "thumb", new Row("url", m == null ? "" : url(m.s("url")), "width", m == null ? "" : m.s("width"),
                            "height", m == null ? "" : m.s("height")));
            (lot ? auctions : recent).add(v);
        }
        int coupons = db.count("coupons", c -> c.s("uid").equals(id) && !c.is("used"));
        Row store = db.first("stores", s -> s.s("uid").equals(id));
        // The account's own fields come too: the app keeps this reply as its current user.
        Row data = user(user, id);
        data.putAll(new Row("goldCoin", user.s("gold_coin"), "userMoney", user.s("user_money"),
                "incomeMoney", user.s("income_money"), "totalIncome", user.s("income_money"), "couponsNumber", String.valueOf(coupons),
                "favorite_number", String.valueOf(db.count("favorites", f -> f.s("uid").equals(id))),
                "viewNumber", String.valueOf(db.count("visits", v -> v.s("to_uid").equals(id))),
                "earnest", "0", "earnestEnable", "0", "authEnable", user.is("authentication") ? "0" : "1",
                "storeEnable", store == null ? "1" : "0", "storeStep", store == null ? "0" : store.is("opened") ? "2" : "1",
                "goodsEnable", "1", "moneyEnable", "1", "videoEnable", "1", "version", "1.0", "notices", List.of(),
                "inviteUrl", server.baseUrl() + "web/invite?num=" + user.s("num"),
                "orderData", new Row("waitBailNumber", String.valueOf(countStage(orders, id, 0)),
                        "waitSendNumber", String.valueOf(countStage(orders, id, 1)),
                        "waitOverNumber", String.valueOf(countStage(orders, id, 2)), "orders", recent, "auctions", auctions),
                "operationData", new Row("photoTarget", String.valueOf(db.count("media", m -> m.s("uid").equals(id))),
                        "rank", user(user, id).s("rank"), "visitor", String.valueOf(db.count("visits", v -> v.s("to_uid").equals(id))))));
        String base = server.baseUrl();
        data.set("authTip", user.is("authentication") ? "已认证" : "未认证").set("storeTip", store == null ? "开通画廊" : "我的画廊")
                .set("earnestTip", "保证金").set("walletTip", "余额 " + user.s("user_money")).set("vistorTip", data.s("viewNumber") + " 人看过")
                .set("inviteTip", "已邀请 " + db.count("users", u -> u.s("invite_uid").equals(id)) + " 人")
                .set("meberInfo", user.is("member") ? "会员" : "开通会员").set("memberEnable", "1").set("customService", SERVICE_PHONE)
                .set("ucUrl", ucUrl()).set("storeUrl", base + "web/store").set("earnestUrl", base + "web/earnest");
        return ok(data).set("userInfo", new Row("goldCoin", user.s("gold_coin"), "member", user.s("member")));
    }

    /** The member centre's address (the page 会员中心 opens). */
    private String ucUrl() {
        return server.baseUrl() + "web/uc";
    }

    private static int countStage(List<Row> orders, String uid, int stage) {
        int n = 0;
        for (Row o : orders) {
            if (Trade.stage(o) == stage && (o.s(stage == 1 ? "seller" : "buyer").equals(uid))) {
                n++;
            }
        }
        return n;
    }

    private Row invites(Req r) {
        Row user = me(r);
        List<Row> users = mapList(db.list("users", u -> u.s("invite_uid").equals(user.s("id"))), u -> user(u, user.s("id")));
        Row data = new Row("nickname", user.s("nickname"), "head_pic", url(user.s("head_pic")),
                "inviteNumber", String.valueOf(users.size()), "couponAmount", "0", "description", "邀请好友注册，填写你的邀请码 " + user.s("num"),
                "shareTitle", "邀请你加入", "shareContent", "邀请码 " + user.s("num"),
                "shareUrl", server.baseUrl() + "web/invite?num=" + user.s("num"),
                "users", slice(users, (int) num(r.p("lastindex")), 20));
        return ok(data).set("lastindex", String.valueOf((int) num(r.p("lastindex")) + 20));
    }

    /** The phone's contacts (items: JSON list of {name, mobile} or a list of numbers), those with accounts as users. */
    private Row contacters(Req r) {
        Row user = me(r);
        List<Row> out = new ArrayList<>();
        JsonElement items = json(r.p("items"));
        List<String[]> contacts = new ArrayList<>();
        if (items != null && items.isJsonArray()) {
            for (JsonElement e : items.getAsJsonArray()) {
                if (e.isJsonObject()) {
                    var o = e.getAsJsonObject();
                    contacts.add(new String[] {o.has("name") ? o.get("name").getAsString() : "",
                            o.has("mobile") ? o.get("mobile").getAsString() : o.has("phone") ? o.get("phone").getAsString() : ""});
                } else {
                    contacts.add(new String[] {"", e.getAsString()});
                }
            }
        } else {
            for (String m : ids(r.p("items"))) {
                contacts.add(new String[] {"", m});
            }
        }
        for (String[] c : contacts) {
            String mobile = c[1].replaceAll("\\D", "");
            Row u = mobile.isEmpty() ? null : byMobile(mobile.length() > 11 ? mobile.substring(mobile.length() - 11) : mobile);
            if (u != null && u != user) {
                // an app user always has a head picture (the default one until they upload theirs): the app tells users by it
                out.add(new Row("id", u.s("id"), "nickname", u.s("nickname"), "name", c[0],
                        "head_pic", url(u.s("head_pic").isEmpty() ? Works.DEFAULT_HEAD : u.s("head_pic")),
                        "isFollowed", follows(user.s("id"), u.s("id")) ? "1" : "0", "encryption", ""));
            } else if (u == null && !mobile.isEmpty()) {
                // Not on the app (id "0"): the app invites by SMS to the number it reads from name.
                out.add(new Row("id", "0", "nickname", "", "name", mobile, "head_pic", "", "isFollowed", "0", "encryption", ""));
            }
        }
        return ok(out);
    }

    /**
     * What the account may publish (PrePublishEntity, keyed by object type): status 0 allows it; the items are the panel's
     * promos, the events not yet over (jumpType 2) and the streams to come or live (11), each with its picture.
     */
    private Row prePublish(Req r) {
        me(r);
        Row data = new Row();
        String[][] kinds = {{T_EVENT, "活动"}, {T_WORK, "作品"}, {T_FEED, "动态"}, {T_WALL, "作品墙"}, {T_ALBUM, "画册"},
                {T_COVENANT, "定制"}, {T_AUCTION, "拍卖"}, {T_GROUP, "群组"}, {T_ARTICLE, "图文"}};
        List<Row> items = new ArrayList<>();
        for (String[] k : kinds) {
            Row item = new Row("status", "0", "msg", "", "enable", "1", "title", k[1], "desc", "发布" + k[1]);
            data.set(k[0], item).set("_$" + k[0], item).set("k" + k[0], item);
        }
        for (Row e : db.list("events", e -> !Social.eventState(e).equals("已结束"))) {
            items.add(new Row("title", e.s("title"), "icon", "", "thumb", picture(e), "jump", e.s("id"), "jumpType", "2"));
        }
        for (Row s : db.list("streams", s -> !s.s("status").equals("3"))) {
            items.add(new Row("title", s.s("title"), "icon", "", "thumb", picture(s), "jump", s.s("id"), "jumpType", "11"));
        }
        return ok(data.set("items", items));
    }
}
