package app.home.skin;

import android.app.Application;

import com.pelmezo.lib_common.feature.skin.SkinInfo;
import com.pelmezo.lib_common.main.HomeItem;

import app.util2.Logger2;
import app.util2.StringUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Eager singleton that caches home layouts per skin file name, with the default stored under a
 * fixed key.
 */
public class SkinLayoutManager {
    public final static SkinLayoutManager INSTANCE = new SkinLayoutManager();

    public static SkinLayoutManager getInstance() {
        return INSTANCE;
    }

    public volatile SkinInfo currentSkin;
    /**
     * This starts at the default key, so getCurrentLayout returns the default layout until the id
     * changes.
     */
    public volatile String currentSkinId = "def_layout_skin_id.skin";
    public Map<String, List<HomeItem>> layoutCache = new ConcurrentHashMap<>();
    public volatile String defaultSkinKey = "def_layout_skin_id.skin";

    public List<HomeItem> getDefaultLayout() {
        return layoutCache.get("def_layout_skin_id.skin");
    }

    public List<HomeItem> getCurrentLayout() {
        return layoutCache.get(currentSkinId);
    }

    public SkinInfo getCurrentSkin() {
        return currentSkin;
    }


    public void initSkinSdk(Application application) {
        skin.support.SkinCompatManager skinManager = skin.support.SkinCompatManager.A(application);
        skinManager.i(new skin.support.app.SkinAppCompatViewInflater());
        skinManager.i(new skin.support.design.app.SkinMaterialViewInflater());
        skinManager.i(new skin.support.constraint.app.SkinConstraintViewInflater());
        skinManager.i(new skin.support.app.SkinCardViewInflater());
        // Skin names are resolved through SkinPathProvider, inside the skin download directory.
        skinManager.j(new SkinPathProvider());
        skinManager.z(true);
    }

    public void loadSkin(final String skinFile, final skin.support.SkinCompatManager.SkinLoaderListener callback, int loadType) {
        // Each event is logged and then forwarded. A null callback is allowed.
        skin.support.SkinCompatManager.n().x(skinFile, new skin.support.SkinCompatManager.SkinLoaderListener() {
            @Override
            public void a(String errMsg) {
                Logger2.info("ThunderSkinManager", " onFailed errMsg " + errMsg);
                if(callback != null) {
                    callback.a(errMsg);
                }
            }

            @Override
            public void b(String errMsg) {
                Logger2.info("ThunderSkinManager", "onSuccess ");
                if(callback != null) {
                    callback.b(errMsg);
                }
            }

            @Override
            public void onStart() {
                Logger2.info("ThunderSkinManager", "onStart ");
                if(callback != null) {
                    callback.onStart();
                }
            }
        }, loadType);
    }

    public void cacheDefaultLayout(final List<HomeItem> itemList) {
        // An empty list leaves any cached default in place.
        if(itemList.size() == 0) return;
        layoutCache.put("def_layout_skin_id.skin", itemList);
    }

    public void cacheLayout(final String skinFile, final List<HomeItem> itemList) {
        // A blank key or a null or empty list is ignored, so an existing entry for that skin
        // stays.
        if(StringUtils.isBlank(skinFile) || itemList == null || itemList.size() == 0)  return;
        layoutCache.put(skinFile, itemList);
    }

    public void addSkinListener(final skin.support.SkinCompatManager.SkinLoaderListener callback) {
        skin.support.SkinCompatManager.n().y(callback);
    }

    public void setCurrentSkin(SkinInfo skin) {
        this.currentSkin = skin;
    }

}
