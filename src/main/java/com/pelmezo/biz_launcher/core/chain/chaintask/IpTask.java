/*
 * Chain node that reads the box's eth0 IPv4 address and the DHCP server IP from system properties
 * and stores both in KvManager. Both must be present to pass. On failure it sets an error message
 * and restarts eth0 before returning false.
 */
package com.pelmezo.biz_launcher.core.chain.chaintask;

import android.text.TextUtils;

import kv.store.KvManager;
import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.NetworkUtils;
import app.cmdline.CmdlineProxyClient;

import com.pelmezo.biz_launcher.R;
import com.pelmezo.biz_launcher.core.chain.TaskChain;
import com.pelmezo.biz_launcher.manager.ErrorInfoManager;

/**
 * 获取 IP 地址任务.
 */
public class IpTask extends TaskChain {

    /**
     * DHCP server IP.
     */
    public static final String SERVERIP_KEY_8000 = "persist.dhcp.serverip";
    /**
     * Read first. SERVERIP_KEY_8000 is the fallback when this property is empty.
     */
    public static final String SERVERIP_KEY_7000 = "dhcp.eth0.server";

    public IpTask(TaskChain next) {
        super(next);
    }

    /**
     * Runs synchronously as root and blocks the caller for about two seconds between down and up.
     */
    private void switchNetwork() {
        CmdlineProxyClient.submitAsRoot("ifconfig eth0 down");
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        CmdlineProxyClient.submitAsRoot("ifconfig eth0 up");
    }

    @Override
    public boolean handlerTask() {
        String localIp = NetworkUtils.getIpv4Address("eth0");
        // A missing local IP only sets a message here. The task still fails below, and that
        // message stays unless error 11000031 has an entry.
        if (TextUtils.isEmpty(localIp)) {
            Logger2.error("thunderInit", "get local box ip Failed");
            setCurrentMsg(AppInstance.getApplication().getString(R.string.get_box_ip_failed));
        } else {
            Logger2.error("thunderInit", "Local box IP get successful : " + localIp);
        }

        String key = CmdlineProxyClient.getProp(SERVERIP_KEY_7000);
        String serverIp = key;
        if (TextUtils.isEmpty(serverIp)) {
            serverIp = CmdlineProxyClient.getProp(SERVERIP_KEY_8000);
        }

        // Success requires both addresses. They are stored under "local_ip" and "main_server_ip"
        // for later nodes.
        if (!TextUtils.isEmpty(localIp) && !TextUtils.isEmpty(serverIp)) {
            Logger2.error("thunderInit", "dhcp Server IP get successful : " + serverIp);
            KvManager.putString2("local_ip", localIp);
            KvManager.putString2("main_server_ip", serverIp);
            setCurrentMsg(String.format(AppInstance.getApplication().getResources().getString(
                    R.string.init_tdconfig_server_ip_success), serverIp));
            return true;
        }
        Logger2.error("thunderInit", "get dhcp server IP address Failed to ");

        ErrorInfoManager.ErrorInfo info = ErrorInfoManager.getInstance()
                .getErrorInfo(11000031);
        // The error code 11000031 is attached only when its error entry exists.
        if (info != null) {
            setCurrentMsg(
                    AppInstance.getApplication().getString(R.string.get_server_dhcp_ip_failed)
                            + "  \r\n " + info.message,
                    String.valueOf(11000031));
        }

        // Restart eth0 before the next attempt
        switchNetwork();
        return false;
    }
}
