/*
 * Holds one process-wide scoring flag behind static synchronized methods. stopScoring clears the
 * flag and posts a SCORE_STOP command to the TV facade. startScoring sets it and restarts the
 * current song, unless the player is in idle playback or the party service reports
 * electronic-music, birthday or propose mode.
 */
package app.score;

import com.pelmezo.ktv.tvinterface.entity.command.StringCommand;
import com.pelmezo.lib_common.router.arouter.IPartyService;

import app.overlay.draw.TvControlFacade;
import app.score.ui.ServiceLocator;
import app.util2.Logger2;

public class ScoreStateManager {

    //scoring: 标记歌曲状态
    private static volatile boolean scoring = false;

    public static synchronized void stopScoring() {
        ScoreStateManager.scoring = false;
        StringCommand keyCommand = new StringCommand("SCORE_STOP","");
        TvControlFacade.getInstance().postCommand(keyCommand);
    }

    public static synchronized boolean isScoring() {
        return ScoreStateManager.scoring;
    }

    public static synchronized void startScoring() {
        ScoreStateManager.scoring = true;

        IPartyService partyService= ServiceLocator.getPartyService();
        boolean b = partyService.isElectronicMusicModel();
        boolean birthdayModel  =partyService.isBirthdayModel();
        boolean proposeModel =partyService.isProposeModel();
        boolean isIdlePlaying = ServiceLocator.getPlayService().isIdlePlaying();
        Logger2.info("ScoreStateManager"," isIdlePlaying  "+isIdlePlaying +
                " isElectronicMusicModel "+b +
                " isBirthdayModel "+birthdayModel +
                " isProposeModel "+proposeModel);
        // In these modes the flag stays set, but playback is not restarted.
        if(isIdlePlaying || b || birthdayModel || proposeModel){
            return;
        }

        ServiceLocator.getPlayService().replay();


    }

    /**
     * Sets the flag only; it sends no command and does not touch playback.
     */
    public static synchronized void setScoring(boolean value) {
        ScoreStateManager.scoring = value;
    }
}
