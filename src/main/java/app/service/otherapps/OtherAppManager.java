/*
 * Builds a list of app entries: apps parsed from a JSON response cached in key-value storage under
 * "other_app_info" and filtered through ThirdAppManager, plus built-in broadcast and settings
 * entries. getOtherApps fits the result into maxAppCount slots. On A40 devices it uses a smaller
 * cap and pins a video-manager entry first. It records in lastAppCount how many entries were
 * available. getDefaultOtherApps returns every fetched app uncapped, marks those being installed
 * and appends the built-ins. The settings reader's feature switch decides whether fetched apps are
 * considered.
 */
package app.service.otherapps;

import com.pelmezo.biz_main.R;
import com.pelmezo.lib_common.extranet.other_app.bean.OtherAppInfo;
import com.pelmezo.network.response.BaseResponse;

import com.alibaba.fastjson.TypeReference;
import h.j.json.ConverterProvider;
import h.j.json.api.JsonParser;
import app.broadcast.BroadcastManager;
import app.floating.OtherAppMarketManager;
import app.floating.ThirdAppManager;
import app.score.config.AddressManager;
import app.util2.AppInstance;
import device.display.DeviceType;
import kv.store.KvManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OtherAppManager {
    /**
     * Fetched plus built-in entries seen by the last getOtherApps call, counted before capping. It
     * is written only while the feature switch is on.
     */
    public volatile int lastAppCount;
    /**
     * Total slots in getOtherApps, built-ins included. On A40 devices getOtherApps lowers it to 3,
     * and it keeps that value for later calls.
     */
    public int maxAppCount = 6;
    public JsonParser networkRequester = ConverterProvider.getInstance().getConverter();
    public OtherAppManager() {
    }

    public static volatile OtherAppManager instance;

    public static OtherAppManager getInstance() {
        if (instance == null) {
            synchronized (OtherAppManager.class) {
                if (instance == null) {
                    instance = new OtherAppManager();
                }
            }
        }
        return instance;
    }


    public List<OtherAppInfo> getOtherApps() {
        List<OtherAppInfo> otherAppInfos = new ArrayList<>();
        if (AddressManager.getInstance().getSettingsReader().isOtherAppEnabled()) {
            List<OtherAppInfo> otherApps = null;
            // Counts built-in entries: 2 when broadcast is loaded (broadcast and settings),
            // otherwise 1.
            int fixedSize = 2;
            try {
                otherApps = fetchOtherApps("other_app_info", true);
                if (BroadcastManager.getInstance().isLoaded()) {
                    OtherAppInfo other = new OtherAppInfo();
                    other.setPkg("com.pelmezo.ktv.broadcast");
                    other.setName(AppInstance.getApplication().getResources().
                            getString(R.string.app_broadcast));
                    otherAppInfos.add(other);
                    OtherAppInfo other2 = new OtherAppInfo();
                    other2.setPkg("com.pelmezo.ktv.setting");
                    other2.setName(AppInstance.getApplication().getResources().
                            getString(R.string.app_setting));
                    otherAppInfos.add(other2);
                } else {
                    fixedSize = 1;
                    OtherAppInfo app = new OtherAppInfo();
                    app.setPkg("com.pelmezo.ktv.setting");
                    app.setName(AppInstance.getApplication().getResources().
                            getString(R.string.app_setting));
                    otherAppInfos.add(app);
                }
                // Example: maxAppCount 6 with both built-ins leaves maxSize 4 slots for fetched
                // apps.
                int maxSize = maxAppCount - fixedSize;
                if (otherApps == null) otherApps = new ArrayList<>();

                // On A40 the cap is 3, so with both built-ins one fetched slot remains. A found
                // video-manager entry takes that slot, leaving 0.
                if (DeviceType.isA40()) {
                    maxAppCount = 3;
                    maxSize = maxAppCount - fixedSize;
                }

                if (DeviceType.isA40()) {
                    if (AddressManager.getInstance().getSettingsReader().isVideoManagerEnabled()) {
                        OtherAppInfo videomanager = findVideoManagerApp(otherApps);
                        if (videomanager != null) {
                            // The video-manager entry goes to the front and consumes one fetched
                            // slot.
                            otherAppInfos.add(0, videomanager);
                            maxSize--;
                        }
                    }
                    // With at least maxSize fetched entries, the first maxSize are scanned and the
                    // video-manager package is left out, so fewer may be added. Otherwise all
                    // fetched entries follow the built-ins.
                    if (maxSize <= otherApps.size()) {
                        for (int i = 0; i < maxSize; i++) {
                            OtherAppInfo appInfo = otherApps.get(i);
                            if (!"com.teamsmart.videomanager.tv".equals(appInfo.getPkg())) {
                                otherAppInfos.add(appInfo);
                            }
                        }
                    } else {
                        otherAppInfos.addAll(otherApps);
                    }
                } else {
                    // The decision uses the number of fetched apps. If that fits,
                    // fetched apps come first and built-ins follow. Otherwise the first maxSize
                    // fetched apps are inserted in order before the built-ins.
                    if (otherApps.size() <= maxSize) {
                        // Example: 3 fetched apps with maxSize 4. The built-ins are appended to
                        // the fetched list, which then replaces the result, giving [a, b, c,
                        // broadcast, settings].
                        otherApps.addAll(otherAppInfos);
                        otherAppInfos.clear();
                        otherAppInfos.addAll(otherApps);
                    } else {
                        // Walking backward while inserting at index 0 keeps fetched order. With
                        // maxSize 2 and [a, b, c], inserting b then a gives [a, b, broadcast,
                        // settings].
                        for (int i = maxSize - 1; i >= 0; i--) {
                            otherAppInfos.add(0, otherApps.get(i));
                        }
                    }
                }
            } catch (Exception e) {
                // A failure is only logged. The list built so far is returned, possibly just the
                // built-ins or nothing.
                e.printStackTrace();
            } finally {
                // If the fetch threw, otherApps is still null and only fixedSize is counted.
                lastAppCount = otherApps == null ? fixedSize : fixedSize + otherApps.size();
            }
        } else {
            // With the feature off only the settings entry is returned, and lastAppCount is left
            // unchanged.
            OtherAppInfo app = new OtherAppInfo();
            app.setPkg("com.pelmezo.ktv.setting");
            app.setName(AppInstance.getApplication().getResources().
                    getString(R.string.app_setting));
            otherAppInfos.add(app);
        }
        return otherAppInfos;
    }
    /**
     * Parses the stored JSON as a BaseResponse wrapping a list and returns its data, or null when
     * there is no response or no data. With filterInstalled the list is first passed to
     * ThirdAppManager.filterApps, and that same list object is returned.
     */
    public List<OtherAppInfo> fetchOtherApps(String key, boolean filterInstalled) {
        String origin = KvManager.getPrefs().getString(key, "");
        BaseResponse<List<OtherAppInfo>> resp =
                networkRequester.parseTypeReference(origin, new TypeReference<BaseResponse<List<OtherAppInfo>>>() {
                });
        if (resp == null) {
            return null;
        }
        List<OtherAppInfo> otherApps = resp.data;
        if (otherApps == null) return null;
        if (!filterInstalled) return otherApps;
        ThirdAppManager.getInstance().filterApps(otherApps);
        return otherApps;
    }

    public int getLastAppCount() {
        return lastAppCount;
    }

    /**
     * Unlike getOtherApps, it applies no cap and uses fixed display names instead of string
     * resources. Broadcast is added only when the switch is on and broadcast is loaded.
     */
    public List<OtherAppInfo> getDefaultOtherApps() {
        boolean hasOtherApps = AddressManager.getInstance().getSettingsReader().isOtherAppEnabled();
        List<OtherAppInfo> otherAppInfos = new ArrayList<>();
        if (hasOtherApps) {
            List<OtherAppInfo> otherApps = fetchOtherApps("other_app_info", true);
            if (otherApps != null && otherApps.size() > 0) {
                otherAppInfos.addAll(otherApps);
            }
            // Copies the installing package names, so the loop below iterates a fixed snapshot.
            CopyOnWriteArrayList<String> currentInstallApp = new CopyOnWriteArrayList<>(OtherAppMarketManager.getInstance().installingPackages);
            if (otherAppInfos.size() > 0) {
                for (OtherAppInfo appInfo : otherAppInfos) {
                    // Each entry is reset to not-installing, then set when its package matches any
                    // snapshot name.
                    appInfo.setInstalling(false);
                    for (String s : currentInstallApp) {
                        if (s.equals(appInfo.getPkg())) {
                            appInfo.setInstalling(true);
                        }
                    }
                }
            }
        }
        if (hasOtherApps && BroadcastManager.getInstance().isLoaded()) {
            OtherAppInfo other = new OtherAppInfo();
            other.setPkg("com.pelmezo.ktv.broadcast");
            other.setName("转播");
            otherAppInfos.add(other);
        }
        OtherAppInfo other2 = new OtherAppInfo();
        other2.setPkg("com.pelmezo.ktv.setting");
        other2.setName("设置");
        otherAppInfos.add(other2);
        return otherAppInfos;
    }

    /**
     * Returns the first entry with the video-manager package, or null for a null or empty list or
     * no match.
     */
    public final OtherAppInfo findVideoManagerApp(List<OtherAppInfo> otherApps) {
        if (otherApps != null && otherApps.size() > 0) {
            for (OtherAppInfo otherApp : otherApps) {
                if ("com.teamsmart.videomanager.tv".equals(otherApp.getPkg()))
                    return otherApp;
            }
        }
        return null;
    }
}
