/*
 * Ad tracking milestones, ordered from first view through quartiles to completion.
 */
package com.pelmezo.lib_common.ads;

/**
 * 广告跟踪事件
 */
public enum AdTracking$Event {
    VIEW,
    START,
    QUARTILE_1,
    MIDPOINT,
    QUARTILE_3,
    COMPLETE,
    SKIP,
    CLOSED,
    PROGRESS;
}
