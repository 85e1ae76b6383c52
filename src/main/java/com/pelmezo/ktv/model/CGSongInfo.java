/*
 * Holds one song record and prints every field in toString. The record has a media id, serial
 * text, media type and group bytes, a name, a language, two singer names, an actor id and two
 * score texts.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass()
public class CGSongInfo extends StbBaseInfo {


    @StbStructField(order = 0)
    public int dwMediaID;

    @StbStructField(order = 1)
    public byte[] szMediaSerialNo = new byte[10];

    /**
     * toString passes this byte with szMediaName to byteToStringByMediaType, so the decoding of
     * the name follows this byte.
     */
    @StbStructField(order = 2)
    public byte btMediaType;

    @StbStructField(order = 3)
    public byte btMediaGroup;

    @StbStructField(order = 4)
    public byte[] szMediaName = new byte[32];

    @StbStructField(order = 5)
    public int bwMediaLanguage;

    @StbStructField(order = 6)
    public byte[] szSongerName1 = new byte[16];

    @StbStructField(order = 7)
    public byte[] szSongerName2 = new byte[16];

    @StbStructField(order = 8)
    public int dwActorID; // Id of the actor info

    @StbStructField(order = 9)
    public byte[] szRealScore = new byte[32]; // 歌曲实际评分

    @StbStructField(order = 10)
    public byte[] szBaseScore = new byte[32]; // 歌曲基准评分


    /**
     * The size comes from StructType.CGSongInfo.
     */
    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.CGSongInfo);
    }

    @Override
    public String toString() {
        // The singer names are decoded with the UTF-8 charset name passed explicitly. The serial
        // and score texts use the one-argument byteToString. Both scores print under the labels
        // nRealScore and nBaseScore.
        return "CGSongInfo{" +
                ", dwMediaID=" + dwMediaID +
                ", szMediaSerialNo=" + byteToString(szMediaSerialNo) +
                ", btMediaType=" + ((int) btMediaType) +
                ", btMediaGroup=" + ((int) btMediaGroup) +
                ", szMediaName=" + byteToStringByMediaType(szMediaName, btMediaType) +
                ", bwMediaLanguage=" + bwMediaLanguage +
                ", szSongerName1=" + byteToString(szSongerName1, "UTF-8") +
                ", szSongerName2=" + byteToString(szSongerName2, "UTF-8") +
                ", dwActorID=" + dwActorID +
                ", nRealScore=" + byteToString(szRealScore) +
                ", nBaseScore=" + byteToString(szBaseScore) +
                '}';
    }
}
