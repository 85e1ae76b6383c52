/*
 * Static lookup tables of key labels: ordered lists for Latin, QWERTY, kana, jamo and symbol
 * layouts, plus maps from eight-character lowercase hex code strings to two-element label arrays.
 * The static initializer fills every table once, when the class is first loaded. They are public,
 * mutable static fields, so a change made by one caller is seen by every other. The lists run
 * parallel to the maps as written below; for example, kanaList follows the second labels of
 * kanaCodeMap entry by entry.
 */
package app.ui.popup.keyboard;

import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.List;

public class KeyboardLayouts {

    /**
     * Holds A to Z followed by one space, 27 entries in all, so the space sits at index 26.
     */
    public static List<String> latinRow = new ArrayList<>(27);
    /**
     * The three QWERTY rows hold 10, 9 and 8 labels; only the bottom row ends in a space, which
     * sits at its index 7.
     */
    public static List<String> qwertyTopRow = new ArrayList<>(10);
    public static List<String> qwertyMiddleRow = new ArrayList<>(9);
    public static List<String> qwertyBottomRow = new ArrayList<>(8);
    /**
     * Holds 50 kana in exactly the order of the kanaCodeMap entries written below, so index n here
     * is the kana of the (n+1)th pair in that block.
     */
    public static List<String> kanaList = new ArrayList<>(50);
    /**
     * Holds 33 jamo in the order of the jamoCodeMap entries written below.
     */
    public static List<String> jamoList = new ArrayList<>(33);
    /**
     * The initial capacity is 50, but the initializer adds 51 entries; an ArrayList capacity is
     * only a starting size, so the list simply grows.
     */
    public static List<String> symbolList = new ArrayList<>(50);
    /**
     * Each of its seven codes is also a key of latinCodeMap, where they map to Z, X, C, V, B, N
     * and M. That is the order of qwertyBottomRow's letters, so index n matches for n from 0 to 6.
     */
    public static ArrayList<String> hexCodeList = new ArrayList<>();
    /**
     * Holds six codes, none of which is a key in any of the four code maps below.
     */
    public static ArrayMap<String, String> specialKeyCodes = new ArrayMap<>();
    /**
     * Each value is a two-element array; in this map and in digitCodeMap both elements hold the
     * same label, or both are null.
     */
    public static ArrayMap<String, String[]> latinCodeMap = new ArrayMap<>();
    public static ArrayMap<String, String[]> digitCodeMap = new ArrayMap<>();
    /**
     * Index 0 of each pair is a Latin letter, a digit or a symbol, and index 1 is a kana.
     */
    public static ArrayMap<String, String[]> kanaCodeMap = new ArrayMap<>();
    /**
     * Pairs A to Z and then the digits 0 to 6 at index 0 with the 33 jamo at index 1.
     */
    public static ArrayMap<String, String[]> jamoCodeMap = new ArrayMap<>();

    static {
        latinRow.add("A");
        latinRow.add("B");
        latinRow.add("C");
        latinRow.add("D");
        latinRow.add("E");
        latinRow.add("F");
        latinRow.add("G");
        latinRow.add("H");
        latinRow.add("I");
        latinRow.add("J");
        latinRow.add("K");
        latinRow.add("L");
        latinRow.add("M");
        latinRow.add("N");
        latinRow.add("O");
        latinRow.add("P");
        latinRow.add("Q");
        latinRow.add("R");
        latinRow.add("S");
        latinRow.add("T");
        latinRow.add("U");
        latinRow.add("V");
        latinRow.add("W");
        latinRow.add("X");
        latinRow.add("Y");
        latinRow.add("Z");
        latinRow.add(" ");

        qwertyTopRow.add("Q");
        qwertyTopRow.add("W");
        qwertyTopRow.add("E");
        qwertyTopRow.add("R");
        qwertyTopRow.add("T");
        qwertyTopRow.add("Y");
        qwertyTopRow.add("U");
        qwertyTopRow.add("I");
        qwertyTopRow.add("O");
        qwertyTopRow.add("P");

        qwertyMiddleRow.add("A");
        qwertyMiddleRow.add("S");
        qwertyMiddleRow.add("D");
        qwertyMiddleRow.add("F");
        qwertyMiddleRow.add("G");
        qwertyMiddleRow.add("H");
        qwertyMiddleRow.add("J");
        qwertyMiddleRow.add("K");
        qwertyMiddleRow.add("L");

        // The trailing space makes this row one longer than its seven letters.
        qwertyBottomRow.add("Z");
        qwertyBottomRow.add("X");
        qwertyBottomRow.add("C");
        qwertyBottomRow.add("V");
        qwertyBottomRow.add("B");
        qwertyBottomRow.add("N");
        qwertyBottomRow.add("M");
        qwertyBottomRow.add(" ");

        // ArrayMap keeps its entries sorted by key hash, not by insertion order. Iterating
        // kanaCodeMap therefore does not follow this order, so code that needs labels in sequence
        // should walk this list instead.
        kanaList.add("な");
        kanaList.add("も");
        kanaList.add("む");
        kanaList.add("ぬ");
        kanaList.add("す");
        kanaList.add("ね");
        kanaList.add("の");
        kanaList.add("は");
        kanaList.add("つ");
        kanaList.add("ひ");
        kanaList.add("ふ");
        kanaList.add("へ");
        kanaList.add("ゆ");
        kanaList.add("や");
        kanaList.add("っ");
        kanaList.add("て");
        kanaList.add("さ");
        kanaList.add("せ");
        kanaList.add("に");
        kanaList.add("そ");
        kanaList.add("ち");
        kanaList.add("め");
        kanaList.add("し");
        kanaList.add("み");
        kanaList.add("た");
        kanaList.add("ま");
        kanaList.add("あ");
        kanaList.add("い");
        kanaList.add("う");
        kanaList.add("え");
        kanaList.add("お");
        kanaList.add("か");
        kanaList.add("き");
        kanaList.add("く");
        kanaList.add("け");
        kanaList.add("こ");
        kanaList.add("ん");
        kanaList.add("と");
        kanaList.add("る");
        kanaList.add("ほ");
        kanaList.add("ろ");
        kanaList.add("よ");
        kanaList.add("わ");
        kanaList.add("を");
        kanaList.add("゜");
        kanaList.add("ー");
        kanaList.add("゛");
        kanaList.add("ら");
        kanaList.add("り");
        kanaList.add("れ");

        // The last seven entries, from index 26 to 32, pair with the digits 0 to 6 in jamoCodeMap.
        jamoList.add("ㅁ");
        jamoList.add("ㅠ");
        jamoList.add("ㅊ");
        jamoList.add("ㅇ");
        jamoList.add("ㄷ");
        jamoList.add("ㄹ");
        jamoList.add("ㅎ");
        jamoList.add("ㅗ");
        jamoList.add("ㅑ");
        jamoList.add("ㅓ");
        jamoList.add("ㅏ");
        jamoList.add("ㅣ");
        jamoList.add("ㅡ");
        jamoList.add("ㅜ");
        jamoList.add("ㅐ");
        jamoList.add("ㅔ");
        jamoList.add("ㅂ");
        jamoList.add("ㄱ");
        jamoList.add("ㄴ");
        jamoList.add("ㅅ");
        jamoList.add("ㅕ");
        jamoList.add("ㅍ");
        jamoList.add("ㅈ");
        jamoList.add("ㅌ");
        jamoList.add("ㅛ");
        jamoList.add("ㅋ");
        jamoList.add("ㅃ");
        jamoList.add("ㅉ");
        jamoList.add("ㄸ");
        jamoList.add("ㄲ");
        jamoList.add("ㅆ");
        jamoList.add("ㅒ");
        jamoList.add("ㅖ");

        // Matches kanaCodeMap's index-0 labels except for the space at index 26. From 0 onward,
        // each symbol here sits one index later than its kana in kanaList. For example, 0 is
        // symbolList.get(27), while its partner あ is kanaList.get(26).
        symbolList.add("A");
        symbolList.add("B");
        symbolList.add("C");
        symbolList.add("D");
        symbolList.add("E");
        symbolList.add("F");
        symbolList.add("G");
        symbolList.add("H");
        symbolList.add("I");
        symbolList.add("J");
        symbolList.add("K");
        symbolList.add("L");
        symbolList.add("M");
        symbolList.add("N");
        symbolList.add("O");
        symbolList.add("P");
        symbolList.add("Q");
        symbolList.add("R");
        symbolList.add("S");
        symbolList.add("T");
        symbolList.add("U");
        symbolList.add("V");
        symbolList.add("W");
        symbolList.add("X");
        symbolList.add("Y");
        symbolList.add("Z");
        symbolList.add(" ");
        symbolList.add("0");
        symbolList.add("1");
        symbolList.add("2");
        symbolList.add("3");
        symbolList.add("4");
        symbolList.add("5");
        symbolList.add("6");
        symbolList.add("7");
        symbolList.add("8");
        symbolList.add("9");
        symbolList.add("+");
        symbolList.add("(");
        symbolList.add(")");
        symbolList.add("*");
        symbolList.add("&");
        symbolList.add(".");
        symbolList.add("/");
        symbolList.add(":");
        symbolList.add(";");
        symbolList.add("<");
        symbolList.add("=");
        symbolList.add(">");
        symbolList.add("?");
        symbolList.add("@");


        // Adds the codes of Z, X, C, V, B, N and M, in that order.
        hexCodeList.add("6049007a");
        hexCodeList.add("60470078");
        hexCodeList.add("60320063");
        hexCodeList.add("60450076");
        hexCodeList.add("60310062");
        hexCodeList.add("603d006e");
        hexCodeList.add("603c006d");

        specialKeyCodes.put("61200000", "");
        specialKeyCodes.put("62700000", "");
        specialKeyCodes.put("61400000", "");
        specialKeyCodes.put("61d00000", "");
        specialKeyCodes.put("61c00000", "");
        specialKeyCodes.put("f0400001", "");

        // ArrayMap matches String keys by equals, so lookups must use this exact lowercase form.
        // For example, "603A006B" would not find the K entry stored under "603a006b".
        latinCodeMap.put("60300061", new String[]{"A", "A"});
        latinCodeMap.put("60310062", new String[]{"B", "B"});
        latinCodeMap.put("60320063", new String[]{"C", "C"});
        latinCodeMap.put("60330064", new String[]{"D", "D"});
        latinCodeMap.put("60340065", new String[]{"E", "E"});
        latinCodeMap.put("60350066", new String[]{"F", "F"});
        latinCodeMap.put("60360067", new String[]{"G", "G"});
        latinCodeMap.put("60370068", new String[]{"H", "H"});
        latinCodeMap.put("60380069", new String[]{"I", "I"});
        latinCodeMap.put("6039006a", new String[]{"J", "J"});
        latinCodeMap.put("603a006b", new String[]{"K", "K"});
        latinCodeMap.put("603b006c", new String[]{"L", "L"});
        latinCodeMap.put("603c006d", new String[]{"M", "M"});
        latinCodeMap.put("603d006e", new String[]{"N", "N"});
        latinCodeMap.put("603e006f", new String[]{"O", "O"});
        latinCodeMap.put("603f0070", new String[]{"P", "P"});
        latinCodeMap.put("60400071", new String[]{"Q", "Q"});
        latinCodeMap.put("60410072", new String[]{"R", "R"});
        latinCodeMap.put("60420073", new String[]{"S", "S"});
        latinCodeMap.put("60430074", new String[]{"T", "T"});
        latinCodeMap.put("60440075", new String[]{"U", "U"});
        latinCodeMap.put("60450076", new String[]{"V", "V"});
        latinCodeMap.put("60460077", new String[]{"W", "W"});
        latinCodeMap.put("60470078", new String[]{"X", "X"});
        latinCodeMap.put("60480079", new String[]{"Y", "Y"});
        latinCodeMap.put("6049007a", new String[]{"Z", "Z"});
        // This is the only key here that is not a letter; both of its labels are null, so a caller
        // reading either element must handle null.
        latinCodeMap.put("61b00000", new String[]{null, null});

        // This map also holds a null pair and the only space pair found in any of the maps.
        digitCodeMap.put("60100030", new String[]{"0", "0"});
        digitCodeMap.put("60110031", new String[]{"1", "1"});
        digitCodeMap.put("60120032", new String[]{"2", "2"});
        digitCodeMap.put("60130033", new String[]{"3", "3"});
        digitCodeMap.put("60140034", new String[]{"4", "4"});
        digitCodeMap.put("60150035", new String[]{"5", "5"});
        digitCodeMap.put("60160036", new String[]{"6", "6"});
        digitCodeMap.put("60170037", new String[]{"7", "7"});
        digitCodeMap.put("60180038", new String[]{"8", "8"});
        digitCodeMap.put("60190039", new String[]{"9", "9"});
        // A null pair, handled the same way as 61b00000 in latinCodeMap.
        digitCodeMap.put("61a00000", new String[]{null, null});
        // Both labels are a single space, so a label looked up here can be blank as well as null.
        digitCodeMap.put("602b0020", new String[]{" ", " "});

        // Worked lookup: kanaCodeMap.get("74000000") returns {"A", "な"}. A is symbolList.get(0)
        // and な is kanaList.get(0).
        kanaCodeMap.put("74000000", new String[]{"A", "な"});
        kanaCodeMap.put("74100000", new String[]{"B", "も"});
        kanaCodeMap.put("74200000", new String[]{"C", "む"});
        kanaCodeMap.put("74300000", new String[]{"D", "ぬ"});
        kanaCodeMap.put("74400000", new String[]{"E", "す"});
        kanaCodeMap.put("74500000", new String[]{"F", "ね"});
        kanaCodeMap.put("74600000", new String[]{"G", "の"});
        kanaCodeMap.put("74700000", new String[]{"H", "は"});
        kanaCodeMap.put("74800000", new String[]{"I", "つ"});
        kanaCodeMap.put("74900000", new String[]{"J", "ひ"});
        kanaCodeMap.put("74a00000", new String[]{"K", "ふ"});
        kanaCodeMap.put("74b00000", new String[]{"L", "へ"});
        kanaCodeMap.put("74c00000", new String[]{"M", "ゆ"});
        kanaCodeMap.put("74d00000", new String[]{"N", "や"});
        kanaCodeMap.put("74e00000", new String[]{"O", "っ"});
        kanaCodeMap.put("74f00000", new String[]{"P", "て"});
        kanaCodeMap.put("75000000", new String[]{"Q", "さ"});
        kanaCodeMap.put("75100000", new String[]{"R", "せ"});
        kanaCodeMap.put("75200000", new String[]{"S", "に"});
        kanaCodeMap.put("75300000", new String[]{"T", "そ"});
        kanaCodeMap.put("75400000", new String[]{"U", "ち"});
        kanaCodeMap.put("75500000", new String[]{"V", "め"});
        kanaCodeMap.put("75600000", new String[]{"W", "し"});
        kanaCodeMap.put("75700000", new String[]{"X", "み"});
        kanaCodeMap.put("75800000", new String[]{"Y", "た"});
        kanaCodeMap.put("75900000", new String[]{"Z", "ま"});
        // From here on, index 0 holds digits and then symbols, matching symbolList shifted by one
        // past its space.
        kanaCodeMap.put("75a00000", new String[]{"0", "あ"});
        kanaCodeMap.put("75b00000", new String[]{"1", "い"});
        kanaCodeMap.put("75c00000", new String[]{"2", "う"});
        kanaCodeMap.put("75d00000", new String[]{"3", "え"});
        kanaCodeMap.put("75e00000", new String[]{"4", "お"});
        kanaCodeMap.put("75f00000", new String[]{"5", "か"});
        kanaCodeMap.put("76000000", new String[]{"6", "き"});
        kanaCodeMap.put("76100000", new String[]{"7", "く"});
        kanaCodeMap.put("76200000", new String[]{"8", "け"});
        kanaCodeMap.put("76300000", new String[]{"9", "こ"});
        kanaCodeMap.put("76400000", new String[]{"+", "ん"});
        kanaCodeMap.put("76500000", new String[]{"(", "と"});
        kanaCodeMap.put("76600000", new String[]{")", "る"});
        kanaCodeMap.put("76700000", new String[]{"*", "ほ"});
        kanaCodeMap.put("76800000", new String[]{"&", "ろ"});
        kanaCodeMap.put("76900000", new String[]{".", "よ"});
        kanaCodeMap.put("76a00000", new String[]{"/", "わ"});
        kanaCodeMap.put("76b00000", new String[]{":", "を"});
        kanaCodeMap.put("76c00000", new String[]{";", "゜"});
        kanaCodeMap.put("76d00000", new String[]{"<", "ー"});
        kanaCodeMap.put("76e00000", new String[]{"=", "゛"});
        kanaCodeMap.put("76f00000", new String[]{">", "ら"});
        kanaCodeMap.put("77000000", new String[]{"?", "り"});
        kanaCodeMap.put("77100000", new String[]{"@", "れ"});

        // Worked lookup: jamoCodeMap.get("63000000") returns {"A", "ㅁ"}; ㅁ is jamoList.get(0).
        jamoCodeMap.put("63000000", new String[]{"A", "ㅁ"});
        jamoCodeMap.put("63100000", new String[]{"B", "ㅠ"});
        jamoCodeMap.put("63200000", new String[]{"C", "ㅊ"});
        jamoCodeMap.put("63300000", new String[]{"D", "ㅇ"});
        jamoCodeMap.put("63400000", new String[]{"E", "ㄷ"});
        jamoCodeMap.put("63500000", new String[]{"F", "ㄹ"});
        jamoCodeMap.put("63600000", new String[]{"G", "ㅎ"});
        jamoCodeMap.put("63700000", new String[]{"H", "ㅗ"});
        jamoCodeMap.put("63800000", new String[]{"I", "ㅑ"});
        jamoCodeMap.put("63900000", new String[]{"J", "ㅓ"});
        jamoCodeMap.put("63a00000", new String[]{"K", "ㅏ"});
        jamoCodeMap.put("63b00000", new String[]{"L", "ㅣ"});
        jamoCodeMap.put("63c00000", new String[]{"M", "ㅡ"});
        jamoCodeMap.put("63d00000", new String[]{"N", "ㅜ"});
        jamoCodeMap.put("63e00000", new String[]{"O", "ㅐ"});
        jamoCodeMap.put("63f00000", new String[]{"P", "ㅔ"});
        jamoCodeMap.put("64000000", new String[]{"Q", "ㅂ"});
        jamoCodeMap.put("64100000", new String[]{"R", "ㄱ"});
        jamoCodeMap.put("64200000", new String[]{"S", "ㄴ"});
        jamoCodeMap.put("64300000", new String[]{"T", "ㅅ"});
        jamoCodeMap.put("64400000", new String[]{"U", "ㅕ"});
        jamoCodeMap.put("64500000", new String[]{"V", "ㅍ"});
        jamoCodeMap.put("64600000", new String[]{"W", "ㅈ"});
        jamoCodeMap.put("64700000", new String[]{"X", "ㅌ"});
        jamoCodeMap.put("64800000", new String[]{"Y", "ㅛ"});
        jamoCodeMap.put("64900000", new String[]{"Z", "ㅋ"});
        // Index 0 switches to digits here. Only 0 to 6 appear, so the digits 7 to 9 have no jamo
        // partner in this map.
        jamoCodeMap.put("64a00000", new String[]{"0", "ㅃ"});
        jamoCodeMap.put("64b00000", new String[]{"1", "ㅉ"});
        jamoCodeMap.put("64c00000", new String[]{"2", "ㄸ"});
        jamoCodeMap.put("64d00000", new String[]{"3", "ㄲ"});
        jamoCodeMap.put("64e00000", new String[]{"4", "ㅆ"});
        jamoCodeMap.put("64f00000", new String[]{"5", "ㅒ"});
        jamoCodeMap.put("65000000", new String[]{"6", "ㅖ"});
    }
}
