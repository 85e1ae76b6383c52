/*
 * Holds session spending details as one 1152-byte buffer of 18 rows of 64 bytes. It also has an
 * 18-slot String array that nothing here fills.
 */
package com.pelmezo.ktv.model;

import struct.StbStructClass;
import struct.StbStructField;

/**
 * 场次消费查询结构体
 */
@StbStructClass
public class ConsumeInfo extends StbBaseInfo{

    public static final int rows = 18;
    public static final int length = 64;

    @StbStructField(order = 0)
    public byte[] szConsumeInfoDetails  = new byte[rows * length]; // 场次消费查询

    public String[] strArr = new String[rows];

}
