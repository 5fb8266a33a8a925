/*
 * Builds VIEW intents for URIs, adding an http scheme when none is present, and starts activities
 * while catching start failures. The caller gets a boolean result, and an optional toast covers a
 * missing intent.
 */
package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.util.regex.Pattern;

public class IntentUtil {
    public static Intent buildViewIntent(String uri) {
        Intent intent = new Intent();

        if (uri == null) {
            uri = "";
        }
        intent.setAction(Intent.ACTION_VIEW);
        if (!Pattern.matches("^[\\w-]+://.*$", uri)) {
            uri = "http://" + uri;
        }
        intent.setData(Uri.parse(uri));

        return intent;
    }

    /**
     * True only when the activity started. The toast shows only when intent is null and activity
     * is not. A failed start returns false without one.
     */
    public static boolean startActivitySafely(Activity activity, Intent intent, int  messageResId) {
        // ActivityNotFoundException and SecurityException are printed and reported as false; other
        // exceptions propagate.
        if (intent != null && activity != null) {
            try {
                activity.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                return false;
            } catch (SecurityException e) {
                e.printStackTrace();
                return false;
            }
        }

        // A messageResId of 0 suppresses the toast.
        if (messageResId != 0 && activity != null) {
            Toast.makeText(activity, messageResId, Toast.LENGTH_SHORT).show();
        }

        return false;
    }
}
