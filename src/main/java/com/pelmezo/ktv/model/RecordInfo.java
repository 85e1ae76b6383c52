/*
 * Holds a recording's media name, video url, formats, volume and track settings as eleven ordered
 * struct fields. Six plain fields outside that order hold media id, language, serial number, name,
 * group and a playing flag. getUnitSize reads the record size registered for the RecordInfo struct
 * type. toString prints the struct fields except pNULL.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class RecordInfo extends StbBaseInfo {
    @StbStructField( order = 0)
    public byte[] czMediaName;

    @StbStructField( order = 1)
    public byte[] czVideoUrl;

    @StbStructField( order = 2)
    public int nIsUpLoad;

    @StbStructField( order = 3)
    public byte[] czVideoFormat;

    @StbStructField( order = 4)
    public byte[] czAudioFormat;

    @StbStructField( order = 5)
    public int nVolume;

    @StbStructField( order = 6)
    public int nOriginal;

    @StbStructField( order = 7)
    public int nAccompanny;

    @StbStructField( order = 8)
    public int nAudioStatus;

    /**
     * btMediaType is one byte and pNULL three, so the two fields together span 4 bytes at the end
     * of the ordered list.
     */
    @StbStructField( order = 9)
    public byte btMediaType;

    @StbStructField( order = 10)
    public byte[] pNULL;

    public int dwMediaID;
    public int languageId;
    public String strMediaSerialNo;
    public String strMediaName;//自己加
    public int btMediaGroup;
    public boolean isPlaying;//自己加

    /**
     * Buffer lengths are 200 for the name, 96 for the url, 10 for each format and 3 for pNULL;
     * isPlaying is set to false explicitly.
     */
    public RecordInfo() {
        czMediaName = new byte[200];
        czVideoUrl = new byte[96];
        czVideoFormat = new byte[10];
        czAudioFormat = new byte[10];
        pNULL = new byte[3];
        isPlaying = false;
    }

    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.RecordInfo);
    }

    @Override
    public String toString() {
        String result = "RecordInfo: ";
        result += "czMediaName:" + byteToString(czMediaName);
        result += ", czVideoUrl:" + byteToString(czVideoUrl);
        result += ", nIsUpLoad:" + nIsUpLoad;
        result += ", czVideoFormat:" + byteToString(czVideoFormat);
        result += ", czAudioFormat:" + byteToString(czAudioFormat);
        result += ", nVolume:" + nVolume;
        result += ", nOriginal:" + nOriginal;
        result += ", nAccompanny:" + nAccompanny;
        result += ", nAudioStatus:" + nAudioStatus;
        result += ", btMediaType:" + btMediaType;
        return result;
    }
}
