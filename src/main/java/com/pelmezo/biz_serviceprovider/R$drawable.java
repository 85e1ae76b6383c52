/*
 * Holds the int ids by which Android code names its drawable resources, one public static final
 * field per drawable. Code passes a field to calls such as Resources.getDrawable,
 * ImageView.setImageResource or View.setBackgroundResource, and the framework looks the id up in
 * the resource table packaged with the app. No field is ever written and no method exists, so
 * there is no shared mutable state and no call order. Every value has 0x7f08 in its upper 16 bits
 * and a distinct lower 16 bits, and the fields run in alphabetical order with ids rising along
 * with them.
 */
package com.pelmezo.biz_serviceprovider;

/**
 * The class has only static constants and no declared constructor, so code reads its fields
 * directly and never needs an instance. The dollar sign is part of the class's own identifier, so
 * source code that refers to these constants must spell the class name exactly as it is declared
 * here.
 */
public final class R$drawable {
  /**
   * Every field is a compile-time constant, because it is static final with a literal value. The
   * Java compiler therefore copies the number into each class that reads it. If a value here
   * changes, the callers must be recompiled, or they keep the old number. For a worked example,
   * 0x7f08000a is 2130706432 (0x7f000000) plus 524288 (0x080000) plus 10, which gives 2131230730.
   * That decimal form is what appears when an id is logged.
   */
  public static final int a40_control_atmosphere_selector=0x7f08000a;

  /**
   * The plain and _enable names are separate ids, 0x7f08000b and 0x7f08000c. To show the other
   * state, a caller passes the other constant. Here the two happen to be adjacent, but nothing in
   * this class guarantees that neighbouring names differ by one, so state changes should name both
   * fields rather than add 1 to an id.
   */
  public static final int a40_control_bar_accompaniment=0x7f08000b;

  public static final int a40_control_bar_accompaniment_enable=0x7f08000c;

  public static final int a40_control_bar_again=0x7f08000d;

  /**
   * The names in this group mix _disable with plain forms, while the later group at 0x7f080100 and
   * above uses _enable for the matching pair. Each field is used by its name as it stands. A
   * caller choosing between the a40_ and unprefixed sets must pick the matching field in each set,
   * because no rule in this class maps one spelling to the other.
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

  /**
   * The a40_ ids run one after another from 0x7f08000a up to this pair. The next field,
   * a40_main_thunder_bg, then jumps from 0x7f080028 to 0x7f08002f, so the ids in this class do not
   * form a dense range. Code that loops over a numeric span, such as 0x7f080028 to 0x7f08002f,
   * would reach ids not named here and could get a Resources.NotFoundException.
   */
  public static final int a40_img_pb_50_12_hb=0x7f080027;

  public static final int a40_img_pb_50_14_hb=0x7f080028;

  /**
   * This id and a40_panel_player_bg, at 0x7f08002f and 0x7f080031, are two apart even though no
   * field lies between them. This is one more reason to reach each drawable through its field and
   * never through a computed offset.
   */
  public static final int a40_main_thunder_bg=0x7f08002f;

  public static final int a40_panel_player_bg=0x7f080031;

  public static final int a40_selected_song_ad_default_bg=0x7f080032;

  public static final int a40_selected_song_top_selector=0x7f080033;

  public static final int a40_selected_top_btn_choose=0x7f080034;

  public static final int a40_song_item_selected_icon=0x7f080036;

  public static final int a40_space_top_check=0x7f080037;

  public static final int a40_space_top_selector=0x7f080038;

  public static final int a40_top_server_icon=0x7f080039;

  /**
   * The abc_ fields form an unbroken run from 0x7f08003a to 0x7f080088. That is 79 consecutive
   * ids, one per field. Even so, the order comes from the alphabetical ranking of the names and
   * not from any link between the drawables. Inserting a name into this range in the resource
   * table would shift every id after it, which is why callers must be rebuilt against the new
   * values.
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

  /**
   * These two names end in 00001 and 00012, yet their ids are 0x7f080047 and 0x7f080048,
   * consecutive. The digits inside a name have no link to the number the field holds.
   */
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

  /**
   * Like every other entry, this id is only a lookup key. Whether it is ever read depends on
   * callers, so it should not be removed on the strength of this class alone.
   */
  public static final int abc_vector_test=0x7f080088;

  /**
   * add_to_top is 0x7f08008a, while abc_vector_test just above is 0x7f080088. The value in between
   * belongs to no field here, which again shows that id minus one is not always the previous
   * field.
   */
  public static final int add_to_top=0x7f08008a;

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

  public static final int brvah_sample_footer_loading=0x7f0800b3;

  public static final int brvah_sample_footer_loading_progress=0x7f0800b4;

  public static final int btn_alert_negative_selector=0x7f0800b5;

  public static final int btn_alert_positive_selector=0x7f0800b6;

  /**
   * The _normal, _pressed and _selector names here are three independent ids, 0x7f0800ba,
   * 0x7f0800bb and 0x7f0800bc. Code that sets the pressed image by hand passes the _pressed field.
   * Code that wants the framework to switch images passes whichever field's drawable holds the
   * states; this class does not say which one that is.
   */
  public static final int btn_back_home_icon_normal=0x7f0800ba;

  public static final int btn_back_home_icon_pressed=0x7f0800bb;

  public static final int btn_back_home_selector=0x7f0800bc;

  public static final int btn_checkbox_checked_mtrl=0x7f0800be;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0800bf;

  public static final int btn_checkbox_unchecked_mtrl=0x7f0800c0;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0800c1;

  public static final int btn_language_icon=0x7f0800cd;

  public static final int btn_open_third_app_pop_bg=0x7f0800ce;

  public static final int btn_party_cancle_selector=0x7f0800cf;

  public static final int btn_party_confirm_selector=0x7f0800d0;

  /**
   * The radio and checkbox entries come in on, off and animation pairs with separate ids. Callers
   * that track a checked flag often store the id they last set, and since these are plain ints, a
   * stored value can be compared with == against these constants.
   */
  public static final int btn_radio_off_mtrl=0x7f0800da;

  public static final int btn_radio_off_to_on_mtrl_animation=0x7f0800db;

  public static final int btn_radio_on_mtrl=0x7f0800dc;

  public static final int btn_radio_on_to_off_mtrl_animation=0x7f0800dd;

  public static final int button_selected_normal=0x7f0800e3;

  public static final int button_selected_pressed=0x7f0800e4;

  public static final int call_cancel_btn_defult=0x7f0800e5;

  public static final int call_cancel_btn_press=0x7f0800e6;

  public static final int call_cancel_service_bg=0x7f0800e7;

  public static final int call_dialog_bg=0x7f0800e8;

  public static final int calling_dialog_bg=0x7f0800e9;

  /**
   * Ids are always positive here, because the top byte is 0x7f and stays below 0x80. Android
   * treats 0 as "no resource" (Resources.ID_NULL), so code can use 0 as an "unset" marker for a
   * field that holds one of these ids without risk of matching any constant in this class.
   */
  public static final int cambodia_icon=0x7f0800ea;

  public static final int cheng_hao=0x7f0800eb;

  public static final int china_icon=0x7f0800ec;

  public static final int common_back_normal_v=0x7f0800ed;

  public static final int common_back_pressed_v=0x7f0800ee;

  public static final int common_back_selector_v=0x7f0800ef;

  public static final int common_black_bg=0x7f0800f4;

  public static final int common_btn_selector=0x7f0800f5;

  public static final int common_close_btn_selector=0x7f0800f6;

  public static final int common_close_default_icon=0x7f0800f7;

  public static final int common_close_press_icon=0x7f0800f8;

  public static final int common_dialog_bg=0x7f0800f9;

  public static final int common_dialog_full_bg=0x7f0800fa;

  public static final int common_qrcode_bg=0x7f0800fb;

  /**
   * A name such as contact_thunder_stone is looked up only through this constant or through
   * Resources.getIdentifier with the exact string, the type "drawable" and the app's package.
   * getIdentifier returns 0 when nothing matches, so a caller that uses string lookup must check
   * for 0 before passing the result on.
   */
  public static final int contact_thunder_stone=0x7f0800fd;

  public static final int content_gift_bg=0x7f0800fe;

  /**
   * This unprefixed control_ set repeats many a40_ names with different ids. For example,
   * control_bar_again is 0x7f080102 while a40_control_bar_again is 0x7f08000d. Swapping one set
   * for the other means changing every field reference, since the two sets share no numeric
   * offset.
   */
  public static final int control_atmosphere_selector=0x7f0800ff;

  public static final int control_bar_accompaniment=0x7f080100;

  public static final int control_bar_accompaniment_enable=0x7f080101;

  public static final int control_bar_again=0x7f080102;

  public static final int control_bar_again_enable=0x7f080103;

  public static final int control_bar_arrow_down=0x7f080104;

  public static final int control_bar_atmosphere=0x7f080105;

  /**
   * control_bar_atmosphere_disabled, at 0x7f080106, has no a40_ counterpart in this class. A
   * caller that picks between the two sets needs a fallback for this state.
   */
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

  /**
   * control_drink_selector is 0x7f080119 and this field is 0x7f08011b, skipping 0x7f08011a. Even
   * inside one prefix group, the ids are not guaranteed to be consecutive.
   */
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
   * The name ends in _bt, unlike the _btn of its neighbours. Field names are the lookup keys, so
   * references must use this spelling, and a string lookup by "control_vol_minus_press_btn" would
   * not find this entry.
   */
  public static final int control_vol_minus_press_bt=0x7f080124;

  public static final int control_vol_music_icon=0x7f080125;

  public static final int control_vol_progress_bg=0x7f080126;

  public static final int control_vol_progress_big_bg=0x7f080127;

  public static final int control_volume_selector=0x7f080128;

  /**
   * Because these are compile-time constants, they may be used as case labels in a switch over an
   * id, such as a click handler that checks view ids or an image id stored in a tag. In a module
   * whose resource ids are not final, that switch would not compile, but here it does.
   */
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
   * The name is used exactly as declared. A lookup by any other spelling through getIdentifier
   * returns 0 rather than this id, so callers should reference the field instead of building the
   * name as a string.
   */
  public static final int dufault_record=0x7f080140;

  public static final int english_icon=0x7f08014b;

  public static final int entertainment_app_btn_selector=0x7f08014c;

  public static final int entertainment_app_uninstall_btn_normal=0x7f08014d;

  public static final int entertainment_app_uninstall_btn_select=0x7f08014e;

  public static final int erp_call_bg=0x7f080150;

  public static final int erp_call_or_cancel_button=0x7f080151;

  /**
   * The fly_ ids follow the alphabetical order of the English number words, not their numeric
   * order. fly_eight is 0x7f080161, fly_one is 0x7f080166 and fly_two is 0x7f08016b. Code that
   * steps through frames one to eleven must list the fields in an explicit array in numeric order;
   * adding n to fly_one's id would land on fly_seven, fly_six and so on.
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

  public static final int home_xiao_ai_bg=0x7f0801c9;

  public static final int ic_clock_black_24dp=0x7f0801cc;

  public static final int ic_keyboard_black_24dp=0x7f0801e4;

  public static final int ic_launcher_background=0x7f0801e5;

  public static final int ic_launcher_foreground=0x7f0801e6;

  public static final int ic_mtrl_checked_circle=0x7f0801e8;

  public static final int ic_mtrl_chip_checked_black=0x7f0801e9;

  public static final int ic_mtrl_chip_checked_circle=0x7f0801ea;

  public static final int ic_mtrl_chip_close_circle=0x7f0801eb;

  public static final int icon_erp_bill=0x7f0801f2;

  public static final int icon_erp_mic_bad=0x7f0801f3;

  public static final int icon_erp_sieve=0x7f0801f4;

  public static final int icon_erp_urge=0x7f0801f5;

  public static final int icon_erp_waiter=0x7f0801f6;

  public static final int icon_erp_wine_glass=0x7f0801f7;

  /**
   * icon_selected (0x7f0801f8) is its own id and is not the same as song_item_selected_icon or
   * a40_song_item_selected_icon further on. Each is its own resource, so changing one field's
   * drawable does not affect the others.
   */
  public static final int icon_selected=0x7f0801f8;

  public static final int img_14_3c_all=0x7f0801f9;

  public static final int img_14_3cff=0x7f0801fa;

  public static final int img_14_ff=0x7f0801fb;

  public static final int img_20_26ff=0x7f0801fc;

  public static final int img_4=0x7f0801fd;

  public static final int img_76_ff=0x7f0801fe;

  public static final int img_cancel_normal=0x7f080202;

  public static final int img_cancel_pressed=0x7f080203;

  public static final int img_more_song_10=0x7f08020a;

  public static final int img_partyk_black_default=0x7f08020c;

  public static final int img_partyk_black_pressed=0x7f08020d;

  public static final int img_partyk_red_default=0x7f08020e;

  public static final int img_partyk_red_pressed=0x7f08020f;

  /**
   * The img_pb_ names carry numbers such as 50_12 and 50_14. Those digits are part of the names
   * only, and the field values carry no size information. Any dimensions must come from the
   * drawable itself once it is loaded, for example from Drawable.getIntrinsicWidth.
   */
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

  public static final int img_quiet_bg=0x7f080223;

  public static final int img_quiet_volume=0x7f080228;

  public static final int img_search=0x7f080229;

  public static final int img_tab_default=0x7f08022c;

  public static final int img_tab_press=0x7f08022d;

  /**
   * The colour variants come in normal and _pressed pairs, from 0x7f08022e through 0x7f080235,
   * with each pressed id one above its base. Callers that map a colour choice to an image should
   * still index a fixed table of fields rather than add 1, since this class promises no such
   * layout.
   */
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

  public static final int init_bg=0x7f080242;

  public static final int iv_space_horizontal=0x7f08024b;

  public static final int iv_space_vertical=0x7f08024c;

  public static final int japanese_icon=0x7f08024d;

  public static final int k_song_pop_bg=0x7f08024f;

  public static final int key_board_phone_view_bg=0x7f080250;

  public static final int keyboard_active_key=0x7f080251;

  public static final int keyboard_key_selector=0x7f08025e;

  public static final int language_cancel_normal=0x7f080264;

  public static final int language_cancel_press=0x7f080265;

  public static final int language_cancel_selector=0x7f080266;

  public static final int language_confirm_normal=0x7f080267;

  public static final int language_confirm_press=0x7f080268;

  public static final int language_confirm_selector=0x7f080269;

  public static final int language_kuang=0x7f08026a;

  public static final int lao_icon=0x7f08026b;

  /**
   * As with every entry, passing this id to a Resources or Context instance that was loaded from a
   * different package's table may resolve to an unrelated drawable or throw
   * Resources.NotFoundException. The ids are only meaningful against this app's own packaged
   * resources.
   */
  public static final int lockscreen_x=0x7f08026d;

  public static final int main_app_des_bg=0x7f08026e;

  public static final int main_atmosphere_intelligent_light_switch_normal=0x7f08026f;

  public static final int main_atmosphere_intelligent_light_switch_selected=0x7f080270;

  public static final int main_atmosphere_tab_selector=0x7f080271;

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

  /**
   * main_common_detail_back_btn, its _pressed variant and its _selector are 0x7f080284 to
   * 0x7f080286. Many entries in the main_ group follow this base, pressed and selector pattern, so
   * changing the look of one state means changing the drawable behind the matching field, not the
   * id.
   */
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

  /**
   * The main_crl_icon_ entries come in triples of base, _pressed and _unenable, for example
   * cut_song at 0x7f080294, 0x7f080295 and 0x7f080296. Code that shows a disabled control passes
   * the _unenable field. The suffix is used as spelled, since it is the key.
   */
  public static final int main_crl_icon_control_song=0x7f080291;

  public static final int main_crl_icon_control_song_pressed=0x7f080292;

  public static final int main_crl_icon_control_song_unenable=0x7f080293;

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

  /**
   * The keyboard entries alternate a plain name with a _v name, as in 0x7f0802d6 and 0x7f0802d7.
   * The alphabetical sort is what places each _v id right after its base. Code that picks by
   * orientation should choose between named fields, because a new name inserted in this range
   * would renumber the ids after it.
   */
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
   * The ids keep rising across the prefix change from main_ to material_ (0x7f080315 to
   * 0x7f080316), because ordering depends only on the full name string. A prefix is not a separate
   * numbering space.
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
   * The notification_ fields are ordinary drawable ids like the rest. Nothing in this class ties
   * them to any notification API, so whether they are used depends entirely on callers that pass
   * them on.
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
   * The digit names are sorted alphabetically, so num_zero is the largest id at 0x7f08034a and
   * num_one is 0x7f080344. To show the digit d, code needs a ten-entry array such as {num_zero,
   * num_one, ..., num_nine} indexed by d. Using num_zero plus d would step past the end of the
   * group.
   */
  public static final int num_eight=0x7f080340;

  public static final int num_five=0x7f080341;

  public static final int num_four=0x7f080342;

  public static final int num_nine=0x7f080343;

  public static final int num_one=0x7f080344;

  /**
   * num_point sits at 0x7f080345, between num_one and num_senven, purely by alphabetical order. A
   * digit table must leave it out, or a 2 might show as a point.
   */
  public static final int num_point=0x7f080345;

  /**
   * The field is spelled num_senven and must be referenced that way. In a digit table it belongs
   * in slot 7, even though its id, 0x7f080346, is lower than num_six's 0x7f080347.
   */
  public static final int num_senven=0x7f080346;

  public static final int num_six=0x7f080347;

  public static final int num_three=0x7f080348;

  public static final int num_two=0x7f080349;

  public static final int num_zero=0x7f08034a;

  public static final int panel_bottom_bg_a40=0x7f08034b;

  public static final int party_btn_start_normal=0x7f08034e;

  public static final int party_btn_start_pressed=0x7f08034f;

  public static final int phone_qrcode_pop_bg=0x7f080358;

  public static final int phone_song_default_bg=0x7f080359;

  public static final int qr_code_bg_shape=0x7f080361;

  public static final int recommend_song_name_text_selector=0x7f080367;

  public static final int saver_screen_bg=0x7f080369;

  /**
   * The scankit_ entries run in an unbroken series from 0x7f08036a to 0x7f08037c. They are still
   * looked up by name only; any code that displays them passes these constants like any other
   * drawable id.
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
   * The circle ids also ignore numeric order: five is 0x7f08039a, four 0x7f08039b, one 0x7f08039c,
   * three 0x7f08039d and two 0x7f08039e. A level-to-image mapping for levels 1 to 5 must list them
   * explicitly, in the order one, two, three, four, five.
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

  /**
   * The sing_correct_, sing_error_ and standard_ triples of left, middle and right are separate
   * ids. Code that builds one bar out of three parts must pass all three fields from the same
   * triple; mixing triples still compiles, since every field is just an int.
   */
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

  public static final int singer_detail_bg=0x7f0803e5;

  public static final int singing_arm=0x7f0803ed;

  /**
   * The skin_ fields are fixed ids like all the others. Any change of appearance at run time has
   * to come from a different drawable being resolved or passed in, because these values never
   * change while the app runs.
   */
  public static final int skin_btn_check=0x7f0803f7;

  public static final int skin_btn_check_box=0x7f0803f8;

  public static final int skin_btn_check_box_outline_blank=0x7f0803f9;

  public static final int skin_btn_radio=0x7f0803fa;

  public static final int skin_btn_radio_checked=0x7f0803fb;

  public static final int skin_btn_radio_unchecked=0x7f0803fc;

  public static final int skin_default=0x7f0803fd;

  public static final int skin_select_top=0x7f0803fe;

  public static final int small_cambodia_icon=0x7f0803ff;

  public static final int small_china_icon=0x7f080400;

  public static final int small_english_icon=0x7f080401;

  /**
   * The field name begins with snall_, unlike small_china_icon and the names around it. A caller
   * that builds names from a "small_" prefix and a language code would get 0 from getIdentifier
   * for Lao, so either this field is referenced directly or the lookup handles the 0.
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

  public static final int space_air_function_bg=0x7f080418;

  public static final int space_function_bg=0x7f08043a;

  /**
   * space_light_ follows the same word-order sorting as fly_ and num_. space_light_eight is
   * 0x7f08043b and space_light_one is 0x7f08043f, while space_light_selected, at 0x7f080440, falls
   * between one and seven. An index-to-light table must skip the selected entry and list the
   * numbered fields explicitly.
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

  public static final int space_mv_selected=0x7f080449;

  public static final int space_top_check=0x7f08044b;

  public static final int space_top_default=0x7f08044c;

  public static final int space_top_press=0x7f08044d;

  public static final int space_top_selector=0x7f08044e;

  /**
   * space_tv_default is 0x7f080457 and the previous field, space_top_selector, is 0x7f08044e, a
   * jump of nine. Iterating over a range between them would pass through values that match no
   * field here.
   */
  public static final int space_tv_default=0x7f080457;

  public static final int space_tv_lrc_default=0x7f080458;

  public static final int standard_left_circle=0x7f080459;

  public static final int standard_middle_line=0x7f08045a;

  public static final int standard_right_circle=0x7f08045b;

  public static final int standard_score_cursor_bg=0x7f08045c;

  public static final int standard_score_point=0x7f08045d;

  public static final int static_score_cursor_bg=0x7f08045e;

  public static final int static_score_point=0x7f08045f;

  public static final int tab_btn_selector=0x7f080461;

  /**
   * Like every constant here, this one is a permanent int inlined into callers. Removing the field
   * breaks compilation only in callers built from source; already-built callers keep the number
   * and may fail at run time with Resources.NotFoundException if the resource is gone from the
   * table.
   */
  public static final int test_custom_background=0x7f080464;

  public static final int third_app_a40_default=0x7f080467;

  public static final int third_app_default=0x7f080468;

  public static final int third_app_setting=0x7f08046a;

  public static final int third_app_setting_a40=0x7f08046b;

  public static final int third_app_zhuanbo=0x7f08046c;

  public static final int third_app_zhuanbo_a40=0x7f08046d;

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

  public static final int user_song_head_bg=0x7f08047f;

  public static final int user_song_head_default=0x7f080480;

  public static final int vietnam_icon=0x7f080481;

  public static final int vip_head_bg=0x7f080482;

  /**
   * The volume_ ids run from 0x7f080483 to 0x7f080489. As with every entry, a seek bar thumb or
   * progress drawable set from these ids is a fresh Drawable each time it is loaded, so a caller
   * that changes its state should keep the loaded instance rather than reload it by id.
   */
  public static final int volume_big_thumb=0x7f080483;

  public static final int volume_big_thumb_img=0x7f080484;

  public static final int volume_dialog_bg=0x7f080485;

  public static final int volume_progressbar_big_drawable=0x7f080486;

  public static final int volume_progressbar_drawable=0x7f080487;

  public static final int volume_small_thumb_img=0x7f080488;

  public static final int volume_thumb=0x7f080489;

  public static final int wifi_pop_bg_shape=0x7f08048a;

  /**
   * This is the highest id in the class, 0x7f08048b. Its lower 16 bits are 0x048b, or 1163, and
   * its full decimal value is 2131231883. Each entry's lower 16 bits stay within one 16-bit entry
   * field, so all these ids share the 0x7f08 upper half without overflow.
   */
  public static final int wifi_pop_triangle_up_shape=0x7f08048b;
}
