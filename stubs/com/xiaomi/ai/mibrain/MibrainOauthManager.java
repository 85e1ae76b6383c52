// Stands in for the voice SDK's token manager (com.xiaomi.ai.mibrain, not served by Maven): its token-updated callback.
package com.xiaomi.ai.mibrain;

public class MibrainOauthManager {

    public interface updateTokenCallback {
        void onUpdatedToken(int code, String token);
    }
}
