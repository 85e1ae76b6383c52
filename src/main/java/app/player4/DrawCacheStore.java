/*
 * File cache for drawing resources built on UrlFileCache, whose keys are strings mapped to file
 * names by the nested generator. storeSource treats any source path that does not start with "/"
 * as a cache key and replaces it with the matching cache file's absolute path. This mapping runs
 * on the RxJava io scheduler. Paths starting with "/" pass through unchanged.
 */
package app.player4;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import com.pelmezo.android.stb.tvutil.string.StringUtil;
import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

/**
 * Title: DrawCacheStore<br> 
 * Description: file cache for drawing resources<br> 
 */
public class DrawCacheStore extends UrlFileCache<String> implements CacheStore {

    public DrawCacheStore(Context context, SettingsStore settingsStore, StorageHelper storage, TaskExecutor2 executor2) {
        super(context, settingsStore, storage, executor2, new CacheKeyGenerator());
    }

    @Override
    public String getCacheName() {
        return "drawCache";
    }

    @Override
    public io.reactivex.Observable<StoreSource> storeSource(StoreSource source) {
        return io.reactivex.Observable.just(source).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<StoreSource, StoreSource>() {
                    @Override
                    public StoreSource apply(StoreSource storeSource) throws Exception {
                        String path = storeSource.path;
                        // A null path throws here inside map, so the Observable emits an error
                        // instead of a value.
                        if (!path.startsWith("/")) {
                            storeSource.path = getCacheFile(path).getAbsolutePath();
                        }
                        return storeSource;
                    }
                });
    }

    /**
     * Turns a URL string into a cache file name. Empty input gets a random name; a last path
     * segment of 32 or more characters is used as is; otherwise the name is an MD5 hex digest of
     * the URI path.
     */
    public static class CacheKeyGenerator implements KeyNameMapper<String> {

        public CacheKeyGenerator() {
        }

        @Override
        public String mapToName(String item) {
            if (item == null || item.length() == 0) {
                return randomName();
            }
            Uri uri = Uri.parse(item);
            String seg = uri.getLastPathSegment();
            // A URI without path segments gets a random name, which depends only on the uptime
            // millisecond of the call.
            if (seg == null) {
                seg = randomName();
            } else {
                if (seg.length() >= 32) { // long segment, use it directly
                    return seg;
                }
                String path = uri.getPath();
                if (path != null && path.length() > 0) {
                    try {
                        MessageDigest md5 = MessageDigest.getInstance("MD5");
                        byte[] data = path.getBytes("utf-8");
                        md5.update(data);
                        byte[] digest = md5.digest();
                        seg = StringUtil.bytesToHexString(digest);
                    } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
                        // ignore, use seg directly
                    }
                }
            }
            return seg;
        }

        /**
         * Builds dummy_ plus six lowercase letters drawn from a Random seeded with the uptime in
         * milliseconds.
         */
        public final String randomName() {
            StringBuilder builder = new StringBuilder("dummy_");
            Random random = new Random(SystemClock.uptimeMillis());
            for (int i = 0; i < 6; i++) {
                builder.append((char) ('a' + random.nextInt(26)));
            }
            return builder.toString();
        }
    }
}
