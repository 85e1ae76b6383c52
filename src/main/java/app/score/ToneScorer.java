/*
 * Shared pitch-matching logic for scorers. Each time window goes to scoreWindow, which finds the
 * tone that wholly contains the window and reports tone changes. It ends scoring when the
 * accompaniment note leaves the range above limit and below 127, and skips tones outside the
 * song's pitch range. Otherwise it compares the sung note with the expected pitch plus
 * pitchOffset, within tolerance. Subclasses act through onToneChange, onHit, onPitchResult,
 * onComplete and onScoreUpdate. currentIndex and tableIndex keep search positions between windows,
 * so windows are expected in increasing time.
 */
package app.score;

import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;

import app.overlay.draw.TvControlFacade;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 音准打分的总基类
 */
public abstract class ToneScorer extends ToneScoreBase implements ScoreCalculator {

    public static TvControlFacade config = TvControlFacade.getInstance();

    public double maxScore;
    public int tolerance = 3;//音准偏差
    /**
     * Marks where the next tone search starts; it wraps to 0 once past the end.
     */
    public int currentIndex;
    public float scale = 290;

    public LyricToneData lastTone;  //上一个音

    public double lineScore;
    public double accumulatedScore;
    public double totalScore;
    /**
     * 当前歌词的唱段数据
     */
    public List<List<LyricToneData>> lines;

    public List<LyricToneData> tones;
    public int maxPitch;//最大音调
    public int minPitch;
    public int noteCount; //有声字数
    public volatile int pitchOffset;//音调偏移量
    public int limit;
    public long endTime;



    public double hitCount;
    public boolean hit;//命中
    /**
     * Line search start shared by isLeadingNote, isTrailingNote and countVoicedInLine; each of
     * them moves it to the line it matched.
     */
    public int tableIndex;
    public boolean ended;
    public boolean offPitch;//跑调
    public boolean outOfRange;

    public ToneScorer(List<LyricToneData> tones, List<List<LyricToneData>> lines, int noteCount, int maxPitch,
                      int minPitch, int limit, long endTime) {
        new DecimalFormat("######0.00");
        this.tones = tones;
        this.lines = lines;
        this.maxPitch = maxPitch;
        this.minPitch = minPitch;
        this.noteCount = noteCount;
        this.endTime = endTime;
        this.limit = limit;
    }

    @Override
    public void begin(String songId, List<LyricToneData> tones) {
        startScoring();

    }

    @Override
    public void stopScore() {
        stopScoring();
    }

    /**
     * 实时音高处理
     */
    @Override
    public void onTimeWindow(long startTime, long endTime, int sungNote, int accompanimentNote) {
        // scoreWindow runs first, so onBeforeWindow and onScoreUpdate see the hit and miss flags
        // it just set.
        scoreWindow(startTime, endTime, sungNote, accompanimentNote);
        onBeforeWindow(sungNote, accompanimentNote);
        onScoreUpdate();

    }

    public void scoreWindow(long startTime, long endTime, int sungNote, int accompanimentNote) {

        if (currentIndex >= tones.size()) {
            currentIndex = 0;
        }

        for (int i = currentIndex; i < tones.size(); i++) {
            LyricToneData tone = tones.get(i);
            long toneStart = tone.getStartTime();
            long toneEnd = tone.getEndTime();

            // The window must lie inside the tone. Example: for a tone at 2000-2400, a window at
            // 2100-2140 matches, while one at 2380-2420 matches no tone and counts as neither hit
            // nor miss.
            if (startTime >= toneStart
                    && startTime < toneEnd
                    && endTime > toneStart && endTime <= toneEnd) {

                // onToneChange runs on every window inside a voiced tone, not only the first. At a
                // line-end marker it runs only if the previous tone was voiced.
                if (tone.isLineEnd()) {
                    if (lastTone != null && lastTone.getEnergy() != 127) {
                        onToneChange(tone);
                    }
                } else {
                    if (tone.getEnergy() != 127) {
                        onToneChange(tone);//音符切换
                    }
                }
                lastTone = tone;
                // A true result means onComplete has already run, and this window is not judged.
                if (finishIfDone(accompanimentNote)) {
                    currentIndex = i;
                    break;
                }
                int pitch = tone.getPitch();
                // The 127 check excludes rests and markers; the other checks exclude tones outside
                // the song's collected range.
                if (pitch > maxPitch || pitch < minPitch || pitch >= 127) {
                    currentIndex = i;
                    outOfRange = true;
                    break;
                }
                int adjustedPitch = pitch + pitchOffset;

                boolean leading = isLeadingNote(tone);//首音
                boolean trailing = isTrailingNote(tone);//尾音
                if (leading || trailing) {
                    // Leading and trailing notes are forced to match, so they always count as
                    // hits.
                    sungNote = adjustedPitch;
                }
                // Example: pitch 60 with offset 2 and tolerance 3 expects 62, so a sung 65 hits
                // and a sung 66 misses.
                if (Math.abs(sungNote - adjustedPitch) <= tolerance) {
                    onHit(adjustedPitch);//命中
                    onPitchResult(1);
                    hit = true;
                    hitCount++;
                } else {
                    offPitch = true;
                    onPitchResult(2); // 1=正确, 2=错误
                }
                currentIndex = i;
                break;
            }
        }
        // Runs even when no tone matched the window.
        onAfterWindow(sungNote, accompanimentNote);

    }

    public void onPitchResult(int i) {
    }

    public void onAfterWindow(int sungNote, int accompanimentNote) {

    }

    public void onHit(int adjustedPitch) {
    }

    public abstract void onScoreUpdate();

    public abstract void onToneChange(LyricToneData tone);

    public void onBeforeWindow(int sungNote, int accompanimentNote) {
    }

    public boolean isTrailingNote(LyricToneData tone) {
        // Tones are matched by exact start and end times. The result is true only when the tone is
        // the last entry of its line (i > size - 2 means i == size - 1) and is voiced.
        if (lines != null) {
            long currentStartTime = tone.getStartTime();
            long currentEndTime = tone.getEndTime();

            if (tableIndex >= lines.size()) {
                tableIndex = 0;
            }
            for (int l = tableIndex; l < lines.size(); l++) {
                List<LyricToneData> line = lines.get(l);
                if (line != null) {
                    int size = line.size();
                    for (int i = line.size() - 1; i >= 0; i--) {
                        LyricToneData data = line.get(i);
                        long startTime = data.getStartTime();
                        long endTime = data.getEndTime();
                        if (currentStartTime == startTime && currentEndTime == endTime) {
                            tableIndex = l;
                            if (i > size - 2 && data.getEnergy() < 127) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public boolean isLeadingNote(LyricToneData tone) {
        // For lists from LyricToneParser and splitLines, entry 0 of each line is a line-end marker
        // with energy 127, so only entries 1 and 2 can count as leading.
        if (lines != null) {
            long currentStartTime = tone.getStartTime();
            long currentEndTime = tone.getEndTime();

            if (tableIndex >= lines.size()) {
                tableIndex = 0;
            }
            for (int l = tableIndex; l < lines.size(); l++) {
                List<LyricToneData> line = lines.get(l);
                if (line != null) {
                    for (int i = 0; i < line.size(); i++) {
                        LyricToneData data = line.get(i);
                        long startTime = data.getStartTime();
                        long endTime = data.getEndTime();
                        if (currentStartTime == startTime && currentEndTime == endTime) {
                            tableIndex = l;
                            if (i < 3 && data.getEnergy() < 127) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 伴奏音高小于127且大于limit时继续打分，否则结束
     */
    public boolean finishIfDone(int accompanimentNote) {
        // Example: with limit 3, an accompaniment note of 60 continues scoring, while 127 or 2
        // ends it.
        if (accompanimentNote < 127 && accompanimentNote > limit) {
            return false;
        }
        onComplete();
        return true;
    }

    public abstract void onComplete();

    /**
     * 当前每一行唱了几个音,会去掉休止符
     */
    public int countVoicedInLine(LyricToneData tone) {
        // Finds the tone's line by exact times and counts that line's entries with energy below
        // 127. Returns 0 when no line holds the tone.
        int count = 0;
        if (lines != null) {
            long currentStartTime = tone.getStartTime();
            long currentEndTime = tone.getEndTime();

            if (tableIndex >= lines.size()) {
                tableIndex = 0;
            }

            for (int l = tableIndex; l < lines.size(); l++) {
                List<LyricToneData> line = lines.get(l);
                if (line != null) {
                    for (int i = 0; i < line.size(); i++) {
                        LyricToneData data = line.get(i);
                        long startTime = data.getStartTime();
                        long endTime = data.getEndTime();
                        if (currentStartTime == startTime && currentEndTime == endTime) {
                            tableIndex = l;
                            for (int j = 0; j < line.size(); j++) {
                                LyricToneData lyricToneData = line.get(j);
                                if (lyricToneData.getEnergy() < 127) {
                                    count++;

                                }
                            }
                            return count;
                        }
                    }

                }
            }
        }
        return 0;
    }


}
