/*
 * Receives each volume a shade applies and each step's range.
 */
package h.j.b0.i.volume;

public interface VolumeShadeListener {
    void onShadeVolume(int vol);

    void onShadeRange(int from, int to);
}
