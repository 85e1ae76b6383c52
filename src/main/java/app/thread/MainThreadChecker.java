/*
 * Reports whether the calling thread's id equals 1.
 */
package app.thread;

public class MainThreadChecker {
    public static boolean isMainThread() {
        return Thread.currentThread().getId() == 1;
    }
}
