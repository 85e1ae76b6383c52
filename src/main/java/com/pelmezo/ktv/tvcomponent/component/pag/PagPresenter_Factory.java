/*
 * Dagger provider that builds a new PagPresenter on each get call from a GetDrawData pulled from
 * the supplied provider; create builds the factory and newInstance builds a presenter directly.
 */
package com.pelmezo.ktv.tvcomponent.component.pag;

import com.pelmezo.ktv.cleandomain.interactor.GetDrawData;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class PagPresenter_Factory implements Provider<PagPresenter> {
    public final Provider<GetDrawData> useCaseProvider;

    public PagPresenter_Factory(Provider<GetDrawData> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public PagPresenter get() {
        return newInstance(useCaseProvider.get());
    }

    public static PagPresenter_Factory create(Provider<GetDrawData> useCaseProvider) {
        return new PagPresenter_Factory(useCaseProvider);
    }

    public static PagPresenter newInstance(GetDrawData getDrawData) {
        return new PagPresenter(getDrawData);
    }
}
