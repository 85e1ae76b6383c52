/*
 * Lyric payload that holds a list of URLs rather than lyric text, with position offsets, a scale
 * ratio, the singer and the song name. Jackson ignores unknown properties when reading it.
 */
package com.pelmezo.ktv.tvinterface.entity.command;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LyricSource extends BaseCommandInfo {

    public int offsetX;
    public int offsetY;
    public float scaleRatio;
    public String singer;
    public String mediaName; //歌曲名称
    public ArrayList<String> urls;

    public LyricSource() {
    }

    public LyricSource(@NonNull String layer) {
        super(layer);
    }

}
