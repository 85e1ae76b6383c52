/*
 * Chain node that loads the native libraries and passes only if loading completes. Only
 * ThunderException is caught. Any other throwable propagates out of the chain.
 */
package com.pelmezo.biz_launcher.core.chain.chaintask;

import app.util2.Logger2;

import com.pelmezo.biz_launcher.core.chain.TaskChain;
import com.pelmezo.ktv.thunderndk.manager.LibsManager;
import com.pelmezo.ktv.thunderndk.thunderapi.ThunderException;

/**
 * Loads the native libraries.
 */
public class LibLoadTask extends TaskChain {

    public LibLoadTask(TaskChain next) {
        super(next);
    }

    @Override
    public boolean handlerTask() {
        boolean isLoadSuccessful = false;
        try {
            LibsManager.loadNativeLibrarys();
            isLoadSuccessful = true;
            Logger2.info(TAG, "  load lib successful ");
        } catch (ThunderException e) {
            e.printStackTrace();
            Logger2.error(TAG, "  ThunderException " + e.getLocalizedMessage());
        }
        return isLoadSuccessful;
    }
}
