/*
 * Plain data holder for one query-server entry, filled from JSON by fastjson and read or changed
 * through its getters and setters. Each public field is bound to a JSON key by its @JSONField
 * name.
 */
package com.pelmezo.ktv.model.json;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class QueryServer {
    /**
     * Bound to the JSON key "groupID". The sibling fields likewise map to "serverIP", "serverID"
     * and "isValid".
     */
    @JSONField(name = "groupID")
    public int mQueryGroupID;

    @JSONField(name = "serverIP")
    public String mQueryServerIP;

    @JSONField(name = "serverID")
    public int mVideoServerID;

    @JSONField(name = "isValid")
    public boolean mQueryIsValid;

    public QueryServer() {
    }

    public int getQueryGroupID() {
        return this.mQueryGroupID;
    }

    public String getQueryServerIP() {
        return this.mQueryServerIP;
    }

    public int getVideoServerID() {
        return this.mVideoServerID;
    }

    public boolean isQueryIsValid() {
        return this.mQueryIsValid;
    }

    public void setQueryGroupID(int mQueryGroupID) {
        this.mQueryGroupID = mQueryGroupID;
    }

    public void setQueryIsValid(boolean mQueryIsValid) {
        this.mQueryIsValid = mQueryIsValid;
    }

    public void setQueryServerIP(String mQueryServerIP) {
        this.mQueryServerIP = mQueryServerIP;
    }

    public void setVideoServerID(int mVideoServerID) {
        this.mVideoServerID = mVideoServerID;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer("QueryServer ");
        StringBuilder builder = (new StringBuilder()).append(" mQueryServerIP:");
        String text = this.mQueryServerIP;
        builder = builder.append(text);
        builder = builder.append(" mVideoServerID:");
        int number = this.mVideoServerID;
        builder = builder.append(number);
        builder = builder.append(" mQueryIsValid:");
        boolean valid = this.mQueryIsValid;
        builder = builder.append(valid);
        builder = builder.append(" mQueryGroupID:");
        number = this.mQueryGroupID;
        builder = builder.append(number);
        text = builder.toString();
        return buffer.append(text).toString();
    }
}
