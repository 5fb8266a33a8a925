// Stand-in for the app's server: events and their sign-ups, chat groups, and the message
// boxes (system messages and comments) that the other actions fill.
package stubserver;

import java.util.ArrayList;
import java.util.List;

import stubserver.Db.Row;
import stubserver.StubServer.Req;

final class Social extends Area {
    Social(StubServer server) {
        super(server);
    }

    @Override
    void routes() {
        post("event/publish", this::publishEvent);
        post("event/getList", r -> page(r, mapList(db.all("events"), e -> eventItem(e, r.uid))));
        post("event/myEventList", r -> {
            String uid = me(r).s("id");
            return page(r, mapList(db.list("events", e -> e.s("uid").equals(uid)), e -> eventItem(e, uid)));
        });
        post("event/mySignUp", r -> {
            String uid = me(r).s("id");
            return page(r, mapList(db.list("events", e -> signup(e, uid) != null), e -> eventItem(e, uid)));
        });
        post("event/info", r -> {
            Row e = need(r, "id", "events", "活动");
            visit(r.uid, e);
            return ok(event(e, r.uid));
        });
        post("event/signUp", this::signUpEvent);
        post("event/signupList", r -> {
            Row e = ownEvent(r);
            return page(r, mapList(db.list("signups", s -> s.s("eventid").equals(e.s("id"))), this::signupItem));
        });
        post("event/approval", this::approve);
        post("event/comment", r -> {
            Row user = me(r);
            Row e = need(r, "id", "events", "活动");
            Row c = db.add("comments", new Row("uid", user.s("id"), "object_id", e.s("id"), "object_type", T_EVENT,
                    "content", required(r, "content"), "commentid", r.p("commentid"), "to_uid", e.s("uid"),
                    "is_new", e.s("uid").equals(user.s("id")) ? "0" : "1"));
            return ok(comment(c)).set("msg", "评论成功");
        });
        post("event/commentList", r -> page(r, comments(need(r, "id", "events", "活动").s("id"))));
        get("group/publish", this::publishGroup);
        post("group/getList", r -> page(r, mapList(db.all("groups"), g -> group(g, r.uid))));
        post("group/info", r -> {
            Row g = db.first("groups", x -> x.s("imid").equals(r.p("imid")));
            if (g == null) {
                throw fail("群组不存在");
            }
            return ok(group(g, r.uid));
        });
        get("group/signUp", this::joinGroup);
        get("group/batchSignUp", r -> {
            Row g = ownGroup(r, r.has("groupid") ? r.p("groupid") : null);
            int n = 0;
            for (String uid : ids(required(r, "uids"))) {
                db.need("users", uid, "用户");
                if (!members(g).contains(uid)) {
                    addMember(g, uid);
                    notify(uid, "加入群组", "你已被加入群组 " + g.s("title"), T_GROUP, g.s("id"));
                    n++;
                }
            }
            return done("已添加 " + n + " 人");
        });
        get("group/delSignUser", r -> {
            Row g = ownGroup(r, required(r, "id"));
            for (String uid : ids(required(r, "uids"))) {
                Row m = db.first("members", x -> x.s("group_id").equals(g.s("id")) && x.s("uid").equals(uid));
                if (m == null || uid.equals(g.s("uid"))) {
                    throw fail("不是可移除的群成员");
                }
                db.remove("members", m.s("id"));
            }
            return done("已移除");
        });
        post("ucenter/systemMessage", this::systemMessages);
        post("ucenter/comments", this::commentMessages);
        get("ucenter/information", this::information);
    }

    // ---- events ----------------------------------------------------------------------------------

    private Row publishEvent(Req r) {
        Row user = me(r);
        String title = required(r, "title");
        if (time(required(r, "enddate")) < time(required(r, "startdate"))) {
            throw fail("结束日期须不早于开始日期");
        }
        double payment = num(r.p("payment"));
        if (payment < 0) {
            throw fail("费用不能为负");
        }
        Row e = db.add("events", new Row("uid", user.s("id"), "objectType", T_EVENT, "title", title,
                "startdate", r.p("startdate"), "enddate", r.p("enddate"), "province", r.p("province"), "city", r.p("city"),
                "payment", money(payment), "content", r.p("content")));
        e.set("images", r.has("images") ? items(r, "images") : List.of());
        return done("活动已发布").set("data", e.s("id"));
    }

    private Row signup(Row e, String uid) {
        return uid == null ? null : db.first("signups", s -> s.s("eventid").equals(e.s("id")) && s.s("uid").equals(uid));
    }

    private String defaultImg(Row e) {
        Object images = e.get("images");
        return images instanceof List<?> list && !list.isEmpty() ? url(((Row) list.get(0)).s("url")) : "";
    }

    static String eventState(Row e) {
        long now = System.currentTimeMillis();
        long end = time(e.s("enddate")) + 24L * 3600 * 1000;
        return now < time(e.s("startdate")) ? "报名中" : now < end ? "进行中" : "已结束";
    }

    private Row eventItem(Row e, String viewer) {
        Row u = db.get("users", e.s("uid"));
        return new Row("id", e.s("id"), "title", e.s("title"), "defaultImg", defaultImg(e), "provinceName", areaName(e.s("province")),
                "cityName", areaName(e.s("city")), "typeName", u == null ? "" : name(USER_TYPES, u.s("type")),
                "viewNumber", String.valueOf((int) e.d("views")), "startdate", e.s("startdate"), "enddate", e.s("enddate"),
                "statusName", eventState(e), "paymentStr", e.d("payment") > 0 ? "¥" + e.s("payment") : "免费");
    }

    /** An event as EventEntity; optionCode tells the viewer's button (the app lets "1" sign up): 1 may sign up (or pay an unpaid sign-up), 2 signed up, 3 own event, 4 ended. */
    private Row event(Row e, String viewer) {
        Row v = eventItem(e, viewer);
        Row mine = signup(e, viewer);
        List<Row> users = new ArrayList<>();
        for (Row s : db.list("signups", s -> s.s("eventid").equals(e.s("id")) && s.is("paid"))) {
            users.add(user(s.s("uid"), viewer));
        }
        boolean publisher = e.s("uid").equals(viewer);
        String option = publisher ? "3" : eventState(e).equals("已结束") ? "4" : mine != null && mine.is("paid") ? "2" : "1";
        List<Row> img = new ArrayList<>();
        if (e.get("images") instanceof List<?> images) {
            for (Object p : images) {
                img.add(image((Row) p));
            }
        }
        return v.set("content", e.s("content")).set("description", e.s("content")).set("img", img)
                .set("isPublisher", publisher ? "1" : "0").set("optionCode", option).set("paymentNumber", e.d("payment") > 0 ? e.s("payment") : "0")
                .set("signNumber", String.valueOf(users.size())).set("signupUsers", users).set("publisher", user(e.s("uid"), viewer));
    }

    private Row ownEvent(Req r) {
        Row e = need(r, "id", "events", "活动");
        if (!e.s("uid").equals(me(r).s("id"))) {
            throw fail("只有发布者可以管理报名");
        }
        return e;
    }

    private Row signUpEvent(Req r) {
        Row user = me(r);
        Row e = need(r, "id", "events", "活动");
        if (e.s("uid").equals(user.s("id"))) {
            throw fail("不能报名自己的活动");
        }
        if (eventState(e).equals("已结束")) {
            throw fail("活动已结束");
        }
        Row old = signup(e, user.s("id"));
        if (old != null && old.is("paid")) {
            throw fail("已报名");
        }
        Row s = old != null ? old : db.add("signups", new Row("eventid", e.s("id"), "uid", user.s("id"), "amount", e.s("payment"),
                "status", "0", "paid", "0"));
        Runnable paid = () -> {
            s.set("paid", "1");
            notify(e.s("uid"), "新报名", user.s("nickname") + " 报名了 " + e.s("title"), T_EVENT, e.s("id"));
        };
        if (!(e.d("payment") > 0)) {
            paid.run();
            return done("报名成功");
        }
        return pay(user, e.d("payment"), r.p("pay_info"), "活动报名 " + e.s("title"), T_EVENT, e.s("id"), paid);
    }

    private Row signupItem(Row s) {
        Row u = db.get("users", s.s("uid"));
        String st = s.s("status");
        return new Row("id", s.s("id"), "eventid", s.s("eventid"), "uid", s.s("uid"), "nickname", u.s("nickname"),
                "head_pic", url(u.s("head_pic")), "amount", s.s("amount"), "type", s.is("paid") ? "1" : "0", "status", st,
                "statusName", st.equals("1") ? "已通过" : st.equals("-1") ? "未通过" : s.is("paid") ? "待审核" : "待付款",
                "create_time", s.s("create_time"), "noturb", "0");
    }

    /** The publisher passes (status 1) or turns down (status -1) a paid sign-up. */
    private Row approve(Req r) {
        Row e = ownEvent(r);
        Row s = signup(e, required(r, "uid"));
        if (s == null) {
            throw fail("该用户未报名");
        }
        String status = r.p("status");
        if (!status.equals("1") && !status.equals("-1")) {
            throw fail("status 须为 1 或 -1");
        }
        if (!s.is("paid")) {
            throw fail("报名未付款，不能审核");
        }
        s.set("status", status);
        notify(s.s("uid"), "报名审核", e.s("title") + (status.equals("1") ? " 报名已通过" : " 报名未通过"), T_EVENT, e.s("id"));
        return done("已审核");
    }

    // ---- groups ----------------------------------------------------------------------------------

    private List<String> members(Row g) {
        List<String> out = new ArrayList<>();
        for (Row m : db.list("members", m -> m.s("group_id").equals(g.s("id")))) {
            out.add(m.s("uid"));
        }
        return out;
    }

    private void addMember(Row g, String uid) {
        db.add("members", new Row("group_id", g.s("id"), "uid", uid));
    }

    private Row ownGroup(Req r, String id) {
        Row g = id != null ? db.need("groups", id, "群组") : db.first("groups", x -> x.s("imid").equals(r.p("imid")));
        if (g == null) {
            throw fail("群组不存在");
        }
        if (!g.s("uid").equals(me(r).s("id"))) {
            throw fail("只有群主可以操作");
        }
        return g;
    }

    private Row publishGroup(Req r) {
        Row user = me(r);
        double payment = num(r.p("payment"));
        if (payment < 0) {
            throw fail("费用不能为负");
        }
        String img = r.p("img_url");
        if (img.startsWith("[")) {
            List<Row> imgs = items(r, "img_url");
            img = imgs.isEmpty() ? "" : imgs.get(0).s("url");
        }
        Row g = db.add("groups", new Row("uid", user.s("id"), "objectType", T_GROUP, "title", required(r, "title"),
                "payment", money(payment), "content", r.p("content"), "img_url", img));
        g.set("imid", "im" + g.s("id"));
        addMember(g, user.s("id"));
        for (String uid : ids(r.p("uids"))) {
            if (db.get("users", uid) != null && !members(g).contains(uid)) {
                addMember(g, uid);
                notify(uid, "加入群组", "你已被加入群组 " + g.s("title"), T_GROUP, g.s("id"));
            }
        }
        return done("群组已创建").set("data", g.s("imid"));
    }

    private Row group(Row g, String viewer) {
        List<Row> users = new ArrayList<>();
        for (String uid : members(g)) {
            users.add(user(uid, viewer).set("noturb", "0").set("isselected", false));
        }
        Row me = viewer == null ? null : db.get("users", viewer);
        return new Row("id", g.s("id"), "imId", g.s("imid"), "chatId", g.s("imid"), "uid", g.s("uid"), "title", g.s("title"),
                "content", g.s("content"), "description", g.s("content"), "defaultImg", url(g.s("img_url")),
                "needPay", g.d("payment") > 0 ? "1" : "0", "paymentNumber", g.s("payment"), "publisher", user(g.s("uid"), viewer),
                "isPublisher", g.s("uid").equals(viewer) ? "1" : "0", "isSignup", members(g).contains(viewer) ? "1" : "0",
                "userMoney", me == null ? "0.00" : me.s("user_money"), "noturb", "0", "signupUsers", users);
    }

    private Row joinGroup(Req r) {
        Row user = me(r);
        Row g = need(r, "id", "groups", "群组");
        if (members(g).contains(user.s("id"))) {
            throw fail("已在群组中");
        }
        Runnable join = () -> {
            addMember(g, user.s("id"));
            notify(g.s("uid"), "新成员", user.s("nickname") + " 加入了 " + g.s("title"), T_GROUP, g.s("id"));
        };
        if (!(g.d("payment") > 0)) {
            join.run();
            return ok(new Row("paid", "1")).set("msg", "已加入");
        }
        return pay(user, g.d("payment"), r.p("pay_info"), "加入群组 " + g.s("title"), T_GROUP, g.s("id"), join);
    }

    // ---- message boxes ---------------------------------------------------------------------------

    private Row systemMessages(Req r) {
        Row user = me(r);
        List<Row> out = new ArrayList<>();
        for (Row m : db.list("messages", m -> m.s("uid").equals(user.s("id")))) {
            out.add(new Row("id", m.s("id"), "title", m.s("title"), "content", m.s("content"), "create_time", m.s("create_time"),
                    "objectId", m.s("object_id"), "objectType", m.s("object_type"), "object_id", m.s("object_id"),
                    "object_type", m.s("object_type"), "is_new", m.s("is_new")));
            m.set("is_new", "0");
        }
        return page(r, out);
    }

    /** tab 2: comments I wrote; otherwise comments to the user uid (default me; mine are then read). */
    private Row commentMessages(Req r) {
        Row user = me(r);
        boolean sent = r.p("tab").equals("2");
        String id = sent ? user.s("id") : db.need("users", r.p("uid", user.s("id")), "用户").s("id");
        boolean mine = id.equals(user.s("id"));
        List<Row> out = new ArrayList<>();
        for (Row c : db.list("comments", c -> c.s(sent ? "uid" : "to_uid").equals(id) && (sent || !c.s("uid").equals(id)))) {
            Row obj = object(c.s("object_type"), c.s("object_id"));
            List<Row> replies = mapList(db.list("comments", x -> x.s("commentid").equals(c.s("id"))), this::comment);
            out.add(comment(c).set("photoid", c.s("object_id")).set("type", c.s("object_type")).set("is_new", c.s("is_new"))
                    .set("url", obj == null ? "" : picture(obj)).set("reply", replies));
            if (!sent && mine) {
                c.set("is_new", "0");
            }
        }
        return page(r, out);
    }

    private Row information(Req r) {
        Row user = me(r);
        String id = user.s("id");
        Row last = db.first("comments", c -> c.s("to_uid").equals(id) && !c.s("uid").equals(id));
        Row from = last == null ? null : db.get("users", last.s("uid"));
        return ok(new Row("newcommentsNumber", String.valueOf(db.count("comments", c -> c.s("to_uid").equals(id) && c.is("is_new"))),
                "newsysmsgNumber", String.valueOf(db.count("messages", m -> m.s("uid").equals(id) && m.is("is_new"))),
                "lastUserHeadPic", from == null ? "" : url(from.s("head_pic")),
                "contacter", from == null ? null : new Row("uid", from.s("id"), "nickname", from.s("nickname"), "type", from.s("type"))));
    }
}
