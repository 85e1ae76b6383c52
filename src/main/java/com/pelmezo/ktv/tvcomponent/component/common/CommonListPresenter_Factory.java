package com.pelmezo.ktv.tvcomponent.component.common;

import com.pelmezo.ktv.cleandomain.interactor.GetDrawData;

import dagger.internal.DaggerGenerated;

import l.a.a_2;

@DaggerGenerated
public final class CommonListPresenter_Factory implements a_2<CommonListPresenter> {
  /**
   * Supplies the use case each time get() is called.
   */
  public final a_2<GetDrawData> useCaseProvider;

  public CommonListPresenter_Factory(a_2<GetDrawData> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CommonListPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static CommonListPresenter_Factory create(a_2<GetDrawData> useCaseProvider) {
    return new CommonListPresenter_Factory(useCaseProvider);
  }

  public static CommonListPresenter newInstance(GetDrawData useCase) {
    return new CommonListPresenter(useCase);
  }
}
