/*
 * Holds a 64-byte error description and an unannotated success flag that starts false.
 */
package com.pelmezo.ktv.model;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass()
public class ErrorCodesInfo extends StbBaseInfo {


    @StbStructField(order = 0)
    public byte[] szErrorDescribe = new byte[64];//错误码描述

    public boolean isSuccess = false;
}
