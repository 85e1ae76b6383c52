package com.pelmezo.ktv.cleandomain.presentation.internal.di.modules;

import com.pelmezo.ktv.cleandata.repository.score.IScoreRepository;
import com.pelmezo.ktv.cleandata.repository.score.ScoreDataRepository;

import dagger.internal.DaggerGenerated;

import j.c.d_2;

import l.a.a_2;

/**
 * Each get() calls dataRepositoryProvider.get() and the module again, so this factory holds no
 * repository of its own between calls.
 */
@DaggerGenerated
public final class ScoreModule_ProvideScoreRepositoryFactory implements a_2<IScoreRepository> {
    public final ScoreModule module;
    public final a_2<ScoreDataRepository> dataRepositoryProvider;

    public ScoreModule_ProvideScoreRepositoryFactory(ScoreModule module, a_2<ScoreDataRepository> dataRepositoryProvider) {
        this.module = module;
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public IScoreRepository get() {
        return provideScoreRepository(module, dataRepositoryProvider.get());
    }

    public static ScoreModule_ProvideScoreRepositoryFactory create(ScoreModule module, a_2<ScoreDataRepository> dataRepositoryProvider) {
        return new ScoreModule_ProvideScoreRepositoryFactory(module, dataRepositoryProvider);
    }

    /**
     * Static, so callers with a module and a repository in hand can use it without building a
     * factory.
     */
    public static IScoreRepository provideScoreRepository(ScoreModule instance, ScoreDataRepository dataRepository) {
        IScoreRepository repository = instance.provideScoreRepository(dataRepository);
        d_2.d(repository);
        return repository;
    }
}
