package com.pelmezo.tvservice;

/**
 * Plural ID with type byte 0x0e. Resolve it with getQuantityString so the count selects the
 * grammatical form.
 */
public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0e0000;
}
