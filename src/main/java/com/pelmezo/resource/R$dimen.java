package com.pelmezo.resource;

/**
 * Dimension IDs all fall in 0x7f07018c to 0x7f070344. Each field is an ID, so read the actual size
 * through Resources. The int value says nothing about the size: res_dp_1000 (0x7f070192) is
 * smaller than res_dp_11 (0x7f07019e).
 */
public final class R$dimen {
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
