/*
 * Plain callback receiving a song id string and a float score.
 */
package com.pelmezo.ktv.tvinterface;

public interface IScoreFinishCallback {
    void onScroeFinish(String songId, float score);
}
