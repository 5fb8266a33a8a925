/*
 * Declares named int constants for a second group of entries, each starting with the high half
 * 0x7f0c, so none equals a value in the 0x7f08 or 0x7f11 classes. Values rise with the names in
 * character order, and the class holds no state or behaviour.
 */
package app.resources;

/**
 * Like the other two classes, these fields are compile-time constants that Java copies into the
 * classes using them, so changing one means recompiling those users.
 */
public final class LayoutIds {
	/**
	 * Begins at the lowest possible low half, 0x0000, and runs without gaps to abc_tooltip at
	 * 0x7f0c001b: 0x1b + 1 = 28 values for the 28 abc_ constants.
	 */
	public static final int abc_action_bar_title_item
		= 0x7f0c0000;
	
	public static final int abc_action_bar_up_container
		= 0x7f0c0001;
	
	public static final int abc_action_menu_item_layout
		= 0x7f0c0002;
	
	public static final int abc_action_menu_layout
		= 0x7f0c0003;
	
	public static final int abc_action_mode_bar
		= 0x7f0c0004;
	
	public static final int abc_action_mode_close_item_material
		= 0x7f0c0005;
	
	public static final int abc_activity_chooser_view
		= 0x7f0c0006;
	
	public static final int abc_activity_chooser_view_list_item
		= 0x7f0c0007;
	
	public static final int abc_alert_dialog_button_bar_material
		= 0x7f0c0008;
	
	public static final int abc_alert_dialog_material
		= 0x7f0c0009;
	
	public static final int abc_alert_dialog_title_material
		= 0x7f0c000a;
	
	public static final int abc_cascading_menu_item_layout
		= 0x7f0c000b;
	
	public static final int abc_dialog_title_material
		= 0x7f0c000c;
	
	public static final int abc_expanded_menu_layout
		= 0x7f0c000d;
	
	public static final int abc_list_menu_item_checkbox
		= 0x7f0c000e;
	
	public static final int abc_list_menu_item_icon
		= 0x7f0c000f;
	
	public static final int abc_list_menu_item_layout
		= 0x7f0c0010;
	
	public static final int abc_list_menu_item_radio
		= 0x7f0c0011;
	
	public static final int abc_popup_menu_header_item_layout
		= 0x7f0c0012;
	
	public static final int abc_popup_menu_item_layout
		= 0x7f0c0013;
	
	public static final int abc_screen_content_include
		= 0x7f0c0014;
	
	public static final int abc_screen_simple
		= 0x7f0c0015;
	
	public static final int abc_screen_simple_overlay_action_mode
		= 0x7f0c0016;
	
	public static final int abc_screen_toolbar
		= 0x7f0c0017;
	
	public static final int abc_search_dropdown_item_icons_2line
		= 0x7f0c0018;
	
	public static final int abc_search_view
		= 0x7f0c0019;
	
	public static final int abc_select_dialog_material
		= 0x7f0c001a;
	
	public static final int abc_tooltip
		= 0x7f0c001b;
	
	/**
	 * First break in the sequence: 0x7f0c00bd follows 0x7f0c001b, a step of 0xbd - 0x1b = 162.
	 */
	public static final int custom_dialog
		= 0x7f0c00bd;
	
	/**
	 * Six consecutive values, 0x7f0c0228 through 0x7f0c022d, cover the notification names.
	 */
	public static final int notification_action
		= 0x7f0c0228;
	
	public static final int notification_action_tombstone
		= 0x7f0c0229;
	
	public static final int notification_template_custom_big
		= 0x7f0c022a;
	
	public static final int notification_template_icon_group
		= 0x7f0c022b;
	
	public static final int notification_template_part_chronometer
		= 0x7f0c022c;
	
	public static final int notification_template_part_time
		= 0x7f0c022d;
	
	/**
	 * The select_dialog values 0x7f0c0241 to 0x7f0c0243 are consecutive, and the final constant
	 * jumps to 0x7f0c024a.
	 */
	public static final int select_dialog_item_material
		= 0x7f0c0241;
	
	public static final int select_dialog_multichoice_material
		= 0x7f0c0242;
	
	public static final int select_dialog_singlechoice_material
		= 0x7f0c0243;
	
	public static final int support_simple_spinner_dropdown_item
		= 0x7f0c024a;
}
