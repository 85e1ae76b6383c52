/*
 * Builds its lookup map from the parallel keys and values arrays when constructed.
 */
package app.codemap;

import java.util.HashMap;
import java.util.Map;

public class CodeTableD implements CodeMap {
    public final Map<Integer, Integer> table = new HashMap<>();
    public int[] keys = new int[]{};
    public int[] values = new int[]{};

    public CodeTableD() {
        table.clear();
        fillTable();
    }

    @Override
    public Map<Integer, Integer> getTable() {
        return table;
    }

    /**
     * The arrays are set before the constructor calls this; values must be at least as long as
     * keys, and a repeated key keeps its last value.
     */
    public final void fillTable() {
        for (int i = 0; i < keys.length; i++) {
            table.put(keys[i], values[i]);
        }
    }
}
