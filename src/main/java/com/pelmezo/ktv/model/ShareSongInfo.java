/*
 * Maps a song-sharing record of QR URL, room name, KTV name, score, calorie and time, plus two
 * Java-only fields for QR image bytes and song name.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class ShareSongInfo extends StbBaseInfo
{
    @StbStructField(order = 0)
    public byte[] szQrurl = new byte[256];
    @StbStructField(order = 1)
    public byte[] szRoomName = new byte[32];
    @StbStructField(order = 2)
    public byte[] szKtvname = new byte[64];
    @StbStructField(order = 3)
    public int nScore;
    @StbStructField(order = 4)
    public byte[] szCalorie = new byte[8];
    @StbStructField(order = 5)
    public byte[] szTime = new byte[32];
    /**
     * Not annotated as a struct field, so it sits outside the mapped layout.
     */
    public byte[] QRCodeBytes; //二维码字节

    public String songName;

    public int getUnitSize()
    {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.ShareSongInfo);
    }

    public ShareSongInfo() {
        // Starts as an empty string, so callers that read it before assignment get "" rather than
        // null.
        songName = "";
    }

    @Override
    public String toString() {
        // Covers only the mapped fields; QRCodeBytes and songName are left out.
        return "ShareSongInfo{" +
                ", szQrurl=" + byteToString(szQrurl) +
                ", szRoomName=" + byteToString(szRoomName) +
                ", szKtvname=" + byteToString(szKtvname) +
                ", nScore=" + nScore +
                ", szCalorie=" + byteToString(szCalorie) +
                ", szTime=" + byteToString(szTime) +
                '}';
    }
}
