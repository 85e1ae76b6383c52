/*
 * Holds one server entry read from JSON, with a group id, a validity flag, a server IP string and
 * a server id.
 */
package com.pelmezo.lib_common.address;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;

public class QueryServer implements INonObscured {

    @JSONField(name = "groupID")
    public int mQueryGroupID;

    @JSONField(name = "isValid")
    public boolean mQueryIsValid;

    @JSONField(name = "serverIP")
    public String mQueryServerIP;

    @JSONField(name = "serverID")
    public int mVideoServerID;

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
}
