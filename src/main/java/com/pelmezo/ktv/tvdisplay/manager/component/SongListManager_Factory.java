/*
 * Supplies SongListManager instances for injection from a display-manager provider and a presenter
 * provider. get asks both providers afresh on every call and passes the results to newInstance,
 * which calls the injected constructor directly; create only wraps the two providers.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.songslist.persenter.SongListPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class SongListManager_Factory implements Provider<SongListManager> {
  public final Provider<TVDisplayManagerFactory> tvDisplayManagerProvider;

  public final Provider<SongListPresenter> presenterProvider;

  public SongListManager_Factory(Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<SongListPresenter> presenterProvider) {
    this.tvDisplayManagerProvider = tvDisplayManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SongListManager get() {
    // Each call yields a new manager; whether the presenter or display manager is shared depends
    // on the providers passed in.
    return newInstance(tvDisplayManagerProvider.get(), presenterProvider.get());
  }

  public static SongListManager_Factory create(
      Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<SongListPresenter> presenterProvider) {
    return new SongListManager_Factory(tvDisplayManagerProvider, presenterProvider);
  }

  public static SongListManager newInstance(TVDisplayManagerFactory tvDisplayManager,
      SongListPresenter presenter) {
    return new SongListManager(tvDisplayManager, presenter);
  }
}
