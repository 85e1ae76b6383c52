/*
 * Holds one video server entry read from JSON, with the same four keyed fields as QueryServer plus
 * a score. The two classes share no base type, so a change to one is not carried over to the
 * other.
 */
package com.pelmezo.lib_common.address;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;

public class VideoServer implements INonObscured {

    @JSONField(name = "groupID")
    public int mQueryGroupID;
    @JSONField(name = "isValid")
    public boolean mQueryIsValid;
    @JSONField(name = "serverIP")
    public String mQueryServerIP;
    @JSONField(name = "serverID")
    public int mVideoServerID;
    /**
     * serverScore is the only key QueryServer lacks; when the JSON has no such key the field keeps
     * its default 0.
     */
    @JSONField(name = "serverScore")
    public int mServerScore;

    public int getmQueryGroupID() {
        return mQueryGroupID;
    }

    public void setmQueryGroupID(int mQueryGroupID) {
        this.mQueryGroupID = mQueryGroupID;
    }

    public boolean ismQueryIsValid() {
        return mQueryIsValid;
    }

    public void setmQueryIsValid(boolean mQueryIsValid) {
        this.mQueryIsValid = mQueryIsValid;
    }

    public String getmQueryServerIP() {
        return mQueryServerIP;
    }

    public void setmQueryServerIP(String mQueryServerIP) {
        this.mQueryServerIP = mQueryServerIP;
    }

    public int getmVideoServerID() {
        return mVideoServerID;
    }

    public void setmVideoServerID(int mVideoServerID) {
        this.mVideoServerID = mVideoServerID;
    }

    public int getmServerScore() {
        return mServerScore;
    }

    public void setmServerScore(int mServerScore) {
        this.mServerScore = mServerScore;
    }
}
