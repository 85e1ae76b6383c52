package app.util2;

/** The toast helper under the name {@code ToastHelper}; all work is in {@link ToastUtils}. */
public class ToastHelper extends ToastUtils {
}
