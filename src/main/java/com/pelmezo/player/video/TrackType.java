package com.pelmezo.player.video;

/**
 * Track Type
 * <br>
 */
public enum TrackType {
    /**
     * 伴唱<br>
     */
    ACCOMPANY,
    /**
     * 原唱<br>
     */
    ORIGINAL
}
