package com.pelmezo.android.stb.tvutil.interfaces;

import android.os.Message;

/** Receives the player's audio messages for one audio track. */
public interface PushMsgtoAudioTrackPlayerListener {
    void pushMsgtoAudioTrackPlayer(Message msg);
}
