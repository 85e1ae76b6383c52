package com.pelmezo.ktv.thunderndk;

/* AUTO-GENERATED FILE.  DO NOT MODIFY. */

public final class R {
    public static final class string {
     public static final int app_name=2131689507;
    }

}
