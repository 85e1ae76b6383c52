/*
 * An abstract file cache that ties a cache directory, supplied by the subclass through
 * getBasePath, to a last-update timestamp stored through StorageHelper. touchCache refreshes the
 * timestamp when a non-empty cache file exists. isCacheExpired compares the timestamp with the
 * clock and, once it is more than ten minutes old, schedules a background task that clears the
 * whole directory. Subclasses choose the base path, cache name and file lookup.
 */
package app.player4;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public abstract class BaseFileCache<T> {
    /**
     * Evaluated once, when the class is loaded.
     */
    public static final String externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
    public final Context appContext;
    public final File cacheDir;
    public final StorageHelper fileStore;
    public final TaskExecutor2 executor;

    /**
     * All four arguments must be non-null. settings is checked but not kept. getBasePath runs
     * inside this constructor, before a subclass's own field initialisers, so overrides must not
     * depend on subclass instance fields.
     */
    public BaseFileCache(Context ctx, SettingsStore settings, StorageHelper store, TaskExecutor2 executer) {
        if (ctx == null || settings == null || store == null || executer == null) {
            throw new IllegalArgumentException("Invalid null parameter");
        }
        appContext = ctx.getApplicationContext();
        cacheDir = new File(getBasePath());
        fileStore = store;
        executor = executer;
    }

    public boolean isCacheExpired() {
        long currentTime = System.currentTimeMillis();
        // 60000 * 10 is 600000 ms, or ten minutes. An update at time t counts as expired when
        // checked at t + 600001.
        boolean expired = currentTime - getLastUpdateTime() > 60000 * 10;
        if (expired) {
            // clear all cache files
            scheduleCleanup();
        }
        return expired;
    }

    public void touchCache(String filename) {
        File cacheFile = getCacheFile(filename);
        // A missing or zero-length file leaves the timestamp unchanged.
        if (cacheFile.exists() && cacheFile.length() > 0) {
            saveLastUpdateTime();
        }
    }

    public boolean deleteCache(String filename) {
        File cacheFile = getCacheFile(filename);
        return fileStore.fileExists(cacheFile);
    }

    public abstract File getCacheFile(String filename);

    public final void execute(Runnable task) {
        executor.execute(task);
    }

    public void scheduleCleanup() {
        CacheCleanTask task = new CacheCleanTask(fileStore, cacheDir);
        execute(task);
    }

    public abstract String getBasePath();

    public abstract String getCacheName();

    public StringBuilder getCacheDirPath() {
        StringBuilder baseDirPath = new StringBuilder();
        // Yields externalStoragePath followed by a separator and "thunder/filecache"; a builder is
        // returned so callers can append further segments.
        baseDirPath.append(externalStoragePath).append(File.separator).append("thunder/filecache");
        return baseDirPath;
    }

    public long getLastUpdateTime() {
        // Uses the same settings name and key as saveLastUpdateTime; the two must stay in step.
        return fileStore.getLongValue(appContext, "com.pelmezo.ktv.thunderplayer.SETTINGS", "last_cache_update");
    }

    public void saveLastUpdateTime() {
        long currentTime = System.currentTimeMillis();
        fileStore.putLongValue(appContext, "com.pelmezo.ktv.thunderplayer.SETTINGS", "last_cache_update", currentTime);
    }

    /**
     * A static nested task, so it holds only the store and directory, not the cache object, while
     * it waits on the executor.
     */
    public static class CacheCleanTask implements Runnable {
        public final StorageHelper store;
        public final File directory;

        public CacheCleanTask(StorageHelper store, File dir) {
            this.store = store;
            this.directory = dir;
        }

        @Override
        public void run() {
            store.clearDirectory(directory);
        }
    }
}
