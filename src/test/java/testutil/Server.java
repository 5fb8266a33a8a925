package testutil;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import session.UserSessionManager;

/** Looks at stubs/server as the logged-in app would (its session cookie), and makes image files as a gallery holds them. */
public final class Server {
    private Server() {
    }

    /** The body the server answers to this request (GET with query, or POST form), sent with the app's session. */
    public static String call(String method, String path, String form) {
        String base = System.getProperty("art.server");
        try {
            URL url = new URL(base + path + (method.equals("GET") && form != null ? "?" + form : ""));
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setRequestMethod(method);
            List<Cookie> cookies = UserSessionManager.getInstance().loadForRequest(HttpUrl.get(base));
            StringBuilder header = new StringBuilder();
            for (Cookie cookie : cookies) {
                header.append(header.length() > 0 ? "; " : "").append(cookie.name()).append('=').append(cookie.value());
            }
            c.setRequestProperty("Cookie", header.toString());
            if (method.equals("POST")) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write((form == null ? "" : form).getBytes(StandardCharsets.UTF_8));
                }
            }
            return new String(bytes(c), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The bytes served at this address (an uploaded object). */
    public static byte[] get(String url) {
        try {
            return bytes((HttpURLConnection) new URL(url).openConnection());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] bytes(HttpURLConnection c) throws IOException {
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return in.readAllBytes();
        }
    }

    /** Writes a w x h PNG of one colour to this file, as a photo in the gallery, and returns its path. */
    public static String png(File file, int w, int h, int rgb) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        var g = img.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, w, h);
        g.dispose();
        try {
            file.getParentFile().mkdirs();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            java.nio.file.Files.write(file.toPath(), out.toByteArray());
            return file.getPath();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
