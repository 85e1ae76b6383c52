/*
 * Distinct integer layout codes numbered 1 through 6; none is zero, so an unset int field matches
 * no code.
 */
package com.pelmezo.ktv.tvcomponent.component.sidebar.view;

public interface ItemType {
    int LAYOUT_NAME_CONTENT = 1;
    int LAYOUT_RIGHT_GIFT = 2;
    int LAYOUT_THUMBNAIL_PIC = 3;
    int LAYOUT_CHAT_CONTENT = 4;
    int LAYOUT_THUMBNAIL = 5;
    int LAYOUT_GIFT = 6;
}
