/*
 * Maps each mipmap image name to a fixed int ID so other code can refer to an icon by field rather
 * than by a bare number. There is no behavior or mutable state: the class cannot be instantiated
 * and every member is a static final int. The 331 values fill the range 2131558400 to 2131558730
 * with no gaps and no repeats, and they rise in ASCII order of the field names. Each field is a
 * compile-time constant, so Java copies its value into every class that reads it, and a changed
 * value only reaches callers after they are recompiled.
 */
package com.fennono.token;

public final class R$mipmap {
    /**
     * Private and empty because nothing here needs an instance; all use goes through the static
     * fields, and no outside code can call it.
     */
    private R$mipmap() {
    }

    /**
     * Values follow ASCII order of the names, not declaration order: the two bg_ names sort first
     * and hold 2131558400 and 2131558401, and ic_ sorts before icon_ because '_' is below 'o', so
     * ic_launcher gets the third value, 2131558402.
     */
    public static final int ic_launcher = 2131558402;
    /**
     * One above ic_launcher, 2131558402 + 1 = 2131558403; since no two fields share a value, every
     * field here can serve as a distinct case label in a switch on these IDs.
     */
    public static final int ic_launcher_round = 2131558403;
    /**
     * The first icon_ name in sort order, so it takes the next free value, 2131558404, right after
     * ic_launcher_round.
     */
    public static final int icon_about_us_value = 2131558404;
    public static final int icon_add_portfolio = 2131558405;
    /**
     * A bare name sorts before the same name with a suffix, so icon_arrow_bottom (2131558406)
     * comes before icon_arrow_bottom_1d1d1d (2131558407), and the suffixed variants follow it in
     * order.
     */
    public static final int icon_arrow_bottom = 2131558406;
    public static final int icon_arrow_bottom_1d1d1d = 2131558407;
    public static final int icon_arrow_bottom_5334ab = 2131558408;
    public static final int icon_arrow_bottom_888888 = 2131558409;
    public static final int icon_arrow_bottom_a7a7a7 = 2131558410;
    public static final int icon_arrow_bottom_ffffff = 2131558411;
    public static final int icon_arrow_right = 2131558412;
    public static final int icon_arrow_right_000000 = 2131558413;
    public static final int icon_arrow_right_4d17171a = 2131558414;
    public static final int icon_arrow_right_6b36f8 = 2131558415;
    public static final int icon_arrow_right_74c6fa = 2131558416;
    public static final int icon_arrow_right_9e9e9e = 2131558417;
    public static final int icon_arrow_right_white = 2131558418;
    public static final int icon_arrow_top_1d1d1d = 2131558419;
    public static final int icon_arrow_top_6b36f8 = 2131558420;
    public static final int icon_arrow_top_ffffff = 2131558421;
    /**
     * Comes after every icon_arrow_ name because 'p' follows 'o', so its value, 2131558422, is one
     * above icon_arrow_top_ffffff at 2131558421 rather than next to icon_arrow_bottom.
     */
    public static final int icon_arrpw_bottom = 2131558422;
    public static final int icon_article_checked = 2131558423;
    public static final int icon_article_normal = 2131558424;
    public static final int icon_author_head_bg = 2131558425;
    public static final int icon_author_mail = 2131558426;
    public static final int icon_author_twitter = 2131558427;
    public static final int icon_avatar_default = 2131558428;
    public static final int icon_avatar_tag = 2131558429;
    /**
     * icon_back alone is 2131558430, and its four suffixed forms take the next four values up to
     * icon_back_white_new at 2131558434; icon_back_white sorts before icon_back_white_new because
     * it is a prefix of it.
     */
    public static final int icon_back = 2131558430;
    public static final int icon_back_black = 2131558431;
    public static final int icon_back_gray = 2131558432;
    public static final int icon_back_white = 2131558433;
    public static final int icon_back_white_new = 2131558434;
    public static final int icon_banner_bottom_mask = 2131558435;
    public static final int icon_bitcointalk = 2131558436;
    public static final int icon_browser = 2131558437;
    public static final int icon_btc = 2131558438;
    public static final int icon_btc_c = 2131558439;
    public static final int icon_calendar = 2131558440;
    public static final int icon_chart = 2131558441;
    public static final int icon_chart_allocation = 2131558442;
    public static final int icon_chart_asset_net = 2131558443;
    public static final int icon_chart_changed_worth = 2131558444;
    public static final int icon_chart_daily = 2131558445;
    public static final int icon_checked_circle_5334ab = 2131558446;
    public static final int icon_checked_n = 2131558447;
    public static final int icon_checked_s = 2131558448;
    public static final int icon_circle_arrow_bottom_9e9e9e = 2131558449;
    public static final int icon_circle_arrow_top_9e9e9e = 2131558450;
    public static final int icon_close_000000 = 2131558451;
    public static final int icon_close_202020 = 2131558452;
    public static final int icon_close_5334ab = 2131558453;
    public static final int icon_coin_contract_bg = 2131558454;
    public static final int icon_coin_des = 2131558455;
    public static final int icon_coin_detail_market_new = 2131558456;
    public static final int icon_coin_search = 2131558457;
    public static final int icon_coin_share = 2131558458;
    public static final int icon_coin_share_logo1 = 2131558459;
    public static final int icon_coin_share_logo2 = 2131558460;
    public static final int icon_coin_star_n = 2131558461;
    public static final int icon_coin_star_s = 2131558462;
    /**
     * The starred variants s1 to s9 sit on consecutive values, 2131558463 to 2131558471, so for k
     * from 1 to 9 the ID equals 2131558462 + k; for example s5 is 2131558462 + 5 = 2131558467.
     * That arithmetic holds only while no other name sorts between them.
     */
    public static final int icon_coin_star_s1 = 2131558463;
    public static final int icon_coin_star_s2 = 2131558464;
    public static final int icon_coin_star_s3 = 2131558465;
    public static final int icon_coin_star_s4 = 2131558466;
    public static final int icon_coin_star_s5 = 2131558467;
    public static final int icon_coin_star_s6 = 2131558468;
    public static final int icon_coin_star_s7 = 2131558469;
    public static final int icon_coin_star_s8 = 2131558470;
    public static final int icon_coin_star_s9 = 2131558471;
    public static final int icon_collect_add = 2131558472;
    public static final int icon_collect_checked = 2131558473;
    public static final int icon_collect_dialog_bg = 2131558474;
    public static final int icon_collect_drag = 2131558475;
    public static final int icon_collect_drag_up_n = 2131558476;
    public static final int icon_collect_drag_up_s = 2131558477;
    public static final int icon_collect_empty = 2131558478;
    public static final int icon_collect_lock = 2131558479;
    public static final int icon_collect_n = 2131558480;
    public static final int icon_collect_normal = 2131558481;
    public static final int icon_collect_off_mask = 2131558482;
    public static final int icon_collect_s = 2131558483;
    public static final int icon_common_arrow_bottom_999999 = 2131558484;
    public static final int icon_common_arrow_right_999999 = 2131558485;
    public static final int icon_common_arrow_right_ffffff = 2131558486;
    public static final int icon_common_arrow_top_999999 = 2131558487;
    public static final int icon_common_back_white = 2131558488;
    public static final int icon_common_blue_eye_close = 2131558489;
    public static final int icon_common_blue_eye_open = 2131558490;
    /**
     * The five circle check box names end in center, empty, middle, n and s, and they take
     * 2131558491 to 2131558495 in that order because those endings sort c, e, m, n, s.
     */
    public static final int icon_common_circle_check_box_center = 2131558491;
    public static final int icon_common_circle_check_box_empty = 2131558492;
    public static final int icon_common_circle_check_box_middle = 2131558493;
    public static final int icon_common_circle_check_box_n = 2131558494;
    public static final int icon_common_circle_check_box_s = 2131558495;
    public static final int icon_common_dialog_close = 2131558496;
    public static final int icon_common_dialog_fail_word = 2131558497;
    public static final int icon_common_dialog_finish_word = 2131558498;
    public static final int icon_common_dialog_success_word = 2131558499;
    public static final int icon_common_dialog_white_close = 2131558500;
    public static final int icon_common_dislike_n = 2131558501;
    public static final int icon_common_dislike_s = 2131558502;
    public static final int icon_common_gray_eye_close = 2131558503;
    public static final int icon_common_gray_eye_open = 2131558504;
    public static final int icon_common_like_n = 2131558505;
    public static final int icon_common_like_s = 2131558506;
    public static final int icon_common_no_network = 2131558507;
    public static final int icon_common_unit_section_lock = 2131558508;
    public static final int icon_common_unit_section_time_bototm = 2131558509;
    public static final int icon_common_unit_section_time_top = 2131558510;
    public static final int icon_copy = 2131558511;
    public static final int icon_copy_1d1d1d = 2131558512;
    public static final int icon_copy_gray = 2131558513;
    public static final int icon_copy_white = 2131558514;
    public static final int icon_daily_history = 2131558515;
    /**
     * icon_del_user (2131558516) sorts before icon_delete (2131558517) because '_' is below 'e',
     * even though both share the stem del.
     */
    public static final int icon_del_user = 2131558516;
    public static final int icon_delete = 2131558517;
    public static final int icon_delete_white = 2131558518;
    public static final int icon_des = 2131558519;
    public static final int icon_dialog_bottom_logo = 2131558520;
    public static final int icon_dialog_notice_bg = 2131558521;
    public static final int icon_discord = 2131558522;
    public static final int icon_edit = 2131558523;
    public static final int icon_edit_gray = 2131558524;
    public static final int icon_enlarge = 2131558525;
    public static final int icon_eth = 2131558526;
    public static final int icon_eye_off = 2131558527;
    public static final int icon_eye_off_white = 2131558528;
    public static final int icon_eye_on = 2131558529;
    public static final int icon_eye_on_white = 2131558530;
    public static final int icon_eye_self_off = 2131558531;
    public static final int icon_eye_self_on = 2131558532;
    public static final int icon_facebook = 2131558533;
    public static final int icon_fail = 2131558534;
    public static final int icon_feedback_dialog_bg = 2131558535;
    public static final int icon_find_checked = 2131558536;
    /**
     * An _n name always sorts below its _s partner, but the two are adjacent only when no other
     * name falls between; here icon_find_normal sits between icon_find_n (2131558537) and
     * icon_find_s (2131558539).
     */
    public static final int icon_find_n = 2131558537;
    public static final int icon_find_normal = 2131558538;
    public static final int icon_find_s = 2131558539;
    public static final int icon_finder_today = 2131558540;
    public static final int icon_finish_portfolio = 2131558541;
    public static final int icon_fire = 2131558542;
    public static final int icon_first_page_banner_bg = 2131558543;
    public static final int icon_first_page_head_bg = 2131558544;
    /**
     * Tabs 1 to 4 follow the same single-step pattern: tab n is 2131558544 + n, so tab 3 is
     * 2131558547.
     */
    public static final int icon_first_page_tab_1 = 2131558545;
    public static final int icon_first_page_tab_2 = 2131558546;
    public static final int icon_first_page_tab_3 = 2131558547;
    public static final int icon_first_page_tab_4 = 2131558548;
    public static final int icon_github = 2131558549;
    public static final int icon_guild_bg = 2131558550;
    public static final int icon_guild_logo = 2131558551;
    /**
     * gwei1 to gwei3 are 2131558551 + n, and icon_gwei_oil comes after them because the digit
     * characters sort below '_'.
     */
    public static final int icon_gwei1 = 2131558552;
    public static final int icon_gwei2 = 2131558553;
    public static final int icon_gwei3 = 2131558554;
    public static final int icon_gwei_oil = 2131558555;
    /**
     * The three off frames run in single steps, 2131558556 to 2131558558, and all sort before
     * every on frame because 'f' is below 'n'.
     */
    public static final int icon_hand_anim_off_1 = 2131558556;
    public static final int icon_hand_anim_off_2 = 2131558557;
    public static final int icon_hand_anim_off_3 = 2131558558;
    /**
     * Frame numbers are compared as text, not as numbers, so the on frames are not in numeric
     * order: on_1 is 2131558559, on_10 to on_19 take the next ten values, and on_2 comes only at
     * 2131558570. Stepping through the animation by adding one to on_1 would show frame 10 second,
     * so frame order has to come from the names themselves, for example a list of on_1, on_2, on_3
     * and so on.
     */
    public static final int icon_hand_anim_on_1 = 2131558559;
    public static final int icon_hand_anim_on_10 = 2131558560;
    public static final int icon_hand_anim_on_11 = 2131558561;
    public static final int icon_hand_anim_on_12 = 2131558562;
    public static final int icon_hand_anim_on_13 = 2131558563;
    public static final int icon_hand_anim_on_14 = 2131558564;
    public static final int icon_hand_anim_on_15 = 2131558565;
    public static final int icon_hand_anim_on_16 = 2131558566;
    public static final int icon_hand_anim_on_17 = 2131558567;
    public static final int icon_hand_anim_on_18 = 2131558568;
    public static final int icon_hand_anim_on_19 = 2131558569;
    /**
     * on_2 is 2131558570, eleven above on_1 (2131558559), because the ten names on_10 to on_19
     * sort between them; on_20 to on_26 then follow at 2131558571 to 2131558577 before on_3.
     */
    public static final int icon_hand_anim_on_2 = 2131558570;
    public static final int icon_hand_anim_on_20 = 2131558571;
    public static final int icon_hand_anim_on_21 = 2131558572;
    public static final int icon_hand_anim_on_22 = 2131558573;
    public static final int icon_hand_anim_on_23 = 2131558574;
    public static final int icon_hand_anim_on_24 = 2131558575;
    public static final int icon_hand_anim_on_25 = 2131558576;
    public static final int icon_hand_anim_on_26 = 2131558577;
    /**
     * on_3 to on_9 go back to single steps, 2131558578 to 2131558584, so only for frames 3 through
     * 9 does the frame number plus 2131558575 give the ID; for example on_7 is 2131558575 + 7 =
     * 2131558582.
     */
    public static final int icon_hand_anim_on_3 = 2131558578;
    public static final int icon_hand_anim_on_4 = 2131558579;
    public static final int icon_hand_anim_on_5 = 2131558580;
    public static final int icon_hand_anim_on_6 = 2131558581;
    public static final int icon_hand_anim_on_7 = 2131558582;
    public static final int icon_hand_anim_on_8 = 2131558583;
    public static final int icon_hand_anim_on_9 = 2131558584;
    public static final int icon_home_n = 2131558585;
    public static final int icon_home_s = 2131558586;
    public static final int icon_hot_text = 2131558587;
    public static final int icon_img_add = 2131558588;
    public static final int icon_img_banner_default = 2131558589;
    public static final int icon_img_coin_default = 2131558590;
    public static final int icon_img_coin_default_circle = 2131558591;
    public static final int icon_img_default = 2131558592;
    public static final int icon_instagram = 2131558593;
    public static final int icon_item_edit = 2131558594;
    public static final int icon_kakao = 2131558595;
    public static final int icon_least_news = 2131558596;
    public static final int icon_linkedin = 2131558597;
    public static final int icon_list_del = 2131558598;
    public static final int icon_login_check_n = 2131558599;
    public static final int icon_login_check_s = 2131558600;
    public static final int icon_login_language = 2131558601;
    public static final int icon_login_logo = 2131558602;
    public static final int icon_logo_7b61ff = 2131558603;
    public static final int icon_logo_gray = 2131558604;
    public static final int icon_logo_white = 2131558605;
    public static final int icon_logo_white_49 = 2131558606;
    public static final int icon_mail = 2131558607;
    public static final int icon_market_checked = 2131558608;
    public static final int icon_market_normal = 2131558609;
    /**
     * icon_medium (2131558610) and icon_midium (2131558611) are separate fields with distinct,
     * adjacent IDs because 'e' sorts below 'i'.
     */
    public static final int icon_medium = 2131558610;
    public static final int icon_midium = 2131558611;
    public static final int icon_mine_account_manage = 2131558612;
    public static final int icon_mine_app_manage = 2131558613;
    public static final int icon_mine_bg = 2131558614;
    public static final int icon_mine_bout_us = 2131558615;
    public static final int icon_mine_feed_back = 2131558616;
    public static final int icon_mine_login_exit = 2131558617;
    public static final int icon_mirror = 2131558618;
    public static final int icon_naver = 2131558619;
    public static final int icon_new_like_n = 2131558620;
    public static final int icon_new_like_s = 2131558621;
    public static final int icon_new_user_note_edit = 2131558622;
    public static final int icon_notice = 2131558623;
    public static final int icon_num_max = 2131558624;
    public static final int icon_opensea = 2131558625;
    /**
     * The three order icons are 2131558626 to 2131558628 in the order asc, default, desc, the same
     * order as the three sort icons at 2131558681 to 2131558683, since both sets differ only after
     * their shared prefix.
     */
    public static final int icon_order_asc = 2131558626;
    public static final int icon_order_default = 2131558627;
    public static final int icon_order_desc = 2131558628;
    public static final int icon_point_gray = 2131558629;
    public static final int icon_point_white = 2131558630;
    public static final int icon_portfolio_arrow_right = 2131558631;
    public static final int icon_portfolio_empty = 2131558632;
    public static final int icon_portfolio_logo = 2131558633;
    public static final int icon_portfolio_spent_switch = 2131558634;
    public static final int icon_price_fall = 2131558635;
    public static final int icon_price_rise = 2131558636;
    public static final int icon_progress_tag = 2131558637;
    public static final int icon_qrcode = 2131558638;
    public static final int icon_rating_report = 2131558639;
    public static final int icon_rect_logo = 2131558640;
    public static final int icon_reddit = 2131558641;
    public static final int icon_research_n = 2131558642;
    public static final int icon_research_s = 2131558643;
    public static final int icon_search = 2131558644;
    public static final int icon_search_common = 2131558645;
    public static final int icon_search_gray = 2131558646;
    public static final int icon_search_rubbish = 2131558647;
    public static final int icon_select_checked = 2131558648;
    public static final int icon_self_check_add = 2131558649;
    public static final int icon_self_check_delete = 2131558650;
    public static final int icon_self_check_edit = 2131558651;
    public static final int icon_self_check_search = 2131558652;
    public static final int icon_self_check_user = 2131558653;
    public static final int icon_self_n = 2131558654;
    public static final int icon_self_s = 2131558655;
    public static final int icon_self_star_n = 2131558656;
    public static final int icon_self_star_s = 2131558657;
    public static final int icon_shadow_bg = 2131558658;
    public static final int icon_share = 2131558659;
    public static final int icon_share_common = 2131558660;
    public static final int icon_share_copy = 2131558661;
    public static final int icon_share_download = 2131558662;
    public static final int icon_share_facebook = 2131558663;
    public static final int icon_share_img = 2131558664;
    /**
     * icon_share_img_0 to icon_share_img_4 are 2131558665 + k for k from 0 to 4, just above the
     * unsuffixed icon_share_img at 2131558664.
     */
    public static final int icon_share_img_0 = 2131558665;
    public static final int icon_share_img_1 = 2131558666;
    public static final int icon_share_img_2 = 2131558667;
    public static final int icon_share_img_3 = 2131558668;
    public static final int icon_share_img_4 = 2131558669;
    public static final int icon_share_link = 2131558670;
    public static final int icon_share_linkedin = 2131558671;
    public static final int icon_share_mail = 2131558672;
    public static final int icon_share_more = 2131558673;
    public static final int icon_share_new = 2131558674;
    public static final int icon_share_qq = 2131558675;
    public static final int icon_share_save = 2131558676;
    public static final int icon_share_twitter = 2131558677;
    public static final int icon_share_wechat = 2131558678;
    public static final int icon_share_wechat_circle = 2131558679;
    public static final int icon_share_weibo = 2131558680;
    public static final int icon_sort_asc = 2131558681;
    public static final int icon_sort_default = 2131558682;
    public static final int icon_sort_desc = 2131558683;
    public static final int icon_splash_logo = 2131558684;
    public static final int icon_spot_market_warn = 2131558685;
    public static final int icon_star_n = 2131558686;
    public static final int icon_star_s = 2131558687;
    public static final int icon_success = 2131558688;
    public static final int icon_telegram = 2131558689;
    public static final int icon_tiktok = 2131558690;
    public static final int icon_tuite = 2131558691;
    public static final int icon_twitter = 2131558692;
    public static final int icon_usdt = 2131558693;
    public static final int icon_user_about_us = 2131558694;
    public static final int icon_user_accounr = 2131558695;
    public static final int icon_user_arrow_right = 2131558696;
    public static final int icon_user_feedback = 2131558697;
    public static final int icon_user_manager = 2131558698;
    public static final int icon_vertical_logo = 2131558699;
    /**
     * The collect_n and collect_s watch list icons are 2131558700 and 2131558701, and
     * icon_water_mark follows at 2131558702 because the 'c' in watch sorts below the 'e' in water.
     */
    public static final int icon_watch_list_collect_n = 2131558700;
    public static final int icon_watch_list_collect_s = 2131558701;
    public static final int icon_water_mark = 2131558702;
    public static final int icon_weibo = 2131558703;
    public static final int icon_white_page = 2131558704;
    public static final int icon_widget_add = 2131558705;
    public static final int icon_widget_arrow_left = 2131558706;
    public static final int icon_widget_del = 2131558707;
    public static final int icon_widget_dex_volume = 2131558708;
    public static final int icon_widget_dominance_group = 2131558709;
    public static final int icon_widget_edit = 2131558710;
    public static final int icon_widget_global_derivatives_vol = 2131558711;
    public static final int icon_widget_global_open_interest = 2131558712;
    public static final int icon_widget_global_spot_deri = 2131558713;
    public static final int icon_widget_global_spot_vol = 2131558714;
    public static final int icon_widget_refresh = 2131558715;
    public static final int icon_widget_refresh_ffffff = 2131558716;
    public static final int icon_widget_single_coin_bg = 2131558717;
    public static final int icon_widget_single_coin_preview = 2131558718;
    public static final int icon_widget_ti_icon = 2131558719;
    public static final int icon_widget_ti_icon_ffffff = 2131558720;
    public static final int icon_widget_top_logo = 2131558721;
    /**
     * The icon_widgets_ names come after all icon_widget_ names because '_' sorts below 's', so
     * icon_widgets_cex_volume is 2131558722, one above icon_widget_top_logo.
     */
    public static final int icon_widgets_cex_volume = 2131558722;
    public static final int icon_widgets_empty_img = 2131558723;
    public static final int icon_widgets_gas_vector = 2131558724;
    public static final int icon_widgets_global_market_cap = 2131558725;
    public static final int icon_word_detail_close = 2131558726;
    public static final int icon_word_detail_memory_line = 2131558727;
    public static final int icon_world_cup = 2131558728;
    public static final int icon_world_cup_bg = 2131558729;
    /**
     * The last name in sort order, so it holds the top of the range, 2131558730; 2131558730 −
     * 2131558400 + 1 = 331, which matches the number of fields and confirms the range has no gaps.
     */
    public static final int icon_youtube = 2131558730;
    /**
     * Declared after every icon field but holding the lowest value, 2131558400, because bg_ sorts
     * before both ic_ and icon_; reading the fields from top to bottom therefore does not give
     * ascending values.
     */
    public static final int bg_widget_no_login_bg = 2131558400;
    /**
     * 2131558401, one below ic_launcher at 2131558402, which completes the run of values that
     * comes before the ic_ entries.
     */
    public static final int bg_your_watch_list_preview = 2131558401;

}
