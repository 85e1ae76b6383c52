/*
 * Checks how VolumeLevel steps: by one at or below the acceleration threshold, by the larger step
 * above it, never past the maximum, and pinned by a fixed volume.
 */
package app.volume.control;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VolumeLevelTest {

    private int set = -1;

    @Test
    public void stepsFasterAboveThresholdAndStaysWithinMax() {
        VolumeLevel level = new VolumeLevel((vol, silence) -> set = vol);
        level.setAcceleration(15, 3);
        level.setMax(20);
        level.setCurrent(15);
        // From 15 the step is 1 (16); from 16, above 15, it is 3 (19); from 19 it would be 22,
        // which is capped to 20.
        assertEquals(16, level.stepUp());
        assertEquals(19, level.stepUp());
        assertEquals(20, level.stepUp());
        assertEquals(20, set);
        assertEquals(17, level.stepDown());
        level.setCurrent(10);
        assertEquals(9, level.stepDown());
    }

    @Test
    public void fixedVolumeOverridesEveryStep() {
        VolumeLevel level = new VolumeLevel(null);
        level.setStaticVol(30);
        level.setCurrent(50);
        assertEquals(30, level.stepUp());
        assertEquals(30, level.getCurrent());
    }
}
