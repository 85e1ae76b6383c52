/*
 * Gets a lyric data store for each request from the injected factory and hands the request to it,
 * so the factory alone chooses between disk and server. For a URL list, only the first entry
 * decides the store, yet the whole list is passed on. Invalid input is logged and answered with
 * null rather than with an error stream.
 */
package com.pelmezo.ktv.cleandata.repository.lyric;

import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.cleandata.repository.lyric.datasource.LyricDataStore;
import com.pelmezo.ktv.cleandata.repository.lyric.datasource.LyricDataStoreFactory;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

@Singleton
public class LyricDataRepository implements ILyricRepository {

    /**
     * Kept for the repository's lifetime; its create builds a fresh store on every call.
     */
    public final LyricDataStoreFactory storeFactory;

    @Inject
    public LyricDataRepository(LyricDataStoreFactory storeFactory) {
        this.storeFactory = storeFactory;
    }

    @Override
    public Observable<String> lyricDataString(String path) {
        // Emits the path unchanged and moves downstream work onto the io scheduler; no store is
        // consulted.
        return Observable.just(path).observeOn(Schedulers.io());
    }

    @Override
    public Observable<String> lyricString(String path) {
        // Returns null, not an Observable, for a null or empty path, so callers must check the result.
        if (TextUtils.isEmpty(path)) {
            BaseLogger.error("score file path is null");
            return null;
        }

        final LyricDataStore lyricDataStore = this.storeFactory.create(path);
        return lyricDataStore.lyricString(path);
    }

    @Override
    public Observable<String> lyricString(ArrayList<String> urls) {
        if (null == urls || urls.size() <= 0) {
            BaseLogger.error("score file urls is null");
            return null;
        }
        String filePath = urls.get(0);
        if (TextUtils.isEmpty(filePath)) {
            BaseLogger.error("score file path is null");
            return null;
        }
        final LyricDataStore lyricDataStore = this.storeFactory.create(filePath);
        return lyricDataStore.lyricString(urls);
    }
}
