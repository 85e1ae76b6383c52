/*
 * Dependency-injection factory for ScoreCommonManager. get asks the ScorePresenter provider for a
 * presenter on every call and builds a new manager from it through newInstance, while create only
 * wraps the provider.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.score.presenter.ScorePresenter;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ScoreCommonManager_Factory implements Provider {
    public final Provider<ScorePresenter> presenterProvider;

    public ScoreCommonManager_Factory(Provider<ScorePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ScoreCommonManager get() {
        // Whether repeated calls share one presenter depends on what the provider returns.
        return newInstance(presenterProvider.get());
    }

    public static ScoreCommonManager_Factory create(Provider<ScorePresenter> presenterProvider) {
        return new ScoreCommonManager_Factory(presenterProvider);
    }

    public static ScoreCommonManager newInstance(ScorePresenter presenter) {
        return new ScoreCommonManager(presenter);
    }
}
