package app.util2;

/** The app logger under the name {@code LogUtil}; all work is in {@link Logger2}. */
public class LogUtil extends Logger2 {
}
