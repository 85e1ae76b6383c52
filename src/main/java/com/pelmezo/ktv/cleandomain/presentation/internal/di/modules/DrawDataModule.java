/*
 * Binds the draw cache and draw repository interfaces to their implementations. Each @Provides
 * method receives the implementation built by the graph and returns it as is, under the interface
 * type. @Singleton keeps one per component.
 */
package com.pelmezo.ktv.cleandomain.presentation.internal.di.modules;

import com.pelmezo.ktv.cleandata.cache.DrawDataCache;
import com.pelmezo.ktv.cleandata.cache.DrawDataCacheImpl;
import com.pelmezo.ktv.cleandata.repository.draw.DrawDataRepository;
import com.pelmezo.ktv.cleandata.repository.draw.IDrawRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DrawDataModule {
    public DrawDataModule() {
    }
    @Provides
    @Singleton
    public DrawDataCache provideDrawCache(DrawDataCacheImpl lyricCache) {
        return lyricCache;
    }
    @Provides
    @Singleton
    public IDrawRepository provideDrawRepository(DrawDataRepository dataRepository) {
        return dataRepository;
    }
}
