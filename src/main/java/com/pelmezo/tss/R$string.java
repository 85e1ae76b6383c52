package com.pelmezo.tss;

/**
 * Integer resource ID used at runtime to look up the app name string.
 */
public final class R$string {
    public static final int app_name = 2131689507;
}
