package com.pelmezo.ktv.cleandata.repository.score;

import com.pelmezo.ktv.cleandata.entity.score.ScoreEntity;

import java.util.ArrayList;

import k.a.g_2;

/**
 * Score lookup by one path, or by a url list whose first entry selects the store.
 */
public interface IScoreRepository {
    g_2<ScoreEntity> scoreInfo(String path);
    g_2<ScoreEntity> scoreInfo(ArrayList<String> urls);
}
