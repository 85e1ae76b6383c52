/*
 * Dagger-generated provider that builds a SongListPresenter. get pulls a GetDrawData from the
 * stored provider on each call and passes it to newInstance, which calls the injected constructor;
 * create is the static way to build the factory.
 */
package com.pelmezo.ktv.tvcomponent.component.songslist.persenter;

import com.pelmezo.ktv.cleandomain.interactor.GetDrawData;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class SongListPresenter_Factory implements Provider<SongListPresenter> {
  public final Provider<GetDrawData> useCaseProvider;

  public SongListPresenter_Factory(Provider<GetDrawData> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SongListPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static SongListPresenter_Factory create(Provider<GetDrawData> useCaseProvider) {
    return new SongListPresenter_Factory(useCaseProvider);
  }

  public static SongListPresenter newInstance(GetDrawData useCase) {
    return new SongListPresenter(useCase);
  }
}
