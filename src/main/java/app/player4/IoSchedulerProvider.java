/*
 * Supplies RxJava's shared io scheduler, used for blocking work such as file and network access.
 */
package app.player4;

public class IoSchedulerProvider implements SchedulerProvider {

    @Override
    public io.reactivex.Scheduler getScheduler() {
        return io.reactivex.schedulers.Schedulers.io();
    }
}
