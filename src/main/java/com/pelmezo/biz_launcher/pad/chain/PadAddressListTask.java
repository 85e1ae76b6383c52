/*
 * Refreshes server configuration and then reads the transfer, ERP, database and cloud-download
 * addresses and the server type from AddressManager. It hands the server type to TDNetworkManager
 * and the transfer address to SourcesPreloadHelper.fetchKtvInfo, then logs and posts each value.
 * It returns true without checking whether any address is empty.
 */
package com.pelmezo.biz_launcher.pad.chain;

import com.pelmezo.biz_launcher.core.chain.TaskChain;
import com.pelmezo.ktv.thunderndk.manager.TDNetworkManager;

import app.score.config.AddressManager;
import app.preload.ServerConfigSync;
import app.preload.SourcesPreloadHelper;
import app.util2.Logger2;

/**
 * 地址获取 任务
 */
public class PadAddressListTask extends TaskChain {
    public PadAddressListTask(TaskChain before) {
        super(before);
    }

    @Override
    public boolean handlerTask() {
        // The getters below run after this call, so any values it updates in AddressManager are
        // the ones they read.
        ServerConfigSync.syncServerConfig();

        String transferServerIp = AddressManager.getInstance().getTransferServerIp();
        String erpIp = AddressManager.getInstance().getErpIp();
        String dataBaseIp = AddressManager.getInstance().getDatabaseIp();
        String cloudDLServerIp = AddressManager.getInstance().getCloudDlServerIp();
        int serverType = AddressManager.getInstance().getServerType();

        SourcesPreloadHelper.fetchKtvInfo(transferServerIp);
        // TDSetServerType is called inside the log string concatenation, so setting the server
        // type is a side effect of this log line and would be lost if the line were removed.
        Logger2.error("thunderInit", "TDSetServerType isSetServerType: " + TDNetworkManager.TDSetServerType(serverType));

        Logger2.error("thunderInit", "erpIp : " + erpIp);
        Logger2.error("thunderInit", "databaseIp : " + dataBaseIp);
        Logger2.error("thunderInit", "transferServerIp : " + transferServerIp);
        Logger2.error("thunderInit", "cloudDLServerIp : " + cloudDLServerIp);
        Logger2.error("thunderInit", "ktv id : " + AddressManager.getInstance().getKtvId());

        Logger2.error("thunderInit", "2006001 Multi type address loaded successfully");
        Logger2.info(TAG, " serverType  " + serverType);


        postMessage("erpIp : " + erpIp);
        postMessage("databaseIp : " + dataBaseIp);
        postMessage("transferServerIp : " + transferServerIp);
        postMessage("cloudDLServerIp : " + cloudDLServerIp);
        postMessage("ktv id : " + AddressManager.getInstance().getKtvId());
        postMessage("Erp、数据库、云下载、中转地址拉取成功~！");
        return true;
    }
}
