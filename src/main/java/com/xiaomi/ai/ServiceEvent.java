/*
 * Carries one service event: a level string, a numeric code, a message, an optional JSON node and
 * a transaction status. It is built either from an explicit code, level and message, or from a
 * JSON node whose code and msg fields are read. Fields are public and most have getters and
 * setters, but transaction status has no setter, so it keeps its default unless the field is
 * written directly.
 */
package com.xiaomi.ai;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceEvent {
    public String mEventLevel;
    public int mEventCode;
    /**
     * Starts at 0, which equals SERVICE_EVENT_TRANSACTION_STATUS_UNKNOWN.
     */
    public int mEventTransactionStatus = 0;
    public String mEventMsg;
    public JSONObject mEventNode;

    public static final int SERVICE_EVENT_TRANSACTION_STATUS_UNKNOWN = 0;
    public static final int SERVICE_EVENT_TRANSACTION_STATUS_STILL = 1;           // service双端交互仍在继续
    public static final int SERVICE_EVENT_TRANSACTION_STATUS_ENDED = 2;

    public static final int SERVICE_EVENT_TRUNCATED = 201;

    public ServiceEvent(int code, String level, String msg) {
        mEventCode = code;
        mEventLevel = level;
        mEventMsg = msg;
    }

    public ServiceEvent(String level, JSONObject node) {
        mEventLevel = level;
        mEventNode = node;
        // If "code" is missing or not an int, getInt throws before msg is read, so the event keeps
        // code 0 and a null message; if only "msg" fails, the code is kept and the message stays
        // null. A null node throws a NullPointerException, which this catch does not handle.
        try {
            mEventCode = node.getInt("code");
            mEventMsg = node.getString("msg");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public int getEventCode() {
        return mEventCode;
    }

    public String getEventLevel() {
        return mEventLevel;
    }

    public String getEventMsg() {
        return mEventMsg;
    }

    public JSONObject getEventNode() {
        return mEventNode;
    }

    public int getTransactionStatus() {
        return mEventTransactionStatus;
    }

    public void setEventCode(int code) {
        this.mEventCode = code;
    }

    public void setEventLevel(String level) {
        this.mEventLevel = level;
    }

    public void setEventMsg(String msg) {
        this.mEventMsg = msg;
    }

    public void setEventNode(JSONObject node) {
        this.mEventNode = node;
    }
}
