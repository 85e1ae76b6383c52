/*
 * Pairs a list of lyric tone data with an integer score under a command name. Unknown JSON
 * properties are ignored, and the list stays null and the score 0 until assigned.
 */
package com.pelmezo.ktv.tvinterface.entity.command;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ScoreGameSource extends BaseCommandInfo {

    public List<LyricToneData> lyricToneDataList;

    public int score;

    public ScoreGameSource() {
    }

    public ScoreGameSource(@NonNull String command) {
        super(command);
    }
}
