/*
 * Holds one int constant for each drawable name, so code can refer to a drawable by name and pass
 * the number wherever a drawable resource ID is expected. Every member is a public static final
 * int with a literal value, so there are no methods, no mutable state and no order of calls.
 * Values rise as the names go down in alphabetical order, but they skip numbers in many places, so
 * a value cannot be worked out from a field's position. Because the fields are compile-time
 * constants, Java copies each value into every class that reads it.
 */
package com.pelmezo.biz_party;

/**
 * The class is final and declares no constructor, so Java gives it a public no-argument
 * constructor. Creating an instance gains nothing, because every member is static. Read the fields
 * through the class name. Since each field is a constant variable, it can also serve as a case
 * label in a switch statement.
 */
public final class R$drawable {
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
