/*
 * Pairs each jump kind with the int code stored in Card.Target.jumpType.
 */
package com.pelmezo.lib_common.main;

public enum JumpType {
    FRAGMENT(0), // 加载Fragment
    POP(1), // 模块内pop
    APK(2); // 跳转到外部APK

    public int jumpType;

    JumpType(int jumpType) {
        this.jumpType = jumpType;
    }
}
