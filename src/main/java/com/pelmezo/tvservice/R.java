package com.pelmezo.tvservice;

public final class R {
    /**
     * Integer IDs for the app's layout resources, passed to calls such as setContentView or
     * LayoutInflater.inflate. Each value follows Android's 0xPPTTEEEE form. 0x7f is the application
     * package, 0x0c is the type byte shared by every layout in this class, and the low 16 bits are the
     * entry index. These fields are static final int constants, so javac copies their values into
     * every class that reads them. A class built against a different table keeps the old numbers until
     * it is rebuilt.
     */
    public static final class layout {
      /**
       * Example: 0x7f0c0003 splits into package 0x7f, type 0x0c and entry 3. Each value must equal the
       * ID the packaged resource table gives this name. If the number changes without a matching table
       * entry, inflation throws Resources.NotFoundException or loads a different layout.
       */
      public static final int abc_action_bar_title_item = 0x7f0c0003;

      /**
       * Field names match the resource names exactly, and the IDs rise in the same order as the names.
       * Keep that pairing when adding or moving entries.
       */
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
       * Entry indices are not contiguous; this one jumps from 0x001e to 0x0021. A gap between
       * neighbours is therefore not a wrong value, and renumbering to close it would point every later
       * name at another resource.
       */
      public static final int activity_beta_active_alert = 0x7f0c0021;

      /**
       * Another gap, from 0x0021 to 0x0029. Only the exact value matters, not its distance from the
       * previous field.
       */
      public static final int brvah_quick_view_load_more = 0x7f0c0029;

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

      /**
       * Layout IDs are plain ints with no type checking. Passing one of these where a view ID or
       * string ID is expected compiles but fails or misbehaves at run time.
       */
      public static final int griditem_service = 0x7f0c0057;

      public static final int layout_default_item_skeleton = 0x7f0c0092;

      public static final int layout_shimmer = 0x7f0c009a;

      public static final int layout_shimmer_fackbook = 0x7f0c009b;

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

      /**
       * The mtrl_ and material_ entries form one block with the same type byte 0x0c. They are separate
       * entries, so two similar names, such as mtrl_alert_dialog and mtrl_alert_dialog_title, never
       * share an ID.
       */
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

      /**
       * The index jumps from 0x00ed to 0x00fd here, again without any entry in between being listed.
       */
      public static final int popup_alert = 0x7f0c00fd;

      public static final int scankit_dialog_layout = 0x7f0c0102;

      public static final int scankit_layout = 0x7f0c0103;

      public static final int scankit_title_landscape = 0x7f0c0104;

      public static final int scankit_zxl_capture = 0x7f0c0105;

      public static final int scankit_zxl_capture_customed = 0x7f0c0106;

      public static final int scankit_zxl_capture_new = 0x7f0c0107;

      public static final int select_dialog_item_material = 0x7f0c0113;

      public static final int select_dialog_multichoice_material = 0x7f0c0114;

      public static final int select_dialog_singlechoice_material = 0x7f0c0115;

      public static final int sidebar_item_layout = 0x7f0c0117;

      public static final int skin_alert_dialog = 0x7f0c0118;

      public static final int skin_alert_dialog_button_bar = 0x7f0c0119;

      public static final int skin_alert_dialog_title = 0x7f0c011a;

      public static final int skin_select_dialog = 0x7f0c011c;

      public static final int skin_select_dialog_item = 0x7f0c011d;

      public static final int skin_select_dialog_multichoice = 0x7f0c011e;

      public static final int skin_select_dialog_singlechoice = 0x7f0c011f;

      /**
       * The pelvivex_ block runs from 0x0124 to 0x0158 without a gap. Any layout inserted into this block
       * by name would shift the IDs of everything after it in a rebuilt table.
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

      public static final int support_simple_spinner_dropdown_item = 0x7f0c015c;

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
       * The index jumps from 0x0171 to 0x0175. The ui_component_layout_ entries that follow are
       * contiguous from 0x0176 to 0x0187.
       */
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

      /**
       * Highest layout entry shown, 0x018a. Any new layout whose name sorts after this one takes a
       * larger index.
       */
      public static final int ui_score_result_right_vedio = 0x7f0c018a;
    }

    /**
     * Mipmap IDs with type byte 0x0d, so 0x7f0d0001 is entry 1. One ID covers every density variant,
     * and the device picks the variant when it resolves the ID.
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

    /**
     * Plural ID with type byte 0x0e. Resolve it with getQuantityString so the count selects the
     * grammatical form.
     */
    public static final class plurals {
      public static final int mtrl_badge_content_description = 0x7f0e0000;
    }

    /**
     * IDs of XML resources, read through Resources.getXml. The type byte here is 0x12, so 0x7f120000
     * is entry 0.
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

}
