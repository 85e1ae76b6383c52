/*
 * Turns pitch text into a list of LyricToneData entries with rest markers. The text is split on
 * CRLF and each line is stripped of angle brackets and split on commas. Of the comma fields, only
 * the first four are read: start, end, pitch and energy. Each line except the last becomes an
 * entry, and any gap before the next line becomes a 127/127 rest. A 5000 ms rest is then added
 * before the first entry and after the last.
 */
package app.score;

import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;

import app.util2.Logger;
import app.util2.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LyricToneParser {

    /**
     * Returns null when StringUtils.isNullString rejects the text; otherwise returns a list that
     * may be empty.
     */
    public static List<LyricToneData> parseTones(String toneText) {

        if (StringUtils.isNullString(toneText)) {
            Logger.error("ParseSongTone", "lyric " + toneText);
            return null;
        }

        List<LyricToneData> list = new ArrayList<>();

        // Lines must be separated by CRLF. LF-only text stays one line, the list ends up empty,
        // and an empty list is returned.
        String[] lyrics = toneText.split("\r\n");
        List<List<String>> lyricLists = new ArrayList<>();

        for (String match : lyrics) {
            match = match.replace("<", "");
            match = match.replace(">", "");
            String[] toneString = match.split(",");//2000,  400,  76,  100,  14, 188,   100

            List<String> lyricList = new ArrayList<>();
            for (String s : toneString) {
                lyricList.add(s);
            }
            lyricLists.add(lyricList);
        }

        for (int i = 0; i < lyricLists.size(); i++) {
            List<String> lyricList = lyricLists.get(i);
            // Each line needs at least four comma fields, or the get calls throw
            // IndexOutOfBoundsException.
            int startTime = StringUtils.parseInt(lyricList.get(0).replaceAll(" ", ""));
            int endTime = StringUtils.parseInt(lyricList.get(1).replaceAll(" ", ""));
            int pitchValue = StringUtils.parseInt(lyricList.get(2).replaceAll(" ", ""));
            int energy = StringUtils.parseInt(lyricList.get(3).replaceAll(" ", ""));

            // A 127/127 line marks the end of a lyric line; its entry is stretched to the next
            // line's start instead of using its own end field.
            boolean isLineEnd = pitchValue == 127 && energy == 127;
            int index = i + 1;
            // The final line has no successor, so it is never added itself; it only supplies the
            // next start time for the line before it.
            if (index < lyricLists.size()) {
                int nextStartTime = StringUtils.parseInt(lyricLists.get(index).get(0));
                int pitch = pitchValue;
                LyricToneData data = isLineEnd
                        ? new LyricToneData(startTime, nextStartTime, pitch, energy, true)
                        : new LyricToneData(startTime, endTime, pitch, energy,false);
                list.add(data);
                //加入终止符
                if (endTime != nextStartTime) {
                    list.add(new LyricToneData(endTime, nextStartTime, 127, 127,false));
                }
            }
        }

        if (list.isEmpty()) {
            return list;
        }

        { // 增加开始前终止符
            LyricToneData firstData = list.get(0);
            // The lead-in runs from -5000 to the first start and is flagged as a line end, so
            // splitLines can open its first line here.
            firstData = new LyricToneData(-5000L, firstData.getStartTime(), 127, 127,true);
            list.add(0, firstData);
        }

        { // 增加结束后终止符
            LyricToneData lastData = list.get(list.size() - 1);
            // The tail rest starts where the last entry ends and lasts 5000 ms.
            lastData = new LyricToneData(lastData.getEndTime(), lastData.getEndTime() + 5000L, 127, 127,true);
            list.add(lastData);
        }

        return list;

    }

}
