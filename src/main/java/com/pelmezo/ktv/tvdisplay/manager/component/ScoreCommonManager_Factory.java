package com.pelmezo.ktv.tvdisplay.manager.component;

import com.pelmezo.ktv.tvcomponent.component.score.presenter.ScorePresenter;

import dagger.internal.DaggerGenerated;

import l.a.a_2;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ScoreCommonManager_Factory implements a_2 {
    public final a_2<ScorePresenter> presenterProvider;

    public ScoreCommonManager_Factory(a_2<ScorePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ScoreCommonManager get() {
        return newInstance(presenterProvider.get());
    }

    public static ScoreCommonManager_Factory create(a_2<ScorePresenter> presenterProvider) {
        return new ScoreCommonManager_Factory(presenterProvider);
    }

    // Static path that builds the manager from a presenter already in hand.
    public static ScoreCommonManager newInstance(ScorePresenter presenter) {
        return new ScoreCommonManager(presenter);
    }
}
