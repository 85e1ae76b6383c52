package com.pelmezo.ktv.player.mediaplayer.callback;

/**
 * Result of the player initialisation (and of a later re-initialisation) of FactoryMediaPlayer.
 */
public interface InitPlayerCallback {
    void onComplete();

    void onError(int responseType, int responseCode, String responseMsg);

    void reInitComplete();
}
