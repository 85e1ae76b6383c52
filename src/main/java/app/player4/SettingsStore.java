/*
 * Process-wide singleton created through the InstanceHolder class on the first getInstance call.
 * The constructor only builds an ObjectMapper that it does not keep.
 */
package app.player4;

import com.fasterxml.jackson.databind.ObjectMapper;

public class SettingsStore {
    public SettingsStore() {
        new ObjectMapper();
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
