/*
 * Base for UDP command handlers: validateCommand checks a message and leaves its trimmed command
 * in the shared command field, which the subclass switch then reads.
 */
package app.udp.handler;

import com.pelmezo.lib_common.multicast.business.entity.UdpMessage;

import app.score.config.AddressManager;
import app.util2.Logger2;
import app.util2.StringUtils;

public abstract class UdpCommandHandler {
    /**
     * Holds the last validated command and is overwritten on each call.
     */
    public String command;
    public boolean mainBox;

    public abstract void handleCommand(String tag, UdpMessage msg);

    /**
     * 校验命令
     *
     * @return true:丢弃当前消息
     */
    public boolean validateCommand(String tag, UdpMessage msg) {
        // mainBox is refreshed even for messages that are then rejected.
        mainBox = AddressManager.getInstance().getSettingsReader().isMainBox();
        Logger2.info(tag, " isMainBox  " + mainBox);
        if (msg == null) {
            Logger2.error(tag, "  message is null ");
            return true;
        }
        String cmd = msg.getCmd();

        if (StringUtils.isBlank(cmd)) {
            Logger2.error(tag, " cmd is null ");
            return true;
        }
        Logger2.info(tag, " cmd " + cmd);

        command = cmd.trim();
        return false;
    }
}
