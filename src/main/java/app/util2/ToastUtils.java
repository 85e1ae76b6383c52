package app.util2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {
    private static Toast lastToast;

    /** Callers on other threads (request and worker threads) get the toast on the main thread. */
    public static void showShort(Context context, CharSequence text) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showShort(context, text));
            return;
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(Context context, int resId) {
        showShort(context, context.getString(resId));
    }

    public static void show(Context context, CharSequence text) {
        showShort(context, text);
    }

    /** Shows the toast on the main thread whatever thread calls; cancelPrevious hides the last one shown here. */
    public static void showToastSafely(final Context context, final String text, final int duration,
                                       final boolean cancelPrevious) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (cancelPrevious && lastToast != null) {
                lastToast.cancel();
            }
            lastToast = Toast.makeText(context, text, duration);
            lastToast.show();
        });
    }
}
