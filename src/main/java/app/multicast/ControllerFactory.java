/*
 * Chooses which controller singleton to return by reading the main-box setting on every call, so a
 * change to that setting takes effect at the next lookup. On a main box getController yields the
 * remote controller, and on a follower it yields the local one; for each role that is the UDP
 * message implementation of that role.
 */
package app.multicast;

import app.party.control.PartyControl;
import app.party.control.PartyControlFollower;
import app.party.control.PartyControlMain;
import app.score.config.AddressManager;
import app.udp.follow.MainUdpMsgImpl;
import app.udp.follow.NoOpPartyController;
import app.udp.follow.PartyController;
import app.udp.follow.UdpFollowMsgImpl;

public class ControllerFactory {

    public static PartyController getController() {
        if (AddressManager.getInstance().getSettingsReader().isMainBox()){//主机
            return getRemoteController();
        }else {
            return getLocalController();
        }
    }

    public static PartyController getRemoteController() {
        if (AddressManager.getInstance().getSettingsReader().isMainBox()){//主机
            return MainUdpMsgImpl.getInstance();
        }else {
            return NoOpPartyController.getInstance();
        }
    }

    public static PartyControl getSongController() {
        if (AddressManager.getInstance().getSettingsReader().isMainBox()){//主机
            return PartyControlMain.getInstance();
        }else {
            return PartyControlFollower.getInstance();
        }
    }

    public static PartyController getLocalController() {
        if (AddressManager.getInstance().getSettingsReader().isMainBox()){//主机
            // On a main box the local controller is PartyControlService, which only forwards a few
            // calls to its delegate.
            return PartyControlService.getInstance();
        }else {
            return UdpFollowMsgImpl.getInstance();
        }
    }

    public static void releaseControllers() {
        // The returned controllers are discarded; these calls only reach the getInstance methods
        // before the multicast manager is started.
        getRemoteController();
        getLocalController();
        MulticastManager.getInstance().start();
    }
}
