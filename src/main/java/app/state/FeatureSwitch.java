/*
 * Holds an on/off flag, normally reached through the shared instance created when InstanceHolder
 * is first used, although the public constructor allows other instances. enable and disable write
 * the public field and isEnabled reads it, with no synchronization.
 */
package app.state;

public class FeatureSwitch {


    public static FeatureSwitch getInstance() {
        return FeatureSwitch.InstanceHolder.getInstance();
    }

    public static final class InstanceHolder {
        public static final FeatureSwitch instance = new FeatureSwitch();

        public static FeatureSwitch getInstance() {
            return instance;
        }
    }

    public FeatureSwitch() {}

    /**
     * Starts false by Java default until enable is called.
     */
    public boolean enabled;

    public void disable() {
        enabled = false;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void enable() {
        enabled = true;
    }
}
