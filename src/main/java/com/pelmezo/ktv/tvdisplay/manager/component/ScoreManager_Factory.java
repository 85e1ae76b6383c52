package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.score.presenter.ScorePresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;

import dagger.internal.DaggerGenerated;

import l.a.a_2;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ScoreManager_Factory implements a_2 {
    public final a_2<TVDisplayManagerFactory> tvDisplayManagerProvider;

    public final a_2<ScorePresenter> presenterProvider;

    public ScoreManager_Factory(a_2<TVDisplayManagerFactory> tvDisplayManagerProvider,
                                a_2<ScorePresenter> presenterProvider) {
        this.tvDisplayManagerProvider = tvDisplayManagerProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ScoreManager get() {
        // Argument order must match the ScoreManager constructor: display manager factory, then
        // presenter.
        return newInstance(tvDisplayManagerProvider.get(), presenterProvider.get());
    }

    public static ScoreManager_Factory create(
            a_2<TVDisplayManagerFactory> tvDisplayManagerProvider,
            a_2<ScorePresenter> presenterProvider) {
        return new ScoreManager_Factory(tvDisplayManagerProvider, presenterProvider);
    }

    // Static path that builds the manager directly from resolved dependencies without a factory
    // instance.
    public static ScoreManager newInstance(TVDisplayManagerFactory tvDisplayManager,
                                           ScorePresenter presenter) {
        return new ScoreManager(tvDisplayManager, presenter);
    }
}
