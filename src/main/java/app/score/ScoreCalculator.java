/*
 * Contract for one scoring run: begin with the song id and tones, read the total as needed, then
 * stop.
 */
package app.score;

import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;

import java.util.List;

/**
 * 定义一个得分的标准生命周期
 */
public interface ScoreCalculator {
    void begin(String songId,List<LyricToneData> tones);
    double getTotalScore();
    void stopScore();
}
