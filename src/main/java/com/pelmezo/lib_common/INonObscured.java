package com.pelmezo.lib_common;

/**
 * 此接口不被混淆
 * 实现这个接口的类里面的成员变量不会被混淆
 */

public interface INonObscured {
}
