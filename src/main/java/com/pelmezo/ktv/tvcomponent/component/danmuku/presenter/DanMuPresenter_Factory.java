/*
 * Dagger-generated provider that builds a new DanMuPresenter on every get call, drawing a
 * GetDrawData from the wrapped provider each time.
 */
package com.pelmezo.ktv.tvcomponent.component.danmuku.presenter;

import com.pelmezo.ktv.cleandomain.interactor.GetDrawData;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class DanMuPresenter_Factory implements Provider<DanMuPresenter> {
  public final Provider<GetDrawData> useCaseProvider;

  public DanMuPresenter_Factory(Provider<GetDrawData> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DanMuPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  /**
   * Wraps a use-case provider; newInstance instead builds a presenter directly from a given use
   * case.
   */
  public static DanMuPresenter_Factory create(Provider<GetDrawData> useCaseProvider) {
    return new DanMuPresenter_Factory(useCaseProvider);
  }

  public static DanMuPresenter newInstance(GetDrawData getDrawData) {
    return new DanMuPresenter(getDrawData);
  }
}
