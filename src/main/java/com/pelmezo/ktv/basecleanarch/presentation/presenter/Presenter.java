/*
 * Binds a presenter to a view of type T and releases it in destroy.
 */
package com.pelmezo.ktv.basecleanarch.presentation.presenter;

public interface Presenter<T> {
    void setView(T v);

    void destroy();
}
