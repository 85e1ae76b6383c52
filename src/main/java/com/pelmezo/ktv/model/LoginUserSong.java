/*
 * Describes one song in a logged-in user's list with annotated struct fields, and splits the
 * single 32-byte singer buffer into two 16-byte halves on demand. The two half buffers carry no
 * StbStructField annotation, so only their getters fill them, copying from szSingerName. Unlike
 * the sibling models, this class has no getUnitSize.
 */
package com.pelmezo.ktv.model;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class LoginUserSong extends StbBaseInfo {
    @StbStructField(order = 0)
    public int dwMediaID;
    @StbStructField(order = 1)
    public byte[] szMediaSerialNo = new byte[10];
    @StbStructField(order = 2)
    public byte[] szNULL = new byte[2];
    @StbStructField(order = 3)
    public int btMediaType;
    @StbStructField(order = 4)
    public int btMediaGroup;
    @StbStructField(order = 5)
    public byte[] szMediaName = new byte[32];
    @StbStructField(order = 6)
    public int bwMediaLanguage;
    @StbStructField(order = 7)
    public byte[] szSingerName = new byte[32];
    @StbStructField(order = 8)
    public int dwActorID;

    public byte[] szSingerName1 = new byte[16];
    public byte[] szSingerName2 = new byte[16];

    public String getSerialNo(){
        return byteToString(szMediaSerialNo);
    }

    /**
     * Copies bytes 0–15 of szSingerName into szSingerName1 only while its first byte is still
     * zero, then returns that same array. Later calls return it unchanged even if szSingerName has
     * changed since.
     */
    public byte[] getSzSingerName1() {
        if (szSingerName1[0] == 0)
            System.arraycopy(szSingerName, 0, szSingerName1, 0, szSingerName1.length);
        return szSingerName1;
    }

    /**
     * Copies bytes 16–31 of szSingerName into szSingerName2 when its first byte is zero. The
     * source offset is szSingerName1.length, which is 16, and 16 plus 16 fits exactly in the
     * 32-byte source.
     */
    public byte[] getSzSingerName2() {
        if (szSingerName2[0] == 0)
            System.arraycopy(szSingerName, szSingerName1.length, szSingerName2, 0, szSingerName2.length);
        return szSingerName2;
    }

    /**
     * Prints the two split halves as they stand, so they read empty unless the getters have
     * already run.
     */
    @Override
    public String toString() {
        String s = "LoginUserSong ";
        s += "\ndwMediaID: " + dwMediaID + "\n";
        s += "szMediaSerialNo: " + byteToString(szMediaSerialNo) + "\n";
        s += "btMediaType: " + btMediaType + "\n";
        s += "btMediaGroup: " + btMediaGroup + "\n";
        s += "szMediaName: " + byteToString(szMediaName) + "\n";
        s += "bwMediaLanguage: " + bwMediaLanguage + "\n";
        s += "szSingerName: " + byteToString(szSingerName1) + "\n";
        s += "szSingerName2: " + byteToString(szSingerName2) + "\n";
        s += "dwActorID: " + dwActorID + "\n";
        return s;
    }
}
