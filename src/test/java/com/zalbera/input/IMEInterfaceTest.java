package com.zalbera.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.pad.scan.init.PyDictInitItem;
import app.util2.AppInstance;
import kv.store.KvManager;

/**
 * The pinyin engine that the pad's dictionary step opens (its native side being a stand-in on this
 * host): qwerty letters give the words they begin, then the words that begin them; on the nine-key pad the
 * digits give the words and the syllables they can spell, a chosen syllable narrows the words and
 * can be taken back, and a chosen word is continued by prediction.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IMEInterfaceTest {

    private final List<String> words = new ArrayList<>();
    private final List<Integer> lengths = new ArrayList<>();

    @Test
    public void thePadDictionaryStepOpensTheEngineForLetters() {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        assertTrue(new PyDictInitItem(3, app).isReady());
        assertTrue(new File(android.os.Environment.getExternalStorageDirectory(), "data.zip").isFile());
        IMEInterface ime = IMEInterface.getInstance(app);

        ime.handleInput("nih", words, lengths);
        assertEquals(List.of("你好", "你"), words);
        assertEquals(List.of(3, 2), lengths);
        assertEquals("ni'hao", ime.getCandidatePinyin(0));
        ime.handleInput("chang", words, lengths);
        assertEquals(List.of("唱", "唱歌"), words);
    }

    @Test
    public void nineKeyDigitsGiveWordsAndSyllables() {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        Environment.initInstance(app);
        IMEInterface ime = IMEInterface.getInstance(app);
        ime.initCore();
        ime.switchToPinyinMode(true);
        List<CharSequence> syllables = new ArrayList<>();

        ime.handleInput("64", words, lengths);
        assertEquals(List.of("你", "你好", "你们", "米"), words);
        ime.getCandidateCode(syllables);
        assertEquals(List.of("ni", "mi"), toStrings(syllables));

        ime.commitInputCode(1);
        ime.handleInput("64", words, lengths);
        assertEquals(List.of("米"), words);
        ime.deleteLastInputCode(2);
        ime.handleInput("96", words, lengths);
        assertEquals("我", words.get(0));

        ime.makePrediction(0, words);
        assertEquals(List.of("们"), words);
    }

    private static List<String> toStrings(List<CharSequence> list) {
        List<String> strings = new ArrayList<>();
        for (CharSequence s : list) {
            strings.add(s.toString());
        }
        return strings;
    }
}
