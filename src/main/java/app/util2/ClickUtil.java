package app.util2;

/** The click guard under the name {@code ClickUtil}; all work is in {@link ThreadUtils}. */
public class ClickUtil extends ThreadUtils {
}
