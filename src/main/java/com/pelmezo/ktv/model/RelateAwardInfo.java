/*
 * Holds one prize entry of a stage-challenge win as an int flag plus three byte buffers in struct
 * order: prize number, prize name and a got id. getUnitSize reads the size registered for the
 * RelateAward struct type.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class RelateAwardInfo extends StbBaseInfo {
    /***************闯关中奖信息中的从数据结构体**************/
    @StbStructField(order = 0)
    public int nIsAward;
    @StbStructField(order = 1)
    public byte[] nPrizes; //奖品编号
    @StbStructField(order = 2)
    public byte[] cPrizesName;
    @StbStructField(order = 3)
    public byte[] cGotId;

    /**
     * The prize number and got id get 10 bytes each, and the prize name 32.
     */
    public RelateAwardInfo() {
        nPrizes = new byte[10];
        cPrizesName = new byte[32];
        cGotId = new byte[10];
    }

    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.RelateAward);
    }

    @Override
    public String toString() {
        return "RelateAwardInfo{" +
                ", nIsAward=" + nIsAward +
                ", nPrizes=" + byteToString(nPrizes) +
                ", cPrizesName=" + byteToString(cPrizesName) +
                ", cGotId=" + byteToString(cGotId) +
                '}';
    }
}
