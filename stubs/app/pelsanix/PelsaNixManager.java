// Stand-in for an unidentified device feature of the box that start-up opens and the main frame
// closes; the device is not on this host, so both only record the state.
package app.pelsanix;

import com.pelmezo.lib_common.pelsanix.bean.PelsaNixBean;

import java.util.List;

public class PelsaNixManager {
    private static final PelsaNixManager INSTANCE = new PelsaNixManager();
    private boolean open;
    private String lastCommand;

    public static PelsaNixManager getInstance() {
        return INSTANCE;
    }

    public void open() {
        open = true;
    }

    public void close() {
        open = false;
    }

    private boolean electronic;

    public void enterElectronic() {
        electronic = true;
    }

    public void exitElectronic() {
        electronic = false;
    }

    /** No device here, so it holds no mode list. */
    public List<PelsaNixBean> queryList() {
        return null;
    }

    public void playCommand(String cmd) {
        lastCommand = cmd;
    }

    private boolean paused;

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    private int theme;

    public void changeTheme(int id) {
        theme = id;
    }

    private int playingSongId;

    /** Records the song that now plays; its light code has no device to go to here. */
    public void playSong(String category, int lightCode, int songId, String title, String artist) {
        playingSongId = songId;
    }
}
