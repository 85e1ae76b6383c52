/*
 * Supplies TransLyricsManager instances for injection from a display-manager provider and a
 * lyric-presenter provider. get pulls fresh values from both providers on each call and hands them
 * to newInstance, which calls the injected constructor; create only wraps the providers.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.lyric.presenter.LyricPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class TransLyricsManager_Factory implements Provider<TransLyricsManager> {
  public final Provider<TVDisplayManagerFactory> tvDisplayManagerProvider;

  public final Provider<LyricPresenter> presenterProvider;

  public TransLyricsManager_Factory(Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<LyricPresenter> presenterProvider) {
    this.tvDisplayManagerProvider = tvDisplayManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TransLyricsManager get() {
    // Whether managers share one presenter depends on the scope of presenterProvider, not on this
    // factory.
    return newInstance(tvDisplayManagerProvider.get(), presenterProvider.get());
  }

  public static TransLyricsManager_Factory create(
      Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<LyricPresenter> presenterProvider) {
    return new TransLyricsManager_Factory(tvDisplayManagerProvider, presenterProvider);
  }

  public static TransLyricsManager newInstance(TVDisplayManagerFactory tvDisplayManager,
      LyricPresenter presenter) {
    return new TransLyricsManager(tvDisplayManager, presenter);
  }
}
