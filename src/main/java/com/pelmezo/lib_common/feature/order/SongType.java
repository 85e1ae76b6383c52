/*
 * Classifies an ordered song's kind; GENERAL is the only constant defined.
 */
package com.pelmezo.lib_common.feature.order;

public enum SongType {
    GENERAL      // 普通歌曲
}
