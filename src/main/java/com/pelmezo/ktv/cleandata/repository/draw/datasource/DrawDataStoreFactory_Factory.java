/*
 * Supplies DrawDataStoreFactory instances for Dagger. get reads the DrawDataCache provider and
 * passes the result to newInstance, which calls the constructor. create wraps the provider, and
 * each get call builds a new factory object.
 */
package com.pelmezo.ktv.cleandata.repository.draw.datasource;

import com.pelmezo.ktv.cleandata.cache.DrawDataCache;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class DrawDataStoreFactory_Factory implements Provider {
  public final Provider<DrawDataCache> cacheProvider;

  public DrawDataStoreFactory_Factory(Provider<DrawDataCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DrawDataStoreFactory get() {
    return newInstance(cacheProvider.get());
  }

  public static DrawDataStoreFactory_Factory create(Provider<DrawDataCache> cacheProvider) {
    return new DrawDataStoreFactory_Factory(cacheProvider);
  }

  public static DrawDataStoreFactory newInstance(DrawDataCache cache) {
    return new DrawDataStoreFactory(cache);
  }
}
