package com.pelmezo.biz_nano.httpd.entity.phone.box;

import com.pelmezo.lib_common.INonObscured;

/**
 * One song of the ordered or sung list sent to the phone. state is "1" for the song now playing.
 */
public class ResponseSongEntity implements INonObscured {
    public String songId;//歌曲id
    public String songName;//歌曲名字
    public String singerId;//歌手id
    public String singerName;//演唱者
    public boolean vip;
    public String appId;
    public String userId;
    public String state;

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setSingerId(String singerId) {
        this.singerId = singerId;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setState(String state) {
        this.state = state;
    }
}
