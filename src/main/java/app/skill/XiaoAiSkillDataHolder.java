/*
 * Holds the process-wide instant-skill configuration, which is loaded at most once. load tries the
 * server first and falls back to the JSON file that a successful fetch saves. Either source is
 * used only if at least one item remains after every item whose type is not 1 has been dropped.
 * getItems then exposes the filtered list, or null when neither source produced a config.
 */
package app.skill;

import com.pelmezo.lib_common.feature.xiaoai.XiaoAiInstantConfig;
import com.pelmezo.lib_common.feature.xiaoai.XiaoAiInstantItem;

import app.core.runtime.RuntimeConfig;
import h.j.json.ConverterProvider;
import h.j.json.api.JsonParser;
import app.outnet.valueadded.ValueAddedManager;
import app.score.config.AddressManager;
import app.storage.AppPaths;
import app.storage.ServerConfig;
import app.util2.FileUtils;
import app.util2.Logger2;
import app.util2.StringUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * xiaoai skill data holder
 */
public class XiaoAiSkillDataHolder {
    private static final String TAG = "XiaoAiSkillDataHolder";

    public XiaoAiInstantConfig config;
    /**
     * volatile so the unlocked first check in load sees a true written by another thread.
     */
    public volatile boolean loaded;

    public static final class InstanceHolder {
        /**
         * Created on first access to the holder class, which the JVM performs under its
         * class-initialization lock.
         */
        public static final XiaoAiSkillDataHolder INSTANCE = new XiaoAiSkillDataHolder();

        public static XiaoAiSkillDataHolder get() {
            return INSTANCE;
        }
    }

    public static XiaoAiSkillDataHolder getInstance() {
        return InstanceHolder.get();
    }

    public XiaoAiSkillDataHolder() {

    }

    public List<XiaoAiInstantItem> getItems() {
        if (config == null) {
            Logger2.error(TAG, "config is null");
            return null;
        }
        return config.getData();
    }

    public void load() {
        // Double-checked: the fast path skips the lock once loading has finished, and the second
        // check inside stops a thread that waited on the lock from loading again.
        if (loaded) {
            return;
        }

        synchronized (this) {
            if (loaded) {
                return;
            }

            try {
                XiaoAiInstantConfig remoteConfig = fetchRemoteConfig();
                // filterSkillItems prunes the list in place, so the stored config keeps only
                // type-1 items.
                if (remoteConfig != null && filterSkillItems(remoteConfig.getData()) > 0) {
                    //use remote config
                    Logger2.info(TAG, "use remote config");
                    config = remoteConfig;

                } else {
                    XiaoAiInstantConfig localConfig = loadLocalConfig();
                    if (localConfig != null && filterSkillItems(localConfig.getData()) > 0) {
                        Logger2.info(TAG, "use cached config");
                        config = localConfig;
                    }
                    Logger2.info(TAG, "load config failed, will not show xiaoai-instant");
                }
            } catch (Exception e) {
                e.printStackTrace();

            } finally {
                // Set in finally, so even a failed or thrown load is final; later calls return at
                // once and never retry.
                loaded = true;
            }
        }
    }

    /**
     * A remote config with errcode 200 and at least one skill item is written to the skillJson
     * file, and loadLocalConfig later reads it back as the fallback.
     */
    public static XiaoAiInstantConfig fetchRemoteConfig() {
        // The base URL comes from ServerConfig; the request carries the ktv id and the app version
        // code.
        String url = ServerConfig.serverUrl + "/bar/xiaoai/resource";
        Map<String, String> params = new HashMap<>();
        params.put("ktv_id", AddressManager.getInstance().getKtvId());
        params.put("versionCode", String.valueOf(RuntimeConfig.versionCode));
        XiaoAiInstantConfig config = ValueAddedManager.getInstance().fetchXiaoAiConfig(url, params);
        Logger2.info(TAG, " url " + url + " config  " + config);

        if (config != null && config.getErrcode() == 200 && hasSkillItem(config.getData())) {
            JsonParser parser = ConverterProvider.getInstance().getConverter();
            if (parser != null) {
                // The file is written before load filters the list, so it holds every item the
                // server sent.
                String content = parser.toJsonString(config);
                if (StringUtils.isNotEmpty(content)) {
                    FileUtils.writeString(AppPaths.DirNames.skillJson, content);
                }
            }
        }
        return config;
    }

    public final XiaoAiInstantConfig loadLocalConfig() {
        String content = FileUtils.readTextFile(AppPaths.DirNames.skillJson);
        // A missing or empty file yields null, as do an unparsable file (the parse exception is
        // printed) and an errcode other than 200.
        if (content == null || content.length() == 0) {
            Logger2.error(TAG, "load local config failed, content is empty");
            return null;
        }

        XiaoAiInstantConfig config = null;
        try {
            JsonParser parser = ConverterProvider.getInstance().getConverter();
            if (parser != null) {
                config = parser.parseObject2(content, XiaoAiInstantConfig.class);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (config == null || config.getErrcode() != 200) {
            Logger2.error(TAG, "load local config failed: " + (config != null ? config.getErrmsg() : null));
            return null;
        }
        return config;
    }

    public static boolean isSkillItem(XiaoAiInstantItem item) {
        return item != null && item.getType() == 1;
    }

    private static boolean hasSkillItem(List<XiaoAiInstantItem> items) {
        if (items == null) {
            return false;
        }
        for (XiaoAiInstantItem item : items) {
            if (isSkillItem(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes items in place through the iterator, so the list must be mutable, and returns how
     * many remain. Example: types 1, 2, 1 leave two items and return 2; a null or empty list
     * returns 0 without being touched.
     */
    public static int filterSkillItems(List<XiaoAiInstantItem> items) {
        if (items == null || items.size() == 0) {
            return 0;
        }

        Iterator<XiaoAiInstantItem> iter = items.iterator();
        while (iter.hasNext()) {
            XiaoAiInstantItem i = iter.next();
            if (!isSkillItem(i)) {
                iter.remove();
            }
        }
        return items.size();
    }

}
