package app.util2;

/** The network helpers under the name {@code NetworkUtil}; all work is in {@link NetworkUtils}. */
public class NetworkUtil extends NetworkUtils {
}
