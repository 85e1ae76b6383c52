package com.pelmezo.biz_home.adapter.home;

/**
 * 使用 enun 表达 viewpager 中的 item
 */
public enum ViewPagerItemType {

    RECYCLERVIEW(0), //recyclerView
    THIRD_APP(1),
    XIAO_AI(2);

    /**
     * Stable numeric code for each page kind; the values match declaration order.
     */
    public final int itemType;

    ViewPagerItemType(int itemType) {
        this.itemType = itemType;
    }

}
