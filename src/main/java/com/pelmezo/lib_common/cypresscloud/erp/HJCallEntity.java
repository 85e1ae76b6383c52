/*
 * Struct-mapped result record: only czResult, a fixed 64-byte buffer, is an ordered struct field,
 * while strResult and result are plain fields outside the struct layout.
 */
package com.pelmezo.lib_common.cypresscloud.erp;

import androidx.annotation.Keep;

import com.pelmezo.ktv.model.StbBaseInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
@Keep
public class HJCallEntity extends StbBaseInfo {

    // 结构体中的定长结果缓冲区
    @StbStructField(order = 0)
    public byte[] czResult = new byte[64];

    public String strResult;
    public int result;

}
