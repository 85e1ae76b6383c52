/*
 * Provides ScoreCache by asking its provider for a ScoreCacheImpl and passing it to the held
 * ScoreModule's provideScoreCache. The static provideScoreCache wraps that call in
 * checkNotNullFromProvides, so the module can never hand out null. create builds the factory.
 */
package com.pelmezo.ktv.cleandomain.presentation.internal.di.modules;

import com.pelmezo.ktv.cleandata.cache.ScoreCache;
import com.pelmezo.ktv.cleandata.cache.ScoreCacheImpl;

import dagger.internal.DaggerGenerated;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ScoreModule_ProvideScoreCacheFactory implements Provider<ScoreCache> {
  public final ScoreModule module;

  public final Provider<ScoreCacheImpl> cacheProvider;

  public ScoreModule_ProvideScoreCacheFactory(ScoreModule module,
      Provider<ScoreCacheImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ScoreCache get() {
    // A new lookup through the provider and the module happens on each call, with no caching in
    // this class.
    return provideScoreCache(module, cacheProvider.get());
  }

  public static ScoreModule_ProvideScoreCacheFactory create(ScoreModule module,
      Provider<ScoreCacheImpl> cacheProvider) {
    return new ScoreModule_ProvideScoreCacheFactory(module, cacheProvider);
  }

  public static ScoreCache provideScoreCache(ScoreModule instance, ScoreCacheImpl scoreCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideScoreCache(scoreCache));
  }
}
