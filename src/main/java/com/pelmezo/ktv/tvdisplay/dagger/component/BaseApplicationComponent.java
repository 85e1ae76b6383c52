/*
 * Dagger singleton component exposing application-wide dependencies (context, executor threads,
 * draw, lyric and score repositories and caches, the player register and business managers)
 * through provision methods, so dependent components and callers can obtain them.
 */
package com.pelmezo.ktv.tvdisplay.dagger.component;

import android.content.Context;

import com.pelmezo.ktv.basecleanarch.domain.executor.PostExecutionThread;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;
import com.pelmezo.ktv.cleandata.cache.DrawDataCache;
import com.pelmezo.ktv.cleandata.cache.LyricCache;
import com.pelmezo.ktv.cleandata.cache.ScoreCache;
import com.pelmezo.ktv.cleandata.repository.draw.IDrawRepository;
import com.pelmezo.ktv.cleandata.repository.lyric.ILyricRepository;
import com.pelmezo.ktv.cleandata.repository.score.IScoreRepository;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;
import com.pelmezo.ktv.tvdisplay.manager.BusinessManager;

import dagger.Component;

import java.util.Map;

import javax.inject.Singleton;

@Singleton
@Component
public interface BaseApplicationComponent {
    Context getApplicationContext();

    ThreadExecutor getThreadExecutor();

    PostExecutionThread getPostExecutionThread();

    IDrawRepository getDrawRepository();

    ILyricRepository getLyricRepository();

    IScoreRepository getScoreRepository();

    LyricCache getLyricCache();

    DrawDataCache getDrawDataCache();

    ScoreCache getScoreCache();

    IPlayerRegister getPlayer();

    /**
     * Returned as one Map keyed by String, so callers look up a BusinessManager by key rather than
     * injecting each one.
     */
    Map<String, BusinessManager> getBusinessManagerMap();

}
