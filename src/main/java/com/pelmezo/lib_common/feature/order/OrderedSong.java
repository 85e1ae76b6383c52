/*
 * Represents one song in the order list together with its playback settings, requester, category,
 * recording and display flags. The full constructor gives each instance an id from the shared
 * static counter sID, while the no-argument constructor leaves id at 0 until setId is called.
 * Several getters normalize values on read: getCategory and getRecordPath turn null into an empty
 * string, and getArtistName cuts the stored name at the first '='. It extends the data binding
 * BaseObservable, but only setTop notifies observers.
 */
package com.pelmezo.lib_common.feature.order;

import androidx.databinding.BaseObservable;

import com.pelmezo.lib_common.INonObscured;

import app.util2.StringUtils;

public class OrderedSong extends BaseObservable implements INonObscured {

    /**
     * Shared by all instances; each full-constructor call takes its current value and then
     * increments it, so the first such song gets 0 and the next gets 1.
     */
    public static int sID;
    /**
     * Per-instance sequence number, separate from mSongID, which two entries for the same song can
     * share.
     */
    public long id;
    public int mSongID;//id
    public String mSongTitle;//歌名
    public int mLightCode;
    public String mArtistID;//歌手ID
    public String mArtistName;//歌手名
    public String mSongPath;
    public int mSongVolume;
    public int mSongAcc;
    public int mSongOrg;//原唱
    public int mSongLang;//歌曲语言
    public String mSongLangName;//歌曲语言名字
    public int mVideoType;
    public String mUserID;//用户Id
    public boolean mIsVip;
    public boolean mIsVipDownLoad;
    public boolean isKSong;
    public String mCategory;
    /**
     * Left null by both constructors and has no setter, so it is only ever assigned directly.
     */
    public SongType mSongType;
    public boolean isTop;//是否是置顶
    public boolean isOpeningVideo;//用来标记是否是开机视频歌曲
    public boolean isPartyCarousel;

    public String mCommand;//指令信息
    public String mRecordPath;
    public boolean isRecordPlayback = false;
    public int mTableNumber = 0;
    public boolean isSupportScore;
    public String appId;

    // 0：否 1：是
    public int mediaIsChuanShao;
    public String mediaChuanShaoName;

    public OrderedSong() {
    }

    /**
     * Fields not passed here, such as isTop, isKSong, mCommand, mRecordPath, appId and the score
     * flag, keep their Java defaults until set.
     */
    public OrderedSong(int mSongID, String mSongTitle, String mArtistID, String mArtistName, String mSongPath,int mSongVolume,
                       int mSongAcc, int mSongOrg, int mSongLang, String mSongLangName, int mVideoType, boolean mIsVip, boolean mIsVipDownLoad,
                       String category,String mUserID,int mLightCode,int mediaIsChuanShao,String mediaChuanShaoName) {
        // Reads and then increments the static counter, so ids follow construction order; songs
        // made with the no-argument constructor do not advance it.
        this.id = sID++;
        this.mSongID = mSongID;
        this.mSongTitle = mSongTitle;
        this.mArtistID = mArtistID;
        this.mArtistName = mArtistName;
        this.mSongPath = mSongPath;
        this.mSongVolume = mSongVolume;
        this.mSongAcc = mSongAcc;
        this.mSongOrg = mSongOrg;
        this.mSongLang = mSongLang;
        this.mSongLangName = mSongLangName;
        this.mVideoType = mVideoType;
        this.mIsVip = mIsVip;
        this.mIsVipDownLoad = mIsVipDownLoad;
        this.mCategory = category;
        this.mUserID = mUserID;
        this.mLightCode = mLightCode;
        this.mediaIsChuanShao = mediaIsChuanShao;
        this.mediaChuanShaoName = mediaChuanShaoName;
    }

    public String getAppId() {
        return appId;
    }

    public String getArtistID() {
        return mArtistID;
    }

    public String getArtistName() {
        if (!StringUtils.isBlank(mArtistName)) {
            // Keeps only the text before the first '=' and writes it back, so the field itself
            // changes on the first read; for example "A=B" becomes "A", and "=B" splits into ""
            // and "B", giving "". Null or blank names are returned unchanged.
            mArtistName = mArtistName.contains("=") ? mArtistName.split("=")[0] : mArtistName;
        }
        return mArtistName;
    }

    public String getCategory() {
        // Returns "" instead of null, so Record.fromOrderedSong copies an empty category rather
        // than null.
        if (mCategory == null) {
            return "";
        }
        return mCategory;
    }

    public String getCommand() {
        return mCommand;
    }

    public long getId() {
        return id;
    }

    public String getMediaChuanShaoName() {
        return mediaChuanShaoName;
    }

    public int getMediaIsChuanShao() {
        return mediaIsChuanShao;
    }

    public String getRecordPath() {
        // Same null-to-empty rule as getCategory, which matches what setRecordPath stores.
        if (mRecordPath == null) {
            return "";
        }
        return mRecordPath;
    }

    public int getSongAcc() {
        return mSongAcc;
    }

    public int getSongID() {
        return mSongID;
    }

    public int getSongLang() {
        return mSongLang;
    }

    public String getSongLangName() {
        return mSongLangName;
    }

    public int getSongOrg() {
        return mSongOrg;
    }

    public String getSongPath() {
        return mSongPath;
    }

    public String getSongTitle() {
        return mSongTitle;
    }

    public int getSongVolume() {
        return mSongVolume;
    }

    public int getTableNumber() {
        return mTableNumber;
    }

    public String getUserID() {
        return mUserID;
    }

    public int getVideoType() {
        return mVideoType;
    }

    public int getmLightCode() {
        return mLightCode;
    }

    public boolean isChuanShao() {
        // Only the value 1 counts as true; 0, 2 or any other number reads as false.
        return mediaIsChuanShao == 1;
    }

    public boolean isIsVipDownLoad() {
        return mIsVipDownLoad;
    }

    public boolean isKSong() {
        return isKSong;
    }

    public boolean isOpeningVideo() {
        return isOpeningVideo;
    }

    public boolean isPartyCarousel() {
        return isPartyCarousel;
    }

    public boolean isRecordPlayback() {
        return isRecordPlayback;
    }

    public boolean isSupportScore() {
        return isSupportScore;
    }

    public boolean isTop() {
        return isTop;
    }

    public boolean isVip() {
        return mIsVip;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setArtistID(String artistID) {
        mArtistID = artistID;
    }

    public void setArtistName(String artistName) {
        mArtistName = artistName;
    }

    public void setCategory(String category) {
        mCategory = category;
    }

    public void setCommand(String command) {
        mCommand = command;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsVipDownLoad(boolean mIsVipDownLoad) {
        this.mIsVipDownLoad = mIsVipDownLoad;
    }

    public void setKSong(boolean KSong) {
        isKSong = KSong;
    }

    public void setMediaChuanShaoName(String mediaChuanShaoName) {
        this.mediaChuanShaoName = mediaChuanShaoName;
    }

    public void setMediaIsChuanShao(int mediaIsChuanShao) {
        this.mediaIsChuanShao = mediaIsChuanShao;
    }

    public void setOpeningVideo(boolean openingVideo) {
        isOpeningVideo = openingVideo;
    }

    public void setPartyCarousel(boolean partyCarousel) {
        isPartyCarousel = partyCarousel;
    }

    public void setRecordPath(String recordPath) {
        // Stores "" for null, so the field is null only if it was never set or was assigned
        // directly.
        mRecordPath = recordPath == null ? "" : recordPath;
    }

    public void setRecordPlayback(boolean recordPlayback) {
        isRecordPlayback = recordPlayback;
    }

    public void setSongAcc(int mSongAcc) {
        this.mSongAcc = mSongAcc;
    }

    public void setSongID(int mSongID) {
        this.mSongID = mSongID;
    }

    public void setSongLang(int mSongLang) {
        this.mSongLang = mSongLang;
    }

    public void setSongLangName(String mSongLangName) {
        this.mSongLangName = mSongLangName;
    }

    public void setSongOrg(int mSongOrg) {
        this.mSongOrg = mSongOrg;
    }

    public void setSongPath(String mSong_path) {
        this.mSongPath = mSong_path;
    }

    public void setSongTitle(String mSongTitle) {
        this.mSongTitle = mSongTitle;
    }

    public void setSongVolume(int songVolume) {this.mSongVolume = songVolume;}

    public void setSupportScore(boolean supportScore) {
        isSupportScore = supportScore;
    }

    public void setTableNumber(int tableNumber) {
        mTableNumber = tableNumber;
    }

    public void setTop(boolean top) {
        isTop = top;
        // notifyChange reports that every bindable property may have changed, so observing
        // bindings re-read all their values, not just isTop.
        notifyChange();
    }

    public void setUserID(String userID) {
        mUserID = userID;
    }

    public void setVideoType(int videoType) {
        mVideoType = videoType;
    }

    public void setVip(boolean vip) {
        mIsVip = vip;
    }

    public void setmLightCode(int mLightCode) {
        this.mLightCode = mLightCode;
    }

    /**
     * Fluent form of setSupportScore that returns this song, so it can be chained, as in new
     * OrderedSong(...).buildSupportScore(true).
     */
    public OrderedSong buildSupportScore(boolean supportScore) {
        setSupportScore(supportScore);
        return this;
    }

    @Override
    public String toString() {
        // Reads mArtistName directly, so it shows the stored name, which stays uncut until
        // getArtistName has run once. appId, mLightCode, isKSong, isSupportScore and the ChuanShao
        // fields are left out.
        return "OrderedSong{" +
                "id=" + id +
                ", mSongID=" + mSongID +
                ", mSongTitle='" + mSongTitle + '\'' +
                ", mArtistName='" + mArtistName + '\'' +
                ", mArtistID='" + mArtistID + '\'' +
                ", mSongPath='" + mSongPath + '\'' +
                ", mSongVolume=" + mSongVolume +
                ", mSongAcc=" + mSongAcc +
                ", mSongOrg=" + mSongOrg +
                ", mSongLang=" + mSongLang +
                ", mSongLangName='" + mSongLangName + '\'' +
                ", mVideoType=" + mVideoType +
                ", mSongType=" + mSongType +
                ", isRecordPlayback=" + isRecordPlayback +
                ", mRecordPath='" + mRecordPath + '\'' +
                ", mCategory='" + mCategory + '\'' +
                ", mTableNumber=" + mTableNumber +
                ", mCommand='" + mCommand + '\'' +
                ", mUserID='" + mUserID + '\'' +
                ", mIsVip=" + mIsVip +
                ", isTop=" + isTop +
                ", isVipDownLoad=" + mIsVipDownLoad +
                '}';
    }

}
