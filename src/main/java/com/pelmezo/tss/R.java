package com.pelmezo.tss;

public final class R {
    /**
     * Integer resource ID used at runtime to look up the app name string.
     */
    public static final class string {
        public static final int app_name = 2131689507;
    }

}
