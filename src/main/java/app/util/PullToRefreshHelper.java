/*
 * Sets a pull-to-refresh view's last-updated label to the current moment, formatted with
 * abbreviated date and time for the device locale, using the application instance as the context.
 */
package app.util;

import android.text.format.DateUtils;

import com.calmefen.www.app.base.ArtApplication;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class PullToRefreshHelper {

    public static void updateLastUpdated(PullToRefreshBase refreshView) {
        String label = DateUtils.formatDateTime(
                ArtApplication.getInstance(),
                System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);

        // Update the LastUpdatedLabel
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }

}
