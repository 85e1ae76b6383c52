/*
 * Turns a volume step into a shade on a VolumeShade from 0 toward the given volume, reporting each
 * applied volume and each step's range to a VolumeShadeListener. The listener may be null, in
 * which case nothing is reported. Unlike the fade-in variant it does not stop a running shade
 * first, and it starts only when the fader reports it is not idle.
 */
package h.j.b0.i.volume;

import app.volume.control.VolumeSetter;
import app.volume.control.VolumeShade;
import app.volume.control.VolumeShade.ShadeListener;
import app.util2.Logger2;

public class AudioVolumeShadeOut implements VolumeShadeCallback {

    public VolumeShade volumeFader;

    public AudioVolumeShadeOut(VolumeShadeListener listener) {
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
        // When the fader is idle the call does nothing and the volume is not logged.
        if (!volumeFader.isIdle()) {
            Logger2.info("AudioVolumeShadeOut", "vol = " + vol);
            // Passes 0 as the first volume and vol as the second, with false as the last flag.
            volumeFader.startShade(0, vol, 500, false);
        }
    }
}
