/*
 * Copies six server settings from the ServerConfigCenter singleton into KvManager under fixed
 * keys, in the order written. Nothing here catches exceptions, so one failing getter leaves every
 * later key unwritten.
 */
package app.preload;

import app.config.baiyun.ServerConfigCenter;
import kv.store.KvManager;

/**
 * 服务器配置同步：从 ServerConfigCenter 读取并写入 KvManager。
 */
public class ServerConfigSync {

    public static void syncServerConfig() {
        KvManager.putInt2("SERVER_TYPE", ServerConfigCenter.getInstance().getArchType());
        KvManager.putInt2("ERP_TYPE", ServerConfigCenter.getInstance().getErpType());
        KvManager.putString2("ERP_IP", ServerConfigCenter.getInstance().getErpServer());
        KvManager.putString2("DATABASE_IP", ServerConfigCenter.getInstance().getDatabaseServer());
        KvManager.putString2("TRANSFER_SERVER_IP", ServerConfigCenter.getInstance().fetchStringValue());
        KvManager.putString2("CLOUD_DL_SERVER_IP", ServerConfigCenter.getInstance().getCloudDownloadIp());
    }
}
