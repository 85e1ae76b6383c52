/*
 * Presenter base that holds its view only weakly, so the view can be collected while the presenter
 * lives on; isViewActive can report true only after attachView.
 */
package com.pelmezo.android.stb.tvutil.mvp;

import java.lang.ref.WeakReference;

/**
 * 描述：MVP模式的Presenter基类
 */
public abstract class BasePresenter<V extends  IMvpView> implements IMvpPresenter<V> {
    public WeakReference<V> mvpView;

    @Override
    public void attachView(V mvpView) {
        // The weak reference is stored before the view is handed this presenter.
        this.mvpView = new WeakReference<>(mvpView);
        mvpView.setPresenter(this);
    }

    @Override
    public void start() {
        // TO BE OVERRIDE
    }

    @Override
    public void detachView() {
        if (mvpView != null) {
            mvpView.clear();
            mvpView = null;
        }
    }

    @Override
    public boolean isViewActive() {
        if (mvpView == null) {
            return false;
        }
        V view = mvpView.get();
        // False once detached, after the view is collected, or when the view reports itself
        // inactive.
        return view != null && view.isActive();
    }
}
