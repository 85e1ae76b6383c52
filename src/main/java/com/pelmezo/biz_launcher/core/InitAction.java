/*
 * Kinds of UI action a chain node posts through InitActionInfo.
 */
package com.pelmezo.biz_launcher.core;

public enum InitAction {
    NONE,
    TOAST,
    DIALOG,
    REBOOT,
    UPDATE,
    HIDE_DIALOG
}
