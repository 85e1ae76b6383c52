/*
 * Lists home page card layouts, each carrying a fixed integer item type from 1 to 7.
 */
package com.pelmezo.biz_home.adapter;

public enum HomePageCardType {
    VERTICAL(1),
    VERTICAL_ROW(2),
    HORIZONTAL_TOP_THREE(3),
    HORIZONTAL_BOTTOM_THREE(4),
    HORIZONTAL(5),
    SINGLE_RECTANGLE(6),
    H_RECTANGLE_SQUARE(7);

    public final int itemType;

    HomePageCardType(int itemType) {
        this.itemType = itemType;
    }
}
