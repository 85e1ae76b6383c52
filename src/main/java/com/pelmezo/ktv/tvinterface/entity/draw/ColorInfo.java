/*
 * Solid-colour drawing entry: a bounded area filled with one colour value.
 */
package com.pelmezo.ktv.tvinterface.entity.draw;

public class ColorInfo extends BoundedInfo {
    public int color;

    public ColorInfo(int color) {
        this.color = color;
    }

    public ColorInfo() {
    }
}
