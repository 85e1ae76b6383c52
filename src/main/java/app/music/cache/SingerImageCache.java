/*
 * Keeps decoded singer and album images in memory in three bounded LruMaps. Singer thumbnails go
 * into frequentCache or bitmapCache depending on the caller's often flag, and album covers into
 * albumCache, each dropping its oldest insertion when full. The batch methods copy their input and
 * load each image on TaskHub's IO executor through ImageLoader, skipping empty keys, keys already
 * cached, and null or zero-byte bitmaps. Writes go through synchronized put methods, while reads
 * and the already-cached checks run without the lock.
 */
package app.music.cache;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.pelmezo.lib_common.cypresscloud.search.artist.Artist;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.Album;

import app.image.loader.ImageLoader;
import app.score.config.AddressManager;
import app.util2.AppInstance;
import app.util2.Logger2;
import task.executor.TaskHub;

import java.util.ArrayList;
import java.util.List;

/**
 * 歌手/专辑图片缓存管理器
 *
 * 功能概述：
 * - 缓存歌手头像图片（缩略图），支持常用/不常用两级缓存策略
 * - 缓存专辑封面图片
 * - 异步预加载，避免阻塞UI线程
 *
 * 缓存策略：
 * - 频繁访问的图片（often=true）：存入 frequentCache（容量300）
 * - 偶尔访问的图片（often=false）：存入 bitmapCache（容量300）
 * - 专辑封面：存入 albumCache（容量100）
 * - 均使用 LruMap，超出容量时淘汰最早存入的条目
 *
 * 性能优化：
 * - 异步加载：IO线程池执行图片加载
 * - Bitmap 缓存避免重复下载
 */
public class SingerImageCache {
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile SingerImageCache instance;  // 单例实例

    /** 低频缓存：不常用的歌手图片 */
    public final LruMap<String, Bitmap> bitmapCache = new LruMap<>(300);

    /** 高频缓存：常访问的歌手图片（如常用歌手） */
    public final LruMap<String, Bitmap> frequentCache = new LruMap<>(300);

    /** 专辑封面缓存 */
    public final LruMap<String, Bitmap> albumCache = new LruMap<>(100);

    // ========== 单例 ==========
    public static SingerImageCache getInstance() {
        if (instance == null) {
            synchronized (SingerImageCache.class) {
                if (instance == null) {
                    instance = new SingerImageCache();
                }
            }
        }
        return instance;
    }

    /**
     * 清空低频缓存（高频缓存保留）
     */
    public void clearCache() {
        // Only bitmapCache is emptied; frequentCache and albumCache keep their entries.
        bitmapCache.clear();
    }

    /**
     * 加载并缓存专辑封面
     *
     * @param url   封面图片 URL
     * @param flag  缓存键（通常为专辑ID）
     */
    public final void cacheAlbumBitmap(String url, String flag) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(flag)) {
            return;
        }

        // A cached cover is not reloaded, so a new URL for the same key keeps the old image until
        // eviction.
        if (albumCache.containsKey(flag)) {
            // 已缓存，跳过
            return;
        }

        try {
            Bitmap bitmap = ImageLoader.getInstance().loadBitmap(
                    AppInstance.getApplication(), url);
            if (bitmap == null) {
                return;
            }
            if (bitmap.getByteCount() > 0) {
                putAlbumBitmap(flag, bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 批量缓存专辑封面（异步）
     *
     * @param albums 专辑列表（先拷贝，再通过 IO 线程池异步加载）
     */
    public void cacheAlbumCovers(List<Album> albums) {
        if (albums == null || albums.size() == 0) {
            return;
        }
        // The copy lets the background loop iterate while the caller goes on changing its own
        // list.
        final List<Album> albumsCopy = new ArrayList<>(albums);
        TaskHub.getIoExecutor().execute(() -> {
            for (Album album : albumsCopy) {
                String url = album.getLocalPicture();
                // The key is the module ID as text, the same string getAlbumBitmap is given.
                String flag = String.valueOf(album.getModuleid());
                Log.d("SingerCacheManager", "getModuleid  : " + flag + " url : " + url);
                cacheAlbumBitmap(url, flag);
            }
        });
    }

    /**
     * 加载并缓存歌手头像（缩略图）
     *
     * @param url       头像 URL
     * @param singerId  歌手ID
     * @param often     是否为高频歌手（决定存入哪级缓存）
     */
    public final void loadSingerImage(String url, String singerId, boolean often) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(singerId)) {
            return;
        }

        // An ID in either cache counts as loaded, so a later call with the other often flag does
        // not move it between caches.
        if (frequentCache.containsKey(singerId) || bitmapCache.containsKey(singerId)) {
            Logger2.debug("SingerCacheManager", "singerId 已存在 " + singerId);
            return;
        }

        try {
            Bitmap bitmap = ImageLoader.getInstance().loadThumbnail(
                    AppInstance.getApplication(), url);
            if (bitmap == null) {
                return;
            }
            // Zero-byte bitmaps are dropped and never enter either cache.
            if (bitmap.getByteCount() > 0) {
                putSingerBitmap(singerId, bitmap, often);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 批量缓存歌手头像（异步）
     *
     * @param artists 歌手列表（先拷贝，再通过 IO 线程池异步加载）
     * @param often   是否为高频歌手（决定存入哪级缓存）
     */
    public void cacheSingerImages(List<Artist> artists, boolean often) {
        if (artists == null || artists.size() == 0) {
            return;
        }
        final List<Artist> artistsCopy = new ArrayList<>(artists);
        TaskHub.getIoExecutor().execute(() -> {
            for (Artist artist : artistsCopy) {
                // The URL is built from the actor number, which also becomes the cache key.
                String imgUrl = AddressManager.getInstance()
                        .getActorPicUrl(String.valueOf(artist.getActorNo()));
                Log.d("SingerCacheManager",
                        "cache id : " + artist.getActorNo()
                        + " name : " + artist.getActorName());
                loadSingerImage(imgUrl, String.valueOf(artist.getActorNo()), often);
            }
        });
    }

    /**
     * 获取缓存的歌手头像
     *
     * @param singerId  歌手ID
     * @return 缓存的 Bitmap，无缓存时返回 null
     */
    public Bitmap getSingerBitmap(String singerId) {
        if (TextUtils.isEmpty(singerId)) {
            return null;
        }
        // 先查高频缓存
        Bitmap frequentBitmap = frequentCache.get(singerId);
        // A frequentCache entry with no bytes is passed over and bitmapCache is consulted instead;
        // null from both means the singer is not cached.
        if (frequentBitmap != null && frequentBitmap.getByteCount() > 0) {
            return frequentBitmap;
        }
        // 再查低频缓存
        return bitmapCache.get(singerId);
    }

    /**
     * 获取缓存的专辑封面
     *
     * @param moduleId 专辑ID
     * @return 缓存的 Bitmap，无缓存时返回 null
     */
    public Bitmap getAlbumBitmap(String moduleId) {
        return albumCache.get(moduleId);
    }

    /**
     * 存入歌手头像缓存
     *
     * @param singerId    歌手ID
     * @param bitmap      图片 Bitmap
     * @param frequent    是否高频歌手（true=存入高频缓存）
     */
    public synchronized void putSingerBitmap(String singerId, Bitmap bitmap, boolean frequent) {
        if (TextUtils.isEmpty(singerId)) {
            return;
        }
        if (bitmap == null) {
            return;
        }

        // LruMap evicts by insertion order, so the 301st put into a cache of 300 drops its
        // first-inserted singer even if that image was read recently.
        if (frequent) {
            frequentCache.put(singerId, bitmap);
        } else {
            bitmapCache.put(singerId, bitmap);
        }
        Log.d("SingerCacheManager", "oftenHashMap size : " + frequentCache.size());
        Log.d("SingerCacheManager", "bitmapHashMap size : " + bitmapCache.size());
    }

    /**
     * 存入专辑封面缓存
     *
     * @param flag   缓存键（专辑ID）
     * @param bitmap 图片 Bitmap
     */
    public synchronized void putAlbumBitmap(String flag, Bitmap bitmap) {
        if (TextUtils.isEmpty(flag)) {
            return;
        }

        if (bitmap == null) {
            return;
        }

        albumCache.put(flag, bitmap);
    }
}
