package app.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Names derived from text by MD5: request signatures and the names of uploaded and downloaded
 * files.
 */
public class FileNameUtils {

    /**
     * The MD5 of the text's UTF-8 bytes, as 32 lower-case hex digits.
     */
    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * An object name for an upload, without extension.
     */
    public static String toFileName(String seed) {
        return hash(seed);
    }

    public static String hashName(String seed) {
        return hash(seed);
    }

    /**
     * The local file name for an image downloaded from url; the same url always gives the same
     * name.
     */
    public static String getFileName(String url) {
        return hash(url) + ".jpg";
    }
}
