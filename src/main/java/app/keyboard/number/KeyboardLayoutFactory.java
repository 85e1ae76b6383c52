/*
 * Builds keyboard layout data as InputState objects, each holding rows (CandidateGroup) of keys
 * (CandidateWord), and caches them in static fields keyed by the device's language. Each getter
 * compares the language stored in the cached layout's text with the current one and rebuilds when
 * they differ. The digit and search layouts are built together by buildSearchLayouts, so
 * rebuilding either one replaces both. Function keys carry negative type codes (-1 shift, -5
 * delete, -9 space, -10 search, -13 mode change), which the click handler's switch dispatches on.
 */
package app.keyboard.number;

import android.content.res.Resources;

import com.pelmezo.lib_keyboard.R;

import app.keyboard.model.CandidateGroup;
import app.keyboard.model.CandidateWord;
import app.keyboard.model.InputState;
import app.util2.AppInstance;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory class that creates and caches keyboard layouts for rows and
 * simple key-layouts such as the digit keyboard and the search row.
 */
public class KeyboardLayoutFactory {

    /**
     * The text field of each cached layout stores the language it was built for, and each getter
     * checks it on every call.
     */
    public static InputState mainLayout;
    public static InputState searchLayout, digitLayout;

    /**
     * Returns the language of the application's current configuration locale, such as "en"; this
     * string is the cache key for all three layouts.
     */
    public static String getLanguage() {
        String language = AppInstance.getApplication()
                .getResources().getConfiguration().locale.getLanguage();
        return language;
    }

    /**
     * Returns the digit layout: three rows of three digits and a last row
     * with the mode switch key and zero.
     *
     * @return Layout data for the digit keyboard
     */
    public static InputState getDigitLayout() {
        String deviceLang = getLanguage();
        // The cache is used only while the language is unchanged; for example, a layout built
        // under "en" is dropped and rebuilt on the next call after the device switches to "zh".
        if (digitLayout != null) {
            if (digitLayout.getText().equals(deviceLang)) {
                return digitLayout;
            } else {
                digitLayout = null;
            }
        }
        // Also rebuilds searchLayout, replacing any cached copy of it.
        buildSearchLayouts(deviceLang);
        return digitLayout;
    }

    public static InputState getSearchLayout() {
        String deviceLang = getLanguage();
        if (searchLayout != null) {
            if (searchLayout.getText().equals(deviceLang)) {
                return searchLayout;
            } else {
                searchLayout = null;
            }
        }
        buildSearchLayouts(deviceLang);
        return searchLayout;
    }

    /**
     * Returns the standard 5 row layout.
     *
     * @param resources Resource-pointers
     * @return Layout data for the whole keyboard
     */
    public static InputState getMainLayout(Resources resources) {
        String deviceLang = getLanguage();
        if (mainLayout != null) {
            if (mainLayout.getText().equals(deviceLang)) {
                return mainLayout;
            } else {
                mainLayout = null;
            }
        }
        // The new InputState must be stored in mainLayout before buildMainLayout runs, because
        // that method writes its rows into this static field.
        mainLayout = new InputState();
        mainLayout.setText(deviceLang);
        buildMainLayout(resources);
        return mainLayout;
    }

    /**
     * Builds data used for creating each row in the keyboard.
     *
     * @param resources Resource-pointers
     */
    public static void buildMainLayout(Resources resources) {
        // Builds five rows in order: three letter rows, a row framed by shift and delete, and a
        // function row. Every row gets startOffset 0.1836, which the row builder multiplies by the
        // parent height to get the row height.
        List<CandidateGroup> segments = new ArrayList<>();
        CandidateGroup rowTops = new CandidateGroup();
        rowTops.startOffset = 0.1836f;
        ArrayList<CandidateWord> candidateWords = new ArrayList<>();
        // The key and uppercase arrays are read in parallel, so the uppercase array must be at
        // least as long as the key array or indexing throws; a null uppercase entry produces a
        // single-argument key.
        String[] rowKeys = resources.getStringArray(R.array.rowkeys_1);
        String[] rowkeysUps = resources.getStringArray(R.array.rowkeys_up_1);
        for (int i = 0; i < rowKeys.length; i++) {
            if (rowkeysUps[i] != null) {
                CandidateWord candidateWord = new CandidateWord(rowKeys[i], rowkeysUps[i]);
                candidateWords.add(candidateWord);
            } else {
                CandidateWord candidateWord = new CandidateWord(rowKeys[i]);
                candidateWords.add(candidateWord);
            }
        }
        rowTops.words = candidateWords;
        segments.add(rowTops);

        CandidateGroup rowMiddles = new CandidateGroup();
        rowMiddles.startOffset = 0.1836f;
        ArrayList<CandidateWord> middleCandidateWords = new ArrayList<>();
        String[] middleRowKeys = resources.getStringArray(R.array.rowkeys_2);
        String[] middleRowkeysUps = resources.getStringArray(R.array.rowkeys_up_2);
        for (int i = 0; i < middleRowKeys.length; i++) {
            if (middleRowkeysUps[i] != null) {
                CandidateWord candidateWord = new CandidateWord(middleRowKeys[i], middleRowkeysUps[i]);
                middleCandidateWords.add(candidateWord);
            } else {
                CandidateWord candidateWord = new CandidateWord(middleRowKeys[i]);
                middleCandidateWords.add(candidateWord);
            }
        }
        rowMiddles.words = middleCandidateWords;
        segments.add(rowMiddles);

        CandidateGroup rowBottoms = new CandidateGroup();
        rowBottoms.startOffset = 0.1836f;
        ArrayList<CandidateWord> bottomCandidateWords = new ArrayList<>();
        String[] bottomRowKeys = resources.getStringArray(R.array.rowkeys_3);
        String[] bottomRowkeysUps = resources.getStringArray(R.array.rowkeys_up_3);
        for (int i = 0; i < bottomRowKeys.length; i++) {
            if (bottomRowkeysUps[i] != null) {
                CandidateWord candidateWord = new CandidateWord(bottomRowKeys[i], bottomRowkeysUps[i]);
                bottomCandidateWords.add(candidateWord);
            } else {
                CandidateWord candidateWord = new CandidateWord(bottomRowKeys[i]);
                bottomCandidateWords.add(candidateWord);
            }
        }
        rowBottoms.words = bottomCandidateWords;
        segments.add(rowBottoms);

        CandidateGroup rowCharactersBottoms = new CandidateGroup();
        rowCharactersBottoms.startOffset = 0.1836f;
        ArrayList<CandidateWord> characterCandidateWords = new ArrayList<>();
        // The shift key is made with the no-argument constructor and marked only by an image name
        // and type -1, which the click handler treats as the shift toggle.
        CandidateWord upKey = new CandidateWord();
        upKey.setExtra("keyboard_uppercase.png");
        upKey.setType(-1);
        characterCandidateWords.add(upKey);
        String[] CharacterRowKeys = resources.getStringArray(R.array.rowkeys_4);
        String[] CharacterRowkeysUps = resources.getStringArray(R.array.rowkeys_up_4);
        for (int i = 0; i < CharacterRowKeys.length; i++) {
            if (CharacterRowkeysUps[i] != null) {
                CandidateWord candidateWord = new CandidateWord(CharacterRowKeys[i], CharacterRowkeysUps[i]);
                characterCandidateWords.add(candidateWord);
            } else {
                CandidateWord candidateWord = new CandidateWord(CharacterRowKeys[i]);
                characterCandidateWords.add(candidateWord);
            }
        }
        // The delete key closes the fourth row; type -5 is handled as delete by the click handler.
        CandidateWord deleteKey = new CandidateWord();
        deleteKey.setExtra("keyboard_delete.png");
        deleteKey.setType(-5);
        characterCandidateWords.add(deleteKey);

        rowCharactersBottoms.words = characterCandidateWords;
        segments.add(rowCharactersBottoms);

        CandidateGroup functionRowCharactersBottoms = new CandidateGroup();
        functionRowCharactersBottoms.startOffset = 0.1836f;
        ArrayList<CandidateWord> functionCandidateWords = new ArrayList<>();
        String numWord = resources.getString(R.string.key_number);
        // The row builder uses a key's height as its width share in portrait; the three values
        // here add to 0.159 + 0.5795 + 0.2431 = 0.9816 of the parent width.
        CandidateWord numKey = new CandidateWord(numWord, 0.1575f);
        numKey.setType(-13);
        numKey.setHeight(0.159f);
        functionCandidateWords.add(numKey);
        String spaceWord = resources.getString(R.string.key_space);
        CandidateWord spaceKey = new CandidateWord(spaceWord, 0.5787f);
        spaceKey.setType(-9);
        spaceKey.setHeight(0.5795f);
        functionCandidateWords.add(spaceKey);
        String searchWord = resources.getString(R.string.key_search);
        CandidateWord searchKey = new CandidateWord(searchWord, 0.2417f);
        searchKey.setType(-10);
        searchKey.setHeight(0.2431f);
        functionCandidateWords.add(searchKey);

        functionRowCharactersBottoms.words = functionCandidateWords;
        segments.add(functionRowCharactersBottoms);
        // Writes into the static mainLayout, so that field must already be non-null, as
        // getMainLayout ensures.
        mainLayout.groups = segments;
    }

    /**
     * Builds the digit layout and the layout of the row with the delete and search keys.
     */
    public static void buildSearchLayouts(String deviceLang) {
        // Digit layout: rows 1-2-3, 4-5-6 and 7-8-9, then a row with the mode-change key and zero.
        // No startOffset is set on these groups.
        digitLayout = new InputState();
        digitLayout.setText(deviceLang);
        List<CandidateGroup> segments = new ArrayList<>();
        CandidateGroup rowTops = new CandidateGroup();
        ArrayList<CandidateWord> candidateWords = new ArrayList<>();
        candidateWords.add(new CandidateWord("1"));
        candidateWords.add(new CandidateWord("2"));
        candidateWords.add(new CandidateWord("3"));
        rowTops.words = candidateWords;
        segments.add(rowTops);

        CandidateGroup rowMiddles = new CandidateGroup();
        ArrayList<CandidateWord> middleCandidateWords = new ArrayList<>();
        middleCandidateWords.add(new CandidateWord("4"));
        middleCandidateWords.add(new CandidateWord("5"));
        middleCandidateWords.add(new CandidateWord("6"));
        rowMiddles.words = middleCandidateWords;
        segments.add(rowMiddles);

        CandidateGroup rowBottoms = new CandidateGroup();
        ArrayList<CandidateWord> bottomCandidateWords = new ArrayList<>();
        bottomCandidateWords.add(new CandidateWord("7"));
        bottomCandidateWords.add(new CandidateWord("8"));
        bottomCandidateWords.add(new CandidateWord("9"));
        rowBottoms.words = bottomCandidateWords;
        segments.add(rowBottoms);

        CandidateGroup rowCharactersBottoms = new CandidateGroup();
        ArrayList<CandidateWord> characterCandidateWords = new ArrayList<>();
        // The mode-change key takes its label from key_keyboard; type -13 makes the click handler
        // call its change listener.
        String lang = AppInstance.getApplication().getString(R.string.key_keyboard);
        CandidateWord language = new CandidateWord(lang, 0.324f);
        language.setType(-13);
        characterCandidateWords.add(language);
        characterCandidateWords.add(new CandidateWord("0", -1f));

        rowCharactersBottoms.words = characterCandidateWords;
        segments.add(rowCharactersBottoms);
        digitLayout.groups = segments;

        // Search layout: a single row holding a delete key (empty text, type -5) and a search key
        // (type -10), each with margin and padding fractions. It is stamped with the same language
        // as the digit layout, so the two caches stay in step.
        searchLayout = new InputState();
        searchLayout.setText(deviceLang);
        List<CandidateGroup> searchViewSegments = new ArrayList<>();
        CandidateGroup searchRowBottoms = new CandidateGroup();
        ArrayList<CandidateWord> searchCandidateWords = new ArrayList<>();
        CandidateWord deleteKey = new CandidateWord("");
        deleteKey.setType(-5);
        deleteKey.setMargin(0.2346f);
        deleteKey.setPadding(0.2278f);
        searchCandidateWords.add(deleteKey);
        String searchWord = AppInstance.getApplication().getResources().getString(R.string.key_search);
        CandidateWord searchKey = new CandidateWord(searchWord);
        searchKey.setType(-10);
        searchKey.setMargin(0.7448f);
        searchKey.setPadding(0.738f);
        searchCandidateWords.add(searchKey);

        searchRowBottoms.words = searchCandidateWords;
        searchViewSegments.add(searchRowBottoms);
        searchLayout.groups = searchViewSegments;
    }
}
