/*
 * Represents one entry of a user's song history as the MobileKtvUserSongInfo native struct. In
 * StbStructField order it holds user id and nickname, song id, name and serial, language code,
 * share flag, four counters, a 24-byte post time and an upload source. Compared with
 * MobileKtvRecommendSongInfo, it drops the grade and cover buffers and adds the post time and
 * source. getUnitSize returns the record size, and toString prints all thirteen fields, decoding
 * the four byte buffers.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

/**
 * 显示用户的点歌记录
 * */
@StbStructClass
public class MobileKtvUserSongInfo extends StbBaseInfo {
    @StbStructField(order = 0)
    public int UserID;
    @StbStructField(order = 1)
    public byte[]UserNickName=new byte[20];
    @StbStructField(order = 2)
    public int SongID;
    @StbStructField(order = 3)
    public byte[]SongName=new byte[64];
    @StbStructField(order = 4)
    public byte[] szSerialNO=new byte[12];
    @StbStructField(order = 5)
    public int nLanguageType;
    @StbStructField(order = 6)
    public int IsSongShare;
    @StbStructField(order = 7)
    public int SongListenedCount;
    @StbStructField(order = 8)
    public int SongFlowersCount;
    @StbStructField(order = 9)
    public int SongShitsCount;
    @StbStructField(order = 10)
    public int SongCommenttedCount;
    /**
     * The post time is kept as text in this 24-byte buffer rather than as a numeric timestamp, and
     * toString decodes it like the other strings.
     */
    @StbStructField(order = 11)
    public byte[]SongPostTime=new byte[24];
    @StbStructField(order = 12)
    public int SongUploadSource;

    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.MobileKtvUserSongInfo);
    }

    @Override
    public String toString() {
        return "MobileKtvUserSongInfo{" +
                "UserID=" + UserID +
                ", UserNickName=" + byteToString(UserNickName) +
                ", SongID=" + SongID +
                ", SongName=" + byteToString(SongName) +
                ", szSerialNO=" + byteToString(szSerialNO) +
                ", nLanguageType=" + nLanguageType +
                ", IsSongShare=" + IsSongShare +
                ", SongListenedCount=" + SongListenedCount +
                ", SongFlowersCount=" + SongFlowersCount +
                ", SongShitsCount=" + SongShitsCount +
                ", SongCommenttedCount=" + SongCommenttedCount +
                ", SongPostTime=" + byteToString(SongPostTime) +
                ", SongUploadSource=" + SongUploadSource +
                '}';
    }
}
