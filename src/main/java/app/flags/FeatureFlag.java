/*
 * Holds one process-wide on/off switch in a static field, read and written through static
 * accessors.
 */
package app.flags;

public class FeatureFlag {

    public static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        FeatureFlag.enabled = enabled;
    }
}
