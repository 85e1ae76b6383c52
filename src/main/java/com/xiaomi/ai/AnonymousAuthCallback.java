/*
 * Receives an anonymous authorization token from the mibrain layer and passes it to the engine
 * this callback was built with.
 */
package com.xiaomi.ai;

import com.xiaomi.ai.mibrain.GetAnonymousAuthorizationInterface;

public class AnonymousAuthCallback implements GetAnonymousAuthorizationInterface {

    public final SpeechEngineImpl engine;

    public AnonymousAuthCallback(SpeechEngineImpl engine) {
        this.engine = engine;
    }

    @Override
    public void onGetAnonymousAuthorization(String token) {
        SpeechEngineImpl.setAnonymousAuthorization(engine, token);
    }
}
