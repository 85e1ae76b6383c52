/*
 * Loads this device's configuration, the small red book, from the main server. handlerTask first
 * tries to pull the main box's network file by TFTP into a temp file, renaming it to network on
 * external storage. It then imports the per-device INI over HTTP. If that import fails, it parses
 * the local network file instead, applying STB as overrides and PROSET as defaults. The final
 * status message carries code 500002 on both success and failure.
 */
package com.pelmezo.biz_launcher.core.chain.chaintask;

import android.os.Environment;
import android.text.TextUtils;

import com.pelmezo.biz_launcher.R;
import com.pelmezo.biz_launcher.core.chain.TaskChain;
import com.pelmezo.ktv.thunderndk.thunderapi.TDMainConfig;

import app.cmdline.CmdlineProxyClient;
import app.config.baiyun.ServerConfigCenter;
import app.score.config.AddressManager;
import app.util2.AppInstance;
import app.util2.IniParser;
import app.util2.Logger2;
import app.util2.NetworkUtils;
import device.display.DeviceType;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Map;

/**
 * 小红本配置拉取
 */
public class ReadBookConfigTask extends TaskChain {
    public ReadBookConfigTask(TaskChain taskChain) {
        super(taskChain);
        // The start message is posted when the task is constructed, before handlerTask runs.
        postMessage("开始拉取小红本配置~");
    }

    private String getNetworkFilePath() {
        return Environment.getExternalStorageDirectory() + "/network";
    }

    //小红本本地兼容拉取执行
    private void handleLocalConfig(String mainBoxIp) {
        if (!TextUtils.isEmpty(mainBoxIp)) {
            // The pull goes into network_temp and only a non-empty result is renamed, so an
            // earlier network file stays intact when the transfer fails.
            String tempPath = getNetworkFilePath() + "_temp";
            File cfg = new File(getNetworkFilePath());
            File tempcfg = new File(tempPath);
            //若是3568机型，直接使用固定的busybox路径执行拉取
            if (DeviceType.isRk3568()) {
                // Gets the remote file network from the main box on port 69 into the temp path.
                // loadCmd is built only for the log line.
                String[] shellCmd = {"/system/bin/busybox", "tftp", "-l", tempPath, "-r", "network", "-g", mainBoxIp, "69"};
                String loadCmd = "";
                for (int i = 0; i < shellCmd.length; i++) {
                    loadCmd += shellCmd[i] + " ";
                }
                boolean isSubCmd = CmdlineProxyClient.submitAsRoot(shellCmd);
                Logger2.info(TAG, " isSubCmd  " + isSubCmd + " loadCmd " + loadCmd);
            } else {
                String[] shellCmd = {"find", "/system/bin", "-name", "busybox*"};
                try {
                    // The first busybox* match in /system/bin is used; with no match the default
                    // /system/bin/busybox path stays.
                    ArrayList<String> busyboxResult = TDMainConfig.getInstance().executeCommand(shellCmd);
                    Logger2.debug(TAG, "busyboxResult " + busyboxResult.toString());
                    String busyboxPath = "/system/bin/busybox";
                    if (busyboxResult.size() > 0) {
                        busyboxPath = busyboxResult.get(0);
                    }
                    Logger2.debug("thunderInit", "busyboxPath " + busyboxPath);
                    String[] cmdStr = {busyboxPath, "tftp", "-l", tempPath, "-r", "network", "-g", mainBoxIp, "69"};
                    Logger2.info("thunderInit", " shellCmd " + cmdStr);
                    boolean isSubCmd = CmdlineProxyClient.submitAsRoot(cmdStr);
                    Logger2.info(TAG, " isSubCmd  " + isSubCmd);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            //拉取结果检测
            try {
                // A missing or zero-length temp file is treated as a failed pull and nothing is
                // renamed.
                if (tempcfg.exists() && tempcfg.length() > 0) {
                    if (tempcfg.renameTo(cfg)) {
                        setCurrentMsg("2003002 The small red book local compatibility mode is configured successfully");
                        Logger2.error("thunderInit", "2003002 The small red book local compatibility mode is configured successfully");
                    } else {
                        Logger2.error("thunderInit", "小红本network文件命名失败");
                    }
                } else {
                    Logger2.error("thunderInit", "小红本network文件拉取失败");
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger2.error(TAG, "  Exception " + e.getMessage());
            }
        }
    }

    @Override
    public boolean handlerTask() {
        String localMac = NetworkUtils.getDeviceIp();
        // The lowercased value becomes the file name of the per-device INI.
        localMac = localMac.toLowerCase();
        boolean isSuc = false;
        if (TextUtils.isEmpty(localMac)) {
            Logger2.error("thunderInit", "MAC address acquisition failed");
            setCurrentMsg(AppInstance.getApplication().getString(R.string.init_load_local_mac_address_fail), String.valueOf(500001));
            return isSuc;
        }
        String mainBoxIp = AddressManager.getInstance().getMainServerIp();
        handleLocalConfig(mainBoxIp);
        String dhcpURl = "http://%s/dhcp/STBs/%s.ini";
        dhcpURl = String.format(dhcpURl, mainBoxIp, localMac);
        isSuc = ServerConfigCenter.getInstance().importSettings(dhcpURl);
        if (!isSuc) {
            // The fallback reads the network file whether it came from this run's TFTP step or
            // from an earlier one.
            File cfg = new File(getNetworkFilePath());
            if (cfg.exists()) {
                //读取本地network文件
                try (FileInputStream in = new FileInputStream(cfg)) {
                    IniParser parser = new IniParser();
                    parser.parse(in);
                    Map<String, IniParser.Section> sections = parser.getSections();
                    // A file with no sections returns false at once, without the final status
                    // message.
                    if (sections.size() == 0) {
                        return false;
                    }
                    if (sections.containsKey("STB")) {
                        IniParser.Section section = sections.get("STB");
                        Map<String, String> keyValues = section.getValues();
                        if (keyValues.size() > 0) {
                            // The import counts as successful even when neither STB nor PROSET is
                            // present.
                            AddressManager.getInstance().getSettingsReader().putAllOverrides(keyValues);
                        }
                    }
                    if (sections.containsKey("PROSET")) {
                        IniParser.Section section = sections.get("PROSET");
                        Map<String, String> keyValues = section.getValues();
                        if (keyValues.size() > 0) {
                            AddressManager.getInstance().getSettingsReader().putAllDefaults(keyValues);
                        }
                    }
                    isSuc = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (isSuc) {

            Logger2.error("thunderInit", "2003003 Small red book configuration pulled successfully");
        } else {
            Logger2.error("thunderInit", "Small red book configuration pull failed");
        }

        setCurrentMsg(isSuc ? AppInstance.getApplication().getString(R.string.init_load_read_book_finish)
                : AppInstance.getApplication().getString(R.string.init_load_read_book_fail),
                String.valueOf(500002));
        return isSuc;
    }
}
