/*
 * Holds the system-setting switches for scoring, recording, broadcast and third-party apps as
 * booleans, plus an int MV playback mode.
 */
package com.pelmezo.biz_nano.httpd.entity.phone.box;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.lib_common.INonObscured;

public class SetEntity implements INonObscured{
    /**
     * Each explicit name keeps the "is" prefix in the JSON key; the isX()/setX() accessor pairs
     * would otherwise yield keys such as "scoreOpen".
     */
    @JSONField(name = "isScoreOpen")
    public boolean isScoreOpen;//是否开启评分
    @JSONField(name = "isRecordOpen")
    public boolean isRecordOpen;//是否开启录音
    @JSONField(name = "isBroadCast")
    public boolean isBroadCast;//是否开启广播
    @JSONField(name = "isThirdApp")
    public boolean isThirdApp;//是否打开第三方app
    public int     mvModel;//mv播放形态
    public boolean isBroadCast() {
        return isBroadCast;
    }

    public boolean isRecordOpen() {
        return isRecordOpen;
    }

    public boolean isScoreOpen() {
        return isScoreOpen;
    }

    public boolean isThirdApp() {
        return isThirdApp;
    }

    public int getMvModel() {
        return mvModel;
    }

    public void setBroadCast(boolean broadCast) {
        isBroadCast = broadCast;
    }

    public void setMvModel(int mvModel) {
        this.mvModel = mvModel;
    }

    public void setRecordOpen(boolean recordOpen) {
        isRecordOpen = recordOpen;
    }

    public void setScoreOpen(boolean scoreOpen) {
        isScoreOpen = scoreOpen;
    }

    public void setThirdApp(boolean thirdApp) {
        isThirdApp = thirdApp;
    }

    /**
     * Prints the four switches only; mvModel is not included in this text.
     */
    @Override
    public String toString() {
        return "SetEntity{" +
                "isScoreOpen=" + isScoreOpen +
                ", isRecordOpen=" + isRecordOpen +
                ", isBroadCast=" + isBroadCast +
                ", isThirdApp=" + isThirdApp +
                '}';
    }
}
