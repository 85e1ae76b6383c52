package com.pelmezo.biz_search;

/**
 * Each field is an Android resource ID for a layout file. Views are inflated by these ints at run
 * time, so every value must match the resource table packaged with the app. An ID that is not in
 * that table makes the lookup fail with Resources.NotFoundException. No two fields may share a
 * value, or both names resolve to the same layout.
 */
public final class R$layout {
    /**
     * Resource IDs split into a package byte, a type byte and a 16-bit entry index. For 0x7f0c0000
     * that is package 0x7f, type 0x0c (every layout here) and entry 0x0000.
     */
    public static final int a40_frg_player_panel = 0x7f0c0000;
    public static final int a40_play_controller_item = 0x7f0c0001;
    public static final int a40_third_app_pop_view = 0x7f0c0002;
    public static final int abc_action_bar_title_item = 0x7f0c0003;
    public static final int abc_action_bar_up_container = 0x7f0c0004;
    public static final int abc_action_menu_item_layout = 0x7f0c0005;
    public static final int abc_action_menu_layout = 0x7f0c0006;
    public static final int abc_action_mode_bar = 0x7f0c0007;
    public static final int abc_action_mode_close_item_material = 0x7f0c0008;
    public static final int abc_activity_chooser_view = 0x7f0c0009;
    public static final int abc_activity_chooser_view_list_item = 0x7f0c000a;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0c000b;
    public static final int abc_alert_dialog_material = 0x7f0c000c;
    public static final int abc_alert_dialog_title_material = 0x7f0c000d;
    public static final int abc_cascading_menu_item_layout = 0x7f0c000e;
    public static final int abc_dialog_title_material = 0x7f0c000f;
    public static final int abc_expanded_menu_layout = 0x7f0c0010;
    public static final int abc_list_menu_item_checkbox = 0x7f0c0011;
    public static final int abc_list_menu_item_icon = 0x7f0c0012;
    public static final int abc_list_menu_item_layout = 0x7f0c0013;
    public static final int abc_list_menu_item_radio = 0x7f0c0014;
    public static final int abc_popup_menu_header_item_layout = 0x7f0c0015;
    public static final int abc_popup_menu_item_layout = 0x7f0c0016;
    public static final int abc_screen_content_include = 0x7f0c0017;
    public static final int abc_screen_simple = 0x7f0c0018;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0019;
    public static final int abc_screen_toolbar = 0x7f0c001a;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0c001b;
    public static final int abc_search_view = 0x7f0c001c;
    public static final int abc_select_dialog_material = 0x7f0c001d;
    public static final int abc_tooltip = 0x7f0c001e;
    /**
     * Values ascend but are not contiguous, since 0x7f0c001e is followed by 0x7f0c0021. Never
     * derive one layout's ID by adding an offset to a neighbour's.
     */
    public static final int activity_beta_active_alert = 0x7f0c0021;
    public static final int activity_home = 0x7f0c0022;
    public static final int activity_input_test = 0x7f0c0023;
    public static final int air_emoji_item = 0x7f0c0025;
    public static final int air_skin_item = 0x7f0c0026;
    public static final int barcode_scanner_activity = 0x7f0c0027;
    public static final int brvah_quick_view_load_more = 0x7f0c0029;
    public static final int candidate_item_view = 0x7f0c002a;
    public static final int control_air_view = 0x7f0c002b;
    public static final int control_call_view = 0x7f0c002c;
    public static final int control_cancel_call_view = 0x7f0c002d;
    public static final int control_volume_view = 0x7f0c002e;
    public static final int custom_dialog = 0x7f0c002f;
    public static final int default_toast = 0x7f0c0030;
    public static final int design_bottom_navigation_item = 0x7f0c0031;
    public static final int design_bottom_sheet_dialog = 0x7f0c0032;
    public static final int design_layout_snackbar = 0x7f0c0033;
    public static final int design_layout_snackbar_include = 0x7f0c0034;
    public static final int design_layout_tab_icon = 0x7f0c0035;
    public static final int design_layout_tab_text = 0x7f0c0036;
    public static final int design_menu_item_action_area = 0x7f0c0037;
    public static final int design_navigation_item = 0x7f0c0038;
    public static final int design_navigation_item_header = 0x7f0c0039;
    public static final int design_navigation_item_separator = 0x7f0c003a;
    public static final int design_navigation_item_subheader = 0x7f0c003b;
    public static final int design_navigation_menu = 0x7f0c003c;
    public static final int design_navigation_menu_item = 0x7f0c003d;
    public static final int design_text_input_end_icon = 0x7f0c003e;
    public static final int design_text_input_start_icon = 0x7f0c003f;
    public static final int dialog_callservice = 0x7f0c0040;
    public static final int dialog_servicecount = 0x7f0c0041;
    public static final int dot_bottom_item = 0x7f0c0044;
    public static final int down_song_tips_pop = 0x7f0c0045;
    public static final int fragment_content_base = 0x7f0c0047;
    public static final int fragment_home = 0x7f0c0048;
    /**
     * This is a blank final, so the static block below must assign it exactly once or the class
     * will not compile. Because it is not a compile-time constant, its value is read from this
     * class at run time and it cannot be used as a switch case label.
     */
    public static final int fragment_normal_input;
    public static final int fragment_search;
    public static final int fragment_top = 0x7f0c004c;
    public static final int frg_container = 0x7f0c004d;
    public static final int frg_logo = 0x7f0c004e;
    public static final int frg_player_panel = 0x7f0c004f;
    public static final int full_screen_container_view = 0x7f0c0050;
    /**
     * This is the same ID written in decimal. 2131492951 - 2131492864 (0x7f0c0000) = 87 = 0x57,
     * giving 0x7f0c0057. That sits between 0x7f0c0050 and 0x7f0c0058, so the ascending order
     * holds.
     */
    public static final int griditem_service = 2131492951;
    public static final int h_preload_singer_view = 0x7f0c0058;
    public static final int horizontal_pre_load_album_item = 0x7f0c0072;
    public static final int horizontal_pre_load_singer_item = 0x7f0c0073;
    public static final int horizontal_preload_album_view = 0x7f0c0074;
    public static final int horizontal_preload_singer_view = 0x7f0c0075;
    public static final int init_popup_view = 0x7f0c0076;
    /**
     * In decimal, 2131492983 = 0x7f0c0077. It falls between init_popup_view (0x7f0c0076) and
     * 0x7f0c007e.
     */
    public static final int item_call_custom = 2131492983;
    public static final int item_keyboard_words = 0x7f0c007e;
    public static final int item_language_layout = 0x7f0c007f;
    public static final int item_more_words = 0x7f0c0080;
    public static final int item_third_app_layout = 0x7f0c0089;
    public static final int k_song_qrcode_popupview = 0x7f0c008c;
    public static final int keyboard_tab_layout_item = 0x7f0c008d;
    public static final int language_pop_view = 0x7f0c008e;
    public static final int layout_barrage_view = 0x7f0c0090;
    public static final int layout_chinese_keyboard = 0x7f0c0091;
    public static final int layout_default_item_skeleton = 0x7f0c0092;
    public static final int layout_keyboard_english_words = 0x7f0c0093;
    public static final int layout_keyboard_hand = 0x7f0c0094;
    public static final int layout_keyboard_phone = 0x7f0c0095;
    public static final int layout_keyboard_words = 0x7f0c0096;
    /**
     * This is also a blank final, assigned 0x7f0c0097 in the static block. That value fits between
     * 0x7f0c0096 and 0x7f0c0098.
     */
    public static final int layout_mini_soft_keyboard;
    public static final int layout_multiple_keyboard = 0x7f0c0098;
    public static final int layout_search_keyboard = 0x7f0c0099;
    public static final int layout_shimmer = 0x7f0c009a;
    public static final int layout_shimmer_fackbook = 0x7f0c009b;
    public static final int layout_soft_custom_keyboard = 0x7f0c009c;
    public static final int layout_soft_keyboard = 0x7f0c009d;
    public static final int layout_soft_mini_custom_keyboard = 0x7f0c009e;
    public static final int list_bottom_empty_view = 0x7f0c00a2;
    public static final int main = 0x7f0c00a3;
    public static final int main_atmosphere_popupview = 0x7f0c00a4;
    public static final int main_erp_call_popupview = 0x7f0c00a5;
    public static final int main_item_download_song = 0x7f0c00a6;
    public static final int main_item_more_song = 0x7f0c00a7;
    public static final int main_item_playing_song = 0x7f0c00a8;
    public static final int main_item_selected_song = 0x7f0c00a9;
    public static final int main_item_singed_song = 0x7f0c00aa;
    public static final int main_list_download_song = 0x7f0c00ab;
    public static final int main_phone_qrcode_popupview = 0x7f0c00ac;
    public static final int main_play_control_popupview = 0x7f0c00ad;
    public static final int main_popu_more_song = 0x7f0c00ae;
    public static final int main_port_no_match_popupview = 0x7f0c00af;
    public static final int main_product_info_view = 0x7f0c00b0;
    public static final int main_service_90_expired_qrcode_popupview = 0x7f0c00b1;
    public static final int main_thunder_stone_popupview = 0x7f0c00b2;
    public static final int main_vol_crl_poppupview = 0x7f0c00b3;
    public static final int material_chip_input_combo = 0x7f0c00b4;
    public static final int material_clock_display = 0x7f0c00b5;
    public static final int material_clock_display_divider = 0x7f0c00b6;
    public static final int material_clock_period_toggle = 0x7f0c00b7;
    public static final int material_clock_period_toggle_land = 0x7f0c00b8;
    public static final int material_clockface_textview = 0x7f0c00b9;
    public static final int material_clockface_view = 0x7f0c00ba;
    public static final int material_radial_view_group = 0x7f0c00bb;
    public static final int material_textinput_timepicker = 0x7f0c00bc;
    public static final int material_time_chip = 0x7f0c00bd;
    public static final int material_time_input = 0x7f0c00be;
    public static final int material_timepicker = 0x7f0c00bf;
    public static final int material_timepicker_dialog = 0x7f0c00c0;
    public static final int material_timepicker_textinput_display = 0x7f0c00c1;
    public static final int mb_fans_qr_popup = 0x7f0c00c2;
    public static final int mtrl_alert_dialog = 0x7f0c00c3;
    public static final int mtrl_alert_dialog_actions = 0x7f0c00c4;
    public static final int mtrl_alert_dialog_title = 0x7f0c00c5;
    public static final int mtrl_alert_select_dialog_item = 0x7f0c00c6;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c00c7;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c00c8;
    public static final int mtrl_calendar_day = 0x7f0c00c9;
    public static final int mtrl_calendar_day_of_week = 0x7f0c00ca;
    public static final int mtrl_calendar_days_of_week = 0x7f0c00cb;
    public static final int mtrl_calendar_horizontal = 0x7f0c00cc;
    public static final int mtrl_calendar_month = 0x7f0c00cd;
    public static final int mtrl_calendar_month_labeled = 0x7f0c00ce;
    public static final int mtrl_calendar_month_navigation = 0x7f0c00cf;
    public static final int mtrl_calendar_months = 0x7f0c00d0;
    public static final int mtrl_calendar_vertical = 0x7f0c00d1;
    public static final int mtrl_calendar_year = 0x7f0c00d2;
    public static final int mtrl_layout_snackbar = 0x7f0c00d3;
    public static final int mtrl_layout_snackbar_include = 0x7f0c00d4;
    public static final int mtrl_picker_actions = 0x7f0c00d5;
    public static final int mtrl_picker_dialog = 0x7f0c00d6;
    public static final int mtrl_picker_fullscreen = 0x7f0c00d7;
    public static final int mtrl_picker_header_dialog = 0x7f0c00d8;
    public static final int mtrl_picker_header_fullscreen = 0x7f0c00d9;
    public static final int mtrl_picker_header_selection_text = 0x7f0c00da;
    public static final int mtrl_picker_header_title_text = 0x7f0c00db;
    public static final int mtrl_picker_header_toggle = 0x7f0c00dc;
    public static final int mtrl_picker_text_input_date = 0x7f0c00dd;
    public static final int mtrl_picker_text_input_date_range = 0x7f0c00de;
    public static final int notification_action = 0x7f0c00df;
    public static final int notification_action_tombstone = 0x7f0c00e0;
    public static final int notification_media_action = 0x7f0c00e1;
    public static final int notification_media_cancel_action = 0x7f0c00e2;
    public static final int notification_template_big_media = 0x7f0c00e3;
    public static final int notification_template_big_media_custom = 0x7f0c00e4;
    public static final int notification_template_big_media_narrow = 0x7f0c00e5;
    public static final int notification_template_big_media_narrow_custom = 0x7f0c00e6;
    public static final int notification_template_custom_big = 0x7f0c00e7;
    public static final int notification_template_icon_group = 0x7f0c00e8;
    public static final int notification_template_lines_media = 0x7f0c00e9;
    public static final int notification_template_media = 0x7f0c00ea;
    public static final int notification_template_media_custom = 0x7f0c00eb;
    public static final int notification_template_part_chronometer = 0x7f0c00ec;
    public static final int notification_template_part_time = 0x7f0c00ed;
    public static final int pad_init_popup_view = 0x7f0c00ee;
    public static final int party_end_pop_layout = 0x7f0c00f3;
    public static final int play_controller_item = 0x7f0c00f8;
    public static final int popu_app_info = 0x7f0c00f9;
    public static final int popu_atmosphere_barrage = 0x7f0c00fa;
    public static final int popu_atmosphere_emoji = 0x7f0c00fb;
    public static final int popu_atmosphere_light = 0x7f0c00fc;
    public static final int popup_alert = 0x7f0c00fd;
    public static final int pre_load_artist_item = 0x7f0c00fe;
    public static final int pre_load_song_type_item = 0x7f0c00ff;
    public static final int scankit_dialog_layout = 0x7f0c0102;
    public static final int scankit_layout = 0x7f0c0103;
    public static final int scankit_title_landscape = 0x7f0c0104;
    public static final int scankit_zxl_capture = 0x7f0c0105;
    public static final int scankit_zxl_capture_customed = 0x7f0c0106;
    public static final int scankit_zxl_capture_new = 0x7f0c0107;
    public static final int screen_saver_layout = 0x7f0c0108;
    /**
     * These search layouts are all blank finals. Reading any of them from another class forces
     * this class to initialize first, unlike the constant fields.
     */
    public static final int search_guess_item;
    public static final int search_guess_more_item;
    public static final int search_inner_singer_item;
    public static final int search_multi_album_item;
    public static final int search_multi_singer_item;
    public static final int search_multi_song_item;
    public static final int search_no_match_layout;
    public static final int search_party_header;
    public static final int search_relation_item;
    public static final int select_dialog_item_material = 0x7f0c0113;
    public static final int select_dialog_multichoice_material = 0x7f0c0114;
    public static final int select_dialog_singlechoice_material = 0x7f0c0115;
    public static final int sidebar_item_layout = 0x7f0c0117;
    public static final int skin_alert_dialog = 0x7f0c0118;
    public static final int skin_alert_dialog_button_bar = 0x7f0c0119;
    public static final int skin_alert_dialog_title = 0x7f0c011a;
    public static final int skin_pop_layout = 0x7f0c011b;
    public static final int skin_select_dialog = 0x7f0c011c;
    public static final int skin_select_dialog_item = 0x7f0c011d;
    public static final int skin_select_dialog_multichoice = 0x7f0c011e;
    public static final int skin_select_dialog_singlechoice = 0x7f0c011f;
    public static final int smart_menu_item = 0x7f0c0120;
    public static final int smart_menu_layout = 0x7f0c0121;
    public static final int song_list_popupview = 0x7f0c0122;
    /**
     * The pelvivex_ IDs are written in decimal. 2131493156 = 0x7f0c0124, counting up by one per field
     * to 2131493208 = 0x7f0c0158 for pelvivex_viewpager_fooddetail. That stays below 0x7f0c015c on
     * the next line.
     */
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
    /**
     * Fields with an initializer are compile-time constants, and javac copies their values into
     * every class that reads them. A changed value here does not reach callers that were already
     * compiled until they are rebuilt.
     */
    public static final int support_simple_spinner_dropdown_item = 0x7f0c015c;
    public static final int syllable_candidate_horizontal_item_view = 0x7f0c015d;
    public static final int syllable_candidate_item_view = 0x7f0c015e;
    public static final int tab_layout_item = 0x7f0c015f;
    public static final int table_media_info = 0x7f0c0160;
    public static final int table_media_info_row1 = 0x7f0c0161;
    public static final int table_media_info_row2 = 0x7f0c0162;
    public static final int table_media_info_section = 0x7f0c0163;
    public static final int test_action_chip = 0x7f0c0164;
    public static final int test_chip_zero_corner_radius = 0x7f0c0165;
    public static final int test_design_checkbox = 0x7f0c0166;
    public static final int test_design_radiobutton = 0x7f0c0167;
    public static final int test_reflow_chipgroup = 0x7f0c0168;
    public static final int test_toolbar = 0x7f0c0169;
    public static final int test_toolbar_custom_background = 0x7f0c016a;
    public static final int test_toolbar_elevation = 0x7f0c016b;
    public static final int test_toolbar_surface = 0x7f0c016c;
    public static final int text_view_with_line_height_from_appearance = 0x7f0c016d;
    public static final int text_view_with_line_height_from_layout = 0x7f0c016e;
    public static final int text_view_with_line_height_from_style = 0x7f0c016f;
    public static final int text_view_with_theme_line_height = 0x7f0c0170;
    public static final int text_view_without_line_height = 0x7f0c0171;
    public static final int third_app_pop_view = 0x7f0c0173;
    public static final int top_wifi_popupview = 0x7f0c0174;
    public static final int tv_layout = 0x7f0c0175;
    public static final int ui_component_layout_common = 0x7f0c0176;
    public static final int ui_component_layout_danmu = 0x7f0c0177;
    public static final int ui_component_layout_imitation = 0x7f0c0178;
    public static final int ui_component_layout_inform = 0x7f0c0179;
    public static final int ui_component_layout_listview = 0x7f0c017a;
    public static final int ui_component_layout_lyrics = 0x7f0c017b;
    public static final int ui_component_layout_marquee = 0x7f0c017c;
    public static final int ui_component_layout_marquee_gl = 0x7f0c017d;
    public static final int ui_component_layout_pag = 0x7f0c017e;
    public static final int ui_component_layout_photomv = 0x7f0c017f;
    public static final int ui_component_layout_prompt = 0x7f0c0180;
    public static final int ui_component_layout_score = 0x7f0c0181;
    public static final int ui_component_layout_score_game = 0x7f0c0182;
    public static final int ui_component_layout_score_gl = 0x7f0c0183;
    public static final int ui_component_layout_score_result = 0x7f0c0184;
    public static final int ui_component_layout_sidebar = 0x7f0c0185;
    public static final int ui_component_layout_songlist = 0x7f0c0186;
    public static final int ui_component_layout_translyrics = 0x7f0c0187;
    public static final int ui_score_result_left_shade = 0x7f0c0188;
    public static final int ui_score_result_right_qr_code = 0x7f0c0189;
    public static final int ui_score_result_right_vedio = 0x7f0c018a;
    public static final int ui_tv_component_layout_prompt = 0x7f0c018b;
    public static final int vertical_pre_load_album_item = 0x7f0c018c;
    public static final int vertical_pre_load_rank_item = 0x7f0c018d;
    public static final int vertical_pre_load_singer_item = 0x7f0c018e;
    public static final int vertical_preload_album_view = 0x7f0c018f;
    public static final int vertical_preload_rank_view = 0x7f0c0190;
    public static final int vertical_preload_singer_view = 0x7f0c0191;

    static {
        // Each assignment must match its declaration exactly once. A missing one fails
        // definite-assignment checking, and a second one is rejected because the field is final.
        // These values keep the same 0x7f0c type byte as the constants above.
        fragment_normal_input = 0x7f0c004a;
        fragment_search = 0x7f0c004b;
        layout_mini_soft_keyboard = 0x7f0c0097;
        search_guess_item = 0x7f0c010a;
        search_guess_more_item = 0x7f0c010b;
        search_inner_singer_item = 0x7f0c010c;
        search_multi_album_item = 0x7f0c010d;
        search_multi_singer_item = 0x7f0c010e;
        search_multi_song_item = 0x7f0c010f;
        search_no_match_layout = 0x7f0c0110;
        search_party_header = 0x7f0c0111;
        search_relation_item = 0x7f0c0112;
    }
}
