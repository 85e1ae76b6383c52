/*
 * Supplies ImitationManager objects. get() takes a display manager factory and an
 * ImitationPresenter from the stored Providers and passes them straight to the constructor, with
 * no field injection. create wraps the two Providers, and newInstance is only the constructor
 * call.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.parody.presenter.ImitationPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ImitationManager_Factory implements Provider<ImitationManager> {
  public final Provider<TVDisplayManagerFactory> tvDisplayManagerProvider;

  public final Provider<ImitationPresenter> presenterProvider;

  public ImitationManager_Factory(Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<ImitationPresenter> presenterProvider) {
    this.tvDisplayManagerProvider = tvDisplayManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ImitationManager get() {
    // Both Providers are queried on every get(), so each manager gets the presenter that the
    // Provider returns at that call.
    return newInstance(tvDisplayManagerProvider.get(), presenterProvider.get());
  }

  public static ImitationManager_Factory create(
      Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<ImitationPresenter> presenterProvider) {
    return new ImitationManager_Factory(tvDisplayManagerProvider, presenterProvider);
  }

  public static ImitationManager newInstance(TVDisplayManagerFactory factory,
      ImitationPresenter presenter) {
    return new ImitationManager(factory, presenter);
  }
}
