/*
 * Describes one media category as the MediaType native struct: an id, a 100-byte name buffer and
 * three int flags for movie, karaoke and ads. getszMediaType_Name decodes the name buffer,
 * getUnitSize returns the struct size from TDDatabaseEx, and toString prints all five fields.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class MediaTypesInfo extends StbBaseInfo {
    @StbStructField(order = 0)
    public int uiMediaType_ID;
    @StbStructField(order = 1)
    public byte[] szMediaType_Name = new byte[100];
    /**
     * The three flags are plain ints, and nothing in this class limits them to 0 or 1.
     */
    @StbStructField(order = 2)
    public int uiMediaType_IsMovie;
    @StbStructField(order = 3)
    public int uiMediaType_IsKaraok;
    @StbStructField(order = 4)
    public int uiMediaType_IsAds;

    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.MediaType);
    }

    public String getszMediaType_Name() {
        return byteToString(szMediaType_Name);
    }

    @Override
    public String toString() {
        return "MediaTypesInfo{" +
                ", uiMediaType_ID= " + uiMediaType_ID +
                ", szMediaType_Name= " + byteToString(szMediaType_Name) +
                ", uiMediaType_IsMovie=" + uiMediaType_IsMovie +
                ", uiMediaType_IsKaraok= " + uiMediaType_IsKaraok +
                ", uiMediaType_IsAds= " + uiMediaType_IsAds +
                '}';
    }
}
