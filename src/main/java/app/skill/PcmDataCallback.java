/*
 * Handles each captured PCM chunk by passing the whole array to the volume service with the
 * configured volume setting, then writing the offset-to-length slice into the AudioBufferManager
 * singleton.
 */
package app.skill;

import app.audio.buffer.AudioBufferManager;
import app.common.audio.record.AudioDataCallback;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;

/**
 * pcm data callback
 */
public class PcmDataCallback implements AudioDataCallback {

    @Override
    public void onPcmData(byte[] data, int offset, int length) {
        //再给声音加音量
        ServiceLocator.getLameUtilsService().changePcmVolume(data, AddressManager.getInstance().getSettingsReader().getMiAiAudioVol());
        AudioBufferManager.getInstance().write(data, offset, length);
    }
}
