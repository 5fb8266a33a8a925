package testutil;

import com.facebook.drawee.view.SimpleDraweeView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/** The pictures a screen shows: the address a drawee was given and whether the server serves it, and pictures put on the server. */
public final class Pictures {
    private static final Pattern URI = Pattern.compile("uri=([^,}\\s]+)");

    private Pictures() {
    }

    /** The address this drawee was given (its controller names its image request), or "" when it was given none. */
    public static String address(SimpleDraweeView view) {
        Matcher m = URI.matcher(String.valueOf(view.getController()));
        return m.find() ? m.group(1) : "";
    }

    /** Whether the view was given an address at which the server serves an image. */
    public static boolean served(SimpleDraweeView view) {
        return served(address(view));
    }

    /** Whether a GET of this address answers 200 with a picture (whatever content type the upload gave it). */
    public static boolean served(String url) {
        if (url == null || !url.startsWith("http")) {
            return false;
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            return c.getResponseCode() == 200 && ImageIO.read(c.getInputStream()) != null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Puts a one-colour PNG on the server under this key (as the app's OSS upload does) and returns the key. */
    public static String upload(String key, int rgb) {
        BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        var g = img.createGraphics();
        g.setColor(new java.awt.Color(rgb));
        g.fillRect(0, 0, 40, 30);
        g.dispose();
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("art.server") + key).openConnection();
            c.setRequestMethod("PUT");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "image/png");
            try (OutputStream out = c.getOutputStream()) {
                out.write(png.toByteArray());
            }
            if (c.getResponseCode() != 200) {
                throw new IOException("upload " + key + ": " + c.getResponseCode());
            }
            return key;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
