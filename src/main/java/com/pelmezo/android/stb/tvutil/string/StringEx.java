package com.pelmezo.android.stb.tvutil.string;

/** A string with chained replacements: {@code new StringEx(s).replace(a, b).replace(c, d).string()}. */
public class StringEx {
    private String value;

    public StringEx(String value) {
        this.value = value;
    }

    public StringEx replace(CharSequence target, CharSequence replacement) {
        value = value.replace(target, replacement);
        return this;
    }

    public String string() {
        return value;
    }
}
