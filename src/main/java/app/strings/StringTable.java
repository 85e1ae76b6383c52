/*
 * Keeps a process-wide static map from int keys to strings. getEntry gives null for an absent key,
 * and putEntry returns the value it replaced, or null.
 */
package app.strings;

import java.util.HashMap;
import java.util.Map;

public class StringTable {
    static private Map<Integer, String> entries = new HashMap<Integer, String>();

    static public String getEntry(int key) {
        return entries.get(key);
    }

    static public String putEntry(int key, String val) {
        return entries.put(key, val);
    }
}
