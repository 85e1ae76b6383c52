/*
 * Dagger-generated provider. get() pulls a GetDrawData from the injected provider and constructs a
 * fresh PhotoMVPresenter on every call.
 */
package com.pelmezo.ktv.tvcomponent.component.photomv.presenter;

import com.pelmezo.ktv.cleandomain.interactor.GetDrawData;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class PhotoMVPresenter_Factory implements Provider {
  public final Provider<GetDrawData> useCaseProvider;

  public PhotoMVPresenter_Factory(Provider<GetDrawData> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PhotoMVPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  /**
   * Static entry point that only wraps the provider; nothing is resolved until get() runs.
   */
  public static PhotoMVPresenter_Factory create(Provider<GetDrawData> useCaseProvider) {
    return new PhotoMVPresenter_Factory(useCaseProvider);
  }

  /** Proxies {@link #get()}. */
  public static PhotoMVPresenter newInstance(GetDrawData useCase) {
    return new PhotoMVPresenter(useCase);
  }
}
