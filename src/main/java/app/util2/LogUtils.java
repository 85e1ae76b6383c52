package app.util2;

/** The app logger under the name {@code LogUtils}; all work is in {@link Logger2}. */
public class LogUtils extends Logger2 {
}
