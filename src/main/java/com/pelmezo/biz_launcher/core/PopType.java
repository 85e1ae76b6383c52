/*
 * Popup type with two values, NONE and PAD.
 */
package com.pelmezo.biz_launcher.core;

public enum PopType {
    NONE,
    PAD
}
