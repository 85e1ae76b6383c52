/*
 * Supplies an IScoreRepository to the Dagger graph. Each get() call asks the injected provider for
 * a ScoreDataRepository and passes it to ScoreModule.provideScoreRepository. The result is checked
 * for null before it is returned. create builds the factory from the module and provider, and the
 * static provideScoreRepository lets the same call run without a factory instance.
 */
package com.pelmezo.ktv.cleandomain.presentation.internal.di.modules;

import com.pelmezo.ktv.cleandata.repository.score.IScoreRepository;
import com.pelmezo.ktv.cleandata.repository.score.ScoreDataRepository;

import dagger.internal.DaggerGenerated;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ScoreModule_ProvideScoreRepositoryFactory implements Provider<IScoreRepository> {
    public final ScoreModule module;
    public final Provider<ScoreDataRepository> dataRepositoryProvider;

    public ScoreModule_ProvideScoreRepositoryFactory(ScoreModule module, Provider<ScoreDataRepository> dataRepositoryProvider) {
        this.module = module;
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public IScoreRepository get() {
        // The data repository is fetched anew on every get(), so whether the same instance comes
        // back depends on how that provider is scoped.
        return provideScoreRepository(module, dataRepositoryProvider.get());
    }

    public static ScoreModule_ProvideScoreRepositoryFactory create(ScoreModule module, Provider<ScoreDataRepository> dataRepositoryProvider) {
        return new ScoreModule_ProvideScoreRepositoryFactory(module, dataRepositoryProvider);
    }

    public static IScoreRepository provideScoreRepository(ScoreModule instance, ScoreDataRepository dataRepository) {
        IScoreRepository repository = instance.provideScoreRepository(dataRepository);
        // Throws when the module method returned null, so a null repository is not handed on from
        // this path.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
