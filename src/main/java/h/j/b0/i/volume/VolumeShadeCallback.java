/*
 * Single hook that implementations read as a volume to start a shade from.
 */
package h.j.b0.i.volume;

public interface VolumeShadeCallback {

    void onShadeStep(int step);
}
