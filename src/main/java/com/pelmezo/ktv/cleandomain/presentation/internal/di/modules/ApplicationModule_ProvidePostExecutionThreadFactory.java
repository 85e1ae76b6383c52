/*
 * Supplies the PostExecutionThread that use cases receive. get takes a UIThread from its provider
 * and passes it, with the held ApplicationModule, to the static providePostExecutionThread. That
 * method calls the module's own providePostExecutionThread and rejects a null result through
 * checkNotNullFromProvides.
 */
package com.pelmezo.ktv.cleandomain.presentation.internal.di.modules;

import com.pelmezo.ktv.basecleanarch.domain.executor.PostExecutionThread;
import com.pelmezo.ktv.basecleanarch.presentation.UIThread;

import dagger.internal.DaggerGenerated;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvidePostExecutionThreadFactory
    implements Provider<PostExecutionThread> {
  public final ApplicationModule module;

  public final Provider<UIThread> uiThreadProvider;

  public ApplicationModule_ProvidePostExecutionThreadFactory(ApplicationModule module,
      Provider<UIThread> uiThreadProvider) {
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    // The UIThread provider is queried on every call. Whether the same object comes back depends
    // on that provider, not on this class.
    return providePostExecutionThread(module, uiThreadProvider.get());
  }

  public static ApplicationModule_ProvidePostExecutionThreadFactory create(ApplicationModule module,
      Provider<UIThread> uiThreadProvider) {
    return new ApplicationModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
  }

  public static PostExecutionThread providePostExecutionThread(ApplicationModule instance,
      UIThread uiThread) {
    return Preconditions.checkNotNullFromProvides(instance.providePostExecutionThread(uiThread));
  }
}
