/*
 * Supplies the Android main-thread scheduler as the PostExecutionThread, so use cases built with
 * observeOnUI deliver results on the thread that may touch views.
 */
package com.pelmezo.ktv.basecleanarch.presentation;

import com.pelmezo.ktv.basecleanarch.domain.executor.PostExecutionThread;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

@Singleton
public class UIThread implements PostExecutionThread {

    @Inject
    public UIThread() {
    }

    @Override
    public Scheduler getScheduler()
    {
        return AndroidSchedulers.mainThread();
    }
}
