/*
 * Pairs a path with an isLooper flag in final fields set once in the constructor; toString prints
 * both.
 */
package com.pelmezo.biz_party;

import com.pelmezo.lib_common.INonObscured;

public class PartyMvEntity implements INonObscured{


    public final String path;
    public final boolean isLooper;

    public PartyMvEntity(String path, boolean isLooper) {
        this.path = path;
        this.isLooper = isLooper;
    }

    @Override
    public String toString() {
        return "PartyMvEntity{" +
                "path='" + path + '\'' +
                ", isLooper=" + isLooper +
                '}';
    }
}
