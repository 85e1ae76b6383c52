package app.core.util;

/**
 * A value made by create() on first use and made again once it is older than the given lifetime.
 */
public abstract class TimedLazyHolder<T> {
    private final long lifetimeMs;
    private T value;
    private long createdAt;

    public TimedLazyHolder(long lifetimeMs) {
        this.lifetimeMs = lifetimeMs;
    }

    public abstract T create();

    public synchronized T get() {
        long now = System.currentTimeMillis();
        if (value == null || now - createdAt > lifetimeMs) {
            value = create();
            createdAt = now;
        }
        return value;
    }
}
