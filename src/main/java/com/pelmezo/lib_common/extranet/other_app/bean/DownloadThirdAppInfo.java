/*
 * Tracks one third-party app download: the OtherAppInfo it belongs to, the target path and file
 * name, a state code, progress counters, a flag for an apk already present locally, and a cache
 * path.
 */
package com.pelmezo.lib_common.extranet.other_app.bean;

import com.pelmezo.lib_common.INonObscured;

public class DownloadThirdAppInfo implements INonObscured {
    public OtherAppInfo mOtherAppInfo;
    public String savePath;
    public String saveName;
    /**
     * Starts at 1; no other state codes are defined here.
     */
    public int state = 1;
    public long maxProgress = 100;                                 // 当前进度的最大值
    public long curProgress;                                       // 当前进度
    public boolean localApkExist;
    public String cachePath;

    @Override
    public String toString() {
        return "DownloadThirdAppInfo{mOtherAppInfo=" + mOtherAppInfo
                + ", savePath='" + savePath + '\''
                + ", saveName='" + saveName + '\''
                + ", state=" + state
                + ", maxProgress=" + maxProgress
                + ", curProgress=" + curProgress
                + ", localApkExist=" + localApkExist
                + ", cachePath='" + cachePath + '\''
                +'}';
    }

}
