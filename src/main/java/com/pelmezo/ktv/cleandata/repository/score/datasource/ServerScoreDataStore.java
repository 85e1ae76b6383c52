/*
 * Downloads score data over HTTP, decrypts it with decryptFullBytes, decodes the bytes as GB18030
 * text and parses that text as JSON into a ScoreEntity. It caches the raw text in the ScoreCache
 * before emitting the entity. The single-path overload caches under the requested path. The list
 * overload has the helper try several servers and caches under the key of each returned pair. All
 * of this work runs inside map, so any exception becomes an error on the returned stream.
 */
package com.pelmezo.ktv.cleandata.repository.score.datasource;

import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.http.HTTPDownloadHelper;
import com.pelmezo.android.stb.tvutil.model.KeyValuePair;
import com.pelmezo.ktv.cleandata.cache.ScoreCache;
import com.pelmezo.ktv.cleandata.entity.score.ScoreEntity;
import com.pelmezo.ktv.thunderjni.thunderapi.TDCryptHelper;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class ServerScoreDataStore implements ScoreDataStore {
    /**
     * Static and typed to ScoreEntity, so every instance shares one helper.
     */
    public static HTTPDownloadHelper<ScoreEntity> httpDownloadHelper = new HTTPDownloadHelper<>("http://www.baidu.com", 10);
    public ScoreCache scoreFileCache;

    public ServerScoreDataStore(ScoreCache cache) {
        scoreFileCache = cache;
    }

    @Override
    public Observable<ScoreEntity> scoreEntity(final String path) {
        return httpDownloadHelper.downloadStream(path).map(new Function<KeyValuePair<String, byte[]>, ScoreEntity>() {
            @Override
            public ScoreEntity apply(@NonNull KeyValuePair<String, byte[]> keyValuePair) throws Exception {
                TDCryptHelper tdCryptHelper = new TDCryptHelper();
                ScoreEntity entity = null;

                // Decryption is outside the try, so its exceptions leave apply. Decoding, parsing
                // and caching failures are rethrown and end the stream with that error.
                byte[] oriBytes = tdCryptHelper.decryptFullBytes(keyValuePair.getValue());
                try {
                    String result = new String(oriBytes, "GB18030");
                    // A new mapper is built for each emitted item; readValue throws on text that
                    // does not fit ScoreEntity.
                    ObjectMapper serializer = new ObjectMapper();
                    entity = serializer.readValue(result, ScoreEntity.class);
                    // Written only after parsing succeeds, so text that fails to parse is never
                    // cached; the cache holds the text, not the entity.
                    scoreFileCache.put(result, path);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw e;
                }
                return entity;
            }
        });
    }

    @Override
    public Observable<ScoreEntity> scoreEntity(ArrayList<String> path) {
        return httpDownloadHelper.downloadStreamMultiServer(path).map(new Function<KeyValuePair<String, byte[]>, ScoreEntity>() {
            @Override
            public ScoreEntity apply(@NonNull KeyValuePair<String, byte[]> keyValuePair) throws Exception {
                // The pair's key, not any list element, becomes the cache key below.
                String url = keyValuePair.getKey();
                byte[] bytes = keyValuePair.getValue();
                // A missing url or an empty body ends the stream with an error, with no decryption
                // and no cache write.
                if(TextUtils.isEmpty(url) || bytes == null || bytes.length <= 0) {
                    throw new IllegalStateException("Missing url or empty score data");
                }
                TDCryptHelper tdCryptHelper = new TDCryptHelper();
                ScoreEntity entity = null;
                byte[] oriBytes = tdCryptHelper.decryptFullBytes(bytes);
                try {
                    String result = new String(oriBytes, "GB18030");
                    ObjectMapper serializer = new ObjectMapper();
                    entity = serializer.readValue(result, ScoreEntity.class);
                    // Follows the same order as the single-path case: parse first, then cache the
                    // text, here under the pair's key.
                    scoreFileCache.put(result, url);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw e;
                }
                return entity;
            }
        });
    }

}
