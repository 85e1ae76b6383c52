package com.pelmezo.ktv.tvcomponent.component.pag;

import com.pelmezo.ktv.cleandomain.interactor.GetDrawData;

import dagger.internal.DaggerGenerated;

import l.a.a_2;

@DaggerGenerated
public final class PagPresenter_Factory implements a_2<PagPresenter> {
    public final a_2<GetDrawData> useCaseProvider;

    public PagPresenter_Factory(a_2<GetDrawData> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public PagPresenter get() {
        return newInstance(useCaseProvider.get());
    }

    public static PagPresenter_Factory create(a_2<GetDrawData> useCaseProvider) {
        return new PagPresenter_Factory(useCaseProvider);
    }

    public static PagPresenter newInstance(GetDrawData getDrawData) {
        return new PagPresenter(getDrawData);
    }
}
