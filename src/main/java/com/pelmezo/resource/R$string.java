package com.pelmezo.resource;

/**
 * String IDs share 0x7f0f, and each field is an ID. Fetch the text through Resources, for example
 * getString, not by printing the int.
 */
public final class R$string {
  /**
   * Uppercase sorts before lowercase, so M takes entry 0x7f0f0000, the lowest string ID.
   */
  public static final int M = 0x7f0f0000;

  public static final int all_app = 0x7f0f001d;

  public static final int all_song_text = 0x7f0f001e;

  public static final int app_broadcast = 0x7f0f001f;

  public static final int app_downing = 0x7f0f0020;

  public static final int app_install = 0x7f0f0021;

  public static final int app_installing = 0x7f0f0022;

  /**
   * app_name is 0x7f0f0023 and app_open is 0x7f0f0025. This gap is the reason adjacent IDs cannot
   * be assumed.
   */
  public static final int app_name = 0x7f0f0023;

  public static final int app_open = 0x7f0f0025;

  public static final int app_pause = 0x7f0f0026;

  public static final int app_setting = 0x7f0f0027;

  public static final int app_setting_ai = 0x7f0f0028;

  public static final int app_setting_ai_start = 0x7f0f0029;

  public static final int app_setting_manager = 0x7f0f002a;

  public static final int app_setting_pwd_hint = 0x7f0f002b;

  public static final int app_setting_score = 0x7f0f002c;

  public static final int app_setting_score_hint = 0x7f0f002d;

  public static final int app_setting_screen = 0x7f0f002e;

  public static final int app_setting_screen_start = 0x7f0f002f;

  public static final int app_setting_thunder = 0x7f0f0030;

  public static final int app_setting_upgrade = 0x7f0f0031;

  public static final int app_setting_upgrade_start = 0x7f0f0032;

  public static final int app_setting_wifi = 0x7f0f0033;

  public static final int app_setting_wifi_name = 0x7f0f0034;

  public static final int app_setting_wifi_pwd = 0x7f0f0035;

  public static final int app_size = 0x7f0f0036;

  public static final int app_uninstall = 0x7f0f0037;

  public static final int app_version = 0x7f0f0038;

  public static final int atmosphere_barrage = 0x7f0f003a;

  public static final int atmosphere_barrage_hint = 0x7f0f003b;

  public static final int atmosphere_emoji_hint = 0x7f0f003c;

  public static final int atmosphere_emoticon = 0x7f0f003d;

  public static final int atmosphere_intelligent_light = 0x7f0f003e;

  public static final int atmosphere_light = 0x7f0f003f;

  public static final int birthday_party_alert_content = 0x7f0f0046;

  public static final int birthday_party_content = 0x7f0f0047;

  public static final int birthday_party_item_title = 0x7f0f0048;

  public static final int birthday_party_start_success = 0x7f0f0049;

  public static final int birthday_party_title = 0x7f0f004a;

  public static final int birthday_resource_prepared = 0x7f0f004b;

  public static final int birthday_theme_content = 0x7f0f004c;

  public static final int birthday_title = 0x7f0f004d;

  public static final int broadcast_fragment_promptly = 0x7f0f0051;

  public static final int broadcast_fragment_promptly_exit = 0x7f0f0052;

  public static final int broadcast_fragment_promptly_hint_tv = 0x7f0f0053;

  public static final int broadcast_fragment_title = 0x7f0f0054;

  public static final int call_failed = 0x7f0f005c;

  public static final int call_quiet_text = 0x7f0f005d;

  public static final int call_success = 0x7f0f005e;

  public static final int cancel = 0x7f0f0060;

  public static final int cancel_failed = 0x7f0f0061;

  public static final int cancel_success = 0x7f0f0062;

  public static final int change_song_quiet_text = 0x7f0f0063;

  public static final int check_upgrade = 0x7f0f0067;

  public static final int choice_birthday_theme = 0x7f0f0069;

  public static final int choice_propose_theme = 0x7f0f006a;

  public static final int close_display_show = 0x7f0f006c;

  /**
   * control_bar_accom and control_bar_accompany are distinct strings (0x7f0f006e and 0x7f0f006f).
   * The shorter name sorts first.
   */
  public static final int control_bar_accom = 0x7f0f006e;

  public static final int control_bar_accompany = 0x7f0f006f;

  public static final int control_bar_air = 0x7f0f0070;

  public static final int control_bar_call = 0x7f0f0071;

  public static final int control_bar_cancel_screen = 0x7f0f0072;

  public static final int control_bar_control = 0x7f0f0073;

  public static final int control_bar_cut_song = 0x7f0f0074;

  public static final int control_bar_drink = 0x7f0f0075;

  public static final int control_bar_light = 0x7f0f0076;

  public static final int control_bar_mic_vol = 0x7f0f0077;

  public static final int control_bar_music_vol = 0x7f0f0078;

  public static final int control_bar_mute = 0x7f0f0079;

  public static final int control_bar_orig = 0x7f0f007a;

  public static final int control_bar_pause = 0x7f0f007b;

  public static final int control_bar_play = 0x7f0f007c;

  public static final int control_bar_play_back = 0x7f0f007d;

  public static final int control_bar_replay = 0x7f0f007e;

  public static final int control_bar_screen = 0x7f0f007f;

  public static final int control_bar_selected = 0x7f0f0080;

  public static final int control_bar_service = 0x7f0f0081;

  public static final int control_bar_space = 0x7f0f0082;

  public static final int control_bar_volume = 0x7f0f0083;

  public static final int control_call_cancel = 0x7f0f0084;

  public static final int control_call_device = 0x7f0f0085;

  public static final int control_call_fork = 0x7f0f0086;

  public static final int control_call_ing = 0x7f0f0087;

  public static final int control_call_order = 0x7f0f0088;

  public static final int control_call_service = 0x7f0f0089;

  public static final int control_guide = 0x7f0f008a;

  public static final int control_high = 0x7f0f008b;

  /**
   * control_hook and control_high are separate entries. Both sit in the 0x7f0f008b to 0x7f0f008c
   * run, in name order.
   */
  public static final int control_hook = 0x7f0f008c;

  public static final int control_record = 0x7f0f008d;

  public static final int control_score = 0x7f0f008e;

  public static final int control_transliteration = 0x7f0f008f;

  public static final int direct_start = 0x7f0f0097;

  public static final int edit_input_theme_name = 0x7f0f00a1;

  public static final int electronic_party_content = 0x7f0f00a2;

  public static final int electronic_party_item_title = 0x7f0f00a3;

  public static final int electronic_title = 0x7f0f00a4;

  public static final int end_birthday_party_content = 0x7f0f00a5;

  public static final int end_party_theme_text = 0x7f0f00a6;

  public static final int end_propose_party_content = 0x7f0f00a7;

  public static final int enter_party = 0x7f0f00a8;

  public static final int erp_call_cancel = 0x7f0f00a9;

  public static final int exit_electronic_model_content = 0x7f0f00af;

  public static final int exit_quiet_model_content = 0x7f0f00b0;

  public static final int feature_not_open = 0x7f0f00b4;

  public static final int follow_box_feature_tip = 0x7f0f00b6;

  public static final int game_alert_exit_app = 0x7f0f00b8;

  public static final int game_app_not_installed = 0x7f0f00b9;

  public static final int game_back = 0x7f0f00ba;

  public static final int game_exit_app = 0x7f0f00bb;

  public static final int game_menu_control = 0x7f0f00bc;

  public static final int game_menu_original_voc = 0x7f0f00bd;

  /**
   * home_90_popular sorts before home_a40_90_popular because digits come before letters. That
   * gives 0x7f0f00dc and 0x7f0f00dd.
   */
  public static final int home_90_popular = 0x7f0f00dc;

  public static final int home_a40_90_popular = 0x7f0f00dd;

  public static final int home_ai_info = 0x7f0f00de;

  public static final int home_all_app = 0x7f0f00df;

  public static final int home_all_song_list = 0x7f0f00e0;

  public static final int home_app_setting_page = 0x7f0f00e1;

  public static final int home_bind_room_title = 0x7f0f00e2;

  public static final int home_broadcast = 0x7f0f00e3;

  public static final int home_de_song = 0x7f0f00e4;

  public static final int home_full_screen_mv = 0x7f0f00e5;

  public static final int home_idol_drama_series = 0x7f0f00e6;

  public static final int home_incorrect_password = 0x7f0f00e7;

  public static final int home_love_duet = 0x7f0f00e8;

  public static final int home_not_search_song = 0x7f0f00e9;

  public static final int home_party = 0x7f0f00ea;

  public static final int home_rank = 0x7f0f00eb;

  public static final int home_rebind_pop_alert_text = 0x7f0f00ec;

  public static final int home_room_info = 0x7f0f00ed;

  public static final int home_room_name = 0x7f0f00ee;

  public static final int home_search_only_song = 0x7f0f00ef;

  public static final int home_service_not_config = 0x7f0f00f0;

  public static final int home_singer = 0x7f0f00f1;

  public static final int home_singer_side_all = 0x7f0f00f2;

  public static final int home_singer_side_group = 0x7f0f00f3;

  public static final int home_singer_side_hk = 0x7f0f00f4;

  public static final int home_singer_side_jpn = 0x7f0f00f5;

  public static final int home_singer_side_land = 0x7f0f00f6;

  public static final int home_singer_side_man = 0x7f0f00f7;

  public static final int home_singer_side_us = 0x7f0f00f8;

  public static final int home_singer_side_woman = 0x7f0f00f9;

  public static final int home_singer_title = 0x7f0f00fa;

  public static final int home_song_name = 0x7f0f00fb;

  public static final int home_sure_rebind_room = 0x7f0f00fc;

  public static final int home_user_no_song_list = 0x7f0f00fd;

  public static final int home_user_singed_song = 0x7f0f00fe;

  public static final int home_xiao_ai_hello_alert = 0x7f0f00ff;

  public static final int home_xiao_ai_skill_alert_text = 0x7f0f0100;

  public static final int home_youtube = 0x7f0f0101;

  public static final int hour = 0x7f0f0102;

  public static final int init_action_copy = 0x7f0f0104;

  public static final int init_action_file_fail = 0x7f0f0105;

  public static final int init_action_osd_copy_sdcard = 0x7f0f0106;

  public static final int init_action_unzip = 0x7f0f0107;

  public static final int init_completed = 0x7f0f0108;

  public static final int init_default_config_success = 0x7f0f0109;

  public static final int init_default_config_title = 0x7f0f010a;

  public static final int init_fire_emergency = 0x7f0f010b;

  public static final int init_fire_emergency_no_fire = 0x7f0f010c;

  public static final int init_home_page = 0x7f0f010d;

  public static final int init_home_page_exception = 0x7f0f010e;

  public static final int init_home_page_failed = 0x7f0f010f;

  public static final int init_home_page_successful = 0x7f0f0110;

  public static final int init_load_get_dhcp_server_success = 0x7f0f0111;

  public static final int init_load_get_server_info_success = 0x7f0f0112;

  public static final int init_load_home_page_fail = 0x7f0f0113;

  public static final int init_load_home_page_finish = 0x7f0f0114;

  public static final int init_load_home_page_start = 0x7f0f0115;

  public static final int init_load_local_mac_address_fail = 0x7f0f0116;

  public static final int init_load_okhttp_net_fail = 0x7f0f0117;

  public static final int init_load_read_book_fail = 0x7f0f0118;

  public static final int init_load_read_book_finish = 0x7f0f0119;

  public static final int init_load_thunder_ndk_fail = 0x7f0f011a;

  public static final int init_load_thunder_ndk_success = 0x7f0f011b;

  /**
   * The preload fail and success strings are separate IDs, 0x7f0f011c and 0x7f0f011d. Code that
   * reports each outcome must pick the matching field.
   */
  public static final int init_preload_bind_system_setting_service_fail = 0x7f0f011c;

  public static final int init_preload_bind_system_setting_service_success = 0x7f0f011d;

  public static final int init_preload_bind_upgrade_service_fail = 0x7f0f011e;

  public static final int init_preload_bind_upgrade_service_success = 0x7f0f011f;

  public static final int init_preload_copy_to_sd = 0x7f0f0120;

  public static final int init_preload_copy_to_sd_success = 0x7f0f0121;

  public static final int init_preload_resource = 0x7f0f0122;

  public static final int init_preload_resource_fail = 0x7f0f0123;

  public static final int init_preload_resource_sucess = 0x7f0f0124;

  public static final int init_py_dict_success = 0x7f0f0125;

  public static final int init_py_dict_title = 0x7f0f0126;

  public static final int init_retry_time = 0x7f0f0127;

  public static final int init_retry_time_out = 0x7f0f0128;

  public static final int init_scan_code = 0x7f0f0129;

  public static final int init_service_player = 0x7f0f012a;

  public static final int init_service_player_successful = 0x7f0f012b;

  public static final int init_tdconfig = 0x7f0f012c;

  /**
   * The init_tdconfig_ entries run from 0x7f0f012c to 0x7f0f0131 in name order. init_tdconfig
   * itself comes first as the shortest prefix.
   */
  public static final int init_tdconfig_get_server_list_fail = 0x7f0f012d;

  public static final int init_tdconfig_get_soft_dog_fail = 0x7f0f012e;

  public static final int init_tdconfig_get_soft_dog_success = 0x7f0f012f;

  public static final int init_tdconfig_server_ip_success = 0x7f0f0130;

  public static final int init_tdconfig_success = 0x7f0f0131;

  public static final int is_back = 0x7f0f0132;

  public static final int kefu = 0x7f0f0134;

  public static final int keyboard_confirm = 0x7f0f0139;

  public static final int keyboard_english = 0x7f0f013a;

  public static final int keyboard_hand = 0x7f0f013b;

  public static final int keyboard_initials = 0x7f0f013c;

  public static final int keyboard_japan = 0x7f0f013d;

  public static final int keyboard_korea = 0x7f0f013e;

  public static final int keyboard_letter = 0x7f0f013f;

  public static final int keyboard_phone = 0x7f0f0140;

  public static final int keyboard_pinyin = 0x7f0f0141;

  public static final int keyboard_search_no_context = 0x7f0f0142;

  public static final int keyboard_segmentation = 0x7f0f0143;

  /**
   * keyboard_str_soft_keyboard_confirm and keyboard_confirm are different strings with different
   * IDs. Do not use them interchangeably.
   */
  public static final int keyboard_str_soft_keyboard_confirm = 0x7f0f0144;

  public static final int keyboard_str_soft_keyboard_space = 0x7f0f0145;

  public static final int language_select = 0x7f0f0146;

  public static final int launcher_system_backing = 0x7f0f0147;

  /**
   * In layout_soft_keyboard_9_grid, the digit sorts before letters, so it gets 0x7f0f0148, ahead
   * of _complete at 0x7f0f0149.
   */
  public static final int layout_soft_keyboard_9_grid = 0x7f0f0148;

  public static final int layout_soft_keyboard_complete = 0x7f0f0149;

  public static final int layout_soft_keyboard_english = 0x7f0f014a;

  public static final int layout_soft_keyboard_hand = 0x7f0f014b;

  public static final int light_model = 0x7f0f014c;

  public static final int logo = 0x7f0f014e;

  public static final int main_contact_thunder_stone_title_one = 0x7f0f0152;

  public static final int main_contact_thunder_stone_title_two = 0x7f0f0153;

  public static final int maohao = 0x7f0f0157;

  public static final int market_service = 0x7f0f0158;

  public static final int microphone = 0x7f0f0168;

  public static final int minute = 0x7f0f0169;

  public static final int music = 0x7f0f018d;

  public static final int no_add_song = 0x7f0f018e;

  public static final int no_data = 0x7f0f018f;

  public static final int no_song_quickly_order_song = 0x7f0f0193;

  public static final int not_config_call_feature = 0x7f0f0197;

  public static final int not_open_room = 0x7f0f0198;

  public static final int order_song_not_open_room_alert = 0x7f0f0199;

  public static final int other_version = 0x7f0f019a;

  public static final int pad_qr_code_alert = 0x7f0f019e;

  public static final int party = 0x7f0f019f;

  public static final int party_are_you_sure_open = 0x7f0f01a0;

  public static final int party_elect_party_resource_prepareing = 0x7f0f01a1;

  public static final int party_no_results_found = 0x7f0f01a2;

  public static final int party_start_edm_party_alert = 0x7f0f01a3;

  public static final int phone_click_song = 0x7f0f01ac;

  public static final int phone_scan_qrcode = 0x7f0f01ad;

  public static final int please_open_room = 0x7f0f01ae;

  public static final int popup_know = 0x7f0f01af;

  public static final int propose_party_alert_content = 0x7f0f01b0;

  public static final int propose_party_content = 0x7f0f01b1;

  public static final int propose_party_item_title = 0x7f0f01b2;

  public static final int propose_party_start_success = 0x7f0f01b3;

  public static final int propose_party_title = 0x7f0f01b4;

  public static final int propose_resource_prepared = 0x7f0f01b5;

  public static final int propose_theme_content = 0x7f0f01b6;

  public static final int propose_title = 0x7f0f01b7;

  public static final int quiet_bar_party_alert_content = 0x7f0f01b8;

  public static final int quiet_party_content = 0x7f0f01b9;

  public static final int quiet_party_item_title = 0x7f0f01ba;

  public static final int quiet_random_text = 0x7f0f01bb;

  public static final int rank_type_title = 0x7f0f01bc;

  public static final int re_again_click_back_exit = 0x7f0f01bd;

  public static final int restart_select_theme_text = 0x7f0f01c0;

  public static final int rom_bind = 0x7f0f01c1;

  public static final int search_album = 0x7f0f01d3;

  public static final int search_birthday_party_search_alert = 0x7f0f01d4;

  public static final int search_close = 0x7f0f01d5;

  public static final int search_go_open = 0x7f0f01d6;

  public static final int search_guess_change_song = 0x7f0f01d7;

  public static final int search_guess_your_song = 0x7f0f01d8;

  public static final int search_more = 0x7f0f01da;

  public static final int search_no_result = 0x7f0f01db;

  public static final int search_propose_party_search_alert = 0x7f0f01dc;

  public static final int search_signer = 0x7f0f01dd;

  public static final int search_song = 0x7f0f01de;

  public static final int search_song_request_feedback = 0x7f0f01df;

  public static final int search_song_singer = 0x7f0f01e0;

  public static final int select_dj_class = 0x7f0f01e4;

  public static final int select_order_song_list_no_data = 0x7f0f01e5;

  public static final int select_sang_song_list_no_data = 0x7f0f01e6;

  public static final int select_song_mv = 0x7f0f01e7;

  public static final int select_song_order = 0x7f0f01e8;

  public static final int select_song_random = 0x7f0f01e9;

  public static final int select_song_selected = 0x7f0f01ea;

  public static final int select_song_singed = 0x7f0f01eb;

  public static final int selected_song_delete = 0x7f0f01ec;

  public static final int selected_song_order = 0x7f0f01ed;

  public static final int selected_song_random = 0x7f0f01ee;

  public static final int selected_song_sang = 0x7f0f01ef;

  public static final int selected_song_top = 0x7f0f01f0;

  public static final int server_expired_cloud_song_no_download = 0x7f0f01f1;

  public static final int shou = 0x7f0f0205;

  public static final int singer_mbfans = 0x7f0f0207;

  public static final int singer_mbfans_popup_tips = 0x7f0f0208;

  public static final int singer_mbfans_popup_title = 0x7f0f0209;

  public static final int song_not_found_in_search = 0x7f0f020d;

  public static final int song_type_title = 0x7f0f020e;

  public static final int space_air_condition = 0x7f0f022a;

  public static final int space_air_condition_air = 0x7f0f022b;

  public static final int space_air_condition_auto = 0x7f0f022c;

  public static final int space_air_condition_change_air = 0x7f0f022d;

  public static final int space_air_condition_change_air_close = 0x7f0f022e;

  public static final int space_air_condition_change_air_open = 0x7f0f022f;

  public static final int space_air_condition_cold = 0x7f0f0230;

  public static final int space_air_condition_hot = 0x7f0f0231;

  public static final int space_air_condition_off = 0x7f0f0232;

  public static final int space_air_condition_on = 0x7f0f0233;

  public static final int space_air_condition_wind = 0x7f0f0234;

  public static final int space_effect = 0x7f0f0235;

  public static final int space_light = 0x7f0f0236;

  public static final int space_light_mode = 0x7f0f0237;

  public static final int space_mv = 0x7f0f0238;

  public static final int space_mv_mode = 0x7f0f0239;

  public static final int space_tune = 0x7f0f023a;

  public static final int space_turn_display = 0x7f0f023b;

  public static final int start_birthday_model_content = 0x7f0f023c;

  public static final int start_birthday_model_content_two = 0x7f0f023d;

  public static final int start_birthday_model_title = 0x7f0f023e;

  public static final int start_birthday_name = 0x7f0f023f;

  public static final int start_party = 0x7f0f0240;

  public static final int start_propose_model_content = 0x7f0f0241;

  public static final int start_propose_model_content_two = 0x7f0f0242;

  public static final int start_propose_model_title = 0x7f0f0243;

  public static final int start_propose_name = 0x7f0f0244;

  public static final int start_quiet_party_alert = 0x7f0f0245;

  public static final int start_xiu_alert = 0x7f0f0246;

  public static final int sterisk_symbol = 0x7f0f024c;

  /**
   * str_soft_keyboard_search (0x7f0f0265) sorts after sterisk_symbol because "str" follows "ste".
   * It comes before sure.
   */
  public static final int str_soft_keyboard_search = 0x7f0f0265;

  public static final int sure = 0x7f0f0266;

  public static final int sure_exit_prompt = 0x7f0f0267;

  public static final int tab_base_info_text = 0x7f0f0268;

  /**
   * The tab_container_second_ strings run in name order from 0x7f0f0269 to 0x7f0f0275.
   */
  public static final int tab_container_second_classification = 0x7f0f0269;

  public static final int tab_container_second_european_american = 0x7f0f026a;

  public static final int tab_container_second_hot_rank = 0x7f0f026b;

  public static final int tab_container_second_japan_south_korea = 0x7f0f026c;

  public static final int tab_container_second_jin_mai_bang = 0x7f0f026d;

  public static final int tab_container_second_ktv_order_song = 0x7f0f026e;

  public static final int tab_container_second_local_rank = 0x7f0f026f;

  public static final int tab_container_second_love_song_sing = 0x7f0f0270;

  public static final int tab_container_second_national_tide = 0x7f0f0271;

  public static final int tab_container_second_new_songs = 0x7f0f0272;

  public static final int tab_container_second_singer = 0x7f0f0273;

  public static final int tab_container_second_song_name = 0x7f0f0274;

  public static final int tab_container_second_tik_top_rank = 0x7f0f0275;

  public static final int tab_net_check_text = 0x7f0f0276;

  public static final int tab_system_set_text = 0x7f0f0277;

  public static final int tab_upgrade_check_text = 0x7f0f0278;

  public static final int tab_xiao_ai_check_text = 0x7f0f0279;

  public static final int theme_birthday_describe = 0x7f0f027c;

  public static final int theme_propose_describe = 0x7f0f027d;

  public static final int title_back_tv = 0x7f0f0284;

  public static final int top_phone_desc = 0x7f0f0285;

  public static final int top_search_desc = 0x7f0f0286;

  public static final int top_search_tips = 0x7f0f0287;

  public static final int top_self_service_order_desc = 0x7f0f0288;

  public static final int tv_entertainment = 0x7f0f0289;

  public static final int tv_rebind_room = 0x7f0f028a;

  public static final int tv_recommended = 0x7f0f028b;

  public static final int tv_service = 0x7f0f028c;

  public static final int tv_sing = 0x7f0f028d;

  public static final int tv_sutra = 0x7f0f028e;

  public static final int tv_update = 0x7f0f028f;

  public static final int tv_update_desc = 0x7f0f0290;

  public static final int tv_update_hint = 0x7f0f0291;

  public static final int vip_hint_one = 0x7f0f0295;

  public static final int vip_hint_two = 0x7f0f0296;

  public static final int vol_quiet_text = 0x7f0f0297;

  public static final int wifi_name = 0x7f0f0298;

  public static final int wifi_password = 0x7f0f0299;

  public static final int xiaoai_speak_err = 0x7f0f029b;

  /**
   * xiu_alert_title has the highest string ID in this class, 0x7f0f029c.
   */
  public static final int xiu_alert_title = 0x7f0f029c;
}
