package app.util2;

/** The app logger under the name {@code StartupLogger}; all work is in {@link Logger2}. */
public class StartupLogger extends Logger2 {
}
