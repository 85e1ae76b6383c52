/*
 * Data holder for a song command made of three plain ints, a position, a target position and a
 * source, which default to zero and are not range-checked; toString renders all three for logging.
 */
package com.pelmezo.biz_nano.httpd.entity.phone.cmd;

import com.pelmezo.lib_common.INonObscured;

public class SongCommand implements INonObscured {

    public int position;

    public int targetPosition;

    public int source;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getTargetPosition() {
        return targetPosition;
    }

    public void setTargetPosition(int targetPosition) {
        this.targetPosition = targetPosition;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    @Override
    public String toString() {
        return "SongCommand{" +
                "position=" + position +
                ", targetPosition=" + targetPosition +
                ", source=" + source +
                '}';
    }
}
