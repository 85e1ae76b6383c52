package app.lib.route.core.launcher;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashSet;
import java.util.Set;

/**
 * Starts ARouter. Its route tables are written at build time by arouter-compiler (module name
 * "ktv", see pom.xml) and shipped by arouter-api itself ("arouterapi"). ARouter finds tables by
 * scanning the APK's dex unless the version is unchanged, in which case it reads their class names
 * from its cache; init puts the known names there, so the dex scan is never needed.
 */
public class RouteLauncher {

    public static final String[] MODULES = {"arouterapi", "ktv"};
    public static final String[] TABLES = {"Root", "Interceptors", "Providers"};
    public static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes.ARouter$$";

    public static void enableDebug() {
        ARouter.openLog();
        ARouter.openDebug();
    }

    public static void init(Application app) {
        Set<String> tables = new HashSet<>();
        for (String module : MODULES) {
            for (String table : TABLES) {
                String name = ROUTES_PACKAGE + table + "$$" + module;
                try {
                    Class.forName(name, false, RouteLauncher.class.getClassLoader());
                    tables.add(name);
                } catch (ClassNotFoundException e) {
                    // this module has no table of this kind
                }
            }
        }
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            SharedPreferences cache = app.getSharedPreferences("SP_AROUTER_CACHE", 0);
            cache.edit().putStringSet("ROUTER_MAP", tables)
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(app);
    }
}
