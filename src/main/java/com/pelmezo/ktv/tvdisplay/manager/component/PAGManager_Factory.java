/*
 * Produces PAGManager instances for dependency injection. It holds one provider per constructor
 * argument; get resolves both on each call and passes them to newInstance, which runs the
 * PAGManager constructor. create is a static shortcut for building the factory itself from two
 * providers.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.pag.PagPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PAGManager_Factory implements Provider<PAGManager> {
  public final Provider<TVDisplayManagerFactory> tvDisplayManagerProvider;

  public final Provider<PagPresenter> presenterProvider;

  public PAGManager_Factory(Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<PagPresenter> presenterProvider) {
    this.tvDisplayManagerProvider = tvDisplayManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PAGManager get() {
    // The providers are queried anew and a new PAGManager is built on each call, so no instance is
    // cached here.
    return newInstance(tvDisplayManagerProvider.get(), presenterProvider.get());
  }

  public static PAGManager_Factory create(
      Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<PagPresenter> presenterProvider) {
    return new PAGManager_Factory(tvDisplayManagerProvider, presenterProvider);
  }

  public static PAGManager newInstance(TVDisplayManagerFactory tvDisplayManager,
      PagPresenter presenter) {
    return new PAGManager(tvDisplayManager, presenter);
  }
}
