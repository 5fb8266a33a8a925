// Stand-in for the app's server: answers every api/* endpoint the app calls (in the
// BaseRetrofitResponse envelope, from state kept in memory for the run) and the OSS object
// uploads (PUT/GET /<bucket>/<key>), so the app can run and be tested on this machine.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server. {@link #start(int)} binds 127.0.0.1 (0 = a free port); {@link #baseUrl()} is what
 * the app's server setting takes. SMS codes are printed on System.out and readable in-process
 * through {@link #lastSmsCode(String)}.
 */
public final class StubServer {
    static final String COOKIE = "ARTSID";
    private static final Map<String, String> SMS = new ConcurrentHashMap<>();

    final Db db = new Db();
    private final HttpServer http;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Map<String, String> objectTypes = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();

    interface Handler {
        Db.Row handle(Req req);
    }

    private record Route(String verb, Handler handler) {
    }

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(executor);
        new Accounts(this).routes();
        new Works(this).routes();
        new Trade(this).routes();
        new Social(this).routes();
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        // Named, not by IP: the OSS SDK sends an IP endpoint "//<key>", which this server cannot route.
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code sent to this phone by any server in this JVM, or null. */
    public static String lastSmsCode(String phone) {
        return phone == null ? null : SMS.get(phone.trim());
    }

    /**
     * Records a payment into the wallet of the account with this mobile (as the payment side
     * would after money arrived), returning false when no such account exists.
     */
    public boolean deposit(String mobile, double money) {
        return call(() -> {
            Db.Row user = db.first("users", u -> u.s("mobile").equals(mobile));
            if (user == null) {
                return false;
            }
            Area.wallet(db, user, "1", money, 0, "充值到账", "", "");
            return true;
        });
    }

    /** Gives the account with this mobile a coupon worth money, good for days, as the operators would; returns its id. */
    public String addCoupon(String mobile, double money, int days) {
        return call(() -> db.add("coupons", new Db.Row("uid", db.first("users", u -> u.s("mobile").equals(mobile)).s("id"), "name", "优惠券",
                "free_money", Area.money(money), "expired_time", Area.later(days))).s("id"));
    }

    /** Opens a special auction (专场) as the operators would, from start to end (epoch millis); returns its id. */
    public String addSpecial(String title, long start, long end) {
        return call(() -> db.add("specials", new Db.Row("title", title, "url", Area.placeholder(Area.T_SPECIAL), "startTime", String.valueOf(start / 1000),
                "endTime", String.valueOf(end / 1000))).s("id"));
    }

    /** Publishes an academy video as the operators would (tid: a category or tag id; price 0 = free); returns its id. */
    public String addVideo(String title, String tid, double price, String author) {
        return call(() -> db.add("videos", new Db.Row("title", title, "tid", tid, "cid", Works.categoryOf(tid),
                "price", Area.money(price), "author", author, "description", author + " 主讲", "thumb", Area.placeholder(Area.T_VIDEO), "views", "0")).s("id"));
    }

    /** Adds a scene (background) as the operators would: a copy of the catalogue's last one, at this price in coins; returns its id. */
    public String addScene(int coins) {
        return call(() -> {
            Db.Row scene = new Db.Row();
            scene.putAll(db.all("bgs").get(db.all("bgs").size() - 1));
            scene.remove("create_time");
            String price = String.valueOf(coins);
            return db.add("bgs", scene.set("gold_coin", price).set("goldCoin", price).set("price", price)).s("id");
        });
    }

    /** Withdraws a scene as the operators would. */
    public void removeScene(String id) {
        call(() -> {
            db.remove("bgs", id);
            return null;
        });
    }

    /** Adds the catalogue a live server already holds (an artist with works, an article); the app's start shows it. */
    public void seedDemo() {
        call(() -> {
            Demo.seed(this);
            return null;
        });
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = start(port);
        System.out.println("stub server on " + server.baseUrl());
    }

    private <T> T call(java.util.concurrent.Callable<T> task) {
        try {
            return executor.submit(task).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    void on(String verb, String path, Handler handler) {
        routes.put(path, new Route(verb, handler));
    }

    /** Sends an SMS code: prints it as the phone would get it and keeps it for the check. */
    String sendSms(String phone) {
        String code = String.format("%04d", random.nextInt(10_000));
        SMS.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return code;
    }

    /** Checks and uses up the code sent to the phone. */
    boolean checkSms(String phone, String code) {
        if (code == null || code.isEmpty() || !code.equals(SMS.get(phone))) {
            return false;
        }
        SMS.remove(phone);
        return true;
    }

    String url(String key) {
        if (key == null || key.isEmpty() || key.startsWith("http://") || key.startsWith("https://")) {
            return key == null ? "" : key;
        }
        return baseUrl() + (key.contains("/") ? key : Area.BUCKET + "/" + key);
    }

    void putObject(String key, byte[] body, String type) {
        objects.put(key, body);
        objectTypes.put(key, type);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "").trim();
            if (method.equals("PUT")) {
                byte[] body = readAll(ex.getRequestBody());
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                // The OSS SDK PUTs "/<key>" to a named host (as to a domain bound to the bucket).
                String key = path.contains("/") ? path : Area.BUCKET + "/" + path;
                putObject(key, body, type == null ? "application/octet-stream" : type);
                ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
                ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(random.nextLong()));
                ex.sendResponseHeaders(200, -1);
                return;
            }
            String key = objectKey(path);
            if (key != null && (method.equals("GET") || method.equals("HEAD"))) {
                byte[] body = objects.get(key);
                ex.getResponseHeaders().set("Content-Type", objectTypes.get(key));
                ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
                ex.sendResponseHeaders(200, method.equals("HEAD") ? -1 : body.length);
                if (!method.equals("HEAD")) {
                    ex.getResponseBody().write(body);
                }
                return;
            }
            String sid = sessionId(ex);
            Req req = new Req(this, method, path, params(ex), sid == null ? null : sessions.get(sid));
            Db.Row reply;
            int code = 200;
            Route route = routes.get(path);
            if (route == null) {
                code = 404;
                reply = Area.error("404", "接口不存在：" + path);
            } else if (!route.verb.equals(method)) {
                code = 405;
                reply = Area.error("405", "请求方式错误：" + path + " 须用 " + route.verb);
            } else {
                try {
                    reply = route.handler.handle(req);
                } catch (Db.Fail fail) {
                    reply = Area.error(fail.status, fail.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    reply = Area.error("500", "服务器错误");
                }
            }
            if (req.newSession != null) {
                if (sid != null) {
                    sessions.remove(sid);
                }
                String value = req.newSession.isEmpty() ? "" : newSid(req.newSession);
                ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + value + "; Path=/; HttpOnly"
                        + (value.isEmpty() ? "; Max-Age=0" : ""));
            }
            byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(code, body.length);
            ex.getResponseBody().write(body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        }
    }

    /**
     * The stored object a GET names: /<bucket>/<key>, or /<key> of the app's bucket (the app also
     * builds image addresses from the base URL). A size or style suffix after '@', '!' or '?' is ignored.
     */
    private String objectKey(String path) {
        int cut = path.length();
        for (char c : new char[] {'@', '!', '?'}) {
            int i = path.indexOf(c);
            if (i > 0 && i < cut) {
                cut = i;
            }
        }
        for (String key : new String[] {path, path.substring(0, cut), Area.BUCKET + "/" + path.substring(0, cut)}) {
            if (objects.containsKey(key)) {
                return key;
            }
        }
        return null;
    }

    private String newSid(String uid) {
        String sid = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(sid, uid);
        return sid;
    }

    /** The id of a live session named by the request's cookie, or null. */
    private String sessionId(HttpExchange ex) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", java.util.List.of())) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(COOKIE) && sessions.containsKey(kv[1])) {
                    return kv[1];
                }
            }
        }
        return null;
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> out = new LinkedHashMap<>();
        decode(ex.getRequestURI().getRawQuery(), out);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(ex.getRequestBody());
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            decode(new String(body, StandardCharsets.UTF_8), out);
        }
        return out;
    }

    private static void decode(String raw, Map<String, String> out) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            String name = URLDecoder.decode(kv[0], StandardCharsets.UTF_8);
            out.putIfAbsent(name, kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One request: its parameters (query and form fields) and the signed-in account, if any. */
    static final class Req {
        final StubServer server;
        final String method;
        final String path;
        final Map<String, String> params;
        final String uid;
        String newSession;

        Req(StubServer server, String method, String path, Map<String, String> params, String uid) {
            this.server = server;
            this.method = method;
            this.path = path;
            this.params = params;
            this.uid = uid;
        }

        /** The trimmed parameter, "" when absent. */
        String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        String p(String name, String fallback) {
            String v = p(name);
            return v.isEmpty() ? fallback : v;
        }

        boolean has(String name) {
            return !p(name).isEmpty();
        }

        /** Starts a session for this account (the reply sets its cookie). */
        void signIn(String uid) {
            newSession = uid;
        }

        void signOut() {
            newSession = "";
        }
    }
}
