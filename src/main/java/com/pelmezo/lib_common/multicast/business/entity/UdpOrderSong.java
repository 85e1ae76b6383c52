/*
 * Carries one requested song as plain data: artist, song, language, path and volume details, a
 * table number, the requesting user and a set of yes-or-no options. Every field is public and also
 * has a getter and setter, with no checks and no defaults beyond Java's zero, false and null.
 * toString prints nearly every field for logging.
 */
package com.pelmezo.lib_common.multicast.business.entity;

import com.pelmezo.lib_common.INonObscured;

/**
 * Fields can be read or written directly as well as through accessors; both paths touch the same
 * values, so a setter gives no extra control.
 */
public class UdpOrderSong implements INonObscured {
    //歌手id
    public String artistID;
    //歌手名称
    public String artistName;
    //歌曲种类
    public String category;
    //唯一标识
    public int id;
    //是否开启视频
    public boolean isOpeningVideo;
    //是否开启热舞
    public boolean isPartyCarousel;
    //是否开启演唱回放
    public boolean isRecordPlayback;
    //是否支持评分功能
    public boolean isSupportScore;
    //是否置顶
    public boolean isTop;
    //是否是下载歌曲
    public boolean isVipDownLoad;
    //灯光编号
    public int lightCode;
    //演唱回放存储地址
    public String recordPath;
    //是否是伴唱
    public int songAcc;
    //ID
    public int songID;
    //歌曲语言种类
    public int songLang;
    //歌曲语言名称
    public String songLangName;
    //是否是原唱
    public int songOrg;
    //歌曲本地路径
    public String songPath;
    //歌曲名称
    public String songTitle;
    //歌曲音量
    public int songVolume;
    //房间号
    public int tableNumber;
    //点歌用户编号
    public String userID;
    //显示视频效果
    public int videoType;
    //是否是VIP用户
    public boolean vip;
    //是否是传烧歌曲
    public int mediaIsChuanShao;
    //传烧名称
    public String mediaChuanShaoName;

    public String getArtistID() {
        return artistID;
    }

    public String getArtistName() {
        return artistName;
    }

    public String getCategory() {
        return category;
    }

    /**
     * id and songID are separate ints; setting one leaves the other unchanged.
     */
    public int getId() {
        return id;
    }

    /**
     * toString prints lightCode under the label mLightCode.
     */
    public int getLightCode() {
        return lightCode;
    }

    /**
     * The two transfer fields have accessors but are left out of toString, so logs never show
     * them.
     */
    public String getMediaChuanShaoName() {
        return mediaChuanShaoName;
    }

    public int getMediaIsChuanShao() {
        return mediaIsChuanShao;
    }

    public String getRecordPath() {
        return recordPath;
    }

    /**
     * songAcc, songOrg and mediaIsChuanShao are ints, not booleans, though their comments ask
     * yes-or-no questions; any int is stored as given.
     */
    public int getSongAcc() {
        return songAcc;
    }

    public int getSongID() {
        return songID;
    }

    /**
     * songLang holds the numeric code and songLangName the text; the two are set separately and
     * nothing keeps them in agreement.
     */
    public int getSongLang() {
        return songLang;
    }

    public String getSongLangName() {
        return songLangName;
    }

    public int getSongOrg() {
        return songOrg;
    }

    public String getSongPath() {
        return songPath;
    }

    public String getSongTitle() {
        return songTitle;
    }

    /**
     * songVolume is returned as stored; no setter here clamps it to a range.
     */
    public int getSongVolume() {
        return songVolume;
    }

    public int getTableNumber() {
        return tableNumber;
    }

    public String getUserID() {
        return userID;
    }

    public int getVideoType() {
        return videoType;
    }

    /**
     * For fields already starting with is, the getter adds a second is prefix, giving
     * isIsOpeningVideo, while the setter is setIsOpeningVideo; renaming either breaks the pairing
     * by name.
     */
    public boolean isIsOpeningVideo() {
        return isOpeningVideo;
    }

    public boolean isIsPartyCarousel() {
        return isPartyCarousel;
    }

    public boolean isIsRecordPlayback() {
        return isRecordPlayback;
    }

    public boolean isIsSupportScore() {
        return isSupportScore;
    }

    public boolean isIsTop() {
        return isTop;
    }

    public boolean isIsVipDownLoad() {
        return isVipDownLoad;
    }

    /**
     * The vip field has no is prefix, so its getter is the plain isVip.
     */
    public boolean isVip() {
        return vip;
    }

    /**
     * Setters assign as given; null strings are kept and later print as 'null'.
     */
    public void setArtistID(String artistID) {
        this.artistID = artistID;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Setter names keep the field's is prefix, so isTop is written through setIsTop.
     */
    public void setIsOpeningVideo(boolean isOpeningVideo) {
        this.isOpeningVideo = isOpeningVideo;
    }

    public void setIsPartyCarousel(boolean isPartyCarousel) {
        this.isPartyCarousel = isPartyCarousel;
    }

    public void setIsRecordPlayback(boolean isRecordPlayback) {
        this.isRecordPlayback = isRecordPlayback;
    }

    public void setIsSupportScore(boolean isSupportScore) {
        this.isSupportScore = isSupportScore;
    }

    public void setIsTop(boolean isTop) {
        this.isTop = isTop;
    }

    public void setIsVipDownLoad(boolean isVipDownLoad) {
        this.isVipDownLoad = isVipDownLoad;
    }

    public void setLightCode(int lightCode) {
        this.lightCode = lightCode;
    }

    public void setMediaChuanShaoName(String mediaChuanShaoName) {
        this.mediaChuanShaoName = mediaChuanShaoName;
    }

    public void setMediaIsChuanShao(int mediaIsChuanShao) {
        this.mediaIsChuanShao = mediaIsChuanShao;
    }

    public void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }

    public void setSongAcc(int songAcc) {
        this.songAcc = songAcc;
    }

    public void setSongID(int songID) {
        this.songID = songID;
    }

    public void setSongLang(int songLang) {
        this.songLang = songLang;
    }

    public void setSongLangName(String songLangName) {
        this.songLangName = songLangName;
    }

    public void setSongOrg(int songOrg) {
        this.songOrg = songOrg;
    }

    public void setSongPath(String songPath) {
        this.songPath = songPath;
    }

    public void setSongTitle(String songTitle) {
        this.songTitle = songTitle;
    }

    public void setSongVolume(int songVolume) {
        this.songVolume = songVolume;
    }

    /**
     * tableNumber has no range check and is 0 until set.
     */
    public void setTableNumber(int tableNumber) {
        this.tableNumber = tableNumber;
    }

    /**
     * userID is a string, unlike the numeric table number, so an unset user is null rather than 0.
     */
    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    @Override
    public String toString() {
        // String fields are wrapped in quotes and numbers and booleans are not; a null songTitle
        // prints as songTitle='null'.
        return "UdpOrderSong{" +
                "artistID='" + artistID + '\'' +
                ", artistName='" + artistName + '\'' +
                ", category='" + category + '\'' +
                ", id=" + id +
                ", isOpeningVideo=" + isOpeningVideo +
                ", isPartyCarousel=" + isPartyCarousel +
                ", isRecordPlayback=" + isRecordPlayback +
                ", isSupportScore=" + isSupportScore +
                ", isTop=" + isTop +
                ", isVipDownLoad=" + isVipDownLoad +
                ", mLightCode=" + lightCode +
                ", recordPath='" + recordPath + '\'' +
                ", songAcc=" + songAcc +
                ", songID=" + songID +
                ", songLang=" + songLang +
                ", songLangName='" + songLangName + '\'' +
                ", songOrg=" + songOrg +
                ", songPath='" + songPath + '\'' +
                ", songTitle='" + songTitle + '\'' +
                ", songVolume=" + songVolume +
                ", tableNumber=" + tableNumber +
                ", userID='" + userID + '\'' +
                ", videoType=" + videoType +
                ", vip=" + vip +
                '}';
    }
}
