/*
 * Supplies LyricsManager instances for dependency injection. One provider is stored per
 * constructor argument; get resolves both on each call and hands them to newInstance, which
 * invokes the LyricsManager constructor directly. create is the static way to wrap two providers
 * in a new factory without calling the constructor by name.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.lyric.presenter.LyricPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LyricsManager_Factory implements Provider<LyricsManager> {
  public final Provider<TVDisplayManagerFactory> tvDisplayManagerProvider;

  public final Provider<LyricPresenter> presenterProvider;

  public LyricsManager_Factory(Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<LyricPresenter> presenterProvider) {
    this.tvDisplayManagerProvider = tvDisplayManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LyricsManager get() {
    // Both providers are asked again on each call, and the result is always a newly constructed
    // LyricsManager.
    return newInstance(tvDisplayManagerProvider.get(), presenterProvider.get());
  }

  public static LyricsManager_Factory create(
      Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<LyricPresenter> presenterProvider) {
    return new LyricsManager_Factory(tvDisplayManagerProvider, presenterProvider);
  }

  public static LyricsManager newInstance(TVDisplayManagerFactory tvDisplayManager,
      LyricPresenter presenter) {
    return new LyricsManager(tvDisplayManager, presenter);
  }
}
