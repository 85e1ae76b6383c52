package com.pelmezo.ktv.tvcomponent.component.songslist.persenter;

import com.pelmezo.ktv.cleandomain.interactor.GetDrawData;

import dagger.internal.DaggerGenerated;

import l.a.a_2;

/**
 * Each get() builds a new presenter from the provider's GetDrawData. Nothing is cached, so callers
 * needing one shared presenter must scope it themselves.
 */
@DaggerGenerated
public final class SongListPresenter_Factory implements a_2<SongListPresenter> {
  public final a_2<GetDrawData> useCaseProvider;

  public SongListPresenter_Factory(a_2<GetDrawData> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SongListPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static SongListPresenter_Factory create(a_2<GetDrawData> useCaseProvider) {
    return new SongListPresenter_Factory(useCaseProvider);
  }

  /**
   * Builds a presenter straight from a use case, with no provider involved.
   */
  public static SongListPresenter newInstance(GetDrawData useCase) {
    return new SongListPresenter(useCase);
  }
}
