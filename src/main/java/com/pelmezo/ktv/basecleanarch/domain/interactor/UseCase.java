/*
 * Subscribes a subclass-built Observable on the io scheduler and delivers its results either on
 * the PostExecutionThread scheduler or on threads of the ThreadExecutor. execute subscribes the
 * caller's observer and keeps each Disposable in one CompositeDisposable, which dispose later
 * cancels in one step.
 */
package com.pelmezo.ktv.basecleanarch.domain.interactor;

import com.pelmezo.ktv.basecleanarch.domain.executor.PostExecutionThread;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import dagger.internal.Preconditions;

import io.reactivex.observers.DisposableObserver;

/**
 * Represents a use case whose observable is subscribed on a background thread.
 */
public abstract class UseCase<T, Params> {

    public final ThreadExecutor threadExecutor;
    public final PostExecutionThread postExecutionThread;
    public final CompositeDisposable disposables;
    /**
     * Picks the delivery scheduler in execute: true means postExecutionThread, and false, the
     * two-argument default, means threadExecutor.
     */
    public final boolean observeOnUI;

    public UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this(threadExecutor, postExecutionThread, false);
    }

    public UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
        boolean observeOnUI) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.observeOnUI = observeOnUI;
        this.disposables = new CompositeDisposable();
    }

    public abstract Observable<T> buildUseCaseObservable(Params params);

    public void execute(DisposableObserver<T> useCaseSubscriber, Params params) {
        Preconditions.checkNotNull(useCaseSubscriber);
        Observable<T> orientationObserve = buildUseCaseObservable(params);
        // A subclass may return null to skip the work; the observer is then never subscribed and
        // gets no callbacks.
        if (null == orientationObserve) {
            return;
        }

        orientationObserve = orientationObserve.subscribeOn(Schedulers.io());

        if (observeOnUI) {
            orientationObserve = orientationObserve.observeOn(postExecutionThread.getScheduler());
        } else {
            orientationObserve = orientationObserve.observeOn(Schedulers.from(threadExecutor));
        }
        // subscribeWith returns the observer itself, which is a Disposable, so disposing the
        // composite cancels this subscription.
        addDisposable(orientationObserve.subscribeWith(useCaseSubscriber));
    }

    private void addDisposable(Disposable disposable) {
        Preconditions.checkNotNull(disposable);
        Preconditions.checkNotNull(disposables);
        disposables.add(disposable);
    }

    /**
     * Once the composite is disposed it stays so, and RxJava disposes anything added later at
     * once, so execute on this instance afterwards cancels immediately.
     */
    public void dispose() {
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
