package com.pelmezo.ktv.cleandata.repository.draw.datasource;

import com.pelmezo.ktv.cleandata.cache.DrawDataCache;

import dagger.internal.DaggerGenerated;

import l.a.a_2;

/**
 * Builds a new DrawDataStoreFactory on every get() call, using the cache its provider returns.
 */
@DaggerGenerated
public final class DrawDataStoreFactory_Factory implements a_2 {
  public final a_2<DrawDataCache> cacheProvider;

  public DrawDataStoreFactory_Factory(a_2<DrawDataCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DrawDataStoreFactory get() {
    return newInstance(cacheProvider.get());
  }

  public static DrawDataStoreFactory_Factory create(a_2<DrawDataCache> cacheProvider) {
    return new DrawDataStoreFactory_Factory(cacheProvider);
  }

  public static DrawDataStoreFactory newInstance(DrawDataCache cache) {
    return new DrawDataStoreFactory(cache);
  }
}
