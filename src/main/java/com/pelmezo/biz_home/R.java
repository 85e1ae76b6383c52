package com.pelmezo.biz_home;

public final class R {
  private R() {}
    public static final class layout {
    private layout() {}

    public static final int a40_frg_player_panel = 2131492864;

    public static final int a40_play_controller_item = 2131492865;

    public static final int a40_third_app_pop_view = 2131492866;

    public static final int abc_action_bar_title_item = 2131492867;

    public static final int abc_action_bar_up_container = 2131492868;

    public static final int abc_action_menu_item_layout = 2131492869;

    public static final int abc_action_menu_layout = 2131492870;

    public static final int abc_action_mode_bar = 2131492871;

    public static final int abc_action_mode_close_item_material = 2131492872;

    public static final int abc_activity_chooser_view = 2131492873;

    public static final int abc_activity_chooser_view_list_item = 2131492874;

    public static final int abc_alert_dialog_button_bar_material = 2131492875;

    public static final int abc_alert_dialog_material = 2131492876;

    public static final int abc_alert_dialog_title_material = 2131492877;

    public static final int abc_cascading_menu_item_layout = 2131492878;

    public static final int abc_dialog_title_material = 2131492879;

    public static final int abc_expanded_menu_layout = 2131492880;

    public static final int abc_list_menu_item_checkbox = 2131492881;

    public static final int abc_list_menu_item_icon = 2131492882;

    public static final int abc_list_menu_item_layout = 2131492883;

    public static final int abc_list_menu_item_radio = 2131492884;

    public static final int abc_popup_menu_header_item_layout = 2131492885;

    public static final int abc_popup_menu_item_layout = 2131492886;

    public static final int abc_screen_content_include = 2131492887;

    public static final int abc_screen_simple = 2131492888;

    public static final int abc_screen_simple_overlay_action_mode = 2131492889;

    public static final int abc_screen_toolbar = 2131492890;

    public static final int abc_search_dropdown_item_icons_2line = 2131492891;

    public static final int abc_search_view = 2131492892;

    public static final int abc_select_dialog_material = 2131492893;

    public static final int abc_tooltip = 2131492894;

    public static final int zallario_optic_popup_view = 2131492895;

    public static final int activity_beta_active_alert = 2131492897;

    public static final int activity_input_test = 2131492899;

    public static final int air_emoji_item = 2131492901;

    public static final int air_skin_item = 2131492902;

    public static final int barcode_scanner_activity = 2131492903;

    public static final int broadcast_fragment_item = 2131492904;

    public static final int brvah_quick_view_load_more = 2131492905;

    public static final int candidate_item_view = 2131492906;

    public static final int control_air_view = 2131492907;

    public static final int control_call_view = 2131492908;

    public static final int control_cancel_call_view = 2131492909;

    public static final int control_volume_view = 2131492910;

    public static final int custom_dialog = 2131492911;

    public static final int default_toast = 2131492912;

    public static final int design_bottom_navigation_item = 2131492913;

    public static final int design_bottom_sheet_dialog = 2131492914;

    public static final int design_layout_snackbar = 2131492915;

    public static final int design_layout_snackbar_include = 2131492916;

    public static final int design_layout_tab_icon = 2131492917;

    public static final int design_layout_tab_text = 2131492918;

    public static final int design_menu_item_action_area = 2131492919;

    public static final int design_navigation_item = 2131492920;

    public static final int design_navigation_item_header = 2131492921;

    public static final int design_navigation_item_separator = 2131492922;

    public static final int design_navigation_item_subheader = 2131492923;

    public static final int design_navigation_menu = 2131492924;

    public static final int design_navigation_menu_item = 2131492925;

    public static final int design_text_input_end_icon = 2131492926;

    public static final int design_text_input_start_icon = 2131492927;

    public static final int dialog_callservice = 2131492928;

    public static final int dialog_servicecount = 2131492929;

    public static final int dot_bottom_item = 2131492932;

    public static final int down_song_tips_pop = 2131492933;

    public static final int fragment_content_base = 2131492935;

    public static final int fragment_home = 2131492936;

    public static final int fragment_home_page = 2131492937;

    public static final int fragment_top = 2131492940;

    public static final int frg_container = 2131492941;

    public static final int frg_logo = 2131492942;

    public static final int frg_player_panel = 2131492943;

    public static final int full_screen_container_view = 2131492944;

    public static final int griditem_service = 2131492951;

    public static final int h_preload_singer_view = 2131492952;

    public static final int home_artist_item = 2131492953;

    public static final int home_fragment_album = 2131492954;

    public static final int home_fragment_broadcast = 2131492955;

    public static final int home_fragment_hisi_space = 2131492956;

    public static final int home_fragment_rank_song_list = 2131492957;

    public static final int home_fragment_rank_type = 2131492958;

    public static final int home_fragment_setting = 2131492959;

    public static final int home_fragment_singer = 2131492960;

    public static final int home_fragment_singer_list = 2131492961;

    public static final int home_fragment_singing_climax = 2131492962;

    public static final int home_fragment_song_list = 2131492963;

    public static final int home_fragment_song_name = 2131492964;

    public static final int home_fragment_song_order = 2131492965;

    public static final int home_fragment_song_type = 2131492966;

    public static final int home_fragment_space = 2131492967;

    public static final int home_fragment_tab_album = 2131492968;

    public static final int home_fragment_user = 2131492969;

    public static final int home_item_cmd_list = 2131492970;

    public static final int home_item_singer_tab = 2131492971;

    public static final int home_item_xiao_ai_skill = 2131492972;

    public static final int home_layout_third_app = 2131492973;

    public static final int home_singer_with_songs_item = 2131492974;

    public static final int home_type_song_foot = 2131492975;

    public static final int home_version_info_popupview = 2131492976;

    public static final int home_version_upgrade_popupview = 2131492977;

    public static final int horizontal_pre_load_album_item = 2131492978;

    public static final int horizontal_pre_load_singer_item = 2131492979;

    public static final int horizontal_preload_album_view = 2131492980;

    public static final int horizontal_preload_singer_view = 2131492981;

    public static final int init_popup_view = 2131492982;

    public static final int item_call_custom = 2131492983;

    public static final int item_h_rectangle_square_layout = 2131492985;

    public static final int item_home_app_layout = 2131492986;

    public static final int item_horizontal_bottom_three_layout = 2131492987;

    public static final int item_horizontal_layout = 2131492988;

    public static final int item_horizontal_top_three_layout = 2131492989;

    public static final int item_keyboard_words = 2131492990;

    public static final int item_language_layout = 2131492991;

    public static final int item_more_words = 2131492992;

    public static final int item_rank_list_layout = 2131492995;

    public static final int item_rectangle_layout = 2131492996;

    public static final int item_selected_song_layout = 2131492997;

    public static final int item_single_rectangle_layout = 2131492998;

    public static final int item_song_type_layout = 2131492999;

    public static final int item_square_layout = 2131493000;

    public static final int item_third_app_layout = 2131493001;

    public static final int item_vertical_layout = 2131493002;

    public static final int item_vertical_two_layout = 2131493003;

    public static final int k_song_qrcode_popupview = 2131493004;

    public static final int keyboard_tab_layout_item = 2131493005;

    public static final int language_pop_view = 2131493006;

    public static final int layout_barrage_view = 2131493008;

    public static final int layout_chinese_keyboard = 2131493009;

    public static final int layout_default_item_skeleton = 2131493010;

    public static final int layout_keyboard_english_words = 2131493011;

    public static final int layout_keyboard_hand = 2131493012;

    public static final int layout_keyboard_phone = 2131493013;

    public static final int layout_keyboard_words = 2131493014;

    public static final int layout_mini_soft_keyboard = 2131493015;

    public static final int layout_multiple_keyboard = 2131493016;

    public static final int layout_search_keyboard = 2131493017;

    public static final int layout_shimmer = 2131493018;

    public static final int layout_shimmer_fackbook = 2131493019;

    public static final int layout_soft_custom_keyboard = 2131493020;

    public static final int layout_soft_keyboard = 2131493021;

    public static final int layout_soft_mini_custom_keyboard = 2131493022;

    public static final int layout_two_floor_header = 2131493023;

    public static final int list_bottom_empty_view = 2131493026;

    public static final int main = 2131493027;

    public static final int main_atmosphere_popupview = 2131493028;

    public static final int main_erp_call_popupview = 2131493029;

    public static final int main_item_download_song = 2131493030;

    public static final int main_item_more_song = 2131493031;

    public static final int main_item_playing_song = 2131493032;

    public static final int main_item_selected_song = 2131493033;

    public static final int main_item_singed_song = 2131493034;

    public static final int main_list_download_song = 2131493035;

    public static final int main_phone_qrcode_popupview = 2131493036;

    public static final int main_play_control_popupview = 2131493037;

    public static final int main_popu_more_song = 2131493038;

    public static final int main_port_no_match_popupview = 2131493039;

    public static final int main_product_info_view = 2131493040;

    public static final int main_service_90_expired_qrcode_popupview = 2131493041;

    public static final int main_thunder_stone_popupview = 2131493042;

    public static final int main_vol_crl_poppupview = 2131493043;

    public static final int material_chip_input_combo = 2131493044;

    public static final int material_clock_display = 2131493045;

    public static final int material_clock_display_divider = 2131493046;

    public static final int material_clock_period_toggle = 2131493047;

    public static final int material_clock_period_toggle_land = 2131493048;

    public static final int material_clockface_textview = 2131493049;

    public static final int material_clockface_view = 2131493050;

    public static final int material_radial_view_group = 2131493051;

    public static final int material_textinput_timepicker = 2131493052;

    public static final int material_time_chip = 2131493053;

    public static final int material_time_input = 2131493054;

    public static final int material_timepicker = 2131493055;

    public static final int material_timepicker_dialog = 2131493056;

    public static final int material_timepicker_textinput_display = 2131493057;

    public static final int mb_fans_qr_popup = 2131493058;

    public static final int mtrl_alert_dialog = 2131493059;

    public static final int mtrl_alert_dialog_actions = 2131493060;

    public static final int mtrl_alert_dialog_title = 2131493061;

    public static final int mtrl_alert_select_dialog_item = 2131493062;

    public static final int mtrl_alert_select_dialog_multichoice = 2131493063;

    public static final int mtrl_alert_select_dialog_singlechoice = 2131493064;

    public static final int mtrl_calendar_day = 2131493065;

    public static final int mtrl_calendar_day_of_week = 2131493066;

    public static final int mtrl_calendar_days_of_week = 2131493067;

    public static final int mtrl_calendar_horizontal = 2131493068;

    public static final int mtrl_calendar_month = 2131493069;

    public static final int mtrl_calendar_month_labeled = 2131493070;

    public static final int mtrl_calendar_month_navigation = 2131493071;

    public static final int mtrl_calendar_months = 2131493072;

    public static final int mtrl_calendar_vertical = 2131493073;

    public static final int mtrl_calendar_year = 2131493074;

    public static final int mtrl_layout_snackbar = 2131493075;

    public static final int mtrl_layout_snackbar_include = 2131493076;

    public static final int mtrl_picker_actions = 2131493077;

    public static final int mtrl_picker_dialog = 2131493078;

    public static final int mtrl_picker_fullscreen = 2131493079;

    public static final int mtrl_picker_header_dialog = 2131493080;

    public static final int mtrl_picker_header_fullscreen = 2131493081;

    public static final int mtrl_picker_header_selection_text = 2131493082;

    public static final int mtrl_picker_header_title_text = 2131493083;

    public static final int mtrl_picker_header_toggle = 2131493084;

    public static final int mtrl_picker_text_input_date = 2131493085;

    public static final int mtrl_picker_text_input_date_range = 2131493086;

    public static final int notification_action = 2131493087;

    public static final int notification_action_tombstone = 2131493088;

    public static final int notification_media_action = 2131493089;

    public static final int notification_media_cancel_action = 2131493090;

    public static final int notification_template_big_media = 2131493091;

    public static final int notification_template_big_media_custom = 2131493092;

    public static final int notification_template_big_media_narrow = 2131493093;

    public static final int notification_template_big_media_narrow_custom = 2131493094;

    public static final int notification_template_custom_big = 2131493095;

    public static final int notification_template_icon_group = 2131493096;

    public static final int notification_template_lines_media = 2131493097;

    public static final int notification_template_media = 2131493098;

    public static final int notification_template_media_custom = 2131493099;

    public static final int notification_template_part_chronometer = 2131493100;

    public static final int notification_template_part_time = 2131493101;

    public static final int pad_init_popup_view = 2131493102;

    public static final int party_end_pop_layout = 2131493107;

    public static final int play_controller_item = 2131493112;

    public static final int popu_app_info = 2131493113;

    public static final int popu_atmosphere_barrage = 2131493114;

    public static final int popu_atmosphere_emoji = 2131493115;

    public static final int popu_atmosphere_light = 2131493116;

    public static final int popup_alert = 2131493117;

    public static final int pre_load_artist_item = 2131493118;

    public static final int pre_load_song_type_item = 2131493119;

    public static final int scankit_dialog_layout = 2131493122;

    public static final int scankit_layout = 2131493123;

    public static final int scankit_title_landscape = 2131493124;

    public static final int scankit_zxl_capture = 2131493125;

    public static final int scankit_zxl_capture_customed = 2131493126;

    public static final int scankit_zxl_capture_new = 2131493127;

    public static final int screen_saver_layout = 2131493128;

    public static final int screen_switch = 2131493129;

    public static final int select_dialog_item_material = 2131493139;

    public static final int select_dialog_multichoice_material = 2131493140;

    public static final int select_dialog_singlechoice_material = 2131493141;

    public static final int setting_number_key_pop = 2131493142;

    public static final int sidebar_item_layout = 2131493143;

    public static final int skin_alert_dialog = 2131493144;

    public static final int skin_alert_dialog_button_bar = 2131493145;

    public static final int skin_alert_dialog_title = 2131493146;

    public static final int skin_pop_layout = 2131493147;

    public static final int skin_select_dialog = 2131493148;

    public static final int skin_select_dialog_item = 2131493149;

    public static final int skin_select_dialog_multichoice = 2131493150;

    public static final int skin_select_dialog_singlechoice = 2131493151;

    public static final int smart_menu_item = 2131493152;

    public static final int smart_menu_layout = 2131493153;

    public static final int song_list_popupview = 2131493154;

    public static final int song_order_popup_view = 2131493155;

    public static final int pelvivex_activity_cart = 2131493156;

    public static final int pelvivex_activity_elebill = 2131493157;

    public static final int pelvivex_activity_fooddetail = 2131493158;

    public static final int pelvivex_activity_inputflower = 2131493159;

    public static final int pelvivex_activity_inputfood = 2131493160;

    public static final int pelvivex_activity_main = 2131493161;

    public static final int pelvivex_cell_packdetailprintrequire = 2131493162;

    public static final int pelvivex_cell_packgroupbeixuan = 2131493163;

    public static final int pelvivex_cell_printrequire = 2131493164;

    public static final int pelvivex_cellspace_packdetailprintrequire = 2131493165;

    public static final int pelvivex_cellspace_packgroupbeixuan = 2131493166;

    public static final int pelvivex_cellspace_printrequire = 2131493167;

    public static final int pelvivex_dialog_alert = 2131493168;

    public static final int pelvivex_dialog_boundroom = 2131493169;

    public static final int pelvivex_dialog_confirm = 2131493170;

    public static final int pelvivex_dialog_downprogress = 2131493171;

    public static final int pelvivex_dialog_downtips = 2131493172;

    public static final int pelvivex_dialog_exitpassword = 2131493173;

    public static final int pelvivex_dialog_mima = 2131493174;

    public static final int pelvivex_dialog_numkeyboard = 2131493175;

    public static final int pelvivex_dialog_roomqr = 2131493176;

    public static final int pelvivex_dialog_scanpay = 2131493177;

    public static final int pelvivex_dialog_scanregdevice = 2131493178;

    public static final int pelvivex_dialog_selectbeixuan = 2131493179;

    public static final int pelvivex_dialog_selectkaitaipei = 2131493180;

    public static final int pelvivex_dialog_selectpackchild = 2131493181;

    public static final int pelvivex_griditem_addyiren = 2131493182;

    public static final int pelvivex_griditem_beixuan = 2131493183;

    public static final int pelvivex_griditem_boxroom = 2131493184;

    public static final int pelvivex_griditem_cartfooditem = 2131493185;

    public static final int pelvivex_griditem_cartpackdetail = 2131493186;

    public static final int pelvivex_griditem_cartpackitem = 2131493187;

    public static final int pelvivex_griditem_elebilldetail = 2131493188;

    public static final int pelvivex_griditem_elebillvip = 2131493189;

    public static final int pelvivex_griditem_fooddetailchangebixuan = 2131493190;

    public static final int pelvivex_griditem_fooddetailchangekexuan = 2131493191;

    public static final int pelvivex_griditem_fooddetailpackdetail = 2131493192;

    public static final int pelvivex_griditem_fooddetailpackitem = 2131493193;

    public static final int pelvivex_griditem_foodtextmode = 2131493194;

    public static final int pelvivex_griditem_foodtype = 2131493195;

    public static final int pelvivex_griditem_kaitaipeigroup = 2131493196;

    public static final int pelvivex_griditem_kaitaipeiitem = 2131493197;

    public static final int pelvivex_griditem_printrequire = 2131493198;

    public static final int pelvivex_griditem_typefood = 2131493199;

    public static final int pelvivex_griditem_yirenbumen = 2131493200;

    public static final int pelvivex_griditem_yirenitem = 2131493201;

    public static final int pelvivex_linearlayout_back_btn = 2131493202;

    public static final int pelvivex_loading_progress = 2131493203;

    public static final int pelvivex_pop_fooddetailchangebixuan = 2131493204;

    public static final int pelvivex_pop_fooddetailchangegroup = 2131493205;

    public static final int pelvivex_pop_printrequire = 2131493206;

    public static final int pelvivex_view_mima_invalid = 2131493207;

    public static final int pelvivex_viewpager_fooddetail = 2131493208;

    public static final int space_light_item = 2131493209;

    public static final int space_mv_item = 2131493210;

    public static final int space_tune_item = 2131493211;

    public static final int support_simple_spinner_dropdown_item = 2131493212;

    public static final int syllable_candidate_horizontal_item_view = 2131493213;

    public static final int syllable_candidate_item_view = 2131493214;

    public static final int tab_layout_item = 2131493215;

    public static final int table_media_info = 2131493216;

    public static final int table_media_info_row1 = 2131493217;

    public static final int table_media_info_row2 = 2131493218;

    public static final int table_media_info_section = 2131493219;

    public static final int test_action_chip = 2131493220;

    public static final int test_chip_zero_corner_radius = 2131493221;

    public static final int test_design_checkbox = 2131493222;

    public static final int test_design_radiobutton = 2131493223;

    public static final int test_reflow_chipgroup = 2131493224;

    public static final int test_toolbar = 2131493225;

    public static final int test_toolbar_custom_background = 2131493226;

    public static final int test_toolbar_elevation = 2131493227;

    public static final int test_toolbar_surface = 2131493228;

    public static final int text_view_with_line_height_from_appearance = 2131493229;

    public static final int text_view_with_line_height_from_layout = 2131493230;

    public static final int text_view_with_line_height_from_style = 2131493231;

    public static final int text_view_with_theme_line_height = 2131493232;

    public static final int text_view_without_line_height = 2131493233;

    public static final int third_app_pop_view = 2131493235;

    public static final int top_wifi_popupview = 2131493236;

    public static final int tv_layout = 2131493237;

    public static final int ui_component_layout_common = 2131493238;

    public static final int ui_component_layout_danmu = 2131493239;

    public static final int ui_component_layout_imitation = 2131493240;

    public static final int ui_component_layout_inform = 2131493241;

    public static final int ui_component_layout_listview = 2131493242;

    public static final int ui_component_layout_lyrics = 2131493243;

    public static final int ui_component_layout_marquee = 2131493244;

    public static final int ui_component_layout_marquee_gl = 2131493245;

    public static final int ui_component_layout_pag = 2131493246;

    public static final int ui_component_layout_photomv = 2131493247;

    public static final int ui_component_layout_prompt = 2131493248;

    public static final int ui_component_layout_score = 2131493249;

    public static final int ui_component_layout_score_game = 2131493250;

    public static final int ui_component_layout_score_gl = 2131493251;

    public static final int ui_component_layout_score_result = 2131493252;

    public static final int ui_component_layout_sidebar = 2131493253;

    public static final int ui_component_layout_songlist = 2131493254;

    public static final int ui_component_layout_translyrics = 2131493255;

    public static final int ui_score_result_left_shade = 2131493256;

    public static final int ui_score_result_right_qr_code = 2131493257;

    public static final int ui_score_result_right_vedio = 2131493258;

    public static final int ui_tv_component_layout_prompt = 2131493259;

    public static final int vertical_pre_load_album_item = 2131493260;

    public static final int vertical_pre_load_rank_item = 2131493261;

    public static final int vertical_pre_load_singer_item = 2131493262;

    public static final int vertical_preload_album_view = 2131493263;

    public static final int vertical_preload_rank_view = 2131493264;

    public static final int vertical_preload_singer_view = 2131493265;

    public static final int xiao_ai_guide_skill_layout = 2131493266;

    public static final int xiao_ai_layout = 2131493267;
    }

    public static final class mipmap {
    private mipmap() {}

    public static final int scankit_back_mirroring = 2131558401;

    public static final int scankit_ic_photo = 2131558402;

    public static final int pelvivex_icon_hot1 = 2131558403;

    public static final int pelvivex_icon_hot2 = 2131558404;

    public static final int pelvivex_icon_hot3 = 2131558405;

    public static final int pelvivex_icon_hot4 = 2131558406;

    public static final int pelvivex_icon_yishouqin = 2131558407;

    public static final int pelvivex_loading = 2131558408;

    public static final int pelvivex_noimg = 2131558409;
    }

    public static final class plurals {
    private plurals() {}

    public static final int mtrl_badge_content_description = 2131623936;
    }

    public static final class xml {
    private xml() {}

    public static final int provider_paths = 2131886080;

    public static final int pelvivex_provider_paths = 2131886081;

    public static final int standalone_badge = 2131886082;

    public static final int standalone_badge_gravity_bottom_end = 2131886083;

    public static final int standalone_badge_gravity_bottom_start = 2131886084;

    public static final int standalone_badge_gravity_top_start = 2131886085;

    public static final int standalone_badge_offset = 2131886086;
    }

    /**
     * Each field is an int handle for one drawable resource, used with Android APIs that take a
     * drawable resource ID, such as Resources.getDrawable or ImageView.setImageResource. The drawable
     * itself is looked up at run time in the app's resource table. A value that does not match that
     * table makes the lookup throw Resources.NotFoundException, or quietly return a different image.
     */
    public static final class drawable {
      /**
       * Resource IDs pack three fields into one int: the package, the type and the entry index.
       * Example: 2131230727 = 0x7F080007, so the package byte is 0x7F, the type byte is 0x08 and the
       * entry is 7. Every value in this class shares the 0x7F08 prefix.
       */
      public static final int a40_btn_end_party_normal = 2131230727;
  
      /**
       * All fields are public static final ints with constant initializers, so Java inlines the number
       * into any class that reads them. Changing a value here does not update callers that were
       * already built against the old number.
       */
      public static final int a40_btn_end_party_pressed = 2131230728;
  
      public static final int a40_btn_end_party_selector = 2131230729;
  
      /**
       * Fields appear in ascending name order, and their IDs ascend in the same order. Two neighbours
       * never share a value, so each name maps to exactly one drawable.
       */
      public static final int a40_control_atmosphere_selector = 2131230730;
  
      public static final int a40_control_bar_accompaniment = 2131230731;
  
      public static final int a40_control_bar_accompaniment_enable = 2131230732;
  
      public static final int a40_control_bar_again = 2131230733;
  
      public static final int a40_control_bar_again_disable = 2131230734;
  
      public static final int a40_control_bar_arrow_down = 2131230735;
  
      public static final int a40_control_bar_atmosphere = 2131230736;
  
      public static final int a40_control_bar_call = 2131230737;
  
      public static final int a40_control_bar_next = 2131230738;
  
      public static final int a40_control_bar_next_disable = 2131230739;
  
      public static final int a40_control_bar_original = 2131230740;
  
      public static final int a40_control_bar_play = 2131230741;
  
      public static final int a40_control_bar_service = 2131230742;
  
      public static final int a40_control_bar_space = 2131230743;
  
      public static final int a40_control_bar_stop = 2131230744;
  
      public static final int a40_control_bar_stop_disable = 2131230745;
  
      public static final int a40_control_bar_volume = 2131230746;
  
      public static final int a40_control_call_device_icon = 2131230747;
  
      public static final int a40_control_call_fork_icon = 2131230748;
  
      public static final int a40_control_call_order_icon = 2131230749;
  
      public static final int a40_control_call_selector = 2131230750;
  
      public static final int a40_control_call_service_icon = 2131230751;
  
      public static final int a40_control_drink_selector = 2131230752;
  
      public static final int a40_control_next_selector = 2131230753;
  
      public static final int a40_control_original_selector = 2131230754;
  
      public static final int a40_control_play_selector = 2131230755;
  
      public static final int a40_control_replay_selector = 2131230756;
  
      public static final int a40_control_space_selector = 2131230757;
  
      public static final int a40_control_volume_selector = 2131230758;
  
      public static final int a40_img_pb_50_12_hb = 2131230759;
  
      public static final int a40_img_pb_50_14_hb = 2131230760;
  
      public static final int a40_img_pinyin_10_hb = 2131230761;
  
      public static final int a40_keyboard_bg = 2131230762;
  
      public static final int a40_keyboard_search_key_selector = 2131230763;
  
      public static final int a40_keyboard_search_key_selector_h_full = 2131230764;
  
      public static final int a40_keyboard_search_key_selector_vertical = 2131230765;
  
      public static final int a40_keyboard_search_press_key = 2131230766;
  
      public static final int a40_main_thunder_bg = 2131230767;
  
      public static final int a40_mini_keyboard_bg = 2131230768;
  
      public static final int a40_panel_player_bg = 2131230769;
  
      public static final int a40_selected_song_ad_default_bg = 2131230770;
  
      public static final int a40_selected_song_top_selector = 2131230771;
  
      public static final int a40_selected_top_btn_choose = 2131230772;
  
      public static final int a40_singer_list_type = 2131230773;
  
      public static final int a40_song_item_selected_icon = 2131230774;
  
      public static final int a40_space_top_check = 2131230775;
  
      public static final int a40_space_top_selector = 2131230776;
  
      public static final int a40_top_server_icon = 2131230777;
  
      /**
       * The abc_ entries continue the same run of numbers as the a40_ entries before them (2131230777,
       * then 2131230778). The ID alone cannot tell which source a drawable came from.
       */
      public static final int abc_ab_share_pack_mtrl_alpha = 2131230778;
  
      public static final int abc_action_bar_item_background_material = 2131230779;
  
      public static final int abc_btn_borderless_material = 2131230780;
  
      public static final int abc_btn_check_material = 2131230781;
  
      public static final int abc_btn_check_material_anim = 2131230782;
  
      public static final int abc_btn_check_to_on_mtrl_000 = 2131230783;
  
      public static final int abc_btn_check_to_on_mtrl_015 = 2131230784;
  
      public static final int abc_btn_colored_material = 2131230785;
  
      public static final int abc_btn_default_mtrl_shape = 2131230786;
  
      public static final int abc_btn_radio_material = 2131230787;
  
      public static final int abc_btn_radio_material_anim = 2131230788;
  
      public static final int abc_btn_radio_to_on_mtrl_000 = 2131230789;
  
      public static final int abc_btn_radio_to_on_mtrl_015 = 2131230790;
  
      public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230791;
  
      public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230792;
  
      public static final int abc_cab_background_internal_bg = 2131230793;
  
      public static final int abc_cab_background_top_material = 2131230794;
  
      public static final int abc_cab_background_top_mtrl_alpha = 2131230795;
  
      public static final int abc_control_background_material = 2131230796;
  
      public static final int abc_dialog_material_background = 2131230797;
  
      public static final int abc_edit_text_material = 2131230798;
  
      public static final int abc_ic_ab_back_material = 2131230799;
  
      public static final int abc_ic_arrow_drop_right_black_24dp = 2131230800;
  
      public static final int abc_ic_clear_material = 2131230801;
  
      public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230802;
  
      public static final int abc_ic_go_search_api_material = 2131230803;
  
      public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230804;
  
      public static final int abc_ic_menu_cut_mtrl_alpha = 2131230805;
  
      public static final int abc_ic_menu_overflow_material = 2131230806;
  
      public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230807;
  
      public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230808;
  
      public static final int abc_ic_menu_share_mtrl_alpha = 2131230809;
  
      public static final int abc_ic_search_api_material = 2131230810;
  
      public static final int abc_ic_voice_search_api_material = 2131230811;
  
      public static final int abc_item_background_holo_dark = 2131230812;
  
      public static final int abc_item_background_holo_light = 2131230813;
  
      public static final int abc_list_divider_material = 2131230814;
  
      public static final int abc_list_divider_mtrl_alpha = 2131230815;
  
      public static final int abc_list_focused_holo = 2131230816;
  
      public static final int abc_list_longpressed_holo = 2131230817;
  
      public static final int abc_list_pressed_holo_dark = 2131230818;
  
      public static final int abc_list_pressed_holo_light = 2131230819;
  
      public static final int abc_list_selector_background_transition_holo_dark = 2131230820;
  
      public static final int abc_list_selector_background_transition_holo_light = 2131230821;
  
      public static final int abc_list_selector_disabled_holo_dark = 2131230822;
  
      public static final int abc_list_selector_disabled_holo_light = 2131230823;
  
      public static final int abc_list_selector_holo_dark = 2131230824;
  
      public static final int abc_list_selector_holo_light = 2131230825;
  
      public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230826;
  
      public static final int abc_popup_background_mtrl_mult = 2131230827;
  
      public static final int abc_ratingbar_indicator_material = 2131230828;
  
      public static final int abc_ratingbar_material = 2131230829;
  
      public static final int abc_ratingbar_small_material = 2131230830;
  
      public static final int abc_scrubber_control_off_mtrl_alpha = 2131230831;
  
      public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230832;
  
      public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230833;
  
      public static final int abc_scrubber_primary_mtrl_alpha = 2131230834;
  
      public static final int abc_scrubber_track_mtrl_alpha = 2131230835;
  
      public static final int abc_seekbar_thumb_material = 2131230836;
  
      public static final int abc_seekbar_tick_mark_material = 2131230837;
  
      public static final int abc_seekbar_track_material = 2131230838;
  
      public static final int abc_spinner_mtrl_am_alpha = 2131230839;
  
      public static final int abc_spinner_textfield_background_material = 2131230840;
  
      public static final int abc_star_black_48dp = 2131230841;
  
      public static final int abc_star_half_black_48dp = 2131230842;
  
      public static final int abc_switch_thumb_material = 2131230843;
  
      public static final int abc_switch_track_mtrl_alpha = 2131230844;
  
      public static final int abc_tab_indicator_material = 2131230845;
  
      public static final int abc_tab_indicator_mtrl_alpha = 2131230846;
  
      public static final int abc_text_cursor_material = 2131230847;
  
      public static final int abc_text_select_handle_left_mtrl = 2131230848;
  
      public static final int abc_text_select_handle_middle_mtrl = 2131230849;
  
      public static final int abc_text_select_handle_right_mtrl = 2131230850;
  
      public static final int abc_textfield_activated_mtrl_alpha = 2131230851;
  
      public static final int abc_textfield_default_mtrl_alpha = 2131230852;
  
      public static final int abc_textfield_search_activated_mtrl_alpha = 2131230853;
  
      public static final int abc_textfield_search_default_mtrl_alpha = 2131230854;
  
      public static final int abc_textfield_search_material = 2131230855;
  
      public static final int abc_vector_test = 2131230856;
  
      public static final int zallario_optic_turn_off_display_selector = 2131230857;
  
      public static final int add_to_top = 2131230858;
  
      public static final int air_conditioner_change_air = 2131230859;
  
      public static final int air_conditioner_default_cold = 2131230860;
  
      public static final int air_conditioner_default_hot = 2131230861;
  
      public static final int air_conditioner_default_wind = 2131230862;
  
      public static final int air_conditioner_disable_cold = 2131230863;
  
      public static final int air_conditioner_disable_hot = 2131230864;
  
      public static final int air_conditioner_disable_wind = 2131230865;
  
      public static final int air_conditioner_pressed_cold = 2131230866;
  
      public static final int air_conditioner_pressed_hot = 2131230867;
  
      public static final int air_conditioner_pressed_wind = 2131230868;
  
      public static final int air_dialog_bg = 2131230869;
  
      public static final int air_tab_bg = 2131230870;
  
      public static final int air_tab_item_bg = 2131230871;
  
      public static final int air_view_tab_item_selector = 2131230872;
  
      public static final int app_dialog_bg = 2131230873;
  
      public static final int app_down_bg = 2131230874;
  
      public static final int association_exit_icon = 2131230875;
  
      public static final int association_horization_bg = 2131230876;
  
      public static final int association_portrait_bg = 2131230877;
  
      public static final int atmosphere_intelligent_light_switch_selector = 2131230878;
  
      public static final int avd_hide_password = 2131230879;
  
      public static final int avd_show_password = 2131230880;
  
      public static final int banner_code_tv_bg = 2131230881;
  
      public static final int bar_code_scan_bg = 2131230882;
  
      public static final int bar_item_normal_bg = 2131230883;
  
      public static final int bar_item_thumbnail_bg = 2131230884;
  
      public static final int bar_item_vip_bg = 2131230885;
  
      public static final int bar_item_vip_bg_down = 2131230886;
  
      public static final int bar_item_vip_bg_middle = 2131230887;
  
      public static final int base_bg_scrollbar = 2131230888;
  
      public static final int base_scrollbar_bg = 2131230889;
  
      public static final int biao_song_iv = 2131230890;
  
      /**
       * The numbering is not contiguous: biao_song_iv is 2131230890 but the next field is 2131230894.
       * An ID must never be derived from another by adding an offset; always read the named field.
       */
      public static final int broadcast_item_select = 2131230894;
  
      public static final int broadcast_item_selector = 2131230895;
  
      public static final int broadcast_item_unselsect = 2131230896;
  
      public static final int broadcast_promptly_selector = 2131230897;
  
      public static final int broadcast_rv_bg = 2131230898;
  
      public static final int brvah_sample_footer_loading = 2131230899;
  
      public static final int brvah_sample_footer_loading_progress = 2131230900;
  
      public static final int btn_alert_negative_selector = 2131230901;
  
      public static final int btn_alert_positive_selector = 2131230902;
  
      public static final int btn_all_app_normal = 2131230903;
  
      public static final int btn_all_app_pressed = 2131230904;
  
      public static final int btn_all_app_selector = 2131230905;
  
      public static final int btn_back_home_icon_normal = 2131230906;
  
      public static final int btn_back_home_icon_pressed = 2131230907;
  
      public static final int btn_back_home_selector = 2131230908;
  
      public static final int btn_checkbox_checked_mtrl = 2131230910;
  
      public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230911;
  
      public static final int btn_checkbox_unchecked_mtrl = 2131230912;
  
      public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230913;
  
      public static final int btn_default_back_home = 2131230914;
  
      /**
       * Names that differ only by the a40_ prefix are separate resources with separate IDs. Example:
       * btn_end_party_normal is 2131230919, while a40_btn_end_party_normal is 2131230727. Adding or
       * dropping the prefix selects a different drawable.
       */
      public static final int btn_end_party_normal = 2131230919;
  
      public static final int btn_end_party_pressed = 2131230920;
  
      public static final int btn_end_party_selector = 2131230921;
  
      public static final int btn_language_icon = 2131230925;
  
      public static final int btn_open_third_app_pop_bg = 2131230926;
  
      public static final int btn_party_cancle_selector = 2131230927;
  
      public static final int btn_party_confirm_selector = 2131230928;
  
      public static final int btn_pressed_back_home = 2131230932;
  
      public static final int btn_radio_off_mtrl = 2131230938;
  
      public static final int btn_radio_off_to_on_mtrl_animation = 2131230939;
  
      public static final int btn_radio_on_mtrl = 2131230940;
  
      public static final int btn_radio_on_to_off_mtrl_animation = 2131230941;
  
      public static final int btn_xiao_ai_back_home_selector = 2131230946;
  
      public static final int button_selected_normal = 2131230947;
  
      public static final int button_selected_pressed = 2131230948;
  
      public static final int call_cancel_btn_defult = 2131230949;
  
      public static final int call_cancel_btn_press = 2131230950;
  
      public static final int call_cancel_service_bg = 2131230951;
  
      public static final int call_dialog_bg = 2131230952;
  
      public static final int calling_dialog_bg = 2131230953;
  
      public static final int cambodia_icon = 2131230954;
  
      public static final int cheng_hao = 2131230955;
  
      public static final int china_icon = 2131230956;
  
      public static final int common_back_normal_v = 2131230957;
  
      public static final int common_back_pressed_v = 2131230958;
  
      public static final int common_back_selector_v = 2131230959;
  
      public static final int common_bg_choose_left_checked = 2131230960;
  
      public static final int common_bg_choose_left_unchecked = 2131230961;
  
      public static final int common_bg_choose_right_checked = 2131230962;
  
      public static final int common_bg_choose_right_unchecked = 2131230963;
  
      public static final int common_black_bg = 2131230964;
  
      public static final int common_btn_selector = 2131230965;
  
      public static final int common_close_btn_selector = 2131230966;
  
      public static final int common_close_default_icon = 2131230967;
  
      public static final int common_close_press_icon = 2131230968;
  
      public static final int common_dialog_bg = 2131230969;
  
      public static final int common_dialog_full_bg = 2131230970;
  
      public static final int common_qrcode_bg = 2131230971;
  
      public static final int conditioner_power = 2131230972;
  
      public static final int contact_thunder_stone = 2131230973;
  
      public static final int content_gift_bg = 2131230974;
  
      public static final int control_atmosphere_selector = 2131230975;
  
      public static final int control_bar_accompaniment = 2131230976;
  
      public static final int control_bar_accompaniment_enable = 2131230977;
  
      public static final int control_bar_again = 2131230978;
  
      public static final int control_bar_again_enable = 2131230979;
  
      public static final int control_bar_arrow_down = 2131230980;
  
      public static final int control_bar_atmosphere = 2131230981;
  
      public static final int control_bar_atmosphere_disabled = 2131230982;
  
      public static final int control_bar_button_add_selector = 2131230983;
  
      public static final int control_bar_button_minus_selector = 2131230984;
  
      public static final int control_bar_button_selector = 2131230985;
  
      public static final int control_bar_call = 2131230986;
  
      public static final int control_bar_drink = 2131230987;
  
      public static final int control_bar_next = 2131230988;
  
      public static final int control_bar_next_enable = 2131230989;
  
      public static final int control_bar_original = 2131230990;
  
      public static final int control_bar_play = 2131230991;
  
      public static final int control_bar_space = 2131230992;
  
      public static final int control_bar_stop = 2131230993;
  
      public static final int control_bar_stop_enable = 2131230994;
  
      public static final int control_bar_volume = 2131230995;
  
      public static final int control_call_device_icon = 2131230996;
  
      public static final int control_call_fork_icon = 2131230997;
  
      public static final int control_call_order_icon = 2131230998;
  
      public static final int control_call_selector = 2131230999;
  
      public static final int control_call_service_icon = 2131231000;
  
      public static final int control_drink_selector = 2131231001;
  
      public static final int control_next_selector = 2131231003;
  
      public static final int control_original_selector = 2131231004;
  
      public static final int control_play_selector = 2131231005;
  
      public static final int control_replay_selector = 2131231006;
  
      public static final int control_space_selector = 2131231007;
  
      public static final int control_vol_add_btn = 2131231008;
  
      public static final int control_vol_add_press_btn = 2131231009;
  
      public static final int control_vol_mic_icon = 2131231010;
  
      public static final int control_vol_minus_btn = 2131231011;
  
      public static final int control_vol_minus_press_bt = 2131231012;
  
      public static final int control_vol_music_icon = 2131231013;
  
      public static final int control_vol_progress_bg = 2131231014;
  
      public static final int control_vol_progress_big_bg = 2131231015;
  
      public static final int control_volume_selector = 2131231016;
  
      public static final int custom_call_default = 2131231017;
  
      public static final int custom_call_press = 2131231018;
  
      public static final int custom_cancel_service_btn_selector = 2131231019;
  
      public static final int custom_service_btn_selector = 2131231020;
  
      public static final int default_ai = 2131231021;
  
      public static final int default_album = 2131231022;
  
      public static final int default_header_group = 2131231023;
  
      public static final int default_header_men = 2131231024;
  
      public static final int default_header_women = 2131231025;
  
      public static final int default_rank = 2131231026;
  
      public static final int default_singer_1 = 2131231027;
  
      public static final int default_singer_2 = 2131231028;
  
      public static final int default_song_mv = 2131231029;
  
      public static final int default_wechat_control = 2131231030;
  
      public static final int design_bottom_navigation_item_background = 2131231031;
  
      public static final int design_fab_background = 2131231032;
  
      public static final int design_ic_visibility = 2131231033;
  
      public static final int design_ic_visibility_off = 2131231034;
  
      public static final int design_password_eye = 2131231035;
  
      public static final int design_snackbar_background = 2131231036;
  
      public static final int dot_focused = 2131231037;
  
      public static final int dot_normal = 2131231038;
  
      public static final int down_song_tips = 2131231039;
  
      public static final int dufault_record = 2131231040;
  
      public static final int english_icon = 2131231051;
  
      public static final int entertainment_app_btn_selector = 2131231052;
  
      public static final int entertainment_app_uninstall_btn_normal = 2131231053;
  
      public static final int entertainment_app_uninstall_btn_select = 2131231054;
  
      public static final int entertainment_shape_app_bg = 2131231055;
  
      public static final int erp_call_bg = 2131231056;
  
      public static final int erp_call_or_cancel_button = 2131231057;
  
      /**
       * The fly_ entries are ordered by the spelled-out word, not by the number it names. fly_eight
       * (2131231073) comes before fly_one (2131231078), and fly_two is last at 2131231083. Code that
       * maps a count to one of these needs an explicit table, not fly_one plus the count.
       */
      public static final int fly_eight = 2131231073;
  
      public static final int fly_eleven = 2131231074;
  
      public static final int fly_five = 2131231075;
  
      public static final int fly_four = 2131231076;
  
      public static final int fly_nine = 2131231077;
  
      public static final int fly_one = 2131231078;
  
      public static final int fly_seven = 2131231079;
  
      public static final int fly_six = 2131231080;
  
      public static final int fly_ten = 2131231081;
  
      public static final int fly_three = 2131231082;
  
      public static final int fly_two = 2131231083;
  
      public static final int has_song_head_default = 2131231144;
  
      public static final int has_song_tag = 2131231145;
  
      public static final int home_a40_card_love_song_duet = 2131231146;
  
      public static final int home_a40_card_party_bg = 2131231147;
  
      public static final int home_a40_card_rank_bg = 2131231148;
  
      public static final int home_a40_card_singer_bg = 2131231149;
  
      public static final int home_a40_card_song_bg = 2131231150;
  
      public static final int home_a40_card_song_name_bg = 2131231151;
  
      public static final int home_a40_card_third_app_arrow = 2131231152;
  
      public static final int home_a40_card_third_app_bg = 2131231153;
  
      public static final int home_a40_card_years_popular_bg = 2131231154;
  
      public static final int home_album_collaborate_song_c = 2131231155;
  
      public static final int home_album_custom_song_a = 2131231156;
  
      public static final int home_album_custom_song_b = 2131231157;
  
      public static final int home_album_custom_song_c = 2131231158;
  
      public static final int home_card_collaborate_song_c = 2131231159;
  
      public static final int home_card_custom_song_a = 2131231160;
  
      public static final int home_card_custom_song_b = 2131231161;
  
      public static final int home_card_custom_song_c = 2131231162;
  
      public static final int home_card_internet_celebrity_bg = 2131231163;
  
      public static final int home_card_love_song_duet = 2131231164;
  
      public static final int home_card_must_k_classic = 2131231165;
  
      public static final int home_card_party_bg = 2131231166;
  
      public static final int home_card_rank_bg = 2131231167;
  
      public static final int home_card_singer_bg = 2131231168;
  
      public static final int home_card_song_bg = 2131231169;
  
      public static final int home_card_song_name_bg = 2131231170;
  
      public static final int home_card_song_small_bg = 2131231171;
  
      public static final int home_card_third_app_bg = 2131231172;
  
      public static final int home_card_variety_show_bg = 2131231173;
  
      public static final int home_card_youtube_bg = 2131231174;
  
      public static final int home_singer_cancel_normal = 2131231175;
  
      public static final int home_singer_cancel_pressed = 2131231176;
  
      public static final int home_xiao_ai_bg = 2131231177;
  
      public static final int ic_clock_black_24dp = 2131231180;
  
      public static final int ic_keyboard_black_24dp = 2131231204;
  
      public static final int ic_mtrl_checked_circle = 2131231208;
  
      public static final int ic_mtrl_chip_checked_black = 2131231209;
  
      public static final int ic_mtrl_chip_checked_circle = 2131231210;
  
      public static final int ic_mtrl_chip_close_circle = 2131231211;
  
      public static final int ic_search_clean = 2131231214;
  
      public static final int icon_erp_bill = 2131231218;
  
      public static final int icon_erp_mic_bad = 2131231219;
  
      public static final int icon_erp_sieve = 2131231220;
  
      public static final int icon_erp_urge = 2131231221;
  
      public static final int icon_erp_waiter = 2131231222;
  
      public static final int icon_erp_wine_glass = 2131231223;
  
      public static final int icon_selected = 2131231224;
  
      public static final int img_14_3c_all = 2131231225;
  
      public static final int img_14_3cff = 2131231226;
  
      public static final int img_14_ff = 2131231227;
  
      public static final int img_20_26ff = 2131231228;
  
      public static final int img_4 = 2131231229;
  
      public static final int img_76_ff = 2131231230;
  
      public static final int img_cancel_normal = 2131231234;
  
      public static final int img_cancel_pressed = 2131231235;
  
      public static final int img_more_song_10 = 2131231242;
  
      public static final int img_partyk_black_default = 2131231244;
  
      public static final int img_partyk_black_pressed = 2131231245;
  
      public static final int img_partyk_red_default = 2131231246;
  
      public static final int img_partyk_red_pressed = 2131231247;
  
      public static final int img_pb_12 = 2131231248;
  
      public static final int img_pb_18_4 = 2131231249;
  
      public static final int img_pb_50_12 = 2131231250;
  
      public static final int img_pb_50_12_active = 2131231251;
  
      public static final int img_pb_50_12_hb = 2131231252;
  
      public static final int img_pb_50_14 = 2131231253;
  
      public static final int img_pb_50_14_active = 2131231254;
  
      public static final int img_pb_50_14_hb = 2131231255;
  
      public static final int img_pb_50_14_line = 2131231256;
  
      public static final int img_pb_50_16 = 2131231257;
  
      public static final int img_pb_50_16_active = 2131231258;
  
      public static final int img_pinyin_10_hb = 2131231259;
  
      public static final int img_pinyin_default_10 = 2131231260;
  
      public static final int img_pinyin_pressed_10 = 2131231261;
  
      public static final int img_quiet_bg = 2131231267;
  
      public static final int img_quiet_volume = 2131231272;
  
      public static final int img_search = 2131231273;
  
      public static final int img_singing_climaxing_bg = 2131231274;
  
      public static final int img_sraech = 2131231275;
  
      public static final int img_tab_default = 2131231276;
  
      public static final int img_tab_press = 2131231277;
  
      public static final int img_xiaoai_blue = 2131231278;
  
      public static final int img_xiaoai_blue_pressed = 2131231279;
  
      public static final int img_xiaoai_green = 2131231280;
  
      public static final int img_xiaoai_green_pressed = 2131231281;
  
      public static final int img_xiaoai_red = 2131231282;
  
      public static final int img_xiaoai_red_pressed = 2131231283;
  
      public static final int img_xiaoai_yellow = 2131231284;
  
      public static final int img_xiaoai_yellow_pressed = 2131231285;
  
      public static final int imitation_effect_sing_good_cheers = 2131231286;
  
      public static final int imitation_label = 2131231287;
  
      public static final int imitation_most_singer = 2131231288;
  
      public static final int imitation_please_excellent = 2131231289;
  
      public static final int imitation_resembles = 2131231290;
  
      public static final int imitation_singer_bg = 2131231291;
  
      public static final int imitation_sound = 2131231292;
  
      public static final int imitation_split_line = 2131231293;
  
      public static final int imitation_tv_bg = 2131231294;
  
      public static final int imitation_where_person = 2131231295;
  
      public static final int inform_bg = 2131231296;
  
      public static final int init_bg = 2131231298;
  
      public static final int item_selected_delete_icon = 2131231300;
  
      public static final int item_selected_drag_icon = 2131231301;
  
      public static final int item_selected_playing_icon = 2131231302;
  
      public static final int item_selected_random_disable = 2131231303;
  
      public static final int item_selected_random_icon = 2131231304;
  
      public static final int item_selected_top_icon = 2131231305;
  
      public static final int iv_space_horizontal = 2131231307;
  
      public static final int iv_space_vertical = 2131231308;
  
      public static final int japanese_icon = 2131231309;
  
      public static final int k_song_inlet_bg = 2131231310;
  
      public static final int k_song_pop_bg = 2131231311;
  
      public static final int key_board_phone_view_bg = 2131231312;
  
      public static final int keyboard_active_key = 2131231313;
  
      public static final int keyboard_arrow_down = 2131231314;
  
      public static final int keyboard_arrow_up = 2131231315;
  
      public static final int keyboard_bg = 2131231316;
  
      public static final int keyboard_bottom_bg_selector = 2131231317;
  
      public static final int keyboard_bottom_frame = 2131231318;
  
      public static final int keyboard_candidate_selector = 2131231319;
  
      public static final int keyboard_delete = 2131231320;
  
      public static final int keyboard_flod_bg_selector = 2131231321;
  
      public static final int keyboard_hand_bg = 2131231322;
  
      public static final int keyboard_key_bg = 2131231323;
  
      public static final int keyboard_key_bg_vertical = 2131231324;
  
      public static final int keyboard_key_h_full_bg = 2131231325;
  
      public static final int keyboard_key_selector = 2131231326;
  
      public static final int keyboard_press_bg = 2131231327;
  
      public static final int keyboard_search_key_selector = 2131231328;
  
      public static final int keyboard_search_key_selector_h_full = 2131231329;
  
      public static final int keyboard_search_key_selector_vertical = 2131231330;
  
      public static final int keyboard_uppercase = 2131231331;
  
      public static final int language_cancel_normal = 2131231332;
  
      public static final int language_cancel_press = 2131231333;
  
      public static final int language_cancel_selector = 2131231334;
  
      public static final int language_confirm_normal = 2131231335;
  
      public static final int language_confirm_press = 2131231336;
  
      public static final int language_confirm_selector = 2131231337;
  
      public static final int language_kuang = 2131231338;
  
      public static final int lao_icon = 2131231339;
  
      public static final int lockscreen_x = 2131231341;
  
      public static final int main_app_des_bg = 2131231342;
  
      public static final int main_atmosphere_intelligent_light_switch_normal = 2131231343;
  
      public static final int main_atmosphere_intelligent_light_switch_selected = 2131231344;
  
      public static final int main_atmosphere_tab_selector = 2131231345;
  
      public static final int main_back_arrow_left_icon = 2131231346;
  
      public static final int main_bg_atmosphere_indicator = 2131231347;
  
      public static final int main_bg_item_singed_song = 2131231348;
  
      public static final int main_bg_scrollbar = 2131231349;
  
      public static final int main_bg_selected_dialog = 2131231350;
  
      public static final int main_bg_selected_list_indicator = 2131231351;
  
      public static final int main_bg_selected_list_top = 2131231352;
  
      public static final int main_bg_selected_normal = 2131231353;
  
      public static final int main_bg_selected_pressed = 2131231354;
  
      public static final int main_bg_sing_item = 2131231355;
  
      public static final int main_bg_sing_item_selected_shape = 2131231356;
  
      public static final int main_bg_sing_item_shape = 2131231357;
  
      public static final int main_bg_sing_mv_tag = 2131231358;
  
      public static final int main_bg_sing_score_tag = 2131231359;
  
      public static final int main_bg_tablayout_tab_normal_shape = 2131231360;
  
      public static final int main_bg_tablayout_tab_selected_shape = 2131231361;
  
      public static final int main_bg_voice_down = 2131231362;
  
      public static final int main_bg_voice_up = 2131231363;
  
      public static final int main_common_detail_back_btn = 2131231364;
  
      public static final int main_common_detail_back_btn_pressed = 2131231365;
  
      public static final int main_common_detail_back_btn_selector = 2131231366;
  
      public static final int main_crl_atmosphere_selector = 2131231367;
  
      public static final int main_crl_backgroud = 2131231368;
  
      public static final int main_crl_bg_play_control = 2131231369;
  
      public static final int main_crl_control_song_selector = 2131231370;
  
      public static final int main_crl_cut_song_selector = 2131231371;
  
      public static final int main_crl_icon_atmosphere = 2131231372;
  
      public static final int main_crl_icon_atmosphere_pressed = 2131231373;
  
      public static final int main_crl_icon_atmosphere_unenable = 2131231374;
  
      public static final int main_crl_icon_contral_voice = 2131231375;
  
      public static final int main_crl_icon_contral_volume = 2131231376;
  
      public static final int main_crl_icon_control_song = 2131231377;
  
      public static final int main_crl_icon_control_song_pressed = 2131231378;
  
      public static final int main_crl_icon_control_song_unenable = 2131231379;
  
      public static final int main_crl_icon_cut_song = 2131231380;
  
      public static final int main_crl_icon_cut_song_pressed = 2131231381;
  
      public static final int main_crl_icon_cut_song_unenable = 2131231382;
  
      public static final int main_crl_icon_follow_song = 2131231383;
  
      public static final int main_crl_icon_follow_song_pressed = 2131231384;
  
      public static final int main_crl_icon_follow_song_unenable = 2131231385;
  
      public static final int main_crl_icon_mute_song = 2131231386;
  
      public static final int main_crl_icon_mute_song_pressed = 2131231387;
  
      public static final int main_crl_icon_mute_song_unenable = 2131231388;
  
      public static final int main_crl_icon_open_song = 2131231389;
  
      public static final int main_crl_icon_open_song_pressed = 2131231390;
  
      public static final int main_crl_icon_open_song_unenable = 2131231391;
  
      public static final int main_crl_icon_pause_song = 2131231392;
  
      public static final int main_crl_icon_pause_song_pressed = 2131231393;
  
      public static final int main_crl_icon_pause_song_unenable = 2131231394;
  
      public static final int main_crl_icon_play_song = 2131231395;
  
      public static final int main_crl_icon_play_song_pressed = 2131231396;
  
      public static final int main_crl_icon_play_song_unenable = 2131231397;
  
      public static final int main_crl_icon_primitive_song = 2131231398;
  
      public static final int main_crl_icon_primitive_song_pressed = 2131231399;
  
      public static final int main_crl_icon_primitive_song_unenable = 2131231400;
  
      public static final int main_crl_icon_progress_spot = 2131231401;
  
      public static final int main_crl_icon_repeat_song = 2131231402;
  
      public static final int main_crl_icon_repeat_song_pressed = 2131231403;
  
      public static final int main_crl_icon_repeat_song_unenable = 2131231404;
  
      public static final int main_crl_icon_selected_song = 2131231405;
  
      public static final int main_crl_icon_voice_big = 2131231406;
  
      public static final int main_crl_icon_voice_big_pressed = 2131231407;
  
      public static final int main_crl_icon_voice_small = 2131231408;
  
      public static final int main_crl_icon_voice_small_pressed = 2131231409;
  
      public static final int main_crl_pause_song_selector = 2131231410;
  
      public static final int main_crl_primitive_song_selector = 2131231411;
  
      public static final int main_crl_repeat_song_selector = 2131231412;
  
      public static final int main_icon_atmosphere_close = 2131231413;
  
      public static final int main_icon_atmosphere_close_normal = 2131231414;
  
      public static final int main_icon_atmosphere_close_preseed = 2131231415;
  
      public static final int main_icon_atmosphere_light_label = 2131231416;
  
      public static final int main_icon_item_singed_collect = 2131231417;
  
      public static final int main_icon_item_singed_collect_pressed = 2131231418;
  
      public static final int main_icon_main_market = 2131231419;
  
      public static final int main_icon_main_search = 2131231420;
  
      public static final int main_icon_main_service = 2131231421;
  
      public static final int main_icon_main_wifi = 2131231422;
  
      public static final int main_icon_play_random = 2131231423;
  
      public static final int main_icon_selected_del = 2131231424;
  
      public static final int main_icon_selected_del_selected = 2131231425;
  
      public static final int main_icon_selected_singer_header = 2131231426;
  
      public static final int main_icon_selected_topping = 2131231427;
  
      public static final int main_icon_selected_topping_selected = 2131231428;
  
      public static final int main_icon_singer_defult_header = 2131231429;
  
      public static final int main_icon_song_adopt = 2131231430;
  
      public static final int main_icon_song_adopt_pressed = 2131231431;
  
      public static final int main_icon_song_high = 2131231432;
  
      public static final int main_icon_song_high_pressed = 2131231433;
  
      public static final int main_icon_song_playing = 2131231434;
  
      public static final int main_icon_tablayout_tag = 2131231435;
  
      public static final int main_icon_vol_add = 2131231436;
  
      public static final int main_icon_vol_add_normal = 2131231437;
  
      public static final int main_icon_vol_add_pressed = 2131231438;
  
      public static final int main_icon_vol_reduce = 2131231439;
  
      public static final int main_icon_vol_reduce_normal = 2131231440;
  
      public static final int main_icon_vol_reduce_pressed = 2131231441;
  
      public static final int main_icon_vol_tag = 2131231442;
  
      public static final int main_item_hot_big_icon = 2131231443;
  
      public static final int main_item_hot_icon = 2131231444;
  
      public static final int main_item_singed_collect = 2131231445;
  
      public static final int main_keyboard_btn_default = 2131231446;
  
      public static final int main_keyboard_btn_default_v = 2131231447;
  
      public static final int main_keyboard_btn_del_selector = 2131231448;
  
      public static final int main_keyboard_btn_del_selector_v = 2131231449;
  
      public static final int main_keyboard_btn_pressed = 2131231450;
  
      public static final int main_keyboard_btn_pressed_v = 2131231451;
  
      public static final int main_keyboard_btn_search_selector = 2131231452;
  
      public static final int main_keyboard_btn_search_selector_v = 2131231453;
  
      public static final int main_keyboard_btn_selector = 2131231454;
  
      public static final int main_keyboard_btn_selector_v = 2131231455;
  
      public static final int main_keyboard_icon_jianpan_default_del = 2131231456;
  
      public static final int main_keyboard_icon_jianpan_default_del_v = 2131231457;
  
      public static final int main_keyboard_icon_jianpan_default_search = 2131231458;
  
      public static final int main_keyboard_icon_jianpan_default_search_v = 2131231459;
  
      public static final int main_keyboard_icon_jianpan_pressed_del = 2131231460;
  
      public static final int main_keyboard_icon_jianpan_pressed_del_v = 2131231461;
  
      public static final int main_keyboard_icon_jianpan_pressed_search = 2131231462;
  
      public static final int main_keyboard_icon_jianpan_pressed_search_v = 2131231463;
  
      public static final int main_keyboard_tab_select = 2131231464;
  
      public static final int main_keyboard_tab_selector = 2131231465;
  
      public static final int main_keyborad_more_words_left = 2131231466;
  
      public static final int main_keyborad_more_words_left_v = 2131231467;
  
      public static final int main_keyborad_more_words_right = 2131231468;
  
      public static final int main_keyborad_more_words_right_v = 2131231469;
  
      public static final int main_layer_crl_seekbar_bg = 2131231470;
  
      public static final int main_logo = 2131231471;
  
      public static final int main_menu_bg = 2131231472;
  
      public static final int main_popu_song_more = 2131231473;
  
      public static final int main_scrollbar_bg = 2131231474;
  
      public static final int main_search_content_bg = 2131231475;
  
      public static final int main_search_keyboard_bg = 2131231476;
  
      public static final int main_search_keyboard_bg_v = 2131231477;
  
      public static final int main_search_keyboard_hand_bg_v = 2131231478;
  
      public static final int main_seek_song = 2131231479;
  
      public static final int main_seek_song_playing_bg = 2131231480;
  
      public static final int main_selected_iv_header_bg_draw = 2131231481;
  
      public static final int main_selected_list_des = 2131231482;
  
      public static final int main_selected_singer_defult_header = 2131231483;
  
      public static final int main_selected_song_btn_normal = 2131231484;
  
      public static final int main_selected_song_btn_press = 2131231485;
  
      public static final int main_selected_song_btn_selector = 2131231486;
  
      public static final int main_selector_del = 2131231487;
  
      public static final int main_selector_order_adopt = 2131231488;
  
      public static final int main_selector_order_high = 2131231489;
  
      public static final int main_selector_order_text = 2131231490;
  
      public static final int main_selector_toping = 2131231491;
  
      public static final int main_setting_manager_icon = 2131231492;
  
      public static final int main_setting_thunderstone_icon = 2131231493;
  
      public static final int main_shape_main_search_bg = 2131231494;
  
      public static final int main_sing_tablayout_tab_bg = 2131231495;
  
      public static final int main_singer_bg_layer = 2131231496;
  
      public static final int main_singer_bg_oval = 2131231497;
  
      public static final int main_song_list_no_data = 2131231498;
  
      public static final int main_space_temp_selector = 2131231499;
  
      public static final int main_tab_bg = 2131231500;
  
      public static final int main_tab_bottom_line = 2131231501;
  
      public static final int main_tab_recommend_icon_selected = 2131231502;
  
      public static final int main_thunder_bg = 2131231503;
  
      public static final int main_top_song_list_bg = 2131231504;
  
      public static final int main_top_tab_bg_shape = 2131231505;
  
      public static final int main_triangle_bg = 2131231506;
  
      public static final int main_version_exit_normal_icon = 2131231507;
  
      public static final int main_version_info_close = 2131231508;
  
      public static final int main_version_tools_exit_pressed_icon = 2131231509;
  
      public static final int material_cursor_drawable = 2131231510;
  
      public static final int material_ic_calendar_black_24dp = 2131231511;
  
      public static final int material_ic_clear_black_24dp = 2131231512;
  
      public static final int material_ic_edit_black_24dp = 2131231513;
  
      public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231514;
  
      public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231515;
  
      public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231516;
  
      public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231517;
  
      public static final int material_ic_menu_arrow_down_black_24dp = 2131231518;
  
      public static final int material_ic_menu_arrow_up_black_24dp = 2131231519;
  
      public static final int mb_fans_popup_bg = 2131231520;
  
      public static final int mian_keyboard_hand_view = 2131231521;
  
      public static final int mini_keyboard_bg = 2131231522;
  
      public static final int mini_keyboard_delete = 2131231523;
  
      public static final int mini_keyboard_hand_bg = 2131231524;
  
      public static final int mini_keyboard_singer_bg = 2131231525;
  
      public static final int mtrl_dialog_background = 2131231526;
  
      public static final int mtrl_dropdown_arrow = 2131231527;
  
      public static final int mtrl_ic_arrow_drop_down = 2131231528;
  
      public static final int mtrl_ic_arrow_drop_up = 2131231529;
  
      public static final int mtrl_ic_cancel = 2131231530;
  
      public static final int mtrl_ic_error = 2131231531;
  
      public static final int mtrl_popupmenu_background = 2131231532;
  
      public static final int mtrl_popupmenu_background_dark = 2131231533;
  
      public static final int mtrl_tabs_default_indicator = 2131231534;
  
      public static final int mv_adapter_bg = 2131231535;
  
      public static final int mv_big_img = 2131231536;
  
      public static final int mv_lessen_img = 2131231537;
  
      public static final int myanmar_icon = 2131231538;
  
      public static final int navigation_empty_icon = 2131231539;
  
      public static final int notification_action_background = 2131231540;
  
      public static final int notification_bg = 2131231541;
  
      public static final int notification_bg_low = 2131231542;
  
      public static final int notification_bg_low_normal = 2131231543;
  
      public static final int notification_bg_low_pressed = 2131231544;
  
      public static final int notification_bg_normal = 2131231545;
  
      public static final int notification_bg_normal_pressed = 2131231546;
  
      public static final int notification_icon_background = 2131231547;
  
      public static final int notification_template_icon_bg = 2131231548;
  
      public static final int notification_template_icon_low_bg = 2131231549;
  
      public static final int notification_tile_bg = 2131231550;
  
      public static final int notify_panel_notification_icon_bg = 2131231551;
  
      /**
       * Same ordering rule: num_eight (2131231552) precedes num_one (2131231556), and num_zero is last
       * at 2131231562. A digit-to-drawable mapping cannot be computed from the digit's value.
       */
      public static final int num_eight = 2131231552;
  
      public static final int num_five = 2131231553;
  
      public static final int num_four = 2131231554;
  
      public static final int num_nine = 2131231555;
  
      public static final int num_one = 2131231556;
  
      public static final int num_point = 2131231557;
  
      public static final int num_senven = 2131231558;
  
      public static final int num_six = 2131231559;
  
      public static final int num_three = 2131231560;
  
      public static final int num_two = 2131231561;
  
      public static final int num_zero = 2131231562;
  
      public static final int panel_bottom_bg_a40 = 2131231563;
  
      public static final int party_btn_start_normal = 2131231566;
  
      public static final int party_btn_start_pressed = 2131231567;
  
      public static final int phone_qrcode_pop_bg = 2131231576;
  
      public static final int phone_song_default_bg = 2131231577;
  
      public static final int popu_window_close = 2131231578;
  
      public static final int qr_code_bg_shape = 2131231585;
  
      public static final int recommend_song_name_text_selector = 2131231591;
  
      public static final int saver_screen_bg = 2131231593;
  
      public static final int scankit_appbar_pressed_selected = 2131231594;
  
      public static final int scankit_appbar_pressed_shape = 2131231595;
  
      public static final int scankit_back = 2131231596;
  
      public static final int scankit_dialog_bg = 2131231597;
  
      public static final int scankit_flash_selected_selector2 = 2131231598;
  
      public static final int scankit_flash_selector = 2131231599;
  
      public static final int scankit_flashlight_layer_off = 2131231600;
  
      public static final int scankit_flashlight_layer_on = 2131231601;
  
      public static final int scankit_flashlight_off = 2131231602;
  
      public static final int scankit_flashlight_on = 2131231603;
  
      public static final int scankit_hivision_light = 2131231604;
  
      public static final int scankit_ic_back = 2131231605;
  
      public static final int scankit_ic_back_mirroring = 2131231606;
  
      public static final int scankit_ic_light_off = 2131231607;
  
      public static final int scankit_ic_light_on = 2131231608;
  
      public static final int scankit_ic_photo = 2131231609;
  
      public static final int scankit_photo = 2131231610;
  
      public static final int scankit_scan_light = 2131231611;
  
      public static final int scankit_scan_tail = 2131231612;
  
      public static final int score_bg = 2131231613;
  
      public static final int score_game_bg = 2131231614;
  
      public static final int score_game_calories_icon = 2131231615;
  
      public static final int score_game_calories_left = 2131231616;
  
      public static final int score_game_calories_middle = 2131231617;
  
      public static final int score_game_calories_right = 2131231618;
  
      public static final int score_game_condition_img = 2131231619;
  
      public static final int score_game_fen = 2131231620;
  
      public static final int score_game_fly_point = 2131231621;
  
      public static final int score_game_other_grade_bg = 2131231622;
  
      public static final int score_game_progress = 2131231623;
  
      public static final int score_game_rhythm_icon = 2131231624;
  
      public static final int score_game_rhythm_left = 2131231625;
  
      public static final int score_game_rhythm_middle = 2131231626;
  
      public static final int score_game_rhythm_right = 2131231627;
  
      public static final int score_game_similarity_icon = 2131231628;
  
      public static final int score_game_simillar_left = 2131231629;
  
      public static final int score_game_simillar_middle = 2131231630;
  
      public static final int score_game_simillar_right = 2131231631;
  
      public static final int score_game_sing_correct_left_circle = 2131231632;
  
      public static final int score_game_sing_correct_middle_line = 2131231633;
  
      public static final int score_game_sing_correct_right_circle = 2131231634;
  
      public static final int score_game_sing_error_left_circle = 2131231635;
  
      public static final int score_game_sing_error_middle_line = 2131231636;
  
      public static final int score_game_sing_error_right_circle = 2131231637;
  
      public static final int score_game_standard_left_circle = 2131231638;
  
      public static final int score_game_standard_middle_line = 2131231639;
  
      public static final int score_game_standard_right_circle = 2131231640;
  
      public static final int score_game_total_score_icon = 2131231641;
  
      /**
       * score_left_circle_five (2131231642) through score_left_circle_two (2131231646) also sort by
       * word. A numeric level therefore needs its own lookup to reach the right field.
       */
      public static final int score_left_circle_five = 2131231642;
  
      public static final int score_left_circle_four = 2131231643;
  
      public static final int score_left_circle_one = 2131231644;
  
      public static final int score_left_circle_three = 2131231645;
  
      public static final int score_left_circle_two = 2131231646;
  
      public static final int score_result_bg_full = 2131231647;
  
      public static final int score_result_bg_sidebar = 2131231648;
  
      public static final int score_result_qrcode_bg = 2131231649;
  
      public static final int screen_saver_song_mv_def_bg = 2131231650;
  
      public static final int sd_main_logo = 2131231651;
  
      public static final int search_no_match_icon = 2131231657;
  
      public static final int selected_item_btn_choose = 2131231658;
  
      public static final int selected_song_ad_default_bg = 2131231659;
  
      public static final int selected_song_bg = 2131231660;
  
      public static final int selected_song_download_bg = 2131231661;
  
      public static final int selected_song_function_selector = 2131231662;
  
      public static final int selected_song_top_selector = 2131231663;
  
      public static final int selected_top_btn_bg = 2131231664;
  
      public static final int selected_top_btn_choose = 2131231665;
  
      public static final int selector_cmd_list_item = 2131231666;
  
      public static final int selectplayingtune = 2131231667;
  
      public static final int service_90_expired_pop_bg = 2131231668;
  
      public static final int service_dialog_bg = 2131231669;
  
      public static final int setting_btn_normal = 2131231670;
  
      public static final int setting_btn_press = 2131231671;
  
      public static final int setting_btn_selector = 2131231672;
  
      public static final int setting_cancel_selector = 2131231673;
  
      public static final int setting_confirm_selector = 2131231674;
  
      public static final int setting_num_cancel_normal = 2131231675;
  
      public static final int setting_num_cancel_press = 2131231676;
  
      public static final int setting_num_confirm_normal = 2131231677;
  
      public static final int setting_num_confirm_press = 2131231678;
  
      public static final int setting_num_zero_normal = 2131231679;
  
      public static final int setting_num_zero_press = 2131231680;
  
      public static final int setting_score_close = 2131231681;
  
      public static final int setting_score_open = 2131231682;
  
      public static final int setting_score_selector = 2131231683;
  
      public static final int setting_zero_selector = 2131231684;
  
      public static final int sex_female = 2131231685;
  
      public static final int sex_male = 2131231686;
  
      public static final int shape_editext_cursor = 2131231687;
  
      public static final int sidebar_background = 2131231688;
  
      public static final int sidebar_bg = 2131231689;
  
      public static final int sidebar_bg_stroke = 2131231690;
  
      public static final int sidebar_gift_bg = 2131231691;
  
      public static final int sidebar_gift_item_bg = 2131231692;
  
      public static final int sidebar_item_avator_bg = 2131231693;
  
      public static final int sidebar_item_back = 2131231694;
  
      public static final int sidebar_item_barrage_icon = 2131231695;
  
      public static final int sidebar_item_bascreen_icon = 2131231696;
  
      public static final int sidebar_item_chat_bg = 2131231697;
  
      public static final int sidebar_item_gift_bg = 2131231698;
  
      public static final int sidebar_item_mutiple = 2131231699;
  
      public static final int sidebar_item_order_icon = 2131231700;
  
      public static final int sidebar_item_thum_bg = 2131231701;
  
      public static final int sidebar_item_top_icon = 2131231702;
  
      public static final int sidebar_item_vip = 2131231703;
  
      public static final int sidebar_pic_bg = 2131231704;
  
      public static final int sidebar_pic_item_bg = 2131231705;
  
      public static final int sing_correct_left_circle = 2131231706;
  
      public static final int sing_correct_middle_line = 2131231707;
  
      public static final int sing_correct_right_circle = 2131231708;
  
      public static final int sing_error_left_circle = 2131231709;
  
      public static final int sing_error_middle_line = 2131231710;
  
      public static final int sing_error_right_circle = 2131231711;
  
      public static final int sing_error_score_cursor_bg = 2131231712;
  
      public static final int sing_error_score_point = 2131231713;
  
      public static final int sing_icon_sing_left = 2131231714;
  
      public static final int sing_icon_sing_right = 2131231715;
  
      public static final int singer_big_icon_transparent = 2131231716;
  
      public static final int singer_detail_bg = 2131231717;
  
      public static final int singer_detail_search_icon = 2131231718;
  
      public static final int singer_jump_bg = 2131231719;
  
      public static final int singer_list_mantle = 2131231720;
  
      public static final int singer_list_type = 2131231721;
  
      public static final int singer_mb_fans_default = 2131231722;
  
      public static final int singer_video_cover_bg_h = 2131231723;
  
      public static final int singer_video_cover_bg_v = 2131231724;
  
      public static final int singing_arm = 2131231725;
  
      public static final int singing_clmaxing_expect_btn_selector = 2131231726;
  
      public static final int singing_clmaxing_no_interest_btn_selector = 2131231727;
  
      public static final int singing_expect_img_default = 2131231728;
  
      public static final int singing_expect_img_disable = 2131231729;
  
      public static final int singing_expect_img_selected = 2131231730;
  
      public static final int singing_max_bg = 2131231731;
  
      public static final int singing_no_interest_img_default = 2131231732;
  
      public static final int singing_no_interest_img_disable = 2131231733;
  
      public static final int singing_no_interest_img_selected = 2131231734;
  
      public static final int skin_btn_check = 2131231735;
  
      public static final int skin_btn_check_box = 2131231736;
  
      public static final int skin_btn_check_box_outline_blank = 2131231737;
  
      public static final int skin_btn_radio = 2131231738;
  
      public static final int skin_btn_radio_checked = 2131231739;
  
      public static final int skin_btn_radio_unchecked = 2131231740;
  
      public static final int skin_default = 2131231741;
  
      public static final int skin_select_top = 2131231742;
  
      public static final int small_cambodia_icon = 2131231743;
  
      public static final int small_china_icon = 2131231744;
  
      public static final int small_english_icon = 2131231745;
  
      public static final int snall_lao_icon = 2131231746;
  
      public static final int song_download_icon = 2131231747;
  
      public static final int song_item_cloud_icon = 2131231748;
  
      public static final int song_item_selected_icon = 2131231749;
  
      public static final int song_order_user_head = 2131231750;
  
      public static final int south_korea = 2131231751;
  
      public static final int pelvivex_blue_loading = 2131231752;
  
      public static final int pelvivex_btn_back_selector = 2131231753;
  
      public static final int pelvivex_btn_login_delete = 2131231754;
  
      public static final int pelvivex_btn_login_ok = 2131231755;
  
      public static final int pelvivex_closeicon = 2131231756;
  
      public static final int pelvivex_cuxiao_tabbar = 2131231757;
  
      public static final int pelvivex_foodsearch_input = 2131231758;
  
      public static final int pelvivex_mima_bg = 2131231759;
  
      public static final int pelvivex_mima_input = 2131231760;
  
      public static final int pelvivex_mima_input02 = 2131231761;
  
      public static final int pelvivex_progress_refresh_rotate = 2131231762;
  
      public static final int pelvivex_regdevice_bg = 2131231763;
  
      public static final int pelvivex_roomcell_bg = 2131231764;
  
      public static final int space_air_add = 2131231765;
  
      public static final int space_air_btn_selector = 2131231766;
  
      public static final int space_air_cold = 2131231767;
  
      public static final int space_air_function_bg = 2131231768;
  
      public static final int space_air_function_choose = 2131231769;
  
      public static final int space_air_function_default = 2131231770;
  
      public static final int space_air_function_disable = 2131231771;
  
      public static final int space_air_function_selector = 2131231772;
  
      public static final int space_air_hot = 2131231773;
  
      public static final int space_air_mask = 2131231774;
  
      public static final int space_air_minus = 2131231775;
  
      public static final int space_air_mode = 2131231776;
  
      public static final int space_air_speed_add = 2131231777;
  
      public static final int space_air_speed_add_default = 2131231778;
  
      public static final int space_air_speed_add_disable = 2131231779;
  
      public static final int space_air_speed_add_press = 2131231780;
  
      public static final int space_air_speed_disable = 2131231781;
  
      public static final int space_air_speed_minus = 2131231782;
  
      public static final int space_air_speed_minus_default = 2131231783;
  
      public static final int space_air_speed_minus_disable = 2131231784;
  
      public static final int space_air_speed_minus_press = 2131231785;
  
      /**
       * space_air_speed_one, _three, _two and _zero run 2131231786 to 2131231789 in that order. zero
       * has the highest ID even though it names the lowest speed.
       */
      public static final int space_air_speed_one = 2131231786;
  
      public static final int space_air_speed_three = 2131231787;
  
      public static final int space_air_speed_two = 2131231788;
  
      public static final int space_air_speed_zero = 2131231789;
  
      public static final int space_air_temp_add_default = 2131231790;
  
      public static final int space_air_temp_add_disable = 2131231791;
  
      public static final int space_air_temp_add_press = 2131231792;
  
      public static final int space_air_temp_icon = 2131231793;
  
      public static final int space_air_temp_icon_default = 2131231794;
  
      public static final int space_air_temp_icon_disable = 2131231795;
  
      public static final int space_air_temp_minus_default = 2131231796;
  
      public static final int space_air_temp_minus_disable = 2131231797;
  
      public static final int space_air_temp_minus_press = 2131231798;
  
      public static final int space_air_wind = 2131231799;
  
      public static final int space_dialog_bg = 2131231800;
  
      public static final int space_effect = 2131231801;
  
      public static final int space_function_bg = 2131231802;
  
      /**
       * The space_light_ set runs from eight (2131231803) to two (2131231812). space_light_selected
       * (2131231808) sits between four and seven, so the numbered entries are not a single unbroken
       * run.
       */
      public static final int space_light_eight = 2131231803;
  
      public static final int space_light_five = 2131231804;
  
      public static final int space_light_four = 2131231805;
  
      public static final int space_light_nine = 2131231806;
  
      public static final int space_light_one = 2131231807;
  
      public static final int space_light_selected = 2131231808;
  
      public static final int space_light_seven = 2131231809;
  
      public static final int space_light_six = 2131231810;
  
      public static final int space_light_three = 2131231811;
  
      public static final int space_light_two = 2131231812;
  
      public static final int space_main = 2131231813;
  
      public static final int space_main_light = 2131231814;
  
      public static final int space_mv = 2131231815;
  
      public static final int space_mv_one = 2131231816;
  
      public static final int space_mv_selected = 2131231817;
  
      public static final int space_mv_two = 2131231818;
  
      public static final int space_top_check = 2131231819;
  
      public static final int space_top_default = 2131231820;
  
      public static final int space_top_press = 2131231821;
  
      public static final int space_top_selector = 2131231822;
  
      public static final int space_tune_bg = 2131231823;
  
      /**
       * space_tune_four (2131231824) comes before space_tune_one (2131231825), and space_tune_selected
       * (2131231826) is interleaved before three and two.
       */
      public static final int space_tune_four = 2131231824;
  
      public static final int space_tune_one = 2131231825;
  
      public static final int space_tune_selected = 2131231826;
  
      public static final int space_tune_three = 2131231827;
  
      public static final int space_tune_two = 2131231828;
  
      public static final int space_turn_off_display_off = 2131231829;
  
      public static final int space_turn_off_display_on = 2131231830;
  
      public static final int space_tv_default = 2131231831;
  
      public static final int space_tv_lrc_default = 2131231832;
  
      public static final int standard_left_circle = 2131231833;
  
      public static final int standard_middle_line = 2131231834;
  
      public static final int standard_right_circle = 2131231835;
  
      public static final int standard_score_cursor_bg = 2131231836;
  
      public static final int standard_score_point = 2131231837;
  
      public static final int static_score_cursor_bg = 2131231838;
  
      public static final int static_score_point = 2131231839;
  
      public static final int tab_bottom_line_bg_shape = 2131231840;
  
      public static final int tab_btn_selector = 2131231841;
  
      public static final int tab_indicator_bg_seletor = 2131231842;
  
      public static final int tab_indicator_bg_shape = 2131231843;
  
      public static final int test_custom_background = 2131231844;
  
      public static final int third_app_a40_default = 2131231847;
  
      public static final int third_app_default = 2131231848;
  
      public static final int third_app_setting = 2131231850;
  
      public static final int third_app_setting_a40 = 2131231851;
  
      public static final int third_app_zhuanbo = 2131231852;
  
      public static final int third_app_zhuanbo_a40 = 2131231853;
  
      public static final int title_back_icon = 2131231855;
  
      public static final int tooltip_frame_dark = 2131231856;
  
      public static final int tooltip_frame_light = 2131231857;
  
      public static final int top_main_search_icon = 2131231858;
  
      public static final int top_main_search_normal = 2131231859;
  
      public static final int top_main_search_pressed = 2131231860;
  
      public static final int top_main_search_selector = 2131231861;
  
      public static final int top_qrcode_icon = 2131231862;
  
      public static final int top_search_icon = 2131231863;
  
      public static final int top_server_icon = 2131231864;
  
      public static final int tv_score_game_fail_bg = 2131231865;
  
      public static final int tv_score_game_success_bg = 2131231866;
  
      public static final int ui_component_content_background = 2131231867;
  
      public static final int ui_component_icon1 = 2131231868;
  
      public static final int ui_component_level_background = 2131231869;
  
      public static final int update_point = 2131231870;
  
      public static final int user_song_head_bg = 2131231871;
  
      public static final int user_song_head_default = 2131231872;
  
      public static final int vietnam_icon = 2131231873;
  
      public static final int vip_head_bg = 2131231874;
  
      public static final int volume_big_thumb = 2131231875;
  
      public static final int volume_big_thumb_img = 2131231876;
  
      public static final int volume_dialog_bg = 2131231877;
  
      public static final int volume_progressbar_big_drawable = 2131231878;
  
      public static final int volume_progressbar_drawable = 2131231879;
  
      public static final int volume_small_thumb_img = 2131231880;
  
      public static final int volume_thumb = 2131231881;
  
      public static final int wifi_pop_bg_shape = 2131231882;
  
      public static final int wifi_pop_triangle_up_shape = 2131231883;
  
      public static final int xiao_ai_alert_light_bg = 2131231884;
  
      public static final int xiao_ai_h = 2131231885;
  
      public static final int xiao_ai_loading = 2131231886;
  
      public static final int xiao_ai_loading_silent = 2131231887;
  
      public static final int xiao_ai_radio = 2131231888;
  
      public static final int xiao_ai_silent = 2131231889;
  
      public static final int xiao_ai_skill_blue_selector = 2131231890;
  
      public static final int xiao_ai_skill_green_selector = 2131231891;
  
      public static final int xiao_ai_skill_red_selector = 2131231892;
  
      public static final int xiao_ai_skill_yellow_selector = 2131231893;
  
      /**
       * The last field is 2131231894 and the first is 2131230727. That span holds 1168 possible
       * values, but this class declares 972 fields, so a value inside the range is not guaranteed to
       * be one of these drawables.
       */
      public static final int xiao_ai_wake_icon = 2131231894;
    }

    /*
     * Maps each named string resource to the fixed int ID that Android resource calls such as
     * Resources.getString(int) or TextView.setText(int) take, so code can refer to a string by field
     * name instead of a bare number. There are no methods, no mutable state and no required call
     * order: callers only read a field and pass its value on. The fields run in ASCII order of their
     * names, and their values rise strictly in that same order, so every value is unique. The values
     * do not run without breaks, so an ID can only be obtained by naming its field, never by
     * arithmetic on another one.
     */


    /**
     * Holds only public static final int fields initialised with literals, so each is a compile-time
     * constant. Java copies such a constant's number into every class that reads it, so a class
     * compiled against these numbers keeps them even if this table changes, and both must be rebuilt
     * together. Being constants, the fields can also serve as switch case labels. Every value is
     * positive and none is zero, from 2131689472 up to 2131690140, well under Integer.MAX_VALUE of
     * 2147483647.
     */
    public static final class string {
      /**
       * M comes first even though lowercase names follow, because ordering is by character code and
       * uppercase 'M' (77) is below every lowercase letter such as 'a' (97). Its value, 2131689472, is
       * the smallest in the table, and all offsets in the comments below are measured from it.
       */
      public static final int M=2131689472;
      /**
       * At the top of the table the offset from M equals the field's position: a_cache is 2131689473,
       * offset 1, and it is also the second field. That match stops at the first break in the values,
       * so a position never stands in for an ID.
       */
      public static final int a_cache=2131689473;
      public static final int abc_action_bar_home_description=2131689474;
      public static final int abc_action_bar_up_description=2131689475;
      public static final int abc_action_menu_overflow_description=2131689476;
      public static final int abc_action_mode_done=2131689477;
      /**
       * The name with an underscore after "activity" comes before
       * abc_activitychooserview_choose_application on the next line, because '_' (95) sorts below 'c'
       * (99). Values follow the same order, 2131689478 and then 2131689479.
       */
      public static final int abc_activity_chooser_view_see_all=2131689478;
      public static final int abc_activitychooserview_choose_application=2131689479;
      public static final int abc_capital_off=2131689480;
      public static final int abc_capital_on=2131689481;
      public static final int abc_menu_alt_shortcut_label=2131689482;
      public static final int abc_menu_ctrl_shortcut_label=2131689483;
      public static final int abc_menu_delete_shortcut_label=2131689484;
      public static final int abc_menu_enter_shortcut_label=2131689485;
      public static final int abc_menu_function_shortcut_label=2131689486;
      public static final int abc_menu_meta_shortcut_label=2131689487;
      public static final int abc_menu_shift_shortcut_label=2131689488;
      public static final int abc_menu_space_shortcut_label=2131689489;
      public static final int abc_menu_sym_shortcut_label=2131689490;
      public static final int abc_prepend_shortcut_label=2131689491;
      public static final int abc_search_hint=2131689492;
      public static final int abc_searchview_description_clear=2131689493;
      public static final int abc_searchview_description_query=2131689494;
      public static final int abc_searchview_description_search=2131689495;
      public static final int abc_searchview_description_submit=2131689496;
      public static final int abc_searchview_description_voice=2131689497;
      public static final int abc_shareactionprovider_share_with=2131689498;
      public static final int abc_shareactionprovider_share_with_application=2131689499;
      public static final int abc_toolbar_collapse_description=2131689500;
      public static final int all_app=2131689501;
      public static final int all_song_text=2131689502;
      public static final int app_broadcast=2131689503;
      public static final int app_downing=2131689504;
      public static final int app_install=2131689505;
      public static final int app_installing=2131689506;
      /**
       * app_name (2131689507) and app_name_test (2131689508) are separate resources with separate IDs.
       * A name that is a prefix of another name always sorts first.
       */
      public static final int app_name=2131689507;
      public static final int app_name_test=2131689508;
      public static final int app_open=2131689509;
      public static final int app_pause=2131689510;
      public static final int app_setting=2131689511;
      public static final int app_setting_ai=2131689512;
      public static final int app_setting_ai_start=2131689513;
      public static final int app_setting_manager=2131689514;
      public static final int app_setting_pwd_hint=2131689515;
      public static final int app_setting_score=2131689516;
      public static final int app_setting_score_hint=2131689517;
      public static final int app_setting_screen=2131689518;
      public static final int app_setting_screen_start=2131689519;
      public static final int app_setting_thunder=2131689520;
      public static final int app_setting_upgrade=2131689521;
      public static final int app_setting_upgrade_start=2131689522;
      public static final int app_setting_wifi=2131689523;
      public static final int app_setting_wifi_name=2131689524;
      public static final int app_setting_wifi_pwd=2131689525;
      public static final int app_size=2131689526;
      public static final int app_uninstall=2131689527;
      public static final int app_version=2131689528;
      public static final int appbar_scrolling_view_behavior=2131689529;
      public static final int atmosphere_barrage=2131689530;
      public static final int atmosphere_barrage_hint=2131689531;
      public static final int atmosphere_emoji_hint=2131689532;
      public static final int atmosphere_emoticon=2131689533;
      public static final int atmosphere_intelligent_light=2131689534;
      public static final int atmosphere_light=2131689535;
      /**
       * The values jump here from atmosphere_light at 2131689535 to 2131689542, a difference of 7, so
       * six numbers between them belong to no field of this class. This field is the 65th in the table
       * but sits at offset 70 from M, which is why position-based lookups cannot work.
       */
      public static final int birthday_party_alert_content=2131689542;
      public static final int birthday_party_content=2131689543;
      public static final int birthday_party_item_title=2131689544;
      public static final int birthday_party_start_success=2131689545;
      public static final int birthday_party_title=2131689546;
      public static final int birthday_resource_prepared=2131689547;
      public static final int birthday_theme_content=2131689548;
      public static final int birthday_title=2131689549;
      public static final int bit_rate=2131689550;
      public static final int bottom_sheet_behavior=2131689551;
      public static final int bottomsheet_action_expand_halfway=2131689552;
      public static final int broadcast_fragment_promptly=2131689553;
      public static final int broadcast_fragment_promptly_exit=2131689554;
      public static final int broadcast_fragment_promptly_hint_tv=2131689555;
      public static final int broadcast_fragment_title=2131689556;
      public static final int brvah_load_complete=2131689557;
      public static final int brvah_load_end=2131689558;
      public static final int brvah_load_failed=2131689559;
      public static final int brvah_loading=2131689560;
      /**
       * Another break: brvah_loading is 2131689560 and call_failed is 2131689564, so three numbers are
       * skipped before the call_ names start.
       */
      public static final int call_failed=2131689564;
      public static final int call_quiet_text=2131689565;
      public static final int call_success=2131689566;
      /**
       * cancel (2131689568) is one of several cancel-like names, along with control_call_cancel,
       * erp_call_cancel, mtrl_picker_cancel, strNetworkTipsCancelBtn and strUpgradeDialogCancelBtn.
       * Each has its own ID, so the string shown depends on which field is named, and picking the
       * wrong one still compiles.
       */
      public static final int cancel=2131689568;
      public static final int cancel_failed=2131689569;
      public static final int cancel_success=2131689570;
      public static final int change_song_quiet_text=2131689571;
      public static final int character_counter_content_description=2131689572;
      public static final int character_counter_overflowed_content_description=2131689573;
      public static final int character_counter_pattern=2131689574;
      public static final int check_upgrade=2131689575;
      public static final int chip_text=2131689576;
      public static final int choice_birthday_theme=2131689577;
      public static final int choice_propose_theme=2131689578;
      public static final int clear_text_end_icon_content_description=2131689579;
      public static final int close_display_show=2131689580;
      /**
       * control_bar_accom (2131689582) and control_bar_accompany (2131689583) are adjacent but
       * distinct entries. The shorter name sorts first because it is a prefix of the longer one.
       */
      public static final int control_bar_accom=2131689582;
      public static final int control_bar_accompany=2131689583;
      public static final int control_bar_air=2131689584;
      public static final int control_bar_call=2131689585;
      public static final int control_bar_cancel_screen=2131689586;
      public static final int control_bar_control=2131689587;
      public static final int control_bar_cut_song=2131689588;
      public static final int control_bar_drink=2131689589;
      public static final int control_bar_light=2131689590;
      public static final int control_bar_mic_vol=2131689591;
      public static final int control_bar_music_vol=2131689592;
      public static final int control_bar_mute=2131689593;
      public static final int control_bar_orig=2131689594;
      public static final int control_bar_pause=2131689595;
      public static final int control_bar_play=2131689596;
      public static final int control_bar_play_back=2131689597;
      public static final int control_bar_replay=2131689598;
      public static final int control_bar_screen=2131689599;
      public static final int control_bar_selected=2131689600;
      public static final int control_bar_service=2131689601;
      public static final int control_bar_space=2131689602;
      public static final int control_bar_volume=2131689603;
      public static final int control_call_cancel=2131689604;
      public static final int control_call_device=2131689605;
      public static final int control_call_fork=2131689606;
      public static final int control_call_ing=2131689607;
      public static final int control_call_order=2131689608;
      public static final int control_call_service=2131689609;
      public static final int control_guide=2131689610;
      public static final int control_high=2131689611;
      public static final int control_hook=2131689612;
      public static final int control_record=2131689613;
      public static final int control_score=2131689614;
      public static final int control_transliteration=2131689615;
      /**
       * direct_start lies between two breaks: the value before it is 2131689615, so seven numbers are
       * skipped. The next field is 2131689633, so nine more are skipped after it.
       */
      public static final int direct_start=2131689623;
      public static final int edit_input_theme_name=2131689633;
      public static final int electronic_party_content=2131689634;
      public static final int electronic_party_item_title=2131689635;
      public static final int electronic_title=2131689636;
      public static final int end_birthday_party_content=2131689637;
      public static final int end_party_theme_text=2131689638;
      public static final int end_propose_party_content=2131689639;
      public static final int enter_party=2131689640;
      public static final int erp_call_cancel=2131689641;
      /**
       * Breaks of one number on each side: erp_call_cancel is 2131689641, this field is 2131689643,
       * and exit_electronic_model_content jumps to 2131689647.
       */
      public static final int error_icon_content_description=2131689643;
      public static final int exit_electronic_model_content=2131689647;
      public static final int exit_quiet_model_content=2131689648;
      public static final int exposed_dropdown_menu_content_description=2131689649;
      public static final int fab_transformation_scrim_behavior=2131689650;
      public static final int fab_transformation_sheet_behavior=2131689651;
      public static final int feature_not_open=2131689652;
      public static final int fen=2131689653;
      public static final int follow_box_feature_tip=2131689654;
      public static final int fps=2131689655;
      public static final int game_alert_exit_app=2131689656;
      public static final int game_app_not_installed=2131689657;
      public static final int game_back=2131689658;
      public static final int game_exit_app=2131689659;
      public static final int game_menu_control=2131689660;
      public static final int game_menu_original_voc=2131689661;
      /**
       * The largest break in the table: game_menu_original_voc is 2131689661 and this field is
       * 2131689691, a difference of 30, so 29 numbers in between are used by no field here.
       */
      public static final int hide_bottom_view_on_scroll_behavior=2131689691;
      /**
       * home_90_popular sorts before home_a40_90_popular because the digit '9' (57) is below 'a' (97).
       * Their values follow suit, 2131689692 then 2131689693.
       */
      public static final int home_90_popular=2131689692;
      public static final int home_a40_90_popular=2131689693;
      public static final int home_ai_info=2131689694;
      public static final int home_all_app=2131689695;
      public static final int home_all_song_list=2131689696;
      public static final int home_app_setting_page=2131689697;
      public static final int home_bind_room_title=2131689698;
      public static final int home_broadcast=2131689699;
      public static final int home_de_song=2131689700;
      public static final int home_full_screen_mv=2131689701;
      public static final int home_idol_drama_series=2131689702;
      public static final int home_incorrect_password=2131689703;
      public static final int home_love_duet=2131689704;
      public static final int home_not_search_song=2131689705;
      public static final int home_party=2131689706;
      public static final int home_rank=2131689707;
      public static final int home_rebind_pop_alert_text=2131689708;
      public static final int home_room_info=2131689709;
      public static final int home_room_name=2131689710;
      public static final int home_search_only_song=2131689711;
      public static final int home_service_not_config=2131689712;
      public static final int home_singer=2131689713;
      public static final int home_singer_side_all=2131689714;
      public static final int home_singer_side_group=2131689715;
      public static final int home_singer_side_hk=2131689716;
      public static final int home_singer_side_jpn=2131689717;
      public static final int home_singer_side_land=2131689718;
      public static final int home_singer_side_man=2131689719;
      public static final int home_singer_side_us=2131689720;
      public static final int home_singer_side_woman=2131689721;
      public static final int home_singer_title=2131689722;
      public static final int home_song_name=2131689723;
      public static final int home_sure_rebind_room=2131689724;
      public static final int home_user_no_song_list=2131689725;
      public static final int home_user_singed_song=2131689726;
      public static final int home_xiao_ai_hello_alert=2131689727;
      public static final int home_xiao_ai_skill_alert_text=2131689728;
      public static final int home_youtube=2131689729;
      /**
       * hour, like minute and second further down, is a short single-word name with its own ID. It is
       * unrelated to the material_ entries that carry similar words, such as material_hour_suffix and
       * material_timepicker_hour.
       */
      public static final int hour=2131689730;
      public static final int icon_content_description=2131689731;
      public static final int init_action_copy=2131689732;
      public static final int init_action_file_fail=2131689733;
      public static final int init_action_osd_copy_sdcard=2131689734;
      public static final int init_action_unzip=2131689735;
      public static final int init_completed=2131689736;
      public static final int init_default_config_success=2131689737;
      public static final int init_default_config_title=2131689738;
      public static final int init_fire_emergency=2131689739;
      public static final int init_fire_emergency_no_fire=2131689740;
      public static final int init_home_page=2131689741;
      public static final int init_home_page_exception=2131689742;
      public static final int init_home_page_failed=2131689743;
      public static final int init_home_page_successful=2131689744;
      public static final int init_load_get_dhcp_server_success=2131689745;
      public static final int init_load_get_server_info_success=2131689746;
      public static final int init_load_home_page_fail=2131689747;
      public static final int init_load_home_page_finish=2131689748;
      public static final int init_load_home_page_start=2131689749;
      public static final int init_load_local_mac_address_fail=2131689750;
      public static final int init_load_okhttp_net_fail=2131689751;
      public static final int init_load_read_book_fail=2131689752;
      public static final int init_load_read_book_finish=2131689753;
      public static final int init_load_thunder_ndk_fail=2131689754;
      public static final int init_load_thunder_ndk_success=2131689755;
      public static final int init_preload_bind_system_setting_service_fail=2131689756;
      public static final int init_preload_bind_system_setting_service_success=2131689757;
      public static final int init_preload_bind_upgrade_service_fail=2131689758;
      public static final int init_preload_bind_upgrade_service_success=2131689759;
      public static final int init_preload_copy_to_sd=2131689760;
      public static final int init_preload_copy_to_sd_success=2131689761;
      public static final int init_preload_resource=2131689762;
      public static final int init_preload_resource_fail=2131689763;
      public static final int init_preload_resource_sucess=2131689764;
      public static final int init_py_dict_success=2131689765;
      public static final int init_py_dict_title=2131689766;
      public static final int init_retry_time=2131689767;
      public static final int init_retry_time_out=2131689768;
      public static final int init_scan_code=2131689769;
      public static final int init_service_player=2131689770;
      public static final int init_service_player_successful=2131689771;
      public static final int init_tdconfig=2131689772;
      public static final int init_tdconfig_get_server_list_fail=2131689773;
      public static final int init_tdconfig_get_soft_dog_fail=2131689774;
      public static final int init_tdconfig_get_soft_dog_success=2131689775;
      public static final int init_tdconfig_server_ip_success=2131689776;
      public static final int init_tdconfig_success=2131689777;
      public static final int is_back=2131689778;
      public static final int item_view_role_description=2131689779;
      public static final int kefu=2131689780;
      public static final int key_keyboard=2131689781;
      public static final int key_number=2131689782;
      public static final int key_search=2131689783;
      public static final int key_space=2131689784;
      public static final int keyboard_confirm=2131689785;
      public static final int keyboard_english=2131689786;
      public static final int keyboard_hand=2131689787;
      public static final int keyboard_initials=2131689788;
      public static final int keyboard_japan=2131689789;
      public static final int keyboard_korea=2131689790;
      public static final int keyboard_letter=2131689791;
      public static final int keyboard_phone=2131689792;
      public static final int keyboard_pinyin=2131689793;
      public static final int keyboard_search_no_context=2131689794;
      public static final int keyboard_segmentation=2131689795;
      public static final int keyboard_str_soft_keyboard_confirm=2131689796;
      public static final int keyboard_str_soft_keyboard_space=2131689797;
      public static final int language_select=2131689798;
      public static final int launcher_system_backing=2131689799;
      /**
       * Digits sort before letters, so the _9_grid entry precedes layout_soft_keyboard_complete,
       * english and hand, with values rising from 2131689800.
       */
      public static final int layout_soft_keyboard_9_grid=2131689800;
      public static final int layout_soft_keyboard_complete=2131689801;
      public static final int layout_soft_keyboard_english=2131689802;
      public static final int layout_soft_keyboard_hand=2131689803;
      public static final int light_model=2131689804;
      public static final int load_cost=2131689805;
      public static final int logo=2131689806;
      /**
       * The values jump from logo at 2131689806 to 2131689810 here, and again from this pair to maohao
       * at 2131689815, three numbers skipped each time.
       */
      public static final int main_contact_thunder_stone_title_one=2131689810;
      public static final int main_contact_thunder_stone_title_two=2131689811;
      public static final int maohao=2131689815;
      public static final int market_service=2131689816;
      public static final int material_clock_display_divider=2131689817;
      public static final int material_clock_toggle_content_description=2131689818;
      public static final int material_hour_selection=2131689819;
      public static final int material_hour_suffix=2131689820;
      public static final int material_minute_selection=2131689821;
      public static final int material_minute_suffix=2131689822;
      public static final int material_slider_range_end=2131689823;
      public static final int material_slider_range_start=2131689824;
      public static final int material_timepicker_am=2131689825;
      public static final int material_timepicker_clock_mode_description=2131689826;
      public static final int material_timepicker_hour=2131689827;
      public static final int material_timepicker_minute=2131689828;
      public static final int material_timepicker_pm=2131689829;
      public static final int material_timepicker_select_time=2131689830;
      public static final int material_timepicker_text_input_mode_description=2131689831;
      public static final int microphone=2131689832;
      public static final int minute=2131689833;
      public static final int mtrl_badge_numberless_content_description=2131689834;
      public static final int mtrl_chip_close_icon_content_description=2131689835;
      public static final int mtrl_exceed_max_badge_number_content_description=2131689836;
      public static final int mtrl_exceed_max_badge_number_suffix=2131689837;
      public static final int mtrl_picker_a11y_next_month=2131689838;
      public static final int mtrl_picker_a11y_prev_month=2131689839;
      public static final int mtrl_picker_announce_current_selection=2131689840;
      public static final int mtrl_picker_cancel=2131689841;
      public static final int mtrl_picker_confirm=2131689842;
      public static final int mtrl_picker_date_header_selected=2131689843;
      public static final int mtrl_picker_date_header_title=2131689844;
      public static final int mtrl_picker_date_header_unselected=2131689845;
      public static final int mtrl_picker_day_of_week_column_header=2131689846;
      public static final int mtrl_picker_invalid_format=2131689847;
      public static final int mtrl_picker_invalid_format_example=2131689848;
      public static final int mtrl_picker_invalid_format_use=2131689849;
      public static final int mtrl_picker_invalid_range=2131689850;
      public static final int mtrl_picker_navigate_to_year_description=2131689851;
      public static final int mtrl_picker_out_of_range=2131689852;
      public static final int mtrl_picker_range_header_only_end_selected=2131689853;
      public static final int mtrl_picker_range_header_only_start_selected=2131689854;
      public static final int mtrl_picker_range_header_selected=2131689855;
      public static final int mtrl_picker_range_header_title=2131689856;
      public static final int mtrl_picker_range_header_unselected=2131689857;
      public static final int mtrl_picker_save=2131689858;
      public static final int mtrl_picker_text_input_date_hint=2131689859;
      public static final int mtrl_picker_text_input_date_range_end_hint=2131689860;
      public static final int mtrl_picker_text_input_date_range_start_hint=2131689861;
      public static final int mtrl_picker_text_input_day_abbr=2131689862;
      public static final int mtrl_picker_text_input_month_abbr=2131689863;
      public static final int mtrl_picker_text_input_year_abbr=2131689864;
      public static final int mtrl_picker_toggle_to_calendar_input_mode=2131689865;
      public static final int mtrl_picker_toggle_to_day_selection=2131689866;
      public static final int mtrl_picker_toggle_to_text_input_mode=2131689867;
      public static final int mtrl_picker_toggle_to_year_selection=2131689868;
      public static final int music=2131689869;
      public static final int no_add_song=2131689870;
      public static final int no_data=2131689871;
      /**
       * Two breaks of three numbers surround the next entries: no_data is 2131689871, this field is
       * 2131689875, and not_config_call_feature is 2131689879.
       */
      public static final int no_song_quickly_order_song=2131689875;
      public static final int not_config_call_feature=2131689879;
      public static final int not_open_room=2131689880;
      public static final int order_song_not_open_room_alert=2131689881;
      public static final int other_version=2131689882;
      public static final int pad_qr_code_alert=2131689886;
      public static final int party=2131689887;
      public static final int party_are_you_sure_open=2131689888;
      public static final int party_elect_party_resource_prepareing=2131689889;
      public static final int party_no_results_found=2131689890;
      public static final int party_start_edm_party_alert=2131689891;
      public static final int password_toggle_content_description=2131689895;
      public static final int path_password_eye=2131689896;
      public static final int path_password_eye_mask_strike_through=2131689897;
      public static final int path_password_eye_mask_visible=2131689898;
      public static final int path_password_strike_through=2131689899;
      public static final int phone_click_song=2131689900;
      public static final int phone_scan_qrcode=2131689901;
      public static final int please_open_room=2131689902;
      public static final int popup_know=2131689903;
      public static final int propose_party_alert_content=2131689904;
      public static final int propose_party_content=2131689905;
      public static final int propose_party_item_title=2131689906;
      public static final int propose_party_start_success=2131689907;
      public static final int propose_party_title=2131689908;
      public static final int propose_resource_prepared=2131689909;
      public static final int propose_theme_content=2131689910;
      public static final int propose_title=2131689911;
      public static final int quiet_bar_party_alert_content=2131689912;
      public static final int quiet_party_content=2131689913;
      public static final int quiet_party_item_title=2131689914;
      public static final int quiet_random_text=2131689915;
      public static final int rank_type_title=2131689916;
      public static final int re_again_click_back_exit=2131689917;
      /**
       * restart_select_theme_text is 2131689920, three above re_again_click_back_exit at 2131689917,
       * so two numbers are skipped.
       */
      public static final int restart_select_theme_text=2131689920;
      public static final int rom_bind=2131689921;
      public static final int scankit_confirm=2131689922;
      public static final int scankit_light=2131689923;
      public static final int scankit_light_off=2131689924;
      public static final int scankit_no_code_tip=2131689925;
      public static final int scankit_scan_tip=2131689926;
      public static final int scankit_talkback_back=2131689927;
      public static final int scankit_talkback_photo=2131689928;
      public static final int scankit_title=2131689929;
      public static final int scankit_title_all=2131689930;
      public static final int scankit_title_all_level_two=2131689931;
      public static final int scankit_title_qr=2131689932;
      public static final int scankit_title_qr_level_two=2131689933;
      public static final int score_result_no_next_song=2131689934;
      public static final int score_result_score_hint=2131689935;
      public static final int score_result_score_hint_next=2131689936;
      public static final int score_result_song_hint=2131689937;
      public static final int score_result_total_score=2131689938;
      public static final int search_album=2131689939;
      public static final int search_birthday_party_search_alert=2131689940;
      public static final int search_close=2131689941;
      public static final int search_go_open=2131689942;
      public static final int search_guess_change_song=2131689943;
      public static final int search_guess_your_song=2131689944;
      public static final int search_menu_title=2131689945;
      public static final int search_more=2131689946;
      public static final int search_no_result=2131689947;
      public static final int search_propose_party_search_alert=2131689948;
      /**
       * search_signer (2131689949), search_song_singer (2131689952) and home_singer (2131689713) are
       * three different resources. Near-identical names do not share IDs, so each caller must name the
       * exact field it means.
       */
      public static final int search_signer=2131689949;
      public static final int search_song=2131689950;
      public static final int search_song_request_feedback=2131689951;
      public static final int search_song_singer=2131689952;
      public static final int second=2131689953;
      public static final int seek_cost=2131689954;
      public static final int seek_load_cost=2131689955;
      public static final int select_dj_class=2131689956;
      public static final int select_order_song_list_no_data=2131689957;
      public static final int select_sang_song_list_no_data=2131689958;
      /**
       * Several fields differ only by a short part of their names: select_song_order (2131689960)
       * versus selected_song_order (2131689965), and select_song_random versus selected_song_random.
       * Each is its own resource.
       */
      public static final int select_song_mv=2131689959;
      public static final int select_song_order=2131689960;
      public static final int select_song_random=2131689961;
      public static final int select_song_selected=2131689962;
      public static final int select_song_singed=2131689963;
      public static final int selected_song_delete=2131689964;
      public static final int selected_song_order=2131689965;
      public static final int selected_song_random=2131689966;
      public static final int selected_song_sang=2131689967;
      public static final int selected_song_top=2131689968;
      public static final int server_expired_cloud_song_no_download=2131689969;
      /**
       * A break of 20: server_expired_cloud_song_no_download is 2131689969 and shou is 2131689989, so
       * 19 numbers in between are used by no field of this class.
       */
      public static final int shou=2131689989;
      public static final int show_info=2131689990;
      public static final int singer_mbfans=2131689991;
      public static final int singer_mbfans_popup_tips=2131689992;
      public static final int singer_mbfans_popup_title=2131689993;
      /**
       * song_not_found_in_search is 2131689997, four above singer_mbfans_popup_title at 2131689993, so
       * three numbers are skipped.
       */
      public static final int song_not_found_in_search=2131689997;
      public static final int song_type_title=2131689998;
      public static final int pelvivex_btn_add=2131689999;
      public static final int pelvivex_btn_minis=2131690000;
      public static final int pelvivex_food_back=2131690001;
      public static final int pelvivex_food_cart=2131690002;
      public static final int pelvivex_food_exit=2131690003;
      public static final int pelvivex_food_home=2131690004;
      public static final int pelvivex_food_imgmode=2131690005;
      public static final int pelvivex_food_search=2131690006;
      public static final int pelvivex_food_textmode=2131690007;
      public static final int pelvivex_food_typearrow=2131690008;
      public static final int pelvivex_icon_addzhitai=2131690009;
      public static final int pelvivex_icon_back=2131690010;
      public static final int pelvivex_icon_checkbox=2131690011;
      public static final int pelvivex_icon_checkboxchecked=2131690012;
      public static final int pelvivex_icon_down=2131690013;
      public static final int pelvivex_icon_keyboard=2131690014;
      /**
       * This mixed-case name sorts by character code like all the others. "oneLevelFoodType" falls
       * after "keyboard" and before "selected" because 'o' (111) lies between 'k' (107) and 's' (115).
       * Uppercase letters inside a name affect its place only when they are compared against another
       * name at the same position.
       */
      public static final int pelvivex_icon_oneLevelFoodType=2131690015;
      public static final int pelvivex_icon_selected=2131690016;
      public static final int pelvivex_icon_shuxian=2131690017;
      public static final int pelvivex_icon_up=2131690018;
      public static final int pelvivex_icon_zan=2131690019;
      public static final int pelvivex_mima_clerkicon=2131690020;
      public static final int pelvivex_roombtn_close=2131690021;
      public static final int pelvivex_roombtn_roomqr=2131690022;
      public static final int pelvivex_roombtn_service=2131690023;
      public static final int pelvivex_roombtn_xiaofei=2131690024;
      public static final int pelvivex_scan=2131690025;
      public static final int space_air_condition=2131690026;
      public static final int space_air_condition_air=2131690027;
      public static final int space_air_condition_auto=2131690028;
      public static final int space_air_condition_change_air=2131690029;
      public static final int space_air_condition_change_air_close=2131690030;
      public static final int space_air_condition_change_air_open=2131690031;
      public static final int space_air_condition_cold=2131690032;
      public static final int space_air_condition_hot=2131690033;
      public static final int space_air_condition_off=2131690034;
      public static final int space_air_condition_on=2131690035;
      public static final int space_air_condition_wind=2131690036;
      public static final int space_effect=2131690037;
      public static final int space_light=2131690038;
      public static final int space_light_mode=2131690039;
      public static final int space_mv=2131690040;
      public static final int space_mv_mode=2131690041;
      public static final int space_tune=2131690042;
      public static final int space_turn_display=2131690043;
      public static final int start_birthday_model_content=2131690044;
      public static final int start_birthday_model_content_two=2131690045;
      public static final int start_birthday_model_title=2131690046;
      public static final int start_birthday_name=2131690047;
      public static final int start_party=2131690048;
      public static final int start_propose_model_content=2131690049;
      public static final int start_propose_model_content_two=2131690050;
      public static final int start_propose_model_title=2131690051;
      public static final int start_propose_name=2131690052;
      public static final int start_quiet_party_alert=2131690053;
      public static final int start_xiu_alert=2131690054;
      public static final int status_bar_notification_info_overflow=2131690055;
      /**
       * sterisk_symbol comes before the strNetworkTips entries because 'e' (101) is below 'r' (114) in
       * the fourth letter. Its value, 2131690060, is five above status_bar_notification_info_overflow
       * at 2131690055, so four numbers are skipped.
       */
      public static final int sterisk_symbol=2131690060;
      /**
       * The camelCase names from here to strUpgradeDialogVersionLabel are ordinary fields of the same
       * kind. They are placed by character code among the snake_case names and keep the rising-value
       * rule.
       */
      public static final int strNetworkTipsCancelBtn=2131690061;
      public static final int strNetworkTipsConfirmBtn=2131690062;
      public static final int strNetworkTipsMessage=2131690063;
      public static final int strNetworkTipsTitle=2131690064;
      public static final int strNotificationClickToContinue=2131690065;
      public static final int strNotificationClickToInstall=2131690066;
      public static final int strNotificationClickToRetry=2131690067;
      public static final int strNotificationClickToView=2131690068;
      public static final int strNotificationDownloadError=2131690069;
      public static final int strNotificationDownloadSucc=2131690070;
      public static final int strNotificationDownloading=2131690071;
      public static final int strNotificationHaveNewVersion=2131690072;
      public static final int strToastCheckUpgradeError=2131690073;
      public static final int strToastCheckingUpgrade=2131690074;
      public static final int strToastYourAreTheLatestVersion=2131690075;
      public static final int strUpgradeDialogCancelBtn=2131690076;
      public static final int strUpgradeDialogContinueBtn=2131690077;
      public static final int strUpgradeDialogFeatureLabel=2131690078;
      public static final int strUpgradeDialogFileSizeLabel=2131690079;
      public static final int strUpgradeDialogInstallBtn=2131690080;
      public static final int strUpgradeDialogRetryBtn=2131690081;
      public static final int strUpgradeDialogUpdateTimeLabel=2131690082;
      public static final int strUpgradeDialogUpgradeBtn=2131690083;
      public static final int strUpgradeDialogVersionLabel=2131690084;
      /**
       * str_soft_keyboard_search follows all the strUpgradeDialog names because 'U' (85) is below '_'
       * (95). It is a separate resource from key_search and keyboard_search_no_context.
       */
      public static final int str_soft_keyboard_search=2131690085;
      /**
       * sure (2131690086) is a separate entry from keyboard_confirm, scankit_confirm and
       * mtrl_picker_confirm. Any of them can be passed where a string resource ID is expected, so the
       * choice depends only on which field the caller names.
       */
      public static final int sure=2131690086;
      public static final int sure_exit_prompt=2131690087;
      public static final int tab_base_info_text=2131690088;
      public static final int tab_container_second_classification=2131690089;
      public static final int tab_container_second_european_american=2131690090;
      public static final int tab_container_second_hot_rank=2131690091;
      public static final int tab_container_second_japan_south_korea=2131690092;
      public static final int tab_container_second_jin_mai_bang=2131690093;
      public static final int tab_container_second_ktv_order_song=2131690094;
      public static final int tab_container_second_local_rank=2131690095;
      public static final int tab_container_second_love_song_sing=2131690096;
      public static final int tab_container_second_national_tide=2131690097;
      public static final int tab_container_second_new_songs=2131690098;
      public static final int tab_container_second_singer=2131690099;
      public static final int tab_container_second_song_name=2131690100;
      public static final int tab_container_second_tik_top_rank=2131690101;
      public static final int tab_net_check_text=2131690102;
      public static final int tab_system_set_text=2131690103;
      public static final int tab_upgrade_check_text=2131690104;
      public static final int tab_xiao_ai_check_text=2131690105;
      public static final int tcp_speed=2131690106;
      /**
       * Breaks on both sides of the theme_ pair: tcp_speed is 2131690106 before it, and title_back_tv
       * after it is 2131690116, seven above theme_propose_describe.
       */
      public static final int theme_birthday_describe=2131690108;
      public static final int theme_propose_describe=2131690109;
      public static final int title_back_tv=2131690116;
      public static final int top_phone_desc=2131690117;
      public static final int top_search_desc=2131690118;
      public static final int top_search_tips=2131690119;
      public static final int top_self_service_order_desc=2131690120;
      public static final int tv_entertainment=2131690121;
      public static final int tv_rebind_room=2131690122;
      public static final int tv_recommended=2131690123;
      public static final int tv_service=2131690124;
      public static final int tv_sing=2131690125;
      public static final int tv_sutra=2131690126;
      public static final int tv_update=2131690127;
      public static final int tv_update_desc=2131690128;
      public static final int tv_update_hint=2131690129;
      /**
       * ui_component_app_name (2131690130) and app_name (2131689507) are different resources. Code
       * that reads one does not get the other, whatever their text.
       */
      public static final int ui_component_app_name=2131690130;
      public static final int v_cache=2131690131;
      public static final int vdec=2131690132;
      public static final int vip_hint_one=2131690133;
      public static final int vip_hint_two=2131690134;
      public static final int vol_quiet_text=2131690135;
      public static final int wifi_name=2131690136;
      public static final int wifi_password=2131690137;
      /**
       * xiaoai_speak_err is 2131690139, two above wifi_password at 2131690137, so one number is
       * skipped.
       */
      public static final int xiaoai_speak_err=2131690139;
      /**
       * The last field and the highest value. From M at 2131689472 to here at 2131690140 the span
       * holds 669 numbers, but the table has 555 fields. The 114 numbers left over are exactly the sum
       * of the breaks noted above.
       */
      public static final int xiu_alert_title=2131690140;
    }

    public static final class color {
    private color() {}
      public static final int color_4DFFFFFF = com.pelmezo.ktv.thundertvservice.R.color.color_4DFFFFFF;
      public static final int color_791AFF = com.pelmezo.ktv.thundertvservice.R.color.color_791AFF;
      public static final int color_FF3572 = com.pelmezo.ktv.thundertvservice.R.color.color_FF3572;
      public static final int color_FF48C1 = com.pelmezo.ktv.thundertvservice.R.color.color_FF48C1;
      public static final int color_FFFFFF = com.pelmezo.ktv.thundertvservice.R.color.color_FFFFFF;
      public static final int main_space_text_selector = com.pelmezo.ktv.thundertvservice.R.color.main_space_text_selector;
    }

    public static final class dimen {
    private dimen() {}
      public static final int res_dp_1 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_1;
      public static final int res_dp_111 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_111;
      public static final int res_dp_125 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_125;
      public static final int res_dp_140 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_140;
      public static final int res_dp_144 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_144;
      public static final int res_dp_15 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_15;
      public static final int res_dp_168 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_168;
      public static final int res_dp_188 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_188;
      public static final int res_dp_20 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_20;
      public static final int res_dp_211 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_211;
      public static final int res_dp_25 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_25;
      public static final int res_dp_250 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_250;
      public static final int res_dp_26 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_26;
      public static final int res_dp_274 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_274;
      public static final int res_dp_286 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_286;
      public static final int res_dp_30 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_30;
      public static final int res_dp_308 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_308;
      public static final int res_dp_347 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_347;
      public static final int res_dp_436 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_436;
      public static final int res_dp_54 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_54;
      public static final int res_dp_546 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_546;
      public static final int res_dp_615 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_615;
      public static final int res_dp_630 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_630;
      public static final int res_dp_646 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_646;
      public static final int res_dp_723 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_723;
    }

    public static final class id {
    private id() {}
      public static final int album_info_layout = com.pelmezo.ktv.thundertvservice.R.id.album_info_layout;
      public static final int artist_name = com.pelmezo.ktv.thundertvservice.R.id.artist_name;
      public static final int blurview = com.pelmezo.ktv.thundertvservice.R.id.blurview;
      public static final int broadcast_fragment_item_tv = com.pelmezo.ktv.thundertvservice.R.id.broadcast_fragment_item_tv;
      public static final int broadcast_fragment_promptly_hint_tv = com.pelmezo.ktv.thundertvservice.R.id.broadcast_fragment_promptly_hint_tv;
      public static final int broadcast_fragment_promptly_tv = com.pelmezo.ktv.thundertvservice.R.id.broadcast_fragment_promptly_tv;
      public static final int broadcast_fragment_rv = com.pelmezo.ktv.thundertvservice.R.id.broadcast_fragment_rv;
      public static final int broadcast_fragment_sv = com.pelmezo.ktv.thundertvservice.R.id.broadcast_fragment_sv;
      public static final int btn_air_add = com.pelmezo.ktv.thundertvservice.R.id.btn_air_add;
      public static final int btn_air_minus = com.pelmezo.ktv.thundertvservice.R.id.btn_air_minus;
      public static final int btn_back_home = com.pelmezo.ktv.thundertvservice.R.id.btn_back_home;
      public static final int btn_check_renew = com.pelmezo.ktv.thundertvservice.R.id.btn_check_renew;
      public static final int btn_download = com.pelmezo.ktv.thundertvservice.R.id.btn_download;
      public static final int btn_expect = com.pelmezo.ktv.thundertvservice.R.id.btn_expect;
      public static final int btn_install = com.pelmezo.ktv.thundertvservice.R.id.btn_install;
      public static final int btn_k_song = com.pelmezo.ktv.thundertvservice.R.id.btn_k_song;
      public static final int btn_negative = com.pelmezo.ktv.thundertvservice.R.id.btn_negative;
      public static final int btn_no_interest = com.pelmezo.ktv.thundertvservice.R.id.btn_no_interest;
      public static final int btn_positive = com.pelmezo.ktv.thundertvservice.R.id.btn_positive;
      public static final int btn_refresh_params = com.pelmezo.ktv.thundertvservice.R.id.btn_refresh_params;
      public static final int btn_screen = com.pelmezo.ktv.thundertvservice.R.id.btn_screen;
      public static final int btn_speed_add = com.pelmezo.ktv.thundertvservice.R.id.btn_speed_add;
      public static final int btn_speed_minus = com.pelmezo.ktv.thundertvservice.R.id.btn_speed_minus;
      public static final int btn_tune_add = com.pelmezo.ktv.thundertvservice.R.id.btn_tune_add;
      public static final int btn_tune_minus = com.pelmezo.ktv.thundertvservice.R.id.btn_tune_minus;
      public static final int cb_auto = com.pelmezo.ktv.thundertvservice.R.id.cb_auto;
      public static final int cb_auto_line = com.pelmezo.ktv.thundertvservice.R.id.cb_auto_line;
      public static final int cb_change_air = com.pelmezo.ktv.thundertvservice.R.id.cb_change_air;
      public static final int cb_change_air_fl = com.pelmezo.ktv.thundertvservice.R.id.cb_change_air_fl;
      public static final int cb_power = com.pelmezo.ktv.thundertvservice.R.id.cb_power;
      public static final int cb_power_fl = com.pelmezo.ktv.thundertvservice.R.id.cb_power_fl;
      public static final int cb_score = com.pelmezo.ktv.thundertvservice.R.id.cb_score;
      public static final int cl_air_condition = com.pelmezo.ktv.thundertvservice.R.id.cl_air_condition;
      public static final int cl_bind = com.pelmezo.ktv.thundertvservice.R.id.cl_bind;
      public static final int cl_effect = com.pelmezo.ktv.thundertvservice.R.id.cl_effect;
      public static final int cl_function = com.pelmezo.ktv.thundertvservice.R.id.cl_function;
      public static final int cl_function_close_display = com.pelmezo.ktv.thundertvservice.R.id.cl_function_close_display;
      public static final int cl_guide_line = com.pelmezo.ktv.thundertvservice.R.id.cl_guide_line;
      public static final int cl_item = com.pelmezo.ktv.thundertvservice.R.id.cl_item;
      public static final int cl_light = com.pelmezo.ktv.thundertvservice.R.id.cl_light;
      public static final int cl_phone_song = com.pelmezo.ktv.thundertvservice.R.id.cl_phone_song;
      public static final int cl_random = com.pelmezo.ktv.thundertvservice.R.id.cl_random;
      public static final int cl_score = com.pelmezo.ktv.thundertvservice.R.id.cl_score;
      public static final int cl_search_view = com.pelmezo.ktv.thundertvservice.R.id.cl_search_view;
      public static final int cl_self_service_order = com.pelmezo.ktv.thundertvservice.R.id.cl_self_service_order;
      public static final int cl_speed = com.pelmezo.ktv.thundertvservice.R.id.cl_speed;
      public static final int cl_temp = com.pelmezo.ktv.thundertvservice.R.id.cl_temp;
      public static final int cl_tune = com.pelmezo.ktv.thundertvservice.R.id.cl_tune;
      public static final int cl_wifi = com.pelmezo.ktv.thundertvservice.R.id.cl_wifi;
      public static final int divider = com.pelmezo.ktv.thundertvservice.R.id.divider;
      public static final int gp_tune = com.pelmezo.ktv.thundertvservice.R.id.gp_tune;
      public static final int home_artist_head = com.pelmezo.ktv.thundertvservice.R.id.home_artist_head;
      public static final int home_artist_name = com.pelmezo.ktv.thundertvservice.R.id.home_artist_name;
      public static final int home_xiao_ai_iv = com.pelmezo.ktv.thundertvservice.R.id.home_xiao_ai_iv;
      public static final int hv_progress = com.pelmezo.ktv.thundertvservice.R.id.hv_progress;
      public static final int img_head = com.pelmezo.ktv.thundertvservice.R.id.img_head;
      public static final int indicator_view = com.pelmezo.ktv.thundertvservice.R.id.indicator_view;
      public static final int input_result = com.pelmezo.ktv.thundertvservice.R.id.input_result;
      public static final int item_view = com.pelmezo.ktv.thundertvservice.R.id.item_view;
      public static final int item_view_one = com.pelmezo.ktv.thundertvservice.R.id.item_view_one;
      public static final int item_view_svga_one = com.pelmezo.ktv.thundertvservice.R.id.item_view_svga_one;
      public static final int item_view_svga_three = com.pelmezo.ktv.thundertvservice.R.id.item_view_svga_three;
      public static final int item_view_svga_two = com.pelmezo.ktv.thundertvservice.R.id.item_view_svga_two;
      public static final int item_view_three = com.pelmezo.ktv.thundertvservice.R.id.item_view_three;
      public static final int item_view_two = com.pelmezo.ktv.thundertvservice.R.id.item_view_two;
      public static final int iv_album_bg = com.pelmezo.ktv.thundertvservice.R.id.iv_album_bg;
      public static final int iv_bg = com.pelmezo.ktv.thundertvservice.R.id.iv_bg;
      public static final int iv_box_qrcode = com.pelmezo.ktv.thundertvservice.R.id.iv_box_qrcode;
      public static final int iv_btn_close = com.pelmezo.ktv.thundertvservice.R.id.iv_btn_close;
      public static final int iv_drag_icon = com.pelmezo.ktv.thundertvservice.R.id.iv_drag_icon;
      public static final int iv_drag_icon_video = com.pelmezo.ktv.thundertvservice.R.id.iv_drag_icon_video;
      public static final int iv_fix = com.pelmezo.ktv.thundertvservice.R.id.iv_fix;
      public static final int iv_head = com.pelmezo.ktv.thundertvservice.R.id.iv_head;
      public static final int iv_horizon_view = com.pelmezo.ktv.thundertvservice.R.id.iv_horizon_view;
      public static final int iv_horizontal_bottom_one_view = com.pelmezo.ktv.thundertvservice.R.id.iv_horizontal_bottom_one_view;
      public static final int iv_horizontal_bottom_two_view = com.pelmezo.ktv.thundertvservice.R.id.iv_horizontal_bottom_two_view;
      public static final int iv_horizontal_top_one_view = com.pelmezo.ktv.thundertvservice.R.id.iv_horizontal_top_one_view;
      public static final int iv_horizontal_top_two_view = com.pelmezo.ktv.thundertvservice.R.id.iv_horizontal_top_two_view;
      public static final int iv_main_search_bg = com.pelmezo.ktv.thundertvservice.R.id.iv_main_search_bg;
      public static final int iv_main_search_des = com.pelmezo.ktv.thundertvservice.R.id.iv_main_search_des;
      public static final int iv_main_search_pic = com.pelmezo.ktv.thundertvservice.R.id.iv_main_search_pic;
      public static final int iv_mask_bg = com.pelmezo.ktv.thundertvservice.R.id.iv_mask_bg;
      public static final int iv_order_qrcode = com.pelmezo.ktv.thundertvservice.R.id.iv_order_qrcode;
      public static final int iv_phone_song = com.pelmezo.ktv.thundertvservice.R.id.iv_phone_song;
      public static final int iv_phone_song_bg = com.pelmezo.ktv.thundertvservice.R.id.iv_phone_song_bg;
      public static final int iv_phone_song_des = com.pelmezo.ktv.thundertvservice.R.id.iv_phone_song_des;
      public static final int iv_random = com.pelmezo.ktv.thundertvservice.R.id.iv_random;
      public static final int iv_rank_bg = com.pelmezo.ktv.thundertvservice.R.id.iv_rank_bg;
      public static final int iv_selected_ad = com.pelmezo.ktv.thundertvservice.R.id.iv_selected_ad;
      public static final int iv_self_service_order = com.pelmezo.ktv.thundertvservice.R.id.iv_self_service_order;
      public static final int iv_self_service_order_bg = com.pelmezo.ktv.thundertvservice.R.id.iv_self_service_order_bg;
      public static final int iv_self_service_order_des = com.pelmezo.ktv.thundertvservice.R.id.iv_self_service_order_des;
      public static final int iv_song_bg = com.pelmezo.ktv.thundertvservice.R.id.iv_song_bg;
      public static final int iv_speed = com.pelmezo.ktv.thundertvservice.R.id.iv_speed;
      public static final int iv_temp_icon = com.pelmezo.ktv.thundertvservice.R.id.iv_temp_icon;
      public static final int iv_tune_bg = com.pelmezo.ktv.thundertvservice.R.id.iv_tune_bg;
      public static final int iv_tv = com.pelmezo.ktv.thundertvservice.R.id.iv_tv;
      public static final int iv_user_head = com.pelmezo.ktv.thundertvservice.R.id.iv_user_head;
      public static final int iv_vertical_one_view = com.pelmezo.ktv.thundertvservice.R.id.iv_vertical_one_view;
      public static final int iv_vertical_two_view = com.pelmezo.ktv.thundertvservice.R.id.iv_vertical_two_view;
      public static final int iv_vertical_view = com.pelmezo.ktv.thundertvservice.R.id.iv_vertical_view;
      public static final int mv_bg = com.pelmezo.ktv.thundertvservice.R.id.mv_bg;
      public static final int mv_bg_choose = com.pelmezo.ktv.thundertvservice.R.id.mv_bg_choose;
      public static final int mv_big_img = com.pelmezo.ktv.thundertvservice.R.id.mv_big_img;
      public static final int normal_search_layout = com.pelmezo.ktv.thundertvservice.R.id.normal_search_layout;
      public static final int not_march_text = com.pelmezo.ktv.thundertvservice.R.id.not_march_text;
      public static final int pb_download_song = com.pelmezo.ktv.thundertvservice.R.id.pb_download_song;
      public static final int pre_load_img = com.pelmezo.ktv.thundertvservice.R.id.pre_load_img;
      public static final int rb_air_condition = com.pelmezo.ktv.thundertvservice.R.id.rb_air_condition;
      public static final int rb_cold = com.pelmezo.ktv.thundertvservice.R.id.rb_cold;
      public static final int rb_effect = com.pelmezo.ktv.thundertvservice.R.id.rb_effect;
      public static final int rb_hot = com.pelmezo.ktv.thundertvservice.R.id.rb_hot;
      public static final int rb_light = com.pelmezo.ktv.thundertvservice.R.id.rb_light;
      public static final int rb_mv = com.pelmezo.ktv.thundertvservice.R.id.rb_mv;
      public static final int rb_sang = com.pelmezo.ktv.thundertvservice.R.id.rb_sang;
      public static final int rb_selected = com.pelmezo.ktv.thundertvservice.R.id.rb_selected;
      public static final int rb_wind = com.pelmezo.ktv.thundertvservice.R.id.rb_wind;
      public static final int rectangle_one_img = com.pelmezo.ktv.thundertvservice.R.id.rectangle_one_img;
      public static final int rectangle_one_title = com.pelmezo.ktv.thundertvservice.R.id.rectangle_one_title;
      public static final int rectangle_two_img = com.pelmezo.ktv.thundertvservice.R.id.rectangle_two_img;
      public static final int rectangle_two_title = com.pelmezo.ktv.thundertvservice.R.id.rectangle_two_title;
      public static final int rg_air_condition = com.pelmezo.ktv.thundertvservice.R.id.rg_air_condition;
      public static final int rg_container = com.pelmezo.ktv.thundertvservice.R.id.rg_container;
      public static final int rg_selected = com.pelmezo.ktv.thundertvservice.R.id.rg_selected;
      public static final int rg_space = com.pelmezo.ktv.thundertvservice.R.id.rg_space;
      public static final int root_view = com.pelmezo.ktv.thundertvservice.R.id.root_view;
      public static final int rv_album = com.pelmezo.ktv.thundertvservice.R.id.rv_album;
      public static final int rv_effect = com.pelmezo.ktv.thundertvservice.R.id.rv_effect;
      public static final int rv_function = com.pelmezo.ktv.thundertvservice.R.id.rv_function;
      public static final int rv_light = com.pelmezo.ktv.thundertvservice.R.id.rv_light;
      public static final int rv_rank = com.pelmezo.ktv.thundertvservice.R.id.rv_rank;
      public static final int rv_selected_list = com.pelmezo.ktv.thundertvservice.R.id.rv_selected_list;
      public static final int rv_song_list = com.pelmezo.ktv.thundertvservice.R.id.rv_song_list;
      public static final int rv_tab = com.pelmezo.ktv.thundertvservice.R.id.rv_tab;
      public static final int rv_third_app = com.pelmezo.ktv.thundertvservice.R.id.rv_third_app;
      public static final int search_clean = com.pelmezo.ktv.thundertvservice.R.id.search_clean;
      public static final int search_edit_text = com.pelmezo.ktv.thundertvservice.R.id.search_edit_text;
      public static final int search_search_layout = com.pelmezo.ktv.thundertvservice.R.id.search_search_layout;
      public static final int setting_cancel = com.pelmezo.ktv.thundertvservice.R.id.setting_cancel;
      public static final int setting_confirm = com.pelmezo.ktv.thundertvservice.R.id.setting_confirm;
      public static final int sex_layout = com.pelmezo.ktv.thundertvservice.R.id.sex_layout;
      public static final int singer_big_icon = com.pelmezo.ktv.thundertvservice.R.id.singer_big_icon;
      public static final int singer_detail_fake_hint = com.pelmezo.ktv.thundertvservice.R.id.singer_detail_fake_hint;
      public static final int singer_detail_no_data = com.pelmezo.ktv.thundertvservice.R.id.singer_detail_no_data;
      public static final int singer_detail_search_cancel = com.pelmezo.ktv.thundertvservice.R.id.singer_detail_search_cancel;
      public static final int singer_detail_search_icon = com.pelmezo.ktv.thundertvservice.R.id.singer_detail_search_icon;
      public static final int singer_detail_search_img = com.pelmezo.ktv.thundertvservice.R.id.singer_detail_search_img;
      public static final int singer_info_layout = com.pelmezo.ktv.thundertvservice.R.id.singer_info_layout;
      public static final int singer_list_rv = com.pelmezo.ktv.thundertvservice.R.id.singer_list_rv;
      public static final int singer_mbfans = com.pelmezo.ktv.thundertvservice.R.id.singer_mbfans;
      public static final int singer_mbfans_img = com.pelmezo.ktv.thundertvservice.R.id.singer_mbfans_img;
      public static final int singer_mbfans_name = com.pelmezo.ktv.thundertvservice.R.id.singer_mbfans_name;
      public static final int singer_mbfans_tag = com.pelmezo.ktv.thundertvservice.R.id.singer_mbfans_tag;
      public static final int singer_rv = com.pelmezo.ktv.thundertvservice.R.id.singer_rv;
      public static final int singer_small_icon = com.pelmezo.ktv.thundertvservice.R.id.singer_small_icon;
      public static final int singer_type_layout = com.pelmezo.ktv.thundertvservice.R.id.singer_type_layout;
      public static final int singer_video_cover = com.pelmezo.ktv.thundertvservice.R.id.singer_video_cover;
      public static final int singer_video_sv = com.pelmezo.ktv.thundertvservice.R.id.singer_video_sv;
      public static final int siv_video_vertical_two_view = com.pelmezo.ktv.thundertvservice.R.id.siv_video_vertical_two_view;
      public static final int siv_video_vertical_view = com.pelmezo.ktv.thundertvservice.R.id.siv_video_vertical_view;
      public static final int square_one_img = com.pelmezo.ktv.thundertvservice.R.id.square_one_img;
      public static final int square_one_title = com.pelmezo.ktv.thundertvservice.R.id.square_one_title;
      public static final int square_three_img = com.pelmezo.ktv.thundertvservice.R.id.square_three_img;
      public static final int square_three_title = com.pelmezo.ktv.thundertvservice.R.id.square_three_title;
      public static final int square_two_img = com.pelmezo.ktv.thundertvservice.R.id.square_two_img;
      public static final int square_two_title = com.pelmezo.ktv.thundertvservice.R.id.square_two_title;
      public static final int start_check_ai = com.pelmezo.ktv.thundertvservice.R.id.start_check_ai;
      public static final int tab_base_info_id = com.pelmezo.ktv.thundertvservice.R.id.tab_base_info_id;
      public static final int tab_net_check_id = com.pelmezo.ktv.thundertvservice.R.id.tab_net_check_id;
      public static final int tab_system_set_id = com.pelmezo.ktv.thundertvservice.R.id.tab_system_set_id;
      public static final int tab_upgrade_check_id = com.pelmezo.ktv.thundertvservice.R.id.tab_upgrade_check_id;
      public static final int tab_xiao_ai_check_id = com.pelmezo.ktv.thundertvservice.R.id.tab_xiao_ai_check_id;
      public static final int textview_by_singer = com.pelmezo.ktv.thundertvservice.R.id.textview_by_singer;
      public static final int tv_album = com.pelmezo.ktv.thundertvservice.R.id.tv_album;
      public static final int tv_alert_title = com.pelmezo.ktv.thundertvservice.R.id.tv_alert_title;
      public static final int tv_back = com.pelmezo.ktv.thundertvservice.R.id.tv_back;
      public static final int tv_bind_desc = com.pelmezo.ktv.thundertvservice.R.id.tv_bind_desc;
      public static final int tv_bind_hint = com.pelmezo.ktv.thundertvservice.R.id.tv_bind_hint;
      public static final int tv_btn_back = com.pelmezo.ktv.thundertvservice.R.id.tv_btn_back;
      public static final int tv_condition_title = com.pelmezo.ktv.thundertvservice.R.id.tv_condition_title;
      public static final int tv_content = com.pelmezo.ktv.thundertvservice.R.id.tv_content;
      public static final int tv_delete = com.pelmezo.ktv.thundertvservice.R.id.tv_delete;
      public static final int tv_effect_title = com.pelmezo.ktv.thundertvservice.R.id.tv_effect_title;
      public static final int tv_horizon_english_title = com.pelmezo.ktv.thundertvservice.R.id.tv_horizon_english_title;
      public static final int tv_horizon_title = com.pelmezo.ktv.thundertvservice.R.id.tv_horizon_title;
      public static final int tv_landscape = com.pelmezo.ktv.thundertvservice.R.id.tv_landscape;
      public static final int tv_light_title = com.pelmezo.ktv.thundertvservice.R.id.tv_light_title;
      public static final int tv_mv_name = com.pelmezo.ktv.thundertvservice.R.id.tv_mv_name;
      public static final int tv_one_english_title = com.pelmezo.ktv.thundertvservice.R.id.tv_one_english_title;
      public static final int tv_one_title = com.pelmezo.ktv.thundertvservice.R.id.tv_one_title;
      public static final int tv_pad_code_title = com.pelmezo.ktv.thundertvservice.R.id.tv_pad_code_title;
      public static final int tv_port = com.pelmezo.ktv.thundertvservice.R.id.tv_port;
      public static final int tv_random = com.pelmezo.ktv.thundertvservice.R.id.tv_random;
      public static final int tv_rank_name = com.pelmezo.ktv.thundertvservice.R.id.tv_rank_name;
      public static final int tv_rebind = com.pelmezo.ktv.thundertvservice.R.id.tv_rebind;
      public static final int tv_remain_time = com.pelmezo.ktv.thundertvservice.R.id.tv_remain_time;
      public static final int tv_score_desc = com.pelmezo.ktv.thundertvservice.R.id.tv_score_desc;
      public static final int tv_score_hint = com.pelmezo.ktv.thundertvservice.R.id.tv_score_hint;
      public static final int tv_search_title = com.pelmezo.ktv.thundertvservice.R.id.tv_search_title;
      public static final int tv_singer_name = com.pelmezo.ktv.thundertvservice.R.id.tv_singer_name;
      public static final int tv_song_chuan_shao = com.pelmezo.ktv.thundertvservice.R.id.tv_song_chuan_shao;
      public static final int tv_song_list_name = com.pelmezo.ktv.thundertvservice.R.id.tv_song_list_name;
      public static final int tv_song_name = com.pelmezo.ktv.thundertvservice.R.id.tv_song_name;
      public static final int tv_temp = com.pelmezo.ktv.thundertvservice.R.id.tv_temp;
      public static final int tv_title = com.pelmezo.ktv.thundertvservice.R.id.tv_title;
      public static final int tv_top = com.pelmezo.ktv.thundertvservice.R.id.tv_top;
      public static final int tv_tune = com.pelmezo.ktv.thundertvservice.R.id.tv_tune;
      public static final int tv_tune_name = com.pelmezo.ktv.thundertvservice.R.id.tv_tune_name;
      public static final int tv_tune_title = com.pelmezo.ktv.thundertvservice.R.id.tv_tune_title;
      public static final int tv_two_english_title = com.pelmezo.ktv.thundertvservice.R.id.tv_two_english_title;
      public static final int tv_two_title = com.pelmezo.ktv.thundertvservice.R.id.tv_two_title;
      public static final int tv_type = com.pelmezo.ktv.thundertvservice.R.id.tv_type;
      public static final int tv_wifi_desc = com.pelmezo.ktv.thundertvservice.R.id.tv_wifi_desc;
      public static final int tv_wifi_name = com.pelmezo.ktv.thundertvservice.R.id.tv_wifi_name;
      public static final int tv_wifi_pwd = com.pelmezo.ktv.thundertvservice.R.id.tv_wifi_pwd;
      public static final int type_layout = com.pelmezo.ktv.thundertvservice.R.id.type_layout;
      public static final int view_divide = com.pelmezo.ktv.thundertvservice.R.id.view_divide;
      public static final int view_divide_one = com.pelmezo.ktv.thundertvservice.R.id.view_divide_one;
      public static final int view_divide_three = com.pelmezo.ktv.thundertvservice.R.id.view_divide_three;
      public static final int view_divide_two = com.pelmezo.ktv.thundertvservice.R.id.view_divide_two;
      public static final int view_page = com.pelmezo.ktv.thundertvservice.R.id.view_page;
      public static final int xiao_ai_display_name = com.pelmezo.ktv.thundertvservice.R.id.xiao_ai_display_name;
      public static final int xiao_ai_guide_view = com.pelmezo.ktv.thundertvservice.R.id.xiao_ai_guide_view;
      public static final int zallario_optic_tv = com.pelmezo.ktv.thundertvservice.R.id.zallario_optic_tv;
      public static final int add_to_top = com.pelmezo.ktv.thundertvservice.R.id.add_to_top;
      public static final int app_pic_image = com.pelmezo.ktv.thundertvservice.R.id.app_pic_image;
      public static final int btn_box_upgrade = com.pelmezo.ktv.thundertvservice.R.id.btn_box_upgrade;
      public static final int cl_empty = com.pelmezo.ktv.thundertvservice.R.id.cl_empty;
      public static final int cl_keyboard = com.pelmezo.ktv.thundertvservice.R.id.cl_keyboard;
      public static final int cl_search = com.pelmezo.ktv.thundertvservice.R.id.cl_search;
      public static final int download_icon = com.pelmezo.ktv.thundertvservice.R.id.download_icon;
      public static final int et_search = com.pelmezo.ktv.thundertvservice.R.id.et_search;
      public static final int has_song_head = com.pelmezo.ktv.thundertvservice.R.id.has_song_head;
      public static final int has_song_head_tag = com.pelmezo.ktv.thundertvservice.R.id.has_song_head_tag;
      public static final int has_song_head_three = com.pelmezo.ktv.thundertvservice.R.id.has_song_head_three;
      public static final int has_song_head_two = com.pelmezo.ktv.thundertvservice.R.id.has_song_head_two;
      public static final int item_num = com.pelmezo.ktv.thundertvservice.R.id.item_num;
      public static final int iv_back = com.pelmezo.ktv.thundertvservice.R.id.iv_back;
      public static final int iv_clear = com.pelmezo.ktv.thundertvservice.R.id.iv_clear;
      public static final int iv_search_hint_end = com.pelmezo.ktv.thundertvservice.R.id.iv_search_hint_end;
      public static final int iv_search_hint_start = com.pelmezo.ktv.thundertvservice.R.id.iv_search_hint_start;
      public static final int iv_upgrade_dot = com.pelmezo.ktv.thundertvservice.R.id.iv_upgrade_dot;
      public static final int know_text = com.pelmezo.ktv.thundertvservice.R.id.know_text;
      public static final int layout_alert = com.pelmezo.ktv.thundertvservice.R.id.layout_alert;
      public static final int layout_base_info = com.pelmezo.ktv.thundertvservice.R.id.layout_base_info;
      public static final int layout_box_upgrade = com.pelmezo.ktv.thundertvservice.R.id.layout_box_upgrade;
      public static final int layout_box_upgrade_tip = com.pelmezo.ktv.thundertvservice.R.id.layout_box_upgrade_tip;
      public static final int layout_known_chip = com.pelmezo.ktv.thundertvservice.R.id.layout_known_chip;
      public static final int layout_net_check = com.pelmezo.ktv.thundertvservice.R.id.layout_net_check;
      public static final int layout_system_set = com.pelmezo.ktv.thundertvservice.R.id.layout_system_set;
      public static final int layout_unknown_chip = com.pelmezo.ktv.thundertvservice.R.id.layout_unknown_chip;
      public static final int layout_upgrade_check = com.pelmezo.ktv.thundertvservice.R.id.layout_upgrade_check;
      public static final int layout_xiao_ai_check = com.pelmezo.ktv.thundertvservice.R.id.layout_xiao_ai_check;
      public static final int lv_cmd = com.pelmezo.ktv.thundertvservice.R.id.lv_cmd;
      public static final int negative_button = com.pelmezo.ktv.thundertvservice.R.id.negative_button;
      public static final int num_group = com.pelmezo.ktv.thundertvservice.R.id.num_group;
      public static final int positive_button = com.pelmezo.ktv.thundertvservice.R.id.positive_button;
      public static final int progress_download = com.pelmezo.ktv.thundertvservice.R.id.progress_download;
      public static final int rb_domain_check = com.pelmezo.ktv.thundertvservice.R.id.rb_domain_check;
      public static final int rb_lan_check = com.pelmezo.ktv.thundertvservice.R.id.rb_lan_check;
      public static final int rv_album_list = com.pelmezo.ktv.thundertvservice.R.id.rv_album_list;
      public static final int rv_tab_list = com.pelmezo.ktv.thundertvservice.R.id.rv_tab_list;
      public static final int ry_third_view = com.pelmezo.ktv.thundertvservice.R.id.ry_third_view;
      public static final int selected_icon = com.pelmezo.ktv.thundertvservice.R.id.selected_icon;
      public static final int singer_btn = com.pelmezo.ktv.thundertvservice.R.id.singer_btn;
      public static final int singer_text = com.pelmezo.ktv.thundertvservice.R.id.singer_text;
      public static final int singer_text2 = com.pelmezo.ktv.thundertvservice.R.id.singer_text2;
      public static final int skill_recycler_view = com.pelmezo.ktv.thundertvservice.R.id.skill_recycler_view;
      public static final int song_name = com.pelmezo.ktv.thundertvservice.R.id.song_name;
      public static final int switch_ping_loop = com.pelmezo.ktv.thundertvservice.R.id.switch_ping_loop;
      public static final int switch_xiao_ai = com.pelmezo.ktv.thundertvservice.R.id.switch_xiao_ai;
      public static final int tab_layout = com.pelmezo.ktv.thundertvservice.R.id.tab_layout;
      public static final int tv_action = com.pelmezo.ktv.thundertvservice.R.id.tv_action;
      public static final int tv_ai_result = com.pelmezo.ktv.thundertvservice.R.id.tv_ai_result;
      public static final int tv_auth_unit_id = com.pelmezo.ktv.thundertvservice.R.id.tv_auth_unit_id;
      public static final int tv_cancel = com.pelmezo.ktv.thundertvservice.R.id.tv_cancel;
      public static final int tv_clear_room_status = com.pelmezo.ktv.thundertvservice.R.id.tv_clear_room_status;
      public static final int tv_control_unit_id = com.pelmezo.ktv.thundertvservice.R.id.tv_control_unit_id;
      public static final int tv_current_version = com.pelmezo.ktv.thundertvservice.R.id.tv_current_version;
      public static final int tv_device_id = com.pelmezo.ktv.thundertvservice.R.id.tv_device_id;
      public static final int tv_dns_result = com.pelmezo.ktv.thundertvservice.R.id.tv_dns_result;
      public static final int tv_empty = com.pelmezo.ktv.thundertvservice.R.id.tv_empty;
      public static final int tv_li_tong_erp = com.pelmezo.ktv.thundertvservice.R.id.tv_li_tong_erp;
      public static final int tv_oauth = com.pelmezo.ktv.thundertvservice.R.id.tv_oauth;
      public static final int tv_open_room = com.pelmezo.ktv.thundertvservice.R.id.tv_open_room;
      public static final int tv_play_game = com.pelmezo.ktv.thundertvservice.R.id.tv_play_game;
      public static final int tv_preview = com.pelmezo.ktv.thundertvservice.R.id.tv_preview;
      public static final int tv_search_hint = com.pelmezo.ktv.thundertvservice.R.id.tv_search_hint;
      public static final int tv_server_ip = com.pelmezo.ktv.thundertvservice.R.id.tv_server_ip;
      public static final int tv_subtitle = com.pelmezo.ktv.thundertvservice.R.id.tv_subtitle;
      public static final int tv_time_out_status = com.pelmezo.ktv.thundertvservice.R.id.tv_time_out_status;
      public static final int tv_token_result = com.pelmezo.ktv.thundertvservice.R.id.tv_token_result;
      public static final int tv_upgrade_status = com.pelmezo.ktv.thundertvservice.R.id.tv_upgrade_status;
      public static final int tv_user_name = com.pelmezo.ktv.thundertvservice.R.id.tv_user_name;
      public static final int tv_xiao_speak_volume = com.pelmezo.ktv.thundertvservice.R.id.tv_xiao_speak_volume;
      public static final int version_upgrade_no_layout = com.pelmezo.ktv.thundertvservice.R.id.version_upgrade_no_layout;
      public static final int version_upgrade_you_layout = com.pelmezo.ktv.thundertvservice.R.id.version_upgrade_you_layout;
      public static final int view_spacer = com.pelmezo.ktv.thundertvservice.R.id.view_spacer;
      public static final int wake_view = com.pelmezo.ktv.thundertvservice.R.id.wake_view;
    }

}
