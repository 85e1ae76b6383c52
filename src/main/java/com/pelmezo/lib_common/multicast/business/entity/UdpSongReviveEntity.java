/*
 * Holds three ints, a position, a target position and a source, each public with a getter and
 * setter; toString prints all three.
 */
package com.pelmezo.lib_common.multicast.business.entity;

import com.pelmezo.lib_common.INonObscured;

public class UdpSongReviveEntity implements INonObscured {

    public int position;
    public int targetPosition;
    public int source;

    /**
     * Leaves all three values at 0 until they are set.
     */
    public UdpSongReviveEntity() {
    }

    public int getPosition() {
        return position;
    }

    public int getSource() {
        return source;
    }

    public int getTargetPosition() {
        return targetPosition;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setTargetPosition(int targetPosition) {
        this.targetPosition = targetPosition;
    }

    @Override
    public String toString() {
        return "UdpSongReviveEntity{" +
                "position=" + position +
                ", targetPosition=" + targetPosition +
                ", source=" + source +
                '}';
    }
}
