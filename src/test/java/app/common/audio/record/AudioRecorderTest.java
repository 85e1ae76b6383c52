package app.common.audio.record;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The microphone fan-out: each registered listener gets every captured block in its own rate and channels (the
 * platform's channel mask: 4 one channel, 12 both), and one that unregisters gets no more.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioRecorderTest {

    @Test
    public void eachListenerGetsTheBlocksInItsOwnFormat() throws Exception {
        List<Integer> score = new CopyOnWriteArrayList<>();
        List<Integer> record = new CopyOnWriteArrayList<>();
        AudioRecorder recorder = AudioRecorder.getInstance();
        recorder.registerCallback("score", 16000, 2, 4, (data, offset, length) -> score.add(length));
        recorder.registerCallback("record", 48000, 2, 12, (data, offset, length) -> record.add(length));
        for (int i = 0; i < 200 && (score.size() < 2 || record.size() < 2); i++) {
            Thread.sleep(20);
        }
        recorder.unregisterCallback("record");
        Thread.sleep(200);
        int recorded = record.size();
        Thread.sleep(300);

        assertEquals(10240, (int) record.get(0));
        assertEquals(10240 / 2 / 3, (int) score.get(0), 2);
        assertEquals(recorded, record.size());
    }
}
