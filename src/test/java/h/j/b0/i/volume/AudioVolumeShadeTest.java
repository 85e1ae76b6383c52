package h.j.b0.i.volume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The music volume fades that the player state uses: the fade on a song start goes from the volume
 * down to a quarter of it, the fade on a resume from silence up to the volume, each step by step;
 * a low volume does not fade, and a fade with nowhere to go tells the listener so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioVolumeShadeTest {

    private final List<Integer> volumes = new CopyOnWriteArrayList<>();
    private final List<String> ranges = new CopyOnWriteArrayList<>();

    private final VolumeShadeListener listener = new VolumeShadeListener() {
        @Override
        public void onShadeVolume(int vol) {
            volumes.add(vol);
        }

        @Override
        public void onShadeRange(int from, int to) {
            ranges.add(from + ">" + to);
        }
    };

    @Test
    public void fadeInStepsDownToAQuarterAndEnds() {
        new AudioVolumeShadeIn(listener).onShadeStep(20);

        assertEquals(5, (int) volumes.get(volumes.size() - 1));
        assertTrue(volumes.size() > 3);
        for (int i = 1; i < volumes.size(); i++) {
            assertTrue(volumes.toString(), volumes.get(i) < volumes.get(i - 1));
        }
    }

    @Test
    public void fadeOutRisesToTheVolume() throws Exception {
        new AudioVolumeShadeOut(listener).onShadeStep(12);
        for (int i = 0; i < 40 && !volumes.contains(12); i++) {
            Thread.sleep(50);
        }

        assertEquals(12, (int) volumes.get(volumes.size() - 1));
        for (int i = 1; i < volumes.size(); i++) {
            assertTrue(volumes.toString(), volumes.get(i) > volumes.get(i - 1));
        }
    }

    @Test
    public void aLowVolumeDoesNotFadeAndAnEmptyFadeSaysSo() {
        new AudioVolumeShadeIn(listener).onShadeStep(2);
        new AudioVolumeShadeOut(listener).onShadeStep(0);

        assertTrue(volumes.isEmpty());
        assertEquals(List.of("0>-1"), ranges);
    }
}
