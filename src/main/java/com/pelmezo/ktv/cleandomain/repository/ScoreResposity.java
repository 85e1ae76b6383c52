package com.pelmezo.ktv.cleandomain.repository;

import com.pelmezo.ktv.cleandata.entity.score.ScoreEntity;

import k.a.g_2;

/**
 * Has no fields, so instances carry no state between calls.
 */
public class ScoreResposity {
    public g_2<ScoreEntity> scoreInfo(){
        return null;
    }
}
