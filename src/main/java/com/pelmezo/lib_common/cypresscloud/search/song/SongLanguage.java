/*
 * Maps the numeric language ids of song records to named constants, with NONE for zero and unknown
 * ids.
 */
package com.pelmezo.lib_common.cypresscloud.search.song;

public enum SongLanguage {
    NONE(0),
    CHINESE(2),
    GUANGDONG(3),
    FUJIAN(4),
    ENGLISH(5),
    JAPAN(6),
    KOREAN(7),
    OTHER(8);

    public int code;

    SongLanguage(int code) {
        this.code = code;
    }

    /**
     * Scans every constant in declaration order; a value such as 1 or 9 matches none and yields
     * NONE.
     */
    public static SongLanguage setValue(int value) {
        SongLanguage[] typeArr = SongLanguage.values();
        for (SongLanguage type : typeArr) {
            if (value == type.getValue()) {
                return type;
            }
        }
        return NONE;
    }

    public int getValue() {
        return code;
    }
}
