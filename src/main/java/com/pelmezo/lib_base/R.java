package com.pelmezo.lib_base;

public final class R {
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
    public static final class drawable {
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

    /**
     * Integer IDs for this module's string resources, one per name, for use with calls such as
     * getString(). Each value follows the Android resource ID layout 0xPPTTEEEE: package byte, type
     * byte, then a 16-bit entry index. Every value here shares the prefix 0x7F0F, so the entry index
     * is the value minus 2131689472. The fields are static final int compile-time constants, so javac
     * copies their values into every class that reads them. If a value here changes, any class
     * compiled against the old value keeps the old number until it is rebuilt.
     */
    public static final class string {
        /**
         * Entries are ordered by name in plain character-code order, and the IDs rise with that order.
         * Uppercase letters sort before lowercase, so M comes first and holds the base value
         * 2131689472 = 0x7F0F0000, entry index 0. What M names is not shown here.
         */
        public static final int M = 2131689472;
        /**
         * A worked example of the layout: 2131689473 - 2131689472 = 1, so a_cache is 0x7F0F0001 with
         * entry index 1. Any ID in this class can be split the same way.
         */
        public static final int a_cache = 2131689473;
        /**
         * The abc_ entries are used by AppCompat's own views and layouts, which refer to them by name.
         * Renaming or removing one would break those references, not just code in this module.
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
         * From this point the IDs are not all consecutive. A maintainer should never compute one ID by
         * adding an offset to another. Always refer to the named constant.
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
         * The text of this entry, and of the other *_behavior entries below, is read as a class name
         * when a layout uses it as a behavior. Its value must stay a fully qualified class name that
         * can be loaded, not display text.
         */
        public static final int appbar_scrolling_view_behavior = 2131689529;
        public static final int atmosphere_barrage = 2131689530;
        public static final int atmosphere_barrage_hint = 2131689531;
        public static final int atmosphere_emoji_hint = 2131689532;
        public static final int atmosphere_emoticon = 2131689533;
        public static final int atmosphere_intelligent_light = 2131689534;
        public static final int atmosphere_light = 2131689535;
        /**
         * IDs differ by type byte across resource types, so a string ID never equals a drawable or
         * layout ID. Passing this ID to a lookup for another resource type fails at run time rather
         * than returning some other resource.
         */
        public static final int birthday_party_alert_content = 2131689542;
        public static final int birthday_party_content = 2131689543;
        public static final int birthday_party_item_title = 2131689544;
        public static final int birthday_party_start_success = 2131689545;
        public static final int birthday_party_title = 2131689546;
        public static final int birthday_resource_prepared = 2131689547;
        public static final int birthday_theme_content = 2131689548;
        public static final int birthday_title = 2131689549;
        public static final int bit_rate = 2131689550;
        public static final int bottom_sheet_behavior = 2131689551;
        public static final int bottomsheet_action_expand_halfway = 2131689552;
        public static final int broadcast_fragment_promptly = 2131689553;
        public static final int broadcast_fragment_promptly_exit = 2131689554;
        public static final int broadcast_fragment_promptly_hint_tv = 2131689555;
        public static final int broadcast_fragment_title = 2131689556;
        /**
         * Prefixed groups like brvah_ come from library resources merged into this module. Their IDs
         * are assigned by the build together with this module's own strings, so they may shift when
         * any dependency's resource set changes.
         */
        public static final int brvah_load_complete = 2131689557;
        public static final int brvah_load_end = 2131689558;
        public static final int brvah_load_failed = 2131689559;
        public static final int brvah_loading = 2131689560;
        public static final int call_failed = 2131689564;
        public static final int call_quiet_text = 2131689565;
        public static final int call_success = 2131689566;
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
        public static final int fen = 2131689653;
        public static final int follow_box_feature_tip = 2131689654;
        public static final int fps = 2131689655;
        public static final int game_alert_exit_app = 2131689656;
        public static final int game_app_not_installed = 2131689657;
        public static final int game_back = 2131689658;
        public static final int game_exit_app = 2131689659;
        public static final int game_menu_control = 2131689660;
        public static final int game_menu_original_voc = 2131689661;
        /**
         * Same rule as the other *_behavior entries: this string's text is loaded as a class name, so
         * it must not be translated or reworded.
         */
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
        public static final int load_cost = 2131689805;
        public static final int logo = 2131689806;
        /**
         * IDs rise in name order within this class, so a name's place in the sort fixes its entry
         * index. Adding a new resource whose name sorts before this one can move this ID on the next
         * build. Code must not store these numbers outside the running app, for example in saved
         * settings or on a server, and expect them to stay valid after a rebuild.
         */
        public static final int main_contact_thunder_stone_title_one = 2131689810;
        public static final int main_contact_thunder_stone_title_two = 2131689811;
        public static final int maohao = 2131689815;
        public static final int market_service = 2131689816;
        /**
         * The material_ and mtrl_ groups belong to Material Components views such as the time picker,
         * date picker, slider and chips. Those views resolve the strings themselves, so these entries
         * must stay even if this module's code never reads them.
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
         * The badge entries handle the case where a count is too large to show in full. One entry
         * describes the capped value and the other supplies the suffix shown after it. Both must be
         * kept together.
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
        /**
         * The path_password_* entries below this one are referenced by the password toggle in the text
         * input view. Like the other library entries, they are part of that view's contract, not this
         * module's text.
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
        public static final int shou = 2131689989;
        public static final int show_info = 2131689990;
        public static final int singer_mbfans = 2131689991;
        public static final int singer_mbfans_popup_tips = 2131689992;
        public static final int singer_mbfans_popup_title = 2131689993;
        public static final int song_not_found_in_search = 2131689997;
        public static final int song_type_title = 2131689998;
        /**
         * Another worked example: 2131690000 - 2131689472 = 528 = 0x210, so pelvivex_btn_minis is
         * 0x7F0F0210 with entry index 528.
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
         * This mixed-case name still sorts by character code. Lowercase 'o' in oneLevelFoodType falls
         * between 'k' (keyboard) and 's' (selected), which places it here.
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
         * Character-code order explains the next run of names. sterisk_symbol sorts before
         * strNetwork... because 'e' comes before 'r'. All camelCase str* names sort before
         * str_soft_keyboard_search because uppercase letters (0x41 to 0x5A) come before '_' (0x5F).
         */
        public static final int sterisk_symbol = 2131690060;
        /**
         * The strNetworkTips*, strNotification*, strToast* and strUpgradeDialog* entries form one
         * naming group. Within the group, the part after str decides the order.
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
         * This entry follows strUpgradeDialogVersionLabel because '_' (0x5F) sorts after 'U' (0x55).
         */
        public static final int str_soft_keyboard_search = 2131690085;
        /**
         * Generic labels like sure and cancel are shared by many screens. Changing their text changes
         * every place that uses them.
         */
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
        public static final int tcp_speed = 2131690106;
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
        /**
         * Names containing app_name appear more than once, as app_name, app_name_test and
         * ui_component_app_name. These are separate resources with separate IDs; one does not override
         * another.
         */
        public static final int ui_component_app_name = 2131690130;
        /**
         * v_cache and a_cache differ only in their first letter. Because sorting puts them far apart,
         * their IDs are unrelated.
         */
        public static final int v_cache = 2131690131;
        public static final int vdec = 2131690132;
        public static final int vip_hint_one = 2131690133;
        public static final int vip_hint_two = 2131690134;
        public static final int vol_quiet_text = 2131690135;
        public static final int wifi_name = 2131690136;
        public static final int wifi_password = 2131690137;
        public static final int xiaoai_speak_err = 2131690139;
        /**
         * The highest value here: 2131690140 - 2131689472 = 668 = 0x29C, so this entry is 0x7F0F029C.
         * The entry index has 16 bits, which allows up to 65536 entries of this type. Because the
         * package byte 0x7F keeps the sign bit clear, every ID here is a positive int, and comparing
         * or sorting IDs as signed ints matches their numeric order.
         */
        public static final int xiu_alert_title = 2131690140;
    }

    public static final class id {
        public static final int fl_fragment = com.pelmezo.ktv.thundertvservice.R.id.fl_fragment;
        public static final int fl_more_words_layout = com.pelmezo.ktv.thundertvservice.R.id.fl_more_words_layout;
        public static final int hand_input_pad = com.pelmezo.ktv.thundertvservice.R.id.hand_input_pad;
        public static final int iv_delect_content = com.pelmezo.ktv.thundertvservice.R.id.iv_delect_content;
        public static final int iv_lines = com.pelmezo.ktv.thundertvservice.R.id.iv_lines;
        public static final int iv_more_association_words_left = com.pelmezo.ktv.thundertvservice.R.id.iv_more_association_words_left;
        public static final int iv_more_association_words_right = com.pelmezo.ktv.thundertvservice.R.id.iv_more_association_words_right;
        public static final int iv_search = com.pelmezo.ktv.thundertvservice.R.id.iv_search;
        public static final int iv_space = com.pelmezo.ktv.thundertvservice.R.id.iv_space;
        public static final int kbwf_KeyBoardHand = com.pelmezo.ktv.thundertvservice.R.id.kbwf_KeyBoardHand;
        public static final int kbwf_KeyBoardPhone = com.pelmezo.ktv.thundertvservice.R.id.kbwf_KeyBoardPhone;
        public static final int kbwf_KeyBoardWords = com.pelmezo.ktv.thundertvservice.R.id.kbwf_KeyBoardWords;
        public static final int kbwf_KeyBoard_english = com.pelmezo.ktv.thundertvservice.R.id.kbwf_KeyBoard_english;
        public static final int main_iv_phone_qr = com.pelmezo.ktv.thundertvservice.R.id.main_iv_phone_qr;
        public static final int main_iv_phone_qr_bg = com.pelmezo.ktv.thundertvservice.R.id.main_iv_phone_qr_bg;
        public static final int main_rv_keyboard_words = com.pelmezo.ktv.thundertvservice.R.id.main_rv_keyboard_words;
        public static final int rv_association_words = com.pelmezo.ktv.thundertvservice.R.id.rv_association_words;
        public static final int rv_words_one = com.pelmezo.ktv.thundertvservice.R.id.rv_words_one;
        public static final int rv_words_three = com.pelmezo.ktv.thundertvservice.R.id.rv_words_three;
        public static final int rv_words_two = com.pelmezo.ktv.thundertvservice.R.id.rv_words_two;
        public static final int tab_search_keyboard = com.pelmezo.ktv.thundertvservice.R.id.tab_search_keyboard;
        public static final int tv_content = com.pelmezo.ktv.thundertvservice.R.id.tv_content;
        public static final int tv_keyboard_words = com.pelmezo.ktv.thundertvservice.R.id.tv_keyboard_words;
        public static final int tv_more_words = com.pelmezo.ktv.thundertvservice.R.id.tv_more_words;
        public static final int tv_search_content = com.pelmezo.ktv.thundertvservice.R.id.tv_search_content;
        public static final int view_scrollbar_bg = com.pelmezo.ktv.thundertvservice.R.id.view_scrollbar_bg;
        public static final int keyboard_tab_title = com.pelmezo.ktv.thundertvservice.R.id.keyboard_tab_title;
        public static final int keyboard_tab_line = com.pelmezo.ktv.thundertvservice.R.id.keyboard_tab_line;
    }

    public static final class layout {
        public static final int fragment_content_base = com.pelmezo.ktv.thundertvservice.R.layout.fragment_content_base;
        public static final int item_keyboard_words = com.pelmezo.ktv.thundertvservice.R.layout.item_keyboard_words;
        public static final int item_more_words = com.pelmezo.ktv.thundertvservice.R.layout.item_more_words;
        public static final int layout_barrage_view = com.pelmezo.ktv.thundertvservice.R.layout.layout_barrage_view;
        public static final int layout_keyboard_english_words = com.pelmezo.ktv.thundertvservice.R.layout.layout_keyboard_english_words;
        public static final int layout_keyboard_hand = com.pelmezo.ktv.thundertvservice.R.layout.layout_keyboard_hand;
        public static final int layout_keyboard_phone = com.pelmezo.ktv.thundertvservice.R.layout.layout_keyboard_phone;
        public static final int layout_keyboard_words = com.pelmezo.ktv.thundertvservice.R.layout.layout_keyboard_words;
        public static final int layout_search_keyboard = com.pelmezo.ktv.thundertvservice.R.layout.layout_search_keyboard;
        public static final int keyboard_tab_layout_item = com.pelmezo.ktv.thundertvservice.R.layout.keyboard_tab_layout_item;
    }

    public static final class styleable {
        public static final int[] TabIndicator = com.pelmezo.ktv.thundertvservice.R.styleable.TabIndicator;
        public static final int TabIndicator_footerColor = com.pelmezo.ktv.thundertvservice.R.styleable.TabIndicator_footerColor;
        public static final int TabIndicator_textSizeNormal = com.pelmezo.ktv.thundertvservice.R.styleable.TabIndicator_textSizeNormal;
        public static final int TabIndicator_textSizeSelected = com.pelmezo.ktv.thundertvservice.R.styleable.TabIndicator_textSizeSelected;
        public static final int TabIndicator_footerLineHeight = com.pelmezo.ktv.thundertvservice.R.styleable.TabIndicator_footerLineHeight;
        public static final int TabIndicator_footerTriangleHeight = com.pelmezo.ktv.thundertvservice.R.styleable.TabIndicator_footerTriangleHeight;
        public static final int TabIndicator_footerOrientation = com.pelmezo.ktv.thundertvservice.R.styleable.TabIndicator_footerOrientation;
        public static final int[] HandInputDrawingPad = com.pelmezo.ktv.thundertvservice.R.styleable.HandInputDrawingPad;
        public static final int HandInputDrawingPad_strokeColor = com.pelmezo.ktv.thundertvservice.R.styleable.HandInputDrawingPad_strokeColor;
        public static final int HandInputDrawingPad_strokeWidth = com.pelmezo.ktv.thundertvservice.R.styleable.HandInputDrawingPad_strokeWidth;
    }

    public static final class color {
        public static final int white = com.pelmezo.ktv.thundertvservice.R.color.white;
        public static final int color_14E8F9 = com.pelmezo.ktv.thundertvservice.R.color.color_14E8F9;
        public static final int text_color_home_tab_cant_click = com.pelmezo.ktv.thundertvservice.R.color.text_color_home_tab_cant_click;
    }
}
