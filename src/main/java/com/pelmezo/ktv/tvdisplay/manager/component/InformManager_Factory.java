/*
 * Builds InformManager objects for dependency injection. It keeps one provider for each
 * constructor argument, and each get call asks both providers for a value and passes them through
 * newInstance to the InformManager constructor. create is a static shortcut to the constructor,
 * and newInstance builds a manager from arguments that are already resolved.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.inform.presenter.InformPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InformManager_Factory implements Provider<InformManager> {
  public final Provider<TVDisplayManagerFactory> tvDisplayManagerProvider;

  public final Provider<InformPresenter> presenterProvider;

  public InformManager_Factory(Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<InformPresenter> presenterProvider) {
    this.tvDisplayManagerProvider = tvDisplayManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InformManager get() {
    // The providers are queried and a new InformManager is constructed on every call, so two get
    // calls never return the same manager.
    return newInstance(tvDisplayManagerProvider.get(), presenterProvider.get());
  }

  public static InformManager_Factory create(
      Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<InformPresenter> presenterProvider) {
    return new InformManager_Factory(tvDisplayManagerProvider, presenterProvider);
  }

  public static InformManager newInstance(TVDisplayManagerFactory tvDisplayManager,
      InformPresenter presenter) {
    return new InformManager(tvDisplayManager, presenter);
  }
}
