package com.pelmezo.lib_common;

public final class R {
    /**
     * Each field is the integer ID of one string resource. Code passes it to calls such as
     * Resources.getString or TextView.setText; it is never the text itself. The numbers use the
     * Android layout 0xPPTTEEEE. The top byte is the package (0x7f for the app's own resources), the
     * next byte is the resource type, and the low 16 bits are the entry index. Every field in this
     * class starts with 0x7f0f, so they all share one package and one type. Because the fields are
     * static final int constants, javac copies each value into every class that reads it. If a number
     * changes here, callers compiled earlier keep the old number until they are rebuilt. A number that
     * matches no entry in the compiled resource table makes Resources lookups throw
     * Resources.NotFoundException.
     */
    public static final class string {
        /**
         * 2131689472 is 0x7f0f0000, which is entry index 0 and the lowest value in this class. Every
         * other field is this value plus its own entry index.
         */
        public static final int M = 2131689472;
        /**
         * 2131689474 is 0x7f0f0002, entry 2. Entry 1 (2131689473) has no field here, so the indices
         * are not contiguous. Never find a neighbouring string by adding or subtracting 1 from an ID.
         */
        public static final int abc_action_bar_home_description = 2131689474;
        public static final int abc_action_bar_up_description = 2131689475;
        public static final int abc_action_menu_overflow_description = 2131689476;
        public static final int abc_action_mode_done = 2131689477;
        public static final int abc_activity_chooser_view_see_all = 2131689478;
        public static final int abc_activitychooserview_choose_application = 2131689479;
        public static final int abc_capital_off = 2131689480;
        public static final int abc_capital_on = 2131689481;
        public static final int abc_menu_alt_shortcut_label = 2131689482;
        public static final int abc_menu_ctrl_shortcut_label = 2131689483;
        public static final int abc_menu_delete_shortcut_label = 2131689484;
        public static final int abc_menu_enter_shortcut_label = 2131689485;
        public static final int abc_menu_function_shortcut_label = 2131689486;
        public static final int abc_menu_meta_shortcut_label = 2131689487;
        public static final int abc_menu_shift_shortcut_label = 2131689488;
        public static final int abc_menu_space_shortcut_label = 2131689489;
        public static final int abc_menu_sym_shortcut_label = 2131689490;
        public static final int abc_prepend_shortcut_label = 2131689491;
        public static final int abc_search_hint = 2131689492;
        public static final int abc_searchview_description_clear = 2131689493;
        public static final int abc_searchview_description_query = 2131689494;
        public static final int abc_searchview_description_search = 2131689495;
        public static final int abc_searchview_description_submit = 2131689496;
        public static final int abc_searchview_description_voice = 2131689497;
        public static final int abc_shareactionprovider_share_with = 2131689498;
        public static final int abc_shareactionprovider_share_with_application = 2131689499;
        public static final int abc_toolbar_collapse_description = 2131689500;
        /**
         * Names sort by plain byte order, with uppercase before lowercase and '_' after uppercase
         * letters. IDs rise in that same order, which is why the single uppercase name sits first.
         * Adding or renaming a string can move later names to new indices when the class is
         * regenerated. Keep stored or sent data keyed by resource name, not by these numbers, because
         * an ID is only valid within the build it came from.
         */
        public static final int all_app = 2131689501;
        public static final int all_song_text = 2131689502;
        public static final int app_broadcast = 2131689503;
        public static final int app_downing = 2131689504;
        public static final int app_install = 2131689505;
        public static final int app_installing = 2131689506;
        public static final int app_name = 2131689507;
        /**
         * The value jumps from 2131689507 to 2131689509, which leaves 2131689508 unassigned in this
         * class. Any loop that walks a range of IDs would reach numbers with no field behind them.
         */
        public static final int app_open = 2131689509;
        public static final int app_pause = 2131689510;
        public static final int app_setting = 2131689511;
        public static final int app_setting_ai = 2131689512;
        public static final int app_setting_ai_start = 2131689513;
        public static final int app_setting_manager = 2131689514;
        public static final int app_setting_pwd_hint = 2131689515;
        public static final int app_setting_score = 2131689516;
        public static final int app_setting_score_hint = 2131689517;
        public static final int app_setting_screen = 2131689518;
        public static final int app_setting_screen_start = 2131689519;
        public static final int app_setting_thunder = 2131689520;
        public static final int app_setting_upgrade = 2131689521;
        public static final int app_setting_upgrade_start = 2131689522;
        public static final int app_setting_wifi = 2131689523;
        public static final int app_setting_wifi_name = 2131689524;
        public static final int app_setting_wifi_pwd = 2131689525;
        public static final int app_size = 2131689526;
        public static final int app_uninstall = 2131689527;
        public static final int app_version = 2131689528;
        public static final int appbar_scrolling_view_behavior = 2131689529;
        public static final int atmosphere_barrage = 2131689530;
        public static final int atmosphere_barrage_hint = 2131689531;
        public static final int atmosphere_emoji_hint = 2131689532;
        public static final int atmosphere_emoticon = 2131689533;
        public static final int atmosphere_intelligent_light = 2131689534;
        public static final int atmosphere_light = 2131689535;
        /**
         * The six values from 2131689536 to 2131689541 have no field, so the block starting here
         * begins at entry 70 and not 64. Count by name, never by position.
         */
        public static final int birthday_party_alert_content = 2131689542;
        public static final int birthday_party_content = 2131689543;
        public static final int birthday_party_item_title = 2131689544;
        public static final int birthday_party_start_success = 2131689545;
        public static final int birthday_party_title = 2131689546;
        public static final int birthday_resource_prepared = 2131689547;
        public static final int birthday_theme_content = 2131689548;
        public static final int birthday_title = 2131689549;
        public static final int bottom_sheet_behavior = 2131689551;
        public static final int bottomsheet_action_expand_halfway = 2131689552;
        public static final int broadcast_fragment_promptly = 2131689553;
        public static final int broadcast_fragment_promptly_exit = 2131689554;
        public static final int broadcast_fragment_promptly_hint_tv = 2131689555;
        public static final int broadcast_fragment_title = 2131689556;
        public static final int brvah_load_complete = 2131689557;
        public static final int brvah_load_end = 2131689558;
        public static final int brvah_load_failed = 2131689559;
        public static final int brvah_loading = 2131689560;
        public static final int call_failed = 2131689564;
        public static final int call_quiet_text = 2131689565;
        public static final int call_success = 2131689566;
        /**
         * Code that needs a string with no resource can use 0, the value Android treats as "no
         * resource". No field here is 0, so 0 never collides with an entry in this class.
         */
        public static final int cancel = 2131689568;
        public static final int cancel_failed = 2131689569;
        public static final int cancel_success = 2131689570;
        public static final int change_song_quiet_text = 2131689571;
        public static final int character_counter_content_description = 2131689572;
        public static final int character_counter_overflowed_content_description = 2131689573;
        public static final int character_counter_pattern = 2131689574;
        public static final int check_upgrade = 2131689575;
        public static final int chip_text = 2131689576;
        public static final int choice_birthday_theme = 2131689577;
        public static final int choice_propose_theme = 2131689578;
        public static final int clear_text_end_icon_content_description = 2131689579;
        public static final int close_display_show = 2131689580;
        public static final int control_bar_accom = 2131689582;
        public static final int control_bar_accompany = 2131689583;
        public static final int control_bar_air = 2131689584;
        public static final int control_bar_call = 2131689585;
        public static final int control_bar_cancel_screen = 2131689586;
        public static final int control_bar_control = 2131689587;
        public static final int control_bar_cut_song = 2131689588;
        public static final int control_bar_drink = 2131689589;
        public static final int control_bar_light = 2131689590;
        public static final int control_bar_mic_vol = 2131689591;
        public static final int control_bar_music_vol = 2131689592;
        public static final int control_bar_mute = 2131689593;
        public static final int control_bar_orig = 2131689594;
        public static final int control_bar_pause = 2131689595;
        public static final int control_bar_play = 2131689596;
        public static final int control_bar_play_back = 2131689597;
        public static final int control_bar_replay = 2131689598;
        public static final int control_bar_screen = 2131689599;
        public static final int control_bar_selected = 2131689600;
        public static final int control_bar_service = 2131689601;
        public static final int control_bar_space = 2131689602;
        public static final int control_bar_volume = 2131689603;
        public static final int control_call_cancel = 2131689604;
        public static final int control_call_device = 2131689605;
        public static final int control_call_fork = 2131689606;
        public static final int control_call_ing = 2131689607;
        public static final int control_call_order = 2131689608;
        public static final int control_call_service = 2131689609;
        public static final int control_guide = 2131689610;
        public static final int control_high = 2131689611;
        public static final int control_hook = 2131689612;
        public static final int control_record = 2131689613;
        public static final int control_score = 2131689614;
        public static final int control_transliteration = 2131689615;
        public static final int direct_start = 2131689623;
        public static final int edit_input_theme_name = 2131689633;
        public static final int electronic_party_content = 2131689634;
        public static final int electronic_party_item_title = 2131689635;
        public static final int electronic_title = 2131689636;
        public static final int end_birthday_party_content = 2131689637;
        public static final int end_party_theme_text = 2131689638;
        public static final int end_propose_party_content = 2131689639;
        public static final int enter_party = 2131689640;
        public static final int erp_call_cancel = 2131689641;
        public static final int error_icon_content_description = 2131689643;
        public static final int exit_electronic_model_content = 2131689647;
        public static final int exit_quiet_model_content = 2131689648;
        public static final int exposed_dropdown_menu_content_description = 2131689649;
        public static final int fab_transformation_scrim_behavior = 2131689650;
        public static final int fab_transformation_sheet_behavior = 2131689651;
        public static final int feature_not_open = 2131689652;
        public static final int follow_box_feature_tip = 2131689654;
        public static final int game_alert_exit_app = 2131689656;
        public static final int game_app_not_installed = 2131689657;
        public static final int game_back = 2131689658;
        public static final int game_exit_app = 2131689659;
        public static final int game_menu_control = 2131689660;
        public static final int game_menu_original_voc = 2131689661;
        public static final int hide_bottom_view_on_scroll_behavior = 2131689691;
        public static final int home_90_popular = 2131689692;
        public static final int home_a40_90_popular = 2131689693;
        public static final int home_ai_info = 2131689694;
        public static final int home_all_app = 2131689695;
        public static final int home_all_song_list = 2131689696;
        public static final int home_app_setting_page = 2131689697;
        public static final int home_bind_room_title = 2131689698;
        public static final int home_broadcast = 2131689699;
        public static final int home_de_song = 2131689700;
        public static final int home_full_screen_mv = 2131689701;
        public static final int home_idol_drama_series = 2131689702;
        public static final int home_incorrect_password = 2131689703;
        public static final int home_love_duet = 2131689704;
        public static final int home_not_search_song = 2131689705;
        public static final int home_party = 2131689706;
        public static final int home_rank = 2131689707;
        public static final int home_rebind_pop_alert_text = 2131689708;
        public static final int home_room_info = 2131689709;
        public static final int home_room_name = 2131689710;
        public static final int home_search_only_song = 2131689711;
        public static final int home_service_not_config = 2131689712;
        public static final int home_singer = 2131689713;
        public static final int home_singer_side_all = 2131689714;
        public static final int home_singer_side_group = 2131689715;
        public static final int home_singer_side_hk = 2131689716;
        public static final int home_singer_side_jpn = 2131689717;
        public static final int home_singer_side_land = 2131689718;
        public static final int home_singer_side_man = 2131689719;
        public static final int home_singer_side_us = 2131689720;
        public static final int home_singer_side_woman = 2131689721;
        public static final int home_singer_title = 2131689722;
        public static final int home_song_name = 2131689723;
        public static final int home_sure_rebind_room = 2131689724;
        public static final int home_user_no_song_list = 2131689725;
        public static final int home_user_singed_song = 2131689726;
        public static final int home_xiao_ai_hello_alert = 2131689727;
        public static final int home_xiao_ai_skill_alert_text = 2131689728;
        public static final int home_youtube = 2131689729;
        public static final int hour = 2131689730;
        /**
         * Only the ID lives in this class. The displayed text and its translations are picked at run
         * time from the device locale and configuration, so one ID can yield different strings on
         * different devices.
         */
        public static final int icon_content_description = 2131689731;
        public static final int init_action_copy = 2131689732;
        public static final int init_action_file_fail = 2131689733;
        public static final int init_action_osd_copy_sdcard = 2131689734;
        public static final int init_action_unzip = 2131689735;
        public static final int init_completed = 2131689736;
        public static final int init_default_config_success = 2131689737;
        public static final int init_default_config_title = 2131689738;
        public static final int init_fire_emergency = 2131689739;
        public static final int init_fire_emergency_no_fire = 2131689740;
        public static final int init_home_page = 2131689741;
        public static final int init_home_page_exception = 2131689742;
        public static final int init_home_page_failed = 2131689743;
        public static final int init_home_page_successful = 2131689744;
        public static final int init_load_get_dhcp_server_success = 2131689745;
        public static final int init_load_get_server_info_success = 2131689746;
        public static final int init_load_home_page_fail = 2131689747;
        public static final int init_load_home_page_finish = 2131689748;
        public static final int init_load_home_page_start = 2131689749;
        public static final int init_load_local_mac_address_fail = 2131689750;
        public static final int init_load_okhttp_net_fail = 2131689751;
        public static final int init_load_read_book_fail = 2131689752;
        public static final int init_load_read_book_finish = 2131689753;
        public static final int init_load_thunder_ndk_fail = 2131689754;
        public static final int init_load_thunder_ndk_success = 2131689755;
        public static final int init_preload_bind_system_setting_service_fail = 2131689756;
        public static final int init_preload_bind_system_setting_service_success = 2131689757;
        public static final int init_preload_bind_upgrade_service_fail = 2131689758;
        public static final int init_preload_bind_upgrade_service_success = 2131689759;
        public static final int init_preload_copy_to_sd = 2131689760;
        public static final int init_preload_copy_to_sd_success = 2131689761;
        public static final int init_preload_resource = 2131689762;
        public static final int init_preload_resource_fail = 2131689763;
        public static final int init_preload_resource_sucess = 2131689764;
        public static final int init_py_dict_success = 2131689765;
        public static final int init_py_dict_title = 2131689766;
        public static final int init_retry_time = 2131689767;
        public static final int init_retry_time_out = 2131689768;
        public static final int init_scan_code = 2131689769;
        public static final int init_service_player = 2131689770;
        public static final int init_service_player_successful = 2131689771;
        public static final int init_tdconfig = 2131689772;
        public static final int init_tdconfig_get_server_list_fail = 2131689773;
        public static final int init_tdconfig_get_soft_dog_fail = 2131689774;
        public static final int init_tdconfig_get_soft_dog_success = 2131689775;
        public static final int init_tdconfig_server_ip_success = 2131689776;
        public static final int init_tdconfig_success = 2131689777;
        public static final int is_back = 2131689778;
        public static final int item_view_role_description = 2131689779;
        public static final int kefu = 2131689780;
        public static final int keyboard_confirm = 2131689785;
        public static final int keyboard_english = 2131689786;
        public static final int keyboard_hand = 2131689787;
        public static final int keyboard_initials = 2131689788;
        public static final int keyboard_japan = 2131689789;
        public static final int keyboard_korea = 2131689790;
        public static final int keyboard_letter = 2131689791;
        public static final int keyboard_phone = 2131689792;
        public static final int keyboard_pinyin = 2131689793;
        public static final int keyboard_search_no_context = 2131689794;
        public static final int keyboard_segmentation = 2131689795;
        public static final int keyboard_str_soft_keyboard_confirm = 2131689796;
        public static final int keyboard_str_soft_keyboard_space = 2131689797;
        public static final int language_select = 2131689798;
        public static final int launcher_system_backing = 2131689799;
        public static final int layout_soft_keyboard_9_grid = 2131689800;
        public static final int layout_soft_keyboard_complete = 2131689801;
        public static final int layout_soft_keyboard_english = 2131689802;
        public static final int layout_soft_keyboard_hand = 2131689803;
        public static final int light_model = 2131689804;
        public static final int logo = 2131689806;
        public static final int main_contact_thunder_stone_title_one = 2131689810;
        public static final int main_contact_thunder_stone_title_two = 2131689811;
        public static final int maohao = 2131689815;
        public static final int market_service = 2131689816;
        public static final int material_clock_display_divider = 2131689817;
        public static final int material_clock_toggle_content_description = 2131689818;
        public static final int material_hour_selection = 2131689819;
        public static final int material_hour_suffix = 2131689820;
        public static final int material_minute_selection = 2131689821;
        public static final int material_minute_suffix = 2131689822;
        public static final int material_slider_range_end = 2131689823;
        public static final int material_slider_range_start = 2131689824;
        public static final int material_timepicker_am = 2131689825;
        public static final int material_timepicker_clock_mode_description = 2131689826;
        public static final int material_timepicker_hour = 2131689827;
        public static final int material_timepicker_minute = 2131689828;
        public static final int material_timepicker_pm = 2131689829;
        public static final int material_timepicker_select_time = 2131689830;
        public static final int material_timepicker_text_input_mode_description = 2131689831;
        public static final int microphone = 2131689832;
        public static final int minute = 2131689833;
        public static final int mtrl_badge_numberless_content_description = 2131689834;
        public static final int mtrl_chip_close_icon_content_description = 2131689835;
        public static final int mtrl_exceed_max_badge_number_content_description = 2131689836;
        public static final int mtrl_exceed_max_badge_number_suffix = 2131689837;
        public static final int mtrl_picker_a11y_next_month = 2131689838;
        public static final int mtrl_picker_a11y_prev_month = 2131689839;
        public static final int mtrl_picker_announce_current_selection = 2131689840;
        public static final int mtrl_picker_cancel = 2131689841;
        public static final int mtrl_picker_confirm = 2131689842;
        public static final int mtrl_picker_date_header_selected = 2131689843;
        public static final int mtrl_picker_date_header_title = 2131689844;
        public static final int mtrl_picker_date_header_unselected = 2131689845;
        public static final int mtrl_picker_day_of_week_column_header = 2131689846;
        public static final int mtrl_picker_invalid_format = 2131689847;
        /**
         * This name and the next share a prefix with "mtrl_picker_invalid_format" above it. The three
         * are separate resources with separate IDs (2131689847, 2131689848, 2131689849), and a longer
         * name is not a variant of the shorter one.
         */
        public static final int mtrl_picker_invalid_format_example = 2131689848;
        public static final int mtrl_picker_invalid_format_use = 2131689849;
        public static final int mtrl_picker_invalid_range = 2131689850;
        public static final int mtrl_picker_navigate_to_year_description = 2131689851;
        public static final int mtrl_picker_out_of_range = 2131689852;
        public static final int mtrl_picker_range_header_only_end_selected = 2131689853;
        public static final int mtrl_picker_range_header_only_start_selected = 2131689854;
        public static final int mtrl_picker_range_header_selected = 2131689855;
        public static final int mtrl_picker_range_header_title = 2131689856;
        public static final int mtrl_picker_range_header_unselected = 2131689857;
        public static final int mtrl_picker_save = 2131689858;
        public static final int mtrl_picker_text_input_date_hint = 2131689859;
        public static final int mtrl_picker_text_input_date_range_end_hint = 2131689860;
        public static final int mtrl_picker_text_input_date_range_start_hint = 2131689861;
        public static final int mtrl_picker_text_input_day_abbr = 2131689862;
        public static final int mtrl_picker_text_input_month_abbr = 2131689863;
        public static final int mtrl_picker_text_input_year_abbr = 2131689864;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131689865;
        public static final int mtrl_picker_toggle_to_day_selection = 2131689866;
        public static final int mtrl_picker_toggle_to_text_input_mode = 2131689867;
        public static final int mtrl_picker_toggle_to_year_selection = 2131689868;
        public static final int music = 2131689869;
        public static final int no_add_song = 2131689870;
        public static final int no_data = 2131689871;
        public static final int no_song_quickly_order_song = 2131689875;
        public static final int not_config_call_feature = 2131689879;
        public static final int not_open_room = 2131689880;
        public static final int order_song_not_open_room_alert = 2131689881;
        public static final int other_version = 2131689882;
        public static final int pad_qr_code_alert = 2131689886;
        public static final int party = 2131689887;
        public static final int party_are_you_sure_open = 2131689888;
        public static final int party_elect_party_resource_prepareing = 2131689889;
        public static final int party_no_results_found = 2131689890;
        public static final int party_start_edm_party_alert = 2131689891;
        public static final int password_toggle_content_description = 2131689895;
        public static final int path_password_eye = 2131689896;
        public static final int path_password_eye_mask_strike_through = 2131689897;
        public static final int path_password_eye_mask_visible = 2131689898;
        public static final int path_password_strike_through = 2131689899;
        public static final int phone_click_song = 2131689900;
        public static final int phone_scan_qrcode = 2131689901;
        public static final int please_open_room = 2131689902;
        public static final int popup_know = 2131689903;
        public static final int propose_party_alert_content = 2131689904;
        public static final int propose_party_content = 2131689905;
        public static final int propose_party_item_title = 2131689906;
        public static final int propose_party_start_success = 2131689907;
        public static final int propose_party_title = 2131689908;
        public static final int propose_resource_prepared = 2131689909;
        public static final int propose_theme_content = 2131689910;
        public static final int propose_title = 2131689911;
        public static final int quiet_bar_party_alert_content = 2131689912;
        public static final int quiet_party_content = 2131689913;
        public static final int quiet_party_item_title = 2131689914;
        public static final int quiet_random_text = 2131689915;
        public static final int rank_type_title = 2131689916;
        public static final int re_again_click_back_exit = 2131689917;
        public static final int restart_select_theme_text = 2131689920;
        public static final int rom_bind = 2131689921;
        public static final int scankit_confirm = 2131689922;
        public static final int scankit_light = 2131689923;
        public static final int scankit_light_off = 2131689924;
        public static final int scankit_no_code_tip = 2131689925;
        public static final int scankit_scan_tip = 2131689926;
        public static final int scankit_talkback_back = 2131689927;
        public static final int scankit_talkback_photo = 2131689928;
        public static final int scankit_title = 2131689929;
        public static final int scankit_title_all = 2131689930;
        public static final int scankit_title_all_level_two = 2131689931;
        public static final int scankit_title_qr = 2131689932;
        public static final int scankit_title_qr_level_two = 2131689933;
        public static final int search_album = 2131689939;
        public static final int search_birthday_party_search_alert = 2131689940;
        public static final int search_close = 2131689941;
        public static final int search_go_open = 2131689942;
        public static final int search_guess_change_song = 2131689943;
        public static final int search_guess_your_song = 2131689944;
        public static final int search_menu_title = 2131689945;
        public static final int search_more = 2131689946;
        public static final int search_no_result = 2131689947;
        public static final int search_propose_party_search_alert = 2131689948;
        public static final int search_signer = 2131689949;
        public static final int search_song = 2131689950;
        public static final int search_song_request_feedback = 2131689951;
        public static final int search_song_singer = 2131689952;
        public static final int second = 2131689953;
        public static final int select_dj_class = 2131689956;
        public static final int select_order_song_list_no_data = 2131689957;
        public static final int select_sang_song_list_no_data = 2131689958;
        public static final int select_song_mv = 2131689959;
        public static final int select_song_order = 2131689960;
        public static final int select_song_random = 2131689961;
        public static final int select_song_selected = 2131689962;
        public static final int select_song_singed = 2131689963;
        public static final int selected_song_delete = 2131689964;
        public static final int selected_song_order = 2131689965;
        public static final int selected_song_random = 2131689966;
        public static final int selected_song_sang = 2131689967;
        public static final int selected_song_top = 2131689968;
        public static final int server_expired_cloud_song_no_download = 2131689969;
        /**
         * Odd short names such as this one are still ordinary resource names, and code refers to them
         * exactly as spelled. Renaming one means changing both the string resource and every reference
         * to the field. A mismatch in either place fails at build time, not at run time.
         */
        public static final int shou = 2131689989;
        public static final int singer_mbfans = 2131689991;
        public static final int singer_mbfans_popup_tips = 2131689992;
        public static final int singer_mbfans_popup_title = 2131689993;
        public static final int song_not_found_in_search = 2131689997;
        public static final int song_type_title = 2131689998;
        /**
         * 2131689999 here and 2131690000 on the next line are consecutive entries 527 and 528. The
         * decimal rollover at 2131690000 has no meaning; only the hexadecimal split carries the
         * package, type and index.
         */
        public static final int pelvivex_btn_add = 2131689999;
        public static final int pelvivex_btn_minis = 2131690000;
        public static final int pelvivex_food_back = 2131690001;
        public static final int pelvivex_food_cart = 2131690002;
        public static final int pelvivex_food_exit = 2131690003;
        public static final int pelvivex_food_home = 2131690004;
        public static final int pelvivex_food_imgmode = 2131690005;
        public static final int pelvivex_food_search = 2131690006;
        public static final int pelvivex_food_textmode = 2131690007;
        public static final int pelvivex_food_typearrow = 2131690008;
        public static final int pelvivex_icon_addzhitai = 2131690009;
        public static final int pelvivex_icon_back = 2131690010;
        public static final int pelvivex_icon_checkbox = 2131690011;
        public static final int pelvivex_icon_checkboxchecked = 2131690012;
        public static final int pelvivex_icon_down = 2131690013;
        public static final int pelvivex_icon_keyboard = 2131690014;
        /**
         * This is the only camel-case segment among the "pelvivex_icon_" names. Sorting still treats 'o'
         * as lowercase, so it falls between "keyboard" and "selected", and its ID stays in that
         * ascending run.
         */
        public static final int pelvivex_icon_oneLevelFoodType = 2131690015;
        public static final int pelvivex_icon_selected = 2131690016;
        public static final int pelvivex_icon_shuxian = 2131690017;
        public static final int pelvivex_icon_up = 2131690018;
        public static final int pelvivex_icon_zan = 2131690019;
        public static final int pelvivex_mima_clerkicon = 2131690020;
        public static final int pelvivex_roombtn_close = 2131690021;
        public static final int pelvivex_roombtn_roomqr = 2131690022;
        public static final int pelvivex_roombtn_service = 2131690023;
        public static final int pelvivex_roombtn_xiaofei = 2131690024;
        public static final int pelvivex_scan = 2131690025;
        public static final int space_air_condition = 2131690026;
        public static final int space_air_condition_air = 2131690027;
        public static final int space_air_condition_auto = 2131690028;
        public static final int space_air_condition_change_air = 2131690029;
        public static final int space_air_condition_change_air_close = 2131690030;
        public static final int space_air_condition_change_air_open = 2131690031;
        public static final int space_air_condition_cold = 2131690032;
        public static final int space_air_condition_hot = 2131690033;
        public static final int space_air_condition_off = 2131690034;
        public static final int space_air_condition_on = 2131690035;
        public static final int space_air_condition_wind = 2131690036;
        public static final int space_effect = 2131690037;
        public static final int space_light = 2131690038;
        public static final int space_light_mode = 2131690039;
        public static final int space_mv = 2131690040;
        public static final int space_mv_mode = 2131690041;
        public static final int space_tune = 2131690042;
        public static final int space_turn_display = 2131690043;
        public static final int start_birthday_model_content = 2131690044;
        public static final int start_birthday_model_content_two = 2131690045;
        public static final int start_birthday_model_title = 2131690046;
        public static final int start_birthday_name = 2131690047;
        public static final int start_party = 2131690048;
        public static final int start_propose_model_content = 2131690049;
        public static final int start_propose_model_content_two = 2131690050;
        public static final int start_propose_model_title = 2131690051;
        public static final int start_propose_name = 2131690052;
        public static final int start_quiet_party_alert = 2131690053;
        public static final int start_xiu_alert = 2131690054;
        public static final int status_bar_notification_info_overflow = 2131690055;
        /**
         * Byte order puts this name before the "strN..." and "strU..." names, because 'e' is below
         * 'r'. The next lines keep ascending by entry index (588, then 589) for that reason, not by
         * any grouping of topic.
         */
        public static final int sterisk_symbol = 2131690060;
        public static final int strNetworkTipsCancelBtn = 2131690061;
        public static final int strNetworkTipsConfirmBtn = 2131690062;
        public static final int strNetworkTipsMessage = 2131690063;
        public static final int strNetworkTipsTitle = 2131690064;
        public static final int strNotificationClickToContinue = 2131690065;
        public static final int strNotificationClickToInstall = 2131690066;
        public static final int strNotificationClickToRetry = 2131690067;
        public static final int strNotificationClickToView = 2131690068;
        public static final int strNotificationDownloadError = 2131690069;
        public static final int strNotificationDownloadSucc = 2131690070;
        public static final int strNotificationDownloading = 2131690071;
        public static final int strNotificationHaveNewVersion = 2131690072;
        public static final int strToastCheckUpgradeError = 2131690073;
        public static final int strToastCheckingUpgrade = 2131690074;
        public static final int strToastYourAreTheLatestVersion = 2131690075;
        public static final int strUpgradeDialogCancelBtn = 2131690076;
        public static final int strUpgradeDialogContinueBtn = 2131690077;
        public static final int strUpgradeDialogFeatureLabel = 2131690078;
        public static final int strUpgradeDialogFileSizeLabel = 2131690079;
        public static final int strUpgradeDialogInstallBtn = 2131690080;
        public static final int strUpgradeDialogRetryBtn = 2131690081;
        public static final int strUpgradeDialogUpdateTimeLabel = 2131690082;
        public static final int strUpgradeDialogUpgradeBtn = 2131690083;
        public static final int strUpgradeDialogVersionLabel = 2131690084;
        /**
         * This name sorts after every "strU..." name because '_' (0x5F) is above 'U' (0x55). That is
         * why it comes after the camel-case upgrade strings and not right next to "str" entries with
         * lower-case suffixes.
         */
        public static final int str_soft_keyboard_search = 2131690085;
        public static final int sure = 2131690086;
        public static final int sure_exit_prompt = 2131690087;
        public static final int tab_base_info_text = 2131690088;
        public static final int tab_container_second_classification = 2131690089;
        public static final int tab_container_second_european_american = 2131690090;
        public static final int tab_container_second_hot_rank = 2131690091;
        public static final int tab_container_second_japan_south_korea = 2131690092;
        public static final int tab_container_second_jin_mai_bang = 2131690093;
        public static final int tab_container_second_ktv_order_song = 2131690094;
        public static final int tab_container_second_local_rank = 2131690095;
        public static final int tab_container_second_love_song_sing = 2131690096;
        public static final int tab_container_second_national_tide = 2131690097;
        public static final int tab_container_second_new_songs = 2131690098;
        public static final int tab_container_second_singer = 2131690099;
        public static final int tab_container_second_song_name = 2131690100;
        public static final int tab_container_second_tik_top_rank = 2131690101;
        public static final int tab_net_check_text = 2131690102;
        public static final int tab_system_set_text = 2131690103;
        public static final int tab_upgrade_check_text = 2131690104;
        public static final int tab_xiao_ai_check_text = 2131690105;
        public static final int theme_birthday_describe = 2131690108;
        public static final int theme_propose_describe = 2131690109;
        public static final int title_back_tv = 2131690116;
        public static final int top_phone_desc = 2131690117;
        public static final int top_search_desc = 2131690118;
        public static final int top_search_tips = 2131690119;
        public static final int top_self_service_order_desc = 2131690120;
        public static final int tv_entertainment = 2131690121;
        public static final int tv_rebind_room = 2131690122;
        public static final int tv_recommended = 2131690123;
        public static final int tv_service = 2131690124;
        public static final int tv_sing = 2131690125;
        public static final int tv_sutra = 2131690126;
        public static final int tv_update = 2131690127;
        public static final int tv_update_desc = 2131690128;
        public static final int tv_update_hint = 2131690129;
        public static final int vip_hint_one = 2131690133;
        public static final int vip_hint_two = 2131690134;
        public static final int vol_quiet_text = 2131690135;
        public static final int wifi_name = 2131690136;
        public static final int wifi_password = 2131690137;
        public static final int xiaoai_speak_err = 2131690139;
        /**
         * 2131690140 is 0x7f0f029c, entry 668 and the highest value in this class. Indices therefore
         * span 0 to 668, but fewer fields exist than that range allows because of the gaps above.
         * Entries 669 and beyond belong to no field here.
         */
        public static final int xiu_alert_title = 2131690140;
    }

    public static final class anim {
        public static final int main_cache_frg_enter_anim = com.pelmezo.ktv.thundertvservice.R.anim.main_cache_frg_enter_anim;
        public static final int main_cache_frg_exit_anim = com.pelmezo.ktv.thundertvservice.R.anim.main_cache_frg_exit_anim;
    }

    public static final class id {
        public static final int btn_negative = com.pelmezo.ktv.thundertvservice.R.id.btn_negative;
        public static final int btn_positive = com.pelmezo.ktv.thundertvservice.R.id.btn_positive;
        public static final int tv_alert_msg = com.pelmezo.ktv.thundertvservice.R.id.tv_alert_msg;
        public static final int tv_alert_title = com.pelmezo.ktv.thundertvservice.R.id.tv_alert_title;
    }

    public static final class layout {
        public static final int popup_alert = com.pelmezo.ktv.thundertvservice.R.layout.popup_alert;
    }

    public static final class styleable {
        public static final int[] QRCodeImageView = com.pelmezo.ktv.thundertvservice.R.styleable.QRCodeImageView;
        public static final int QRCodeImageView_icon = com.pelmezo.ktv.thundertvservice.R.styleable.QRCodeImageView_icon;
        public static final int QRCodeImageView_iconSize = com.pelmezo.ktv.thundertvservice.R.styleable.QRCodeImageView_iconSize;
        public static final int QRCodeImageView_iconPanding = com.pelmezo.ktv.thundertvservice.R.styleable.QRCodeImageView_iconPanding;
        public static final int QRCodeImageView_bg_color = com.pelmezo.ktv.thundertvservice.R.styleable.QRCodeImageView_bg_color;
    }

    public static final class color {
        public static final int color_32323f = com.pelmezo.ktv.thundertvservice.R.color.color_32323f;
        public static final int color_FFD9F0 = com.pelmezo.ktv.thundertvservice.R.color.color_FFD9F0;
    }
}
