/*
 * Holds three string constants naming display outputs, one each for TV, VGA and a third output.
 */
package com.pelmezo.ktv.tvinterface.entity;

public interface IDisplayInfo {
    public static final String DISPLAY_FLAG_TV = "DISPLAY_TV";
    public static final String DISPLAY_FLAG_VGA = "DISPLAY_VGA";
    public static final String DISPLAY_FLAG_THIRD = "DISPLAY_THIRD";
}
