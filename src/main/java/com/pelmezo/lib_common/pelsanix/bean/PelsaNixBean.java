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

    public String title;
    public String url;
    /** 1 marks the entry that is currently on. */
    public int active;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getActive() {
        return active;
    }
}
