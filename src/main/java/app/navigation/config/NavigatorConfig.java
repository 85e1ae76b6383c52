/*
 * Builds the in-memory route table from generated route loader classes. loadDestinations asks
 * findClassNames for the class names under the generator package and instantiates each one as a
 * RouteLoader. It collects the JSON strings the loaders append to one list, parses each string
 * into a name-to-Destination map and merges it into the static destinations map. getDestinations
 * and isMainTabClass only read that map, so they see routes only once loadDestinations has run.
 */
package app.navigation.config;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.pelmezo.lib_common.navigator.Destination;

import dalvik.system.DexFile;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import app.util2.AppInstance;
import app.util2.Logger2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * describe 路由配置
 */
public class NavigatorConfig {

    private static final String GENERATOR_PACKAGE = "com.pelmezo.ktv.navigate.config";

    /**
     * The modules the route loaders are generated for, as Navigate$$Root$$<module> in GENERATOR_PACKAGE. Their names
     * stand in for the scan where the app runs from no dex file.
     */
    private static final String[] ROUTE_MODULES = {"biz_home", "biz_party", "biz_search"};

    /**
     * Filled by loadDestinations. A later map with an existing key replaces that entry, and
     * because the loaders come from a HashSet, their order, and so which one wins, is not fixed.
     */
    public static HashMap<String, Destination> destinations = new HashMap<>();


    // 扫描 apk 中以指定前缀开头的类名
    public static Set<String> findClassNames(String packageName) {
        // Any failure is logged and the names collected so far are returned, so callers get a
        // partial set, or the generated loaders' names when none were found, never null.
        Set<String> set = new HashSet<>();
        // Declared outside the try so the finally block can close it whether the scan finishes or
        // throws.
        DexFile dexFile = null;
        try {
            PackageManager pm = AppInstance.getApplication().getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(AppInstance.getApplication().getPackageName(), 0);

            dexFile = new DexFile(ai.sourceDir);

            Enumeration<String> dexEntries = dexFile.entries();
            while (dexEntries.hasMoreElements()) {
                String className = dexEntries.nextElement();
                // This is a plain prefix test, so a name like "com.pelmezo.ktv.navigate.configs.X"
                // also matches.
                if (className.startsWith(packageName)) {
                    set.add(className);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Logger2.error("NavigatorConfig", "  NameNotFoundException " + e.getMessage());

        } catch (IOException e) {
            e.printStackTrace();
            Logger2.error("NavigatorConfig", "  IOException " + e.getMessage());

        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("NavigatorConfig", "  Exception " + e.getMessage());
        } finally {
            if (dexFile != null) {
                try {
                    dexFile.close();
                } catch (IOException ignored) {
                }
            }
        }

        // An empty set means the scan failed or matched nothing. In that case, GENERATOR_PACKAGE
        // with biz_home gives com.pelmezo.ktv.navigate.config.Navigate$$Root$$biz_home.
        if (set.isEmpty()) {
            for (String module : ROUTE_MODULES) {
                set.add(packageName + ".Navigate$$Root$$" + module);
            }
        }
        return set;
    }

    public static HashMap<String, Destination> getDestinations() {
        return destinations;
    }

    /**
     * True when any destination with exactly this class name is marked as a main tab; false if
     * none is, or if the map is still empty. className must be non-null, because equals is called
     * on it.
     */
    public static boolean isMainTabClass(String className) {
        Iterator<Map.Entry<String, Destination>> iterator = destinations.entrySet().iterator();
        Map.Entry<String, Destination> entry;
        String key;
        Destination dest;
        while (iterator.hasNext()) {
            entry = iterator.next();
            key = entry.getKey();
            dest = entry.getValue();
            if (dest == null) {
                continue;
            }

            boolean isTab = dest.getIsMainTab();
            if (className.equals(dest.getClassName()) && isTab) {
                return true;
            }
        }

        return false;
    }

    /**
     * One try covers the whole load. A loader that fails to load, construct or cast stops the load
     * before any JSON is merged. A JSON string that fails to parse keeps the maps merged before it
     * and drops the rest.
     */
    public static void loadDestinations() {
        try {
            List<String> list = new ArrayList<>();
            Set<String> routerMap = findClassNames(GENERATOR_PACKAGE);

            Logger2.info("NavigatorConfig", " routerMap " + (routerMap != null ? routerMap.size() : 0));
            if (routerMap != null && routerMap.size() > 0) {
                // 每个生成类把自己的路由 json 加入 list
                for (String s : routerMap) {
                    // Each generated class needs a public no-argument constructor and must
                    // implement RouteLoader.
                    Class loadClassContent = Class.forName(s);
                    RouteLoader loader = (RouteLoader) loadClassContent.getConstructor().newInstance();
                    loader.loadRoutes(list);
                }
            }

            if (list.size() > 0) {
                for (String nav : list) {
                    // Null or empty strings are logged and skipped before parsing.
                    if (TextUtils.isEmpty(nav)) {
                        Logger2.info("NavigatorConfig", "  nav " + nav);
                        continue;
                    }

                    // The anonymous TypeReference subclass keeps the full HashMap<String, Destination> type
                    // argument in its class signature.
                    HashMap<String, Destination> destinationMap = JSON.parseObject(nav, new TypeReference<HashMap<String, Destination>>() {
                    });

                    Logger2.info("NavigatorConfig", " destinationMap  " + (destinationMap != null ? destinationMap.size() : 0));
                    if (destinationMap != null && destinationMap.size() > 0) {
                        destinations.putAll(destinationMap);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.info("NavigatorConfig", " Exception " + e.getMessage());
        }
    }

}
