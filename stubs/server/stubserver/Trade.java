// Stand-in for the app's server: selling and paying (goods, shops and their promotions,
// addresses, orders through their states, auctions with deposits and bids, custom orders,
// memberships) and the wallet (balance, income, coins, virtual gifts, rewards).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import stubserver.Db.Row;
import stubserver.StubServer.Req;

final class Trade extends Area {
    static final String[] STATUS_NAMES = {"待付款", "待发货", "待收货", "待评价", "已评价", "已完成"};
    /** The order_status of order/lists under which an order at each stage (0 … 4) is listed. */
    static final String[] LIST_STATUS = {"0", "1", "2", "4", "3"};
    /** Virtual gifts: {id, name, coins, type (2: gift; 1 is a coupon)}; 6 is the copper coin the reward dialog gives. */
    static final String[][] VGOODS = {{"1", "鲜花", "10", "2"}, {"2", "掌声", "2", "2"}, {"3", "奖杯", "50", "2"}, {"6", "铜板", "1", "2"}};
    static final double MEMBER_PRICE_PER_MONTH = 30;
    /** The share of a gift's coin value kept when it is turned back into coins (the app's goodsToCoinRate). */
    static final double GOODS_TO_COIN_FEE = 0.2;
    /** The days a gift keeps from entering a user's stock. */
    static final int GIFT_DAYS = 30;

    Trade(StubServer server) {
        super(server);
    }

    @Override
    void routes() {
        get("goods/store", this::shop);
        get("user/store", this::shop);
        get("goods/detail", this::goodDetail);
        // suid: one shop's goods; without it (a category such as stationery) every shop's.
        get("goods/lists", r -> page(r, goods(r, db.list("media", m -> (!r.has("suid") || m.s("uid").equals(r.p("suid"))) && selling(m)
                && (!r.has("tid") || r.p("tid").equals("0") || ids(m.s("tag_ids")).contains(r.p("tid")))))));
        get("user/goods", this::userGoods);
        get("user/promoteDetail", r -> {
            Row p = need(r, "promote_id", "promotes", "促销");
            return page(r, goods(r, mapIds(p.s("pids"))));
        });
        get("user/evaluate", r -> page(r, mapList(db.list("evaluations", e -> e.s("to_uid").equals(r.p("uid"))), this::comment)));
        post("userStore/add", this::openStore);
        get("userStore/info", this::storeInfo);
        post("userStore/update", this::updateStore);
        post("userStore/createPromote", r -> savePromote(r, null));
        post("userStore/updatePromote", r -> savePromote(r, need(r, "id", "promotes", "促销")));
        get("userStore/deletePromote", r -> {
            Row p = ownPromote(r);
            db.remove("promotes", p.s("id"));
            return done("已删除");
        });
        // id: the work the owner takes off the promotions it is in
        get("userStore/offPromote", r -> {
            Row m = need(r, "id", "media", "作品");
            owned(me(r), m);
            for (Row p : db.list("promotes", x -> x.s("uid").equals(m.s("uid")) && ids(x.s("pids")).contains(m.s("id")))) {
                List<String> pids = ids(p.s("pids"));
                pids.remove(m.s("id"));
                p.set("pids", String.join(",", pids));
            }
            return done("已移出促销");
        });
        get("userStore/promoteLists", this::promotes);
        get("tools/mapping", r -> {
            List<String> values = new ArrayList<>();
            for (Row m : db.list("mappings", m -> m.s("kname").equals(r.p("kname")))) {
                values.add(url(m.s("value")));
            }
            return ok(values);
        });
        post("ucenter/addAddress", this::addAddress);
        get("ucenter/getAddressList", r -> ok(mapList(addresses(me(r)), this::address)));
        get("ucenter/getDefaultAddress", r -> {
            String uid = me(r).s("id");
            Row a = db.first("addresses", x -> x.s("uid").equals(uid) && x.is("default"));
            return ok(a == null ? null : address(a));
        });
        get("ucenter/setDefaultAddress", r -> {
            Row a = ownAddress(r);
            addresses(me(r)).forEach(x -> x.set("default", x == a ? "1" : "0"));
            return done("已设为默认");
        });
        get("ucenter/deleteAddress", r -> {
            Row a = ownAddress(r);
            db.remove("addresses", a.s("id"));
            List<Row> left = addresses(me(r));
            if (a.is("default") && !left.isEmpty()) {
                left.get(0).set("default", "1");
            }
            return done("已删除");
        });
        order("POST", "order/create", this::createOrder);
        order("POST", "order/bail", this::payOrder);
        order("POST", "order/send", this::sendOrder);
        order("GET", "order/sign", this::signOrder);
        order("POST", "order/evaluate", this::evaluateOrder);
        order("POST", "order/cancel", this::cancelOrder);
        order("GET", "order/over", r -> {
            Row o = party(r);
            step(o, 3, 4, 5, "订单未收货，不能完成");
            return done("订单已完成");
        });
        order("GET", "order/delete", this::deleteOrder);
        order("POST", "order/edit", this::editOrder);
        order("GET", "order/detail", r -> ok(order(party(r), r.uid)));
        order("GET", "order/lists", this::listOrders);
        order("GET", "order/getEvaluates", this::orderEvaluates);
        order("POST", "auction/create", this::createAuction);
        order("POST", "auction/payCautionMoney", this::payDeposit);
        order("POST", "auction/join", this::bid);
        // oldest first: the bid history appends what comes after the bids it has (lastindex), the newest at the bottom
        order("POST", "auction/logs", r -> page(r, mapList(reversed(bids(need(r, "auctionId", "auctions", "拍品"))), b -> offer(b, r.uid))));
        order("POST", "auction/info", r -> {
            // my auctions refresh a row by its order id (AuctionOrderListFragment.confirmAuction)
            Row sold = db.first("auctions", x -> !x.s("order_id").isEmpty() && x.s("order_id").equals(r.p("auctionId")));
            Row a = sold != null ? sold : need(r, "auctionId", "auctions", "拍品");
            visit(r.uid, a);
            return ok(auction(a, r.uid));
        });
        order("GET", "auction/auctionList", this::myAuctions);
        order("POST", "auction/lists", r -> page(r, mapList(db.list("auctions", a -> !r.has("status") || listCode(auctionStatus(a)).equals(r.p("status"))),
                a -> auction(a, r.uid))));
        order("GET", "auction/special", r -> page(r, mapList(db.list("specials", s -> !r.has("status") || listCode(specialStatus(s)).equals(r.p("status"))),
                this::special)));
        order("GET", "auction/specialDetial", this::specialDetail);
        post("covenant/create", this::createCovenant);
        post("covenant/bail", r -> {
            Row c = need(r, "covenant_id", "covenants", "定制");
            owned(me(r), c);
            if (c.is("paid")) {
                throw fail("保证金已支付");
            }
            return pay(me(r), c.d("pre_money"), r.p("pay_info"), "定制保证金", T_COVENANT, c.s("id"), () -> c.set("paid", "1"));
        });
        post("covenant/detail", r -> ok(covenant(need(r, "covenant_id", "covenants", "定制"), r.uid)));
        get("ucenter/buy", this::buyMembership);
        post("video/buy", r -> {
            Row v = need(r, "id", "videos", "视频");
            return pay(me(r), v.d("price"), r.p("pay_info"), "购买视频", T_VIDEO, v.s("id"), () -> { });
        });
        get("wallet/summary", this::walletSummary);
        post("wallet/buyCoin", r -> {
            double money = amount(r, "money");
            Row user = me(r);
            Row reply = pay(user, money, r.p("pay_info"), "购买金币", "", "", () ->
                    wallet(db, user, "1", 0, money * Accounts.COINS_PER_YUAN, "购买金币", "", ""));
            // the app takes a reply without data as "paid" here
            return reply.containsKey("easeData") ? reply.set("data", null) : reply;
        });
        post("wallet/recharge", r -> {
            double money = amount(r, "money");
            Row user = me(r);
            JsonElement info = json(r.p("pay_info"));
            if (info != null && info.isJsonObject() && info.getAsJsonObject().has("1")) {
                throw fail("不能用余额充值余额");
            }
            return pay(user, money, r.p("pay_info"), "充值", "", "", () -> wallet(db, user, "1", money, 0, "充值", "", ""));
        });
        post("wallet/exchangeIncomeToUserMoney", r -> {
            double amount = amount(r, "amount");
            Row user = me(r);
            wallet(db, user, "2", -amount, 0, "收入转入余额", "", "");
            wallet(db, user, "1", amount, 0, "收入转入余额", "", "");
            return done("已转入余额");
        });
        post("wallet/coinRefundToUserMoney", r -> {
            double amount = amount(r, "amount");
            Row user = me(r);
            wallet(db, user, "3", -amount, 0, "退款转入余额", "", "");
            wallet(db, user, "1", amount, 0, "退款转入余额", "", "");
            return done("已转入余额");
        });
        post("wallet/refund", r -> withdraw(r, "3", "退款提现"));
        // type 1: the change, 2: income, 4: the guarantee deposit
        post("wallet/rebate", r -> withdraw(r, r.p("type").equals("2") || r.p("type").equals("4") ? r.p("type") : "1", "提现"));
        post("wallet/accountLogs", r -> r.p("type").equals("3") ? coinLogs(r) : logs(r, "1"));
        post("wallet/incomeLogs", r -> logs(r, "2"));
        post("wallet/refundLogs", r -> logs(r, "3"));
        post("wallet/goodsLists", r -> {
            // the exchange list (ConversionPresenter) reads goldCoin as its next page's lastindex and userMoney as the viewer's coins
            String coins = r.uid == null ? "0" : me(r).s("gold_coin");
            Row reply = page(r, vgoodsCatalogue());
            return reply.set("goldCoin", reply.s("lastindex")).set("userMoney", coins.isEmpty() ? "0" : coins);
        });
        get("wallet/vgoodsLists", r -> ok(vgoodsCatalogue()));
        post("wallet/exchangeCoinToGoods", r -> {
            String[] g = vgood(required(r, "goods_id"));
            int count = (int) amount(r, "amount");
            Row user = me(r);
            wallet(db, user, "1", 0, -count * num(g[2]), "兑换" + g[1], "", "");
            stock(user, g[0]).set("count", (int) stock(user, g[0]).d("count") + count);
            return done("已兑换 " + count + " 个" + g[1]);
        });
        get("wallet/exchangeGoodstoCoin", r -> {
            String[] g = vgood(required(r, "vgoods_id"));
            int count = (int) amount(r, "vgoods_count");
            Row user = me(r);
            Row s = stock(user, g[0]);
            if (s.d("count") < count) {
                throw fail(g[1] + "数量不足");
            }
            s.set("count", (int) s.d("count") - count);
            wallet(db, user, "1", 0, (int) (count * num(g[2]) * (1 - GOODS_TO_COIN_FEE)), g[1] + "兑换金币", "", "");
            return done("已兑换金币");
        });
        get("wallet/myVgoods", r -> {
            Row user = me(r);
            if (r.p("vgoods_type").equals("1")) {
                return ok(mapList(db.list("coupons", c -> c.s("uid").equals(user.s("id")) && !c.is("used")), c ->
                        new Row("vgoods_id", c.s("id"), "vgoods_name", c.s("name"), "vgoods_img", "", "free_coin", "0",
                                "free_money", c.s("free_money"), "vgoods_type", "1", "count", "1", "create_time", c.s("create_time"),
                                "expired_time", c.s("expired_time"), "betweendays", daysLeft(c.s("expired_time")))));
            }
            return ok(mapList(db.list("vgoods", s -> s.s("uid").equals(user.s("id")) && s.d("count") > 0), s -> {
                String[] g = vgood(s.s("vgoods_id"));
                return new Row("vgoods_id", g[0], "vgoods_name", g[1], "vgoods_img", url(placeholder("gift")), "free_coin", g[2], "free_money", "0",
                        "vgoods_type", g[3], "count", s.s("count"), "create_time", s.s("create_time"), "expired_time", s.s("expired_time"),
                        "betweendays", daysLeft(s.s("expired_time")));
            }));
        });
        post("wallet/userVgoods", r -> {
            Row user = me(r);
            return page(r, mapList(db.list("rewards", x -> x.s("to_uid").equals(user.s("id"))), this::rewardLog));
        });
        post("reward/create", this::reward);
    }

    /** Orders and auctions first settle any auction that has ended. */
    private void order(String verb, String path, StubServer.Handler handler) {
        server.on(verb, path, r -> {
            db.all("auctions").forEach(this::settle);
            return handler.handle(r);
        });
    }

    private static void owned(Row user, Row thing) {
        if (!user.s("id").equals(thing.s("uid"))) {
            throw fail("无权操作");
        }
    }

    // ---- goods and shops -------------------------------------------------------------------------

    private boolean selling(Row m) {
        return m.is("is_selled") && m.d("price") > 0;
    }

    private boolean sold(Row m) {
        return left(m) <= 0;
    }

    /** Units still for sale: the stock set when published (1 for a work) less the units of paid orders. */
    private int left(Row m) {
        int paid = 0;
        for (Row o : db.list("orders", o -> o.s("objectId").equals(m.s("id")) && stage(o) >= 1)) {
            paid += (int) o.d("number");
        }
        return (int) (m.s("stock").isEmpty() ? 1 : m.d("stock")) - paid;
    }

    private List<Row> mapIds(String csv) {
        List<Row> out = new ArrayList<>();
        for (String id : ids(csv)) {
            Row m = db.get("media", id);
            if (m != null) {
                out.add(m);
            }
        }
        return out;
    }

    /** Works as Good, with the promotion running on each. */
    private List<Row> goods(Req r, List<Row> media) {
        List<Row> out = new ArrayList<>();
        for (Row m : media) {
            Row v = work(m, r.uid);
            Row p = promotion(m);
            v.set("promoteId", p == null ? "" : p.s("id")).set("isSold", sold(m) ? "1" : "0");
            out.add(v);
        }
        return out;
    }

    private Row userGoods(Req r) {
        String uid = r.p("uid", r.uid == null ? "" : r.uid);
        // issell "0": the shop's goods on sale (the shop's sell tab, the promotion picker); "1": those sold out.
        String sell = r.p("issell");
        List<Row> media = db.list("media", m -> m.s("uid").equals(uid) && (m.s("objectType").equals(T_WORK) || m.s("objectType").equals(T_ALBUM))
                && (sell.isEmpty() || selling(m) && sell.equals(sold(m) ? "1" : "0")) && contains(m.s("title") + " " + m.s("description"), r.p("words")));
        return page(r, goods(r, media));
    }

    private Row storeView(Row owner, Row store, String viewer) {
        Row v = user(owner, viewer);
        int sales = sales(owner.s("id"));
        return v.set("storeName", store == null ? owner.s("nickname") : store.s("storeName"))
                .set("description", store == null ? owner.s("introduction") : store.s("description"))
                .set("storeUrl", url(store == null || store.s("img").isEmpty() ? owner.s("store_banner") : store.s("img"))).set("sellNumber", String.valueOf(sales))
                .set("commentsNumber", String.valueOf(db.count("evaluations", e -> e.s("to_uid").equals(owner.s("id")))))
                .set("grade", "5").set("isBlack", "0").set("inBlack", "0").set("shareTitle", v.s("nickname"))
                .set("tags", storeTags(owner.s("id")));
    }

    /** The shop's tag tabs (Store.tags): each tag its works carry, with how many carry it. */
    private List<Row> storeTags(String uid) {
        java.util.Map<String, Integer> counts = new java.util.LinkedHashMap<>();
        for (Row m : db.list("media", m -> m.s("uid").equals(uid) && m.s("objectType").equals(T_WORK))) {
            ids(m.s("tag_ids")).forEach(t -> counts.merge(t, 1, Integer::sum));
        }
        List<Row> out = new ArrayList<>();
        counts.forEach((t, n) -> out.add(new Row("tid", t, "k", tagName(t), "name", tagName(t), "number", String.valueOf(n),
                "objectType", T_WORK)));
        return out;
    }

    private Row shop(Req r) {
        Row owner = need(r, "uid", "users", "用户");
        visit(r.uid, owner);
        Row store = db.first("stores", s -> s.s("uid").equals(owner.s("id")));
        List<Row> goods = goods(r, db.list("media", m -> m.s("uid").equals(owner.s("id")) && selling(m)));
        List<Row> promotes = mapList(db.list("promotes", p -> p.s("uid").equals(owner.s("id")) && running(p)), this::promote);
        return ok(new Row("store", storeView(owner, store, r.uid), "goods", slice(goods, 0, 20), "promotes", promotes,
                "lastindex", String.valueOf(Math.min(20, goods.size())), "shareTitle", owner.s("nickname"),
                "shareContent", store == null ? "" : store.s("description"),
                "shareUrl", server.baseUrl() + "user/store?uid=" + owner.s("id")))
                .set("lastindex", String.valueOf(Math.min(20, goods.size())));
    }

    private Row goodDetail(Req r) {
        Row m = need(r, "gid", "media", "商品");
        if (!selling(m)) {
            throw fail("该作品未出售");
        }
        visit(r.uid, m);
        Row owner = db.get("users", m.s("uid"));
        List<Row> imgs = new ArrayList<>();
        for (Row p : photos(m)) {
            imgs.add(image(p));
        }
        String spec = m.s("id") + "-1";
        Row key = new Row("title", "规格", "items", List.of(new Row("id", spec, "value", spec,
                "name", m.s("size_w").isEmpty() ? "原作" : m.s("size_w") + "x" + m.s("size_h") + "cm")));
        return ok(new Row("objectId", m.s("id"), "objectType", m.s("objectType"), "title", m.s("title"), "description", m.s("description"),
                "price", m.s("price"), "thumb", imgs.isEmpty() ? "" : imgs.get(0).s("url"), "imgs", imgs,
                "publisher", user(owner, r.uid), "contacter", user(owner, r.uid), "isFollowed", follows(r.uid, owner.s("id")) ? "1" : "0",
                "comments", mapList(db.list("evaluations", e -> e.s("object_id").equals(m.s("id"))), this::comment),
                "keys", List.of(key), "skus", List.of(new Row("skuid", m.s("id"), "price", m.s("price"),
                        "stock", String.valueOf(Math.max(0, left(m))), "kv", List.of(spec)))));
    }

    private Row openStore(Req r) {
        Row user = me(r);
        Row store = db.first("stores", s -> s.s("uid").equals(user.s("id")));
        if (store != null && store.is("opened")) {
            throw fail("店铺已开通");
        }
        Row s = store != null ? store : db.add("stores", new Row("uid", user.s("id"), "opened", "0"));
        s.set("storeName", required(r, "storeName")).set("img", r.p("img")).set("description", r.p("description"));
        return pay(user, Accounts.OPEN_STORE_PRICE, r.p("pay_info"), "开店费用", "store", s.s("id"), () -> {
            s.set("opened", "1");
            user.set("type", "10");
        });
    }

    private Row storeInfo(Req r) {
        Row user = me(r);
        Row s = db.first("stores", x -> x.s("uid").equals(user.s("id")));
        // Status 0: an application to fill in (none yet, or not paid for); require is the fee to pay.
        String fee = s != null && s.is("opened") ? "" : money(Accounts.OPEN_STORE_PRICE);
        if (s == null) {
            return ok(new Row("uid", user.s("id"), "store_name", "", "description", "", "img", "", "mobile", user.s("mobile"),
                    "realName", "", "userCard", "", "require", fee, "reason", "", "status", "0", "statusName", "申请开店"));
        }
        return ok(new Row("uid", user.s("id"), "store_name", s.s("storeName"), "description", s.s("description"), "img", url(s.s("img")),
                "mobile", user.s("mobile"), "realName", "", "userCard", "", "require", fee, "reason", "",
                "status", s.is("opened") ? "1" : "0", "statusName", s.is("opened") ? "已开通" : "待支付开店费用"));
    }

    private Row updateStore(Req r) {
        Row user = me(r);
        Row s = db.first("stores", x -> x.s("uid").equals(user.s("id")));
        if (s == null) {
            throw fail("尚未开店");
        }
        for (String f : new String[] {"storeName", "img", "description"}) {
            if (r.has(f)) {
                s.set(f, r.p(f));
            }
        }
        return done("已保存");
    }

    // ---- promotions --------------------------------------------------------------------------

    static boolean running(Row p) {
        long now = System.currentTimeMillis();
        return !p.is("off") && time(p.s("start_time")) <= now && (p.s("end_time").isEmpty() || now < time(p.s("end_time")));
    }

    private Row ownPromote(Req r) {
        Row p = need(r, "id", "promotes", "促销");
        owned(me(r), p);
        return p;
    }

    private Row savePromote(Req r, Row existing) {
        Row user = me(r);
        if (existing != null) {
            owned(user, existing);
        }
        // pids: comma-separated or a JSON array of ids; none needed when the scope is the whole shop ("1").
        List<String> pids = ids(r.p("pids").replaceAll("[\\[\\]\"]", " "));
        if (pids.isEmpty() && !r.p("scope").equals("1")) {
            throw fail("请选择作品");
        }
        for (String id : pids) {
            owned(user, db.need("media", id, "商品"));
        }
        if (time(r.p("end_time")) <= time(r.p("start_time"))) {
            throw fail("结束时间须晚于开始时间");
        }
        Row p = existing != null ? existing : db.add("promotes", new Row("uid", user.s("id"), "type", r.p("type")));
        for (String f : new String[] {"bannar", "title", "scope", "start_time", "end_time", "setting"}) {
            p.set(f, r.p(f));
        }
        p.set("pids", String.join(",", pids));
        return done(existing == null ? "促销已创建" : "促销已更新").set("data", p.s("id"));
    }

    private Row promote(Row p) {
        JsonElement setting = json(p.s("setting"));
        JsonObject rule = setting != null && setting.isJsonObject() ? setting.getAsJsonObject() : new JsonObject();
        Row promote = new Row("desc", "");
        StringBuilder desc = new StringBuilder();
        for (String k : new String[] {"s1", "d1", "s2", "d2"}) {
            String v = rule.has(k) ? rule.get(k).getAsString() : "";
            promote.set(k, v);
        }
        for (String n : new String[] {"1", "2"}) {
            if (!promote.s("s" + n).isEmpty()) {
                desc.append("满").append(promote.s("s" + n)).append("减").append(promote.s("d" + n)).append(" ");
            }
        }
        promote.set("desc", desc.toString().trim());
        long start = time(p.s("start_time")) / 1000;
        long end = time(p.s("end_time")) / 1000;
        SimpleDateFormat shown = new SimpleDateFormat("yyyy/MM/dd HH:mm"); // as the app's time pickers show a time
        return new Row("id", p.s("id"), "title", p.s("title"), "bannar", p.s("bannar"), "bannarUrl", url(banner(db, p)),
                "scope", p.s("scope"), "pids", ids(p.s("pids")), "startTime", String.valueOf(start), "endTime", String.valueOf(end),
                "startTimeStr", shown.format(new Date(start * 1000)), "endTimeStr", shown.format(new Date(end * 1000)), "promote", promote,
                "status", p.is("off") ? "2" : running(p) ? "1" : "0");
    }

    private Row promotes(Req r) {
        Row user = me(r);
        String type = r.p("type");
        return ok(mapList(db.list("promotes", p -> p.s("uid").equals(user.s("id"))
                && (type.isEmpty() || type.equals("0") || promote(p).s("status").equals(type))), this::promote));
    }

    /** A promotion's banner image: the app sends the banner's index in tools/mapping's pbannars list ("" when none). */
    private static String banner(Db db, Row p) {
        List<Row> banners = db.list("mappings", m -> m.s("kname").equals("pbannars"));
        int i = p.s("bannar").matches("\\d+") ? Integer.parseInt(p.s("bannar")) : banners.size();
        return i < banners.size() ? banners.get(i).s("value") : "";
    }

    /** The running promotions' banners (BannarEntity / HomeAdEntity). */
    static List<Row> banners(Area area) {
        List<Row> out = new ArrayList<>();
        for (Row p : area.db.list("promotes", p -> running(p) && !banner(area.db, p).isEmpty())) {
            out.add(new Row("url", area.url(banner(area.db, p)), "title", p.s("title"), "jumpType", "promote", "jump", p.s("id")));
        }
        return out;
    }

    // ---- addresses ------------------------------------------------------------------------------

    private List<Row> addresses(Row user) {
        return db.list("addresses", a -> a.s("uid").equals(user.s("id")));
    }

    private Row ownAddress(Req r) {
        Row a = need(r, "address_id", "addresses", "地址");
        owned(me(r), a);
        return a;
    }

    private Row address(Row a) {
        return new Row("addressId", a.s("id"), "receiver", a.s("receiver"), "mobile", a.s("mobile"), "default", a.s("default"),
                "address", a.s("address"), // as sent: the app's detail already starts with the region it picked
                "province", a.s("province"), "city", a.s("city"));
    }

    private Row addAddress(Req r) {
        Row user = me(r);
        if (!r.p("mobile").matches("1\\d{10}")) {
            throw fail("请输入正确手机号");
        }
        Row a = db.add("addresses", new Row("uid", user.s("id"), "province", r.p("province"), "city", r.p("city"),
                "receiver", required(r, "receiver"), "mobile", r.p("mobile"), "address", required(r, "address"),
                "default", addresses(user).isEmpty() ? "1" : "0"));
        return ok(address(a)).set("msg", "地址已添加");
    }

    // ---- orders ---------------------------------------------------------------------------------

    /** The order state: -1 cancelled, 0 unpaid, 1 paid, 2 shipped, 3 received, 4 reviewed, 5 completed. */
    static int stage(Row o) {
        return (int) o.d("status");
    }

    static String statusName(Row o) {
        return stage(o) < 0 ? "已取消" : STATUS_NAMES[stage(o)];
    }

    private Row party(Req r) {
        Row o = need(r, "order_id", "orders", "订单");
        String uid = me(r).s("id");
        if (!uid.equals(o.s("buyer")) && !uid.equals(o.s("seller"))) {
            throw fail("无权查看此订单");
        }
        return o;
    }

    private Row asBuyer(Req r) {
        Row o = party(r);
        if (!r.uid.equals(o.s("buyer"))) {
            throw fail("只有买家可以操作");
        }
        return o;
    }

    private static void step(Row o, int from, int alsoFrom, int to, String msg) {
        if (stage(o) != from && stage(o) != alsoFrom) {
            throw fail(msg);
        }
        o.set("status", String.valueOf(to));
    }

    private double due(Row o) {
        return Math.max(0, o.d("amount") + o.d("mountAmount") - o.d("deposit"));
    }

    private Row createOrder(Req r) {
        Row user = me(r);
        Row m = db.need("media", r.p("object_id"), "商品");
        if (!selling(m)) {
            throw fail("该作品未出售");
        }
        if (m.s("uid").equals(user.s("id"))) {
            throw fail("不能购买自己的作品");
        }
        int number = (int) Math.max(1, num(r.p("goods_number", "1")));
        if (number > left(m)) {
            throw fail(sold(m) ? "作品已售出" : "库存不足，剩余 " + left(m));
        }
        double amount = m.d("price") * number;
        if (r.has("money") && num(r.p("money")) + 0.001 < amount) {
            throw fail("金额不符");
        }
        Row o = newOrder(user.s("id"), m.s("uid"), m, amount);
        o.set("number", number).set("skuid", r.p("skuid")).set("receiver", required(r, "receiver"))
                .set("mobile", required(r, "mobile")).set("address", required(r, "address")).set("remark", r.p("remark"));
        return ok(order(o, user.s("id"))).set("msg", "订单已创建");
    }

    private Row newOrder(String buyer, String seller, Row thing, double amount) {
        Row o = db.add("orders", new Row("buyer", buyer, "seller", seller, "objectType", thing.s("objectType"),
                "objectId", thing.s("id"), "title", thing.s("title"), "amount", money(amount), "status", "0", "number", 1));
        o.set("orderSn", "SN" + o.s("id"));
        notify(seller, "新订单", "你的 " + thing.s("title") + " 有新订单", "order", o.s("id"));
        return o;
    }

    private Row payOrder(Req r) {
        Row o = asBuyer(r);
        if (stage(o) != 0) {
            throw fail("订单不是待付款状态");
        }
        return pay(me(r), due(o), r.p("pay_info"), "订单付款 " + o.s("orderSn"), "order", o.s("id"), () -> {
            o.set("status", "1").set("paid", money(due(o)));
            notify(o.s("seller"), "订单已付款", o.s("title") + " 的买家已付款，请发货", "order", o.s("id"));
        });
    }

    private Row message(Row o, String from, String to, String text, Row ext) {
        Row u = db.get("users", from);
        return new Row("from", from, "target_type", "users", "target", List.of(to),
                "ext", ext.set("headerURL", url(u.s("head_pic"))).set("userName", u.s("nickname"))
                        .set("objectType", o.s("objectType")).set("objectId", o.s("objectId")).set("step", String.valueOf(stage(o))),
                "msg", new Row("type", "txt", "msg", text));
    }

    private Row sendOrder(Req r) {
        Row o = party(r);
        if (!r.uid.equals(o.s("seller"))) {
            throw fail("只有卖家可以发货");
        }
        required(r, "express_no");
        step(o, 1, 1, 2, "订单未付款，不能发货");
        o.set("express_id", r.p("express_id")).set("express_no", r.p("express_no")).set("sendTime", now());
        notify(o.s("buyer"), "订单已发货", o.s("title") + " 已发货，快递单号 " + r.p("express_no"), "order", o.s("id"));
        return ok(message(o, o.s("seller"), o.s("buyer"), "已发货", new Row("tips", "卖家已发货"))).set("msg", "已发货");
    }

    private Row signOrder(Req r) {
        Row o = asBuyer(r);
        step(o, 2, 2, 3, "订单未发货，不能收货");
        Row seller = db.get("users", o.s("seller"));
        wallet(db, seller, "2", o.d("paid"), 0, "订单收入 " + o.s("orderSn"), "order", o.s("id"));
        notify(o.s("seller"), "买家已收货", o.s("title") + " 买家已确认收货，货款已计入收入", "order", o.s("id"));
        return ok(message(o, o.s("buyer"), o.s("seller"), "已收货", new Row("tips", "买家已收货", "to_tips", "货款已计入收入")))
                .set("msg", "已确认收货");
    }

    private Row evaluateOrder(Req r) {
        Row o = asBuyer(r);
        String content = required(r, "content");
        int star = (int) num(r.p("star", "5"));
        if (star < 1 || star > 5) {
            throw fail("评分须为 1-5");
        }
        step(o, 3, 3, 4, "订单未收货，不能评价");
        db.add("evaluations", new Row("uid", o.s("buyer"), "to_uid", o.s("seller"), "order_id", o.s("id"),
                "object_id", o.s("objectId"), "content", content, "star", String.valueOf(star)));
        notify(o.s("seller"), "收到评价", o.s("title") + " 收到 " + star + " 星评价", "order", o.s("id"));
        return ok(new Row("title", "评价成功", "content", content, "object_type", o.s("objectType"), "object_id", o.s("objectId"),
                "to_uid", o.s("seller"), "auid", o.s("buyer"))).set("msg", "评价成功");
    }

    private Row cancelOrder(Req r) {
        Row o = party(r);
        step(o, 0, 0, -1, "订单已付款，不能取消");
        o.set("cancel_reason", r.p("reason"));
        String other = r.uid.equals(o.s("buyer")) ? o.s("seller") : o.s("buyer");
        notify(other, "订单已取消", o.s("title") + " 的订单已取消", "order", o.s("id"));
        return done("订单已取消");
    }

    private Row deleteOrder(Req r) {
        Row o = party(r);
        if (stage(o) >= 0 && stage(o) < 4) {
            throw fail("进行中的订单不能删除");
        }
        o.set("deleted_" + r.uid, "1");
        return done("已删除");
    }

    /**
     * Adds framing to an unpaid order (the frame's price from the frame catalogue, the paper's times PAPER_RATIO);
     * no mount_info takes the framing off.
     */
    private Row editOrder(Req r) {
        Row o = asBuyer(r);
        if (stage(o) != 0) {
            throw fail("只能修改待付款订单");
        }
        if (!r.has("mount_info")) {
            o.set("mount_info", "").set("mountAmount", money(0));
            return done("已取消装裱，应付 " + money(due(o)));
        }
        JsonElement info = json(r.p("mount_info"));
        if (info == null || !info.isJsonObject()) {
            throw fail("mount_info 须为 JSON 对象");
        }
        JsonObject mount = info.getAsJsonObject();
        double price = 0;
        if (mount.has("frame") && mount.get("frame").isJsonObject() && mount.getAsJsonObject("frame").has("id")) {
            price += db.need("frames", mount.getAsJsonObject("frame").get("id").getAsString(), "画框").d("price");
        }
        if (mount.has("paper") && mount.get("paper").isJsonObject() && mount.getAsJsonObject("paper").has("title")) {
            for (String[] paper : PAPERS) {
                if (paper[0].equals(mount.getAsJsonObject("paper").get("title").getAsString())) {
                    price += num(paper[2]) * PAPER_RATIO;
                }
            }
        }
        o.set("mount_info", mount.toString()).set("mountAmount", money(price));
        return done("已修改，应付 " + money(due(o)));
    }

    /** An order as OrderEntity, with the buttons (opCode/opName) the viewer's side gets. */
    private Row order(Row o, String viewer) {
        boolean buyer = o.s("buyer").equals(viewer);
        int st = stage(o);
        String op = "0";
        Row opName = new Row();
        if (st == 0) {
            op = "1";
            opName.set("1", buyer ? "付款" : "").set("2", "取消订单");
        } else if (st == 1 && !buyer) {
            op = "2";
            opName.set("1", "发货");
        } else if (st == 2 && buyer) {
            op = "3";
            opName.set("1", "确认收货");
        } else if (st == 3 && buyer) {
            op = "5";
            opName.set("1", "评价");
        } else if (st == 4 && buyer) {
            op = "4"; // the buyer finishes a reviewed order (order/over)
            opName.set("1", "完成订单");
        } else if (st == 4) {
            op = "6";
            opName.set("1", "查看评价");
        }
        Row thing = object(o.s("objectType"), o.s("objectId"));
        List<Row> thumbs = new ArrayList<>();
        if (thing != null) {
            for (Row p : slice(photos(thing), 0, 3)) {
                thumbs.add(new Row("url", url(p.s("url")), "width", p.s("width"), "height", p.s("height"),
                        "yearWHStr", thing.s("year") + " " + (type(thing).equals(T_AUCTION) ? thing.s("width") + "x" + thing.s("height")
                                : thing.s("size_w") + "x" + thing.s("size_h"))));
            }
        }
        List<Row> express = new ArrayList<>();
        if (st >= 2) {
            express.add(new Row("time", o.s("sendTime"), "status", "已发货",
                    "context", name(Accounts.EXPRESSES, o.s("express_id")) + " " + o.s("express_no")));
        }
        Row mount = null;
        JsonElement m = json(o.s("mount_info"));
        if (m != null && m.isJsonObject()) {
            // the frame and paper as order/edit stored them, and the postage it was sent
            JsonObject sent = m.getAsJsonObject();
            mount = new Row("object_id", o.s("objectId"), "object_type", o.s("objectType"), "mountPrice", o.s("mountAmount"),
                    "postPrice", money(sent.has("postPrice") ? num(sent.get("postPrice").getAsString()) : 0),
                    "frame", sent.get("frame"), "paper", sent.get("paper"));
        }
        return new Row("orderId", o.s("id"), "orderSn", o.s("orderSn"), "objectId", o.s("objectId"), "objectType", o.s("objectType"),
                "title", o.s("title"), "goodsName", o.s("title"), "orderAmount", o.s("amount"), "receiver", o.s("receiver"),
                "mobile", o.s("mobile"), "address", o.s("address"), "remark", o.s("remark"), "create_time", o.s("create_time"),
                "sendTime", o.s("sendTime"), "sendRemark", o.s("express_no"), "status", String.valueOf(st),
                "statusName", statusName(o), "order_tips", statusName(o), "opCode", op, "opName", opName, "goodsNumber", o.s("number"),
                "processNames", new Row("1", "下单", "2", "付款", "3", "发货", "4", "收货"),
                "processStep", String.valueOf(st < 0 ? 0 : Math.min(4, st + 1)), "canDelete", st < 0 || st >= 4 ? "1" : "0",
                "thumbs", thumbs, "hasMorderThumb", thumbs.size() > 1 ? "1" : "0", "coupons", List.of(), "couponsNumber", "0",
                "mountInfo", mount, "hasMount", mount == null ? "0" : "1", "mountAmount", yuan(o.d("mountAmount")),
                "expressInfo", express, "postageAmount", "0", "promoteAmount", "0", "couponAmount", "0",
                "needPayAmount", yuan(st == 0 ? due(o) : 0), "advancePayId", "0", "advancePayStr",
                o.d("deposit") > 0 ? "已付保证金 " + money(o.d("deposit")) : "",
                "goldCoin", me(viewer).s("gold_coin"), "userMoney", me(viewer).s("user_money"),
                "userInfo", user(buyer ? o.s("seller") : o.s("buyer"), viewer));
    }

    /** Whole yuan as the order screen reads its amounts (Integer.valueOf); cents only when there are some. */
    private static String yuan(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : money(v);
    }

    private Row me(String uid) {
        Row u = db.get("users", uid);
        return u == null ? new Row() : u;
    }

    /**
     * type 0: the counts and first page (OrderListEntity); 1: as buyer; 2: as seller; 3: auction orders as buyer; none: all
     * of mine. order_status as the order tabs send it: 0 to pay, 1 to ship, 2 to receive, 3 to settle (the waitOver count:
     * reviewed, not yet completed), 4 to review (the waitEvaluate count: received); 99 all.
     */
    private Row listOrders(Req r) {
        String uid = me(r).s("id");
        String type = r.p("type");
        String status = r.p("order_status", "99");
        List<Row> mine = db.list("orders", o -> !o.is("deleted_" + uid) && switch (type) {
            case "1" -> o.s("buyer").equals(uid);
            case "2" -> o.s("seller").equals(uid);
            case "3" -> o.s("buyer").equals(uid) && o.s("objectType").equals(T_AUCTION);
            default -> o.s("buyer").equals(uid) || o.s("seller").equals(uid);
        });
        List<Row> shown = new ArrayList<>();
        for (Row o : mine) {
            if (status.equals("99") || stage(o) >= 0 && stage(o) < LIST_STATUS.length && LIST_STATUS[stage(o)].equals(status)) {
                shown.add(order(o, uid));
            }
        }
        Row page = page(r, shown);
        if (!type.equals("0")) {
            return page;
        }
        Row waits = new Row();
        String[] names = {"waitBailNumber", "waitSendNumber", "waitSignNumber", "waitEvaluateNumber", "waitOverNumber"};
        for (int i = 0; i < names.length; i++) {
            int st = i;
            waits.set(names[i], String.valueOf(db.count("orders", o -> stage(o) == st && !o.is("deleted_" + uid)
                    && o.s(st == 1 ? "seller" : "buyer").equals(uid))));
        }
        return ok(new Row("status", "0", "msg", "成功", "type", type, "orderStatus", status, "lastindex", page.get("lastindex"),
                "waitNumber", waits, "data", page.get("data")));
    }

    private Row orderEvaluates(Req r) {
        Row o = party(r);
        List<Row> evaluates = new ArrayList<>();
        for (Row e : db.list("evaluations", e -> e.s("order_id").equals(o.s("id")))) {
            Row c = comment(e);
            evaluates.add(c.set("evaluate_id", e.s("id")).set("star_level", e.s("star")).set("to_uid", e.s("to_uid"))
                    .set("user_type", "buyer").set("status", "1").set("is_owner", e.s("uid").equals(r.uid) ? "1" : "0"));
        }
        return ok(new Row("order", order(o, r.uid), "evaluates", evaluates));
    }

    // ---- auctions ---------------------------------------------------------------------------------

    /** 0 not started, 1 bidding, 2 ended. */
    static String auctionStatus(Row a) {
        long now = System.currentTimeMillis();
        return now < time(a.s("startTime")) ? "0" : now < time(a.s("endTime")) ? "1" : "2";
    }

    /** The state as the app's list tabs ask for it: 1 upcoming, 2 bidding, 3 ended. */
    private static String listCode(String status) {
        return String.valueOf(Integer.parseInt(status) + 1);
    }

    private static String specialStatus(Row s) {
        long now = System.currentTimeMillis();
        return now < time(s.s("startTime")) ? "0" : now < time(s.s("endTime")) ? "1" : "2";
    }

    private List<Row> bids(Row a) {
        return db.list("bids", b -> b.s("auction_id").equals(a.s("id")));
    }

    private static List<Row> reversed(List<Row> rows) {
        java.util.Collections.reverse(rows);
        return rows;
    }

    static double currentPrice(Db db, Row a) {
        Row top = db.first("bids", b -> b.s("auction_id").equals(a.s("id")));
        return top == null ? a.d("initial_price") : top.d("price");
    }

    private Row deposit(Row a, String uid) {
        return uid == null ? null : db.first("deposits", d -> d.s("auction_id").equals(a.s("id")) && d.s("uid").equals(uid) && !d.is("returned"));
    }

    private Row createAuction(Req r) {
        Row user = me(r);
        long start = r.has("startTime") ? time(r.p("startTime")) : System.currentTimeMillis();
        long end = time(required(r, "endTime"));
        if (end <= start || end <= System.currentTimeMillis()) {
            throw fail("结束时间须晚于开始时间和现在");
        }
        double up = num(r.p("up_range"));
        if (!(up > 0) || num(r.p("initial_price")) < 0) {
            throw fail("起拍价和加价幅度须为正数");
        }
        if (r.has("special_id")) {
            db.need("specials", r.p("special_id"), "专场");
        }
        if (r.has("object_id")) {
            owned(user, db.need("media", r.p("object_id"), "作品"));
        }
        Row a = db.add("auctions", new Row("uid", user.s("id"), "objectType", T_AUCTION, "title", required(r, "title"),
                "initial_price", money(num(r.p("initial_price"))), "up_range", money(up), "cautionMoney", money(num(r.p("cautionMoney"))),
                "startTime", String.valueOf(start / 1000), "endTime", String.valueOf(end / 1000), "postage", money(num(r.p("postage")))));
        for (String f : new String[] {"year", "tag_ids", "width", "height", "material", "description", "video_url", "type",
                "object_type", "object_id", "special_id"}) {
            a.set(f, r.p(f));
        }
        a.set("images", r.has("img_urls") ? items(r, "img_urls") : List.of());
        notifyFansOf(user, "发布了拍品 " + a.s("title"), a);
        return done("拍品已发布").set("data", a.s("id"));
    }

    private void notifyFansOf(Row user, String what, Row thing) {
        for (Row f : db.list("follows", f -> f.s("to").equals(user.s("id")))) {
            notify(f.s("uid"), "关注动态", user.s("nickname") + " " + what, thing.s("objectType"), thing.s("id"));
        }
    }

    private Row payDeposit(Req r) {
        Row user = me(r);
        Row a = need(r, "auctionId", "auctions", "拍品");
        if (auctionStatus(a).equals("2")) {
            throw fail("拍卖已结束");
        }
        if (a.s("uid").equals(user.s("id"))) {
            throw fail("不能参拍自己的拍品");
        }
        if (deposit(a, user.s("id")) != null) {
            throw fail("保证金已支付");
        }
        if (!(a.d("cautionMoney") > 0)) {
            throw fail("此拍品无需保证金");
        }
        return pay(user, a.d("cautionMoney"), r.p("pay_info"), "拍卖保证金", T_AUCTION, a.s("id"), () ->
                db.add("deposits", new Row("uid", user.s("id"), "auction_id", a.s("id"), "amount", a.s("cautionMoney"))));
    }

    private Row bid(Req r) {
        Row user = me(r);
        Row a = need(r, "auctionId", "auctions", "拍品");
        String status = auctionStatus(a);
        if (!status.equals("1")) {
            throw fail(status.equals("0") ? "拍卖尚未开始" : "拍卖已结束");
        }
        if (a.s("uid").equals(user.s("id"))) {
            throw fail("不能参拍自己的拍品");
        }
        if (a.d("cautionMoney") > 0 && deposit(a, user.s("id")) == null) {
            throw fail("请先支付保证金 " + a.s("cautionMoney"));
        }
        double price = num(required(r, "auctionPrice"));
        Row top = db.first("bids", b -> b.s("auction_id").equals(a.s("id")));
        double min = top == null ? a.d("initial_price") : top.d("price") + a.d("up_range");
        if (price + 0.001 < min) {
            throw fail("出价过低，最低出价 " + money(min));
        }
        if (top != null && top.s("uid").equals(user.s("id"))) {
            throw fail("你已是最高出价");
        }
        db.add("bids", new Row("uid", user.s("id"), "auction_id", a.s("id"), "price", money(price)));
        if (top != null) {
            notify(top.s("uid"), "出价被超越", a.s("title") + " 当前出价 " + money(price), T_AUCTION, a.s("id"));
        }
        notify(a.s("uid"), "新出价", a.s("title") + " 收到出价 " + money(price), T_AUCTION, a.s("id"));
        return done("出价成功 " + money(price));
    }

    /** An ended auction: the top bidder gets an unpaid order (their deposit counted), the other deposits go back. */
    private void settle(Row a) {
        if (a.is("settled") || !auctionStatus(a).equals("2")) {
            return;
        }
        a.set("settled", "1");
        Row top = db.first("bids", b -> b.s("auction_id").equals(a.s("id")));
        for (Row d : db.list("deposits", d -> d.s("auction_id").equals(a.s("id")) && !d.is("returned"))) {
            if (top != null && d.s("uid").equals(top.s("uid"))) {
                continue;
            }
            d.set("returned", "1");
            wallet(db, db.get("users", d.s("uid")), "1", d.d("amount"), 0, "保证金退还 " + a.s("title"), T_AUCTION, a.s("id"));
        }
        if (top != null) {
            Row o = newOrder(top.s("uid"), a.s("uid"), a, top.d("price") + a.d("postage"));
            Row d = deposit(a, top.s("uid"));
            o.set("deposit", d == null ? "0" : d.s("amount"));
            Row to = db.first("addresses", x -> x.s("uid").equals(top.s("uid")) && x.is("default"));
            if (to != null) {
                o.set("receiver", to.s("receiver")).set("mobile", to.s("mobile")).set("address", address(to).s("address"));
            }
            a.set("order_id", o.s("id"));
            notify(top.s("uid"), "竞拍成功", a.s("title") + " 成交价 " + top.s("price") + "，请付款", "order", o.s("id"));
        }
    }

    private Row offer(Row b, String viewer) {
        Row u = me(b.s("uid"));
        Row a = db.get("auctions", b.s("auction_id"));
        boolean leading = db.first("bids", x -> x.s("auction_id").equals(a.s("id"))) == b;
        return new Row("uid", b.s("uid"), "nickname", u.s("nickname"), "head_pic", url(u.s("head_pic")), "member", u.s("member"),
                "auction_price", b.s("price"), "auctionPrice", b.s("price"), "create_time", b.s("create_time"),
                "status", leading ? "1" : "2", "earn", "0", "isOwner", b.s("uid").equals(viewer) ? "1" : "0");
    }

    /** The bidding help the lot's detail opens: who sells it, its prices and deposit, how a win is paid. */
    private String auctionHelp(Row a) {
        return "本拍品由" + user(a.s("uid"), null).s("nickname") + "拍卖，起拍价 ¥" + a.s("initial_price") + "，每次加价不少于 ¥" + a.s("up_range")
                + (a.d("cautionMoney") > 0 ? "，出价前须交保证金 ¥" + a.s("cautionMoney") : "") + "。拍卖结束时出价最高者成交，付款（含邮费 ¥"
                + a.s("postage") + "）后卖家发货。如有疑问请致电客服 " + Accounts.SERVICE_PHONE;
    }

    /** An auction as AuctionInfoEntity (also the AuctionEntity of lists). */
    private Row auction(Row a, String viewer) {
        List<Row> bids = bids(a);
        List<Row> images = new ArrayList<>();
        Object stored = a.get("images");
        if (stored instanceof List<?> list) {
            for (Object o : list) {
                Row p = (Row) o;
                boolean video = p.s("isVideo").equals("1"); // the cover of the auction's video (UploadEntity.isVideo)
                images.add(image(p).set("isVideo", video ? "1" : "0").set("videoUrl", video ? url(a.s("video_url")) : ""));
            }
        }
        String status = auctionStatus(a);
        List<Row> auctors = new ArrayList<>();
        for (Row b : slice(bids, 0, 10)) {
            Row o = offer(b, viewer);
            auctors.add(o.set("statusName", o.s("status").equals("1") ? (status.equals("2") ? "成交" : "领先") : "出局")
                    .set("type", "1").set("lastPrice", b.s("price")).set("initialPrice", a.s("initial_price")).set("enable", "1"));
        }
        Row d = deposit(a, viewer);
        boolean mine = a.s("uid").equals(viewer);
        String button = mine ? "我的拍品" : status.equals("2") ? "已结束" : status.equals("0") ? "未开始"
                : a.d("cautionMoney") > 0 && d == null ? "交保证金" : "出价";
        List<String> tags = new ArrayList<>();
        for (String t : ids(a.s("tag_ids"))) {
            tags.add(tagName(t));
        }
        Row viewerRow = me(viewer == null ? "" : viewer);
        Row top = bids.isEmpty() ? null : bids.get(0);
        String refusal = mine ? "不能参拍自己的拍品" : status.equals("2") ? "拍卖已结束" : status.equals("0") ? "拍卖未开始" : "";
        String[] op = op(a, viewer);
        return new Row("auctionId", a.s("id"), "id", a.s("id"), "objectId", a.s("id"), "objectType", T_AUCTION,
                "title", a.s("title"), "description", a.s("description"), "material", a.s("material"), "year", a.s("year"),
                "width", a.s("width"), "height", a.s("height"), "imgUrls", images, "videoUrl", url(a.s("video_url")),
                "thumb", images.isEmpty() ? "" : images.get(0).s("url"), "url", images.isEmpty() ? "" : images.get(0).s("url"),
                "startTime", a.s("startTime"), "endTime", a.s("endTime"), "currentTimestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "createTime", a.s("create_time"), "status", status, "statusName", status.equals("0") ? "预展中" : status.equals("1") ? "拍卖中" : "已结束",
                "initialPrice", a.s("initial_price"), "upRange", a.s("up_range"), "cautionMoney", a.s("cautionMoney"),
                "currentPrice", money(currentPrice(db, a)), "priceStr", "¥" + money(currentPrice(db, a)), "postage", a.s("postage"),
                "isPayCautionMoney", d != null || !(a.d("cautionMoney") > 0) ? "1" : "0", "buttonName", button, "auctionNumber", String.valueOf(bids.size()),
                "auctionNum", String.valueOf(bids.size()), "auctors", auctors, "tags", tags, "publisher", user(a.s("uid"), viewer),
                "orderId", a.s("order_id"), "viewNumber", String.valueOf((int) a.d("views")), "userMoney", viewerRow.s("user_money"),
                "auctionTip", "每次加价不少于 " + a.s("up_range"), "helpTip", auctionHelp(a), "payMsg", "", "code", "", "visitorEnable", "1",
                "shareTitle", a.s("title"), "shareContent", a.s("description"),
                "shareUrl", server.baseUrl() + "auction/info?auctionId=" + a.s("id"), "recommendPhoto", List.of())
                // the detail screen's own fields: whole yuan (it parses them as int), sale type, leader, and whether this viewer may bid
                .set("initialPrice", yuan(a.d("initial_price"))).set("upRange", yuan(a.d("up_range"))).set("postage", yuan(a.d("postage")))
                .set("lastPrice", top == null ? "0" : yuan(top.d("price"))).set("auctionType", a.s("type").isEmpty() ? "1" : a.s("type"))
                .set("lastAuctor", top == null ? new Row("uid", "", "nickname", "") : user(top.s("uid"), viewer))
                .set("enable", refusal.isEmpty() ? "1" : "0").set("enableMessage", refusal)
                .set("opCode", op[0]).set("opName", op[1]);
    }

    /**
     * My auctions as the app's tabs ask for them (AuctionStatusPagerAdapter): type 1, lots I published, status 1 bidding,
     * 2 sold, 3 unsold (流拍), 4 sale failed (the winner's order cancelled), 5 not started; type 2, lots I bid on,
     * status 13 bidding, 11 won, 12 lost.
     */
    private Row myAuctions(Req r) {
        String uid = me(r).s("id");
        String type = r.p("type");
        List<Row> found = db.list("auctions", a -> (type.equals("1") ? a.s("uid").equals(uid)
                : db.first("bids", b -> b.s("auction_id").equals(a.s("id")) && b.s("uid").equals(uid)) != null)
                && (!r.has("status") || r.p("status").equals("99") || myStatus(a, uid).equals(r.p("status"))));
        return page(r, mapList(found, a -> auction(a, uid)));
    }

    /** The tab status of a lot for its publisher or a bidder (see myAuctions). */
    private String myStatus(Row a, String uid) {
        String status = auctionStatus(a);
        Row top = db.first("bids", b -> b.s("auction_id").equals(a.s("id")));
        Row o = db.get("orders", a.s("order_id"));
        if (a.s("uid").equals(uid)) {
            return status.equals("0") ? "5" : status.equals("1") ? "1" : top == null ? "3" : o != null && stage(o) < 0 ? "4" : "2";
        }
        return !status.equals("2") ? "13" : top != null && top.s("uid").equals(uid) ? "11" : "12";
    }

    /**
     * What AuctionItemAdapter shows for a lot to this viewer: opCode 1/2 a countdown (publisher/bidder), 30 pay,
     * 31 ship, 32 confirm receipt, 4 sold/won, 5 sale failed, 6 unsold, 7 lost; any other code only opName.
     */
    private String[] op(Row a, String viewer) {
        if (viewer == null || viewer.isEmpty()) {
            return new String[] {"0", ""};
        }
        Row o = db.get("orders", a.s("order_id"));
        int stage = o == null ? 0 : stage(o);
        boolean mine = a.s("uid").equals(viewer);
        switch (myStatus(a, viewer)) {
            case "1":
                return new String[] {"1", "拍卖中"};
            case "5":
                return new String[] {"0", "未开始"};
            case "3":
                return new String[] {"6", "流拍"};
            case "4":
                return new String[] {"5", "交易失败"};
            case "13":
                Row top = db.first("bids", b -> b.s("auction_id").equals(a.s("id")));
                return new String[] {"2", top != null && top.s("uid").equals(viewer) ? "领先" : "出局"};
            case "12":
                return new String[] {"7", "未拍中"};
            default: // sold (2) or won (11): by the order's state
                if (stage < 0) {
                    return new String[] {"5", "交易失败"};
                }
                if (stage == 0) {
                    return mine ? new String[] {"4", "待买家付款"} : new String[] {"30", "待付款"};
                }
                if (stage == 1) {
                    return mine ? new String[] {"31", "待发货"} : new String[] {"4", "待发货"};
                }
                if (stage == 2) {
                    return mine ? new String[] {"4", "已发货"} : new String[] {"32", "待收货"};
                }
                return new String[] {"4", "已完成"};
        }
    }

    private Row special(Row s) {
        String status = specialStatus(s);
        int n = db.count("auctions", a -> a.s("special_id").equals(s.s("id")));
        return new Row("id", s.s("id"), "title", s.s("title"), "url", url(s.s("url")), "startTime", String.valueOf(time(s.s("startTime")) / 1000),
                "endTime", String.valueOf(time(s.s("endTime")) / 1000), "status", status, "auctionNumber", String.valueOf(n),
                "numberStr", n + " 件拍品", "statusMsg", status.equals("0") ? "预展" : status.equals("1") ? "进行中" : "已结束",
                "statusName", status.equals("0") ? "预展" : status.equals("1") ? "进行中" : "已结束",
                "startTimeMsg", timeMsg(s.s("startTime")), "endTimeMsg", timeMsg(s.s("endTime")), "shareTitle", s.s("title"), "shareContent", "");
    }

    /** A time as the special screen shows it (startTimeMsg-endTimeMsg). */
    private static String timeMsg(String time) {
        return new java.text.SimpleDateFormat("MM月dd日 HH:mm").format(new java.util.Date(time(time)));
    }

    private Row specialDetail(Req r) {
        Row s = need(r, "id", "specials", "专场");
        List<Row> items = db.list("auctions", a -> a.s("special_id").equals(s.s("id")));
        if (r.p("orderBy").contains("price")) {
            items.sort(Comparator.comparingDouble(a -> currentPrice(db, a)));
            if (!r.p("sort").equalsIgnoreCase("asc")) {
                java.util.Collections.reverse(items);
            }
        }
        return ok(new Row("info", special(s), "items", mapList(items, a -> auction(a, r.uid)), "recommendPhoto", List.of()));
    }

    // ---- custom orders ---------------------------------------------------------------------------

    private Row createCovenant(Req r) {
        Row user = me(r);
        double money = amount(r, "money");
        double pre = num(r.p("pre_money"));
        if (pre < 0 || pre > money) {
            throw fail("保证金须在 0 与总价之间");
        }
        Row c = db.add("covenants", new Row("uid", user.s("id"), "objectType", T_COVENANT, "title", required(r, "title"),
                "tag_ids", r.p("tag_ids"), "money", money(money), "pre_money", money(pre), "description", r.p("description"),
                "imgs", r.has("imgs") ? items(r, "imgs") : List.of(), "paid", pre > 0 ? "0" : "1")); // [{width,height,url}]
        return ok(covenant(c, user.s("id")));
    }

    private Row covenant(Row c, String viewer) {
        List<String> tags = new ArrayList<>();
        for (String t : ids(c.s("tag_ids"))) {
            tags.add(tagName(t));
        }
        List<Row> imgs = new ArrayList<>();
        for (Object o : (List<?>) c.get("imgs")) {
            Row p = (Row) o;
            imgs.add(new Row("url", url(p.s("url")), "width", p.s("width"), "height", p.s("height"), "isVideo", "0"));
        }
        return new Row("id", c.s("id"), "covenant_id", c.s("id"), "objectId", c.s("id"), "objectType", T_COVENANT,
                "title", c.s("title"), "description", c.s("description"), "money", c.s("money"), "pre_money", c.s("pre_money"),
                "tags", String.join(",", tags), "imgs", imgs, "status", c.is("paid") ? "1" : "0",
                "statusName", c.is("paid") ? "已发布" : "待支付保证金", "publisher", user(c.s("uid"), viewer), "recommendPhoto", List.of());
    }

    // ---- membership, wallet, gifts, rewards ---------------------------------------------------------

    private Row buyMembership(Req r) {
        Row user = me(r);
        int months = (int) num(required(r, "deadline"));
        if (months <= 0) {
            throw fail("deadline 须为正整数月数");
        }
        return pay(user, months * MEMBER_PRICE_PER_MONTH, r.p("pay_info"), "会员 " + months + " 个月", "member", user.s("id"),
                () -> user.set("member", "1"));
    }

    private Row walletSummary(Req r) {
        Row user = me(r);
        List<Row> coupons = mapList(db.list("coupons", c -> c.s("uid").equals(user.s("id")) && !c.is("used")), c ->
                new Row("id", c.s("id"), "free_money", c.s("free_money"), "vgoods_name", c.s("name"), "vgoods_img", "",
                        "create_time", c.s("create_time"), "expired_time", c.s("expired_time")));
        int gifts = 0;
        for (Row s : db.list("vgoods", s -> s.s("uid").equals(user.s("id")))) {
            gifts += (int) s.d("count");
        }
        return ok(new Row("goldCoin", user.s("gold_coin"), "userMoney", user.s("user_money"), "incomeMoney", user.s("income_money"),
                "refundMoney", user.s("refund_money"), "coupons", coupons, "couponsNumber", String.valueOf(coupons.size()),
                "vgoodsNumber", String.valueOf(gifts), "earnest", user.s("earnest").isEmpty() ? "0" : user.s("earnest"), "agentIncome", "0.00", "covenantIncome", "0.00",
                "crowdIncome", "0.00", "rebateEnable", new Row("status", "0", "msg", "")))
                .set("goldCoin", user.s("gold_coin")).set("userMoney", user.s("user_money"));
    }

    /** Takes money out to WeChat: leaves the wallet now, recorded as a withdrawal to pay out. */
    private Row withdraw(Req r, String kind, String what) {
        Row user = me(r);
        double money = amount(r, "money");
        required(r, "openid");
        wallet(db, user, kind, -money, 0, what, "withdraw", "");
        db.add("withdrawals", new Row("uid", user.s("id"), "openid", r.p("openid"), "money", money(money), "kind", kind, "status", "0"));
        return done(what + "申请已提交");
    }

    /** type 3 of accountLogs: the moves of coins. */
    private Row coinLogs(Req r) {
        Row user = me(r);
        return page(r, mapList(db.list("wallet_logs", l -> l.s("uid").equals(user.s("id")) && l.d("coin") != 0), l -> {
            Row v = log(l);
            v.remove("money"); // the statement shows coins on rows without money
            return v.set("income", l.d("coin") >= 0 ? "1" : "0");
        }));
    }

    private Row logs(Req r, String kind) {
        Row user = me(r);
        return page(r, mapList(db.list("wallet_logs", l -> l.s("uid").equals(user.s("id")) && l.s("kind").equals(kind) && l.d("money") != 0), this::log));
    }

    private Row log(Row l) {
        // amounts without sign: the statement puts "+" or "-" by income
        return new Row("logid", l.s("id"), "money", money(Math.abs(l.d("money"))), "coin", String.valueOf(Math.abs((long) l.d("coin"))),
                "description", l.s("description"),
                "create_time", l.s("create_time"), "income", l.s("income"), "balanceMoney", l.s("balanceMoney"),
                "balanceCoin", l.s("balanceCoin"), "objectId", l.s("objectId"), "objectType", l.s("objectType"),
                "objectTypeName", l.s("description"));
    }

    private List<Row> vgoodsCatalogue() {
        List<Row> out = new ArrayList<>();
        for (String[] g : VGOODS) {
            out.add(new Row("id", g[0], "vgoodsName", g[1], "freeCoin", g[2], "vgoodsImg", url(placeholder("gift"))));
        }
        return out;
    }

    static String[] vgood(String id) {
        for (String[] g : VGOODS) {
            if (g[0].equals(id)) {
                return g;
            }
        }
        throw fail("礼物不存在");
    }

    private Row stock(Row user, String vgoodsId) {
        Row s = db.first("vgoods", x -> x.s("uid").equals(user.s("id")) && x.s("vgoods_id").equals(vgoodsId));
        return s != null ? s : db.add("vgoods", new Row("uid", user.s("id"), "vgoods_id", vgoodsId, "count", 0, "expired_time", later(GIFT_DAYS)));
    }

    /** Whole days from today until an expiry time. */
    private static String daysLeft(String expired) {
        return String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), java.time.LocalDate.parse(expired.substring(0, 10))));
    }

    /** Gives a gift (pay_info names it) to the owner of a thing: from the giver's gifts, else bought with coins. */
    private Row reward(Req r) {
        Row user = me(r);
        Row obj = needObject(r);
        String to = owner(obj);
        if (to.equals(user.s("id"))) {
            throw fail("不能打赏自己");
        }
        // the app sends {"6":"<gift id>"} (6: paid in coins); a bare gift id is taken too
        String pay = required(r, "pay_info");
        java.util.regex.Matcher sent = java.util.regex.Pattern.compile("\"\\w+\"\\s*:\\s*\"?(\\w+)").matcher(pay);
        String[] g = vgood(sent.find() ? sent.group(1) : pay);
        Row own = stock(user, g[0]);
        if (own.d("count") >= 1) {
            own.set("count", (int) own.d("count") - 1);
        } else {
            wallet(db, user, "1", 0, -num(g[2]), "打赏" + g[1], type(obj), obj.s("id"));
        }
        Row theirs = stock(db.get("users", to), g[0]);
        theirs.set("count", (int) theirs.d("count") + 1);
        db.add("rewards", new Row("uid", user.s("id"), "to_uid", to, "vgoods_id", g[0], "object_id", obj.s("id"),
                "object_type", type(obj), "reward_type", r.p("reward_type")));
        notify(to, "收到打赏", user.s("nickname") + " 送你" + g[1], type(obj), obj.s("id"));
        return done("打赏成功");
    }

    private Row rewardLog(Row x) {
        Row u = me(x.s("uid"));
        String[] g = vgood(x.s("vgoods_id"));
        Row obj = object(x.s("object_type"), x.s("object_id"));
        return new Row("id", x.s("id"), "uid", x.s("uid"), "nickname", u.s("nickname"), "head_pic", url(u.s("head_pic")),
                "member", u.s("member"), "vgoodsName", g[1], "vgoodsImg", url(placeholder("gift")), "type", g[3], "objectId", x.s("object_id"),
                "objectType", x.s("object_type"), "objectUrl", obj == null ? "" : picture(obj),
                "create_time", x.s("create_time"), "expired_time", "");
    }
}
