// Stands in for the voice SDK's engine factory (not served by Maven): an engine holding the given tokens.
package app.voice;

import android.content.Context;

import com.xiaomi.ai.SpeechEngine;

public class SpeechEngineFactory {

    public static SpeechEngine createEngine(Context context, String accessToken, String refreshToken, int expiresIn) {
        return new SpeechEngine(accessToken, refreshToken, expiresIn);
    }
}
