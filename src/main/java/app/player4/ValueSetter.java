package app.player4;

/**
 * Receives one value.
 */
public interface ValueSetter<T> {
    void setValue(T value);
}
