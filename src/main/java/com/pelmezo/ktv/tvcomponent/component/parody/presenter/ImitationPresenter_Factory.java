/*
 * Provider for ImitationPresenter generated by Dagger: create wraps the two dependency providers,
 * and get takes one GetScoreInfo and one IPlayerRegister from them and hands both to newInstance,
 * which calls the constructor.
 */
package com.pelmezo.ktv.tvcomponent.component.parody.presenter;

import com.pelmezo.ktv.cleandomain.interactor.GetScoreInfo;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ImitationPresenter_Factory implements Provider<ImitationPresenter> {
  public final Provider<GetScoreInfo> getScoreInfoProvider;

  public final Provider<IPlayerRegister> playerProvider;

  public ImitationPresenter_Factory(Provider<GetScoreInfo> getScoreInfoProvider,
      Provider<IPlayerRegister> playerProvider) {
    this.getScoreInfoProvider = getScoreInfoProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public ImitationPresenter get() {
    // Nothing is cached: each get builds a new presenter, and its constructor registers it with
    // the player.
    return newInstance(getScoreInfoProvider.get(), playerProvider.get());
  }

  public static ImitationPresenter_Factory create(Provider<GetScoreInfo> getScoreInfoProvider,
      Provider<IPlayerRegister> playerProvider) {
    return new ImitationPresenter_Factory(getScoreInfoProvider, playerProvider);
  }

  public static ImitationPresenter newInstance(GetScoreInfo getScoreInfo, IPlayerRegister player) {
    return new ImitationPresenter(getScoreInfo, player);
  }
}
