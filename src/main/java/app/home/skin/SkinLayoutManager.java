/*
 * Caches home layouts per skin in a concurrent map keyed by skin file name, with
 * def_layout_skin_id.skin as the default key. It also wraps the skin-support library. initSkinSdk
 * registers the view inflaters and the SkinPathProvider strategy, and loadSkin logs each library
 * event before forwarding it to the caller's listener. The current skin and skin id are volatile,
 * so a value written on one thread is seen by others.
 */
package app.home.skin;

import android.app.Application;

import com.pelmezo.lib_common.feature.skin.SkinInfo;
import com.pelmezo.lib_common.main.HomeItem;

import app.util2.Logger2;
import app.util2.StringUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SkinLayoutManager {
    public final static SkinLayoutManager INSTANCE = new SkinLayoutManager();

    public static SkinLayoutManager getInstance() {
        return INSTANCE;
    }

    public volatile SkinInfo currentSkin;
    /**
     * Starts at the default key, so getCurrentLayout returns the default layout until this id is
     * changed.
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
        skin.support.SkinCompatManager skinManager = skin.support.SkinCompatManager.withoutActivity(application);
        skinManager.addInflater(new skin.support.app.SkinAppCompatViewInflater());
        skinManager.addInflater(new skin.support.design.app.SkinMaterialViewInflater());
        skinManager.addInflater(new skin.support.constraint.app.SkinConstraintViewInflater());
        skinManager.addInflater(new skin.support.app.SkinCardViewInflater());
        // Registers the strategy that loadSkin calls with load type Integer.MAX_VALUE select.
        skinManager.addStrategy(new SkinPathProvider());
        skinManager.setSkinWindowBackgroundEnable(true);
    }

    /**
     * callback may be null, in which case the events are only logged.
     */
    public void loadSkin(final String skinFile, final skin.support.SkinCompatManager.SkinLoaderListener callback, int loadType) {
        skin.support.SkinCompatManager.getInstance().loadSkin(skinFile, new skin.support.SkinCompatManager.SkinLoaderListener() {
            @Override
            public void onFailed(String errMsg) {
                Logger2.info("ThunderSkinManager", " onFailed errMsg " + errMsg);
                if(callback != null) {
                    callback.onFailed(errMsg);
                }
            }

            @Override
            public void onSuccess() {
                Logger2.info("ThunderSkinManager", "onSuccess ");
                if(callback != null) {
                    callback.onSuccess();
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
        // itemList must not be null. An empty list leaves any cached default in place.
        if(itemList.size() == 0) return;
        layoutCache.put("def_layout_skin_id.skin", itemList);
    }

    public void cacheLayout(final String skinFile, final List<HomeItem> itemList) {
        // Blank names and null or empty lists are dropped, since a ConcurrentHashMap throws on a
        // null key or value.
        if(StringUtils.isBlank(skinFile) || itemList == null || itemList.size() == 0)  return;
        layoutCache.put(skinFile, itemList);
    }

    /**
     * Passes only the listener to the library, with no skin file named.
     */
    public void addSkinListener(final skin.support.SkinCompatManager.SkinLoaderListener callback) {
        skin.support.SkinCompatManager.getInstance().loadSkin(callback);
    }

    public void setCurrentSkin(SkinInfo skin) {
        this.currentSkin = skin;
    }

}
