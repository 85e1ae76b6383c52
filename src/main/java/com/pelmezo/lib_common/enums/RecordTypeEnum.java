package com.pelmezo.lib_common.enums;

/**
 * @describe: 录音类型
 */
public enum  RecordTypeEnum {

    //小爱同学录音
    XIAO_AI("xiao_ai"),

    //MP3
    MP3("mp3"),

    //分数录制
    SCORE("score"),

    //直播推流
    LIVE_STREAM("live_stream"),

    //飞猪直播推流
    FLY_PIG("fly_pig");

    /**
     * Lowercase string form of each type; compare against this, not the enum name.
     */
    public final String type;

    RecordTypeEnum(String type) {
        this.type = type;
    }
}
