/*
 * Maps a jump type code and target id to the Intent of the matching screen. createIntentByType
 * covers the general codes. createJumpIntent covers the profile-style targets, and
 * createIntentByType delegates to it for two of them, translating its own codes into
 * createJumpIntent's codes.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.calmefen.www.app.uis.activity.AuthenArtProfile;
import com.calmefen.www.app.uis.activity.AutionDetailsActivity;
import com.calmefen.www.app.uis.activity.BaseWebViewActivity;
import com.calmefen.www.app.uis.activity.EventActivity;
import com.calmefen.www.app.uis.activity.ExpertHomepageActivity;
import com.calmefen.www.app.uis.activity.NewWorkDetailActivity;
import com.calmefen.www.app.uis.activity.ShiHomepageActivity;
import com.calmefen.www.app.uis.activity.ShopActivity;
import com.calmefen.www.app.uis.activity.SpecialDetailActivity;

public class JumpUtil {
    /**
     * A null or unrecognized jumpType falls back to ShiHomepageActivity, so this method never
     * returns null from its own branches.
     */
    public static Intent createJumpIntent(Context context, String artId, String jumpType) {
        Intent intent;
        if (jumpType == null) {
            intent = ShiHomepageActivity.newIntent(context, artId);
        } else if (jumpType.equals("10")) {
            intent = ShopActivity.createIntent(context, artId);
        } else if (jumpType.equals("9")) {
            intent = ExpertHomepageActivity.newIntent(context, artId);
        } else if (jumpType.equals("11")) {
            intent = AuthenArtProfile.newIntent(context, artId);
        } else {
            intent = ShiHomepageActivity.newIntent(context, artId);
        }
        return intent;
    }

    /**
     * jumpType must be non-null because equals is called on it. Codes with no branch, such as "6",
     * return a null intent, which IntentUtil.startActivitySafely answers with its optional toast.
     */
    public static Intent createIntentByType(Context context, String jumpId, String jumpType) {
        Intent intent = null;
        ArtLog.logError("jumpTypejumpTypejumpTypejumpType   ");
        if (jumpType.equals("1")) {
            intent = ShiHomepageActivity.newIntent(context, jumpId);
        } else if (jumpType.equals("2")) {

            intent = EventActivity.newIntent(context,jumpId);
        } else if (jumpType.equals("3")) {
            intent = BaseWebViewActivity.newIntent(context, jumpId, "");
        } else if (jumpType.equals("4")) {
            intent = NewWorkDetailActivity.createIntent(context, "220", jumpId);
        } else if (jumpType.equals("5")) {
            // Type 5 treats jumpId as the URI itself rather than as an id.
            intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(jumpId));
            // Type 5 prefers the stock browser component and falls back to any available
            // browser where that package is absent.
            intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent.setComponent(null);
            }
        }else if (jumpType.equals("7")) {
            // Code "7" here is passed as "9" to createJumpIntent, which opens
            // ExpertHomepageActivity.
            intent = createJumpIntent(context,jumpId,"9");
        }else if (jumpType.equals("8")) {
            intent = AutionDetailsActivity.newIntent(context, jumpId);
        } else if (jumpType.equals("9")) {
            // Code "9" here is passed as "10" to createJumpIntent, which opens ShopActivity, so
            // the same code string means different screens in the two methods.
            intent = createJumpIntent(context, jumpId,"10");
        } else if (jumpType.equals("10")) {
            intent = SpecialDetailActivity.newIntent(context, jumpId);
        }
        return intent;
    }
}
