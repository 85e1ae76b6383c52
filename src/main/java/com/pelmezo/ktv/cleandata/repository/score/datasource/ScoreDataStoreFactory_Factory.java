/*
 * Supplies ScoreDataStoreFactory instances built from the ScoreCache that the stored provider
 * returns. get consults the provider on each call and passes its cache to newInstance; the static
 * create wraps a provider, and newInstance builds a factory directly from a cache.
 */
package com.pelmezo.ktv.cleandata.repository.score.datasource;

import com.pelmezo.ktv.cleandata.cache.ScoreCache;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScoreDataStoreFactory_Factory implements Provider<ScoreDataStoreFactory> {
  public final Provider<ScoreCache> cacheProvider;

  public ScoreDataStoreFactory_Factory(Provider<ScoreCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ScoreDataStoreFactory get() {
    return newInstance(cacheProvider.get());
  }

  public static ScoreDataStoreFactory_Factory create(Provider<ScoreCache> cacheProvider) {
    return new ScoreDataStoreFactory_Factory(cacheProvider);
  }

  public static ScoreDataStoreFactory newInstance(ScoreCache cache) {
    return new ScoreDataStoreFactory(cache);
  }
}
