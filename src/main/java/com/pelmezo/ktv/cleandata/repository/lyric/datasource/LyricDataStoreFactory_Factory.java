/*
 * Supplies LyricDataStoreFactory instances built from the LyricCache that the stored provider
 * returns. get asks the provider on each call and passes the cache to newInstance; the static
 * create wraps a provider, and newInstance builds a factory directly from a cache.
 */
package com.pelmezo.ktv.cleandata.repository.lyric.datasource;

import com.pelmezo.ktv.cleandata.cache.LyricCache;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LyricDataStoreFactory_Factory implements Provider<LyricDataStoreFactory> {
  public final Provider<LyricCache> lyricFileCacheProvider;

  public LyricDataStoreFactory_Factory(Provider<LyricCache> lyricFileCacheProvider) {
    this.lyricFileCacheProvider = lyricFileCacheProvider;
  }

  @Override
  public LyricDataStoreFactory get() {
    return newInstance(lyricFileCacheProvider.get());
  }

  public static LyricDataStoreFactory_Factory create(
      Provider<LyricCache> lyricFileCacheProvider) {
    return new LyricDataStoreFactory_Factory(lyricFileCacheProvider);
  }

  public static LyricDataStoreFactory newInstance(LyricCache lyricFileCache) {
    return new LyricDataStoreFactory(lyricFileCache);
  }
}
