/*
 * Persists the start time in the KV store, so a third-party app session can still be timed after
 * its in-memory timer is gone. A zero start is reloaded from storage before computing, and reset
 * deletes the stored key.
 */
package app.report.playback;

import kv.store.KvManager;

public class ThirdAppTimer extends PlayTimer {

    private static final String KEY = "THIRD_APP_START_TIME";

    @Override
    public long getElapsedSeconds() {
        if (startTime == 0) {
            long st = KvManager.getPrefs().getLong(KEY, 0L);
            if (st != 0) {
                startTime = st;
            }
        }
        return super.getElapsedSeconds();
    }

    @Override
    public void start() {
        super.start();
        KvManager.putLong2(KEY, startTime);
    }
    @Override
    public void reset() {
        super.reset();
        KvManager.removeKey(KEY);
    }
}
