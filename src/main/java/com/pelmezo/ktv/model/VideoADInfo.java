/*
 * Holds one media ID. Unlike the other records in this package, it neither extends StbBaseInfo nor
 * has a getUnitSize.
 */
package com.pelmezo.ktv.model;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class VideoADInfo {
    @StbStructField(order = 0)
    public int dwMedia_ID;

    @Override
    public String toString() {
        return "VideoADInfo{" +
                "dwMedia_ID=" + dwMedia_ID +
                '}';
    }
}
