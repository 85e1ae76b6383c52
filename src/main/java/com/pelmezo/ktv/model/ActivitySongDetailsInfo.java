/*
 * Holds one activity song detail record of seven annotated fields, ints and fixed-size byte texts,
 * and renders them as readable text in toString.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass()
public class ActivitySongDetailsInfo extends StbBaseInfo {

    @StbStructField(order = 0)
    public int nUserID;

    @StbStructField(order = 1)
    public byte[] szUserNickName = new byte[20];

    @StbStructField(order = 2)
    public int nTopNum;

    /**
     * The score is kept as 32 bytes of text, not as a number, and toString prints it under the
     * label nScore.
     */
    @StbStructField(order = 3)
    public byte[] szScore = new byte[32];//点歌评分

    @StbStructField(order = 4)
    public int nPersonNum;//活动点唱人数

    @StbStructField(order = 5)
    public byte[] szParTime = new byte[32];//参与时间

    @StbStructField(order = 6)
    public byte[] szRoomName = new byte[32];//房间名称

    /**
     * The size is looked up for StructType.ActivitySongDetails rather than summed from the fields.
     */
    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.ActivitySongDetails);
    }

    @Override
    public String toString() {
        // Each byte array is decoded with byteToString, and the int fields are printed as numbers.
        return "ActivitySongDetailsInfo{" +
                ", nUserID=" + nUserID +
                ", szUserNickName=" + byteToString(szUserNickName) +
                ", nTopNum=" + nTopNum +
                ", nScore=" + byteToString(szScore) +
                ", nPersonNum=" + nPersonNum +
                ", szParTime=" + byteToString(szParTime) +
                ", szRoomName=" + byteToString(szRoomName) +
                '}';
    }
}
