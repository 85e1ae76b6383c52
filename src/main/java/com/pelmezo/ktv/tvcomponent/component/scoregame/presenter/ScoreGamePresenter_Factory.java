/*
 * Provider that constructs ScoreGamePresenter objects from providers of the score interactor and
 * the player register.
 */
package com.pelmezo.ktv.tvcomponent.component.scoregame.presenter;

import com.pelmezo.ktv.cleandomain.interactor.GetScoreInfo;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScoreGamePresenter_Factory implements Provider<ScoreGamePresenter> {
  public final Provider<GetScoreInfo> getScoreInfoProvider;

  public final Provider<IPlayerRegister> playerProvider;

  public ScoreGamePresenter_Factory(Provider<GetScoreInfo> getScoreInfoProvider,
      Provider<IPlayerRegister> playerProvider) {
    this.getScoreInfoProvider = getScoreInfoProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public ScoreGamePresenter get() {
    // Dependencies are fetched anew on every call, and each new presenter registers itself with
    // the player during construction, so repeated calls add more registrations.
    return newInstance(getScoreInfoProvider.get(), playerProvider.get());
  }

  // Wraps the two providers without querying them; nothing is built until get.
  public static ScoreGamePresenter_Factory create(
      Provider<GetScoreInfo> getScoreInfoProvider, Provider<IPlayerRegister> playerProvider) {
    return new ScoreGamePresenter_Factory(getScoreInfoProvider, playerProvider);
  }

  public static ScoreGamePresenter newInstance(GetScoreInfo getScoreInfo, IPlayerRegister player) {
    return new ScoreGamePresenter(getScoreInfo, player);
  }
}
