/*
 * Provider that builds a CommonListPresenter from a GetDrawData provider; a fresh presenter with a
 * newly obtained use case is returned on every get.
 */
package com.pelmezo.ktv.tvcomponent.component.common;

import com.pelmezo.ktv.cleandomain.interactor.GetDrawData;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class CommonListPresenter_Factory implements Provider<CommonListPresenter> {
  public final Provider<GetDrawData> useCaseProvider;

  public CommonListPresenter_Factory(Provider<GetDrawData> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CommonListPresenter get() {
    // The use case provider is queried on each call, not once.
    return newInstance(useCaseProvider.get());
  }

  public static CommonListPresenter_Factory create(Provider<GetDrawData> useCaseProvider) {
    return new CommonListPresenter_Factory(useCaseProvider);
  }

  public static CommonListPresenter newInstance(GetDrawData useCase) {
    return new CommonListPresenter(useCase);
  }
}
