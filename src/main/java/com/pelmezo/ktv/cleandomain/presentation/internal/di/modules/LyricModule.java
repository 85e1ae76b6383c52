/*
 * Binds the lyric interfaces used by the lyric use case: LyricCache to LyricCacheImpl and
 * ILyricRepository to LyricDataRepository. Each method returns its injected argument unchanged,
 * and @Singleton makes the component keep one instance of each.
 */
package com.pelmezo.ktv.cleandomain.presentation.internal.di.modules;

import com.pelmezo.ktv.cleandata.cache.LyricCache;
import com.pelmezo.ktv.cleandata.cache.LyricCacheImpl;
import com.pelmezo.ktv.cleandata.repository.lyric.ILyricRepository;
import com.pelmezo.ktv.cleandata.repository.lyric.LyricDataRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class LyricModule {
    public LyricModule(){}
    @Provides
    @Singleton
    public LyricCache provideLyricCache(LyricCacheImpl lyricCache){
        return lyricCache;
    }
    @Provides
    @Singleton
    public ILyricRepository provideLyricRepository(LyricDataRepository dataRepository){
        return dataRepository;
    }
}
