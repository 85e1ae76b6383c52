package app.player4;

/**
 * Supplies the scheduler that DrawListManager passes to SourceLoader.
 */
public class IoSchedulerProvider implements SchedulerProvider {

    @Override
    public k.a.l_2 getScheduler() {
        return k.a.n.b.a_2.a();
    }
}
