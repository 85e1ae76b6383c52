/*
 * Mirrors one record of the GradeMediaName native struct as public fields, and their
 * StbStructField order values fix the sequence of the byte layout. getUnitSize asks TDDatabaseEx
 * for the record size of that struct type. toString renders the byte-array fields through
 * StbBaseInfo.byteToString, and getLanguage turns a language code into a Chinese label.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class GradeMediaNameInfo extends StbBaseInfo {

    @StbStructField(order = 0)
    public int dwMediaID;               //歌曲 ID

    @StbStructField(order = 1)
    public byte[] szMediaSerialNo = new byte[10];//编号

    @StbStructField(order = 2)
    public byte btMediaType;            //歌曲类型

    @StbStructField(order = 3)
    public byte btMediaGroup;           //歌曲流派

    @StbStructField(order = 4)
    public byte[] szMediaName = new byte[32];   //歌曲名称

    @StbStructField(order = 5)
    public int bwMediaLanguage;                 //语言种类

    @StbStructField(order = 6)
    public byte[] szSongerName1 = new byte[16]; //演唱者1

    @StbStructField(order = 7)
    public byte[] szSongerName2 = new byte[16]; //演唱者2

    @StbStructField(order = 8)
    public int dwActorID;            //演唱者索引ID

    @StbStructField(order = 9)
    public byte[] szGradeNum = new byte[32];   //歌曲等级编码


    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.GradeMediaName);
    }

    @Override
    public String toString() {
        return "GradeMediaNameInfo{" +
                ", dwMediaID=" + dwMediaID +
                ", szMediaSerialNo=" + StbBaseInfo.byteToString(szMediaSerialNo) +
                ", btMediaType=" + btMediaType +
                ", btMediaGroup=" + btMediaGroup +
                ", szMediaName =" + StbBaseInfo.byteToString(szMediaName) +
                ", bwMediaLanguage=" + bwMediaLanguage +
                ", szSongerName1 =" + StbBaseInfo.byteToString(szSongerName1) +
                ", szSongerName2 =" + StbBaseInfo.byteToString(szSongerName2) +
                ", dwActorID=" + dwActorID +
                ", szGradeNum =" + StbBaseInfo.byteToString(szGradeNum) +
                '}';
    }

    /**
     * Maps a language code to its Chinese name: 2 Mandarin, 3 Cantonese, 4 Minnan, 5 English, 6
     * Japanese, 7 Korean. Any other value, including 0 or 1, falls to the default "other" label.
     * The code comes from the argument, not from the bwMediaLanguage field, so callers pass it
     * explicitly, as in getLanguage(info.bwMediaLanguage).
     */
    public String getLanguage(int bwMediaLanguage1) {
        String language = "";
        switch (bwMediaLanguage1) {
            case 2:
                language = "国语";
                break;
            case 3:
                language = "粤语";
                break;
            case 4:
                language = "闽南语";
                break;
            case 5:
                language = "英语";
                break;
            case 6:
                language = "日语";
                break;
            case 7:
                language = "韩语";
                break;
            default:
                language = "其他";
        }
        return language;
    }
}
