/*
 * Chain node that runs touch-port correction unless a setting skips it or the game service reports
 * a third-app entry. It always passes.
 */
package com.pelmezo.biz_launcher.core.chain.chaintask;

import app.util2.Logger2;
import app.score.config.AddressManager;
import device.display.TouchCorrector;
import app.score.ui.ServiceLocator;

import com.pelmezo.biz_launcher.core.chain.TaskChain;

/**
 * 矫正屏幕任务.
 */
public class CorrectScreenTask extends TaskChain {

    public CorrectScreenTask(TaskChain next) {
        super(next);
    }

    @Override
    public boolean handlerTask() {
        boolean skipCorrectScreen = AddressManager.getInstance().getSettingsReader().isNotCheckPanel();
        boolean isEnteredVodNoRelationThirdApp =
                ServiceLocator.getGameService().isEnteredVodNoRelationThirdApp();
        Logger2.info(TAG, "  skipCorrectScreen " + skipCorrectScreen
                + " isEnteredVodNoRelationThirdApp " + isEnteredVodNoRelationThirdApp);
        // Correction runs only when both flags are false.
        if (!skipCorrectScreen && !isEnteredVodNoRelationThirdApp) {
            new TouchCorrector().correctTouchPort(0, false);
        }
        return true;
    }
}
