/*
 * Carries lyric tone data for scoring together with an isKSong flag. Unknown JSON properties are
 * ignored when reading, and the fields stay null and false until set.
 */
package com.pelmezo.ktv.tvinterface.entity.command;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ScoreCommand extends BaseCommandInfo {
    public List<LyricToneData> lyricToneDataList;
    public boolean isKSong;

    public ScoreCommand() {
    }

    public ScoreCommand(@NonNull String command) {
        super(command);
    }
}
