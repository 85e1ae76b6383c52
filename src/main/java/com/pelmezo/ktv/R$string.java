package com.pelmezo.ktv;

/**
 * Holds the integer IDs of the app's string resources. Each field names one entry, and its value
 * is what calls such as Resources.getString take. Every field is a static final int with a
 * constant value, so Java copies the number into each class that reads it at compile time.
 * Changing a number here without recompiling those readers leaves them using the old ID. The
 * values must also match the resource table packaged with the app. An ID with no matching entry
 * makes a lookup throw Resources.NotFoundException, so the numbers are not edited one by one.
 */
public final class R$string {
    /**
     * IDs follow Android's 0xPPTTEEEE layout. 0x7f is the package byte, 0x0f is the type byte
     * shared by every field here, and the low 16 bits are the entry index. This field has index 0,
     * and each following line adds exactly one, with no gaps and no repeats. So index = value -
     * 0x7f0f0000; for example, app_name at 0x7f0f0023 is entry 35. Names are ordered by plain
     * character code, which is why this uppercase name sits before a_cache. The top byte 0x7f is
     * below 0x80, so every value is a positive int, and none equals 0, which Android reserves for
     * "no resource". A raw number saved outside this table only keeps its meaning while the table
     * stays exactly as it is; the field name is the stable key.
     */
    public static final int M=0x7f0f0000;
    public static final int a_cache=0x7f0f0001;
    public static final int abc_action_bar_home_description=0x7f0f0002;
    public static final int abc_action_bar_up_description=0x7f0f0003;
    public static final int abc_action_menu_overflow_description=0x7f0f0004;
    public static final int abc_action_mode_done=0x7f0f0005;
    public static final int abc_activity_chooser_view_see_all=0x7f0f0006;
    public static final int abc_activitychooserview_choose_application=0x7f0f0007;
    public static final int abc_capital_off=0x7f0f0008;
    public static final int abc_capital_on=0x7f0f0009;
    public static final int abc_menu_alt_shortcut_label=0x7f0f000a;
    public static final int abc_menu_ctrl_shortcut_label=0x7f0f000b;
    public static final int abc_menu_delete_shortcut_label=0x7f0f000c;
    public static final int abc_menu_enter_shortcut_label=0x7f0f000d;
    public static final int abc_menu_function_shortcut_label=0x7f0f000e;
    public static final int abc_menu_meta_shortcut_label=0x7f0f000f;
    public static final int abc_menu_shift_shortcut_label=0x7f0f0010;
    public static final int abc_menu_space_shortcut_label=0x7f0f0011;
    public static final int abc_menu_sym_shortcut_label=0x7f0f0012;
    public static final int abc_prepend_shortcut_label=0x7f0f0013;
    public static final int abc_search_hint=0x7f0f0014;
    public static final int abc_searchview_description_clear=0x7f0f0015;
    public static final int abc_searchview_description_query=0x7f0f0016;
    public static final int abc_searchview_description_search=0x7f0f0017;
    public static final int abc_searchview_description_submit=0x7f0f0018;
    public static final int abc_searchview_description_voice=0x7f0f0019;
    public static final int abc_shareactionprovider_share_with=0x7f0f001a;
    public static final int abc_shareactionprovider_share_with_application=0x7f0f001b;
    public static final int abc_toolbar_collapse_description=0x7f0f001c;
    public static final int all_app=0x7f0f001d;
    public static final int all_song_text=0x7f0f001e;
    public static final int app_broadcast=0x7f0f001f;
    public static final int app_downing=0x7f0f0020;
    public static final int app_install=0x7f0f0021;
    public static final int app_installing=0x7f0f0022;
    public static final int app_name=0x7f0f0023;
    public static final int app_name_test=0x7f0f0024;
    public static final int app_open=0x7f0f0025;
    public static final int app_pause=0x7f0f0026;
    public static final int app_setting=0x7f0f0027;
    public static final int app_setting_ai=0x7f0f0028;
    public static final int app_setting_ai_start=0x7f0f0029;
    public static final int app_setting_manager=0x7f0f002a;
    public static final int app_setting_pwd_hint=0x7f0f002b;
    public static final int app_setting_score=0x7f0f002c;
    public static final int app_setting_score_hint=0x7f0f002d;
    public static final int app_setting_screen=0x7f0f002e;
    public static final int app_setting_screen_start=0x7f0f002f;
    public static final int app_setting_thunder=0x7f0f0030;
    public static final int app_setting_upgrade=0x7f0f0031;
    public static final int app_setting_upgrade_start=0x7f0f0032;
    public static final int app_setting_wifi=0x7f0f0033;
    public static final int app_setting_wifi_name=0x7f0f0034;
    public static final int app_setting_wifi_pwd=0x7f0f0035;
    public static final int app_size=0x7f0f0036;
    public static final int app_uninstall=0x7f0f0037;
    public static final int app_version=0x7f0f0038;
    public static final int appbar_scrolling_view_behavior=0x7f0f0039;
    public static final int atmosphere_barrage=0x7f0f003a;
    public static final int atmosphere_barrage_hint=0x7f0f003b;
    public static final int atmosphere_emoji_hint=0x7f0f003c;
    public static final int atmosphere_emoticon=0x7f0f003d;
    public static final int atmosphere_intelligent_light=0x7f0f003e;
    public static final int atmosphere_light=0x7f0f003f;
    /**
     * This group does not share one stem. The title is bind_system_error_, the message is
     * bind_system_service_error_, and the button is bind_systemerror_. Swapping suffixes on any
     * one of them will not find the other two. Taken together they also sort as title, message,
     * button, not in the usual msg, button, title order.
     */
    public static final int bind_system_error_title=0x7f0f0040;
    public static final int bind_system_service_error_msg=0x7f0f0041;
    public static final int bind_systemerror_positiveButtonContent=0x7f0f0042;
    /**
     * This group also varies by part. The button and title use bind_thunder_system_error_, but the
     * message uses bind_thunder_system_service_error_. The button and title are adjacent, and the
     * message follows them.
     */
    public static final int bind_thunder_system_error_positiveButtonContent=0x7f0f0043;
    public static final int bind_thunder_system_error_title=0x7f0f0044;
    public static final int bind_thunder_system_service_error_msg=0x7f0f0045;
    public static final int birthday_party_alert_content=0x7f0f0046;
    public static final int birthday_party_content=0x7f0f0047;
    public static final int birthday_party_item_title=0x7f0f0048;
    public static final int birthday_party_start_success=0x7f0f0049;
    public static final int birthday_party_title=0x7f0f004a;
    public static final int birthday_resource_prepared=0x7f0f004b;
    public static final int birthday_theme_content=0x7f0f004c;
    public static final int birthday_title=0x7f0f004d;
    public static final int bit_rate=0x7f0f004e;
    public static final int bottom_sheet_behavior=0x7f0f004f;
    public static final int bottomsheet_action_expand_halfway=0x7f0f0050;
    public static final int broadcast_fragment_promptly=0x7f0f0051;
    public static final int broadcast_fragment_promptly_exit=0x7f0f0052;
    public static final int broadcast_fragment_promptly_hint_tv=0x7f0f0053;
    public static final int broadcast_fragment_title=0x7f0f0054;
    public static final int brvah_load_complete=0x7f0f0055;
    public static final int brvah_load_end=0x7f0f0056;
    public static final int brvah_load_failed=0x7f0f0057;
    public static final int brvah_loading=0x7f0f0058;
    public static final int call_fail=0x7f0f0059;
    public static final int call_fail_erp_ip_error=0x7f0f005a;
    public static final int call_fail_no_response=0x7f0f005b;
    public static final int call_failed=0x7f0f005c;
    public static final int call_quiet_text=0x7f0f005d;
    public static final int call_success=0x7f0f005e;
    public static final int call_waiter_in_pelvivex=0x7f0f005f;
    /**
     * Each name has its own ID, even where the names suggest the same wording, such as cancel,
     * mtrl_picker_cancel, strNetworkTipsCancelBtn and strUpgradeDialogCancelBtn. Comparing IDs can
     * tell two entries apart, but it cannot show whether their texts match.
     */
    public static final int cancel=0x7f0f0060;
    public static final int cancel_failed=0x7f0f0061;
    public static final int cancel_success=0x7f0f0062;
    public static final int change_song_quiet_text=0x7f0f0063;
    public static final int character_counter_content_description=0x7f0f0064;
    public static final int character_counter_overflowed_content_description=0x7f0f0065;
    public static final int character_counter_pattern=0x7f0f0066;
    public static final int check_upgrade=0x7f0f0067;
    public static final int chip_text=0x7f0f0068;
    public static final int choice_birthday_theme=0x7f0f0069;
    public static final int choice_propose_theme=0x7f0f006a;
    public static final int clear_text_end_icon_content_description=0x7f0f006b;
    public static final int close_display_show=0x7f0f006c;
    public static final int common_error_title=0x7f0f006d;
    public static final int control_bar_accom=0x7f0f006e;
    public static final int control_bar_accompany=0x7f0f006f;
    public static final int control_bar_air=0x7f0f0070;
    public static final int control_bar_call=0x7f0f0071;
    public static final int control_bar_cancel_screen=0x7f0f0072;
    public static final int control_bar_control=0x7f0f0073;
    public static final int control_bar_cut_song=0x7f0f0074;
    public static final int control_bar_drink=0x7f0f0075;
    public static final int control_bar_light=0x7f0f0076;
    public static final int control_bar_mic_vol=0x7f0f0077;
    public static final int control_bar_music_vol=0x7f0f0078;
    public static final int control_bar_mute=0x7f0f0079;
    public static final int control_bar_orig=0x7f0f007a;
    public static final int control_bar_pause=0x7f0f007b;
    public static final int control_bar_play=0x7f0f007c;
    public static final int control_bar_play_back=0x7f0f007d;
    public static final int control_bar_replay=0x7f0f007e;
    public static final int control_bar_screen=0x7f0f007f;
    public static final int control_bar_selected=0x7f0f0080;
    public static final int control_bar_service=0x7f0f0081;
    public static final int control_bar_space=0x7f0f0082;
    public static final int control_bar_volume=0x7f0f0083;
    public static final int control_call_cancel=0x7f0f0084;
    public static final int control_call_device=0x7f0f0085;
    public static final int control_call_fork=0x7f0f0086;
    public static final int control_call_ing=0x7f0f0087;
    public static final int control_call_order=0x7f0f0088;
    public static final int control_call_service=0x7f0f0089;
    public static final int control_guide=0x7f0f008a;
    public static final int control_high=0x7f0f008b;
    public static final int control_hook=0x7f0f008c;
    public static final int control_record=0x7f0f008d;
    public static final int control_score=0x7f0f008e;
    public static final int control_transliteration=0x7f0f008f;
    /**
     * Most error dialogs use three entries with one stem: _msg, _positiveButtonContent and _title.
     * Sorting puts them next to each other in that order, so here the message is 0x7f0f0090, the
     * button 0x7f0f0091 and the title 0x7f0f0092. Code that builds one name from another by
     * swapping the suffix only works where all three share the exact same stem.
     */
    public static final int days_invalid_info_error_msg=0x7f0f0090;
    public static final int days_invalid_info_error_positiveButtonContent=0x7f0f0091;
    public static final int days_invalid_info_error_title=0x7f0f0092;
    /**
     * default_error_msg has no title or button of its own, and neither has
     * general_setting_error_msg. Any dialog using one of them needs its title and button text from
     * another entry.
     */
    public static final int default_error_msg=0x7f0f0093;
    public static final int dhcp_error_msg=0x7f0f0094;
    public static final int dhcp_error_positiveButtonContent=0x7f0f0095;
    public static final int dhcp_error_title=0x7f0f0096;
    public static final int direct_start=0x7f0f0097;
    public static final int dog_is_not_exist_info_error_msg=0x7f0f0098;
    public static final int dog_is_not_exist_info_error_positiveButtonContent=0x7f0f0099;
    public static final int dog_is_not_exist_info_error_title=0x7f0f009a;
    /**
     * The button uses the stem dog_network_error_, while the message and title use
     * dog_network_info_error_. Because of that, the button sorts first and gets the lowest ID of
     * the three (0x7f0f009b), ahead of the message (0x7f0f009c) and title (0x7f0f009d).
     */
    public static final int dog_network_error_positiveButtonContent=0x7f0f009b;
    public static final int dog_network_info_error_msg=0x7f0f009c;
    public static final int dog_network_info_error_title=0x7f0f009d;
    public static final int doginfo_invalid_info_error_msg=0x7f0f009e;
    public static final int doginfo_invalid_info_error_positiveButtonContent=0x7f0f009f;
    public static final int doginfo_invalid_info_error_title=0x7f0f00a0;
    public static final int edit_input_theme_name=0x7f0f00a1;
    public static final int electronic_party_content=0x7f0f00a2;
    public static final int electronic_party_item_title=0x7f0f00a3;
    public static final int electronic_title=0x7f0f00a4;
    public static final int end_birthday_party_content=0x7f0f00a5;
    public static final int end_party_theme_text=0x7f0f00a6;
    public static final int end_propose_party_content=0x7f0f00a7;
    public static final int enter_party=0x7f0f00a8;
    public static final int erp_call_cancel=0x7f0f00a9;
    public static final int error_code_txt=0x7f0f00aa;
    public static final int error_icon_content_description=0x7f0f00ab;
    public static final int error_username_info_error_msg=0x7f0f00ac;
    public static final int error_username_info_error_positiveButtonContent=0x7f0f00ad;
    public static final int error_username_info_error_title=0x7f0f00ae;
    public static final int exit_electronic_model_content=0x7f0f00af;
    public static final int exit_quiet_model_content=0x7f0f00b0;
    public static final int exposed_dropdown_menu_content_description=0x7f0f00b1;
    public static final int fab_transformation_scrim_behavior=0x7f0f00b2;
    public static final int fab_transformation_sheet_behavior=0x7f0f00b3;
    public static final int feature_not_open=0x7f0f00b4;
    public static final int fen=0x7f0f00b5;
    public static final int follow_box_feature_tip=0x7f0f00b6;
    public static final int fps=0x7f0f00b7;
    public static final int game_alert_exit_app=0x7f0f00b8;
    public static final int game_app_not_installed=0x7f0f00b9;
    public static final int game_back=0x7f0f00ba;
    public static final int game_exit_app=0x7f0f00bb;
    public static final int game_menu_control=0x7f0f00bc;
    public static final int game_menu_original_voc=0x7f0f00bd;
    public static final int general_setting_error_msg=0x7f0f00be;
    public static final int get_alloc_mem_info_error_msg=0x7f0f00bf;
    public static final int get_alloc_mem_info_error_positiveButtonContent=0x7f0f00c0;
    public static final int get_alloc_mem_info_error_title=0x7f0f00c1;
    public static final int get_box_ip_failed=0x7f0f00c2;
    public static final int get_call_data_fail=0x7f0f00c3;
    public static final int get_call_type_data_fail=0x7f0f00c4;
    public static final int get_dog_info_error_msg=0x7f0f00c5;
    public static final int get_dog_info_error_positiveButtonContent=0x7f0f00c6;
    public static final int get_dog_info_error_title=0x7f0f00c7;
    public static final int get_license_info_error_msg=0x7f0f00c8;
    public static final int get_license_info_error_positiveButtonContent=0x7f0f00c9;
    public static final int get_license_info_error_title=0x7f0f00ca;
    public static final int get_license_invalid_info_error_msg=0x7f0f00cb;
    public static final int get_license_invalid_info_error_positiveButtonContent=0x7f0f00cc;
    public static final int get_license_invalid_info_error_title=0x7f0f00cd;
    public static final int get_over_concurrentuser_info_error_msg=0x7f0f00ce;
    public static final int get_over_concurrentuser_info_error_positiveButtonContent=0x7f0f00cf;
    public static final int get_over_concurrentuser_info_error_title=0x7f0f00d0;
    public static final int get_put_stbinfolist_info_error_msg=0x7f0f00d1;
    public static final int get_put_stbinfolist_info_error_positiveButtonContent=0x7f0f00d2;
    public static final int get_put_stbinfolist_info_error_title=0x7f0f00d3;
    public static final int get_server_dhcp_ip_failed=0x7f0f00d4;
    public static final int get_stbinfolist_info_error_msg=0x7f0f00d5;
    public static final int get_stbinfolist_info_error_positiveButtonContent=0x7f0f00d6;
    public static final int get_stbinfolist_info_error_title=0x7f0f00d7;
    /**
     * Same split as the dog_network entries. The button has _error_ where the message and title
     * have _info_error_, so the button again sorts first at 0x7f0f00d8.
     */
    public static final int heartbeat_socket_openfailed_error_positiveButtonContent=0x7f0f00d8;
    public static final int heartbeat_socket_openfailed_info_error_msg=0x7f0f00d9;
    public static final int heartbeat_socket_openfailed_info_error_title=0x7f0f00da;
    public static final int hide_bottom_view_on_scroll_behavior=0x7f0f00db;
    /**
     * Digits sort before letters ('9' is 0x39, 'a' is 0x61). So home_90_popular is the first home_
     * entry, ahead of home_a40_90_popular and the rest of the home_ names.
     */
    public static final int home_90_popular=0x7f0f00dc;
    public static final int home_a40_90_popular=0x7f0f00dd;
    public static final int home_ai_info=0x7f0f00de;
    public static final int home_all_app=0x7f0f00df;
    public static final int home_all_song_list=0x7f0f00e0;
    public static final int home_app_setting_page=0x7f0f00e1;
    public static final int home_bind_room_title=0x7f0f00e2;
    public static final int home_broadcast=0x7f0f00e3;
    public static final int home_de_song=0x7f0f00e4;
    public static final int home_full_screen_mv=0x7f0f00e5;
    public static final int home_idol_drama_series=0x7f0f00e6;
    public static final int home_incorrect_password=0x7f0f00e7;
    public static final int home_love_duet=0x7f0f00e8;
    public static final int home_not_search_song=0x7f0f00e9;
    public static final int home_party=0x7f0f00ea;
    public static final int home_rank=0x7f0f00eb;
    public static final int home_rebind_pop_alert_text=0x7f0f00ec;
    public static final int home_room_info=0x7f0f00ed;
    public static final int home_room_name=0x7f0f00ee;
    public static final int home_search_only_song=0x7f0f00ef;
    public static final int home_service_not_config=0x7f0f00f0;
    public static final int home_singer=0x7f0f00f1;
    public static final int home_singer_side_all=0x7f0f00f2;
    public static final int home_singer_side_group=0x7f0f00f3;
    public static final int home_singer_side_hk=0x7f0f00f4;
    public static final int home_singer_side_jpn=0x7f0f00f5;
    public static final int home_singer_side_land=0x7f0f00f6;
    public static final int home_singer_side_man=0x7f0f00f7;
    public static final int home_singer_side_us=0x7f0f00f8;
    public static final int home_singer_side_woman=0x7f0f00f9;
    public static final int home_singer_title=0x7f0f00fa;
    public static final int home_song_name=0x7f0f00fb;
    public static final int home_sure_rebind_room=0x7f0f00fc;
    public static final int home_user_no_song_list=0x7f0f00fd;
    public static final int home_user_singed_song=0x7f0f00fe;
    public static final int home_xiao_ai_hello_alert=0x7f0f00ff;
    public static final int home_xiao_ai_skill_alert_text=0x7f0f0100;
    public static final int home_youtube=0x7f0f0101;
    public static final int hour=0x7f0f0102;
    public static final int icon_content_description=0x7f0f0103;
    public static final int init_action_copy=0x7f0f0104;
    public static final int init_action_file_fail=0x7f0f0105;
    public static final int init_action_osd_copy_sdcard=0x7f0f0106;
    public static final int init_action_unzip=0x7f0f0107;
    public static final int init_completed=0x7f0f0108;
    public static final int init_default_config_success=0x7f0f0109;
    public static final int init_default_config_title=0x7f0f010a;
    public static final int init_fire_emergency=0x7f0f010b;
    public static final int init_fire_emergency_no_fire=0x7f0f010c;
    public static final int init_home_page=0x7f0f010d;
    public static final int init_home_page_exception=0x7f0f010e;
    public static final int init_home_page_failed=0x7f0f010f;
    public static final int init_home_page_successful=0x7f0f0110;
    public static final int init_load_get_dhcp_server_success=0x7f0f0111;
    public static final int init_load_get_server_info_success=0x7f0f0112;
    public static final int init_load_home_page_fail=0x7f0f0113;
    public static final int init_load_home_page_finish=0x7f0f0114;
    public static final int init_load_home_page_start=0x7f0f0115;
    public static final int init_load_local_mac_address_fail=0x7f0f0116;
    public static final int init_load_okhttp_net_fail=0x7f0f0117;
    public static final int init_load_read_book_fail=0x7f0f0118;
    public static final int init_load_read_book_finish=0x7f0f0119;
    public static final int init_load_thunder_ndk_fail=0x7f0f011a;
    public static final int init_load_thunder_ndk_success=0x7f0f011b;
    public static final int init_preload_bind_system_setting_service_fail=0x7f0f011c;
    public static final int init_preload_bind_system_setting_service_success=0x7f0f011d;
    public static final int init_preload_bind_upgrade_service_fail=0x7f0f011e;
    public static final int init_preload_bind_upgrade_service_success=0x7f0f011f;
    public static final int init_preload_copy_to_sd=0x7f0f0120;
    public static final int init_preload_copy_to_sd_success=0x7f0f0121;
    public static final int init_preload_resource=0x7f0f0122;
    public static final int init_preload_resource_fail=0x7f0f0123;
    public static final int init_preload_resource_sucess=0x7f0f0124;
    public static final int init_py_dict_success=0x7f0f0125;
    public static final int init_py_dict_title=0x7f0f0126;
    public static final int init_retry_time=0x7f0f0127;
    public static final int init_retry_time_out=0x7f0f0128;
    public static final int init_scan_code=0x7f0f0129;
    public static final int init_service_player=0x7f0f012a;
    public static final int init_service_player_successful=0x7f0f012b;
    public static final int init_tdconfig=0x7f0f012c;
    public static final int init_tdconfig_get_server_list_fail=0x7f0f012d;
    public static final int init_tdconfig_get_soft_dog_fail=0x7f0f012e;
    public static final int init_tdconfig_get_soft_dog_success=0x7f0f012f;
    public static final int init_tdconfig_server_ip_success=0x7f0f0130;
    public static final int init_tdconfig_success=0x7f0f0131;
    public static final int is_back=0x7f0f0132;
    public static final int item_view_role_description=0x7f0f0133;
    public static final int kefu=0x7f0f0134;
    public static final int key_keyboard=0x7f0f0135;
    public static final int key_number=0x7f0f0136;
    public static final int key_search=0x7f0f0137;
    public static final int key_space=0x7f0f0138;
    public static final int keyboard_confirm=0x7f0f0139;
    public static final int keyboard_english=0x7f0f013a;
    public static final int keyboard_hand=0x7f0f013b;
    public static final int keyboard_initials=0x7f0f013c;
    public static final int keyboard_japan=0x7f0f013d;
    public static final int keyboard_korea=0x7f0f013e;
    public static final int keyboard_letter=0x7f0f013f;
    public static final int keyboard_phone=0x7f0f0140;
    public static final int keyboard_pinyin=0x7f0f0141;
    public static final int keyboard_search_no_context=0x7f0f0142;
    public static final int keyboard_segmentation=0x7f0f0143;
    public static final int keyboard_str_soft_keyboard_confirm=0x7f0f0144;
    public static final int keyboard_str_soft_keyboard_space=0x7f0f0145;
    public static final int language_select=0x7f0f0146;
    public static final int launcher_system_backing=0x7f0f0147;
    public static final int layout_soft_keyboard_9_grid=0x7f0f0148;
    public static final int layout_soft_keyboard_complete=0x7f0f0149;
    public static final int layout_soft_keyboard_english=0x7f0f014a;
    public static final int layout_soft_keyboard_hand=0x7f0f014b;
    public static final int light_model=0x7f0f014c;
    public static final int load_cost=0x7f0f014d;
    public static final int logo=0x7f0f014e;
    /**
     * Here the message and title carry _error_, but the button is
     * lookup_ktvmapping_positiveButtonContent with no _error_ part. Appending the button suffix to
     * the message's stem names an entry that does not exist.
     */
    public static final int lookup_ktvmapping_error_msg=0x7f0f014f;
    public static final int lookup_ktvmapping_error_title=0x7f0f0150;
    public static final int lookup_ktvmapping_positiveButtonContent=0x7f0f0151;
    public static final int main_contact_thunder_stone_title_one=0x7f0f0152;
    public static final int main_contact_thunder_stone_title_two=0x7f0f0153;
    /**
     * Same split as heartbeat_socket_openfailed. The button is
     * mainbox_not_open_error_positiveButtonContent, while the message and title use
     * mainbox_not_open_info_error_. The button takes the first ID of the three.
     */
    public static final int mainbox_not_open_error_positiveButtonContent=0x7f0f0154;
    public static final int mainbox_not_open_info_error_msg=0x7f0f0155;
    public static final int mainbox_not_open_info_error_title=0x7f0f0156;
    public static final int maohao=0x7f0f0157;
    public static final int market_service=0x7f0f0158;
    public static final int material_clock_display_divider=0x7f0f0159;
    public static final int material_clock_toggle_content_description=0x7f0f015a;
    public static final int material_hour_selection=0x7f0f015b;
    public static final int material_hour_suffix=0x7f0f015c;
    public static final int material_minute_selection=0x7f0f015d;
    public static final int material_minute_suffix=0x7f0f015e;
    public static final int material_slider_range_end=0x7f0f015f;
    public static final int material_slider_range_start=0x7f0f0160;
    public static final int material_timepicker_am=0x7f0f0161;
    public static final int material_timepicker_clock_mode_description=0x7f0f0162;
    public static final int material_timepicker_hour=0x7f0f0163;
    public static final int material_timepicker_minute=0x7f0f0164;
    public static final int material_timepicker_pm=0x7f0f0165;
    public static final int material_timepicker_select_time=0x7f0f0166;
    public static final int material_timepicker_text_input_mode_description=0x7f0f0167;
    public static final int microphone=0x7f0f0168;
    public static final int minute=0x7f0f0169;
    public static final int mtrl_badge_numberless_content_description=0x7f0f016a;
    public static final int mtrl_chip_close_icon_content_description=0x7f0f016b;
    public static final int mtrl_exceed_max_badge_number_content_description=0x7f0f016c;
    public static final int mtrl_exceed_max_badge_number_suffix=0x7f0f016d;
    public static final int mtrl_picker_a11y_next_month=0x7f0f016e;
    public static final int mtrl_picker_a11y_prev_month=0x7f0f016f;
    public static final int mtrl_picker_announce_current_selection=0x7f0f0170;
    public static final int mtrl_picker_cancel=0x7f0f0171;
    public static final int mtrl_picker_confirm=0x7f0f0172;
    public static final int mtrl_picker_date_header_selected=0x7f0f0173;
    public static final int mtrl_picker_date_header_title=0x7f0f0174;
    public static final int mtrl_picker_date_header_unselected=0x7f0f0175;
    public static final int mtrl_picker_day_of_week_column_header=0x7f0f0176;
    public static final int mtrl_picker_invalid_format=0x7f0f0177;
    public static final int mtrl_picker_invalid_format_example=0x7f0f0178;
    public static final int mtrl_picker_invalid_format_use=0x7f0f0179;
    public static final int mtrl_picker_invalid_range=0x7f0f017a;
    public static final int mtrl_picker_navigate_to_year_description=0x7f0f017b;
    public static final int mtrl_picker_out_of_range=0x7f0f017c;
    public static final int mtrl_picker_range_header_only_end_selected=0x7f0f017d;
    public static final int mtrl_picker_range_header_only_start_selected=0x7f0f017e;
    public static final int mtrl_picker_range_header_selected=0x7f0f017f;
    public static final int mtrl_picker_range_header_title=0x7f0f0180;
    public static final int mtrl_picker_range_header_unselected=0x7f0f0181;
    public static final int mtrl_picker_save=0x7f0f0182;
    public static final int mtrl_picker_text_input_date_hint=0x7f0f0183;
    public static final int mtrl_picker_text_input_date_range_end_hint=0x7f0f0184;
    public static final int mtrl_picker_text_input_date_range_start_hint=0x7f0f0185;
    public static final int mtrl_picker_text_input_day_abbr=0x7f0f0186;
    public static final int mtrl_picker_text_input_month_abbr=0x7f0f0187;
    public static final int mtrl_picker_text_input_year_abbr=0x7f0f0188;
    public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f0f0189;
    public static final int mtrl_picker_toggle_to_day_selection=0x7f0f018a;
    public static final int mtrl_picker_toggle_to_text_input_mode=0x7f0f018b;
    public static final int mtrl_picker_toggle_to_year_selection=0x7f0f018c;
    public static final int music=0x7f0f018d;
    public static final int no_add_song=0x7f0f018e;
    public static final int no_data=0x7f0f018f;
    /**
     * Same shape as lookup_ktvmapping. The message and title use no_dhcp_serverip_error_, and the
     * button drops the _error_ part.
     */
    public static final int no_dhcp_serverip_error_msg=0x7f0f0190;
    public static final int no_dhcp_serverip_error_title=0x7f0f0191;
    public static final int no_dhcp_serverip_positiveButtonContent=0x7f0f0192;
    public static final int no_song_quickly_order_song=0x7f0f0193;
    /**
     * Same shape as lookup_ktvmapping. The message and title use no_stb_config_file_error_, and
     * the button is no_stb_config_file_positiveButtonContent.
     */
    public static final int no_stb_config_file_error_msg=0x7f0f0194;
    public static final int no_stb_config_file_error_title=0x7f0f0195;
    public static final int no_stb_config_file_positiveButtonContent=0x7f0f0196;
    public static final int not_config_call_feature=0x7f0f0197;
    public static final int not_open_room=0x7f0f0198;
    public static final int order_song_not_open_room_alert=0x7f0f0199;
    public static final int other_version=0x7f0f019a;
    public static final int over_time_info_error_msg=0x7f0f019b;
    public static final int over_time_info_error_positiveButtonContent=0x7f0f019c;
    public static final int over_time_info_error_title=0x7f0f019d;
    public static final int pad_qr_code_alert=0x7f0f019e;
    public static final int party=0x7f0f019f;
    public static final int party_are_you_sure_open=0x7f0f01a0;
    public static final int party_elect_party_resource_prepareing=0x7f0f01a1;
    public static final int party_no_results_found=0x7f0f01a2;
    public static final int party_start_edm_party_alert=0x7f0f01a3;
    public static final int password_invalid_info_error_msg=0x7f0f01a4;
    public static final int password_invalid_info_error_positiveButtonContent=0x7f0f01a5;
    public static final int password_invalid_info_error_title=0x7f0f01a6;
    public static final int password_toggle_content_description=0x7f0f01a7;
    public static final int path_password_eye=0x7f0f01a8;
    public static final int path_password_eye_mask_strike_through=0x7f0f01a9;
    public static final int path_password_eye_mask_visible=0x7f0f01aa;
    public static final int path_password_strike_through=0x7f0f01ab;
    public static final int phone_click_song=0x7f0f01ac;
    public static final int phone_scan_qrcode=0x7f0f01ad;
    public static final int please_open_room=0x7f0f01ae;
    public static final int popup_know=0x7f0f01af;
    public static final int propose_party_alert_content=0x7f0f01b0;
    public static final int propose_party_content=0x7f0f01b1;
    public static final int propose_party_item_title=0x7f0f01b2;
    public static final int propose_party_start_success=0x7f0f01b3;
    public static final int propose_party_title=0x7f0f01b4;
    public static final int propose_resource_prepared=0x7f0f01b5;
    public static final int propose_theme_content=0x7f0f01b6;
    public static final int propose_title=0x7f0f01b7;
    public static final int quiet_bar_party_alert_content=0x7f0f01b8;
    public static final int quiet_party_content=0x7f0f01b9;
    public static final int quiet_party_item_title=0x7f0f01ba;
    public static final int quiet_random_text=0x7f0f01bb;
    public static final int rank_type_title=0x7f0f01bc;
    public static final int re_again_click_back_exit=0x7f0f01bd;
    public static final int receive_enter_control_serial_warning=0x7f0f01be;
    public static final int restart_positiveButtonContent=0x7f0f01bf;
    public static final int restart_select_theme_text=0x7f0f01c0;
    public static final int rom_bind=0x7f0f01c1;
    public static final int scankit_confirm=0x7f0f01c2;
    public static final int scankit_light=0x7f0f01c3;
    public static final int scankit_light_off=0x7f0f01c4;
    public static final int scankit_no_code_tip=0x7f0f01c5;
    public static final int scankit_scan_tip=0x7f0f01c6;
    public static final int scankit_talkback_back=0x7f0f01c7;
    public static final int scankit_talkback_photo=0x7f0f01c8;
    public static final int scankit_title=0x7f0f01c9;
    public static final int scankit_title_all=0x7f0f01ca;
    public static final int scankit_title_all_level_two=0x7f0f01cb;
    public static final int scankit_title_qr=0x7f0f01cc;
    public static final int scankit_title_qr_level_two=0x7f0f01cd;
    public static final int score_result_no_next_song=0x7f0f01ce;
    public static final int score_result_score_hint=0x7f0f01cf;
    public static final int score_result_score_hint_next=0x7f0f01d0;
    public static final int score_result_song_hint=0x7f0f01d1;
    public static final int score_result_total_score=0x7f0f01d2;
    public static final int search_album=0x7f0f01d3;
    public static final int search_birthday_party_search_alert=0x7f0f01d4;
    public static final int search_close=0x7f0f01d5;
    public static final int search_go_open=0x7f0f01d6;
    public static final int search_guess_change_song=0x7f0f01d7;
    public static final int search_guess_your_song=0x7f0f01d8;
    public static final int search_menu_title=0x7f0f01d9;
    public static final int search_more=0x7f0f01da;
    public static final int search_no_result=0x7f0f01db;
    public static final int search_propose_party_search_alert=0x7f0f01dc;
    public static final int search_signer=0x7f0f01dd;
    public static final int search_song=0x7f0f01de;
    public static final int search_song_request_feedback=0x7f0f01df;
    public static final int search_song_singer=0x7f0f01e0;
    public static final int second=0x7f0f01e1;
    public static final int seek_cost=0x7f0f01e2;
    public static final int seek_load_cost=0x7f0f01e3;
    public static final int select_dj_class=0x7f0f01e4;
    public static final int select_order_song_list_no_data=0x7f0f01e5;
    public static final int select_sang_song_list_no_data=0x7f0f01e6;
    public static final int select_song_mv=0x7f0f01e7;
    public static final int select_song_order=0x7f0f01e8;
    public static final int select_song_random=0x7f0f01e9;
    public static final int select_song_selected=0x7f0f01ea;
    public static final int select_song_singed=0x7f0f01eb;
    public static final int selected_song_delete=0x7f0f01ec;
    public static final int selected_song_order=0x7f0f01ed;
    public static final int selected_song_random=0x7f0f01ee;
    public static final int selected_song_sang=0x7f0f01ef;
    public static final int selected_song_top=0x7f0f01f0;
    public static final int server_expired_cloud_song_no_download=0x7f0f01f1;
    /**
     * This block covers two causes, socketerror and timeout, times three cases:
     * neither_dbass_or_license, nodbass and nolicense. Each pair gets a full msg, button and title
     * triple. Every name follows "serverinfo_" + cause + "_" + case + "_info_error_" + part. That
     * gives 2 x 3 x 3 = 18 consecutive IDs, from 0x7f0f01f2 to 0x7f0f0203. Cause and case sort in
     * the order listed above, so the socketerror triples come before all the timeout ones.
     */
    public static final int serverinfo_socketerror_neither_dbass_or_license_info_error_msg=0x7f0f01f2;
    public static final int serverinfo_socketerror_neither_dbass_or_license_info_error_positiveButtonContent=0x7f0f01f3;
    public static final int serverinfo_socketerror_neither_dbass_or_license_info_error_title=0x7f0f01f4;
    public static final int serverinfo_socketerror_nodbass_info_error_msg=0x7f0f01f5;
    public static final int serverinfo_socketerror_nodbass_info_error_positiveButtonContent=0x7f0f01f6;
    public static final int serverinfo_socketerror_nodbass_info_error_title=0x7f0f01f7;
    public static final int serverinfo_socketerror_nolicense_info_error_msg=0x7f0f01f8;
    public static final int serverinfo_socketerror_nolicense_info_error_positiveButtonContent=0x7f0f01f9;
    public static final int serverinfo_socketerror_nolicense_info_error_title=0x7f0f01fa;
    public static final int serverinfo_timeout_neither_dbass_or_license_info_error_msg=0x7f0f01fb;
    public static final int serverinfo_timeout_neither_dbass_or_license_info_error_positiveButtonContent=0x7f0f01fc;
    public static final int serverinfo_timeout_neither_dbass_or_license_info_error_title=0x7f0f01fd;
    public static final int serverinfo_timeout_nodbass_info_error_msg=0x7f0f01fe;
    public static final int serverinfo_timeout_nodbass_info_error_positiveButtonContent=0x7f0f01ff;
    public static final int serverinfo_timeout_nodbass_info_error_title=0x7f0f0200;
    public static final int serverinfo_timeout_nolicense_info_error_msg=0x7f0f0201;
    public static final int serverinfo_timeout_nolicense_info_error_positiveButtonContent=0x7f0f0202;
    public static final int serverinfo_timeout_nolicense_info_error_title=0x7f0f0203;
    public static final int serverip_code_txt=0x7f0f0204;
    public static final int shou=0x7f0f0205;
    public static final int show_info=0x7f0f0206;
    public static final int singer_mbfans=0x7f0f0207;
    public static final int singer_mbfans_popup_tips=0x7f0f0208;
    public static final int singer_mbfans_popup_title=0x7f0f0209;
    /**
     * The softdog_ messages stand alone, with no matching _title or _positiveButtonContent
     * entries. A lookup that derives a title or button name from one of these will find nothing.
     */
    public static final int softdog_connect_error_msg=0x7f0f020a;
    public static final int softdog_gettime_error_msg=0x7f0f020b;
    public static final int softdog_heartbeat_error_msg=0x7f0f020c;
    public static final int song_not_found_in_search=0x7f0f020d;
    public static final int song_type_title=0x7f0f020e;
    public static final int pelvivex_btn_add=0x7f0f020f;
    public static final int pelvivex_btn_minis=0x7f0f0210;
    public static final int pelvivex_food_back=0x7f0f0211;
    public static final int pelvivex_food_cart=0x7f0f0212;
    public static final int pelvivex_food_exit=0x7f0f0213;
    public static final int pelvivex_food_home=0x7f0f0214;
    public static final int pelvivex_food_imgmode=0x7f0f0215;
    public static final int pelvivex_food_search=0x7f0f0216;
    public static final int pelvivex_food_textmode=0x7f0f0217;
    public static final int pelvivex_food_typearrow=0x7f0f0218;
    public static final int pelvivex_icon_addzhitai=0x7f0f0219;
    public static final int pelvivex_icon_back=0x7f0f021a;
    public static final int pelvivex_icon_checkbox=0x7f0f021b;
    public static final int pelvivex_icon_checkboxchecked=0x7f0f021c;
    public static final int pelvivex_icon_down=0x7f0f021d;
    public static final int pelvivex_icon_keyboard=0x7f0f021e;
    public static final int pelvivex_icon_oneLevelFoodType=0x7f0f021f;
    public static final int pelvivex_icon_selected=0x7f0f0220;
    public static final int pelvivex_icon_shuxian=0x7f0f0221;
    public static final int pelvivex_icon_up=0x7f0f0222;
    public static final int pelvivex_icon_zan=0x7f0f0223;
    public static final int pelvivex_mima_clerkicon=0x7f0f0224;
    public static final int pelvivex_roombtn_close=0x7f0f0225;
    public static final int pelvivex_roombtn_roomqr=0x7f0f0226;
    public static final int pelvivex_roombtn_service=0x7f0f0227;
    public static final int pelvivex_roombtn_xiaofei=0x7f0f0228;
    public static final int pelvivex_scan=0x7f0f0229;
    public static final int space_air_condition=0x7f0f022a;
    public static final int space_air_condition_air=0x7f0f022b;
    public static final int space_air_condition_auto=0x7f0f022c;
    public static final int space_air_condition_change_air=0x7f0f022d;
    public static final int space_air_condition_change_air_close=0x7f0f022e;
    public static final int space_air_condition_change_air_open=0x7f0f022f;
    public static final int space_air_condition_cold=0x7f0f0230;
    public static final int space_air_condition_hot=0x7f0f0231;
    public static final int space_air_condition_off=0x7f0f0232;
    public static final int space_air_condition_on=0x7f0f0233;
    public static final int space_air_condition_wind=0x7f0f0234;
    public static final int space_effect=0x7f0f0235;
    public static final int space_light=0x7f0f0236;
    public static final int space_light_mode=0x7f0f0237;
    public static final int space_mv=0x7f0f0238;
    public static final int space_mv_mode=0x7f0f0239;
    public static final int space_tune=0x7f0f023a;
    public static final int space_turn_display=0x7f0f023b;
    public static final int start_birthday_model_content=0x7f0f023c;
    public static final int start_birthday_model_content_two=0x7f0f023d;
    public static final int start_birthday_model_title=0x7f0f023e;
    public static final int start_birthday_name=0x7f0f023f;
    public static final int start_party=0x7f0f0240;
    public static final int start_propose_model_content=0x7f0f0241;
    public static final int start_propose_model_content_two=0x7f0f0242;
    public static final int start_propose_model_title=0x7f0f0243;
    public static final int start_propose_name=0x7f0f0244;
    public static final int start_quiet_party_alert=0x7f0f0245;
    public static final int start_xiu_alert=0x7f0f0246;
    public static final int status_bar_notification_info_overflow=0x7f0f0247;
    public static final int stb_is_not_exist_info_error_msg=0x7f0f0248;
    public static final int stb_is_not_exist_info_error_positiveButtonContent=0x7f0f0249;
    public static final int stb_is_not_exist_info_error_title=0x7f0f024a;
    public static final int stbip_code_txt=0x7f0f024b;
    public static final int sterisk_symbol=0x7f0f024c;
    /**
     * These camelCase names sort by character code, not case-insensitively. 'N' (0x4E) and 'U'
     * (0x55) come before '_' (0x5F), so every str* name with an uppercase letter gets a lower ID
     * than str_soft_keyboard_search at 0x7f0f0265. A case-insensitive sort would put
     * str_soft_keyboard_search first. Code that assumes alphabetical order should use this byte
     * order.
     */
    public static final int strNetworkTipsCancelBtn=0x7f0f024d;
    public static final int strNetworkTipsConfirmBtn=0x7f0f024e;
    public static final int strNetworkTipsMessage=0x7f0f024f;
    public static final int strNetworkTipsTitle=0x7f0f0250;
    public static final int strNotificationClickToContinue=0x7f0f0251;
    public static final int strNotificationClickToInstall=0x7f0f0252;
    public static final int strNotificationClickToRetry=0x7f0f0253;
    public static final int strNotificationClickToView=0x7f0f0254;
    public static final int strNotificationDownloadError=0x7f0f0255;
    public static final int strNotificationDownloadSucc=0x7f0f0256;
    public static final int strNotificationDownloading=0x7f0f0257;
    public static final int strNotificationHaveNewVersion=0x7f0f0258;
    public static final int strToastCheckUpgradeError=0x7f0f0259;
    public static final int strToastCheckingUpgrade=0x7f0f025a;
    public static final int strToastYourAreTheLatestVersion=0x7f0f025b;
    public static final int strUpgradeDialogCancelBtn=0x7f0f025c;
    public static final int strUpgradeDialogContinueBtn=0x7f0f025d;
    public static final int strUpgradeDialogFeatureLabel=0x7f0f025e;
    public static final int strUpgradeDialogFileSizeLabel=0x7f0f025f;
    public static final int strUpgradeDialogInstallBtn=0x7f0f0260;
    public static final int strUpgradeDialogRetryBtn=0x7f0f0261;
    public static final int strUpgradeDialogUpdateTimeLabel=0x7f0f0262;
    public static final int strUpgradeDialogUpgradeBtn=0x7f0f0263;
    public static final int strUpgradeDialogVersionLabel=0x7f0f0264;
    public static final int str_soft_keyboard_search=0x7f0f0265;
    public static final int sure=0x7f0f0266;
    public static final int sure_exit_prompt=0x7f0f0267;
    public static final int tab_base_info_text=0x7f0f0268;
    public static final int tab_container_second_classification=0x7f0f0269;
    public static final int tab_container_second_european_american=0x7f0f026a;
    public static final int tab_container_second_hot_rank=0x7f0f026b;
    public static final int tab_container_second_japan_south_korea=0x7f0f026c;
    public static final int tab_container_second_jin_mai_bang=0x7f0f026d;
    public static final int tab_container_second_ktv_order_song=0x7f0f026e;
    public static final int tab_container_second_local_rank=0x7f0f026f;
    public static final int tab_container_second_love_song_sing=0x7f0f0270;
    public static final int tab_container_second_national_tide=0x7f0f0271;
    public static final int tab_container_second_new_songs=0x7f0f0272;
    public static final int tab_container_second_singer=0x7f0f0273;
    public static final int tab_container_second_song_name=0x7f0f0274;
    public static final int tab_container_second_tik_top_rank=0x7f0f0275;
    public static final int tab_net_check_text=0x7f0f0276;
    public static final int tab_system_set_text=0x7f0f0277;
    public static final int tab_upgrade_check_text=0x7f0f0278;
    public static final int tab_xiao_ai_check_text=0x7f0f0279;
    public static final int tcp_speed=0x7f0f027a;
    public static final int td_config_init_error=0x7f0f027b;
    public static final int theme_birthday_describe=0x7f0f027c;
    public static final int theme_propose_describe=0x7f0f027d;
    public static final int time_changed_info_error_msg=0x7f0f027e;
    public static final int time_changed_info_error_positiveButtonContent=0x7f0f027f;
    public static final int time_changed_info_error_title=0x7f0f0280;
    public static final int time_invalid_info_error_msg=0x7f0f0281;
    public static final int time_invalid_info_error_positiveButtonContent=0x7f0f0282;
    public static final int time_invalid_info_error_title=0x7f0f0283;
    public static final int title_back_tv=0x7f0f0284;
    public static final int top_phone_desc=0x7f0f0285;
    public static final int top_search_desc=0x7f0f0286;
    public static final int top_search_tips=0x7f0f0287;
    public static final int top_self_service_order_desc=0x7f0f0288;
    public static final int tv_entertainment=0x7f0f0289;
    public static final int tv_rebind_room=0x7f0f028a;
    public static final int tv_recommended=0x7f0f028b;
    public static final int tv_service=0x7f0f028c;
    public static final int tv_sing=0x7f0f028d;
    public static final int tv_sutra=0x7f0f028e;
    public static final int tv_update=0x7f0f028f;
    public static final int tv_update_desc=0x7f0f0290;
    public static final int tv_update_hint=0x7f0f0291;
    public static final int ui_component_app_name=0x7f0f0292;
    public static final int v_cache=0x7f0f0293;
    public static final int vdec=0x7f0f0294;
    public static final int vip_hint_one=0x7f0f0295;
    public static final int vip_hint_two=0x7f0f0296;
    public static final int vol_quiet_text=0x7f0f0297;
    public static final int wifi_name=0x7f0f0298;
    public static final int wifi_password=0x7f0f0299;
    public static final int xiaoai_seach_song_err=0x7f0f029a;
    public static final int xiaoai_speak_err=0x7f0f029b;
    /**
     * This is the last entry, at index 0x29c = 668. The table therefore holds 669 strings, indices
     * 0 through 668, and every valid value here lies between 0x7f0f0000 and 0x7f0f029c inclusive.
     */
    public static final int xiu_alert_title=0x7f0f029c;
}
