package app.core.init;

import com.pelmezo.ktv.thunderjni.thunderapi.ConfigException;
import com.pelmezo.ktv.thunderndk.manager.LibsManager;
import com.pelmezo.ktv.thunderndk.thunderapi.ThunderException;

/**
 * Loads the native libraries the player configuration runs on, before its modules start.
 */
public class NativeEnvironment {

    public static void prepare() throws ConfigException {
        try {
            LibsManager.loadNativeLibrarys();
        } catch (ThunderException e) {
            throw new ConfigException("native libraries: " + e.getMessage());
        }
    }
}
