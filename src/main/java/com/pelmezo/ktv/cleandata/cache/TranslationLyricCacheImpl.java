/*
 * Singleton file cache for translation lyrics. It keeps the URL-keyed file layout of UrlFileCache
 * and supplies only its directory name, CACHE_NAME. The four-argument super constructor passes a
 * null generator, so it uses the default key generator.
 */
package com.pelmezo.ktv.cleandata.cache;

import android.content.Context;

import com.pelmezo.ktv.basecleanarch.data.cache.FileManager;
import com.pelmezo.ktv.basecleanarch.data.cache.serializer.Serializer;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TranslationLyricCacheImpl extends UrlFileCache {

    public final String CACHE_NAME="translation";

    @Inject
    public TranslationLyricCacheImpl(Context context,Serializer serializer,
                              FileManager fileManager,ThreadExecutor executor) {
        super(context, serializer, fileManager,  executor);
    }

    @Override
    public String getCacheDirName() {
        return CACHE_NAME;
    }
}
