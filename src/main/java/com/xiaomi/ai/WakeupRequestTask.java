/*
 * Sends one wakeup request to the mibrain service when run. It copies the audio and its
 * description into MibrainWakeupRequestParams, adds the engine's API key, app ID, device ID, scope
 * data and, for some auth setups, its token, then starts the request with the engine's environment
 * and auth type. Results come back through the listener given at construction, not from run.
 */
package com.xiaomi.ai;

import com.xiaomi.ai.mibrain.MibrainRequest;
import com.xiaomi.ai.mibrain.MibrainRequestListener;
import com.xiaomi.ai.mibrain.MibrainWakeupRequestParams;
import com.xiaomi.ai.utils.DeviceInfoHelper;

public class WakeupRequestTask implements Runnable {
    public final SpeechEngineImpl engine;
    public final int channel;
    public final String codec;
    public final String vendor;
    public final String word;
    public final int rate;
    public final String extra;
    public final byte[] data;
    public final MibrainRequestListener requestListener;

    public WakeupRequestTask(SpeechEngineImpl engine, int channel, String codec, String vendor, String word, int rate, String extra, byte[] data, MibrainRequestListener requestListener) {
        this.engine = engine;
        this.channel = channel;
        this.codec = codec;
        this.vendor = vendor;
        this.word = word;
        this.rate = rate;
        this.extra = extra;
        this.data = data;
        this.requestListener = requestListener;
    }

    @Override
    public void run() {
        MibrainWakeupRequestParams params = new MibrainWakeupRequestParams();
        params.setApiKey(SpeechEngineImpl.getApiKey(this.engine));
        params.setAppId(engine.mAppId);
        // Built-in auth types without an external OAuth token send no token
        String token;
        // For example, a flag of 0 with ANONYMOUS sends null, while a flag of 1 with ANONYMOUS, or
        // any auth type outside these four, sends engine.mToken.
        if (engine.mUseExternalOAuthToken == 0 && (SpeechEngineImpl.getAuthType(engine) == SpeechEngine.ENGINE_AUTH_MIAI
                || SpeechEngineImpl.getAuthType(engine) == SpeechEngine.ENGINE_AUTH_MIAO
                || SpeechEngineImpl.getAuthType(engine) == SpeechEngine.ENGINE_AUTH_ANONYMOUS
                || SpeechEngineImpl.getAuthType(engine) == SpeechEngine.ENGINE_AUTH_ANONYMOUS_PROXY)) {
            token = null;
        } else {
            token = engine.mToken;
        }
        params.setToken(token);
        params.setChannel(this.channel);
        params.setCodec(this.codec);
        params.setVendor(this.vendor);
        params.setWord(this.word);
        params.setRate(this.rate);
        params.setExtra(this.extra);
        params.setDeviceId(DeviceInfoHelper.getDeviceId(engine.mContext));
        // The audio array is passed on as held, with no copy made here.
        params.setData(this.data);
        // Scope data is derived from the same device ID sent above, read from the context a second
        // time.
        params.setScopeData(DeviceInfoHelper.getScopeData(DeviceInfoHelper.getDeviceId(engine.mContext)));
        MibrainRequest request = new MibrainRequest(params);
        request.setRequestListener(this.requestListener);
        request.startWakeupRequest(SpeechEngineImpl.getEnvironment(engine), SpeechEngineImpl.getAuthType(engine));
    }
}
