package testutil;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.UncheckedIOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** What a Fresco image view was given to show: the address of its image request, and whether the stand-in serves a picture there. */
public final class Pictures {
    private Pictures() {
    }

    /** The address the view was given ("" when none): its controller's text names its image request's uri. */
    public static String address(SimpleDraweeView view) {
        Matcher uri = Pattern.compile("uri=([^,}\\s]+)").matcher(String.valueOf(view.getController()));
        return uri.find() ? uri.group(1) : "";
    }

    /** Whether the view was given an http address at which a PNG is served. */
    public static boolean served(SimpleDraweeView view) {
        String address = address(view);
        if (!address.startsWith("http")) {
            return false;
        }
        try {
            byte[] body = Server.get(address);
            return body.length > 8 && body[1] == 'P' && body[2] == 'N' && body[3] == 'G';
        } catch (UncheckedIOException | NullPointerException e) {
            return false;
        }
    }
}
