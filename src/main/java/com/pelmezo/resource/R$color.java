package com.pelmezo.resource;

/**
 * Each field is a resource ID, not an ARGB color. Resolve it through Resources before drawing. The
 * hex in a name is only part of the name.
 */
public final class R$color {
  public static final int black = 0x7f060021;

  public static final int colorAccent = 0x7f06002f;

  public static final int colorPrimary = 0x7f060030;

  public static final int colorPrimaryDark = 0x7f060031;

  /**
   * From here, names with digits sort before letters, so color_000000 through color_ffec00 take
   * the consecutive IDs 0x7f060032 to 0x7f060090.
   */
  public static final int color_000000 = 0x7f060032;

  public static final int color_00A1FC = 0x7f060033;

  public static final int color_00B2FF = 0x7f060034;

  public static final int color_00DA87 = 0x7f060035;

  public static final int color_00EBFF = 0x7f060036;

  public static final int color_00FFF0 = 0x7f060037;

  public static final int color_03DAC5 = 0x7f060038;

  public static final int color_05FF00 = 0x7f060039;

  public static final int color_0DFFFFFF = 0x7f06003a;

  public static final int color_1276ff = 0x7f06003b;

  public static final int color_14E8F9 = 0x7f06003c;

  public static final int color_16161A = 0x7f06003d;

  public static final int color_18181B = 0x7f06003e;

  public static final int color_1A0B3E = 0x7f06003f;

  public static final int color_1AFFFFFF = 0x7f060040;

  public static final int color_1EFFFFFF = 0x7f060041;

  public static final int color_222222 = 0x7f060042;

  public static final int color_222226 = 0x7f060043;

  public static final int color_282828 = 0x7f060044;

  public static final int color_2B135B = 0x7f060045;

  public static final int color_2a82d4 = 0x7f060046;

  public static final int color_31254E = 0x7f060047;

  public static final int color_32323f = 0x7f060048;

  public static final int color_333333 = 0x7f060049;

  /**
   * color_33FFFFFF and color_33ffffff differ only in letter case. They are separate resources with
   * different IDs (0x7f06004a and 0x7f06004b), so reference each by its exact name.
   */
  public static final int color_33FFFFFF = 0x7f06004a;

  public static final int color_33ffffff = 0x7f06004b;

  public static final int color_34236A = 0x7f06004c;

  public static final int color_381A72 = 0x7f06004d;

  public static final int color_394261 = 0x7f06004e;

  public static final int color_39B1E0 = 0x7f06004f;

  public static final int color_3A3A3A = 0x7f060050;

  public static final int color_3A3F52 = 0x7f060051;

  public static final int color_3d7df4 = 0x7f060052;

  public static final int color_4000FF = 0x7f060053;

  public static final int color_40FFFFFF = 0x7f060054;

  public static final int color_433A5A = 0x7f060055;

  public static final int color_483979 = 0x7f060056;

  public static final int color_4A416D = 0x7f060057;

  public static final int color_4B8BBD = 0x7f060058;

  public static final int color_4D000000 = 0x7f060059;

  public static final int color_4D18181B = 0x7f06005a;

  public static final int color_4D5C5E66 = 0x7f06005b;

  public static final int color_4DFFFFFF = 0x7f06005c;

  public static final int color_50FFFFFF = 0x7f06005d;

  public static final int color_51a2ff = 0x7f06005e;

  public static final int color_564E6A = 0x7f06005f;

  public static final int color_5D5474 = 0x7f060060;

  public static final int color_6518FF = 0x7f060061;

  public static final int color_66EEEEEE = 0x7f060062;

  public static final int color_66FFFFFF = 0x7f060063;

  public static final int color_7617FF = 0x7f060064;

  public static final int color_791AFF = 0x7f060065;

  public static final int color_7B37FF = 0x7f060066;

  public static final int color_7B758B = 0x7f060067;

  public static final int color_7C61E7 = 0x7f060068;

  /**
   * Eight-digit names sit among six-digit ones by plain text order. color_80000000 gets
   * 0x7f060069, between color_7C61E7 and color_80FFFFFF.
   */
  public static final int color_80000000 = 0x7f060069;

  public static final int color_80FFFFFF = 0x7f06006a;

  public static final int color_8443FF = 0x7f06006b;

  public static final int color_88809D = 0x7f06006c;

  public static final int color_88FFFFFF = 0x7f06006d;

  public static final int color_9762FF = 0x7f06006e;

  public static final int color_99000000 = 0x7f06006f;

  public static final int color_99FFFFFF = 0x7f060070;

  public static final int color_9E86FF = 0x7f060071;

  public static final int color_A39DB0 = 0x7f060072;

  public static final int color_AA00FF = 0x7f060073;

  public static final int color_B318181B = 0x7f060074;

  public static final int color_B3FFFFFF = 0x7f060075;

  public static final int color_B4B4B4 = 0x7f060076;

  public static final int color_B620E0 = 0x7f060077;

  public static final int color_BF2E2E34 = 0x7f060078;

  public static final int color_C2B6E7 = 0x7f060079;

  public static final int color_CC000000 = 0x7f06007a;

  public static final int color_CC16161A = 0x7f06007b;

  public static final int color_CC1E1F21 = 0x7f06007c;

  public static final int color_CC3F3F = 0x7f06007d;

  public static final int color_CCEEEEEE = 0x7f06007e;

  public static final int color_CCFFFFFF = 0x7f06007f;

  public static final int color_D9D9D9 = 0x7f060080;

  public static final int color_E4DFEE = 0x7f060081;

  public static final int color_E5E1CF = 0x7f060082;

  public static final int color_E6000000 = 0x7f060083;

  public static final int color_E6FFFFFF = 0x7f060084;

  public static final int color_EEEEEE = 0x7f060085;

  public static final int color_F186FF = 0x7f060086;

  public static final int color_FA5E7B = 0x7f060087;

  public static final int color_FC00FC = 0x7f060088;

  public static final int color_FEEDC3 = 0x7f060089;

  public static final int color_FF3572 = 0x7f06008a;

  public static final int color_FF48C1 = 0x7f06008b;

  public static final int color_FF8C85A2 = 0x7f06008c;

  public static final int color_FFA63E = 0x7f06008d;

  public static final int color_FFD9F0 = 0x7f06008e;

  public static final int color_FFFFFF = 0x7f06008f;

  public static final int color_ffec00 = 0x7f060090;

  public static final int transparent = 0x7f06015f;

  public static final int white = 0x7f060167;
}
