package com.pelmezo.ktv.player.mediaplayer.callback;

/**
 * Told why FactoryMediaPlayer could not create a player.
 */
public interface PlayerCreatedCallback {
    void onError(int code, String message);
}
