package app.floating;

import android.os.Build;

import com.pelmezo.lib_common.extranet.other_app.bean.FilterInfo;
import com.pelmezo.lib_common.extranet.other_app.bean.OtherAppInfo;

import app.service.otherapps.OtherAppManager;
import app.util2.Logger2;
import app.util2.StringUtils;

import java.util.Iterator;
import java.util.List;

/**
 * The third-party app list of this box: loads it at start-up and drops the apps whose filter
 * (board model, API range) leaves this box out.
 */
public class ThirdAppManager {
    public static final String TAG = "ThirdAppManager";

    public static volatile ThirdAppManager instance;

    public static ThirdAppManager getInstance() {
        if (instance == null) {
            synchronized (ThirdAppManager.class) {
                if (instance == null) {
                    instance = new ThirdAppManager();
                }
            }
        }
        return instance;
    }

    /**
     * Loads the app list once, so the home grid and the app count are ready before the home page.
     */
    public void start() {
        List<OtherAppInfo> apps = OtherAppManager.getInstance().getOtherApps();
        Logger2.info(TAG, "third apps " + apps.size() + " of " + OtherAppManager.getInstance().getLastAppCount());
    }

    /**
     * Removes, in place, each app whose filter does not take this box.
     */
    public void filterApps(List<OtherAppInfo> apps) {
        if (apps == null) return;
        Iterator<OtherAppInfo> iterator = apps.iterator();
        while (iterator.hasNext()) {
            if (!matches(iterator.next().getFilter())) {
                iterator.remove();
            }
        }
    }

    /**
     * A blank field does not filter; model is a comma-separated list of board models.
     */
    public boolean matches(FilterInfo filter) {
        if (filter == null) return true;
        if (StringUtils.isNotBlank(filter.model)) {
            boolean found = false;
            for (String model : filter.model.split(",")) {
                found |= model.trim().equalsIgnoreCase(Build.MODEL);
            }
            if (!found) return false;
        }
        int api = Build.VERSION.SDK_INT;
        return api >= StringUtils.parseIntOrDefault(filter.minApi, 0)
                && api <= StringUtils.parseIntOrDefault(filter.maxApi, Integer.MAX_VALUE);
    }
}
