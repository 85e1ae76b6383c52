/*
 * Chain node that passes the server IP list to the soft-dog manager. It always passes.
 */
package com.pelmezo.biz_launcher.core.chain.chaintask;

import app.score.config.AddressManager;

import com.pelmezo.biz_launcher.core.chain.TaskChain;
import com.pelmezo.ktv.thunderndk.softdog.TDSoftDogManager;

import java.util.List;

/**
 * 获取狗服务器列表.
 */
public class DogServerListTask extends TaskChain {

    public DogServerListTask(TaskChain next) {
        super(next);
    }

    @Override
    public boolean handlerTask() {
        postMessage("获取底层服务器列表");
        List<String> serverIpList = AddressManager.getInstance().getServerIpList();
        // A null list is reported as size 0, and setDogServerList is then not called.
        postMessage("底层服务器列表大小 " + (serverIpList != null ? serverIpList.size() : 0));
        if (serverIpList != null) {
            TDSoftDogManager.setDogServerList(serverIpList.toArray(new String[0]));
        }
        return true;
    }
}
