package com.pelmezo.lib_common.enums;

/**
 * 播放状态
 */
public enum PlayUIEnum {

    /**
     * Values come in opposing pairs; each pair describes one separate aspect of the player state.
     */
    PAUSE,       //暂停
    PLAY,        //播放
    ACCOMPANY,   // 播放歌曲为伴奏
    ORIGINAL,    // 播放歌曲为原唱
    MUTE,        // 静音
    UN_MUTE;     //非静音
}
