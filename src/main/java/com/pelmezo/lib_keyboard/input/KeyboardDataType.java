package com.pelmezo.lib_keyboard.input;

/**
 * Keyboard variant. CustomKeyboardView resets it to standard when constructed.
 */
public enum KeyboardDataType {
    standard,//标准版
    mini,//迷你版
}
