package com.pelmezo.lib_common.enums;

/*
伴奏 赋值
 1 原唱
 2 伴唱
 */
public enum AccompanimentEnum {

    /**
     * Use trackType, not ordinal, when sending the type: 1 is original, 2 is accompany.
     */
    ORIGINAL(1),   // 原唱
    ACCOMPANY(2);  // 伴唱

    public int trackType;

    AccompanimentEnum(int trackType) {
        this.trackType = trackType;
    }
}
