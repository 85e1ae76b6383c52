package com.pelmezo.ktv;

public final class R {
    /**
     * Drawable resource IDs for this app, one static final int per drawable name. There are no
     * instances and no methods. Each value is a compile-time constant, so javac copies it into every
     * class that reads it. Changing a number here without rebuilding those classes leaves them with
     * the old ID. The numbers must also match the resource table packaged with the app; an ID that
     * matches no entry fails at runtime when the drawable is loaded.
     */
    public static final class drawable {
    	/**
    	 * IDs have the form 0xPPTTEEEE: package byte, type byte, then entry index. For 0x7f080007, PP
    	 * = 0x7f marks the app's own package, TT = 0x08 is the type shared by every field in this
    	 * class, and EEEE = 0x0007 is the entry. The 0x7f high byte keeps every ID positive as a Java
    	 * int. No field is 0, so 0 can still stand for "no drawable".
    	 */
    	public static final int a40_btn_end_party_normal=0x7f080007;
    	public static final int a40_btn_end_party_pressed=0x7f080008;
    	public static final int a40_btn_end_party_selector=0x7f080009;
    	public static final int a40_control_atmosphere_selector=0x7f08000a;
    	public static final int a40_control_bar_accompaniment=0x7f08000b;
    	public static final int a40_control_bar_accompaniment_enable=0x7f08000c;
    	public static final int a40_control_bar_again=0x7f08000d;
    	/**
    	 * The a40_ set uses a _disable suffix here, while the unprefixed control_bar_again uses
    	 * _enable. Code that builds one name from the other by swapping the prefix will not find a
    	 * match.
    	 */
    	public static final int a40_control_bar_again_disable=0x7f08000e;
    	public static final int a40_control_bar_arrow_down=0x7f08000f;
    	public static final int a40_control_bar_atmosphere=0x7f080010;
    	public static final int a40_control_bar_call=0x7f080011;
    	public static final int a40_control_bar_next=0x7f080012;
    	public static final int a40_control_bar_next_disable=0x7f080013;
    	public static final int a40_control_bar_original=0x7f080014;
    	public static final int a40_control_bar_play=0x7f080015;
    	public static final int a40_control_bar_service=0x7f080016;
    	public static final int a40_control_bar_space=0x7f080017;
    	public static final int a40_control_bar_stop=0x7f080018;
    	public static final int a40_control_bar_stop_disable=0x7f080019;
    	public static final int a40_control_bar_volume=0x7f08001a;
    	public static final int a40_control_call_device_icon=0x7f08001b;
    	public static final int a40_control_call_fork_icon=0x7f08001c;
    	public static final int a40_control_call_order_icon=0x7f08001d;
    	public static final int a40_control_call_selector=0x7f08001e;
    	public static final int a40_control_call_service_icon=0x7f08001f;
    	public static final int a40_control_drink_selector=0x7f080020;
    	public static final int a40_control_next_selector=0x7f080021;
    	public static final int a40_control_original_selector=0x7f080022;
    	public static final int a40_control_play_selector=0x7f080023;
    	public static final int a40_control_replay_selector=0x7f080024;
    	public static final int a40_control_space_selector=0x7f080025;
    	public static final int a40_control_volume_selector=0x7f080026;
    	public static final int a40_img_pb_50_12_hb=0x7f080027;
    	public static final int a40_img_pb_50_14_hb=0x7f080028;
    	public static final int a40_img_pinyin_10_hb=0x7f080029;
    	public static final int a40_keyboard_bg=0x7f08002a;
    	public static final int a40_keyboard_search_key_selector=0x7f08002b;
    	public static final int a40_keyboard_search_key_selector_h_full=0x7f08002c;
    	public static final int a40_keyboard_search_key_selector_vertical=0x7f08002d;
    	public static final int a40_keyboard_search_press_key=0x7f08002e;
    	public static final int a40_main_thunder_bg=0x7f08002f;
    	public static final int a40_mini_keyboard_bg=0x7f080030;
    	public static final int a40_panel_player_bg=0x7f080031;
    	public static final int a40_selected_song_ad_default_bg=0x7f080032;
    	public static final int a40_selected_song_top_selector=0x7f080033;
    	public static final int a40_selected_top_btn_choose=0x7f080034;
    	public static final int a40_singer_list_type=0x7f080035;
    	public static final int a40_song_item_selected_icon=0x7f080036;
    	public static final int a40_space_top_check=0x7f080037;
    	public static final int a40_space_top_selector=0x7f080038;
    	public static final int a40_top_server_icon=0x7f080039;
    	/**
    	 * Names from here to abc_vector_test carry the abc_ prefix used by the AppCompat library. Its
    	 * own styles refer to them by name, so they must keep these names even if nothing in the app
    	 * uses them directly.
    	 */
    	public static final int abc_ab_share_pack_mtrl_alpha=0x7f08003a;
    	public static final int abc_action_bar_item_background_material=0x7f08003b;
    	public static final int abc_btn_borderless_material=0x7f08003c;
    	public static final int abc_btn_check_material=0x7f08003d;
    	public static final int abc_btn_check_material_anim=0x7f08003e;
    	public static final int abc_btn_check_to_on_mtrl_000=0x7f08003f;
    	public static final int abc_btn_check_to_on_mtrl_015=0x7f080040;
    	public static final int abc_btn_colored_material=0x7f080041;
    	public static final int abc_btn_default_mtrl_shape=0x7f080042;
    	public static final int abc_btn_radio_material=0x7f080043;
    	public static final int abc_btn_radio_material_anim=0x7f080044;
    	public static final int abc_btn_radio_to_on_mtrl_000=0x7f080045;
    	public static final int abc_btn_radio_to_on_mtrl_015=0x7f080046;
    	public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080047;
    	public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080048;
    	public static final int abc_cab_background_internal_bg=0x7f080049;
    	public static final int abc_cab_background_top_material=0x7f08004a;
    	public static final int abc_cab_background_top_mtrl_alpha=0x7f08004b;
    	public static final int abc_control_background_material=0x7f08004c;
    	public static final int abc_dialog_material_background=0x7f08004d;
    	public static final int abc_edit_text_material=0x7f08004e;
    	public static final int abc_ic_ab_back_material=0x7f08004f;
    	public static final int abc_ic_arrow_drop_right_black_24dp=0x7f080050;
    	public static final int abc_ic_clear_material=0x7f080051;
    	public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f080052;
    	public static final int abc_ic_go_search_api_material=0x7f080053;
    	public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080054;
    	public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080055;
    	public static final int abc_ic_menu_overflow_material=0x7f080056;
    	public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080057;
    	public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080058;
    	public static final int abc_ic_menu_share_mtrl_alpha=0x7f080059;
    	public static final int abc_ic_search_api_material=0x7f08005a;
    	public static final int abc_ic_voice_search_api_material=0x7f08005b;
    	public static final int abc_item_background_holo_dark=0x7f08005c;
    	public static final int abc_item_background_holo_light=0x7f08005d;
    	public static final int abc_list_divider_material=0x7f08005e;
    	public static final int abc_list_divider_mtrl_alpha=0x7f08005f;
    	public static final int abc_list_focused_holo=0x7f080060;
    	public static final int abc_list_longpressed_holo=0x7f080061;
    	public static final int abc_list_pressed_holo_dark=0x7f080062;
    	public static final int abc_list_pressed_holo_light=0x7f080063;
    	public static final int abc_list_selector_background_transition_holo_dark=0x7f080064;
    	public static final int abc_list_selector_background_transition_holo_light=0x7f080065;
    	public static final int abc_list_selector_disabled_holo_dark=0x7f080066;
    	public static final int abc_list_selector_disabled_holo_light=0x7f080067;
    	public static final int abc_list_selector_holo_dark=0x7f080068;
    	public static final int abc_list_selector_holo_light=0x7f080069;
    	public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08006a;
    	public static final int abc_popup_background_mtrl_mult=0x7f08006b;
    	public static final int abc_ratingbar_indicator_material=0x7f08006c;
    	public static final int abc_ratingbar_material=0x7f08006d;
    	public static final int abc_ratingbar_small_material=0x7f08006e;
    	public static final int abc_scrubber_control_off_mtrl_alpha=0x7f08006f;
    	public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080070;
    	public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080071;
    	public static final int abc_scrubber_primary_mtrl_alpha=0x7f080072;
    	public static final int abc_scrubber_track_mtrl_alpha=0x7f080073;
    	public static final int abc_seekbar_thumb_material=0x7f080074;
    	public static final int abc_seekbar_tick_mark_material=0x7f080075;
    	public static final int abc_seekbar_track_material=0x7f080076;
    	public static final int abc_spinner_mtrl_am_alpha=0x7f080077;
    	public static final int abc_spinner_textfield_background_material=0x7f080078;
    	public static final int abc_star_black_48dp=0x7f080079;
    	public static final int abc_star_half_black_48dp=0x7f08007a;
    	public static final int abc_switch_thumb_material=0x7f08007b;
    	public static final int abc_switch_track_mtrl_alpha=0x7f08007c;
    	public static final int abc_tab_indicator_material=0x7f08007d;
    	public static final int abc_tab_indicator_mtrl_alpha=0x7f08007e;
    	public static final int abc_text_cursor_material=0x7f08007f;
    	public static final int abc_text_select_handle_left_mtrl=0x7f080080;
    	public static final int abc_text_select_handle_middle_mtrl=0x7f080081;
    	public static final int abc_text_select_handle_right_mtrl=0x7f080082;
    	public static final int abc_textfield_activated_mtrl_alpha=0x7f080083;
    	public static final int abc_textfield_default_mtrl_alpha=0x7f080084;
    	public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080085;
    	public static final int abc_textfield_search_default_mtrl_alpha=0x7f080086;
    	public static final int abc_textfield_search_material=0x7f080087;
    	public static final int abc_vector_test=0x7f080088;
    	public static final int zallario_optic_turn_off_display_selector=0x7f080089;
    	public static final int add_to_top=0x7f08008a;
    	public static final int air_conditioner_change_air=0x7f08008b;
    	public static final int air_conditioner_default_cold=0x7f08008c;
    	public static final int air_conditioner_default_hot=0x7f08008d;
    	public static final int air_conditioner_default_wind=0x7f08008e;
    	public static final int air_conditioner_disable_cold=0x7f08008f;
    	public static final int air_conditioner_disable_hot=0x7f080090;
    	public static final int air_conditioner_disable_wind=0x7f080091;
    	public static final int air_conditioner_pressed_cold=0x7f080092;
    	public static final int air_conditioner_pressed_hot=0x7f080093;
    	public static final int air_conditioner_pressed_wind=0x7f080094;
    	public static final int air_dialog_bg=0x7f080095;
    	public static final int air_tab_bg=0x7f080096;
    	public static final int air_tab_item_bg=0x7f080097;
    	public static final int air_view_tab_item_selector=0x7f080098;
    	public static final int app_dialog_bg=0x7f080099;
    	public static final int app_down_bg=0x7f08009a;
    	public static final int association_exit_icon=0x7f08009b;
    	public static final int association_horization_bg=0x7f08009c;
    	public static final int association_portrait_bg=0x7f08009d;
    	public static final int atmosphere_intelligent_light_switch_selector=0x7f08009e;
    	public static final int avd_hide_password=0x7f08009f;
    	public static final int avd_show_password=0x7f0800a0;
    	public static final int banner_code_tv_bg=0x7f0800a1;
    	public static final int bar_code_scan_bg=0x7f0800a2;
    	public static final int bar_item_normal_bg=0x7f0800a3;
    	public static final int bar_item_thumbnail_bg=0x7f0800a4;
    	public static final int bar_item_vip_bg=0x7f0800a5;
    	public static final int bar_item_vip_bg_down=0x7f0800a6;
    	public static final int bar_item_vip_bg_middle=0x7f0800a7;
    	public static final int base_bg_scrollbar=0x7f0800a8;
    	public static final int base_scrollbar_bg=0x7f0800a9;
    	public static final int biao_song_iv=0x7f0800aa;
    	public static final int birthday_model_pop_bg=0x7f0800ab;
    	public static final int birthday_model_selector=0x7f0800ac;
    	public static final int birthday_theme_bg=0x7f0800ad;
    	public static final int broadcast_item_select=0x7f0800ae;
    	public static final int broadcast_item_selector=0x7f0800af;
    	public static final int broadcast_item_unselsect=0x7f0800b0;
    	public static final int broadcast_promptly_selector=0x7f0800b1;
    	public static final int broadcast_rv_bg=0x7f0800b2;
    	/**
    	 * These brvah_ names sit in the same ID run as the app's own drawables. Library resources are
    	 * numbered together with app resources under package 0x7f.
    	 */
    	public static final int brvah_sample_footer_loading=0x7f0800b3;
    	public static final int brvah_sample_footer_loading_progress=0x7f0800b4;
    	public static final int btn_alert_negative_selector=0x7f0800b5;
    	public static final int btn_alert_positive_selector=0x7f0800b6;
    	public static final int btn_all_app_normal=0x7f0800b7;
    	public static final int btn_all_app_pressed=0x7f0800b8;
    	public static final int btn_all_app_selector=0x7f0800b9;
    	public static final int btn_back_home_icon_normal=0x7f0800ba;
    	public static final int btn_back_home_icon_pressed=0x7f0800bb;
    	public static final int btn_back_home_selector=0x7f0800bc;
    	public static final int btn_cancle_selector=0x7f0800bd;
    	public static final int btn_checkbox_checked_mtrl=0x7f0800be;
    	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0800bf;
    	public static final int btn_checkbox_unchecked_mtrl=0x7f0800c0;
    	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0800c1;
    	public static final int btn_default_back_home=0x7f0800c2;
    	public static final int btn_electroacoustic_close_selector=0x7f0800c3;
    	public static final int btn_electroacoustic_more_normal=0x7f0800c4;
    	public static final int btn_electroacoustic_more_pressed=0x7f0800c5;
    	public static final int btn_electroacoustic_more_selector=0x7f0800c6;
    	/**
    	 * This is a different drawable from a40_btn_end_party_normal (0x7f080007), even though the
    	 * suffix is the same. Its entry is 0xc7 = 199, not 7. Code that chooses between the a40_ and
    	 * unprefixed sets must pass the matching constant; the IDs cannot be converted into each
    	 * other.
    	 */
    	public static final int btn_end_party_normal=0x7f0800c7;
    	public static final int btn_end_party_pressed=0x7f0800c8;
    	public static final int btn_end_party_selector=0x7f0800c9;
    	public static final int btn_end_theme_play=0x7f0800ca;
    	public static final int btn_end_theme_play_selector=0x7f0800cb;
    	public static final int btn_item_play_state_big_selector=0x7f0800cc;
    	public static final int btn_language_icon=0x7f0800cd;
    	public static final int btn_open_third_app_pop_bg=0x7f0800ce;
    	public static final int btn_party_cancle_selector=0x7f0800cf;
    	public static final int btn_party_confirm_selector=0x7f0800d0;
    	public static final int btn_party_restart_select_theme_bg=0x7f0800d1;
    	public static final int btn_party_restart_select_theme_selector=0x7f0800d2;
    	public static final int btn_play_state_big_selector=0x7f0800d3;
    	public static final int btn_pressed_back_home=0x7f0800d4;
    	public static final int btn_quiet_big_pause_bg=0x7f0800d5;
    	public static final int btn_quiet_big_play_bg=0x7f0800d6;
    	public static final int btn_quiet_close_selector=0x7f0800d7;
    	public static final int btn_quiet_item_pause_bg=0x7f0800d8;
    	public static final int btn_quiet_item_play_bg=0x7f0800d9;
    	public static final int btn_radio_off_mtrl=0x7f0800da;
    	public static final int btn_radio_off_to_on_mtrl_animation=0x7f0800db;
    	public static final int btn_radio_on_mtrl=0x7f0800dc;
    	public static final int btn_radio_on_to_off_mtrl_animation=0x7f0800dd;
    	public static final int btn_start_party_selector=0x7f0800de;
    	public static final int btn_theme_cancel_normal=0x7f0800df;
    	public static final int btn_theme_cancel_pressed=0x7f0800e0;
    	public static final int btn_theme_cancel_selector=0x7f0800e1;
    	public static final int btn_xiao_ai_back_home_selector=0x7f0800e2;
    	public static final int button_selected_normal=0x7f0800e3;
    	public static final int button_selected_pressed=0x7f0800e4;
    	public static final int call_cancel_btn_defult=0x7f0800e5;
    	public static final int call_cancel_btn_press=0x7f0800e6;
    	public static final int call_cancel_service_bg=0x7f0800e7;
    	public static final int call_dialog_bg=0x7f0800e8;
    	public static final int calling_dialog_bg=0x7f0800e9;
    	public static final int cambodia_icon=0x7f0800ea;
    	public static final int cheng_hao=0x7f0800eb;
    	public static final int china_icon=0x7f0800ec;
    	public static final int common_back_normal_v=0x7f0800ed;
    	public static final int common_back_pressed_v=0x7f0800ee;
    	public static final int common_back_selector_v=0x7f0800ef;
    	public static final int common_bg_choose_left_checked=0x7f0800f0;
    	public static final int common_bg_choose_left_unchecked=0x7f0800f1;
    	public static final int common_bg_choose_right_checked=0x7f0800f2;
    	public static final int common_bg_choose_right_unchecked=0x7f0800f3;
    	public static final int common_black_bg=0x7f0800f4;
    	public static final int common_btn_selector=0x7f0800f5;
    	public static final int common_close_btn_selector=0x7f0800f6;
    	public static final int common_close_default_icon=0x7f0800f7;
    	public static final int common_close_press_icon=0x7f0800f8;
    	public static final int common_dialog_bg=0x7f0800f9;
    	public static final int common_dialog_full_bg=0x7f0800fa;
    	public static final int common_qrcode_bg=0x7f0800fb;
    	public static final int conditioner_power=0x7f0800fc;
    	public static final int contact_thunder_stone=0x7f0800fd;
    	public static final int content_gift_bg=0x7f0800fe;
    	public static final int control_atmosphere_selector=0x7f0800ff;
    	public static final int control_bar_accompaniment=0x7f080100;
    	public static final int control_bar_accompaniment_enable=0x7f080101;
    	public static final int control_bar_again=0x7f080102;
    	/**
    	 * The unprefixed set has _enable where the a40_ set has _disable (see
    	 * a40_control_bar_again_disable). Check which state the image shows before swapping one
    	 * constant for the other.
    	 */
    	public static final int control_bar_again_enable=0x7f080103;
    	public static final int control_bar_arrow_down=0x7f080104;
    	public static final int control_bar_atmosphere=0x7f080105;
    	public static final int control_bar_atmosphere_disabled=0x7f080106;
    	public static final int control_bar_button_add_selector=0x7f080107;
    	public static final int control_bar_button_minus_selector=0x7f080108;
    	public static final int control_bar_button_selector=0x7f080109;
    	public static final int control_bar_call=0x7f08010a;
    	public static final int control_bar_drink=0x7f08010b;
    	public static final int control_bar_next=0x7f08010c;
    	public static final int control_bar_next_enable=0x7f08010d;
    	public static final int control_bar_original=0x7f08010e;
    	public static final int control_bar_play=0x7f08010f;
    	public static final int control_bar_space=0x7f080110;
    	public static final int control_bar_stop=0x7f080111;
    	public static final int control_bar_stop_enable=0x7f080112;
    	public static final int control_bar_volume=0x7f080113;
    	public static final int control_call_device_icon=0x7f080114;
    	public static final int control_call_fork_icon=0x7f080115;
    	public static final int control_call_order_icon=0x7f080116;
    	public static final int control_call_selector=0x7f080117;
    	public static final int control_call_service_icon=0x7f080118;
    	public static final int control_drink_selector=0x7f080119;
    	public static final int control_light_selector=0x7f08011a;
    	public static final int control_next_selector=0x7f08011b;
    	public static final int control_original_selector=0x7f08011c;
    	public static final int control_play_selector=0x7f08011d;
    	public static final int control_replay_selector=0x7f08011e;
    	public static final int control_space_selector=0x7f08011f;
    	public static final int control_vol_add_btn=0x7f080120;
    	public static final int control_vol_add_press_btn=0x7f080121;
    	public static final int control_vol_mic_icon=0x7f080122;
    	public static final int control_vol_minus_btn=0x7f080123;
    	/**
    	 * The add/minus pair is not symmetric. The add image is control_vol_add_press_btn, but this
    	 * one ends in _press_bt. If the name is built from a pattern, Resources.getIdentifier returns
    	 * 0 for control_vol_minus_press_btn because no such name exists.
    	 */
    	public static final int control_vol_minus_press_bt=0x7f080124;
    	public static final int control_vol_music_icon=0x7f080125;
    	public static final int control_vol_progress_bg=0x7f080126;
    	public static final int control_vol_progress_big_bg=0x7f080127;
    	public static final int control_volume_selector=0x7f080128;
    	public static final int custom_call_default=0x7f080129;
    	public static final int custom_call_press=0x7f08012a;
    	public static final int custom_cancel_service_btn_selector=0x7f08012b;
    	public static final int custom_service_btn_selector=0x7f08012c;
    	public static final int default_ai=0x7f08012d;
    	public static final int default_album=0x7f08012e;
    	public static final int default_header_group=0x7f08012f;
    	public static final int default_header_men=0x7f080130;
    	public static final int default_header_women=0x7f080131;
    	public static final int default_rank=0x7f080132;
    	public static final int default_singer_1=0x7f080133;
    	public static final int default_singer_2=0x7f080134;
    	public static final int default_song_mv=0x7f080135;
    	public static final int default_wechat_control=0x7f080136;
    	/**
    	 * design_ names belong with the Material Components library, like mtrl_ and material_ further
    	 * down. Keep them as they are named here, since library layouts and styles refer to them by
    	 * these names.
    	 */
    	public static final int design_bottom_navigation_item_background=0x7f080137;
    	public static final int design_fab_background=0x7f080138;
    	public static final int design_ic_visibility=0x7f080139;
    	public static final int design_ic_visibility_off=0x7f08013a;
    	public static final int design_password_eye=0x7f08013b;
    	public static final int design_snackbar_background=0x7f08013c;
    	public static final int dot_focused=0x7f08013d;
    	public static final int dot_normal=0x7f08013e;
    	public static final int down_song_tips=0x7f08013f;
    	/**
    	 * The field name is the resource's lookup key and must be spelled exactly as written here. Any
    	 * lookup by name string has to use this spelling.
    	 */
    	public static final int dufault_record=0x7f080140;
    	public static final int edit_party_theme_icon=0x7f080141;
    	public static final int electroacoustic_again_selector=0x7f080142;
    	public static final int electroacoustic_next_selector=0x7f080143;
    	public static final int electroacoustic_pause_selector=0x7f080144;
    	public static final int electroacoustic_play_selector=0x7f080145;
    	public static final int electroacoustic_play_state_selector=0x7f080146;
    	public static final int electroacoustic_vol_circle=0x7f080147;
    	public static final int electronic_left_bg=0x7f080148;
    	public static final int electronic_music_model_selector=0x7f080149;
    	public static final int electronic_video_mask=0x7f08014a;
    	public static final int english_icon=0x7f08014b;
    	public static final int entertainment_app_btn_selector=0x7f08014c;
    	public static final int entertainment_app_uninstall_btn_normal=0x7f08014d;
    	public static final int entertainment_app_uninstall_btn_select=0x7f08014e;
    	public static final int entertainment_shape_app_bg=0x7f08014f;
    	public static final int erp_call_bg=0x7f080150;
    	public static final int erp_call_or_cancel_button=0x7f080151;
    	public static final int float_back_exit_pressed_img=0x7f080152;
    	public static final int float_back_exit_selector=0x7f080153;
    	public static final int float_back_exit_unpressed_img=0x7f080154;
    	public static final int float_btn_close_selector=0x7f080155;
    	public static final int float_btn_other_selector=0x7f080156;
    	public static final int float_btn_voice_selector=0x7f080157;
    	public static final int float_close_pressed=0x7f080158;
    	public static final int float_exit_cancel=0x7f080159;
    	public static final int float_exit_confirm=0x7f08015a;
    	public static final int float_menu_bg=0x7f08015b;
    	public static final int float_other_pressed_img=0x7f08015c;
    	public static final int float_other_unpressed=0x7f08015d;
    	public static final int float_voice_pressed=0x7f08015e;
    	public static final int float_voice_process_bg=0x7f08015f;
    	public static final int floating_menu_progressbar_drawable=0x7f080160;
    	/**
    	 * Names are sorted by text, not by the number they spell, so IDs cannot be reached by
    	 * arithmetic. For example, fly_one = 0x7f080166, fly_two = 0x7f08016b and fly_three =
    	 * 0x7f08016a. fly_one + 1 is 0x7f080167, which is fly_seven. To step through
    	 * fly_one..fly_eleven in order, map each number to its constant explicitly.
    	 */
    	public static final int fly_eight=0x7f080161;
    	public static final int fly_eleven=0x7f080162;
    	public static final int fly_five=0x7f080163;
    	public static final int fly_four=0x7f080164;
    	public static final int fly_nine=0x7f080165;
    	public static final int fly_one=0x7f080166;
    	public static final int fly_seven=0x7f080167;
    	public static final int fly_six=0x7f080168;
    	public static final int fly_ten=0x7f080169;
    	public static final int fly_three=0x7f08016a;
    	public static final int fly_two=0x7f08016b;
    	public static final int game_bg_float_control=0x7f08016c;
    	public static final int game_float_back_img=0x7f08016d;
    	public static final int game_float_close_icon=0x7f08016e;
    	public static final int game_float_confirm_bg=0x7f08016f;
    	public static final int game_float_exit_img=0x7f080170;
    	public static final int game_float_next_img=0x7f080171;
    	public static final int game_float_next_img_disable=0x7f080172;
    	public static final int game_float_next_img_selector=0x7f080173;
    	public static final int game_float_next_tv_color=0x7f080174;
    	public static final int game_float_original_img=0x7f080175;
    	public static final int game_float_projection_img=0x7f080176;
    	public static final int game_float_voice_down_img=0x7f080177;
    	public static final int game_float_voice_up_img=0x7f080178;
    	public static final int game_float_window_confirm_btn=0x7f080179;
    	public static final int game_float_window_exit_confirm_bg=0x7f08017a;
    	public static final int game_float_window_exit_confirm_top=0x7f08017b;
    	public static final int game_icon_app_back=0x7f08017c;
    	/**
    	 * Variant suffixes differ within the game_icon_float_ group. back, mute, next_song, out,
    	 * same_screen, vol_add and vol_sub have _normal, _pressed and _unable. accompart has _normal
    	 * and _pressed, and its enabled image is spelled accompary_enable. primitive has _normal and
    	 * _preseed. vol_mute uses _no_mute and _yes_mute. vol_open has only _normal and _pressed. A
    	 * name built from one pattern will miss some of these.
    	 */
    	public static final int game_icon_float_accompart=0x7f08017d;
    	public static final int game_icon_float_accompart_normal=0x7f08017e;
    	public static final int game_icon_float_accompart_pressed=0x7f08017f;
    	public static final int game_icon_float_accompary_enable=0x7f080180;
    	public static final int game_icon_float_back=0x7f080181;
    	public static final int game_icon_float_back_normal=0x7f080182;
    	public static final int game_icon_float_back_pressed=0x7f080183;
    	public static final int game_icon_float_back_unable=0x7f080184;
    	public static final int game_icon_float_mute=0x7f080185;
    	public static final int game_icon_float_mute_normal=0x7f080186;
    	public static final int game_icon_float_mute_pressed=0x7f080187;
    	public static final int game_icon_float_mute_unable=0x7f080188;
    	public static final int game_icon_float_next_song=0x7f080189;
    	public static final int game_icon_float_next_song_normal=0x7f08018a;
    	public static final int game_icon_float_next_song_pressed=0x7f08018b;
    	public static final int game_icon_float_next_song_unable=0x7f08018c;
    	public static final int game_icon_float_out=0x7f08018d;
    	public static final int game_icon_float_out_normal=0x7f08018e;
    	public static final int game_icon_float_out_pressed=0x7f08018f;
    	public static final int game_icon_float_out_unable=0x7f080190;
    	public static final int game_icon_float_primitive_normal=0x7f080191;
    	/**
    	 * Spelled _preseed, not _pressed. Lookups by name must use this exact spelling.
    	 */
    	public static final int game_icon_float_primitive_preseed=0x7f080192;
    	public static final int game_icon_float_same_screen=0x7f080193;
    	public static final int game_icon_float_same_screen_normal=0x7f080194;
    	public static final int game_icon_float_same_screen_pressed=0x7f080195;
    	public static final int game_icon_float_same_screen_unable=0x7f080196;
    	public static final int game_icon_float_vol_add=0x7f080197;
    	public static final int game_icon_float_vol_add_normal=0x7f080198;
    	public static final int game_icon_float_vol_add_pressed=0x7f080199;
    	public static final int game_icon_float_vol_add_unable=0x7f08019a;
    	public static final int game_icon_float_vol_mute=0x7f08019b;
    	public static final int game_icon_float_vol_mute_no_mute=0x7f08019c;
    	public static final int game_icon_float_vol_mute_yes_mute=0x7f08019d;
    	public static final int game_icon_float_vol_open_normal=0x7f08019e;
    	public static final int game_icon_float_vol_open_pressed=0x7f08019f;
    	public static final int game_icon_float_vol_sub=0x7f0801a0;
    	public static final int game_icon_float_vol_sub_normal=0x7f0801a1;
    	public static final int game_icon_float_vol_sub_pressed=0x7f0801a2;
    	public static final int game_icon_float_vol_sub_unable=0x7f0801a3;
    	public static final int game_icon_floatball=0x7f0801a4;
    	public static final int game_icon_floatball1=0x7f0801a5;
    	public static final int guess_change_bg_selector=0x7f0801a6;
    	public static final int guess_item_selector=0x7f0801a7;
    	public static final int has_song_head_default=0x7f0801a8;
    	public static final int has_song_tag=0x7f0801a9;
    	public static final int home_a40_card_love_song_duet=0x7f0801aa;
    	public static final int home_a40_card_party_bg=0x7f0801ab;
    	public static final int home_a40_card_rank_bg=0x7f0801ac;
    	public static final int home_a40_card_singer_bg=0x7f0801ad;
    	public static final int home_a40_card_song_bg=0x7f0801ae;
    	public static final int home_a40_card_song_name_bg=0x7f0801af;
    	public static final int home_a40_card_third_app_arrow=0x7f0801b0;
    	public static final int home_a40_card_third_app_bg=0x7f0801b1;
    	public static final int home_a40_card_years_popular_bg=0x7f0801b2;
    	public static final int home_album_collaborate_song_c=0x7f0801b3;
    	public static final int home_album_custom_song_a=0x7f0801b4;
    	public static final int home_album_custom_song_b=0x7f0801b5;
    	public static final int home_album_custom_song_c=0x7f0801b6;
    	public static final int home_card_collaborate_song_c=0x7f0801b7;
    	public static final int home_card_custom_song_a=0x7f0801b8;
    	public static final int home_card_custom_song_b=0x7f0801b9;
    	public static final int home_card_custom_song_c=0x7f0801ba;
    	public static final int home_card_internet_celebrity_bg=0x7f0801bb;
    	public static final int home_card_love_song_duet=0x7f0801bc;
    	public static final int home_card_must_k_classic=0x7f0801bd;
    	public static final int home_card_party_bg=0x7f0801be;
    	public static final int home_card_rank_bg=0x7f0801bf;
    	public static final int home_card_singer_bg=0x7f0801c0;
    	public static final int home_card_song_bg=0x7f0801c1;
    	public static final int home_card_song_name_bg=0x7f0801c2;
    	public static final int home_card_song_small_bg=0x7f0801c3;
    	public static final int home_card_third_app_bg=0x7f0801c4;
    	public static final int home_card_variety_show_bg=0x7f0801c5;
    	public static final int home_card_youtube_bg=0x7f0801c6;
    	public static final int home_singer_cancel_normal=0x7f0801c7;
    	public static final int home_singer_cancel_pressed=0x7f0801c8;
    	public static final int home_xiao_ai_bg=0x7f0801c9;
    	public static final int ic_bottom_bar_arrow_down=0x7f0801ca;
    	public static final int ic_bottom_bar_light=0x7f0801cb;
    	public static final int ic_clock_black_24dp=0x7f0801cc;
    	public static final int ic_download=0x7f0801cd;
    	public static final int ic_electroacoustic_again_normal=0x7f0801ce;
    	public static final int ic_electroacoustic_again_pressed=0x7f0801cf;
    	public static final int ic_electroacoustic_close_normal=0x7f0801d0;
    	public static final int ic_electroacoustic_close_pressed=0x7f0801d1;
    	public static final int ic_electroacoustic_control_bg=0x7f0801d2;
    	public static final int ic_electroacoustic_jian_normal=0x7f0801d3;
    	public static final int ic_electroacoustic_jian_pressed=0x7f0801d4;
    	public static final int ic_electroacoustic_jian_selector=0x7f0801d5;
    	public static final int ic_electroacoustic_next_normal=0x7f0801d6;
    	public static final int ic_electroacoustic_next_pressed=0x7f0801d7;
    	public static final int ic_electroacoustic_pause_normal=0x7f0801d8;
    	public static final int ic_electroacoustic_pause_pressed=0x7f0801d9;
    	public static final int ic_electroacoustic_play_normal=0x7f0801da;
    	public static final int ic_electroacoustic_play_pressed=0x7f0801db;
    	public static final int ic_electroacoustic_plus_normal=0x7f0801dc;
    	public static final int ic_electroacoustic_plus_pressed=0x7f0801dd;
    	public static final int ic_electroacoustic_plus_selector=0x7f0801de;
    	public static final int ic_electroacoustic_volume_bg=0x7f0801df;
    	public static final int ic_electroacoustic_volume_light_bg=0x7f0801e0;
    	public static final int ic_electroacoustic_volume_micro=0x7f0801e1;
    	public static final int ic_electroacoustic_volume_misic=0x7f0801e2;
    	public static final int ic_electroacoustic_wy=0x7f0801e3;
    	public static final int ic_keyboard_black_24dp=0x7f0801e4;
    	public static final int ic_launcher_background=0x7f0801e5;
    	public static final int ic_launcher_foreground=0x7f0801e6;
    	public static final int ic_more_row_icon=0x7f0801e7;
    	public static final int ic_mtrl_checked_circle=0x7f0801e8;
    	public static final int ic_mtrl_chip_checked_black=0x7f0801e9;
    	public static final int ic_mtrl_chip_checked_circle=0x7f0801ea;
    	public static final int ic_mtrl_chip_close_circle=0x7f0801eb;
    	/**
    	 * The close image uses _noramal as its normal-state suffix, next to _pressed below. A lookup
    	 * by name must use this spelling.
    	 */
    	public static final int ic_quiet_bar_close_noramal=0x7f0801ec;
    	public static final int ic_quiet_bar_close_pressed=0x7f0801ed;
    	public static final int ic_search_clean=0x7f0801ee;
    	public static final int ic_top_bar_call=0x7f0801ef;
    	public static final int ic_top_bar_next=0x7f0801f0;
    	public static final int ic_top_bar_volume=0x7f0801f1;
    	public static final int icon_erp_bill=0x7f0801f2;
    	public static final int icon_erp_mic_bad=0x7f0801f3;
    	public static final int icon_erp_sieve=0x7f0801f4;
    	public static final int icon_erp_urge=0x7f0801f5;
    	public static final int icon_erp_waiter=0x7f0801f6;
    	public static final int icon_erp_wine_glass=0x7f0801f7;
    	public static final int icon_selected=0x7f0801f8;
    	public static final int img_14_3c_all=0x7f0801f9;
    	public static final int img_14_3cff=0x7f0801fa;
    	public static final int img_14_ff=0x7f0801fb;
    	public static final int img_20_26ff=0x7f0801fc;
    	public static final int img_4=0x7f0801fd;
    	public static final int img_76_ff=0x7f0801fe;
    	public static final int img_birthday_big_bg=0x7f0801ff;
    	public static final int img_birthday_checked=0x7f080200;
    	public static final int img_birthday_normal=0x7f080201;
    	public static final int img_cancel_normal=0x7f080202;
    	public static final int img_cancel_pressed=0x7f080203;
    	public static final int img_dj_item_def_bg=0x7f080204;
    	public static final int img_dj_item_def_bg_mask=0x7f080205;
    	public static final int img_dj_item_kuang=0x7f080206;
    	public static final int img_electronic_big_bg=0x7f080207;
    	public static final int img_electronic_music_checked=0x7f080208;
    	public static final int img_electronic_music_normal=0x7f080209;
    	public static final int img_more_song_10=0x7f08020a;
    	public static final int img_party_theme_bg_check=0x7f08020b;
    	public static final int img_partyk_black_default=0x7f08020c;
    	public static final int img_partyk_black_pressed=0x7f08020d;
    	public static final int img_partyk_red_default=0x7f08020e;
    	public static final int img_partyk_red_pressed=0x7f08020f;
    	public static final int img_pb_12=0x7f080210;
    	public static final int img_pb_18_4=0x7f080211;
    	public static final int img_pb_50_12=0x7f080212;
    	public static final int img_pb_50_12_active=0x7f080213;
    	public static final int img_pb_50_12_hb=0x7f080214;
    	public static final int img_pb_50_14=0x7f080215;
    	public static final int img_pb_50_14_active=0x7f080216;
    	public static final int img_pb_50_14_hb=0x7f080217;
    	public static final int img_pb_50_14_line=0x7f080218;
    	public static final int img_pb_50_16=0x7f080219;
    	public static final int img_pb_50_16_active=0x7f08021a;
    	public static final int img_pinyin_10_hb=0x7f08021b;
    	public static final int img_pinyin_default_10=0x7f08021c;
    	public static final int img_pinyin_pressed_10=0x7f08021d;
    	public static final int img_propose_big_bg=0x7f08021e;
    	public static final int img_propose_checked=0x7f08021f;
    	public static final int img_propose_normal=0x7f080220;
    	public static final int img_quiet_bar_model_check=0x7f080221;
    	public static final int img_quiet_bar_model_normal=0x7f080222;
    	public static final int img_quiet_bg=0x7f080223;
    	public static final int img_quiet_big_bg=0x7f080224;
    	public static final int img_quiet_item_def_bg=0x7f080225;
    	public static final int img_quiet_item_def_bg_mask=0x7f080226;
    	public static final int img_quiet_item_kuang=0x7f080227;
    	public static final int img_quiet_volume=0x7f080228;
    	/**
    	 * img_search and img_sraech below are two separate drawables with separate IDs (0x7f080229 and
    	 * 0x7f08022b). One is not an alias for the other.
    	 */
    	public static final int img_search=0x7f080229;
    	public static final int img_singing_climaxing_bg=0x7f08022a;
    	public static final int img_sraech=0x7f08022b;
    	public static final int img_tab_default=0x7f08022c;
    	public static final int img_tab_press=0x7f08022d;
    	public static final int img_xiaoai_blue=0x7f08022e;
    	public static final int img_xiaoai_blue_pressed=0x7f08022f;
    	public static final int img_xiaoai_green=0x7f080230;
    	public static final int img_xiaoai_green_pressed=0x7f080231;
    	public static final int img_xiaoai_red=0x7f080232;
    	public static final int img_xiaoai_red_pressed=0x7f080233;
    	public static final int img_xiaoai_yellow=0x7f080234;
    	public static final int img_xiaoai_yellow_pressed=0x7f080235;
    	public static final int imitation_effect_sing_good_cheers=0x7f080236;
    	public static final int imitation_label=0x7f080237;
    	public static final int imitation_most_singer=0x7f080238;
    	public static final int imitation_please_excellent=0x7f080239;
    	public static final int imitation_resembles=0x7f08023a;
    	public static final int imitation_singer_bg=0x7f08023b;
    	public static final int imitation_sound=0x7f08023c;
    	public static final int imitation_split_line=0x7f08023d;
    	public static final int imitation_tv_bg=0x7f08023e;
    	public static final int imitation_where_person=0x7f08023f;
    	public static final int inform_bg=0x7f080240;
    	public static final int init_background=0x7f080241;
    	public static final int init_bg=0x7f080242;
    	public static final int item_quiet_random_bg=0x7f080243;
    	public static final int item_selected_delete_icon=0x7f080244;
    	public static final int item_selected_drag_icon=0x7f080245;
    	public static final int item_selected_playing_icon=0x7f080246;
    	public static final int item_selected_random_disable=0x7f080247;
    	public static final int item_selected_random_icon=0x7f080248;
    	public static final int item_selected_top_icon=0x7f080249;
    	public static final int item_theme_bg=0x7f08024a;
    	public static final int iv_space_horizontal=0x7f08024b;
    	public static final int iv_space_vertical=0x7f08024c;
    	public static final int japanese_icon=0x7f08024d;
    	public static final int k_song_inlet_bg=0x7f08024e;
    	public static final int k_song_pop_bg=0x7f08024f;
    	public static final int key_board_phone_view_bg=0x7f080250;
    	public static final int keyboard_active_key=0x7f080251;
    	public static final int keyboard_arrow_down=0x7f080252;
    	public static final int keyboard_arrow_up=0x7f080253;
    	public static final int keyboard_bg=0x7f080254;
    	public static final int keyboard_bottom_bg_selector=0x7f080255;
    	public static final int keyboard_bottom_frame=0x7f080256;
    	public static final int keyboard_candidate_selector=0x7f080257;
    	public static final int keyboard_delete=0x7f080258;
    	public static final int keyboard_flod_bg_selector=0x7f080259;
    	public static final int keyboard_hand_bg=0x7f08025a;
    	public static final int keyboard_key_bg=0x7f08025b;
    	public static final int keyboard_key_bg_vertical=0x7f08025c;
    	public static final int keyboard_key_h_full_bg=0x7f08025d;
    	public static final int keyboard_key_selector=0x7f08025e;
    	public static final int keyboard_press_bg=0x7f08025f;
    	public static final int keyboard_search_key_selector=0x7f080260;
    	public static final int keyboard_search_key_selector_h_full=0x7f080261;
    	public static final int keyboard_search_key_selector_vertical=0x7f080262;
    	public static final int keyboard_uppercase=0x7f080263;
    	public static final int language_cancel_normal=0x7f080264;
    	public static final int language_cancel_press=0x7f080265;
    	public static final int language_cancel_selector=0x7f080266;
    	public static final int language_confirm_normal=0x7f080267;
    	public static final int language_confirm_press=0x7f080268;
    	public static final int language_confirm_selector=0x7f080269;
    	public static final int language_kuang=0x7f08026a;
    	public static final int lao_icon=0x7f08026b;
    	public static final int loading_third=0x7f08026c;
    	public static final int lockscreen_x=0x7f08026d;
    	public static final int main_app_des_bg=0x7f08026e;
    	public static final int main_atmosphere_intelligent_light_switch_normal=0x7f08026f;
    	public static final int main_atmosphere_intelligent_light_switch_selected=0x7f080270;
    	public static final int main_atmosphere_tab_selector=0x7f080271;
    	public static final int main_back_arrow_left_icon=0x7f080272;
    	public static final int main_bg_atmosphere_indicator=0x7f080273;
    	public static final int main_bg_item_singed_song=0x7f080274;
    	public static final int main_bg_scrollbar=0x7f080275;
    	public static final int main_bg_selected_dialog=0x7f080276;
    	public static final int main_bg_selected_list_indicator=0x7f080277;
    	public static final int main_bg_selected_list_top=0x7f080278;
    	public static final int main_bg_selected_normal=0x7f080279;
    	public static final int main_bg_selected_pressed=0x7f08027a;
    	public static final int main_bg_sing_item=0x7f08027b;
    	public static final int main_bg_sing_item_selected_shape=0x7f08027c;
    	public static final int main_bg_sing_item_shape=0x7f08027d;
    	public static final int main_bg_sing_mv_tag=0x7f08027e;
    	public static final int main_bg_sing_score_tag=0x7f08027f;
    	public static final int main_bg_tablayout_tab_normal_shape=0x7f080280;
    	public static final int main_bg_tablayout_tab_selected_shape=0x7f080281;
    	public static final int main_bg_voice_down=0x7f080282;
    	public static final int main_bg_voice_up=0x7f080283;
    	public static final int main_common_detail_back_btn=0x7f080284;
    	public static final int main_common_detail_back_btn_pressed=0x7f080285;
    	public static final int main_common_detail_back_btn_selector=0x7f080286;
    	public static final int main_crl_atmosphere_selector=0x7f080287;
    	public static final int main_crl_backgroud=0x7f080288;
    	public static final int main_crl_bg_play_control=0x7f080289;
    	public static final int main_crl_control_song_selector=0x7f08028a;
    	public static final int main_crl_cut_song_selector=0x7f08028b;
    	public static final int main_crl_icon_atmosphere=0x7f08028c;
    	public static final int main_crl_icon_atmosphere_pressed=0x7f08028d;
    	public static final int main_crl_icon_atmosphere_unenable=0x7f08028e;
    	public static final int main_crl_icon_contral_voice=0x7f08028f;
    	public static final int main_crl_icon_contral_volume=0x7f080290;
    	public static final int main_crl_icon_control_song=0x7f080291;
    	public static final int main_crl_icon_control_song_pressed=0x7f080292;
    	public static final int main_crl_icon_control_song_unenable=0x7f080293;
    	/**
    	 * Not every main_crl_icon_ name has both _pressed and _unenable companions. contral_voice,
    	 * contral_volume, progress_spot and selected_song have neither. voice_big and voice_small have
    	 * only _pressed. The rest of the _song entries and atmosphere have both.
    	 */
    	public static final int main_crl_icon_cut_song=0x7f080294;
    	public static final int main_crl_icon_cut_song_pressed=0x7f080295;
    	public static final int main_crl_icon_cut_song_unenable=0x7f080296;
    	public static final int main_crl_icon_follow_song=0x7f080297;
    	public static final int main_crl_icon_follow_song_pressed=0x7f080298;
    	public static final int main_crl_icon_follow_song_unenable=0x7f080299;
    	public static final int main_crl_icon_mute_song=0x7f08029a;
    	public static final int main_crl_icon_mute_song_pressed=0x7f08029b;
    	public static final int main_crl_icon_mute_song_unenable=0x7f08029c;
    	public static final int main_crl_icon_open_song=0x7f08029d;
    	public static final int main_crl_icon_open_song_pressed=0x7f08029e;
    	public static final int main_crl_icon_open_song_unenable=0x7f08029f;
    	public static final int main_crl_icon_pause_song=0x7f0802a0;
    	public static final int main_crl_icon_pause_song_pressed=0x7f0802a1;
    	public static final int main_crl_icon_pause_song_unenable=0x7f0802a2;
    	public static final int main_crl_icon_play_song=0x7f0802a3;
    	public static final int main_crl_icon_play_song_pressed=0x7f0802a4;
    	public static final int main_crl_icon_play_song_unenable=0x7f0802a5;
    	public static final int main_crl_icon_primitive_song=0x7f0802a6;
    	public static final int main_crl_icon_primitive_song_pressed=0x7f0802a7;
    	public static final int main_crl_icon_primitive_song_unenable=0x7f0802a8;
    	public static final int main_crl_icon_progress_spot=0x7f0802a9;
    	public static final int main_crl_icon_repeat_song=0x7f0802aa;
    	public static final int main_crl_icon_repeat_song_pressed=0x7f0802ab;
    	public static final int main_crl_icon_repeat_song_unenable=0x7f0802ac;
    	public static final int main_crl_icon_selected_song=0x7f0802ad;
    	public static final int main_crl_icon_voice_big=0x7f0802ae;
    	public static final int main_crl_icon_voice_big_pressed=0x7f0802af;
    	public static final int main_crl_icon_voice_small=0x7f0802b0;
    	public static final int main_crl_icon_voice_small_pressed=0x7f0802b1;
    	public static final int main_crl_pause_song_selector=0x7f0802b2;
    	public static final int main_crl_primitive_song_selector=0x7f0802b3;
    	public static final int main_crl_repeat_song_selector=0x7f0802b4;
    	public static final int main_icon_atmosphere_close=0x7f0802b5;
    	public static final int main_icon_atmosphere_close_normal=0x7f0802b6;
    	/**
    	 * The pressed state here is spelled _preseed, while the normal state above is _normal. A
    	 * lookup that appends _pressed gets 0 for this name.
    	 */
    	public static final int main_icon_atmosphere_close_preseed=0x7f0802b7;
    	public static final int main_icon_atmosphere_light_label=0x7f0802b8;
    	public static final int main_icon_item_singed_collect=0x7f0802b9;
    	public static final int main_icon_item_singed_collect_pressed=0x7f0802ba;
    	public static final int main_icon_main_market=0x7f0802bb;
    	public static final int main_icon_main_search=0x7f0802bc;
    	public static final int main_icon_main_service=0x7f0802bd;
    	public static final int main_icon_main_wifi=0x7f0802be;
    	public static final int main_icon_play_random=0x7f0802bf;
    	public static final int main_icon_selected_del=0x7f0802c0;
    	public static final int main_icon_selected_del_selected=0x7f0802c1;
    	public static final int main_icon_selected_singer_header=0x7f0802c2;
    	public static final int main_icon_selected_topping=0x7f0802c3;
    	public static final int main_icon_selected_topping_selected=0x7f0802c4;
    	public static final int main_icon_singer_defult_header=0x7f0802c5;
    	public static final int main_icon_song_adopt=0x7f0802c6;
    	public static final int main_icon_song_adopt_pressed=0x7f0802c7;
    	public static final int main_icon_song_high=0x7f0802c8;
    	public static final int main_icon_song_high_pressed=0x7f0802c9;
    	public static final int main_icon_song_playing=0x7f0802ca;
    	public static final int main_icon_tablayout_tag=0x7f0802cb;
    	public static final int main_icon_vol_add=0x7f0802cc;
    	public static final int main_icon_vol_add_normal=0x7f0802cd;
    	public static final int main_icon_vol_add_pressed=0x7f0802ce;
    	public static final int main_icon_vol_reduce=0x7f0802cf;
    	public static final int main_icon_vol_reduce_normal=0x7f0802d0;
    	public static final int main_icon_vol_reduce_pressed=0x7f0802d1;
    	public static final int main_icon_vol_tag=0x7f0802d2;
    	public static final int main_item_hot_big_icon=0x7f0802d3;
    	public static final int main_item_hot_icon=0x7f0802d4;
    	public static final int main_item_singed_collect=0x7f0802d5;
    	public static final int main_keyboard_btn_default=0x7f0802d6;
    	public static final int main_keyboard_btn_default_v=0x7f0802d7;
    	public static final int main_keyboard_btn_del_selector=0x7f0802d8;
    	public static final int main_keyboard_btn_del_selector_v=0x7f0802d9;
    	public static final int main_keyboard_btn_pressed=0x7f0802da;
    	public static final int main_keyboard_btn_pressed_v=0x7f0802db;
    	public static final int main_keyboard_btn_search_selector=0x7f0802dc;
    	public static final int main_keyboard_btn_search_selector_v=0x7f0802dd;
    	public static final int main_keyboard_btn_selector=0x7f0802de;
    	public static final int main_keyboard_btn_selector_v=0x7f0802df;
    	public static final int main_keyboard_icon_jianpan_default_del=0x7f0802e0;
    	public static final int main_keyboard_icon_jianpan_default_del_v=0x7f0802e1;
    	public static final int main_keyboard_icon_jianpan_default_search=0x7f0802e2;
    	public static final int main_keyboard_icon_jianpan_default_search_v=0x7f0802e3;
    	public static final int main_keyboard_icon_jianpan_pressed_del=0x7f0802e4;
    	public static final int main_keyboard_icon_jianpan_pressed_del_v=0x7f0802e5;
    	public static final int main_keyboard_icon_jianpan_pressed_search=0x7f0802e6;
    	public static final int main_keyboard_icon_jianpan_pressed_search_v=0x7f0802e7;
    	public static final int main_keyboard_tab_select=0x7f0802e8;
    	public static final int main_keyboard_tab_selector=0x7f0802e9;
    	public static final int main_keyborad_more_words_left=0x7f0802ea;
    	public static final int main_keyborad_more_words_left_v=0x7f0802eb;
    	public static final int main_keyborad_more_words_right=0x7f0802ec;
    	public static final int main_keyborad_more_words_right_v=0x7f0802ed;
    	public static final int main_layer_crl_seekbar_bg=0x7f0802ee;
    	public static final int main_logo=0x7f0802ef;
    	public static final int main_menu_bg=0x7f0802f0;
    	public static final int main_popu_song_more=0x7f0802f1;
    	public static final int main_scrollbar_bg=0x7f0802f2;
    	public static final int main_search_content_bg=0x7f0802f3;
    	public static final int main_search_keyboard_bg=0x7f0802f4;
    	public static final int main_search_keyboard_bg_v=0x7f0802f5;
    	public static final int main_search_keyboard_hand_bg_v=0x7f0802f6;
    	public static final int main_seek_song=0x7f0802f7;
    	public static final int main_seek_song_playing_bg=0x7f0802f8;
    	public static final int main_selected_iv_header_bg_draw=0x7f0802f9;
    	public static final int main_selected_list_des=0x7f0802fa;
    	public static final int main_selected_singer_defult_header=0x7f0802fb;
    	public static final int main_selected_song_btn_normal=0x7f0802fc;
    	public static final int main_selected_song_btn_press=0x7f0802fd;
    	public static final int main_selected_song_btn_selector=0x7f0802fe;
    	public static final int main_selector_del=0x7f0802ff;
    	public static final int main_selector_order_adopt=0x7f080300;
    	public static final int main_selector_order_high=0x7f080301;
    	public static final int main_selector_order_text=0x7f080302;
    	public static final int main_selector_toping=0x7f080303;
    	public static final int main_setting_manager_icon=0x7f080304;
    	public static final int main_setting_thunderstone_icon=0x7f080305;
    	public static final int main_shape_main_search_bg=0x7f080306;
    	public static final int main_sing_tablayout_tab_bg=0x7f080307;
    	public static final int main_singer_bg_layer=0x7f080308;
    	public static final int main_singer_bg_oval=0x7f080309;
    	public static final int main_song_list_no_data=0x7f08030a;
    	public static final int main_space_temp_selector=0x7f08030b;
    	public static final int main_tab_bg=0x7f08030c;
    	public static final int main_tab_bottom_line=0x7f08030d;
    	public static final int main_tab_recommend_icon_selected=0x7f08030e;
    	public static final int main_thunder_bg=0x7f08030f;
    	public static final int main_top_song_list_bg=0x7f080310;
    	public static final int main_top_tab_bg_shape=0x7f080311;
    	public static final int main_triangle_bg=0x7f080312;
    	public static final int main_version_exit_normal_icon=0x7f080313;
    	public static final int main_version_info_close=0x7f080314;
    	public static final int main_version_tools_exit_pressed_icon=0x7f080315;
    	/**
    	 * material_ and, below, mtrl_ names are Material Components drawables. Their names are how
    	 * that library's styles find them.
    	 */
    	public static final int material_cursor_drawable=0x7f080316;
    	public static final int material_ic_calendar_black_24dp=0x7f080317;
    	public static final int material_ic_clear_black_24dp=0x7f080318;
    	public static final int material_ic_edit_black_24dp=0x7f080319;
    	public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f08031a;
    	public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f08031b;
    	public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f08031c;
    	public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f08031d;
    	public static final int material_ic_menu_arrow_down_black_24dp=0x7f08031e;
    	public static final int material_ic_menu_arrow_up_black_24dp=0x7f08031f;
    	public static final int mb_fans_popup_bg=0x7f080320;
    	public static final int mian_keyboard_hand_view=0x7f080321;
    	public static final int mini_keyboard_bg=0x7f080322;
    	public static final int mini_keyboard_delete=0x7f080323;
    	public static final int mini_keyboard_hand_bg=0x7f080324;
    	public static final int mini_keyboard_singer_bg=0x7f080325;
    	public static final int mtrl_dialog_background=0x7f080326;
    	public static final int mtrl_dropdown_arrow=0x7f080327;
    	public static final int mtrl_ic_arrow_drop_down=0x7f080328;
    	public static final int mtrl_ic_arrow_drop_up=0x7f080329;
    	public static final int mtrl_ic_cancel=0x7f08032a;
    	public static final int mtrl_ic_error=0x7f08032b;
    	public static final int mtrl_popupmenu_background=0x7f08032c;
    	public static final int mtrl_popupmenu_background_dark=0x7f08032d;
    	public static final int mtrl_tabs_default_indicator=0x7f08032e;
    	public static final int mv_adapter_bg=0x7f08032f;
    	public static final int mv_big_img=0x7f080330;
    	public static final int mv_lessen_img=0x7f080331;
    	public static final int myanmar_icon=0x7f080332;
    	public static final int navigation_empty_icon=0x7f080333;
    	/**
    	 * notification_ names are the drawables used by the AndroidX notification templates. Keep them
    	 * as named here.
    	 */
    	public static final int notification_action_background=0x7f080334;
    	public static final int notification_bg=0x7f080335;
    	public static final int notification_bg_low=0x7f080336;
    	public static final int notification_bg_low_normal=0x7f080337;
    	public static final int notification_bg_low_pressed=0x7f080338;
    	public static final int notification_bg_normal=0x7f080339;
    	public static final int notification_bg_normal_pressed=0x7f08033a;
    	public static final int notification_icon_background=0x7f08033b;
    	public static final int notification_template_icon_bg=0x7f08033c;
    	public static final int notification_template_icon_low_bg=0x7f08033d;
    	public static final int notification_tile_bg=0x7f08033e;
    	public static final int notify_panel_notification_icon_bg=0x7f08033f;
    	/**
    	 * Digits are in name order, not numeric order. num_zero = 0x7f08034a, num_one = 0x7f080344,
    	 * num_two = 0x7f080349. num_point sits between one and senven. A digit d cannot be turned into
    	 * num_zero + d; use an explicit digit-to-constant table.
    	 */
    	public static final int num_eight=0x7f080340;
    	public static final int num_five=0x7f080341;
    	public static final int num_four=0x7f080342;
    	public static final int num_nine=0x7f080343;
    	public static final int num_one=0x7f080344;
    	public static final int num_point=0x7f080345;
    	/**
    	 * Spelled senven. Any digit-to-name mapping must use this spelling for seven.
    	 */
    	public static final int num_senven=0x7f080346;
    	public static final int num_six=0x7f080347;
    	public static final int num_three=0x7f080348;
    	public static final int num_two=0x7f080349;
    	public static final int num_zero=0x7f08034a;
    	public static final int panel_bottom_bg_a40=0x7f08034b;
    	public static final int party_bg=0x7f08034c;
    	public static final int party_birthday=0x7f08034d;
    	public static final int party_btn_start_normal=0x7f08034e;
    	public static final int party_btn_start_pressed=0x7f08034f;
    	public static final int party_close_normal=0x7f080350;
    	public static final int party_close_selected=0x7f080351;
    	public static final int party_close_selector=0x7f080352;
    	public static final int party_logo_icon=0x7f080353;
    	public static final int party_open_normal=0x7f080354;
    	public static final int party_open_selected=0x7f080355;
    	public static final int party_open_selector=0x7f080356;
    	public static final int party_wedding=0x7f080357;
    	public static final int phone_qrcode_pop_bg=0x7f080358;
    	public static final int phone_song_default_bg=0x7f080359;
    	public static final int popu_window_close=0x7f08035a;
    	public static final int progress_background=0x7f08035b;
    	public static final int progressbar_drawable=0x7f08035c;
    	public static final int progressbar_drawable_port=0x7f08035d;
    	public static final int propose_model_bg=0x7f08035e;
    	public static final int propose_model_pop_bg=0x7f08035f;
    	public static final int propose_model_selector=0x7f080360;
    	public static final int qr_code_bg_shape=0x7f080361;
    	public static final int quiet_bar_model_selector=0x7f080362;
    	public static final int quiet_btn_call_tab_bg_selector=0x7f080363;
    	public static final int quiet_btn_next_tab_bg_selector=0x7f080364;
    	public static final int quiet_btn_vol_tab_bg_selector=0x7f080365;
    	public static final int quiet_tab_selected_bg=0x7f080366;
    	public static final int recommend_song_name_text_selector=0x7f080367;
    	public static final int ring_dot=0x7f080368;
    	public static final int saver_screen_bg=0x7f080369;
    	/**
    	 * scankit_ names share this ID range with app drawables. A library layout refers to them by
    	 * name, so renaming one here would break that library's lookup.
    	 */
    	public static final int scankit_appbar_pressed_selected=0x7f08036a;
    	public static final int scankit_appbar_pressed_shape=0x7f08036b;
    	public static final int scankit_back=0x7f08036c;
    	public static final int scankit_dialog_bg=0x7f08036d;
    	public static final int scankit_flash_selected_selector2=0x7f08036e;
    	public static final int scankit_flash_selector=0x7f08036f;
    	public static final int scankit_flashlight_layer_off=0x7f080370;
    	public static final int scankit_flashlight_layer_on=0x7f080371;
    	public static final int scankit_flashlight_off=0x7f080372;
    	public static final int scankit_flashlight_on=0x7f080373;
    	public static final int scankit_hivision_light=0x7f080374;
    	public static final int scankit_ic_back=0x7f080375;
    	public static final int scankit_ic_back_mirroring=0x7f080376;
    	public static final int scankit_ic_light_off=0x7f080377;
    	public static final int scankit_ic_light_on=0x7f080378;
    	public static final int scankit_ic_photo=0x7f080379;
    	public static final int scankit_photo=0x7f08037a;
    	public static final int scankit_scan_light=0x7f08037b;
    	public static final int scankit_scan_tail=0x7f08037c;
    	public static final int score_bg=0x7f08037d;
    	public static final int score_game_bg=0x7f08037e;
    	public static final int score_game_calories_icon=0x7f08037f;
    	public static final int score_game_calories_left=0x7f080380;
    	public static final int score_game_calories_middle=0x7f080381;
    	public static final int score_game_calories_right=0x7f080382;
    	public static final int score_game_condition_img=0x7f080383;
    	public static final int score_game_fen=0x7f080384;
    	public static final int score_game_fly_point=0x7f080385;
    	public static final int score_game_other_grade_bg=0x7f080386;
    	public static final int score_game_progress=0x7f080387;
    	public static final int score_game_rhythm_icon=0x7f080388;
    	public static final int score_game_rhythm_left=0x7f080389;
    	public static final int score_game_rhythm_middle=0x7f08038a;
    	public static final int score_game_rhythm_right=0x7f08038b;
    	public static final int score_game_similarity_icon=0x7f08038c;
    	public static final int score_game_simillar_left=0x7f08038d;
    	public static final int score_game_simillar_middle=0x7f08038e;
    	public static final int score_game_simillar_right=0x7f08038f;
    	public static final int score_game_sing_correct_left_circle=0x7f080390;
    	public static final int score_game_sing_correct_middle_line=0x7f080391;
    	public static final int score_game_sing_correct_right_circle=0x7f080392;
    	public static final int score_game_sing_error_left_circle=0x7f080393;
    	public static final int score_game_sing_error_middle_line=0x7f080394;
    	public static final int score_game_sing_error_right_circle=0x7f080395;
    	public static final int score_game_standard_left_circle=0x7f080396;
    	public static final int score_game_standard_middle_line=0x7f080397;
    	public static final int score_game_standard_right_circle=0x7f080398;
    	public static final int score_game_total_score_icon=0x7f080399;
    	/**
    	 * Order is five, four, one, three, two, so the entries run 0x39a..0x39e in that sequence. A
    	 * loop over index 1..5 needs its own mapping to these constants.
    	 */
    	public static final int score_left_circle_five=0x7f08039a;
    	public static final int score_left_circle_four=0x7f08039b;
    	public static final int score_left_circle_one=0x7f08039c;
    	public static final int score_left_circle_three=0x7f08039d;
    	public static final int score_left_circle_two=0x7f08039e;
    	public static final int score_result_bg_full=0x7f08039f;
    	public static final int score_result_bg_sidebar=0x7f0803a0;
    	public static final int score_result_qrcode_bg=0x7f0803a1;
    	public static final int screen_saver_song_mv_def_bg=0x7f0803a2;
    	public static final int sd_main_logo=0x7f0803a3;
    	public static final int search_btn_shape=0x7f0803a4;
    	public static final int search_guess_background=0x7f0803a5;
    	public static final int search_guess_change_bg=0x7f0803a6;
    	public static final int search_hasmore=0x7f0803a7;
    	public static final int search_hasmore_selected=0x7f0803a8;
    	public static final int search_no_match_icon=0x7f0803a9;
    	public static final int selected_item_btn_choose=0x7f0803aa;
    	public static final int selected_song_ad_default_bg=0x7f0803ab;
    	public static final int selected_song_bg=0x7f0803ac;
    	public static final int selected_song_download_bg=0x7f0803ad;
    	public static final int selected_song_function_selector=0x7f0803ae;
    	public static final int selected_song_top_selector=0x7f0803af;
    	public static final int selected_top_btn_bg=0x7f0803b0;
    	public static final int selected_top_btn_choose=0x7f0803b1;
    	public static final int selector_cmd_list_item=0x7f0803b2;
    	public static final int selectplayingtune=0x7f0803b3;
    	public static final int service_90_expired_pop_bg=0x7f0803b4;
    	public static final int service_dialog_bg=0x7f0803b5;
    	public static final int setting_btn_normal=0x7f0803b6;
    	public static final int setting_btn_press=0x7f0803b7;
    	public static final int setting_btn_selector=0x7f0803b8;
    	public static final int setting_cancel_selector=0x7f0803b9;
    	public static final int setting_confirm_selector=0x7f0803ba;
    	public static final int setting_num_cancel_normal=0x7f0803bb;
    	public static final int setting_num_cancel_press=0x7f0803bc;
    	public static final int setting_num_confirm_normal=0x7f0803bd;
    	public static final int setting_num_confirm_press=0x7f0803be;
    	public static final int setting_num_zero_normal=0x7f0803bf;
    	public static final int setting_num_zero_press=0x7f0803c0;
    	public static final int setting_score_close=0x7f0803c1;
    	public static final int setting_score_open=0x7f0803c2;
    	public static final int setting_score_selector=0x7f0803c3;
    	public static final int setting_zero_selector=0x7f0803c4;
    	public static final int sex_female=0x7f0803c5;
    	public static final int sex_male=0x7f0803c6;
    	public static final int shape_editext_cursor=0x7f0803c7;
    	public static final int sidebar_background=0x7f0803c8;
    	public static final int sidebar_bg=0x7f0803c9;
    	public static final int sidebar_bg_stroke=0x7f0803ca;
    	public static final int sidebar_gift_bg=0x7f0803cb;
    	public static final int sidebar_gift_item_bg=0x7f0803cc;
    	public static final int sidebar_item_avator_bg=0x7f0803cd;
    	public static final int sidebar_item_back=0x7f0803ce;
    	public static final int sidebar_item_barrage_icon=0x7f0803cf;
    	public static final int sidebar_item_bascreen_icon=0x7f0803d0;
    	public static final int sidebar_item_chat_bg=0x7f0803d1;
    	public static final int sidebar_item_gift_bg=0x7f0803d2;
    	public static final int sidebar_item_mutiple=0x7f0803d3;
    	public static final int sidebar_item_order_icon=0x7f0803d4;
    	public static final int sidebar_item_thum_bg=0x7f0803d5;
    	public static final int sidebar_item_top_icon=0x7f0803d6;
    	public static final int sidebar_item_vip=0x7f0803d7;
    	public static final int sidebar_pic_bg=0x7f0803d8;
    	public static final int sidebar_pic_item_bg=0x7f0803d9;
    	public static final int sing_correct_left_circle=0x7f0803da;
    	public static final int sing_correct_middle_line=0x7f0803db;
    	public static final int sing_correct_right_circle=0x7f0803dc;
    	public static final int sing_error_left_circle=0x7f0803dd;
    	public static final int sing_error_middle_line=0x7f0803de;
    	public static final int sing_error_right_circle=0x7f0803df;
    	public static final int sing_error_score_cursor_bg=0x7f0803e0;
    	public static final int sing_error_score_point=0x7f0803e1;
    	public static final int sing_icon_sing_left=0x7f0803e2;
    	public static final int sing_icon_sing_right=0x7f0803e3;
    	public static final int singer_big_icon_transparent=0x7f0803e4;
    	public static final int singer_detail_bg=0x7f0803e5;
    	public static final int singer_detail_search_icon=0x7f0803e6;
    	public static final int singer_jump_bg=0x7f0803e7;
    	public static final int singer_list_mantle=0x7f0803e8;
    	public static final int singer_list_type=0x7f0803e9;
    	public static final int singer_mb_fans_default=0x7f0803ea;
    	public static final int singer_video_cover_bg_h=0x7f0803eb;
    	public static final int singer_video_cover_bg_v=0x7f0803ec;
    	public static final int singing_arm=0x7f0803ed;
    	public static final int singing_clmaxing_expect_btn_selector=0x7f0803ee;
    	public static final int singing_clmaxing_no_interest_btn_selector=0x7f0803ef;
    	public static final int singing_expect_img_default=0x7f0803f0;
    	public static final int singing_expect_img_disable=0x7f0803f1;
    	public static final int singing_expect_img_selected=0x7f0803f2;
    	public static final int singing_max_bg=0x7f0803f3;
    	public static final int singing_no_interest_img_default=0x7f0803f4;
    	public static final int singing_no_interest_img_disable=0x7f0803f5;
    	public static final int singing_no_interest_img_selected=0x7f0803f6;
    	public static final int skin_btn_check=0x7f0803f7;
    	public static final int skin_btn_check_box=0x7f0803f8;
    	public static final int skin_btn_check_box_outline_blank=0x7f0803f9;
    	public static final int skin_btn_radio=0x7f0803fa;
    	public static final int skin_btn_radio_checked=0x7f0803fb;
    	public static final int skin_btn_radio_unchecked=0x7f0803fc;
    	public static final int skin_default=0x7f0803fd;
    	public static final int skin_select_top=0x7f0803fe;
    	/**
    	 * The small_ language icons are separate drawables from the full-size ones above, for example
    	 * china_icon versus small_china_icon. Each has its own ID.
    	 */
    	public static final int small_cambodia_icon=0x7f0803ff;
    	public static final int small_china_icon=0x7f080400;
    	public static final int small_english_icon=0x7f080401;
    	/**
    	 * This one is spelled snall_, so it sorts after the small_ entries and gets the next ID,
    	 * 0x7f080402. Code that builds "small_" + language finds nothing for lao.
    	 */
    	public static final int snall_lao_icon=0x7f080402;
    	public static final int song_download_icon=0x7f080403;
    	public static final int song_item_cloud_icon=0x7f080404;
    	public static final int song_item_selected_icon=0x7f080405;
    	public static final int song_order_user_head=0x7f080406;
    	public static final int south_korea=0x7f080407;
    	public static final int pelvivex_blue_loading=0x7f080408;
    	public static final int pelvivex_btn_back_selector=0x7f080409;
    	public static final int pelvivex_btn_login_delete=0x7f08040a;
    	public static final int pelvivex_btn_login_ok=0x7f08040b;
    	public static final int pelvivex_closeicon=0x7f08040c;
    	public static final int pelvivex_cuxiao_tabbar=0x7f08040d;
    	public static final int pelvivex_foodsearch_input=0x7f08040e;
    	public static final int pelvivex_mima_bg=0x7f08040f;
    	public static final int pelvivex_mima_input=0x7f080410;
    	public static final int pelvivex_mima_input02=0x7f080411;
    	public static final int pelvivex_progress_refresh_rotate=0x7f080412;
    	public static final int pelvivex_regdevice_bg=0x7f080413;
    	public static final int pelvivex_roomcell_bg=0x7f080414;
    	public static final int space_air_add=0x7f080415;
    	public static final int space_air_btn_selector=0x7f080416;
    	public static final int space_air_cold=0x7f080417;
    	public static final int space_air_function_bg=0x7f080418;
    	public static final int space_air_function_choose=0x7f080419;
    	public static final int space_air_function_default=0x7f08041a;
    	public static final int space_air_function_disable=0x7f08041b;
    	public static final int space_air_function_selector=0x7f08041c;
    	public static final int space_air_hot=0x7f08041d;
    	public static final int space_air_mask=0x7f08041e;
    	public static final int space_air_minus=0x7f08041f;
    	public static final int space_air_mode=0x7f080420;
    	public static final int space_air_speed_add=0x7f080421;
    	public static final int space_air_speed_add_default=0x7f080422;
    	public static final int space_air_speed_add_disable=0x7f080423;
    	public static final int space_air_speed_add_press=0x7f080424;
    	public static final int space_air_speed_disable=0x7f080425;
    	public static final int space_air_speed_minus=0x7f080426;
    	public static final int space_air_speed_minus_default=0x7f080427;
    	public static final int space_air_speed_minus_disable=0x7f080428;
    	public static final int space_air_speed_minus_press=0x7f080429;
    	/**
    	 * Speeds sort as one, three, two, zero (0x42a..0x42d). Speed n does not equal
    	 * space_air_speed_zero + n. For example, zero + 1 would be past the last speed entry.
    	 */
    	public static final int space_air_speed_one=0x7f08042a;
    	public static final int space_air_speed_three=0x7f08042b;
    	public static final int space_air_speed_two=0x7f08042c;
    	public static final int space_air_speed_zero=0x7f08042d;
    	public static final int space_air_temp_add_default=0x7f08042e;
    	public static final int space_air_temp_add_disable=0x7f08042f;
    	public static final int space_air_temp_add_press=0x7f080430;
    	public static final int space_air_temp_icon=0x7f080431;
    	public static final int space_air_temp_icon_default=0x7f080432;
    	public static final int space_air_temp_icon_disable=0x7f080433;
    	public static final int space_air_temp_minus_default=0x7f080434;
    	public static final int space_air_temp_minus_disable=0x7f080435;
    	public static final int space_air_temp_minus_press=0x7f080436;
    	public static final int space_air_wind=0x7f080437;
    	public static final int space_dialog_bg=0x7f080438;
    	public static final int space_effect=0x7f080439;
    	public static final int space_function_bg=0x7f08043a;
    	/**
    	 * Light entries follow name order, and space_light_selected sits between one and seven, so the
    	 * numbered lights are not contiguous. Map each light number to its constant.
    	 */
    	public static final int space_light_eight=0x7f08043b;
    	public static final int space_light_five=0x7f08043c;
    	public static final int space_light_four=0x7f08043d;
    	public static final int space_light_nine=0x7f08043e;
    	public static final int space_light_one=0x7f08043f;
    	public static final int space_light_selected=0x7f080440;
    	public static final int space_light_seven=0x7f080441;
    	public static final int space_light_six=0x7f080442;
    	public static final int space_light_three=0x7f080443;
    	public static final int space_light_two=0x7f080444;
    	public static final int space_main=0x7f080445;
    	public static final int space_main_light=0x7f080446;
    	public static final int space_mv=0x7f080447;
    	public static final int space_mv_one=0x7f080448;
    	public static final int space_mv_selected=0x7f080449;
    	public static final int space_mv_two=0x7f08044a;
    	public static final int space_top_check=0x7f08044b;
    	public static final int space_top_default=0x7f08044c;
    	public static final int space_top_press=0x7f08044d;
    	public static final int space_top_selector=0x7f08044e;
    	public static final int space_tune_bg=0x7f08044f;
    	/**
    	 * Tune entries run four, one, selected, three, two. space_tune_one + 1 is space_tune_selected,
    	 * not space_tune_two.
    	 */
    	public static final int space_tune_four=0x7f080450;
    	public static final int space_tune_one=0x7f080451;
    	public static final int space_tune_selected=0x7f080452;
    	public static final int space_tune_three=0x7f080453;
    	public static final int space_tune_two=0x7f080454;
    	public static final int space_turn_off_display_off=0x7f080455;
    	public static final int space_turn_off_display_on=0x7f080456;
    	public static final int space_tv_default=0x7f080457;
    	public static final int space_tv_lrc_default=0x7f080458;
    	public static final int standard_left_circle=0x7f080459;
    	public static final int standard_middle_line=0x7f08045a;
    	public static final int standard_right_circle=0x7f08045b;
    	public static final int standard_score_cursor_bg=0x7f08045c;
    	public static final int standard_score_point=0x7f08045d;
    	public static final int static_score_cursor_bg=0x7f08045e;
    	public static final int static_score_point=0x7f08045f;
    	public static final int tab_bottom_line_bg_shape=0x7f080460;
    	public static final int tab_btn_selector=0x7f080461;
    	public static final int tab_indicator_bg_seletor=0x7f080462;
    	public static final int tab_indicator_bg_shape=0x7f080463;
    	public static final int test_custom_background=0x7f080464;
    	public static final int theme_def_bg=0x7f080465;
    	public static final int theme_pop_view_bg=0x7f080466;
    	public static final int third_app_a40_default=0x7f080467;
    	public static final int third_app_default=0x7f080468;
    	public static final int third_app_init=0x7f080469;
    	public static final int third_app_setting=0x7f08046a;
    	public static final int third_app_setting_a40=0x7f08046b;
    	public static final int third_app_zhuanbo=0x7f08046c;
    	public static final int third_app_zhuanbo_a40=0x7f08046d;
    	public static final int third_loading=0x7f08046e;
    	public static final int title_back_icon=0x7f08046f;
    	public static final int tooltip_frame_dark=0x7f080470;
    	public static final int tooltip_frame_light=0x7f080471;
    	public static final int top_main_search_icon=0x7f080472;
    	public static final int top_main_search_normal=0x7f080473;
    	public static final int top_main_search_pressed=0x7f080474;
    	public static final int top_main_search_selector=0x7f080475;
    	public static final int top_qrcode_icon=0x7f080476;
    	public static final int top_search_icon=0x7f080477;
    	public static final int top_server_icon=0x7f080478;
    	public static final int tv_score_game_fail_bg=0x7f080479;
    	public static final int tv_score_game_success_bg=0x7f08047a;
    	public static final int ui_component_content_background=0x7f08047b;
    	public static final int ui_component_icon1=0x7f08047c;
    	public static final int ui_component_level_background=0x7f08047d;
    	public static final int update_point=0x7f08047e;
    	public static final int user_song_head_bg=0x7f08047f;
    	public static final int user_song_head_default=0x7f080480;
    	public static final int vietnam_icon=0x7f080481;
    	public static final int vip_head_bg=0x7f080482;
    	public static final int volume_big_thumb=0x7f080483;
    	public static final int volume_big_thumb_img=0x7f080484;
    	public static final int volume_dialog_bg=0x7f080485;
    	public static final int volume_progressbar_big_drawable=0x7f080486;
    	public static final int volume_progressbar_drawable=0x7f080487;
    	public static final int volume_small_thumb_img=0x7f080488;
    	public static final int volume_thumb=0x7f080489;
    	public static final int wifi_pop_bg_shape=0x7f08048a;
    	public static final int wifi_pop_triangle_up_shape=0x7f08048b;
    	public static final int xiao_ai_alert_light_bg=0x7f08048c;
    	public static final int xiao_ai_h=0x7f08048d;
    	public static final int xiao_ai_loading=0x7f08048e;
    	public static final int xiao_ai_loading_silent=0x7f08048f;
    	public static final int xiao_ai_radio=0x7f080490;
    	public static final int xiao_ai_silent=0x7f080491;
    	public static final int xiao_ai_skill_blue_selector=0x7f080492;
    	public static final int xiao_ai_skill_green_selector=0x7f080493;
    	public static final int xiao_ai_skill_red_selector=0x7f080494;
    	public static final int xiao_ai_skill_yellow_selector=0x7f080495;
    	/**
    	 * This is the last entry: 0x0496 = 1174. From 0x0007 to 0x0496 there are 1168 entries, one for
    	 * each field here, with no gaps and names in ASCII order (for example, '_' sorts before
    	 * letters, so float_vol_... comes before floatball). Adding or removing a drawable therefore
    	 * moves the ID of every name after it. Don't store these numbers anywhere that must stay valid
    	 * across builds.
    	 */
    	public static final int xiao_ai_wake_icon=0x7f080496;
    }

    /**
     * Holds the integer IDs of the app's string resources. Each field names one entry, and its value
     * is what calls such as Resources.getString take. Every field is a static final int with a
     * constant value, so Java copies the number into each class that reads it at compile time.
     * Changing a number here without recompiling those readers leaves them using the old ID. The
     * values must also match the resource table packaged with the app. An ID with no matching entry
     * makes a lookup throw Resources.NotFoundException, so the numbers are not edited one by one.
     */
    public static final class string {
        /**
         * IDs follow Android's 0xPPTTEEEE layout. 0x7f is the package byte, 0x0f is the type byte
         * shared by every field here, and the low 16 bits are the entry index. This field has index 0,
         * and each following line adds exactly one, with no gaps and no repeats. So index = value -
         * 0x7f0f0000; for example, app_name at 0x7f0f0023 is entry 35. Names are ordered by plain
         * character code, which is why this uppercase name sits before a_cache. The top byte 0x7f is
         * below 0x80, so every value is a positive int, and none equals 0, which Android reserves for
         * "no resource". A raw number saved outside this table only keeps its meaning while the table
         * stays exactly as it is; the field name is the stable key.
         */
        public static final int M=0x7f0f0000;
        public static final int a_cache=0x7f0f0001;
        public static final int abc_action_bar_home_description=0x7f0f0002;
        public static final int abc_action_bar_up_description=0x7f0f0003;
        public static final int abc_action_menu_overflow_description=0x7f0f0004;
        public static final int abc_action_mode_done=0x7f0f0005;
        public static final int abc_activity_chooser_view_see_all=0x7f0f0006;
        public static final int abc_activitychooserview_choose_application=0x7f0f0007;
        public static final int abc_capital_off=0x7f0f0008;
        public static final int abc_capital_on=0x7f0f0009;
        public static final int abc_menu_alt_shortcut_label=0x7f0f000a;
        public static final int abc_menu_ctrl_shortcut_label=0x7f0f000b;
        public static final int abc_menu_delete_shortcut_label=0x7f0f000c;
        public static final int abc_menu_enter_shortcut_label=0x7f0f000d;
        public static final int abc_menu_function_shortcut_label=0x7f0f000e;
        public static final int abc_menu_meta_shortcut_label=0x7f0f000f;
        public static final int abc_menu_shift_shortcut_label=0x7f0f0010;
        public static final int abc_menu_space_shortcut_label=0x7f0f0011;
        public static final int abc_menu_sym_shortcut_label=0x7f0f0012;
        public static final int abc_prepend_shortcut_label=0x7f0f0013;
        public static final int abc_search_hint=0x7f0f0014;
        public static final int abc_searchview_description_clear=0x7f0f0015;
        public static final int abc_searchview_description_query=0x7f0f0016;
        public static final int abc_searchview_description_search=0x7f0f0017;
        public static final int abc_searchview_description_submit=0x7f0f0018;
        public static final int abc_searchview_description_voice=0x7f0f0019;
        public static final int abc_shareactionprovider_share_with=0x7f0f001a;
        public static final int abc_shareactionprovider_share_with_application=0x7f0f001b;
        public static final int abc_toolbar_collapse_description=0x7f0f001c;
        public static final int all_app=0x7f0f001d;
        public static final int all_song_text=0x7f0f001e;
        public static final int app_broadcast=0x7f0f001f;
        public static final int app_downing=0x7f0f0020;
        public static final int app_install=0x7f0f0021;
        public static final int app_installing=0x7f0f0022;
        public static final int app_name=0x7f0f0023;
        public static final int app_name_test=0x7f0f0024;
        public static final int app_open=0x7f0f0025;
        public static final int app_pause=0x7f0f0026;
        public static final int app_setting=0x7f0f0027;
        public static final int app_setting_ai=0x7f0f0028;
        public static final int app_setting_ai_start=0x7f0f0029;
        public static final int app_setting_manager=0x7f0f002a;
        public static final int app_setting_pwd_hint=0x7f0f002b;
        public static final int app_setting_score=0x7f0f002c;
        public static final int app_setting_score_hint=0x7f0f002d;
        public static final int app_setting_screen=0x7f0f002e;
        public static final int app_setting_screen_start=0x7f0f002f;
        public static final int app_setting_thunder=0x7f0f0030;
        public static final int app_setting_upgrade=0x7f0f0031;
        public static final int app_setting_upgrade_start=0x7f0f0032;
        public static final int app_setting_wifi=0x7f0f0033;
        public static final int app_setting_wifi_name=0x7f0f0034;
        public static final int app_setting_wifi_pwd=0x7f0f0035;
        public static final int app_size=0x7f0f0036;
        public static final int app_uninstall=0x7f0f0037;
        public static final int app_version=0x7f0f0038;
        public static final int appbar_scrolling_view_behavior=0x7f0f0039;
        public static final int atmosphere_barrage=0x7f0f003a;
        public static final int atmosphere_barrage_hint=0x7f0f003b;
        public static final int atmosphere_emoji_hint=0x7f0f003c;
        public static final int atmosphere_emoticon=0x7f0f003d;
        public static final int atmosphere_intelligent_light=0x7f0f003e;
        public static final int atmosphere_light=0x7f0f003f;
        /**
         * This group does not share one stem. The title is bind_system_error_, the message is
         * bind_system_service_error_, and the button is bind_systemerror_. Swapping suffixes on any
         * one of them will not find the other two. Taken together they also sort as title, message,
         * button, not in the usual msg, button, title order.
         */
        public static final int bind_system_error_title=0x7f0f0040;
        public static final int bind_system_service_error_msg=0x7f0f0041;
        public static final int bind_systemerror_positiveButtonContent=0x7f0f0042;
        /**
         * This group also varies by part. The button and title use bind_thunder_system_error_, but the
         * message uses bind_thunder_system_service_error_. The button and title are adjacent, and the
         * message follows them.
         */
        public static final int bind_thunder_system_error_positiveButtonContent=0x7f0f0043;
        public static final int bind_thunder_system_error_title=0x7f0f0044;
        public static final int bind_thunder_system_service_error_msg=0x7f0f0045;
        public static final int birthday_party_alert_content=0x7f0f0046;
        public static final int birthday_party_content=0x7f0f0047;
        public static final int birthday_party_item_title=0x7f0f0048;
        public static final int birthday_party_start_success=0x7f0f0049;
        public static final int birthday_party_title=0x7f0f004a;
        public static final int birthday_resource_prepared=0x7f0f004b;
        public static final int birthday_theme_content=0x7f0f004c;
        public static final int birthday_title=0x7f0f004d;
        public static final int bit_rate=0x7f0f004e;
        public static final int bottom_sheet_behavior=0x7f0f004f;
        public static final int bottomsheet_action_expand_halfway=0x7f0f0050;
        public static final int broadcast_fragment_promptly=0x7f0f0051;
        public static final int broadcast_fragment_promptly_exit=0x7f0f0052;
        public static final int broadcast_fragment_promptly_hint_tv=0x7f0f0053;
        public static final int broadcast_fragment_title=0x7f0f0054;
        public static final int brvah_load_complete=0x7f0f0055;
        public static final int brvah_load_end=0x7f0f0056;
        public static final int brvah_load_failed=0x7f0f0057;
        public static final int brvah_loading=0x7f0f0058;
        public static final int call_fail=0x7f0f0059;
        public static final int call_fail_erp_ip_error=0x7f0f005a;
        public static final int call_fail_no_response=0x7f0f005b;
        public static final int call_failed=0x7f0f005c;
        public static final int call_quiet_text=0x7f0f005d;
        public static final int call_success=0x7f0f005e;
        public static final int call_waiter_in_pelvivex=0x7f0f005f;
        /**
         * Each name has its own ID, even where the names suggest the same wording, such as cancel,
         * mtrl_picker_cancel, strNetworkTipsCancelBtn and strUpgradeDialogCancelBtn. Comparing IDs can
         * tell two entries apart, but it cannot show whether their texts match.
         */
        public static final int cancel=0x7f0f0060;
        public static final int cancel_failed=0x7f0f0061;
        public static final int cancel_success=0x7f0f0062;
        public static final int change_song_quiet_text=0x7f0f0063;
        public static final int character_counter_content_description=0x7f0f0064;
        public static final int character_counter_overflowed_content_description=0x7f0f0065;
        public static final int character_counter_pattern=0x7f0f0066;
        public static final int check_upgrade=0x7f0f0067;
        public static final int chip_text=0x7f0f0068;
        public static final int choice_birthday_theme=0x7f0f0069;
        public static final int choice_propose_theme=0x7f0f006a;
        public static final int clear_text_end_icon_content_description=0x7f0f006b;
        public static final int close_display_show=0x7f0f006c;
        public static final int common_error_title=0x7f0f006d;
        public static final int control_bar_accom=0x7f0f006e;
        public static final int control_bar_accompany=0x7f0f006f;
        public static final int control_bar_air=0x7f0f0070;
        public static final int control_bar_call=0x7f0f0071;
        public static final int control_bar_cancel_screen=0x7f0f0072;
        public static final int control_bar_control=0x7f0f0073;
        public static final int control_bar_cut_song=0x7f0f0074;
        public static final int control_bar_drink=0x7f0f0075;
        public static final int control_bar_light=0x7f0f0076;
        public static final int control_bar_mic_vol=0x7f0f0077;
        public static final int control_bar_music_vol=0x7f0f0078;
        public static final int control_bar_mute=0x7f0f0079;
        public static final int control_bar_orig=0x7f0f007a;
        public static final int control_bar_pause=0x7f0f007b;
        public static final int control_bar_play=0x7f0f007c;
        public static final int control_bar_play_back=0x7f0f007d;
        public static final int control_bar_replay=0x7f0f007e;
        public static final int control_bar_screen=0x7f0f007f;
        public static final int control_bar_selected=0x7f0f0080;
        public static final int control_bar_service=0x7f0f0081;
        public static final int control_bar_space=0x7f0f0082;
        public static final int control_bar_volume=0x7f0f0083;
        public static final int control_call_cancel=0x7f0f0084;
        public static final int control_call_device=0x7f0f0085;
        public static final int control_call_fork=0x7f0f0086;
        public static final int control_call_ing=0x7f0f0087;
        public static final int control_call_order=0x7f0f0088;
        public static final int control_call_service=0x7f0f0089;
        public static final int control_guide=0x7f0f008a;
        public static final int control_high=0x7f0f008b;
        public static final int control_hook=0x7f0f008c;
        public static final int control_record=0x7f0f008d;
        public static final int control_score=0x7f0f008e;
        public static final int control_transliteration=0x7f0f008f;
        /**
         * Most error dialogs use three entries with one stem: _msg, _positiveButtonContent and _title.
         * Sorting puts them next to each other in that order, so here the message is 0x7f0f0090, the
         * button 0x7f0f0091 and the title 0x7f0f0092. Code that builds one name from another by
         * swapping the suffix only works where all three share the exact same stem.
         */
        public static final int days_invalid_info_error_msg=0x7f0f0090;
        public static final int days_invalid_info_error_positiveButtonContent=0x7f0f0091;
        public static final int days_invalid_info_error_title=0x7f0f0092;
        /**
         * default_error_msg has no title or button of its own, and neither has
         * general_setting_error_msg. Any dialog using one of them needs its title and button text from
         * another entry.
         */
        public static final int default_error_msg=0x7f0f0093;
        public static final int dhcp_error_msg=0x7f0f0094;
        public static final int dhcp_error_positiveButtonContent=0x7f0f0095;
        public static final int dhcp_error_title=0x7f0f0096;
        public static final int direct_start=0x7f0f0097;
        public static final int dog_is_not_exist_info_error_msg=0x7f0f0098;
        public static final int dog_is_not_exist_info_error_positiveButtonContent=0x7f0f0099;
        public static final int dog_is_not_exist_info_error_title=0x7f0f009a;
        /**
         * The button uses the stem dog_network_error_, while the message and title use
         * dog_network_info_error_. Because of that, the button sorts first and gets the lowest ID of
         * the three (0x7f0f009b), ahead of the message (0x7f0f009c) and title (0x7f0f009d).
         */
        public static final int dog_network_error_positiveButtonContent=0x7f0f009b;
        public static final int dog_network_info_error_msg=0x7f0f009c;
        public static final int dog_network_info_error_title=0x7f0f009d;
        public static final int doginfo_invalid_info_error_msg=0x7f0f009e;
        public static final int doginfo_invalid_info_error_positiveButtonContent=0x7f0f009f;
        public static final int doginfo_invalid_info_error_title=0x7f0f00a0;
        public static final int edit_input_theme_name=0x7f0f00a1;
        public static final int electronic_party_content=0x7f0f00a2;
        public static final int electronic_party_item_title=0x7f0f00a3;
        public static final int electronic_title=0x7f0f00a4;
        public static final int end_birthday_party_content=0x7f0f00a5;
        public static final int end_party_theme_text=0x7f0f00a6;
        public static final int end_propose_party_content=0x7f0f00a7;
        public static final int enter_party=0x7f0f00a8;
        public static final int erp_call_cancel=0x7f0f00a9;
        public static final int error_code_txt=0x7f0f00aa;
        public static final int error_icon_content_description=0x7f0f00ab;
        public static final int error_username_info_error_msg=0x7f0f00ac;
        public static final int error_username_info_error_positiveButtonContent=0x7f0f00ad;
        public static final int error_username_info_error_title=0x7f0f00ae;
        public static final int exit_electronic_model_content=0x7f0f00af;
        public static final int exit_quiet_model_content=0x7f0f00b0;
        public static final int exposed_dropdown_menu_content_description=0x7f0f00b1;
        public static final int fab_transformation_scrim_behavior=0x7f0f00b2;
        public static final int fab_transformation_sheet_behavior=0x7f0f00b3;
        public static final int feature_not_open=0x7f0f00b4;
        public static final int fen=0x7f0f00b5;
        public static final int follow_box_feature_tip=0x7f0f00b6;
        public static final int fps=0x7f0f00b7;
        public static final int game_alert_exit_app=0x7f0f00b8;
        public static final int game_app_not_installed=0x7f0f00b9;
        public static final int game_back=0x7f0f00ba;
        public static final int game_exit_app=0x7f0f00bb;
        public static final int game_menu_control=0x7f0f00bc;
        public static final int game_menu_original_voc=0x7f0f00bd;
        public static final int general_setting_error_msg=0x7f0f00be;
        public static final int get_alloc_mem_info_error_msg=0x7f0f00bf;
        public static final int get_alloc_mem_info_error_positiveButtonContent=0x7f0f00c0;
        public static final int get_alloc_mem_info_error_title=0x7f0f00c1;
        public static final int get_box_ip_failed=0x7f0f00c2;
        public static final int get_call_data_fail=0x7f0f00c3;
        public static final int get_call_type_data_fail=0x7f0f00c4;
        public static final int get_dog_info_error_msg=0x7f0f00c5;
        public static final int get_dog_info_error_positiveButtonContent=0x7f0f00c6;
        public static final int get_dog_info_error_title=0x7f0f00c7;
        public static final int get_license_info_error_msg=0x7f0f00c8;
        public static final int get_license_info_error_positiveButtonContent=0x7f0f00c9;
        public static final int get_license_info_error_title=0x7f0f00ca;
        public static final int get_license_invalid_info_error_msg=0x7f0f00cb;
        public static final int get_license_invalid_info_error_positiveButtonContent=0x7f0f00cc;
        public static final int get_license_invalid_info_error_title=0x7f0f00cd;
        public static final int get_over_concurrentuser_info_error_msg=0x7f0f00ce;
        public static final int get_over_concurrentuser_info_error_positiveButtonContent=0x7f0f00cf;
        public static final int get_over_concurrentuser_info_error_title=0x7f0f00d0;
        public static final int get_put_stbinfolist_info_error_msg=0x7f0f00d1;
        public static final int get_put_stbinfolist_info_error_positiveButtonContent=0x7f0f00d2;
        public static final int get_put_stbinfolist_info_error_title=0x7f0f00d3;
        public static final int get_server_dhcp_ip_failed=0x7f0f00d4;
        public static final int get_stbinfolist_info_error_msg=0x7f0f00d5;
        public static final int get_stbinfolist_info_error_positiveButtonContent=0x7f0f00d6;
        public static final int get_stbinfolist_info_error_title=0x7f0f00d7;
        /**
         * Same split as the dog_network entries. The button has _error_ where the message and title
         * have _info_error_, so the button again sorts first at 0x7f0f00d8.
         */
        public static final int heartbeat_socket_openfailed_error_positiveButtonContent=0x7f0f00d8;
        public static final int heartbeat_socket_openfailed_info_error_msg=0x7f0f00d9;
        public static final int heartbeat_socket_openfailed_info_error_title=0x7f0f00da;
        public static final int hide_bottom_view_on_scroll_behavior=0x7f0f00db;
        /**
         * Digits sort before letters ('9' is 0x39, 'a' is 0x61). So home_90_popular is the first home_
         * entry, ahead of home_a40_90_popular and the rest of the home_ names.
         */
        public static final int home_90_popular=0x7f0f00dc;
        public static final int home_a40_90_popular=0x7f0f00dd;
        public static final int home_ai_info=0x7f0f00de;
        public static final int home_all_app=0x7f0f00df;
        public static final int home_all_song_list=0x7f0f00e0;
        public static final int home_app_setting_page=0x7f0f00e1;
        public static final int home_bind_room_title=0x7f0f00e2;
        public static final int home_broadcast=0x7f0f00e3;
        public static final int home_de_song=0x7f0f00e4;
        public static final int home_full_screen_mv=0x7f0f00e5;
        public static final int home_idol_drama_series=0x7f0f00e6;
        public static final int home_incorrect_password=0x7f0f00e7;
        public static final int home_love_duet=0x7f0f00e8;
        public static final int home_not_search_song=0x7f0f00e9;
        public static final int home_party=0x7f0f00ea;
        public static final int home_rank=0x7f0f00eb;
        public static final int home_rebind_pop_alert_text=0x7f0f00ec;
        public static final int home_room_info=0x7f0f00ed;
        public static final int home_room_name=0x7f0f00ee;
        public static final int home_search_only_song=0x7f0f00ef;
        public static final int home_service_not_config=0x7f0f00f0;
        public static final int home_singer=0x7f0f00f1;
        public static final int home_singer_side_all=0x7f0f00f2;
        public static final int home_singer_side_group=0x7f0f00f3;
        public static final int home_singer_side_hk=0x7f0f00f4;
        public static final int home_singer_side_jpn=0x7f0f00f5;
        public static final int home_singer_side_land=0x7f0f00f6;
        public static final int home_singer_side_man=0x7f0f00f7;
        public static final int home_singer_side_us=0x7f0f00f8;
        public static final int home_singer_side_woman=0x7f0f00f9;
        public static final int home_singer_title=0x7f0f00fa;
        public static final int home_song_name=0x7f0f00fb;
        public static final int home_sure_rebind_room=0x7f0f00fc;
        public static final int home_user_no_song_list=0x7f0f00fd;
        public static final int home_user_singed_song=0x7f0f00fe;
        public static final int home_xiao_ai_hello_alert=0x7f0f00ff;
        public static final int home_xiao_ai_skill_alert_text=0x7f0f0100;
        public static final int home_youtube=0x7f0f0101;
        public static final int hour=0x7f0f0102;
        public static final int icon_content_description=0x7f0f0103;
        public static final int init_action_copy=0x7f0f0104;
        public static final int init_action_file_fail=0x7f0f0105;
        public static final int init_action_osd_copy_sdcard=0x7f0f0106;
        public static final int init_action_unzip=0x7f0f0107;
        public static final int init_completed=0x7f0f0108;
        public static final int init_default_config_success=0x7f0f0109;
        public static final int init_default_config_title=0x7f0f010a;
        public static final int init_fire_emergency=0x7f0f010b;
        public static final int init_fire_emergency_no_fire=0x7f0f010c;
        public static final int init_home_page=0x7f0f010d;
        public static final int init_home_page_exception=0x7f0f010e;
        public static final int init_home_page_failed=0x7f0f010f;
        public static final int init_home_page_successful=0x7f0f0110;
        public static final int init_load_get_dhcp_server_success=0x7f0f0111;
        public static final int init_load_get_server_info_success=0x7f0f0112;
        public static final int init_load_home_page_fail=0x7f0f0113;
        public static final int init_load_home_page_finish=0x7f0f0114;
        public static final int init_load_home_page_start=0x7f0f0115;
        public static final int init_load_local_mac_address_fail=0x7f0f0116;
        public static final int init_load_okhttp_net_fail=0x7f0f0117;
        public static final int init_load_read_book_fail=0x7f0f0118;
        public static final int init_load_read_book_finish=0x7f0f0119;
        public static final int init_load_thunder_ndk_fail=0x7f0f011a;
        public static final int init_load_thunder_ndk_success=0x7f0f011b;
        public static final int init_preload_bind_system_setting_service_fail=0x7f0f011c;
        public static final int init_preload_bind_system_setting_service_success=0x7f0f011d;
        public static final int init_preload_bind_upgrade_service_fail=0x7f0f011e;
        public static final int init_preload_bind_upgrade_service_success=0x7f0f011f;
        public static final int init_preload_copy_to_sd=0x7f0f0120;
        public static final int init_preload_copy_to_sd_success=0x7f0f0121;
        public static final int init_preload_resource=0x7f0f0122;
        public static final int init_preload_resource_fail=0x7f0f0123;
        public static final int init_preload_resource_sucess=0x7f0f0124;
        public static final int init_py_dict_success=0x7f0f0125;
        public static final int init_py_dict_title=0x7f0f0126;
        public static final int init_retry_time=0x7f0f0127;
        public static final int init_retry_time_out=0x7f0f0128;
        public static final int init_scan_code=0x7f0f0129;
        public static final int init_service_player=0x7f0f012a;
        public static final int init_service_player_successful=0x7f0f012b;
        public static final int init_tdconfig=0x7f0f012c;
        public static final int init_tdconfig_get_server_list_fail=0x7f0f012d;
        public static final int init_tdconfig_get_soft_dog_fail=0x7f0f012e;
        public static final int init_tdconfig_get_soft_dog_success=0x7f0f012f;
        public static final int init_tdconfig_server_ip_success=0x7f0f0130;
        public static final int init_tdconfig_success=0x7f0f0131;
        public static final int is_back=0x7f0f0132;
        public static final int item_view_role_description=0x7f0f0133;
        public static final int kefu=0x7f0f0134;
        public static final int key_keyboard=0x7f0f0135;
        public static final int key_number=0x7f0f0136;
        public static final int key_search=0x7f0f0137;
        public static final int key_space=0x7f0f0138;
        public static final int keyboard_confirm=0x7f0f0139;
        public static final int keyboard_english=0x7f0f013a;
        public static final int keyboard_hand=0x7f0f013b;
        public static final int keyboard_initials=0x7f0f013c;
        public static final int keyboard_japan=0x7f0f013d;
        public static final int keyboard_korea=0x7f0f013e;
        public static final int keyboard_letter=0x7f0f013f;
        public static final int keyboard_phone=0x7f0f0140;
        public static final int keyboard_pinyin=0x7f0f0141;
        public static final int keyboard_search_no_context=0x7f0f0142;
        public static final int keyboard_segmentation=0x7f0f0143;
        public static final int keyboard_str_soft_keyboard_confirm=0x7f0f0144;
        public static final int keyboard_str_soft_keyboard_space=0x7f0f0145;
        public static final int language_select=0x7f0f0146;
        public static final int launcher_system_backing=0x7f0f0147;
        public static final int layout_soft_keyboard_9_grid=0x7f0f0148;
        public static final int layout_soft_keyboard_complete=0x7f0f0149;
        public static final int layout_soft_keyboard_english=0x7f0f014a;
        public static final int layout_soft_keyboard_hand=0x7f0f014b;
        public static final int light_model=0x7f0f014c;
        public static final int load_cost=0x7f0f014d;
        public static final int logo=0x7f0f014e;
        /**
         * Here the message and title carry _error_, but the button is
         * lookup_ktvmapping_positiveButtonContent with no _error_ part. Appending the button suffix to
         * the message's stem names an entry that does not exist.
         */
        public static final int lookup_ktvmapping_error_msg=0x7f0f014f;
        public static final int lookup_ktvmapping_error_title=0x7f0f0150;
        public static final int lookup_ktvmapping_positiveButtonContent=0x7f0f0151;
        public static final int main_contact_thunder_stone_title_one=0x7f0f0152;
        public static final int main_contact_thunder_stone_title_two=0x7f0f0153;
        /**
         * Same split as heartbeat_socket_openfailed. The button is
         * mainbox_not_open_error_positiveButtonContent, while the message and title use
         * mainbox_not_open_info_error_. The button takes the first ID of the three.
         */
        public static final int mainbox_not_open_error_positiveButtonContent=0x7f0f0154;
        public static final int mainbox_not_open_info_error_msg=0x7f0f0155;
        public static final int mainbox_not_open_info_error_title=0x7f0f0156;
        public static final int maohao=0x7f0f0157;
        public static final int market_service=0x7f0f0158;
        public static final int material_clock_display_divider=0x7f0f0159;
        public static final int material_clock_toggle_content_description=0x7f0f015a;
        public static final int material_hour_selection=0x7f0f015b;
        public static final int material_hour_suffix=0x7f0f015c;
        public static final int material_minute_selection=0x7f0f015d;
        public static final int material_minute_suffix=0x7f0f015e;
        public static final int material_slider_range_end=0x7f0f015f;
        public static final int material_slider_range_start=0x7f0f0160;
        public static final int material_timepicker_am=0x7f0f0161;
        public static final int material_timepicker_clock_mode_description=0x7f0f0162;
        public static final int material_timepicker_hour=0x7f0f0163;
        public static final int material_timepicker_minute=0x7f0f0164;
        public static final int material_timepicker_pm=0x7f0f0165;
        public static final int material_timepicker_select_time=0x7f0f0166;
        public static final int material_timepicker_text_input_mode_description=0x7f0f0167;
        public static final int microphone=0x7f0f0168;
        public static final int minute=0x7f0f0169;
        public static final int mtrl_badge_numberless_content_description=0x7f0f016a;
        public static final int mtrl_chip_close_icon_content_description=0x7f0f016b;
        public static final int mtrl_exceed_max_badge_number_content_description=0x7f0f016c;
        public static final int mtrl_exceed_max_badge_number_suffix=0x7f0f016d;
        public static final int mtrl_picker_a11y_next_month=0x7f0f016e;
        public static final int mtrl_picker_a11y_prev_month=0x7f0f016f;
        public static final int mtrl_picker_announce_current_selection=0x7f0f0170;
        public static final int mtrl_picker_cancel=0x7f0f0171;
        public static final int mtrl_picker_confirm=0x7f0f0172;
        public static final int mtrl_picker_date_header_selected=0x7f0f0173;
        public static final int mtrl_picker_date_header_title=0x7f0f0174;
        public static final int mtrl_picker_date_header_unselected=0x7f0f0175;
        public static final int mtrl_picker_day_of_week_column_header=0x7f0f0176;
        public static final int mtrl_picker_invalid_format=0x7f0f0177;
        public static final int mtrl_picker_invalid_format_example=0x7f0f0178;
        public static final int mtrl_picker_invalid_format_use=0x7f0f0179;
        public static final int mtrl_picker_invalid_range=0x7f0f017a;
        public static final int mtrl_picker_navigate_to_year_description=0x7f0f017b;
        public static final int mtrl_picker_out_of_range=0x7f0f017c;
        public static final int mtrl_picker_range_header_only_end_selected=0x7f0f017d;
        public static final int mtrl_picker_range_header_only_start_selected=0x7f0f017e;
        public static final int mtrl_picker_range_header_selected=0x7f0f017f;
        public static final int mtrl_picker_range_header_title=0x7f0f0180;
        public static final int mtrl_picker_range_header_unselected=0x7f0f0181;
        public static final int mtrl_picker_save=0x7f0f0182;
        public static final int mtrl_picker_text_input_date_hint=0x7f0f0183;
        public static final int mtrl_picker_text_input_date_range_end_hint=0x7f0f0184;
        public static final int mtrl_picker_text_input_date_range_start_hint=0x7f0f0185;
        public static final int mtrl_picker_text_input_day_abbr=0x7f0f0186;
        public static final int mtrl_picker_text_input_month_abbr=0x7f0f0187;
        public static final int mtrl_picker_text_input_year_abbr=0x7f0f0188;
        public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f0f0189;
        public static final int mtrl_picker_toggle_to_day_selection=0x7f0f018a;
        public static final int mtrl_picker_toggle_to_text_input_mode=0x7f0f018b;
        public static final int mtrl_picker_toggle_to_year_selection=0x7f0f018c;
        public static final int music=0x7f0f018d;
        public static final int no_add_song=0x7f0f018e;
        public static final int no_data=0x7f0f018f;
        /**
         * Same shape as lookup_ktvmapping. The message and title use no_dhcp_serverip_error_, and the
         * button drops the _error_ part.
         */
        public static final int no_dhcp_serverip_error_msg=0x7f0f0190;
        public static final int no_dhcp_serverip_error_title=0x7f0f0191;
        public static final int no_dhcp_serverip_positiveButtonContent=0x7f0f0192;
        public static final int no_song_quickly_order_song=0x7f0f0193;
        /**
         * Same shape as lookup_ktvmapping. The message and title use no_stb_config_file_error_, and
         * the button is no_stb_config_file_positiveButtonContent.
         */
        public static final int no_stb_config_file_error_msg=0x7f0f0194;
        public static final int no_stb_config_file_error_title=0x7f0f0195;
        public static final int no_stb_config_file_positiveButtonContent=0x7f0f0196;
        public static final int not_config_call_feature=0x7f0f0197;
        public static final int not_open_room=0x7f0f0198;
        public static final int order_song_not_open_room_alert=0x7f0f0199;
        public static final int other_version=0x7f0f019a;
        public static final int over_time_info_error_msg=0x7f0f019b;
        public static final int over_time_info_error_positiveButtonContent=0x7f0f019c;
        public static final int over_time_info_error_title=0x7f0f019d;
        public static final int pad_qr_code_alert=0x7f0f019e;
        public static final int party=0x7f0f019f;
        public static final int party_are_you_sure_open=0x7f0f01a0;
        public static final int party_elect_party_resource_prepareing=0x7f0f01a1;
        public static final int party_no_results_found=0x7f0f01a2;
        public static final int party_start_edm_party_alert=0x7f0f01a3;
        public static final int password_invalid_info_error_msg=0x7f0f01a4;
        public static final int password_invalid_info_error_positiveButtonContent=0x7f0f01a5;
        public static final int password_invalid_info_error_title=0x7f0f01a6;
        public static final int password_toggle_content_description=0x7f0f01a7;
        public static final int path_password_eye=0x7f0f01a8;
        public static final int path_password_eye_mask_strike_through=0x7f0f01a9;
        public static final int path_password_eye_mask_visible=0x7f0f01aa;
        public static final int path_password_strike_through=0x7f0f01ab;
        public static final int phone_click_song=0x7f0f01ac;
        public static final int phone_scan_qrcode=0x7f0f01ad;
        public static final int please_open_room=0x7f0f01ae;
        public static final int popup_know=0x7f0f01af;
        public static final int propose_party_alert_content=0x7f0f01b0;
        public static final int propose_party_content=0x7f0f01b1;
        public static final int propose_party_item_title=0x7f0f01b2;
        public static final int propose_party_start_success=0x7f0f01b3;
        public static final int propose_party_title=0x7f0f01b4;
        public static final int propose_resource_prepared=0x7f0f01b5;
        public static final int propose_theme_content=0x7f0f01b6;
        public static final int propose_title=0x7f0f01b7;
        public static final int quiet_bar_party_alert_content=0x7f0f01b8;
        public static final int quiet_party_content=0x7f0f01b9;
        public static final int quiet_party_item_title=0x7f0f01ba;
        public static final int quiet_random_text=0x7f0f01bb;
        public static final int rank_type_title=0x7f0f01bc;
        public static final int re_again_click_back_exit=0x7f0f01bd;
        public static final int receive_enter_control_serial_warning=0x7f0f01be;
        public static final int restart_positiveButtonContent=0x7f0f01bf;
        public static final int restart_select_theme_text=0x7f0f01c0;
        public static final int rom_bind=0x7f0f01c1;
        public static final int scankit_confirm=0x7f0f01c2;
        public static final int scankit_light=0x7f0f01c3;
        public static final int scankit_light_off=0x7f0f01c4;
        public static final int scankit_no_code_tip=0x7f0f01c5;
        public static final int scankit_scan_tip=0x7f0f01c6;
        public static final int scankit_talkback_back=0x7f0f01c7;
        public static final int scankit_talkback_photo=0x7f0f01c8;
        public static final int scankit_title=0x7f0f01c9;
        public static final int scankit_title_all=0x7f0f01ca;
        public static final int scankit_title_all_level_two=0x7f0f01cb;
        public static final int scankit_title_qr=0x7f0f01cc;
        public static final int scankit_title_qr_level_two=0x7f0f01cd;
        public static final int score_result_no_next_song=0x7f0f01ce;
        public static final int score_result_score_hint=0x7f0f01cf;
        public static final int score_result_score_hint_next=0x7f0f01d0;
        public static final int score_result_song_hint=0x7f0f01d1;
        public static final int score_result_total_score=0x7f0f01d2;
        public static final int search_album=0x7f0f01d3;
        public static final int search_birthday_party_search_alert=0x7f0f01d4;
        public static final int search_close=0x7f0f01d5;
        public static final int search_go_open=0x7f0f01d6;
        public static final int search_guess_change_song=0x7f0f01d7;
        public static final int search_guess_your_song=0x7f0f01d8;
        public static final int search_menu_title=0x7f0f01d9;
        public static final int search_more=0x7f0f01da;
        public static final int search_no_result=0x7f0f01db;
        public static final int search_propose_party_search_alert=0x7f0f01dc;
        public static final int search_signer=0x7f0f01dd;
        public static final int search_song=0x7f0f01de;
        public static final int search_song_request_feedback=0x7f0f01df;
        public static final int search_song_singer=0x7f0f01e0;
        public static final int second=0x7f0f01e1;
        public static final int seek_cost=0x7f0f01e2;
        public static final int seek_load_cost=0x7f0f01e3;
        public static final int select_dj_class=0x7f0f01e4;
        public static final int select_order_song_list_no_data=0x7f0f01e5;
        public static final int select_sang_song_list_no_data=0x7f0f01e6;
        public static final int select_song_mv=0x7f0f01e7;
        public static final int select_song_order=0x7f0f01e8;
        public static final int select_song_random=0x7f0f01e9;
        public static final int select_song_selected=0x7f0f01ea;
        public static final int select_song_singed=0x7f0f01eb;
        public static final int selected_song_delete=0x7f0f01ec;
        public static final int selected_song_order=0x7f0f01ed;
        public static final int selected_song_random=0x7f0f01ee;
        public static final int selected_song_sang=0x7f0f01ef;
        public static final int selected_song_top=0x7f0f01f0;
        public static final int server_expired_cloud_song_no_download=0x7f0f01f1;
        /**
         * This block covers two causes, socketerror and timeout, times three cases:
         * neither_dbass_or_license, nodbass and nolicense. Each pair gets a full msg, button and title
         * triple. Every name follows "serverinfo_" + cause + "_" + case + "_info_error_" + part. That
         * gives 2 x 3 x 3 = 18 consecutive IDs, from 0x7f0f01f2 to 0x7f0f0203. Cause and case sort in
         * the order listed above, so the socketerror triples come before all the timeout ones.
         */
        public static final int serverinfo_socketerror_neither_dbass_or_license_info_error_msg=0x7f0f01f2;
        public static final int serverinfo_socketerror_neither_dbass_or_license_info_error_positiveButtonContent=0x7f0f01f3;
        public static final int serverinfo_socketerror_neither_dbass_or_license_info_error_title=0x7f0f01f4;
        public static final int serverinfo_socketerror_nodbass_info_error_msg=0x7f0f01f5;
        public static final int serverinfo_socketerror_nodbass_info_error_positiveButtonContent=0x7f0f01f6;
        public static final int serverinfo_socketerror_nodbass_info_error_title=0x7f0f01f7;
        public static final int serverinfo_socketerror_nolicense_info_error_msg=0x7f0f01f8;
        public static final int serverinfo_socketerror_nolicense_info_error_positiveButtonContent=0x7f0f01f9;
        public static final int serverinfo_socketerror_nolicense_info_error_title=0x7f0f01fa;
        public static final int serverinfo_timeout_neither_dbass_or_license_info_error_msg=0x7f0f01fb;
        public static final int serverinfo_timeout_neither_dbass_or_license_info_error_positiveButtonContent=0x7f0f01fc;
        public static final int serverinfo_timeout_neither_dbass_or_license_info_error_title=0x7f0f01fd;
        public static final int serverinfo_timeout_nodbass_info_error_msg=0x7f0f01fe;
        public static final int serverinfo_timeout_nodbass_info_error_positiveButtonContent=0x7f0f01ff;
        public static final int serverinfo_timeout_nodbass_info_error_title=0x7f0f0200;
        public static final int serverinfo_timeout_nolicense_info_error_msg=0x7f0f0201;
        public static final int serverinfo_timeout_nolicense_info_error_positiveButtonContent=0x7f0f0202;
        public static final int serverinfo_timeout_nolicense_info_error_title=0x7f0f0203;
        public static final int serverip_code_txt=0x7f0f0204;
        public static final int shou=0x7f0f0205;
        public static final int show_info=0x7f0f0206;
        public static final int singer_mbfans=0x7f0f0207;
        public static final int singer_mbfans_popup_tips=0x7f0f0208;
        public static final int singer_mbfans_popup_title=0x7f0f0209;
        /**
         * The softdog_ messages stand alone, with no matching _title or _positiveButtonContent
         * entries. A lookup that derives a title or button name from one of these will find nothing.
         */
        public static final int softdog_connect_error_msg=0x7f0f020a;
        public static final int softdog_gettime_error_msg=0x7f0f020b;
        public static final int softdog_heartbeat_error_msg=0x7f0f020c;
        public static final int song_not_found_in_search=0x7f0f020d;
        public static final int song_type_title=0x7f0f020e;
        public static final int pelvivex_btn_add=0x7f0f020f;
        public static final int pelvivex_btn_minis=0x7f0f0210;
        public static final int pelvivex_food_back=0x7f0f0211;
        public static final int pelvivex_food_cart=0x7f0f0212;
        public static final int pelvivex_food_exit=0x7f0f0213;
        public static final int pelvivex_food_home=0x7f0f0214;
        public static final int pelvivex_food_imgmode=0x7f0f0215;
        public static final int pelvivex_food_search=0x7f0f0216;
        public static final int pelvivex_food_textmode=0x7f0f0217;
        public static final int pelvivex_food_typearrow=0x7f0f0218;
        public static final int pelvivex_icon_addzhitai=0x7f0f0219;
        public static final int pelvivex_icon_back=0x7f0f021a;
        public static final int pelvivex_icon_checkbox=0x7f0f021b;
        public static final int pelvivex_icon_checkboxchecked=0x7f0f021c;
        public static final int pelvivex_icon_down=0x7f0f021d;
        public static final int pelvivex_icon_keyboard=0x7f0f021e;
        public static final int pelvivex_icon_oneLevelFoodType=0x7f0f021f;
        public static final int pelvivex_icon_selected=0x7f0f0220;
        public static final int pelvivex_icon_shuxian=0x7f0f0221;
        public static final int pelvivex_icon_up=0x7f0f0222;
        public static final int pelvivex_icon_zan=0x7f0f0223;
        public static final int pelvivex_mima_clerkicon=0x7f0f0224;
        public static final int pelvivex_roombtn_close=0x7f0f0225;
        public static final int pelvivex_roombtn_roomqr=0x7f0f0226;
        public static final int pelvivex_roombtn_service=0x7f0f0227;
        public static final int pelvivex_roombtn_xiaofei=0x7f0f0228;
        public static final int pelvivex_scan=0x7f0f0229;
        public static final int space_air_condition=0x7f0f022a;
        public static final int space_air_condition_air=0x7f0f022b;
        public static final int space_air_condition_auto=0x7f0f022c;
        public static final int space_air_condition_change_air=0x7f0f022d;
        public static final int space_air_condition_change_air_close=0x7f0f022e;
        public static final int space_air_condition_change_air_open=0x7f0f022f;
        public static final int space_air_condition_cold=0x7f0f0230;
        public static final int space_air_condition_hot=0x7f0f0231;
        public static final int space_air_condition_off=0x7f0f0232;
        public static final int space_air_condition_on=0x7f0f0233;
        public static final int space_air_condition_wind=0x7f0f0234;
        public static final int space_effect=0x7f0f0235;
        public static final int space_light=0x7f0f0236;
        public static final int space_light_mode=0x7f0f0237;
        public static final int space_mv=0x7f0f0238;
        public static final int space_mv_mode=0x7f0f0239;
        public static final int space_tune=0x7f0f023a;
        public static final int space_turn_display=0x7f0f023b;
        public static final int start_birthday_model_content=0x7f0f023c;
        public static final int start_birthday_model_content_two=0x7f0f023d;
        public static final int start_birthday_model_title=0x7f0f023e;
        public static final int start_birthday_name=0x7f0f023f;
        public static final int start_party=0x7f0f0240;
        public static final int start_propose_model_content=0x7f0f0241;
        public static final int start_propose_model_content_two=0x7f0f0242;
        public static final int start_propose_model_title=0x7f0f0243;
        public static final int start_propose_name=0x7f0f0244;
        public static final int start_quiet_party_alert=0x7f0f0245;
        public static final int start_xiu_alert=0x7f0f0246;
        public static final int status_bar_notification_info_overflow=0x7f0f0247;
        public static final int stb_is_not_exist_info_error_msg=0x7f0f0248;
        public static final int stb_is_not_exist_info_error_positiveButtonContent=0x7f0f0249;
        public static final int stb_is_not_exist_info_error_title=0x7f0f024a;
        public static final int stbip_code_txt=0x7f0f024b;
        public static final int sterisk_symbol=0x7f0f024c;
        /**
         * These camelCase names sort by character code, not case-insensitively. 'N' (0x4E) and 'U'
         * (0x55) come before '_' (0x5F), so every str* name with an uppercase letter gets a lower ID
         * than str_soft_keyboard_search at 0x7f0f0265. A case-insensitive sort would put
         * str_soft_keyboard_search first. Code that assumes alphabetical order should use this byte
         * order.
         */
        public static final int strNetworkTipsCancelBtn=0x7f0f024d;
        public static final int strNetworkTipsConfirmBtn=0x7f0f024e;
        public static final int strNetworkTipsMessage=0x7f0f024f;
        public static final int strNetworkTipsTitle=0x7f0f0250;
        public static final int strNotificationClickToContinue=0x7f0f0251;
        public static final int strNotificationClickToInstall=0x7f0f0252;
        public static final int strNotificationClickToRetry=0x7f0f0253;
        public static final int strNotificationClickToView=0x7f0f0254;
        public static final int strNotificationDownloadError=0x7f0f0255;
        public static final int strNotificationDownloadSucc=0x7f0f0256;
        public static final int strNotificationDownloading=0x7f0f0257;
        public static final int strNotificationHaveNewVersion=0x7f0f0258;
        public static final int strToastCheckUpgradeError=0x7f0f0259;
        public static final int strToastCheckingUpgrade=0x7f0f025a;
        public static final int strToastYourAreTheLatestVersion=0x7f0f025b;
        public static final int strUpgradeDialogCancelBtn=0x7f0f025c;
        public static final int strUpgradeDialogContinueBtn=0x7f0f025d;
        public static final int strUpgradeDialogFeatureLabel=0x7f0f025e;
        public static final int strUpgradeDialogFileSizeLabel=0x7f0f025f;
        public static final int strUpgradeDialogInstallBtn=0x7f0f0260;
        public static final int strUpgradeDialogRetryBtn=0x7f0f0261;
        public static final int strUpgradeDialogUpdateTimeLabel=0x7f0f0262;
        public static final int strUpgradeDialogUpgradeBtn=0x7f0f0263;
        public static final int strUpgradeDialogVersionLabel=0x7f0f0264;
        public static final int str_soft_keyboard_search=0x7f0f0265;
        public static final int sure=0x7f0f0266;
        public static final int sure_exit_prompt=0x7f0f0267;
        public static final int tab_base_info_text=0x7f0f0268;
        public static final int tab_container_second_classification=0x7f0f0269;
        public static final int tab_container_second_european_american=0x7f0f026a;
        public static final int tab_container_second_hot_rank=0x7f0f026b;
        public static final int tab_container_second_japan_south_korea=0x7f0f026c;
        public static final int tab_container_second_jin_mai_bang=0x7f0f026d;
        public static final int tab_container_second_ktv_order_song=0x7f0f026e;
        public static final int tab_container_second_local_rank=0x7f0f026f;
        public static final int tab_container_second_love_song_sing=0x7f0f0270;
        public static final int tab_container_second_national_tide=0x7f0f0271;
        public static final int tab_container_second_new_songs=0x7f0f0272;
        public static final int tab_container_second_singer=0x7f0f0273;
        public static final int tab_container_second_song_name=0x7f0f0274;
        public static final int tab_container_second_tik_top_rank=0x7f0f0275;
        public static final int tab_net_check_text=0x7f0f0276;
        public static final int tab_system_set_text=0x7f0f0277;
        public static final int tab_upgrade_check_text=0x7f0f0278;
        public static final int tab_xiao_ai_check_text=0x7f0f0279;
        public static final int tcp_speed=0x7f0f027a;
        public static final int td_config_init_error=0x7f0f027b;
        public static final int theme_birthday_describe=0x7f0f027c;
        public static final int theme_propose_describe=0x7f0f027d;
        public static final int time_changed_info_error_msg=0x7f0f027e;
        public static final int time_changed_info_error_positiveButtonContent=0x7f0f027f;
        public static final int time_changed_info_error_title=0x7f0f0280;
        public static final int time_invalid_info_error_msg=0x7f0f0281;
        public static final int time_invalid_info_error_positiveButtonContent=0x7f0f0282;
        public static final int time_invalid_info_error_title=0x7f0f0283;
        public static final int title_back_tv=0x7f0f0284;
        public static final int top_phone_desc=0x7f0f0285;
        public static final int top_search_desc=0x7f0f0286;
        public static final int top_search_tips=0x7f0f0287;
        public static final int top_self_service_order_desc=0x7f0f0288;
        public static final int tv_entertainment=0x7f0f0289;
        public static final int tv_rebind_room=0x7f0f028a;
        public static final int tv_recommended=0x7f0f028b;
        public static final int tv_service=0x7f0f028c;
        public static final int tv_sing=0x7f0f028d;
        public static final int tv_sutra=0x7f0f028e;
        public static final int tv_update=0x7f0f028f;
        public static final int tv_update_desc=0x7f0f0290;
        public static final int tv_update_hint=0x7f0f0291;
        public static final int ui_component_app_name=0x7f0f0292;
        public static final int v_cache=0x7f0f0293;
        public static final int vdec=0x7f0f0294;
        public static final int vip_hint_one=0x7f0f0295;
        public static final int vip_hint_two=0x7f0f0296;
        public static final int vol_quiet_text=0x7f0f0297;
        public static final int wifi_name=0x7f0f0298;
        public static final int wifi_password=0x7f0f0299;
        public static final int xiaoai_seach_song_err=0x7f0f029a;
        public static final int xiaoai_speak_err=0x7f0f029b;
        /**
         * This is the last entry, at index 0x29c = 668. The table therefore holds 669 strings, indices
         * 0 through 668, and every valid value here lies between 0x7f0f0000 and 0x7f0f029c inclusive.
         */
        public static final int xiu_alert_title=0x7f0f029c;
    }

}
