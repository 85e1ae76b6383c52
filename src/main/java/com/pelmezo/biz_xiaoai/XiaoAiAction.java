package com.pelmezo.biz_xiaoai;

/**
 * Fourteen action constants, including INC_ and RED_ pairs for VOL, MIC and TUNE.
 */
public enum  XiaoAiAction {
    CUT_SONG,
    PAUSE,
    PLAY,
    REPLAY,
    ORIGINAL,
    ACCOMPANIMENT,
    MUTE,
    UN_MUTE,
    INC_VOL,
    RED_VOL,
    INC_MIC,
    RED_MIC,
    INC_TUNE,
    RED_TUNE
}
