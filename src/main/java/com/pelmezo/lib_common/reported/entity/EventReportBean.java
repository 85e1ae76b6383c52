/*
 * Plain carrier for one event record; every field is public and the setters only assign, so any
 * field a caller never sets stays null or 0.
 */
package com.pelmezo.lib_common.reported.entity;

import com.pelmezo.lib_common.INonObscured;

/**
 * One queued event as EventBatcher sends it: the function's string fields, the sequence pair and
 * the report time.
 */
public class EventReportBean implements INonObscured {
    /**
     * Generic string slots; what each holds depends on the function that fills it, and nothing
     * here names or checks them.
     */
    public String str1;
    public String str2;
    public String str3;
    public String str4;
    public String str5;
    public String str6;
    public String str7;
    public int int1;
    public int int2;
    /**
     * Kept as the text the caller gives; no date format is applied or checked here.
     */
    public String dt;

    public void setStr1(String str1) {
        this.str1 = str1;
    }

    public void setStr2(String str2) {
        this.str2 = str2;
    }

    public void setStr3(String str3) {
        this.str3 = str3;
    }

    public void setStr4(String str4) {
        this.str4 = str4;
    }

    public void setStr5(String str5) {
        this.str5 = str5;
    }

    public void setStr6(String str6) {
        this.str6 = str6;
    }

    public void setStr7(String str7) {
        this.str7 = str7;
    }

    public void setInt1(int int1) {
        this.int1 = int1;
    }

    public void setInt2(int int2) {
        this.int2 = int2;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }
}
