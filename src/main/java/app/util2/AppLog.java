package app.util2;

/** The app logger under the name {@code AppLog}; all work is in {@link Logger2}. */
public class AppLog extends Logger2 {
}
