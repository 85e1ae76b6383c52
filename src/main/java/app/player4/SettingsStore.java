package app.player4;

import h.d.a.c.t_2;

/**
 * Process-wide single instance, built on the first getInstance call.
 */
public class SettingsStore {
    public SettingsStore() {
        new t_2();
    }


    public static class InstanceHolder {
        public static SettingsStore INSTANCE = new SettingsStore();

        public static SettingsStore getInstance() {
            return INSTANCE;
        }
    }

    public static SettingsStore getInstance() {
        return InstanceHolder.getInstance();
    }
}
