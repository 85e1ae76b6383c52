/*
 * Downloads lyric data over HTTP, decrypts it with decryptFullBytes, decodes it as GB18030 text
 * and writes that text into the LyricCache before emitting it. The single-path overload caches
 * under the requested path. The list overload lets the helper try several servers and caches under
 * the key of the pair it gets back. Each emitted pair is mapped inside the Observable chain, so an
 * exception thrown there reaches subscribers as an error.
 */
package com.pelmezo.ktv.cleandata.repository.lyric.datasource;

import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.http.HTTPDownloadHelper;
import com.pelmezo.android.stb.tvutil.model.KeyValuePair;
import com.pelmezo.ktv.cleandata.cache.LyricCache;
import com.pelmezo.ktv.thunderjni.thunderapi.TDCryptHelper;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class ServerLyricDataStore implements LyricDataStore {
    /**
     * Static, so every instance shares one download helper and its settings.
     */
    public static HTTPDownloadHelper httpDownloadHelper = new HTTPDownloadHelper<>("http://www.baidu.com", 10);
    public LyricCache fileCache;

    public ServerLyricDataStore(LyricCache cache) {
        fileCache = cache;
    }

    @Override
    public Observable<String> lyricString(final String path) {
        return httpDownloadHelper.downloadStream(path).map(new Function<KeyValuePair<String, byte[]>, String>() {
            @Override
            public String apply(@NonNull KeyValuePair<String, byte[]> keyValuePair) throws Exception {
                TDCryptHelper tdCryptHelper = new TDCryptHelper();
                String result = null;
                // Decryption runs outside the try, so its exceptions leave apply. Only decoding
                // and caching failures are rethrown after being printed.
                byte[] oriBytes = tdCryptHelper.decryptFullBytes(keyValuePair.getValue());
                try{
                result = new String(oriBytes, "GB18030");
                // Runs only after decoding succeeds, so text that fails to decode is never cached;
                // the cache key is the requested path, not the pair's key.
                fileCache.put(result, path);
                }catch (Exception e) {
                    e.printStackTrace();
                    throw e;
                }
                return result;
            }
        });
    }

    @Override
    public Observable<String> lyricString(ArrayList<String> path) {
        return httpDownloadHelper.downloadStreamMultiServer(path).map(new Function<KeyValuePair<String, byte[]>, String>() {
            @Override
            public String apply(@NonNull KeyValuePair<String, byte[]> keyValuePair) throws Exception {
                // The pair's key becomes the cache key below, so entries are stored under that
                // string and not under the list.
                String url = keyValuePair.getKey();
                byte[] bytes = keyValuePair.getValue();
                // An empty key or a missing or empty body skips both decryption and caching.
                if(TextUtils.isEmpty(url) || bytes == null || bytes.length <= 0) {
                    return null;
                }
                TDCryptHelper tdCryptHelper = new TDCryptHelper();
                String result = null;
                byte[] oriBytes = tdCryptHelper.decryptFullBytes(bytes);
                try{
                    result = new String(oriBytes, "GB18030");
                    fileCache.put(result, url);
                }catch (Exception e) {
                    e.printStackTrace();
                    throw e;
                }
                return result;
            }
        });
    }
}
