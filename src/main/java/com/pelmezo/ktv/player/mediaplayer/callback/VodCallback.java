package com.pelmezo.ktv.player.mediaplayer.callback;

import com.pelmezo.ktv.player.mediaplayer.listener.VodListener;
import com.pelmezo.ktv.player.vod.VodReponseAction;
import com.pelmezo.ktv.player.vod.VodRequestAction;

/**
 * The VOD module's calls to the player service: start-up done (with the listener that takes the
 * answers to its actions, or null when the login failed), an action asked of the player, and an
 * action answered.
 */
public interface VodCallback {
    void onStartUpComplete(VodListener vodListener);

    void onAction(VodRequestAction vodRequestAction);

    void onActionComplete(VodReponseAction vodReponseAction);
}
