/*
 * Request body checking for a song's video resource, serialized by fastjson with songId under the
 * key mediano and lightNumber under lightnum.
 */
package com.pelmezo.lib_common.cypresscloud.entity.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;

/**
 * 描述: 检测视频资源是否存在 Entity
 */
public class CheckMusicHasVideoEntity implements INonObscured {

    /**
     * 歌曲编号
     */
    @JSONField(name = "mediano")
    public String songId;

    /**
     * 灯光编码
     */
    @JSONField(name = "lightnum")
    public String lightNumber;

    /**
     * Both values come only from here or from the setters; nulls are kept as given.
     */
    public CheckMusicHasVideoEntity(String songId, String lightNumber) {
        this.songId = songId;
        this.lightNumber = lightNumber;
    }

    public String getLightNumber() {
        return lightNumber;
    }

    public String getSongId() {
        return songId;
    }

    public void setLightNumber(String lightNumber) {
        this.lightNumber = lightNumber;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    @Override
    public String toString() {
        // Values are printed without quotes, so a null prints as null and an empty string prints
        // as nothing at all.
        return "CheckMusicHasVideoEntity{" +
                "songId=" + songId +
                ", lightNumber=" + lightNumber +
                '}';
    }
}
