/*
 * Holds one song added to the list from a phone: song and singer identity, the ordering app and
 * user, and flags for VIP, scoring, pinning and backing track, plus the song path. Each field is
 * public with a plain getter and setter, and toString prints them all for logging.
 */
package com.pelmezo.biz_nano.httpd.entity;

import com.pelmezo.lib_common.INonObscured;

/**
 * 追加手机点歌的bean
 */
public class PhoneAppendBean implements INonObscured {

    /**
     * 歌曲id
     */
    public String songId;
    /**
     * 歌曲名称
     */
    public String songName;

    /**
     * 歌手
     */
    public String singerName;

    /**
     * Identifies the singer, while singerName holds the display name.
     */
    public String singerId;
    /**
     * 应用id
     */
    public String appId;

    /**
     * toString prints this value under the key unionId, so look for that key in log output.
     */
    public String userId;

    /**
     * vip
     */
    public boolean vip;

    /**
     * 是否评分
     */
    public boolean isScore;
    /**
     * 歌曲路径
     */
    public String songPath;
    /**
     * 是否置顶
     */
    public boolean isSongTop;

    /**
     * 是否点的伴唱
     */
    public boolean isKSong;
    public String getAppId() {
        return appId;
    }

    public String getSingerId() {
        return singerId;
    }

    public String getSingerName() {
        return singerName;
    }

    public String getSongId() {
        return songId;
    }

    public String getSongName() {
        return songName;
    }

    public String getSongPath() {
        return songPath;
    }

    public String getUserId() {
        return userId;
    }



    /**
     * The boolean getters are named isKSong, isScore, isSongTop and isVip; isVip reads the field
     * vip.
     */
    public boolean isKSong() {
        return isKSong;
    }

    public boolean isScore() {
        return isScore;
    }

    public boolean isSongTop() {
        return isSongTop;
    }

    public boolean isVip() {
        return vip;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setSingerId(String singerId) {
        this.singerId = singerId;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setSongPath(String songPath) {
        this.songPath = songPath;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setKSong(boolean KSong) {
        isKSong = KSong;
    }

    public void setScore(boolean score) {
        isScore = score;
    }

    public void setSongTop(boolean songTop) {
        isSongTop = songTop;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    /**
     * isSongTop and isKSong are printed inside quotes even though they are booleans.
     */
    @Override
    public String toString() {
        return "PhoneAppendBean{" +
                "songId='" + songId + '\'' +
                ", songName='" + songName + '\'' +
                ", singerName='" + singerName + '\'' +
                ", singerId='" + singerId + '\'' +
                ", appId='" + appId + '\'' +
                ", unionId='" + userId + '\'' +
                ", vip=" + vip +
                ", isScore=" + isScore +
                ", songPath='" + songPath + '\'' +
                ", isSongTop='" + isSongTop + '\'' +
                ", isKSong='" + isKSong + '\'' +
                '}';
    }
}
