/*
 * Writes a single integer setting, given a key, value and default value.
 */
package welravia.service.api;

public interface PropertyWriter {

    void writeSetting(String key, int value, int defaultValue);

}
