package app.player4;

public interface SchedulerProvider {
    /**
     * Supplies the scheduler that loading work runs on.
     */
    k.a.l_2 getScheduler();
}
