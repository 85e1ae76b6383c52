package com.pelmezo.ktv.cleandata.repository.score.datasource;

import com.pelmezo.ktv.cleandata.entity.score.ScoreEntity;

import java.util.ArrayList;

import k.a.g_2;

/**
 * Source of ScoreEntity data for one path or for a list of urls.
 */
public interface ScoreDataStore {

    g_2<ScoreEntity> scoreEntity(String path);

    g_2<ScoreEntity> scoreEntity(ArrayList<String> urls);

}
