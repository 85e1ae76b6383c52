/*
 * Handles "play/control" UDP commands that drive playback: pause and play, replay, next song,
 * original or accompaniment track, and music or microphone volume. Unlike the other handlers it
 * skips validateCommand, reading and trimming cmd from the message itself and logging a null
 * message or a blank command. isAccompanyAllowed combines broadcast and game-service flags into a
 * yes/no answer for switching tracks directly.
 */
package app.udp.handler;

import com.pelmezo.lib_common.multicast.business.entity.UdpMessage;
import com.pelmezo.lib_common.multicast.business.handlers.UdpHandler;

import app.broadcast.BroadcastManager;
import app.multicast.ControllerFactory;
import app.party.control.PartyControl;
import app.score.ui.ServiceLocator;
import app.util2.Logger2;
import app.util2.StringUtils;

import java.util.Map;

@UdpHandler(name = "play/control")
public class PlayControlHandler extends UdpCommandHandler {
    @Override
    public void handleCommand(String cmd, UdpMessage message) {
        Map<String, Object> body;
        PartyControl songController = ControllerFactory.getSongController();
        if (message == null) {
            Logger2.error("UdpPlayControlHandler", "  message is null ");
            return;
        }
        // The cmd argument is overwritten by the message's own cmd.
        cmd = message.getCmd();
        if (StringUtils.isBlank(cmd)) {
            Logger2.error("UdpPlayControlHandler", " cmd is null ");
            return;
        }
        Logger2.info("UdpPlayControlHandler", " cmd " + cmd);
        // Trimming lets " next " match "next"; an unknown command does nothing.
        switch (cmd.trim()) {
            case "pause":
                // Pause passes true and play passes false to the same switchPlay3 call.
                songController.switchPlay3(true);
                break;
            case "play":
                songController.switchPlay3(false);
                break;
            case "replay":
                songController.rePlay3();
                break;
            case "next":
                songController.nextSong3();
                break;
            case "original":
                songController.switchTrack3(true);
                break;
            case "accompany":
                songController.switchTrack3(false);
                break;
            case "musicvol":
                body = message.getBody();
                // Only an Integer vol is applied; a Long, Double or String value, or a missing
                // key, is silently ignored.
                if (body != null && (body.get("vol") instanceof Integer)) {
                    int vol = (int) body.get("vol");
                    songController.setMusicVolume(vol);
                }
                break;
            case "micvol":
                body = message.getBody();
                if (body != null && (body.get("vol") instanceof Integer)) {
                    int vol = (int) body.get("vol");
                    songController.setMicVolume(vol);
                }
                break;
        }
    }

    //判断是不是允许直接调节原唱伴唱
    public boolean isAccompanyAllowed() {
        //包间模式
        boolean isPartyModel = ServiceLocator.getPartyService().isPartyModel();
        boolean isBroadcast = BroadcastManager.getInstance().isDirty();
        boolean isUseThirdApp = ServiceLocator.getGameService().isUseThirdApp();
        boolean isScreenCast = ServiceLocator.getGameService().isScreenCast();

        Logger2.info("UdpPlayControlHandler", "  isPartyModel " + isPartyModel + " isBroadcast " + isBroadcast + " isUseThirdApp " + isUseThirdApp + "  screenCast " + isScreenCast);
        //广播中, 或使用第三方应用且在投屏时, 不允许直接调原唱,伴唱状态
        boolean accompanyAllowed = !isBroadcast && (!isUseThirdApp || !isScreenCast);

        // For example, with no broadcast, a third-party app in use and screencasting on, the
        // result is true && (false || false) = false; with screencasting off it is true.
        // isPartyModel is only logged and never changes the result.
        return accompanyAllowed;
    }
}
