package com.pelmezo.resource;

public final class R {
    public static final class attr {
      /**
       * Generated attribute ID; R$styleable.SearchKeyBoardView repeats this exact value.
       */
      public static final int isEasyModel = 0x7f0401d3;
    }

    /**
     * Each field is a resource ID, not an ARGB color. Resolve it through Resources before drawing. The
     * hex in a name is only part of the name.
     */
    public static final class color {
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

    /**
     * Dimension IDs all fall in 0x7f07018c to 0x7f070344. Each field is an ID, so read the actual size
     * through Resources. The int value says nothing about the size: res_dp_1000 (0x7f070192) is
     * smaller than res_dp_11 (0x7f07019e).
     */
    public static final class dimen {
      /**
       * res_dp_0 has the lowest ID in this class, because "0" sorts before every other suffix.
       */
      public static final int res_dp_0 = 0x7f07018c;

      public static final int res_dp_1 = 0x7f07018d;

      /**
       * The suffix sorts as text. res_dp_1_5 gets 0x7f07018e, which puts it after res_dp_1
       * (0x7f07018d) and before res_dp_10 (0x7f07018f).
       */
      public static final int res_dp_1_5 = 0x7f07018e;

      public static final int res_dp_10 = 0x7f07018f;

      public static final int res_dp_100 = 0x7f070191;

      public static final int res_dp_1000 = 0x7f070192;

      /**
       * Declaration order here does not follow ID order. res_dp_10_5 is declared after res_dp_1000 but
       * has the lower ID (0x7f070190 against 0x7f070192).
       */
      public static final int res_dp_10_5 = 0x7f070190;

      /**
       * res_dp_11 jumps to 0x7f07019e because every name starting "res_dp_10" takes the IDs before it,
       * up to res_dp_1094 at 0x7f07019d.
       */
      public static final int res_dp_11 = 0x7f07019e;

      public static final int res_dp_1030 = 0x7f070196;

      public static final int res_dp_1094 = 0x7f07019d;

      public static final int res_dp_12 = 0x7f0701a9;

      public static final int res_dp_1260 = 0x7f0701ae;

      public static final int res_dp_1280 = 0x7f0701b1;

      public static final int res_dp_13 = 0x7f0701b2;

      public static final int res_dp_14 = 0x7f0701ba;

      public static final int res_dp_15 = 0x7f0701c3;

      public static final int res_dp_16 = 0x7f0701cc;

      public static final int res_dp_17 = 0x7f0701d4;

      public static final int res_dp_18 = 0x7f0701dc;

      public static final int res_dp_19 = 0x7f0701e3;

      public static final int res_dp_2 = 0x7f0701ec;

      public static final int res_dp_20 = 0x7f0701ed;

      public static final int res_dp_21 = 0x7f0701f6;

      public static final int res_dp_22 = 0x7f0701fd;

      public static final int res_dp_23 = 0x7f070201;

      public static final int res_dp_24 = 0x7f070209;

      public static final int res_dp_25 = 0x7f07020f;

      public static final int res_dp_26 = 0x7f070217;

      public static final int res_dp_27 = 0x7f07021e;

      public static final int res_dp_28 = 0x7f070227;

      public static final int res_dp_29 = 0x7f07022e;

      public static final int res_dp_3 = 0x7f070234;

      public static final int res_dp_30 = 0x7f070235;

      public static final int res_dp_31 = 0x7f070239;

      public static final int res_dp_32 = 0x7f07023e;

      public static final int res_dp_33 = 0x7f070242;

      public static final int res_dp_34 = 0x7f070247;

      public static final int res_dp_35 = 0x7f07024d;

      public static final int res_dp_36 = 0x7f070255;

      public static final int res_dp_37 = 0x7f070258;

      public static final int res_dp_38 = 0x7f07025d;

      public static final int res_dp_39 = 0x7f070262;

      public static final int res_dp_4 = 0x7f070265;

      public static final int res_dp_40 = 0x7f070266;

      /**
       * Text ordering puts res_dp_400 (0x7f070267) right after res_dp_40 (0x7f070266) and before
       * res_dp_401 (0x7f070268).
       */
      public static final int res_dp_400 = 0x7f070267;

      public static final int res_dp_41 = 0x7f07026f;

      public static final int res_dp_42 = 0x7f070277;

      public static final int res_dp_43 = 0x7f07027e;

      public static final int res_dp_44 = 0x7f070284;

      public static final int res_dp_45 = 0x7f070289;

      public static final int res_dp_46 = 0x7f070290;

      public static final int res_dp_47 = 0x7f070296;

      public static final int res_dp_48 = 0x7f07029a;

      public static final int res_dp_49 = 0x7f0702a0;

      /**
       * A single-digit name follows every longer name with the same first digit: res_dp_5 is
       * 0x7f0702a7, just after res_dp_498 at 0x7f0702a6.
       */
      public static final int res_dp_5 = 0x7f0702a7;

      public static final int res_dp_50 = 0x7f0702a8;

      public static final int res_dp_500 = 0x7f0702a9;

      public static final int res_dp_51 = 0x7f0702ac;

      public static final int res_dp_52 = 0x7f0702b2;

      public static final int res_dp_53 = 0x7f0702b6;

      public static final int res_dp_54 = 0x7f0702b9;

      public static final int res_dp_55 = 0x7f0702bc;

      public static final int res_dp_56 = 0x7f0702c0;

      public static final int res_dp_57 = 0x7f0702c3;

      public static final int res_dp_58 = 0x7f0702c6;

      public static final int res_dp_59 = 0x7f0702c9;

      public static final int res_dp_6 = 0x7f0702cc;

      public static final int res_dp_60 = 0x7f0702cd;

      public static final int res_dp_600 = 0x7f0702ce;

      public static final int res_dp_61 = 0x7f0702d1;

      public static final int res_dp_62 = 0x7f0702d4;

      public static final int res_dp_63 = 0x7f0702dd;

      public static final int res_dp_64 = 0x7f0702e2;

      public static final int res_dp_65 = 0x7f0702e5;

      public static final int res_dp_66 = 0x7f0702e9;

      public static final int res_dp_67 = 0x7f0702ee;

      public static final int res_dp_68 = 0x7f0702f0;

      public static final int res_dp_69 = 0x7f0702f3;

      public static final int res_dp_7 = 0x7f0702f6;

      public static final int res_dp_70 = 0x7f0702f7;

      public static final int res_dp_700 = 0x7f0702f8;

      public static final int res_dp_71 = 0x7f0702fa;

      public static final int res_dp_72 = 0x7f0702fc;

      public static final int res_dp_720 = 0x7f0702fd;

      public static final int res_dp_73 = 0x7f070301;

      public static final int res_dp_74 = 0x7f070304;

      public static final int res_dp_75 = 0x7f070307;

      public static final int res_dp_76 = 0x7f070309;

      public static final int res_dp_77 = 0x7f07030a;

      public static final int res_dp_774 = 0x7f07030b;

      public static final int res_dp_78 = 0x7f07030c;

      public static final int res_dp_79 = 0x7f07030d;

      public static final int res_dp_8 = 0x7f07030e;

      public static final int res_dp_80 = 0x7f07030f;

      public static final int res_dp_800 = 0x7f070310;

      public static final int res_dp_81 = 0x7f070312;

      public static final int res_dp_82 = 0x7f070314;

      public static final int res_dp_83 = 0x7f070316;

      public static final int res_dp_84 = 0x7f070317;

      public static final int res_dp_85 = 0x7f070318;

      public static final int res_dp_86 = 0x7f07031b;

      public static final int res_dp_87 = 0x7f07031d;

      public static final int res_dp_88 = 0x7f07031e;

      public static final int res_dp_89 = 0x7f070320;

      public static final int res_dp_9 = 0x7f070322;

      public static final int res_dp_90 = 0x7f070323;

      public static final int res_dp_91 = 0x7f070325;

      public static final int res_dp_92 = 0x7f070326;

      public static final int res_dp_93 = 0x7f070327;

      public static final int res_dp_94 = 0x7f070328;

      public static final int res_dp_95 = 0x7f07032a;

      public static final int res_dp_96 = 0x7f07032e;

      public static final int res_dp_97 = 0x7f070330;

      public static final int res_dp_98 = 0x7f070331;

      public static final int res_dp_99 = 0x7f070332;

      /**
       * The res_sp_ IDs (0x7f070334 to 0x7f070344) come after every res_dp_ ID, because "res_s" sorts
       * after "res_d".
       */
      public static final int res_sp_10 = 0x7f070334;

      public static final int res_sp_12 = 0x7f070335;

      public static final int res_sp_14 = 0x7f070336;

      public static final int res_sp_16 = 0x7f070337;

      public static final int res_sp_18 = 0x7f070338;

      public static final int res_sp_20 = 0x7f070339;

      public static final int res_sp_24 = 0x7f07033a;

      public static final int res_sp_26 = 0x7f07033b;

      public static final int res_sp_28 = 0x7f07033c;

      public static final int res_sp_30 = 0x7f07033d;

      public static final int res_sp_32 = 0x7f07033e;

      public static final int res_sp_36 = 0x7f07033f;

      public static final int res_sp_40 = 0x7f070340;

      public static final int res_sp_46 = 0x7f070341;

      public static final int res_sp_70 = 0x7f070342;

      public static final int res_sp_80 = 0x7f070343;

      /**
       * res_sp_9 has the highest sp ID (0x7f070344) because "9" sorts after "80", even though it is
       * the smallest number.
       */
      public static final int res_sp_9 = 0x7f070344;

      /**
       * From here on, names are declared in descending order, but their IDs fill the slots left in the
       * range above. res_dp_990 (0x7f070333) sits right after res_dp_99 (0x7f070332).
       */
      public static final int res_dp_990 = 0x7f070333;

      /**
       * res_dp_960 (0x7f07032f) falls between res_dp_96 (0x7f07032e) and res_dp_97 (0x7f070330), again
       * by text order.
       */
      public static final int res_dp_960 = 0x7f07032f;

      public static final int res_dp_955 = 0x7f07032d;

      public static final int res_dp_953 = 0x7f07032c;

      public static final int res_dp_950 = 0x7f07032b;

      public static final int res_dp_940 = 0x7f070329;

      public static final int res_dp_900 = 0x7f070324;

      public static final int res_dp_891 = 0x7f070321;

      public static final int res_dp_885 = 0x7f07031f;

      public static final int res_dp_860 = 0x7f07031c;

      public static final int res_dp_855 = 0x7f07031a;

      public static final int res_dp_850 = 0x7f070319;

      public static final int res_dp_820 = 0x7f070315;

      public static final int res_dp_816 = 0x7f070313;

      public static final int res_dp_806 = 0x7f070311;

      public static final int res_dp_752 = 0x7f070308;

      public static final int res_dp_741 = 0x7f070306;

      public static final int res_dp_740 = 0x7f070305;

      public static final int res_dp_732 = 0x7f070303;

      public static final int res_dp_730 = 0x7f070302;

      public static final int res_dp_726 = 0x7f070300;

      public static final int res_dp_724 = 0x7f0702ff;

      public static final int res_dp_723 = 0x7f0702fe;

      public static final int res_dp_710 = 0x7f0702fb;

      public static final int res_dp_708 = 0x7f0702f9;

      public static final int res_dp_698 = 0x7f0702f5;

      public static final int res_dp_690 = 0x7f0702f4;

      public static final int res_dp_684 = 0x7f0702f2;

      public static final int res_dp_680 = 0x7f0702f1;

      public static final int res_dp_670 = 0x7f0702ef;

      public static final int res_dp_663 = 0x7f0702ed;

      public static final int res_dp_662 = 0x7f0702ec;

      public static final int res_dp_661 = 0x7f0702eb;

      public static final int res_dp_660 = 0x7f0702ea;

      public static final int res_dp_658 = 0x7f0702e8;

      public static final int res_dp_654 = 0x7f0702e7;

      public static final int res_dp_650 = 0x7f0702e6;

      public static final int res_dp_646 = 0x7f0702e4;

      public static final int res_dp_640 = 0x7f0702e3;

      public static final int res_dp_636 = 0x7f0702e1;

      public static final int res_dp_635 = 0x7f0702e0;

      public static final int res_dp_634 = 0x7f0702df;

      public static final int res_dp_630 = 0x7f0702de;

      public static final int res_dp_629 = 0x7f0702dc;

      public static final int res_dp_628 = 0x7f0702db;

      public static final int res_dp_627 = 0x7f0702da;

      public static final int res_dp_626 = 0x7f0702d9;

      public static final int res_dp_625 = 0x7f0702d8;

      public static final int res_dp_622 = 0x7f0702d7;

      public static final int res_dp_621 = 0x7f0702d6;

      public static final int res_dp_620 = 0x7f0702d5;

      public static final int res_dp_615 = 0x7f0702d3;

      public static final int res_dp_612 = 0x7f0702d2;

      public static final int res_dp_609 = 0x7f0702d0;

      public static final int res_dp_606 = 0x7f0702cf;

      public static final int res_dp_599 = 0x7f0702cb;

      public static final int res_dp_590 = 0x7f0702ca;

      public static final int res_dp_582 = 0x7f0702c8;

      public static final int res_dp_580 = 0x7f0702c7;

      public static final int res_dp_577 = 0x7f0702c5;

      public static final int res_dp_572 = 0x7f0702c4;

      public static final int res_dp_566 = 0x7f0702c2;

      public static final int res_dp_560 = 0x7f0702c1;

      public static final int res_dp_555 = 0x7f0702bf;

      public static final int res_dp_554 = 0x7f0702be;

      /**
       * res_dp_550 (0x7f0702bd) sits between res_dp_55 (0x7f0702bc) and res_dp_554 (0x7f0702be).
       * Neighbouring IDs do not mean neighbouring sizes.
       */
      public static final int res_dp_550 = 0x7f0702bd;

      public static final int res_dp_549 = 0x7f0702bb;

      public static final int res_dp_546 = 0x7f0702ba;

      public static final int res_dp_537 = 0x7f0702b8;

      public static final int res_dp_530 = 0x7f0702b7;

      public static final int res_dp_527 = 0x7f0702b5;

      public static final int res_dp_525 = 0x7f0702b4;

      public static final int res_dp_520 = 0x7f0702b3;

      public static final int res_dp_518 = 0x7f0702b1;

      public static final int res_dp_516 = 0x7f0702b0;

      public static final int res_dp_515 = 0x7f0702af;

      public static final int res_dp_514 = 0x7f0702ae;

      public static final int res_dp_511 = 0x7f0702ad;

      public static final int res_dp_507 = 0x7f0702ab;

      public static final int res_dp_504 = 0x7f0702aa;

      public static final int res_dp_498 = 0x7f0702a6;

      public static final int res_dp_496 = 0x7f0702a5;

      public static final int res_dp_495 = 0x7f0702a4;

      public static final int res_dp_494 = 0x7f0702a3;

      public static final int res_dp_492 = 0x7f0702a2;

      public static final int res_dp_490 = 0x7f0702a1;

      public static final int res_dp_488 = 0x7f07029f;

      public static final int res_dp_486 = 0x7f07029e;

      public static final int res_dp_484 = 0x7f07029d;

      public static final int res_dp_481 = 0x7f07029c;

      public static final int res_dp_480 = 0x7f07029b;

      public static final int res_dp_473 = 0x7f070299;

      public static final int res_dp_471 = 0x7f070298;

      public static final int res_dp_470 = 0x7f070297;

      public static final int res_dp_469 = 0x7f070295;

      public static final int res_dp_468 = 0x7f070294;

      public static final int res_dp_466 = 0x7f070293;

      public static final int res_dp_461 = 0x7f070292;

      public static final int res_dp_460 = 0x7f070291;

      public static final int res_dp_459 = 0x7f07028f;

      public static final int res_dp_458 = 0x7f07028e;

      public static final int res_dp_456 = 0x7f07028d;

      public static final int res_dp_454 = 0x7f07028c;

      public static final int res_dp_453 = 0x7f07028b;

      public static final int res_dp_450 = 0x7f07028a;

      public static final int res_dp_449 = 0x7f070288;

      public static final int res_dp_443 = 0x7f070287;

      public static final int res_dp_441 = 0x7f070286;

      public static final int res_dp_440 = 0x7f070285;

      public static final int res_dp_438 = 0x7f070283;

      public static final int res_dp_437 = 0x7f070282;

      public static final int res_dp_436 = 0x7f070281;

      public static final int res_dp_435 = 0x7f070280;

      public static final int res_dp_430 = 0x7f07027f;

      public static final int res_dp_429 = 0x7f07027d;

      public static final int res_dp_428 = 0x7f07027c;

      public static final int res_dp_427 = 0x7f07027b;

      public static final int res_dp_426 = 0x7f07027a;

      public static final int res_dp_425 = 0x7f070279;

      public static final int res_dp_420 = 0x7f070278;

      public static final int res_dp_417 = 0x7f070276;

      public static final int res_dp_416 = 0x7f070275;

      public static final int res_dp_415 = 0x7f070274;

      public static final int res_dp_414 = 0x7f070273;

      public static final int res_dp_413 = 0x7f070272;

      public static final int res_dp_412 = 0x7f070271;

      public static final int res_dp_410 = 0x7f070270;

      public static final int res_dp_409 = 0x7f07026e;

      public static final int res_dp_408 = 0x7f07026d;

      public static final int res_dp_406 = 0x7f07026c;

      public static final int res_dp_405 = 0x7f07026b;

      public static final int res_dp_404 = 0x7f07026a;

      public static final int res_dp_402 = 0x7f070269;

      public static final int res_dp_401 = 0x7f070268;

      public static final int res_dp_396 = 0x7f070264;

      public static final int res_dp_390 = 0x7f070263;

      public static final int res_dp_387 = 0x7f070261;

      public static final int res_dp_386 = 0x7f070260;

      public static final int res_dp_383 = 0x7f07025f;

      public static final int res_dp_380 = 0x7f07025e;

      public static final int res_dp_376 = 0x7f07025c;

      public static final int res_dp_374 = 0x7f07025b;

      public static final int res_dp_373 = 0x7f07025a;

      public static final int res_dp_370 = 0x7f070259;

      public static final int res_dp_365 = 0x7f070257;

      public static final int res_dp_360 = 0x7f070256;

      public static final int res_dp_358 = 0x7f070254;

      public static final int res_dp_356 = 0x7f070253;

      public static final int res_dp_355 = 0x7f070252;

      public static final int res_dp_353 = 0x7f070251;

      public static final int res_dp_352 = 0x7f070250;

      public static final int res_dp_351 = 0x7f07024f;

      public static final int res_dp_350 = 0x7f07024e;

      public static final int res_dp_347 = 0x7f07024c;

      public static final int res_dp_344 = 0x7f07024b;

      public static final int res_dp_342 = 0x7f07024a;

      public static final int res_dp_341 = 0x7f070249;

      public static final int res_dp_340 = 0x7f070248;

      public static final int res_dp_339 = 0x7f070246;

      public static final int res_dp_336 = 0x7f070245;

      public static final int res_dp_333 = 0x7f070244;

      public static final int res_dp_330 = 0x7f070243;

      public static final int res_dp_326 = 0x7f070241;

      public static final int res_dp_323 = 0x7f070240;

      public static final int res_dp_320 = 0x7f07023f;

      public static final int res_dp_314 = 0x7f07023d;

      public static final int res_dp_312 = 0x7f07023c;

      public static final int res_dp_311 = 0x7f07023b;

      public static final int res_dp_310 = 0x7f07023a;

      public static final int res_dp_308 = 0x7f070238;

      public static final int res_dp_306 = 0x7f070237;

      public static final int res_dp_300 = 0x7f070236;

      public static final int res_dp_298 = 0x7f070233;

      public static final int res_dp_296 = 0x7f070232;

      public static final int res_dp_295 = 0x7f070231;

      public static final int res_dp_294 = 0x7f070230;

      public static final int res_dp_291 = 0x7f07022f;

      public static final int res_dp_289 = 0x7f07022d;

      public static final int res_dp_286 = 0x7f07022c;

      public static final int res_dp_285 = 0x7f07022b;

      public static final int res_dp_283 = 0x7f07022a;

      public static final int res_dp_281 = 0x7f070229;

      public static final int res_dp_280 = 0x7f070228;

      public static final int res_dp_278 = 0x7f070226;

      public static final int res_dp_277 = 0x7f070225;

      public static final int res_dp_276 = 0x7f070224;

      public static final int res_dp_275 = 0x7f070223;

      public static final int res_dp_274 = 0x7f070222;

      public static final int res_dp_272 = 0x7f070221;

      public static final int res_dp_271 = 0x7f070220;

      public static final int res_dp_270 = 0x7f07021f;

      public static final int res_dp_267 = 0x7f07021d;

      public static final int res_dp_266 = 0x7f07021c;

      public static final int res_dp_264 = 0x7f07021b;

      public static final int res_dp_263 = 0x7f07021a;

      public static final int res_dp_261 = 0x7f070219;

      public static final int res_dp_260 = 0x7f070218;

      public static final int res_dp_258 = 0x7f070216;

      public static final int res_dp_257 = 0x7f070215;

      public static final int res_dp_256 = 0x7f070214;

      public static final int res_dp_254 = 0x7f070213;

      public static final int res_dp_252 = 0x7f070212;

      public static final int res_dp_251 = 0x7f070211;

      public static final int res_dp_250 = 0x7f070210;

      public static final int res_dp_248 = 0x7f07020e;

      public static final int res_dp_247 = 0x7f07020d;

      public static final int res_dp_245 = 0x7f07020c;

      public static final int res_dp_244 = 0x7f07020b;

      public static final int res_dp_240 = 0x7f07020a;

      public static final int res_dp_238 = 0x7f070208;

      public static final int res_dp_237 = 0x7f070207;

      public static final int res_dp_235 = 0x7f070206;

      public static final int res_dp_234 = 0x7f070205;

      public static final int res_dp_232 = 0x7f070204;

      public static final int res_dp_231 = 0x7f070203;

      public static final int res_dp_230 = 0x7f070202;

      public static final int res_dp_225 = 0x7f070200;

      public static final int res_dp_224 = 0x7f0701ff;

      public static final int res_dp_220 = 0x7f0701fe;

      public static final int res_dp_218 = 0x7f0701fc;

      public static final int res_dp_217 = 0x7f0701fb;

      public static final int res_dp_215 = 0x7f0701fa;

      public static final int res_dp_212 = 0x7f0701f9;

      public static final int res_dp_211 = 0x7f0701f8;

      public static final int res_dp_210 = 0x7f0701f7;

      public static final int res_dp_208 = 0x7f0701f5;

      public static final int res_dp_207 = 0x7f0701f4;

      public static final int res_dp_205 = 0x7f0701f3;

      public static final int res_dp_204 = 0x7f0701f2;

      public static final int res_dp_203 = 0x7f0701f1;

      public static final int res_dp_202 = 0x7f0701f0;

      public static final int res_dp_201 = 0x7f0701ef;

      public static final int res_dp_200 = 0x7f0701ee;

      public static final int res_dp_199 = 0x7f0701eb;

      public static final int res_dp_198 = 0x7f0701ea;

      public static final int res_dp_196 = 0x7f0701e9;

      public static final int res_dp_195 = 0x7f0701e8;

      public static final int res_dp_194 = 0x7f0701e7;

      public static final int res_dp_192 = 0x7f0701e6;

      public static final int res_dp_191 = 0x7f0701e5;

      public static final int res_dp_190 = 0x7f0701e4;

      public static final int res_dp_188 = 0x7f0701e2;

      public static final int res_dp_185 = 0x7f0701e1;

      public static final int res_dp_184 = 0x7f0701e0;

      public static final int res_dp_183 = 0x7f0701df;

      public static final int res_dp_182 = 0x7f0701de;

      public static final int res_dp_180 = 0x7f0701dd;

      public static final int res_dp_178 = 0x7f0701db;

      public static final int res_dp_177 = 0x7f0701da;

      public static final int res_dp_176 = 0x7f0701d9;

      public static final int res_dp_174 = 0x7f0701d8;

      public static final int res_dp_173 = 0x7f0701d7;

      public static final int res_dp_172 = 0x7f0701d6;

      public static final int res_dp_170 = 0x7f0701d5;

      public static final int res_dp_169 = 0x7f0701d3;

      public static final int res_dp_168 = 0x7f0701d2;

      public static final int res_dp_166 = 0x7f0701d1;

      public static final int res_dp_165 = 0x7f0701d0;

      public static final int res_dp_164 = 0x7f0701cf;

      public static final int res_dp_163 = 0x7f0701ce;

      /**
       * res_dp_160 (0x7f0701cd) directly follows res_dp_16 (0x7f0701cc), the same pattern seen
       * throughout this class.
       */
      public static final int res_dp_160 = 0x7f0701cd;

      public static final int res_dp_159 = 0x7f0701cb;

      public static final int res_dp_158 = 0x7f0701ca;

      public static final int res_dp_156 = 0x7f0701c9;

      public static final int res_dp_155 = 0x7f0701c8;

      public static final int res_dp_154 = 0x7f0701c7;

      public static final int res_dp_153 = 0x7f0701c6;

      public static final int res_dp_152 = 0x7f0701c5;

      public static final int res_dp_150 = 0x7f0701c4;

      public static final int res_dp_149 = 0x7f0701c2;

      public static final int res_dp_148 = 0x7f0701c1;

      public static final int res_dp_146 = 0x7f0701c0;

      public static final int res_dp_145 = 0x7f0701bf;

      public static final int res_dp_144 = 0x7f0701be;

      public static final int res_dp_142 = 0x7f0701bd;

      public static final int res_dp_141 = 0x7f0701bc;

      public static final int res_dp_140 = 0x7f0701bb;

      public static final int res_dp_138 = 0x7f0701b9;

      public static final int res_dp_137 = 0x7f0701b8;

      public static final int res_dp_136 = 0x7f0701b7;

      public static final int res_dp_135 = 0x7f0701b6;

      public static final int res_dp_134 = 0x7f0701b5;

      public static final int res_dp_132 = 0x7f0701b4;

      public static final int res_dp_130 = 0x7f0701b3;

      public static final int res_dp_128 = 0x7f0701b0;

      public static final int res_dp_127 = 0x7f0701af;

      public static final int res_dp_126 = 0x7f0701ad;

      public static final int res_dp_125 = 0x7f0701ac;

      public static final int res_dp_124 = 0x7f0701ab;

      public static final int res_dp_120 = 0x7f0701aa;

      public static final int res_dp_119 = 0x7f0701a8;

      public static final int res_dp_118 = 0x7f0701a7;

      public static final int res_dp_117 = 0x7f0701a6;

      public static final int res_dp_116 = 0x7f0701a5;

      public static final int res_dp_115 = 0x7f0701a4;

      public static final int res_dp_114 = 0x7f0701a3;

      public static final int res_dp_113 = 0x7f0701a2;

      public static final int res_dp_112 = 0x7f0701a1;

      public static final int res_dp_111 = 0x7f0701a0;

      public static final int res_dp_110 = 0x7f07019f;

      public static final int res_dp_109 = 0x7f07019c;

      public static final int res_dp_108 = 0x7f07019b;

      public static final int res_dp_107 = 0x7f07019a;

      public static final int res_dp_106 = 0x7f070199;

      public static final int res_dp_105 = 0x7f070198;

      public static final int res_dp_104 = 0x7f070197;

      public static final int res_dp_103 = 0x7f070195;

      public static final int res_dp_102 = 0x7f070194;

      /**
       * res_dp_101 (0x7f070193) follows res_dp_1000 (0x7f070192), because "1000" sorts before "101" as
       * text.
       */
      public static final int res_dp_101 = 0x7f070193;
    }

    /**
     * Drawable IDs share 0x7f08. The a40_ names sort before img_, so they take the lowest IDs here.
     */
    public static final class drawable {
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

    /**
     * String IDs share 0x7f0f, and each field is an ID. Fetch the text through Resources, for example
     * getString, not by printing the int.
     */
    public static final class string {
      /**
       * Uppercase sorts before lowercase, so M takes entry 0x7f0f0000, the lowest string ID.
       */
      public static final int M = 0x7f0f0000;

      public static final int all_app = 0x7f0f001d;

      public static final int all_song_text = 0x7f0f001e;

      public static final int app_broadcast = 0x7f0f001f;

      public static final int app_downing = 0x7f0f0020;

      public static final int app_install = 0x7f0f0021;

      public static final int app_installing = 0x7f0f0022;

      /**
       * app_name is 0x7f0f0023 and app_open is 0x7f0f0025. This gap is the reason adjacent IDs cannot
       * be assumed.
       */
      public static final int app_name = 0x7f0f0023;

      public static final int app_open = 0x7f0f0025;

      public static final int app_pause = 0x7f0f0026;

      public static final int app_setting = 0x7f0f0027;

      public static final int app_setting_ai = 0x7f0f0028;

      public static final int app_setting_ai_start = 0x7f0f0029;

      public static final int app_setting_manager = 0x7f0f002a;

      public static final int app_setting_pwd_hint = 0x7f0f002b;

      public static final int app_setting_score = 0x7f0f002c;

      public static final int app_setting_score_hint = 0x7f0f002d;

      public static final int app_setting_screen = 0x7f0f002e;

      public static final int app_setting_screen_start = 0x7f0f002f;

      public static final int app_setting_thunder = 0x7f0f0030;

      public static final int app_setting_upgrade = 0x7f0f0031;

      public static final int app_setting_upgrade_start = 0x7f0f0032;

      public static final int app_setting_wifi = 0x7f0f0033;

      public static final int app_setting_wifi_name = 0x7f0f0034;

      public static final int app_setting_wifi_pwd = 0x7f0f0035;

      public static final int app_size = 0x7f0f0036;

      public static final int app_uninstall = 0x7f0f0037;

      public static final int app_version = 0x7f0f0038;

      public static final int atmosphere_barrage = 0x7f0f003a;

      public static final int atmosphere_barrage_hint = 0x7f0f003b;

      public static final int atmosphere_emoji_hint = 0x7f0f003c;

      public static final int atmosphere_emoticon = 0x7f0f003d;

      public static final int atmosphere_intelligent_light = 0x7f0f003e;

      public static final int atmosphere_light = 0x7f0f003f;

      public static final int birthday_party_alert_content = 0x7f0f0046;

      public static final int birthday_party_content = 0x7f0f0047;

      public static final int birthday_party_item_title = 0x7f0f0048;

      public static final int birthday_party_start_success = 0x7f0f0049;

      public static final int birthday_party_title = 0x7f0f004a;

      public static final int birthday_resource_prepared = 0x7f0f004b;

      public static final int birthday_theme_content = 0x7f0f004c;

      public static final int birthday_title = 0x7f0f004d;

      public static final int broadcast_fragment_promptly = 0x7f0f0051;

      public static final int broadcast_fragment_promptly_exit = 0x7f0f0052;

      public static final int broadcast_fragment_promptly_hint_tv = 0x7f0f0053;

      public static final int broadcast_fragment_title = 0x7f0f0054;

      public static final int call_failed = 0x7f0f005c;

      public static final int call_quiet_text = 0x7f0f005d;

      public static final int call_success = 0x7f0f005e;

      public static final int cancel = 0x7f0f0060;

      public static final int cancel_failed = 0x7f0f0061;

      public static final int cancel_success = 0x7f0f0062;

      public static final int change_song_quiet_text = 0x7f0f0063;

      public static final int check_upgrade = 0x7f0f0067;

      public static final int choice_birthday_theme = 0x7f0f0069;

      public static final int choice_propose_theme = 0x7f0f006a;

      public static final int close_display_show = 0x7f0f006c;

      /**
       * control_bar_accom and control_bar_accompany are distinct strings (0x7f0f006e and 0x7f0f006f).
       * The shorter name sorts first.
       */
      public static final int control_bar_accom = 0x7f0f006e;

      public static final int control_bar_accompany = 0x7f0f006f;

      public static final int control_bar_air = 0x7f0f0070;

      public static final int control_bar_call = 0x7f0f0071;

      public static final int control_bar_cancel_screen = 0x7f0f0072;

      public static final int control_bar_control = 0x7f0f0073;

      public static final int control_bar_cut_song = 0x7f0f0074;

      public static final int control_bar_drink = 0x7f0f0075;

      public static final int control_bar_light = 0x7f0f0076;

      public static final int control_bar_mic_vol = 0x7f0f0077;

      public static final int control_bar_music_vol = 0x7f0f0078;

      public static final int control_bar_mute = 0x7f0f0079;

      public static final int control_bar_orig = 0x7f0f007a;

      public static final int control_bar_pause = 0x7f0f007b;

      public static final int control_bar_play = 0x7f0f007c;

      public static final int control_bar_play_back = 0x7f0f007d;

      public static final int control_bar_replay = 0x7f0f007e;

      public static final int control_bar_screen = 0x7f0f007f;

      public static final int control_bar_selected = 0x7f0f0080;

      public static final int control_bar_service = 0x7f0f0081;

      public static final int control_bar_space = 0x7f0f0082;

      public static final int control_bar_volume = 0x7f0f0083;

      public static final int control_call_cancel = 0x7f0f0084;

      public static final int control_call_device = 0x7f0f0085;

      public static final int control_call_fork = 0x7f0f0086;

      public static final int control_call_ing = 0x7f0f0087;

      public static final int control_call_order = 0x7f0f0088;

      public static final int control_call_service = 0x7f0f0089;

      public static final int control_guide = 0x7f0f008a;

      public static final int control_high = 0x7f0f008b;

      /**
       * control_hook and control_high are separate entries. Both sit in the 0x7f0f008b to 0x7f0f008c
       * run, in name order.
       */
      public static final int control_hook = 0x7f0f008c;

      public static final int control_record = 0x7f0f008d;

      public static final int control_score = 0x7f0f008e;

      public static final int control_transliteration = 0x7f0f008f;

      public static final int direct_start = 0x7f0f0097;

      public static final int edit_input_theme_name = 0x7f0f00a1;

      public static final int electronic_party_content = 0x7f0f00a2;

      public static final int electronic_party_item_title = 0x7f0f00a3;

      public static final int electronic_title = 0x7f0f00a4;

      public static final int end_birthday_party_content = 0x7f0f00a5;

      public static final int end_party_theme_text = 0x7f0f00a6;

      public static final int end_propose_party_content = 0x7f0f00a7;

      public static final int enter_party = 0x7f0f00a8;

      public static final int erp_call_cancel = 0x7f0f00a9;

      public static final int exit_electronic_model_content = 0x7f0f00af;

      public static final int exit_quiet_model_content = 0x7f0f00b0;

      public static final int feature_not_open = 0x7f0f00b4;

      public static final int follow_box_feature_tip = 0x7f0f00b6;

      public static final int game_alert_exit_app = 0x7f0f00b8;

      public static final int game_app_not_installed = 0x7f0f00b9;

      public static final int game_back = 0x7f0f00ba;

      public static final int game_exit_app = 0x7f0f00bb;

      public static final int game_menu_control = 0x7f0f00bc;

      public static final int game_menu_original_voc = 0x7f0f00bd;

      /**
       * home_90_popular sorts before home_a40_90_popular because digits come before letters. That
       * gives 0x7f0f00dc and 0x7f0f00dd.
       */
      public static final int home_90_popular = 0x7f0f00dc;

      public static final int home_a40_90_popular = 0x7f0f00dd;

      public static final int home_ai_info = 0x7f0f00de;

      public static final int home_all_app = 0x7f0f00df;

      public static final int home_all_song_list = 0x7f0f00e0;

      public static final int home_app_setting_page = 0x7f0f00e1;

      public static final int home_bind_room_title = 0x7f0f00e2;

      public static final int home_broadcast = 0x7f0f00e3;

      public static final int home_de_song = 0x7f0f00e4;

      public static final int home_full_screen_mv = 0x7f0f00e5;

      public static final int home_idol_drama_series = 0x7f0f00e6;

      public static final int home_incorrect_password = 0x7f0f00e7;

      public static final int home_love_duet = 0x7f0f00e8;

      public static final int home_not_search_song = 0x7f0f00e9;

      public static final int home_party = 0x7f0f00ea;

      public static final int home_rank = 0x7f0f00eb;

      public static final int home_rebind_pop_alert_text = 0x7f0f00ec;

      public static final int home_room_info = 0x7f0f00ed;

      public static final int home_room_name = 0x7f0f00ee;

      public static final int home_search_only_song = 0x7f0f00ef;

      public static final int home_service_not_config = 0x7f0f00f0;

      public static final int home_singer = 0x7f0f00f1;

      public static final int home_singer_side_all = 0x7f0f00f2;

      public static final int home_singer_side_group = 0x7f0f00f3;

      public static final int home_singer_side_hk = 0x7f0f00f4;

      public static final int home_singer_side_jpn = 0x7f0f00f5;

      public static final int home_singer_side_land = 0x7f0f00f6;

      public static final int home_singer_side_man = 0x7f0f00f7;

      public static final int home_singer_side_us = 0x7f0f00f8;

      public static final int home_singer_side_woman = 0x7f0f00f9;

      public static final int home_singer_title = 0x7f0f00fa;

      public static final int home_song_name = 0x7f0f00fb;

      public static final int home_sure_rebind_room = 0x7f0f00fc;

      public static final int home_user_no_song_list = 0x7f0f00fd;

      public static final int home_user_singed_song = 0x7f0f00fe;

      public static final int home_xiao_ai_hello_alert = 0x7f0f00ff;

      public static final int home_xiao_ai_skill_alert_text = 0x7f0f0100;

      public static final int home_youtube = 0x7f0f0101;

      public static final int hour = 0x7f0f0102;

      public static final int init_action_copy = 0x7f0f0104;

      public static final int init_action_file_fail = 0x7f0f0105;

      public static final int init_action_osd_copy_sdcard = 0x7f0f0106;

      public static final int init_action_unzip = 0x7f0f0107;

      public static final int init_completed = 0x7f0f0108;

      public static final int init_default_config_success = 0x7f0f0109;

      public static final int init_default_config_title = 0x7f0f010a;

      public static final int init_fire_emergency = 0x7f0f010b;

      public static final int init_fire_emergency_no_fire = 0x7f0f010c;

      public static final int init_home_page = 0x7f0f010d;

      public static final int init_home_page_exception = 0x7f0f010e;

      public static final int init_home_page_failed = 0x7f0f010f;

      public static final int init_home_page_successful = 0x7f0f0110;

      public static final int init_load_get_dhcp_server_success = 0x7f0f0111;

      public static final int init_load_get_server_info_success = 0x7f0f0112;

      public static final int init_load_home_page_fail = 0x7f0f0113;

      public static final int init_load_home_page_finish = 0x7f0f0114;

      public static final int init_load_home_page_start = 0x7f0f0115;

      public static final int init_load_local_mac_address_fail = 0x7f0f0116;

      public static final int init_load_okhttp_net_fail = 0x7f0f0117;

      public static final int init_load_read_book_fail = 0x7f0f0118;

      public static final int init_load_read_book_finish = 0x7f0f0119;

      public static final int init_load_thunder_ndk_fail = 0x7f0f011a;

      public static final int init_load_thunder_ndk_success = 0x7f0f011b;

      /**
       * The preload fail and success strings are separate IDs, 0x7f0f011c and 0x7f0f011d. Code that
       * reports each outcome must pick the matching field.
       */
      public static final int init_preload_bind_system_setting_service_fail = 0x7f0f011c;

      public static final int init_preload_bind_system_setting_service_success = 0x7f0f011d;

      public static final int init_preload_bind_upgrade_service_fail = 0x7f0f011e;

      public static final int init_preload_bind_upgrade_service_success = 0x7f0f011f;

      public static final int init_preload_copy_to_sd = 0x7f0f0120;

      public static final int init_preload_copy_to_sd_success = 0x7f0f0121;

      public static final int init_preload_resource = 0x7f0f0122;

      public static final int init_preload_resource_fail = 0x7f0f0123;

      public static final int init_preload_resource_sucess = 0x7f0f0124;

      public static final int init_py_dict_success = 0x7f0f0125;

      public static final int init_py_dict_title = 0x7f0f0126;

      public static final int init_retry_time = 0x7f0f0127;

      public static final int init_retry_time_out = 0x7f0f0128;

      public static final int init_scan_code = 0x7f0f0129;

      public static final int init_service_player = 0x7f0f012a;

      public static final int init_service_player_successful = 0x7f0f012b;

      public static final int init_tdconfig = 0x7f0f012c;

      /**
       * The init_tdconfig_ entries run from 0x7f0f012c to 0x7f0f0131 in name order. init_tdconfig
       * itself comes first as the shortest prefix.
       */
      public static final int init_tdconfig_get_server_list_fail = 0x7f0f012d;

      public static final int init_tdconfig_get_soft_dog_fail = 0x7f0f012e;

      public static final int init_tdconfig_get_soft_dog_success = 0x7f0f012f;

      public static final int init_tdconfig_server_ip_success = 0x7f0f0130;

      public static final int init_tdconfig_success = 0x7f0f0131;

      public static final int is_back = 0x7f0f0132;

      public static final int kefu = 0x7f0f0134;

      public static final int keyboard_confirm = 0x7f0f0139;

      public static final int keyboard_english = 0x7f0f013a;

      public static final int keyboard_hand = 0x7f0f013b;

      public static final int keyboard_initials = 0x7f0f013c;

      public static final int keyboard_japan = 0x7f0f013d;

      public static final int keyboard_korea = 0x7f0f013e;

      public static final int keyboard_letter = 0x7f0f013f;

      public static final int keyboard_phone = 0x7f0f0140;

      public static final int keyboard_pinyin = 0x7f0f0141;

      public static final int keyboard_search_no_context = 0x7f0f0142;

      public static final int keyboard_segmentation = 0x7f0f0143;

      /**
       * keyboard_str_soft_keyboard_confirm and keyboard_confirm are different strings with different
       * IDs. Do not use them interchangeably.
       */
      public static final int keyboard_str_soft_keyboard_confirm = 0x7f0f0144;

      public static final int keyboard_str_soft_keyboard_space = 0x7f0f0145;

      public static final int language_select = 0x7f0f0146;

      public static final int launcher_system_backing = 0x7f0f0147;

      /**
       * In layout_soft_keyboard_9_grid, the digit sorts before letters, so it gets 0x7f0f0148, ahead
       * of _complete at 0x7f0f0149.
       */
      public static final int layout_soft_keyboard_9_grid = 0x7f0f0148;

      public static final int layout_soft_keyboard_complete = 0x7f0f0149;

      public static final int layout_soft_keyboard_english = 0x7f0f014a;

      public static final int layout_soft_keyboard_hand = 0x7f0f014b;

      public static final int light_model = 0x7f0f014c;

      public static final int logo = 0x7f0f014e;

      public static final int main_contact_thunder_stone_title_one = 0x7f0f0152;

      public static final int main_contact_thunder_stone_title_two = 0x7f0f0153;

      public static final int maohao = 0x7f0f0157;

      public static final int market_service = 0x7f0f0158;

      public static final int microphone = 0x7f0f0168;

      public static final int minute = 0x7f0f0169;

      public static final int music = 0x7f0f018d;

      public static final int no_add_song = 0x7f0f018e;

      public static final int no_data = 0x7f0f018f;

      public static final int no_song_quickly_order_song = 0x7f0f0193;

      public static final int not_config_call_feature = 0x7f0f0197;

      public static final int not_open_room = 0x7f0f0198;

      public static final int order_song_not_open_room_alert = 0x7f0f0199;

      public static final int other_version = 0x7f0f019a;

      public static final int pad_qr_code_alert = 0x7f0f019e;

      public static final int party = 0x7f0f019f;

      public static final int party_are_you_sure_open = 0x7f0f01a0;

      public static final int party_elect_party_resource_prepareing = 0x7f0f01a1;

      public static final int party_no_results_found = 0x7f0f01a2;

      public static final int party_start_edm_party_alert = 0x7f0f01a3;

      public static final int phone_click_song = 0x7f0f01ac;

      public static final int phone_scan_qrcode = 0x7f0f01ad;

      public static final int please_open_room = 0x7f0f01ae;

      public static final int popup_know = 0x7f0f01af;

      public static final int propose_party_alert_content = 0x7f0f01b0;

      public static final int propose_party_content = 0x7f0f01b1;

      public static final int propose_party_item_title = 0x7f0f01b2;

      public static final int propose_party_start_success = 0x7f0f01b3;

      public static final int propose_party_title = 0x7f0f01b4;

      public static final int propose_resource_prepared = 0x7f0f01b5;

      public static final int propose_theme_content = 0x7f0f01b6;

      public static final int propose_title = 0x7f0f01b7;

      public static final int quiet_bar_party_alert_content = 0x7f0f01b8;

      public static final int quiet_party_content = 0x7f0f01b9;

      public static final int quiet_party_item_title = 0x7f0f01ba;

      public static final int quiet_random_text = 0x7f0f01bb;

      public static final int rank_type_title = 0x7f0f01bc;

      public static final int re_again_click_back_exit = 0x7f0f01bd;

      public static final int restart_select_theme_text = 0x7f0f01c0;

      public static final int rom_bind = 0x7f0f01c1;

      public static final int search_album = 0x7f0f01d3;

      public static final int search_birthday_party_search_alert = 0x7f0f01d4;

      public static final int search_close = 0x7f0f01d5;

      public static final int search_go_open = 0x7f0f01d6;

      public static final int search_guess_change_song = 0x7f0f01d7;

      public static final int search_guess_your_song = 0x7f0f01d8;

      public static final int search_more = 0x7f0f01da;

      public static final int search_no_result = 0x7f0f01db;

      public static final int search_propose_party_search_alert = 0x7f0f01dc;

      public static final int search_signer = 0x7f0f01dd;

      public static final int search_song = 0x7f0f01de;

      public static final int search_song_request_feedback = 0x7f0f01df;

      public static final int search_song_singer = 0x7f0f01e0;

      public static final int select_dj_class = 0x7f0f01e4;

      public static final int select_order_song_list_no_data = 0x7f0f01e5;

      public static final int select_sang_song_list_no_data = 0x7f0f01e6;

      public static final int select_song_mv = 0x7f0f01e7;

      public static final int select_song_order = 0x7f0f01e8;

      public static final int select_song_random = 0x7f0f01e9;

      public static final int select_song_selected = 0x7f0f01ea;

      public static final int select_song_singed = 0x7f0f01eb;

      public static final int selected_song_delete = 0x7f0f01ec;

      public static final int selected_song_order = 0x7f0f01ed;

      public static final int selected_song_random = 0x7f0f01ee;

      public static final int selected_song_sang = 0x7f0f01ef;

      public static final int selected_song_top = 0x7f0f01f0;

      public static final int server_expired_cloud_song_no_download = 0x7f0f01f1;

      public static final int shou = 0x7f0f0205;

      public static final int singer_mbfans = 0x7f0f0207;

      public static final int singer_mbfans_popup_tips = 0x7f0f0208;

      public static final int singer_mbfans_popup_title = 0x7f0f0209;

      public static final int song_not_found_in_search = 0x7f0f020d;

      public static final int song_type_title = 0x7f0f020e;

      public static final int space_air_condition = 0x7f0f022a;

      public static final int space_air_condition_air = 0x7f0f022b;

      public static final int space_air_condition_auto = 0x7f0f022c;

      public static final int space_air_condition_change_air = 0x7f0f022d;

      public static final int space_air_condition_change_air_close = 0x7f0f022e;

      public static final int space_air_condition_change_air_open = 0x7f0f022f;

      public static final int space_air_condition_cold = 0x7f0f0230;

      public static final int space_air_condition_hot = 0x7f0f0231;

      public static final int space_air_condition_off = 0x7f0f0232;

      public static final int space_air_condition_on = 0x7f0f0233;

      public static final int space_air_condition_wind = 0x7f0f0234;

      public static final int space_effect = 0x7f0f0235;

      public static final int space_light = 0x7f0f0236;

      public static final int space_light_mode = 0x7f0f0237;

      public static final int space_mv = 0x7f0f0238;

      public static final int space_mv_mode = 0x7f0f0239;

      public static final int space_tune = 0x7f0f023a;

      public static final int space_turn_display = 0x7f0f023b;

      public static final int start_birthday_model_content = 0x7f0f023c;

      public static final int start_birthday_model_content_two = 0x7f0f023d;

      public static final int start_birthday_model_title = 0x7f0f023e;

      public static final int start_birthday_name = 0x7f0f023f;

      public static final int start_party = 0x7f0f0240;

      public static final int start_propose_model_content = 0x7f0f0241;

      public static final int start_propose_model_content_two = 0x7f0f0242;

      public static final int start_propose_model_title = 0x7f0f0243;

      public static final int start_propose_name = 0x7f0f0244;

      public static final int start_quiet_party_alert = 0x7f0f0245;

      public static final int start_xiu_alert = 0x7f0f0246;

      public static final int sterisk_symbol = 0x7f0f024c;

      /**
       * str_soft_keyboard_search (0x7f0f0265) sorts after sterisk_symbol because "str" follows "ste".
       * It comes before sure.
       */
      public static final int str_soft_keyboard_search = 0x7f0f0265;

      public static final int sure = 0x7f0f0266;

      public static final int sure_exit_prompt = 0x7f0f0267;

      public static final int tab_base_info_text = 0x7f0f0268;

      /**
       * The tab_container_second_ strings run in name order from 0x7f0f0269 to 0x7f0f0275.
       */
      public static final int tab_container_second_classification = 0x7f0f0269;

      public static final int tab_container_second_european_american = 0x7f0f026a;

      public static final int tab_container_second_hot_rank = 0x7f0f026b;

      public static final int tab_container_second_japan_south_korea = 0x7f0f026c;

      public static final int tab_container_second_jin_mai_bang = 0x7f0f026d;

      public static final int tab_container_second_ktv_order_song = 0x7f0f026e;

      public static final int tab_container_second_local_rank = 0x7f0f026f;

      public static final int tab_container_second_love_song_sing = 0x7f0f0270;

      public static final int tab_container_second_national_tide = 0x7f0f0271;

      public static final int tab_container_second_new_songs = 0x7f0f0272;

      public static final int tab_container_second_singer = 0x7f0f0273;

      public static final int tab_container_second_song_name = 0x7f0f0274;

      public static final int tab_container_second_tik_top_rank = 0x7f0f0275;

      public static final int tab_net_check_text = 0x7f0f0276;

      public static final int tab_system_set_text = 0x7f0f0277;

      public static final int tab_upgrade_check_text = 0x7f0f0278;

      public static final int tab_xiao_ai_check_text = 0x7f0f0279;

      public static final int theme_birthday_describe = 0x7f0f027c;

      public static final int theme_propose_describe = 0x7f0f027d;

      public static final int title_back_tv = 0x7f0f0284;

      public static final int top_phone_desc = 0x7f0f0285;

      public static final int top_search_desc = 0x7f0f0286;

      public static final int top_search_tips = 0x7f0f0287;

      public static final int top_self_service_order_desc = 0x7f0f0288;

      public static final int tv_entertainment = 0x7f0f0289;

      public static final int tv_rebind_room = 0x7f0f028a;

      public static final int tv_recommended = 0x7f0f028b;

      public static final int tv_service = 0x7f0f028c;

      public static final int tv_sing = 0x7f0f028d;

      public static final int tv_sutra = 0x7f0f028e;

      public static final int tv_update = 0x7f0f028f;

      public static final int tv_update_desc = 0x7f0f0290;

      public static final int tv_update_hint = 0x7f0f0291;

      public static final int vip_hint_one = 0x7f0f0295;

      public static final int vip_hint_two = 0x7f0f0296;

      public static final int vol_quiet_text = 0x7f0f0297;

      public static final int wifi_name = 0x7f0f0298;

      public static final int wifi_password = 0x7f0f0299;

      public static final int xiaoai_speak_err = 0x7f0f029b;

      /**
       * xiu_alert_title has the highest string ID in this class, 0x7f0f029c.
       */
      public static final int xiu_alert_title = 0x7f0f029c;
    }

    public static final class style {
      /**
       * Style resource ID in the 0x7f10 range. Apply it where a style is expected.
       */
      public static final int TabLayoutTextStyle = 0x7f10012b;
    }

    public static final class styleable {
      /**
       * Holds R$attr.isEasyModel. Its position must stay equal to SearchKeyBoardView_isEasyModel.
       */
      public static final int[] SearchKeyBoardView = {
        0x7f0401d3
      };

      /** Index of the isEasyModel attribute within {@link #SearchKeyBoardView}. */
      public static final int SearchKeyBoardView_isEasyModel = 0;
    }

}
