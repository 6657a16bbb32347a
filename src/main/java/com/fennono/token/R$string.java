/*
 * Maps the names of the app's string resources to integer ids, so that Java code can ask the
 * platform for a piece of text by id and get the translation for the current locale. Each field is
 * a compile-time constant in the Android resource id format, and the private constructor leaves
 * the class as a holder of values with no instances. No method reads or changes these fields here,
 * and the class keeps no state besides them. Callers pass an id to the platform's resource lookup,
 * such as Resources.getString, which returns the text stored under that entry.
 */
package com.fennono.token;

/** @noinspection ALL*/
public final class R$string {
  /**
   * The id packs three parts into one int: the top byte 0x7f is the application's own package, the
   * next byte 0x10 is the resource type these entries share, and the low 16 bits are the entry
   * index. English has index 0, so its id is 0x7f100000. Because the field is static final with a
   * constant initializer, Java copies the number into every class that reads it. A class compiled
   * against an older set of ids keeps the older number until it is rebuilt.
   */
  public static final int English=0x7f100000;

  /**
   * Holdings gets entry 1 and QQ gets entry 2 before any lowercase name. In this file, indexes
   * rise with the names' ASCII order, and capital letters (0x41 to 0x5A) sort below small letters
   * (0x61 to 0x7A). That puts capitalised names ahead of every name that starts with a small
   * letter.
   */
  public static final int Holdings=0x7f100001;

  public static final int QQ=0x7f100002;

  /**
   * The abc_ names share a prefix, so they form one unbroken run, from index 0x03 here to 0x1d at
   * abc_toolbar_collapse_description. That is 27 entries. Adding a new abc_ name would push every
   * later index up by one.
   */
  public static final int abc_action_bar_home_description=0x7f100003;

  public static final int abc_action_bar_up_description=0x7f100004;

  public static final int abc_action_menu_overflow_description=0x7f100005;

  public static final int abc_action_mode_done=0x7f100006;

  public static final int abc_activity_chooser_view_see_all=0x7f100007;

  public static final int abc_activitychooserview_choose_application=0x7f100008;

  public static final int abc_capital_off=0x7f100009;

  public static final int abc_capital_on=0x7f10000a;

  public static final int abc_menu_alt_shortcut_label=0x7f10000b;

  public static final int abc_menu_ctrl_shortcut_label=0x7f10000c;

  public static final int abc_menu_delete_shortcut_label=0x7f10000d;

  public static final int abc_menu_enter_shortcut_label=0x7f10000e;

  public static final int abc_menu_function_shortcut_label=0x7f10000f;

  public static final int abc_menu_meta_shortcut_label=0x7f100010;

  public static final int abc_menu_shift_shortcut_label=0x7f100011;

  public static final int abc_menu_space_shortcut_label=0x7f100012;

  public static final int abc_menu_sym_shortcut_label=0x7f100013;

  public static final int abc_prepend_shortcut_label=0x7f100014;

  public static final int abc_search_hint=0x7f100015;

  public static final int abc_searchview_description_clear=0x7f100016;

  public static final int abc_searchview_description_query=0x7f100017;

  public static final int abc_searchview_description_search=0x7f100018;

  public static final int abc_searchview_description_submit=0x7f100019;

  public static final int abc_searchview_description_voice=0x7f10001a;

  public static final int abc_shareactionprovider_share_with=0x7f10001b;

  public static final int abc_shareactionprovider_share_with_application=0x7f10001c;

  public static final int abc_toolbar_collapse_description=0x7f10001d;

  /**
   * about sorts after the whole abc_ run because its third letter 'o' comes after 'c'. That gives
   * it index 0x1e, one past the last abc_ entry.
   */
  public static final int about=0x7f10001e;

  /**
   * about_Us (0x1f) and about_us (0x20) are separate constants because Java identifiers are
   * case-sensitive. The capital 'U' (0x55) sorts before 'u' (0x75), so about_Us takes the lower
   * index. Picking the wrong one of the two compiles without error and only shows up as different
   * text at runtime.
   */
  public static final int about_Us=0x7f10001f;

  public static final int about_us=0x7f100020;

  public static final int account_manager=0x7f100021;

  public static final int accs_permission_description=0x7f100022;

  public static final int accs_permission_label=0x7f100023;

  public static final int accumulated_change=0x7f100024;

  public static final int add_collect=0x7f100025;

  public static final int add_other_coin=0x7f100026;

  public static final int add_tags=0x7f100027;

  public static final int agoo_permission_description=0x7f100028;

  public static final int agoo_permission_label=0x7f100029;

  public static final int agree=0x7f10002a;

  public static final int agreement=0x7f10002b;

  public static final int all=0x7f10002c;

  /**
   * The ams_ fields, like every field here, hold only an id. The text stored under the name lives
   * in the packaged resource table and is read at runtime through the id, so nothing about that
   * text can be learned from this class.
   */
  public static final int ams_accountId=0x7f10002d;

  public static final int ams_appKey=0x7f10002e;

  public static final int ams_appSecret=0x7f10002f;

  public static final int ams_hotfix_idSecret=0x7f100030;

  public static final int ams_hotfix_rsaSecret=0x7f100031;

  public static final int ams_httpdns_secretKey=0x7f100032;

  public static final int ams_packageName=0x7f100033;

  public static final int analysis=0x7f100034;

  public static final int and=0x7f100035;

  public static final int android_animations_lib_name=0x7f100036;

  public static final int androidx_camera_default_config_provider=0x7f100037;

  public static final int androidx_startup=0x7f100038;

  public static final int app_manager=0x7f100039;

  /**
   * app_name sits at index 0x3a, which is 58 in decimal: 0x3a = 3 × 16 + 10. Its full id
   * 0x7f10003a is the value a caller passes to the resource lookup.
   */
  public static final int app_name=0x7f10003a;

  /**
   * The app_updater_ entries run from 0x3b to 0x43. That is nine ids: one text for an error, one
   * for an error with re-download, then a title and content each for the finish, progress and
   * start states, following their names.
   */
  public static final int app_updater_error_notification_content=0x7f10003b;

  public static final int app_updater_error_notification_content_re_download=0x7f10003c;

  public static final int app_updater_error_notification_title=0x7f10003d;

  public static final int app_updater_finish_notification_content=0x7f10003e;

  public static final int app_updater_finish_notification_title=0x7f10003f;

  public static final int app_updater_progress_notification_content=0x7f100040;

  public static final int app_updater_progress_notification_title=0x7f100041;

  public static final int app_updater_start_notification_content=0x7f100042;

  public static final int app_updater_start_notification_title=0x7f100043;

  public static final int appbar_scrolling_view_behavior=0x7f100044;

  public static final int asset_allocation=0x7f100045;

  public static final int asset_allocation_des=0x7f100046;

  public static final int asset_net_worth=0x7f100047;

  public static final int asset_net_worth_des=0x7f100048;

  public static final int asset_net_worth_rate2=0x7f100049;

  public static final int asset_net_worth_rate_des=0x7f10004a;

  public static final int ath=0x7f10004b;

  public static final int audit_organization=0x7f10004c;

  public static final int avatar=0x7f10004d;

  public static final int back=0x7f10004e;

  public static final int behavior_tab_World_Cup=0x7f10004f;

  public static final int behavior_tab_scale=0x7f100050;

  public static final int behavior_tab_scale_extends=0x7f100051;

  public static final int behavior_tab_slide=0x7f100052;

  public static final int bottom_sheet_behavior=0x7f100053;

  public static final int bottomsheet_action_expand_halfway=0x7f100054;

  public static final int browser=0x7f100055;

  public static final int brvah_load_complete=0x7f100056;

  public static final int brvah_load_end=0x7f100057;

  public static final int brvah_load_failed=0x7f100058;

  public static final int brvah_loading=0x7f100059;

  /**
   * btc_eth_usdt_domin takes the first index after the brvah_ run (0x56 to 0x59). 't' sorts after
   * 'r' at the second letter, so every br name comes before bt.
   */
  public static final int btc_eth_usdt_domin=0x7f10005a;

  public static final int cancel=0x7f10005b;

  public static final int cancel_collect=0x7f10005c;

  public static final int capitals=0x7f10005d;

  public static final int cex=0x7f10005e;

  public static final int cex_derivatives_rank_by_oi=0x7f10005f;

  public static final int cex_derivatives_rank_by_vol=0x7f100060;

  public static final int cex_rank_by_vol=0x7f100061;

  public static final int cex_spot_rank_by_vol=0x7f100062;

  public static final int cex_vol=0x7f100063;

  public static final int cex_volume=0x7f100064;

  public static final int cex_volume_item=0x7f100065;

  /**
   * change_24 sorts before change_nickname because the digit '2' (0x32) is below every letter.
   * Digits in names therefore pull entries ahead of letter-led neighbours that share the same
   * prefix.
   */
  public static final int change_24=0x7f100066;

  public static final int change_nickname=0x7f100067;

  public static final int change_password=0x7f100068;

  public static final int change_psw=0x7f100069;

  public static final int change_psw_des=0x7f10006a;

  public static final int change_user_id=0x7f10006b;

  public static final int character_counter_content_description=0x7f10006c;

  public static final int character_counter_overflowed_content_description=0x7f10006d;

  public static final int character_counter_pattern=0x7f10006e;

  /**
   * The chart_ ids follow character order, not numeric order. chart_180d (0x6f) comes before
   * chart_1h (0x70) because '8' sorts below 'h', and chart_7d (0x73) comes after chart_30d (0x72)
   * because '7' is above '3'. Code that steps through periods by adding to an id would not walk
   * them from short to long.
   */
  public static final int chart_180d=0x7f10006f;

  public static final int chart_1h=0x7f100070;

  public static final int chart_24h=0x7f100071;

  public static final int chart_30d=0x7f100072;

  public static final int chart_7d=0x7f100073;

  public static final int chart_90d=0x7f100074;

  public static final int chart_all=0x7f100075;

  public static final int chart_ytd=0x7f100076;

  /**
   * check_availability follows chart_ytd because 'e' (0x65) beats 'a' (0x61) at the third letter.
   * This gives it 0x77, right after chart_ytd's 0x76.
   */
  public static final int check_availability=0x7f100077;

  public static final int chip_text=0x7f100078;

  public static final int circulating_supply=0x7f100079;

  public static final int circulation=0x7f10007a;

  public static final int clap_hand_hint=0x7f10007b;

  public static final int clear_cache=0x7f10007c;

  public static final int clear_cache_data=0x7f10007d;

  public static final int clear_text_end_icon_content_description=0x7f10007e;

  public static final int code=0x7f10007f;

  public static final int code_login=0x7f100080;

  public static final int coin=0x7f100081;

  public static final int coin_count_title=0x7f100082;

  public static final int coin_detail_link=0x7f100083;

  /**
   * coin_evalvate_1 and coin_evalvate_2 sit at consecutive indexes 0x84 and 0x85. No other name
   * sorts between them now, but one added between them would split the pair.
   */
  public static final int coin_evalvate_1=0x7f100084;

  public static final int coin_evalvate_2=0x7f100085;

  public static final int coin_highest=0x7f100086;

  public static final int coin_history=0x7f100087;

  public static final int coin_increase=0x7f100088;

  public static final int coin_kind=0x7f100089;

  public static final int coin_latest_price=0x7f10008a;

  public static final int coin_lowest=0x7f10008b;

  public static final int coin_name=0x7f10008c;

  public static final int coin_turnover=0x7f10008d;

  public static final int collect_self=0x7f10008e;

  public static final int collect_self_edit=0x7f10008f;

  /**
   * com_google_firebase_crashlytics_mapping_file_id and common_google_play_services_unknown_issue
   * keep their full names as Java identifiers. The underscore (0x5F) sorts below 'm' (0x6D), so
   * com_ comes before common.
   */
  public static final int com_google_firebase_crashlytics_mapping_file_id=0x7f100090;

  public static final int common_google_play_services_unknown_issue=0x7f100091;

  public static final int community=0x7f100092;

  public static final int community_rating=0x7f100093;

  public static final int company=0x7f100094;

  public static final int complete=0x7f100095;

  public static final int complete_forget=0x7f100096;

  public static final int confirm=0x7f100097;

  public static final int confirm_exit=0x7f100098;

  public static final int contact_phone=0x7f100099;

  public static final int contact_phone_hint=0x7f10009a;

  public static final int content_is_missing=0x7f10009b;

  public static final int contract_address=0x7f10009c;

  public static final int contracts=0x7f10009d;

  public static final int copy_success=0x7f10009e;

  public static final int copy_url=0x7f10009f;

  public static final int create=0x7f1000a0;

  public static final int create_img=0x7f1000a1;

  public static final int create_portfolio=0x7f1000a2;

  public static final int create_portfolio_des=0x7f1000a3;

  public static final int cryptos=0x7f1000a4;

  public static final int current_password_colon=0x7f1000a5;

  public static final int daily_gains=0x7f1000a6;

  public static final int daily_income=0x7f1000a7;

  public static final int daily_income_des=0x7f1000a8;

  public static final int data_untracked=0x7f1000a9;

  /**
   * The three data_untracked_solution entries follow data_untracked directly, at 0xaa, 0xab and
   * 0xac. The plain name is a prefix of the others, and a shorter prefix always sorts first under
   * character ordering.
   */
  public static final int data_untracked_solution1=0x7f1000aa;

  public static final int data_untracked_solution2=0x7f1000ab;

  public static final int data_untracked_solution3=0x7f1000ac;

  public static final int date=0x7f1000ad;

  public static final int day_ago=0x7f1000ae;

  public static final int day_coin=0x7f1000af;

  public static final int day_defi=0x7f1000b0;

  public static final int days_ago=0x7f1000b1;

  public static final int de_fi=0x7f1000b2;

  /**
   * default_180D through default_90D repeat the chart_ pattern. The indexes 0xb3 to 0xb6 order
   * them 180D, 30D, 7D, 90D, by first digit and not by length of period.
   */
  public static final int default_180D=0x7f1000b3;

  public static final int default_30D=0x7f1000b4;

  public static final int default_7D=0x7f1000b5;

  public static final int default_90D=0x7f1000b6;

  public static final int default_text=0x7f1000b7;

  public static final int default_web_client_id=0x7f1000b8;

  /**
   * The del_account_describe_ variants use capital letters after the shared prefix. Free, Personal
   * and Portfolio land at 0xbb, 0xbc and 0xbd in that order, because 'F' < 'P' and, among the P
   * names, 'e' < 'o'.
   */
  public static final int del_account=0x7f1000b9;

  public static final int del_account_describe=0x7f1000ba;

  public static final int del_account_describe_Free_API_Key=0x7f1000bb;

  public static final int del_account_describe_Personal_Follow_List=0x7f1000bc;

  public static final int del_account_describe_Portfolio_Kanban=0x7f1000bd;

  public static final int del_account_title=0x7f1000be;

  public static final int delete=0x7f1000bf;

  public static final int delete_portfolio=0x7f1000c0;

  public static final int delete_portfolio_des=0x7f1000c1;

  public static final int delete_select=0x7f1000c2;

  public static final int delete_select_default=0x7f1000c3;

  public static final int deri=0x7f1000c4;

  public static final int derivatives=0x7f1000c5;

  public static final int derivatives_markets_pairs=0x7f1000c6;

  public static final int derivatives_rank_by_oi=0x7f1000c7;

  public static final int derivatives_rank_by_vol=0x7f1000c8;

  public static final int derivatives_vol=0x7f1000c9;

  public static final int derivatives_volume_24=0x7f1000ca;

  /**
   * des_change_password_1 and _2 (0xcb and 0xcc) come after derivatives_volume_24 because "des"
   * sorts after "der" at the third letter, 's' above 'r'.
   */
  public static final int des_change_password_1=0x7f1000cb;

  public static final int des_change_password_2=0x7f1000cc;

  public static final int describe=0x7f1000cd;

  public static final int dex=0x7f1000ce;

  public static final int dex_derivatives_rank_by_oi=0x7f1000cf;

  public static final int dex_derivatives_rank_by_vol=0x7f1000d0;

  public static final int dex_rank_by_vol=0x7f1000d1;

  public static final int dex_spot_rank_by_vol=0x7f1000d2;

  public static final int dex_vol=0x7f1000d3;

  public static final int dex_volume=0x7f1000d4;

  public static final int dex_volume_item=0x7f1000d5;

  public static final int dialog_edit_holdings=0x7f1000d6;

  public static final int dialog_edit_holdings_title1=0x7f1000d7;

  public static final int dialog_edit_holdings_title2=0x7f1000d8;

  public static final int dialog_per_spent=0x7f1000d9;

  public static final int dialog_total_spent=0x7f1000da;

  public static final int disclaimer=0x7f1000db;

  /**
   * disclaimer_cotnent is the identifier exactly as spelled. Any Java reference has to match it
   * character for character or compilation fails.
   */
  public static final int disclaimer_cotnent=0x7f1000dc;

  public static final int discord_value=0x7f1000dd;

  public static final int doing1=0x7f1000de;

  public static final int doing2=0x7f1000df;

  public static final int done=0x7f1000e0;

  public static final int drag_order=0x7f1000e1;

  /**
   * drop_rank comes before drop_rank_100, _300 and _500 (0xe2 to 0xe5). Unlike the chart_ case,
   * these three suffixes already sort in numeric order because they all have the same three-digit
   * width.
   */
  public static final int drop_rank=0x7f1000e2;

  public static final int drop_rank_100=0x7f1000e3;

  public static final int drop_rank_300=0x7f1000e4;

  public static final int drop_rank_500=0x7f1000e5;

  public static final int edit=0x7f1000e6;

  public static final int empty_view_hint=0x7f1000e7;

  public static final int end=0x7f1000e8;

  public static final int error_format_password=0x7f1000e9;

  public static final int error_icon_content_description=0x7f1000ea;

  public static final int error_network=0x7f1000eb;

  public static final int error_view_hint=0x7f1000ec;

  public static final int eth_gas_fee=0x7f1000ed;

  public static final int exchange=0x7f1000ee;

  public static final int exchange_place=0x7f1000ef;

  public static final int exchange_spot=0x7f1000f0;

  public static final int exchange_volume=0x7f1000f1;

  public static final int exchanges=0x7f1000f2;

  public static final int exit_again=0x7f1000f3;

  public static final int exit_login=0x7f1000f4;

  public static final int exposed_dropdown_menu_content_description=0x7f1000f5;

  public static final int fab_transformation_scrim_behavior=0x7f1000f6;

  public static final int fab_transformation_sheet_behavior=0x7f1000f7;

  public static final int favorite=0x7f1000f8;

  public static final int fdv=0x7f1000f9;

  public static final int feedback=0x7f1000fa;

  public static final int feedback_describe=0x7f1000fb;

  public static final int feedback_type=0x7f1000fc;

  /**
   * feedback_type1_hint through feedback_type7_hint take the seven indexes 0xfd to 0x103. Each
   * index is 0xfc plus the digit, for example type4 → 0xfc + 4 = 0x100. This holds only while no
   * other feedback_type name sorts among them.
   */
  public static final int feedback_type1_hint=0x7f1000fd;

  public static final int feedback_type2_hint=0x7f1000fe;

  public static final int feedback_type3_hint=0x7f1000ff;

  public static final int feedback_type4_hint=0x7f100100;

  public static final int feedback_type5_hint=0x7f100101;

  public static final int feedback_type6_hint=0x7f100102;

  public static final int feedback_type7_hint=0x7f100103;

  public static final int fees=0x7f100104;

  public static final int file=0x7f100105;

  public static final int find=0x7f100106;

  public static final int first_page=0x7f100107;

  public static final int five_minute_know=0x7f100108;

  public static final int forget_password=0x7f100109;

  public static final int full_article_here=0x7f10010a;

  public static final int funding=0x7f10010b;

  public static final int funding_amount=0x7f10010c;

  public static final int futures=0x7f10010d;

  /**
   * gcm_defaultSenderId mixes cases inside the name. Its place is still set by the leading "gc",
   * which sorts between funding/futures and get_code.
   */
  public static final int gcm_defaultSenderId=0x7f10010e;

  public static final int get_code=0x7f10010f;

  public static final int get_new=0x7f100110;

  public static final int get_new_code_1=0x7f100111;

  public static final int global_add_another_widget=0x7f100112;

  public static final int global_derivatives_vol=0x7f100113;

  public static final int global_derivatives_volume=0x7f100114;

  public static final int global_market_cap=0x7f100115;

  public static final int global_open_interest=0x7f100116;

  public static final int global_open_interest_item=0x7f100117;

  public static final int global_spot_vol=0x7f100118;

  public static final int global_spot_volume=0x7f100119;

  public static final int global_trading_data=0x7f10011a;

  public static final int global_trading_volume=0x7f10011b;

  /**
   * The google_ entries (0x11c to 0x11f) hold resource ids only. The strings behind them are
   * fetched at runtime through these ids like any other text.
   */
  public static final int google_api_key=0x7f10011c;

  public static final int google_app_id=0x7f10011d;

  public static final int google_crash_reporting_api_key=0x7f10011e;

  public static final int google_storage_bucket=0x7f10011f;

  public static final int grade=0x7f100120;

  public static final int guild_title_1=0x7f100121;

  public static final int guild_title_2=0x7f100122;

  public static final int gwei=0x7f100123;

  public static final int hide_bottom_view_on_scroll_behavior=0x7f100124;

  public static final int highest_turnover=0x7f100125;

  public static final int hint_change_password=0x7f100126;

  public static final int hint_code=0x7f100127;

  public static final int hint_current_password=0x7f100128;

  public static final int hint_email=0x7f100129;

  public static final int hint_first_page_search=0x7f10012a;

  public static final int hint_new_password=0x7f10012b;

  public static final int hint_new_password_again=0x7f10012c;

  public static final int hint_nickname=0x7f10012d;

  public static final int hint_password=0x7f10012e;

  public static final int hint_portfolio1=0x7f10012f;

  public static final int hint_portfolio2=0x7f100130;

  public static final int hint_portfolio_name=0x7f100131;

  public static final int hint_price_per_coin=0x7f100132;

  public static final int hint_quantity=0x7f100133;

  public static final int hint_search=0x7f100134;

  public static final int hint_search_exchange=0x7f100135;

  public static final int hint_search_token=0x7f100136;

  public static final int hint_total_spent=0x7f100137;

  public static final int hint_user_id=0x7f100138;

  public static final int history_search=0x7f100139;

  public static final int hot=0x7f10013a;

  public static final int hot_coin=0x7f10013b;

  public static final int hot_reminder=0x7f10013c;

  /**
   * hour_ago (0x13d) and hours_ago (0x13e) are adjacent because '_' (0x5F) sorts below 's' (0x73).
   * The same holds for day_ago/days_ago, minute_ago/minutes_ago and second_ago/seconds_ago
   * elsewhere in the file.
   */
  public static final int hour_ago=0x7f10013d;

  public static final int hours_ago=0x7f10013e;

  public static final int i_agree=0x7f10013f;

  public static final int i_know=0x7f100140;

  public static final int icon_content_description=0x7f100141;

  public static final int increase_rank=0x7f100142;

  public static final int increase_rank_100=0x7f100143;

  public static final int increase_rank_300=0x7f100144;

  public static final int increase_rank_500=0x7f100145;

  public static final int input=0x7f100146;

  public static final int input_code=0x7f100147;

  public static final int input_password=0x7f100148;

  public static final int investment_company=0x7f100149;

  public static final int investors=0x7f10014a;

  public static final int item_view_role_description=0x7f10014b;

  public static final int just_now=0x7f10014c;

  public static final int key_metrics=0x7f10014d;

  public static final int key_words=0x7f10014e;

  public static final int keywords_of=0x7f10014f;

  public static final int keywords_of_end=0x7f100150;

  public static final int kill_account=0x7f100151;

  /**
   * The l_h_ names order 30, 7, 90, today, yesterday. Digits come before letters, and "30"
   * precedes "7" by its first character, giving indexes 0x152 to 0x156.
   */
  public static final int l_h_30=0x7f100152;

  public static final int l_h_7=0x7f100153;

  public static final int l_h_90=0x7f100154;

  public static final int l_h_today=0x7f100155;

  public static final int l_h_yesterday=0x7f100156;

  public static final int label=0x7f100157;

  /**
   * language_auto, language_en, language_switch and language_zh take 0x158 to 0x15b. The switch
   * entry falls between the language codes only because 's' sorts between 'e' and 'z'.
   */
  public static final int language_auto=0x7f100158;

  public static final int language_en=0x7f100159;

  public static final int language_switch=0x7f10015a;

  public static final int language_zh=0x7f10015b;

  public static final int lately_rank=0x7f10015c;

  public static final int latest_news_and_research=0x7f10015d;

  public static final int latest_price=0x7f10015e;

  public static final int launched=0x7f10015f;

  public static final int least_news=0x7f100160;

  public static final int links=0x7f100161;

  public static final int liquidity_score=0x7f100162;

  public static final int load_more=0x7f100163;

  public static final int login=0x7f100164;

  public static final int login_by_mail_code=0x7f100165;

  public static final int login_by_mail_psw=0x7f100166;

  public static final int login_in=0x7f100167;

  public static final int login_register=0x7f100168;

  public static final int look_more=0x7f100169;

  /**
   * m3_ names come before mail at 0x179 because the digit '3' sorts below 'a'. So the eleven m3_
   * entries fill 0x16a to 0x174 ahead of every "ma" name.
   */
  public static final int m3_ref_typeface_brand_medium=0x7f10016a;

  public static final int m3_ref_typeface_brand_regular=0x7f10016b;

  public static final int m3_ref_typeface_plain_medium=0x7f10016c;

  public static final int m3_ref_typeface_plain_regular=0x7f10016d;

  public static final int m3_sys_motion_easing_emphasized=0x7f10016e;

  public static final int m3_sys_motion_easing_emphasized_accelerate=0x7f10016f;

  public static final int m3_sys_motion_easing_emphasized_decelerate=0x7f100170;

  public static final int m3_sys_motion_easing_emphasized_path_data=0x7f100171;

  public static final int m3_sys_motion_easing_legacy=0x7f100172;

  public static final int m3_sys_motion_easing_legacy_accelerate=0x7f100173;

  public static final int m3_sys_motion_easing_legacy_decelerate=0x7f100174;

  public static final int m3_sys_motion_easing_linear=0x7f100175;

  public static final int m3_sys_motion_easing_standard=0x7f100176;

  public static final int m3_sys_motion_easing_standard_accelerate=0x7f100177;

  public static final int m3_sys_motion_easing_standard_decelerate=0x7f100178;

  public static final int mail=0x7f100179;

  public static final int mail_address=0x7f10017a;

  public static final int mail_address_colon=0x7f10017b;

  public static final int main_coin=0x7f10017c;

  public static final int market=0x7f10017d;

  public static final int market_notice1=0x7f10017e;

  public static final int market_notice2=0x7f10017f;

  public static final int market_notice3=0x7f100180;

  public static final int market_observation=0x7f100181;

  public static final int market_value=0x7f100182;

  public static final int markets=0x7f100183;

  /**
   * The material_ run reaches from 0x184 to 0x197. material_clock_display_divider sorts after
   * markets because "mat" follows "mar" at the third letter.
   */
  public static final int material_clock_display_divider=0x7f100184;

  public static final int material_clock_toggle_content_description=0x7f100185;

  public static final int material_hour_selection=0x7f100186;

  public static final int material_hour_suffix=0x7f100187;

  public static final int material_minute_selection=0x7f100188;

  public static final int material_minute_suffix=0x7f100189;

  public static final int material_motion_easing_accelerated=0x7f10018a;

  public static final int material_motion_easing_decelerated=0x7f10018b;

  public static final int material_motion_easing_emphasized=0x7f10018c;

  public static final int material_motion_easing_linear=0x7f10018d;

  public static final int material_motion_easing_standard=0x7f10018e;

  public static final int material_slider_range_end=0x7f10018f;

  public static final int material_slider_range_start=0x7f100190;

  public static final int material_timepicker_am=0x7f100191;

  public static final int material_timepicker_clock_mode_description=0x7f100192;

  public static final int material_timepicker_hour=0x7f100193;

  public static final int material_timepicker_minute=0x7f100194;

  public static final int material_timepicker_pm=0x7f100195;

  public static final int material_timepicker_select_time=0x7f100196;

  public static final int material_timepicker_text_input_mode_description=0x7f100197;

  public static final int max_diluted_market_value=0x7f100198;

  public static final int max_history_price=0x7f100199;

  public static final int max_supply_value=0x7f10019a;

  public static final int may_like=0x7f10019b;

  public static final int message=0x7f10019c;

  public static final int message_switch=0x7f10019d;

  public static final int minute_ago=0x7f10019e;

  public static final int minutes_ago=0x7f10019f;

  public static final int mkt_ol=0x7f1001a0;

  public static final int mkt_vol=0x7f1001a1;

  public static final int more=0x7f1001a2;

  public static final int more_information=0x7f1001a3;

  /**
   * motion_easing_standard_missing_control_point sorts between more_information and the mtrl_
   * names. "mo" beats "mt" at the second letter, and "mot" follows "mor" at the third.
   */
  public static final int motion_easing_standard_missing_control_point=0x7f1001a4;

  public static final int mtrl_badge_numberless_content_description=0x7f1001a5;

  public static final int mtrl_chip_close_icon_content_description=0x7f1001a6;

  public static final int mtrl_exceed_max_badge_number_content_description=0x7f1001a7;

  public static final int mtrl_exceed_max_badge_number_suffix=0x7f1001a8;

  /**
   * The mtrl_picker_ entries run unbroken from 0x1a9 to 0x1c7. That is 0x1c7 − 0x1a9 + 1 = 31 ids,
   * all sharing the prefix.
   */
  public static final int mtrl_picker_a11y_next_month=0x7f1001a9;

  public static final int mtrl_picker_a11y_prev_month=0x7f1001aa;

  public static final int mtrl_picker_announce_current_selection=0x7f1001ab;

  public static final int mtrl_picker_cancel=0x7f1001ac;

  public static final int mtrl_picker_confirm=0x7f1001ad;

  public static final int mtrl_picker_date_header_selected=0x7f1001ae;

  public static final int mtrl_picker_date_header_title=0x7f1001af;

  public static final int mtrl_picker_date_header_unselected=0x7f1001b0;

  public static final int mtrl_picker_day_of_week_column_header=0x7f1001b1;

  public static final int mtrl_picker_invalid_format=0x7f1001b2;

  public static final int mtrl_picker_invalid_format_example=0x7f1001b3;

  public static final int mtrl_picker_invalid_format_use=0x7f1001b4;

  public static final int mtrl_picker_invalid_range=0x7f1001b5;

  public static final int mtrl_picker_navigate_to_year_description=0x7f1001b6;

  public static final int mtrl_picker_out_of_range=0x7f1001b7;

  public static final int mtrl_picker_range_header_only_end_selected=0x7f1001b8;

  public static final int mtrl_picker_range_header_only_start_selected=0x7f1001b9;

  public static final int mtrl_picker_range_header_selected=0x7f1001ba;

  public static final int mtrl_picker_range_header_title=0x7f1001bb;

  public static final int mtrl_picker_range_header_unselected=0x7f1001bc;

  public static final int mtrl_picker_save=0x7f1001bd;

  public static final int mtrl_picker_text_input_date_hint=0x7f1001be;

  public static final int mtrl_picker_text_input_date_range_end_hint=0x7f1001bf;

  public static final int mtrl_picker_text_input_date_range_start_hint=0x7f1001c0;

  public static final int mtrl_picker_text_input_day_abbr=0x7f1001c1;

  public static final int mtrl_picker_text_input_month_abbr=0x7f1001c2;

  public static final int mtrl_picker_text_input_year_abbr=0x7f1001c3;

  public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f1001c4;

  public static final int mtrl_picker_toggle_to_day_selection=0x7f1001c5;

  public static final int mtrl_picker_toggle_to_text_input_mode=0x7f1001c6;

  public static final int mtrl_picker_toggle_to_year_selection=0x7f1001c7;

  public static final int mtrl_timepicker_confirm=0x7f1001c8;

  /**
   * my gets 0x1c9, right after mtrl_timepicker_confirm at 0x1c8, because 'y' sorts above 't'. This
   * makes it the last "m" entry.
   */
  public static final int my=0x7f1001c9;

  public static final int network_error=0x7f1001ca;

  public static final int new_password=0x7f1001cb;

  public static final int new_password_colon=0x7f1001cc;

  public static final int new_password_confirm=0x7f1001cd;

  public static final int new_password_confirm_colon=0x7f1001ce;

  public static final int new_project=0x7f1001cf;

  public static final int new_version=0x7f1001d0;

  public static final int news=0x7f1001d1;

  public static final int news_and_research=0x7f1001d2;

  public static final int next=0x7f1001d3;

  public static final int next_step=0x7f1001d4;

  public static final int nickname=0x7f1001d5;

  public static final int nickname_des=0x7f1001d6;

  public static final int ninety_day=0x7f1001d7;

  public static final int no_network_view_hint=0x7f1001d8;

  public static final int not_start=0x7f1001d9;

  public static final int not_use_now=0x7f1001da;

  public static final int notice=0x7f1001db;

  /**
   * The null_ entries (0x1dc to 0x1e4) are ordinary string names. The word null in a field name
   * has no meaning to Java or to the resource lookup.
   */
  public static final int null_advice=0x7f1001dc;

  public static final int null_code=0x7f1001dd;

  public static final int null_img=0x7f1001de;

  public static final int null_mail=0x7f1001df;

  public static final int null_mail_format=0x7f1001e0;

  public static final int null_nickname=0x7f1001e1;

  public static final int null_password=0x7f1001e2;

  public static final int null_password_twice=0x7f1001e3;

  public static final int null_phone=0x7f1001e4;

  public static final int official=0x7f1001e5;

  public static final int one_year=0x7f1001e6;

  public static final int open_interest=0x7f1001e7;

  public static final int other=0x7f1001e8;

  public static final int overall_rank_by_vol=0x7f1001e9;

  public static final int overview=0x7f1001ea;

  public static final int pair=0x7f1001eb;

  public static final int pair_open_interest=0x7f1001ec;

  public static final int password_toggle_content_description=0x7f1001ed;

  /**
   * The path_password_ names take 0x1ee to 0x1f1. Like every entry here they are looked up only by
   * id, so the id alone does not show what kind of text each one holds.
   */
  public static final int path_password_eye=0x7f1001ee;

  public static final int path_password_eye_mask_strike_through=0x7f1001ef;

  public static final int path_password_eye_mask_visible=0x7f1001f0;

  public static final int path_password_strike_through=0x7f1001f1;

  public static final int permission_read_write=0x7f1001f2;

  public static final int perpetuals=0x7f1001f3;

  public static final int phone=0x7f1001f4;

  /**
   * The picture_ run spans 0x1f5 to 0x231, which is 0x231 − 0x1f5 + 1 = 61 entries. It is the
   * longest block with one prefix, so renaming one of them shifts the others only inside this
   * range.
   */
  public static final int picture_all_audio=0x7f1001f5;

  public static final int picture_audio=0x7f1001f6;

  public static final int picture_audio_empty=0x7f1001f7;

  public static final int picture_audio_error=0x7f1001f8;

  public static final int picture_camera=0x7f1001f9;

  public static final int picture_camera_roll=0x7f1001fa;

  public static final int picture_camera_roll_num=0x7f1001fb;

  public static final int picture_cancel=0x7f1001fc;

  public static final int picture_choose_limit_seconds=0x7f1001fd;

  public static final int picture_choose_max_seconds=0x7f1001fe;

  public static final int picture_choose_min_seconds=0x7f1001ff;

  public static final int picture_completed=0x7f100200;

  public static final int picture_confirm=0x7f100201;

  public static final int picture_data_exception=0x7f100202;

  public static final int picture_data_null=0x7f100203;

  public static final int picture_done=0x7f100204;

  public static final int picture_done_front_num=0x7f100205;

  public static final int picture_empty=0x7f100206;

  public static final int picture_empty_audio_title=0x7f100207;

  public static final int picture_empty_title=0x7f100208;

  public static final int picture_error=0x7f100209;

  public static final int picture_gif_tag=0x7f10020a;

  public static final int picture_go_setting=0x7f10020b;

  public static final int picture_jurisdiction=0x7f10020c;

  public static final int picture_know=0x7f10020d;

  public static final int picture_long_chart=0x7f10020e;

  public static final int picture_message_audio_max_num=0x7f10020f;

  /**
   * picture_message_audio_max_num, _max_num and _video_max_num (0x20f to 0x211) order audio, then
   * max, then video. They are compared letter by letter after "picture_message_": 'a' < 'm' < 'v'.
   */
  public static final int picture_message_max_num=0x7f100210;

  public static final int picture_message_video_max_num=0x7f100211;

  public static final int picture_min_img_num=0x7f100212;

  public static final int picture_min_video_num=0x7f100213;

  public static final int picture_not_crop_data=0x7f100214;

  public static final int picture_original_image=0x7f100215;

  public static final int picture_pause_audio=0x7f100216;

  public static final int picture_photo_camera=0x7f100217;

  public static final int picture_photo_pictures=0x7f100218;

  public static final int picture_photo_recording=0x7f100219;

  public static final int picture_photograph=0x7f10021a;

  public static final int picture_play_audio=0x7f10021b;

  public static final int picture_please=0x7f10021c;

  public static final int picture_please_select=0x7f10021d;

  public static final int picture_preview=0x7f10021e;

  public static final int picture_preview_image_num=0x7f10021f;

  public static final int picture_preview_num=0x7f100220;

  public static final int picture_prompt=0x7f100221;

  public static final int picture_prompt_content=0x7f100222;

  public static final int picture_quit_audio=0x7f100223;

  public static final int picture_record_video=0x7f100224;

  public static final int picture_recording_time_is_short=0x7f100225;

  public static final int picture_rule=0x7f100226;

  public static final int picture_save_error=0x7f100227;

  public static final int picture_save_success=0x7f100228;

  public static final int picture_select=0x7f100229;

  public static final int picture_send=0x7f10022a;

  public static final int picture_send_num=0x7f10022b;

  public static final int picture_stop_audio=0x7f10022c;

  public static final int picture_take_picture=0x7f10022d;

  public static final int picture_tape=0x7f10022e;

  public static final int picture_video_error=0x7f10022f;

  public static final int picture_video_toast=0x7f100230;

  public static final int picture_warning=0x7f100231;

  public static final int policy=0x7f100232;

  /**
   * portfolio_item_pnl (0x233) comes before portfolio_name (0x234) because 'i' sorts below 'n'.
   * portfolio_pnl follows at 0x236 after portfolio_name_default.
   */
  public static final int portfolio_item_pnl=0x7f100233;

  public static final int portfolio_name=0x7f100234;

  public static final int portfolio_name_default=0x7f100235;

  public static final int portfolio_pnl=0x7f100236;

  public static final int portfolio_share_title=0x7f100237;

  public static final int portfolios=0x7f100238;

  public static final int price=0x7f100239;

  /**
   * price_change and price_change24 (0x23a and 0x23b) show that a shorter name sorts before any
   * longer name it prefixes. Adding a price_change_ name would fall between them and shift
   * price_change24 up one.
   */
  public static final int price_change=0x7f10023a;

  public static final int price_change24=0x7f10023b;

  public static final int price_date=0x7f10023c;

  public static final int price_per_coin=0x7f10023d;

  public static final int price_per_coin_1=0x7f10023e;

  public static final int price_per_coin_des=0x7f10023f;

  public static final int price_rise_fall=0x7f100240;

  public static final int price_value=0x7f100241;

  public static final int price_vol24=0x7f100242;

  public static final int privacy_policy=0x7f100243;

  public static final int profile=0x7f100244;

  public static final int project=0x7f100245;

  public static final int project_id=0x7f100246;

  public static final int psw_des=0x7f100247;

  public static final int psw_login=0x7f100248;

  public static final int quantity=0x7f100249;

  public static final int question_hint=0x7f10024a;

  public static final int quick_message=0x7f10024b;

  public static final int ranking=0x7f10024c;

  public static final int rate_limit=0x7f10024d;

  public static final int rating_report=0x7f10024e;

  public static final int register=0x7f10024f;

  public static final int related_news=0x7f100250;

  public static final int research=0x7f100251;

  public static final int reset_password=0x7f100252;

  public static final int resource=0x7f100253;

  public static final int save=0x7f100254;

  public static final int save_pic=0x7f100255;

  public static final int score_and_comment=0x7f100256;

  public static final int search=0x7f100257;

  public static final int search_menu_title=0x7f100258;

  public static final int search_tag=0x7f100259;

  /**
   * second_ago and seconds_ago, like the hour and minute pairs, differ only by the trailing s.
   * They land at 0x25a and 0x25b.
   */
  public static final int second_ago=0x7f10025a;

  public static final int seconds_ago=0x7f10025b;

  public static final int select_all=0x7f10025c;

  public static final int select_charts=0x7f10025d;

  public static final int select_portfolio=0x7f10025e;

  public static final int self_add=0x7f10025f;

  public static final int self_delete=0x7f100260;

  public static final int self_market_cap=0x7f100261;

  public static final int self_name=0x7f100262;

  public static final int self_portfolio=0x7f100263;

  public static final int self_portfolios=0x7f100264;

  public static final int self_price=0x7f100265;

  public static final int send_code_again=0x7f100266;

  public static final int service_agreement=0x7f100267;

  public static final int set_password=0x7f100268;

  public static final int seven_day=0x7f100269;

  public static final int shake_switch=0x7f10026a;

  public static final int share=0x7f10026b;

  /**
   * The share_ entries run from 0x26c to 0x27b. share_portfolio_Rate sorts before
   * share_portfolio_head_container because the capital 'R' is below 'h'.
   */
  public static final int share_coin_abbreviate=0x7f10026c;

  public static final int share_coin_icon=0x7f10026d;

  public static final int share_coin_name=0x7f10026e;

  public static final int share_coin_price=0x7f10026f;

  public static final int share_eye=0x7f100270;

  public static final int share_fail=0x7f100271;

  public static final int share_more_info=0x7f100272;

  public static final int share_portfolio_Rate=0x7f100273;

  public static final int share_portfolio_head_container=0x7f100274;

  public static final int share_portfolio_name=0x7f100275;

  public static final int share_portfolio_price=0x7f100276;

  public static final int share_poster_category=0x7f100277;

  public static final int share_search_container=0x7f100278;

  public static final int share_search_icon=0x7f100279;

  public static final int share_user_avatar=0x7f10027a;

  public static final int share_user_name=0x7f10027b;

  public static final int simple_introduce=0x7f10027c;

  public static final int simplified_chinese=0x7f10027d;

  public static final int skip=0x7f10027e;

  public static final int splash_value=0x7f10027f;

  public static final int spot=0x7f100280;

  public static final int spot_1=0x7f100281;

  public static final int spot_derivatives=0x7f100282;

  public static final int spot_market=0x7f100283;

  public static final int spot_markets_pairs=0x7f100284;

  public static final int spot_rank_by_vol=0x7f100285;

  public static final int spot_volume_24=0x7f100286;

  public static final int spot_warn=0x7f100287;

  /**
   * The srl_ run holds 0x298 − 0x288 + 1 = 17 entries. The footer names (0x28a to 0x290) come
   * before the header names (0x291 to 0x298) because 'f' sorts below 'h'.
   */
  public static final int srl_component_falsify=0x7f100288;

  public static final int srl_content_empty=0x7f100289;

  public static final int srl_footer_failed=0x7f10028a;

  public static final int srl_footer_finish=0x7f10028b;

  public static final int srl_footer_loading=0x7f10028c;

  public static final int srl_footer_nothing=0x7f10028d;

  public static final int srl_footer_pulling=0x7f10028e;

  public static final int srl_footer_refreshing=0x7f10028f;

  public static final int srl_footer_release=0x7f100290;

  public static final int srl_header_failed=0x7f100291;

  public static final int srl_header_finish=0x7f100292;

  public static final int srl_header_loading=0x7f100293;

  public static final int srl_header_pulling=0x7f100294;

  public static final int srl_header_refreshing=0x7f100295;

  public static final int srl_header_release=0x7f100296;

  public static final int srl_header_secondary=0x7f100297;

  public static final int srl_header_update=0x7f100298;

  /**
   * star_1 to star_5 equal 0x7f100298 plus the digit, for example star_3 = 0x7f100298 + 3 =
   * 0x7f10029b. This only holds for the current set of names. An added name that sorts among them
   * would change the numbers.
   */
  public static final int star_1=0x7f100299;

  public static final int star_2=0x7f10029a;

  public static final int star_3=0x7f10029b;

  public static final int star_4=0x7f10029c;

  public static final int star_5=0x7f10029d;

  public static final int status_bar_notification_info_overflow=0x7f10029e;

  public static final int submit=0x7f10029f;

  public static final int success_change_psw=0x7f1002a0;

  public static final int success_delete_account=0x7f1002a1;

  public static final int success_save_img=0x7f1002a2;

  public static final int success_submit=0x7f1002a3;

  public static final int tab_first_find=0x7f1002a4;

  public static final int tab_first_news=0x7f1002a5;

  public static final int tab_first_research=0x7f1002a6;

  public static final int tag=0x7f1002a7;

  public static final int tag_password=0x7f1002a8;

  public static final int tags=0x7f1002a9;

  public static final int team=0x7f1002aa;

  public static final int telegram_value=0x7f1002ab;

  public static final int thirty_day=0x7f1002ac;

  public static final int ti_daily=0x7f1002ad;

  public static final int ti_evaluate=0x7f1002ae;

  public static final int ti_research=0x7f1002af;

  public static final int ti_review=0x7f1002b0;

  public static final int time=0x7f1002b1;

  public static final int title_market_cap=0x7f1002b2;

  /**
   * token_insight_official is a prefix of token_insight_official_value, so it takes the lower
   * index, 0x2b3 against 0x2b4. token_insight_research follows because 'r' sorts above 'o'.
   */
  public static final int token_insight_official=0x7f1002b3;

  public static final int token_insight_official_value=0x7f1002b4;

  public static final int token_insight_research=0x7f1002b5;

  public static final int token_price=0x7f1002b6;

  public static final int tokenomics=0x7f1002b7;

  public static final int top_action=0x7f1002b8;

  public static final int total_balance=0x7f1002b9;

  public static final int total_portfolio=0x7f1002ba;

  public static final int total_spent=0x7f1002bb;

  public static final int total_spent_des=0x7f1002bc;

  public static final int trending_coins=0x7f1002bd;

  public static final int twenty_four_trade_rate=0x7f1002be;

  public static final int twenty_four_trade_rate_percent=0x7f1002bf;

  public static final int twitter_value=0x7f1002c0;

  public static final int type=0x7f1002c1;

  /**
   * The ucrop_ entries take 0x2c2 to 0x2ca, nine ids. They sort after type because 'u' is above
   * 't'.
   */
  public static final int ucrop_crop=0x7f1002c2;

  public static final int ucrop_error_input_data_is_absent=0x7f1002c3;

  public static final int ucrop_gif_tag=0x7f1002c4;

  public static final int ucrop_label_edit_photo=0x7f1002c5;

  public static final int ucrop_label_original=0x7f1002c6;

  public static final int ucrop_menu_crop=0x7f1002c7;

  public static final int ucrop_mutate_exception_hint=0x7f1002c8;

  public static final int ucrop_rotate=0x7f1002c9;

  public static final int ucrop_scale=0x7f1002ca;

  public static final int unrated=0x7f1002cb;

  public static final int update_later=0x7f1002cc;

  public static final int update_time=0x7f1002cd;

  public static final int url=0x7f1002ce;

  public static final int user_id=0x7f1002cf;

  public static final int user_id_des=0x7f1002d0;

  public static final int valuation=0x7f1002d1;

  /**
   * version_name is an ordinary string entry at 0x2d2. The id tells nothing about the text, which
   * is read through the platform lookup like any other.
   */
  public static final int version_name=0x7f1002d2;

  public static final int vesting_plan=0x7f1002d3;

  public static final int view_all=0x7f1002d4;

  public static final int volume_24=0x7f1002d5;

  public static final int volume_7d=0x7f1002d6;

  public static final int volume_rankings=0x7f1002d7;

  public static final int watchlist=0x7f1002d8;

  public static final int wechat=0x7f1002d9;

  public static final int wechat_circle=0x7f1002da;

  public static final int wechat_official=0x7f1002db;

  public static final int wechat_official_value=0x7f1002dc;

  public static final int weibo=0x7f1002dd;

  /**
   * Inside the widget_ run, widget_7D_Change comes first because '7' sorts below every letter. The
   * capitalised names (BTC to Spot_add_Deri) come next, and the lowercase ones start at
   * widget_del_describe (0x2ec) because capitals sort below small letters.
   */
  public static final int widget_7D_Change=0x7f1002de;

  public static final int widget_BTC_Dominance=0x7f1002df;

  public static final int widget_Customize_Widget=0x7f1002e0;

  public static final int widget_Customize_Widgets=0x7f1002e1;

  public static final int widget_Deri=0x7f1002e2;

  public static final int widget_Done=0x7f1002e3;

  public static final int widget_Edit=0x7f1002e4;

  public static final int widget_Ethereum_Gas_Fee=0x7f1002e5;

  public static final int widget_Fast=0x7f1002e6;

  public static final int widget_Global_Spot_add_Deri=0x7f1002e7;

  public static final int widget_Others=0x7f1002e8;

  public static final int widget_Slow=0x7f1002e9;

  public static final int widget_Spot=0x7f1002ea;

  public static final int widget_Spot_add_Deri=0x7f1002eb;

  public static final int widget_del_describe=0x7f1002ec;

  public static final int widget_del_dialog_value2=0x7f1002ed;

  public static final int widget_dialog_Discard=0x7f1002ee;

  public static final int widget_dialog_save=0x7f1002ef;

  public static final int widget_gwei=0x7f1002f0;

  public static final int widget_more=0x7f1002f1;

  public static final int widget_more_Widgets=0x7f1002f2;

  public static final int widget_price=0x7f1002f3;

  /**
   * widgets_ entries come after every widget_ entry because, at the seventh character, '_' (0x5F)
   * sorts below 's' (0x73). So widgets_24H_volume takes 0x2f4, right after widget_price at 0x2f3.
   */
  public static final int widgets_24H_volume=0x7f1002f4;

  public static final int widgets_Add_Coins=0x7f1002f5;

  public static final int widgets_market_cap=0x7f1002f6;

  public static final int widgets_to_is_empty=0x7f1002f7;

  public static final int widgets_to_is_empty_msg=0x7f1002f8;

  public static final int widgets_to_login=0x7f1002f9;

  public static final int widgets_to_login_msg=0x7f1002fa;

  public static final int widgets_your_watchlist=0x7f1002fb;

  /**
   * will_clear_cache, will_kill_account and will_kill_account_des take 0x2fc to 0x2fe. The bare
   * will_kill_account precedes its _des form because a prefix sorts first.
   */
  public static final int will_clear_cache=0x7f1002fc;

  public static final int will_kill_account=0x7f1002fd;

  public static final int will_kill_account_des=0x7f1002fe;

  public static final int write_password=0x7f1002ff;

  public static final int yesterday_change=0x7f100300;

  public static final int yesterday_volume=0x7f100301;

  /**
   * your_watchlist holds the highest index, 0x302 = 770. With 771 fields starting at index 0, the
   * indexes here fill 0 to 770 with no gap.
   */
  public static final int your_watchlist=0x7f100302;

  /**
   * The private constructor stops any code outside the class from making an instance, and final
   * stops subclassing. The class is used only through its static fields.
   */
  private R$string() {}
}
