// Stand-in for the box's native pinyin engine (TDInputMethod's natives, which PinyinInput drives): it reads the
// pinyin dictionary py_dict.dat from the dictionary folder (a line "pinyin word word ...", UTF-8), keeps the letters
// typed and the words chosen (until the next letter), and answers the candidate pages of five (the words of the
// pinyin keys that start with the letters, or of the longest key the letters start with), the page numbers, the
// composing text (chosen words, then the letters left) and the final text once no letters are left. Texts cross as
// GBK bytes, as the Java side reads them. A test hooks it in with the shadow pinyin.stub.ShadowTDInputMethod.
package pinyin.stub;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PinyinEngineStandIn {
    public static final int PAGE = 5;
    private static final Charset GBK = Charset.forName("GBK");

    private static String dictDir = "";
    private static final Map<String, List<String>> dict = new LinkedHashMap<>();
    private static final StringBuilder letters = new StringBuilder();
    private static final StringBuilder chosen = new StringBuilder();
    private static int page = 1;

    public static synchronized void setDictPath(byte[] path) {
        dictDir = path == null ? "" : new String(path, GBK).trim();
    }

    /** Reads dictDir/py_dict.dat; a missing or unreadable file leaves the dictionary empty. */
    public static synchronized void loadDict() {
        dict.clear();
        try {
            for (String line : Files.readAllLines(new File(dictDir, "py_dict.dat").toPath(), StandardCharsets.UTF_8)) {
                String[] parts = line.trim().split("\\s+");
                if (parts.length < 2 || parts[0].startsWith("#")) {
                    continue;
                }
                List<String> words = dict.computeIfAbsent(parts[0].toLowerCase(Locale.ROOT), k -> new ArrayList<>());
                for (int i = 1; i < parts.length; i++) {
                    words.add(parts[i]);
                }
            }
        } catch (IOException e) {
            dict.clear();
        }
    }

    public static synchronized void clear() {
        letters.setLength(0);
        chosen.setLength(0);
        page = 1;
    }

    /** A candidate word and the pinyin key it spells. */
    private static final class Candidate {
        final String word;
        final String key;

        Candidate(String word, String key) {
            this.word = word;
            this.key = key;
        }
    }

    private static List<Candidate> candidates() {
        List<Candidate> out = new ArrayList<>();
        String typed = letters.toString();
        if (typed.isEmpty()) {
            return out;
        }
        for (Map.Entry<String, List<String>> e : dict.entrySet()) {
            if (e.getKey().startsWith(typed)) {
                for (String w : e.getValue()) {
                    out.add(new Candidate(w, typed));
                }
            }
        }
        if (out.isEmpty()) {
            String longest = "";
            for (String key : dict.keySet()) {
                if (typed.startsWith(key) && key.length() > longest.length()) {
                    longest = key;
                }
            }
            if (!longest.isEmpty()) {
                for (String w : dict.get(longest)) {
                    out.add(new Candidate(w, longest));
                }
            }
        }
        return out;
    }

    /** Letters extend the pinyin, "=" and "-" turn the page, "1" to "5" choose a word of the page. */
    public static synchronized int input(byte[] input, byte[][] data, int[] pages) {
        String in = input == null ? "" : new String(input, GBK).trim().toLowerCase(Locale.ROOT);
        List<Candidate> all = candidates();
        if ("=".equals(in)) {
            page = Math.min(page + 1, Math.max(1, maxPage(all)));
        } else if ("-".equals(in)) {
            page = Math.max(1, page - 1);
        } else if (in.length() == 1 && in.charAt(0) >= '1' && in.charAt(0) <= '5') {
            int index = (page - 1) * PAGE + (in.charAt(0) - '1');
            if (index < all.size()) {
                Candidate c = all.get(index);
                chosen.append(c.word);
                letters.delete(0, Math.min(letters.length(), c.key.length()));
                page = 1;
            }
        } else {
            // A letter after a pick spells on: the words chosen are on the screen by then, so they leave the input.
            chosen.setLength(0);
            for (char ch : in.toCharArray()) {
                if (ch >= 'a' && ch <= 'z') {
                    letters.append(ch);
                }
            }
            page = 1;
        }
        return fill(data, pages);
    }

    /** Takes back the last letter, or the last word chosen when no letters are left. */
    public static synchronized int delete(byte[][] data, int[] pages) {
        if (letters.length() > 0) {
            letters.setLength(letters.length() - 1);
        } else if (chosen.length() > 0) {
            chosen.setLength(chosen.length() - 1);
        } else {
            return -1;
        }
        page = 1;
        return fill(data, pages);
    }

    private static int maxPage(List<Candidate> all) {
        return (all.size() + PAGE - 1) / PAGE;
    }

    private static int fill(byte[][] data, int[] pages) {
        List<Candidate> all = candidates();
        int from = (page - 1) * PAGE;
        int count = Math.max(0, Math.min(PAGE, all.size() - from));
        for (int i = 0; i < count && data != null && i < data.length; i++) {
            put(data[i], all.get(from + i).word);
        }
        if (pages != null && pages.length >= 2) {
            pages[0] = all.isEmpty() ? 0 : page;
            pages[1] = maxPage(all);
        }
        return count;
    }

    /** The composing text: the words chosen, then the letters still to spell. */
    public static synchronized int tempString(byte[] out) {
        String temp = chosen.toString() + letters;
        put(out, temp);
        return temp.length();
    }

    /** The words chosen; 1 when every letter typed has become a word. */
    public static synchronized int finalString(byte[] out) {
        put(out, chosen.toString());
        return letters.length() == 0 && chosen.length() > 0 ? 1 : 0;
    }

    private static void put(byte[] out, String text) {
        if (out == null) {
            return;
        }
        java.util.Arrays.fill(out, (byte) 0);
        byte[] bytes = text.getBytes(GBK);
        System.arraycopy(bytes, 0, out, 0, Math.min(bytes.length, out.length - 1));
    }
}
