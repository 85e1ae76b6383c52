/*
 * Downloads a stored picture over HTTP into the cache file the store gives for its path, touches
 * that cache entry, then passes the source to the store's storeSource. The work runs on the RxJava
 * io scheduler inside fromCallable, so a connection or file error reaches the subscriber as
 * onError and the later steps are skipped.
 */
package app.player4;

import com.pelmezo.android.stb.tvutil.log.Logger;
import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads a picture from the server into the draw cache first, then hands on its cached file.
 */
public class StoreSourceDownloader implements StoreSourceLoader {
    public final CacheStore store;

    public StoreSourceDownloader(CacheStore store) {
        this.store = store;
    }

    @Override
    public Observable<StoreSource> load(final StoreSource source) {
        return Observable.fromCallable(() -> {
            download(source.path, store.getCacheFile(source.path));
            store.touchCache(source.path);
            return source;
        }).subscribeOn(Schedulers.io()).flatMap(store::storeSource);
    }

    private void download(String url, File target) throws Exception {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // The bytes land in a ".tmp" file beside the target first and are renamed to the target
        // only after the whole stream has been read.
        File partial = new File(target.getPath() + ".tmp");
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(10000);
        try (InputStream in = conn.getInputStream(); FileOutputStream out = new FileOutputStream(partial)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } finally {
            conn.disconnect();
        }
        // A failed rename is only logged, and the load still goes on to storeSource.
        if (!partial.renameTo(target)) {
            Logger.error("StoreSourceDownloader", "cannot keep " + target);
        }
    }
}
