package app.util2;

/** The network helpers under the name {@code NetAddressUtil}; all work is in {@link NetworkUtils}. */
public class NetAddressUtil extends NetworkUtils {
}
