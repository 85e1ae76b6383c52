/*
 * Holds one song record and prints it: a media id, type and group bytes, a 30-byte name, an 8-byte
 * serial and two 16-byte singer names.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass()
public class DatabaseSongInfo extends StbBaseInfo {

    @StbStructField(order = 0)
    public int dwMediaID;

    /**
     * Unlike in CGSongInfo, toString does not use this byte to decode szMediaName.
     */
    @StbStructField(order = 1)
    public byte btMediaType;

    @StbStructField(order = 2)
    public byte btMediaGroup;

    @StbStructField(order = 3)
    public byte[] szMediaName = new byte[30];

    @StbStructField(order = 4)
    public byte[] szMediaSerialNo = new byte[8];

    @StbStructField(order = 5)
    public byte[] szSongerName1 = new byte[16];

    @StbStructField(order = 6)
    public byte[] szSongerName2 = new byte[16];

    /**
     * The size comes from StructType.DatabaseSongInfo.
     */
    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.DatabaseSongInfo);
    }

    @Override
    public String toString() {
        // Every text field goes through the one-argument byteToString. The type and group bytes
        // are widened to int, so 0xA0 prints as -96.
        return "DatabaseSongInfo{" +
                "dwMediaID=" + dwMediaID +
                ", btMediaType=" + ((int) btMediaType) +
                ", btMediaGroup=" + ((int) btMediaGroup) +
                ", szMediaName=" + byteToString(szMediaName) +
                ", szMediaSerialNo=" + byteToString(szMediaSerialNo) +
                ", szSongerName1=" + byteToString(szSongerName1) +
                ", szSongerName2=" + byteToString(szSongerName2) +
                '}';
    }
}
