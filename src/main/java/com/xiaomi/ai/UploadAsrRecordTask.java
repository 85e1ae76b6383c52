/*
 * Uploads one ASR record when run: it gets an upload helper from the engine, builds a metadata
 * message from the record info, sends that message and then the audio, and ends the upload. A
 * failure before anything is sent goes to the listener's onSendError.
 */
package com.xiaomi.ai;

import com.xiaomi.ai.utils.UploadHelper;

public class UploadAsrRecordTask implements Runnable {
    public final SpeechEngineImpl engine;
    public final SendWakeupDataStatusInterface listener;
    public final String uploadKey;
    public final UploadHelper.ASRRecordInfo asrRecordInfo;
    public final byte[] data;

    public UploadAsrRecordTask(SpeechEngineImpl engine, SendWakeupDataStatusInterface listener, String key, UploadHelper.ASRRecordInfo asrRecordInfo, byte[] data) {
        this.engine = engine;
        this.listener = listener;
        this.uploadKey = key;
        this.asrRecordInfo = asrRecordInfo;
        this.data = data;
    }

    @Override
    public void run() {
        UploadHelper uploadHelper = engine.getUploadHelper(listener, uploadKey);
        if (uploadHelper == null) {
            listener.onSendError("getUploadHelper Error");
            return;
        }
        String asrRecordMessage = UploadHelper.generateASRRecordMessage(engine.mContext, asrRecordInfo);
        if (asrRecordMessage == null) {
            listener.onSendError("getUploadHelper gen asr msg Error");
            return;
        }
        // The message goes first with flag true and the raw audio second with flag false, and only
        // then is the upload ended; getBytes uses the platform default charset.
        uploadHelper.addUploadData(asrRecordMessage.getBytes(), true);
        uploadHelper.addUploadData(data, false);
        uploadHelper.endUploadData();
    }
}
