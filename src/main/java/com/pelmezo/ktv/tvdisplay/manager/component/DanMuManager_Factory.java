/*
 * Supplies DanMuManager objects. get() pulls a display manager factory and a DanMuPresenter from
 * the stored Providers and passes both straight to the constructor, with no field injection
 * afterwards. create wraps the two Providers, and newInstance is the constructor call alone.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.danmuku.presenter.DanMuPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class DanMuManager_Factory implements Provider<DanMuManager> {
  public final Provider<TVDisplayManagerFactory> tvDisplayManagerProvider;

  public final Provider<DanMuPresenter> presenterProvider;

  public DanMuManager_Factory(Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<DanMuPresenter> presenterProvider) {
    this.tvDisplayManagerProvider = tvDisplayManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DanMuManager get() {
    // A presenter is requested from the Provider on every get(), so each manager receives whatever
    // that Provider returns at that moment.
    return newInstance(tvDisplayManagerProvider.get(), presenterProvider.get());
  }

  public static DanMuManager_Factory create(
      Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<DanMuPresenter> presenterProvider) {
    return new DanMuManager_Factory(tvDisplayManagerProvider, presenterProvider);
  }

  public static DanMuManager newInstance(TVDisplayManagerFactory tvDisplayManager,
      DanMuPresenter danMuPresenter) {
    return new DanMuManager(tvDisplayManager, danMuPresenter);
  }
}
