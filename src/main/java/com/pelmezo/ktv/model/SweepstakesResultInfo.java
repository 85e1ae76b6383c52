/*
 * Maps a prize-draw result record: a flag int then a 64-byte reward text buffer, with its size
 * from a struct-type lookup and a decoded text form for logs.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class SweepstakesResultInfo extends StbBaseInfo
{
    @StbStructField(order = 0)
    public int nFlag;     // 中奖标识
    @StbStructField(order = 1)
    public byte[] szResultInfo = new byte[64];  //奖励内容

    public int getUnitSize()
    {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.SweepstakesResult);
    }

    @Override
    public String toString() {
        // Text decoding follows the global useUTF8 flag.
        return "SweepstakesResultInfo{" +
                ", nFlag=" + nFlag +
                ", szResultInfo=" + byteToString(szResultInfo) +
                '}';
    }
}
