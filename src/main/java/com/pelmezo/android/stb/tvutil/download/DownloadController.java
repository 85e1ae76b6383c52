package com.pelmezo.android.stb.tvutil.download;

import com.pelmezo.android.stb.tvutil.model.DownloadBean;

import java.util.concurrent.ConcurrentHashMap;

/**
 * State of the downloads, kept by download id: the download loop reads it with {@link #isPause}
 * and {@link #needStop} and forgets a finished download with {@link #clearById}.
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
