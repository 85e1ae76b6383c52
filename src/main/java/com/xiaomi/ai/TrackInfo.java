/*
 * Holds the record of one playback track as a mutable bean: content provider, resource and request
 * IDs, load, start and end times, position, how playback left the track, and an optional JSON
 * payload. Most setters return this so calls can be chained. All fields are public, so setters and
 * direct writes both work.
 */
package com.xiaomi.ai;

import org.json.JSONObject;

public class TrackInfo {
    /**
     * Negative action types mark failures, in getting or in playing the resource; zero and above
     * describe how playback moved away from the track.
     */
    public static final int TRACK_ACTION_TYPE_GET_RES_FAILED = -1;
    public static final int TRACK_ACTION_TYPE_PLAY_RES_FAILED = -2;
    public static final int TRACK_ACTION_TYPE_PAUSE = 0;    // 暂停
    public static final int TRACK_ACTION_TYPE_MANUAL_SWITCH = 1;    // 手动切歌
    public static final int TRACK_ACTION_TYPE_AUTO_SWITCH = 2;    // 自动切歌
    public static final int TRACK_ACTION_TYPE_LIST_SWITCH = 3;
    public String mVersion = "0.2";  // 版本号
    public String mCP; // 内容提供方
    public String mResourceID; // 歌曲ID
    public String mRequestID;
    /**
     * Here and on start time, position and action type, -1 means not set yet; end time instead
     * defaults to 0.
     */
    public long mLoadTime = -1;    // 开始加载时间
    public long mStartTime = -1;
    public long mEndTime;
    public long mPosition = -1;
    public int mActionType = -1; //该track是被怎么切走的
    public JSONObject mData = null;

    public TrackInfo() {
    }

    public int getActionType() {
        return mActionType;
    }

    public TrackInfo setActionType(int actionType) {
        this.mActionType = actionType;
        return this;
    }

    public String getCP() {
        return mCP;
    }

    public TrackInfo setCP(String CP) {
        this.mCP = CP;
        return this;
    }

    public JSONObject getData() {
        return mData;
    }

    /**
     * Unlike the other setters this returns void, so it cannot sit inside a chain of setter calls.
     */
    public void setData(JSONObject data) {
        this.mData = data;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public TrackInfo setEndTime(long endTime) {
        this.mEndTime = endTime;
        return this;
    }

    public long getLoadTime() {
        return mLoadTime;
    }

    public TrackInfo setLoadTime(long loadTime) {
        this.mLoadTime = loadTime;
        return this;
    }

    public long getPosition() {
        return mPosition;
    }

    public TrackInfo setPosition(long position) {
        this.mPosition = position;
        return this;
    }

    public String getRequestID() {
        return mRequestID;
    }

    public TrackInfo setRequestID(String requstID) {
        this.mRequestID = requstID;
        return this;
    }

    public String getResourceID() {
        return mResourceID;
    }

    public TrackInfo setResourceID(String resourceID) {
        this.mResourceID = resourceID;
        return this;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public TrackInfo setStartTime(long startTime) {
        this.mStartTime = startTime;
        return this;
    }

    public String getVersion() {
        return mVersion;
    }

    public TrackInfo setVersion(String version) {
        this.mVersion = version;
        return this;
    }
}
