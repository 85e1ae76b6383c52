/*
 * Provides a DrawDataCache by asking its provider for a DrawDataCacheImpl and passing it to the
 * held DrawDataModule's provideDrawCache. The static provideDrawCache wraps that module call in
 * checkNotNullFromProvides, so a null result fails at once. create builds the factory from a
 * module and provider.
 */
package com.pelmezo.ktv.cleandomain.presentation.internal.di.modules;

import com.pelmezo.ktv.cleandata.cache.DrawDataCache;
import com.pelmezo.ktv.cleandata.cache.DrawDataCacheImpl;

import dagger.internal.DaggerGenerated;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DrawDataModule_ProvideDrawCacheFactory implements Provider<DrawDataCache> {
  public final DrawDataModule module;

  public final Provider<DrawDataCacheImpl> lyricCacheProvider;

  public DrawDataModule_ProvideDrawCacheFactory(DrawDataModule module,
      Provider<DrawDataCacheImpl> lyricCacheProvider) {
    this.module = module;
    this.lyricCacheProvider = lyricCacheProvider;
  }

  @Override
  public DrawDataCache get() {
    // The implementation provider and the module method are both called on every get, with no
    // caching at this level.
    return provideDrawCache(module, lyricCacheProvider.get());
  }

  public static DrawDataModule_ProvideDrawCacheFactory create(DrawDataModule module,
      Provider<DrawDataCacheImpl> lyricCacheProvider) {
    return new DrawDataModule_ProvideDrawCacheFactory(module, lyricCacheProvider);
  }

  public static DrawDataCache provideDrawCache(DrawDataModule instance,
      DrawDataCacheImpl lyricCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideDrawCache(lyricCache));
  }
}
