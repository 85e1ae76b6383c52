/*
 * Supplies the ILyricRepository that GetLyricInfo needs. get asks its provider for a
 * LyricDataRepository and passes it to the static provideLyricRepository. That method calls
 * provideLyricRepository on the stored LyricModule and uses checkNotNullFromProvides to turn a
 * null return into an exception.
 */
package com.pelmezo.ktv.cleandomain.presentation.internal.di.modules;

import com.pelmezo.ktv.cleandata.repository.lyric.ILyricRepository;
import com.pelmezo.ktv.cleandata.repository.lyric.LyricDataRepository;

import dagger.internal.DaggerGenerated;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LyricModule_ProvideLyricRepositoryFactory
    implements Provider<ILyricRepository> {
  public final LyricModule module;

  public final Provider<LyricDataRepository> dataRepositoryProvider;

  public LyricModule_ProvideLyricRepositoryFactory(LyricModule module,
      Provider<LyricDataRepository> dataRepositoryProvider) {
    this.module = module;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public ILyricRepository get() {
    // Nothing is cached here. Each get asks the provider and the module again, so sharing one
    // repository must come from scoping elsewhere.
    return provideLyricRepository(module, dataRepositoryProvider.get());
  }

  public static LyricModule_ProvideLyricRepositoryFactory create(LyricModule module,
      Provider<LyricDataRepository> dataRepositoryProvider) {
    return new LyricModule_ProvideLyricRepositoryFactory(module, dataRepositoryProvider);
  }

  public static ILyricRepository provideLyricRepository(LyricModule instance,
      LyricDataRepository dataRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideLyricRepository(dataRepository));
  }
}
