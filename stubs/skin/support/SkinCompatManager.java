// Stands in for Android-skin-support's skin.support.SkinCompatManager (not served): keeps the registered inflaters and
// load strategies and loads a skin through the strategy of the asked type; views are not restyled here.
package skin.support;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import skin.support.app.SkinLayoutInflater;
import skin.support.load.SkinLoaderStrategy;

public class SkinCompatManager {

    private static volatile SkinCompatManager instance;

    private final Context context;
    private final List<SkinLayoutInflater> inflaters = new ArrayList<>();
    private final Map<Integer, SkinLoaderStrategy> strategies = new ConcurrentHashMap<>();
    private boolean skinWindowBackgroundEnable = true;
    private String skinName;
    private int skinStrategy;

    private SkinCompatManager(Context context) {
        this.context = context;
    }

    public static SkinCompatManager withoutActivity(Application application) {
        if (instance == null) {
            synchronized (SkinCompatManager.class) {
                if (instance == null) {
                    instance = new SkinCompatManager(application);
                }
            }
        }
        return instance;
    }

    public static SkinCompatManager getInstance() {
        return instance;
    }

    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        inflaters.add(inflater);
        return this;
    }

    public SkinCompatManager addStrategy(SkinLoaderStrategy strategy) {
        strategies.put(strategy.getType(), strategy);
        return this;
    }

    /**
     * Only stored; no window background is skinned here.
     */
    public SkinCompatManager setSkinWindowBackgroundEnable(boolean enable) {
        skinWindowBackgroundEnable = enable;
        return this;
    }

    /** Loads the skin last loaded; with none, the default skin stays and counts as loaded. */
    public void loadSkin(SkinLoaderListener listener) {
        if (skinName == null) {
            if (listener != null) {
                listener.onStart();
                listener.onSuccess();
            }
            return;
        }
        loadSkin(skinName, listener, skinStrategy);
    }

    public void loadSkin(String name, int strategy) {
        loadSkin(name, null, strategy);
    }

    public void loadSkin(String name, SkinLoaderListener listener, int strategy) {
        if (listener != null) {
            listener.onStart();
        }
        SkinLoaderStrategy loader = strategies.get(strategy);
        if (loader == null) {
            if (listener != null) {
                listener.onFailed("No strategy of type " + strategy);
            }
            return;
        }
        // The strategy runs on the calling thread and the listener hears back before loadSkin
        // returns, whereas the library loads in a background task.
        String loaded = loader.loadSkinInBackground(context, name);
        if (loaded == null) {
            if (listener != null) {
                listener.onFailed("Skin " + name + " could not be loaded");
            }
            return;
        }
        // Kept only in this object, not in the library's saved preferences.
        skinName = loaded;
        skinStrategy = strategy;
        if (listener != null) {
            listener.onSuccess();
        }
    }

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }
}
