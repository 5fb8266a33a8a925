package com.calmefen.www.app.uis.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ThreadLocalRandom;

import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import testutil.SmsLogin;
import testutil.StubServerRunner;

/**
 * The other side of a sale for the shop and order jobs: what another phone does on stubs/server (sign in, publish a
 * work for sale, add an address, place and pay orders) over HTTP; and the app's own sign-in.
 */
final class Market {
    private Market() {
    }

    static String newPhone() {
        return "137" + String.format("%08d", ThreadLocalRandom.current().nextInt(100_000_000));
    }

    /** Signs in with an SMS code as another client would; returns its session cookie. */
    static String session(String phone) {
        call(null, "GET", "tools/getMobileCode", "mobile", phone, "type", "4");
        String[] cookie = new String[1];
        JsonObject reply = call(null, "POST", "account/login", cookie, "mobile", phone, "code", StubServer.lastSmsCode(phone),
                "logintype", "1");
        assertEquals(reply.toString(), "0", reply.get("status").getAsString());
        return cookie[0];
    }

    /** Publishes a work for sale; returns its id. */
    static String publish(String cookie, String title, int price, int stock) {
        return publish(cookie, title, price, stock, "");
    }

    /** Publishes a work for sale under these tag ids (e.g. a stationery category); returns its id. */
    static String publish(String cookie, String title, int price, int stock, String tagIds) {
        JsonObject reply = call(cookie, "POST", "photo/add", "url", "works/" + title + ".jpg", "title", title,
                "description", title + "，手工", "price", String.valueOf(price), "stock", String.valueOf(stock), "tag_ids", tagIds,
                "size_w", "60", "size_h", "40", "year", "2020", "width", "600", "height", "400");
        return reply.getAsJsonObject("data").get("id").getAsString();
    }

    static String addAddress(String cookie, String receiver, String mobile, String address) {
        JsonObject reply = call(cookie, "POST", "ucenter/addAddress", "province", "310000", "city", "310100",
                "receiver", receiver, "mobile", mobile, "address", address);
        return reply.getAsJsonObject("data").get("addressId").getAsString();
    }

    static String uid(String cookie) {
        return call(cookie, "GET", "ucenter/my").getAsJsonObject("data").get("uid").getAsString();
    }

    /** An unpaid order for one work, as the buyer's other client would place it; returns its id. */
    static String order(String buyerCookie, String workId, int price) {
        JsonObject reply = call(buyerCookie, "POST", "order/create", "object_type", "220", "object_id", workId,
                "money", String.valueOf(price), "receiver", "王五", "mobile", "13800001111", "address", "上海市南京路1号");
        return reply.getAsJsonObject("data").get("orderId").getAsString();
    }

    /** The order as the server keeps it, seen by this client. */
    static JsonObject orderOf(String cookie, String orderId) {
        return call(cookie, "GET", "order/detail", "order_id", orderId).getAsJsonObject("data");
    }

    static JsonObject call(String cookie, String verb, String path, String... params) {
        return call(cookie, verb, path, null, params);
    }

    /** One request to the stub server; a new session cookie, if the reply sets one, goes into newCookie[0]. */
    static JsonObject call(String cookie, String verb, String path, String[] newCookie, String... params) {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i + 1 < params.length; i += 2) {
            form.append(form.length() == 0 ? "" : "&").append(params[i]).append('=')
                    .append(URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8));
        }
        try {
            String url = StubServerRunner.SERVER.baseUrl() + path + (verb.equals("GET") ? "?" + form : "");
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod(verb);
            if (cookie != null) {
                c.setRequestProperty("Cookie", cookie);
            }
            if (verb.equals("POST")) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            String set = c.getHeaderField("Set-Cookie");
            if (newCookie != null && set != null) {
                newCookie[0] = set.split(";", 2)[0];
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Re-arms ButterKnife's tap debounce, which a test that ended right after a tap (its looper reset before the
     * re-enable ran) leaves off for the rest of the JVM.
     */
    static void armTaps() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs the app in as this phone (through its SMS-code screen) and forgets the screens that login started. */
    static void appLogin(String phone) {
        SmsLogin.as(phone);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }
}
