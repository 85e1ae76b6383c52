/*
 * Enumerates the two ad providers as constants to switch on.
 */
package com.pelmezo.lib_common.ads;

/**
 * 当前支持的广告商
 */
public enum AdProvider {
    THUNDER,
    XIAOMI;
}
