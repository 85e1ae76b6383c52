/*
 * Describes one saved recording of a sung song: the local file, its duration, save time, storage
 * medium, upload flag, state and score. It also keeps a copy of the song's title, artist, path,
 * mix levels and category. fromOrderedSong builds one through the song's getters, so the artist
 * name arrives already cut at '=' and the category is never null. The state constants and upload
 * flag are plain values set by callers, and nothing in this class moves a record between states.
 */
package com.pelmezo.lib_common.feature.record;

import androidx.annotation.NonNull;

import com.pelmezo.lib_common.INonObscured;
import com.pelmezo.lib_common.feature.order.OrderedSong;

public class Record implements INonObscured {
    /**
     * Values for mState; a new record starts at 0, which matches none of these constants.
     */
    public static final int STATE_FAILED = 4;
    public static final int STATE_FINISH = 2;
    public static final int STATE_UPLOADING = 1;

    public enum StorageType implements INonObscured {
        HDD,      // 硬盘
        SDCARD;
    }
    public String mLocalFileName;//录音保存文件
    public int mDuration;//持续时间
    public long mSaveTime;//生成录音文件时间（即保存时间）
    public boolean mUploaded;
    public StorageType mStorageType; //文件存储方式

    public int mSongID;	//id
    public String mSongTitle;  //歌名
    public String mArtistName; //歌手名
    public int mSongVolume;	//音量
    public int mSongAcc;	//伴奏
    public int mSongOrg;	//原唱
    public String mSongPath;
    public String mSongLangName; //歌曲语言名字

    public boolean mIsReading;
    public float mScore;
    public String mCategory;

    public int mState;

    /**
     * Leaves mCategory null; getCategory still returns "" for such records.
     */
    public Record(int songID, String songTitle, String artistName, String songPath,
                  int songVolume, int songAcc, int songOrg, String songLangName) {
        mSongID = songID;
        mSongTitle = songTitle;
        mArtistName = artistName;
        mSongPath = songPath;
        mSongVolume = songVolume;
        mSongAcc = songAcc;
        mSongOrg = songOrg;
        mSongLangName = songLangName;
    }

    public Record(int songID, String songTitle, String artistName, String songPath,
                  int songVolume, int songAcc, int songOrg, String songLangName,String category) {
        mSongID = songID;
        mSongTitle = songTitle;
        mArtistName = artistName;
        mSongPath = songPath;
        mSongVolume = songVolume;
        mSongAcc = songAcc;
        mSongOrg = songOrg;
        mSongLangName = songLangName;
        mCategory = category;
    }

    /**
     * Copies the values at this moment, so later changes to the song do not reach the record. The
     * light code, video type and language id are not carried over.
     */
    public static Record fromOrderedSong(OrderedSong song) {
        return new Record(
                song.getSongID(),
                song.getSongTitle(),
                song.getArtistName(),
                song.getSongPath(),
                song.getSongVolume(),
                song.getSongAcc(),
                song.getSongOrg(),
                song.getSongLangName(),
                song.getCategory()
        );
    }

    public String getArtistName() {
        return mArtistName;
    }

    public String getCategory() {
        // Null occurs for records made with the constructor that takes no category, and callers
        // get "" instead.
        if(mCategory==null){
            return "";
        }else{
            return mCategory;
        }
    }

    public int getDuration() {
        return mDuration;
    }

    public String getLocalFileName() {
        return mLocalFileName;
    }

    public long getSaveTime() {
        return mSaveTime;
    }

    public float getScore() {
        return mScore;
    }

    public int getSongAcc() {
        return mSongAcc;
    }

    public int getSongID() {
        return mSongID;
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

    public int getState() {
        return mState;
    }

    @NonNull
    public StorageType getStorageType() {
        // Defaults a missing type to SDCARD and stores it, so after the first call the field stays
        // SDCARD until setStorageType changes it, which keeps the @NonNull promise.
        if(mStorageType == null) {
            mStorageType = StorageType.SDCARD;
        }
        return mStorageType;
    }

    public boolean isReading() {
        return mIsReading;
    }

    public boolean isUploaded() {
        return mUploaded;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public void setLocalFileName(String name) {
        mLocalFileName = name;
    }

    public void setReading(boolean isReading) {
        mIsReading = isReading;
    }

    public void setSaveTime(long saveTime) {
        mSaveTime = saveTime;
    }

    public void setScore(float score) {
        mScore = score;
    }

    public void setState(int state) {
        mState = state;
    }

    public void setStorageType(StorageType storageType) {
        mStorageType = storageType;
    }

    public void setUploaded(boolean uploaded) {
        mUploaded = uploaded;
    }

    @Override
    public String toString() {
        // Leaves out storage type, category and state, and prints mIsReading inside quotes as if
        // it were a string.
        return "Record{" +
                "mLocalFileName='" + mLocalFileName + '\'' +
                ", mDuration=" + mDuration +
                ", mSaveTime=" + mSaveTime +
                ", mUploaded=" + mUploaded +
                ", mSongID=" + mSongID +
                ", mSongTitle='" + mSongTitle + '\'' +
                ", mArtistName='" + mArtistName + '\'' +
                ", mSongVolume=" + mSongVolume +
                ", mSongAcc=" + mSongAcc +
                ", mSongOrg=" + mSongOrg +
                ", mSongPath='" + mSongPath + '\'' +
                ", mSongLangName='" + mSongLangName + '\'' +
                ", mIsReading='" + mIsReading + '\'' +
                ", mScore=" + mScore +
                '}';
    }
}
