/*
 * Reports whether a song has a video. Fastjson fills exist and, when present, the Song under
 * "mediainfo", plus an int from "isad" and a string from "adcheckmd5". The Java names differ from
 * those keys, so the binding rests on the annotations alone.
 */
package com.pelmezo.lib_common.cypresscloud.entity.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

public class CheckMusicHasVideoResponse implements INonObscured {
    @JSONField(name = "mediainfo")
    public Song mediainfo;
    @JSONField(name = "exist")
    public boolean exist;
    @JSONField(name = "isad")
    public int galaxyAds;
    @JSONField(name = "adcheckmd5")
    public String galaxyMd5;

    public boolean getExist() {
        return exist;
    }

    /**
     * Repeating the key on each accessor keeps fastjson from deriving a separate galaxyAds or
     * galaxyMd5 key from the method name when it reads or writes through getters and setters.
     */
    @JSONField(name = "isad")
    public int getGalaxyAds() {
        return galaxyAds;
    }

    @JSONField(name = "adcheckmd5")
    public String getGalaxyMd5() {
        return galaxyMd5;
    }

    public Song getMediainfo() {
        return mediainfo;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    @JSONField(name = "isad")
    public void setGalaxyAds(int galaxyAds) {
        this.galaxyAds = galaxyAds;
    }

    @JSONField(name = "adcheckmd5")
    public void setGalaxyMd5(String galaxyMd5) {
        this.galaxyMd5 = galaxyMd5;
    }

    public void setMediainfo(Song mediainfo) {
        this.mediainfo = mediainfo;
    }

    @Override
    public String toString() {
        return "CheckMusicHasVideoResponse{" +
                "mediainfo=" + mediainfo +
                ", exist=" + exist +
                ", galaxyAds=" + galaxyAds +
                ", galaxyMd5='" + galaxyMd5 + '\'' +
                '}';
    }
}
