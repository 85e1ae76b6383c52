package com.pelmezo.biz_main;

public final class R {
    /**
     * Table of drawable resource IDs. Each value is a packed 32-bit ID: the high byte is the package
     * (0x7f), the next byte is the resource type (0x08 for every entry here), and the low 16 bits are
     * the entry index. Every value must match the resource table packaged with the app. A value that
     * points at no entry makes Resources lookups throw Resources.NotFoundException, and a value
     * shifted onto another entry silently loads the wrong image.
     */
    public static final class drawable {
      /**
       * Worked split of 0x7f08000a: package 0x7f, type 0x08, entry 0x000a, which is index 10. The
       * entries in this table rise with the alphabetical order of the names. Treat the numbers as
       * build-specific and never persist them or compare them across builds.
       */
      public static final int a40_control_atmosphere_selector = 0x7f08000a;
  
      public static final int a40_control_bar_accompaniment = 0x7f08000b;
  
      public static final int a40_control_bar_accompaniment_enable = 0x7f08000c;
  
      public static final int a40_control_bar_again = 0x7f08000d;
  
      /**
       * This field has no initializer and is assigned in the static block, so it is not a compile-time
       * constant. Callers read it when the class initializes instead of baking the number in, and it
       * cannot be used as a switch case label. Fields with an inline hex value are constants, so
       * callers compiled against them keep the old number until they are recompiled.
       */
      public static final int a40_control_bar_again_disable;
  
      public static final int a40_control_bar_arrow_down = 0x7f08000f;
  
      public static final int a40_control_bar_atmosphere = 0x7f080010;
  
      public static final int a40_control_bar_call = 0x7f080011;
  
      public static final int a40_control_bar_next = 0x7f080012;
  
      public static final int a40_control_bar_next_disable = 0x7f080013;
  
      public static final int a40_control_bar_original = 0x7f080014;
  
      public static final int a40_control_bar_play = 0x7f080015;
  
      public static final int a40_control_bar_service = 0x7f080016;
  
      public static final int a40_control_bar_space = 0x7f080017;
  
      public static final int a40_control_bar_stop = 0x7f080018;
  
      public static final int a40_control_bar_stop_disable = 0x7f080019;
  
      public static final int a40_control_bar_volume = 0x7f08001a;
  
      /**
       * Same split as above. The inline fields around it are constants, while this one is only set in
       * the static block. Moving a field between the two styles changes whether callers inline it.
       */
      public static final int a40_control_call_device_icon;
  
      public static final int a40_control_call_fork_icon;
  
      public static final int a40_control_call_order_icon;
  
      public static final int a40_control_call_selector = 0x7f08001e;
  
      public static final int a40_control_call_service_icon;
  
      public static final int a40_control_drink_selector = 0x7f080020;
  
      public static final int a40_control_next_selector = 0x7f080021;
  
      public static final int a40_control_original_selector = 0x7f080022;
  
      public static final int a40_control_play_selector = 0x7f080023;
  
      public static final int a40_control_replay_selector = 0x7f080024;
  
      public static final int a40_control_space_selector = 0x7f080025;
  
      public static final int a40_control_volume_selector = 0x7f080026;
  
      public static final int a40_img_pb_50_12_hb = 0x7f080027;
  
      public static final int a40_img_pb_50_14_hb = 0x7f080028;
  
      /**
       * This is set in the static block to 0x7f08002f. The next inline entry is 0x7f080031, so IDs are
       * not contiguous. Never derive one ID from another by adding an offset.
       */
      public static final int a40_main_thunder_bg;
  
      public static final int a40_panel_player_bg = 0x7f080031;
  
      public static final int a40_selected_song_ad_default_bg = 0x7f080032;
  
      public static final int a40_selected_song_top_selector = 0x7f080033;
  
      public static final int a40_selected_top_btn_choose = 0x7f080034;
  
      public static final int a40_song_item_selected_icon = 0x7f080036;
  
      public static final int a40_space_top_check = 0x7f080037;
  
      public static final int a40_space_top_selector = 0x7f080038;
  
      public static final int a40_top_server_icon = 0x7f080039;
  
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
  
      public static final int abc_vector_test = 0x7f080088;
  
      public static final int add_to_top = 0x7f08008a;
  
      public static final int air_dialog_bg = 0x7f080095;
  
      public static final int air_tab_bg = 0x7f080096;
  
      public static final int air_tab_item_bg = 0x7f080097;
  
      public static final int air_view_tab_item_selector = 0x7f080098;
  
      public static final int app_dialog_bg = 0x7f080099;
  
      public static final int app_down_bg;
  
      public static final int association_exit_icon = 0x7f08009b;
  
      public static final int association_horization_bg;
  
      public static final int association_portrait_bg;
  
      public static final int atmosphere_intelligent_light_switch_selector = 0x7f08009e;
  
      public static final int avd_hide_password = 0x7f08009f;
  
      public static final int avd_show_password = 0x7f0800a0;
  
      public static final int banner_code_tv_bg = 0x7f0800a1;
  
      public static final int bar_code_scan_bg = 0x7f0800a2;
  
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
  
      public static final int btn_back_home_icon_normal = 0x7f0800ba;
  
      public static final int btn_back_home_icon_pressed = 0x7f0800bb;
  
      public static final int btn_back_home_selector = 0x7f0800bc;
  
      public static final int btn_checkbox_checked_mtrl = 0x7f0800be;
  
      public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800bf;
  
      public static final int btn_checkbox_unchecked_mtrl = 0x7f0800c0;
  
      public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800c1;
  
      public static final int btn_language_icon = 0x7f0800cd;
  
      public static final int btn_open_third_app_pop_bg;
  
      public static final int btn_party_cancle_selector = 0x7f0800cf;
  
      public static final int btn_party_confirm_selector = 0x7f0800d0;
  
      public static final int btn_radio_off_mtrl = 0x7f0800da;
  
      public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800db;
  
      public static final int btn_radio_on_mtrl = 0x7f0800dc;
  
      public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800dd;
  
      public static final int button_selected_normal = 0x7f0800e3;
  
      public static final int button_selected_pressed = 0x7f0800e4;
  
      public static final int call_cancel_btn_defult = 0x7f0800e5;
  
      public static final int call_cancel_btn_press = 0x7f0800e6;
  
      public static final int call_cancel_service_bg = 0x7f0800e7;
  
      public static final int call_dialog_bg = 0x7f0800e8;
  
      public static final int calling_dialog_bg = 0x7f0800e9;
  
      public static final int cambodia_icon;
  
      public static final int cheng_hao = 0x7f0800eb;
  
      public static final int china_icon;
  
      public static final int common_back_normal_v = 0x7f0800ed;
  
      public static final int common_back_pressed_v = 0x7f0800ee;
  
      public static final int common_back_selector_v = 0x7f0800ef;
  
      public static final int common_black_bg = 0x7f0800f4;
  
      public static final int common_btn_selector = 0x7f0800f5;
  
      public static final int common_close_btn_selector = 0x7f0800f6;
  
      public static final int common_close_default_icon = 0x7f0800f7;
  
      public static final int common_close_press_icon = 0x7f0800f8;
  
      public static final int common_dialog_bg = 0x7f0800f9;
  
      public static final int common_dialog_full_bg = 0x7f0800fa;
  
      public static final int common_qrcode_bg = 0x7f0800fb;
  
      public static final int contact_thunder_stone;
  
      public static final int content_gift_bg = 0x7f0800fe;
  
      public static final int control_atmosphere_selector = 0x7f0800ff;
  
      public static final int control_bar_accompaniment = 0x7f080100;
  
      public static final int control_bar_accompaniment_enable = 0x7f080101;
  
      public static final int control_bar_again = 0x7f080102;
  
      public static final int control_bar_again_enable = 0x7f080103;
  
      public static final int control_bar_arrow_down = 0x7f080104;
  
      public static final int control_bar_atmosphere = 0x7f080105;
  
      public static final int control_bar_atmosphere_disabled = 0x7f080106;
  
      public static final int control_bar_button_add_selector = 0x7f080107;
  
      public static final int control_bar_button_minus_selector = 0x7f080108;
  
      public static final int control_bar_button_selector = 0x7f080109;
  
      public static final int control_bar_call = 0x7f08010a;
  
      public static final int control_bar_drink = 0x7f08010b;
  
      public static final int control_bar_next = 0x7f08010c;
  
      public static final int control_bar_next_enable = 0x7f08010d;
  
      public static final int control_bar_original = 0x7f08010e;
  
      public static final int control_bar_play = 0x7f08010f;
  
      public static final int control_bar_space = 0x7f080110;
  
      public static final int control_bar_stop = 0x7f080111;
  
      public static final int control_bar_stop_enable = 0x7f080112;
  
      public static final int control_bar_volume = 0x7f080113;
  
      public static final int control_call_device_icon = 0x7f080114;
  
      public static final int control_call_fork_icon = 0x7f080115;
  
      public static final int control_call_order_icon = 0x7f080116;
  
      public static final int control_call_selector = 0x7f080117;
  
      public static final int control_call_service_icon = 0x7f080118;
  
      public static final int control_drink_selector = 0x7f080119;
  
      public static final int control_next_selector = 0x7f08011b;
  
      public static final int control_original_selector = 0x7f08011c;
  
      public static final int control_play_selector = 0x7f08011d;
  
      public static final int control_replay_selector = 0x7f08011e;
  
      public static final int control_space_selector = 0x7f08011f;
  
      public static final int control_vol_add_btn = 0x7f080120;
  
      public static final int control_vol_add_press_btn = 0x7f080121;
  
      public static final int control_vol_mic_icon = 0x7f080122;
  
      public static final int control_vol_minus_btn = 0x7f080123;
  
      public static final int control_vol_minus_press_bt = 0x7f080124;
  
      public static final int control_vol_music_icon = 0x7f080125;
  
      public static final int control_vol_progress_bg;
  
      public static final int control_vol_progress_big_bg;
  
      public static final int control_volume_selector = 0x7f080128;
  
      public static final int custom_call_default = 0x7f080129;
  
      public static final int custom_call_press = 0x7f08012a;
  
      public static final int custom_cancel_service_btn_selector = 0x7f08012b;
  
      public static final int custom_service_btn_selector = 0x7f08012c;
  
      public static final int default_ai = 0x7f08012d;
  
      public static final int default_album;
  
      public static final int default_header_group = 0x7f08012f;
  
      public static final int default_header_men;
  
      public static final int default_header_women = 0x7f080131;
  
      public static final int default_rank = 0x7f080132;
  
      public static final int default_singer_1 = 0x7f080133;
  
      public static final int default_singer_2 = 0x7f080134;
  
      public static final int default_song_mv = 0x7f080135;
  
      public static final int default_wechat_control = 0x7f080136;
  
      public static final int design_bottom_navigation_item_background = 0x7f080137;
  
      public static final int design_fab_background = 0x7f080138;
  
      public static final int design_ic_visibility = 0x7f080139;
  
      public static final int design_ic_visibility_off = 0x7f08013a;
  
      public static final int design_password_eye = 0x7f08013b;
  
      public static final int design_snackbar_background = 0x7f08013c;
  
      public static final int dot_focused = 0x7f08013d;
  
      public static final int dot_normal = 0x7f08013e;
  
      public static final int down_song_tips = 0x7f08013f;
  
      /**
       * Field names mirror the resource entry names exactly, spelling included. Renaming this field
       * means renaming the drawable and every reference in one change, or compilation or lookup fails.
       */
      public static final int dufault_record = 0x7f080140;
  
      public static final int english_icon;
  
      public static final int entertainment_app_btn_selector = 0x7f08014c;
  
      public static final int entertainment_app_uninstall_btn_normal = 0x7f08014d;
  
      public static final int entertainment_app_uninstall_btn_select = 0x7f08014e;
  
      public static final int erp_call_bg = 0x7f080150;
  
      public static final int erp_call_or_cancel_button = 0x7f080151;
  
      /**
       * The fly_ entries follow name order, not number order. fly_one is 0x7f080166 while fly_two is
       * 0x7f08016b, and fly_eight is the lowest at 0x7f080161. Code that steps through the sequence
       * must list the fields explicitly rather than add to fly_one.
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
  
      public static final int home_xiao_ai_bg;
  
      public static final int ic_clock_black_24dp = 0x7f0801cc;
  
      public static final int ic_keyboard_black_24dp = 0x7f0801e4;
  
      public static final int ic_mtrl_checked_circle = 0x7f0801e8;
  
      public static final int ic_mtrl_chip_checked_black = 0x7f0801e9;
  
      public static final int ic_mtrl_chip_checked_circle = 0x7f0801ea;
  
      public static final int ic_mtrl_chip_close_circle = 0x7f0801eb;
  
      public static final int icon_erp_bill = 0x7f0801f2;
  
      public static final int icon_erp_mic_bad = 0x7f0801f3;
  
      public static final int icon_erp_sieve = 0x7f0801f4;
  
      public static final int icon_erp_urge = 0x7f0801f5;
  
      public static final int icon_erp_waiter = 0x7f0801f6;
  
      public static final int icon_erp_wine_glass = 0x7f0801f7;
  
      public static final int icon_selected = 0x7f0801f8;
  
      public static final int img_14_3c_all = 0x7f0801f9;
  
      public static final int img_14_3cff = 0x7f0801fa;
  
      public static final int img_14_ff = 0x7f0801fb;
  
      public static final int img_20_26ff = 0x7f0801fc;
  
      public static final int img_4 = 0x7f0801fd;
  
      public static final int img_76_ff = 0x7f0801fe;
  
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
  
      public static final int img_quiet_volume;
  
      public static final int img_search = 0x7f080229;
  
      public static final int img_tab_default = 0x7f08022c;
  
      public static final int img_tab_press = 0x7f08022d;
  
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
  
      public static final int init_bg = 0x7f080242;
  
      public static final int iv_space_horizontal = 0x7f08024b;
  
      public static final int iv_space_vertical = 0x7f08024c;
  
      public static final int japanese_icon = 0x7f08024d;
  
      public static final int k_song_pop_bg = 0x7f08024f;
  
      public static final int key_board_phone_view_bg = 0x7f080250;
  
      public static final int keyboard_active_key = 0x7f080251;
  
      public static final int keyboard_key_selector = 0x7f08025e;
  
      public static final int language_cancel_normal = 0x7f080264;
  
      public static final int language_cancel_press = 0x7f080265;
  
      public static final int language_cancel_selector = 0x7f080266;
  
      public static final int language_confirm_normal = 0x7f080267;
  
      public static final int language_confirm_press = 0x7f080268;
  
      public static final int language_confirm_selector = 0x7f080269;
  
      public static final int language_kuang = 0x7f08026a;
  
      public static final int lao_icon;
  
      public static final int lockscreen_x;
  
      public static final int main_app_des_bg = 0x7f08026e;
  
      public static final int main_atmosphere_intelligent_light_switch_normal = 0x7f08026f;
  
      public static final int main_atmosphere_intelligent_light_switch_selected = 0x7f080270;
  
      public static final int main_atmosphere_tab_selector = 0x7f080271;
  
      public static final int main_bg_atmosphere_indicator = 0x7f080273;
  
      public static final int main_bg_item_singed_song = 0x7f080274;
  
      public static final int main_bg_scrollbar = 0x7f080275;
  
      public static final int main_bg_selected_dialog = 0x7f080276;
  
      public static final int main_bg_selected_list_indicator = 0x7f080277;
  
      public static final int main_bg_selected_list_top = 0x7f080278;
  
      public static final int main_bg_selected_normal = 0x7f080279;
  
      public static final int main_bg_selected_pressed;
  
      public static final int main_bg_sing_item = 0x7f08027b;
  
      public static final int main_bg_sing_item_selected_shape = 0x7f08027c;
  
      public static final int main_bg_sing_item_shape = 0x7f08027d;
  
      public static final int main_bg_sing_mv_tag = 0x7f08027e;
  
      public static final int main_bg_sing_score_tag = 0x7f08027f;
  
      public static final int main_bg_tablayout_tab_normal_shape = 0x7f080280;
  
      public static final int main_bg_tablayout_tab_selected_shape = 0x7f080281;
  
      public static final int main_bg_voice_down = 0x7f080282;
  
      public static final int main_bg_voice_up = 0x7f080283;
  
      public static final int main_common_detail_back_btn = 0x7f080284;
  
      public static final int main_common_detail_back_btn_pressed = 0x7f080285;
  
      public static final int main_common_detail_back_btn_selector = 0x7f080286;
  
      public static final int main_crl_atmosphere_selector = 0x7f080287;
  
      public static final int main_crl_backgroud = 0x7f080288;
  
      public static final int main_crl_bg_play_control = 0x7f080289;
  
      public static final int main_crl_control_song_selector = 0x7f08028a;
  
      public static final int main_crl_cut_song_selector = 0x7f08028b;
  
      public static final int main_crl_icon_atmosphere = 0x7f08028c;
  
      public static final int main_crl_icon_atmosphere_pressed = 0x7f08028d;
  
      public static final int main_crl_icon_atmosphere_unenable = 0x7f08028e;
  
      public static final int main_crl_icon_contral_voice = 0x7f08028f;
  
      public static final int main_crl_icon_contral_volume = 0x7f080290;
  
      public static final int main_crl_icon_control_song = 0x7f080291;
  
      public static final int main_crl_icon_control_song_pressed = 0x7f080292;
  
      public static final int main_crl_icon_control_song_unenable = 0x7f080293;
  
      public static final int main_crl_icon_cut_song = 0x7f080294;
  
      public static final int main_crl_icon_cut_song_pressed = 0x7f080295;
  
      public static final int main_crl_icon_cut_song_unenable = 0x7f080296;
  
      public static final int main_crl_icon_follow_song = 0x7f080297;
  
      public static final int main_crl_icon_follow_song_pressed = 0x7f080298;
  
      public static final int main_crl_icon_follow_song_unenable = 0x7f080299;
  
      public static final int main_crl_icon_mute_song = 0x7f08029a;
  
      public static final int main_crl_icon_mute_song_pressed = 0x7f08029b;
  
      public static final int main_crl_icon_mute_song_unenable = 0x7f08029c;
  
      public static final int main_crl_icon_open_song = 0x7f08029d;
  
      public static final int main_crl_icon_open_song_pressed = 0x7f08029e;
  
      public static final int main_crl_icon_open_song_unenable = 0x7f08029f;
  
      public static final int main_crl_icon_pause_song = 0x7f0802a0;
  
      public static final int main_crl_icon_pause_song_pressed = 0x7f0802a1;
  
      public static final int main_crl_icon_pause_song_unenable = 0x7f0802a2;
  
      public static final int main_crl_icon_play_song = 0x7f0802a3;
  
      public static final int main_crl_icon_play_song_pressed = 0x7f0802a4;
  
      public static final int main_crl_icon_play_song_unenable = 0x7f0802a5;
  
      public static final int main_crl_icon_primitive_song = 0x7f0802a6;
  
      public static final int main_crl_icon_primitive_song_pressed = 0x7f0802a7;
  
      public static final int main_crl_icon_primitive_song_unenable = 0x7f0802a8;
  
      public static final int main_crl_icon_progress_spot = 0x7f0802a9;
  
      public static final int main_crl_icon_repeat_song = 0x7f0802aa;
  
      public static final int main_crl_icon_repeat_song_pressed = 0x7f0802ab;
  
      public static final int main_crl_icon_repeat_song_unenable = 0x7f0802ac;
  
      public static final int main_crl_icon_selected_song = 0x7f0802ad;
  
      public static final int main_crl_icon_voice_big = 0x7f0802ae;
  
      public static final int main_crl_icon_voice_big_pressed = 0x7f0802af;
  
      public static final int main_crl_icon_voice_small = 0x7f0802b0;
  
      public static final int main_crl_icon_voice_small_pressed = 0x7f0802b1;
  
      public static final int main_crl_pause_song_selector = 0x7f0802b2;
  
      public static final int main_crl_primitive_song_selector = 0x7f0802b3;
  
      public static final int main_crl_repeat_song_selector = 0x7f0802b4;
  
      public static final int main_icon_atmosphere_close = 0x7f0802b5;
  
      public static final int main_icon_atmosphere_close_normal = 0x7f0802b6;
  
      /**
       * The name is used as spelled. It must stay identical to the resource entry for lookups to keep
       * working.
       */
      public static final int main_icon_atmosphere_close_preseed = 0x7f0802b7;
  
      public static final int main_icon_atmosphere_light_label = 0x7f0802b8;
  
      public static final int main_icon_item_singed_collect = 0x7f0802b9;
  
      public static final int main_icon_item_singed_collect_pressed = 0x7f0802ba;
  
      public static final int main_icon_main_market = 0x7f0802bb;
  
      public static final int main_icon_main_search = 0x7f0802bc;
  
      public static final int main_icon_main_service = 0x7f0802bd;
  
      public static final int main_icon_main_wifi = 0x7f0802be;
  
      public static final int main_icon_play_random = 0x7f0802bf;
  
      public static final int main_icon_selected_del = 0x7f0802c0;
  
      public static final int main_icon_selected_del_selected = 0x7f0802c1;
  
      public static final int main_icon_selected_singer_header = 0x7f0802c2;
  
      public static final int main_icon_selected_topping = 0x7f0802c3;
  
      public static final int main_icon_selected_topping_selected = 0x7f0802c4;
  
      public static final int main_icon_singer_defult_header;
  
      public static final int main_icon_song_adopt = 0x7f0802c6;
  
      public static final int main_icon_song_adopt_pressed = 0x7f0802c7;
  
      public static final int main_icon_song_high = 0x7f0802c8;
  
      public static final int main_icon_song_high_pressed = 0x7f0802c9;
  
      public static final int main_icon_song_playing = 0x7f0802ca;
  
      public static final int main_icon_tablayout_tag = 0x7f0802cb;
  
      public static final int main_icon_vol_add = 0x7f0802cc;
  
      public static final int main_icon_vol_add_normal = 0x7f0802cd;
  
      public static final int main_icon_vol_add_pressed = 0x7f0802ce;
  
      public static final int main_icon_vol_reduce = 0x7f0802cf;
  
      public static final int main_icon_vol_reduce_normal = 0x7f0802d0;
  
      public static final int main_icon_vol_reduce_pressed = 0x7f0802d1;
  
      public static final int main_icon_vol_tag;
  
      public static final int main_item_hot_big_icon = 0x7f0802d3;
  
      public static final int main_item_hot_icon = 0x7f0802d4;
  
      public static final int main_item_singed_collect = 0x7f0802d5;
  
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
  
      public static final int main_keyboard_tab_selector = 0x7f0802e9;
  
      public static final int main_keyborad_more_words_left = 0x7f0802ea;
  
      public static final int main_keyborad_more_words_left_v = 0x7f0802eb;
  
      public static final int main_keyborad_more_words_right = 0x7f0802ec;
  
      public static final int main_keyborad_more_words_right_v = 0x7f0802ed;
  
      public static final int main_layer_crl_seekbar_bg = 0x7f0802ee;
  
      public static final int main_logo;
  
      public static final int main_menu_bg = 0x7f0802f0;
  
      public static final int main_popu_song_more = 0x7f0802f1;
  
      public static final int main_scrollbar_bg = 0x7f0802f2;
  
      public static final int main_search_content_bg = 0x7f0802f3;
  
      public static final int main_search_keyboard_bg = 0x7f0802f4;
  
      public static final int main_search_keyboard_bg_v = 0x7f0802f5;
  
      public static final int main_search_keyboard_hand_bg_v = 0x7f0802f6;
  
      public static final int main_seek_song = 0x7f0802f7;
  
      public static final int main_seek_song_playing_bg = 0x7f0802f8;
  
      public static final int main_selected_iv_header_bg_draw = 0x7f0802f9;
  
      public static final int main_selected_list_des = 0x7f0802fa;
  
      public static final int main_selected_singer_defult_header;
  
      public static final int main_selected_song_btn_normal = 0x7f0802fc;
  
      public static final int main_selected_song_btn_press = 0x7f0802fd;
  
      public static final int main_selected_song_btn_selector = 0x7f0802fe;
  
      public static final int main_selector_del = 0x7f0802ff;
  
      public static final int main_selector_order_adopt = 0x7f080300;
  
      public static final int main_selector_order_high = 0x7f080301;
  
      public static final int main_selector_order_text = 0x7f080302;
  
      public static final int main_selector_toping = 0x7f080303;
  
      public static final int main_shape_main_search_bg = 0x7f080306;
  
      public static final int main_sing_tablayout_tab_bg = 0x7f080307;
  
      public static final int main_singer_bg_layer = 0x7f080308;
  
      public static final int main_singer_bg_oval = 0x7f080309;
  
      public static final int main_song_list_no_data = 0x7f08030a;
  
      public static final int main_space_temp_selector = 0x7f08030b;
  
      public static final int main_tab_bg = 0x7f08030c;
  
      public static final int main_tab_bottom_line = 0x7f08030d;
  
      public static final int main_tab_recommend_icon_selected = 0x7f08030e;
  
      public static final int main_thunder_bg;
  
      public static final int main_top_song_list_bg = 0x7f080310;
  
      public static final int main_top_tab_bg_shape = 0x7f080311;
  
      public static final int main_triangle_bg = 0x7f080312;
  
      public static final int main_version_exit_normal_icon = 0x7f080313;
  
      public static final int main_version_info_close = 0x7f080314;
  
      public static final int main_version_tools_exit_pressed_icon = 0x7f080315;
  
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
  
      public static final int mb_fans_popup_bg = 0x7f080320;
  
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
  
      public static final int mv_adapter_bg;
  
      public static final int mv_big_img;
  
      public static final int mv_lessen_img;
  
      public static final int myanmar_icon = 0x7f080332;
  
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
       * Digit images are ordered by their English names. num_zero is the highest at 0x7f08034a,
       * num_one is 0x7f080344 and num_two is 0x7f080349. Mapping a digit to an image needs an explicit
       * array of these fields, indexed 0 to 9; arithmetic on num_zero would not work.
       */
      public static final int num_eight = 0x7f080340;
  
      public static final int num_five = 0x7f080341;
  
      public static final int num_four = 0x7f080342;
  
      public static final int num_nine = 0x7f080343;
  
      public static final int num_one = 0x7f080344;
  
      /**
       * num_point sorts between num_one and num_senven, so it sits in the middle of the digit range at
       * 0x7f080345. Any digit table must skip it.
       */
      public static final int num_point = 0x7f080345;
  
      /**
       * The name is used as spelled. Code that builds the digit array must reference this exact field
       * for 7.
       */
      public static final int num_senven = 0x7f080346;
  
      public static final int num_six = 0x7f080347;
  
      public static final int num_three = 0x7f080348;
  
      public static final int num_two = 0x7f080349;
  
      public static final int num_zero = 0x7f08034a;
  
      public static final int panel_bottom_bg_a40 = 0x7f08034b;
  
      public static final int party_btn_start_normal = 0x7f08034e;
  
      public static final int party_btn_start_pressed = 0x7f08034f;
  
      public static final int phone_qrcode_pop_bg = 0x7f080358;
  
      public static final int phone_song_default_bg = 0x7f080359;
  
      public static final int qr_code_bg_shape = 0x7f080361;
  
      public static final int recommend_song_name_text_selector = 0x7f080367;
  
      public static final int saver_screen_bg;
  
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
       * The score_left_circle_ variants are also in name order: five is 0x7f08039a, four is
       * 0x7f08039b, one is 0x7f08039c, three is 0x7f08039d and two is 0x7f08039e. A level-to-image
       * mapping must list them explicitly.
       */
      public static final int score_left_circle_five = 0x7f08039a;
  
      public static final int score_left_circle_four = 0x7f08039b;
  
      public static final int score_left_circle_one = 0x7f08039c;
  
      public static final int score_left_circle_three = 0x7f08039d;
  
      public static final int score_left_circle_two = 0x7f08039e;
  
      public static final int score_result_bg_full = 0x7f08039f;
  
      public static final int score_result_bg_sidebar = 0x7f0803a0;
  
      public static final int score_result_qrcode_bg = 0x7f0803a1;
  
      public static final int screen_saver_song_mv_def_bg = 0x7f0803a2;
  
      public static final int sd_main_logo;
  
      public static final int selected_item_btn_choose = 0x7f0803aa;
  
      public static final int selected_song_ad_default_bg = 0x7f0803ab;
  
      public static final int selected_song_bg = 0x7f0803ac;
  
      public static final int selected_song_download_bg = 0x7f0803ad;
  
      public static final int selected_song_function_selector = 0x7f0803ae;
  
      public static final int selected_song_top_selector = 0x7f0803af;
  
      public static final int selected_top_btn_bg = 0x7f0803b0;
  
      public static final int selected_top_btn_choose = 0x7f0803b1;
  
      public static final int selector_cmd_list_item = 0x7f0803b2;
  
      public static final int selectplayingtune = 0x7f0803b3;
  
      public static final int service_90_expired_pop_bg = 0x7f0803b4;
  
      public static final int service_dialog_bg = 0x7f0803b5;
  
      public static final int setting_btn_normal = 0x7f0803b6;
  
      public static final int setting_btn_press = 0x7f0803b7;
  
      public static final int setting_btn_selector = 0x7f0803b8;
  
      public static final int sex_female = 0x7f0803c5;
  
      public static final int sex_male = 0x7f0803c6;
  
      public static final int shape_editext_cursor = 0x7f0803c7;
  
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
  
      public static final int singer_detail_bg = 0x7f0803e5;
  
      public static final int singing_arm = 0x7f0803ed;
  
      public static final int skin_btn_check = 0x7f0803f7;
  
      public static final int skin_btn_check_box = 0x7f0803f8;
  
      public static final int skin_btn_check_box_outline_blank = 0x7f0803f9;
  
      public static final int skin_btn_radio = 0x7f0803fa;
  
      public static final int skin_btn_radio_checked = 0x7f0803fb;
  
      public static final int skin_btn_radio_unchecked = 0x7f0803fc;
  
      public static final int skin_default;
  
      public static final int skin_select_top = 0x7f0803fe;
  
      public static final int small_cambodia_icon;
  
      public static final int small_china_icon;
  
      public static final int small_english_icon;
  
      /**
       * This sits beside small_english_icon and the other small_ icons but is spelled as shown. Any
       * loop or map over the small language icons must name this field as written.
       */
      public static final int snall_lao_icon;
  
      public static final int song_download_icon = 0x7f080403;
  
      public static final int song_item_cloud_icon = 0x7f080404;
  
      public static final int song_item_selected_icon = 0x7f080405;
  
      public static final int song_order_user_head = 0x7f080406;
  
      public static final int south_korea = 0x7f080407;
  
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
  
      public static final int space_function_bg = 0x7f08043a;
  
      /**
       * The space_light_ entries follow name order, and space_light_selected falls inside the run at
       * 0x7f080440, between one at 0x7f08043f and seven at 0x7f080441. Counting up from
       * space_light_one would land on the selected image.
       */
      public static final int space_light_eight = 0x7f08043b;
  
      public static final int space_light_five = 0x7f08043c;
  
      public static final int space_light_four = 0x7f08043d;
  
      public static final int space_light_nine = 0x7f08043e;
  
      public static final int space_light_one = 0x7f08043f;
  
      /**
       * This is not one of the numbered lights, even though its ID falls among them. Keep it out of
       * any per-number table.
       */
      public static final int space_light_selected = 0x7f080440;
  
      public static final int space_light_seven = 0x7f080441;
  
      public static final int space_light_six = 0x7f080442;
  
      public static final int space_light_three = 0x7f080443;
  
      public static final int space_light_two = 0x7f080444;
  
      public static final int space_mv_selected = 0x7f080449;
  
      public static final int space_top_check = 0x7f08044b;
  
      public static final int space_top_default = 0x7f08044c;
  
      public static final int space_top_press = 0x7f08044d;
  
      public static final int space_top_selector = 0x7f08044e;
  
      public static final int space_tv_default = 0x7f080457;
  
      public static final int space_tv_lrc_default = 0x7f080458;
  
      public static final int standard_left_circle = 0x7f080459;
  
      public static final int standard_middle_line = 0x7f08045a;
  
      public static final int standard_right_circle = 0x7f08045b;
  
      public static final int standard_score_cursor_bg = 0x7f08045c;
  
      public static final int standard_score_point = 0x7f08045d;
  
      public static final int static_score_cursor_bg = 0x7f08045e;
  
      public static final int static_score_point = 0x7f08045f;
  
      public static final int tab_btn_selector = 0x7f080461;
  
      public static final int test_custom_background = 0x7f080464;
  
      public static final int third_app_a40_default = 0x7f080467;
  
      public static final int third_app_default;
  
      public static final int third_app_setting;
  
      public static final int third_app_setting_a40 = 0x7f08046b;
  
      public static final int third_app_zhuanbo;
  
      public static final int third_app_zhuanbo_a40 = 0x7f08046d;
  
      public static final int title_back_icon = 0x7f08046f;
  
      public static final int tooltip_frame_dark = 0x7f080470;
  
      public static final int tooltip_frame_light = 0x7f080471;
  
      public static final int top_main_search_icon = 0x7f080472;
  
      public static final int top_main_search_normal = 0x7f080473;
  
      public static final int top_main_search_pressed = 0x7f080474;
  
      public static final int top_main_search_selector = 0x7f080475;
  
      public static final int top_qrcode_icon = 0x7f080476;
  
      public static final int top_search_icon = 0x7f080477;
  
      public static final int top_server_icon = 0x7f080478;
  
      public static final int tv_score_game_fail_bg = 0x7f080479;
  
      public static final int tv_score_game_success_bg = 0x7f08047a;
  
      public static final int ui_component_content_background = 0x7f08047b;
  
      public static final int ui_component_icon1 = 0x7f08047c;
  
      public static final int ui_component_level_background = 0x7f08047d;
  
      public static final int user_song_head_bg = 0x7f08047f;
  
      public static final int user_song_head_default = 0x7f080480;
  
      public static final int vietnam_icon = 0x7f080481;
  
      public static final int vip_head_bg = 0x7f080482;
  
      public static final int volume_big_thumb = 0x7f080483;
  
      /**
       * This is set in the static block to 0x7f080484, directly after volume_big_thumb at 0x7f080483.
       * Both are separate entries, and neither can stand in for the other.
       */
      public static final int volume_big_thumb_img;
  
      public static final int volume_dialog_bg = 0x7f080485;
  
      public static final int volume_progressbar_big_drawable;
  
      public static final int volume_progressbar_drawable;
  
      public static final int volume_small_thumb_img;
  
      public static final int volume_thumb = 0x7f080489;
  
      public static final int wifi_pop_bg_shape = 0x7f08048a;
  
      public static final int wifi_pop_triangle_up_shape = 0x7f08048b;
  
      static {
        // Each field declared without an initializer must be assigned exactly once here. Dropping a
        // line is a compile error, and assigning twice is also rejected. No assignment reads another
        // field, so the order of these lines does not matter. The values still have to fit the same
        // name-ordered ID sequence as the inline constants; for example, this one fills 0x7f08000e
        // between a40_control_bar_again at 0x7f08000d and a40_control_bar_arrow_down at 0x7f08000f.
        a40_control_bar_again_disable = 0x7f08000e;
        a40_control_call_device_icon = 0x7f08001b;
        a40_control_call_fork_icon = 0x7f08001c;
        a40_control_call_order_icon = 0x7f08001d;
        a40_control_call_service_icon = 0x7f08001f;
        // The a40_ and unprefixed drawables with matching names are distinct entries with distinct
        // IDs. a40_main_thunder_bg is 0x7f08002f and main_thunder_bg is 0x7f08030f, so switching
        // between them needs an explicit choice of field.
        a40_main_thunder_bg = 0x7f08002f;
        app_down_bg = 0x7f08009a;
        association_horization_bg = 0x7f08009c;
        association_portrait_bg = 0x7f08009d;
        btn_open_third_app_pop_bg = 0x7f0800ce;
        cambodia_icon = 0x7f0800ea;
        china_icon = 0x7f0800ec;
        contact_thunder_stone = 0x7f0800fd;
        control_vol_progress_bg = 0x7f080126;
        control_vol_progress_big_bg = 0x7f080127;
        default_album = 0x7f08012e;
        default_header_men = 0x7f080130;
        english_icon = 0x7f08014b;
        home_xiao_ai_bg = 0x7f0801c9;
        img_quiet_volume = 0x7f080228;
        lao_icon = 0x7f08026b;
        lockscreen_x = 0x7f08026d;
        main_bg_selected_pressed = 0x7f08027a;
        main_icon_singer_defult_header = 0x7f0802c5;
        main_icon_vol_tag = 0x7f0802d2;
        main_logo = 0x7f0802ef;
        main_selected_singer_defult_header = 0x7f0802fb;
        main_thunder_bg = 0x7f08030f;
        mv_adapter_bg = 0x7f08032f;
        mv_big_img = 0x7f080330;
        mv_lessen_img = 0x7f080331;
        saver_screen_bg = 0x7f080369;
        sd_main_logo = 0x7f0803a3;
        skin_default = 0x7f0803fd;
        small_cambodia_icon = 0x7f0803ff;
        small_china_icon = 0x7f080400;
        small_english_icon = 0x7f080401;
        // This value, 0x7f080402, follows small_english_icon at 0x7f080401 because "snall" sorts after
        // "small". Renaming the resource would change its place in the ordering.
        snall_lao_icon = 0x7f080402;
        third_app_default = 0x7f080468;
        third_app_setting = 0x7f08046a;
        third_app_zhuanbo = 0x7f08046c;
        volume_big_thumb_img = 0x7f080484;
        volume_progressbar_big_drawable = 0x7f080486;
        volume_progressbar_drawable = 0x7f080487;
        volume_small_thumb_img = 0x7f080488;
      }
    }

    /*
     * Maps each layout name to the integer ID that Android calls such as LayoutInflater.inflate or
     * Activity.setContentView take to find a layout in the app's resource table. Every value follows
     * the standard 0xPPTTEEEE packing: package byte 0x7F, type byte 0x0C shared by every field here,
     * and a 16-bit entry index in the low half. Fields are listed in name order, and their values rise
     * in that same order, though not always by one. Callers read the constants directly, so there is
     * no state and no required call order.
     */


    /**
     * Holds only static constants, so callers write R$layout.name without creating an instance, and
     * final stops a subclass from shadowing a field with another value.
     */
    public static final class layout {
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

    /*
     * Maps image names to IDs with type byte 0x0D: scankit_back_mirroring is 2131558401, or
     * 0x7F0D0001, and the rest rise one apart to 0x7F0D0009.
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

    /*
     * Holds one quantity-string ID, 0x7F0E0000, which Resources.getQuantityString takes.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 2131623936;
    }

    /*
     * Maps XML resource names to the consecutive IDs 0x7F120000 through 0x7F120006, which
     * Resources.getXml takes to return a parser over that resource.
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

    public static final class color {
        public static final int color_FFFFFF = com.pelmezo.ktv.thundertvservice.R.color.color_FFFFFF;
        public static final int transparent = com.pelmezo.ktv.thundertvservice.R.color.transparent;
        public static final int color_4DFFFFFF = com.pelmezo.ktv.thundertvservice.R.color.color_4DFFFFFF;
        public static final int color_80FFFFFF = com.pelmezo.ktv.thundertvservice.R.color.color_80FFFFFF;
    }

    public static final class dimen {
        public static final int res_dp_281 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_281;
        public static final int res_dp_177 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_177;
        public static final int res_dp_142 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_142;
        public static final int res_dp_144 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_144;
        public static final int res_dp_15 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_15;
        public static final int res_dp_25 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_25;
        public static final int res_dp_30 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_30;
        public static final int res_dp_19 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_19;
        public static final int res_dp_20 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_20;
        public static final int res_dp_29 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_29;
        public static final int res_dp_40 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_40;
        public static final int res_dp_90 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_90;
        public static final int res_dp_128 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_128;
        public static final int res_dp_220 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_220;
        public static final int res_dp_380 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_380;
        public static final int res_dp_31 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_31;
        public static final int res_dp_150 = com.pelmezo.ktv.thundertvservice.R.dimen.res_dp_150;
    }

    public static final class id {
        public static final int menu_item_bg = com.pelmezo.ktv.thundertvservice.R.id.menu_item_bg;
        public static final int menu_item_img = com.pelmezo.ktv.thundertvservice.R.id.menu_item_img;
        public static final int menu_item_text = com.pelmezo.ktv.thundertvservice.R.id.menu_item_text;
        public static final int a40_play_controller_view_stub = com.pelmezo.ktv.thundertvservice.R.id.a40_play_controller_view_stub;
        public static final int air_tab_ll = com.pelmezo.ktv.thundertvservice.R.id.air_tab_ll;
        public static final int air_view = com.pelmezo.ktv.thundertvservice.R.id.air_view;
        public static final int air_view_skin = com.pelmezo.ktv.thundertvservice.R.id.air_view_skin;
        public static final int air_view_tv = com.pelmezo.ktv.thundertvservice.R.id.air_view_tv;
        public static final int air_view_xiu_tv = com.pelmezo.ktv.thundertvservice.R.id.air_view_xiu_tv;
        public static final int association_container_view = com.pelmezo.ktv.thundertvservice.R.id.association_container_view;
        public static final int association_full_view = com.pelmezo.ktv.thundertvservice.R.id.association_full_view;
        public static final int bar_mic = com.pelmezo.ktv.thundertvservice.R.id.bar_mic;
        public static final int bar_music = com.pelmezo.ktv.thundertvservice.R.id.bar_music;
        public static final int blurview = com.pelmezo.ktv.thundertvservice.R.id.blurview;
        public static final int bottom_layout = com.pelmezo.ktv.thundertvservice.R.id.bottom_layout;
        public static final int bt_uninstall = com.pelmezo.ktv.thundertvservice.R.id.bt_uninstall;
        public static final int btn_cancel = com.pelmezo.ktv.thundertvservice.R.id.btn_cancel;
        public static final int btn_cancel_call = com.pelmezo.ktv.thundertvservice.R.id.btn_cancel_call;
        public static final int btn_confirm = com.pelmezo.ktv.thundertvservice.R.id.btn_confirm;
        public static final int btn_home_back = com.pelmezo.ktv.thundertvservice.R.id.btn_home_back;
        public static final int btn_language = com.pelmezo.ktv.thundertvservice.R.id.btn_language;
        public static final int btn_mic_add = com.pelmezo.ktv.thundertvservice.R.id.btn_mic_add;
        public static final int btn_mic_minus = com.pelmezo.ktv.thundertvservice.R.id.btn_mic_minus;
        public static final int btn_music_add = com.pelmezo.ktv.thundertvservice.R.id.btn_music_add;
        public static final int btn_music_minus = com.pelmezo.ktv.thundertvservice.R.id.btn_music_minus;
        public static final int btn_negative = com.pelmezo.ktv.thundertvservice.R.id.btn_negative;
        public static final int btn_positive = com.pelmezo.ktv.thundertvservice.R.id.btn_positive;
        public static final int button_icon_selected_0 = com.pelmezo.ktv.thundertvservice.R.id.button_icon_selected_0;
        public static final int button_icon_selected_1 = com.pelmezo.ktv.thundertvservice.R.id.button_icon_selected_1;
        public static final int button_icon_selected_2 = com.pelmezo.ktv.thundertvservice.R.id.button_icon_selected_2;
        public static final int button_icon_selected_3 = com.pelmezo.ktv.thundertvservice.R.id.button_icon_selected_3;
        public static final int button_icon_selected_4 = com.pelmezo.ktv.thundertvservice.R.id.button_icon_selected_4;
        public static final int button_icon_selected_5 = com.pelmezo.ktv.thundertvservice.R.id.button_icon_selected_5;
        public static final int cl_Mic_Container = com.pelmezo.ktv.thundertvservice.R.id.cl_Mic_Container;
        public static final int cl_atmosphere = com.pelmezo.ktv.thundertvservice.R.id.cl_atmosphere;
        public static final int cl_barrage = com.pelmezo.ktv.thundertvservice.R.id.cl_barrage;
        public static final int cl_call = com.pelmezo.ktv.thundertvservice.R.id.cl_call;
        public static final int cl_container = com.pelmezo.ktv.thundertvservice.R.id.cl_container;
        public static final int cl_device = com.pelmezo.ktv.thundertvservice.R.id.cl_device;
        public static final int cl_drink_service = com.pelmezo.ktv.thundertvservice.R.id.cl_drink_service;
        public static final int cl_emoji = com.pelmezo.ktv.thundertvservice.R.id.cl_emoji;
        public static final int cl_fork = com.pelmezo.ktv.thundertvservice.R.id.cl_fork;
        public static final int cl_guide_line = com.pelmezo.ktv.thundertvservice.R.id.cl_guide_line;
        public static final int cl_light = com.pelmezo.ktv.thundertvservice.R.id.cl_light;
        public static final int cl_mic_container = com.pelmezo.ktv.thundertvservice.R.id.cl_mic_container;
        public static final int cl_music_container = com.pelmezo.ktv.thundertvservice.R.id.cl_music_container;
        public static final int cl_next = com.pelmezo.ktv.thundertvservice.R.id.cl_next;
        public static final int cl_order = com.pelmezo.ktv.thundertvservice.R.id.cl_order;
        public static final int cl_original = com.pelmezo.ktv.thundertvservice.R.id.cl_original;
        public static final int cl_phone_song = com.pelmezo.ktv.thundertvservice.R.id.cl_phone_song;
        public static final int cl_play = com.pelmezo.ktv.thundertvservice.R.id.cl_play;
        public static final int cl_replay = com.pelmezo.ktv.thundertvservice.R.id.cl_replay;
        public static final int cl_search_view = com.pelmezo.ktv.thundertvservice.R.id.cl_search_view;
        public static final int cl_selected = com.pelmezo.ktv.thundertvservice.R.id.cl_selected;
        public static final int cl_self_service_order = com.pelmezo.ktv.thundertvservice.R.id.cl_self_service_order;
        public static final int cl_service = com.pelmezo.ktv.thundertvservice.R.id.cl_service;
        public static final int cl_space = com.pelmezo.ktv.thundertvservice.R.id.cl_space;
        public static final int cl_volume = com.pelmezo.ktv.thundertvservice.R.id.cl_volume;
        public static final int erp_call_btn_0 = com.pelmezo.ktv.thundertvservice.R.id.erp_call_btn_0;
        public static final int erp_call_btn_1 = com.pelmezo.ktv.thundertvservice.R.id.erp_call_btn_1;
        public static final int erp_call_btn_2 = com.pelmezo.ktv.thundertvservice.R.id.erp_call_btn_2;
        public static final int erp_call_btn_3 = com.pelmezo.ktv.thundertvservice.R.id.erp_call_btn_3;
        public static final int erp_call_btn_4 = com.pelmezo.ktv.thundertvservice.R.id.erp_call_btn_4;
        public static final int erp_call_btn_5 = com.pelmezo.ktv.thundertvservice.R.id.erp_call_btn_5;
        public static final int erp_call_or_cancel = com.pelmezo.ktv.thundertvservice.R.id.erp_call_or_cancel;
        public static final int erp_call_text_0 = com.pelmezo.ktv.thundertvservice.R.id.erp_call_text_0;
        public static final int erp_call_text_1 = com.pelmezo.ktv.thundertvservice.R.id.erp_call_text_1;
        public static final int erp_call_text_2 = com.pelmezo.ktv.thundertvservice.R.id.erp_call_text_2;
        public static final int erp_call_text_3 = com.pelmezo.ktv.thundertvservice.R.id.erp_call_text_3;
        public static final int erp_call_text_4 = com.pelmezo.ktv.thundertvservice.R.id.erp_call_text_4;
        public static final int erp_call_text_5 = com.pelmezo.ktv.thundertvservice.R.id.erp_call_text_5;
        public static final int fire_container_view = com.pelmezo.ktv.thundertvservice.R.id.fire_container_view;
        public static final int fire_escape_bg = com.pelmezo.ktv.thundertvservice.R.id.fire_escape_bg;
        public static final int fire_full_bg = com.pelmezo.ktv.thundertvservice.R.id.fire_full_bg;
        public static final int fl_content = com.pelmezo.ktv.thundertvservice.R.id.fl_content;
        public static final int fl_mv_touch_view = com.pelmezo.ktv.thundertvservice.R.id.fl_mv_touch_view;
        public static final int fl_open = com.pelmezo.ktv.thundertvservice.R.id.fl_open;
        public static final int fullscreen = com.pelmezo.ktv.thundertvservice.R.id.fullscreen;
        public static final int gp_song_cloud = com.pelmezo.ktv.thundertvservice.R.id.gp_song_cloud;
        public static final int gp_song_left_data = com.pelmezo.ktv.thundertvservice.R.id.gp_song_left_data;
        public static final int hv_progress = com.pelmezo.ktv.thundertvservice.R.id.hv_progress;
        public static final int init_code = com.pelmezo.ktv.thundertvservice.R.id.init_code;
        public static final int init_content = com.pelmezo.ktv.thundertvservice.R.id.init_content;
        public static final int iv_app_pic = com.pelmezo.ktv.thundertvservice.R.id.iv_app_pic;
        public static final int iv_association_qrcode = com.pelmezo.ktv.thundertvservice.R.id.iv_association_qrcode;
        public static final int iv_atmosphere = com.pelmezo.ktv.thundertvservice.R.id.iv_atmosphere;
        public static final int iv_atmosphere_bg = com.pelmezo.ktv.thundertvservice.R.id.iv_atmosphere_bg;
        public static final int iv_background = com.pelmezo.ktv.thundertvservice.R.id.iv_background;
        public static final int iv_bg = com.pelmezo.ktv.thundertvservice.R.id.iv_bg;
        public static final int iv_bg_choose = com.pelmezo.ktv.thundertvservice.R.id.iv_bg_choose;
        public static final int iv_bg_header = com.pelmezo.ktv.thundertvservice.R.id.iv_bg_header;
        public static final int iv_call = com.pelmezo.ktv.thundertvservice.R.id.iv_call;
        public static final int iv_call_bg = com.pelmezo.ktv.thundertvservice.R.id.iv_call_bg;
        public static final int iv_close = com.pelmezo.ktv.thundertvservice.R.id.iv_close;
        public static final int iv_cloud_tag = com.pelmezo.ktv.thundertvservice.R.id.iv_cloud_tag;
        public static final int iv_device_bg = com.pelmezo.ktv.thundertvservice.R.id.iv_device_bg;
        public static final int iv_device_des = com.pelmezo.ktv.thundertvservice.R.id.iv_device_des;
        public static final int iv_device_icon = com.pelmezo.ktv.thundertvservice.R.id.iv_device_icon;
        public static final int iv_emoji = com.pelmezo.ktv.thundertvservice.R.id.iv_emoji;
        public static final int iv_emoji_select = com.pelmezo.ktv.thundertvservice.R.id.iv_emoji_select;
        public static final int iv_exit_association = com.pelmezo.ktv.thundertvservice.R.id.iv_exit_association;
        public static final int iv_fork_bg = com.pelmezo.ktv.thundertvservice.R.id.iv_fork_bg;
        public static final int iv_fork_des = com.pelmezo.ktv.thundertvservice.R.id.iv_fork_des;
        public static final int iv_fork_icon = com.pelmezo.ktv.thundertvservice.R.id.iv_fork_icon;
        public static final int iv_header_bg = com.pelmezo.ktv.thundertvservice.R.id.iv_header_bg;
        public static final int iv_header_bg_draw = com.pelmezo.ktv.thundertvservice.R.id.iv_header_bg_draw;
        public static final int iv_language_icon = com.pelmezo.ktv.thundertvservice.R.id.iv_language_icon;
        public static final int iv_language_name = com.pelmezo.ktv.thundertvservice.R.id.iv_language_name;
        public static final int iv_main_bg = com.pelmezo.ktv.thundertvservice.R.id.iv_main_bg;
        public static final int iv_main_logo = com.pelmezo.ktv.thundertvservice.R.id.iv_main_logo;
        public static final int iv_main_search_des = com.pelmezo.ktv.thundertvservice.R.id.iv_main_search_des;
        public static final int iv_main_search_pic = com.pelmezo.ktv.thundertvservice.R.id.iv_main_search_pic;
        public static final int iv_mic_icon = com.pelmezo.ktv.thundertvservice.R.id.iv_mic_icon;
        public static final int iv_music_icon = com.pelmezo.ktv.thundertvservice.R.id.iv_music_icon;
        public static final int iv_next = com.pelmezo.ktv.thundertvservice.R.id.iv_next;
        public static final int iv_next_bg = com.pelmezo.ktv.thundertvservice.R.id.iv_next_bg;
        public static final int iv_no_data = com.pelmezo.ktv.thundertvservice.R.id.iv_no_data;
        public static final int iv_order_bg = com.pelmezo.ktv.thundertvservice.R.id.iv_order_bg;
        public static final int iv_order_des = com.pelmezo.ktv.thundertvservice.R.id.iv_order_des;
        public static final int iv_order_icon = com.pelmezo.ktv.thundertvservice.R.id.iv_order_icon;
        public static final int iv_ori = com.pelmezo.ktv.thundertvservice.R.id.iv_ori;
        public static final int iv_ori_bg = com.pelmezo.ktv.thundertvservice.R.id.iv_ori_bg;
        public static final int iv_phone_qrcode = com.pelmezo.ktv.thundertvservice.R.id.iv_phone_qrcode;
        public static final int iv_phone_song = com.pelmezo.ktv.thundertvservice.R.id.iv_phone_song;
        public static final int iv_phone_song_des = com.pelmezo.ktv.thundertvservice.R.id.iv_phone_song_des;
        public static final int iv_play = com.pelmezo.ktv.thundertvservice.R.id.iv_play;
        public static final int iv_play_bg = com.pelmezo.ktv.thundertvservice.R.id.iv_play_bg;
        public static final int iv_qrcode = com.pelmezo.ktv.thundertvservice.R.id.iv_qrcode;
        public static final int iv_replay = com.pelmezo.ktv.thundertvservice.R.id.iv_replay;
        public static final int iv_replay_bg = com.pelmezo.ktv.thundertvservice.R.id.iv_replay_bg;
        public static final int iv_saver_mask_view = com.pelmezo.ktv.thundertvservice.R.id.iv_saver_mask_view;
        public static final int iv_saver_screen = com.pelmezo.ktv.thundertvservice.R.id.iv_saver_screen;
        public static final int iv_saver_screen_view = com.pelmezo.ktv.thundertvservice.R.id.iv_saver_screen_view;
        public static final int iv_selected_bg = com.pelmezo.ktv.thundertvservice.R.id.iv_selected_bg;
        public static final int iv_selected_del = com.pelmezo.ktv.thundertvservice.R.id.iv_selected_del;
        public static final int iv_selected_des = com.pelmezo.ktv.thundertvservice.R.id.iv_selected_des;
        public static final int iv_selected_topping = com.pelmezo.ktv.thundertvservice.R.id.iv_selected_topping;
        public static final int iv_self_service_order = com.pelmezo.ktv.thundertvservice.R.id.iv_self_service_order;
        public static final int iv_self_service_order_des = com.pelmezo.ktv.thundertvservice.R.id.iv_self_service_order_des;
        public static final int iv_service_bg = com.pelmezo.ktv.thundertvservice.R.id.iv_service_bg;
        public static final int iv_service_icon = com.pelmezo.ktv.thundertvservice.R.id.iv_service_icon;
        public static final int iv_singer_header = com.pelmezo.ktv.thundertvservice.R.id.iv_singer_header;
        public static final int iv_skin_name = com.pelmezo.ktv.thundertvservice.R.id.iv_skin_name;
        public static final int iv_song_bg = com.pelmezo.ktv.thundertvservice.R.id.iv_song_bg;
        public static final int iv_space = com.pelmezo.ktv.thundertvservice.R.id.iv_space;
        public static final int iv_space_bg = com.pelmezo.ktv.thundertvservice.R.id.iv_space_bg;
        public static final int iv_volume = com.pelmezo.ktv.thundertvservice.R.id.iv_volume;
        public static final int iv_volume_bg = com.pelmezo.ktv.thundertvservice.R.id.iv_volume_bg;
        public static final int ll_mic = com.pelmezo.ktv.thundertvservice.R.id.ll_mic;
        public static final int ll_music = com.pelmezo.ktv.thundertvservice.R.id.ll_music;
        public static final int ll_type = com.pelmezo.ktv.thundertvservice.R.id.ll_type;
        public static final int lock_screen_view = com.pelmezo.ktv.thundertvservice.R.id.lock_screen_view;
        public static final int logo_frg = com.pelmezo.ktv.thundertvservice.R.id.logo_frg;
        public static final int logo_guide = com.pelmezo.ktv.thundertvservice.R.id.logo_guide;
        public static final int main_fl_content = com.pelmezo.ktv.thundertvservice.R.id.main_fl_content;
        public static final int main_singer_bg_layer = com.pelmezo.ktv.thundertvservice.R.id.main_singer_bg_layer;
        public static final int main_singer_bg_oval = com.pelmezo.ktv.thundertvservice.R.id.main_singer_bg_oval;
        public static final int mask_left = com.pelmezo.ktv.thundertvservice.R.id.mask_left;
        public static final int mb_know_tv = com.pelmezo.ktv.thundertvservice.R.id.mb_know_tv;
        public static final int mv_indicator = com.pelmezo.ktv.thundertvservice.R.id.mv_indicator;
        public static final int nav_fragment = com.pelmezo.ktv.thundertvservice.R.id.nav_fragment;
        public static final int next_song_chinese = com.pelmezo.ktv.thundertvservice.R.id.next_song_chinese;
        public static final int next_song_english = com.pelmezo.ktv.thundertvservice.R.id.next_song_english;
        public static final int next_song_mv = com.pelmezo.ktv.thundertvservice.R.id.next_song_mv;
        public static final int play_controller = com.pelmezo.ktv.thundertvservice.R.id.play_controller;
        public static final int play_controller_view_stub = com.pelmezo.ktv.thundertvservice.R.id.play_controller_view_stub;
        public static final int pop_rto_push_layer = com.pelmezo.ktv.thundertvservice.R.id.pop_rto_push_layer;
        public static final int popup_layer = com.pelmezo.ktv.thundertvservice.R.id.popup_layer;
        public static final int popup_layer_top = com.pelmezo.ktv.thundertvservice.R.id.popup_layer_top;
        public static final int purchase_layer = com.pelmezo.ktv.thundertvservice.R.id.purchase_layer;
        public static final int qr_code_content = com.pelmezo.ktv.thundertvservice.R.id.qr_code_content;
        public static final int qr_code_title = com.pelmezo.ktv.thundertvservice.R.id.qr_code_title;
        public static final int rb_singh_hot = com.pelmezo.ktv.thundertvservice.R.id.rb_singh_hot;
        public static final int reboot = com.pelmezo.ktv.thundertvservice.R.id.reboot;
        public static final int remain_time_container = com.pelmezo.ktv.thundertvservice.R.id.remain_time_container;
        public static final int remote_container = com.pelmezo.ktv.thundertvservice.R.id.remote_container;
        public static final int rv_app = com.pelmezo.ktv.thundertvservice.R.id.rv_app;
        public static final int rv_custom_service = com.pelmezo.ktv.thundertvservice.R.id.rv_custom_service;
        public static final int rv_emoji = com.pelmezo.ktv.thundertvservice.R.id.rv_emoji;
        public static final int rv_language = com.pelmezo.ktv.thundertvservice.R.id.rv_language;
        public static final int rv_sang_list = com.pelmezo.ktv.thundertvservice.R.id.rv_sang_list;
        public static final int rv_selected_list = com.pelmezo.ktv.thundertvservice.R.id.rv_selected_list;
        public static final int scan_area = com.pelmezo.ktv.thundertvservice.R.id.scan_area;
        public static final int selected_indicator = com.pelmezo.ktv.thundertvservice.R.id.selected_indicator;
        public static final int singed_indicator = com.pelmezo.ktv.thundertvservice.R.id.singed_indicator;
        public static final int skin_apply_pb = com.pelmezo.ktv.thundertvservice.R.id.skin_apply_pb;
        public static final int top_frg = com.pelmezo.ktv.thundertvservice.R.id.top_frg;
        public static final int top_layout = com.pelmezo.ktv.thundertvservice.R.id.top_layout;
        public static final int tv_alert_msg = com.pelmezo.ktv.thundertvservice.R.id.tv_alert_msg;
        public static final int tv_alert_title = com.pelmezo.ktv.thundertvservice.R.id.tv_alert_title;
        public static final int tv_alert_two_msg = com.pelmezo.ktv.thundertvservice.R.id.tv_alert_two_msg;
        public static final int tv_app_version = com.pelmezo.ktv.thundertvservice.R.id.tv_app_version;
        public static final int tv_area = com.pelmezo.ktv.thundertvservice.R.id.tv_area;
        public static final int tv_area_phone = com.pelmezo.ktv.thundertvservice.R.id.tv_area_phone;
        public static final int tv_atmosphere_des = com.pelmezo.ktv.thundertvservice.R.id.tv_atmosphere_des;
        public static final int tv_barrage = com.pelmezo.ktv.thundertvservice.R.id.tv_barrage;
        public static final int tv_box_type = com.pelmezo.ktv.thundertvservice.R.id.tv_box_type;
        public static final int tv_build_info = com.pelmezo.ktv.thundertvservice.R.id.tv_build_info;
        public static final int tv_call_des = com.pelmezo.ktv.thundertvservice.R.id.tv_call_des;
        public static final int tv_channel = com.pelmezo.ktv.thundertvservice.R.id.tv_channel;
        public static final int tv_company_product = com.pelmezo.ktv.thundertvservice.R.id.tv_company_product;
        public static final int tv_content = com.pelmezo.ktv.thundertvservice.R.id.tv_content;
        public static final int tv_device_id = com.pelmezo.ktv.thundertvservice.R.id.tv_device_id;
        public static final int tv_device_id_label = com.pelmezo.ktv.thundertvservice.R.id.tv_device_id_label;
        public static final int tv_dns = com.pelmezo.ktv.thundertvservice.R.id.tv_dns;
        public static final int tv_emoticon = com.pelmezo.ktv.thundertvservice.R.id.tv_emoticon;
        public static final int tv_hardware_version = com.pelmezo.ktv.thundertvservice.R.id.tv_hardware_version;
        public static final int tv_hour_title = com.pelmezo.ktv.thundertvservice.R.id.tv_hour_title;
        public static final int tv_hour_value = com.pelmezo.ktv.thundertvservice.R.id.tv_hour_value;
        public static final int tv_ip_address = com.pelmezo.ktv.thundertvservice.R.id.tv_ip_address;
        public static final int tv_item_score_tag = com.pelmezo.ktv.thundertvservice.R.id.tv_item_score_tag;
        public static final int tv_item_singer_name = com.pelmezo.ktv.thundertvservice.R.id.tv_item_singer_name;
        public static final int tv_light = com.pelmezo.ktv.thundertvservice.R.id.tv_light;
        public static final int tv_mac_address = com.pelmezo.ktv.thundertvservice.R.id.tv_mac_address;
        public static final int tv_minute_title = com.pelmezo.ktv.thundertvservice.R.id.tv_minute_title;
        public static final int tv_minute_value = com.pelmezo.ktv.thundertvservice.R.id.tv_minute_value;
        public static final int tv_model = com.pelmezo.ktv.thundertvservice.R.id.tv_model;
        public static final int tv_mv_num_des = com.pelmezo.ktv.thundertvservice.R.id.tv_mv_num_des;
        public static final int tv_mv_tag = com.pelmezo.ktv.thundertvservice.R.id.tv_mv_tag;
        public static final int tv_next_singer_name = com.pelmezo.ktv.thundertvservice.R.id.tv_next_singer_name;
        public static final int tv_next_song = com.pelmezo.ktv.thundertvservice.R.id.tv_next_song;
        public static final int tv_no_data = com.pelmezo.ktv.thundertvservice.R.id.tv_no_data;
        public static final int tv_order_song = com.pelmezo.ktv.thundertvservice.R.id.tv_order_song;
        public static final int tv_original_des = com.pelmezo.ktv.thundertvservice.R.id.tv_original_des;
        public static final int tv_play_random = com.pelmezo.ktv.thundertvservice.R.id.tv_play_random;
        public static final int tv_product_version = com.pelmezo.ktv.thundertvservice.R.id.tv_product_version;
        public static final int tv_product_version_label = com.pelmezo.ktv.thundertvservice.R.id.tv_product_version_label;
        public static final int tv_qr_title = com.pelmezo.ktv.thundertvservice.R.id.tv_qr_title;
        public static final int tv_remain_time = com.pelmezo.ktv.thundertvservice.R.id.tv_remain_time;
        public static final int tv_selected_adopt = com.pelmezo.ktv.thundertvservice.R.id.tv_selected_adopt;
        public static final int tv_selected_des = com.pelmezo.ktv.thundertvservice.R.id.tv_selected_des;
        public static final int tv_selected_happy = com.pelmezo.ktv.thundertvservice.R.id.tv_selected_happy;
        public static final int tv_selected_num = com.pelmezo.ktv.thundertvservice.R.id.tv_selected_num;
        public static final int tv_selected_num_des = com.pelmezo.ktv.thundertvservice.R.id.tv_selected_num_des;
        public static final int tv_serial_number = com.pelmezo.ktv.thundertvservice.R.id.tv_serial_number;
        public static final int tv_serial_number_label = com.pelmezo.ktv.thundertvservice.R.id.tv_serial_number_label;
        public static final int tv_server_address = com.pelmezo.ktv.thundertvservice.R.id.tv_server_address;
        public static final int tv_singed_num = com.pelmezo.ktv.thundertvservice.R.id.tv_singed_num;
        public static final int tv_singed_num_des = com.pelmezo.ktv.thundertvservice.R.id.tv_singed_num_des;
        public static final int tv_singer_name = com.pelmezo.ktv.thundertvservice.R.id.tv_singer_name;
        public static final int tv_software_version = com.pelmezo.ktv.thundertvservice.R.id.tv_software_version;
        public static final int tv_song_list_name = com.pelmezo.ktv.thundertvservice.R.id.tv_song_list_name;
        public static final int tv_song_name = com.pelmezo.ktv.thundertvservice.R.id.tv_song_name;
        public static final int tv_space_des = com.pelmezo.ktv.thundertvservice.R.id.tv_space_des;
        public static final int tv_thunder_stone_phone = com.pelmezo.ktv.thundertvservice.R.id.tv_thunder_stone_phone;
        public static final int tv_title = com.pelmezo.ktv.thundertvservice.R.id.tv_title;
        public static final int tv_update_time = com.pelmezo.ktv.thundertvservice.R.id.tv_update_time;
        public static final int tv_uptime = com.pelmezo.ktv.thundertvservice.R.id.tv_uptime;
        public static final int tv_version = com.pelmezo.ktv.thundertvservice.R.id.tv_version;
        public static final int tv_version_label = com.pelmezo.ktv.thundertvservice.R.id.tv_version_label;
        public static final int tv_volume_des = com.pelmezo.ktv.thundertvservice.R.id.tv_volume_des;
        public static final int tv_wifi_name = com.pelmezo.ktv.thundertvservice.R.id.tv_wifi_name;
        public static final int tv_wifi_name_content = com.pelmezo.ktv.thundertvservice.R.id.tv_wifi_name_content;
        public static final int tv_wifi_password = com.pelmezo.ktv.thundertvservice.R.id.tv_wifi_password;
        public static final int tv_wifi_password_content = com.pelmezo.ktv.thundertvservice.R.id.tv_wifi_password_content;
        public static final int v_indicator_barrage = com.pelmezo.ktv.thundertvservice.R.id.v_indicator_barrage;
        public static final int v_indicator_emoticon = com.pelmezo.ktv.thundertvservice.R.id.v_indicator_emoticon;
        public static final int v_indicator_light = com.pelmezo.ktv.thundertvservice.R.id.v_indicator_light;
        public static final int view_divide = com.pelmezo.ktv.thundertvservice.R.id.view_divide;
        public static final int view_divider = com.pelmezo.ktv.thundertvservice.R.id.view_divider;
        public static final int volume_layout = com.pelmezo.ktv.thundertvservice.R.id.volume_layout;
        public static final int tv_service_type = com.pelmezo.ktv.thundertvservice.R.id.tv_service_type;
        public static final int item1 = com.pelmezo.ktv.thundertvservice.R.id.item1;
        public static final int item2 = com.pelmezo.ktv.thundertvservice.R.id.item2;
        public static final int item3 = com.pelmezo.ktv.thundertvservice.R.id.item3;
        public static final int item4 = com.pelmezo.ktv.thundertvservice.R.id.item4;
        public static final int item5 = com.pelmezo.ktv.thundertvservice.R.id.item5;
        public static final int item6 = com.pelmezo.ktv.thundertvservice.R.id.item6;
        public static final int item7 = com.pelmezo.ktv.thundertvservice.R.id.item7;
        public static final int item8 = com.pelmezo.ktv.thundertvservice.R.id.item8;
        public static final int item9 = com.pelmezo.ktv.thundertvservice.R.id.item9;
        public static final int item10 = com.pelmezo.ktv.thundertvservice.R.id.item10;
        public static final int item11 = com.pelmezo.ktv.thundertvservice.R.id.item11;
        public static final int item12 = com.pelmezo.ktv.thundertvservice.R.id.item12;
        public static final int item13 = com.pelmezo.ktv.thundertvservice.R.id.item13;
        public static final int item14 = com.pelmezo.ktv.thundertvservice.R.id.item14;
        public static final int item15 = com.pelmezo.ktv.thundertvservice.R.id.item15;
        public static final int iv_album_header = com.pelmezo.ktv.thundertvservice.R.id.iv_album_header;
        public static final int tv_album_name = com.pelmezo.ktv.thundertvservice.R.id.tv_album_name;
        public static final int home_artist_head = com.pelmezo.ktv.thundertvservice.R.id.home_artist_head;
        public static final int home_artist_name = com.pelmezo.ktv.thundertvservice.R.id.home_artist_name;
      public static final int cl_random = com.pelmezo.ktv.thundertvservice.R.id.cl_random;
    }

    public static final class string {
        public static final int birthday_party_title = com.pelmezo.ktv.thundertvservice.R.string.birthday_party_title;
        public static final int end_birthday_party_content = com.pelmezo.ktv.thundertvservice.R.string.end_birthday_party_content;
        public static final int propose_party_title = com.pelmezo.ktv.thundertvservice.R.string.propose_party_title;
        public static final int end_propose_party_content = com.pelmezo.ktv.thundertvservice.R.string.end_propose_party_content;
        public static final int no_add_song = com.pelmezo.ktv.thundertvservice.R.string.no_add_song;
        public static final int order_song_not_open_room_alert = com.pelmezo.ktv.thundertvservice.R.string.order_song_not_open_room_alert;
        public static final int follow_box_feature_tip = com.pelmezo.ktv.thundertvservice.R.string.follow_box_feature_tip;
        public static final int server_expired_cloud_song_no_download = com.pelmezo.ktv.thundertvservice.R.string.server_expired_cloud_song_no_download;
        public static final int please_open_room = com.pelmezo.ktv.thundertvservice.R.string.please_open_room;
        public static final int control_bar_accompany = com.pelmezo.ktv.thundertvservice.R.string.control_bar_accompany;
        public static final int control_bar_air = com.pelmezo.ktv.thundertvservice.R.string.control_bar_air;
        public static final int control_bar_orig = com.pelmezo.ktv.thundertvservice.R.string.control_bar_orig;
        public static final int control_bar_selected = com.pelmezo.ktv.thundertvservice.R.string.control_bar_selected;
        public static final int control_bar_service = com.pelmezo.ktv.thundertvservice.R.string.control_bar_service;
        public static final int control_bar_space = com.pelmezo.ktv.thundertvservice.R.string.control_bar_space;
        public static final int control_bar_volume = com.pelmezo.ktv.thundertvservice.R.string.control_bar_volume;
        public static final int home_service_not_config = com.pelmezo.ktv.thundertvservice.R.string.home_service_not_config;
        public static final int top_phone_desc = com.pelmezo.ktv.thundertvservice.R.string.top_phone_desc;
        public static final int top_search_desc = com.pelmezo.ktv.thundertvservice.R.string.top_search_desc;
        public static final int top_self_service_order_desc = com.pelmezo.ktv.thundertvservice.R.string.top_self_service_order_desc;
        public static final int app_version = com.pelmezo.ktv.thundertvservice.R.string.app_version;
        public static final int app_size = com.pelmezo.ktv.thundertvservice.R.string.app_size;
        public static final int maohao = com.pelmezo.ktv.thundertvservice.R.string.maohao;
        public static final int M = com.pelmezo.ktv.thundertvservice.R.string.M;
        public static final int not_open_room = com.pelmezo.ktv.thundertvservice.R.string.not_open_room;
        public static final int no_song_quickly_order_song = com.pelmezo.ktv.thundertvservice.R.string.no_song_quickly_order_song;
        public static final int phone_scan_qrcode = com.pelmezo.ktv.thundertvservice.R.string.phone_scan_qrcode;
        public static final int song_not_found_in_search = com.pelmezo.ktv.thundertvservice.R.string.song_not_found_in_search;
        public static final int not_config_call_feature = com.pelmezo.ktv.thundertvservice.R.string.not_config_call_feature;
        public static final int home_room_name = com.pelmezo.ktv.thundertvservice.R.string.home_room_name;
        public static final int home_room_info = com.pelmezo.ktv.thundertvservice.R.string.home_room_info;
        public static final int home_ai_info = com.pelmezo.ktv.thundertvservice.R.string.home_ai_info;
        public static final int app_setting = com.pelmezo.ktv.thundertvservice.R.string.app_setting;
        public static final int app_broadcast = com.pelmezo.ktv.thundertvservice.R.string.app_broadcast;
    }

    public static final class styleable {
        public static final int[] MenuItemView = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItemView;
        public static final int MenuItemView_menu_item_image_src = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItemView_menu_item_image_src;
        public static final int MenuItemView_menu_item_text_string = com.pelmezo.ktv.thundertvservice.R.styleable.MenuItemView_menu_item_text_string;
        public static final int[] ScaleLayout = com.pelmezo.ktv.thundertvservice.R.styleable.ScaleLayout;
        public static final int ScaleLayout_scaleDownScaleX = com.pelmezo.ktv.thundertvservice.R.styleable.ScaleLayout_scaleDownScaleX;
        public static final int ScaleLayout_scaleDownScaleY = com.pelmezo.ktv.thundertvservice.R.styleable.ScaleLayout_scaleDownScaleY;
        public static final int ScaleLayout_scaleDownDuration = com.pelmezo.ktv.thundertvservice.R.styleable.ScaleLayout_scaleDownDuration;
        public static final int ScaleLayout_scaleParentView = com.pelmezo.ktv.thundertvservice.R.styleable.ScaleLayout_scaleParentView;
    }
}
