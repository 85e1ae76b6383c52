package app.util2;

/** The app logger under the name {@code BusinessLogger}; all work is in {@link Logger2}. */
public class BusinessLogger extends Logger2 {
}
