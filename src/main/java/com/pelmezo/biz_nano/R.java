package com.pelmezo.biz_nano;

public final class R {
    /**
     * Integer handles for the layout resources packaged with this module, passed to inflation calls in
     * place of file names. The numbers are assigned by the Android build tools and can shift whenever
     * resources are added or removed, so refer to layouts through these fields rather than storing the
     * numbers or reusing them across builds. Every field is a compile-time constant, so javac copies
     * the value into each class that reads it. A changed value reaches a caller only after that caller
     * is recompiled against this class.
     */
    public static final class layout {
        /**
         * Each ID packs three parts as 0xPPTTEEEE: package, resource type and entry index. For
         * example, 2131492864 is 0x7f0c0000: package 0x7f, type 0x0c (shared by every field in this
         * class) and entry 0.
         */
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
        /**
         * The values are not contiguous. abc_tooltip is 0x7f0c001e (entry 30), while this one is
         * 0x7f0c0021 (entry 33). Never derive one layout ID from another by adding an offset; use each
         * field by name.
         */
        public static final int activity_beta_active_alert = 2131492897;
        public static final int activity_main = 2131492900;
        public static final int air_emoji_item = 2131492901;
        public static final int air_skin_item = 2131492902;
        public static final int barcode_scanner_activity = 2131492903;
        public static final int brvah_quick_view_load_more = 2131492905;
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
        public static final int fragment_top = 2131492940;
        public static final int frg_container = 2131492941;
        public static final int frg_logo = 2131492942;
        public static final int frg_player_panel = 2131492943;
        public static final int full_screen_container_view = 2131492944;
        public static final int griditem_service = 2131492951;
        public static final int h_preload_singer_view = 2131492952;
        public static final int horizontal_pre_load_album_item = 2131492978;
        public static final int horizontal_pre_load_singer_item = 2131492979;
        public static final int horizontal_preload_album_view = 2131492980;
        public static final int horizontal_preload_singer_view = 2131492981;
        public static final int init_popup_view = 2131492982;
        public static final int item_call_custom = 2131492983;
        public static final int item_keyboard_words = 2131492990;
        public static final int item_language_layout = 2131492991;
        public static final int item_more_words = 2131492992;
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
        public static final int support_simple_spinner_dropdown_item = 2131493212;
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
        /**
         * This is the highest value here, 2131493265, which is 0x7f0c0191 (entry 401). Every field
         * stays inside the 0x7f0c type block.
         */
        public static final int vertical_preload_singer_view = 2131493265;
    }

    /**
     * Mipmap image IDs use type 0x0d. For example, 2131558401 is 0x7f0d0001, entry 1.
     */
    public static final class mipmap {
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

    /**
     * Plural string ID, type 0x0e: 2131623936 is 0x7f0e0000, entry 0.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 2131623936;
    }

    /*
     * Maps each of the app's string resources to an integer ID, one public static final int per
     * string, so code can name a piece of text by a checked constant rather than a raw number. Every
     * value shares the upper half 0x7f0f and differs only in the low 16 bits. The values rise in the
     * same order as the field names sorted by character code. A caller hands one of these ints to an
     * Android API that takes a string resource ID, such as Context.getString or TextView.setText(int),
     * and the platform returns the text for the current configuration. The class holds no state and no
     * behavior; it is a table of constants and nothing reads or writes it at run time beyond field
     * access.
     */


    /**
     * Declared final, with no methods and only static fields, so nothing subclasses it and creating an
     * instance gains nothing. Code reads a value as a plain static field access. Each initializer is a
     * constant expression, so javac copies the number into every class that reads it. If a value here
     * changes, classes compiled earlier keep the old number until they are rebuilt. The same property
     * lets these fields serve as case labels in a switch over a resource ID.
     */
    public static final class string {
      public static final int M = 0x7f0f0000;

      /**
       * Entry 0x0001 comes after the field above it because an uppercase letter has a lower character
       * code than any lowercase one. It also comes before the abc_ names because '_' (0x5F) sorts
       * below 'b' (0x62). The same byte-order rule decides the place of every field below, so a new
       * name's position in this list predicts where its ID falls.
       */
      public static final int a_cache = 0x7f0f0001;

      /**
       * The abc_ names form one unbroken run from 0x7f0f0002 to 0x7f0f001c: 0x1c minus 0x02 is 26,
       * plus one gives 27 fields, one per declaration through abc_toolbar_collapse_description.
       * Elsewhere in the table the values are not dense, so nothing should count or index strings by
       * arithmetic on these IDs.
       */
      public static final int abc_action_bar_home_description = 0x7f0f0002;

      public static final int abc_action_bar_up_description = 0x7f0f0003;

      public static final int abc_action_menu_overflow_description = 0x7f0f0004;

      public static final int abc_action_mode_done = 0x7f0f0005;

      public static final int abc_activity_chooser_view_see_all = 0x7f0f0006;

      public static final int abc_activitychooserview_choose_application = 0x7f0f0007;

      public static final int abc_capital_off = 0x7f0f0008;

      public static final int abc_capital_on = 0x7f0f0009;

      public static final int abc_menu_alt_shortcut_label = 0x7f0f000a;

      public static final int abc_menu_ctrl_shortcut_label = 0x7f0f000b;

      public static final int abc_menu_delete_shortcut_label = 0x7f0f000c;

      public static final int abc_menu_enter_shortcut_label = 0x7f0f000d;

      public static final int abc_menu_function_shortcut_label = 0x7f0f000e;

      public static final int abc_menu_meta_shortcut_label = 0x7f0f000f;

      public static final int abc_menu_shift_shortcut_label = 0x7f0f0010;

      public static final int abc_menu_space_shortcut_label = 0x7f0f0011;

      public static final int abc_menu_sym_shortcut_label = 0x7f0f0012;

      public static final int abc_prepend_shortcut_label = 0x7f0f0013;

      public static final int abc_search_hint = 0x7f0f0014;

      public static final int abc_searchview_description_clear = 0x7f0f0015;

      public static final int abc_searchview_description_query = 0x7f0f0016;

      public static final int abc_searchview_description_search = 0x7f0f0017;

      public static final int abc_searchview_description_submit = 0x7f0f0018;

      public static final int abc_searchview_description_voice = 0x7f0f0019;

      public static final int abc_shareactionprovider_share_with = 0x7f0f001a;

      public static final int abc_shareactionprovider_share_with_application = 0x7f0f001b;

      public static final int abc_toolbar_collapse_description = 0x7f0f001c;

      /**
       * all_app (0x7f0f001d) and home_all_app (0x7f0f00df) are separate resources with separate IDs.
       * Editing the text behind one leaves the other unchanged, and code must pick the one its screen
       * actually shows.
       */
      public static final int all_app = 0x7f0f001d;

      public static final int all_song_text = 0x7f0f001e;

      public static final int app_broadcast = 0x7f0f001f;

      public static final int app_downing = 0x7f0f0020;

      public static final int app_install = 0x7f0f0021;

      public static final int app_installing = 0x7f0f0022;

      /**
       * Read as a signed decimal int, as logs and debuggers often print it, 0x7f0f0023 is 2131689472
       * (0x7f0f0000) plus 35 (0x23), which is 2131689507. Matching that number against this table
       * tells which string a log line refers to.
       */
      public static final int app_name = 0x7f0f0023;

      /**
       * app_name_test sorts directly after app_name because a name that is a prefix of another sorts
       * first. It gets the next entry, 0x0024, and is an independent resource, as is
       * ui_component_app_name further down.
       */
      public static final int app_name_test = 0x7f0f0024;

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

      public static final int appbar_scrolling_view_behavior = 0x7f0f0039;

      /**
       * The atmosphere_ fields end the first dense run at 0x7f0f003f. Everything from 0x7f0f0000 up to
       * here advances by exactly one per field.
       */
      public static final int atmosphere_barrage = 0x7f0f003a;

      public static final int atmosphere_barrage_hint = 0x7f0f003b;

      public static final int atmosphere_emoji_hint = 0x7f0f003c;

      public static final int atmosphere_emoticon = 0x7f0f003d;

      public static final int atmosphere_intelligent_light = 0x7f0f003e;

      public static final int atmosphere_light = 0x7f0f003f;

      /**
       * From atmosphere_light (0x7f0f003f) to this field (0x7f0f0046) the value jumps by 7 while the
       * field list moves by one. The entry number of a string therefore cannot be derived from its
       * place among these declarations; the declared value is the only source of truth.
       */
      public static final int birthday_party_alert_content = 0x7f0f0046;

      public static final int birthday_party_content = 0x7f0f0047;

      public static final int birthday_party_item_title = 0x7f0f0048;

      public static final int birthday_party_start_success = 0x7f0f0049;

      public static final int birthday_party_title = 0x7f0f004a;

      public static final int birthday_resource_prepared = 0x7f0f004b;

      public static final int birthday_theme_content = 0x7f0f004c;

      public static final int birthday_title = 0x7f0f004d;

      public static final int bit_rate = 0x7f0f004e;

      public static final int bottom_sheet_behavior = 0x7f0f004f;

      public static final int bottomsheet_action_expand_halfway = 0x7f0f0050;

      public static final int broadcast_fragment_promptly = 0x7f0f0051;

      public static final int broadcast_fragment_promptly_exit = 0x7f0f0052;

      public static final int broadcast_fragment_promptly_hint_tv = 0x7f0f0053;

      public static final int broadcast_fragment_title = 0x7f0f0054;

      /**
       * The four brvah_ fields run 0x55 through 0x58 with no breaks. The next field, call_failed,
       * resumes at 0x5c.
       */
      public static final int brvah_load_complete = 0x7f0f0055;

      public static final int brvah_load_end = 0x7f0f0056;

      public static final int brvah_load_failed = 0x7f0f0057;

      public static final int brvah_loading = 0x7f0f0058;

      /**
       * call_failed, call_success and call_quiet_text are three separate IDs, with 0x5c through 0x5e
       * in byte order. call_quiet_text takes 0x5d because "q" sorts between "f" and "s".
       */
      public static final int call_failed = 0x7f0f005c;

      public static final int call_quiet_text = 0x7f0f005d;

      public static final int call_success = 0x7f0f005e;

      /**
       * cancel sits at 0x60 after call_success at 0x5e, another step of two. cancel_failed and
       * cancel_success follow at 0x61 and 0x62. Other cancel texts such as mtrl_picker_cancel,
       * erp_call_cancel and strUpgradeDialogCancelBtn are distinct resources with their own IDs.
       */
      public static final int cancel = 0x7f0f0060;

      public static final int cancel_failed = 0x7f0f0061;

      public static final int cancel_success = 0x7f0f0062;

      public static final int change_song_quiet_text = 0x7f0f0063;

      /**
       * The three character_counter_ fields are consecutive (0x64 to 0x66). Whether any of their texts
       * take format arguments depends on the resource text, not on anything in this table.
       */
      public static final int character_counter_content_description = 0x7f0f0064;

      public static final int character_counter_overflowed_content_description = 0x7f0f0065;

      public static final int character_counter_pattern = 0x7f0f0066;

      public static final int check_upgrade = 0x7f0f0067;

      public static final int chip_text = 0x7f0f0068;

      public static final int choice_birthday_theme = 0x7f0f0069;

      public static final int choice_propose_theme = 0x7f0f006a;

      public static final int clear_text_end_icon_content_description = 0x7f0f006b;

      public static final int close_display_show = 0x7f0f006c;

      /**
       * control_bar_accom (0x6e) sorts before control_bar_accompany (0x6f) because it is a prefix of
       * the longer name. The two are separate entries, so a change to one string does not reach the
       * other.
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

      /**
       * control_call_ fields run 0x84 to 0x89. control_bar_call (0x71) and erp_call_cancel (0xa9)
       * belong to other name groups and fall elsewhere in the range.
       */
      public static final int control_call_cancel = 0x7f0f0084;

      public static final int control_call_device = 0x7f0f0085;

      public static final int control_call_fork = 0x7f0f0086;

      public static final int control_call_ing = 0x7f0f0087;

      public static final int control_call_order = 0x7f0f0088;

      public static final int control_call_service = 0x7f0f0089;

      public static final int control_guide = 0x7f0f008a;

      public static final int control_high = 0x7f0f008b;

      public static final int control_hook = 0x7f0f008c;

      public static final int control_record = 0x7f0f008d;

      public static final int control_score = 0x7f0f008e;

      public static final int control_transliteration = 0x7f0f008f;

      /**
       * direct_start is 0x97 while the field before it, control_transliteration, is 0x8f. That is a
       * step of 8 between neighbouring declarations.
       */
      public static final int direct_start = 0x7f0f0097;

      public static final int edit_input_theme_name = 0x7f0f00a1;

      public static final int electronic_party_content = 0x7f0f00a2;

      public static final int electronic_party_item_title = 0x7f0f00a3;

      public static final int electronic_title = 0x7f0f00a4;

      public static final int end_birthday_party_content = 0x7f0f00a5;

      public static final int end_party_theme_text = 0x7f0f00a6;

      public static final int end_propose_party_content = 0x7f0f00a7;

      public static final int enter_party = 0x7f0f00a8;

      /**
       * erp_call_cancel (0xa9) is followed by error_icon_content_description at 0xab, so consecutive
       * declarations here differ by two.
       */
      public static final int erp_call_cancel = 0x7f0f00a9;

      public static final int error_icon_content_description = 0x7f0f00ab;

      public static final int exit_electronic_model_content = 0x7f0f00af;

      public static final int exit_quiet_model_content = 0x7f0f00b0;

      public static final int exposed_dropdown_menu_content_description = 0x7f0f00b1;

      public static final int fab_transformation_scrim_behavior = 0x7f0f00b2;

      public static final int fab_transformation_sheet_behavior = 0x7f0f00b3;

      public static final int feature_not_open = 0x7f0f00b4;

      public static final int fen = 0x7f0f00b5;

      public static final int follow_box_feature_tip = 0x7f0f00b6;

      public static final int fps = 0x7f0f00b7;

      public static final int game_alert_exit_app = 0x7f0f00b8;

      public static final int game_app_not_installed = 0x7f0f00b9;

      public static final int game_back = 0x7f0f00ba;

      public static final int game_exit_app = 0x7f0f00bb;

      public static final int game_menu_control = 0x7f0f00bc;

      public static final int game_menu_original_voc = 0x7f0f00bd;

      /**
       * hide_bottom_view_on_scroll_behavior is 0xdb while game_menu_original_voc above it is 0xbd.
       * That is a step of 0x1e (30), the widest between any two neighbours in this part of the table.
       */
      public static final int hide_bottom_view_on_scroll_behavior = 0x7f0f00db;

      /**
       * The home_ names run without breaks from 0xdc to 0x101, 38 fields. The two with digits,
       * home_90_popular and home_a40_90_popular, sort first because '9' (0x39) and 'a' (0x61) are both
       * below 'b'.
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

      /**
       * hour is 0x102, minute is 0x169 and second is 0x1e1. Related words land far apart because
       * placement follows spelling, not meaning.
       */
      public static final int hour = 0x7f0f0102;

      public static final int icon_content_description = 0x7f0f0103;

      /**
       * The init_ fields form one dense block from 0x104 to 0x131: 0x131 minus 0x104 is 45, plus one
       * gives 46 fields. Each success and fail message is its own entry, so code that reports an
       * outcome must pick the matching field rather than add to a base ID.
       */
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

      /**
       * init_retry_time (0x127) and init_retry_time_out (0x128) are separate resources. The second
       * sorts after the first because it extends the same name.
       */
      public static final int init_retry_time = 0x7f0f0127;

      public static final int init_retry_time_out = 0x7f0f0128;

      public static final int init_scan_code = 0x7f0f0129;

      public static final int init_service_player = 0x7f0f012a;

      public static final int init_service_player_successful = 0x7f0f012b;

      /**
       * init_tdconfig and its suffixed forms take 0x12c through 0x131. The bare name comes first, as a
       * prefix of all the others.
       */
      public static final int init_tdconfig = 0x7f0f012c;

      public static final int init_tdconfig_get_server_list_fail = 0x7f0f012d;

      public static final int init_tdconfig_get_soft_dog_fail = 0x7f0f012e;

      public static final int init_tdconfig_get_soft_dog_success = 0x7f0f012f;

      public static final int init_tdconfig_server_ip_success = 0x7f0f0130;

      public static final int init_tdconfig_success = 0x7f0f0131;

      public static final int is_back = 0x7f0f0132;

      public static final int item_view_role_description = 0x7f0f0133;

      public static final int kefu = 0x7f0f0134;

      /**
       * keyboard_confirm is 0x139, five past kefu at 0x134, another break in the numbering.
       */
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
       * keyboard_str_soft_keyboard_confirm and keyboard_str_soft_keyboard_space are distinct from
       * keyboard_confirm. str_soft_keyboard_search, without the keyboard_ prefix, is placed much later
       * among the s names at 0x265.
       */
      public static final int keyboard_str_soft_keyboard_confirm = 0x7f0f0144;

      public static final int keyboard_str_soft_keyboard_space = 0x7f0f0145;

      public static final int language_select = 0x7f0f0146;

      public static final int launcher_system_backing = 0x7f0f0147;

      public static final int layout_soft_keyboard_9_grid = 0x7f0f0148;

      public static final int layout_soft_keyboard_complete = 0x7f0f0149;

      public static final int layout_soft_keyboard_english = 0x7f0f014a;

      public static final int layout_soft_keyboard_hand = 0x7f0f014b;

      public static final int light_model = 0x7f0f014c;

      public static final int load_cost = 0x7f0f014d;

      public static final int logo = 0x7f0f014e;

      /**
       * The two main_contact_thunder_stone_title_ fields are 0x152 and 0x153. "one" sorts before "two"
       * by spelling, not by number.
       */
      public static final int main_contact_thunder_stone_title_one = 0x7f0f0152;

      public static final int main_contact_thunder_stone_title_two = 0x7f0f0153;

      public static final int maohao = 0x7f0f0157;

      public static final int market_service = 0x7f0f0158;

      /**
       * material_ fields take 0x159 through 0x167. The mtrl_ fields follow at 0x16a through 0x18c,
       * after microphone (0x168) and minute (0x169), because "mi" sorts between "ma" and "mt".
       */
      public static final int material_clock_display_divider = 0x7f0f0159;

      public static final int material_clock_toggle_content_description = 0x7f0f015a;

      public static final int material_hour_selection = 0x7f0f015b;

      public static final int material_hour_suffix = 0x7f0f015c;

      public static final int material_minute_selection = 0x7f0f015d;

      public static final int material_minute_suffix = 0x7f0f015e;

      public static final int material_slider_range_end = 0x7f0f015f;

      public static final int material_slider_range_start = 0x7f0f0160;

      public static final int material_timepicker_am = 0x7f0f0161;

      public static final int material_timepicker_clock_mode_description = 0x7f0f0162;

      public static final int material_timepicker_hour = 0x7f0f0163;

      public static final int material_timepicker_minute = 0x7f0f0164;

      public static final int material_timepicker_pm = 0x7f0f0165;

      public static final int material_timepicker_select_time = 0x7f0f0166;

      public static final int material_timepicker_text_input_mode_description = 0x7f0f0167;

      public static final int microphone = 0x7f0f0168;

      public static final int minute = 0x7f0f0169;

      /**
       * The mtrl_ block holds 35 fields: 0x18c minus 0x16a is 0x22, that is 34, plus one.
       */
      public static final int mtrl_badge_numberless_content_description = 0x7f0f016a;

      public static final int mtrl_chip_close_icon_content_description = 0x7f0f016b;

      public static final int mtrl_exceed_max_badge_number_content_description = 0x7f0f016c;

      public static final int mtrl_exceed_max_badge_number_suffix = 0x7f0f016d;

      public static final int mtrl_picker_a11y_next_month = 0x7f0f016e;

      public static final int mtrl_picker_a11y_prev_month = 0x7f0f016f;

      public static final int mtrl_picker_announce_current_selection = 0x7f0f0170;

      public static final int mtrl_picker_cancel = 0x7f0f0171;

      public static final int mtrl_picker_confirm = 0x7f0f0172;

      public static final int mtrl_picker_date_header_selected = 0x7f0f0173;

      public static final int mtrl_picker_date_header_title = 0x7f0f0174;

      public static final int mtrl_picker_date_header_unselected = 0x7f0f0175;

      public static final int mtrl_picker_day_of_week_column_header = 0x7f0f0176;

      public static final int mtrl_picker_invalid_format = 0x7f0f0177;

      public static final int mtrl_picker_invalid_format_example = 0x7f0f0178;

      public static final int mtrl_picker_invalid_format_use = 0x7f0f0179;

      public static final int mtrl_picker_invalid_range = 0x7f0f017a;

      public static final int mtrl_picker_navigate_to_year_description = 0x7f0f017b;

      public static final int mtrl_picker_out_of_range = 0x7f0f017c;

      public static final int mtrl_picker_range_header_only_end_selected = 0x7f0f017d;

      public static final int mtrl_picker_range_header_only_start_selected = 0x7f0f017e;

      public static final int mtrl_picker_range_header_selected = 0x7f0f017f;

      public static final int mtrl_picker_range_header_title = 0x7f0f0180;

      public static final int mtrl_picker_range_header_unselected = 0x7f0f0181;

      public static final int mtrl_picker_save = 0x7f0f0182;

      public static final int mtrl_picker_text_input_date_hint = 0x7f0f0183;

      public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f0f0184;

      public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f0f0185;

      public static final int mtrl_picker_text_input_day_abbr = 0x7f0f0186;

      public static final int mtrl_picker_text_input_month_abbr = 0x7f0f0187;

      public static final int mtrl_picker_text_input_year_abbr = 0x7f0f0188;

      public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f0f0189;

      public static final int mtrl_picker_toggle_to_day_selection = 0x7f0f018a;

      public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f0f018b;

      public static final int mtrl_picker_toggle_to_year_selection = 0x7f0f018c;

      public static final int music = 0x7f0f018d;

      public static final int no_add_song = 0x7f0f018e;

      public static final int no_data = 0x7f0f018f;

      /**
       * no_song_quickly_order_song is 0x193 while no_data is 0x18f. The following
       * not_config_call_feature jumps again to 0x197.
       */
      public static final int no_song_quickly_order_song = 0x7f0f0193;

      public static final int not_config_call_feature = 0x7f0f0197;

      public static final int not_open_room = 0x7f0f0198;

      /**
       * order_song_not_open_room_alert, not_open_room and please_open_room are three independent
       * entries.
       */
      public static final int order_song_not_open_room_alert = 0x7f0f0199;

      public static final int other_version = 0x7f0f019a;

      public static final int pad_qr_code_alert = 0x7f0f019e;

      public static final int party = 0x7f0f019f;

      public static final int party_are_you_sure_open = 0x7f0f01a0;

      public static final int party_elect_party_resource_prepareing = 0x7f0f01a1;

      public static final int party_no_results_found = 0x7f0f01a2;

      public static final int party_start_edm_party_alert = 0x7f0f01a3;

      /**
       * password_toggle_content_description starts at 0x1a7, four past party_start_edm_party_alert at
       * 0x1a3. The path_password_ fields follow at 0x1a8 to 0x1ab.
       */
      public static final int password_toggle_content_description = 0x7f0f01a7;

      public static final int path_password_eye = 0x7f0f01a8;

      public static final int path_password_eye_mask_strike_through = 0x7f0f01a9;

      public static final int path_password_eye_mask_visible = 0x7f0f01aa;

      public static final int path_password_strike_through = 0x7f0f01ab;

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

      /**
       * The twelve scankit_ fields are consecutive, 0x1c2 to 0x1cd. Inside them the _level_two
       * variants sort right after their base names.
       */
      public static final int scankit_confirm = 0x7f0f01c2;

      public static final int scankit_light = 0x7f0f01c3;

      public static final int scankit_light_off = 0x7f0f01c4;

      public static final int scankit_no_code_tip = 0x7f0f01c5;

      public static final int scankit_scan_tip = 0x7f0f01c6;

      public static final int scankit_talkback_back = 0x7f0f01c7;

      public static final int scankit_talkback_photo = 0x7f0f01c8;

      public static final int scankit_title = 0x7f0f01c9;

      public static final int scankit_title_all = 0x7f0f01ca;

      public static final int scankit_title_all_level_two = 0x7f0f01cb;

      public static final int scankit_title_qr = 0x7f0f01cc;

      public static final int scankit_title_qr_level_two = 0x7f0f01cd;

      /**
       * score_result_score_hint (0x1cf) and score_result_score_hint_next (0x1d0) are separate strings.
       * A screen that shows both must reference both IDs.
       */
      public static final int score_result_no_next_song = 0x7f0f01ce;

      public static final int score_result_score_hint = 0x7f0f01cf;

      public static final int score_result_score_hint_next = 0x7f0f01d0;

      public static final int score_result_song_hint = 0x7f0f01d1;

      public static final int score_result_total_score = 0x7f0f01d2;

      public static final int search_album = 0x7f0f01d3;

      public static final int search_birthday_party_search_alert = 0x7f0f01d4;

      public static final int search_close = 0x7f0f01d5;

      public static final int search_go_open = 0x7f0f01d6;

      public static final int search_guess_change_song = 0x7f0f01d7;

      public static final int search_guess_your_song = 0x7f0f01d8;

      public static final int search_menu_title = 0x7f0f01d9;

      public static final int search_more = 0x7f0f01da;

      public static final int search_no_result = 0x7f0f01db;

      public static final int search_propose_party_search_alert = 0x7f0f01dc;

      public static final int search_signer = 0x7f0f01dd;

      public static final int search_song = 0x7f0f01de;

      public static final int search_song_request_feedback = 0x7f0f01df;

      public static final int search_song_singer = 0x7f0f01e0;

      public static final int second = 0x7f0f01e1;

      public static final int seek_cost = 0x7f0f01e2;

      public static final int seek_load_cost = 0x7f0f01e3;

      public static final int select_dj_class = 0x7f0f01e4;

      public static final int select_order_song_list_no_data = 0x7f0f01e5;

      public static final int select_sang_song_list_no_data = 0x7f0f01e6;

      public static final int select_song_mv = 0x7f0f01e7;

      public static final int select_song_order = 0x7f0f01e8;

      public static final int select_song_random = 0x7f0f01e9;

      public static final int select_song_selected = 0x7f0f01ea;

      public static final int select_song_singed = 0x7f0f01eb;

      /**
       * selected_song_ (0x1ec to 0x1f0) and select_song_ (0x1e7 to 0x1eb) are separate groups. The
       * shorter stem sorts first because '_' (0x5F) is below 'e' (0x65) after "select".
       */
      public static final int selected_song_delete = 0x7f0f01ec;

      public static final int selected_song_order = 0x7f0f01ed;

      public static final int selected_song_random = 0x7f0f01ee;

      public static final int selected_song_sang = 0x7f0f01ef;

      public static final int selected_song_top = 0x7f0f01f0;

      public static final int server_expired_cloud_song_no_download = 0x7f0f01f1;

      /**
       * shou is 0x205 after server_expired_cloud_song_no_download at 0x1f1, a jump of 0x14 (20).
       */
      public static final int shou = 0x7f0f0205;

      public static final int show_info = 0x7f0f0206;

      public static final int singer_mbfans = 0x7f0f0207;

      public static final int singer_mbfans_popup_tips = 0x7f0f0208;

      public static final int singer_mbfans_popup_title = 0x7f0f0209;

      public static final int song_not_found_in_search = 0x7f0f020d;

      public static final int song_type_title = 0x7f0f020e;

      /**
       * The pelvivex_ fields form a dense block of 27, from 0x20f to 0x229. Mixed-case names such as
       * pelvivex_icon_oneLevelFoodType sort by their first differing character, here 'o' below 's' of
       * pelvivex_icon_selected.
       */
      public static final int pelvivex_btn_add = 0x7f0f020f;

      public static final int pelvivex_btn_minis = 0x7f0f0210;

      public static final int pelvivex_food_back = 0x7f0f0211;

      public static final int pelvivex_food_cart = 0x7f0f0212;

      public static final int pelvivex_food_exit = 0x7f0f0213;

      public static final int pelvivex_food_home = 0x7f0f0214;

      public static final int pelvivex_food_imgmode = 0x7f0f0215;

      public static final int pelvivex_food_search = 0x7f0f0216;

      public static final int pelvivex_food_textmode = 0x7f0f0217;

      public static final int pelvivex_food_typearrow = 0x7f0f0218;

      public static final int pelvivex_icon_addzhitai = 0x7f0f0219;

      public static final int pelvivex_icon_back = 0x7f0f021a;

      public static final int pelvivex_icon_checkbox = 0x7f0f021b;

      public static final int pelvivex_icon_checkboxchecked = 0x7f0f021c;

      public static final int pelvivex_icon_down = 0x7f0f021d;

      public static final int pelvivex_icon_keyboard = 0x7f0f021e;

      public static final int pelvivex_icon_oneLevelFoodType = 0x7f0f021f;

      public static final int pelvivex_icon_selected = 0x7f0f0220;

      public static final int pelvivex_icon_shuxian = 0x7f0f0221;

      public static final int pelvivex_icon_up = 0x7f0f0222;

      public static final int pelvivex_icon_zan = 0x7f0f0223;

      public static final int pelvivex_mima_clerkicon = 0x7f0f0224;

      public static final int pelvivex_roombtn_close = 0x7f0f0225;

      public static final int pelvivex_roombtn_roomqr = 0x7f0f0226;

      public static final int pelvivex_roombtn_service = 0x7f0f0227;

      public static final int pelvivex_roombtn_xiaofei = 0x7f0f0228;

      public static final int pelvivex_scan = 0x7f0f0229;

      /**
       * space_air_condition and its eleven suffixed forms run 0x22a to 0x234, the bare name first. The
       * _change_air_close and _change_air_open entries are independent, so switching state means
       * switching IDs.
       */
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

      /**
       * start_birthday_model_content and start_birthday_model_content_two are separate entries, 0x23c
       * and 0x23d. start_propose_ mirrors that at 0x241 and 0x242.
       */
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

      public static final int status_bar_notification_info_overflow = 0x7f0f0247;

      /**
       * sterisk_symbol is 0x24c, five past status_bar_notification_info_overflow at 0x247.
       */
      public static final int sterisk_symbol = 0x7f0f024c;

      /**
       * The camelCase str names follow sterisk_symbol because 'r' is above 'e'. Among them every
       * strNetworkTips, strNotification, strToast and strUpgradeDialog name precedes
       * str_soft_keyboard_search: uppercase 'N', 'T' and 'U' (0x4E, 0x54, 0x55) all sort below '_'
       * (0x5F).
       */
      public static final int strNetworkTipsCancelBtn = 0x7f0f024d;

      public static final int strNetworkTipsConfirmBtn = 0x7f0f024e;

      public static final int strNetworkTipsMessage = 0x7f0f024f;

      public static final int strNetworkTipsTitle = 0x7f0f0250;

      public static final int strNotificationClickToContinue = 0x7f0f0251;

      public static final int strNotificationClickToInstall = 0x7f0f0252;

      public static final int strNotificationClickToRetry = 0x7f0f0253;

      public static final int strNotificationClickToView = 0x7f0f0254;

      public static final int strNotificationDownloadError = 0x7f0f0255;

      public static final int strNotificationDownloadSucc = 0x7f0f0256;

      public static final int strNotificationDownloading = 0x7f0f0257;

      /**
       * strNotificationHaveNewVersion (0x258) sits after strNotificationDownloading (0x257) because
       * "H" (0x48) sorts after "D" (0x44).
       */
      public static final int strNotificationHaveNewVersion = 0x7f0f0258;

      public static final int strToastCheckUpgradeError = 0x7f0f0259;

      public static final int strToastCheckingUpgrade = 0x7f0f025a;

      public static final int strToastYourAreTheLatestVersion = 0x7f0f025b;

      public static final int strUpgradeDialogCancelBtn = 0x7f0f025c;

      public static final int strUpgradeDialogContinueBtn = 0x7f0f025d;

      public static final int strUpgradeDialogFeatureLabel = 0x7f0f025e;

      public static final int strUpgradeDialogFileSizeLabel = 0x7f0f025f;

      public static final int strUpgradeDialogInstallBtn = 0x7f0f0260;

      public static final int strUpgradeDialogRetryBtn = 0x7f0f0261;

      public static final int strUpgradeDialogUpdateTimeLabel = 0x7f0f0262;

      public static final int strUpgradeDialogUpgradeBtn = 0x7f0f0263;

      public static final int strUpgradeDialogVersionLabel = 0x7f0f0264;

      public static final int str_soft_keyboard_search = 0x7f0f0265;

      public static final int sure = 0x7f0f0266;

      public static final int sure_exit_prompt = 0x7f0f0267;

      /**
       * tab_container_second_ fields take 0x269 to 0x275 in spelling order, so their order here does
       * not reflect any tab order on screen.
       */
      public static final int tab_base_info_text = 0x7f0f0268;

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

      /**
       * tcp_speed is 0x27a and theme_birthday_describe jumps to 0x27c. title_back_tv further on jumps
       * from 0x27d to 0x284.
       */
      public static final int tcp_speed = 0x7f0f027a;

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

      /**
       * ui_component_app_name (0x292) is a third entry besides app_name and app_name_test. Each can
       * carry different text.
       */
      public static final int ui_component_app_name = 0x7f0f0292;

      public static final int v_cache = 0x7f0f0293;

      public static final int vdec = 0x7f0f0294;

      public static final int vip_hint_one = 0x7f0f0295;

      public static final int vip_hint_two = 0x7f0f0296;

      public static final int vol_quiet_text = 0x7f0f0297;

      public static final int wifi_name = 0x7f0f0298;

      public static final int wifi_password = 0x7f0f0299;

      /**
       * xiaoai_speak_err is 0x29b, two past wifi_password at 0x299. It is distinct from the
       * home_xiao_ai_ fields near 0x0ff.
       */
      public static final int xiaoai_speak_err = 0x7f0f029b;

      /**
       * This is the highest value here, 0x7f0f029c, or 2131690140 in decimal. Because the top byte
       * 0x7f has its sign bit clear, every ID in the table is a positive int and compares correctly
       * with plain signed comparison.
       */
      public static final int xiu_alert_title = 0x7f0f029c;
    }

    /**
     * XML resource IDs use type 0x12. 2131886080 is 0x7f120000, entry 0, and the following fields run
     * consecutively.
     */
    public static final class xml {
        public static final int provider_paths = 2131886080;
        public static final int pelvivex_provider_paths = 2131886081;
        public static final int standalone_badge = 2131886082;
        public static final int standalone_badge_gravity_bottom_end = 2131886083;
        public static final int standalone_badge_gravity_bottom_start = 2131886084;
        public static final int standalone_badge_gravity_top_start = 2131886085;
        public static final int standalone_badge_offset = 2131886086;
    }

}
