/*
 * Device configuration, status and property access; listProperties and queryAdb deliver their
 * results through callbacks instead of return values.
 */
package welravia.service.api;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public interface DeviceInfo {
    ConfigBuilder getConfig();

    int getStatus();

    int getVersion();

    ConfigBuilder getProperties();

    void listProperties(BiConsumer<Integer, String> output);

    void queryAdb(Consumer<Boolean> output);

    boolean isAvailable();
}
