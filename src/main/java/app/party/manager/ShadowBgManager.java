/*
 * Keeps a static map from music category to a shadow background path. getPath falls back to the
 * "default" category's path, which may itself be null if none was stored. updatePaths merges
 * entries into the map: it skips null or blank ones, overwrites existing categories and never
 * removes old ones.
 */
package app.party.manager;

import com.pelmezo.lib_common.cypresscloud.search.song.MusicShadowEntity;

import app.util2.Logger2;
import app.util2.StringUtils;

import java.util.HashMap;
import java.util.List;

public class ShadowBgManager{

    private static final HashMap<String,String> shadowPaths = new HashMap<>();
    private static String default_cat = "default";

    private static final class SingletonHolder {

        private static ShadowBgManager instance = new ShadowBgManager();
        private static ShadowBgManager getInstance() {
            return instance;
        }
    }

    public static ShadowBgManager getInstance() {
        return SingletonHolder.getInstance();
    }

    private ShadowBgManager() {

    }

    /**
     * A missing or blank entry falls back to the default entry. For example, "rock" with no stored
     * path returns whatever "default" maps to.
     */
    public String getPath(String category) {
        String path = shadowPaths.get(category);
        if(StringUtils.isBlank(path)){
            return shadowPaths.get(default_cat);
        }
        Logger2.info("FlowShadowBgManager", "category "+category+" path "+path);
        return path;
    }

    public void updatePaths(List<MusicShadowEntity> musicShadowEntityList) {
        if(musicShadowEntityList == null){
            Logger2.error("FlowShadowBgManager", " musicShadowEntityList is null ");
            return;
        }
        for (MusicShadowEntity musicShadowEntity : musicShadowEntityList) {
            if(musicShadowEntity == null){
                Logger2.error("FlowShadowBgManager", " musicShadowEntity is null ");
                continue;
            }
            String category = musicShadowEntity.getMusic_type();
            String path = musicShadowEntity.getSavepath();
            Logger2.info("FlowShadowBgManager", " music_type "+category + " path "+ path+ " createTime "+ musicShadowEntity.getCreateTime()+" shadow_no "+ musicShadowEntity.getShadow_no());
            // Blank values are skipped rather than stored, so a valid earlier path for that
            // category stays in place.
            if(StringUtils.isBlank(category) || StringUtils.isBlank(path)){
                continue;
            }
            shadowPaths.put(category,path);
        }
    }
}
