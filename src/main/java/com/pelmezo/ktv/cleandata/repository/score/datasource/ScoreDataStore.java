/*
 * Declares the two ways a score source is read: from one path or from a URL list.
 */
package com.pelmezo.ktv.cleandata.repository.score.datasource;

import com.pelmezo.ktv.cleandata.entity.score.ScoreEntity;

import java.util.ArrayList;

import io.reactivex.Observable;

public interface ScoreDataStore {

    Observable<ScoreEntity> scoreEntity(String path);

    Observable<ScoreEntity> scoreEntity(ArrayList<String> urls);

}
