/*
 * Builds six shared InputState layouts once, at class load. Each layout is a list of
 * CandidateGroup rows, and each row is a list of CandidateWord keys that carry a label and may
 * carry a float, a type code, a margin or an image extra. Labels come from string resources
 * through AppInstance, so the first touch of this class performs those lookups. Two builders
 * branch on ScreenUtil.isPortraitMode, so the orientation is fixed when a builder runs and does
 * not change unless that builder is called again.
 */
package app.keyboard;

import com.pelmezo.lib_keyboard.R;

import app.util2.AppInstance;
import app.keyboard.model.CandidateWord;
import app.keyboard.model.InputState;
import app.keyboard.model.CandidateGroup;
import device.display.ScreenUtil;

import java.util.ArrayList;

public class KeyboardLayouts {

    /**
     * These fields are public and non-final: any caller can replace a layout object or its groups,
     * and every reader of the field then sees the change.
     */
    public static InputState letterLayout;
    public static InputState pinyinLayout;
    public static InputState t9Layout;
    public static InputState symbolLayout;
    public static InputState searchLayout;
    public static InputState pinyinSearchLayout;

    static {
        // Each InputState is created before the builder that fills it, because that builder
        // assigns groups on the existing field and would throw NullPointerException on null.
        // searchLayout and pinyinSearchLayout are not created here, because buildSearchLayouts
        // creates them itself.
        letterLayout = new InputState();
        buildQwertyLayout();
        pinyinLayout = new InputState();
        buildPinyinLayout();
        buildSearchLayouts();
        t9Layout = new InputState();
        symbolLayout = new InputState();
        buildNumericLayouts();
    }

    /**
     * Fills the existing pinyinLayout with four rows, all at startOffset 0.223f. The first three
     * rows hold the digits 1-3, 4-6 and 7-9. The last row holds the keyboard_pinyin key with type
     * -13, followed by a 0 key.
     */
    public static void buildPinyinLayout() {
        ArrayList<CandidateGroup> list = new ArrayList<>();
        CandidateGroup candidateGroup = new CandidateGroup();
        candidateGroup.startOffset = 0.223f;
        ArrayList<CandidateWord> candidateWordList = new ArrayList<>();
        candidateWordList.add(new CandidateWord("1"));
        candidateWordList.add(new CandidateWord("2"));
        candidateWordList.add(new CandidateWord("3"));
        candidateGroup.words = candidateWordList;
        list.add(candidateGroup);

        CandidateGroup candidateGroup2 = new CandidateGroup();
        candidateGroup2.startOffset = 0.223f;
        ArrayList<CandidateWord> candidateWordList2 = new ArrayList<>();
        candidateWordList2.add(new CandidateWord("4"));
        candidateWordList2.add(new CandidateWord("5"));
        candidateWordList2.add(new CandidateWord("6"));

        candidateGroup2.words = candidateWordList2;
        list.add(candidateGroup2);

        CandidateGroup candidateGroup3 = new CandidateGroup();
        candidateGroup3.startOffset = 0.223f;
        ArrayList<CandidateWord> candidateWordList3 = new ArrayList<>();
        candidateWordList3.add(new CandidateWord("7"));
        candidateWordList3.add(new CandidateWord("8"));
        candidateWordList3.add(new CandidateWord("9"));
        candidateGroup3.words = candidateWordList3;
        list.add(candidateGroup3);

        CandidateGroup candidateGroup4 = new CandidateGroup();
        candidateGroup4.startOffset = 0.223f;
        ArrayList<CandidateWord> candidateWordList4 = new ArrayList<>();

        // The branches differ only in the float passed with the pinyin label: 0.24f in portrait
        // and 0.3157895f in landscape.
        if (ScreenUtil.isPortraitMode()) {
            CandidateWord candidateWord41 = new CandidateWord(AppInstance.getApplication().getResources().getString(R.string.keyboard_pinyin), 0.24f);
            candidateWord41.setType(-13);
            candidateWordList4.add(candidateWord41);
        } else {
            CandidateWord candidateWord41 = new CandidateWord(AppInstance.getApplication().getResources().getString(R.string.keyboard_pinyin), 0.3157895f);
            candidateWord41.setType(-13);
            candidateWordList4.add(candidateWord41);
        }


        // The 0 key is the only key in this layout built with a negative float, -1.0f, and it sits
        // last in its row.
        candidateWordList4.add(new CandidateWord("0", -1.0f));

        candidateGroup4.words = candidateWordList4;
        list.add(candidateGroup4);
        // groups is assigned only after all four rows are added, so the field goes straight from
        // the old list to the complete new one.
        pinyinLayout.groups = list;
    }

    /**
     * Unlike the other builders, this one assigns new InputState objects to searchLayout and
     * pinyinSearchLayout. A caller that kept an earlier reference keeps the old rows after a
     * rebuild. Each layout is a single row with no startOffset set.
     */
    public static void buildSearchLayouts() {
        //空白键 + 搜索键
        {
            searchLayout = new InputState();
            ArrayList<CandidateGroup> list = new ArrayList<>();
            CandidateGroup candidateGroup3 = new CandidateGroup();

            ArrayList<CandidateWord> candidateWordList3 = new ArrayList<>();

            // The empty-label key takes type -5, the same type given to the keyboard_delete.png
            // key in buildQwertyLayout. Its margin, 0.22321f, differs from the search key's
            // 0.741f.
            CandidateWord candidateWord30 = new CandidateWord("", 1.0f);
            candidateWord30.setType(-5);
            candidateWord30.setMargin(0.22321f);
            candidateWordList3.add(candidateWord30);

            CandidateWord candidateWord32 = new CandidateWord(AppInstance.getApplication().getResources().getString(R.string.str_soft_keyboard_search), 1.0f);
            candidateWord32.setType(-10);
            candidateWord32.setMargin(0.741f);
            candidateWordList3.add(candidateWord32);

            candidateGroup3.words = candidateWordList3;
            list.add(candidateGroup3);

            searchLayout.groups = list;
        }
        //空白键 + 拼音键 + 搜索键
        {
            // The row is the same as searchLayout's, with a keyboard_pinyin key (type -13)
            // inserted in the middle. All three keys here share the margin 0.303571f instead of
            // the uneven 0.22321f and 0.741f.
            pinyinSearchLayout = new InputState();
            ArrayList<CandidateGroup> list = new ArrayList<>();

            CandidateGroup candidateGroup3 = new CandidateGroup();
            ArrayList<CandidateWord> candidateWordList3 = new ArrayList<>();

            CandidateWord candidateWord30 = new CandidateWord("", 1.0f);
            candidateWord30.setType(-5);
            candidateWord30.setMargin(0.303571f);
            candidateWordList3.add(candidateWord30);

            CandidateWord candidateWord31 = new CandidateWord(AppInstance.getApplication().getResources().getString(R.string.keyboard_pinyin), 1.0f);
            candidateWord31.setType(-13);
            candidateWord31.setMargin(0.303571f);
            candidateWordList3.add(candidateWord31);

            CandidateWord candidateWord32 = new CandidateWord(AppInstance.getApplication().getResources().getString(R.string.str_soft_keyboard_search), 1.0f);
            candidateWord32.setType(-10);
            candidateWord32.setMargin(0.303571f);
            candidateWordList3.add(candidateWord32);

            candidateGroup3.words = candidateWordList3;
            list.add(candidateGroup3);

            pinyinSearchLayout.groups = list;
        }
    }

    /**
     * Fills letterLayout with four rows, all at startOffset 0.223f. The rows are ten letters q to
     * p; nine letters a to l; z to m between a keyboard_uppercase.png key (type -1) and a
     * keyboard_delete.png key (type -5); and a bottom row of 123, space and search keys.
     */
    public static void buildQwertyLayout() {

        ArrayList<CandidateGroup> list = new ArrayList<>();
        CandidateGroup candidateGroup0 = new CandidateGroup();
        candidateGroup0.startOffset = 0.223f;
        ArrayList<CandidateWord> candidateWordList0 = new ArrayList<>();
        candidateWordList0.add(new CandidateWord("q"));
        candidateWordList0.add(new CandidateWord("w"));
        candidateWordList0.add(new CandidateWord("e"));
        candidateWordList0.add(new CandidateWord("r"));
        candidateWordList0.add(new CandidateWord("t"));
        candidateWordList0.add(new CandidateWord("y"));
        candidateWordList0.add(new CandidateWord("u"));
        candidateWordList0.add(new CandidateWord("i"));
        candidateWordList0.add(new CandidateWord("o"));
        candidateWordList0.add(new CandidateWord("p"));
        candidateGroup0.words = candidateWordList0;
        list.add(candidateGroup0);


        CandidateGroup candidateGroup1 = new CandidateGroup();
        candidateGroup1.startOffset = 0.223f;
        ArrayList<CandidateWord> candidateWordList1 = new ArrayList<>();
        candidateWordList1.add(new CandidateWord("a"));
        candidateWordList1.add(new CandidateWord("s"));
        candidateWordList1.add(new CandidateWord("d"));
        candidateWordList1.add(new CandidateWord("f"));
        candidateWordList1.add(new CandidateWord("g"));
        candidateWordList1.add(new CandidateWord("h"));
        candidateWordList1.add(new CandidateWord("j"));
        candidateWordList1.add(new CandidateWord("k"));
        candidateWordList1.add(new CandidateWord("l"));
        candidateGroup1.words = candidateWordList1;
        list.add(candidateGroup1);

        CandidateGroup candidateGroup2 = new CandidateGroup();
        candidateGroup2.startOffset = 0.223f;
        ArrayList<CandidateWord> candidateWordList2 = new ArrayList<>();
        // Made with the no-argument constructor. Only its extra and its type -1 are set here.
        CandidateWord candidateWord2 = new CandidateWord();
        candidateWord2.setExtra("keyboard_uppercase.png");
        candidateWord2.setType(-1);
        candidateWordList2.add(candidateWord2);

        candidateWordList2.add(new CandidateWord("z"));
        candidateWordList2.add(new CandidateWord("x"));
        candidateWordList2.add(new CandidateWord("c"));
        candidateWordList2.add(new CandidateWord("v"));
        candidateWordList2.add(new CandidateWord("b"));
        candidateWordList2.add(new CandidateWord("n"));
        candidateWordList2.add(new CandidateWord("m"));

        CandidateWord candidateWord3 = new CandidateWord();
        candidateWord3.setExtra("keyboard_delete.png");
        candidateWord3.setType(-5);
        candidateWordList2.add(candidateWord3);
        candidateGroup2.words = candidateWordList2;
        list.add(candidateGroup2);

        CandidateGroup candidateGroup3 = new CandidateGroup();
        candidateGroup3.startOffset = 0.223f;
        ArrayList<CandidateWord> candidateWordList3 = new ArrayList<>();


        // Orientation changes only the floats of the three bottom keys: 0.1003f, 0.55015f and
        // 0.3252f in portrait; 0.101092f, 0.6612f and 0.21448f in landscape. Each set sums to
        // about 0.976: in landscape the space value rises by about 0.111 and the search value
        // falls by about 0.111.
        if (ScreenUtil.isPortraitMode()) {
            CandidateWord candidateWord31 = new CandidateWord("123", 0.1003f);
            candidateWord31.setType(-13);
            candidateWordList3.add(candidateWord31);

            CandidateWord candidateWord33 = new CandidateWord(AppInstance.getApplication().getResources().getString(R.string.keyboard_str_soft_keyboard_space), 0.55015f);
            // The space key takes type -9 and the search key -10. The 123 key shares type -13 with
            // the pinyin keys in the other layouts.
            candidateWord33.setType(-9);
            candidateWordList3.add(candidateWord33);

            CandidateWord candidateWord32 = new CandidateWord(AppInstance.getApplication().getResources().getString(R.string.str_soft_keyboard_search), 0.3252f);
            candidateWord32.setType(-10);
            candidateWordList3.add(candidateWord32);
        } else {
            CandidateWord candidateWord31 = new CandidateWord("123", 0.101092f);
            candidateWord31.setType(-13);
            candidateWordList3.add(candidateWord31);

            CandidateWord candidateWord33 = new CandidateWord(AppInstance.getApplication().getResources().getString(R.string.keyboard_str_soft_keyboard_space), 0.6612f);
            candidateWord33.setType(-9);
            candidateWordList3.add(candidateWord33);

            CandidateWord candidateWord32 = new CandidateWord(AppInstance.getApplication().getResources().getString(R.string.str_soft_keyboard_search), 0.21448f);
            candidateWord32.setType(-10);
            candidateWordList3.add(candidateWord32);
        }


        candidateGroup3.words = candidateWordList3;

        list.add(candidateGroup3);


        letterLayout.groups = list;
    }


    /**
     * Fills two existing layouts: t9Layout with three rows of three keys at startOffset 0.3035f,
     * and symbolLayout with one row.
     */
    public static void buildNumericLayouts() {
        //拼音 T9
        {
            ArrayList<CandidateGroup> list = new ArrayList<>();
            CandidateGroup candidateGroup1 = new CandidateGroup();
            candidateGroup1.startOffset = 0.3035f;
            ArrayList<CandidateWord> candidateWordList1 = new ArrayList<>();
            CandidateWord candidateWord01 = new CandidateWord(AppInstance.getApplication().getString(R.string.keyboard_segmentation));
            // The first key, labelled from keyboard_segmentation, takes type -11. The letter-group
            // keys after it take types 2 to 9, matching the digit each group has on a standard
            // phone keypad; for example, ABC is 2 and WXYZ is 9.
            candidateWord01.setType(-11);
            candidateWordList1.add(candidateWord01);
            CandidateWord candidateWord1 = new CandidateWord("ABC");
            candidateWord1.setType(2);
            candidateWordList1.add(candidateWord1);
            CandidateWord candidateWord2 = new CandidateWord("DEF");
            candidateWord2.setType(3);
            candidateWordList1.add(candidateWord2);

            candidateGroup1.words = candidateWordList1;
            list.add(candidateGroup1);

            CandidateGroup candidateGroup2 = new CandidateGroup();
            candidateGroup2.startOffset = 0.3035f;
            ArrayList<CandidateWord> candidateWordList2 = new ArrayList<>();
            CandidateWord candidateWord3 = new CandidateWord("GHI");
            candidateWord3.setType(4);
            candidateWordList2.add(candidateWord3);
            CandidateWord candidateWord4 = new CandidateWord("JKL");
            candidateWord4.setType(5);
            candidateWordList2.add(candidateWord4);
            CandidateWord candidateWord5 = new CandidateWord("MNO");
            candidateWord5.setType(6);
            candidateWordList2.add(candidateWord5);
            candidateGroup2.words = candidateWordList2;
            list.add(candidateGroup2);

            CandidateGroup candidateGroup3 = new CandidateGroup();
            candidateGroup3.startOffset = 0.3035f;
            ArrayList<CandidateWord> candidateWordList3 = new ArrayList<>();
            CandidateWord candidateWord6 = new CandidateWord("PQRS");
            candidateWord6.setType(7);
            candidateWordList3.add(candidateWord6);
            CandidateWord candidateWord7 = new CandidateWord("TUV");
            candidateWord7.setType(8);
            candidateWordList3.add(candidateWord7);
            CandidateWord candidateWord8 = new CandidateWord("WXYZ");
            candidateWord8.setType(9);
            candidateWordList3.add(candidateWord8);
            candidateGroup3.words = candidateWordList3;
            list.add(candidateGroup3);

            t9Layout.groups = list;
        }
        //空白键 + 123 + 搜索键
        {
            // This row has the same shape and equal 0.303571f margins as pinyinSearchLayout, but
            // the middle key is labelled 123 instead of keyboard_pinyin. Both middle keys use type
            // -13.
            ArrayList<CandidateGroup> list = new ArrayList<>();
            CandidateGroup candidateGroup3 = new CandidateGroup();

            ArrayList<CandidateWord> candidateWordList3 = new ArrayList<>();
            CandidateWord candidateWord30 = new CandidateWord("", 1.0f);
            candidateWord30.setType(-5);
            candidateWord30.setMargin(0.303571f);
            candidateWordList3.add(candidateWord30);

            CandidateWord candidateWord31 = new CandidateWord("123", 1.0f);
            candidateWord31.setType(-13);
            candidateWord31.setMargin(0.303571f);
            candidateWordList3.add(candidateWord31);

            CandidateWord candidateWord32 = new CandidateWord(AppInstance.getApplication().getResources().getString(R.string.str_soft_keyboard_search), 1.0f);
            candidateWord32.setType(-10);
            candidateWord32.setMargin(0.303571f);
            candidateWordList3.add(candidateWord32);

            candidateGroup3.words = candidateWordList3;
            list.add(candidateGroup3);
            symbolLayout.groups = list;
        }
    }
}
