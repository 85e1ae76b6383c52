package app.util2;

/** The app logger under the name {@code LoggerUtil}; all work is in {@link Logger2}. */
public class LoggerUtil extends Logger2 {
}
