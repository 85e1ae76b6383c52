/*
 * A Dagger module built with the running Application. It hands that Application out as the
 * application-wide Context and binds the ThreadExecutor and PostExecutionThread interfaces to
 * JobExecutor and UIThread, each a singleton of its component.
 */
package com.pelmezo.ktv.cleandomain.presentation.internal.di.modules;

import android.app.Application;
import android.content.Context;

import com.pelmezo.ktv.basecleanarch.data.executor.JobExecutor;
import com.pelmezo.ktv.basecleanarch.domain.executor.PostExecutionThread;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;
import com.pelmezo.ktv.basecleanarch.presentation.UIThread;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides the objects that live as long as the application: its context and the two threads.
 */
@Module
public class ApplicationModule {
    public final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides @Singleton
    public Context provideApplicationContext() {
        return this.application;
    }

    /**
     * Dagger builds the JobExecutor argument itself, so this method only narrows it to the
     * interface; UIThread below works the same way.
     */
    @Provides @Singleton
    public ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
        return jobExecutor;
    }

    @Provides @Singleton
    public PostExecutionThread providePostExecutionThread(UIThread uiThread) {
        return uiThread;
    }
}
