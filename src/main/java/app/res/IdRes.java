/*
 * Gives code in app.res named int constants for a fixed list of resource ids by copying each one
 * from the app's generated R.id class. Every field is final and equals its R.id counterpart, so
 * IdRes.x and R.id.x can be used interchangeably in findViewById calls, view tags or id
 * comparisons. There is no logic, no mutable state and no call order to respect. Adding an id
 * means adding one more field that reads the matching R.id entry, and that entry must exist or the
 * class will not compile.
 */
package app.res;

import com.calmefen.www.app.R;

/**
 * Placeholder for the R ids
 */
public final class IdRes {
    /**
     * These first entries carry pull_to_refresh names, or name the grid, scroll and web views and
     * the inner frame next to them. Each still holds just an int id, and nothing here ties it to a
     * particular layout.
     */
    public static final int fl_inner = R.id.fl_inner;
    public static final int gridview = R.id.gridview;
    public static final int pull_to_refresh_image = R.id.pull_to_refresh_image;
    public static final int pull_to_refresh_progress = R.id.pull_to_refresh_progress;
    public static final int pull_to_refresh_sub_text =
            R.id.pull_to_refresh_sub_text;
    public static final int scrollview = R.id.scrollview;
    public static final int webview = R.id.webview;
    public static final int pull_to_refresh_text = R.id.pull_to_refresh_text;
    /**
     * The action_ and action_bar names follow the app's R.id entries one for one. Each value is
     * whatever the build assigned, so it should not be stored or compared across builds.
     */
    public static final int action_bar = R.id.action_bar;
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    public static final int action_bar_container = R.id.action_bar_container;
    public static final int action_bar_root = R.id.action_bar_root;
    public static final int action_bar_spinner = R.id.action_bar_spinner;
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    public static final int action_bar_title = R.id.action_bar_title;
    public static final int action_container = R.id.action_container;
    public static final int action_context_bar = R.id.action_context_bar;
    public static final int action_divider = R.id.action_divider;
    public static final int action_image = R.id.action_image;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    public static final int action_mode_bar = R.id.action_mode_bar;
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static final int action_mode_close_button = R.id.action_mode_close_button;
    public static final int action_text = R.id.action_text;
    public static final int actions = R.id.actions;
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
    public static final int add = R.id.add;
    /**
     * alertTitle and the later Panel and textSpacer names are camel-case ids kept exactly as
     * spelled in R.id. Renaming a field here does not rename the resource.
     */
    public static final int alertTitle = R.id.alertTitle;
    /**
     * Names such as always, beginning, both, never, ifRoom and withText read like option values
     * rather than views. They are still ordinary ints of the same kind as the view ids, and
     * nothing in this class tells the two apart.
     */
    public static final int always = R.id.always;
    public static final int beginning = R.id.beginning;
    public static final int both = R.id.both;
    public static final int bottom = R.id.bottom;
    public static final int buttonPanel = R.id.buttonPanel;
    public static final int checkbox = R.id.checkbox;
    public static final int chronometer = R.id.chronometer;
    public static final int collapseActionView = R.id.collapseActionView;
    public static final int contentPanel = R.id.contentPanel;
    public static final int custom = R.id.custom;
    public static final int customPanel = R.id.customPanel;
    public static final int decor_content_parent = R.id.decor_content_parent;
    public static final int default_activity_button = R.id.default_activity_button;
    public static final int disableHome = R.id.disableHome;
    public static final int disabled = R.id.disabled;
    public static final int edit_query = R.id.edit_query;
    public static final int end = R.id.end;
    public static final int expand_activities_button = R.id.expand_activities_button;
    public static final int expanded_menu = R.id.expanded_menu;
    public static final int flip = R.id.flip;
    /**
     * This is the app's R.id.home, not the framework's android.R.id.home, so an id coming from the
     * platform, such as the home menu item, will not equal this value.
     */
    public static final int home = R.id.home;
    public static final int homeAsUp = R.id.homeAsUp;
    public static final int icon = R.id.icon;
    public static final int icon_group = R.id.icon_group;
    public static final int ifRoom = R.id.ifRoom;
    public static final int image = R.id.image;
    public static final int info = R.id.info;
    public static final int line1 = R.id.line1;
    public static final int line3 = R.id.line3;
    public static final int listMode = R.id.listMode;
    public static final int list_item = R.id.list_item;
    public static final int manualOnly = R.id.manualOnly;
    public static final int middle = R.id.middle;
    public static final int multiply = R.id.multiply;
    public static final int never = R.id.never;
    public static final int none = R.id.none;
    public static final int normal = R.id.normal;
    public static final int notification_background = R.id.notification_background;
    public static final int notification_main_column = R.id.notification_main_column;
    public static final int notification_main_column_container =
            R.id.notification_main_column_container;
    public static final int parentPanel = R.id.parentPanel;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_horizontal = R.id.progress_horizontal;
    /**
     * pullDownFromTop, pullFromEnd, pullFromStart and pullUpFromBottom, together with manualOnly,
     * disabled and both above, are the direction-style names in this list. Each is a separate id
     * with its own value.
     */
    public static final int pullDownFromTop = R.id.pullDownFromTop;
    public static final int pullFromEnd = R.id.pullFromEnd;
    public static final int pullFromStart = R.id.pullFromStart;
    public static final int pullUpFromBottom = R.id.pullUpFromBottom;
    public static final int radio = R.id.radio;
    public static final int right_icon = R.id.right_icon;
    public static final int right_side = R.id.right_side;
    public static final int rotate = R.id.rotate;
    public static final int screen = R.id.screen;
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    /**
     * scrollView differs from scrollview, which is declared with the pull-to-refresh ids, only in
     * letter case. They are two separate resources with different values, so use the one whose
     * spelling matches the layout.
     */
    public static final int scrollView = R.id.scrollView;
    /**
     * The search_ group copies each search-related id one to one; the order of fields in this
     * class has no meaning.
     */
    public static final int search_badge = R.id.search_badge;
    public static final int search_bar = R.id.search_bar;
    public static final int search_button = R.id.search_button;
    public static final int search_close_btn = R.id.search_close_btn;
    public static final int search_edit_frame = R.id.search_edit_frame;
    public static final int search_go_btn = R.id.search_go_btn;
    public static final int search_mag_icon = R.id.search_mag_icon;
    public static final int search_plate = R.id.search_plate;
    public static final int search_src_text = R.id.search_src_text;
    public static final int search_voice_btn = R.id.search_voice_btn;
    public static final int select_dialog_listview = R.id.select_dialog_listview;
    public static final int shortcut = R.id.shortcut;
    public static final int showCustom = R.id.showCustom;
    public static final int showHome = R.id.showHome;
    public static final int showTitle = R.id.showTitle;
    public static final int spacer = R.id.spacer;
    public static final int split_action_bar = R.id.split_action_bar;
    /**
     * src_atop, src_in, src_over, multiply and screen share their names with
     * android.graphics.PorterDuff.Mode constants, but here they are only resource ids, not modes.
     */
    public static final int src_atop = R.id.src_atop;
    public static final int src_in = R.id.src_in;
    public static final int src_over = R.id.src_over;
    public static final int submenuarrow = R.id.submenuarrow;
    public static final int submit_area = R.id.submit_area;
    public static final int tabMode = R.id.tabMode;
    public static final int text = R.id.text;
    public static final int text2 = R.id.text2;
    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
    public static final int time = R.id.time;
    public static final int title = R.id.title;
    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
    public static final int title_template = R.id.title_template;
    public static final int top = R.id.top;
    public static final int topPanel = R.id.topPanel;
    public static final int up = R.id.up;
    public static final int useLogo = R.id.useLogo;
    public static final int withText = R.id.withText;
    /**
     * wrap_content is an id like the others, not the layout size
     * ViewGroup.LayoutParams.WRAP_CONTENT, whose value is -2. Passing this field as a width or
     * height would be read as a size in pixels.
     */
    public static final int wrap_content = R.id.wrap_content;
}
