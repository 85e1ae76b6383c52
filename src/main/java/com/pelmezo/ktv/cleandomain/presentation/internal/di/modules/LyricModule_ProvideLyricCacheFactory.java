/*
 * Provides LyricCache by fetching a LyricCacheImpl from its provider and handing it to the held
 * LyricModule's provideLyricCache. The static provideLyricCache adds a checkNotNullFromProvides
 * guard, so a null from the module throws. create builds the factory from a module and a provider.
 */
package com.pelmezo.ktv.cleandomain.presentation.internal.di.modules;

import com.pelmezo.ktv.cleandata.cache.LyricCache;
import com.pelmezo.ktv.cleandata.cache.LyricCacheImpl;

import dagger.internal.DaggerGenerated;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LyricModule_ProvideLyricCacheFactory implements Provider<LyricCache> {
  public final LyricModule module;

  public final Provider<LyricCacheImpl> lyricCacheProvider;

  public LyricModule_ProvideLyricCacheFactory(LyricModule module,
      Provider<LyricCacheImpl> lyricCacheProvider) {
    this.module = module;
    this.lyricCacheProvider = lyricCacheProvider;
  }

  @Override
  public LyricCache get() {
    // The provider and the module are consulted on every call. This class stores no result.
    return provideLyricCache(module, lyricCacheProvider.get());
  }

  public static LyricModule_ProvideLyricCacheFactory create(LyricModule module,
      Provider<LyricCacheImpl> lyricCacheProvider) {
    return new LyricModule_ProvideLyricCacheFactory(module, lyricCacheProvider);
  }

  public static LyricCache provideLyricCache(LyricModule instance, LyricCacheImpl lyricCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideLyricCache(lyricCache));
  }
}
