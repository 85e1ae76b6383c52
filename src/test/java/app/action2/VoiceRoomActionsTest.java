package app.action2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.xiaomi.ai.SpeechEngine;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import device.serial.stub.SerialPortStandIn;
import lan.stub.ErpServer;
import roomctl.RoomHost;
import voice.assistant.XiaoAiManager;

/**
 * Voice-driven room actions (job 30): an understood device command goes through the project's dispatch to its room
 * action: the air conditioner's open frame on the centre control, a waiter call to the ERP server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoiceRoomActionsTest {

    @After
    public void tearDown() {
        RoomHost.stop();
    }

    @Test
    public void deviceCommandsOpenTheAirConditionerAndCallTheWaiter() throws Exception {
        RoomHost.boot(Map.of("AirSwitch", "1"));
        RoomHost.startCenterControl();
        SpeechEngine engine = XiaoAiManager.getInstance().brainManager.controller.speechEngine;

        command(engine, "打开空调", "AirConditionerOpen");

        assertArrayEquals(new byte[]{(byte) 0xCF, 0x01, 0x00, 0x00, (byte) 0x8A, 0x00, 0x00, 0x00, (byte) 0xB0},
                SerialPortStandIn.port(RoomHost.CENTER_PORT).take(9, 3000));

        command(engine, "呼叫服务员", "callwaiter");

        assertTrue(RoomHost.idleUntil(() -> ErpServer.openCalls(RoomHost.BOX_IP).equals(List.of("呼叫服务生")), 5000));
    }

    private static void command(SpeechEngine engine, String text, String action) {
        XiaoAiManager.getInstance().manualWakeUp();
        RoomHost.idleUntil(() -> false, 300);
        engine.deliverUnderstood(text, "{\"domain\":\"openplatform\",\"content\":{\"to_speak\":\"好的\",\"intent\":{\"device_command\":{\"action\":\""
                + action + "\"}}}}");
    }
}
