/*
 * Mirrors a fixed set of string resource ids from the app's generated R.string class as static int
 * constants, one per resource with the same name. The fields hold ids, not text, so turning one
 * into a string needs a Context, for example context.getString(StringRes.app_name). Nothing is
 * computed and there is no state or call order.
 */
package app.res;

import com.calmefen.www.app.R;

public final class StringRes {

    /**
     * Each abc_ field holds only the int id. Its text, including any translation, is chosen at
     * lookup time from the device's current configuration.
     */
    public static final int abc_action_bar_home_description =
            R.string.abc_action_bar_home_description;

    public static final int abc_action_bar_up_description = R.string.abc_action_bar_up_description;

    public static final int abc_action_menu_overflow_description =
            R.string.abc_action_menu_overflow_description;

    public static final int abc_action_mode_done =
            R.string.abc_action_mode_done;

    public static final int abc_activity_chooser_view_see_all =
            R.string.abc_activity_chooser_view_see_all;

    public static final int abc_activitychooserview_choose_application =
            R.string.abc_activitychooserview_choose_application;

    public static final int abc_capital_off = R.string.abc_capital_off;

    public static final int abc_capital_on = R.string.abc_capital_on;

    public static final int abc_search_hint = R.string.abc_search_hint;

    public static final int abc_searchview_description_clear =
            R.string.abc_searchview_description_clear;

    public static final int abc_searchview_description_query =
            R.string.abc_searchview_description_query;

    public static final int abc_searchview_description_search =
            R.string.abc_searchview_description_search;

    public static final int abc_searchview_description_submit =
            R.string.abc_searchview_description_submit;

    public static final int abc_searchview_description_voice =
            R.string.abc_searchview_description_voice;

    public static final int abc_shareactionprovider_share_with =
            R.string.abc_shareactionprovider_share_with;

    public static final int abc_shareactionprovider_share_with_application =
            R.string.abc_shareactionprovider_share_with_application;

    public static final int abc_toolbar_collapse_description =
            R.string.abc_toolbar_collapse_description;

    public static final int app_name = R.string.app_name;

    public static final int status_bar_notification_info_overflow =
            R.string.status_bar_notification_info_overflow;

    /**
     * The pull_to_refresh labels come in two sets: the from_bottom variants here and the plain
     * ones below. Each is a separate resource, so changing one set leaves the other as it is.
     */
    public static final int pull_to_refresh_from_bottom_pull_label =
            R.string.pull_to_refresh_from_bottom_pull_label;

    public static final int pull_to_refresh_from_bottom_refreshing_label =
            R.string.pull_to_refresh_from_bottom_refreshing_label;

    public static final int pull_to_refresh_from_bottom_release_label =
            R.string.pull_to_refresh_from_bottom_release_label;

    public static final int pull_to_refresh_pull_label = R.string.pull_to_refresh_pull_label;

    public static final int pull_to_refresh_refreshing_label =
            R.string.pull_to_refresh_refreshing_label;

    public static final int pull_to_refresh_release_label = R.string.pull_to_refresh_release_label;

    /**
     * Like the others, search_menu_title must exist in R.string or this class stops compiling.
     */
    public static final int search_menu_title = R.string.search_menu_title;
}
