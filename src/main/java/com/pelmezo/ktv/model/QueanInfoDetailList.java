/*
 * Holds a colleague's detail record as ten ordered struct fields, every one a fixed-size byte text
 * buffer. The constructor sets each buffer's length, and getUnitSize reads the record size
 * registered for the QueanInfoDetailList struct type. toString lists all ten buffers through the
 * inherited byteToString helper.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

/**
 * 领班对应同事详细信息表
 *
 */
@StbStructClass
public class QueanInfoDetailList extends StbBaseInfo {
    @StbStructField(order = 0)
    public byte[] szSerialNO;
    @StbStructField(order = 1)
    public byte[] szPhoto;
    @StbStructField(order = 2)
    public byte[] szState;
    @StbStructField(order = 3)
    public byte[] szName;
    @StbStructField(order = 4)
    public byte[] szSex;
    @StbStructField(order = 5)
    public byte[] szBodyTall;
    @StbStructField(order = 6)
    public byte[] szWeight;
    @StbStructField(order = 7)
    public byte[] szThree;//Z星座、血型、省份B
    @StbStructField(order = 8)
    public byte[] szAge;
    @StbStructField(order = 9)
    public byte[] szResume;


    /**
     * Buffer lengths run from 2 bytes for szSex to 300 for szResume. Together the ten buffers take
     * 10+100+10+10+2+10+10+30+3+300 = 485 bytes.
     */
    public QueanInfoDetailList(){
        szSerialNO = new byte[10];
        szPhoto = new byte[100];
        szState = new byte[10];
        szName = new byte[10];
        szSex = new byte[2];
        szBodyTall = new byte[10];
        szWeight = new byte[10];
        szThree = new byte[30];
        szAge = new byte[3];
        szResume = new byte[300];
    }

    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.QueanInfoDetailList);
    }

    /**
     * Prints the fields in the same order, 0 to 9, as their struct annotations.
     */
    @Override
    public String toString() {
        return "QueanInfoDetailList{" +
                "szSerialNO=" + byteToString(szSerialNO) +
                ", szPhoto=" + byteToString(szPhoto) +
                ", szState=" + byteToString(szState) +
                ", szName=" + byteToString(szName) +
                ", szSex=" + byteToString(szSex) +
                ", szBodyTall=" + byteToString(szBodyTall) +
                ", szWeight=" + byteToString(szWeight) +
                ", szThree=" + byteToString(szThree) +
                ", szAge=" + byteToString(szAge) +
                ", szResume=" + byteToString(szResume) +
                '}';
    }
}
