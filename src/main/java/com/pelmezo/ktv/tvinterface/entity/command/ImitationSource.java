/*
 * Command payload that pairs a layer with lyric tone data, a minimum energy value, and the
 * singer's id and nickname.
 */
package com.pelmezo.ktv.tvinterface.entity.command;

import androidx.annotation.NonNull;

import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;

import java.util.List;

public class ImitationSource extends BaseCommandInfo {
    public int minimumEnergy;
    public List<LyricToneData> lyricToneDataList;
    public String singerId; //歌手的ID
    public String singer; //歌手的 昵称

    public ImitationSource() {
    }

    public ImitationSource(@NonNull String layer) {
        super(layer);
    }
}
