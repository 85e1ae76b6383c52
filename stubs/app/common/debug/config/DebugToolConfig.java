// Stands in for the debug-tool SDK's app.common.debug.config.DebugToolConfig (an outside SDK used in debug
// builds only, not served): there is no debug tool here, so init starts nothing.
package app.common.debug.config;

import android.app.Application;

public class DebugToolConfig {

    private static final DebugToolConfig INSTANCE = new DebugToolConfig();

    public static DebugToolConfig getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String appKey) {
    }
}
