/*
 * Provider that builds ScorePresenter instances from a provider for the score interactor and one
 * for the player register.
 */
package com.pelmezo.ktv.tvcomponent.component.score.presenter;

import com.pelmezo.ktv.cleandomain.interactor.GetScoreInfo;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScorePresenter_Factory implements Provider<ScorePresenter> {
  public final Provider<GetScoreInfo> getScoreInfoProvider;

  public final Provider<IPlayerRegister> playerProvider;

  public ScorePresenter_Factory(Provider<GetScoreInfo> getScoreInfoProvider,
      Provider<IPlayerRegister> playerProvider) {
    this.getScoreInfoProvider = getScoreInfoProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public ScorePresenter get() {
    // Both providers are queried on each call and a new presenter is built, so each call also
    // registers another presenter with the player.
    return newInstance(getScoreInfoProvider.get(), playerProvider.get());
  }

  public static ScorePresenter_Factory create(Provider<GetScoreInfo> getScoreInfoProvider,
      Provider<IPlayerRegister> playerProvider) {
    return new ScorePresenter_Factory(getScoreInfoProvider, playerProvider);
  }

  // Builds a presenter directly from dependencies already in hand, bypassing the providers.
  public static ScorePresenter newInstance(GetScoreInfo getScoreInfo, IPlayerRegister player) {
    return new ScorePresenter(getScoreInfo, player);
  }
}
