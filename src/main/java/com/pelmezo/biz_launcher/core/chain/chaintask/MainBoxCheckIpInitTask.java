/*
 * Checks that the configured main box IP is on the same network as this device by comparing both
 * addresses up to their last dot, and returns false from the task when they differ.
 */
package com.pelmezo.biz_launcher.core.chain.chaintask;

import android.text.TextUtils;

import com.pelmezo.biz_launcher.core.chain.TaskChain;

import app.score.config.AddressManager;
import app.util2.Logger2;

/**
 * 检测主顶盒IP是否配置正确
 */
public class MainBoxCheckIpInitTask extends TaskChain {


    private boolean checkBoxIp(String localIp, String boxIp) {
        if (TextUtils.isEmpty(localIp) || TextUtils.isEmpty(boxIp)) {
            return false;
        }
        try {
            int end1 = localIp.lastIndexOf(".");
            int end2 = boxIp.lastIndexOf(".");
            String ip1 = localIp.substring(0, end1);
            String ip2 = boxIp.substring(0, end2);
            if (ip1.equals(ip2)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public MainBoxCheckIpInitTask(TaskChain taskChain) {
        super(taskChain);
    }

    @Override
    public boolean handlerTask() {
        AddressManager.SettingsReader settingsReader = AddressManager.getInstance().getSettingsReader();
        // With no settings reader the check is skipped and the task still returns true.
        if (settingsReader == null) {
            Logger2.error(TAG, " readBookConfig is null ");
            return true;
        }
        String mainBoxIp = settingsReader.getMainBox();
        String localIp = AddressManager.getInstance().getLocalIp();
        if (checkBoxIp(localIp, mainBoxIp)) {
            postMessage("检测主机顶盒IP配置正确~");
        } else {
            postMessage("检测主机顶盒IP配置错误,请重启~");
            return false;
        }
        return true;
    }
}
