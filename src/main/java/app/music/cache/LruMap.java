/*
 * Bounds a LinkedHashMap: after each put, removeEldestEntry drops the oldest-inserted entry once
 * size exceeds maxSize, so the 301st put at 300 evicts the first.
 */
package app.music.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 按插入顺序保存条目的有界 Map
 * 条目数超过 maxSize 时移除最早插入的条目。
 */
public class LruMap<K, V> extends LinkedHashMap<K, V> {
    public final int maxSize;

    public LruMap(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }
}
