package com.pelmezo.biz_game;

public final class R {
    /*
     * Maps each layout resource name to the int ID that Android resource calls take, with one public
     * static final int per layout. Every value packs three parts as 0xPPTTEEEE: a package byte, a type
     * byte and a 16-bit entry index. All entries here share type byte 0x0c. Most fields are
     * compile-time constants, so any code compiled against them carries the number itself. Four blank
     * finals get their values from the static block at the end instead, and that block runs once when
     * the class is first initialized. The class holds no mutable state and has no behaviour to call.
     */


    /**
     * Declared final and holding only static fields, so it serves purely as a namespace of IDs. The
     * dollar sign is an ordinary identifier character in Java, so this compiles as a top-level class
     * whose name contains it. Values must stay unique within the class, because two names with the
     * same number would resolve to the same layout resource.
     */
    public static final class layout {
        /**
         * 0x7f0c0000 splits into package 0x7f, type 0x0c and entry 0x0000, so entry indices for this
         * type start at zero. The initializer is a constant expression, so a class compiled against it
         * stores 0x7f0c0000 directly. A changed value here only reaches such callers once they are
         * recompiled.
         */
        public static final int a40_frg_player_panel = 0x7f0c0000;
        public static final int a40_play_controller_item = 0x7f0c0001;
        public static final int a40_third_app_pop_view = 0x7f0c0002;
        /**
         * abc_action_bar_title_item gets 0x7f0c0003, entry 3, one above the field before it. From
         * entry 0x0000 up to 0x001e each step is exactly one.
         */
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
         * The entry index jumps from 0x001e (30) on the field above to 0x0021 (33) here, so the
         * sequence is ascending but not dense. Never compute one layout ID by adding an offset to
         * another.
         */
        public static final int activity_beta_active_alert = 0x7f0c0021;
        public static final int air_emoji_item = 0x7f0c0025;
        public static final int air_skin_item = 0x7f0c0026;
        public static final int barcode_scanner_activity = 0x7f0c0027;
        /**
         * Another step of two, from entry 0x0027 (39) to 0x0029 (41), so a value must always be read
         * from its own named field rather than derived from a neighbour.
         */
        public static final int brvah_quick_view_load_more = 0x7f0c0029;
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
        /**
         * Entry 0x0044 (68) follows 0x0041 (65) on dialog_servicecount, a step of three.
         */
        public static final int dot_bottom_item = 0x7f0c0044;
        public static final int down_song_tips_pop = 0x7f0c0045;
        public static final int fragment_content_base = 0x7f0c0047;
        public static final int fragment_home = 0x7f0c0048;
        public static final int fragment_top = 0x7f0c004c;
        public static final int frg_container = 0x7f0c004d;
        public static final int frg_logo = 0x7f0c004e;
        public static final int frg_player_panel = 0x7f0c004f;
        public static final int full_screen_container_view = 0x7f0c0050;
        /**
         * Blank final with no initializer, so it is not a constant variable. Reading it from another
         * class triggers initialization of R$layout, which runs the static block that assigns
         * 0x7f0c0051. Because it is not a constant expression, it cannot serve as a switch case label,
         * unlike the initialized fields around it.
         */
        public static final int game_float_confirm_dialog;
        /**
         * The ascending order holds across the blank final above: the field before it is entry 0x0050
         * (80), the static block gives 0x0051 (81) to game_float_confirm_dialog, and this one is
         * 0x0052 (82).
         */
        public static final int game_float_control_layout = 0x7f0c0052;
        public static final int game_float_window_confirm_layout = 0x7f0c0053;
        /**
         * Like game_float_confirm_dialog, this blank final must be assigned exactly once in the static
         * block. Java rejects the class if that assignment is removed or repeated, so adding or
         * dropping one of these four fields means editing both places.
         */
        public static final int game_floating_menu_layout;
        public static final int game_floating_simple_menu_layout;
        /**
         * Last of the four blank finals. Its value from the static block, 0x7f0c0056 (entry 86), sits
         * directly below griditem_service at 0x7f0c0057, so the values assigned at run time still fit
         * the ascending sequence.
         */
        public static final int game_item_flot_menu;
        public static final int griditem_service = 0x7f0c0057;
        public static final int h_preload_singer_view = 0x7f0c0058;
        /**
         * The entry index leaps from 0x0058 (88) on h_preload_singer_view to 0x0072 (114) here, a
         * difference of 26, so adjacent fields can be far apart in value.
         */
        public static final int horizontal_pre_load_album_item = 0x7f0c0072;
        public static final int horizontal_pre_load_singer_item = 0x7f0c0073;
        public static final int horizontal_preload_album_view = 0x7f0c0074;
        public static final int horizontal_preload_singer_view = 0x7f0c0075;
        public static final int init_popup_view = 0x7f0c0076;
        public static final int item_call_custom = 0x7f0c0077;
        public static final int item_keyboard_words = 0x7f0c007e;
        public static final int item_language_layout = 0x7f0c007f;
        public static final int item_more_words = 0x7f0c0080;
        public static final int item_third_app_layout = 0x7f0c0089;
        public static final int k_song_qrcode_popupview = 0x7f0c008c;
        public static final int keyboard_tab_layout_item = 0x7f0c008d;
        public static final int language_pop_view = 0x7f0c008e;
        public static final int layout_barrage_view = 0x7f0c0090;
        public static final int layout_default_item_skeleton = 0x7f0c0092;
        public static final int layout_keyboard_english_words = 0x7f0c0093;
        public static final int layout_keyboard_hand = 0x7f0c0094;
        public static final int layout_keyboard_phone = 0x7f0c0095;
        public static final int layout_keyboard_words = 0x7f0c0096;
        public static final int layout_search_keyboard = 0x7f0c0099;
        public static final int layout_shimmer = 0x7f0c009a;
        public static final int layout_shimmer_fackbook = 0x7f0c009b;
        public static final int list_bottom_empty_view = 0x7f0c00a2;
        /**
         * Names appear in alphabetical order and their IDs ascend with them. That is why main, entry
         * 0x00a3 (163), falls between list_bottom_empty_view and main_atmosphere_popupview. Moving a
         * field elsewhere in the class would not change its value, only where it appears.
         */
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
        /**
         * From here through material_timepicker_textinput_display the entries run from 0x00b4 to
         * 0x00c1 without a gap, fourteen IDs in a row. Such runs are a property of these particular
         * values, not a rule that other code can rely on.
         */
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
        /**
         * The notification_ fields take fifteen consecutive entries, 0x00df (223) through 0x00ed
         * (237). pad_init_popup_view then continues at 0x00ee.
         */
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
        /**
         * A step of five, from 0x00ee (238) on pad_init_popup_view to 0x00f3 (243).
         */
        public static final int party_end_pop_layout = 0x7f0c00f3;
        public static final int play_controller_item = 0x7f0c00f8;
        public static final int popu_app_info = 0x7f0c00f9;
        public static final int popu_atmosphere_barrage = 0x7f0c00fa;
        public static final int popu_atmosphere_emoji = 0x7f0c00fb;
        public static final int popu_atmosphere_light = 0x7f0c00fc;
        public static final int popup_alert = 0x7f0c00fd;
        public static final int pre_load_artist_item = 0x7f0c00fe;
        public static final int pre_load_song_type_item = 0x7f0c00ff;
        /**
         * Entry 0x0102 (258) follows 0x00ff (255) on pre_load_song_type_item, a step of three.
         */
        public static final int scankit_dialog_layout = 0x7f0c0102;
        public static final int scankit_layout = 0x7f0c0103;
        public static final int scankit_title_landscape = 0x7f0c0104;
        public static final int scankit_zxl_capture = 0x7f0c0105;
        public static final int scankit_zxl_capture_customed = 0x7f0c0106;
        public static final int scankit_zxl_capture_new = 0x7f0c0107;
        public static final int screen_saver_layout = 0x7f0c0108;
        /**
         * The entry index jumps from 0x0108 (264) on screen_saver_layout to 0x0113 (275), a difference
         * of eleven.
         */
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
         * The pelvivex_ fields occupy 53 consecutive entries, 0x0124 (292) through 0x0158 (344). Each one
         * is still a separate constant and must keep a value distinct from every other field here.
         */
        public static final int pelvivex_activity_cart = 0x7f0c0124;
        public static final int pelvivex_activity_elebill = 0x7f0c0125;
        public static final int pelvivex_activity_fooddetail = 0x7f0c0126;
        public static final int pelvivex_activity_inputflower = 0x7f0c0127;
        public static final int pelvivex_activity_inputfood = 0x7f0c0128;
        public static final int pelvivex_activity_main = 0x7f0c0129;
        public static final int pelvivex_cell_packdetailprintrequire = 0x7f0c012a;
        public static final int pelvivex_cell_packgroupbeixuan = 0x7f0c012b;
        public static final int pelvivex_cell_printrequire = 0x7f0c012c;
        public static final int pelvivex_cellspace_packdetailprintrequire = 0x7f0c012d;
        public static final int pelvivex_cellspace_packgroupbeixuan = 0x7f0c012e;
        public static final int pelvivex_cellspace_printrequire = 0x7f0c012f;
        public static final int pelvivex_dialog_alert = 0x7f0c0130;
        public static final int pelvivex_dialog_boundroom = 0x7f0c0131;
        public static final int pelvivex_dialog_confirm = 0x7f0c0132;
        public static final int pelvivex_dialog_downprogress = 0x7f0c0133;
        public static final int pelvivex_dialog_downtips = 0x7f0c0134;
        public static final int pelvivex_dialog_exitpassword = 0x7f0c0135;
        public static final int pelvivex_dialog_mima = 0x7f0c0136;
        public static final int pelvivex_dialog_numkeyboard = 0x7f0c0137;
        public static final int pelvivex_dialog_roomqr = 0x7f0c0138;
        public static final int pelvivex_dialog_scanpay = 0x7f0c0139;
        public static final int pelvivex_dialog_scanregdevice = 0x7f0c013a;
        public static final int pelvivex_dialog_selectbeixuan = 0x7f0c013b;
        public static final int pelvivex_dialog_selectkaitaipei = 0x7f0c013c;
        public static final int pelvivex_dialog_selectpackchild = 0x7f0c013d;
        public static final int pelvivex_griditem_addyiren = 0x7f0c013e;
        public static final int pelvivex_griditem_beixuan = 0x7f0c013f;
        public static final int pelvivex_griditem_boxroom = 0x7f0c0140;
        public static final int pelvivex_griditem_cartfooditem = 0x7f0c0141;
        public static final int pelvivex_griditem_cartpackdetail = 0x7f0c0142;
        public static final int pelvivex_griditem_cartpackitem = 0x7f0c0143;
        public static final int pelvivex_griditem_elebilldetail = 0x7f0c0144;
        public static final int pelvivex_griditem_elebillvip = 0x7f0c0145;
        public static final int pelvivex_griditem_fooddetailchangebixuan = 0x7f0c0146;
        public static final int pelvivex_griditem_fooddetailchangekexuan = 0x7f0c0147;
        public static final int pelvivex_griditem_fooddetailpackdetail = 0x7f0c0148;
        public static final int pelvivex_griditem_fooddetailpackitem = 0x7f0c0149;
        public static final int pelvivex_griditem_foodtextmode = 0x7f0c014a;
        public static final int pelvivex_griditem_foodtype = 0x7f0c014b;
        public static final int pelvivex_griditem_kaitaipeigroup = 0x7f0c014c;
        public static final int pelvivex_griditem_kaitaipeiitem = 0x7f0c014d;
        public static final int pelvivex_griditem_printrequire = 0x7f0c014e;
        public static final int pelvivex_griditem_typefood = 0x7f0c014f;
        public static final int pelvivex_griditem_yirenbumen = 0x7f0c0150;
        public static final int pelvivex_griditem_yirenitem = 0x7f0c0151;
        public static final int pelvivex_linearlayout_back_btn = 0x7f0c0152;
        public static final int pelvivex_loading_progress = 0x7f0c0153;
        public static final int pelvivex_pop_fooddetailchangebixuan = 0x7f0c0154;
        public static final int pelvivex_pop_fooddetailchangegroup = 0x7f0c0155;
        public static final int pelvivex_pop_printrequire = 0x7f0c0156;
        public static final int pelvivex_view_mima_invalid = 0x7f0c0157;
        public static final int pelvivex_viewpager_fooddetail = 0x7f0c0158;
        /**
         * Entry 0x015c (348) follows 0x0158 (344), the last pelvivex_ field, a step of four.
         */
        public static final int support_simple_spinner_dropdown_item = 0x7f0c015c;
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
        /**
         * Entry 0x0173 (371) follows 0x0171 (369). From here to the last field the entries run without
         * a gap, 31 IDs up to 0x0191.
         */
        public static final int third_app_pop_view = 0x7f0c0173;
        public static final int top_wifi_popupview = 0x7f0c0174;
        public static final int tv_layout = 0x7f0c0175;
        /**
         * The ui_component_layout_ fields take eighteen consecutive entries, 0x0176 through 0x0187.
         * The ui_score_result_ and ui_tv_ fields continue the same run.
         */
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
        /**
         * Highest layout ID in the class, 0x7f0c0191, entry 401. The entry part of the ID is 16 bits
         * wide, so indices for this type can reach 0xffff.
         */
        public static final int vertical_preload_singer_view = 0x7f0c0191;

        // Assigned at class init so these values are not inlined as compile-time constants
        static {
            // The block runs once, when R$layout is initialized, and each of these four assignments is
            // the only write its field ever receives. From then on game_float_confirm_dialog reads
            // 0x7f0c0051, the entry just after full_screen_container_view at 0x7f0c0050.
            game_float_confirm_dialog = 0x7f0c0051;
            game_floating_menu_layout = 0x7f0c0054;
            game_floating_simple_menu_layout = 0x7f0c0055;
            game_item_flot_menu = 0x7f0c0056;
        }
    }

    /*
     * Maps each mipmap image resource name to its int ID; all share package byte 0x7f and type byte
     * 0x0d, with entry indices running from 0x0001 to 0x0009.
     */
    public static final class mipmap {
        public static final int scankit_back_mirroring = 0x7f0d0001;
        public static final int scankit_ic_photo = 0x7f0d0002;
        public static final int pelvivex_icon_hot1 = 0x7f0d0003;
        public static final int pelvivex_icon_hot2 = 0x7f0d0004;
        public static final int pelvivex_icon_hot3 = 0x7f0d0005;
        public static final int pelvivex_icon_hot4 = 0x7f0d0006;
        public static final int pelvivex_icon_yishouqin = 0x7f0d0007;
        public static final int pelvivex_loading = 0x7f0d0008;
        public static final int pelvivex_noimg = 0x7f0d0009;
    }

    /*
     * Holds the single plurals resource ID, 0x7f0e0000, under type byte 0x0e.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 0x7f0e0000;
    }

    /*
     * Holds a flat table of public static final int constants and nothing else: there are no methods,
     * no mutable state and no instance data. Each field is initialised from an integer literal, so it
     * is a compile-time constant that javac copies into every class that reads it. Changing a number
     * here does not reach already-compiled callers until they are rebuilt. The values rise strictly
     * from 2131689472 to 2131690140 in the same order as the field names sort by character code, so no
     * two fields share a value.
     */


    /**
     * Being final, the class cannot be subclassed. With no declared constructor it still gets the
     * implicit public no-argument one, but an instance would hold nothing, because every member is
     * static and is read through the class name.
     */
    public static final class string {
        /**
         * Smallest value in the table, 2131689472. Every field below it is strictly larger, which a
         * lookup by value could rely on.
         */
        public static final int M = 2131689472;
        /**
         * Exactly one above the first field (2131689472 + 1 = 2131689473). Near the top, neighbouring
         * fields differ by one, but that does not hold through the whole table.
         */
        public static final int a_cache = 2131689473;
        /**
         * Starts a run of 27 fields, from 2131689474 to 2131689500, with no jumps: 27 fields cover the
         * 27 integers between those bounds. Because every field is a plain int, the compiler cannot
         * stop one of these ids being passed where a different int is expected.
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
         * Continues directly from 2131689500, so the run begun at the top stays unbroken through this
         * group.
         */
        public static final int all_app = 2131689501;
        public static final int all_song_text = 2131689502;
        public static final int app_broadcast = 2131689503;
        public static final int app_downing = 2131689504;
        public static final int app_install = 2131689505;
        public static final int app_installing = 2131689506;
        public static final int app_name = 2131689507;
        public static final int app_name_test = 2131689508;
        public static final int app_open = 2131689509;
        public static final int app_pause = 2131689510;
        /**
         * Begins 15 consecutive fields, 2131689511 to 2131689525, sharing one name stem. They sort by
         * character code, so app_setting precedes app_setting_ai, and each longer name sits after its
         * shorter prefix.
         */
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
        /**
         * Value 2131689529 follows the app_ group directly. Sorting by character code places appbar_
         * after app_version, because 'b' sorts after '_'.
         */
        public static final int appbar_scrolling_view_behavior = 2131689529;
        public static final int atmosphere_barrage = 2131689530;
        public static final int atmosphere_barrage_hint = 2131689531;
        public static final int atmosphere_emoji_hint = 2131689532;
        public static final int atmosphere_emoticon = 2131689533;
        public static final int atmosphere_intelligent_light = 2131689534;
        public static final int atmosphere_light = 2131689535;
        /**
         * The numbering jumps here from 2131689535 to 2131689542, a gap of 7. Code that walks ids by
         * adding one to a neighbour would land on integers that no field in this class holds.
         */
        public static final int birthday_party_alert_content = 2131689542;
        public static final int birthday_party_content = 2131689543;
        public static final int birthday_party_item_title = 2131689544;
        public static final int birthday_party_start_success = 2131689545;
        public static final int birthday_party_title = 2131689546;
        public static final int birthday_resource_prepared = 2131689547;
        public static final int birthday_theme_content = 2131689548;
        public static final int birthday_title = 2131689549;
        /**
         * Sits at 2131689550, one after birthday_title. The birthday_ group, 2131689542 to 2131689549,
         * is 8 consecutive values.
         */
        public static final int bit_rate = 2131689550;
        public static final int bottom_sheet_behavior = 2131689551;
        public static final int bottomsheet_action_expand_halfway = 2131689552;
        public static final int broadcast_fragment_promptly = 2131689553;
        public static final int broadcast_fragment_promptly_exit = 2131689554;
        public static final int broadcast_fragment_promptly_hint_tv = 2131689555;
        public static final int broadcast_fragment_title = 2131689556;
        /**
         * Opens 4 consecutive values, 2131689557 to 2131689560. The next field then jumps to
         * 2131689564.
         */
        public static final int brvah_load_complete = 2131689557;
        public static final int brvah_load_end = 2131689558;
        public static final int brvah_load_failed = 2131689559;
        public static final int brvah_loading = 2131689560;
        /**
         * Jumps by 4 from the previous value, 2131689560. The stem call_ is kept apart from
         * control_call_ because both the names and the values differ.
         */
        public static final int call_failed = 2131689564;
        public static final int call_quiet_text = 2131689565;
        public static final int call_success = 2131689566;
        /**
         * Value 2131689568 is 2 above call_success (2131689566). Fields named for the same action,
         * such as cancel here and control_call_cancel and erp_call_cancel further down, are separate
         * constants with distinct values.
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
        /**
         * Starts 34 consecutive values, 2131689582 to 2131689615, covering control_bar_, control_call_
         * and the shorter control_ names. The whole block follows from close_display_show at
         * 2131689580, a step of 2.
         */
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
        /**
         * Continues the unbroken control run at 2131689604. Sorting puts control_bar_ before
         * control_call_, because 'b' sorts before 'c'.
         */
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
        /**
         * Jumps from 2131689615 to 2131689623, a gap of 8, so the control block ends just before this
         * point.
         */
        public static final int direct_start = 2131689623;
        public static final int edit_input_theme_name = 2131689633;
        public static final int electronic_party_content = 2131689634;
        public static final int electronic_party_item_title = 2131689635;
        public static final int electronic_title = 2131689636;
        public static final int end_birthday_party_content = 2131689637;
        public static final int end_party_theme_text = 2131689638;
        public static final int end_propose_party_content = 2131689639;
        public static final int enter_party = 2131689640;
        /**
         * Value 2131689641. The next field, error_icon_content_description, is 2 higher, at
         * 2131689643, rather than 1.
         */
        public static final int erp_call_cancel = 2131689641;
        public static final int error_icon_content_description = 2131689643;
        /**
         * Value 2131689647 is 4 above the previous field. The two exit_ fields then take consecutive
         * values, 2131689647 and 2131689648.
         */
        public static final int exit_electronic_model_content = 2131689647;
        public static final int exit_quiet_model_content = 2131689648;
        public static final int exposed_dropdown_menu_content_description = 2131689649;
        public static final int fab_transformation_scrim_behavior = 2131689650;
        public static final int fab_transformation_sheet_behavior = 2131689651;
        public static final int feature_not_open = 2131689652;
        public static final int fen = 2131689653;
        public static final int follow_box_feature_tip = 2131689654;
        public static final int fps = 2131689655;
        /**
         * Six consecutive values, 2131689656 to 2131689661, share the game_ stem. After them the table
         * makes its largest jump.
         */
        public static final int game_alert_exit_app = 2131689656;
        public static final int game_app_not_installed = 2131689657;
        public static final int game_back = 2131689658;
        public static final int game_exit_app = 2131689659;
        public static final int game_menu_control = 2131689660;
        public static final int game_menu_original_voc = 2131689661;
        /**
         * Jumps from 2131689661 to 2131689691, a step of 30, the widest gap between neighbouring
         * fields anywhere in this table.
         */
        public static final int hide_bottom_view_on_scroll_behavior = 2131689691;
        /**
         * Opens 38 consecutive home_ values, 2131689692 to 2131689729. The digit '9' sorts before the
         * letter 'a' by character code, which is why home_90_popular comes before home_a40_90_popular.
         */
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
        /**
         * Follows the home_ block directly at 2131689730. The unit-like names hour, minute and second
         * are scattered through the table by sort order rather than grouped together.
         */
        public static final int hour = 2131689730;
        public static final int icon_content_description = 2131689731;
        /**
         * Starts the longest unbroken run in the class: 46 init_ fields covering 2131689732 through
         * 2131689777, one integer each.
         */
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
        /**
         * Still inside the contiguous init_ run. The _fail and _success pairs get adjacent values,
         * because '_fail' sorts before '_success' by character code.
         */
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
        /**
         * The last init_ entries, 2131689772 to 2131689777, stay consecutive. init_tdconfig sorts
         * before init_tdconfig_get_server_list_fail because a shorter prefix always sorts first.
         */
        public static final int init_tdconfig = 2131689772;
        public static final int init_tdconfig_get_server_list_fail = 2131689773;
        public static final int init_tdconfig_get_soft_dog_fail = 2131689774;
        public static final int init_tdconfig_get_soft_dog_success = 2131689775;
        public static final int init_tdconfig_server_ip_success = 2131689776;
        public static final int init_tdconfig_success = 2131689777;
        public static final int is_back = 2131689778;
        public static final int item_view_role_description = 2131689779;
        public static final int kefu = 2131689780;
        /**
         * Jumps from kefu at 2131689780 to 2131689785, a step of 5. The keyboard_ names that follow
         * run consecutively to 2131689797.
         */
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
        /**
         * The digit in _9_grid sorts before the letters in _complete, _english and _hand, so this
         * field takes the first of the four consecutive values, 2131689800.
         */
        public static final int layout_soft_keyboard_9_grid = 2131689800;
        public static final int layout_soft_keyboard_complete = 2131689801;
        public static final int layout_soft_keyboard_english = 2131689802;
        public static final int layout_soft_keyboard_hand = 2131689803;
        public static final int light_model = 2131689804;
        public static final int load_cost = 2131689805;
        public static final int logo = 2131689806;
        /**
         * Value 2131689810 is 4 above logo (2131689806), and maohao two lines down jumps by 4 again to
         * 2131689815.
         */
        public static final int main_contact_thunder_stone_title_one = 2131689810;
        public static final int main_contact_thunder_stone_title_two = 2131689811;
        public static final int maohao = 2131689815;
        public static final int market_service = 2131689816;
        /**
         * Begins 15 consecutive values, 2131689817 to 2131689831, sharing the material_ stem.
         * material_clock_ sorts before material_hour_ and the later timepicker names.
         */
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
        /**
         * Opens 35 consecutive values, 2131689834 to 2131689868. Within it the mtrl_picker_ names run
         * from a11y_next_month to toggle_to_year_selection in character-code order.
         */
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
        public static final int mtrl_picker_invalid_format_example = 2131689848;
        public static final int mtrl_picker_invalid_format_use = 2131689849;
        public static final int mtrl_picker_invalid_range = 2131689850;
        public static final int mtrl_picker_navigate_to_year_description = 2131689851;
        public static final int mtrl_picker_out_of_range = 2131689852;
        /**
         * Within the picker block, range_header_only_end_selected precedes
         * range_header_only_start_selected because 'e' sorts before 's'. The values stay one apart.
         */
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
        /**
         * Value 2131689875 is 4 above no_data (2131689871), and the next field jumps 4 again to
         * 2131689879. Neighbouring names here do not sit on neighbouring integers.
         */
        public static final int no_song_quickly_order_song = 2131689875;
        public static final int not_config_call_feature = 2131689879;
        public static final int not_open_room = 2131689880;
        public static final int order_song_not_open_room_alert = 2131689881;
        public static final int other_version = 2131689882;
        /**
         * Value 2131689886 follows other_version at 2131689882, a step of 4, before the party_ fields
         * resume single steps.
         */
        public static final int pad_qr_code_alert = 2131689886;
        public static final int party = 2131689887;
        public static final int party_are_you_sure_open = 2131689888;
        public static final int party_elect_party_resource_prepareing = 2131689889;
        public static final int party_no_results_found = 2131689890;
        public static final int party_start_edm_party_alert = 2131689891;
        /**
         * Jumps from 2131689891 to 2131689895. The following path_password_ fields then run
         * consecutively to 2131689899.
         */
        public static final int password_toggle_content_description = 2131689895;
        public static final int path_password_eye = 2131689896;
        public static final int path_password_eye_mask_strike_through = 2131689897;
        public static final int path_password_eye_mask_visible = 2131689898;
        public static final int path_password_strike_through = 2131689899;
        public static final int phone_click_song = 2131689900;
        public static final int phone_scan_qrcode = 2131689901;
        public static final int please_open_room = 2131689902;
        public static final int popup_know = 2131689903;
        /**
         * Opens the propose_ group, 8 consecutive values from 2131689904 to 2131689911. Its layout
         * mirrors the birthday_ group's 8 values at 2131689542 to 2131689549.
         */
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
        /**
         * Value 2131689920 is 3 above re_again_click_back_exit (2131689917), one of several small
         * jumps in this part of the table.
         */
        public static final int restart_select_theme_text = 2131689920;
        public static final int rom_bind = 2131689921;
        /**
         * Starts 12 consecutive scankit_ values, 2131689922 to 2131689933. scankit_title sorts before
         * scankit_title_all and scankit_title_qr because shorter prefixes come first.
         */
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
        /**
         * Score result fields run from 2131689934 to 2131689938 without a gap, directly after the
         * scankit_ block.
         */
        public static final int score_result_no_next_song = 2131689934;
        public static final int score_result_score_hint = 2131689935;
        public static final int score_result_score_hint_next = 2131689936;
        public static final int score_result_song_hint = 2131689937;
        public static final int score_result_total_score = 2131689938;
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
        public static final int seek_cost = 2131689954;
        public static final int seek_load_cost = 2131689955;
        /**
         * Select and selected fields share most of their spelling. The character after select_ decides
         * the order: '_' in select_ sorts after 'e' in selected? No: 'e' (101) sorts above '_' (95),
         * so every select_ field, ending at 2131689963, comes before every selected_ field, starting
         * at 2131689964.
         */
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
        /**
         * Value 2131689969. The next field, shou, jumps to 2131689989, a step of 20 and the second
         * widest gap in the class.
         */
        public static final int server_expired_cloud_song_no_download = 2131689969;
        public static final int shou = 2131689989;
        public static final int show_info = 2131689990;
        public static final int singer_mbfans = 2131689991;
        public static final int singer_mbfans_popup_tips = 2131689992;
        public static final int singer_mbfans_popup_title = 2131689993;
        /**
         * Jumps from 2131689993 to 2131689997, a step of 4. The song_ and pelvivex_ fields that follow
         * are consecutive.
         */
        public static final int song_not_found_in_search = 2131689997;
        public static final int song_type_title = 2131689998;
        /**
         * Begins 27 consecutive pelvivex_ values, 2131689999 to 2131690025. The run crosses 2131690000,
         * so the digits of neighbouring constants change widely even though they differ by one.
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
         * Mixed-case name. Sorting by character code compares 'o' with 'k' and 's' here, so it falls
         * between pelvivex_icon_keyboard and pelvivex_icon_selected, at 2131690015.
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
        /**
         * Opens 18 consecutive space_ values, 2131690026 to 2131690043. The air-condition names take
         * the first 11 of them.
         */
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
        /**
         * The start_ fields take 2131690044 to 2131690054 in one run. The birthday and propose entries
         * each hold four values, and the two singles follow.
         */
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
         * Jumps from 2131690055 to 2131690060, a step of 5. By character code "ste" sorts before
         * "strN", so this field precedes the camel-case group.
         */
        public static final int sterisk_symbol = 2131690060;
        /**
         * Starts 24 consecutive camel-case values, 2131690061 to 2131690084. Uppercase letters sort
         * before lowercase ones and before '_', so these names order as strNetwork, strNotification,
         * strToast and strUpgradeDialog.
         */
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
         * Value 2131690085 comes after every strUpgradeDialog field, because '_' (95) sorts after the
         * uppercase 'U' (85) at the same position.
         */
        public static final int str_soft_keyboard_search = 2131690085;
        public static final int sure = 2131690086;
        public static final int sure_exit_prompt = 2131690087;
        /**
         * Opens the tab_ fields, 2131690088 to 2131690105. The tab_container_second_ names sit between
         * tab_base_info_text and tab_net_check_text because 'c' sorts between 'b' and 'n'.
         */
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
        public static final int tcp_speed = 2131690106;
        /**
         * Value 2131690108 is 2 above tcp_speed (2131690106). The following title_back_tv jumps 7 to
         * 2131690116.
         */
        public static final int theme_birthday_describe = 2131690108;
        public static final int theme_propose_describe = 2131690109;
        public static final int title_back_tv = 2131690116;
        public static final int top_phone_desc = 2131690117;
        public static final int top_search_desc = 2131690118;
        public static final int top_search_tips = 2131690119;
        public static final int top_self_service_order_desc = 2131690120;
        /**
         * The tv_ fields take 2131690121 to 2131690129 consecutively. tv_update sorts before
         * tv_update_desc and tv_update_hint as a shorter prefix.
         */
        public static final int tv_entertainment = 2131690121;
        public static final int tv_rebind_room = 2131690122;
        public static final int tv_recommended = 2131690123;
        public static final int tv_service = 2131690124;
        public static final int tv_sing = 2131690125;
        public static final int tv_sutra = 2131690126;
        public static final int tv_update = 2131690127;
        public static final int tv_update_desc = 2131690128;
        public static final int tv_update_hint = 2131690129;
        public static final int ui_component_app_name = 2131690130;
        public static final int v_cache = 2131690131;
        public static final int vdec = 2131690132;
        public static final int vip_hint_one = 2131690133;
        public static final int vip_hint_two = 2131690134;
        public static final int vol_quiet_text = 2131690135;
        public static final int wifi_name = 2131690136;
        public static final int wifi_password = 2131690137;
        /**
         * Value 2131690139 is 2 above wifi_password (2131690137), the last of the small jumps before
         * the table ends.
         */
        public static final int xiaoai_speak_err = 2131690139;
        /**
         * Largest value in the class, 2131690140. It leaves 15793507 below Integer.MAX_VALUE, and it
         * lies 668 above the first field: the span holds 669 integers, of which only 551 are assigned
         * to fields here.
         */
        public static final int xiu_alert_title = 2131690140;
    }

    /*
     * Maps XML resource names to int IDs under type byte 0x12; entries 0x0000 through 0x0006 are
     * consecutive, and each value is a compile-time constant inlined by callers.
     */
    public static final class xml {
        public static final int provider_paths = 0x7f120000;
        public static final int pelvivex_provider_paths = 0x7f120001;
        public static final int standalone_badge = 0x7f120002;
        public static final int standalone_badge_gravity_bottom_end = 0x7f120003;
        public static final int standalone_badge_gravity_bottom_start = 0x7f120004;
        public static final int standalone_badge_gravity_top_start = 0x7f120005;
        public static final int standalone_badge_offset = 0x7f120006;
    }

    public static final class drawable {
        public static final int game_float_original_img = com.pelmezo.ktv.thundertvservice.R.drawable.game_float_original_img;
        public static final int game_icon_float_accompart = com.pelmezo.ktv.thundertvservice.R.drawable.game_icon_float_accompart;
        public static final int game_icon_floatball1 = com.pelmezo.ktv.thundertvservice.R.drawable.game_icon_floatball1;
    }

    public static final class id {
        public static final int float_back_layout = com.pelmezo.ktv.thundertvservice.R.id.float_back_layout;
        public static final int float_close_button = com.pelmezo.ktv.thundertvservice.R.id.float_close_button;
        public static final int float_exit_confirm = com.pelmezo.ktv.thundertvservice.R.id.float_exit_confirm;
        public static final int float_exit_layout = com.pelmezo.ktv.thundertvservice.R.id.float_exit_layout;
        public static final int float_next_img = com.pelmezo.ktv.thundertvservice.R.id.float_next_img;
        public static final int float_next_layout = com.pelmezo.ktv.thundertvservice.R.id.float_next_layout;
        public static final int float_next_tv = com.pelmezo.ktv.thundertvservice.R.id.float_next_tv;
        public static final int float_original_img = com.pelmezo.ktv.thundertvservice.R.id.float_original_img;
        public static final int float_original_layout = com.pelmezo.ktv.thundertvservice.R.id.float_original_layout;
        public static final int float_original_text = com.pelmezo.ktv.thundertvservice.R.id.float_original_text;
        public static final int float_projection_layout = com.pelmezo.ktv.thundertvservice.R.id.float_projection_layout;
        public static final int float_projection_text = com.pelmezo.ktv.thundertvservice.R.id.float_projection_text;
        public static final int float_voice_add_layout = com.pelmezo.ktv.thundertvservice.R.id.float_voice_add_layout;
        public static final int float_voice_sub_layout = com.pelmezo.ktv.thundertvservice.R.id.float_voice_sub_layout;
        public static final int iv_icon = com.pelmezo.ktv.thundertvservice.R.id.iv_icon;
        public static final int menu_root_view = com.pelmezo.ktv.thundertvservice.R.id.menu_root_view;
        public static final int tv_title = com.pelmezo.ktv.thundertvservice.R.id.tv_title;
        public static final int volume_seek_bar = com.pelmezo.ktv.thundertvservice.R.id.volume_seek_bar;
    }

}
