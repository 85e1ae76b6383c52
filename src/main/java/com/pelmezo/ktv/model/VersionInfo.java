/*
 * Holds a version string in a 64-byte buffer; getVersionInfo returns it as a String through the
 * inherited byteToString.
 */
package com.pelmezo.ktv.model;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class VersionInfo extends StbBaseInfo {

    @StbStructField(order = 0)
    public byte[] szVersionInfo = new byte[64];


    public String getVersionInfo() {
        return byteToString(this.szVersionInfo);
    }
}
