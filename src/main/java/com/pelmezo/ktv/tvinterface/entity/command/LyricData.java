/*
 * Lyric payload for a layer that holds the lyric text itself in lyricString, with position
 * offsets, a scale ratio, the singer and the song name. Unknown JSON properties are ignored.
 */
package com.pelmezo.ktv.tvinterface.entity.command;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LyricData extends BaseCommandInfo {
    public int offsetX;
    public int offsetY;
    public float scaleRatio;
    public String singer;
    public String mediaName; //歌曲名称

    public LyricData() {
    }

    public LyricData(@NonNull String layer) {
        super(layer);
    }

    public String lyricString;
}
