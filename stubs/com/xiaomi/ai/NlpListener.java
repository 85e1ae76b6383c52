// Stands in for the voice SDK's language-understanding listener (com.xiaomi.ai, not served by Maven).
package com.xiaomi.ai;

public interface NlpListener {
    void onError(SpeechError speechError);

    void onResult(SpeechResult result);
}
