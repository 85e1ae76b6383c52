/*
 * Process-wide cache keyed by module id that holds album pictures and their light muted colors,
 * plus the most recent album list. cacheAlbums stores the list at once and then, on the IO
 * executor, loads each qualifying album's picture, derives a Palette color from it and stores
 * both. Until that background loop reaches a module, getBitmap returns null and getLightColor
 * returns 0 for it. The getters treat a null or zero module id as absent.
 */
package rank.party;

import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;

import com.pelmezo.lib_common.R;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.Album;

import app.image.loader.ImageLoader;
import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.StringUtils;
import task.executor.TaskHub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartyCache {

    /**
     * A stored color is never 0 through putLightColor, so a 0 from getLightColor means no color is
     * known.
     */
    public Map<Integer, Integer> lightColors = new HashMap<>();
    public Map<Integer, Bitmap> bitmaps = new HashMap<>();
    public List<Album> albums;

    public PartyCache() {
    }

    public static PartyCache getInstance() {
        return PartyCacheHolder.getInstance();
    }

    /**
     * A null or zero id and a missing entry all give 0, and callers cannot tell them apart.
     */
    public int getLightColor(Integer moduleId) {
        if (moduleId == null || moduleId == 0) return 0;
        Integer lightColor = lightColors.get(moduleId);
        return lightColor == null ? 0 : lightColor;
    }

    public Bitmap getBitmap(Integer moduleId) {
        if (moduleId == null || moduleId == 0) return null;
        return bitmaps.get(moduleId);
    }

    /**
     * When no list is stored, a fresh empty list is returned, so anything added to it is not kept.
     */
    public List<Album> getAlbumList() {
        return albums == null ? new ArrayList<>() : albums;
    }

    /**
     * The id and the color must both be non-null and non-zero, and the first color stored for a
     * module wins. For example, putLightColor(5, A) followed by putLightColor(5, B) keeps A.
     */
    public void putLightColor(Integer moduleId, Integer lightColor) {
        if (moduleId != null && moduleId != 0 && lightColor != null && lightColor != 0) {
            if (!lightColors.containsKey(moduleId)) {
                lightColors.put(moduleId, lightColor);
            }
        }
    }

    /**
     * Loads synchronously with the application context. Any exception is logged and turned into
     * null.
     */
    public Bitmap loadBitmap(String url) {
        try {
            return ImageLoader.getInstance().loadBitmap(AppInstance.getApplication(), url);
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("PartyCacheManager", " Exception " + e.getMessage());
        }
        return null;
    }

    // Loads each album's picture in the background and caches it with its light muted color per module.
    public void cacheAlbums(List<Album> albumList) {
        // The list is assigned before the empty check, so a null or empty list still replaces the
        // previous one. Bitmaps and colors from earlier calls stay in place.
        albums = albumList;
        if (albumList == null || albumList.size() <= 0) return;
        Logger2.info("PartyCacheManager", "   albumList size  " + albumList.size());
        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < albumList.size(); i++) {
                    Album album = albumList.get(i);
                    // Albums are filtered on getLocalVideo, while the picture itself is loaded
                    // from getLocalVideoPic.
                    if (album == null || StringUtils.isBlank(album.getLocalVideo())) continue;
                    Integer moduleId = album.getModuleid();
                    try {
                        Bitmap loadBitmap = loadBitmap(album.getLocalVideoPic());
                        Logger2.info("PartyCacheManager", "   bitmap " + loadBitmap + " moduleId " + moduleId);
                        if (loadBitmap != null && moduleId != null) {
                            // Palette analyses the bitmap synchronously on this IO thread. The
                            // color resource is the fallback used when no light muted swatch is
                            // found.
                            Palette generate = Palette.from(loadBitmap).generate();
                            int lightMutedColor = generate.getLightMutedColor(
                                    AppInstance.getApplication().getResources().getColor(R.color.color_FFD9F0));
                            // Overwrites any color stored earlier for this module, including one
                            // stored by putLightColor.
                            lightColors.put(moduleId, lightMutedColor);
                            bitmaps.put(moduleId, loadBitmap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger2.error("PartyCacheManager", "  Exception " + e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Holder idiom: the JVM creates the instance when this class is first initialised, which
     * happens on the first getInstance call, and class initialisation makes that creation
     * thread-safe.
     */
    public static final class PartyCacheHolder {
        public static final PartyCache instance = new PartyCache();

        public static PartyCache getInstance() {
            return instance;
        }
    }
}
