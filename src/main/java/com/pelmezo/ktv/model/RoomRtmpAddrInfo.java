/*
 * Maps a record holding a state code and then a 512-byte address buffer, with the record size
 * looked up by struct type.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class RoomRtmpAddrInfo extends StbBaseInfo
{
    /**
     0：直播地址
     1：直播间rtmp地址
     2：满屋推地址
     3：MV生成
     */
    @StbStructField(order = 0)
    public int nstate;
    @StbStructField(order = 1)
    public byte[] szAddr = new byte[512];
    

    public int getUnitSize()
    {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.RoomRtmpAddr);
    }

    @Override
    public String toString() {
        // The address is decoded through byteToString, so its charset follows the global useUTF8
        // flag in StbBaseInfo.
        return "RoomRtmpAddrInfo{" +
                ", nstate=" + nstate +
                ", szAddr=" + byteToString(szAddr) +
                '}';
    }
}
