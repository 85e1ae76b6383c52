/*
 * Builds and caches on-screen keyboard layouts as static InputState objects, each holding
 * CandidateGroup rows of CandidateWord keys. The layouts are a digit pad in pinyin, QWERTY, T9
 * letters with a separate function row, and two search rows. Each getter reads the current UI
 * language and treats the cached InputState's text as the language it was built for. A mismatch
 * causes a rebuild, except for pinyin, which only relabels its switch key. Builders write into the
 * static fields directly, so a getter must create the InputState before calling its init method.
 */
package app.keyboard.layout2;

import com.pelmezo.lib_keyboard.R;

import app.util2.AppInstance;
import app.keyboard.model.CandidateGroup;
import app.keyboard.model.CandidateWord;
import app.keyboard.model.InputState;
import device.display.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

// key types: -1 shift, -5 delete, -9 space, -10 search, -11 segmentation, -13 layout switch, 2..9 T9 digits
public class KeyboardLayouts {

    /**
     * Returns the language code of the application's current configuration locale (for example
     * "en"); every getter compares this with the text stored on its cached layout.
     */
    public static String getLanguage(){
        return AppInstance.getApplication().getResources().getConfiguration().locale.getLanguage();
    }

    /**
     * 拼音
     */
    public static InputState pinyin;

    /**
     * Builds the layout once and then keeps returning that instance. When the language changes it
     * is not rebuilt; instead the label of any type -13 key in the fourth row is reloaded from
     * resources. The stored text is left unchanged, so after a language change this relabeling
     * runs on every call.
     */
    public static InputState getPinyin(){
        String language=getLanguage();
        if(pinyin!=null){
            if(!pinyin.getText().equals(language)){
                List<CandidateGroup> segments=pinyin.groups;
                // This guard relies on initPinyin producing exactly four rows; row index 3 is the
                // one holding the switch key.
                if(segments!=null&& segments.size()==4){
                    for (CandidateWord word : segments.get(3).words) {
                        if(word.type==-13){
                            word.setText(AppInstance.getApplication().getString(R.string.keyboard_pinyin));
                        }
                    }
                }
            }
            return pinyin;
        }
        // The field must be assigned before initPinyin, which writes its rows into pinyin.groups.
        pinyin=new InputState();
        pinyin.setText(language);
        initPinyin();
        return pinyin;
    }
    
    /**
     * 英语
     */
    public static InputState qwerty;
    /**
     * Orientation that the cached qwerty was built with; it is checked alongside the language to
     * decide whether the cache is still usable.
     */
    private static boolean qwertyPortrait;
    /**
     * Rebuilt from scratch on a language or orientation change. The orientation used to build the
     * cached layout is kept so that its row-4 widths match the current orientation.
     */
    public static InputState getQwerty(){
        String language=getLanguage();
        boolean portrait=ScreenUtil.isPortraitMode();
        if(qwerty!=null){
            // Both language and orientation must match. For example, rotating from portrait to
            // landscape with the same language skips this return and rebuilds the layout.
            if(qwerty.getText().equals(language)&&qwertyPortrait==portrait){
                return qwerty;
            }
            qwerty=null;
        }
        qwerty=new InputState();
        qwerty.setText(language);
        qwertyPortrait=portrait;
        initQwerty();
        return qwerty;
    }


    /**
     * T9
     */
    public static InputState t9;
    /**
     * Function-key row shown with t9; initT9 always builds it together with t9.
     */
    public static InputState t9Function;
    /**
     * Returns the cached function row while its language matches. Otherwise it recreates both t9
     * and t9Function, because initT9 fills both fields, so a previously returned t9 object is
     * replaced as well.
     */
    public static InputState getT9Function(){
        String language=getLanguage();
        if(t9Function!=null){
            if(t9Function.getText().equals(language)){
                return t9Function;
            }
            t9Function=null;
        }
        t9=new InputState();
        t9Function=new InputState();
        t9.setText(language);
        t9Function.setText(language);
        initT9();
        return t9Function;
    }
    /**
     * Mirror of getT9Function, keyed on t9's language; a rebuild here also replaces t9Function.
     */
    public static InputState getT9(){
        String language=getLanguage();
        if(t9!=null){
            if(t9.getText().equals(language)){
                return t9;
            }
            t9=null;
        }
        t9=new InputState();
        t9Function=new InputState();
        t9.setText(language);
        t9Function.setText(language);
        initT9();
        return t9;
    }


    /**
     * 搜索
     */
    public static InputState pinyinSearch;
    /**
     * plainSearch and pinyinSearch are always created together by initSearchLayouts.
     */
    public static InputState plainSearch;
    /**
     * On a language mismatch, initSearchLayouts recreates both search layouts, so pinyinSearch is
     * also replaced even if it was current.
     */
    public static InputState getPlainSearch(){
        String language=getLanguage();
        if(plainSearch!=null) {
            if (plainSearch.getText().equals(language)) {
                return plainSearch;
            }else{
                plainSearch=null;
            }
        }
        initSearchLayouts(language);
        return plainSearch;
    }
    /**
     * Same caching rule as getPlainSearch; rebuilding here likewise replaces plainSearch.
     */
    public static InputState getPinyinSearch(){
        String language=getLanguage();
        if(pinyinSearch!=null){
            if(pinyinSearch.getText().equals(language)){
                return pinyinSearch;
            }else{
                pinyinSearch=null;
            }
        }
        initSearchLayouts(language);
        return pinyinSearch;
    }

    /**
     * Builds four rows into the static pinyin field, which must already be non-null. The first
     * three rows hold digits 1-9, three to a row, and the fourth holds the layout switch key and
     * 0. getPinyin's relabel check depends on this four-row shape.
     */
    public static void initPinyin(){
        List<CandidateGroup> groups=new ArrayList<>();
        CandidateGroup group;

        //line 1
        group=new CandidateGroup();
        group.startOffset=0.2300f;
        group.endOffset=0.2230f;
        List<CandidateWord> words=new ArrayList<>();
        words.add(new CandidateWord("1"));
        words.add(new CandidateWord("2"));
        words.add(new CandidateWord("3"));
        group.words=words;
        groups.add(group);

        //line 2
        group=new CandidateGroup();
        group.startOffset=0.2300f;
        group.endOffset=0.2230f;
        words=new ArrayList<>();
        words.add(new CandidateWord("4"));
        words.add(new CandidateWord("5"));
        words.add(new CandidateWord("6"));
        group.words=words;
        groups.add(group);

        //line 3
        group=new CandidateGroup();
        group.startOffset=0.2300f;
        group.endOffset=0.2230f;
        words=new ArrayList<>();
        words.add(new CandidateWord("7"));
        words.add(new CandidateWord("8"));
        words.add(new CandidateWord("9"));
        group.words=words;
        groups.add(group);

        //line 4
        group=new CandidateGroup();
        group.startOffset=0.2300f;
        group.endOffset=0.2230f;
        words=new ArrayList<>();
        // The switch key's label is read from resources, so it follows the current language;
        // getPinyin later reloads this same string.
        CandidateWord pinyinWord=new CandidateWord(AppInstance.getApplication().getString(R.string.keyboard_pinyin),0.32153f);
        pinyinWord.setType(-13);
        words.add(pinyinWord);
        words.add(new CandidateWord("0",-1f));
        group.words=words;
        groups.add(group);
        pinyin.groups=groups;
    }
    /**
     * Creates both search layouts for the given language in one pass and assigns them to
     * plainSearch and pinyinSearch. Each layout is a single row of keys, with margin and padding
     * set on each key rather than offsets on the row.
     */
    public static void initSearchLayouts(String language){
        plainSearch=new InputState();
        plainSearch.setText(language);
        List<CandidateGroup> groups=new ArrayList<>();
        CandidateGroup group;

        //line 1
        group=new CandidateGroup();
        List<CandidateWord> words=new ArrayList<>();
        CandidateWord word;
        // The delete key has an empty label here, unlike the QWERTY delete key, which names an
        // image in its extra field.
        word=new CandidateWord("",1f);
        word.setType(-5);
        word.setMargin(0.3162f);
        word.setPadding(0.2230f);
        words.add(word);
        word=new CandidateWord(AppInstance.getApplication().getResources().getString(R.string.str_soft_keyboard_search),1f);
        word.setType(-10);
        word.setMargin(0.6581f);
        word.setPadding(0.7410f);
        words.add(word);
        group.words=words;
        groups.add(group);

        plainSearch.groups=groups;

        // The pinyin search row adds the layout switch key between delete and search, and all
        // three keys share the same margin and padding.
        pinyinSearch=new InputState();
        pinyinSearch.setText(language);
        groups=new ArrayList<>();

        //line 1
        group=new CandidateGroup();
        words=new ArrayList<>();
        word=new CandidateWord("",1f);
        word.setType(-5);
        word.setMargin(0.3162f);
        word.setPadding(0.30357f);
        words.add(word);
        word=new CandidateWord(AppInstance.getApplication().getString(R.string.keyboard_pinyin),1f);
        word.setType(-13);
        word.setMargin(0.3162f);
        word.setPadding(0.30357f);
        words.add(word);
        word=new CandidateWord(AppInstance.getApplication().getResources().getString(R.string.str_soft_keyboard_search),1f);
        word.setType(-10);
        word.setMargin(0.3162f);
        word.setPadding(0.30357f);
        words.add(word);
        group.words=words;
        groups.add(group);
        pinyinSearch.groups=groups;
    }

    /**
     * Builds four rows into the static qwerty field, which must already be non-null. Rows 1-3 hold
     * the letters, with shift and delete at the two ends of row 3. Row 4 depends on the
     * orientation at the moment of the call.
     */
    public static void initQwerty(){

        List<CandidateGroup> groups=new ArrayList<>();
        CandidateGroup group;

        //line 1
        group=new CandidateGroup();
        group.startOffset=0.2300f;
        group.endOffset=0.2230f;
        List<CandidateWord> words=new ArrayList<>();
        words.add(new CandidateWord("q"));
        words.add(new CandidateWord("w"));
        words.add(new CandidateWord("e"));
        words.add(new CandidateWord("r"));
        words.add(new CandidateWord("t"));
        words.add(new CandidateWord("y"));
        words.add(new CandidateWord("u"));
        words.add(new CandidateWord("i"));
        words.add(new CandidateWord("o"));
        words.add(new CandidateWord("p"));
        group.words=words;
        groups.add(group);

        //line 2
        group=new CandidateGroup();
        group.startOffset=0.2300f;
        group.endOffset=0.2230f;
        words=new ArrayList<>();
        words.add(new CandidateWord("a"));
        words.add(new CandidateWord("s"));
        words.add(new CandidateWord("d"));
        words.add(new CandidateWord("f"));
        words.add(new CandidateWord("g"));
        words.add(new CandidateWord("h"));
        words.add(new CandidateWord("j"));
        words.add(new CandidateWord("k"));
        words.add(new CandidateWord("l"));
        group.words=words;
        groups.add(group);

        //line 3
        group=new CandidateGroup();
        group.startOffset=0.2300f;
        group.endOffset=0.2230f;
        words=new ArrayList<>();
        CandidateWord shiftWord=new CandidateWord();
        // Shift and delete carry no text; the image file name in extra is their only visible
        // content.
        shiftWord.setExtra("keyboard_uppercase.png");
        shiftWord.setType(-1);
        words.add(shiftWord);
        words.add(new CandidateWord("z"));
        words.add(new CandidateWord("x"));
        words.add(new CandidateWord("c"));
        words.add(new CandidateWord("v"));
        words.add(new CandidateWord("b"));
        words.add(new CandidateWord("n"));
        words.add(new CandidateWord("m"));
        CandidateWord deleteWord=new CandidateWord();
        deleteWord.setExtra("keyboard_delete.png");
        deleteWord.setType(-5);
        words.add(deleteWord);
        group.words=words;
        groups.add(group);

        //line 4
        group=new CandidateGroup();
        group.startOffset=0.2300f;
        group.endOffset=0.2230f;
        words=new ArrayList<>();
        CandidateWord word;
        // Orientation is read here again rather than taken from qwertyPortrait. In portrait, the
        // sizes 0.1003, 0.55015 and 0.3252 give search more room than 123. In landscape, 123 and
        // search both get 0.2114, with 0.5484 for space.
        if(ScreenUtil.isPortraitMode()) {
            word = new CandidateWord("123", 0.1003f);
            word.setType(-13);
            words.add(word);
            word = new CandidateWord(AppInstance.getApplication().getResources().getString(R.string.keyboard_str_soft_keyboard_space), 0.55015f);
            word.setType(-9);
            words.add(word);
            word = new CandidateWord(AppInstance.getApplication().getResources().getString(R.string.str_soft_keyboard_search), 0.3252f);
            word.setType(-10);
            words.add(word);
        }else{
            word = new CandidateWord("123", 0.2114f);
            word.setType(-13);
            words.add(word);
            word = new CandidateWord(AppInstance.getApplication().getResources().getString(R.string.keyboard_str_soft_keyboard_space), 0.5484f);
            word.setType(-9);
            words.add(word);
            word = new CandidateWord(AppInstance.getApplication().getResources().getString(R.string.str_soft_keyboard_search), 0.2114f);
            word.setType(-10);
            words.add(word);
        }

        group.words=words;
        groups.add(group);
        qwerty.groups=groups;
    }

    /**
     * Fills both t9, with three rows of letter keys, and t9Function, with one row of delete, 123
     * and search. Both fields must be non-null before the call.
     */
    public static void initT9(){
        List<CandidateGroup> groups=new ArrayList<>();
        CandidateGroup group;
        List<CandidateWord> words;
        CandidateWord word;

        //line 1
        group=new CandidateGroup();
        group.startOffset=0.31623f;
        group.endOffset=0.3035f;
        words=new ArrayList<>();
        // Row 1 starts with the segmentation key, so the digit keys begin at type 2 for ABC and no
        // key has type 1.
        word=new CandidateWord(AppInstance.getApplication().getString(R.string.keyboard_segmentation));
        word.setType(-11);
        words.add(word);
        word=new CandidateWord("ABC");
        word.setType(2);
        words.add(word);
        word=new CandidateWord("DEF");
        word.setType(3);
        words.add(word);
        group.words=words;
        groups.add(group);

        //line 2
        group=new CandidateGroup();
        group.startOffset=0.31623f;
        group.endOffset=0.3035f;
        words=new ArrayList<>();
        word=new CandidateWord("GHI");
        word.setType(4);
        words.add(word);
        word=new CandidateWord("JKL");
        word.setType(5);
        words.add(word);
        word=new CandidateWord("MNO");
        word.setType(6);
        words.add(word);
        group.words=words;
        groups.add(group);

        //line 3
        group=new CandidateGroup();
        group.startOffset=0.31623f;
        group.endOffset=0.3035f;
        words=new ArrayList<>();
        word=new CandidateWord("PQRS");
        word.setType(7);
        words.add(word);
        word=new CandidateWord("TUV");
        word.setType(8);
        words.add(word);
        word=new CandidateWord("WXYZ");
        word.setType(9);
        words.add(word);
        group.words=words;
        groups.add(group);
        t9.groups=groups;

        // A fresh list is started for t9Function, so the two layouts share no rows.
        groups=new ArrayList<>();
        //function keys
        group=new CandidateGroup();
        words=new ArrayList<>();
        word=new CandidateWord("",1f);
        word.setType(-5);
        word.setMargin(0.31623f);
        word.setPadding(0.3035f);
        words.add(word);
        word=new CandidateWord("123",1f);
        word.setType(-13);
        word.setMargin(0.31623f);
        word.setPadding(0.3035f);
        words.add(word);
        word=new CandidateWord(AppInstance.getApplication().getResources().getString(R.string.str_soft_keyboard_search),1f);
        word.setType(-10);
        word.setMargin(0.31623f);
        word.setPadding(0.3035f);
        words.add(word);
        group.words=words;
        groups.add(group);
        t9Function.groups=groups;

    }


}
