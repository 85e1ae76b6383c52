package app.core.init;

import com.pelmezo.ktv.thunderjni.thunderapi.ConfigException;
import com.pelmezo.ktv.thunderndk.manager.LibsManager;
import com.pelmezo.ktv.thunderndk.thunderapi.ThunderException;

/** Brings up the native side that TDMainConfig registers its modules with: the box's libraries. */
public class NativeEnvironment {

    public static void prepare() throws ConfigException {
        try {
            LibsManager.loadNativeLibrarys();
        } catch (ThunderException e) {
            throw new ConfigException(e.getMessage());
        }
    }
}
