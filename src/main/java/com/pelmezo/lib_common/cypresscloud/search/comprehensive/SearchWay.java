/*
 * Two search modes, NORMAL and RELATION, with no data or behaviour attached.
 */
package com.pelmezo.lib_common.cypresscloud.search.comprehensive;

public enum SearchWay {
    NORMAL,
    RELATION
}
