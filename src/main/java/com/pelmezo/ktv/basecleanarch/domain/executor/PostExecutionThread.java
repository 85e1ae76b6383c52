/*
 * Supplies the RxJava scheduler that UseCase delivers results on when observeOnUI is set.
 */
package com.pelmezo.ktv.basecleanarch.domain.executor;

import io.reactivex.Scheduler;

public interface PostExecutionThread {
    Scheduler getScheduler();
}
