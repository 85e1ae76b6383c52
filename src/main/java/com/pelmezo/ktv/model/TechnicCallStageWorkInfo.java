/*
 * Carries the reply to a technician call: status, serial number, remaining time and remaining
 * stage, each in a fixed byte buffer. isSuccess has no StbStructField annotation, so it is not
 * among the ordered record fields.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class TechnicCallStageWorkInfo extends StbBaseInfo {
    @StbStructField(order = 0)
    public byte[] szStatus = new byte[50];//状态
    @StbStructField(order = 1)
    public byte[] szSerialNo = new byte[20];//技师编号
    @StbStructField(order = 2)
    public byte[] szLeftFee = new byte[40];//余钟
    @StbStructField(order = 3)
    public byte[] szStageCash = new byte[40];//剩余阶梯

    /**
     * 呼叫是否成功
     */
    public boolean isSuccess;

    /**
     * The size comes from TDDatabaseEx under this struct type, not from the buffer lengths here.
     */
    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.TechnicCallStageWorkInfo);
    }

    @Override
    public String toString() {
        // Decodes each buffer with the inherited byteToString; isSuccess is not printed.
        return "TechnicCallStageWorkInfo{" +
                "szStatus=" + byteToString(szStatus) +
                ", szSerialNo=" + byteToString(szSerialNo) +
                ", szLeftFee=" + byteToString(szLeftFee) +
                ", szStageCash=" + byteToString(szStageCash) +
                '}';
    }
}
