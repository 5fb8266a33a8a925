/*
 * Declares named int constants for a third group, all sharing the high half 0x7f11 so they differ
 * from the 0x7f08 and 0x7f0c classes. Values rise with the names in character order, and the class
 * holds no state or behaviour.
 */
package app.resources;

public final class StringIds {
	/**
	 * Consecutive run from 0x7f11006f to abc_toolbar_collapse_description at 0x7f110089: 0x89 -
	 * 0x6f + 1 = 27 values for 27 constants. An underscore sorts before a letter, which is why
	 * abc_activity_chooser_view_see_all precedes abc_activitychooserview_choose_application.
	 */
	public static final int abc_action_bar_home_description
		= 0x7f11006f;
	
	public static final int abc_action_bar_up_description
		= 0x7f110070;
	
	public static final int abc_action_menu_overflow_description
		= 0x7f110071;
	
	public static final int abc_action_mode_done
		= 0x7f110072;
	
	public static final int abc_activity_chooser_view_see_all
		= 0x7f110073;
	
	public static final int abc_activitychooserview_choose_application
		= 0x7f110074;
	
	public static final int abc_capital_off
		= 0x7f110075;
	
	public static final int abc_capital_on
		= 0x7f110076;
	
	public static final int abc_menu_alt_shortcut_label
		= 0x7f110077;
	
	public static final int abc_menu_ctrl_shortcut_label
		= 0x7f110078;
	
	public static final int abc_menu_delete_shortcut_label
		= 0x7f110079;
	
	public static final int abc_menu_enter_shortcut_label
		= 0x7f11007a;
	
	public static final int abc_menu_function_shortcut_label
		= 0x7f11007b;
	
	public static final int abc_menu_meta_shortcut_label
		= 0x7f11007c;
	
	public static final int abc_menu_shift_shortcut_label
		= 0x7f11007d;
	
	public static final int abc_menu_space_shortcut_label
		= 0x7f11007e;
	
	public static final int abc_menu_sym_shortcut_label
		= 0x7f11007f;
	
	public static final int abc_prepend_shortcut_label
		= 0x7f110080;
	
	public static final int abc_search_hint
		= 0x7f110081;
	
	public static final int abc_searchview_description_clear
		= 0x7f110082;
	
	public static final int abc_searchview_description_query
		= 0x7f110083;
	
	public static final int abc_searchview_description_search
		= 0x7f110084;
	
	public static final int abc_searchview_description_submit
		= 0x7f110085;
	
	public static final int abc_searchview_description_voice
		= 0x7f110086;
	
	public static final int abc_shareactionprovider_share_with
		= 0x7f110087;
	
	public static final int abc_shareactionprovider_share_with_application
		= 0x7f110088;
	
	public static final int abc_toolbar_collapse_description
		= 0x7f110089;
	
	/**
	 * Jumps from 0x7f110089 to 0x7f110266, and the last constant jumps again to 0x7f11033b. Do not
	 * derive new numbers from a neighbour.
	 */
	public static final int search_menu_title
		= 0x7f110266;
	
	public static final int status_bar_notification_info_overflow
		= 0x7f11033b;
}
