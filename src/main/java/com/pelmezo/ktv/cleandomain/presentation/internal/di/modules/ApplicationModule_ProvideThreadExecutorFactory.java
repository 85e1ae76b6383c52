/*
 * Supplies the ThreadExecutor used by the use cases. get obtains a JobExecutor from its provider
 * and hands it, with the stored ApplicationModule, to provideThreadExecutor. That method returns
 * whatever the module's method gives, after checkNotNullFromProvides turns a null into an
 * exception.
 */
package com.pelmezo.ktv.cleandomain.presentation.internal.di.modules;

import com.pelmezo.ktv.basecleanarch.data.executor.JobExecutor;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;

import dagger.internal.DaggerGenerated;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationModule_ProvideThreadExecutorFactory
    implements Provider<ThreadExecutor> {
  public final ApplicationModule module;

  public final Provider<JobExecutor> jobExecutorProvider;

  public ApplicationModule_ProvideThreadExecutorFactory(ApplicationModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    // No caching happens here. A fresh JobExecutor lookup and module call occur each time get
    // runs.
    return provideThreadExecutor(module, jobExecutorProvider.get());
  }

  public static ApplicationModule_ProvideThreadExecutorFactory create(ApplicationModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    return new ApplicationModule_ProvideThreadExecutorFactory(module, jobExecutorProvider);
  }

  public static ThreadExecutor provideThreadExecutor(ApplicationModule instance,
      JobExecutor jobExecutor) {
    return Preconditions.checkNotNullFromProvides(instance.provideThreadExecutor(jobExecutor));
  }
}
