/*
 * View contract in MVP: the presenter is attached through setPresenter.
 */
package com.pelmezo.ktv.tvcomponent.view;

import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;

public interface IMVPView {
    void setPresenter(Presenter presenter);
}
