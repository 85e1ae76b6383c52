/*
 * Holds one actor record: an id, a type id, a 28-byte name and a 108-byte photo text. Its size
 * comes from TDDatabaseEx under StructType.ActorInfo.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass()
public class ArtistInfo extends StbBaseInfo {
    @StbStructField(order = 0)
    public int dwActorID;

    @StbStructField(order = 1)
    public int dwActorTypeID;

    @StbStructField(order = 2)
    public byte[] czActorName = new byte[28];

    @StbStructField(order = 3)
    public byte[] czActorPhoto = new byte[108];

    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.ActorInfo);
    }


    @Override
    public String toString() {
        // Prints only the id, type and name and skips czActorPhoto. For example, id 7 and type 2
        // give text starting "Artist Info:id:7, type:2, name: ".
        StringBuilder text = new StringBuilder();
        text.append("Artist Info:");
        text.append("id:");
        text.append(dwActorID);
        text.append(", type:");
        text.append(dwActorTypeID);
        text.append(", name: ");
        text.append(StbBaseInfo.byteToString(czActorName));

        return text.toString();
    }
}
