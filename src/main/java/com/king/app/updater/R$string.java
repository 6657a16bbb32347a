/*
 * Maps each string resource name to the int id that Context.getString and Resources.getString
 * take, so code holds an id rather than text, and the text for the current locale is looked up at
 * call time. There is no behaviour, only static final int constants whose values Java copies into
 * each reading class at compile time, so a changed id reaches a caller only after that caller is
 * recompiled. Ids rise in the alphabetical order of the names. This scatters strings that are used
 * together across the class, while names sharing a prefix sit in unbroken runs.
 */
package com.king.app.updater;

/**
 * Every id carries the prefix 0x7f10, the string type byte under the app package, and its low 16
 * bits count entries. For example, 0x7f10003a for app_name is entry 0x3a, or 58.
 */
public final class R$string {
  /**
   * Field names keep the resource names' case, and capital E sorts before every lower-case letter,
   * so English takes entry 0 (0x7f100000) while simplified_chinese lands at 0x7f10027d; neither of
   * the two language-named ids can be derived from the other.
   */
  public static final int English = 0x7f100000;

  /**
   * The abc_ names form one run with no gaps, 27 consecutive entries from 0x03 up to
   * abc_toolbar_collapse_description at 0x1d.
   */
  public static final int abc_action_bar_home_description = 0x7f100003;

  public static final int abc_action_bar_up_description = 0x7f100004;

  public static final int abc_action_menu_overflow_description = 0x7f100005;

  public static final int abc_action_mode_done = 0x7f100006;

  public static final int abc_activity_chooser_view_see_all = 0x7f100007;

  public static final int abc_activitychooserview_choose_application = 0x7f100008;

  public static final int abc_capital_off = 0x7f100009;

  public static final int abc_capital_on = 0x7f10000a;

  public static final int abc_menu_alt_shortcut_label = 0x7f10000b;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f10000c;

  public static final int abc_menu_delete_shortcut_label = 0x7f10000d;

  public static final int abc_menu_enter_shortcut_label = 0x7f10000e;

  public static final int abc_menu_function_shortcut_label = 0x7f10000f;

  public static final int abc_menu_meta_shortcut_label = 0x7f100010;

  public static final int abc_menu_shift_shortcut_label = 0x7f100011;

  public static final int abc_menu_space_shortcut_label = 0x7f100012;

  public static final int abc_menu_sym_shortcut_label = 0x7f100013;

  public static final int abc_prepend_shortcut_label = 0x7f100014;

  public static final int abc_search_hint = 0x7f100015;

  public static final int abc_searchview_description_clear = 0x7f100016;

  public static final int abc_searchview_description_query = 0x7f100017;

  public static final int abc_searchview_description_search = 0x7f100018;

  public static final int abc_searchview_description_submit = 0x7f100019;

  public static final int abc_searchview_description_voice = 0x7f10001a;

  public static final int abc_shareactionprovider_share_with = 0x7f10001b;

  public static final int abc_shareactionprovider_share_with_application = 0x7f10001c;

  public static final int abc_toolbar_collapse_description = 0x7f10001d;

  /**
   * Each permission pair keeps description before label (0x22/0x23 and 0x28/0x29) only because
   * "description" sorts before "label".
   */
  public static final int accs_permission_description = 0x7f100022;

  public static final int accs_permission_label = 0x7f100023;

  public static final int agoo_permission_description = 0x7f100028;

  public static final int agoo_permission_label = 0x7f100029;

  public static final int android_animations_lib_name = 0x7f100036;

  public static final int androidx_camera_default_config_provider = 0x7f100037;

  public static final int androidx_startup = 0x7f100038;

  public static final int app_name = 0x7f10003a;

  /**
   * Updater notification text comes as content and title pairs for start (0x42, 0x43), progress
   * (0x40, 0x41), finish (0x3e, 0x3f) and error (0x3b, 0x3d). For the first three the title is
   * content + 1, but error has content_re_download at 0x3c in between, so id arithmetic between
   * content and title breaks for error, and each string has to be fetched by its own field.
   */
  public static final int app_updater_error_notification_content = 0x7f10003b;

  public static final int app_updater_error_notification_content_re_download = 0x7f10003c;

  public static final int app_updater_error_notification_title = 0x7f10003d;

  public static final int app_updater_finish_notification_content = 0x7f10003e;

  public static final int app_updater_finish_notification_title = 0x7f10003f;

  public static final int app_updater_progress_notification_content = 0x7f100040;

  public static final int app_updater_progress_notification_title = 0x7f100041;

  public static final int app_updater_start_notification_content = 0x7f100042;

  public static final int app_updater_start_notification_title = 0x7f100043;

  public static final int appbar_scrolling_view_behavior = 0x7f100044;

  /**
   * bottom_sheet_behavior (0x53) and bottomsheet_action_expand_halfway (0x54) end up neighbours
   * because the underscore (0x5F) sorts before 's' (0x73). Names that merely look alike can still
   * be split apart by other entries, so match them by field.
   */
  public static final int bottom_sheet_behavior = 0x7f100053;

  public static final int bottomsheet_action_expand_halfway = 0x7f100054;

  /**
   * The four brvah_ ids run 0x56 to 0x59, with brvah_loading last after load_failed, because
   * "load_" sorts before "loadi".
   */
  public static final int brvah_load_complete = 0x7f100056;

  public static final int brvah_load_end = 0x7f100057;

  public static final int brvah_load_failed = 0x7f100058;

  public static final int brvah_loading = 0x7f100059;

  public static final int character_counter_content_description = 0x7f10006c;

  public static final int character_counter_overflowed_content_description = 0x7f10006d;

  public static final int character_counter_pattern = 0x7f10006e;

  public static final int chip_text = 0x7f100078;

  public static final int clear_text_end_icon_content_description = 0x7f10007e;

  public static final int copy_success = 0x7f10009e;

  /**
   * Singular and plural wordings of elapsed time are separate string ids (day_ago 0xae and
   * days_ago 0xb1, and likewise for hour, minute and second), not quantity forms in the plurals
   * class. Calling code therefore has to pick one of each pair from the count itself, since
   * getQuantityString cannot select between them.
   */
  public static final int day_ago = 0x7f1000ae;

  public static final int days_ago = 0x7f1000b1;

  public static final int error_icon_content_description = 0x7f1000ea;

  public static final int error_network = 0x7f1000eb;

  public static final int exposed_dropdown_menu_content_description = 0x7f1000f5;

  public static final int fab_transformation_scrim_behavior = 0x7f1000f6;

  public static final int fab_transformation_sheet_behavior = 0x7f1000f7;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f100124;

  public static final int hour_ago = 0x7f10013d;

  public static final int hours_ago = 0x7f10013e;

  public static final int icon_content_description = 0x7f100141;

  public static final int item_view_role_description = 0x7f10014b;

  public static final int just_now = 0x7f10014c;

  public static final int label = 0x7f100157;

  /**
   * The m3_ entries form one run from 0x16a to 0x178: four typeface names, then eleven motion
   * easing names. The material_motion_easing ids at 0x18a to 0x18e are different resources, so
   * reading one set never yields the other.
   */
  public static final int m3_ref_typeface_brand_medium = 0x7f10016a;

  public static final int m3_ref_typeface_brand_regular = 0x7f10016b;

  public static final int m3_ref_typeface_plain_medium = 0x7f10016c;

  public static final int m3_ref_typeface_plain_regular = 0x7f10016d;

  public static final int m3_sys_motion_easing_emphasized = 0x7f10016e;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f10016f;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f100170;

  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f100171;

  public static final int m3_sys_motion_easing_legacy = 0x7f100172;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f100173;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f100174;

  public static final int m3_sys_motion_easing_linear = 0x7f100175;

  public static final int m3_sys_motion_easing_standard = 0x7f100176;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f100177;

  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f100178;

  /**
   * material_ ids fill 0x184 to 0x197 without gaps, with clock, hour, minute, motion, slider and
   * timepicker names interleaved only by sort order.
   */
  public static final int material_clock_display_divider = 0x7f100184;

  public static final int material_clock_toggle_content_description = 0x7f100185;

  public static final int material_hour_selection = 0x7f100186;

  public static final int material_hour_suffix = 0x7f100187;

  public static final int material_minute_selection = 0x7f100188;

  public static final int material_minute_suffix = 0x7f100189;

  public static final int material_motion_easing_accelerated = 0x7f10018a;

  public static final int material_motion_easing_decelerated = 0x7f10018b;

  public static final int material_motion_easing_emphasized = 0x7f10018c;

  public static final int material_motion_easing_linear = 0x7f10018d;

  public static final int material_motion_easing_standard = 0x7f10018e;

  public static final int material_slider_range_end = 0x7f10018f;

  public static final int material_slider_range_start = 0x7f100190;

  public static final int material_timepicker_am = 0x7f100191;

  public static final int material_timepicker_clock_mode_description = 0x7f100192;

  public static final int material_timepicker_hour = 0x7f100193;

  public static final int material_timepicker_minute = 0x7f100194;

  public static final int material_timepicker_pm = 0x7f100195;

  public static final int material_timepicker_select_time = 0x7f100196;

  public static final int material_timepicker_text_input_mode_description = 0x7f100197;

  public static final int minute_ago = 0x7f10019e;

  public static final int minutes_ago = 0x7f10019f;

  public static final int motion_easing_standard_missing_control_point = 0x7f1001a4;

  /**
   * mtrl_ string ids start at 0x1a5, and mtrl_badge_content_description is not among them. That
   * name lives in the plurals class at 0x7f0e0000, so it is read with getQuantityString, not
   * getString.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1001a5;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1001a6;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1001a7;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1001a8;

  /**
   * The mtrl_picker run holds 31 consecutive entries, 0x1a9 to 0x1c7, and mtrl_timepicker_confirm
   * follows at 0x1c8 because "picker" sorts before "timepicker".
   */
  public static final int mtrl_picker_a11y_next_month = 0x7f1001a9;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1001aa;

  public static final int mtrl_picker_announce_current_selection = 0x7f1001ab;

  public static final int mtrl_picker_cancel = 0x7f1001ac;

  public static final int mtrl_picker_confirm = 0x7f1001ad;

  public static final int mtrl_picker_date_header_selected = 0x7f1001ae;

  public static final int mtrl_picker_date_header_title = 0x7f1001af;

  public static final int mtrl_picker_date_header_unselected = 0x7f1001b0;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1001b1;

  public static final int mtrl_picker_invalid_format = 0x7f1001b2;

  public static final int mtrl_picker_invalid_format_example = 0x7f1001b3;

  public static final int mtrl_picker_invalid_format_use = 0x7f1001b4;

  public static final int mtrl_picker_invalid_range = 0x7f1001b5;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1001b6;

  public static final int mtrl_picker_out_of_range = 0x7f1001b7;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1001b8;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1001b9;

  public static final int mtrl_picker_range_header_selected = 0x7f1001ba;

  public static final int mtrl_picker_range_header_title = 0x7f1001bb;

  public static final int mtrl_picker_range_header_unselected = 0x7f1001bc;

  public static final int mtrl_picker_save = 0x7f1001bd;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1001be;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1001bf;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1001c0;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1001c1;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1001c2;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1001c3;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1001c4;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1001c5;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1001c6;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1001c7;

  public static final int mtrl_timepicker_confirm = 0x7f1001c8;

  /**
   * new_version here and update_later at 0x2cc sit far from the app_updater ids at 0x3b to 0x43.
   * Sorting is over the whole class, not by feature, so related strings are found by name.
   */
  public static final int new_version = 0x7f1001d0;

  public static final int password_toggle_content_description = 0x7f1001ed;

  public static final int path_password_eye = 0x7f1001ee;

  public static final int path_password_eye_mask_strike_through = 0x7f1001ef;

  public static final int path_password_eye_mask_visible = 0x7f1001f0;

  public static final int path_password_strike_through = 0x7f1001f1;

  /**
   * The picture_ run is the longest unbroken one, 61 entries from 0x1f5 to 0x231. Names ending in
   * _num are separate ids from their plain forms, so picture_send (0x22a) and picture_send_num
   * (0x22b) are looked up independently.
   */
  public static final int picture_all_audio = 0x7f1001f5;

  public static final int picture_audio = 0x7f1001f6;

  public static final int picture_audio_empty = 0x7f1001f7;

  public static final int picture_audio_error = 0x7f1001f8;

  public static final int picture_camera = 0x7f1001f9;

  public static final int picture_camera_roll = 0x7f1001fa;

  public static final int picture_camera_roll_num = 0x7f1001fb;

  public static final int picture_cancel = 0x7f1001fc;

  public static final int picture_choose_limit_seconds = 0x7f1001fd;

  public static final int picture_choose_max_seconds = 0x7f1001fe;

  public static final int picture_choose_min_seconds = 0x7f1001ff;

  public static final int picture_completed = 0x7f100200;

  public static final int picture_confirm = 0x7f100201;

  public static final int picture_data_exception = 0x7f100202;

  public static final int picture_data_null = 0x7f100203;

  public static final int picture_done = 0x7f100204;

  public static final int picture_done_front_num = 0x7f100205;

  public static final int picture_empty = 0x7f100206;

  public static final int picture_empty_audio_title = 0x7f100207;

  public static final int picture_empty_title = 0x7f100208;

  public static final int picture_error = 0x7f100209;

  public static final int picture_gif_tag = 0x7f10020a;

  public static final int picture_go_setting = 0x7f10020b;

  public static final int picture_jurisdiction = 0x7f10020c;

  public static final int picture_know = 0x7f10020d;

  public static final int picture_long_chart = 0x7f10020e;

  public static final int picture_message_audio_max_num = 0x7f10020f;

  public static final int picture_message_max_num = 0x7f100210;

  public static final int picture_message_video_max_num = 0x7f100211;

  public static final int picture_min_img_num = 0x7f100212;

  public static final int picture_min_video_num = 0x7f100213;

  public static final int picture_not_crop_data = 0x7f100214;

  public static final int picture_original_image = 0x7f100215;

  public static final int picture_pause_audio = 0x7f100216;

  public static final int picture_photo_camera = 0x7f100217;

  public static final int picture_photo_pictures = 0x7f100218;

  public static final int picture_photo_recording = 0x7f100219;

  public static final int picture_photograph = 0x7f10021a;

  public static final int picture_play_audio = 0x7f10021b;

  public static final int picture_please = 0x7f10021c;

  public static final int picture_please_select = 0x7f10021d;

  public static final int picture_preview = 0x7f10021e;

  public static final int picture_preview_image_num = 0x7f10021f;

  public static final int picture_preview_num = 0x7f100220;

  public static final int picture_prompt = 0x7f100221;

  public static final int picture_prompt_content = 0x7f100222;

  public static final int picture_quit_audio = 0x7f100223;

  public static final int picture_record_video = 0x7f100224;

  public static final int picture_recording_time_is_short = 0x7f100225;

  public static final int picture_rule = 0x7f100226;

  public static final int picture_save_error = 0x7f100227;

  public static final int picture_save_success = 0x7f100228;

  public static final int picture_select = 0x7f100229;

  public static final int picture_send = 0x7f10022a;

  public static final int picture_send_num = 0x7f10022b;

  public static final int picture_stop_audio = 0x7f10022c;

  public static final int picture_take_picture = 0x7f10022d;

  public static final int picture_tape = 0x7f10022e;

  public static final int picture_video_error = 0x7f10022f;

  public static final int picture_video_toast = 0x7f100230;

  public static final int picture_warning = 0x7f100231;

  public static final int search_menu_title = 0x7f100258;

  public static final int second_ago = 0x7f10025a;

  public static final int seconds_ago = 0x7f10025b;

  public static final int simplified_chinese = 0x7f10027d;

  /**
   * The srl_ run holds 17 entries, 0x288 to 0x298. Header and footer both have failed, finish,
   * loading, pulling, refreshing and release; only the footer has nothing, and only the header has
   * secondary and update. A mapping from one state to both a header and a footer id therefore has
   * no footer entry for secondary or update.
   */
  public static final int srl_component_falsify = 0x7f100288;

  public static final int srl_content_empty = 0x7f100289;

  public static final int srl_footer_failed = 0x7f10028a;

  public static final int srl_footer_finish = 0x7f10028b;

  public static final int srl_footer_loading = 0x7f10028c;

  public static final int srl_footer_nothing = 0x7f10028d;

  public static final int srl_footer_pulling = 0x7f10028e;

  public static final int srl_footer_refreshing = 0x7f10028f;

  public static final int srl_footer_release = 0x7f100290;

  public static final int srl_header_failed = 0x7f100291;

  public static final int srl_header_finish = 0x7f100292;

  public static final int srl_header_loading = 0x7f100293;

  public static final int srl_header_pulling = 0x7f100294;

  public static final int srl_header_refreshing = 0x7f100295;

  public static final int srl_header_release = 0x7f100296;

  public static final int srl_header_secondary = 0x7f100297;

  public static final int srl_header_update = 0x7f100298;

  public static final int status_bar_notification_info_overflow = 0x7f10029e;

  public static final int ucrop_crop = 0x7f1002c2;

  public static final int ucrop_error_input_data_is_absent = 0x7f1002c3;

  public static final int ucrop_gif_tag = 0x7f1002c4;

  public static final int ucrop_label_edit_photo = 0x7f1002c5;

  public static final int ucrop_label_original = 0x7f1002c6;

  public static final int ucrop_menu_crop = 0x7f1002c7;

  public static final int ucrop_mutate_exception_hint = 0x7f1002c8;

  public static final int ucrop_rotate = 0x7f1002c9;

  public static final int ucrop_scale = 0x7f1002ca;

  public static final int update_later = 0x7f1002cc;

  /**
   * Private so the class is never instantiated; the ids are read as static fields.
   */
  private R$string() {}
}
