/*
 * Dependency-injection factory for SideBarManager that holds providers for the
 * TVDisplayManagerFactory and the SideBarPresenter. get takes a value from each provider on every
 * call and builds a new manager through newInstance, while create wraps the providers and
 * newInstance accepts ready values.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.sidebar.presenter.SideBarPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SideBarManager_Factory implements Provider {
  public final Provider<TVDisplayManagerFactory> tvDisplayManagerProvider;

  public final Provider<SideBarPresenter> presenterProvider;

  public SideBarManager_Factory(Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<SideBarPresenter> presenterProvider) {
    this.tvDisplayManagerProvider = tvDisplayManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SideBarManager get() {
    // The display factory is requested before the presenter, in the constructor's order.
    return newInstance(tvDisplayManagerProvider.get(), presenterProvider.get());
  }

  public static SideBarManager_Factory create(
      Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<SideBarPresenter> presenterProvider) {
    return new SideBarManager_Factory(tvDisplayManagerProvider, presenterProvider);
  }

  public static SideBarManager newInstance(TVDisplayManagerFactory tvDisplayManager,
      SideBarPresenter presenter) {
    // Constructs the manager directly from the given values, with no provider involved.
    return new SideBarManager(tvDisplayManager, presenter);
  }
}
