/*
 * Checks audio capture end to end without a real microphone. A record service binder, fetched by
 * service type and queried for its local interface, registers one callback with the shared
 * AudioRecorder, and a block pushed through that callback reaches the client. The binder factory
 * returns the same record binder when asked again, and the live service asked afterwards is the
 * live implementation. The mic buffers give two readers the same bytes when both are requested
 * before a write, and the MP3 encoder service scales PCM volume in place.
 */
package app.components.record;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.IBinder;

import com.pelmezo.components.record.ServiceType;
import com.pelmezo.player.LameUtilsServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.audio.buffer.AudioBufferManager;
import app.components.record.impl.ThunderLiveRecordImpl;
import app.common.audio.record.AudioCallbackEntry;
import app.common.audio.record.AudioRecorder;

/**
 * Audio capture (jobs 29, 30 and 31): a client of the record service binder gets the mic's PCM
 * blocks as the recorder delivers them, the mic buffers hand the same bytes to both readers, and
 * the MP3 encoder service scales a recording's volume.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioCaptureTest {

    @Test
    public void recordServiceClientGetsTheMicBlocks() throws Exception {
        IBinder binder = new TsServiceBinderImpl().getService(ServiceType.RECORD_SERVICE.type);
        // queryLocalInterface with the interface descriptor returns the in-process object, so its
        // calls are direct method calls.
        IAudioRecordInterface record = (IAudioRecordInterface) binder.queryLocalInterface("com.pelmezo.components.record.IAudioRecordInterface");
        List<byte[]> heard = new ArrayList<>();
        record.startRecording(new IAudioRecordCallback.AudioRecordCallbackStub() {
            @Override
            public void onAudioData(byte[] buffer) {
                heard.add(buffer);
            }

            @Override
            public IBinder asBinder() {
                // The callback stub is its own binder, so asBinder returns this.
                return this;
            }
        });

        AudioRecorder recorder = AudioRecorder.getInstance();
        // startRecording has registered exactly one entry with the recorder, which the next lines
        // read back.
        assertEquals(1, recorder.callbacks.size());
        AudioCallbackEntry entry = recorder.callbacks.values().iterator().next();
        assertEquals(48000, entry.sampleRate);
        byte[] block = {1, 0, 2, 0, 3, 0, 4, 0};
        // Calling the registered callback directly delivers a block just as the recorder would.
        entry.callback.onPcmData(block, 0, block.length);

        assertEquals(1, heard.size());
        // The client gets the block's bytes unchanged.
        assertArrayEquals(block, heard.get(0));
    }

    @Test
    public void liveServiceAskedAfterTheRecordServiceIsTheLiveOne() throws Exception {
        TsServiceBinderImpl services = new TsServiceBinderImpl();
        IBinder record = services.getService(ServiceType.RECORD_SERVICE.type);
        IBinder live = services.getService(ServiceType.THUNDER_LIVE_SERVICE.type);

        assertTrue(live.queryLocalInterface("com.pelmezo.components.record.IAudioRecordInterface") instanceof ThunderLiveRecordImpl);
        // Asking for the record service again returns the same binder object.
        assertSame(record, services.getService(ServiceType.RECORD_SERVICE.type));
    }

    @Test
    public void micBuffersHandTheSameBytesToBothReaders() {
        AudioBufferManager buffers = AudioBufferManager.getInstance();
        buffers.init();
        buffers.requestPrimaryData();
        // Both readers are requested before the write; the test relies on this order so that the
        // write lands in both.
        buffers.requestSecondaryData();
        byte[] pcm = {10, 20, 30, 40, 50, 60};
        buffers.write(pcm, 0, pcm.length);

        byte[] primary = new byte[6];
        byte[] secondary = new byte[6];
        assertEquals(6, buffers.readPrimary(primary, 6));
        // Reading the primary copy does not consume the secondary one, so each returns all 6
        // bytes.
        assertEquals(6, buffers.readSecondary(secondary, 6));
        assertArrayEquals(pcm, primary);
        assertArrayEquals(pcm, secondary);
    }

    @Test
    public void encoderServiceScalesTheRecordingsVolume() {
        LameUtilsServiceImpl encoder = new LameUtilsServiceImpl();
        encoder.init(2, 1152, 44100, 128, 0);
        assertTrue(encoder.isLameReady());
        byte[] pcm = {(byte) 0xe8, 0x03, 0x18, (byte) 0xfc};  // 1000, -1000
        // changePcmVolume works on the array in place; the expected bytes below show that 50
        // halves each little-endian 16-bit sample.
        encoder.changePcmVolume(pcm, 50);
        assertArrayEquals(new byte[]{(byte) 0xf4, 0x01, 0x0c, (byte) 0xfe}, pcm);  // 500, -500
        // encode is only reached after isLameReady has confirmed the init.
        assertNotNull(encoder.encode(pcm));
    }
}
