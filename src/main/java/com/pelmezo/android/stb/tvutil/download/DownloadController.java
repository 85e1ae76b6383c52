package com.pelmezo.android.stb.tvutil.download;

import com.pelmezo.android.stb.tvutil.model.DownloadBean;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Pause and stop requests of the downloads, kept by download id: the controller handed to the
 * caller sets them, the download loop reads them with {@link #isPause} and {@link #needStop}.
 */
public class DownloadController implements IDownloadController {

    private static final int RUNNING = 0;
    private static final int PAUSED = 1;
    private static final int STOPPED = 2;

    private static final ConcurrentHashMap<Long, Integer> STATES = new ConcurrentHashMap<>();

    private final long id;

    public DownloadController(DownloadBean bean) {
        this.id = bean.id;
        STATES.put(id, RUNNING);
    }

    @Override
    public void pause() {
        STATES.replace(id, RUNNING, PAUSED);
    }

    @Override
    public void resume() {
        STATES.replace(id, PAUSED, RUNNING);
    }

    @Override
    public void stop() {
        STATES.put(id, STOPPED);
    }

    public static boolean needStop(long id) {
        Integer state = STATES.get(id);
        return state != null && state == STOPPED;
    }

    public static boolean isPause(long id) {
        Integer state = STATES.get(id);
        return state != null && state == PAUSED;
    }

    /** Forgets the download once it has ended. */
    public static void clearById(long id) {
        STATES.remove(id);
    }
}
