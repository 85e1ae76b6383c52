/*
 * Holds a compact challenge status as ordered struct fields: two ints and a one-byte status. It
 * has no byte buffers and so no constructor.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class RelatedStatusInfo extends StbBaseInfo {
    /***************闯关中奖信息中的从数据结构体**************/
    @StbStructField(order = 0)
    public int nCurRelate;
    @StbStructField(order = 1)
    public int nRelateName;
    /**
     * nRelatedStatus is a single byte here, while RelatedDetailInfo keeps the same-named field as
     * an int.
     */
    @StbStructField(order = 2)
    public byte nRelatedStatus;

    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.RelatedStatusInfo);
    }

    @Override
    public String toString() {
        return "RelatedStatusInfo{" +
                ", nCurRelate=" + nCurRelate +
                ", nRelateName=" + nRelateName +
                ", nRelatedStatus=" + nRelatedStatus +
                '}';
    }
}
