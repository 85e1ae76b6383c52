/*
 * Describes one recommended song as the MobileKtvRecommendSongInfo native struct. It holds the
 * user's id and 20-byte nickname; the song id, name, serial number, language code and grade name;
 * then share and counter ints and a 32-byte cover reference. It defines no toString, so printing
 * it uses the one inherited from StbBaseInfo. getUnitSize returns the struct size.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class MobileKtvRecommendSongInfo extends StbBaseInfo {
    @StbStructField(order = 0)
    public int UserID;
    @StbStructField(order = 1)
    public byte[]UserNickName=new byte[20];
    @StbStructField(order = 2)
    public int SongID;
    @StbStructField(order = 3)
    public byte[]SongName=new byte[64];
    @StbStructField(order = 4)
    public byte[]szSerialNO=new byte[12];
    @StbStructField(order = 5)
    public int nLanguageType;
    @StbStructField(order = 6)
    public byte[]szGradeName=new byte[16];
    @StbStructField(order = 7)
    public int IsSongShare;
    @StbStructField(order = 8)
    public int SongListenedCount;
    @StbStructField(order = 9)
    public int SongFlowersCount;
    @StbStructField(order = 10)
    public int SongShitsCount;
    @StbStructField(order = 11)
    public int SongCommenttedCount;
    @StbStructField(order = 12)
    public byte[]szSongCoverUrl=new byte[32];

    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.MobileKtvRecommendSongInfo);
    }
}
