/*
 * Sends an INFORM_START command on the INFORM layer with the given nickname and avatar, but only
 * when the display mode is 2.
 */
package app.overlay;

import com.pelmezo.ktv.tvinterface.entity.command.InformCommand;

import app.overlay.draw.TvControlFacade;
import h.j.r.tvprovider.DisplayConfig;

public class InformSender {
    /**
     * One command object is reused, so each call overwrites its fields before sending.
     */
    private static InformCommand informCommand = new InformCommand();

    public static void sendInform(String nickname, String avator) {
        if (DisplayConfig.getDisplayMode() != 2) {
            return;
        }
        informCommand.avator = avator;
        informCommand.nickname = nickname;
        informCommand.command = "INFORM_START";
        informCommand.layer = "INFORM";
        TvControlFacade.getInstance().sendCommand(informCommand);
    }
}
