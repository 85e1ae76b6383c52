/*
 * Supplies PhotoMVManager instances for dependency injection. The two constructor arguments are
 * stored as providers; get asks each for a value on every call and passes both to newInstance,
 * which calls the PhotoMVManager constructor. create builds the factory from two providers, and
 * newInstance serves callers that already hold both arguments.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.photomv.presenter.PhotoMVPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhotoMVManager_Factory implements Provider<PhotoMVManager> {
  public final Provider<TVDisplayManagerFactory> tvDisplayManagerProvider;

  public final Provider<PhotoMVPresenter> presenterProvider;

  public PhotoMVManager_Factory(Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<PhotoMVPresenter> presenterProvider) {
    this.tvDisplayManagerProvider = tvDisplayManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PhotoMVManager get() {
    // Both providers are resolved on every call, and each call returns a different PhotoMVManager
    // object.
    return newInstance(tvDisplayManagerProvider.get(), presenterProvider.get());
  }

  public static PhotoMVManager_Factory create(
      Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<PhotoMVPresenter> presenterProvider) {
    return new PhotoMVManager_Factory(tvDisplayManagerProvider, presenterProvider);
  }

  public static PhotoMVManager newInstance(TVDisplayManagerFactory tvDisplayManager,
      PhotoMVPresenter presenter) {
    return new PhotoMVManager(tvDisplayManager, presenter);
  }
}
