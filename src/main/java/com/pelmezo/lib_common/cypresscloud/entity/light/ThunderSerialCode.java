package com.pelmezo.lib_common.cypresscloud.entity.light;

import com.pelmezo.lib_common.INonObscured;

/**
 * One entry of a light (type 0) or tune (type 1) code table: the serial code, its position in the
 * list, its display name and whether it is the default entry (1).
 */
public class ThunderSerialCode implements INonObscured {
    public int code;

    public int index;

    public String portray;

    public int isdefault;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPortray(String portray) {
        this.portray = portray;
    }

    public void setIsdefault(int isdefault) {
        this.isdefault = isdefault;
    }
}
