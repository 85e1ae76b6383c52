package com.pelmezo.ktv.basecleanarch.domain.interactor;

import io.reactivex.observers.DisposableObserver;

/**
 * Base observer of the use cases: every callback does nothing unless a subclass overrides it.
 */
public class DefaultObserver<T> extends DisposableObserver<T> {
    @Override
    public void onNext(T t) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable exception) {
    }
}
