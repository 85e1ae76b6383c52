/*
 * Dagger Provider for SideBarPresenter. Each get() call takes a GetDrawData from the injected
 * provider and passes it to the constructor, so every call yields a new presenter and no instance
 * is kept here.
 */
package com.pelmezo.ktv.tvcomponent.component.sidebar.presenter;

import com.pelmezo.ktv.cleandomain.interactor.GetDrawData;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SideBarPresenter_Factory implements Provider<SideBarPresenter> {
  public final Provider<GetDrawData> getDrawDataProvider;

  public SideBarPresenter_Factory(Provider<GetDrawData> getDrawDataProvider) {
    this.getDrawDataProvider = getDrawDataProvider;
  }

  @Override
  public SideBarPresenter get() {
    return newInstance(getDrawDataProvider.get());
  }

  public static SideBarPresenter_Factory create(Provider<GetDrawData> getDrawDataProvider) {
    return new SideBarPresenter_Factory(getDrawDataProvider);
  }

  // Builds a presenter from an interactor that has already been resolved, without going through a
  // provider.
  public static SideBarPresenter newInstance(GetDrawData getDrawData) {
    return new SideBarPresenter(getDrawData);
  }
}
