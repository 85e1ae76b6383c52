/*
 * Supplies ScoreDataRepository instances, each built from the ScoreDataStoreFactory that the
 * stored provider returns at call time. get queries the provider on every call and hands the
 * result to newInstance. The static create wraps a provider in a new instance of this class, while
 * newInstance builds a repository directly from a factory.
 */
package com.pelmezo.ktv.cleandata.repository.score;

import com.pelmezo.ktv.cleandata.repository.score.datasource.ScoreDataStoreFactory;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScoreDataRepository_Factory implements Provider<ScoreDataRepository> {
  public final Provider<ScoreDataStoreFactory> scoreDataStoreFactoryProvider;

  public ScoreDataRepository_Factory(
      Provider<ScoreDataStoreFactory> scoreDataStoreFactoryProvider) {
    this.scoreDataStoreFactoryProvider = scoreDataStoreFactoryProvider;
  }

  @Override
  public ScoreDataRepository get() {
    return newInstance(scoreDataStoreFactoryProvider.get());
  }

  public static ScoreDataRepository_Factory create(
      Provider<ScoreDataStoreFactory> scoreDataStoreFactoryProvider) {
    return new ScoreDataRepository_Factory(scoreDataStoreFactoryProvider);
  }

  public static ScoreDataRepository newInstance(ScoreDataStoreFactory scoreDataStoreFactory) {
    return new ScoreDataRepository(scoreDataStoreFactory);
  }
}
