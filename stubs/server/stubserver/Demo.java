// Stand-in for the app's server: the catalogue a live server already holds (an artist with works, an article),
// added by StubServer#seedDemo so that the app's start (src/test/java/start/StartApp) shows a filled home page.
package stubserver;

import java.awt.Color;

import stubserver.Db.Row;

final class Demo {
    private Demo() {
    }

    static void seed(StubServer server) {
        Row artist = server.db.add("users", new Row("mobile", "", "password", "", "type", "1", "member", "0",
                "authentication", "0", "user_money", "0.00", "income_money", "0.00", "refund_money", "0.00", "gold_coin", "0",
                "openid", "", "nickname", "林间画室", "introduction", "以山水花鸟为题", "head_pic", png(server, "demo-head", 200, 200, 0x8B5A2B)));
        artist.set("num", String.valueOf(100000 + Long.parseLong(artist.s("id"))));
        String[][] works = {{"春山图", "201", "4F7942"}, {"荷塘", "202", "2E8B57"}, {"秋林", "101", "B8860B"}, {"静物瓶花", "103", "8B3A62"}};
        for (String[] w : works) {
            server.db.add("media", new Row("uid", artist.s("id"), "url", png(server, "demo-" + w[1], 800, 600, Integer.parseInt(w[2], 16)),
                    "type", "", "width", "800", "height", "600", "title", w[0], "description", w[0], "tag_ids", w[1],
                    "size_w", "80", "size_h", "60", "author", artist.s("nickname"), "price", "0", "objectType", Area.T_WORK, "is_selled", "0"));
        }
        // the article's blocks as article/add stores them: one block, its text and its picture by the upload key
        String picture = png(server, "demo-article", 750, 400, 0x5F9EA0);
        server.db.add("media", new Row("uid", artist.s("id"), "objectType", Area.T_ARTICLE, "title", "如何欣赏一幅山水画",
                "content", "[{\"image\":{\"height\":\"400\",\"url\":\"" + picture + "\",\"width\":\"750\"},\"text\":\"先看气势，再看笔墨。\"}]",
                "cover", picture, "url", "", "description", "先看气势，再看笔墨。"));
    }

    private static String png(StubServer server, String key, int w, int h, int rgb) {
        return Works.png(server, key, w, h, new Color(rgb));
    }
}
