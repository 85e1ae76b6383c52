/*
 * Two volume channels whose vol is mutable and shared by every holder of the constant; setVol
 * returns the constant for chaining.
 */
package com.pelmezo.lib_common.multicast.business.entity;

public enum PlayVolUIEnum {
    MICVOL, MUSICVOL;

    private PlayVolUIEnum() {
    }

    public int vol;

    public int getVol() {
        return vol;
    }

    public PlayVolUIEnum setVol(int vol) {
        this.vol = vol;
        return this;
    }
}
