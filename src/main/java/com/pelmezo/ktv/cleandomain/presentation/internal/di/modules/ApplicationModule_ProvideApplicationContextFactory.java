/*
 * Supplies the application Context by calling provideApplicationContext on a held
 * ApplicationModule. Both get and the static helper go through Dagger's checkNotNullFromProvides,
 * so a null from the module raises an exception instead of being injected.
 */
package com.pelmezo.ktv.cleandomain.presentation.internal.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvideApplicationContextFactory
    implements Provider<Context> {
  /**
   * This module's method is invoked again on every get.
   */
  public final ApplicationModule module;

  public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static ApplicationModule_ProvideApplicationContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationContextFactory(module);
  }

  public static Context provideApplicationContext(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext());
  }
}
