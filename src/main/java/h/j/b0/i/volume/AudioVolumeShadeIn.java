/*
 * Turns a volume step into a downward fade on a VolumeShade and reports its progress to a
 * VolumeShadeListener. The shade's volume setter forwards each volume it applies to onShadeVolume,
 * and each step's from and to values go to onShadeRange. A null listener is allowed; the fade
 * still runs and nothing is reported. onShadeStep stops any running shade before it starts a new
 * one.
 */
package h.j.b0.i.volume;

import app.volume.control.VolumeSetter;
import app.volume.control.VolumeShade;
import app.volume.control.VolumeShade.ShadeListener;
import app.util2.Logger2;

public class AudioVolumeShadeIn implements VolumeShadeCallback {

    public VolumeShade volumeFader;

    public AudioVolumeShadeIn(VolumeShadeListener listener) {
        // Every volume the shade applies reaches the listener here; the fromUser flag is ignored.
        volumeFader = new VolumeShade(new VolumeSetter() {
            @Override
            public void setVolume(int volume, boolean fromUser) {
                if (listener != null) {
                    listener.onShadeVolume(volume);
                }
            }
        });
        volumeFader.setShadeListener(new ShadeListener() {
            @Override
            public boolean onStep(int fromVolume, int toVolume) {
                if (listener != null) {
                    listener.onShadeRange( fromVolume,  toVolume);
                }
                return false;
            }
        });
    }

    @Override
    public void onShadeStep(int vol) {
        Logger2.info("AudioVolumeShadeIn", "vol = " + vol);
        // Stopping first means a new step replaces a shade already in progress.
        volumeFader.stopShade();
        // From 12 up the second volume is a quarter of vol, for example 20 gives 5; from 3 to 11
        // it is fixed at 2; at 2 or below no shade starts, so the call only stops the old one.
        if (vol >= 12) {
            volumeFader.startShade(vol, vol / 4, 500, true);
        } else if (vol > 2) {
            volumeFader.startShade(vol, 2, 500, true);
        }
    }
}
