package com.pelmezo.biz_party;

public final class R {
    /*
     * Holds one int constant for each drawable name, so code can refer to a drawable by name and pass
     * the number wherever a drawable resource ID is expected. Every member is a public static final
     * int with a literal value, so there are no methods, no mutable state and no order of calls.
     * Values rise as the names go down in alphabetical order, but they skip numbers in many places, so
     * a value cannot be worked out from a field's position. Because the fields are compile-time
     * constants, Java copies each value into every class that reads it.
     */


    /**
     * The class is final and declares no constructor, so Java gives it a public no-argument
     * constructor. Creating an instance gains nothing, because every member is static. Read the fields
     * through the class name. Since each field is a constant variable, it can also serve as a case
     * label in a switch statement.
     */
    public static final class drawable {
        /**
         * The a40_ block runs from here to a40_top_server_icon and mostly mirrors the unprefixed
         * control_ block further down, but each pair has its own number. For example
         * a40_control_bar_next is 2131230738 and control_bar_next is 2131230988. Code that chooses
         * between the two sets must use the constant from the matching set, or it will show the other
         * set's drawable.
         */
        public static final int a40_control_atmosphere_selector = 2131230730;
        public static final int a40_control_bar_accompaniment = 2131230731;
        public static final int a40_control_bar_accompaniment_enable = 2131230732;
        public static final int a40_control_bar_again = 2131230733;
        /**
         * The a40_ set uses a _disable suffix here, while the unprefixed set uses _enable:
         * control_bar_again_enable is 2131230979. Code that maps one set onto the other cannot just
         * add the prefix and keep the suffix, because a40_control_bar_again_enable and
         * control_bar_again_disable do not exist in this class.
         */
        public static final int a40_control_bar_again_disable = 2131230734;
        public static final int a40_control_bar_arrow_down = 2131230735;
        public static final int a40_control_bar_atmosphere = 2131230736;
        public static final int a40_control_bar_call = 2131230737;
        public static final int a40_control_bar_next = 2131230738;
        /**
         * Same _disable and _enable split as the again pair. a40_control_bar_next_disable is
         * 2131230739 and its counterpart control_bar_next_enable is 2131230989. Any lookup table
         * pairing the two sets has to list the names by hand.
         */
        public static final int a40_control_bar_next_disable = 2131230739;
        public static final int a40_control_bar_original = 2131230740;
        public static final int a40_control_bar_play = 2131230741;
        public static final int a40_control_bar_service = 2131230742;
        public static final int a40_control_bar_space = 2131230743;
        /**
         * The stop pair follows the same pattern: a40_control_bar_stop_disable is 2131230745 and
         * control_bar_stop_enable is 2131230994.
         */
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
        /**
         * The digits inside img_pb names are part of the name only. The shown code gives them no
         * meaning, so don't read sizes or counts into them. The a40_ form (2131230759) and the
         * unprefixed img_pb_50_12_hb (2131231252) are separate entries.
         */
        public static final int a40_img_pb_50_12_hb = 2131230759;
        public static final int a40_img_pb_50_14_hb = 2131230760;
        /**
         * The value jumps from 2131230760 on the line above to 2131230767 here, a gap of 7. An index
         * built as value minus the first value would therefore not count fields: this field is the
         * 32nd but sits 37 above 2131230730.
         */
        public static final int a40_main_thunder_bg = 2131230767;
        /**
         * Another skip, 2131230767 to 2131230769. No field in this class holds 2131230768, so a switch
         * on these constants with that value falls to its default branch.
         */
        public static final int a40_panel_player_bg = 2131230769;
        public static final int a40_selected_song_ad_default_bg = 2131230770;
        public static final int a40_selected_song_top_selector = 2131230771;
        public static final int a40_selected_top_btn_choose = 2131230772;
        public static final int a40_song_item_selected_icon = 2131230774;
        public static final int a40_space_top_check = 2131230775;
        public static final int a40_space_top_selector = 2131230776;
        public static final int a40_top_server_icon = 2131230777;
        /**
         * The abc_ block runs to abc_vector_test. As elsewhere, the values follow name order:
         * abc_ab_share_pack_mtrl_alpha (2131230778) comes right after a40_top_server_icon
         * (2131230777), because "a4" sorts before "ab".
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230778;
        public static final int abc_action_bar_item_background_material = 2131230779;
        public static final int abc_btn_borderless_material = 2131230780;
        public static final int abc_btn_check_material = 2131230781;
        public static final int abc_btn_check_material_anim = 2131230782;
        /**
         * Digit runs at the end of names such as _000 and _015 are compared as text, not as numbers.
         * That works here only because both have three digits, so the _000 entry gets the lower value:
         * 2131230783 against 2131230784.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230783;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131230784;
        public static final int abc_btn_colored_material = 2131230785;
        public static final int abc_btn_default_mtrl_shape = 2131230786;
        public static final int abc_btn_radio_material = 2131230787;
        public static final int abc_btn_radio_material_anim = 2131230788;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230789;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230790;
        /**
         * The five-digit suffixes _00001 and _00012 sort as text and keep the same order, 2131230791
         * then 2131230792. A suffix of a different length would not necessarily sort by its numeric
         * size.
         */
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
        /**
         * The _000 and _005 frames sort by their text, giving 2131230832 and 2131230833. Code that
         * steps between frames should reference both constants by name rather than add 1 to the first.
         */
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
        /**
         * The value skips 2131230857 after abc_vector_test (2131230856), so even two neighbouring
         * names are not guaranteed consecutive numbers.
         */
        public static final int add_to_top = 2131230858;
        /**
         * add_to_top is 2131230858 and air_dialog_bg is 2131230869, a jump of 11. It shows that large
         * runs of skipped values occur between fields that sit next to each other here.
         */
        public static final int air_dialog_bg = 2131230869;
        public static final int air_tab_bg = 2131230870;
        public static final int air_tab_item_bg = 2131230871;
        public static final int air_view_tab_item_selector = 2131230872;
        public static final int app_dialog_bg = 2131230873;
        public static final int app_down_bg = 2131230874;
        public static final int association_exit_icon = 2131230875;
        public static final int association_horization_bg = 2131230876;
        public static final int association_portrait_bg = 2131230877;
        /**
         * Underscores take part in the ordering. atmosphere_intelligent_light_switch_selector
         * (2131230878) comes before avd_hide_password (2131230879) because "at" sorts before "av",
         * even though the first name is longer.
         */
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
        /**
         * biao_song_iv is kept as written. Look it up by this exact spelling, since the value
         * 2131230890 is tied to this name and no other.
         */
        public static final int biao_song_iv = 2131230890;
        public static final int birthday_model_pop_bg = 2131230891;
        public static final int birthday_model_selector = 2131230892;
        public static final int birthday_theme_bg = 2131230893;
        /**
         * The value jumps from birthday_theme_bg (2131230893) to 2131230899 here. Values between them
         * are unused by this class, so do not treat 2131230894 to 2131230898 as drawables.
         */
        public static final int brvah_sample_footer_loading = 2131230899;
        public static final int brvah_sample_footer_loading_progress = 2131230900;
        public static final int btn_alert_negative_selector = 2131230901;
        public static final int btn_alert_positive_selector = 2131230902;
        /**
         * Another jump of four, from 2131230902 to 2131230906. The normal, pressed and selector trio
         * that starts here takes three consecutive values, 2131230906 to 2131230908, but only because
         * nothing else sorts between them.
         */
        public static final int btn_back_home_icon_normal = 2131230906;
        public static final int btn_back_home_icon_pressed = 2131230907;
        public static final int btn_back_home_selector = 2131230908;
        /**
         * btn_cancle_selector keeps this exact spelling, and so does btn_party_cancle_selector below.
         * A search for a differently spelled name will not find these constants.
         */
        public static final int btn_cancle_selector = 2131230909;
        public static final int btn_checkbox_checked_mtrl = 2131230910;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230911;
        public static final int btn_checkbox_unchecked_mtrl = 2131230912;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230913;
        public static final int btn_electroacoustic_close_selector = 2131230915;
        public static final int btn_electroacoustic_more_normal = 2131230916;
        public static final int btn_electroacoustic_more_pressed = 2131230917;
        public static final int btn_electroacoustic_more_selector = 2131230918;
        /**
         * A jump from 2131230918 to 2131230922, so the btn_electroacoustic_ names and btn_end_theme_
         * names are not contiguous in value.
         */
        public static final int btn_end_theme_play = 2131230922;
        public static final int btn_end_theme_play_selector = 2131230923;
        public static final int btn_item_play_state_big_selector = 2131230924;
        public static final int btn_language_icon = 2131230925;
        public static final int btn_open_third_app_pop_bg = 2131230926;
        public static final int btn_party_cancle_selector = 2131230927;
        public static final int btn_party_confirm_selector = 2131230928;
        public static final int btn_party_restart_select_theme_bg = 2131230929;
        public static final int btn_party_restart_select_theme_selector = 2131230930;
        public static final int btn_play_state_big_selector = 2131230931;
        public static final int btn_quiet_big_pause_bg = 2131230933;
        public static final int btn_quiet_big_play_bg = 2131230934;
        public static final int btn_quiet_close_selector = 2131230935;
        public static final int btn_quiet_item_pause_bg = 2131230936;
        public static final int btn_quiet_item_play_bg = 2131230937;
        /**
         * The four btn_radio_ entries sort as off, off_to_on, on, on_to_off. This happens because
         * "off" sorts before "on" and a shorter prefix sorts first, giving values 2131230938 to
         * 2131230941 in that order.
         */
        public static final int btn_radio_off_mtrl = 2131230938;
        public static final int btn_radio_off_to_on_mtrl_animation = 2131230939;
        public static final int btn_radio_on_mtrl = 2131230940;
        public static final int btn_radio_on_to_off_mtrl_animation = 2131230941;
        public static final int btn_start_party_selector = 2131230942;
        public static final int btn_theme_cancel_normal = 2131230943;
        public static final int btn_theme_cancel_pressed = 2131230944;
        public static final int btn_theme_cancel_selector = 2131230945;
        /**
         * A one-value skip, 2131230945 to 2131230947, after btn_theme_cancel_selector.
         */
        public static final int button_selected_normal = 2131230947;
        public static final int button_selected_pressed = 2131230948;
        /**
         * call_cancel_btn_defult is kept as written. It pairs by name with call_cancel_btn_press
         * (2131230950) below, and code that picks between them must use these two exact names.
         */
        public static final int call_cancel_btn_defult = 2131230949;
        public static final int call_cancel_btn_press = 2131230950;
        public static final int call_cancel_service_bg = 2131230951;
        public static final int call_dialog_bg = 2131230952;
        public static final int calling_dialog_bg = 2131230953;
        public static final int cambodia_icon = 2131230954;
        public static final int cheng_hao = 2131230955;
        public static final int china_icon = 2131230956;
        /**
         * The _v suffix is part of each name. common_back_normal_v (2131230957) and
         * common_back_pressed_v (2131230958) have no unsuffixed twin in this class, so references must
         * include _v.
         */
        public static final int common_back_normal_v = 2131230957;
        public static final int common_back_pressed_v = 2131230958;
        public static final int common_back_selector_v = 2131230959;
        /**
         * The value jumps five, from 2131230959 to 2131230964. Check any range test over these numbers
         * against the real values listed here.
         */
        public static final int common_black_bg = 2131230964;
        public static final int common_btn_selector = 2131230965;
        public static final int common_close_btn_selector = 2131230966;
        public static final int common_close_default_icon = 2131230967;
        public static final int common_close_press_icon = 2131230968;
        public static final int common_dialog_bg = 2131230969;
        public static final int common_dialog_full_bg = 2131230970;
        public static final int common_qrcode_bg = 2131230971;
        /**
         * A one-value skip from 2131230971, then 2131230973 here.
         */
        public static final int contact_thunder_stone = 2131230973;
        public static final int content_gift_bg = 2131230974;
        /**
         * The unprefixed control_ block begins here and runs to control_volume_selector. Its members
         * interleave with extra names that have no a40_ twin, such as control_bar_atmosphere_disabled
         * (2131230982) and control_bar_drink (2131230987). A one-to-one mapping between the two sets
         * therefore does not hold for every entry.
         */
        public static final int control_atmosphere_selector = 2131230975;
        public static final int control_bar_accompaniment = 2131230976;
        public static final int control_bar_accompaniment_enable = 2131230977;
        public static final int control_bar_again = 2131230978;
        /**
         * This is the unprefixed twin of a40_control_bar_again_disable (2131230734), but with the
         * opposite suffix. Both constants have to be named explicitly in any code that swaps sets.
         */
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
        public static final int control_light_selector = 2131231002;
        public static final int control_next_selector = 2131231003;
        public static final int control_original_selector = 2131231004;
        public static final int control_play_selector = 2131231005;
        public static final int control_replay_selector = 2131231006;
        public static final int control_space_selector = 2131231007;
        /**
         * control_vol_minus_press_bt keeps this exact form. Its add-side partner is
         * control_vol_add_press_btn (2131231009), so building the name by replacing "add" with "minus"
         * would not match an existing field.
         */
        public static final int control_vol_add_btn = 2131231008;
        public static final int control_vol_add_press_btn = 2131231009;
        public static final int control_vol_mic_icon = 2131231010;
        public static final int control_vol_minus_btn = 2131231011;
        public static final int control_vol_minus_press_bt = 2131231012;
        public static final int control_vol_music_icon = 2131231013;
        public static final int control_vol_progress_bg = 2131231014;
        public static final int control_vol_progress_big_bg = 2131231015;
        public static final int control_volume_selector = 2131231016;
        /**
         * custom_call_default (2131231017) and custom_call_press (2131231018) follow the same
         * normal-and-pressed pattern seen across this class. Their values are adjacent only because no
         * name sorts between them.
         */
        public static final int custom_call_default = 2131231017;
        public static final int custom_call_press = 2131231018;
        public static final int custom_cancel_service_btn_selector = 2131231019;
        public static final int custom_service_btn_selector = 2131231020;
        /**
         * The default_ entries are all distinct numbers even where they look like alternatives, as
         * with default_header_men (2131231024) and default_header_women (2131231025). Choosing among
         * them must be done by the caller.
         */
        public static final int default_ai = 2131231021;
        public static final int default_album = 2131231022;
        public static final int default_header_group = 2131231023;
        public static final int default_header_men = 2131231024;
        public static final int default_header_women = 2131231025;
        public static final int default_rank = 2131231026;
        /**
         * default_singer_1 and default_singer_2 are 2131231027 and 2131231028. Here the trailing digit
         * does match value order, but only because both are single digits; do not rely on that for
         * longer numbered names.
         */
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
        /**
         * dufault_record keeps this exact spelling, and its value is 2131231040. It sorts after
         * down_song_tips because "du" sorts after "do".
         */
        public static final int dufault_record = 2131231040;
        public static final int edit_party_theme_icon = 2131231041;
        public static final int electroacoustic_again_selector = 2131231042;
        public static final int electroacoustic_next_selector = 2131231043;
        public static final int electroacoustic_pause_selector = 2131231044;
        public static final int electroacoustic_play_selector = 2131231045;
        public static final int electroacoustic_play_state_selector = 2131231046;
        public static final int electroacoustic_vol_circle = 2131231047;
        public static final int electronic_left_bg = 2131231048;
        public static final int electronic_music_model_selector = 2131231049;
        public static final int electronic_video_mask = 2131231050;
        public static final int english_icon = 2131231051;
        public static final int entertainment_app_btn_selector = 2131231052;
        public static final int entertainment_app_uninstall_btn_normal = 2131231053;
        public static final int entertainment_app_uninstall_btn_select = 2131231054;
        /**
         * The value skips 2131231055, moving from 2131231054 to 2131231056.
         */
        public static final int erp_call_bg = 2131231056;
        public static final int erp_call_or_cancel_button = 2131231057;
        /**
         * The fly_ images sort by the spelling of their number word, not by numeric order. fly_eight
         * is the lowest at 2131231073, and fly_one is 2131231078. Code that reaches the nth frame by
         * adding n to fly_one would land on unrelated values; list the constants in the order wanted
         * instead.
         */
        public static final int fly_eight = 2131231073;
        public static final int fly_eleven = 2131231074;
        public static final int fly_five = 2131231075;
        public static final int fly_four = 2131231076;
        public static final int fly_nine = 2131231077;
        /**
         * fly_one is the sixth fly_ entry in value order. Counting forward from it gives fly_seven
         * (2131231079), not fly_two (2131231083).
         */
        public static final int fly_one = 2131231078;
        public static final int fly_seven = 2131231079;
        public static final int fly_six = 2131231080;
        public static final int fly_ten = 2131231081;
        public static final int fly_three = 2131231082;
        /**
         * fly_two ends the fly_ run at 2131231083, the highest of the eleven, because "two" sorts last
         * among the number words used.
         */
        public static final int fly_two = 2131231083;
        /**
         * The value jumps from 2131231083 to 2131231177 here, a gap of 94, the widest in the first
         * half of the class. Nothing shown here uses the values between them.
         */
        public static final int home_xiao_ai_bg = 2131231177;
        public static final int ic_bottom_bar_arrow_down = 2131231178;
        public static final int ic_bottom_bar_light = 2131231179;
        public static final int ic_clock_black_24dp = 2131231180;
        public static final int ic_download = 2131231181;
        /**
         * The ic_electroacoustic_ entries mostly come in normal and pressed pairs with adjacent
         * values, for example again at 2131231182 and 2131231183. Three names also end in _selector:
         * jian at 2131231189, plus at 2131231198, and the close_selector listed under btn_ above.
         */
        public static final int ic_electroacoustic_again_normal = 2131231182;
        public static final int ic_electroacoustic_again_pressed = 2131231183;
        public static final int ic_electroacoustic_close_normal = 2131231184;
        public static final int ic_electroacoustic_close_pressed = 2131231185;
        public static final int ic_electroacoustic_control_bg = 2131231186;
        public static final int ic_electroacoustic_jian_normal = 2131231187;
        public static final int ic_electroacoustic_jian_pressed = 2131231188;
        public static final int ic_electroacoustic_jian_selector = 2131231189;
        public static final int ic_electroacoustic_next_normal = 2131231190;
        public static final int ic_electroacoustic_next_pressed = 2131231191;
        public static final int ic_electroacoustic_pause_normal = 2131231192;
        public static final int ic_electroacoustic_pause_pressed = 2131231193;
        public static final int ic_electroacoustic_play_normal = 2131231194;
        public static final int ic_electroacoustic_play_pressed = 2131231195;
        public static final int ic_electroacoustic_plus_normal = 2131231196;
        public static final int ic_electroacoustic_plus_pressed = 2131231197;
        public static final int ic_electroacoustic_plus_selector = 2131231198;
        public static final int ic_electroacoustic_volume_bg = 2131231199;
        public static final int ic_electroacoustic_volume_light_bg = 2131231200;
        public static final int ic_electroacoustic_volume_micro = 2131231201;
        /**
         * ic_electroacoustic_volume_misic keeps this exact spelling at 2131231202, beside
         * ic_electroacoustic_volume_micro (2131231201).
         */
        public static final int ic_electroacoustic_volume_misic = 2131231202;
        public static final int ic_electroacoustic_wy = 2131231203;
        public static final int ic_keyboard_black_24dp = 2131231204;
        /**
         * The value skips three, from 2131231204 to 2131231208.
         */
        public static final int ic_mtrl_checked_circle = 2131231208;
        public static final int ic_mtrl_chip_checked_black = 2131231209;
        public static final int ic_mtrl_chip_checked_circle = 2131231210;
        public static final int ic_mtrl_chip_close_circle = 2131231211;
        /**
         * ic_quiet_bar_close_noramal keeps this exact spelling. Its partner ic_quiet_bar_close_pressed
         * is 2131231213, one above.
         */
        public static final int ic_quiet_bar_close_noramal = 2131231212;
        public static final int ic_quiet_bar_close_pressed = 2131231213;
        /**
         * The value skips 2131231214, moving from 2131231213 to 2131231215.
         */
        public static final int ic_top_bar_call = 2131231215;
        public static final int ic_top_bar_next = 2131231216;
        public static final int ic_top_bar_volume = 2131231217;
        public static final int icon_erp_bill = 2131231218;
        public static final int icon_erp_mic_bad = 2131231219;
        public static final int icon_erp_sieve = 2131231220;
        public static final int icon_erp_urge = 2131231221;
        public static final int icon_erp_waiter = 2131231222;
        public static final int icon_erp_wine_glass = 2131231223;
        public static final int icon_selected = 2131231224;
        /**
         * Names such as img_14_3c_all and img_14_3cff sort by character. The underscore before "all"
         * sorts before the letter "f", which puts img_14_3c_all first at 2131231225.
         */
        public static final int img_14_3c_all = 2131231225;
        public static final int img_14_3cff = 2131231226;
        public static final int img_14_ff = 2131231227;
        public static final int img_20_26ff = 2131231228;
        public static final int img_4 = 2131231229;
        public static final int img_76_ff = 2131231230;
        public static final int img_birthday_big_bg = 2131231231;
        public static final int img_birthday_checked = 2131231232;
        public static final int img_birthday_normal = 2131231233;
        public static final int img_cancel_normal = 2131231234;
        public static final int img_cancel_pressed = 2131231235;
        public static final int img_dj_item_def_bg = 2131231236;
        public static final int img_dj_item_def_bg_mask = 2131231237;
        public static final int img_dj_item_kuang = 2131231238;
        public static final int img_electronic_big_bg = 2131231239;
        public static final int img_electronic_music_checked = 2131231240;
        public static final int img_electronic_music_normal = 2131231241;
        /**
         * The "10" in img_more_song_10 is text in the name. The shown code gives no sequence it
         * belongs to.
         */
        public static final int img_more_song_10 = 2131231242;
        public static final int img_party_theme_bg_check = 2131231243;
        public static final int img_partyk_black_default = 2131231244;
        public static final int img_partyk_black_pressed = 2131231245;
        public static final int img_partyk_red_default = 2131231246;
        public static final int img_partyk_red_pressed = 2131231247;
        /**
         * The img_pb_ run sorts by text as well. img_pb_12 (2131231248) precedes img_pb_18_4
         * (2131231249), which precedes all the img_pb_50_ entries, because character '1' sorts before
         * '5'.
         */
        public static final int img_pb_12 = 2131231248;
        public static final int img_pb_18_4 = 2131231249;
        public static final int img_pb_50_12 = 2131231250;
        public static final int img_pb_50_12_active = 2131231251;
        public static final int img_pb_50_12_hb = 2131231252;
        public static final int img_pb_50_14 = 2131231253;
        public static final int img_pb_50_14_active = 2131231254;
        public static final int img_pb_50_14_hb = 2131231255;
        /**
         * img_pb_50_14_line is 2131231256 and sorts after img_pb_50_14_hb (2131231255) because "l"
         * sorts after "h".
         */
        public static final int img_pb_50_14_line = 2131231256;
        public static final int img_pb_50_16 = 2131231257;
        public static final int img_pb_50_16_active = 2131231258;
        /**
         * The value skips three, from 2131231258 to 2131231262.
         */
        public static final int img_propose_big_bg = 2131231262;
        public static final int img_propose_checked = 2131231263;
        public static final int img_propose_normal = 2131231264;
        public static final int img_quiet_bar_model_check = 2131231265;
        public static final int img_quiet_bar_model_normal = 2131231266;
        public static final int img_quiet_bg = 2131231267;
        public static final int img_quiet_big_bg = 2131231268;
        public static final int img_quiet_item_def_bg = 2131231269;
        public static final int img_quiet_item_def_bg_mask = 2131231270;
        public static final int img_quiet_item_kuang = 2131231271;
        public static final int img_quiet_volume = 2131231272;
        public static final int img_search = 2131231273;
        /**
         * The value skips two, from 2131231273 to 2131231276.
         */
        public static final int img_tab_default = 2131231276;
        public static final int img_tab_press = 2131231277;
        /**
         * The img_xiaoai_ colours come in plain and _pressed pairs. Each colour's pair has adjacent
         * values, such as blue at 2131231278 and 2131231279, and the colours sort as blue, green, red,
         * yellow.
         */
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
        /**
         * The value skips 2131231297, moving from 2131231296 to 2131231298.
         */
        public static final int init_bg = 2131231298;
        public static final int item_quiet_random_bg = 2131231299;
        public static final int item_selected_delete_icon = 2131231300;
        public static final int item_selected_drag_icon = 2131231301;
        public static final int item_selected_playing_icon = 2131231302;
        /**
         * Another skip: item_selected_playing_icon is 2131231302 and this field is 2131231304.
         */
        public static final int item_selected_random_icon = 2131231304;
        /**
         * item_theme_bg is 2131231306, one more skip after 2131231304.
         */
        public static final int item_theme_bg = 2131231306;
        public static final int iv_space_horizontal = 2131231307;
        public static final int iv_space_vertical = 2131231308;
        public static final int japanese_icon = 2131231309;
        /**
         * The value skips 2131231310, moving from japanese_icon (2131231309) to here.
         */
        public static final int k_song_pop_bg = 2131231311;
        public static final int key_board_phone_view_bg = 2131231312;
        public static final int keyboard_active_key = 2131231313;
        /**
         * keyboard_key_selector is 2131231326, thirteen above keyboard_active_key (2131231313). This
         * is another wide skip between neighbouring names.
         */
        public static final int keyboard_key_selector = 2131231326;
        /**
         * The value jumps again, from 2131231326 to 2131231332.
         */
        public static final int language_cancel_normal = 2131231332;
        public static final int language_cancel_press = 2131231333;
        public static final int language_cancel_selector = 2131231334;
        public static final int language_confirm_normal = 2131231335;
        public static final int language_confirm_press = 2131231336;
        public static final int language_confirm_selector = 2131231337;
        public static final int language_kuang = 2131231338;
        public static final int lao_icon = 2131231339;
        /**
         * lockscreen_x is 2131231341, two above lao_icon (2131231339).
         */
        public static final int lockscreen_x = 2131231341;
        public static final int main_app_des_bg = 2131231342;
        public static final int main_atmosphere_intelligent_light_switch_normal = 2131231343;
        public static final int main_atmosphere_intelligent_light_switch_selected = 2131231344;
        public static final int main_atmosphere_tab_selector = 2131231345;
        /**
         * The value skips 2131231346, moving from 2131231345 to 2131231347.
         */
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
        /**
         * The main_crl_icon_ entries mostly come in triples: plain, _pressed and _unenable.
         * Atmosphere, for example, takes 2131231372 to 2131231374. Code that swaps between these
         * states has to name all three constants, because some icons such as
         * main_crl_icon_contral_voice have no triple.
         */
        public static final int main_crl_atmosphere_selector = 2131231367;
        public static final int main_crl_backgroud = 2131231368;
        public static final int main_crl_bg_play_control = 2131231369;
        public static final int main_crl_control_song_selector = 2131231370;
        public static final int main_crl_cut_song_selector = 2131231371;
        public static final int main_crl_icon_atmosphere = 2131231372;
        public static final int main_crl_icon_atmosphere_pressed = 2131231373;
        public static final int main_crl_icon_atmosphere_unenable = 2131231374;
        /**
         * main_crl_icon_contral_voice and main_crl_icon_contral_volume keep this exact spelling. They
         * sort before main_crl_icon_control_song (2131231377) because "contra" sorts before "contro".
         */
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
        /**
         * main_crl_icon_progress_spot (2131231401) stands alone, with no pressed or disabled variant
         * in this class.
         */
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
        /**
         * main_icon_atmosphere_close_preseed keeps this exact spelling. It sits at 2131231415 beside
         * the _normal entry at 2131231414.
         */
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
        /**
         * main_icon_singer_defult_header keeps this exact spelling, and so does
         * main_selected_singer_defult_header below. Both are distinct entries, at 2131231429 and
         * 2131231483.
         */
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
        /**
         * Most main_keyboard_ names have both a plain form and a _v form with adjacent values:
         * 2131231446 here and 2131231447 for main_keyboard_btn_default_v. A layout choice must switch
         * every constant in the pair, or it will mix the two sets.
         */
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
        /**
         * main_keyborad_ keeps this exact spelling. Because "keyb-o-r-a" sorts after "keyb-o-a-r",
         * these four entries come after every main_keyboard_ entry.
         */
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
        /**
         * The value skips two, from 2131231491 to 2131231494.
         */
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
        /**
         * mian_keyboard_hand_view keeps this exact spelling. "mi" sorts after "mb", so it falls after
         * mb_fans_popup_bg at 2131231521.
         */
        public static final int mian_keyboard_hand_view = 2131231521;
        /**
         * The value skips four, from 2131231521 to 2131231526.
         */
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
         * The num_ digit images sort by the spelling of the word, not by value. num_eight is lowest at
         * 2131231552 and num_zero highest at 2131231562, with num_point in between at 2131231557. Code
         * that maps a digit d to an image cannot compute num_zero + d; it needs an explicit table of
         * these constants.
         */
        public static final int num_eight = 2131231552;
        public static final int num_five = 2131231553;
        public static final int num_four = 2131231554;
        public static final int num_nine = 2131231555;
        public static final int num_one = 2131231556;
        public static final int num_point = 2131231557;
        /**
         * num_senven keeps this exact spelling, and its value is 2131231558.
         */
        public static final int num_senven = 2131231558;
        public static final int num_six = 2131231559;
        public static final int num_three = 2131231560;
        public static final int num_two = 2131231561;
        public static final int num_zero = 2131231562;
        /**
         * panel_bottom_bg_a40 ends with a40 rather than starting with it, so it sorts under "p" at
         * 2131231563 instead of among the a40_ entries at the top.
         */
        public static final int panel_bottom_bg_a40 = 2131231563;
        /**
         * The value skips two, from 2131231563 to 2131231566.
         */
        public static final int party_btn_start_normal = 2131231566;
        public static final int party_btn_start_pressed = 2131231567;
        /**
         * party_logo_icon is 2131231571, four above party_btn_start_pressed (2131231567).
         */
        public static final int party_logo_icon = 2131231571;
        /**
         * The value skips four more, from 2131231571 to 2131231576.
         */
        public static final int phone_qrcode_pop_bg = 2131231576;
        public static final int phone_song_default_bg = 2131231577;
        /**
         * The value skips four again, from 2131231577 to 2131231582.
         */
        public static final int propose_model_bg = 2131231582;
        public static final int propose_model_pop_bg = 2131231583;
        public static final int propose_model_selector = 2131231584;
        public static final int qr_code_bg_shape = 2131231585;
        public static final int quiet_bar_model_selector = 2131231586;
        public static final int quiet_btn_call_tab_bg_selector = 2131231587;
        public static final int quiet_btn_next_tab_bg_selector = 2131231588;
        public static final int quiet_btn_vol_tab_bg_selector = 2131231589;
        public static final int quiet_tab_selected_bg = 2131231590;
        public static final int recommend_song_name_text_selector = 2131231591;
        public static final int ring_dot = 2131231592;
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
        /**
         * score_ and score_game_ entries share a prefix, so score_bg (2131231613) sorts before
         * score_game_bg (2131231614). Shorter names sort ahead of longer ones that extend them.
         */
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
        /**
         * The score_game_sing_correct_, score_game_sing_error_ and score_game_standard_ triples are
         * separate entries from the sing_correct_, sing_error_ and standard_ triples further down.
         * Their values differ, for example 2131231632 here and 2131231706 for
         * sing_correct_left_circle.
         */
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
         * The score_left_circle_ images sort as five, four, one, three, two, taking 2131231642 to
         * 2131231646. An image for a count has to be picked by name, not by offset from
         * score_left_circle_one.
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
        public static final int search_btn_shape = 2131231652;
        /**
         * The value skips five, from 2131231652 to 2131231658.
         */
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
        /**
         * The value jumps twelve, from setting_btn_selector (2131231672) to sex_female (2131231685).
         */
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
        /**
         * The value skips 2131231716, moving to 2131231717.
         */
        public static final int singer_detail_bg = 2131231717;
        /**
         * singing_arm is 2131231725, eight above singer_detail_bg.
         */
        public static final int singing_arm = 2131231725;
        /**
         * skin_btn_check is 2131231735, ten above singing_arm.
         */
        public static final int skin_btn_check = 2131231735;
        public static final int skin_btn_check_box = 2131231736;
        public static final int skin_btn_check_box_outline_blank = 2131231737;
        public static final int skin_btn_radio = 2131231738;
        public static final int skin_btn_radio_checked = 2131231739;
        public static final int skin_btn_radio_unchecked = 2131231740;
        public static final int skin_default = 2131231741;
        public static final int skin_select_top = 2131231742;
        /**
         * The small_ flag names differ from the full-size ones: small_cambodia_icon (2131231743) and
         * cambodia_icon (2131230954) are separate entries. The small set here has cambodia, china,
         * english and the lao entry below.
         */
        public static final int small_cambodia_icon = 2131231743;
        public static final int small_china_icon = 2131231744;
        public static final int small_english_icon = 2131231745;
        /**
         * snall_lao_icon keeps this exact spelling. It sorts after the small_ entries because "sn"
         * sorts after "sm", and a lookup built as "small_" + "lao_icon" finds no field.
         */
        public static final int snall_lao_icon = 2131231746;
        public static final int song_download_icon = 2131231747;
        public static final int song_item_cloud_icon = 2131231748;
        public static final int song_item_selected_icon = 2131231749;
        public static final int song_order_user_head = 2131231750;
        /**
         * south_korea has no _icon suffix, unlike the other language flags such as vietnam_icon
         * (2131231873). A name built by appending _icon would not match this field.
         */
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
        /**
         * The value skips three, from 2131231764 to 2131231768.
         */
        public static final int space_air_function_bg = 2131231768;
        /**
         * space_function_bg is 2131231802, thirty-four above space_air_function_bg. This is another
         * wide skip between adjacent names.
         */
        public static final int space_function_bg = 2131231802;
        /**
         * The space_light_ images sort by spelling: eight, five, four, nine, one, selected, seven,
         * six, three, two. space_light_selected lands at 2131231808, between one and seven, so
         * counting from space_light_one would pass through it.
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
        /**
         * The value skips four, from space_light_two (2131231812) to 2131231817.
         */
        public static final int space_mv_selected = 2131231817;
        /**
         * The value skips 2131231818, moving to 2131231819.
         */
        public static final int space_top_check = 2131231819;
        public static final int space_top_default = 2131231820;
        public static final int space_top_press = 2131231821;
        public static final int space_top_selector = 2131231822;
        /**
         * The space_tune_ entries sort as four, one, selected, three, two, from 2131231824 to
         * 2131231828. Here too, space_tune_selected sits inside the numbered run.
         */
        public static final int space_tune_four = 2131231824;
        public static final int space_tune_one = 2131231825;
        public static final int space_tune_selected = 2131231826;
        public static final int space_tune_three = 2131231827;
        public static final int space_tune_two = 2131231828;
        /**
         * The value skips two, from 2131231828 to 2131231831.
         */
        public static final int space_tv_default = 2131231831;
        public static final int space_tv_lrc_default = 2131231832;
        /**
         * standard_left_circle, standard_middle_line and standard_right_circle take 2131231833 to
         * 2131231835. They are separate from the score_game_standard_ triple (2131231638 to
         * 2131231640) above.
         */
        public static final int standard_left_circle = 2131231833;
        public static final int standard_middle_line = 2131231834;
        public static final int standard_right_circle = 2131231835;
        public static final int standard_score_cursor_bg = 2131231836;
        public static final int standard_score_point = 2131231837;
        public static final int static_score_cursor_bg = 2131231838;
        public static final int static_score_point = 2131231839;
        /**
         * The value skips 2131231840, moving to 2131231841.
         */
        public static final int tab_btn_selector = 2131231841;
        /**
         * The value skips two, from 2131231841 to 2131231844.
         */
        public static final int test_custom_background = 2131231844;
        public static final int theme_def_bg = 2131231845;
        public static final int theme_pop_view_bg = 2131231846;
        /**
         * The third_app_ entries pair plain names with forms that end in _a40, such as
         * third_app_setting (2131231850) and third_app_setting_a40 (2131231851). The a40 form sorts
         * right after its plain partner.
         */
        public static final int third_app_a40_default = 2131231847;
        public static final int third_app_default = 2131231848;
        /**
         * The value skips 2131231849, moving from third_app_default (2131231848) to here.
         */
        public static final int third_app_setting = 2131231850;
        public static final int third_app_setting_a40 = 2131231851;
        public static final int third_app_zhuanbo = 2131231852;
        public static final int third_app_zhuanbo_a40 = 2131231853;
        /**
         * The value skips 2131231854 before title_back_icon.
         */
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
        /**
         * The value skips 2131231870, moving from 2131231869 to 2131231871.
         */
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
        /**
         * This is the last and highest value, 2131231883, which is 1153 above the first value,
         * 2131230730, while the class lists far fewer than 1154 fields. The skipped values account for
         * the difference. All values sit near the top of the int range, so adding two of them
         * overflows to a negative number.
         */
        public static final int wifi_pop_triangle_up_shape = 2131231883;
    }

    /*
     * Maps layout resource names to the int IDs that the Android resource build assigns, so code can
     * name a layout through a constant instead of a file path. The class has no methods and no shared
     * state. Callers read a field and pass its value to APIs such as LayoutInflater.inflate or
     * Activity.setContentView, which resolve it against the app's compiled resource table. A value
     * means something only against that table, so these numbers and the packaged resources must come
     * from the same build.
     */


    /**
     * Every field is a static final int with a literal initializer, which makes each one a
     * compile-time constant. javac copies the number into every class that reads it, and the fields
     * can serve as switch case labels. A value changed here therefore reaches only classes recompiled
     * afterwards. An older compiled class keeps the old number and would inflate whichever layout now
     * owns it.
     */
    public static final class layout {
        /**
         * The value follows Android's package-type-entry ID scheme. 2131492864 is 0x7F0C0000: the top
         * byte 0x7F is the app package, the next byte 0x0C is the type shared by every layout in this
         * class, and the low 16 bits 0x0000 are the entry index. Every later layout here differs from
         * this one only in those low bits.
         */
        public static final int a40_frg_player_panel=2131492864;
        public static final int a40_play_controller_item=2131492865;
        public static final int a40_third_app_pop_view=2131492866;
        /**
         * Values rise by exactly one per line through abc_tooltip. abc_action_bar_title_item is entry
         * 3 (2131492867) because the three a40_ layouts above hold entries 0, 1 and 2.
         */
        public static final int abc_action_bar_title_item=2131492867;
        public static final int abc_action_bar_up_container=2131492868;
        public static final int abc_action_menu_item_layout=2131492869;
        public static final int abc_action_menu_layout=2131492870;
        public static final int abc_action_mode_bar=2131492871;
        public static final int abc_action_mode_close_item_material=2131492872;
        public static final int abc_activity_chooser_view=2131492873;
        public static final int abc_activity_chooser_view_list_item=2131492874;
        public static final int abc_alert_dialog_button_bar_material=2131492875;
        public static final int abc_alert_dialog_material=2131492876;
        public static final int abc_alert_dialog_title_material=2131492877;
        public static final int abc_cascading_menu_item_layout=2131492878;
        public static final int abc_dialog_title_material=2131492879;
        public static final int abc_expanded_menu_layout=2131492880;
        public static final int abc_list_menu_item_checkbox=2131492881;
        public static final int abc_list_menu_item_icon=2131492882;
        public static final int abc_list_menu_item_layout=2131492883;
        public static final int abc_list_menu_item_radio=2131492884;
        public static final int abc_popup_menu_header_item_layout=2131492885;
        public static final int abc_popup_menu_item_layout=2131492886;
        public static final int abc_screen_content_include=2131492887;
        public static final int abc_screen_simple=2131492888;
        public static final int abc_screen_simple_overlay_action_mode=2131492889;
        public static final int abc_screen_toolbar=2131492890;
        public static final int abc_search_dropdown_item_icons_2line=2131492891;
        public static final int abc_search_view=2131492892;
        public static final int abc_select_dialog_material=2131492893;
        public static final int abc_tooltip=2131492894;
        /**
         * abc_tooltip is entry 0x1E (2131492894) and this field is entry 0x21 (2131492897); no field
         * in this class holds entry 31 or 32. Numbers can be skipped like this, so code must look up
         * each layout by its own field and never derive one ID by adding an offset to another. Spaces
         * before the equals sign, as here, have no effect on the value.
         */
        public static final int activity_beta_active_alert =2131492897;
        public static final int air_emoji_item =2131492901;
        public static final int air_skin_item =2131492902;
        public static final int barcode_scanner_activity=2131492903;
        public static final int brvah_quick_view_load_more =2131492905;
        public static final int control_air_view =2131492907;
        public static final int control_call_view =2131492908;
        public static final int control_cancel_call_view =2131492909;
        public static final int control_volume_view =2131492910;

        /**
         * Blank lines between groups only arrange the source; they do not affect the values, which
         * keep rising by entry number. control_volume_view is 2131492910, and custom_dialog is the
         * next entry, 2131492911.
         */
        public static final int custom_dialog=2131492911;
        public static final int default_toast =2131492912;
        public static final int design_bottom_navigation_item =2131492913;
        public static final int design_bottom_sheet_dialog =2131492914;
        public static final int design_layout_snackbar =2131492915;
        public static final int design_layout_snackbar_include =2131492916;
        public static final int design_layout_tab_icon =2131492917;
        public static final int design_layout_tab_text =2131492918;
        public static final int design_menu_item_action_area =2131492919;
        public static final int design_navigation_item =2131492920;
        public static final int design_navigation_item_header =2131492921;
        public static final int design_navigation_item_separator =2131492922;
        public static final int design_navigation_item_subheader =2131492923;
        public static final int design_navigation_menu =2131492924;
        public static final int design_navigation_menu_item =2131492925;
        public static final int design_text_input_end_icon =2131492926;
        public static final int design_text_input_start_icon =2131492927;

        public static final int dialog_callservice =2131492928;
        public static final int dialog_servicecount =2131492929;
        /**
         * dialog_servicecount is entry 65 (2131492929) and this field is entry 68. The two numbers in
         * between, 66 and 67, belong to dj_item_layout and dj_song_list_pop, which are declared near
         * the end of the class. When checking which layout owns a number, search by value, not by
         * position.
         */
        public static final int dot_bottom_item=2131492932;
        public static final int down_song_tips_pop=2131492933;

        /**
         * fragment_content_base is entry 71, and down_song_tips_pop just above is 69. Entry 70 is
         * electronic_pop_layout, declared in the final block, so the numeric run 69–71 has no gap.
         */
        public static final int fragment_content_base=2131492935;
        public static final int fragment_home=2131492936;

        public static final int fragment_top=2131492940;
        public static final int frg_container=2131492941;
        public static final int frg_logo=2131492942;
        public static final int frg_player_panel=2131492943;

        public static final int full_screen_container_view=2131492944;

        public static final int griditem_service=2131492951;
        public static final int h_preload_singer_view =2131492952;

        public static final int horizontal_pre_load_album_item=2131492978;
        public static final int horizontal_pre_load_singer_item=2131492979;
        public static final int horizontal_preload_album_view=2131492980;
        public static final int horizontal_preload_singer_view=2131492981;
        public static final int init_popup_view =2131492982;

        public static final int item_call_custom=2131492983;

        public static final int item_keyboard_words=2131492990;
        public static final int item_language_layout =2131492991;
        public static final int item_more_words =2131492992;


        /**
         * item_third_app_layout is entry 137 (2131493001). item_more_words is 128, and entries 129 and
         * 130 go to item_party_theme_layout and item_quiet_bar_layout further down.
         */
        public static final int item_third_app_layout=2131493001;

        public static final int k_song_qrcode_popupview=2131493004;
        public static final int keyboard_tab_layout_item=2131493005;
        public static final int language_pop_view =2131493006;

        public static final int layout_barrage_view =2131493008;

        public static final int layout_default_item_skeleton=2131493010;
        public static final int layout_keyboard_english_words =2131493011;
        public static final int layout_keyboard_hand=2131493012;
        public static final int layout_keyboard_phone =2131493013;
        public static final int layout_keyboard_words=2131493014;

        public static final int layout_search_keyboard =2131493017;
        public static final int layout_shimmer=2131493018;
        public static final int layout_shimmer_fackbook=2131493019;

        public static final int list_bottom_empty_view=2131493026;
        /**
         * The short name main is a field like any other here. Its value 2131493027 is 0x7F0C00A3,
         * entry 163, and nothing in this class marks it as a starting screen. Which layout an activity
         * shows is decided only by the code that passes the ID.
         */
        public static final int main=2131493027;
        public static final int main_atmosphere_popupview =2131493028;
        public static final int main_erp_call_popupview=2131493029;
        public static final int main_item_download_song=2131493030;
        public static final int main_item_more_song=2131493031;
        public static final int main_item_playing_song=2131493032;
        public static final int main_item_selected_song=2131493033;
        public static final int main_item_singed_song=2131493034;
        public static final int main_list_download_song=2131493035;
        public static final int main_phone_qrcode_popupview=2131493036;
        public static final int main_play_control_popupview=2131493037;
        public static final int main_popu_more_song=2131493038;
        public static final int main_port_no_match_popupview=2131493039;
        public static final int main_product_info_view=2131493040;
        public static final int main_service_90_expired_qrcode_popupview=2131493041;
        public static final int main_thunder_stone_popupview=2131493042;
        public static final int main_vol_crl_poppupview =2131493043;

        public static final int material_chip_input_combo=2131493044;
        public static final int material_clock_display =2131493045;
        public static final int material_clock_display_divider =2131493046;
        public static final int material_clock_period_toggle =2131493047;
        public static final int material_clock_period_toggle_land=2131493048;
        public static final int material_clockface_textview=2131493049;
        public static final int material_clockface_view =2131493050;
        public static final int material_radial_view_group=2131493051;
        public static final int material_textinput_timepicker =2131493052;
        public static final int material_time_chip =2131493053;
        public static final int material_time_input =2131493054;
        public static final int material_timepicker=2131493055;
        public static final int material_timepicker_dialog=2131493056;
        public static final int material_timepicker_textinput_display=2131493057;

        public static final int mb_fans_qr_popup=2131493058;
        public static final int mtrl_alert_dialog=2131493059;
        public static final int mtrl_alert_dialog_actions=2131493060;
        public static final int mtrl_alert_dialog_title=2131493061;
        public static final int mtrl_alert_select_dialog_item =2131493062;
        public static final int mtrl_alert_select_dialog_multichoice=2131493063;
        public static final int mtrl_alert_select_dialog_singlechoice =2131493064;
        public static final int mtrl_calendar_day=2131493065;
        public static final int mtrl_calendar_day_of_week=2131493066;
        public static final int mtrl_calendar_days_of_week=2131493067;
        public static final int mtrl_calendar_horizontal=2131493068;
        public static final int mtrl_calendar_month=2131493069;
        public static final int mtrl_calendar_month_labeled=2131493070;
        public static final int mtrl_calendar_month_navigation=2131493071;
        public static final int mtrl_calendar_months=2131493072;
        public static final int mtrl_calendar_vertical=2131493073;
        public static final int mtrl_calendar_year=2131493074;
        public static final int mtrl_layout_snackbar=2131493075;
        public static final int mtrl_layout_snackbar_include=2131493076;
        public static final int mtrl_picker_actions=2131493077;
        public static final int mtrl_picker_dialog=2131493078;
        public static final int mtrl_picker_fullscreen=2131493079;
        public static final int mtrl_picker_header_dialog=2131493080;
        public static final int mtrl_picker_header_fullscreen=2131493081;
        public static final int mtrl_picker_header_selection_text=2131493082;
        public static final int mtrl_picker_header_title_text=2131493083;
        public static final int mtrl_picker_header_toggle=2131493084;
        public static final int mtrl_picker_text_input_date=2131493085;
        public static final int mtrl_picker_text_input_date_range=2131493086;

        /**
         * The notification_ entries run without gaps from entry 223 (2131493087) to entry 237
         * (2131493101), and pad_init_popup_view continues at 238.
         */
        public static final int notification_action=2131493087;
        public static final int notification_action_tombstone=2131493088;
        public static final int notification_media_action=2131493089;
        public static final int notification_media_cancel_action=2131493090;
        public static final int notification_template_big_media=2131493091;
        public static final int notification_template_big_media_custom=2131493092;
        public static final int notification_template_big_media_narrow=2131493093;
        public static final int notification_template_big_media_narrow_custom=2131493094;
        public static final int notification_template_custom_big=2131493095;
        public static final int notification_template_icon_group=2131493096;
        public static final int notification_template_lines_media=2131493097;
        public static final int notification_template_media=2131493098;
        public static final int notification_template_media_custom=2131493099;
        public static final int notification_template_part_chronometer=2131493100;
        public static final int notification_template_part_time=2131493101;
        /**
         * pad_init_popup_view is entry 238 (2131493102). Entries 239 through 247 go, in order, to
         * pad_party_home_frg, party_dj_detail_view, party_dj_detail_view_two, party_electronic_frg,
         * party_end_pop_layout, party_home_frg, party_item_dj_detail_song,
         * party_item_dj_song_pop_layout and party_theme_frg. Most of these are declared in the last
         * block of the class, and play_controller_item follows at 248.
         */
        public static final int pad_init_popup_view =2131493102;


        public static final int party_end_pop_layout=2131493107;

        public static final int play_controller_item=2131493112;
        public static final int popu_app_info =2131493113;
        public static final int popu_atmosphere_barrage=2131493114;
        public static final int popu_atmosphere_emoji=2131493115;
        public static final int popu_atmosphere_light=2131493116;
        public static final int popup_alert=2131493117;

        public static final int pre_load_artist_item=2131493118;
        public static final int pre_load_song_type_item=2131493119;
        /**
         * pre_load_song_type_item is entry 255 (2131493119) and this field is entry 258. Entries 256
         * and 257 go to quite_bar_main_frg and romantic_layout_pop, declared below.
         */
        public static final int scankit_dialog_layout=2131493122;
        public static final int scankit_layout=2131493123;
        public static final int scankit_title_landscape=2131493124;
        public static final int scankit_zxl_capture=2131493125;
        public static final int scankit_zxl_capture_customed=2131493126;
        public static final int scankit_zxl_capture_new=2131493127;
        public static final int screen_saver_layout=2131493128;

        public static final int select_dialog_item_material =2131493139;
        public static final int select_dialog_multichoice_material=2131493140;
        public static final int select_dialog_singlechoice_material=2131493141;
        public static final int sidebar_item_layout=2131493143;
        public static final int skin_alert_dialog=2131493144;
        public static final int skin_alert_dialog_button_bar=2131493145;
        public static final int skin_alert_dialog_title=2131493146;
        public static final int skin_pop_layout=2131493147;

        public static final int skin_select_dialog=2131493148;
        public static final int skin_select_dialog_item=2131493149;
        public static final int skin_select_dialog_multichoice=2131493150;
        public static final int skin_select_dialog_singlechoice=2131493151;
        public static final int smart_menu_item=2131493152;
        public static final int smart_menu_layout=2131493153;
        public static final int song_list_popupview=2131493154;

        /**
         * The pelvivex_ fields fill every number from entry 292 (2131493156) to entry 344
         * (pelvivex_viewpager_fooddetail, 2131493208). Adding or removing a resource can renumber the
         * entries after it, so code should store and compare the field, never the literal number. The
         * number should also not be saved to storage or shared between separately built programs.
         */
        public static final int pelvivex_activity_cart=2131493156;
        public static final int pelvivex_activity_elebill=2131493157;
        public static final int pelvivex_activity_fooddetail=2131493158;
        public static final int pelvivex_activity_inputflower=2131493159;
        public static final int pelvivex_activity_inputfood=2131493160;
        public static final int pelvivex_activity_main=2131493161;
        public static final int pelvivex_cell_packdetailprintrequire=2131493162;
        public static final int pelvivex_cell_packgroupbeixuan=2131493163;
        public static final int pelvivex_cell_printrequire=2131493164;
        public static final int pelvivex_cellspace_packdetailprintrequire=2131493165;
        public static final int pelvivex_cellspace_packgroupbeixuan=2131493166;
        public static final int pelvivex_cellspace_printrequire=2131493167;

        public static final int pelvivex_dialog_alert=2131493168;
        public static final int pelvivex_dialog_boundroom=2131493169;
        public static final int pelvivex_dialog_confirm=2131493170;
        public static final int pelvivex_dialog_downprogress=2131493171;
        public static final int pelvivex_dialog_downtips=2131493172;
        public static final int pelvivex_dialog_exitpassword=2131493173;
        public static final int pelvivex_dialog_mima=2131493174;
        public static final int pelvivex_dialog_numkeyboard=2131493175;
        public static final int pelvivex_dialog_roomqr=2131493176;
        public static final int pelvivex_dialog_scanpay=2131493177;
        public static final int pelvivex_dialog_scanregdevice=2131493178;
        public static final int pelvivex_dialog_selectbeixuan=2131493179;
        public static final int pelvivex_dialog_selectkaitaipei=2131493180;
        public static final int pelvivex_dialog_selectpackchild=2131493181;

        public static final int pelvivex_griditem_addyiren=2131493182;
        public static final int pelvivex_griditem_beixuan=2131493183;
        public static final int pelvivex_griditem_boxroom=2131493184;
        public static final int pelvivex_griditem_cartfooditem=2131493185;
        public static final int pelvivex_griditem_cartpackdetail=2131493186;
        public static final int pelvivex_griditem_cartpackitem=2131493187;
        public static final int pelvivex_griditem_elebilldetail=2131493188;
        public static final int pelvivex_griditem_elebillvip=2131493189;
        public static final int pelvivex_griditem_fooddetailchangebixuan=2131493190;
        public static final int pelvivex_griditem_fooddetailchangekexuan=2131493191;
        public static final int pelvivex_griditem_fooddetailpackdetail=2131493192;
        public static final int pelvivex_griditem_fooddetailpackitem=2131493193;
        public static final int pelvivex_griditem_foodtextmode=2131493194;
        public static final int pelvivex_griditem_foodtype=2131493195;
        public static final int pelvivex_griditem_kaitaipeigroup=2131493196;
        public static final int pelvivex_griditem_kaitaipeiitem=2131493197;
        public static final int pelvivex_griditem_printrequire=2131493198;
        public static final int pelvivex_griditem_typefood=2131493199;
        public static final int pelvivex_griditem_yirenbumen=2131493200;
        public static final int pelvivex_griditem_yirenitem=2131493201;
        public static final int pelvivex_linearlayout_back_btn=2131493202;

        public static final int pelvivex_loading_progress=2131493203;
        public static final int pelvivex_pop_fooddetailchangebixuan=2131493204;
        public static final int pelvivex_pop_fooddetailchangegroup=2131493205;
        public static final int pelvivex_pop_printrequire=2131493206;
        public static final int pelvivex_view_mima_invalid=2131493207;
        public static final int pelvivex_viewpager_fooddetail=2131493208;

        public static final int support_simple_spinner_dropdown_item=2131493212;
        public static final int tab_layout_item =2131493215;
        public static final int table_media_info=2131493216;
        public static final int table_media_info_row1=2131493217;
        public static final int table_media_info_row2=2131493218;
        public static final int table_media_info_section=2131493219;
        public static final int test_action_chip=2131493220;
        public static final int test_chip_zero_corner_radius=2131493221;
        public static final int test_design_checkbox=2131493222;
        public static final int test_design_radiobutton=2131493223;
        public static final int test_reflow_chipgroup=2131493224;
        public static final int test_toolbar=2131493225;
        public static final int test_toolbar_custom_background=2131493226;
        public static final int test_toolbar_elevation=2131493227;
        public static final int test_toolbar_surface=2131493228;
        public static final int text_view_with_line_height_from_appearance=2131493229;
        public static final int text_view_with_line_height_from_layout=2131493230;
        public static final int text_view_with_line_height_from_style=2131493231;
        public static final int text_view_with_theme_line_height=2131493232;
        public static final int text_view_without_line_height=2131493233;


        public static final int third_app_pop_view=2131493235;
        public static final int top_wifi_popupview =2131493236;
        public static final int tv_layout=2131493237;
        public static final int ui_component_layout_common=2131493238;
        public static final int ui_component_layout_danmu=2131493239;
        public static final int ui_component_layout_imitation =2131493240;
        public static final int ui_component_layout_inform=2131493241;
        public static final int ui_component_layout_listview=2131493242;
        public static final int ui_component_layout_lyrics=2131493243;
        public static final int ui_component_layout_marquee=2131493244;
        public static final int ui_component_layout_marquee_gl=2131493245;
        public static final int ui_component_layout_pag=2131493246;
        public static final int ui_component_layout_photomv=2131493247;
        public static final int ui_component_layout_prompt=2131493248;
        public static final int ui_component_layout_score=2131493249;
        public static final int ui_component_layout_score_game=2131493250;
        public static final int ui_component_layout_score_gl=2131493251;
        public static final int ui_component_layout_score_result =2131493252;
        public static final int ui_component_layout_sidebar=2131493253;
        public static final int ui_component_layout_songlist =2131493254;
        public static final int ui_component_layout_translyrics =2131493255;
        /**
         * A space after the equals sign, as on these lines, is ignored by the compiler.
         * ui_score_result_left_shade is 2131493256, entry 392, one past
         * ui_component_layout_translyrics.
         */
        public static final int ui_score_result_left_shade= 2131493256;
        public static final int ui_score_result_right_qr_code= 2131493257;
        public static final int ui_score_result_right_vedio =2131493258;
        public static final int ui_tv_component_layout_prompt = 2131493259;
        public static final int vertical_pre_load_album_item=2131493260;
        public static final int vertical_pre_load_rank_item=2131493261;
        public static final int vertical_pre_load_singer_item=2131493262;
        public static final int vertical_preload_album_view=2131493263;
        public static final int vertical_preload_rank_view=2131493264;
        /**
         * vertical_preload_singer_view holds the highest value in the class, 2131493265 (0x7F0C0191,
         * entry 401). The declarations below it are not sorted by value, so the last line of the class
         * does not hold the largest ID.
         */
        public static final int vertical_preload_singer_view=2131493265;

        /**
         * From here on the fields are not in numeric order: dj_item_layout is 2131492930, entry 66,
         * which sorts near the top of the class. Declaration order has no effect on any value. When
         * adding or checking a field, make sure its number differs from every other field here. Two
         * names sharing one ID would inflate the same layout, and nothing in this class would flag it.
         */
        public static final int dj_item_layout   =2131492930;
        public static final int pad_party_home_frg   =2131493103;
        public static final int party_dj_detail_view   =2131493104;
        public static final int party_dj_detail_view_two   =2131493105;
        public static final int dj_song_list_pop        =2131492931;
        public static final int party_electronic_frg   =2131493106;
        /**
         * electronic_pop_layout (entry 70) fills the number between down_song_tips_pop (69) and
         * fragment_content_base (71).
         */
        public static final int electronic_pop_layout     =2131492934;
        public static final int party_home_frg   =2131493108;
        public static final int party_item_dj_detail_song   =2131493109;
        public static final int party_item_dj_song_pop_layout   =2131493110;
        public static final int party_theme_frg   =2131493111;
        /**
         * item_party_theme_layout is entry 129 (2131492993), directly after item_more_words at 128.
         */
        public static final int item_party_theme_layout       =2131492993;

        /**
         * quite_bar_main_frg is 2131493120, which is 0x7F0C0100, entry 256. The entry count has passed
         * 0xFF, yet the type byte stays 0x0C, because the entry index takes the full low 16 bits and
         * so allows up to 65535 layouts.
         */
        public static final int quite_bar_main_frg   =2131493120;
        public static final int item_quiet_bar_layout       =2131492994;
        public static final int romantic_layout_pop      =2131493121;
        /**
         * theme_layout_pop is 2131493234, entry 370, between text_view_without_line_height (369) and
         * third_app_pop_view (371).
         */
        public static final int theme_layout_pop     =2131493234;

        /**
         * light_pop_layout (2131493024, entry 160) and light_tune_item (161) sit just before
         * list_bottom_empty_view (162); the spaces around the equals sign change nothing.
         */
        public static final int light_pop_layout = 2131493024;
        public static final int light_tune_item = 2131493025;
    }

    /*
     * Maps mipmap resource names to int IDs for resource lookups such as Resources.getDrawable.
     * 2131558401 is 0x7F0D0001, so the type byte 0x0D keeps these IDs apart from the layout IDs.
     */
    public static final class mipmap {
        public static final int scankit_back_mirroring=2131558401;
        public static final int scankit_ic_photo=2131558402;

        public static final int pelvivex_icon_hot1=2131558403;
        public static final int pelvivex_icon_hot2=2131558404;
        public static final int pelvivex_icon_hot3=2131558405;
        public static final int pelvivex_icon_hot4=2131558406;
        public static final int pelvivex_icon_yishouqin=2131558407;
        public static final int pelvivex_loading=2131558408;
        public static final int pelvivex_noimg=2131558409;
    }

    /*
     * Holds the ID of one plurals resource, which is read through Resources.getQuantityString.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description=2131623936;
    }

    /*
     * Maps each name to a fixed int, with no methods and no mutable state; every member is a
     * compile-time constant. The values rise strictly down the list, from 2131689472 to 2131690140, so
     * no two names share an int and any subset can serve as case labels in a switch. The sequence is
     * not continuous: of the 669 ints in that span, 551 carry a name here and 118 are skipped. Callers
     * should therefore name the entry they want rather than compute one id from another. Because javac
     * copies constant values into every class that reads them, a changed number here only takes effect
     * in callers that are recompiled with it.
     */


    /**
     * Declared final so it cannot be subclassed. Every field is static, so callers read an id as
     * R$string.name without making an instance, and no value changes after class initialization. Names
     * keep their spelling exactly as written, capitals included, because the field name is the only
     * handle callers use.
     */
    public static final class string {
        /**
         * This is the lowest value in the class. Names are ordered by character code, and capital M
         * (77) sorts before lowercase a (97), which puts this entry first. Its value is exactly one
         * below the next field: 2131689473 - 2131689472 = 1.
         */
        public static final int M = 2131689472;
        /**
         * The name sorts ahead of the abc_ entries because '_' (95) comes before 'b' (98) in character
         * order. Its value sits one step above the first field, consistent with values rising in name
         * order.
         */
        public static final int a_cache = 2131689473;
        /**
         * The run from here to abc_toolbar_collapse_description holds 27 names in 27 consecutive ints,
         * 2131689474 through 2131689500 (a difference of 26). Only inside such an unbroken run does an
         * entry equal the first value plus its position. Inserting or removing a name would shift
         * every later value in the run.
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
         * Follows abc_toolbar_collapse_description with no break (2131689500 + 1). That makes the
         * block from M up to here one continuous run of 30 ints.
         */
        public static final int all_app = 2131689501;
        public static final int all_song_text = 2131689502;
        public static final int app_broadcast = 2131689503;
        public static final int app_downing = 2131689504;
        public static final int app_install = 2131689505;
        public static final int app_installing = 2131689506;
        /**
         * Holds 2131689507. ui_component_app_name, further down, holds 2131690130. The two share a
         * suffix but are separate ints, so only the int passed in decides which entry is read.
         */
        public static final int app_name = 2131689507;
        public static final int app_name_test = 2131689508;
        public static final int app_open = 2131689509;
        public static final int app_pause = 2131689510;
        /**
         * The app_setting entries, down to app_setting_wifi_pwd, span 2131689511 to 2131689525. That
         * is 15 names in 15 consecutive ints.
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
         * The name sorts after every app_ entry because 'b' (98) is greater than '_' (95). Its value
         * continues the run one above app_version (2131689528 + 1).
         */
        public static final int appbar_scrolling_view_behavior = 2131689529;
        public static final int atmosphere_barrage = 2131689530;
        public static final int atmosphere_barrage_hint = 2131689531;
        public static final int atmosphere_emoji_hint = 2131689532;
        public static final int atmosphere_emoticon = 2131689533;
        public static final int atmosphere_intelligent_light = 2131689534;
        public static final int atmosphere_light = 2131689535;
        /**
         * Here the sequence jumps by 7, from atmosphere_light at 2131689535 to 2131689542. The six
         * ints 2131689536 through 2131689541 carry no name in this class. Code that adds 1 to
         * atmosphere_light would therefore land on none of these fields.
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
         * The four brvah_ entries take the consecutive ints 2131689557 to 2131689560.
         */
        public static final int brvah_load_complete = 2131689557;
        public static final int brvah_load_end = 2131689558;
        public static final int brvah_load_failed = 2131689559;
        public static final int brvah_loading = 2131689560;
        /**
         * The step from brvah_loading is 4 (2131689560 to 2131689564), skipping three ints.
         * call_failed, call_quiet_text and call_success then follow consecutively.
         */
        public static final int call_failed = 2131689564;
        public static final int call_quiet_text = 2131689565;
        public static final int call_success = 2131689566;
        /**
         * The step from call_success is 2 (2131689566 to 2131689568), skipping one int. The run then
         * continues unbroken through close_display_show at 2131689580.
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
         * The step from close_display_show is 2. The control_ entries that follow, down to
         * control_transliteration, form an unbroken run of 34 names: 2131689582 through 2131689615, a
         * difference of 33.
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
         * The step from control_transliteration is 8 (2131689615 to 2131689623), skipping seven ints.
         * No other field sits between these two names.
         */
        public static final int direct_start = 2131689623;
        /**
         * The next step from direct_start is 10 (2131689623 to 2131689633), skipping nine ints. The
         * run then continues to erp_call_cancel at 2131689641.
         */
        public static final int edit_input_theme_name = 2131689633;
        public static final int electronic_party_content = 2131689634;
        public static final int electronic_party_item_title = 2131689635;
        public static final int electronic_title = 2131689636;
        public static final int end_birthday_party_content = 2131689637;
        public static final int end_party_theme_text = 2131689638;
        public static final int end_propose_party_content = 2131689639;
        public static final int enter_party = 2131689640;
        public static final int erp_call_cancel = 2131689641;
        /**
         * The step from erp_call_cancel is 2, skipping 2131689642.
         */
        public static final int error_icon_content_description = 2131689643;
        /**
         * The step from error_icon_content_description is 4 (2131689643 to 2131689647), skipping three
         * ints. The run then continues through game_menu_original_voc at 2131689661.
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
        public static final int game_alert_exit_app = 2131689656;
        public static final int game_app_not_installed = 2131689657;
        public static final int game_back = 2131689658;
        public static final int game_exit_app = 2131689659;
        public static final int game_menu_control = 2131689660;
        public static final int game_menu_original_voc = 2131689661;
        /**
         * This is the widest break in the class. The value jumps by 30, from 2131689661 at
         * game_menu_original_voc to 2131689691, leaving 29 ints unnamed. After it, values run unbroken
         * for 90 names, down to kefu at 2131689780.
         */
        public static final int hide_bottom_view_on_scroll_behavior = 2131689691;
        /**
         * The home_ entries occupy 2131689692 through home_youtube at 2131689729, which is 38 names in
         * 38 ints. home_90_popular sorts before home_a40_90_popular because the digit '9' (57) is
         * below 'a' (97).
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
        public static final int hour = 2131689730;
        public static final int icon_content_description = 2131689731;
        /**
         * The init_ entries span 2131689732 through init_tdconfig_success at 2131689777: 46
         * consecutive ints, a difference of 45.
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
        /**
         * The step from kefu is 5 (2131689780 to 2131689785), skipping four ints.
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
         * The digit in this name places it before layout_soft_keyboard_complete, since '9' (57) sorts
         * below 'c' (99). Its value is accordingly one lower.
         */
        public static final int layout_soft_keyboard_9_grid = 2131689800;
        public static final int layout_soft_keyboard_complete = 2131689801;
        public static final int layout_soft_keyboard_english = 2131689802;
        public static final int layout_soft_keyboard_hand = 2131689803;
        public static final int light_model = 2131689804;
        public static final int load_cost = 2131689805;
        public static final int logo = 2131689806;
        /**
         * The step from logo is 4 (2131689806 to 2131689810), skipping three ints.
         */
        public static final int main_contact_thunder_stone_title_one = 2131689810;
        public static final int main_contact_thunder_stone_title_two = 2131689811;
        /**
         * The step from main_contact_thunder_stone_title_two is 4 (2131689811 to 2131689815), skipping
         * three ints.
         */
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
        /**
         * The mtrl_ entries run from 2131689834 through mtrl_picker_toggle_to_year_selection at
         * 2131689868. That is 35 names in 35 consecutive ints.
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
        /**
         * The step from no_data is 4 (2131689871 to 2131689875). The next field steps by 4 again, to
         * 2131689879, so three ints are skipped on each side.
         */
        public static final int no_song_quickly_order_song = 2131689875;
        public static final int not_config_call_feature = 2131689879;
        public static final int not_open_room = 2131689880;
        public static final int order_song_not_open_room_alert = 2131689881;
        public static final int other_version = 2131689882;
        /**
         * The step from other_version is 4 (2131689882 to 2131689886), skipping three ints.
         */
        public static final int pad_qr_code_alert = 2131689886;
        public static final int party = 2131689887;
        public static final int party_are_you_sure_open = 2131689888;
        public static final int party_elect_party_resource_prepareing = 2131689889;
        public static final int party_no_results_found = 2131689890;
        public static final int party_start_edm_party_alert = 2131689891;
        /**
         * The step from party_start_edm_party_alert is 4 (2131689891 to 2131689895), skipping three
         * ints.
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
        /**
         * The step from re_again_click_back_exit is 3 (2131689917 to 2131689920), skipping two ints.
         */
        public static final int restart_select_theme_text = 2131689920;
        public static final int rom_bind = 2131689921;
        /**
         * The scankit_ entries take 12 consecutive ints, 2131689922 through 2131689933. They continue
         * directly from rom_bind at 2131689921.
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
        /**
         * The second-widest break in the class is here. The value jumps by 20, from 2131689969 at
         * server_expired_cloud_song_no_download to 2131689989, leaving 19 ints unnamed.
         */
        public static final int shou = 2131689989;
        public static final int show_info = 2131689990;
        public static final int singer_mbfans = 2131689991;
        public static final int singer_mbfans_popup_tips = 2131689992;
        public static final int singer_mbfans_popup_title = 2131689993;
        /**
         * The step from singer_mbfans_popup_title is 4 (2131689993 to 2131689997), skipping three
         * ints.
         */
        public static final int song_not_found_in_search = 2131689997;
        public static final int song_type_title = 2131689998;
        /**
         * The pelvivex_ entries run through pelvivex_scan: 27 names in 27 ints, 2131689999 to 2131690025.
         * Passing the round number 2131690000 does not break the run.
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
         * The space_ entries continue the unbroken run from pelvivex_scan, 2131690026 through 2131690043.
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
         * The step from status_bar_notification_info_overflow is 5 (2131690055 to 2131690060),
         * skipping four ints.
         */
        public static final int sterisk_symbol = 2131690060;
        /**
         * The camel-case str names sort after sterisk_symbol because 'r' follows 'e'. Within them,
         * strNetwork comes before strNotification because 'e' (101) is below 'o' (111).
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
         * This name follows strUpgradeDialogVersionLabel, even though underscores sort early
         * elsewhere. The capital 'U' (85) is below '_' (95), which places every strUpgrade name first.
         * Its value is one above, at 2131690084 + 1.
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
        public static final int tcp_speed = 2131690106;
        /**
         * The step from tcp_speed is 2, skipping 2131690107.
         */
        public static final int theme_birthday_describe = 2131690108;
        public static final int theme_propose_describe = 2131690109;
        /**
         * The step from theme_propose_describe is 7 (2131690109 to 2131690116), skipping six ints.
         */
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
         * This is a separate int from app_name (2131690130 against 2131689507), even though the names
         * share a suffix.
         */
        public static final int ui_component_app_name = 2131690130;
        public static final int v_cache = 2131690131;
        public static final int vdec = 2131690132;
        public static final int vip_hint_one = 2131690133;
        public static final int vip_hint_two = 2131690134;
        public static final int vol_quiet_text = 2131690135;
        public static final int wifi_name = 2131690136;
        public static final int wifi_password = 2131690137;
        /**
         * The step from wifi_password is 2, skipping 2131690138.
         */
        public static final int xiaoai_speak_err = 2131690139;
        /**
         * This is the highest value, 2131690140, which is 668 above M's 2131689472. It remains
         * 15793507 below Integer.MAX_VALUE (2147483647), so every id here fits in an int and is
         * positive.
         */
        public static final int xiu_alert_title = 2131690140;
    }

    /*
     * Maps XML resource names to int IDs under type byte 0x12, since 2131886080 is 0x7F120000. Callers
     * open these resources with Resources.getXml.
     */
    public static final class xml {
        public static final int provider_paths= 2131886080;

        public static final int pelvivex_provider_paths= 2131886081;
        public static final int standalone_badge=2131886082;
        public static final int standalone_badge_gravity_bottom_end=2131886083;
        public static final int standalone_badge_gravity_bottom_start=2131886084;
        public static final int standalone_badge_gravity_top_start=2131886085;
        public static final int standalone_badge_offset=2131886086;
    }

    public static final class color {
        public static final int color_4DFFFFFF = com.pelmezo.ktv.thundertvservice.R.color.color_4DFFFFFF;
        public static final int color_80FFFFFF = com.pelmezo.ktv.thundertvservice.R.color.color_80FFFFFF;
        public static final int color_FFD9F0 = com.pelmezo.ktv.thundertvservice.R.color.color_FFD9F0;
        public static final int color_FFFFFF = com.pelmezo.ktv.thundertvservice.R.color.color_FFFFFF;
    }

    public static final class dimen {
        public static final int res_dp_45 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_45;
        public static final int res_dp_55 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_55;
        public static final int res_dp_550 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_550;
        public static final int res_dp_850 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_850;
        public static final int res_sp_18 = com.pelmezo.ktv.thundertvservice.R.dimen.res_sp_18;
    }

    public static final class id {
        public static final int add_to_top = com.pelmezo.ktv.thundertvservice.R.id.add_to_top;
        public static final int birthday_model = com.pelmezo.ktv.thundertvservice.R.id.birthday_model;
        public static final int blurview = com.pelmezo.ktv.thundertvservice.R.id.blurview;
        public static final int bottom_layout = com.pelmezo.ktv.thundertvservice.R.id.bottom_layout;
        public static final int btn_again = com.pelmezo.ktv.thundertvservice.R.id.btn_again;
        public static final int btn_call_service = com.pelmezo.ktv.thundertvservice.R.id.btn_call_service;
        public static final int btn_cancel = com.pelmezo.ktv.thundertvservice.R.id.btn_cancel;
        public static final int btn_close = com.pelmezo.ktv.thundertvservice.R.id.btn_close;
        public static final int btn_end_theme_play = com.pelmezo.ktv.thundertvservice.R.id.btn_end_theme_play;
        public static final int btn_jump = com.pelmezo.ktv.thundertvservice.R.id.btn_jump;
        public static final int btn_mic_add = com.pelmezo.ktv.thundertvservice.R.id.btn_mic_add;
        public static final int btn_mic_sub = com.pelmezo.ktv.thundertvservice.R.id.btn_mic_sub;
        public static final int btn_music_add = com.pelmezo.ktv.thundertvservice.R.id.btn_music_add;
        public static final int btn_music_sub = com.pelmezo.ktv.thundertvservice.R.id.btn_music_sub;
        public static final int btn_negative = com.pelmezo.ktv.thundertvservice.R.id.btn_negative;
        public static final int btn_next = com.pelmezo.ktv.thundertvservice.R.id.btn_next;
        public static final int btn_play = com.pelmezo.ktv.thundertvservice.R.id.btn_play;
        public static final int btn_positive = com.pelmezo.ktv.thundertvservice.R.id.btn_positive;
        public static final int btn_restart_select_theme = com.pelmezo.ktv.thundertvservice.R.id.btn_restart_select_theme;
        public static final int btn_start = com.pelmezo.ktv.thundertvservice.R.id.btn_start;
        public static final int btn_vol = com.pelmezo.ktv.thundertvservice.R.id.btn_vol;
        public static final int circle_mic_progress = com.pelmezo.ktv.thundertvservice.R.id.circle_mic_progress;
        public static final int circle_music_progress = com.pelmezo.ktv.thundertvservice.R.id.circle_music_progress;
        public static final int cl_atmosphere = com.pelmezo.ktv.thundertvservice.R.id.cl_atmosphere;
        public static final int cl_call = com.pelmezo.ktv.thundertvservice.R.id.cl_call;
        public static final int cl_light = com.pelmezo.ktv.thundertvservice.R.id.cl_light;
        public static final int cl_random = com.pelmezo.ktv.thundertvservice.R.id.cl_random;
        public static final int cl_selected = com.pelmezo.ktv.thundertvservice.R.id.cl_selected;
        public static final int dj_detail_view = com.pelmezo.ktv.thundertvservice.R.id.dj_detail_view;
        public static final int down_load_icon = com.pelmezo.ktv.thundertvservice.R.id.down_load_icon;
        public static final int electronic_control = com.pelmezo.ktv.thundertvservice.R.id.electronic_control;
        public static final int electronic_model = com.pelmezo.ktv.thundertvservice.R.id.electronic_model;
        public static final int four = com.pelmezo.ktv.thundertvservice.R.id.four;
        public static final int iv_atmosphere = com.pelmezo.ktv.thundertvservice.R.id.iv_atmosphere;
        public static final int iv_atmosphere_bg = com.pelmezo.ktv.thundertvservice.R.id.iv_atmosphere_bg;
        public static final int iv_call = com.pelmezo.ktv.thundertvservice.R.id.iv_call;
        public static final int iv_call_bg = com.pelmezo.ktv.thundertvservice.R.id.iv_call_bg;
        public static final int iv_close = com.pelmezo.ktv.thundertvservice.R.id.iv_close;
        public static final int iv_mic_bg = com.pelmezo.ktv.thundertvservice.R.id.iv_mic_bg;
        public static final int iv_music_bg = com.pelmezo.ktv.thundertvservice.R.id.iv_music_bg;
        public static final int iv_selected_bg = com.pelmezo.ktv.thundertvservice.R.id.iv_selected_bg;
        public static final int iv_selected_des = com.pelmezo.ktv.thundertvservice.R.id.iv_selected_des;
        public static final int iv_space = com.pelmezo.ktv.thundertvservice.R.id.iv_space;
        public static final int iv_space_bg = com.pelmezo.ktv.thundertvservice.R.id.iv_space_bg;
        public static final int iv_tune_bg = com.pelmezo.ktv.thundertvservice.R.id.iv_tune_bg;
        public static final int iv_video_mask = com.pelmezo.ktv.thundertvservice.R.id.iv_video_mask;
        public static final int left_container = com.pelmezo.ktv.thundertvservice.R.id.left_container;
        public static final int mv_bg_choose = com.pelmezo.ktv.thundertvservice.R.id.mv_bg_choose;
        public static final int normal_divide = com.pelmezo.ktv.thundertvservice.R.id.normal_divide;
        public static final int one = com.pelmezo.ktv.thundertvservice.R.id.one;
        public static final int propose_model = com.pelmezo.ktv.thundertvservice.R.id.propose_model;
        public static final int quiet_model = com.pelmezo.ktv.thundertvservice.R.id.quiet_model;
        public static final int rg_btn_container = com.pelmezo.ktv.thundertvservice.R.id.rg_btn_container;
        public static final int right_container = com.pelmezo.ktv.thundertvservice.R.id.right_container;
        public static final int rv_electronic = com.pelmezo.ktv.thundertvservice.R.id.rv_electronic;
        public static final int singer_big_icon = com.pelmezo.ktv.thundertvservice.R.id.singer_big_icon;
        public static final int song_name = com.pelmezo.ktv.thundertvservice.R.id.song_name;
        public static final int sv_audio = com.pelmezo.ktv.thundertvservice.R.id.sv_audio;
        public static final int sv_video = com.pelmezo.ktv.thundertvservice.R.id.sv_video;
        public static final int textview_by_singer = com.pelmezo.ktv.thundertvservice.R.id.textview_by_singer;
        public static final int three = com.pelmezo.ktv.thundertvservice.R.id.three;
        public static final int tv_atmosphere_des = com.pelmezo.ktv.thundertvservice.R.id.tv_atmosphere_des;
        public static final int tv_back = com.pelmezo.ktv.thundertvservice.R.id.tv_back;
        public static final int tv_call_des = com.pelmezo.ktv.thundertvservice.R.id.tv_call_des;
        public static final int tv_content = com.pelmezo.ktv.thundertvservice.R.id.tv_content;
        public static final int tv_dj_tab = com.pelmezo.ktv.thundertvservice.R.id.tv_dj_tab;
        public static final int tv_dj_title = com.pelmezo.ktv.thundertvservice.R.id.tv_dj_title;
        public static final int tv_edit_theme = com.pelmezo.ktv.thundertvservice.R.id.tv_edit_theme;
        public static final int tv_input_bless_content = com.pelmezo.ktv.thundertvservice.R.id.tv_input_bless_content;
        public static final int tv_model_title = com.pelmezo.ktv.thundertvservice.R.id.tv_model_title;
        public static final int tv_romantic_content = com.pelmezo.ktv.thundertvservice.R.id.tv_romantic_content;
        public static final int tv_romantic_title = com.pelmezo.ktv.thundertvservice.R.id.tv_romantic_title;
        public static final int tv_selected_num = com.pelmezo.ktv.thundertvservice.R.id.tv_selected_num;
        public static final int tv_space_des = com.pelmezo.ktv.thundertvservice.R.id.tv_space_des;
        public static final int tv_tune_name = com.pelmezo.ktv.thundertvservice.R.id.tv_tune_name;
        public static final int two = com.pelmezo.ktv.thundertvservice.R.id.two;
        public static final int view_bg_color = com.pelmezo.ktv.thundertvservice.R.id.view_bg_color;
      public static final int action_text = com.pelmezo.ktv.thundertvservice.R.id.action_text;
      public static final int animation_view = com.pelmezo.ktv.thundertvservice.R.id.animation_view;
      public static final int back_text = com.pelmezo.ktv.thundertvservice.R.id.back_text;
      public static final int bg_image_view = com.pelmezo.ktv.thundertvservice.R.id.bg_image_view;
      public static final int call_service_button = com.pelmezo.ktv.thundertvservice.R.id.call_service_button;
      public static final int close_button = com.pelmezo.ktv.thundertvservice.R.id.close_button;
      public static final int close_image = com.pelmezo.ktv.thundertvservice.R.id.close_image;
      public static final int divide = com.pelmezo.ktv.thundertvservice.R.id.divide;
      public static final int dj_detail_recycler = com.pelmezo.ktv.thundertvservice.R.id.dj_detail_recycler;
      public static final int dj_title_text = com.pelmezo.ktv.thundertvservice.R.id.dj_title_text;
      public static final int duration_text = com.pelmezo.ktv.thundertvservice.R.id.duration_text;
      public static final int img_theme = com.pelmezo.ktv.thundertvservice.R.id.img_theme;
      public static final int img_theme_check = com.pelmezo.ktv.thundertvservice.R.id.img_theme_check;
      public static final int input_bless_content = com.pelmezo.ktv.thundertvservice.R.id.input_bless_content;
      public static final int iv_dg_pic = com.pelmezo.ktv.thundertvservice.R.id.iv_dg_pic;
      public static final int iv_dg_pic_mask = com.pelmezo.ktv.thundertvservice.R.id.iv_dg_pic_mask;
      public static final int left_icon = com.pelmezo.ktv.thundertvservice.R.id.left_icon;
      public static final int next_button = com.pelmezo.ktv.thundertvservice.R.id.next_button;
      public static final int no_data_text = com.pelmezo.ktv.thundertvservice.R.id.no_data_text;
      public static final int play_blur_view = com.pelmezo.ktv.thundertvservice.R.id.play_blur_view;
      public static final int play_button = com.pelmezo.ktv.thundertvservice.R.id.play_button;
      public static final int progress_circle = com.pelmezo.ktv.thundertvservice.R.id.progress_circle;
      public static final int quiet_list_view = com.pelmezo.ktv.thundertvservice.R.id.quiet_list_view;
      public static final int recycler_view = com.pelmezo.ktv.thundertvservice.R.id.recycler_view;
      public static final int right_icon = com.pelmezo.ktv.thundertvservice.R.id.right_icon;
      public static final int romantic_content = com.pelmezo.ktv.thundertvservice.R.id.romantic_content;
      public static final int romantic_content_two = com.pelmezo.ktv.thundertvservice.R.id.romantic_content_two;
      public static final int romantic_title = com.pelmezo.ktv.thundertvservice.R.id.romantic_title;
      public static final int root_layout = com.pelmezo.ktv.thundertvservice.R.id.root_layout;
      public static final int rv_selected_list = com.pelmezo.ktv.thundertvservice.R.id.rv_selected_list;
      public static final int start_button = com.pelmezo.ktv.thundertvservice.R.id.start_button;
      public static final int subtitle_text = com.pelmezo.ktv.thundertvservice.R.id.subtitle_text;
      public static final int surface_view = com.pelmezo.ktv.thundertvservice.R.id.surface_view;
      public static final int theme_e = com.pelmezo.ktv.thundertvservice.R.id.theme_e;
      public static final int theme_f = com.pelmezo.ktv.thundertvservice.R.id.theme_f;
      public static final int theme_g = com.pelmezo.ktv.thundertvservice.R.id.theme_g;
      public static final int theme_h = com.pelmezo.ktv.thundertvservice.R.id.theme_h;
      public static final int theme_j = com.pelmezo.ktv.thundertvservice.R.id.theme_j;
      public static final int theme_l = com.pelmezo.ktv.thundertvservice.R.id.theme_l;
      public static final int theme_m = com.pelmezo.ktv.thundertvservice.R.id.theme_m;
      public static final int title_text = com.pelmezo.ktv.thundertvservice.R.id.title_text;
      public static final int tv_alert_msg = com.pelmezo.ktv.thundertvservice.R.id.tv_alert_msg;
      public static final int tv_alert_title = com.pelmezo.ktv.thundertvservice.R.id.tv_alert_title;
      public static final int tv_no_data = com.pelmezo.ktv.thundertvservice.R.id.tv_no_data;
      public static final int tv_theme_name = com.pelmezo.ktv.thundertvservice.R.id.tv_theme_name;
      public static final int tv_title = com.pelmezo.ktv.thundertvservice.R.id.tv_title;
      public static final int volume_button = com.pelmezo.ktv.thundertvservice.R.id.volume_button;
    }

}
