// Stand-in for the pinyin engine's native library (libime) behind com.zalbera.input.IMEInterface, which does
// not load on this host: a Robolectric shadow (named in robolectric.properties) of the native methods that
// the Java side calls to convert input into candidates. It converts pinyin letters (qwerty mode) or phone-key
// digits (nine-key mode) into the words of stubs/data/ime/pinyin.txt whose pinyin they begin, offers the
// syllables the digits can spell, narrows to a chosen syllable and predicts the words that continue a chosen
// word. Every other native keeps the host's empty answer.
package com.zalbera.input;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import lan.stub.LoopbackLan;

/**
 * Keeps one conversion state per shadowed engine: the raw input, the syllables chosen so far and
 * the current candidate list, each entry a [pinyin, word] pair from the table that open loads.
 * Every native that changes the input or the choices rebuilds the candidates through convert.
 * Words whose spelling the input begins come first, and words whose whole spelling the input
 * covers follow, the last one read first. open must run before any conversion, since the table
 * starts empty, and a failed read answers -1.
 */
@Implements(IMEInterface.class)
public class ShadowIMEInterface {
    private static final String KEYS = "22233344455566677778889999";

    private final List<String[]> words = new ArrayList<>();
    private final List<String[]> candidates = new ArrayList<>();
    private final List<String> committed = new ArrayList<>();
    private boolean nineKey;
    private String input = "";

    @Implementation
    protected boolean native_setup(Context context) {
        return true;
    }

    @Implementation
    protected int open(String apkPath, String targetPath, String userDictPath) {
        words.clear();
        try {
            for (String line : Files.readAllLines(new File(LoopbackLan.dataDir(), "ime/pinyin.txt").toPath(), StandardCharsets.UTF_8)) {
                String[] pair = line.trim().split("\\s+");
                if (pair.length == 2 && !line.startsWith("#")) {
                    words.add(pair);
                }
            }
        } catch (IOException e) {
            return -1;
        }
        return 0;
    }

    @Implementation
    protected int setModeNative(int mode) {
        nineKey = mode == IMEInterface.IME_MODE_PY_PHONE;
        return 0;
    }

    @Implementation
    protected int setParameter(int type, int value) {
        return 0;
    }

    @Implementation
    protected int imeConvertNative(char[] chars, int len, int candId) {
        input = new String(chars, 0, len);
        return convert();
    }

    @Implementation
    protected int imeGetCandidateNative(int candId, char[] out) {
        return candId < candidates.size() ? copy(candidates.get(candId)[1], out, 0) : 0;
    }

    @Implementation
    protected int imeGetCandidatePinyinNative(int candId, char[] out) {
        return candId < candidates.size() ? copy(candidates.get(candId)[0], out, 0) : 0;
    }

    @Implementation
    protected int imeGetMatchLengthNative(int candId) {
        return candId < candidates.size() ? Math.min(input.length(), plain(candidates.get(candId)[0]).length()) : 0;
    }

    /** The syllables that the input not yet taken by chosen syllables can begin, each ended by '\0'. */
    @Implementation
    protected int imeGetCandidateCodeNative(char[] out) {
        String rest = input.substring(Math.min(input.length(), keys(String.join("", committed)).length()));
        Set<String> codes = new LinkedHashSet<>();
        for (String[] word : words) {
            String[] syllables = word[0].split("'");
            if (rest.isEmpty() || syllables.length <= committed.size() || !startsWithChosen(syllables)) {
                continue;
            }
            String syllable = syllables[committed.size()];
            int n = Math.min(syllable.length(), rest.length());
            if (keys(syllable).substring(0, n).equals(rest.substring(0, n))) {
                codes.add(syllable.substring(0, n));
            }
        }
        int at = 0;
        for (String code : codes) {
            at += copy(code, out, at) + 1;
        }
        return codes.size();
    }

    @Implementation
    protected int imeCommitInputCodeNative(int candId) {
        char[] out = new char[1024];
        if (candId < imeGetCandidateCodeNative(out)) {
            int at = 0;
            for (int i = 0; i < candId; i++) {
                while (out[at] != 0) {
                    at++;
                }
                at++;
            }
            int end = at;
            while (out[end] != 0) {
                end++;
            }
            committed.add(new String(out, at, end - at));
        }
        return convert();
    }

    @Implementation
    protected int imeDeleteLastInputCodeNative(int num) {
        if (!committed.isEmpty()) {
            committed.remove(committed.size() - 1);
        } else {
            input = input.substring(0, Math.max(0, input.length() - num));
        }
        return convert();
    }

    @Implementation
    protected void imeResetToNoInputStatusNative() {
        input = "";
        committed.clear();
        candidates.clear();
    }

    /** The words that go on from the chosen candidate. */
    @Implementation
    protected int imeMakeWordPredictionNative(int candId) {
        String chosen = candId < candidates.size() ? candidates.get(candId)[1] : "";
        candidates.clear();
        for (String[] word : words) {
            if (!chosen.isEmpty() && word[1].length() > chosen.length() && word[1].startsWith(chosen)) {
                candidates.add(new String[]{word[0], word[1].substring(chosen.length())});
            }
        }
        return candidates.size();
    }

    private int convert() {
        candidates.clear();
        if (input.isEmpty()) {
            return 0;
        }
        List<String[]> partial = new ArrayList<>();
        for (String[] word : words) {
            String spelled = nineKey ? keys(plain(word[0])) : plain(word[0]);
            if (!startsWithChosen(word[0].split("'"))) {
                continue;
            }
            if (spelled.startsWith(input)) {
                candidates.add(word);
            } else if (input.startsWith(spelled)) {
                partial.add(0, word);
            }
        }
        candidates.addAll(partial);
        return candidates.size();
    }

    private boolean startsWithChosen(String[] syllables) {
        for (int i = 0; i < committed.size(); i++) {
            if (i >= syllables.length || !syllables[i].startsWith(committed.get(i))) {
                return false;
            }
        }
        return true;
    }

    private static String plain(String pinyin) {
        return pinyin.replace("'", "");
    }

    private static String keys(String letters) {
        StringBuilder digits = new StringBuilder();
        for (char c : letters.toCharArray()) {
            digits.append(c >= 'a' && c <= 'z' ? KEYS.charAt(c - 'a') : c);
        }
        return digits.toString();
    }

    private static int copy(String text, char[] out, int at) {
        text.getChars(0, text.length(), out, at);
        if (at + text.length() < out.length) {
            out[at + text.length()] = 0;
        }
        return text.length();
    }
}
