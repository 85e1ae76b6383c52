/*
 * Maps each layout resource name to the int ID that Android resource calls take, with one public
 * static final int per layout. Every value packs three parts as 0xPPTTEEEE: a package byte, a type
 * byte and a 16-bit entry index. All entries here share type byte 0x0c. Most fields are
 * compile-time constants, so any code compiled against them carries the number itself. Four blank
 * finals get their values from the static block at the end instead, and that block runs once when
 * the class is first initialized. The class holds no mutable state and has no behaviour to call.
 */
package com.pelmezo.biz_game;

/**
 * Declared final and holding only static fields, so it serves purely as a namespace of IDs. The
 * dollar sign is an ordinary identifier character in Java, so this compiles as a top-level class
 * whose name contains it. Values must stay unique within the class, because two names with the
 * same number would resolve to the same layout resource.
 */
public final class R$layout {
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
