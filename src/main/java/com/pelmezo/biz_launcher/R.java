package com.pelmezo.biz_launcher;

public final class R {
    public static final class id {
        public static final int btn_start = com.pelmezo.ktv.thundertvservice.R.id.btn_start;
        public static final int cmdList = com.pelmezo.ktv.thundertvservice.R.id.cmdList;
        public static final int ip = com.pelmezo.ktv.thundertvservice.R.id.ip;
        public static final int ktv_id = com.pelmezo.ktv.thundertvservice.R.id.ktv_id;
        public static final int launcher_layout = com.pelmezo.ktv.thundertvservice.R.id.launcher_layout;
        public static final int lyt_startup_back = com.pelmezo.ktv.thundertvservice.R.id.lyt_startup_back;
        public static final int lyt_startup_top = com.pelmezo.ktv.thundertvservice.R.id.lyt_startup_top;
        public static final int popup_layer = com.pelmezo.ktv.thundertvservice.R.id.popup_layer;
        public static final int progressBar = com.pelmezo.ktv.thundertvservice.R.id.progressBar;
        public static final int rl_progress_container = com.pelmezo.ktv.thundertvservice.R.id.rl_progress_container;
        public static final int third_loading_layout = com.pelmezo.ktv.thundertvservice.R.id.third_loading_layout;
        public static final int tv_init_tips = com.pelmezo.ktv.thundertvservice.R.id.tv_init_tips;
        public static final int tv_permission_alert = com.pelmezo.ktv.thundertvservice.R.id.tv_permission_alert;
        public static final int version = com.pelmezo.ktv.thundertvservice.R.id.version;
    }

    /**
     * Holds one int per drawable resource. Each field name must match a drawable's resource name
     * exactly, because lookups by name and references from layouts rely on that match. Fields with a
     * literal initializer are compile-time constants, so javac copies their values into every class
     * that uses them. After any value here changes, those classes must be recompiled together with
     * this one, or they keep the old numbers. An ID with no matching resource makes
     * Resources.getDrawable throw Resources.NotFoundException instead of returning null. These numbers
     * are only valid for the build they came from, so they must not be stored in preferences, files or
     * over the network and read back later.
     */
    public static final class drawable {
      /**
       * Every value here has the shape 0x7F08XXXX. The top byte 0x7F is the application package, the
       * next byte 0x08 is the drawable type, and the low 16 bits are the entry index. For this first
       * field that index is 0x000A, which is 10. A value outside the 0x7F08 prefix would be a
       * different resource type, not a drawable.
       */
      public static final int a40_control_atmosphere_selector = 0x7F08000A;
  
      public static final int a40_control_bar_accompaniment = 0x7F08000B;
  
      /**
       * a40_control_bar_accompaniment_enable is 0x7F08000C, while control_bar_accompaniment_enable is
       * 0x7F080101. Each must be referenced by its own full name.
       */
      public static final int a40_control_bar_accompaniment_enable = 0x7F08000C;
  
      public static final int a40_control_bar_again = 0x7F08000D;
  
      public static final int a40_control_bar_again_disable = 0x7F08000E;
  
      public static final int a40_control_bar_arrow_down = 0x7F08000F;
  
      public static final int a40_control_bar_atmosphere = 0x7F080010;
  
      /**
       * a40_control_bar_call (0x7F080011) and control_bar_call (0x7F08010A) are separate resources.
       * Adding or removing the a40_ prefix at a call site loads a different image without any compile
       * error. The same holds for every a40_ name that has an unprefixed twin.
       */
      public static final int a40_control_bar_call = 0x7F080011;
  
      public static final int a40_control_bar_next = 0x7F080012;
  
      public static final int a40_control_bar_next_disable = 0x7F080013;
  
      public static final int a40_control_bar_original = 0x7F080014;
  
      public static final int a40_control_bar_play = 0x7F080015;
  
      public static final int a40_control_bar_service = 0x7F080016;
  
      public static final int a40_control_bar_space = 0x7F080017;
  
      public static final int a40_control_bar_stop = 0x7F080018;
  
      public static final int a40_control_bar_stop_disable = 0x7F080019;
  
      public static final int a40_control_bar_volume = 0x7F08001A;
  
      public static final int a40_control_call_device_icon = 0x7F08001B;
  
      public static final int a40_control_call_fork_icon = 0x7F08001C;
  
      public static final int a40_control_call_order_icon = 0x7F08001D;
  
      public static final int a40_control_call_selector = 0x7F08001E;
  
      public static final int a40_control_call_service_icon = 0x7F08001F;
  
      public static final int a40_control_drink_selector = 0x7F080020;
  
      public static final int a40_control_next_selector = 0x7F080021;
  
      public static final int a40_control_original_selector = 0x7F080022;
  
      public static final int a40_control_play_selector = 0x7F080023;
  
      public static final int a40_control_replay_selector = 0x7F080024;
  
      public static final int a40_control_space_selector = 0x7F080025;
  
      public static final int a40_control_volume_selector = 0x7F080026;
  
      /**
       * a40_img_pb_50_12_hb (0x7F080027) and img_pb_50_12_hb (0x7F080214) are different entries. The
       * two are not interchangeable, even though the names differ only by the prefix.
       */
      public static final int a40_img_pb_50_12_hb = 0x7F080027;
  
      public static final int a40_img_pb_50_14_hb = 0x7F080028;
  
      /**
       * The values skip from 0x7F080028 to 0x7F08002F here. Gaps like this are normal across the whole
       * table and carry no meaning for these names.
       */
      public static final int a40_main_thunder_bg = 0x7F08002F;
  
      public static final int a40_panel_player_bg = 0x7F080031;
  
      public static final int a40_selected_song_ad_default_bg = 0x7F080032;
  
      public static final int a40_selected_song_top_selector = 0x7F080033;
  
      public static final int a40_selected_top_btn_choose = 0x7F080034;
  
      public static final int a40_song_item_selected_icon = 0x7F080036;
  
      public static final int a40_space_top_check = 0x7F080037;
  
      public static final int a40_space_top_selector = 0x7F080038;
  
      public static final int a40_top_server_icon = 0x7F080039;
  
      /**
       * The abc_ names are the ones AppCompat uses. They get IDs in the same 0x7F08 range as the app's
       * own drawables because library resources are numbered into the app package at build time. Their
       * values can therefore shift whenever a dependency adds or removes drawables, which is why they
       * must not be copied into code as numbers.
       */
      public static final int abc_ab_share_pack_mtrl_alpha = 0x7F08003A;
  
      public static final int abc_action_bar_item_background_material = 0x7F08003B;
  
      public static final int abc_btn_borderless_material = 0x7F08003C;
  
      public static final int abc_btn_check_material = 0x7F08003D;
  
      public static final int abc_btn_check_material_anim = 0x7F08003E;
  
      public static final int abc_btn_check_to_on_mtrl_000 = 0x7F08003F;
  
      public static final int abc_btn_check_to_on_mtrl_015 = 0x7F080040;
  
      public static final int abc_btn_colored_material = 0x7F080041;
  
      public static final int abc_btn_default_mtrl_shape = 0x7F080042;
  
      public static final int abc_btn_radio_material = 0x7F080043;
  
      public static final int abc_btn_radio_material_anim = 0x7F080044;
  
      public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F080045;
  
      public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F080046;
  
      public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F080047;
  
      public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F080048;
  
      public static final int abc_cab_background_internal_bg = 0x7F080049;
  
      public static final int abc_cab_background_top_material = 0x7F08004A;
  
      public static final int abc_cab_background_top_mtrl_alpha = 0x7F08004B;
  
      public static final int abc_control_background_material = 0x7F08004C;
  
      public static final int abc_dialog_material_background = 0x7F08004D;
  
      public static final int abc_edit_text_material = 0x7F08004E;
  
      public static final int abc_ic_ab_back_material = 0x7F08004F;
  
      public static final int abc_ic_arrow_drop_right_black_24dp = 0x7F080050;
  
      public static final int abc_ic_clear_material = 0x7F080051;
  
      public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7F080052;
  
      public static final int abc_ic_go_search_api_material = 0x7F080053;
  
      public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7F080054;
  
      public static final int abc_ic_menu_cut_mtrl_alpha = 0x7F080055;
  
      public static final int abc_ic_menu_overflow_material = 0x7F080056;
  
      public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7F080057;
  
      public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7F080058;
  
      public static final int abc_ic_menu_share_mtrl_alpha = 0x7F080059;
  
      public static final int abc_ic_search_api_material = 0x7F08005A;
  
      public static final int abc_ic_voice_search_api_material = 0x7F08005B;
  
      public static final int abc_item_background_holo_dark = 0x7F08005C;
  
      public static final int abc_item_background_holo_light = 0x7F08005D;
  
      public static final int abc_list_divider_material = 0x7F08005E;
  
      public static final int abc_list_divider_mtrl_alpha = 0x7F08005F;
  
      public static final int abc_list_focused_holo = 0x7F080060;
  
      public static final int abc_list_longpressed_holo = 0x7F080061;
  
      public static final int abc_list_pressed_holo_dark = 0x7F080062;
  
      public static final int abc_list_pressed_holo_light = 0x7F080063;
  
      public static final int abc_list_selector_background_transition_holo_dark = 0x7F080064;
  
      public static final int abc_list_selector_background_transition_holo_light = 0x7F080065;
  
      public static final int abc_list_selector_disabled_holo_dark = 0x7F080066;
  
      public static final int abc_list_selector_disabled_holo_light = 0x7F080067;
  
      public static final int abc_list_selector_holo_dark = 0x7F080068;
  
      public static final int abc_list_selector_holo_light = 0x7F080069;
  
      public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7F08006A;
  
      public static final int abc_popup_background_mtrl_mult = 0x7F08006B;
  
      public static final int abc_ratingbar_indicator_material = 0x7F08006C;
  
      public static final int abc_ratingbar_material = 0x7F08006D;
  
      public static final int abc_ratingbar_small_material = 0x7F08006E;
  
      public static final int abc_scrubber_control_off_mtrl_alpha = 0x7F08006F;
  
      public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F080070;
  
      public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F080071;
  
      public static final int abc_scrubber_primary_mtrl_alpha = 0x7F080072;
  
      public static final int abc_scrubber_track_mtrl_alpha = 0x7F080073;
  
      public static final int abc_seekbar_thumb_material = 0x7F080074;
  
      public static final int abc_seekbar_tick_mark_material = 0x7F080075;
  
      public static final int abc_seekbar_track_material = 0x7F080076;
  
      public static final int abc_spinner_mtrl_am_alpha = 0x7F080077;
  
      public static final int abc_spinner_textfield_background_material = 0x7F080078;
  
      public static final int abc_star_black_48dp = 0x7F080079;
  
      public static final int abc_star_half_black_48dp = 0x7F08007A;
  
      public static final int abc_switch_thumb_material = 0x7F08007B;
  
      public static final int abc_switch_track_mtrl_alpha = 0x7F08007C;
  
      public static final int abc_tab_indicator_material = 0x7F08007D;
  
      public static final int abc_tab_indicator_mtrl_alpha = 0x7F08007E;
  
      public static final int abc_text_cursor_material = 0x7F08007F;
  
      public static final int abc_text_select_handle_left_mtrl = 0x7F080080;
  
      public static final int abc_text_select_handle_middle_mtrl = 0x7F080081;
  
      public static final int abc_text_select_handle_right_mtrl = 0x7F080082;
  
      public static final int abc_textfield_activated_mtrl_alpha = 0x7F080083;
  
      public static final int abc_textfield_default_mtrl_alpha = 0x7F080084;
  
      public static final int abc_textfield_search_activated_mtrl_alpha = 0x7F080085;
  
      public static final int abc_textfield_search_default_mtrl_alpha = 0x7F080086;
  
      public static final int abc_textfield_search_material = 0x7F080087;
  
      public static final int abc_vector_test = 0x7F080088;
  
      public static final int add_to_top = 0x7F08008A;
  
      public static final int air_dialog_bg = 0x7F080095;
  
      public static final int air_tab_bg = 0x7F080096;
  
      public static final int air_tab_item_bg = 0x7F080097;
  
      public static final int air_view_tab_item_selector = 0x7F080098;
  
      /**
       * app_dialog_bg, air_dialog_bg, call_dialog_bg and common_dialog_bg each have their own ID, from
       * 0x7F080095 up to 0x7F0800F9. Replacing one with another is a visible change, not a rename.
       */
      public static final int app_dialog_bg = 0x7F080099;
  
      public static final int app_down_bg = 0x7F08009A;
  
      public static final int association_exit_icon = 0x7F08009B;
  
      public static final int association_horization_bg = 0x7F08009C;
  
      public static final int association_portrait_bg = 0x7F08009D;
  
      public static final int atmosphere_intelligent_light_switch_selector = 0x7F08009E;
  
      public static final int avd_hide_password = 0x7F08009F;
  
      public static final int avd_show_password = 0x7F0800A0;
  
      public static final int banner_code_tv_bg = 0x7F0800A1;
  
      public static final int bar_code_scan_bg = 0x7F0800A2;
  
      public static final int bar_item_normal_bg = 0x7F0800A3;
  
      public static final int bar_item_thumbnail_bg = 0x7F0800A4;
  
      public static final int bar_item_vip_bg = 0x7F0800A5;
  
      public static final int bar_item_vip_bg_down = 0x7F0800A6;
  
      public static final int bar_item_vip_bg_middle = 0x7F0800A7;
  
      public static final int base_bg_scrollbar = 0x7F0800A8;
  
      public static final int base_scrollbar_bg = 0x7F0800A9;
  
      public static final int biao_song_iv = 0x7F0800AA;
  
      public static final int brvah_sample_footer_loading = 0x7F0800B3;
  
      public static final int brvah_sample_footer_loading_progress = 0x7F0800B4;
  
      public static final int btn_alert_negative_selector = 0x7F0800B5;
  
      public static final int btn_alert_positive_selector = 0x7F0800B6;
  
      public static final int btn_back_home_icon_normal = 0x7F0800BA;
  
      public static final int btn_back_home_icon_pressed = 0x7F0800BB;
  
      public static final int btn_back_home_selector = 0x7F0800BC;
  
      public static final int btn_checkbox_checked_mtrl = 0x7F0800BE;
  
      public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F0800BF;
  
      public static final int btn_checkbox_unchecked_mtrl = 0x7F0800C0;
  
      public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F0800C1;
  
      public static final int btn_language_icon = 0x7F0800CD;
  
      public static final int btn_open_third_app_pop_bg = 0x7F0800CE;
  
      public static final int btn_party_cancle_selector = 0x7F0800CF;
  
      public static final int btn_party_confirm_selector = 0x7F0800D0;
  
      public static final int btn_radio_off_mtrl = 0x7F0800DA;
  
      public static final int btn_radio_off_to_on_mtrl_animation = 0x7F0800DB;
  
      public static final int btn_radio_on_mtrl = 0x7F0800DC;
  
      public static final int btn_radio_on_to_off_mtrl_animation = 0x7F0800DD;
  
      public static final int button_selected_normal = 0x7F0800E3;
  
      public static final int button_selected_pressed = 0x7F0800E4;
  
      public static final int call_cancel_btn_defult = 0x7F0800E5;
  
      public static final int call_cancel_btn_press = 0x7F0800E6;
  
      public static final int call_cancel_service_bg = 0x7F0800E7;
  
      public static final int call_dialog_bg = 0x7F0800E8;
  
      public static final int calling_dialog_bg = 0x7F0800E9;
  
      public static final int cambodia_icon = 0x7F0800EA;
  
      public static final int cheng_hao = 0x7F0800EB;
  
      public static final int china_icon = 0x7F0800EC;
  
      public static final int common_back_normal_v = 0x7F0800ED;
  
      public static final int common_back_pressed_v = 0x7F0800EE;
  
      public static final int common_back_selector_v = 0x7F0800EF;
  
      public static final int common_black_bg = 0x7F0800F4;
  
      public static final int common_btn_selector = 0x7F0800F5;
  
      public static final int common_close_btn_selector = 0x7F0800F6;
  
      public static final int common_close_default_icon = 0x7F0800F7;
  
      public static final int common_close_press_icon = 0x7F0800F8;
  
      public static final int common_dialog_bg = 0x7F0800F9;
  
      public static final int common_dialog_full_bg = 0x7F0800FA;
  
      public static final int common_qrcode_bg = 0x7F0800FB;
  
      public static final int contact_thunder_stone = 0x7F0800FD;
  
      public static final int content_gift_bg = 0x7F0800FE;
  
      public static final int control_atmosphere_selector = 0x7F0800FF;
  
      public static final int control_bar_accompaniment = 0x7F080100;
  
      public static final int control_bar_accompaniment_enable = 0x7F080101;
  
      public static final int control_bar_again = 0x7F080102;
  
      public static final int control_bar_again_enable = 0x7F080103;
  
      public static final int control_bar_arrow_down = 0x7F080104;
  
      public static final int control_bar_atmosphere = 0x7F080105;
  
      public static final int control_bar_atmosphere_disabled = 0x7F080106;
  
      public static final int control_bar_button_add_selector = 0x7F080107;
  
      public static final int control_bar_button_minus_selector = 0x7F080108;
  
      public static final int control_bar_button_selector = 0x7F080109;
  
      public static final int control_bar_call = 0x7F08010A;
  
      public static final int control_bar_drink = 0x7F08010B;
  
      public static final int control_bar_next = 0x7F08010C;
  
      public static final int control_bar_next_enable = 0x7F08010D;
  
      public static final int control_bar_original = 0x7F08010E;
  
      public static final int control_bar_play = 0x7F08010F;
  
      public static final int control_bar_space = 0x7F080110;
  
      public static final int control_bar_stop = 0x7F080111;
  
      public static final int control_bar_stop_enable = 0x7F080112;
  
      public static final int control_bar_volume = 0x7F080113;
  
      public static final int control_call_device_icon = 0x7F080114;
  
      public static final int control_call_fork_icon = 0x7F080115;
  
      public static final int control_call_order_icon = 0x7F080116;
  
      public static final int control_call_selector = 0x7F080117;
  
      public static final int control_call_service_icon = 0x7F080118;
  
      public static final int control_drink_selector = 0x7F080119;
  
      public static final int control_next_selector = 0x7F08011B;
  
      public static final int control_original_selector = 0x7F08011C;
  
      public static final int control_play_selector = 0x7F08011D;
  
      public static final int control_replay_selector = 0x7F08011E;
  
      public static final int control_space_selector = 0x7F08011F;
  
      public static final int control_vol_add_btn = 0x7F080120;
  
      public static final int control_vol_add_press_btn = 0x7F080121;
  
      public static final int control_vol_mic_icon = 0x7F080122;
  
      public static final int control_vol_minus_btn = 0x7F080123;
  
      public static final int control_vol_minus_press_bt = 0x7F080124;
  
      public static final int control_vol_music_icon = 0x7F080125;
  
      public static final int control_vol_progress_bg = 0x7F080126;
  
      public static final int control_vol_progress_big_bg = 0x7F080127;
  
      public static final int control_volume_selector = 0x7F080128;
  
      public static final int custom_call_default = 0x7F080129;
  
      public static final int custom_call_press = 0x7F08012A;
  
      public static final int custom_cancel_service_btn_selector = 0x7F08012B;
  
      public static final int custom_service_btn_selector = 0x7F08012C;
  
      public static final int default_ai = 0x7F08012D;
  
      public static final int default_album = 0x7F08012E;
  
      public static final int default_header_group = 0x7F08012F;
  
      public static final int default_header_men = 0x7F080130;
  
      public static final int default_header_women = 0x7F080131;
  
      public static final int default_rank = 0x7F080132;
  
      public static final int default_singer_1 = 0x7F080133;
  
      public static final int default_singer_2 = 0x7F080134;
  
      public static final int default_song_mv = 0x7F080135;
  
      public static final int default_wechat_control = 0x7F080136;
  
      /**
       * The design_ and, further on, mtrl_ names match the Material Components library. Like the abc_
       * entries, they share the app's 0x7F08 range, and their exact values depend on the set of
       * libraries in the build.
       */
      public static final int design_bottom_navigation_item_background = 0x7F080137;
  
      public static final int design_fab_background = 0x7F080138;
  
      public static final int design_ic_visibility = 0x7F080139;
  
      public static final int design_ic_visibility_off = 0x7F08013A;
  
      public static final int design_password_eye = 0x7F08013B;
  
      public static final int design_snackbar_background = 0x7F08013C;
  
      public static final int dot_focused = 0x7F08013D;
  
      public static final int dot_normal = 0x7F08013E;
  
      public static final int down_song_tips = 0x7F08013F;
  
      /**
       * Its name is kept exactly as the resource's. Looking it up by a differently spelled name
       * through Resources.getIdentifier returns 0, not this value.
       */
      public static final int dufault_record = 0x7F080140;
  
      public static final int english_icon = 0x7F08014B;
  
      public static final int entertainment_app_btn_selector = 0x7F08014C;
  
      public static final int entertainment_app_uninstall_btn_normal = 0x7F08014D;
  
      public static final int entertainment_app_uninstall_btn_select = 0x7F08014E;
  
      public static final int erp_call_bg = 0x7F080150;
  
      public static final int erp_call_or_cancel_button = 0x7F080151;
  
      /**
       * IDs follow the alphabetical order of the names, not the number a name spells. fly_eight is
       * 0x7F080161, fly_eleven is 0x7F080162 and fly_one is 0x7F080166, so fly_one + 1 gives
       * fly_seven, not fly_two. Any code that maps a count to an image must pick each field by name.
       */
      public static final int fly_eight = 0x7F080161;
  
      public static final int fly_eleven = 0x7F080162;
  
      public static final int fly_five = 0x7F080163;
  
      public static final int fly_four = 0x7F080164;
  
      public static final int fly_nine = 0x7F080165;
  
      public static final int fly_one = 0x7F080166;
  
      public static final int fly_seven = 0x7F080167;
  
      public static final int fly_six = 0x7F080168;
  
      public static final int fly_ten = 0x7F080169;
  
      public static final int fly_three = 0x7F08016A;
  
      public static final int fly_two = 0x7F08016B;
  
      /**
       * The sequence jumps from 0x7F08016B (fly_two) to 0x7F0801C9, a gap of 94 entry indexes. The
       * table is not contiguous, so neither the number of fields nor a neighbour's value tells you a
       * given ID.
       */
      public static final int home_xiao_ai_bg = 0x7F0801C9;
  
      public static final int ic_clock_black_24dp = 0x7F0801CC;
  
      public static final int ic_keyboard_black_24dp = 0x7F0801E4;
  
      public static final int ic_mtrl_checked_circle = 0x7F0801E8;
  
      public static final int ic_mtrl_chip_checked_black = 0x7F0801E9;
  
      public static final int ic_mtrl_chip_checked_circle = 0x7F0801EA;
  
      public static final int ic_mtrl_chip_close_circle = 0x7F0801EB;
  
      public static final int icon_erp_bill = 0x7F0801F2;
  
      public static final int icon_erp_mic_bad = 0x7F0801F3;
  
      public static final int icon_erp_sieve = 0x7F0801F4;
  
      public static final int icon_erp_urge = 0x7F0801F5;
  
      public static final int icon_erp_waiter = 0x7F0801F6;
  
      public static final int icon_erp_wine_glass = 0x7F0801F7;
  
      public static final int icon_selected = 0x7F0801F8;
  
      public static final int img_14_3c_all = 0x7F0801F9;
  
      public static final int img_14_3cff = 0x7F0801FA;
  
      public static final int img_14_ff = 0x7F0801FB;
  
      public static final int img_20_26ff = 0x7F0801FC;
  
      public static final int img_4 = 0x7F0801FD;
  
      public static final int img_76_ff = 0x7F0801FE;
  
      public static final int img_cancel_normal = 0x7F080202;
  
      public static final int img_cancel_pressed = 0x7F080203;
  
      public static final int img_more_song_10 = 0x7F08020A;
  
      public static final int img_partyk_black_default = 0x7F08020C;
  
      public static final int img_partyk_black_pressed = 0x7F08020D;
  
      public static final int img_partyk_red_default = 0x7F08020E;
  
      public static final int img_partyk_red_pressed = 0x7F08020F;
  
      public static final int img_pb_12 = 0x7F080210;
  
      public static final int img_pb_18_4 = 0x7F080211;
  
      public static final int img_pb_50_12 = 0x7F080212;
  
      public static final int img_pb_50_12_active = 0x7F080213;
  
      public static final int img_pb_50_12_hb = 0x7F080214;
  
      public static final int img_pb_50_14 = 0x7F080215;
  
      public static final int img_pb_50_14_active = 0x7F080216;
  
      public static final int img_pb_50_14_hb = 0x7F080217;
  
      public static final int img_pb_50_14_line = 0x7F080218;
  
      public static final int img_pb_50_16 = 0x7F080219;
  
      public static final int img_pb_50_16_active = 0x7F08021A;
  
      public static final int img_quiet_bg = 0x7F080223;
  
      public static final int img_quiet_volume = 0x7F080228;
  
      public static final int img_search = 0x7F080229;
  
      public static final int img_tab_default = 0x7F08022C;
  
      public static final int img_tab_press = 0x7F08022D;
  
      public static final int img_xiaoai_blue = 0x7F08022E;
  
      public static final int img_xiaoai_blue_pressed = 0x7F08022F;
  
      public static final int img_xiaoai_green = 0x7F080230;
  
      public static final int img_xiaoai_green_pressed = 0x7F080231;
  
      public static final int img_xiaoai_red = 0x7F080232;
  
      public static final int img_xiaoai_red_pressed = 0x7F080233;
  
      public static final int img_xiaoai_yellow = 0x7F080234;
  
      public static final int img_xiaoai_yellow_pressed = 0x7F080235;
  
      public static final int imitation_effect_sing_good_cheers = 0x7F080236;
  
      public static final int imitation_label = 0x7F080237;
  
      public static final int imitation_most_singer = 0x7F080238;
  
      public static final int imitation_please_excellent = 0x7F080239;
  
      public static final int imitation_resembles = 0x7F08023A;
  
      public static final int imitation_singer_bg = 0x7F08023B;
  
      public static final int imitation_sound = 0x7F08023C;
  
      public static final int imitation_split_line = 0x7F08023D;
  
      public static final int imitation_tv_bg = 0x7F08023E;
  
      public static final int imitation_where_person = 0x7F08023F;
  
      public static final int inform_bg = 0x7F080240;
  
      /**
       * Unlike the other fields, this one is declared blank and assigned in the static block below, so
       * it is not a compile-time constant. Other classes read it at run time instead of getting a copy
       * built in, and it cannot be used as a switch case label or as an annotation value. Moving it to
       * a literal initializer changes both of those facts.
       */
      public static final int init_background;
  
      /**
       * Written in decimal, but 2131231298 is 0x7F080242, so it belongs to the same range as the hex
       * entries. It is a separate resource from init_background (0x7F080241), even though the names
       * are close. Choosing the wrong one of the pair compiles cleanly and only shows up on screen.
       */
      public static final int init_bg = 2131231298;
  
      public static final int iv_space_horizontal = 0x7F08024B;
  
      public static final int iv_space_vertical = 0x7F08024C;
  
      public static final int japanese_icon = 0x7F08024D;
  
      public static final int k_song_pop_bg = 0x7F08024F;
  
      public static final int key_board_phone_view_bg = 0x7F080250;
  
      public static final int keyboard_active_key = 0x7F080251;
  
      public static final int keyboard_key_selector = 0x7F08025E;
  
      public static final int language_cancel_normal = 0x7F080264;
  
      public static final int language_cancel_press = 0x7F080265;
  
      public static final int language_cancel_selector = 0x7F080266;
  
      public static final int language_confirm_normal = 0x7F080267;
  
      public static final int language_confirm_press = 0x7F080268;
  
      public static final int language_confirm_selector = 0x7F080269;
  
      public static final int language_kuang = 0x7F08026A;
  
      public static final int lao_icon = 0x7F08026B;
  
      public static final int loading_third = 0x7F08026C;
  
      public static final int lockscreen_x = 0x7F08026D;
  
      public static final int main_app_des_bg = 0x7F08026E;
  
      public static final int main_atmosphere_intelligent_light_switch_normal = 0x7F08026F;
  
      public static final int main_atmosphere_intelligent_light_switch_selected = 0x7F080270;
  
      public static final int main_atmosphere_tab_selector = 0x7F080271;
  
      public static final int main_bg_atmosphere_indicator = 0x7F080273;
  
      public static final int main_bg_item_singed_song = 0x7F080274;
  
      public static final int main_bg_scrollbar = 0x7F080275;
  
      public static final int main_bg_selected_dialog = 0x7F080276;
  
      public static final int main_bg_selected_list_indicator = 0x7F080277;
  
      public static final int main_bg_selected_list_top = 0x7F080278;
  
      public static final int main_bg_selected_normal = 0x7F080279;
  
      public static final int main_bg_selected_pressed = 0x7F08027A;
  
      public static final int main_bg_sing_item = 0x7F08027B;
  
      public static final int main_bg_sing_item_selected_shape = 0x7F08027C;
  
      public static final int main_bg_sing_item_shape = 0x7F08027D;
  
      public static final int main_bg_sing_mv_tag = 0x7F08027E;
  
      public static final int main_bg_sing_score_tag = 0x7F08027F;
  
      public static final int main_bg_tablayout_tab_normal_shape = 0x7F080280;
  
      public static final int main_bg_tablayout_tab_selected_shape = 0x7F080281;
  
      public static final int main_bg_voice_down = 0x7F080282;
  
      public static final int main_bg_voice_up = 0x7F080283;
  
      public static final int main_common_detail_back_btn = 0x7F080284;
  
      public static final int main_common_detail_back_btn_pressed = 0x7F080285;
  
      public static final int main_common_detail_back_btn_selector = 0x7F080286;
  
      public static final int main_crl_atmosphere_selector = 0x7F080287;
  
      public static final int main_crl_backgroud = 0x7F080288;
  
      public static final int main_crl_bg_play_control = 0x7F080289;
  
      public static final int main_crl_control_song_selector = 0x7F08028A;
  
      public static final int main_crl_cut_song_selector = 0x7F08028B;
  
      public static final int main_crl_icon_atmosphere = 0x7F08028C;
  
      public static final int main_crl_icon_atmosphere_pressed = 0x7F08028D;
  
      public static final int main_crl_icon_atmosphere_unenable = 0x7F08028E;
  
      public static final int main_crl_icon_contral_voice = 0x7F08028F;
  
      public static final int main_crl_icon_contral_volume = 0x7F080290;
  
      public static final int main_crl_icon_control_song = 0x7F080291;
  
      public static final int main_crl_icon_control_song_pressed = 0x7F080292;
  
      public static final int main_crl_icon_control_song_unenable = 0x7F080293;
  
      public static final int main_crl_icon_cut_song = 0x7F080294;
  
      public static final int main_crl_icon_cut_song_pressed = 0x7F080295;
  
      public static final int main_crl_icon_cut_song_unenable = 0x7F080296;
  
      public static final int main_crl_icon_follow_song = 0x7F080297;
  
      public static final int main_crl_icon_follow_song_pressed = 0x7F080298;
  
      public static final int main_crl_icon_follow_song_unenable = 0x7F080299;
  
      public static final int main_crl_icon_mute_song = 0x7F08029A;
  
      public static final int main_crl_icon_mute_song_pressed = 0x7F08029B;
  
      public static final int main_crl_icon_mute_song_unenable = 0x7F08029C;
  
      public static final int main_crl_icon_open_song = 0x7F08029D;
  
      public static final int main_crl_icon_open_song_pressed = 0x7F08029E;
  
      public static final int main_crl_icon_open_song_unenable = 0x7F08029F;
  
      public static final int main_crl_icon_pause_song = 0x7F0802A0;
  
      public static final int main_crl_icon_pause_song_pressed = 0x7F0802A1;
  
      public static final int main_crl_icon_pause_song_unenable = 0x7F0802A2;
  
      public static final int main_crl_icon_play_song = 0x7F0802A3;
  
      public static final int main_crl_icon_play_song_pressed = 0x7F0802A4;
  
      public static final int main_crl_icon_play_song_unenable = 0x7F0802A5;
  
      public static final int main_crl_icon_primitive_song = 0x7F0802A6;
  
      public static final int main_crl_icon_primitive_song_pressed = 0x7F0802A7;
  
      public static final int main_crl_icon_primitive_song_unenable = 0x7F0802A8;
  
      public static final int main_crl_icon_progress_spot = 0x7F0802A9;
  
      public static final int main_crl_icon_repeat_song = 0x7F0802AA;
  
      public static final int main_crl_icon_repeat_song_pressed = 0x7F0802AB;
  
      public static final int main_crl_icon_repeat_song_unenable = 0x7F0802AC;
  
      public static final int main_crl_icon_selected_song = 0x7F0802AD;
  
      public static final int main_crl_icon_voice_big = 0x7F0802AE;
  
      public static final int main_crl_icon_voice_big_pressed = 0x7F0802AF;
  
      public static final int main_crl_icon_voice_small = 0x7F0802B0;
  
      public static final int main_crl_icon_voice_small_pressed = 0x7F0802B1;
  
      public static final int main_crl_pause_song_selector = 0x7F0802B2;
  
      public static final int main_crl_primitive_song_selector = 0x7F0802B3;
  
      public static final int main_crl_repeat_song_selector = 0x7F0802B4;
  
      public static final int main_icon_atmosphere_close = 0x7F0802B5;
  
      public static final int main_icon_atmosphere_close_normal = 0x7F0802B6;
  
      /**
       * Its value, 0x7F0802B7, lies within the main_icon_atmosphere_close group, which runs from
       * 0x7F0802B5 to 0x7F0802B7. The field name stays tied to the resource name as written.
       */
      public static final int main_icon_atmosphere_close_preseed = 0x7F0802B7;
  
      public static final int main_icon_atmosphere_light_label = 0x7F0802B8;
  
      public static final int main_icon_item_singed_collect = 0x7F0802B9;
  
      public static final int main_icon_item_singed_collect_pressed = 0x7F0802BA;
  
      public static final int main_icon_main_market = 0x7F0802BB;
  
      public static final int main_icon_main_search = 0x7F0802BC;
  
      public static final int main_icon_main_service = 0x7F0802BD;
  
      public static final int main_icon_main_wifi = 0x7F0802BE;
  
      public static final int main_icon_play_random = 0x7F0802BF;
  
      public static final int main_icon_selected_del = 0x7F0802C0;
  
      public static final int main_icon_selected_del_selected = 0x7F0802C1;
  
      public static final int main_icon_selected_singer_header = 0x7F0802C2;
  
      public static final int main_icon_selected_topping = 0x7F0802C3;
  
      public static final int main_icon_selected_topping_selected = 0x7F0802C4;
  
      public static final int main_icon_singer_defult_header = 0x7F0802C5;
  
      public static final int main_icon_song_adopt = 0x7F0802C6;
  
      public static final int main_icon_song_adopt_pressed = 0x7F0802C7;
  
      public static final int main_icon_song_high = 0x7F0802C8;
  
      public static final int main_icon_song_high_pressed = 0x7F0802C9;
  
      public static final int main_icon_song_playing = 0x7F0802CA;
  
      public static final int main_icon_tablayout_tag = 0x7F0802CB;
  
      public static final int main_icon_vol_add = 0x7F0802CC;
  
      public static final int main_icon_vol_add_normal = 0x7F0802CD;
  
      public static final int main_icon_vol_add_pressed = 0x7F0802CE;
  
      public static final int main_icon_vol_reduce = 0x7F0802CF;
  
      public static final int main_icon_vol_reduce_normal = 0x7F0802D0;
  
      public static final int main_icon_vol_reduce_pressed = 0x7F0802D1;
  
      public static final int main_icon_vol_tag = 0x7F0802D2;
  
      public static final int main_item_hot_big_icon = 0x7F0802D3;
  
      public static final int main_item_hot_icon = 0x7F0802D4;
  
      public static final int main_item_singed_collect = 0x7F0802D5;
  
      public static final int main_keyboard_btn_default = 0x7F0802D6;
  
      public static final int main_keyboard_btn_default_v = 0x7F0802D7;
  
      public static final int main_keyboard_btn_del_selector = 0x7F0802D8;
  
      public static final int main_keyboard_btn_del_selector_v = 0x7F0802D9;
  
      public static final int main_keyboard_btn_pressed = 0x7F0802DA;
  
      public static final int main_keyboard_btn_pressed_v = 0x7F0802DB;
  
      public static final int main_keyboard_btn_search_selector = 0x7F0802DC;
  
      public static final int main_keyboard_btn_search_selector_v = 0x7F0802DD;
  
      public static final int main_keyboard_btn_selector = 0x7F0802DE;
  
      public static final int main_keyboard_btn_selector_v = 0x7F0802DF;
  
      public static final int main_keyboard_icon_jianpan_default_del = 0x7F0802E0;
  
      public static final int main_keyboard_icon_jianpan_default_del_v = 0x7F0802E1;
  
      public static final int main_keyboard_icon_jianpan_default_search = 0x7F0802E2;
  
      public static final int main_keyboard_icon_jianpan_default_search_v = 0x7F0802E3;
  
      public static final int main_keyboard_icon_jianpan_pressed_del = 0x7F0802E4;
  
      public static final int main_keyboard_icon_jianpan_pressed_del_v = 0x7F0802E5;
  
      public static final int main_keyboard_icon_jianpan_pressed_search = 0x7F0802E6;
  
      public static final int main_keyboard_icon_jianpan_pressed_search_v = 0x7F0802E7;
  
      public static final int main_keyboard_tab_select = 0x7F0802E8;
  
      public static final int main_keyboard_tab_selector = 0x7F0802E9;
  
      public static final int main_keyborad_more_words_left = 0x7F0802EA;
  
      public static final int main_keyborad_more_words_left_v = 0x7F0802EB;
  
      public static final int main_keyborad_more_words_right = 0x7F0802EC;
  
      public static final int main_keyborad_more_words_right_v = 0x7F0802ED;
  
      public static final int main_layer_crl_seekbar_bg = 0x7F0802EE;
  
      public static final int main_logo = 0x7F0802EF;
  
      public static final int main_menu_bg = 0x7F0802F0;
  
      public static final int main_popu_song_more = 0x7F0802F1;
  
      /**
       * main_scrollbar_bg (0x7F0802F2), main_bg_scrollbar (0x7F080275), base_scrollbar_bg (0x7F0800A9)
       * and base_bg_scrollbar (0x7F0800A8) are four distinct resources. The close wording does not
       * make them aliases.
       */
      public static final int main_scrollbar_bg = 0x7F0802F2;
  
      public static final int main_search_content_bg = 0x7F0802F3;
  
      public static final int main_search_keyboard_bg = 0x7F0802F4;
  
      public static final int main_search_keyboard_bg_v = 0x7F0802F5;
  
      public static final int main_search_keyboard_hand_bg_v = 0x7F0802F6;
  
      public static final int main_seek_song = 0x7F0802F7;
  
      public static final int main_seek_song_playing_bg = 0x7F0802F8;
  
      public static final int main_selected_iv_header_bg_draw = 0x7F0802F9;
  
      public static final int main_selected_list_des = 0x7F0802FA;
  
      public static final int main_selected_singer_defult_header = 0x7F0802FB;
  
      public static final int main_selected_song_btn_normal = 0x7F0802FC;
  
      public static final int main_selected_song_btn_press = 0x7F0802FD;
  
      public static final int main_selected_song_btn_selector = 0x7F0802FE;
  
      public static final int main_selector_del = 0x7F0802FF;
  
      public static final int main_selector_order_adopt = 0x7F080300;
  
      public static final int main_selector_order_high = 0x7F080301;
  
      public static final int main_selector_order_text = 0x7F080302;
  
      public static final int main_selector_toping = 0x7F080303;
  
      public static final int main_shape_main_search_bg = 0x7F080306;
  
      public static final int main_sing_tablayout_tab_bg = 0x7F080307;
  
      public static final int main_singer_bg_layer = 0x7F080308;
  
      public static final int main_singer_bg_oval = 0x7F080309;
  
      public static final int main_song_list_no_data = 0x7F08030A;
  
      public static final int main_space_temp_selector = 0x7F08030B;
  
      public static final int main_tab_bg = 0x7F08030C;
  
      public static final int main_tab_bottom_line = 0x7F08030D;
  
      public static final int main_tab_recommend_icon_selected = 0x7F08030E;
  
      public static final int main_thunder_bg = 0x7F08030F;
  
      public static final int main_top_song_list_bg = 0x7F080310;
  
      public static final int main_top_tab_bg_shape = 0x7F080311;
  
      public static final int main_triangle_bg = 0x7F080312;
  
      public static final int main_version_exit_normal_icon = 0x7F080313;
  
      public static final int main_version_info_close = 0x7F080314;
  
      public static final int main_version_tools_exit_pressed_icon = 0x7F080315;
  
      public static final int material_cursor_drawable = 0x7F080316;
  
      public static final int material_ic_calendar_black_24dp = 0x7F080317;
  
      public static final int material_ic_clear_black_24dp = 0x7F080318;
  
      public static final int material_ic_edit_black_24dp = 0x7F080319;
  
      public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7F08031A;
  
      public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7F08031B;
  
      public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7F08031C;
  
      public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7F08031D;
  
      public static final int material_ic_menu_arrow_down_black_24dp = 0x7F08031E;
  
      public static final int material_ic_menu_arrow_up_black_24dp = 0x7F08031F;
  
      public static final int mb_fans_popup_bg = 0x7F080320;
  
      public static final int mian_keyboard_hand_view = 0x7F080321;
  
      public static final int mtrl_dialog_background = 0x7F080326;
  
      public static final int mtrl_dropdown_arrow = 0x7F080327;
  
      public static final int mtrl_ic_arrow_drop_down = 0x7F080328;
  
      public static final int mtrl_ic_arrow_drop_up = 0x7F080329;
  
      public static final int mtrl_ic_cancel = 0x7F08032A;
  
      public static final int mtrl_ic_error = 0x7F08032B;
  
      public static final int mtrl_popupmenu_background = 0x7F08032C;
  
      public static final int mtrl_popupmenu_background_dark = 0x7F08032D;
  
      public static final int mtrl_tabs_default_indicator = 0x7F08032E;
  
      public static final int mv_adapter_bg = 0x7F08032F;
  
      public static final int mv_big_img = 0x7F080330;
  
      public static final int mv_lessen_img = 0x7F080331;
  
      public static final int myanmar_icon = 0x7F080332;
  
      public static final int navigation_empty_icon = 0x7F080333;
  
      public static final int notification_action_background = 0x7F080334;
  
      public static final int notification_bg = 0x7F080335;
  
      public static final int notification_bg_low = 0x7F080336;
  
      public static final int notification_bg_low_normal = 0x7F080337;
  
      public static final int notification_bg_low_pressed = 0x7F080338;
  
      public static final int notification_bg_normal = 0x7F080339;
  
      public static final int notification_bg_normal_pressed = 0x7F08033A;
  
      public static final int notification_icon_background = 0x7F08033B;
  
      public static final int notification_template_icon_bg = 0x7F08033C;
  
      public static final int notification_template_icon_low_bg = 0x7F08033D;
  
      public static final int notification_tile_bg = 0x7F08033E;
  
      public static final int notify_panel_notification_icon_bg = 0x7F08033F;
  
      /**
       * The same alphabetical ordering applies to the num_* digits. num_zero (0x7F08034A) is the
       * highest of them, and num_point (0x7F080345) sits between num_one and num_senven. Adding to
       * num_zero runs into panel_bottom_bg_a40 at 0x7F08034B, so no digit image can be reached by
       * arithmetic.
       */
      public static final int num_eight = 0x7F080340;
  
      public static final int num_five = 0x7F080341;
  
      public static final int num_four = 0x7F080342;
  
      public static final int num_nine = 0x7F080343;
  
      public static final int num_one = 0x7F080344;
  
      public static final int num_point = 0x7F080345;
  
      /**
       * Its name is kept exactly as the resource's, and the num_* group is ordered by these names.
       * Renaming it would also move its place in that ordering when IDs are rebuilt.
       */
      public static final int num_senven = 0x7F080346;
  
      public static final int num_six = 0x7F080347;
  
      public static final int num_three = 0x7F080348;
  
      public static final int num_two = 0x7F080349;
  
      public static final int num_zero = 0x7F08034A;
  
      public static final int panel_bottom_bg_a40 = 0x7F08034B;
  
      public static final int party_btn_start_normal = 0x7F08034E;
  
      public static final int party_btn_start_pressed = 0x7F08034F;
  
      public static final int phone_qrcode_pop_bg = 0x7F080358;
  
      public static final int phone_song_default_bg = 0x7F080359;
  
      public static final int progress_background = 0x7F08035B;
  
      public static final int progressbar_drawable = 0x7F08035C;
  
      public static final int progressbar_drawable_port = 0x7F08035D;
  
      public static final int qr_code_bg_shape = 0x7F080361;
  
      public static final int recommend_song_name_text_selector = 0x7F080367;
  
      public static final int saver_screen_bg = 0x7F080369;
  
      public static final int scankit_appbar_pressed_selected = 0x7F08036A;
  
      public static final int scankit_appbar_pressed_shape = 0x7F08036B;
  
      public static final int scankit_back = 0x7F08036C;
  
      public static final int scankit_dialog_bg = 0x7F08036D;
  
      public static final int scankit_flash_selected_selector2 = 0x7F08036E;
  
      public static final int scankit_flash_selector = 0x7F08036F;
  
      public static final int scankit_flashlight_layer_off = 0x7F080370;
  
      public static final int scankit_flashlight_layer_on = 0x7F080371;
  
      public static final int scankit_flashlight_off = 0x7F080372;
  
      public static final int scankit_flashlight_on = 0x7F080373;
  
      public static final int scankit_hivision_light = 0x7F080374;
  
      public static final int scankit_ic_back = 0x7F080375;
  
      public static final int scankit_ic_back_mirroring = 0x7F080376;
  
      public static final int scankit_ic_light_off = 0x7F080377;
  
      public static final int scankit_ic_light_on = 0x7F080378;
  
      public static final int scankit_ic_photo = 0x7F080379;
  
      public static final int scankit_photo = 0x7F08037A;
  
      public static final int scankit_scan_light = 0x7F08037B;
  
      public static final int scankit_scan_tail = 0x7F08037C;
  
      public static final int score_bg = 0x7F08037D;
  
      public static final int score_game_bg = 0x7F08037E;
  
      public static final int score_game_calories_icon = 0x7F08037F;
  
      public static final int score_game_calories_left = 0x7F080380;
  
      public static final int score_game_calories_middle = 0x7F080381;
  
      public static final int score_game_calories_right = 0x7F080382;
  
      public static final int score_game_condition_img = 0x7F080383;
  
      public static final int score_game_fen = 0x7F080384;
  
      public static final int score_game_fly_point = 0x7F080385;
  
      public static final int score_game_other_grade_bg = 0x7F080386;
  
      public static final int score_game_progress = 0x7F080387;
  
      public static final int score_game_rhythm_icon = 0x7F080388;
  
      public static final int score_game_rhythm_left = 0x7F080389;
  
      public static final int score_game_rhythm_middle = 0x7F08038A;
  
      public static final int score_game_rhythm_right = 0x7F08038B;
  
      public static final int score_game_similarity_icon = 0x7F08038C;
  
      public static final int score_game_simillar_left = 0x7F08038D;
  
      public static final int score_game_simillar_middle = 0x7F08038E;
  
      public static final int score_game_simillar_right = 0x7F08038F;
  
      public static final int score_game_sing_correct_left_circle = 0x7F080390;
  
      public static final int score_game_sing_correct_middle_line = 0x7F080391;
  
      public static final int score_game_sing_correct_right_circle = 0x7F080392;
  
      public static final int score_game_sing_error_left_circle = 0x7F080393;
  
      public static final int score_game_sing_error_middle_line = 0x7F080394;
  
      public static final int score_game_sing_error_right_circle = 0x7F080395;
  
      public static final int score_game_standard_left_circle = 0x7F080396;
  
      public static final int score_game_standard_middle_line = 0x7F080397;
  
      public static final int score_game_standard_right_circle = 0x7F080398;
  
      public static final int score_game_total_score_icon = 0x7F080399;
  
      /**
       * Here too the order is alphabetical: five 0x39A, four 0x39B, one 0x39C, three 0x39D, two 0x39E.
       * Picking a circle by level needs an explicit name-to-field table, not an offset from
       * score_left_circle_one.
       */
      public static final int score_left_circle_five = 0x7F08039A;
  
      public static final int score_left_circle_four = 0x7F08039B;
  
      public static final int score_left_circle_one = 0x7F08039C;
  
      public static final int score_left_circle_three = 0x7F08039D;
  
      public static final int score_left_circle_two = 0x7F08039E;
  
      /**
       * score_result_bg_full (0x7F08039F) and score_result_bg_sidebar (0x7F0803A0) are separate
       * drawables. Callers choose between them by field, and nothing here ties one to the other.
       */
      public static final int score_result_bg_full = 0x7F08039F;
  
      public static final int score_result_bg_sidebar = 0x7F0803A0;
  
      public static final int score_result_qrcode_bg = 0x7F0803A1;
  
      public static final int screen_saver_song_mv_def_bg = 0x7F0803A2;
  
      public static final int sd_main_logo = 0x7F0803A3;
  
      public static final int selected_item_btn_choose = 0x7F0803AA;
  
      public static final int selected_song_ad_default_bg = 0x7F0803AB;
  
      public static final int selected_song_bg = 0x7F0803AC;
  
      public static final int selected_song_download_bg = 0x7F0803AD;
  
      public static final int selected_song_function_selector = 0x7F0803AE;
  
      public static final int selected_song_top_selector = 0x7F0803AF;
  
      public static final int selected_top_btn_bg = 0x7F0803B0;
  
      public static final int selected_top_btn_choose = 0x7F0803B1;
  
      public static final int selector_cmd_list_item = 0x7F0803B2;
  
      /**
       * selectplayingtune is 0x7F0803B3 and sits alphabetically between selector_cmd_list_item and
       * service_90_expired_pop_bg. Its value is consistent with the ordering used throughout.
       */
      public static final int selectplayingtune = 0x7F0803B3;
  
      public static final int service_90_expired_pop_bg = 0x7F0803B4;
  
      public static final int service_dialog_bg = 0x7F0803B5;
  
      public static final int setting_btn_normal = 0x7F0803B6;
  
      public static final int setting_btn_press = 0x7F0803B7;
  
      public static final int setting_btn_selector = 0x7F0803B8;
  
      public static final int sex_female = 0x7F0803C5;
  
      public static final int sex_male = 0x7F0803C6;
  
      public static final int shape_editext_cursor = 0x7F0803C7;
  
      /**
       * sidebar_background (0x7F0803C8) and sidebar_bg (0x7F0803C9) are neighbours but separate
       * entries. Swapping one for the other changes the image that is drawn.
       */
      public static final int sidebar_background = 0x7F0803C8;
  
      public static final int sidebar_bg = 0x7F0803C9;
  
      public static final int sidebar_bg_stroke = 0x7F0803CA;
  
      public static final int sidebar_gift_bg = 0x7F0803CB;
  
      public static final int sidebar_gift_item_bg = 0x7F0803CC;
  
      public static final int sidebar_item_avator_bg = 0x7F0803CD;
  
      public static final int sidebar_item_back = 0x7F0803CE;
  
      public static final int sidebar_item_barrage_icon = 0x7F0803CF;
  
      public static final int sidebar_item_bascreen_icon = 0x7F0803D0;
  
      public static final int sidebar_item_chat_bg = 0x7F0803D1;
  
      public static final int sidebar_item_gift_bg = 0x7F0803D2;
  
      public static final int sidebar_item_mutiple = 0x7F0803D3;
  
      public static final int sidebar_item_order_icon = 0x7F0803D4;
  
      public static final int sidebar_item_thum_bg = 0x7F0803D5;
  
      public static final int sidebar_item_top_icon = 0x7F0803D6;
  
      public static final int sidebar_item_vip = 0x7F0803D7;
  
      public static final int sidebar_pic_bg = 0x7F0803D8;
  
      public static final int sidebar_pic_item_bg = 0x7F0803D9;
  
      public static final int sing_correct_left_circle = 0x7F0803DA;
  
      public static final int sing_correct_middle_line = 0x7F0803DB;
  
      public static final int sing_correct_right_circle = 0x7F0803DC;
  
      public static final int sing_error_left_circle = 0x7F0803DD;
  
      public static final int sing_error_middle_line = 0x7F0803DE;
  
      public static final int sing_error_right_circle = 0x7F0803DF;
  
      public static final int sing_error_score_cursor_bg = 0x7F0803E0;
  
      public static final int sing_error_score_point = 0x7F0803E1;
  
      public static final int sing_icon_sing_left = 0x7F0803E2;
  
      public static final int sing_icon_sing_right = 0x7F0803E3;
  
      public static final int singer_detail_bg = 0x7F0803E5;
  
      public static final int singing_arm = 0x7F0803ED;
  
      public static final int skin_btn_check = 0x7F0803F7;
  
      public static final int skin_btn_check_box = 0x7F0803F8;
  
      public static final int skin_btn_check_box_outline_blank = 0x7F0803F9;
  
      public static final int skin_btn_radio = 0x7F0803FA;
  
      public static final int skin_btn_radio_checked = 0x7F0803FB;
  
      public static final int skin_btn_radio_unchecked = 0x7F0803FC;
  
      public static final int skin_default = 0x7F0803FD;
  
      public static final int skin_select_top = 0x7F0803FE;
  
      /**
       * The small_ language icons (0x7F0803FF to 0x7F080402) are separate from the unprefixed ones,
       * such as china_icon at 0x7F0800EC. Each size is looked up by its own field.
       */
      public static final int small_cambodia_icon = 0x7F0803FF;
  
      public static final int small_china_icon = 0x7F080400;
  
      public static final int small_english_icon = 0x7F080401;
  
      /**
       * This field name must match its resource name character for character. Changing the spelling
       * here without renaming the resource as well breaks every lookup that goes through the name.
       */
      public static final int snall_lao_icon = 0x7F080402;
  
      public static final int song_download_icon = 0x7F080403;
  
      public static final int song_item_cloud_icon = 0x7F080404;
  
      public static final int song_item_selected_icon = 0x7F080405;
  
      public static final int song_order_user_head = 0x7F080406;
  
      public static final int south_korea = 0x7F080407;
  
      public static final int pelvivex_blue_loading = 0x7F080408;
  
      public static final int pelvivex_btn_back_selector = 0x7F080409;
  
      public static final int pelvivex_btn_login_delete = 0x7F08040A;
  
      public static final int pelvivex_btn_login_ok = 0x7F08040B;
  
      public static final int pelvivex_closeicon = 0x7F08040C;
  
      public static final int pelvivex_cuxiao_tabbar = 0x7F08040D;
  
      public static final int pelvivex_foodsearch_input = 0x7F08040E;
  
      public static final int pelvivex_mima_bg = 0x7F08040F;
  
      public static final int pelvivex_mima_input = 0x7F080410;
  
      public static final int pelvivex_mima_input02 = 0x7F080411;
  
      public static final int pelvivex_progress_refresh_rotate = 0x7F080412;
  
      public static final int pelvivex_regdevice_bg = 0x7F080413;
  
      public static final int pelvivex_roomcell_bg = 0x7F080414;
  
      public static final int space_air_function_bg = 0x7F080418;
  
      public static final int space_function_bg = 0x7F08043A;
  
      /**
       * space_light_selected (0x7F080440) falls between space_light_one (0x7F08043F) and
       * space_light_seven (0x7F080441). A loop that steps through IDs from space_light_eight would
       * therefore hit the selected image part way through.
       */
      public static final int space_light_eight = 0x7F08043B;
  
      public static final int space_light_five = 0x7F08043C;
  
      public static final int space_light_four = 0x7F08043D;
  
      public static final int space_light_nine = 0x7F08043E;
  
      public static final int space_light_one = 0x7F08043F;
  
      public static final int space_light_selected = 0x7F080440;
  
      public static final int space_light_seven = 0x7F080441;
  
      public static final int space_light_six = 0x7F080442;
  
      public static final int space_light_three = 0x7F080443;
  
      public static final int space_light_two = 0x7F080444;
  
      public static final int space_mv_selected = 0x7F080449;
  
      public static final int space_top_check = 0x7F08044B;
  
      public static final int space_top_default = 0x7F08044C;
  
      public static final int space_top_press = 0x7F08044D;
  
      public static final int space_top_selector = 0x7F08044E;
  
      public static final int space_tv_default = 0x7F080457;
  
      public static final int space_tv_lrc_default = 0x7F080458;
  
      public static final int standard_left_circle = 0x7F080459;
  
      public static final int standard_middle_line = 0x7F08045A;
  
      public static final int standard_right_circle = 0x7F08045B;
  
      public static final int standard_score_cursor_bg = 0x7F08045C;
  
      public static final int standard_score_point = 0x7F08045D;
  
      public static final int static_score_cursor_bg = 0x7F08045E;
  
      public static final int static_score_point = 0x7F08045F;
  
      public static final int tab_btn_selector = 0x7F080461;
  
      /**
       * test_custom_background has its own ID, 0x7F080464, like any other entry. The name alone says
       * nothing about whether the drawable is used at run time.
       */
      public static final int test_custom_background = 0x7F080464;
  
      public static final int third_app_a40_default = 0x7F080467;
  
      public static final int third_app_default = 0x7F080468;
  
      /**
       * Also assigned in the static block rather than inline, so the same limits apply as for
       * init_background. A switch over drawable IDs cannot name this field in a case label, and
       * reading it runs this class's static initializer first.
       */
      public static final int third_app_init;
  
      public static final int third_app_setting = 0x7F08046A;
  
      public static final int third_app_setting_a40 = 0x7F08046B;
  
      public static final int third_app_zhuanbo = 0x7F08046C;
  
      public static final int third_app_zhuanbo_a40 = 0x7F08046D;
  
      public static final int third_loading = 0x7F08046E;
  
      public static final int title_back_icon = 0x7F08046F;
  
      public static final int tooltip_frame_dark = 0x7F080470;
  
      public static final int tooltip_frame_light = 0x7F080471;
  
      public static final int top_main_search_icon = 0x7F080472;
  
      public static final int top_main_search_normal = 0x7F080473;
  
      public static final int top_main_search_pressed = 0x7F080474;
  
      public static final int top_main_search_selector = 0x7F080475;
  
      public static final int top_qrcode_icon = 0x7F080476;
  
      public static final int top_search_icon = 0x7F080477;
  
      public static final int top_server_icon = 0x7F080478;
  
      public static final int tv_score_game_fail_bg = 0x7F080479;
  
      public static final int tv_score_game_success_bg = 0x7F08047A;
  
      public static final int ui_component_content_background = 0x7F08047B;
  
      public static final int ui_component_icon1 = 0x7F08047C;
  
      public static final int ui_component_level_background = 0x7F08047D;
  
      public static final int user_song_head_bg = 0x7F08047F;
  
      public static final int user_song_head_default = 0x7F080480;
  
      public static final int vietnam_icon = 0x7F080481;
  
      public static final int vip_head_bg = 0x7F080482;
  
      public static final int volume_big_thumb = 0x7F080483;
  
      public static final int volume_big_thumb_img = 0x7F080484;
  
      public static final int volume_dialog_bg = 0x7F080485;
  
      public static final int volume_progressbar_big_drawable = 0x7F080486;
  
      public static final int volume_progressbar_drawable = 0x7F080487;
  
      public static final int volume_small_thumb_img = 0x7F080488;
  
      /**
       * The last field with a literal value is wifi_pop_triangle_up_shape, just below, at 0x7F08048B.
       * That index, 0x048B, is 1163, well inside the 16-bit entry space of 65536.
       */
      public static final int volume_thumb = 0x7F080489;
  
      public static final int wifi_pop_bg_shape = 0x7F08048A;
  
      public static final int wifi_pop_triangle_up_shape = 0x7F08048B;
  
      static {
        // 2131231297 is 0x7F080241 in hex. That places it one after inform_bg (0x7F080240) and one
        // before init_bg (0x7F080242), which keeps the ID range free of overlaps.
        init_background = 2131231297;
        // 2131231849 is 0x7F080469 in hex. It fills the slot between third_app_default (0x7F080468)
        // and third_app_setting (0x7F08046A). Giving it a value that collides with a neighbour would
        // make two names load the same drawable.
        third_app_init = 2131231849;
      }
    }

    /**
     * Each constant is an Android resource ID for a layout, in the form 0xPPTTEEEE: package byte, type
     * byte, then entry index. The values must match the compiled resource table. Changing one by hand
     * makes inflation resolve to another layout, or throw Resources.NotFoundException if no entry has
     * that ID.
     */
    public static final class layout {
        /**
         * This is a blank final, assigned in the static block below. Unlike the initialised fields, it
         * is not a compile-time constant. Other classes therefore read it at run time instead of
         * inlining the number, and it cannot be used as a switch case label.
         */
        public static final int launcher_activity;
        /**
         * Worked example: 2131492867 is 0x7F0C0003, so package 0x7F, type 0x0C, entry 3. Every layout
         * in this class shares the 0x7F0C prefix.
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
         * This is a blank final like launcher_activity, so it is read at run time rather than inlined,
         * and it is not usable as a case label.
         */
        public static final int act_startup_layout;
        /**
         * The values here are not consecutive: this one jumps from entry 32 to entry 33. No code
         * should derive an ID by adding an offset to a neighbour.
         */
        public static final int activity_beta_active_alert = 2131492897;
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
        /**
         * This is a blank final like launcher_activity, so it is read at run time rather than inlined,
         * and it is not usable as a case label.
         */
        public static final int item_cmd_list;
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
        /**
         * These three hold the lowest entries of the type, 0 to 2 (2131492864 is 0x7F0C0000), even
         * though they are declared late. Declaration order has no bearing on the value.
         */
        public static final int a40_frg_player_panel = 2131492864;
        public static final int a40_play_controller_item = 2131492865;
        public static final int a40_third_app_pop_view = 2131492866;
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
        public static final int vertical_preload_singer_view = 2131493265;

        static {
            // The value 2131492896 is 0x7F0C0020, entry 32. Assigning it here rather than at the
            // declaration keeps the field out of constant inlining. Each blank final must be assigned
            // exactly once, so dropping a line from this block fails compilation.
            act_startup_layout = 2131492896;
            // The value 2131492984 is 0x7F0C0078, entry 120.
            item_cmd_list = 2131492984;
            // The value 2131493007 is 0x7F0C008F, entry 143.
            launcher_activity = 2131493007;
        }
    }

    /**
     * These are mipmap resource IDs under type byte 0x0D. For example, 2131558401 is 0x7F0D0001, entry
     * 1.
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
     * This is a plurals resource ID; 2131623936 is 0x7F0E0000, entry 0. Resources.getQuantityString
     * chooses the form from the count passed in.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 2131623936;
    }

    /**
     * Integer handles for this package's string resources. Each value must equal the ID stored for
     * that name in the packaged resource table. A mismatched value makes a lookup such as
     * Resources.getString return a different string or throw Resources.NotFoundException. Every field
     * is a static final int with a constant initializer, so the Java compiler copies the value into
     * each class that reads it. Changing a number here therefore has no effect on already compiled
     * callers until they are rebuilt as well.
     */
    public static final class string {
      /**
       * IDs use the packed 0xPPTTEEEE layout: the high byte is the package, the next byte is the type,
       * and the low 16 bits are the entry index. Worked number: 2131689472 is 0x7F0F0000, so package
       * 0x7F, type 0x0F, entry 0. Every constant in this class shares the 0x7F0F prefix and differs
       * only in the entry index. That index runs from 0 to 0x29C (668, at the last field), giving 664
       * constants over 669 slots because five indices have no constant.
       */
      public static final int M=2131689472;
      /**
       * Entry indices rise with the byte-wise ASCII order of the names. Uppercase letters sort before
       * lowercase ones, which is why the one-letter name above holds entry 0 and this one holds entry
       * 1.
       */
      public static final int a_cache=2131689473;
      /**
       * The abc_ names form one unbroken run from 0x7F0F0002 to 0x7F0F001C. Names with a shared prefix
       * sit together only because they sort together, not because IDs are grouped by owner, so other
       * prefixed runs below are interleaved with app names.
       */
      public static final int abc_action_bar_home_description=2131689474;
      public static final int abc_action_bar_up_description=2131689475;
      public static final int abc_action_menu_overflow_description=2131689476;
      public static final int abc_action_mode_done=2131689477;
      public static final int abc_activity_chooser_view_see_all=2131689478;
      public static final int abc_activitychooserview_choose_application=2131689479;
      public static final int abc_capital_off=2131689480;
      public static final int abc_capital_on=2131689481;
      public static final int abc_menu_alt_shortcut_label=2131689482;
      public static final int abc_menu_ctrl_shortcut_label=2131689483;
      public static final int abc_menu_delete_shortcut_label=2131689484;
      public static final int abc_menu_enter_shortcut_label=2131689485;
      public static final int abc_menu_function_shortcut_label=2131689486;
      public static final int abc_menu_meta_shortcut_label=2131689487;
      public static final int abc_menu_shift_shortcut_label=2131689488;
      public static final int abc_menu_space_shortcut_label=2131689489;
      public static final int abc_menu_sym_shortcut_label=2131689490;
      public static final int abc_prepend_shortcut_label=2131689491;
      public static final int abc_search_hint=2131689492;
      public static final int abc_searchview_description_clear=2131689493;
      public static final int abc_searchview_description_query=2131689494;
      public static final int abc_searchview_description_search=2131689495;
      public static final int abc_searchview_description_submit=2131689496;
      public static final int abc_searchview_description_voice=2131689497;
      public static final int abc_shareactionprovider_share_with=2131689498;
      public static final int abc_shareactionprovider_share_with_application=2131689499;
      public static final int abc_toolbar_collapse_description=2131689500;
      public static final int all_app=2131689501;
      public static final int all_song_text=2131689502;
      public static final int app_broadcast=2131689503;
      public static final int app_downing=2131689504;
      public static final int app_install=2131689505;
      public static final int app_installing=2131689506;
      public static final int app_name=2131689507;
      public static final int app_name_test=2131689508;
      public static final int app_open=2131689509;
      public static final int app_pause=2131689510;
      public static final int app_setting=2131689511;
      public static final int app_setting_ai=2131689512;
      public static final int app_setting_ai_start=2131689513;
      public static final int app_setting_manager=2131689514;
      public static final int app_setting_pwd_hint=2131689515;
      public static final int app_setting_score=2131689516;
      public static final int app_setting_score_hint=2131689517;
      public static final int app_setting_screen=2131689518;
      public static final int app_setting_screen_start=2131689519;
      public static final int app_setting_thunder=2131689520;
      public static final int app_setting_upgrade=2131689521;
      public static final int app_setting_upgrade_start=2131689522;
      public static final int app_setting_wifi=2131689523;
      public static final int app_setting_wifi_name=2131689524;
      public static final int app_setting_wifi_pwd=2131689525;
      public static final int app_size=2131689526;
      public static final int app_uninstall=2131689527;
      public static final int app_version=2131689528;
      public static final int appbar_scrolling_view_behavior=2131689529;
      public static final int atmosphere_barrage=2131689530;
      public static final int atmosphere_barrage_hint=2131689531;
      public static final int atmosphere_emoji_hint=2131689532;
      public static final int atmosphere_emoticon=2131689533;
      public static final int atmosphere_intelligent_light=2131689534;
      public static final int atmosphere_light=2131689535;
      /**
       * These three names share no single stem, so the msg, button, title order seen in the other
       * error groups does not hold here. By name order the title gets the lowest ID (0x40), then the
       * msg (0x41), then the button (0x42).
       */
      public static final int bind_system_error_title=2131689536;
      public static final int bind_system_service_error_msg=2131689537;
      public static final int bind_systemerror_positiveButtonContent=2131689538;
      public static final int bind_thunder_system_error_positiveButtonContent=2131689539;
      public static final int bind_thunder_system_error_title=2131689540;
      public static final int bind_thunder_system_service_error_msg=2131689541;
      public static final int birthday_party_alert_content=2131689542;
      public static final int birthday_party_content=2131689543;
      public static final int birthday_party_item_title=2131689544;
      public static final int birthday_party_start_success=2131689545;
      public static final int birthday_party_title=2131689546;
      public static final int birthday_resource_prepared=2131689547;
      public static final int birthday_theme_content=2131689548;
      public static final int birthday_title=2131689549;
      public static final int bit_rate=2131689550;
      public static final int bottom_sheet_behavior=2131689551;
      public static final int bottomsheet_action_expand_halfway=2131689552;
      public static final int broadcast_fragment_promptly=2131689553;
      public static final int broadcast_fragment_promptly_exit=2131689554;
      public static final int broadcast_fragment_promptly_hint_tv=2131689555;
      public static final int broadcast_fragment_title=2131689556;
      /**
       * The brvah_ names occupy 0x55 to 0x58 and are kept adjacent only by sort order.
       */
      public static final int brvah_load_complete=2131689557;
      public static final int brvah_load_end=2131689558;
      public static final int brvah_load_failed=2131689559;
      public static final int brvah_loading=2131689560;
      public static final int call_fail=2131689561;
      public static final int call_fail_erp_ip_error=2131689562;
      public static final int call_fail_no_response=2131689563;
      public static final int call_failed=2131689564;
      public static final int call_quiet_text=2131689565;
      public static final int call_success=2131689566;
      public static final int call_waiter_in_pelvivex=2131689567;
      public static final int cancel=2131689568;
      public static final int cancel_failed=2131689569;
      public static final int cancel_success=2131689570;
      public static final int change_song_quiet_text=2131689571;
      public static final int character_counter_content_description=2131689572;
      public static final int character_counter_overflowed_content_description=2131689573;
      public static final int character_counter_pattern=2131689574;
      public static final int check_upgrade=2131689575;
      public static final int chip_text=2131689576;
      public static final int choice_birthday_theme=2131689577;
      public static final int choice_propose_theme=2131689578;
      public static final int clear_text_end_icon_content_description=2131689579;
      public static final int close_display_show=2131689580;
      public static final int common_error_title=2131689581;
      public static final int control_bar_accom=2131689582;
      public static final int control_bar_accompany=2131689583;
      public static final int control_bar_air=2131689584;
      public static final int control_bar_call=2131689585;
      public static final int control_bar_cancel_screen=2131689586;
      public static final int control_bar_control=2131689587;
      public static final int control_bar_cut_song=2131689588;
      public static final int control_bar_drink=2131689589;
      public static final int control_bar_light=2131689590;
      public static final int control_bar_mic_vol=2131689591;
      public static final int control_bar_music_vol=2131689592;
      public static final int control_bar_mute=2131689593;
      public static final int control_bar_orig=2131689594;
      public static final int control_bar_pause=2131689595;
      public static final int control_bar_play=2131689596;
      public static final int control_bar_play_back=2131689597;
      public static final int control_bar_replay=2131689598;
      public static final int control_bar_screen=2131689599;
      public static final int control_bar_selected=2131689600;
      public static final int control_bar_service=2131689601;
      public static final int control_bar_space=2131689602;
      public static final int control_bar_volume=2131689603;
      public static final int control_call_cancel=2131689604;
      public static final int control_call_device=2131689605;
      public static final int control_call_fork=2131689606;
      public static final int control_call_ing=2131689607;
      public static final int control_call_order=2131689608;
      public static final int control_call_service=2131689609;
      public static final int control_guide=2131689610;
      public static final int control_high=2131689611;
      public static final int control_hook=2131689612;
      public static final int control_record=2131689613;
      public static final int control_score=2131689614;
      public static final int control_transliteration=2131689615;
      /**
       * A message, its positive-button label and its title share a name stem. Because IDs follow name
       * order, they come out as msg, positiveButtonContent, title (here 0x90, 0x91, 0x92), not title
       * first. Pair them by name; adding a fixed offset to one ID to reach another breaks wherever a
       * stem sorts differently.
       */
      public static final int days_invalid_info_error_msg=2131689616;
      public static final int days_invalid_info_error_positiveButtonContent=2131689617;
      public static final int days_invalid_info_error_title=2131689618;
      public static final int default_error_msg=2131689619;
      public static final int dhcp_error_msg=2131689620;
      public static final int dhcp_error_positiveButtonContent=2131689621;
      public static final int dhcp_error_title=2131689622;
      public static final int direct_start=2131689623;
      public static final int dog_is_not_exist_info_error_msg=2131689624;
      public static final int dog_is_not_exist_info_error_positiveButtonContent=2131689625;
      public static final int dog_is_not_exist_info_error_title=2131689626;
      public static final int dog_network_error_positiveButtonContent=2131689627;
      public static final int dog_network_info_error_msg=2131689628;
      public static final int dog_network_info_error_title=2131689629;
      public static final int doginfo_invalid_info_error_msg=2131689630;
      public static final int doginfo_invalid_info_error_positiveButtonContent=2131689631;
      public static final int doginfo_invalid_info_error_title=2131689632;
      public static final int edit_input_theme_name=2131689633;
      public static final int electronic_party_content=2131689634;
      public static final int electronic_party_item_title=2131689635;
      public static final int electronic_title=2131689636;
      public static final int end_birthday_party_content=2131689637;
      public static final int end_party_theme_text=2131689638;
      public static final int end_propose_party_content=2131689639;
      public static final int enter_party=2131689640;
      public static final int erp_call_cancel=2131689641;
      public static final int error_code_txt=2131689642;
      public static final int error_icon_content_description=2131689643;
      public static final int error_username_info_error_msg=2131689644;
      public static final int error_username_info_error_positiveButtonContent=2131689645;
      public static final int error_username_info_error_title=2131689646;
      public static final int exit_electronic_model_content=2131689647;
      public static final int exit_quiet_model_content=2131689648;
      public static final int exposed_dropdown_menu_content_description=2131689649;
      public static final int fab_transformation_scrim_behavior=2131689650;
      public static final int fab_transformation_sheet_behavior=2131689651;
      public static final int feature_not_open=2131689652;
      public static final int fen=2131689653;
      public static final int follow_box_feature_tip=2131689654;
      public static final int fps=2131689655;
      public static final int game_alert_exit_app=2131689656;
      public static final int game_app_not_installed=2131689657;
      public static final int game_back=2131689658;
      public static final int game_exit_app=2131689659;
      public static final int game_menu_control=2131689660;
      public static final int game_menu_original_voc=2131689661;
      public static final int general_setting_error_msg=2131689662;
      public static final int get_alloc_mem_info_error_msg=2131689663;
      public static final int get_alloc_mem_info_error_positiveButtonContent=2131689664;
      public static final int get_alloc_mem_info_error_title=2131689665;
      public static final int get_box_ip_failed=2131689666;
      public static final int get_call_data_fail=2131689667;
      public static final int get_call_type_data_fail=2131689668;
      public static final int get_dog_info_error_msg=2131689669;
      public static final int get_dog_info_error_positiveButtonContent=2131689670;
      public static final int get_dog_info_error_title=2131689671;
      public static final int get_license_info_error_msg=2131689672;
      public static final int get_license_info_error_positiveButtonContent=2131689673;
      public static final int get_license_info_error_title=2131689674;
      public static final int get_license_invalid_info_error_msg=2131689675;
      public static final int get_license_invalid_info_error_positiveButtonContent=2131689676;
      public static final int get_license_invalid_info_error_title=2131689677;
      public static final int get_over_concurrentuser_info_error_msg=2131689678;
      public static final int get_over_concurrentuser_info_error_positiveButtonContent=2131689679;
      public static final int get_over_concurrentuser_info_error_title=2131689680;
      public static final int get_put_stbinfolist_info_error_msg=2131689681;
      public static final int get_put_stbinfolist_info_error_positiveButtonContent=2131689682;
      public static final int get_put_stbinfolist_info_error_title=2131689683;
      public static final int get_server_dhcp_ip_failed=2131689684;
      public static final int get_stbinfolist_info_error_msg=2131689685;
      public static final int get_stbinfolist_info_error_positiveButtonContent=2131689686;
      public static final int get_stbinfolist_info_error_title=2131689687;
      public static final int heartbeat_socket_openfailed_error_positiveButtonContent=2131689688;
      public static final int heartbeat_socket_openfailed_info_error_msg=2131689689;
      public static final int heartbeat_socket_openfailed_info_error_title=2131689690;
      public static final int hide_bottom_view_on_scroll_behavior=2131689691;
      public static final int home_90_popular=2131689692;
      public static final int home_a40_90_popular=2131689693;
      public static final int home_ai_info=2131689694;
      public static final int home_all_app=2131689695;
      public static final int home_all_song_list=2131689696;
      public static final int home_app_setting_page=2131689697;
      public static final int home_bind_room_title=2131689698;
      public static final int home_broadcast=2131689699;
      public static final int home_de_song=2131689700;
      public static final int home_full_screen_mv=2131689701;
      public static final int home_idol_drama_series=2131689702;
      public static final int home_incorrect_password=2131689703;
      public static final int home_love_duet=2131689704;
      public static final int home_not_search_song=2131689705;
      public static final int home_party=2131689706;
      public static final int home_rank=2131689707;
      public static final int home_rebind_pop_alert_text=2131689708;
      public static final int home_room_info=2131689709;
      public static final int home_room_name=2131689710;
      public static final int home_search_only_song=2131689711;
      public static final int home_service_not_config=2131689712;
      public static final int home_singer=2131689713;
      public static final int home_singer_side_all=2131689714;
      public static final int home_singer_side_group=2131689715;
      public static final int home_singer_side_hk=2131689716;
      public static final int home_singer_side_jpn=2131689717;
      public static final int home_singer_side_land=2131689718;
      public static final int home_singer_side_man=2131689719;
      public static final int home_singer_side_us=2131689720;
      public static final int home_singer_side_woman=2131689721;
      public static final int home_singer_title=2131689722;
      public static final int home_song_name=2131689723;
      public static final int home_sure_rebind_room=2131689724;
      public static final int home_user_no_song_list=2131689725;
      public static final int home_user_singed_song=2131689726;
      public static final int home_xiao_ai_hello_alert=2131689727;
      public static final int home_xiao_ai_skill_alert_text=2131689728;
      public static final int home_youtube=2131689729;
      public static final int hour=2131689730;
      public static final int icon_content_description=2131689731;
      public static final int init_action_copy=2131689732;
      public static final int init_action_file_fail=2131689733;
      public static final int init_action_osd_copy_sdcard=2131689734;
      public static final int init_action_unzip=2131689735;
      public static final int init_completed=2131689736;
      public static final int init_default_config_success=2131689737;
      public static final int init_default_config_title=2131689738;
      public static final int init_fire_emergency=2131689739;
      public static final int init_fire_emergency_no_fire=2131689740;
      public static final int init_home_page=2131689741;
      public static final int init_home_page_exception=2131689742;
      public static final int init_home_page_failed=2131689743;
      public static final int init_home_page_successful=2131689744;
      public static final int init_load_get_dhcp_server_success=2131689745;
      public static final int init_load_get_server_info_success=2131689746;
      public static final int init_load_home_page_fail=2131689747;
      public static final int init_load_home_page_finish=2131689748;
      public static final int init_load_home_page_start=2131689749;
      public static final int init_load_local_mac_address_fail=2131689750;
      public static final int init_load_okhttp_net_fail=2131689751;
      public static final int init_load_read_book_fail=2131689752;
      public static final int init_load_read_book_finish=2131689753;
      public static final int init_load_thunder_ndk_fail=2131689754;
      public static final int init_load_thunder_ndk_success=2131689755;
      public static final int init_preload_bind_system_setting_service_fail=2131689756;
      public static final int init_preload_bind_system_setting_service_success=2131689757;
      public static final int init_preload_bind_upgrade_service_fail=2131689758;
      public static final int init_preload_bind_upgrade_service_success=2131689759;
      public static final int init_preload_copy_to_sd=2131689760;
      public static final int init_preload_copy_to_sd_success=2131689761;
      public static final int init_preload_resource=2131689762;
      public static final int init_preload_resource_fail=2131689763;
      public static final int init_preload_resource_sucess=2131689764;
      public static final int init_py_dict_success=2131689765;
      public static final int init_py_dict_title=2131689766;
      public static final int init_retry_time=2131689767;
      public static final int init_retry_time_out=2131689768;
      public static final int init_scan_code=2131689769;
      public static final int init_service_player=2131689770;
      public static final int init_service_player_successful=2131689771;
      public static final int init_tdconfig=2131689772;
      public static final int init_tdconfig_get_server_list_fail=2131689773;
      public static final int init_tdconfig_get_soft_dog_fail=2131689774;
      public static final int init_tdconfig_get_soft_dog_success=2131689775;
      public static final int init_tdconfig_server_ip_success=2131689776;
      public static final int init_tdconfig_success=2131689777;
      public static final int is_back=2131689778;
      public static final int item_view_role_description=2131689779;
      public static final int kefu=2131689780;
      /**
       * Entries 0x135 to 0x138 fall between kefu (0x134) and keyboard_confirm (0x139) and have no
       * constant in this class. IDs are not contiguous, so no ID can be reached by counting from a
       * neighbour.
       */
      public static final int keyboard_confirm=2131689785;
      public static final int keyboard_english=2131689786;
      public static final int keyboard_hand=2131689787;
      public static final int keyboard_initials=2131689788;
      public static final int keyboard_japan=2131689789;
      public static final int keyboard_korea=2131689790;
      public static final int keyboard_letter=2131689791;
      public static final int keyboard_phone=2131689792;
      public static final int keyboard_pinyin=2131689793;
      public static final int keyboard_search_no_context=2131689794;
      public static final int keyboard_segmentation=2131689795;
      public static final int keyboard_str_soft_keyboard_confirm=2131689796;
      public static final int keyboard_str_soft_keyboard_space=2131689797;
      public static final int language_select=2131689798;
      public static final int launcher_system_backing=2131689799;
      public static final int layout_soft_keyboard_9_grid=2131689800;
      public static final int layout_soft_keyboard_complete=2131689801;
      public static final int layout_soft_keyboard_english=2131689802;
      public static final int layout_soft_keyboard_hand=2131689803;
      public static final int light_model=2131689804;
      public static final int load_cost=2131689805;
      public static final int logo=2131689806;
      public static final int lookup_ktvmapping_error_msg=2131689807;
      public static final int lookup_ktvmapping_error_title=2131689808;
      public static final int lookup_ktvmapping_positiveButtonContent=2131689809;
      public static final int main_contact_thunder_stone_title_one=2131689810;
      public static final int main_contact_thunder_stone_title_two=2131689811;
      public static final int mainbox_not_open_error_positiveButtonContent=2131689812;
      public static final int mainbox_not_open_info_error_msg=2131689813;
      public static final int mainbox_not_open_info_error_title=2131689814;
      public static final int maohao=2131689815;
      public static final int market_service=2131689816;
      /**
       * The material_ run (0x159 to 0x167) and the mtrl_ run (0x16A to 0x18C) are separate. microphone
       * and minute sort between them and take 0x168 and 0x169.
       */
      public static final int material_clock_display_divider=2131689817;
      public static final int material_clock_toggle_content_description=2131689818;
      public static final int material_hour_selection=2131689819;
      public static final int material_hour_suffix=2131689820;
      public static final int material_minute_selection=2131689821;
      public static final int material_minute_suffix=2131689822;
      public static final int material_slider_range_end=2131689823;
      public static final int material_slider_range_start=2131689824;
      public static final int material_timepicker_am=2131689825;
      public static final int material_timepicker_clock_mode_description=2131689826;
      public static final int material_timepicker_hour=2131689827;
      public static final int material_timepicker_minute=2131689828;
      public static final int material_timepicker_pm=2131689829;
      public static final int material_timepicker_select_time=2131689830;
      public static final int material_timepicker_text_input_mode_description=2131689831;
      public static final int microphone=2131689832;
      public static final int minute=2131689833;
      public static final int mtrl_badge_numberless_content_description=2131689834;
      public static final int mtrl_chip_close_icon_content_description=2131689835;
      public static final int mtrl_exceed_max_badge_number_content_description=2131689836;
      public static final int mtrl_exceed_max_badge_number_suffix=2131689837;
      public static final int mtrl_picker_a11y_next_month=2131689838;
      public static final int mtrl_picker_a11y_prev_month=2131689839;
      public static final int mtrl_picker_announce_current_selection=2131689840;
      public static final int mtrl_picker_cancel=2131689841;
      public static final int mtrl_picker_confirm=2131689842;
      public static final int mtrl_picker_date_header_selected=2131689843;
      public static final int mtrl_picker_date_header_title=2131689844;
      public static final int mtrl_picker_date_header_unselected=2131689845;
      public static final int mtrl_picker_day_of_week_column_header=2131689846;
      public static final int mtrl_picker_invalid_format=2131689847;
      public static final int mtrl_picker_invalid_format_example=2131689848;
      public static final int mtrl_picker_invalid_format_use=2131689849;
      public static final int mtrl_picker_invalid_range=2131689850;
      public static final int mtrl_picker_navigate_to_year_description=2131689851;
      public static final int mtrl_picker_out_of_range=2131689852;
      public static final int mtrl_picker_range_header_only_end_selected=2131689853;
      public static final int mtrl_picker_range_header_only_start_selected=2131689854;
      public static final int mtrl_picker_range_header_selected=2131689855;
      public static final int mtrl_picker_range_header_title=2131689856;
      public static final int mtrl_picker_range_header_unselected=2131689857;
      public static final int mtrl_picker_save=2131689858;
      public static final int mtrl_picker_text_input_date_hint=2131689859;
      public static final int mtrl_picker_text_input_date_range_end_hint=2131689860;
      public static final int mtrl_picker_text_input_date_range_start_hint=2131689861;
      public static final int mtrl_picker_text_input_day_abbr=2131689862;
      public static final int mtrl_picker_text_input_month_abbr=2131689863;
      public static final int mtrl_picker_text_input_year_abbr=2131689864;
      public static final int mtrl_picker_toggle_to_calendar_input_mode=2131689865;
      public static final int mtrl_picker_toggle_to_day_selection=2131689866;
      public static final int mtrl_picker_toggle_to_text_input_mode=2131689867;
      public static final int mtrl_picker_toggle_to_year_selection=2131689868;
      public static final int music=2131689869;
      public static final int no_add_song=2131689870;
      public static final int no_data=2131689871;
      public static final int no_dhcp_serverip_error_msg=2131689872;
      public static final int no_dhcp_serverip_error_title=2131689873;
      public static final int no_dhcp_serverip_positiveButtonContent=2131689874;
      public static final int no_song_quickly_order_song=2131689875;
      public static final int no_stb_config_file_error_msg=2131689876;
      public static final int no_stb_config_file_error_title=2131689877;
      public static final int no_stb_config_file_positiveButtonContent=2131689878;
      public static final int not_config_call_feature=2131689879;
      public static final int not_open_room=2131689880;
      public static final int order_song_not_open_room_alert=2131689881;
      public static final int other_version=2131689882;
      public static final int over_time_info_error_msg=2131689883;
      public static final int over_time_info_error_positiveButtonContent=2131689884;
      public static final int over_time_info_error_title=2131689885;
      public static final int pad_qr_code_alert=2131689886;
      public static final int party=2131689887;
      public static final int party_are_you_sure_open=2131689888;
      public static final int party_elect_party_resource_prepareing=2131689889;
      public static final int party_no_results_found=2131689890;
      public static final int party_start_edm_party_alert=2131689891;
      public static final int password_invalid_info_error_msg=2131689892;
      public static final int password_invalid_info_error_positiveButtonContent=2131689893;
      public static final int password_invalid_info_error_title=2131689894;
      public static final int password_toggle_content_description=2131689895;
      public static final int path_password_eye=2131689896;
      public static final int path_password_eye_mask_strike_through=2131689897;
      public static final int path_password_eye_mask_visible=2131689898;
      public static final int path_password_strike_through=2131689899;
      public static final int phone_click_song=2131689900;
      public static final int phone_scan_qrcode=2131689901;
      public static final int please_open_room=2131689902;
      public static final int popup_know=2131689903;
      public static final int propose_party_alert_content=2131689904;
      public static final int propose_party_content=2131689905;
      public static final int propose_party_item_title=2131689906;
      public static final int propose_party_start_success=2131689907;
      public static final int propose_party_title=2131689908;
      public static final int propose_resource_prepared=2131689909;
      public static final int propose_theme_content=2131689910;
      public static final int propose_title=2131689911;
      public static final int quiet_bar_party_alert_content=2131689912;
      public static final int quiet_party_content=2131689913;
      public static final int quiet_party_item_title=2131689914;
      public static final int quiet_random_text=2131689915;
      public static final int rank_type_title=2131689916;
      public static final int re_again_click_back_exit=2131689917;
      public static final int receive_enter_control_serial_warning=2131689918;
      public static final int restart_positiveButtonContent=2131689919;
      public static final int restart_select_theme_text=2131689920;
      public static final int rom_bind=2131689921;
      /**
       * The scankit_ names occupy 0x1C2 to 0x1CD, again contiguous only through sort order.
       */
      public static final int scankit_confirm=2131689922;
      public static final int scankit_light=2131689923;
      public static final int scankit_light_off=2131689924;
      public static final int scankit_no_code_tip=2131689925;
      public static final int scankit_scan_tip=2131689926;
      public static final int scankit_talkback_back=2131689927;
      public static final int scankit_talkback_photo=2131689928;
      public static final int scankit_title=2131689929;
      public static final int scankit_title_all=2131689930;
      public static final int scankit_title_all_level_two=2131689931;
      public static final int scankit_title_qr=2131689932;
      public static final int scankit_title_qr_level_two=2131689933;
      public static final int score_result_no_next_song=2131689934;
      public static final int score_result_score_hint=2131689935;
      public static final int score_result_score_hint_next=2131689936;
      public static final int score_result_song_hint=2131689937;
      public static final int score_result_total_score=2131689938;
      public static final int search_album=2131689939;
      public static final int search_birthday_party_search_alert=2131689940;
      public static final int search_close=2131689941;
      public static final int search_go_open=2131689942;
      public static final int search_guess_change_song=2131689943;
      public static final int search_guess_your_song=2131689944;
      public static final int search_menu_title=2131689945;
      public static final int search_more=2131689946;
      public static final int search_no_result=2131689947;
      public static final int search_propose_party_search_alert=2131689948;
      public static final int search_signer=2131689949;
      public static final int search_song=2131689950;
      public static final int search_song_request_feedback=2131689951;
      public static final int search_song_singer=2131689952;
      public static final int second=2131689953;
      public static final int seek_cost=2131689954;
      public static final int seek_load_cost=2131689955;
      public static final int select_dj_class=2131689956;
      public static final int select_order_song_list_no_data=2131689957;
      public static final int select_sang_song_list_no_data=2131689958;
      public static final int select_song_mv=2131689959;
      public static final int select_song_order=2131689960;
      public static final int select_song_random=2131689961;
      public static final int select_song_selected=2131689962;
      public static final int select_song_singed=2131689963;
      public static final int selected_song_delete=2131689964;
      public static final int selected_song_order=2131689965;
      public static final int selected_song_random=2131689966;
      public static final int selected_song_sang=2131689967;
      public static final int selected_song_top=2131689968;
      public static final int server_expired_cloud_song_no_download=2131689969;
      /**
       * This block holds 18 constants, 0x1F2 to 0x203. It covers two causes (socketerror, timeout)
       * times three cases (neither_dbass_or_license, nodbass, nolicense), each with a msg, a
       * positiveButtonContent and a title. Within each triple the msg/button/title order from the
       * general rule applies, so the title is always the highest of its three IDs.
       */
      public static final int serverinfo_socketerror_neither_dbass_or_license_info_error_msg=2131689970;
      public static final int serverinfo_socketerror_neither_dbass_or_license_info_error_positiveButtonContent=2131689971;
      public static final int serverinfo_socketerror_neither_dbass_or_license_info_error_title=2131689972;
      public static final int serverinfo_socketerror_nodbass_info_error_msg=2131689973;
      public static final int serverinfo_socketerror_nodbass_info_error_positiveButtonContent=2131689974;
      public static final int serverinfo_socketerror_nodbass_info_error_title=2131689975;
      public static final int serverinfo_socketerror_nolicense_info_error_msg=2131689976;
      public static final int serverinfo_socketerror_nolicense_info_error_positiveButtonContent=2131689977;
      public static final int serverinfo_socketerror_nolicense_info_error_title=2131689978;
      public static final int serverinfo_timeout_neither_dbass_or_license_info_error_msg=2131689979;
      public static final int serverinfo_timeout_neither_dbass_or_license_info_error_positiveButtonContent=2131689980;
      public static final int serverinfo_timeout_neither_dbass_or_license_info_error_title=2131689981;
      public static final int serverinfo_timeout_nodbass_info_error_msg=2131689982;
      public static final int serverinfo_timeout_nodbass_info_error_positiveButtonContent=2131689983;
      public static final int serverinfo_timeout_nodbass_info_error_title=2131689984;
      public static final int serverinfo_timeout_nolicense_info_error_msg=2131689985;
      public static final int serverinfo_timeout_nolicense_info_error_positiveButtonContent=2131689986;
      public static final int serverinfo_timeout_nolicense_info_error_title=2131689987;
      public static final int serverip_code_txt=2131689988;
      public static final int shou=2131689989;
      public static final int show_info=2131689990;
      public static final int singer_mbfans=2131689991;
      public static final int singer_mbfans_popup_tips=2131689992;
      public static final int singer_mbfans_popup_title=2131689993;
      public static final int softdog_connect_error_msg=2131689994;
      public static final int softdog_gettime_error_msg=2131689995;
      public static final int softdog_heartbeat_error_msg=2131689996;
      public static final int song_not_found_in_search=2131689997;
      public static final int song_type_title=2131689998;
      public static final int pelvivex_btn_add=2131689999;
      public static final int pelvivex_btn_minis=2131690000;
      public static final int pelvivex_food_back=2131690001;
      public static final int pelvivex_food_cart=2131690002;
      public static final int pelvivex_food_exit=2131690003;
      public static final int pelvivex_food_home=2131690004;
      public static final int pelvivex_food_imgmode=2131690005;
      public static final int pelvivex_food_search=2131690006;
      public static final int pelvivex_food_textmode=2131690007;
      public static final int pelvivex_food_typearrow=2131690008;
      public static final int pelvivex_icon_addzhitai=2131690009;
      public static final int pelvivex_icon_back=2131690010;
      public static final int pelvivex_icon_checkbox=2131690011;
      public static final int pelvivex_icon_checkboxchecked=2131690012;
      public static final int pelvivex_icon_down=2131690013;
      public static final int pelvivex_icon_keyboard=2131690014;
      public static final int pelvivex_icon_oneLevelFoodType=2131690015;
      public static final int pelvivex_icon_selected=2131690016;
      public static final int pelvivex_icon_shuxian=2131690017;
      public static final int pelvivex_icon_up=2131690018;
      public static final int pelvivex_icon_zan=2131690019;
      public static final int pelvivex_mima_clerkicon=2131690020;
      public static final int pelvivex_roombtn_close=2131690021;
      public static final int pelvivex_roombtn_roomqr=2131690022;
      public static final int pelvivex_roombtn_service=2131690023;
      public static final int pelvivex_roombtn_xiaofei=2131690024;
      public static final int pelvivex_scan=2131690025;
      public static final int space_air_condition=2131690026;
      public static final int space_air_condition_air=2131690027;
      public static final int space_air_condition_auto=2131690028;
      public static final int space_air_condition_change_air=2131690029;
      public static final int space_air_condition_change_air_close=2131690030;
      public static final int space_air_condition_change_air_open=2131690031;
      public static final int space_air_condition_cold=2131690032;
      public static final int space_air_condition_hot=2131690033;
      public static final int space_air_condition_off=2131690034;
      public static final int space_air_condition_on=2131690035;
      public static final int space_air_condition_wind=2131690036;
      public static final int space_effect=2131690037;
      public static final int space_light=2131690038;
      public static final int space_light_mode=2131690039;
      public static final int space_mv=2131690040;
      public static final int space_mv_mode=2131690041;
      public static final int space_tune=2131690042;
      public static final int space_turn_display=2131690043;
      public static final int start_birthday_model_content=2131690044;
      public static final int start_birthday_model_content_two=2131690045;
      public static final int start_birthday_model_title=2131690046;
      public static final int start_birthday_name=2131690047;
      public static final int start_party=2131690048;
      public static final int start_propose_model_content=2131690049;
      public static final int start_propose_model_content_two=2131690050;
      public static final int start_propose_model_title=2131690051;
      public static final int start_propose_name=2131690052;
      public static final int start_quiet_party_alert=2131690053;
      public static final int start_xiu_alert=2131690054;
      public static final int status_bar_notification_info_overflow=2131690055;
      public static final int stb_is_not_exist_info_error_msg=2131690056;
      public static final int stb_is_not_exist_info_error_positiveButtonContent=2131690057;
      public static final int stb_is_not_exist_info_error_title=2131690058;
      public static final int stbip_code_txt=2131690059;
      public static final int sterisk_symbol=2131690060;
      /**
       * These camelCase names sort before str_soft_keyboard_search because uppercase letters (0x41 to
       * 0x5A) precede the underscore (0x5F) in byte order. That gives them 0x25D to 0x275 and leaves
       * the snake_case name at 0x276.
       */
      public static final int strNetworkTipsCancelBtn=2131690061;
      public static final int strNetworkTipsConfirmBtn=2131690062;
      public static final int strNetworkTipsMessage=2131690063;
      public static final int strNetworkTipsTitle=2131690064;
      public static final int strNotificationClickToContinue=2131690065;
      public static final int strNotificationClickToInstall=2131690066;
      public static final int strNotificationClickToRetry=2131690067;
      public static final int strNotificationClickToView=2131690068;
      public static final int strNotificationDownloadError=2131690069;
      public static final int strNotificationDownloadSucc=2131690070;
      public static final int strNotificationDownloading=2131690071;
      public static final int strNotificationHaveNewVersion=2131690072;
      public static final int strToastCheckUpgradeError=2131690073;
      public static final int strToastCheckingUpgrade=2131690074;
      public static final int strToastYourAreTheLatestVersion=2131690075;
      public static final int strUpgradeDialogCancelBtn=2131690076;
      public static final int strUpgradeDialogContinueBtn=2131690077;
      public static final int strUpgradeDialogFeatureLabel=2131690078;
      public static final int strUpgradeDialogFileSizeLabel=2131690079;
      public static final int strUpgradeDialogInstallBtn=2131690080;
      public static final int strUpgradeDialogRetryBtn=2131690081;
      public static final int strUpgradeDialogUpdateTimeLabel=2131690082;
      public static final int strUpgradeDialogUpgradeBtn=2131690083;
      public static final int strUpgradeDialogVersionLabel=2131690084;
      public static final int str_soft_keyboard_search=2131690085;
      public static final int sure=2131690086;
      public static final int sure_exit_prompt=2131690087;
      public static final int tab_base_info_text=2131690088;
      public static final int tab_container_second_classification=2131690089;
      public static final int tab_container_second_european_american=2131690090;
      public static final int tab_container_second_hot_rank=2131690091;
      public static final int tab_container_second_japan_south_korea=2131690092;
      public static final int tab_container_second_jin_mai_bang=2131690093;
      public static final int tab_container_second_ktv_order_song=2131690094;
      public static final int tab_container_second_local_rank=2131690095;
      public static final int tab_container_second_love_song_sing=2131690096;
      public static final int tab_container_second_national_tide=2131690097;
      public static final int tab_container_second_new_songs=2131690098;
      public static final int tab_container_second_singer=2131690099;
      public static final int tab_container_second_song_name=2131690100;
      public static final int tab_container_second_tik_top_rank=2131690101;
      public static final int tab_net_check_text=2131690102;
      public static final int tab_system_set_text=2131690103;
      public static final int tab_upgrade_check_text=2131690104;
      public static final int tab_xiao_ai_check_text=2131690105;
      public static final int tcp_speed=2131690106;
      public static final int td_config_init_error=2131690107;
      public static final int theme_birthday_describe=2131690108;
      public static final int theme_propose_describe=2131690109;
      public static final int time_changed_info_error_msg=2131690110;
      public static final int time_changed_info_error_positiveButtonContent=2131690111;
      public static final int time_changed_info_error_title=2131690112;
      public static final int time_invalid_info_error_msg=2131690113;
      public static final int time_invalid_info_error_positiveButtonContent=2131690114;
      public static final int time_invalid_info_error_title=2131690115;
      public static final int title_back_tv=2131690116;
      public static final int top_phone_desc=2131690117;
      public static final int top_search_desc=2131690118;
      public static final int top_search_tips=2131690119;
      public static final int top_self_service_order_desc=2131690120;
      public static final int tv_entertainment=2131690121;
      public static final int tv_rebind_room=2131690122;
      public static final int tv_recommended=2131690123;
      public static final int tv_service=2131690124;
      public static final int tv_sing=2131690125;
      public static final int tv_sutra=2131690126;
      public static final int tv_update=2131690127;
      public static final int tv_update_desc=2131690128;
      public static final int tv_update_hint=2131690129;
      public static final int ui_component_app_name=2131690130;
      public static final int v_cache=2131690131;
      public static final int vdec=2131690132;
      public static final int vip_hint_one=2131690133;
      public static final int vip_hint_two=2131690134;
      public static final int vol_quiet_text=2131690135;
      public static final int wifi_name=2131690136;
      public static final int wifi_password=2131690137;
      /**
       * Entry 0x29A (666) has no constant. It falls between wifi_password (0x299) and this field
       * (0x29B), a second gap of the same kind as the one before keyboard_confirm.
       */
      public static final int xiaoai_speak_err=2131690139;
      public static final int xiu_alert_title=2131690140;
    }

    /**
     * These are XML resource IDs under type byte 0x12. For example, 2131886080 is 0x7F120000, entry 0,
     * and the later entries follow in steps of one.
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
