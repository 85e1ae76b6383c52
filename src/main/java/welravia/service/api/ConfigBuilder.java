/*
 * Fluent configuration whose with-methods return a ConfigBuilder for chaining; forEachEntry walks
 * int-keyed string entries.
 */
package welravia.service.api;

import java.util.function.BiConsumer;

public interface ConfigBuilder {
    ConfigBuilder withScale(float value);

    ConfigBuilder withName(String name);

    void forEachEntry(BiConsumer<Integer, String> consumer);
}
