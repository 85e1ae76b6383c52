/*
 * Dependency-injection factory for ScoreManager that holds a provider for the
 * TVDisplayManagerFactory and one for the ScorePresenter. get asks each provider for a value on
 * every call and builds a new manager, create wraps the providers in a factory, and newInstance
 * calls the constructor directly with values the caller already holds.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.score.presenter.ScorePresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ScoreManager_Factory implements Provider {
    public final Provider<TVDisplayManagerFactory> tvDisplayManagerProvider;

    public final Provider<ScorePresenter> presenterProvider;

    public ScoreManager_Factory(Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
                                Provider<ScorePresenter> presenterProvider) {
        this.tvDisplayManagerProvider = tvDisplayManagerProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ScoreManager get() {
        // The display factory is fetched first, then the presenter, and both are passed in the
        // constructor's order.
        return newInstance(tvDisplayManagerProvider.get(), presenterProvider.get());
    }

    public static ScoreManager_Factory create(
            Provider<TVDisplayManagerFactory> tvDisplayManagerProvider,
            Provider<ScorePresenter> presenterProvider) {
        return new ScoreManager_Factory(tvDisplayManagerProvider, presenterProvider);
    }

    public static ScoreManager newInstance(TVDisplayManagerFactory tvDisplayManager,
                                           ScorePresenter presenter) {
        // Bypasses the providers; the caller supplies both dependencies.
        return new ScoreManager(tvDisplayManager, presenter);
    }
}
