/*
 * Command for a photo MV that carries a list of picture sources plus offsets, a scale ratio and
 * text fields. forEachSource passes each picture to a SourceInfo consumer. The no-arg constructor
 * names the command PHOTO_MV_START.
 */
package com.pelmezo.ktv.tvinterface.entity.command;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelmezo.ktv.tvinterface.entity.draw.Source;
import com.pelmezo.ktv.tvinterface.entity.draw.SourceInfo;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PhotoMVCommand extends BaseCommandInfo implements SourceInfo {
    public List<Source> pictures;
    //X轴偏移，默认0
    public int offsetX;
    //Y轴偏移，默认0
    public int offsetY;
    //舞台入场是麦上歌手所在的区域
    public String artist;
    //舞台入场是麦上歌手的昵称
    public String nickName;
    //待点歌的歌曲名称
    public String title;
    public float scaleRatio;

    public PhotoMVCommand() {
        super("PHOTO_MV_START");
    }

    public PhotoMVCommand(String command) {
        super(command);
    }

    @Override
    @JsonIgnore
    public void forEachSource(@NonNull Consumer consumer) {
        // A null list gives no callbacks, and null entries are skipped, so the consumer gets only
        // non-null sources in list order.
        if (pictures != null) {
            for (Source source : pictures) {
                if (source != null) {
                    consumer.onSource(source);
                }
            }
        }
    }
}
