/*
 * Fetches the server records for the local IP from ServerConfigCenter, shuffles them when there is
 * more than one, and converts each into a QueryServer stored as AddressManager's server list. An
 * empty local IP, no records or a null record all return false. Only the no-records case also
 * posts a dialog action showing the main server and main box IPs.
 */
package com.pelmezo.biz_launcher.pad.chain;

import android.text.TextUtils;

import com.pelmezo.biz_launcher.core.InitAction;
import com.pelmezo.biz_launcher.core.PopType;
import com.pelmezo.biz_launcher.core.chain.TaskChain;
import com.pelmezo.ktv.model.json.QueryServer;

import app.score.config.AddressManager;
import app.config.baiyun.ServerConfigCenter;
import app.call.server.ServerInfo;
import app.startup.InitActionInfo;
import app.util2.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PadServerListTask extends TaskChain {
    public PadServerListTask(TaskChain before) {
        super(before);
    }

    @Override
    public boolean handlerTask() {
        String localIp = AddressManager.getInstance().getLocalIp();
        if (TextUtils.isEmpty(localIp)) {
            return false;
        }
        List<ServerInfo> serverInfos = ServerConfigCenter.getInstance().fetchRecords(localIp);
        if (serverInfos == null || serverInfos.size() == 0) {
            // 无服务器信息
            Logger2.error("thunderInit", "2005001 Failed to load server list");
			String message = "主机顶盒未启动,等待主机顶盒启动中\r\n重新绑定房台需要重启应用,是否重新绑定？\n服务器IP:" + AddressManager.getInstance().getMainServerIp() + "\n主机顶盒IP:" + AddressManager.getInstance().getMainBoxIp();
			InitActionInfo initActionInfo = new InitActionInfo(InitAction.DIALOG, "扫码绑定房间", message, PopType.PAD, true);
			postAction(initActionInfo);
            return false;
        }
        if (serverInfos.size() > 1) {
            // Collections.shuffle reorders in place, so the list object returned by fetchRecords
            // is itself reordered, and the order of the stored QueryServers varies between runs.
            Collections.shuffle(serverInfos);
        }
        List<QueryServer> queryServers = new ArrayList<>();
        int i = 0;
        int count = serverInfos.size();
        String[] urls = new String[count];
        int[] serverId = new int[count];
        int[] groupId = new int[count];

        Logger2.info("ServerListTask", "count = " + count);
        while (i < count) {
            ServerInfo serverInfo = serverInfos.get(i);
            // A single null record aborts the whole task before setServerList, so AddressManager
            // keeps whatever list it had.
            if (serverInfo == null) {
                return false;
            }
            QueryServer queryServer = new QueryServer();
            serverId[i] = serverInfo.getServerId();
            groupId[i] = serverInfo.getGroupId();
            // The record's server ID goes to mVideoServerID and its group ID to mQueryGroupID, and
            // every entry is marked valid.
            queryServer.mQueryServerIP = serverInfo.getServerIp();
            queryServer.mQueryGroupID = serverInfo.getGroupId();
            queryServer.mVideoServerID = serverInfo.getServerId();
            queryServer.mQueryIsValid = true;
            queryServers.add(queryServer);
            i++;
        }
        AddressManager.getInstance().setServerList(queryServers);

        setCurrentMsg("服务器动态列表设置成功~！");
        return true;
    }
}
