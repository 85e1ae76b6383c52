/*
 * Dependency-injection factory for ScoreGameManager that holds one provider for the
 * TVDisplayManagerFactory and one for the ScoreGamePresenter. Each get pulls a fresh value from
 * both and constructs a new manager, create only wraps the two providers, and newInstance builds a
 * manager from values already in hand.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.scoregame.presenter.ScoreGamePresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ScoreGameManager_Factory implements Provider {
  public final Provider<TVDisplayManagerFactory> tvDisplayManagerProvider;

  public final Provider<ScoreGamePresenter> presenterProvider;

  public ScoreGameManager_Factory(Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<ScoreGamePresenter> presenterProvider) {
    this.tvDisplayManagerProvider = tvDisplayManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ScoreGameManager get() {
    // Both providers are asked once per call, the display factory first and then the presenter,
    // and the manager receives them in that order.
    return newInstance(tvDisplayManagerProvider.get(), presenterProvider.get());
  }

  public static ScoreGameManager_Factory create(
      Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<ScoreGamePresenter> presenterProvider) {
    return new ScoreGameManager_Factory(tvDisplayManagerProvider, presenterProvider);
  }

  public static ScoreGameManager newInstance(TVDisplayManagerFactory tvDisplayManager,
      ScoreGamePresenter presenter) {
    // Builds the manager directly, with no provider involved.
    return new ScoreGameManager(tvDisplayManager, presenter);
  }
}
