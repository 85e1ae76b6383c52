/*
 * Pushes the server list for this device's local IP to the native network layer. The records are
 * fetched for that IP, shuffled, and split into three parallel arrays of IP, server id and group
 * id for TDSetServerList. The third-party ERP IP setting is saved to key-value storage along the
 * way. Each failure returns false, and most also set a message and a numeric code. Only after the
 * native call accepts the list does ServerListManager reload it.
 */
package com.pelmezo.biz_launcher.core.chain.chaintask;

import android.text.TextUtils;

import com.pelmezo.biz_launcher.R;
import com.pelmezo.biz_launcher.core.chain.TaskChain;
import com.pelmezo.ktv.thunderndk.manager.TDNetworkManager;

import app.call.server.ServerInfo;
import app.config.baiyun.ServerConfigCenter;
import app.score.config.AddressManager;
import app.score.config.ServerListManager;
import app.util2.AppInstance;
import app.util2.Logger2;
import kv.store.KvManager;

import java.util.Collections;
import java.util.List;

public class ServerListTask extends TaskChain {

    public ServerListTask(TaskChain successor) {
        super(successor);
    }

    @Override
    public boolean handlerTask() {
        // An empty local IP ends the task with false and no message, unlike the later failures.
        String serverIp = AddressManager.getInstance().getLocalIp();
        if (TextUtils.isEmpty(serverIp)) {
            return false;
        } else {
            List<ServerInfo> records = ServerConfigCenter.getInstance().fetchRecords(serverIp);
            // A null list and an empty list are handled alike and both report code 500005.
            if (records == null || records.size() == 0) {
                Logger2.error("thunderInit", "2005001 Failed to load server list");

                setCurrentMsg(AppInstance.getApplication().getResources().getString(R.string.init_tdconfig_get_server_list_fail),
                        String.valueOf(500005));

                return false;
            }

            // Shuffling reorders the list in place, so the order handed to the native call can
            // change from run to run.
            if (records.size() > 1) {
                Collections.shuffle(records);
            }

            // A third-party ERP IP that is already in the server list is not kept separately
            String ip = AddressManager.getInstance().getSettingsReader().getSetting("ThirdERPServerIP");
            if (!TextUtils.isEmpty(ip)) {
                for (ServerInfo serverInfo : records) {
                    if (ip.equals(serverInfo.getServerIp())) {
                        ip = "";
                        break;
                    }
                }
            }

            // The key gets either the raw setting or an empty value, which replaces it when the
            // setting matches any record's IP.
            KvManager.putString2("third_erp_ip", ip);


            // Index i of ip2, serverID and groupID always describes the same record, and all three
            // arrays have exactly count slots.
            int count = records.size();
            String[] ip2 = new String[count];
            int[] serverID = new int[count];
            int[] groupID = new int[count];


            Logger2.info("ServerListTask", "count = " + count);

            ServerInfo serverInfo;
            for (int i = 0; i < count; ++i) {
                serverInfo = records.get(i);
                // A null entry aborts with false before the native call and sets no message.
                if (serverInfo == null) {
                    return false;
                }

                serverID[i] = serverInfo.getServerId();
                groupID[i] = serverInfo.getGroupId();
                ip2[i] = serverInfo.getServerIp();
            }


            boolean result = TDNetworkManager.TDSetServerList(count, ip2, serverID, groupID);
            Logger2.error("thunderInit", "TDSetServerList ServerInfoList: " + result);

            // Code 500006 marks a rejection by the native layer.
            if (!result) {
                setCurrentMsg("服务器动态列表设置失败~！", String.valueOf(500006));
                return false;
            }
            setCurrentMsg("服务器动态列表设置成功~！");
            // The manager reloads only after the native side has accepted the list.
            ServerListManager.getInstance().loadServerList();

            return true;
        }
    }
}
