/*
 * Exposes an integer-to-integer lookup table.
 */
package app.codemap;

import java.util.Map;

public interface CodeMap {
    Map<Integer, Integer> getTable();
}
