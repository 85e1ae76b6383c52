/*
 * Checks that the configured main box IP and the local IP match up to their last dot, posting a
 * result message and returning false when they differ or either is empty.
 */
package com.pelmezo.biz_launcher.pad.chain;

import android.text.TextUtils;

import com.pelmezo.biz_launcher.core.chain.TaskChain;

import app.score.config.AddressManager;

/**
 * 主机顶盒网段检测 任务
 */
public class PadMainBoxCheckIpInitTask extends TaskChain {
    public PadMainBoxCheckIpInitTask(TaskChain before) {
        super(before);
    }

    private boolean checkBoxIp(String localIp, String boxIp) {
        if (!TextUtils.isEmpty(localIp) && !TextUtils.isEmpty(boxIp)) {
            try {
                int lastIndex = localIp.lastIndexOf(".");
                int boxIndex = boxIp.lastIndexOf(".");
                String localSubstring = localIp.substring(0, lastIndex);
                String boxSubstring = boxIp.substring(0, boxIndex);
                if (localSubstring.equals(boxSubstring)) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public boolean handlerTask() {
        String boxIp = AddressManager.getInstance().getSettingsReader().getMainBox();
        String localIp = AddressManager.getInstance().getLocalIp();
        boolean checkBoxIp = checkBoxIp(localIp, boxIp);
        if (checkBoxIp) {
            postMessage("检测主机顶盒IP配置正确~");
            return true;
        } else {
            postMessage("检测主机顶盒IP配置错误,请重启~");
            return false;
        }
    }
}
