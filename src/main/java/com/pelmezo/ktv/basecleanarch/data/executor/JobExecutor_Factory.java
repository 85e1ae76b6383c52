/*
 * Dagger provider for JobExecutor. create() returns a single shared factory from its holder class,
 * and each get() or newInstance() call constructs a new JobExecutor, which needs no arguments.
 */
package com.pelmezo.ktv.basecleanarch.data.executor;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JobExecutor_Factory implements Provider<JobExecutor> {
  @Override
  public JobExecutor get() {
    return newInstance();
  }

  public static JobExecutor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JobExecutor newInstance() {
    return new JobExecutor();
  }

  public static final class InstanceHolder {
    public static final JobExecutor_Factory INSTANCE = new JobExecutor_Factory();
  }
}
