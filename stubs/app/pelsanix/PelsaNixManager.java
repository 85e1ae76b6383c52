// Stand-in for an unidentified device feature of the box that start-up opens and the main frame
// closes; the device is not on this host, so both only record the state.
package app.pelsanix;

public class PelsaNixManager {
    private static final PelsaNixManager INSTANCE = new PelsaNixManager();
    private boolean open;

    public static PelsaNixManager getInstance() {
        return INSTANCE;
    }

    public void open() {
        open = true;
    }

    public void close() {
        open = false;
    }

    private boolean paused;

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
