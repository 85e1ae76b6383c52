package com.pelmezo.android.stb.tvutil.download;

/** Whether the box's serial number is switched off for downloads (set around player start-up). */
public class SnStatus {
    private static final SnStatus INSTANCE = new SnStatus();

    private volatile boolean snDisable;

    public static SnStatus getInstance() {
        return INSTANCE;
    }

    public boolean isSnDisable() {
        return snDisable;
    }

    public void setSnDisable(boolean snDisable) {
        this.snDisable = snDisable;
    }
}
