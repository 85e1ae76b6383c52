package com.pelmezo.ktv.player.mediaplayer.listener;

import com.pelmezo.ktv.player.vod.VodReponseAction;

/**
 * Takes the answer to a VOD action.
 */
public interface VodListener {
    void onActionComplete(VodReponseAction vodAction);
}
