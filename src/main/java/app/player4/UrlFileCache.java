/*
 * String-keyed file cache that maps URL keys to files under a named directory, using a pluggable
 * namer, which defaults to StringUtil's URL file name.
 */
package app.player4;

import android.content.Context;

import com.pelmezo.android.stb.tvutil.string.StringUtil;

import java.io.File;

public abstract class UrlFileCache<T> extends BaseFileCache<T> {
    public static final KeyNameMapper<String> DEFAULT_NAMER = new KeyNameMapper<String>() {
        @Override
        public String mapToName(String key) {
            return StringUtil.getUrlFileName(key);
        }
    };
    public final KeyNameMapper<String> namer;

    public UrlFileCache(Context context, SettingsStore storage, StorageHelper helper, TaskExecutor2 executor, KeyNameMapper<String> namer2) {
        super(context, storage, helper, executor);
        // A null namer falls back to DEFAULT_NAMER, so namer is never null afterwards.
        if (namer2 == null) {
            namer2 = DEFAULT_NAMER;
        }
        this.namer = namer2;
    }

    @Override
    public File getCacheFile(String key) {
        String cacheName = this.getCacheName();
        if (cacheName == null) {
            cacheName = "default";
        }
        StringBuilder path;
        // An http or https key maps to cacheDir/cacheName/mappedName, with "default" used when
        // getCacheName returns null. A key starting with "/" is used as the file path as it is.
        // Any other key gives a File whose path is the empty string.
        if (key.startsWith("http://") || key.startsWith("https://")) {
            path = getCacheDirPath();
            path.append(File.separator);
            path.append(cacheName);
            path.append(File.separator);
            path.append(this.namer.mapToName(key));
        } else if (key.startsWith("/")) {
            path = new StringBuilder(key);
        } else {
            path = new StringBuilder();
        }
        return new File(path.toString());
    }

    @Override
    public String getBasePath() {
        String cacheName = this.getCacheName();
        if (cacheName == null) {
            cacheName = "default";
        }

        // Same directory that getCacheFile uses for URL keys, with the same "default" fallback for
        // a null cache name.
        StringBuilder dirPath = this.getCacheDirPath();
        String separator = File.separator;
        return dirPath.append(separator).append(cacheName).toString();
    }
}
