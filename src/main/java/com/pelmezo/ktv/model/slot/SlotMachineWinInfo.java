/*
 * Struct-mapped reply that carries a 64-byte error text when nothing was won, printed through
 * byteToString.
 */
package com.pelmezo.ktv.model.slot;

import com.pelmezo.ktv.model.StbBaseInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class SlotMachineWinInfo extends StbBaseInfo {
    @StbStructField(order = 0)
    public byte[] szErrorInfo = new byte[64];//没有中奖返回错误信息


    @Override
    public String toString() {
        return "SlotMachineWinInfo{" +
                "szErrorInfo=" + byteToString(szErrorInfo) +
                '}';
    }
}
