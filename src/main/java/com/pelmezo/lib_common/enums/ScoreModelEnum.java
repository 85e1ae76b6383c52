/*
 * Scoring modes, each carrying an integer patchThreshold: 0, 3 or 12 for the three modes.
 */
package com.pelmezo.lib_common.enums;

/**
 * @describe: 计分模式
 */
public enum ScoreModelEnum {

    SONG_GOD_MODEL(0),        //歌神模式
    PROFESSION_MODEL(3),      //专业模式
    ENTERTAINMENT_MODEL(12);  //娱乐模式

    public final int patchThreshold;

    ScoreModelEnum(int patchThreshold) {
        this.patchThreshold = patchThreshold;
    }

}
