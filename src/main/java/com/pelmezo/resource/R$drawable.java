package com.pelmezo.resource;

/**
 * Drawable IDs share 0x7f08. The a40_ names sort before img_, so they take the lowest IDs here.
 */
public final class R$drawable {
  /**
   * a40_img_pb_50_12_hb and img_pb_50_12_hb are separate drawables with separate IDs. Pick by the
   * full name.
   */
  public static final int a40_img_pb_50_12_hb = 0x7f080027;

  public static final int a40_img_pb_50_14_hb = 0x7f080028;

  public static final int img_14_3c_all = 0x7f0801f9;

  public static final int img_14_3cff = 0x7f0801fa;

  public static final int img_14_ff = 0x7f0801fb;

  public static final int img_20_26ff = 0x7f0801fc;

  public static final int img_4 = 0x7f0801fd;

  public static final int img_76_ff = 0x7f0801fe;

  /**
   * Normal, default and pressed variants each have their own ID. Changing one field never changes
   * its partner.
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

  public static final int img_xiaoai_blue = 0x7f08022e;

  public static final int img_xiaoai_blue_pressed = 0x7f08022f;

  public static final int img_xiaoai_green = 0x7f080230;

  public static final int img_xiaoai_green_pressed = 0x7f080231;

  public static final int img_xiaoai_red = 0x7f080232;

  public static final int img_xiaoai_red_pressed = 0x7f080233;

  public static final int img_xiaoai_yellow = 0x7f080234;

  public static final int img_xiaoai_yellow_pressed = 0x7f080235;

  /**
   * The party_ and space_ drawables sort after every img_ name, which is why their IDs start much
   * higher.
   */
  public static final int party_btn_start_normal = 0x7f08034e;

  public static final int party_btn_start_pressed = 0x7f08034f;

  public static final int space_air_function_bg = 0x7f080418;
}
