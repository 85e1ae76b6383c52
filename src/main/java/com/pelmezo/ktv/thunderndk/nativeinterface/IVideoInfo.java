/*
 * Read-only view of the current volume, microphone volume and tune values.
 */
package com.pelmezo.ktv.thunderndk.nativeinterface;

public interface IVideoInfo {
    int getCurrentVolume();
    int getCurrentMicVolume();
    int getCurrentTune();
}
