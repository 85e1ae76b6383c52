/*
 * Builds a description of the box's version and identity and posts it as a form to the transfer
 * server. reportVersionInfo hands the work to the IO executor, whose task builds the URL from the
 * transfer server IP, gets the map from buildVersionMap through collectVersionInfo, and logs the
 * post result. The map holds the lowercased Ethernet address under "mac" and an ordered list of
 * label/value pairs under "version".
 */
package app.version;

import android.content.pm.PackageInfo;

import com.pelmezo.lib_common.setting.NameValuePair;

import app.util2.Logger2;
import app.util2.PackageUtils;
import app.util2.StringUtils;
import app.score.config.AddressManager;
import app.core.runtime.RuntimeConfig;
import app.cmdline.CmdlineProxyClient;
import app.config.baiyun.ServerConfigCenter;
import device.display.EthAddressCache;
import task.executor.TaskHub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VersionReporter {


    public static Map collectVersionInfo(VersionReporter versionReporter) {
        return versionReporter.buildVersionMap();
    }

    public final Map<String, Object> buildVersionMap() {
        Map<String, Object> map = new HashMap<>();
        try {
            List versionList = new ArrayList();
            PackageInfo packageInfo = PackageUtils.getPackageInfo(RuntimeConfig.productModel);
            // Decides the box-type entry: host boxes get the main-box label, all others the
            // secondary-box label.
            boolean isHost = AddressManager.getInstance().getSettingsReader().isMainBox();
            long lastUpdateTime = packageInfo.lastUpdateTime;
            // In debug mode the full serial number is reported; otherwise only the part before its
            // last '-' is kept, so "A-B-7" becomes "A-B". With no '-', lastIndexOf gives -1,
            // substring throws, and the catch returns null.
            versionList.add(new NameValuePair("版本名称",
                    RuntimeConfig.debugMode?RuntimeConfig.serialNumber:RuntimeConfig.serialNumber.substring(0,RuntimeConfig.serialNumber.lastIndexOf("-"))));
            versionList.add(new NameValuePair("固件版本", CmdlineProxyClient.getProp("ro.build.version.incremental")));
            versionList.add(new NameValuePair("代码版本", RuntimeConfig.vendor));
            versionList.add(new NameValuePair("构建信息", RuntimeConfig.buildChannel + "/" + RuntimeConfig.region));
            versionList.add(new NameValuePair("更新时间", StringUtils.formatTimestamp(lastUpdateTime)));
            versionList.add(new NameValuePair("机顶盒类型",isHost?"主机顶盒":"从机顶盒"));
            map.put("mac", EthAddressCache.getEthAddress().toLowerCase());
            map.put("version",versionList);
        }catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return map;
    }

    /**
     * 上报版本信息
     */
    public void reportVersionInfo() {

        // The network post runs on the IO executor, so reportVersionInfo returns at once and the
        // result is seen only in the log.
        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                String serverHost = "http://"+AddressManager.getInstance().getTransferServerIp();
                String settingApi = serverHost + ":8008/stb/stbreportversioninfo";
                Map map = VersionReporter.collectVersionInfo(VersionReporter.this);

                Logger2.info("SettingInfoReport", "  url " + settingApi + " reportBoxInfo " + ServerConfigCenter.getInstance().postForm(settingApi, map));
            }
        });
    }
}
