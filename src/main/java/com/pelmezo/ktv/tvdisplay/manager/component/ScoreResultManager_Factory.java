/*
 * Dependency-injection factory for ScoreResultManager that holds providers for the
 * TVDisplayManagerFactory and the ScoreResultPresenter. Each get asks both providers again and
 * constructs a new manager through newInstance, while create only wraps the providers and
 * newInstance takes ready values.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.scoreresult.presenter.ScoreResultPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ScoreResultManager_Factory implements Provider {
  public final Provider<TVDisplayManagerFactory> tvDisplayManagerProvider;

  public final Provider<ScoreResultPresenter> presenterProvider;

  public ScoreResultManager_Factory(Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<ScoreResultPresenter> presenterProvider) {
    this.tvDisplayManagerProvider = tvDisplayManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ScoreResultManager get() {
    // Fetches the display factory before the presenter, matching the constructor's order.
    return newInstance(tvDisplayManagerProvider.get(), presenterProvider.get());
  }

  public static ScoreResultManager_Factory create(
      Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
      Provider<ScoreResultPresenter> presenterProvider) {
    return new ScoreResultManager_Factory(tvDisplayManagerProvider, presenterProvider);
  }

  public static ScoreResultManager newInstance(TVDisplayManagerFactory tvDisplayManager,
      ScoreResultPresenter presenter) {
    // Builds the manager straight from the given values, with no providers involved.
    return new ScoreResultManager(tvDisplayManager, presenter);
  }
}
