package com.pelmezo.ktv.tvinterface.entity.draw;

import androidx.annotation.NonNull;

/**
 * What this help for:
 * Loopback for source.
 */
public interface SourceInfo {
    /**
     * Called once for each non-null source found, walking children depth first.
     */
    interface Consumer {
        void onSource(Source source);
    }

    /**
     * Do loopback for source.
     */
    void forEachSource(@NonNull Consumer consumer);
}
