/*
 * Uploads one block of wakeup audio when run: it gets an upload helper from the engine, builds a
 * wakeup metadata message, sends it followed by the audio, and ends the upload.
 */
package com.xiaomi.ai;

import com.xiaomi.ai.utils.UploadHelper;

public class UploadWakeupDataTask implements Runnable {

    public final SpeechEngineImpl engine;
    public final SendWakeupDataStatusInterface listener;
    public final String uploadKey;
    public final UploadHelper.WakeupDataInfo wakeupInfo;
    public final byte[] data;

    public UploadWakeupDataTask(SpeechEngineImpl engine, SendWakeupDataStatusInterface listener, String key, UploadHelper.WakeupDataInfo info, byte[] data) {
        this.engine = engine;
        this.listener = listener;
        this.uploadKey = key;
        this.wakeupInfo = info;
        this.data = data;
    }

    @Override
    public void run() {
        UploadHelper uploadHelper = engine.getUploadHelper(listener, uploadKey);
        // A null helper here, or a null message below, stops the task and reports through
        // onSendError, so nothing is sent.
        if (uploadHelper == null) {
            listener.onSendError("getUploadHelper Error");
            return;
        }
        String wakeupMessage = UploadHelper.generateWakeupDataMessage(engine.mContext, wakeupInfo);
        if (wakeupMessage == null) {
            listener.onSendError("getUploadHelper gen asr msg Error");
            return;
        }
        // The message is added first with flag true and the audio second with flag false.
        uploadHelper.addUploadData(wakeupMessage.getBytes(), true);
        uploadHelper.addUploadData(data, false);
        uploadHelper.endUploadData();
    }
}
