/*
 * Holds a single scoreInfo method typed as an RxJava Observable of ScoreEntity; its body returns
 * null.
 */
package com.pelmezo.ktv.cleandomain.repository;

import com.pelmezo.ktv.cleandata.entity.score.ScoreEntity;

import io.reactivex.Observable;

public class ScoreResposity {
    public Observable<ScoreEntity> scoreInfo(){
        return null;
    }
}
