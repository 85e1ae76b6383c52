package com.pelmezo.lib_common.pelsanix.bean;

import com.pelmezo.lib_common.INonObscured;

/**
 * One entry of the device-feature list the report server gives; cmd is what is played for it.
 */
public class PelsaNixBean implements INonObscured {
    public String cmd;

    public String getCmd() {
        return cmd;
    }
}
