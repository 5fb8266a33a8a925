// Stand-in for the app's server: published things (works, feeds, albums, work walls, articles,
// live streams) and what people do with them (likes, favourites, comments, visits), with the
// lists, searches, rankings and home pages computed from them.
package stubserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import stubserver.Db.Row;
import stubserver.StubServer.Req;

final class Works extends Area {
    /** photo/add types that are files for other uses, not works: head icon, banner, background, seal, report image. */
    private static final Set<String> ASSET_TYPES = Set.of("3", "5", "13", "15", "99");
    /** The head picture of an account that has not uploaded one. */
    static final String DEFAULT_HEAD = "default-head";

    Works(StubServer server) {
        super(server);
    }

    @Override
    void routes() {
        seed();
        post("photo/add", this::addPhoto);
        post("photo/batchAdd", this::batchAdd);
        post("photo/photolist", this::photoList);
        get("album/create", this::createAlbum);
        get("album/detail", this::albumDetail);
        get("album/deletePhoto", this::deletePhotos);
        get("album/delete", r -> delete(r, need(r, "id", "media", "画册")));
        get("media/info", this::info);
        get("media/delete", this::deleteMedia);
        post("media/edit", this::edit);
        get("media/dig", this::dig);
        post("feeds/add", this::addFeed);
        post("feeds/hots", r -> feeds(r, byHeat(db.all("media"))));
        post("feeds/latest", r -> feeds(r, db.list("media", m -> !m.s("objectType").equals(T_ARTICLE))));
        post("feeds/myfeeds", r -> {
            String uid = me(r).s("id");
            return feeds(r, db.list("media", m -> m.s("uid").equals(uid) || follows(uid, m.s("uid"))));
        });
        get("index/recommend", r -> page(r, views(byHeat(db.list("media", m -> m.s("objectType").equals(T_WORK))), r)));
        get("user/feed", this::userFeed);
        post("user/photoshare", r -> page(r, mapList(db.list("media", m -> !m.s("url").isEmpty()), this::image)));
        get("likes/add", this::like);
        get("likes/cancel", r -> unmark(r, "likes", "已取消点赞"));
        post("favorite/add", this::favorite);
        post("favorite/cancel", r -> unmark(r, "favorites", "已取消收藏"));
        post("favorite/getLists", r -> {
            String uid = me(r).s("id");
            return page(r, marked(r, db.list("favorites", f -> f.s("uid").equals(uid))));
        });
        get("comments/add", this::addComment);
        get("comments/getList", r -> page(r, comments(needObject(r).s("id"))));
        get("visitor/lists", this::visitors);
        post("visitor/trace", r -> {
            String uid = me(r).s("id");
            return page(r, marked(r, db.list("visits", v -> v.s("uid").equals(uid))));
        });
        get("article/lists", r -> page(r, mapList(db.list("media", m -> m.s("objectType").equals(T_ARTICLE)), m -> article(m, r.uid))));
        post("article/add", this::addArticle);
        get("article/info", r -> {
            Row m = need(r, "id", "media", "文章");
            visit(r.uid, m);
            return ok(article(m, r.uid));
        });
        post("search/searchList", this::searchList);
        post("search/works", this::searchWorks);
        get("search/index", this::searchIndex);
        get("search/getSearchCondtion", r -> ok(conditions()));
        get("index/index", this::home);
        get("home/index", this::homeIndex);
        get("index/gift", this::gifts);
        get("top/rank", r -> ok(rank(r, u -> received("likes", u) + received("favorites", u))));
        get("top/fans", r -> ok(rank(r, u -> db.count("follows", f -> f.s("to").equals(u)))));
        get("top/sales", r -> ok(rank(r, this::sales)));
        get("top/photo", this::photoRank);
        get("top/weekStart", this::weekStars);
        get("ucenter/getBgs", this::backgrounds);
        get("ucenter/getWalls", r -> withUserInfo(r, ok(mapList(db.all("walls"), this::wall))));
        get("ucenter/getFrames", r -> ok(mapList(db.list("frames", f -> time(f.s("update_time")) > time(r.p("last_time"))), this::frame)));
        get("ucenter/getMounts", this::mounts);
        get("video/index", this::schoolIndex);
        post("video/lists", r -> page(r, mapList(db.list("videos", v -> !r.has("tid") || inClass(v, r.p("tid"))), this::video)));
        get("video/category", r -> ok(new Row("categories", schoolCategories())));
        post("video/myVideos", r -> {
            String uid = me(r).s("id");
            return page(r, mapList(db.list("videos", v -> db.first("payments", p -> p.s("uid").equals(uid)
                    && p.s("object_id").equals(v.s("id")) && p.is("status")) != null), this::video));
        });
        post("video/teachers", r -> page(r, mapList(teachers(), u -> user(u, r.uid).set("headPic", url(u.s("head_pic"))))));
        post("stream/create", this::createStream);
        post("stream/start", r -> streamState(r, "2"));
        post("stream/stop", r -> streamState(r, "3"));
        post("stream/info", r -> {
            Row s = need(r, "id", "streams", "直播");
            // the app joins the channel named by author (the anchor's uid) with the token in tag
            return ok(new Row("photoId", s.s("id"), "name", s.s("title"), "summary", s.s("description"),
                    "thumbUrl", url(s.s("thumb")), "author", s.s("uid"), "tag", "rtc-" + s.s("id") + "-" + r.uid));
        });
        get("stream/lists", r -> page(r, streams(r, "2")));
        get("stream/trailers", r -> page(r, streams(r, "0")));
        get("stream/index", r -> ok(new Row("lives", streams(r, "2"), "trailer", streams(r, "0"))));
    }

    // ---- the stand-in's own catalogue: backgrounds, a wall template, a frame (generated images) ----

    private void seed() {
        db.add("bgs", new Row("bg_url", png("bg-white-wall", 1200, 800, new Color(0xF2F0EB)), "width", "1200", "height", "800",
                "frame_x", "400", "frame_y", "150", "frame_w", "400", "frame_h", "300", "is_transparent", "0",
                "bg_style", "1", "bg_style_name", "简约", "bg_type", "1", "status", "1", "gold_coin", "0", "goldCoin", "0",
                "style", "1", "shape", "1", "scene", "1", "furnish", "1", "price", "0"));
        db.add("bgs", new Row("bg_url", png("bg-gray-wall", 1200, 800, new Color(0x9A9A9A)), "width", "1200", "height", "800",
                "frame_x", "350", "frame_y", "120", "frame_w", "500", "frame_h", "360", "is_transparent", "0",
                "bg_style", "2", "bg_style_name", "现代", "bg_type", "1", "status", "1", "gold_coin", "10", "goldCoin", "10",
                "style", "2", "shape", "1", "scene", "2", "furnish", "2", "price", "10"));
        // slots are numbered from 1, as WorkWallPublishActivity reads them
        List<Row> slots = List.of(new Row("sequence", "1", "frame_x", "100", "frame_y", "200", "frame_w", "300", "frame_h", "400"),
                new Row("sequence", "2", "frame_x", "500", "frame_y", "200", "frame_w", "300", "frame_h", "400"),
                new Row("sequence", "3", "frame_x", "900", "frame_y", "200", "frame_w", "300", "frame_h", "400"));
        db.add("walls", new Row("title", "三联", "url", png("wall-triple", 1300, 800, new Color(0xEDE6DA)), "width", "1300",
                "height", "800", "goldCoin", "0", "params", slots));
        db.add("mappings", new Row("kname", "pbannars", "value", png("promote-banner", 750, 300, new Color(0xC0392B))));
        db.add("mappings", new Row("kname", "pbannars", "value", png("promote-banner-2", 750, 300, new Color(0x2980B9))));
        png("start-image", 720, 1080, new Color(0x2C3E50)); // the start image the settings name (configure.startImg)
        png(DEFAULT_HEAD, 200, 200, new Color(0xBBBBBB));
        db.add("frames", new Row("title", "黑色细框", "url", png("frame-black", 400, 400, Color.BLACK), "thumb", "frame-black",
                "width", "20", "light", "0", "price", "120", "status", "1", "update_time", now()));
        // the pictures of things that come with none: one colour a kind (each hue its own)
        String[] kinds = {T_USER, T_EVENT, T_WORK, T_FEED, T_WALL, T_ALBUM, T_COVENANT, T_AUCTION, T_SPECIAL, T_GROUP, T_ARTICLE,
                T_VIDEO, T_STREAM, "tag", "gift"};
        for (int i = 0; i < kinds.length; i++) {
            png(placeholder(kinds[i]), 400, 400, Color.getHSBColor(i / (float) kinds.length, 0.35f, 0.85f));
        }
    }

    private String png(String key, int w, int h, Color color) {
        return png(server, key, w, h, color);
    }

    /** Serves a one-colour PNG under this key in the bucket, as an uploaded image, and returns the key. */
    static String png(StubServer server, String key, int w, int h, Color color) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        var g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.putObject(BUCKET + "/" + key, out.toByteArray(), "image/png");
        return key;
    }

    private Row wall(Row w) {
        return new Row("id", w.s("id"), "url", url(w.s("url")), "width", w.s("width"), "height", w.s("height"),
                "goldCoin", w.s("goldCoin"), "title", w.s("title"), "params", w.get("params"));
    }

    private Row frame(Row f) {
        return new Row("id", f.s("id"), "url", url(f.s("url")), "thumb", url(f.s("thumb")), "width", f.s("width"),
                "light", f.s("light"), "title", f.s("title"), "price", f.s("price"), "status", f.s("status"),
                "updateTime", f.s("update_time"));
    }

    private Row bgView(Row b) {
        Row v = new Row();
        v.putAll(b);
        return v.set("bg_id", b.s("id")).set("bg_url", url(b.s("bg_url")));
    }

    private Row withUserInfo(Req r, Row reply) {
        Row u = r.uid == null ? null : db.get("users", r.uid);
        return u == null ? reply : reply.set("userInfo", new Row("goldCoin", u.s("gold_coin"), "member", u.s("member")));
    }

    // ---- publishing -------------------------------------------------------------------------

    private static final String[] WORK_FIELDS = {"bg_id", "width", "height", "tag_ids", "title", "description", "year",
            "size_w", "size_h", "sequence", "ishot", "is_frame", "frame_bg_color", "scale", "in_frame_w", "author", "price",
            "frame_scale", "photo_frame_id", "in_frame_color", "imgs", "style", "shape", "scene", "theme", "furnish", "color", "stock"};

    private Row addPhoto(Req r) {
        Row user = me(r);
        String key = required(r, "url");
        String type = r.p("type");
        Row row = new Row("uid", user.s("id"), "url", key, "type", type);
        for (String f : WORK_FIELDS) {
            row.set(f, r.p(f));
        }
        Row album = r.has("albumid") ? db.need("media", r.p("albumid"), "画册") : null;
        if (album != null) {
            owned(user, album);
            db.add("photos", row.set("albumid", album.s("id")));
        } else if (ASSET_TYPES.contains(type)) {
            db.add("assets", row);
            if (type.equals("3")) {
                user.set("head_pic", key);
            } else if (type.equals("5")) {
                // the shop page's banner (ShopActivity's change-banner upload)
                user.set("store_banner", key);
                Row store = db.first("stores", x -> x.s("uid").equals(user.s("id")));
                if (store != null) {
                    store.set("img", key);
                }
            }
        } else {
            db.add("media", row.set("objectType", T_WORK).set("is_selled", row.d("price") > 0 ? "1" : "0"));
            notifyFans(user, "发布了新作品", row);
        }
        return ok(new Row("id", row.s("id"), "uid", user.s("id"), "url", url(key), "width", row.s("width"),
                "height", row.s("height"), "title", row.s("title"), "description", row.s("description"), "price", row.s("price"),
                "size_w", row.s("size_w"), "size_h", row.s("size_h"), "shareTitle", row.s("title"), "shareContent", row.s("description"),
                "shareUrl", server.baseUrl() + "media/info?object_type=" + T_WORK + "&object_id=" + row.s("id")));
    }

    private void notifyFans(Row user, String what, Row thing) {
        for (Row f : db.list("follows", f -> f.s("to").equals(user.s("id")))) {
            notify(f.s("uid"), "关注动态", user.s("nickname") + " " + what, thing.s("objectType"), thing.s("id"));
        }
    }

    private static void owned(Row user, Row thing) {
        if (!user.s("id").equals(thing.s("uid"))) {
            throw fail("无权操作");
        }
    }

    /** Photos into albums (items naming object_id) or as upload records of other kinds. */
    private Row batchAdd(Req r) {
        Row user = me(r);
        int added = 0;
        for (Row p : items(r, "images")) {
            p.set("uid", user.s("id"));
            if (p.s("object_id").isEmpty() && !p.s("albumid").isEmpty()) {
                p.set("object_id", p.s("albumid")); // the work wall's photos name their album so
            }
            if (!p.s("object_id").isEmpty()) {
                Row album = db.need("media", p.s("object_id"), "画册");
                owned(user, album);
                db.add("photos", p.set("albumid", album.s("id")));
            } else {
                db.add("assets", p);
            }
            added++;
        }
        return done("已添加 " + added + " 张图片");
    }

    private Row addFeed(Req r) {
        Row user = me(r);
        List<Row> images = items(r, "images");
        if (images.isEmpty()) {
            throw fail("请选择图片");
        }
        images.sort(Comparator.comparingDouble(p -> p.d("sequence")));
        for (Row p : images) {
            p.set("id", db.add("assets", new Row("uid", user.s("id"), "url", p.s("url"), "type", "6")).s("id"));
        }
        Row feed = db.add("media", new Row("uid", user.s("id"), "objectType", T_FEED, "title", r.p("description"),
                "description", r.p("description"), "images", images, "url", images.get(0).s("url"),
                "width", images.get(0).s("width"), "height", images.get(0).s("height")));
        notifyFans(user, "发布了新动态", feed);
        return done("发布成功").set("data", feed.s("id"));
    }

    private Row createAlbum(Req r) {
        Row user = me(r);
        String title = required(r, "title");
        String template = r.p("template_id");
        boolean wall = !template.isEmpty() && !template.equals("0");
        if (wall) {
            db.need("walls", template, "作品墙模板");
        }
        Row album = db.add("media", new Row("uid", user.s("id"), "objectType", wall ? T_WALL : T_ALBUM, "title", title,
                "album_type", r.p("album_type"), "description", r.p("description"), "template_id", wall ? template : "",
                "content", r.p("content"), "province", r.p("province"), "city", r.p("city"), "price", r.p("price"),
                "is_selled", num(r.p("price")) > 0 ? "1" : "0", "tag_ids", r.p("tagid"), "url", ""));
        notifyFans(user, wall ? "发布了作品墙" : "发布了画册", album);
        return ok(new Row("albumId", album.s("id"), "objectType", album.s("objectType")));
    }

    private Row albumDetail(Req r) {
        Row m = need(r, "id", "media", "画册");
        visit(r.uid, m);
        Row v = work(m, r.uid);
        Row owner = db.get("users", m.s("uid"));
        shop(v, m);
        v.set("content", new Row()).set("templateId", m.s("template_id")).set("templateData", template(m))
                .set("contacter", owner == null ? null : user(owner, r.uid)).set("recommendPhoto", recommendPhotos(m))
                .set("isPrivate", "0").set("setting", "").set("helpTip", helpTip(m)).set("goodsUsers", goodsUsers(m)).set("rewardUsers", List.of())
                .set("next", next(m));
        return ok(v);
    }

    /** The publisher's next thing of the same type (NextBean); empty ids after the last one. */
    private Row next(Row m) {
        List<Row> mine = db.list("media", x -> x.s("uid").equals(m.s("uid")) && x.s("objectType").equals(m.s("objectType")));
        int at = mine.indexOf(m);
        Row next = at >= 0 && at + 1 < mine.size() ? mine.get(at + 1) : null;
        return new Row("objectType", next == null ? "" : next.s("objectType"), "objectId", next == null ? "" : next.s("id"));
    }

    /** The purchase help the detail screen opens: how this thing is bought, or that it is not for sale. */
    private String helpTip(Row m) {
        String seller = user(m.s("uid"), null).s("nickname");
        return (m.is("is_selled") && m.d("price") > 0 ? "本作品由" + seller + "出售，售价 ¥" + m.s("price") + "。下单付款后卖家发货，确认收货后交易完成。"
                : "本作品暂未出售，可关注" + seller + "了解作品动态。") + "如有疑问请致电客服 " + Accounts.SERVICE_PHONE;
    }

    private Row deletePhotos(Req r) {
        Row user = me(r);
        Row album = need(r, "albumid", "media", "画册");
        owned(user, album);
        int n = 0;
        // the app sends {"photoId":"<id>"} (one photo); a plain list of ids is taken too
        String sent = required(r, "photoids");
        java.util.regex.Matcher json = java.util.regex.Pattern.compile("\"photoId\"\\s*:\\s*\"?(\\w+)").matcher(sent);
        List<String> photoIds = new ArrayList<>();
        while (json.find()) {
            photoIds.add(json.group(1));
        }
        for (String id : photoIds.isEmpty() ? ids(sent) : photoIds) {
            Row p = db.need("photos", id, "图片");
            if (!p.s("albumid").equals(album.s("id"))) {
                throw fail("图片不在此画册");
            }
            db.remove("photos", id);
            n++;
        }
        return ok("已删除 " + n + " 张").set("msg", "已删除");
    }

    private Row info(Req r) {
        Row m = needObject(r);
        visit(r.uid, m);
        Row v = work(m, r.uid).set("goodsUsers", goodsUsers(m));
        Row owner = db.get("users", m.s("uid"));
        shop(v, m);
        return ok(v.set("recommendPhoto", recommendPhotos(m)).set("contacter", owner == null ? null : user(owner, r.uid))
                .set("comments", comments(m.s("id"))).set("next", next(m)).set("helpTip", helpTip(m)));
    }

    /** The publisher's shop as the detail's shop line shows it: name, logo, this thing's orders and the shop's visits. */
    private void shop(Row v, Row m) {
        Row store = db.first("stores", s -> s.s("uid").equals(m.s("uid")));
        Row owner = db.get("users", m.s("uid"));
        v.set("storeName", store == null ? "" : store.s("storeName")).set("storeLogo", store == null ? "" : url(store.s("img")))
                .set("orderNumber", String.valueOf(db.count("orders", o -> o.s("objectId").equals(m.s("id")))))
                .set("storeviewNumber", String.valueOf(owner == null ? 0 : (int) owner.d("views")));
    }

    /** The gifts given to this thing (GoodUser): each giver, the gift's name and when. */
    private List<Row> goodsUsers(Row m) {
        return mapList(db.list("rewards", x -> x.s("object_id").equals(m.s("id"))), x -> user(x.s("uid"), null)
                .set("goodsName", Trade.vgood(x.s("vgoods_id"))[1]).set("goodsImg", url(placeholder("gift"))).set("create_time", x.s("create_time")));
    }

    private Row deleteMedia(Req r) {
        Row user = me(r);
        String id = r.p("object_id");
        Row asset = db.get("assets", id);
        if (asset != null) {
            owned(user, asset);
            db.remove("assets", id);
            return done("已删除");
        }
        return delete(r, db.need("media", id, "作品"));
    }

    private Row delete(Req r, Row m) {
        owned(me(r), m);
        if (db.first("orders", o -> o.s("objectId").equals(m.s("id")) && Trade.stage(o) >= 0 && Trade.stage(o) < 4) != null) {
            throw fail("有进行中的订单，不能删除");
        }
        db.remove("media", m.s("id"));
        for (Row p : db.list("photos", p -> p.s("albumid").equals(m.s("id")))) {
            db.remove("photos", p.s("id"));
        }
        return done("已删除");
    }

    private Row edit(Req r) {
        Row m = db.need("media", r.p("objectId"), "作品");
        owned(me(r), m);
        Row edited = new Row();
        edited.putAll(m);
        for (String f : new String[] {"title", "price", "description", "is_selled"}) {
            if (r.params.containsKey(f)) {
                edited.set(f, r.p(f));
            }
        }
        if (edited.is("is_selled") && !(edited.d("price") > 0)) {
            throw fail("出售的作品须有价格");
        }
        m.putAll(edited);
        return done("已保存");
    }

    /** Pins a thing to the top of its owner's feed, or unpins it. */
    private Row dig(Req r) {
        Row m = needObject(r);
        owned(me(r), m);
        boolean top = !m.is("top");
        m.set("top", top ? "1" : "0");
        return done(top ? "已置顶" : "已取消置顶");
    }

    private Row addArticle(Req r) {
        Row user = me(r);
        // the app sends its blocks as JSON ([{"text":..., "image":{...}}, ...]): the description is their text
        com.google.gson.JsonElement blocks = json(required(r, "content"));
        String text = r.p("content").replaceAll("<[^>]*>", "");
        if (blocks != null && blocks.isJsonArray()) {
            StringBuilder words = new StringBuilder();
            for (com.google.gson.JsonElement b : blocks.getAsJsonArray()) {
                if (b.isJsonObject() && b.getAsJsonObject().has("text") && b.getAsJsonObject().get("text").isJsonPrimitive()) {
                    words.append(words.length() == 0 ? "" : " ").append(b.getAsJsonObject().get("text").getAsString());
                }
            }
            text = words.toString();
        }
        Row a = db.add("media", new Row("uid", user.s("id"), "objectType", T_ARTICLE, "title", required(r, "title"),
                "content", r.p("content"), "cover", r.p("thumb"), "url", "", "description", text.substring(0, Math.min(60, text.length()))));
        notifyFans(user, "发布了图文", a);
        return done("发布成功").set("data", a.s("id"));
    }

    // ---- lists -------------------------------------------------------------------------------

    private List<Row> views(List<Row> media, Req r) {
        return mapList(media, m -> work(m, r.uid));
    }

    private List<Row> byHeat(List<Row> media) {
        List<Row> out = new ArrayList<>(media);
        out.sort(Comparator.comparingDouble(m -> -(count("likes", m.s("id")) * 3 + count("comments", m.s("id")) * 2 + m.d("views"))));
        return out;
    }

    /** A feed page; the first page also carries recommended users and the running promotions' banners (later pages: empty lists). */
    private Row feeds(Req r, List<Row> media) {
        Row reply = page(r, views(media, r)).set("recommendUsers", List.of()).set("bannars", List.of());
        if (num(r.p("lastindex")) == 0) {
            List<Row> users = db.list("users", u -> !u.s("id").equals(r.uid) && !follows(r.uid, u.s("id"))
                    && db.first("media", m -> m.s("uid").equals(u.s("id"))) != null);
            reply.set("recommendUsers", mapList(slice(users, 0, 5), u -> recommendUser(u, r.uid))).set("bannars", Trade.banners(this));
        }
        return reply;
    }

    private Row userFeed(Req r) {
        String uid = r.p("uid", r.uid == null ? "" : r.uid);
        db.need("users", uid, "用户");
        String tid = r.p("tid");
        String type = r.p("object_type");
        List<Row> media = db.list("media", m -> m.s("uid").equals(uid) && (type.isEmpty() || type.equals("0") || m.s("objectType").equals(type))
                && (tid.isEmpty() || tid.equals("0") || ids(m.s("tag_ids")).contains(tid)));
        return page(r, views(pinnedFirst(media), r));
    }

    // ---- likes, favourites, comments, visits -------------------------------------------------------

    private Row mark(Req r, String table, String title) {
        Row user = me(r);
        Row obj = needObject(r);
        if (has(table, user.s("id"), obj.s("id"))) {
            throw fail("已经操作过了");
        }
        db.add(table, new Row("uid", user.s("id"), "object_id", obj.s("id"), "object_type", type(obj), "url", r.p("url")));
        if (!owner(obj).equals(user.s("id"))) {
            notify(owner(obj), title, user.s("nickname") + " " + title + " " + obj.s("title"), type(obj), obj.s("id"));
        }
        return ok(user(user, user.s("id")));
    }

    private Row like(Req r) {
        return mark(r, "likes", "赞了你的作品").set("msg", "点赞成功");
    }

    private Row favorite(Req r) {
        return mark(r, "favorites", "收藏了你的作品").set("msg", "收藏成功");
    }

    private Row unmark(Req r, String table, String msg) {
        Row user = me(r);
        String id = r.p("object_id");
        Row row = db.first(table, x -> x.s("uid").equals(user.s("id")) && x.s("object_id").equals(id));
        if (row == null) {
            throw fail("尚未操作");
        }
        db.remove(table, row.s("id"));
        return done(msg);
    }

    /** The things a list of favourites or visits names (those still there), as FeedEntity. */
    private List<Row> marked(Req r, List<Row> marks) {
        List<Row> out = new ArrayList<>();
        for (Row mk : marks) {
            Row m = db.get("media", mk.s("object_id"));
            if (m != null) {
                out.add(work(m, r.uid).set("create_time", mk.s("create_time")));
            }
        }
        return out;
    }

    private Row addComment(Req r) {
        Row user = me(r);
        Row obj = needObject(r);
        String content = required(r, "content");
        Row parent = r.has("commentid") ? db.need("comments", r.p("commentid"), "评论") : null;
        String to = parent != null ? parent.s("uid") : owner(obj);
        Row c = db.add("comments", new Row("uid", user.s("id"), "object_id", obj.s("id"), "object_type", type(obj),
                "content", content, "commentid", parent == null ? "" : parent.s("id"), "to_uid", to,
                "is_new", to.equals(user.s("id")) ? "0" : "1"));
        return ok(comment(c)).set("msg", "评论成功");
    }

    private Row visitors(Req r) {
        Row obj = r.has("object_id") ? needObject(r) : me(r); // Me → 访客 names no object: the session user
        List<Row> out = new ArrayList<>();
        for (Row v : db.list("visits", v -> v.s("object_id").equals(obj.s("id")))) {
            Row u = user(v.s("uid"), r.uid);
            out.add(u.set("update_time", v.s("update_time")));
        }
        return page(r, out);
    }

    // ---- search ---------------------------------------------------------------------------------

    /** Whether a work passes the search/filter fields the app sends. */
    private static boolean matches(Row m, Req r) {
        String words = r.p("words");
        if (!contains(m.s("title") + " " + m.s("description") + " " + m.s("author"), words)) {
            return false;
        }
        if (r.has("tagid") && !r.p("tagid").equals("0") && !tagged(m, r.p("tagid"))) {
            return false;
        }
        for (String f : new String[] {"style", "shape", "scene", "theme", "furnish", "color"}) {
            if (r.has(f) && !r.p(f).equals("0") && !r.p(f).equals(m.s(f))) {
                return false;
            }
        }
        return within(m.d("price"), r.p("price"), r.p("priceMin"), r.p("priceMax"))
                && within(m.d("size_w"), r.p("size_w"), r.p("sizeWMin"), r.p("sizeWMax"))
                && within(m.d("size_h"), r.p("size_h"), r.p("sizeHMin"), r.p("sizeHMax"));
    }

    private static boolean tagged(Row m, String tagOrCategory) {
        List<String> tags = ids(m.s("tag_ids"));
        if (tags.contains(tagOrCategory)) {
            return true;
        }
        for (String[] c : CATEGORIES) {
            if (c[0].equals(tagOrCategory)) {
                for (int i = 2; i < c.length; i++) {
                    if (tags.contains(c[i].split(":")[0])) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** range is "min-max" (either side may be empty); min/max are separate bounds. */
    private static boolean within(double v, String range, String min, String max) {
        if (!range.isEmpty() && range.contains("-")) {
            String[] p = range.split("-", 2);
            min = min.isEmpty() ? p[0] : min;
            max = max.isEmpty() ? p[1] : max;
        }
        return (min.isEmpty() || v >= num(min)) && (max.isEmpty() || num(max) == 0 || v <= num(max));
    }

    private List<Row> works(Req r) {
        return db.list("media", m -> m.s("objectType").equals(T_WORK) && matches(m, r));
    }

    private Row photoList(Req r) {
        Row reply = page(r, views(works(r), r));
        List<Row> users = new ArrayList<>();
        for (Row u : slice(db.list("users", u -> contains(u.s("nickname"), r.p("words")) && !r.p("words").isEmpty()), 0, 5)) {
            users.add(new Row("uid", u.s("id"), "nickname", u.s("nickname"), "head_pic", url(u.s("head_pic")),
                    "object_id", u.s("id"), "object_type", T_USER, "jump", u.s("id"), "jump_type", T_USER));
        }
        reply.set("data", new Row("item", reply.get("data"), "users", users));
        return reply;
    }

    private Row searchList(Req r) {
        List<Row> users = mapList(db.list("users", u -> contains(u.s("nickname") + " " + u.s("num"), r.p("words"))), u -> recommendUser(u, r.uid));
        Row photos = page(priced(mapList(works(r), m -> work(m, r.uid).set("owerName", m.s("author")))), r.p("photo_lastindex"), "20", "photo_lastindex");
        Row people = page(users, r.p("user_lastindex"), "20", "user_lastindex");
        // lastindex: the photo cursor again, which the works pickers (SearchWorkResultPresenter, PhotosSearchPresenter) send back as the next page's key
        return ok(new Row("photos", photos.get("data"), "users", people.get("data")))
                .set("photo_lastindex", photos.get("photo_lastindex")).set("user_lastindex", people.get("user_lastindex"))
                .set("lastindex", photos.get("photo_lastindex"));
    }

    private Row searchWorks(Req r) {
        List<Row> found = works(r);
        String order = r.p("orderBy");
        // the app's codes: orderBy "2" price, "1" hot; sort "1" descending, "2" ascending
        Comparator<Row> by = order.equals("2") || order.contains("price") ? Comparator.comparingDouble(m -> m.d("price"))
                : order.equals("1") || order.contains("view") || order.contains("hot") ? Comparator.comparingDouble(m -> m.d("views"))
                : Comparator.comparing(m -> Long.parseLong(m.s("id")));
        found.sort(r.p("sort").equalsIgnoreCase("asc") || r.p("sort").equals("2") ? by : by.reversed());
        Row reply = page(r, priced(views(found, r)));
        return reply.set("photo_lastindex", reply.get("lastindex"));
    }

    /** Works as the home selection and the category grid show them: price is the text shown, none for a work not for sale. */
    private static List<Row> priced(List<Row> views) {
        views.forEach(v -> v.set("price", v.s("priceStr").isEmpty() ? "" : v.s("price")));
        return views;
    }

    private Row searchIndex(Req r) {
        String words = r.p("words");
        String type = r.p("object_type");
        Row data = new Row("users", List.of(), "photos", List.of(), "articles", List.of());
        String size = r.p("pagesize", "10");
        String cursor = r.p("lastindex");
        boolean all = type.isEmpty() || type.equals("0");
        if (all || type.equals(T_USER)) {
            data.set("users", page(mapList(db.list("users", u -> contains(u.s("nickname"), words)), u -> new Row("uid", u.s("id"),
                    "nickname", u.s("nickname"), "head_pic", url(u.s("head_pic")), "desc", u.s("introduction"), "objectType", T_USER)),
                    cursor, size, "lastindex").get("data"));
        }
        for (String[] kind : new String[][] {{"photos", T_WORK}, {"articles", T_ARTICLE}}) {
            if (all || type.equals(kind[1])) {
                List<Row> found = db.list("media", m -> m.s("objectType").equals(kind[1]) && contains(m.s("title") + " " + m.s("description"), words));
                data.set(kind[0], page(mapList(found, m -> new Row("objectId", m.s("id"), "objectType", kind[1], "title", m.s("title"),
                        "thumb", url(m.s("url").isEmpty() ? m.s("cover") : m.s("url")), "author", user(m.s("uid"), r.uid).s("nickname"))),
                        cursor, size, "lastindex").get("data"));
            }
        }
        return ok(data).set("lastindex", String.valueOf((int) num(cursor) + (int) num(size)));
    }

    private static Row conditions() {
        List<Row> category = new ArrayList<>();
        for (String[] c : CATEGORIES) {
            category.add(new Row("id", c[0], "txt", c[1]));
        }
        return new Row("category", category,
                "price", cond("0-1000", "1000以下", "1000-5000", "1000-5000", "5000-0", "5000以上"),
                "size_w", cond("0-50", "50cm以下", "50-100", "50-100cm", "100-0", "100cm以上"),
                "size_h", cond("0-50", "50cm以下", "50-100", "50-100cm", "100-0", "100cm以上"),
                "style", cond("1", "写实", "2", "抽象"), "theme", cond("1", "风景", "2", "人物"),
                "scene", cond("1", "客厅", "2", "书房"), "shape", cond("1", "横幅", "2", "竖幅", "3", "方形"),
                "furnish", cond("1", "现代", "2", "中式"), "color", cond("1", "暖色", "2", "冷色"));
    }

    private static List<Row> cond(String... pairs) {
        List<Row> out = new ArrayList<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            out.add(new Row("id", pairs[i], "txt", pairs[i + 1]));
        }
        return out;
    }

    // ---- home pages and rankings ---------------------------------------------------------------------

    private Row home(Req r) {
        List<Row> articles = new ArrayList<>();
        for (Row a : slice(db.list("media", m -> m.s("objectType").equals(T_ARTICLE)), 0, 3)) {
            articles.add(new Row("objectId", a.s("id"), "objectType", T_ARTICLE, "title", a.s("title"), "thumb", url(a.s("cover"))));
        }
        List<Row> specials = new ArrayList<>();
        for (Row s : slice(db.all("specials"), 0, 3)) {
            specials.add(new Row("objectId", s.s("id"), "objectType", T_SPECIAL, "title", s.s("title"), "thumb", url(s.s("url")),
                    "start_time", s.s("startTime"), "end_time", s.s("endTime")));
        }
        List<Row> auctions = new ArrayList<>();
        for (Row a : slice(db.list("auctions", a -> Trade.auctionStatus(a).equals("1")), 0, 5)) {
            auctions.add(new Row("objectId", a.s("id"), "objectType", T_AUCTION, "title", a.s("title"),
                    "thumb", picture(a), "start_time", a.s("startTime"), "end_time", a.s("endTime"),
                    "priceStr", "¥" + money(Trade.currentPrice(db, a))));
        }
        List<Row> works = byHeat(db.list("media", m -> m.s("objectType").equals(T_WORK)));
        List<Row> stars = weekStarList(r);
        if (stars.isEmpty()) { // no likes this week: the artists with the most works
            List<Row> artists = db.list("users", u -> db.first("media", m -> m.s("uid").equals(u.s("id"))) != null);
            artists.sort(Comparator.comparingInt(u -> -db.count("media", m -> m.s("uid").equals(u.s("id")))));
            stars = mapList(artists, u -> recommendUser(u, r.uid));
            stars.forEach(v -> v.set("hot_desc", "作品 " + v.get("photo_number") + " 件"));
        }
        Row data = new Row("articles", articles, "specials", specials, "auctions", auctions,
                "recommends", priced(slice(views(works, r), 0, 6)), "weekStars", slice(stars, 0, 5), "bannars", Trade.banners(this));
        // The space card (an open gallery, jumpType 9; else the top work, jumpType 4, or the about page, 3) and the VR card (a work on a wall) are always sent.
        Row store = db.first("stores", s -> s.is("opened"));
        Row top = works.isEmpty() ? new Row() : works.get(0);
        Row bg = db.all("bgs").get(0);
        String jump = works.isEmpty() ? server.baseUrl() + "web/art" : top.s("id");
        String jumpType = works.isEmpty() ? "3" : "4";
        data.set("spaces", store != null ? new Row("intr", store.s("storeName"), "english", "GALLERY", "url", url(store.s("img")),
                "jump", store.s("uid"), "jumpType", "9")
                : new Row("intr", "艺术空间", "english", "SPACE", "url", url(bg.s("bg_url")), "jump", jump, "jumpType", jumpType));
        data.set("vr", new Row("intr", "随机看画", "english", "VR", "url", url(bg.s("bg_url")), "thumb", url(top.s("url")),
                "objectId", top.s("id"), "objectType", T_WORK, "uid", top.s("uid"), "buyEnable", top.is("is_selled") ? "1" : "0",
                "jump", jump, "jumpType", jumpType));
        return ok(data);
    }

    /** home/index: with paging fields, the works of a category or tag (optionally by area); without, the category page. */
    private Row homeIndex(Req r) {
        String tid = r.p("tid");
        if (r.has("lastindex") || r.has("pagesize")) {
            List<Row> media = db.list("media", m -> m.s("objectType").equals(T_WORK) && (tid.isEmpty() || tid.equals("0") || tagged(m, tid))
                    && inArea(m.s("uid"), r.p("province"), r.p("city")));
            return page(r, views(media, r));
        }
        List<Row> items = new ArrayList<>();
        List<Row> users = new ArrayList<>();
        for (String[] c : CATEGORIES) {
            if (!c[0].equals(tid)) {
                continue;
            }
            for (int i = 2; i < c.length; i++) {
                String[] t = c[i].split(":");
                List<Row> lists = views(slice(db.list("media", m -> m.s("objectType").equals(T_WORK) && ids(m.s("tag_ids")).contains(t[0])), 0, 6), r);
                items.add(new Row("name", t[1], "image", lists.isEmpty() ? "" : lists.get(0).s("thumb"), "lists", lists, "id", t[0]));
                for (Row w : lists) {
                    Row u = db.get("users", w.s("uid"));
                    if (u != null && users.stream().noneMatch(x -> x.s("uid").equals(u.s("id")))) {
                        users.add(new Row("uid", u.s("id"), "nickname", u.s("nickname"), "head_pic", url(u.s("head_pic")),
                                "object_id", u.s("id"), "object_type", T_USER, "jump", u.s("id"), "jump_type", T_USER));
                    }
                }
            }
        }
        return ok(new Row("item", items, "users", users));
    }

    private boolean inArea(String uid, String province, String city) {
        Row u = db.get("users", uid);
        return u != null && (province.isEmpty() || province.equals("0") || province.equals(u.s("province")))
                && (city.isEmpty() || city.equals("0") || city.equals(u.s("city")));
    }

    /** Works for sale, grouped by category (IndexGiftEntity). */
    private Row gifts(Req r) {
        List<Row> out = new ArrayList<>();
        for (String[] c : CATEGORIES) {
            List<Row> selling = db.list("media", m -> m.s("objectType").equals(T_WORK) && m.is("is_selled") && tagged(m, c[0]));
            if (selling.isEmpty()) {
                continue;
            }
            List<Row> photos = new ArrayList<>();
            for (Row m : slice(selling, 1, 4)) {
                photos.add(new Row("objectId", m.s("id"), "objectType", T_WORK, "url", url(m.s("url"))));
            }
            Row top = selling.get(0);
            out.add(new Row("name", c[1], "description", selling.size() + " 件在售", "photos", photos,
                    "recommend", new Row("objectId", top.s("id"), "objectType", T_WORK, "thumb", url(top.s("url")),
                            "width", top.s("width"), "height", top.s("height"), "isNewMod", "1")));
        }
        return ok(out);
    }

    private int received(String table, String uid) {
        return db.count(table, x -> {
            Row m = db.get("media", x.s("object_id"));
            return m != null && m.s("uid").equals(uid);
        });
    }

    private List<Row> rank(Req r, java.util.function.ToIntFunction<String> score) {
        List<Row> users = db.all("users");
        users.sort(Comparator.comparingInt(u -> -score.applyAsInt(u.s("id"))));
        List<Row> out = new ArrayList<>();
        for (Row u : slice(users, 0, 50)) {
            out.add(user(u, r.uid).set("orderNumber", String.valueOf(sales(u.s("id")))).set("score", String.valueOf(score.applyAsInt(u.s("id")))));
        }
        return out;
    }

    private Row photoRank(Req r) {
        List<Row> media = db.list("media", m -> m.s("objectType").equals(T_WORK));
        media.sort(Comparator.comparingDouble(m -> -m.d("views")));
        return ok(mapList(slice(media, 0, 50), m -> new Row("objectId", m.s("id"), "objectType", T_WORK, "title", m.s("title"),
                "url", url(m.s("url")), "viewNumber", String.valueOf((int) m.d("views")),
                "publishe", new Row("nickname", user(m.s("uid"), r.uid).s("nickname")))));
    }

    /** Users by likes their works got in the last seven days; the banner (url, object_id) is their most liked work of the week. */
    private List<Row> weekStarList(Req r) {
        long since = System.currentTimeMillis() - 7L * 24 * 3600 * 1000;
        List<Row> out = new ArrayList<>();
        for (Row u : db.all("users")) {
            List<Row> liked = db.list("likes", l -> {
                Row m = db.get("media", l.s("object_id"));
                return m != null && m.s("uid").equals(u.s("id")) && time(l.s("create_time")) >= since;
            });
            int hot = liked.size();
            if (hot > 0) {
                Row v = recommendUser(u, r.uid);
                Map<String, Long> likesOf = liked.stream().collect(Collectors.groupingBy(l -> l.s("object_id"), Collectors.counting()));
                Row top = db.get("media", liked.stream().map(l -> l.s("object_id")).max(Comparator.comparing(likesOf::get)).get());
                out.add(v.set("hot_order", hot).set("hot_desc", "本周获赞 " + hot).set("object_id", top.s("id")).set("object_type", type(top))
                        .set("url", picture(top)));
            }
        }
        out.sort(Comparator.comparingInt(v -> -(int) v.get("hot_order")));
        return out;
    }

    private Row weekStars(Req r) {
        return ok(weekStarList(r));
    }

    private Row backgrounds(Req r) {
        String transparent = r.p("isTransparent");
        List<Row> bgs = db.list("bgs", b -> (transparent.isEmpty() || b.s("is_transparent").equals(transparent))
                && (!r.has("style") || r.p("style").equals("0") || b.s("style").equals(r.p("style")))
                && (!r.has("furnish") || r.p("furnish").equals("0") || b.s("furnish").equals(r.p("furnish")))
                && within(b.d("price"), r.p("price"), r.p("priceMin"), r.p("priceMax")));
        return withUserInfo(r, page(r, mapList(bgs, this::bgView)));
    }

    private Row mounts(Req r) {
        Row m = needObject(r);
        Row bg = db.get("bgs", m.s("bg_id"));
        List<Row> papers = new ArrayList<>();
        for (String[] p : PAPERS) {
            papers.add(new Row("title", p[0], "color", p[1], "size", "5", "price", p[2]));
        }
        return ok(new Row("photo", new Row("url", url(m.s("url")), "width", m.s("width"), "height", m.s("height")),
                // a work without a background is mounted on itself: its frame box is the whole work
                "bg", bg != null ? bgView(bg) : new Row("bg_id", "", "bg_url", "", "width", m.s("width"), "height", m.s("height"),
                        "frame_x", "0", "frame_y", "0", "frame_w", m.s("width"), "frame_h", m.s("height"), "is_transparent", "0"),
                "frames", mapList(db.all("frames"), this::frame), "frameRatio", "1.0",
                "papers", papers, "paperRatio", String.valueOf(PAPER_RATIO), "postage", "20"));
    }

    // ---- school, videos and live streams ------------------------------------------------------------

    private Row video(Row v) {
        // as FrameSetAltEntity: the rows show name as the title and title as the cover
        return new Row("name", v.s("title"), "title", url(v.s("thumb")), "subtitle", v.s("views"), "caption", "",
                "label", v.s("author"), "price", v.s("price"), "objectId", v.s("id"), "objectType", T_VIDEO, "thumb", url(v.s("thumb")));
    }

    /** The academy's classes, in the order of the app's class icons (calligraphy, Chinese, Western, print, other). */
    private static final List<String> SCHOOL_CLASSES = List.of("8", "6", "7", "13", "20");

    /** A video's class: its own tid (a category or one of its tags) or the category that tag is in. */
    private static boolean inClass(Row v, String tid) {
        return v.s("tid").equals(tid) || v.s("cid").equals(tid);
    }

    /**
     * The classes as SchoolColumnEntity: the app sends a category's name as its tid and shows its icon as the title; a
     * lesson tile reads its picture from title, its title from thumb and its teacher from id.
     */
    private List<Row> schoolCategories() {
        List<Row> out = new ArrayList<>();
        for (String id : SCHOOL_CLASSES) {
            String[] c = Arrays.stream(CATEGORIES).filter(x -> x[0].equals(id)).findFirst().orElseThrow();
            out.add(new Row("name", c[0], "icon", c[1], "children", mapList(db.list("videos", v -> inClass(v, c[0])),
                    v -> new Row("id", v.s("author"), "title", url(v.s("thumb")), "subtitle", v.s("description"), "thumb", v.s("title"),
                            "jump", v.s("views")))));
        }
        return out;
    }

    /** The category id of a category or tag id, or "". */
    static String categoryOf(String tid) {
        for (String[] c : CATEGORIES) {
            for (int i = 0; i < c.length; i++) {
                if (i != 1 && c[i].split(":")[0].equals(tid)) {
                    return c[0];
                }
            }
        }
        return "";
    }

    private List<Row> teachers() {
        return db.list("users", u -> db.first("streams", s -> s.s("uid").equals(u.s("id"))) != null);
    }

    private Row schoolIndex(Req r) {
        List<Row> videos = mapList(db.all("videos"), v -> new Row("objectId", v.s("id"), "objectType", T_VIDEO, "title", v.s("title"),
                "thumb", url(v.s("thumb")), "author", v.s("author"), "authorContent", v.s("description"), "viewNumber", v.s("views")));
        return ok(new Row("bannars", List.of(), "lives", streams(r, "2"), "majors", videos, "videos", videos,
                "teachers", mapList(teachers(), u -> user(u, r.uid))));
    }

    private Row createStream(Req r) {
        Row user = me(r);
        db.add("streams", new Row("uid", user.s("id"), "title", required(r, "title"), "startTime", r.p("startTime"),
                "description", r.p("description"), "thumb", r.p("thumb"), "status", "0", "objectType", T_STREAM));
        return ok(new Row()).set("msg", "直播已创建");
    }

    /** A stream's status: "0" a trailer (预告), "2" live (直播中, the academy's live badge), "3" ended (已结束). */
    private Row streamState(Req r, String status) {
        Row s = need(r, "id", "streams", "直播");
        owned(me(r), s);
        if (status.equals("2") && !s.s("status").equals("0") || status.equals("3") && !s.s("status").equals("2")) {
            throw fail(status.equals("2") ? "直播已开始或已结束" : "直播未在进行");
        }
        s.set("status", status);
        return done(status.equals("2") ? "直播开始" : "直播结束");
    }

    private List<Row> streams(Req r, String status) {
        Predicate<Row> p = s -> s.s("status").equals(status);
        return mapList(db.list("streams", p), s -> new Row("objectId", s.s("id"), "objectType", T_STREAM, "title", s.s("title"),
                "description", s.s("description"), "status", s.s("status"),
                "statusName", s.s("status").equals("0") ? "预告" : s.s("status").equals("2") ? "直播中" : "已结束",
                "thumb", url(s.s("thumb")), "startTime", s.s("startTime"), "publisher", user(s.s("uid"), r.uid)));
    }
}
