/*
 * Decides whether a song may play locally by checking the current party mode first and then
 * whether the home service is broadcasting.
 */
package app.play;

import com.pelmezo.lib_common.enums.PartyModelEnum;

import app.score.ui.ServiceLocator;
import app.util2.Logger2;

public class PartyModeChecker {

    public static final String TAG = "h.j.j.e";

    /**
     * 当前是否能本地播放
     *
     * @return true：能播放，false：不能播放
     */
    public static boolean canPlayLocally() {
        PartyModelEnum partyModel = ServiceLocator.getPartyService().getPartyModel();
        // Any of these four party modes blocks local playback; any other mode, including null,
        // falls through to the broadcast check.
        if (partyModel == PartyModelEnum.ELECTRONIC_MUSIC || partyModel == PartyModelEnum.PROPOSE
                || partyModel == PartyModelEnum.BIRTHDAY || partyModel == PartyModelEnum.XIU) {
            Logger2.info(TAG, " partyModel  " + partyModel.partyModel);
            return false;
        }

        if (ServiceLocator.getBizHomeService().isBroadcast()) {
            Logger2.info(TAG, "转播ing  true");
            return false;
        } else {
            return true;
        }
    }

}
