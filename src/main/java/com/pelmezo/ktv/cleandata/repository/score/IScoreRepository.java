/*
 * Declares the score source: one path or a URL list, each answered by an Observable of
 * ScoreEntity.
 */
package com.pelmezo.ktv.cleandata.repository.score;

import com.pelmezo.ktv.cleandata.entity.score.ScoreEntity;

import java.util.ArrayList;

import io.reactivex.Observable;

public interface IScoreRepository {
    Observable<ScoreEntity> scoreInfo(String path);
    Observable<ScoreEntity> scoreInfo(ArrayList<String> urls);
}
