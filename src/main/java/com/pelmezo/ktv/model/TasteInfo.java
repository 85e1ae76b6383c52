/*
 * Holds one taste name in a single 64-byte buffer, the record's only field.
 */
package com.pelmezo.ktv.model;

import struct.StbStructClass;
import struct.StbStructField;

/**
 * 口味信息
 */
@StbStructClass
public class TasteInfo extends StbBaseInfo {
    @StbStructField(order = 0)
    public byte[] szTasteName = new byte[64];
}
