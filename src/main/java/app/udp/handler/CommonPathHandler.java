/*
 * Routes "common/path" UDP commands to the song controller: after validateCommand passes,
 * "query_order" calls clearQueue and "notify_sync_main_state" calls stopAll; any other command has
 * no effect.
 */
package app.udp.handler;

import com.pelmezo.lib_common.multicast.business.entity.UdpMessage;
import com.pelmezo.lib_common.multicast.business.handlers.UdpHandler;

import app.multicast.ControllerFactory;

@UdpHandler(name = "common/path")
public class CommonPathHandler extends UdpCommandHandler {
    @Override
    public void handleCommand(String cmd, UdpMessage message) {
        // Handling stops whenever validateCommand returns true, before the inherited command field
        // is switched on.
        if (validateCommand("UdpCommonCmdHandler", message)) return;
        switch (command) {
            case "query_order":
                ControllerFactory.getSongController().clearQueue();
                break;
            case "notify_sync_main_state": // 请求同步状态
                ControllerFactory.getSongController().stopAll();
                break;
        }
    }
}
