/*
 * Holds a stage-challenge state as six ordered int fields followed by a 128-byte award name
 * buffer; getUnitSize reads the size registered for the RelatedDetailInfo struct type.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class RelatedDetailInfo extends StbBaseInfo {
    /***************闯关中奖信息**************/
    @StbStructField(order = 0)
    public int nCurRelate;
    @StbStructField(order = 1)
    public int nRelateName;
    @StbStructField(order = 2)
    public int nTotalRelate;
    @StbStructField(order = 3)
    public int nIsJoin;
    @StbStructField(order = 4)
    public int nIsAward;
    @StbStructField(order = 5)
    public int nRelatedStatus;
    @StbStructField(order = 6)
    public byte[] cAwardName;

    /**
     * Only cAwardName needs allocation; the six ints start at zero.
     */
    public RelatedDetailInfo() {
        cAwardName = new byte[128];
    }

    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.RelatedDetailInfo);
    }

    /**
     * Prints all seven struct fields in annotation order: the six ints directly and cAwardName
     * through the inherited byteToString helper.
     */
    @Override
    public String toString() {
        return "RelatedDetailInfo{" +
                ", nCurRelate=" + nCurRelate +
                ", nRelateName=" + nRelateName +
                ", nTotalRelate=" + nTotalRelate +
                ", nIsJoin=" + nIsJoin +
                ", nIsAward=" + nIsAward +
                ", nRelatedStatus=" + nRelatedStatus +
                ", cAwardName=" + byteToString(cAwardName) +
                '}';
    }
}
