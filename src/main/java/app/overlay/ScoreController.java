/*
 * A singleton that tells the TV overlay to stop scoring by posting a SCORE_STOP string command
 * through TvControlFacade.
 */
package app.overlay;

import com.pelmezo.ktv.tvinterface.entity.command.StringCommand;

import app.overlay.draw.TvControlFacade;

public class ScoreController {
    public static volatile ScoreController instance;

    public static ScoreController getInstance() {
        if (instance == null) {
            synchronized (ScoreController.class) {
                if (instance == null) {
                    instance = new ScoreController();
                }
            }
        }
        return instance;
    }

    public void onScoreChanged(boolean scoring) {
        // Only the false case does anything; passing true has no effect.
        if (!scoring) {
            TvControlFacade.getInstance().postCommand(new StringCommand("SCORE_STOP", ""));
        }
    }
}
