package config;

import com.calmefen.www.app.mvp.entity.WebUrls;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Server addresses, image-style suffixes and the settings the server hands out (AppConfigParser
 * fills the mutable fields).
 *
 * Every address derives from the system property "art.server", a base URL with a trailing slash
 * (default "http://127.0.0.1:8080/"): the API, the web pages and the image store (bucket "51art",
 * path style) all live on that host.
 *
 * The style suffixes are Aliyun image-service parameters appended to an image URL; "%@w" and "%@h"
 * are replaced by ImageUtil with the wanted width and height, e.g. "@356w_267h_1e_1c".
 */
public class ImageConfig {

    public static final String BASE_URL = serverBase();

    /** Endpoint of the object store the OSS client uploads to. */
    public static final String OSS_ENDPOINT = BASE_URL.substring(0, BASE_URL.length() - 1);

    /** Prefix of an uploaded image's URL: the bucket on the object store. */
    public static final String baseUrl = BASE_URL + "51art/";

    /** An avatar or image whose URL starts with this is already on the server. */
    public static final String imagePrefix = baseUrl;

    public static String apiUrl = BASE_URL;
    public static String webUrl = BASE_URL;
    public static String cdnUrl = baseUrl;

    public static WebUrls webUrls;

    public static String photoNoWater;
    public static String photoHaveWater;
    public static String bgNoTransparent;
    public static String bgTransparent;
    public static List<String> frameColor = new ArrayList<>();
    public static List<String> inFrameColor = new ArrayList<>();

    /** Paper colours offered when mounting a work. */
    public static final List<String> colors = Arrays.asList("#FFFFFF", "#F7F3E8", "#EDE6D6", "#D9D9D9", "#8C8C8C", "#000000");

    /** Scale to cover the box, then cut the middle: for avatars, covers and thumbnails. */
    private static final String FILL = "@%@w_%@h_1e_1c";
    /** Scale to fit inside the box, keeping the whole image: for artworks and large pictures. */
    private static final String FIT = "@%@w_%@h_0e";

    // avatars
    public static final String AVATAR = FILL;
    public static final String AVATAR_SIZE = FILL;
    public static final String DEFAULT_HEAD = FILL;
    public static final String HEAD_IMAGE = FILL;
    public static final String HEAD_SIZE = FILL;
    public static final String HEAD_PIC = FILL;
    public static final String DEFAULT_SPEC = FILL;
    public static final String THUMB_PARAMS = FILL;
    public static final String THUMB_STYLE = FILL;
    public static final String defaultHead = FILL;
    public static final String defaultHeadImage = FILL;
    public static final String headPicStyle = FILL;
    public static final String logoStyle = FILL;
    public static final String sizeSpec = FILL;
    public static final String DEFAULT = FILL;

    // covers, thumbnails, banners
    public static final String DEFAULT_SIZE = FILL;
    public static final String DEFAULT_STYLE = FILL;
    public static final String DEFAULT_IMAGE = FILL;
    public static final String COVER_STYLE = FILL;
    public static final String GOODS_STYLE = FILL;
    public static final String REWARD_ICON = FILL;
    public static final String IMAGE_STYLE = FILL;
    public static final String IMAGE_SIZE = FILL;
    public static final String IMAGE_HOST = FILL;
    public static final String THUMB_SIZE = FILL;
    public static final String WORK_THUMB = FILL;
    public static final String GUIDE_IMAGE = FILL;
    public static final String SPLASH = FILL;
    public static final String coverConfig = FILL;
    public static final String defaultImage = FILL;
    public static final String defaultPlaceholder = FILL;
    public static final String defaultSize = FILL;
    public static final String defaultWorkImage = FILL;
    public static final String imageHost = FILL;
    public static final String imageSize = FILL;
    public static final String imageStyle = FILL;
    public static final String photoSize = FILL;
    public static final String thumbSize = FILL;
    public static final String THUMB_FORMAT = FILL;
    public static final String THUMB_FORMAT_APPLET = FILL;

    // whole pictures
    public static final String GALLERY_SIZE = FIT;
    public static final String defaultConfig = FIT;
    public static final String placeholder = FIT;
    public static final String scaledSizeFormat = FIT;
    public static final String viewSizeFormat = FIT;

    // web pages

    /** The page shared to recommend the app. */
    public static final String shareUrl = BASE_URL + "share";

    public static String getAuthenticUrl() {
        return webUrl + "about/authentic";
    }

    public static String getAuthAboutUrl() {
        return webUrl + "about/auth";
    }

    /** The page shared from the image search. */
    public static String getShareUrl() {
        return webUrl + "search";
    }

    public static String buildAlbumShareUrl(String albumId) {
        return webUrl + "album/" + albumId;
    }

    /** The page of a special auction. */
    public static String buildShareUrl(String specialId) {
        return webUrl + "special/" + specialId;
    }

    public static String eventUrl(String eventId) {
        return webUrl + "event/" + eventId;
    }

    /** The home page of the user with this number. */
    public static String userPageUrl(String userNum) {
        return webUrl + "user/" + userNum;
    }

    public static String profileUrl(String userNum) {
        return userPageUrl(userNum);
    }

    public static String shareUrl(String userNum) {
        return userPageUrl(userNum);
    }

    public static String userShareUrl(String userNum) {
        return userPageUrl(userNum);
    }

    private static String serverBase() {
        String base = System.getProperty("art.server", "http://127.0.0.1:8080/");
        return base.endsWith("/") ? base : base + "/";
    }
}
