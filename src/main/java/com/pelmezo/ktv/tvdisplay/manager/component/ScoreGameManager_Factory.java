package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.scoregame.presenter.ScoreGamePresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;

import dagger.internal.DaggerGenerated;

import l.a.a_2;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ScoreGameManager_Factory implements a_2 {
  public final a_2<TVDisplayManagerFactory> tvDisplayManagerProvider;

  public final a_2<ScoreGamePresenter> presenterProvider;

  public ScoreGameManager_Factory(a_2<TVDisplayManagerFactory> tvDisplayManagerProvider,
      a_2<ScoreGamePresenter> presenterProvider) {
    this.tvDisplayManagerProvider = tvDisplayManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ScoreGameManager get() {
    // Arguments follow constructor order: display manager factory first, presenter second.
    return newInstance(tvDisplayManagerProvider.get(), presenterProvider.get());
  }

  public static ScoreGameManager_Factory create(
      a_2<TVDisplayManagerFactory> tvDisplayManagerProvider,
      a_2<ScoreGamePresenter> presenterProvider) {
    return new ScoreGameManager_Factory(tvDisplayManagerProvider, presenterProvider);
  }

  // Static path that builds the manager from dependencies that are already resolved.
  public static ScoreGameManager newInstance(TVDisplayManagerFactory tvDisplayManager,
      ScoreGamePresenter presenter) {
    return new ScoreGameManager(tvDisplayManager, presenter);
  }
}
