/*
 * Search scope that SearchRequestBody turns into its numeric searchtype code.
 */
package com.pelmezo.lib_common.cypresscloud.search.comprehensive;

public enum SearchBodyWay {
    TOTAL,
    SONG,
    SINGER,
    ALBUM;

}
