/*
 * Creates MarqueeManager instances for dependency injection. Both constructor arguments are held
 * as providers; get resolves them on every call and passes the results to newInstance, which calls
 * the MarqueeManager constructor. create wraps a pair of providers in a new factory, and
 * newInstance can also be used alone when both arguments are already at hand.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.marguee.presenter.MarqueePresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarqueeManager_Factory implements Provider<MarqueeManager> {
  public final Provider<TVDisplayManagerFactory> tvDisplayManagerProvider;

  public final Provider<MarqueePresenter> presenterProvider;

  public MarqueeManager_Factory(Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<MarqueePresenter> presenterProvider) {
    this.tvDisplayManagerProvider = tvDisplayManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MarqueeManager get() {
    // Each call resolves both providers again and returns a separate MarqueeManager.
    return newInstance(tvDisplayManagerProvider.get(), presenterProvider.get());
  }

  public static MarqueeManager_Factory create(
      Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<MarqueePresenter> presenterProvider) {
    return new MarqueeManager_Factory(tvDisplayManagerProvider, presenterProvider);
  }

  public static MarqueeManager newInstance(TVDisplayManagerFactory tvDisplayManager,
      MarqueePresenter presenter) {
    return new MarqueeManager(tvDisplayManager, presenter);
  }
}
