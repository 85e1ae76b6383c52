package com.pelmezo.ktv.tvcomponent.component.parody.presenter;

import com.pelmezo.ktv.cleandomain.interactor.GetScoreInfo;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;

import dagger.internal.DaggerGenerated;

import l.a.a_2;

@DaggerGenerated
public final class ImitationPresenter_Factory implements a_2<ImitationPresenter> {
  public final a_2<GetScoreInfo> getScoreInfoProvider;

  public final a_2<IPlayerRegister> playerProvider;

  public ImitationPresenter_Factory(a_2<GetScoreInfo> getScoreInfoProvider,
      a_2<IPlayerRegister> playerProvider) {
    this.getScoreInfoProvider = getScoreInfoProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public ImitationPresenter get() {
    // Each call resolves both providers and builds a new presenter, and each new presenter also
    // registers itself with the player.
    return newInstance(getScoreInfoProvider.get(), playerProvider.get());
  }

  public static ImitationPresenter_Factory create(a_2<GetScoreInfo> getScoreInfoProvider,
      a_2<IPlayerRegister> playerProvider) {
    return new ImitationPresenter_Factory(getScoreInfoProvider, playerProvider);
  }

  /**
   * Same construction as get(), but with the dependencies supplied directly.
   */
  public static ImitationPresenter newInstance(GetScoreInfo getScoreInfo, IPlayerRegister player) {
    return new ImitationPresenter(getScoreInfo, player);
  }
}
