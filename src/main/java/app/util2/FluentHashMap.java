package app.util2;

import java.util.HashMap;

/**
 * A HashMap whose putChained returns the map, so entries can be added in one expression.
 */
public class FluentHashMap<K, V> extends HashMap<K, V> {

    public FluentHashMap<K, V> putChained(K key, V value) {
        put(key, value);
        return this;
    }
}
