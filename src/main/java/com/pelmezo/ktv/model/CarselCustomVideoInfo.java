package com.pelmezo.ktv.model;

import struct.StbStructClass;
import struct.StbStructField;

/**
 * Data fields total 4 + 32 + 64 = 100 bytes. The class does not extend StbBaseInfo, so it has none
 * of the decoding helpers.
 */
@StbStructClass
public class CarselCustomVideoInfo {

    @StbStructField(order = 0)
    public int nCustomVideoID; // Custom Video ID (id in server)

    @StbStructField(order = 1)
    public byte[] szCustomVideoName = new byte[32]; //Custom Video Name (title in server)

    @StbStructField(order = 2)
    public byte[] szCustomVideoPath = new byte[64]; //Custom Video Path (Address in server)

}
