package com.pelmezo.biz_launcher;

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
public final class R$drawable {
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
