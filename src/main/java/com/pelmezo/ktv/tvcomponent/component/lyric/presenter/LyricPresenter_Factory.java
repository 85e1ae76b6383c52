/*
 * Dagger provider for LyricPresenter: get() takes a GetLyricInfo and an IPlayerRegister from the
 * two providers and constructs a new presenter from them. Every presenter it builds registers
 * itself with its player in its constructor.
 */
package com.pelmezo.ktv.tvcomponent.component.lyric.presenter;

import com.pelmezo.ktv.cleandomain.interactor.GetLyricInfo;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LyricPresenter_Factory implements Provider<LyricPresenter> {
  public final Provider<GetLyricInfo> useCaseProvider;

  public final Provider<IPlayerRegister> playerProvider;

  public LyricPresenter_Factory(Provider<GetLyricInfo> useCaseProvider,
      Provider<IPlayerRegister> playerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public LyricPresenter get() {
    // Each call builds a new presenter rather than returning a cached one.
    return newInstance(useCaseProvider.get(), playerProvider.get());
  }

  public static LyricPresenter_Factory create(Provider<GetLyricInfo> useCaseProvider,
      Provider<IPlayerRegister> playerProvider) {
    return new LyricPresenter_Factory(useCaseProvider, playerProvider);
  }

  // Lets callers construct the presenter directly with dependencies they already hold.
  public static LyricPresenter newInstance(GetLyricInfo useCase, IPlayerRegister player) {
    return new LyricPresenter(useCase, player);
  }
}
