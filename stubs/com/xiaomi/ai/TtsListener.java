// Stands in for the voice SDK's speech-synthesis listener (com.xiaomi.ai, not served by Maven).
package com.xiaomi.ai;

import android.media.AudioTrack;

public interface TtsListener {
    void onTtsGotURL(String url);

    void onTtsTransStart();

    void onTtsTransEnd(boolean ok);

    void onError(SpeechError speechError);

    void onPlayStart(AudioTrack audioTrack);

    void onPlayFinish();

    void onPCMData(PCMInfo pcmInfo);
}
