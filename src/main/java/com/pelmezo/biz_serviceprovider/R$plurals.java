/*
 * Holds a single plurals-named int constant, which javac inlines into every class that reads it.
 */
package com.pelmezo.biz_serviceprovider;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131623936;
}
