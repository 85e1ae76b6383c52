package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.scoreresult.presenter.ScoreResultPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;

import dagger.internal.DaggerGenerated;

import l.a.a_2;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ScoreResultManager_Factory implements a_2 {
  public final a_2<TVDisplayManagerFactory> tvDisplayManagerProvider;

  public final a_2<ScoreResultPresenter> presenterProvider;

  public ScoreResultManager_Factory(a_2<TVDisplayManagerFactory> tvDisplayManagerProvider,
      a_2<ScoreResultPresenter> presenterProvider) {
    this.tvDisplayManagerProvider = tvDisplayManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ScoreResultManager get() {
    // Arguments follow the ScoreResultManager constructor order: display manager factory, then
    // presenter.
    return newInstance(tvDisplayManagerProvider.get(), presenterProvider.get());
  }

  public static ScoreResultManager_Factory create(
      a_2<TVDisplayManagerFactory> tvDisplayManagerProvider,
      a_2<ScoreResultPresenter> presenterProvider) {
    return new ScoreResultManager_Factory(tvDisplayManagerProvider, presenterProvider);
  }

  // Static path that builds the manager from dependencies already resolved elsewhere.
  public static ScoreResultManager newInstance(TVDisplayManagerFactory tvDisplayManager,
      ScoreResultPresenter presenter) {
    return new ScoreResultManager(tvDisplayManager, presenter);
  }
}
