/*
 * Maps each string resource name in this package to the int identifier that calls such as
 * Context.getString or TextView.setText take. The list mixes unprefixed texts with prefixed groups
 * such as abc_, mtrl_, m3_, material_, picture_, srl_ and ucrop_. Each group sits together only
 * because every value rises with the names sorted character by character. Each field is a
 * compile-time constant, so callers hold a copy of the number and see a new value only after
 * recompiling. Refer to every string by its field, because arithmetic on these values lands on
 * unrelated texts.
 */
package com.fennono.lib_common_ui;

public final class R$string {
    /**
     * Sorted by character code, the capital E puts English ahead of every lowercase name, so it
     * holds the lowest value in the class, 2131755008.
     */
    public static final int English = 2131755008;
    /**
     * The 27 abc_ names run without a break from 2131755011 here to 2131755037 at
     * abc_toolbar_collapse_description.
     */
    public static final int abc_action_bar_home_description = 2131755011;
    public static final int abc_action_bar_up_description = 2131755012;
    public static final int abc_action_menu_overflow_description = 2131755013;
    public static final int abc_action_mode_done = 2131755014;
    public static final int abc_activity_chooser_view_see_all = 2131755015;
    public static final int abc_activitychooserview_choose_application = 2131755016;
    public static final int abc_capital_off = 2131755017;
    public static final int abc_capital_on = 2131755018;
    public static final int abc_menu_alt_shortcut_label = 2131755019;
    public static final int abc_menu_ctrl_shortcut_label = 2131755020;
    public static final int abc_menu_delete_shortcut_label = 2131755021;
    public static final int abc_menu_enter_shortcut_label = 2131755022;
    public static final int abc_menu_function_shortcut_label = 2131755023;
    public static final int abc_menu_meta_shortcut_label = 2131755024;
    public static final int abc_menu_shift_shortcut_label = 2131755025;
    public static final int abc_menu_space_shortcut_label = 2131755026;
    public static final int abc_menu_sym_shortcut_label = 2131755027;
    public static final int abc_prepend_shortcut_label = 2131755028;
    public static final int abc_search_hint = 2131755029;
    public static final int abc_searchview_description_clear = 2131755030;
    public static final int abc_searchview_description_query = 2131755031;
    public static final int abc_searchview_description_search = 2131755032;
    public static final int abc_searchview_description_submit = 2131755033;
    public static final int abc_searchview_description_voice = 2131755034;
    public static final int abc_shareactionprovider_share_with = 2131755035;
    public static final int abc_shareactionprovider_share_with_application = 2131755036;
    public static final int abc_toolbar_collapse_description = 2131755037;
    /**
     * accs_ follows abc_ because the second letter 'c' sorts after 'b', so
     * accs_permission_description takes 2131755042, above the 2131755037 of the last abc_ name.
     */
    public static final int accs_permission_description = 2131755042;
    public static final int accs_permission_label = 2131755043;
    public static final int agoo_permission_description = 2131755048;
    public static final int agoo_permission_label = 2131755049;
    /**
     * Underscore sorts before 'x', so android_animations_lib_name at 2131755062 precedes
     * androidx_camera_default_config_provider at 2131755063 and androidx_startup at 2131755064.
     */
    public static final int android_animations_lib_name = 2131755062;
    public static final int androidx_camera_default_config_provider = 2131755063;
    public static final int androidx_startup = 2131755064;
    public static final int app_name = 2131755066;
    public static final int appbar_scrolling_view_behavior = 2131755076;
    public static final int bottom_sheet_behavior = 2131755091;
    public static final int bottomsheet_action_expand_halfway = 2131755092;
    /**
     * Underscore sorts before letters, so the three brvah_load_ names come before brvah_loading:
     * brvah_load_complete 2131755094, brvah_load_end 2131755095, brvah_load_failed 2131755096,
     * then brvah_loading 2131755097.
     */
    public static final int brvah_load_complete = 2131755094;
    public static final int brvah_load_end = 2131755095;
    public static final int brvah_load_failed = 2131755096;
    public static final int brvah_loading = 2131755097;
    /**
     * The three character_counter_ names follow the order 'c' < 'o' < 'p' of their next words and
     * take 2131755116 to 2131755118.
     */
    public static final int character_counter_content_description = 2131755116;
    public static final int character_counter_overflowed_content_description = 2131755117;
    public static final int character_counter_pattern = 2131755118;
    public static final int chip_text = 2131755128;
    public static final int clear_text_end_icon_content_description = 2131755134;
    public static final int copy_success = 2131755166;
    /**
     * The singular and plural forms, day_ago and days_ago, are separate string entries rather than
     * one plural resource, since R$plurals holds only mtrl_badge_content_description. day_ago is
     * 2131755182 and days_ago is 2131755185, so code that picks a form by count must name both
     * fields.
     */
    public static final int day_ago = 2131755182;
    public static final int days_ago = 2131755185;
    public static final int error_icon_content_description = 2131755242;
    public static final int error_network = 2131755243;
    public static final int exposed_dropdown_menu_content_description = 2131755253;
    public static final int fab_transformation_scrim_behavior = 2131755254;
    public static final int fab_transformation_sheet_behavior = 2131755255;
    public static final int hide_bottom_view_on_scroll_behavior = 2131755300;
    /**
     * hour_ago 2131755325 and hours_ago 2131755326 happen to sit side by side while day_ago and
     * days_ago do not, so neither spacing is a rule to rely on.
     */
    public static final int hour_ago = 2131755325;
    public static final int hours_ago = 2131755326;
    public static final int icon_content_description = 2131755329;
    public static final int item_view_role_description = 2131755339;
    public static final int just_now = 2131755340;
    public static final int label = 2131755351;
    /**
     * The digit in m3_ sorts before any letter, so the 15 m3_ names, 2131755370 to 2131755384,
     * come before the material_ group that starts at 2131755396.
     */
    public static final int m3_ref_typeface_brand_medium = 2131755370;
    public static final int m3_ref_typeface_brand_regular = 2131755371;
    public static final int m3_ref_typeface_plain_medium = 2131755372;
    public static final int m3_ref_typeface_plain_regular = 2131755373;
    /**
     * A longer name sorts after the shorter one it begins with, so m3_sys_motion_easing_emphasized
     * at 2131755374 precedes its _accelerate, _decelerate and _path_data variants at 2131755375 to
     * 2131755377.
     */
    public static final int m3_sys_motion_easing_emphasized = 2131755374;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131755375;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131755376;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131755377;
    public static final int m3_sys_motion_easing_legacy = 2131755378;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131755379;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131755380;
    public static final int m3_sys_motion_easing_linear = 2131755381;
    public static final int m3_sys_motion_easing_standard = 2131755382;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131755383;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131755384;
    /**
     * The 20 material_ names hold consecutive values, 2131755396 to 2131755415.
     */
    public static final int material_clock_display_divider = 2131755396;
    public static final int material_clock_toggle_content_description = 2131755397;
    public static final int material_hour_selection = 2131755398;
    public static final int material_hour_suffix = 2131755399;
    public static final int material_minute_selection = 2131755400;
    public static final int material_minute_suffix = 2131755401;
    public static final int material_motion_easing_accelerated = 2131755402;
    public static final int material_motion_easing_decelerated = 2131755403;
    public static final int material_motion_easing_emphasized = 2131755404;
    public static final int material_motion_easing_linear = 2131755405;
    public static final int material_motion_easing_standard = 2131755406;
    /**
     * Alphabetical order puts the range end, 2131755407, before the range start, 2131755408.
     */
    public static final int material_slider_range_end = 2131755407;
    public static final int material_slider_range_start = 2131755408;
    public static final int material_timepicker_am = 2131755409;
    public static final int material_timepicker_clock_mode_description = 2131755410;
    public static final int material_timepicker_hour = 2131755411;
    public static final int material_timepicker_minute = 2131755412;
    public static final int material_timepicker_pm = 2131755413;
    public static final int material_timepicker_select_time = 2131755414;
    public static final int material_timepicker_text_input_mode_description = 2131755415;
    /**
     * minute_ago 2131755422 and minutes_ago 2131755423 are adjacent only because nothing sorts
     * between them.
     */
    public static final int minute_ago = 2131755422;
    public static final int minutes_ago = 2131755423;
    public static final int motion_easing_standard_missing_control_point = 2131755428;
    /**
     * mtrl_badge_numberless_content_description is a string, while mtrl_badge_content_description
     * is a plural in R$plurals. Each resource type has its own field class and value range,
     * 2131755429 here against 2131623936 there, so pass a field only to the call matching its
     * type.
     */
    public static final int mtrl_badge_numberless_content_description = 2131755429;
    public static final int mtrl_chip_close_icon_content_description = 2131755430;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131755431;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131755432;
    public static final int mtrl_picker_a11y_next_month = 2131755433;
    public static final int mtrl_picker_a11y_prev_month = 2131755434;
    public static final int mtrl_picker_announce_current_selection = 2131755435;
    public static final int mtrl_picker_cancel = 2131755436;
    public static final int mtrl_picker_confirm = 2131755437;
    public static final int mtrl_picker_date_header_selected = 2131755438;
    public static final int mtrl_picker_date_header_title = 2131755439;
    public static final int mtrl_picker_date_header_unselected = 2131755440;
    public static final int mtrl_picker_day_of_week_column_header = 2131755441;
    public static final int mtrl_picker_invalid_format = 2131755442;
    public static final int mtrl_picker_invalid_format_example = 2131755443;
    public static final int mtrl_picker_invalid_format_use = 2131755444;
    public static final int mtrl_picker_invalid_range = 2131755445;
    public static final int mtrl_picker_navigate_to_year_description = 2131755446;
    public static final int mtrl_picker_out_of_range = 2131755447;
    public static final int mtrl_picker_range_header_only_end_selected = 2131755448;
    public static final int mtrl_picker_range_header_only_start_selected = 2131755449;
    public static final int mtrl_picker_range_header_selected = 2131755450;
    public static final int mtrl_picker_range_header_title = 2131755451;
    public static final int mtrl_picker_range_header_unselected = 2131755452;
    public static final int mtrl_picker_save = 2131755453;
    public static final int mtrl_picker_text_input_date_hint = 2131755454;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131755455;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131755456;
    public static final int mtrl_picker_text_input_day_abbr = 2131755457;
    public static final int mtrl_picker_text_input_month_abbr = 2131755458;
    public static final int mtrl_picker_text_input_year_abbr = 2131755459;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131755460;
    public static final int mtrl_picker_toggle_to_day_selection = 2131755461;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131755462;
    public static final int mtrl_picker_toggle_to_year_selection = 2131755463;
    /**
     * The 36 mtrl_ names run consecutively up to mtrl_timepicker_confirm at 2131755464.
     */
    public static final int mtrl_timepicker_confirm = 2131755464;
    public static final int new_version = 2131755472;
    /**
     * 's' in password sorts before 't' in path, so password_toggle_content_description at
     * 2131755501 precedes the four path_password_ names at 2131755502 to 2131755505.
     */
    public static final int password_toggle_content_description = 2131755501;
    public static final int path_password_eye = 2131755502;
    public static final int path_password_eye_mask_strike_through = 2131755503;
    public static final int path_password_eye_mask_visible = 2131755504;
    public static final int path_password_strike_through = 2131755505;
    /**
     * The 61 picture_ names form one consecutive run, from picture_all_audio 2131755509 to
     * picture_warning 2131755569.
     */
    public static final int picture_all_audio = 2131755509;
    public static final int picture_audio = 2131755510;
    public static final int picture_audio_empty = 2131755511;
    public static final int picture_audio_error = 2131755512;
    public static final int picture_camera = 2131755513;
    public static final int picture_camera_roll = 2131755514;
    /**
     * A name sorts just after its own prefix, so picture_camera 2131755513 is followed by
     * picture_camera_roll 2131755514 and picture_camera_roll_num 2131755515.
     */
    public static final int picture_camera_roll_num = 2131755515;
    public static final int picture_cancel = 2131755516;
    public static final int picture_choose_limit_seconds = 2131755517;
    public static final int picture_choose_max_seconds = 2131755518;
    public static final int picture_choose_min_seconds = 2131755519;
    public static final int picture_completed = 2131755520;
    public static final int picture_confirm = 2131755521;
    public static final int picture_data_exception = 2131755522;
    public static final int picture_data_null = 2131755523;
    public static final int picture_done = 2131755524;
    public static final int picture_done_front_num = 2131755525;
    public static final int picture_empty = 2131755526;
    public static final int picture_empty_audio_title = 2131755527;
    public static final int picture_empty_title = 2131755528;
    public static final int picture_error = 2131755529;
    public static final int picture_gif_tag = 2131755530;
    public static final int picture_go_setting = 2131755531;
    public static final int picture_jurisdiction = 2131755532;
    public static final int picture_know = 2131755533;
    public static final int picture_long_chart = 2131755534;
    public static final int picture_message_audio_max_num = 2131755535;
    public static final int picture_message_max_num = 2131755536;
    public static final int picture_message_video_max_num = 2131755537;
    public static final int picture_min_img_num = 2131755538;
    public static final int picture_min_video_num = 2131755539;
    public static final int picture_not_crop_data = 2131755540;
    public static final int picture_original_image = 2131755541;
    public static final int picture_pause_audio = 2131755542;
    public static final int picture_photo_camera = 2131755543;
    public static final int picture_photo_pictures = 2131755544;
    public static final int picture_photo_recording = 2131755545;
    public static final int picture_photograph = 2131755546;
    public static final int picture_play_audio = 2131755547;
    public static final int picture_please = 2131755548;
    public static final int picture_please_select = 2131755549;
    public static final int picture_preview = 2131755550;
    /**
     * 'i' sorts before 'n', so picture_preview_image_num 2131755551 precedes picture_preview_num
     * 2131755552.
     */
    public static final int picture_preview_image_num = 2131755551;
    public static final int picture_preview_num = 2131755552;
    public static final int picture_prompt = 2131755553;
    public static final int picture_prompt_content = 2131755554;
    public static final int picture_quit_audio = 2131755555;
    public static final int picture_record_video = 2131755556;
    public static final int picture_recording_time_is_short = 2131755557;
    public static final int picture_rule = 2131755558;
    public static final int picture_save_error = 2131755559;
    public static final int picture_save_success = 2131755560;
    public static final int picture_select = 2131755561;
    public static final int picture_send = 2131755562;
    public static final int picture_send_num = 2131755563;
    public static final int picture_stop_audio = 2131755564;
    public static final int picture_take_picture = 2131755565;
    public static final int picture_tape = 2131755566;
    public static final int picture_video_error = 2131755567;
    public static final int picture_video_toast = 2131755568;
    public static final int picture_warning = 2131755569;
    public static final int search_menu_title = 2131755608;
    /**
     * second_ago 2131755610 and seconds_ago 2131755611 complete the singular and plural pairs
     * alongside day, hour and minute; just_now at 2131755340 has no pair.
     */
    public static final int second_ago = 2131755610;
    public static final int seconds_ago = 2131755611;
    /**
     * Lowercase, so simplified_chinese sorts among the s names at 2131755645, far from English at
     * 2131755008.
     */
    public static final int simplified_chinese = 2131755645;
    /**
     * The 17 srl_ names run consecutively from 2131755656 to 2131755672, and footer names precede
     * header names because 'f' sorts before 'h'.
     */
    public static final int srl_component_falsify = 2131755656;
    public static final int srl_content_empty = 2131755657;
    public static final int srl_footer_failed = 2131755658;
    public static final int srl_footer_finish = 2131755659;
    public static final int srl_footer_loading = 2131755660;
    public static final int srl_footer_nothing = 2131755661;
    public static final int srl_footer_pulling = 2131755662;
    public static final int srl_footer_refreshing = 2131755663;
    public static final int srl_footer_release = 2131755664;
    public static final int srl_header_failed = 2131755665;
    public static final int srl_header_finish = 2131755666;
    public static final int srl_header_loading = 2131755667;
    public static final int srl_header_pulling = 2131755668;
    public static final int srl_header_refreshing = 2131755669;
    public static final int srl_header_release = 2131755670;
    public static final int srl_header_secondary = 2131755671;
    public static final int srl_header_update = 2131755672;
    public static final int status_bar_notification_info_overflow = 2131755678;
    /**
     * The nine ucrop_ names take consecutive values 2131755714 to 2131755722.
     */
    public static final int ucrop_crop = 2131755714;
    public static final int ucrop_error_input_data_is_absent = 2131755715;
    public static final int ucrop_gif_tag = 2131755716;
    public static final int ucrop_label_edit_photo = 2131755717;
    public static final int ucrop_label_original = 2131755718;
    public static final int ucrop_menu_crop = 2131755719;
    public static final int ucrop_mutate_exception_hint = 2131755720;
    public static final int ucrop_rotate = 2131755721;
    public static final int ucrop_scale = 2131755722;
    /**
     * update_later, at 2131755724, is the highest value in the class.
     */
    public static final int update_later = 2131755724;

    /**
     * Private, so the class is never instantiated; only its static fields are read.
     */
    private R$string() {
    }
}
