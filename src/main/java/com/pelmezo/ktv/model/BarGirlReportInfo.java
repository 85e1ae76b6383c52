/*
 * Holds a 20-byte report text and an int use flag, and prints both. Its size is looked up under
 * StructType.BarGirlReportInfo.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass()
public class BarGirlReportInfo extends StbBaseInfo {

    @StbStructField(order = 0)
    public byte[] szBarGirlReport = new byte[20];

    @StbStructField(order = 1)
    public int ReportIsUse;

    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.BarGirlReportInfo);
    }

    @Override
    public String toString() {
        // The text starts directly with the first field, for example
        // BarGirlReportInfo{szBarGirlReport=..., ReportIsUse=1}.
        return "BarGirlReportInfo{" +
                "szBarGirlReport=" + byteToString(szBarGirlReport) +
                ", ReportIsUse=" + ReportIsUse +
                '}';
    }
}
