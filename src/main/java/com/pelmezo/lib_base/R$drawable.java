package com.pelmezo.lib_base;

/**
 * Each constant is an Android resource ID for a drawable. Every field is static final with a
 * constant initializer, so Java copies the value into each class that reads it at compile time. A
 * class compiled against an older copy keeps the old number, so everything that references these
 * fields has to be rebuilt together after resources change. The resource build writes these
 * values, so a hand edit here does not rename or re-point a drawable and is replaced at the next
 * build. Because they are constants, the fields may be used as switch case labels. Android never
 * assigns 0 as a resource ID and no field here is 0, so callers can use 0 for "no drawable"
 * without a clash.
 */
public final class R$drawable {
    /**
     * An ID packs three parts as 0xPPTTEEEE: package byte, type byte and entry index. For example,
     * 0x7f080027 splits into package 0x7f, type 0x08 and entry 0x0027, which is 39. Every field in
     * this class shares the 0x7f08 prefix. The type byte is assigned per build, so do not test for
     * 0x08 to decide whether an ID is a drawable.
     */
    public static final int a40_img_pb_50_12_hb = 0x7f080027;
    public static final int a40_img_pb_50_14_hb = 0x7f080028;
    /**
     * Field order and value order agree throughout this listing, so each number tracks the
     * alphabetical position of its name among the drawables. Adding, removing or renaming a
     * drawable can renumber the entries after it at the next build. A value written to
     * preferences, a database or a message may point to a different image after an update, so
     * store the resource name where a lasting key is needed.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08003a;
    public static final int abc_action_bar_item_background_material = 0x7f08003b;
    public static final int abc_btn_borderless_material = 0x7f08003c;
    public static final int abc_btn_check_material = 0x7f08003d;
    public static final int abc_btn_check_material_anim = 0x7f08003e;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08003f;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080040;
    public static final int abc_btn_colored_material = 0x7f080041;
    public static final int abc_btn_default_mtrl_shape = 0x7f080042;
    public static final int abc_btn_radio_material = 0x7f080043;
    public static final int abc_btn_radio_material_anim = 0x7f080044;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080045;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080046;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080047;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080048;
    public static final int abc_cab_background_internal_bg = 0x7f080049;
    public static final int abc_cab_background_top_material = 0x7f08004a;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08004b;
    public static final int abc_control_background_material = 0x7f08004c;
    public static final int abc_dialog_material_background = 0x7f08004d;
    public static final int abc_edit_text_material = 0x7f08004e;
    public static final int abc_ic_ab_back_material = 0x7f08004f;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080050;
    public static final int abc_ic_clear_material = 0x7f080051;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080052;
    public static final int abc_ic_go_search_api_material = 0x7f080053;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080054;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080055;
    public static final int abc_ic_menu_overflow_material = 0x7f080056;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080057;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080058;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080059;
    public static final int abc_ic_search_api_material = 0x7f08005a;
    public static final int abc_ic_voice_search_api_material = 0x7f08005b;
    public static final int abc_item_background_holo_dark = 0x7f08005c;
    public static final int abc_item_background_holo_light = 0x7f08005d;
    public static final int abc_list_divider_material = 0x7f08005e;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08005f;
    public static final int abc_list_focused_holo = 0x7f080060;
    public static final int abc_list_longpressed_holo = 0x7f080061;
    public static final int abc_list_pressed_holo_dark = 0x7f080062;
    public static final int abc_list_pressed_holo_light = 0x7f080063;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080064;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080065;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080066;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080067;
    public static final int abc_list_selector_holo_dark = 0x7f080068;
    public static final int abc_list_selector_holo_light = 0x7f080069;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08006a;
    public static final int abc_popup_background_mtrl_mult = 0x7f08006b;
    public static final int abc_ratingbar_indicator_material = 0x7f08006c;
    public static final int abc_ratingbar_material = 0x7f08006d;
    public static final int abc_ratingbar_small_material = 0x7f08006e;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08006f;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080070;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080071;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080072;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080073;
    public static final int abc_seekbar_thumb_material = 0x7f080074;
    public static final int abc_seekbar_tick_mark_material = 0x7f080075;
    public static final int abc_seekbar_track_material = 0x7f080076;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080077;
    public static final int abc_spinner_textfield_background_material = 0x7f080078;
    public static final int abc_star_black_48dp = 0x7f080079;
    public static final int abc_star_half_black_48dp = 0x7f08007a;
    public static final int abc_switch_thumb_material = 0x7f08007b;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08007c;
    public static final int abc_tab_indicator_material = 0x7f08007d;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08007e;
    public static final int abc_text_cursor_material = 0x7f08007f;
    public static final int abc_text_select_handle_left_mtrl = 0x7f080080;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f080081;
    public static final int abc_text_select_handle_right_mtrl = 0x7f080082;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080083;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080084;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080085;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080086;
    public static final int abc_textfield_search_material = 0x7f080087;
    /**
     * The values are not contiguous: abc_vector_test is 0x7f080088 and the next field,
     * avd_hide_password, is 0x7f08009f. A range check such as "between the first and last field"
     * therefore accepts numbers that match no field in this class.
     */
    public static final int abc_vector_test = 0x7f080088;
    public static final int avd_hide_password = 0x7f08009f;
    public static final int avd_show_password = 0x7f0800a0;
    public static final int bar_item_normal_bg = 0x7f0800a3;
    public static final int bar_item_thumbnail_bg = 0x7f0800a4;
    public static final int bar_item_vip_bg = 0x7f0800a5;
    public static final int bar_item_vip_bg_down = 0x7f0800a6;
    public static final int bar_item_vip_bg_middle = 0x7f0800a7;
    public static final int base_bg_scrollbar = 0x7f0800a8;
    public static final int base_scrollbar_bg = 0x7f0800a9;
    public static final int biao_song_iv = 0x7f0800aa;
    public static final int brvah_sample_footer_loading = 0x7f0800b3;
    public static final int brvah_sample_footer_loading_progress = 0x7f0800b4;
    public static final int btn_alert_negative_selector = 0x7f0800b5;
    public static final int btn_alert_positive_selector = 0x7f0800b6;
    public static final int btn_checkbox_checked_mtrl = 0x7f0800be;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800bf;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800c0;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800c1;
    public static final int btn_radio_off_mtrl = 0x7f0800da;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800db;
    public static final int btn_radio_on_mtrl = 0x7f0800dc;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800dd;
    public static final int cheng_hao = 0x7f0800eb;
    public static final int common_dialog_full_bg = 0x7f0800fa;
    public static final int content_gift_bg = 0x7f0800fe;
    public static final int default_ai = 0x7f08012d;
    public static final int default_singer_1 = 0x7f080133;
    public static final int default_singer_2 = 0x7f080134;
    public static final int default_wechat_control = 0x7f080136;
    public static final int design_bottom_navigation_item_background = 0x7f080137;
    public static final int design_fab_background = 0x7f080138;
    public static final int design_ic_visibility = 0x7f080139;
    public static final int design_ic_visibility_off = 0x7f08013a;
    public static final int design_password_eye = 0x7f08013b;
    public static final int design_snackbar_background = 0x7f08013c;
    public static final int dot_focused = 0x7f08013d;
    public static final int dot_normal = 0x7f08013e;
    /**
     * The fly_ images follow the same name ordering: fly_eleven (0x7f080162) comes before fly_one
     * (0x7f080166), and fly_two is last at 0x7f08016b. A frame sequence built from these must list
     * the fields in the intended order rather than step through the ID range.
     */
    public static final int fly_eight = 0x7f080161;
    public static final int fly_eleven = 0x7f080162;
    public static final int fly_five = 0x7f080163;
    public static final int fly_four = 0x7f080164;
    public static final int fly_nine = 0x7f080165;
    public static final int fly_one = 0x7f080166;
    public static final int fly_seven = 0x7f080167;
    public static final int fly_six = 0x7f080168;
    public static final int fly_ten = 0x7f080169;
    public static final int fly_three = 0x7f08016a;
    public static final int fly_two = 0x7f08016b;
    public static final int ic_clock_black_24dp = 0x7f0801cc;
    public static final int ic_keyboard_black_24dp = 0x7f0801e4;
    public static final int ic_mtrl_checked_circle = 0x7f0801e8;
    public static final int ic_mtrl_chip_checked_black = 0x7f0801e9;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0801ea;
    public static final int ic_mtrl_chip_close_circle = 0x7f0801eb;
    public static final int img_14_3c_all = 0x7f0801f9;
    public static final int img_14_3cff = 0x7f0801fa;
    public static final int img_14_ff = 0x7f0801fb;
    public static final int img_20_26ff = 0x7f0801fc;
    public static final int img_4 = 0x7f0801fd;
    public static final int img_76_ff = 0x7f0801fe;
    /**
     * img_cancel_normal and img_cancel_pressed are also adjacent (0x7f080202, 0x7f080203), but the
     * same caution applies: pair the fields by name.
     */
    public static final int img_cancel_normal = 0x7f080202;
    public static final int img_cancel_pressed = 0x7f080203;
    public static final int img_more_song_10 = 0x7f08020a;
    public static final int img_partyk_black_default = 0x7f08020c;
    public static final int img_partyk_black_pressed = 0x7f08020d;
    public static final int img_partyk_red_default = 0x7f08020e;
    public static final int img_partyk_red_pressed = 0x7f08020f;
    public static final int img_pb_12 = 0x7f080210;
    public static final int img_pb_18_4 = 0x7f080211;
    public static final int img_pb_50_12 = 0x7f080212;
    public static final int img_pb_50_12_active = 0x7f080213;
    public static final int img_pb_50_12_hb = 0x7f080214;
    public static final int img_pb_50_14 = 0x7f080215;
    public static final int img_pb_50_14_active = 0x7f080216;
    public static final int img_pb_50_14_hb = 0x7f080217;
    public static final int img_pb_50_14_line = 0x7f080218;
    public static final int img_pb_50_16 = 0x7f080219;
    public static final int img_pb_50_16_active = 0x7f08021a;
    public static final int img_quiet_bg = 0x7f080223;
    public static final int img_search = 0x7f080229;
    public static final int img_tab_default = 0x7f08022c;
    public static final int img_tab_press = 0x7f08022d;
    /**
     * Each pressed variant here currently equals its base value plus one (img_xiaoai_blue
     * 0x7f08022e, img_xiaoai_blue_pressed 0x7f08022f). That adjacency comes only from the present
     * sort order and is not a rule of the build. Reference the _pressed field directly rather than
     * adding one.
     */
    public static final int img_xiaoai_blue = 0x7f08022e;
    public static final int img_xiaoai_blue_pressed = 0x7f08022f;
    public static final int img_xiaoai_green = 0x7f080230;
    public static final int img_xiaoai_green_pressed = 0x7f080231;
    public static final int img_xiaoai_red = 0x7f080232;
    public static final int img_xiaoai_red_pressed = 0x7f080233;
    public static final int img_xiaoai_yellow = 0x7f080234;
    public static final int img_xiaoai_yellow_pressed = 0x7f080235;
    public static final int imitation_effect_sing_good_cheers = 0x7f080236;
    public static final int imitation_label = 0x7f080237;
    public static final int imitation_most_singer = 0x7f080238;
    public static final int imitation_please_excellent = 0x7f080239;
    public static final int imitation_resembles = 0x7f08023a;
    public static final int imitation_singer_bg = 0x7f08023b;
    public static final int imitation_sound = 0x7f08023c;
    public static final int imitation_split_line = 0x7f08023d;
    public static final int imitation_tv_bg = 0x7f08023e;
    public static final int imitation_where_person = 0x7f08023f;
    public static final int inform_bg = 0x7f080240;
    public static final int iv_space_horizontal = 0x7f08024b;
    public static final int iv_space_vertical = 0x7f08024c;
    public static final int key_board_phone_view_bg = 0x7f080250;
    public static final int main_common_detail_back_btn = 0x7f080284;
    public static final int main_common_detail_back_btn_pressed = 0x7f080285;
    /**
     * Only the selector constant is needed where the state should follow pressed or focus. The
     * plain and _pressed fields are separate images with their own IDs and do not change with view
     * state.
     */
    public static final int main_common_detail_back_btn_selector = 0x7f080286;
    public static final int main_keyboard_btn_default = 0x7f0802d6;
    public static final int main_keyboard_btn_default_v = 0x7f0802d7;
    public static final int main_keyboard_btn_del_selector = 0x7f0802d8;
    public static final int main_keyboard_btn_del_selector_v = 0x7f0802d9;
    public static final int main_keyboard_btn_pressed = 0x7f0802da;
    public static final int main_keyboard_btn_pressed_v = 0x7f0802db;
    public static final int main_keyboard_btn_search_selector = 0x7f0802dc;
    public static final int main_keyboard_btn_search_selector_v = 0x7f0802dd;
    public static final int main_keyboard_btn_selector = 0x7f0802de;
    public static final int main_keyboard_btn_selector_v = 0x7f0802df;
    public static final int main_keyboard_icon_jianpan_default_del = 0x7f0802e0;
    public static final int main_keyboard_icon_jianpan_default_del_v = 0x7f0802e1;
    public static final int main_keyboard_icon_jianpan_default_search = 0x7f0802e2;
    public static final int main_keyboard_icon_jianpan_default_search_v = 0x7f0802e3;
    public static final int main_keyboard_icon_jianpan_pressed_del = 0x7f0802e4;
    public static final int main_keyboard_icon_jianpan_pressed_del_v = 0x7f0802e5;
    public static final int main_keyboard_icon_jianpan_pressed_search = 0x7f0802e6;
    public static final int main_keyboard_icon_jianpan_pressed_search_v = 0x7f0802e7;
    public static final int main_keyboard_tab_select = 0x7f0802e8;
    /**
     * main_keyboard_tab_select and main_keyboard_tab_selector differ by one letter and have
     * adjacent values (0x7f0802e8, 0x7f0802e9). Check which one a layout or call site means,
     * because swapping them compiles without error.
     */
    public static final int main_keyboard_tab_selector = 0x7f0802e9;
    public static final int main_keyborad_more_words_left = 0x7f0802ea;
    public static final int main_keyborad_more_words_left_v = 0x7f0802eb;
    public static final int main_keyborad_more_words_right = 0x7f0802ec;
    public static final int main_keyborad_more_words_right_v = 0x7f0802ed;
    public static final int main_search_content_bg = 0x7f0802f3;
    public static final int main_search_keyboard_bg = 0x7f0802f4;
    public static final int main_search_keyboard_bg_v = 0x7f0802f5;
    public static final int main_search_keyboard_hand_bg_v = 0x7f0802f6;
    public static final int material_cursor_drawable = 0x7f080316;
    public static final int material_ic_calendar_black_24dp = 0x7f080317;
    public static final int material_ic_clear_black_24dp = 0x7f080318;
    public static final int material_ic_edit_black_24dp = 0x7f080319;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08031a;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08031b;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08031c;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08031d;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08031e;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08031f;
    public static final int mian_keyboard_hand_view = 0x7f080321;
    public static final int mtrl_dialog_background = 0x7f080326;
    public static final int mtrl_dropdown_arrow = 0x7f080327;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080328;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080329;
    public static final int mtrl_ic_cancel = 0x7f08032a;
    public static final int mtrl_ic_error = 0x7f08032b;
    public static final int mtrl_popupmenu_background = 0x7f08032c;
    public static final int mtrl_popupmenu_background_dark = 0x7f08032d;
    public static final int mtrl_tabs_default_indicator = 0x7f08032e;
    public static final int navigation_empty_icon = 0x7f080333;
    public static final int notification_action_background = 0x7f080334;
    public static final int notification_bg = 0x7f080335;
    public static final int notification_bg_low = 0x7f080336;
    public static final int notification_bg_low_normal = 0x7f080337;
    public static final int notification_bg_low_pressed = 0x7f080338;
    public static final int notification_bg_normal = 0x7f080339;
    public static final int notification_bg_normal_pressed = 0x7f08033a;
    public static final int notification_icon_background = 0x7f08033b;
    public static final int notification_template_icon_bg = 0x7f08033c;
    public static final int notification_template_icon_low_bg = 0x7f08033d;
    public static final int notification_tile_bg = 0x7f08033e;
    public static final int notify_panel_notification_icon_bg = 0x7f08033f;
    /**
     * The digit images are ordered by the spelling of their names, not by digit: num_eight is
     * 0x7f080340, num_one is 0x7f080344 and num_zero is 0x7f08034a. Code that shows a digit must
     * map each digit to its field through an explicit table. Adding the digit to num_zero, or to
     * any other entry, lands on the wrong image or on an unrelated resource.
     */
    public static final int num_eight = 0x7f080340;
    public static final int num_five = 0x7f080341;
    public static final int num_four = 0x7f080342;
    public static final int num_nine = 0x7f080343;
    public static final int num_one = 0x7f080344;
    /**
     * num_point sorts between num_one and num_senven, so it is not a tenth slot after the digits
     * either. It needs its own entry in any lookup.
     */
    public static final int num_point = 0x7f080345;
    public static final int num_senven = 0x7f080346;
    public static final int num_six = 0x7f080347;
    public static final int num_three = 0x7f080348;
    public static final int num_two = 0x7f080349;
    public static final int num_zero = 0x7f08034a;
    public static final int party_btn_start_normal = 0x7f08034e;
    public static final int party_btn_start_pressed = 0x7f08034f;
    public static final int recommend_song_name_text_selector = 0x7f080367;
    public static final int scankit_appbar_pressed_selected = 0x7f08036a;
    public static final int scankit_appbar_pressed_shape = 0x7f08036b;
    public static final int scankit_back = 0x7f08036c;
    public static final int scankit_dialog_bg = 0x7f08036d;
    public static final int scankit_flash_selected_selector2 = 0x7f08036e;
    public static final int scankit_flash_selector = 0x7f08036f;
    public static final int scankit_flashlight_layer_off = 0x7f080370;
    public static final int scankit_flashlight_layer_on = 0x7f080371;
    public static final int scankit_flashlight_off = 0x7f080372;
    public static final int scankit_flashlight_on = 0x7f080373;
    public static final int scankit_hivision_light = 0x7f080374;
    public static final int scankit_ic_back = 0x7f080375;
    public static final int scankit_ic_back_mirroring = 0x7f080376;
    public static final int scankit_ic_light_off = 0x7f080377;
    public static final int scankit_ic_light_on = 0x7f080378;
    public static final int scankit_ic_photo = 0x7f080379;
    public static final int scankit_photo = 0x7f08037a;
    public static final int scankit_scan_light = 0x7f08037b;
    public static final int scankit_scan_tail = 0x7f08037c;
    public static final int score_bg = 0x7f08037d;
    public static final int score_game_bg = 0x7f08037e;
    public static final int score_game_calories_icon = 0x7f08037f;
    public static final int score_game_calories_left = 0x7f080380;
    public static final int score_game_calories_middle = 0x7f080381;
    public static final int score_game_calories_right = 0x7f080382;
    public static final int score_game_condition_img = 0x7f080383;
    public static final int score_game_fen = 0x7f080384;
    public static final int score_game_fly_point = 0x7f080385;
    public static final int score_game_other_grade_bg = 0x7f080386;
    public static final int score_game_progress = 0x7f080387;
    public static final int score_game_rhythm_icon = 0x7f080388;
    public static final int score_game_rhythm_left = 0x7f080389;
    public static final int score_game_rhythm_middle = 0x7f08038a;
    public static final int score_game_rhythm_right = 0x7f08038b;
    public static final int score_game_similarity_icon = 0x7f08038c;
    public static final int score_game_simillar_left = 0x7f08038d;
    public static final int score_game_simillar_middle = 0x7f08038e;
    public static final int score_game_simillar_right = 0x7f08038f;
    public static final int score_game_sing_correct_left_circle = 0x7f080390;
    public static final int score_game_sing_correct_middle_line = 0x7f080391;
    public static final int score_game_sing_correct_right_circle = 0x7f080392;
    public static final int score_game_sing_error_left_circle = 0x7f080393;
    public static final int score_game_sing_error_middle_line = 0x7f080394;
    public static final int score_game_sing_error_right_circle = 0x7f080395;
    public static final int score_game_standard_left_circle = 0x7f080396;
    public static final int score_game_standard_middle_line = 0x7f080397;
    public static final int score_game_standard_right_circle = 0x7f080398;
    public static final int score_game_total_score_icon = 0x7f080399;
    /**
     * These run against their number words: five is 0x7f08039a, four 0x7f08039b and one
     * 0x7f08039c. three (0x7f08039d) also sits ahead of two (0x7f08039e). Select them by name,
     * never by offset from one of them.
     */
    public static final int score_left_circle_five = 0x7f08039a;
    public static final int score_left_circle_four = 0x7f08039b;
    public static final int score_left_circle_one = 0x7f08039c;
    public static final int score_left_circle_three = 0x7f08039d;
    public static final int score_left_circle_two = 0x7f08039e;
    public static final int score_result_bg_full = 0x7f08039f;
    public static final int score_result_bg_sidebar = 0x7f0803a0;
    public static final int score_result_qrcode_bg = 0x7f0803a1;
    public static final int selectplayingtune = 0x7f0803b3;
    public static final int sex_female = 0x7f0803c5;
    public static final int sex_male = 0x7f0803c6;
    public static final int sidebar_background = 0x7f0803c8;
    public static final int sidebar_bg = 0x7f0803c9;
    public static final int sidebar_bg_stroke = 0x7f0803ca;
    public static final int sidebar_gift_bg = 0x7f0803cb;
    public static final int sidebar_gift_item_bg = 0x7f0803cc;
    public static final int sidebar_item_avator_bg = 0x7f0803cd;
    public static final int sidebar_item_back = 0x7f0803ce;
    public static final int sidebar_item_barrage_icon = 0x7f0803cf;
    public static final int sidebar_item_bascreen_icon = 0x7f0803d0;
    public static final int sidebar_item_chat_bg = 0x7f0803d1;
    public static final int sidebar_item_gift_bg = 0x7f0803d2;
    public static final int sidebar_item_mutiple = 0x7f0803d3;
    public static final int sidebar_item_order_icon = 0x7f0803d4;
    public static final int sidebar_item_thum_bg = 0x7f0803d5;
    public static final int sidebar_item_top_icon = 0x7f0803d6;
    public static final int sidebar_item_vip = 0x7f0803d7;
    public static final int sidebar_pic_bg = 0x7f0803d8;
    public static final int sidebar_pic_item_bg = 0x7f0803d9;
    public static final int sing_correct_left_circle = 0x7f0803da;
    public static final int sing_correct_middle_line = 0x7f0803db;
    public static final int sing_correct_right_circle = 0x7f0803dc;
    public static final int sing_error_left_circle = 0x7f0803dd;
    public static final int sing_error_middle_line = 0x7f0803de;
    public static final int sing_error_right_circle = 0x7f0803df;
    public static final int sing_error_score_cursor_bg = 0x7f0803e0;
    public static final int sing_error_score_point = 0x7f0803e1;
    public static final int sing_icon_sing_left = 0x7f0803e2;
    public static final int sing_icon_sing_right = 0x7f0803e3;
    /**
     * skin_btn_check and skin_btn_check_box are distinct drawables with neighbouring values.
     * Prefix matching on names, for example when resolving resources by name at runtime, can
     * return either one.
     */
    public static final int skin_btn_check = 0x7f0803f7;
    public static final int skin_btn_check_box = 0x7f0803f8;
    public static final int skin_btn_check_box_outline_blank = 0x7f0803f9;
    public static final int skin_btn_radio = 0x7f0803fa;
    public static final int skin_btn_radio_checked = 0x7f0803fb;
    public static final int skin_btn_radio_unchecked = 0x7f0803fc;
    public static final int song_item_cloud_icon = 0x7f080404;
    public static final int pelvivex_blue_loading = 0x7f080408;
    public static final int pelvivex_btn_back_selector = 0x7f080409;
    public static final int pelvivex_btn_login_delete = 0x7f08040a;
    public static final int pelvivex_btn_login_ok = 0x7f08040b;
    public static final int pelvivex_closeicon = 0x7f08040c;
    public static final int pelvivex_cuxiao_tabbar = 0x7f08040d;
    public static final int pelvivex_foodsearch_input = 0x7f08040e;
    public static final int pelvivex_mima_bg = 0x7f08040f;
    public static final int pelvivex_mima_input = 0x7f080410;
    public static final int pelvivex_mima_input02 = 0x7f080411;
    public static final int pelvivex_progress_refresh_rotate = 0x7f080412;
    public static final int pelvivex_regdevice_bg = 0x7f080413;
    public static final int pelvivex_roomcell_bg = 0x7f080414;
    public static final int space_air_function_bg = 0x7f080418;
    public static final int standard_left_circle = 0x7f080459;
    public static final int standard_middle_line = 0x7f08045a;
    public static final int standard_right_circle = 0x7f08045b;
    public static final int standard_score_cursor_bg = 0x7f08045c;
    public static final int standard_score_point = 0x7f08045d;
    public static final int static_score_cursor_bg = 0x7f08045e;
    public static final int static_score_point = 0x7f08045f;
    public static final int test_custom_background = 0x7f080464;
    public static final int tooltip_frame_dark = 0x7f080470;
    public static final int tooltip_frame_light = 0x7f080471;
    public static final int tv_score_game_fail_bg = 0x7f080479;
    public static final int tv_score_game_success_bg = 0x7f08047a;
    public static final int ui_component_content_background = 0x7f08047b;
    public static final int ui_component_icon1 = 0x7f08047c;
    public static final int ui_component_level_background = 0x7f08047d;
    /**
     * vip_head_bg has the highest value here, entry 0x0482 (1154), while the class holds 387
     * fields. The entry index is not a count of drawables and cannot size an array indexed by ID.
     * Use a map keyed by ID, or index by position in an explicit list.
     */
    public static final int vip_head_bg = 0x7f080482;
}
