/*
 * Routes "drink/path" UDP commands: once validateCommand passes, "call" invokes resetLights and
 * "cancel_call" invokes cancelCall on the song controller, while any other command falls through
 * with no effect.
 */
package app.udp.handler;

import com.pelmezo.lib_common.multicast.business.entity.UdpMessage;
import com.pelmezo.lib_common.multicast.business.handlers.UdpHandler;

import app.multicast.ControllerFactory;

@UdpHandler(name = "drink/path")
public class DrinkHandler2 extends UdpCommandHandler {

    @Override
    public void handleCommand(String cmd, UdpMessage message) {
        // Handling stops whenever validateCommand returns true.
        if (validateCommand("UdpDrinkHandler", message)) return;
        switch (command) {
            case "call": // 服务员呼叫
                ControllerFactory.getSongController().resetLights();
                break;
            case "cancel_call": // 取消服务员呼叫
                ControllerFactory.getSongController().cancelCall();
                break;
        }
    }
}
