/*
 * Supplies a new CommonPresenter each time get() is called, by drawing one value from each of
 * seven injected javax.inject Providers and passing them to the constructor. The static create
 * method builds the factory from those providers, and newInstance calls the constructor directly
 * with ready-made arguments. Each provider is stored for the whole life of the factory and read
 * again on every get().
 */
package com.pelmezo.ktv.tvcomponent.component.common;

import com.pelmezo.ktv.cleandomain.interactor.GetDrawData;
import com.pelmezo.ktv.tvcomponent.component.lyric.presenter.LyricPresenter;
import com.pelmezo.ktv.tvcomponent.component.marguee.presenter.MarqueePresenter;
import com.pelmezo.ktv.tvcomponent.component.photomv.presenter.PhotoMVPresenter;
import com.pelmezo.ktv.tvcomponent.component.score.presenter.ScorePresenter;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonPresenter_Factory implements Provider {
  // Each field feeds the constructor parameter of the same name.
  public final Provider<GetDrawData> useCaseProvider;

  public final Provider<IPlayerRegister> playerProvider;

  public final Provider<LyricPresenter> lyricPresenterProvider;

  public final Provider<MarqueePresenter> marqueePresenterProvider;

  public final Provider<ScorePresenter> scorePresenterProvider;

  public final Provider<LyricPresenter> transLyricPresenterProvider;

  public final Provider<PhotoMVPresenter> photoMVPresenterProvider;

  public CommonPresenter_Factory(Provider<GetDrawData> useCaseProvider,
      Provider<IPlayerRegister> playerProvider, Provider<LyricPresenter> lyricPresenterProvider,
      Provider<MarqueePresenter> marqueePresenterProvider,
      Provider<ScorePresenter> scorePresenterProvider,
      Provider<LyricPresenter> transLyricPresenterProvider,
      Provider<PhotoMVPresenter> photoMVPresenterProvider) {
    this.useCaseProvider = useCaseProvider;
    this.playerProvider = playerProvider;
    this.lyricPresenterProvider = lyricPresenterProvider;
    this.marqueePresenterProvider = marqueePresenterProvider;
    this.scorePresenterProvider = scorePresenterProvider;
    this.transLyricPresenterProvider = transLyricPresenterProvider;
    this.photoMVPresenterProvider = photoMVPresenterProvider;
  }

  @Override
  public CommonPresenter get() {
    // Every get() calls every provider once, in constructor order. Whether two presenters share a
    // dependency depends on how that provider is scoped, not on this factory.
    return newInstance(useCaseProvider.get(), playerProvider.get(), lyricPresenterProvider.get(), marqueePresenterProvider.get(), scorePresenterProvider.get(), transLyricPresenterProvider.get(), photoMVPresenterProvider.get());
  }

  public static CommonPresenter_Factory create(Provider<GetDrawData> useCaseProvider,
      Provider<IPlayerRegister> playerProvider, Provider<LyricPresenter> lyricPresenterProvider,
      Provider<MarqueePresenter> marqueePresenterProvider,
      Provider<ScorePresenter> scorePresenterProvider,
      Provider<LyricPresenter> transLyricPresenterProvider,
      Provider<PhotoMVPresenter> photoMVPresenterProvider) {
    // Takes the providers in the same order as the instance constructor, so the two LyricPresenter
    // providers must not be swapped.
    return new CommonPresenter_Factory(useCaseProvider, playerProvider, lyricPresenterProvider, marqueePresenterProvider, scorePresenterProvider, transLyricPresenterProvider, photoMVPresenterProvider);
  }

  public static CommonPresenter newInstance(GetDrawData useCase, IPlayerRegister player,
      LyricPresenter lyricPresenter, MarqueePresenter marqueePresenter,
      ScorePresenter scorePresenter, LyricPresenter transLyricPresenter,
      PhotoMVPresenter photoMVPresenter) {
    // Both lyric arguments have the same type, so swapping them would still compile. The
    // constructor names the third argument "LYRIC" and the sixth "TRANS_LYRIC", so a swap would
    // silently exchange the two layers.
    return new CommonPresenter(useCase, player, lyricPresenter, marqueePresenter, scorePresenter, transLyricPresenter, photoMVPresenter);
  }
}
