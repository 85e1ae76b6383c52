// Stands in for the HiSilicon native player as the player library creates it for player type 1
// (see HisiPlayerNative).
package com.pelmezo.ktv.player.mediaplayer.video;

public class NativePlayer extends HisiPlayerNative {

    public NativePlayer(int volume, int decoderId, Object rawPlayer) {
        super(volume, decoderId, rawPlayer);
    }
}
