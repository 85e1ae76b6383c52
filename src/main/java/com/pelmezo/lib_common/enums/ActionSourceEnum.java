/*
 * Two push sources, each carrying an integer code, 1 or 2, in sourceType.
 */
package com.pelmezo.lib_common.enums;

/**
 * @describe: 动作推送来源
 */
public enum ActionSourceEnum {
    //点播
    VOD(1),
    //手机
    PHONE(2);

    public int sourceType;

    ActionSourceEnum(int c) {
        sourceType = c;
    }

}
