/*
 * Provides the IDrawRepository binding. get fetches a DrawDataRepository from its provider and
 * passes it to the static provideDrawRepository, which calls provideDrawRepository on the stored
 * DrawDataModule. It then checks the result with checkNotNullFromProvides, so a null return throws
 * instead of reaching the consumer.
 */
package com.pelmezo.ktv.cleandomain.presentation.internal.di.modules;

import com.pelmezo.ktv.cleandata.repository.draw.DrawDataRepository;
import com.pelmezo.ktv.cleandata.repository.draw.IDrawRepository;

import dagger.internal.DaggerGenerated;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DrawDataModule_ProvideDrawRepositoryFactory
    implements Provider<IDrawRepository> {
  public final DrawDataModule module;

  public final Provider<DrawDataRepository> dataRepositoryProvider;

  public DrawDataModule_ProvideDrawRepositoryFactory(DrawDataModule module,
      Provider<DrawDataRepository> dataRepositoryProvider) {
    this.module = module;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public IDrawRepository get() {
    // Each call goes through the provider and the module again. Any reuse of a single repository
    // depends on scoping outside this class.
    return provideDrawRepository(module, dataRepositoryProvider.get());
  }

  public static DrawDataModule_ProvideDrawRepositoryFactory create(DrawDataModule module,
      Provider<DrawDataRepository> dataRepositoryProvider) {
    return new DrawDataModule_ProvideDrawRepositoryFactory(module, dataRepositoryProvider);
  }

  public static IDrawRepository provideDrawRepository(DrawDataModule instance,
      DrawDataRepository dataRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDrawRepository(dataRepository));
  }
}
