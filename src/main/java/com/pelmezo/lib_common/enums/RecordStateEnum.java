/*
 * Recording switch states, each holding an integer code of 0, 1 or 2 in state.
 */
package com.pelmezo.lib_common.enums;

/**
 * @describe: 录音开关状态
 */
public enum  RecordStateEnum {
    DISABLE(0),
    ON(1),
    OFF(2);

    public final int state;

    RecordStateEnum(int state) {
        this.state = state;
    }
}
