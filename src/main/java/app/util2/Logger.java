package app.util2;

/** The app logger under the name {@code Logger}; all work is in {@link Logger2}. */
public class Logger extends Logger2 {
}
