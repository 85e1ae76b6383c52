/*
 * Reads lyric text through the shared LyricCache, choosing a plain read or a decrypting read from
 * the path prefix.
 */
package com.pelmezo.ktv.cleandata.repository.lyric.datasource;

import com.pelmezo.ktv.cleandata.cache.LyricCache;

import java.util.ArrayList;

import io.reactivex.Observable;

public class DiskLyricDataStore implements LyricDataStore {

    public final LyricCache fileCache;


    public DiskLyricDataStore(LyricCache cache) {
        fileCache = cache;
    }


    @Override
    public Observable<String> lyricString(String path) {
        // Paths starting with "http" are read as stored; a path such as "/x.lrc" goes through
        // getWithDecrypt instead.
        if(path.startsWith("http")) {
            return fileCache.get(path);
        } else {
            return fileCache.getWithDecrypt(path);
        }
    }

    @Override
    public Observable<String> lyricString(ArrayList<String> path) {
        // Only the first entry is read; a null or empty list throws at once instead of returning
        // an error stream.
        if (null == path || path.size() <= 0) {
            throw new UnsupportedOperationException("Operation is not available!!!");
        }
        String url = path.get(0);
        if(url.startsWith("http")) {
            return fileCache.get(url);
        } else {
            return fileCache.getWithDecrypt(url);
        }
    }



}
