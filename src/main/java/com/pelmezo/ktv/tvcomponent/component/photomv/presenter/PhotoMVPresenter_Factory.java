package com.pelmezo.ktv.tvcomponent.component.photomv.presenter;

import com.pelmezo.ktv.cleandomain.interactor.GetDrawData;

import dagger.internal.DaggerGenerated;

import l.a.a_2;

@DaggerGenerated
public final class PhotoMVPresenter_Factory implements a_2 {
  public final a_2<GetDrawData> useCaseProvider;

  public PhotoMVPresenter_Factory(a_2<GetDrawData> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PhotoMVPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static PhotoMVPresenter_Factory create(a_2<GetDrawData> useCaseProvider) {
    return new PhotoMVPresenter_Factory(useCaseProvider);
  }

  /** Proxies {@link #get()}. */
  public static PhotoMVPresenter newInstance(GetDrawData useCase) {
    return new PhotoMVPresenter(useCase);
  }
}
