/*
 * Hands out the RxJava scheduler on which a loader runs its work.
 */
package app.player4;

public interface SchedulerProvider {
    io.reactivex.Scheduler getScheduler();
}
