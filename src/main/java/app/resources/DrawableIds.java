/*
 * Maps names to fixed integer values, one public static int field per name, so other code reads a
 * value as DrawableIds.name. The class keeps no other state and runs no logic. Names are declared
 * in ASCII order, and values rise in that same order, so no two fields share a value. Because the
 * fields are not final, any code can reassign one at run time, and every later reader then sees
 * the new value.
 */
package app.resources;

/**
 * Being abstract with no constructor or abstract members only stops direct instantiation; nothing
 * extends it here, and all access goes through the static fields. The fields are not final, so
 * they are not constant expressions: they cannot be used as switch case labels or annotation
 * arguments, and each read is a field access rather than a value inlined at compile time.
 */
public abstract class DrawableIds {
	public static int abc_ab_share_pack_mtrl_alpha = 2131230895;
	public static int abc_action_bar_item_background_material = 2131230896;
	public static int abc_btn_borderless_material = 2131230897;
	public static int abc_btn_check_material = 2131230898;
	public static int abc_btn_check_material_anim = 2131230899;
	public static int abc_btn_check_to_on_mtrl_000 = 2131230900;
	public static int abc_btn_check_to_on_mtrl_015 = 2131230901;
	public static int abc_btn_colored_material = 2131230902;
	public static int abc_btn_default_mtrl_shape = 2131230903;
	public static int abc_btn_radio_material = 2131230904;
	public static int abc_btn_radio_material_anim = 2131230905;
	public static int abc_btn_radio_to_on_mtrl_000 = 2131230906;
	public static int abc_btn_radio_to_on_mtrl_015 = 2131230907;
	public static int abc_btn_switch_to_on_mtrl_00001 = 2131230908;
	public static int abc_btn_switch_to_on_mtrl_00012 = 2131230909;
	public static int abc_cab_background_internal_bg = 2131230910;
	public static int abc_cab_background_top_material = 2131230911;
	public static int abc_cab_background_top_mtrl_alpha = 2131230912;
	public static int abc_control_background_material = 2131230913;
	public static int abc_dialog_material_background = 2131230914;
	public static int abc_edit_text_material = 2131230915;
	public static int abc_ic_ab_back_material = 2131230916;
	public static int abc_ic_arrow_drop_right_black_24dp = 2131230917;
	public static int abc_ic_clear_material = 2131230918;
	public static int abc_ic_commit_search_api_mtrl_alpha = 2131230919;
	public static int abc_ic_go_search_api_material = 2131230920;
	public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230921;
	public static int abc_ic_menu_cut_mtrl_alpha = 2131230922;
	public static int abc_ic_menu_overflow_material = 2131230923;
	public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230924;
	public static int abc_ic_menu_selectall_mtrl_alpha = 2131230925;
	public static int abc_ic_menu_share_mtrl_alpha = 2131230926;
	public static int abc_ic_search_api_material = 2131230927;
	public static int abc_ic_voice_search_api_material = 2131230928;
	public static int abc_item_background_holo_dark = 2131230929;
	public static int abc_item_background_holo_light = 2131230930;
	public static int abc_list_divider_material = 2131230931;
	public static int abc_list_divider_mtrl_alpha = 2131230932;
	public static int abc_list_focused_holo = 2131230933;
	public static int abc_list_longpressed_holo = 2131230934;
	public static int abc_list_pressed_holo_dark = 2131230935;
	public static int abc_list_pressed_holo_light = 2131230936;
	public static int abc_list_selector_background_transition_holo_dark = 2131230937;
	public static int abc_list_selector_background_transition_holo_light = 2131230938;
	public static int abc_list_selector_disabled_holo_dark = 2131230939;
	public static int abc_list_selector_disabled_holo_light = 2131230940;
	public static int abc_list_selector_holo_dark = 2131230941;
	public static int abc_list_selector_holo_light = 2131230942;
	public static int abc_menu_hardkey_panel_mtrl_mult = 2131230943;
	public static int abc_popup_background_mtrl_mult = 2131230944;
	public static int abc_ratingbar_indicator_material = 2131230945;
	public static int abc_ratingbar_material = 2131230946;
	public static int abc_ratingbar_small_material = 2131230947;
	public static int abc_scrubber_control_off_mtrl_alpha = 2131230948;
	public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230949;
	public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230950;
	public static int abc_scrubber_primary_mtrl_alpha = 2131230951;
	public static int abc_scrubber_track_mtrl_alpha = 2131230952;
	public static int abc_seekbar_thumb_material = 2131230953;
	public static int abc_seekbar_tick_mark_material = 2131230954;
	public static int abc_seekbar_track_material = 2131230955;
	public static int abc_spinner_mtrl_am_alpha = 2131230956;
	public static int abc_spinner_textfield_background_material = 2131230957;
	public static int abc_star_black_48dp = 2131230958;
	public static int abc_star_half_black_48dp = 2131230959;
	public static int abc_switch_thumb_material = 2131230960;
	public static int abc_switch_track_mtrl_alpha = 2131230961;
	public static int abc_tab_indicator_material = 2131230962;
	public static int abc_tab_indicator_mtrl_alpha = 2131230963;
	public static int abc_text_cursor_material = 2131230964;
	public static int abc_text_select_handle_left_mtrl = 2131230965;
	public static int abc_text_select_handle_middle_mtrl = 2131230966;
	public static int abc_text_select_handle_right_mtrl = 2131230967;
	public static int abc_textfield_activated_mtrl_alpha = 2131230968;
	public static int abc_textfield_default_mtrl_alpha = 2131230969;
	public static int abc_textfield_search_activated_mtrl_alpha = 2131230970;
	public static int abc_textfield_search_default_mtrl_alpha = 2131230971;
	public static int abc_textfield_search_material = 2131230972;
	public static int abc_vector_test = 2131230973;
	public static int avd_hide_password = 2131230975;
	public static int avd_show_password = 2131230976;
	public static int btn_checkbox_checked_mtrl = 2131230989;
	public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230990;
	public static int btn_checkbox_unchecked_mtrl = 2131230991;
	public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230992;
	public static int btn_radio_off_mtrl = 2131230993;
	public static int btn_radio_off_to_on_mtrl_animation = 2131230994;
	public static int btn_radio_on_mtrl = 2131230995;
	public static int btn_radio_on_to_off_mtrl_animation = 2131230996;
	/**
	 * After a gap from 2131230996, the design_ fields take 2131231006 through 2131231010
	 * consecutively. Their order follows the names: ic_visibility comes before ic_visibility_off
	 * because the shorter name is a prefix of the longer.
	 */
	public static int design_fab_background = 2131231006;
	public static int design_ic_visibility = 2131231007;
	public static int design_ic_visibility_off = 2131231008;
	public static int design_password_eye = 2131231009;
	public static int design_snackbar_background = 2131231010;
	/**
	 * The ic_ fields are spread out rather than consecutive: 2131231141, 2131231153, 2131231155,
	 * 2131231168, then 2131231173 to 2131231175 and 2131231177 to 2131231180, ending at
	 * 2131231190. Many values in between belong to no field here, so a lookup by value over this
	 * range often finds nothing.
	 */
	public static int ic_arrow_back_black_24 = 2131231141;
	public static int ic_clear_black_24 = 2131231153;
	public static int ic_clock_black_24dp = 2131231155;
	public static int ic_keyboard_black_24dp = 2131231168;
	public static int ic_m3_chip_check = 2131231173;
	public static int ic_m3_chip_checked_circle = 2131231174;
	public static int ic_m3_chip_close = 2131231175;
	public static int ic_mtrl_checked_circle = 2131231177;
	public static int ic_mtrl_chip_checked_black = 2131231178;
	public static int ic_mtrl_chip_checked_circle = 2131231179;
	public static int ic_mtrl_chip_close_circle = 2131231180;
	public static int ic_search_black_24 = 2131231190;
	public static int m3_avd_hide_password = 2131231213;
	public static int m3_avd_show_password = 2131231214;
	public static int m3_bottom_sheet_drag_handle = 2131231215;
	public static int m3_password_eye = 2131231216;
	public static int m3_popupmenu_background_overlay = 2131231217;
	public static int m3_radiobutton_ripple = 2131231218;
	public static int m3_selection_control_ripple = 2131231219;
	public static int m3_tabs_background = 2131231220;
	public static int m3_tabs_line_indicator = 2131231221;
	public static int m3_tabs_rounded_line_indicator = 2131231222;
	public static int m3_tabs_transparent_background = 2131231223;
	public static int material_cursor_drawable = 2131231224;
	public static int material_ic_calendar_black_24dp = 2131231225;
	public static int material_ic_clear_black_24dp = 2131231226;
	public static int material_ic_edit_black_24dp = 2131231227;
	public static int material_ic_keyboard_arrow_left_black_24dp = 2131231228;
	public static int material_ic_keyboard_arrow_next_black_24dp = 2131231229;
	public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231230;
	public static int material_ic_keyboard_arrow_right_black_24dp = 2131231231;
	public static int material_ic_menu_arrow_down_black_24dp = 2131231232;
	public static int material_ic_menu_arrow_up_black_24dp = 2131231233;
	public static int mtrl_bottomsheet_drag_handle = 2131231234;
	/**
	 * The checkbox variants below run from 2131231235 to 2131231244. Names such as
	 * icon_checked_unchecked and icon_unchecked_checked are separate fields with their own values,
	 * so swapping the two state words selects a different field.
	 */
	public static int mtrl_checkbox_button = 2131231235;
	public static int mtrl_checkbox_button_checked_unchecked = 2131231236;
	public static int mtrl_checkbox_button_icon = 2131231237;
	public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231238;
	public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231239;
	public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231240;
	public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231241;
	public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231242;
	public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231243;
	public static int mtrl_checkbox_button_unchecked_checked = 2131231244;
	public static int mtrl_dialog_background = 2131231245;
	public static int mtrl_dropdown_arrow = 2131231246;
	public static int mtrl_ic_arrow_drop_down = 2131231247;
	public static int mtrl_ic_arrow_drop_up = 2131231248;
	public static int mtrl_ic_cancel = 2131231249;
	public static int mtrl_ic_check_mark = 2131231250;
	public static int mtrl_ic_checkbox_checked = 2131231251;
	public static int mtrl_ic_checkbox_unchecked = 2131231252;
	public static int mtrl_ic_error = 2131231253;
	public static int mtrl_ic_indeterminate = 2131231254;
	public static int mtrl_navigation_bar_item_background = 2131231255;
	public static int mtrl_popupmenu_background = 2131231256;
	public static int mtrl_popupmenu_background_overlay = 2131231257;
	/**
	 * The switch thumb and track fields hold 2131231258 through 2131231269. Within them, thumb
	 * sorts before track, and each state suffix sorts letter by letter. For example,
	 * checked_pressed (2131231260) comes before checked_unchecked (2131231261) because p comes
	 * before u.
	 */
	public static int mtrl_switch_thumb = 2131231258;
	public static int mtrl_switch_thumb_checked = 2131231259;
	public static int mtrl_switch_thumb_checked_pressed = 2131231260;
	public static int mtrl_switch_thumb_checked_unchecked = 2131231261;
	public static int mtrl_switch_thumb_pressed = 2131231262;
	public static int mtrl_switch_thumb_pressed_checked = 2131231263;
	public static int mtrl_switch_thumb_pressed_unchecked = 2131231264;
	public static int mtrl_switch_thumb_unchecked = 2131231265;
	public static int mtrl_switch_thumb_unchecked_checked = 2131231266;
	public static int mtrl_switch_thumb_unchecked_pressed = 2131231267;
	public static int mtrl_switch_track = 2131231268;
	public static int mtrl_switch_track_decoration = 2131231269;
	public static int mtrl_tabs_default_indicator = 2131231270;
	/**
	 * The consecutive run continues through the navigation_ and notification_ names.
	 * notify_panel_notification_icon_bg sorts after every notification_ name because, at the sixth
	 * character, y comes after i.
	 */
	public static int navigation_empty_icon = 2131231271;
	public static int notification_action_background = 2131231272;
	public static int notification_bg = 2131231273;
	public static int notification_bg_low = 2131231274;
	public static int notification_bg_low_normal = 2131231275;
	public static int notification_bg_low_pressed = 2131231276;
	public static int notification_bg_normal = 2131231277;
	public static int notification_bg_normal_pressed = 2131231278;
	public static int notification_icon_background = 2131231279;
	public static int notification_template_icon_bg = 2131231281;
	public static int notification_template_icon_low_bg = 2131231282;
	public static int notification_tile_bg = 2131231283;
	public static int notify_panel_notification_icon_bg = 2131231284;
	public static int test_level_drawable = 2131231407;
	public static int tooltip_frame_dark = 2131231408;
	public static int tooltip_frame_light = 2131231409;
	
}
