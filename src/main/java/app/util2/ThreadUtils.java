package app.util2;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.util.Objects;

public class ThreadUtils {
    private static long lastClickTime;

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void assertMainThread() {
        if (!isMainThread()) {
            throw new IllegalStateException("Not on the main thread: " + Thread.currentThread().getName());
        }
    }

    public static <T> T requireNonNull(T obj) {
        return Objects.requireNonNull(obj);
    }

    /**
     * True when the previous accepted click was less than intervalMs ago; the click is then
     * dropped and does not restart the interval.
     */
    public static synchronized boolean isRapidClick(long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < intervalMs) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static boolean isFastClick(long intervalMs) {
        return isRapidClick(intervalMs);
    }

    /** Disables the view, and enables it again after durationMs. */
    public static void disableViewFor(final View view, long durationMs) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), durationMs);
    }
}
