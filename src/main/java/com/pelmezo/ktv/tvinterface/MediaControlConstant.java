/*
 * Groups three distinct int mode codes, 1 to 3, under TVMode.
 */
package com.pelmezo.ktv.tvinterface;

public interface MediaControlConstant {

    public interface  TVMode {
        int MODE_NORMAL = 1;
        int MODE_SIDEBAR = 2; // 边栏
        int MODE_DREAMLAND = 3; // dreamland
    }
}
