/*
 * Maps each layout name to the integer ID that Android calls such as LayoutInflater.inflate or
 * Activity.setContentView take to find a layout in the app's resource table. Every value follows
 * the standard 0xPPTTEEEE packing: package byte 0x7F, type byte 0x0C shared by every field here,
 * and a 16-bit entry index in the low half. Fields are listed in name order, and their values rise
 * in that same order, though not always by one. Callers read the constants directly, so there is
 * no state and no required call order.
 */
package com.pelmezo.biz_main;

/**
 * Holds only static constants, so callers write R$layout.name without creating an instance, and
 * final stops a subclass from shadowing a field with another value.
 */
public final class R$layout {
    /**
     * Worked decode: 2131492864 is 0x7F0C0000, which is package 0x7F, type 0x0C and entry 0, the
     * lowest value in this class. Because the field is static final with a constant initializer,
     * javac copies the number into every class that reads it. Editing it here therefore leaves
     * callers compiled earlier holding the old number.
     */
    public static final int a40_frg_player_panel = 2131492864;
    public static final int a40_play_controller_item = 2131492865;
    public static final int a40_third_app_pop_view = 2131492866;
    /**
     * Each entry index is the value minus the base 2131492864. For example,
     * abc_action_bar_title_item is 2131492867, which is 3 above the base, so it is entry 0x03.
     */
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
    /**
     * Gap example: abc_tooltip is 2131492894 (entry 0x1E) and activity_beta_active_alert is
     * 2131492897 (entry 0x21), so entries 0x1F and 0x20 have no field in this class. A layout ID
     * must never be computed by adding an offset to another one.
     */
    public static final int activity_beta_active_alert = 2131492897;
    public static final int air_emoji_item = 2131492901;
    public static final int air_skin_item = 2131492902;
    public static final int barcode_scanner_activity = 2131492903;
    /**
     * barcode_scanner_activity is entry 0x27 and brvah_quick_view_load_more is entry 0x29, which
     * skips 0x28. Name order and value order still agree, because each later name also has a
     * larger value.
     */
    public static final int brvah_quick_view_load_more = 2131492905;
    public static final int control_air_view = 2131492907;
    public static final int control_call_view = 2131492908;
    public static final int control_cancel_call_view = 2131492909;
    public static final int control_volume_view = 2131492910;
    /**
     * No two fields in this class share a value, so an ID maps back to at most one name here.
     */
    public static final int custom_dialog = 2131492911;
    public static final int default_toast = 2131492912;
    /**
     * custom_dialog, default_toast and design_bottom_navigation_item hold entries 0x2F, 0x30 and
     * 0x31, consecutive with no unnamed slot between them.
     */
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
    /**
     * 2131492928 minus the base 2131492864 is 64, so dialog_callservice is 0x7F0C0040, and
     * dialog_servicecount follows at 0x41.
     */
    public static final int dialog_callservice = 2131492928;
    public static final int dialog_servicecount = 2131492929;
    /**
     * dot_bottom_item jumps to entry 0x44 (2131492932), so 0x42 and 0x43 have no field here.
     */
    public static final int dot_bottom_item = 2131492932;
    public static final int down_song_tips_pop = 2131492933;
    public static final int fragment_content_base = 2131492935;
    public static final int fragment_home = 2131492936;
    /**
     * fragment_top is entry 0x4C and fragment_home is 0x48, so the three entries between them have
     * no name in this class even though the prefix is shared.
     */
    public static final int fragment_top = 2131492940;
    public static final int frg_container = 2131492941;
    public static final int frg_logo = 2131492942;
    public static final int frg_player_panel = 2131492943;
    public static final int full_screen_container_view = 2131492944;
    public static final int griditem_service = 2131492951;
    public static final int h_preload_singer_view = 2131492952;
    /**
     * h_preload_singer_view is entry 0x58 (2131492952) and horizontal_pre_load_album_item is entry
     * 0x72 (2131492978), which are 26 apart. That leaves the 25 entries 0x59 through 0x71 unnamed
     * here.
     */
    public static final int horizontal_pre_load_album_item = 2131492978;
    public static final int horizontal_pre_load_singer_item = 2131492979;
    public static final int horizontal_preload_album_view = 2131492980;
    public static final int horizontal_preload_singer_view = 2131492981;
    public static final int init_popup_view = 2131492982;
    public static final int item_call_custom = 2131492983;
    public static final int item_keyboard_words = 2131492990;
    public static final int item_language_layout = 2131492991;
    public static final int item_more_words = 2131492992;
    /**
     * item_third_app_layout sits at entry 0x89, after item_more_words at 0x80, so the eight
     * entries 0x81 through 0x88 are unnamed here.
     */
    public static final int item_third_app_layout = 2131493001;
    public static final int k_song_qrcode_popupview = 2131493004;
    public static final int keyboard_tab_layout_item = 2131493005;
    public static final int language_pop_view = 2131493006;
    public static final int layout_barrage_view = 2131493008;
    public static final int layout_default_item_skeleton = 2131493010;
    public static final int layout_keyboard_english_words = 2131493011;
    public static final int layout_keyboard_hand = 2131493012;
    public static final int layout_keyboard_phone = 2131493013;
    public static final int layout_keyboard_words = 2131493014;
    public static final int layout_search_keyboard = 2131493017;
    public static final int layout_shimmer = 2131493018;
    public static final int layout_shimmer_fackbook = 2131493019;
    public static final int list_bottom_empty_view = 2131493026;
    /**
     * main is 2131493027, which is entry 0xA3, one above list_bottom_empty_view at 0xA2. Although
     * its name is a single plain word, it holds its own distinct value like every other field.
     */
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
    /**
     * The material_ fields run without gaps from entry 0xB4 (2131493044) to
     * material_timepicker_textinput_display at 0xC1.
     */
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
    /**
     * The mtrl_ run starts at entry 0xC3 and rises by exactly one per field up to
     * mtrl_picker_text_input_date_range at 0xDE. Values are consecutive only inside such runs, not
     * across the whole class.
     */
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
    /**
     * notification_action is entry 0xDF (2131493087), and the notification_ fields continue
     * without gaps to 0xED.
     */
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
    /**
     * party_end_pop_layout is entry 0xF3, five past pad_init_popup_view at 0xEE, so 0xEF through
     * 0xF2 are unnamed here.
     */
    public static final int party_end_pop_layout = 2131493107;
    public static final int play_controller_item = 2131493112;
    public static final int popu_app_info = 2131493113;
    public static final int popu_atmosphere_barrage = 2131493114;
    public static final int popu_atmosphere_emoji = 2131493115;
    public static final int popu_atmosphere_light = 2131493116;
    public static final int popup_alert = 2131493117;
    public static final int pre_load_artist_item = 2131493118;
    public static final int pre_load_song_type_item = 2131493119;
    /**
     * The entry index crosses a byte boundary here. pre_load_song_type_item is 0x7F0C00FF
     * (2131493119) and scankit_dialog_layout is 0x7F0C0102 (2131493122). The index is 16 bits
     * wide, so going past 0xFF never carries into the type byte 0x0C. Any code that masks an ID
     * must keep all 16 low bits, not only the low 8.
     */
    public static final int scankit_dialog_layout = 2131493122;
    public static final int scankit_layout = 2131493123;
    public static final int scankit_title_landscape = 2131493124;
    public static final int scankit_zxl_capture = 2131493125;
    public static final int scankit_zxl_capture_customed = 2131493126;
    public static final int scankit_zxl_capture_new = 2131493127;
    public static final int screen_saver_layout = 2131493128;
    /**
     * select_dialog_item_material is entry 0x113 (2131493139), eleven past screen_saver_layout at
     * 0x108, so the ten entries 0x109 through 0x112 are unnamed here.
     */
    public static final int select_dialog_item_material = 2131493139;
    public static final int select_dialog_multichoice_material = 2131493140;
    public static final int select_dialog_singlechoice_material = 2131493141;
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
    /**
     * pelvivex_activity_cart is entry 0x124 (2131493156), two past song_list_popupview at 0x122. The
     * 53 pelvivex_ fields then run without gaps to pelvivex_viewpager_fooddetail at 0x158.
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
     * support_simple_spinner_dropdown_item is entry 0x15C, with three unnamed entries after
     * pelvivex_viewpager_fooddetail at 0x158.
     */
    public static final int support_simple_spinner_dropdown_item = 2131493212;
    public static final int tab_layout_item = 2131493215;
    public static final int table_media_info = 2131493216;
    public static final int table_media_info_row1 = 2131493217;
    public static final int table_media_info_row2 = 2131493218;
    public static final int table_media_info_section = 2131493219;
    /**
     * The test_ and text_view_ fields, entries 0x164 through 0x171, are public constants like all
     * the others. Nothing in this class limits where they are read, so renaming or removing one
     * breaks any caller that uses it.
     */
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
    /**
     * third_app_pop_view is entry 0x173, which skips 0x172 after text_view_without_line_height at
     * 0x171.
     */
    public static final int third_app_pop_view = 2131493235;
    public static final int top_wifi_popupview = 2131493236;
    public static final int tv_layout = 2131493237;
    /**
     * ui_component_layout_common begins a gap-free run at entry 0x176 (2131493238) that continues
     * to the last field.
     */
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
    /**
     * This is the highest value: 2131493265 minus 2131492864 is 401, so it is 0x7F0C0191. Entry
     * 401 is higher than the 304 fields the class holds, which again shows that the indexes here
     * are sparse.
     */
    public static final int vertical_preload_singer_view = 2131493265;
}
