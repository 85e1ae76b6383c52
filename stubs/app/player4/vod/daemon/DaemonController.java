// Stands in for the controller of the box's watchdog daemon (a system process that restarts the
// player when it dies). No such process here: starting it does nothing.
package app.player4.vod.daemon;

public class DaemonController {
    private static final DaemonController INSTANCE = new DaemonController();

    public static DaemonController getInstance() {
        return INSTANCE;
    }

    public void start() {
    }
}
