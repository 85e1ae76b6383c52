/*
 * Reports a module data update as a state int plus a 128-byte path buffer. czVersionPathStr sits
 * outside the struct, and toString just defers to StbBaseInfo.
 */
package com.pelmezo.ktv.model;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class ModuleUpdateInfo extends StbBaseInfo{
    @StbStructField(order = 0)
    public int nModuleDataUpdateState;        //当前状态

    @StbStructField(order = 1)
    public byte[] czVersionPath = new byte[128]; //更新路径
    public String czVersionPathStr;          //更新路径字符串

    @Override
    public String toString() {
        return super.toString();
    }
}
