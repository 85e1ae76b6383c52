/*
 * Dispatches "party/path" UDP commands to the song controller, switching between themed party,
 * quiet-bar and electronic modes. handleCommand checks the message with validateCommand, then
 * either calls a controller method directly or passes the message body to a helper that reads
 * fields from it. The two theme helpers resolve theme_name through the party service and return
 * quietly when no theme is found. startPartyTheme maps a numeric partyType to a PartyModelEnum.
 * Each body-reading helper catches every exception and only prints its stack trace, so a malformed
 * body never reaches the caller.
 */
package app.udp.handler;

import com.pelmezo.lib_common.cypresscloud.party.Party;
import com.pelmezo.lib_common.enums.PartyModelEnum;
import com.pelmezo.lib_common.multicast.business.entity.UdpMessage;
import com.pelmezo.lib_common.multicast.business.handlers.UdpHandler;

import app.multicast.ControllerFactory;
import app.score.ui.ServiceLocator;
import app.util2.Logger2;
import app.util2.StringUtils;

import java.util.Map;

@UdpHandler(name = "party/path")
public class PartyHandler extends UdpCommandHandler {
    @Override
    public void handleCommand(String cmd, UdpMessage message) {
        if (validateCommand("UdpPartyHandler", message)) return;
        switch (command) {
            case "start_xiu": // 修模式
                startXiu();
                break;
            case "start_partytheme": // 开始主题包间
                startPartyTheme(message.getBody());
                break;
            case "stop_partytheme": // 退出主题包间
                ControllerFactory.getSongController().stopBirthdayAndPropose2();
                break;
            case "start_quiet_bar": // 启动静吧模式的视频播放
                ControllerFactory.getSongController().startQuietBar3();
                break;
            case "stop_quiet_bar": // 退出静吧模式的视频播放
                ControllerFactory.getSongController().stopQuietBar3();
                break;
            case "change_quiet_bar_theme": // 切换静吧模式的主题
                changeQuietBarTheme(message.getBody());
                break;
            case "change_random": // 随机切换静吧模式的主题
                changeRandomTheme(message.getBody());
                break;
            case "start_electronic": // 开启电音模式
                ControllerFactory.getSongController().startElectroMusic();
                break;
            case "stop_electronic": // 退出电音模式
                ControllerFactory.getSongController().stopElectroMusic();
                break;
        }
    }

    /**
     * 启动修模式
     */
    public final void startXiu() {
        // Passes null to enterXiu, because nothing is read from the message for this mode.
        ControllerFactory.getSongController().enterXiu(null);
    }

    /**
     * 修改静吧模式的主题
     */
    public final void changeQuietBarTheme(Map<String, Object> body) {
        try {
            // A null or empty body is logged and dropped before any theme lookup.
            if (body == null || body.isEmpty()) {
                Logger2.error("UdpPartyHandler", "  body is null ");
                return;
            }

            // A non-String theme_name throws ClassCastException, which is caught below; a missing
            // key passes null to getQuietBarTheme.
            String themeName = (String) body.get("theme_name");
            Party.Theme quietBarTheme = ServiceLocator.getPartyService().getQuietBarTheme(themeName);
            Logger2.info("UdpPartyHandler", " themeName " + themeName + " quietBarTheme " + quietBarTheme);
            // An unknown theme name leaves the current theme untouched.
            if (quietBarTheme == null) return;
            ControllerFactory.getSongController().changeThemes(quietBarTheme);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 切换当前静吧图片资源
     */
    public final void changeRandomTheme(Map<String, Object> body) {
        try {
            if (body == null || body.isEmpty()) {
                Logger2.error("UdpPartyHandler", "  body is null ");
                return;
            }
            String themeName = (String) body.get("theme_name");
            Party.Theme quietBarTheme = ServiceLocator.getPartyService().getQuietBarTheme(themeName);
            Logger2.info("UdpPartyHandler", " themeName " + themeName + " quietBarTheme " + quietBarTheme);
            if (quietBarTheme == null) return;
            // This is the same lookup as in changeQuietBarTheme, but the resolved theme goes to
            // startQuietBarVga instead of changeThemes.
            ControllerFactory.getSongController().startQuietBarVga(quietBarTheme);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 进入主题包间
     */
    public final void startPartyTheme(Map<String, Object> body) {
        try {
            // Only null is rejected here; an empty map fails at the partyType unboxing below and
            // is caught.
            if (body == null) {
                Logger2.error("UdpPartyHandler", "  body is null ");
                return;
            }
            // Unboxing requires an Integer; a missing key throws NullPointerException and a
            // non-Integer value throws ClassCastException, and both are caught below.
            int partyType = (int) body.get("partyType");
            PartyModelEnum partyModelEnum;
            // partyType 3 selects PROPOSE, while 2 and every other value fall back to BIRTHDAY, so
            // for example 7 starts a birthday party.
            if (partyType == 2) {
                partyModelEnum = PartyModelEnum.BIRTHDAY;
            } else if (partyType == 3) {
                partyModelEnum = PartyModelEnum.PROPOSE;
            } else {
                partyModelEnum = PartyModelEnum.BIRTHDAY;
            }

            String inputContent = (String) body.get("input_content");
            String themeName = (String) body.get("theme_name");

            // Values that StringUtils.isNullString flags are replaced with "" before
            // startPartyMusic is called.
            if (StringUtils.isNullString(inputContent)) inputContent = "";

            if (StringUtils.isNullString(themeName)) themeName = "";

            ControllerFactory.getSongController().startPartyMusic(themeName, inputContent, partyModelEnum);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
