/*
 * Maps a record of a 20-byte report buffer followed by an in-use int. Its size is looked up by
 * struct type, and toString decodes the buffer.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class RoomReportInfo extends StbBaseInfo
{
    @StbStructField(order = 0)
    public byte[] RoomReport = new byte[20];
    @StbStructField(order = 1)
    public int ReportIsUse;
    /**
     * The size comes from TDDatabaseEx, not from adding up these fields.
     */
    public int getUnitSize()
    {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.RoomReportInfo);
    }

    @Override
    public String toString() {
        return "RoomReportInfo{" +
                "RoomReport=" + byteToString(RoomReport) +
                ", ReportIsUse=" + ReportIsUse +
                '}';
    }
}
