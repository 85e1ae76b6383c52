/*
 * View side of the pairing: receives its presenter and reports whether it is active.
 */
package com.pelmezo.android.stb.tvutil.mvp;

/**
 * 描述：MVP模式中View的基础接口
 */
public interface IMvpView<T> {
    void setPresenter(T presenter);

    boolean isActive();
}
