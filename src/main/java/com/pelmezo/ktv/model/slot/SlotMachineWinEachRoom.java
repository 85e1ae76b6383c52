/*
 * Struct-mapped record of one win, with the prize and the win time each held in a fixed 64-byte
 * array. toString decodes them with the inherited byteToString.
 */
package com.pelmezo.ktv.model.slot;

import com.pelmezo.ktv.model.StbBaseInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass
public class SlotMachineWinEachRoom extends StbBaseInfo {
    @StbStructField(order = 0)
    public byte[] WinPrize = new byte[64];//奖品

    @StbStructField(order = 1)
    public byte[] WinTime = new byte[64];//中奖的时间


    @Override
    public String toString() {
        return "SlotMachineWin{" +
                "WinPrize=" + byteToString(WinPrize) +
                ", WinTime=" + byteToString(WinTime) +
                '}';
    }
}
