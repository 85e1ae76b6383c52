/*
 * Parses lyric text into a LyricJsonInfo that holds one LyricDataItem per lyric line. parseLyric
 * rewrites the input with a series of regex replacements, splits it into lines and reads them in
 * groups of three, using the first line of each group as a time line and the second as its
 * word-timing line. For each kept pair it sets the start time through parseTimestamp, a countdown
 * flag, the text and its length, and per-word time and distance lists from findShorts with their
 * sums.
 */
package app.lyric;

import android.text.TextUtils;

import com.pelmezo.player.video.json.LyricDataItem;
import com.pelmezo.player.video.json.LyricJsonInfo;

import app.util2.Logger2;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LyricParser {

    public static String TAG = "";
    public static LyricParser instance;

    /**
     * Created on the first call and reused after that.
     */
    public static LyricParser getInstance() {
        if (instance == null) {
            instance = new LyricParser();
        }
        return instance;
    }


    /**
     * Each regex match has replaceStr removed and is parsed as a short; text that is not a number,
     * or a value outside -32768 to 32767, throws NumberFormatException.
     */
    public static List<Short> findShorts(String regex, String str, String replaceStr) {
        Matcher m = Pattern.compile(regex).matcher(str);
        List<Short> shorts = new ArrayList<>();
        while (m.find()) {
            String input2 = m.group().replace(replaceStr, "");
            input2 = input2.replace("", "");
            shorts.add(Short.parseShort(input2));
        }
        return shorts;
    }

    /**
     * Converts a minutes / seconds / milliseconds timestamp into milliseconds.
     */

    public final long parseTimestamp(String text) {

        // Takes two minute digits, two second digits and three millisecond digits: 01, 02 and 345
        // give 60000 + 2000 + 345 = 62345.
        String min = text.substring(text.indexOf("") + 1, text.indexOf("") + 3);
        String sec = text.substring(text.indexOf("") + 1, text.indexOf("") + 3);
        String mil = text.substring(text.indexOf("") + 1, text.indexOf("") + 4);
        long time = Long.parseLong(min) * 60 * 1000 + Long.parseLong(sec) * 1000
                + Long.parseLong(mil);
        return time;

    }


    /**
     * The cast holds because findShorts builds an ArrayList.
     */
    public final ArrayList<Short> parseWordDistances(String text) {
        List<Short> rst = findShorts("", text, "");
        Logger2.debug(TAG, rst.toString());
        return (ArrayList<Short>) rst;
    }

    public final ArrayList<Short> parseWordTimes(String text) {
        List<Short> rst = findShorts("", text, "");
        Logger2.debug(TAG, rst.toString());
        return (ArrayList<Short>) rst;
    }


    public LyricJsonInfo parseLyric(String orgstr) {
        String[] lines;

        String str = orgstr.replaceAll("", "");
        str = str.replaceAll("", "\n");
        str = str.replaceAll("", "");
        str = str.replaceAll("", " ");
        str = str.replaceAll("", "");
        String retStr = str.replaceAll("", "\r");
        retStr = retStr.replaceAll("", "");
        lines = retStr.split("\n");

        LyricJsonInfo md1 = new LyricJsonInfo();
        ArrayList<LyricDataItem> items = new ArrayList<>();


        List<String> times = new ArrayList<>();
        List<String> wordLines = new ArrayList<>();

        // Step 3 reads line j as the time line and j+1 as its word line, and skips j+2; an empty
        // time line drops its pair, and a non-empty last line with no line after it makes lines[j
        // + 1] throw.
        for (int j = 0; j < (lines.length); j = j + 3) {
            String line = lines[j];
            if (!TextUtils.isEmpty(line)){
                times.add(line);
                wordLines.add(lines[j + 1]);
            }

        }
        long preStartTime = 0;
        for (int i = 0; i < times.size(); i++) {
            String timeLine = times.get(i);
            String wordLine = wordLines.get(i);
            if (timeLine.contains("")) {

                LyricDataItem md = new LyricDataItem();
                md.startTime = parseTimestamp(timeLine);
                // The flag is 1 when this line starts more than 10 s after the previous one; the
                // first line is compared with 0, so a start at 12000 sets it, and a next start at
                // 15000 clears it.
                if (md.startTime - preStartTime > 10000){
                    //now - preline StartTime  大于 10s
                    md.countdownflag = 1;
                }else {
                    md.countdownflag = 0;
                }
                preStartTime = md.startTime;
                md.word = timeLine.substring(timeLine.indexOf("") + 1).trim();
                md.wordcount = md.word.length();
                // Both lists come from the same remainder of the word line but use different
                // patterns.
                String wordLineType2 = wordLine.substring(wordLine.indexOf("") + 1);
                md.wordtime = parseWordTimes(wordLineType2);
                md.worddistance = parseWordDistances(wordLineType2);
                for (int k = 0; k < md.wordtime.size(); k++) md.sumtime += md.wordtime.get(k);
                // The loop runs over wordtime's size, so worddistance needs at least as many
                // entries, or get throws.
                for (int k = 0; k < md.wordtime.size(); k++)
                    md.sumdistance += md.worddistance.get(k);


                items.add(md);
            }

            // These are reset on every pass, so after the loop they cover all items; with no time
            // lines, md1 keeps its defaults.
            md1.sumRow = items.size();
            md1.lyricDataItem = items;
        }

        return md1;
    }


}
