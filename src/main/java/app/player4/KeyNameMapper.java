/*
 * Maps a key of type K to a display name string.
 */
package app.player4;

public interface KeyNameMapper<K> {
    public String mapToName(K key);
}
