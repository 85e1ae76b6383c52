/*
 * Holds the ID of one plurals resource, which is read through Resources.getQuantityString.
 */
package com.pelmezo.biz_party;

public final class R$plurals {
    public static final int mtrl_badge_content_description=2131623936;
}
