/*
 * Presenter lifecycle contract: attach a view, start, ask whether it is active, detach.
 */
package com.pelmezo.android.stb.tvutil.mvp;

/**
 * 描述：MVP模式中Presenter的基础接口
 * @param <V>
 */
public interface IMvpPresenter<V extends IMvpView> {
    void start();

    void detachView();

    void attachView(V mvpView);

    boolean isViewActive();
}
