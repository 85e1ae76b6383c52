/*
 * Two source kinds, each carrying a fixed integer code: STB is 1 and PAD is 2.
 */
package com.pelmezo.lib_common.multicast.business;

public enum UdpHeartSourceEnum {
    STB(1),
    PAD(2);

    public final int source;

    UdpHeartSourceEnum(int source) {
        this.source = source;
    }
}
