// Stand-in for an unidentified vendor SDK that the home-page start-up step initialises; it is not
// available, so initialising it does nothing.
package lib.sdk;

import android.content.Context;

public class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }
}
