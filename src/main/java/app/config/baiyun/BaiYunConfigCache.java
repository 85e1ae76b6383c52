/*
 * Holds a server-fetched config in a static field and answers style and feature checks from it;
 * before loadConfig runs, each check treats the config as absent.
 */
package app.config.baiyun;

import com.pelmezo.lib_common.cypresscloud.config.BaiYunConfig;

import java.util.List;

public class BaiYunConfigCache {

    public static BaiYunConfig config;

    public static void loadConfig() {
        config = ServerConfigCenter.getInstance().getBaiYunConfig();
    }

    public static boolean isNotRecommendStyle() {
        // Only recommend_style 2 counts as the recommend style; a null config reads as not
        // recommend.
        if (config == null || config.getRecommend_style() != 2) {
            return true;
        }
        return false;
    }

    /** The default (compact) style is the one without the recommend style. */
    public static boolean isDefaultStyle() {
        return isNotRecommendStyle();
    }

    public static List<String> getStbModelList() {
        return config != null ? config.getStb_model_list() : null;
    }

    public static boolean hasSingingClimax() {
        return config != null && config.getSinging_climax() == 1;
    }
}
