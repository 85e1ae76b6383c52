/*
 * Reads the device's Wi-Fi IP, stores it under the "local_ip" key in KvManager and logs it,
 * returning true without checking the value.
 */
package com.pelmezo.biz_launcher.pad.chain;

import com.pelmezo.biz_launcher.core.chain.TaskChain;

import kv.store.KvManager;
import app.util2.Logger2;
import app.util2.NetworkUtils;

/**
 * 获取IP
 */
public class PadIpTask extends TaskChain {
    public PadIpTask(TaskChain before) {
        super(before);
    }

    @Override
    public boolean handlerTask() {
        String localIp = NetworkUtils.getWifiIpAddress();
        KvManager.putString2("local_ip", localIp);
        Logger2.info(TAG, "  localIp " + localIp);
        return true;
    }
}
