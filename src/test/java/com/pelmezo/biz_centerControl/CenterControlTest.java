/*
 * Each test boots the room host with an empty config through start(), and tearDown stops it again.
 * Tests act through the service, through a CenterControlDevice, or by having a port reply with
 * bytes. They then take what was written from the port object, with a byte count and a wait limit,
 * and compare it with the expected frame. bytes() turns int literals into a byte array so that
 * codes above 0x7F can be written as plain hex.
 */
package com.pelmezo.biz_centerControl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelmezo.lib_common.cypresscloud.entity.light.LightItemInfo;
import com.pelmezo.lib_common.livedatabus.UiEventBus;
import com.pelmezo.lib_common.router.arouter.ICenterControlService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.centercontrol.CenterControlDevice;
import app.control.CodeEventHelper;
import app.score.ui.ServiceLocator;
import device.serial.stub.SerialPortStandIn;
import roomctl.RoomHost;

/**
 * The centre control (jobs 21, 23-26): the service opens the room's serial ports with the code tables and light
 * settings the main box serves (stubs/data/mainbox), sends the frames they give, authenticates a third-party controller
 * and acts on the codes the panel sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CenterControlTest {
    /**
     * Path of the centre-control port, whose written bytes most of the tests read.
     */
    private static final String CENTER = RoomHost.CENTER_PORT;

    @After
    public void tearDown() {
        // Runs after every test, passed or failed, so a failing assertion still leaves the host
        // stopped.
        RoomHost.stop();
    }

    /**
     * The set-up every test needs, in this order: boot with no config overrides, start the centre
     * control, then look up the service.
     */
    private static ICenterControlService start() throws InterruptedException {
        RoomHost.boot(Map.of());
        RoomHost.startCenterControl();
        return ServiceLocator.getCenterControlService();
    }

    @Test
    public void serviceListsTheServersScenesAndSendsTheTuneCode() throws Exception {
        ICenterControlService service = start();

        List<String> names = new ArrayList<>();
        // showContent is each light scene's label; the list order is also the light index order,
        // so index 0 is the first name.
        for (LightItemInfo item : service.getLightInfo()) {
            names.add(item.showContent);
        }
        assertEquals(List.of("柔和", "抒情", "动感", "明亮", "伤感", "唯美", "朦胧", "慢摇"), names);
        assertTrue(service.isEightLightModel());
        assertEquals(List.of("演奏会", "音乐厅", "录音室", "K歌"), service.getEffectName());

        // Tune index 1 is expected to write exactly B2 0F to the centre port and to become the
        // current tune index.
        service.doSelectClickByTune(1);

        assertArrayEquals(bytes(0xB2, 0x0F), SerialPortStandIn.port(CENTER).take(2, 2000));
        assertEquals(1, service.currentTuneIndex());
    }

    @Test
    public void portsOpenPerBoxAndTheCallLightTakesItsDownCode() throws Exception {
        ICenterControlService service = start();

        // Each port opens at its own baud rate: 4800 on the centre port, 9600 and 19200 on the
        // others; /dev/ttyACM1 is only checked for being open.
        assertEquals(4800, SerialPortStandIn.port(CENTER).baudRate);
        assertEquals(9600, SerialPortStandIn.port("/dev/ttyPOS").baudRate);
        assertEquals(19200, SerialPortStandIn.port("/dev/ttyACM0").baudRate);
        assertTrue(SerialPortStandIn.isOpen("/dev/ttyACM1"));

        // Each call writes one two-byte code, in call order: B1 01 for the wind-speed change, then
        // B1 28 for the exhaust change.
        service.getHouseLight().onWindSpeedChanged();
        service.getHouseLight().onExhaustChanged();

        assertArrayEquals(bytes(0xB1, 0x01, 0xB1, 0x28), SerialPortStandIn.port(CENTER).take(4, 2000));
    }

    @Test
    public void thirdPartyControllerIsAnsweredItsIncrementedByte() throws Exception {
        start();

        // start() has already called startCenterControl once, and this second call is expected to
        // return the challenge 47 0A 55 5A AA followed by 47 0A F0 3D C2. C2 is 3D with every bit
        // flipped, in the same way that C3 is for the 3C in the next test.
        assertArrayEquals(bytes(0x47, 0x0A, 0x55, 0x5A, 0xAA, 0x47, 0x0A, 0xF0, 0x3D, 0xC2), RoomHost.startCenterControl());
    }

    @Test
    public void deviceThatDoesNotAnswerTheChallengeGetsNothingBack() throws Exception {
        start();
        SerialPortStandIn port = SerialPortStandIn.port("/dev/ttyCheck");
        // Queued before the device exists, so the reply is waiting when the challenge goes out.
        port.reply(bytes(0x47, 0x0A, 0xF0, 0x3C, 0xC3));
        CenterControlDevice device = new CenterControlDevice("/dev/ttyCheck", 4800, new CodeEventHelper(), 1, false);

        device.verifyThirdParty(false);

        // Asks for up to ten bytes within 300, which is more than the five expected, so any answer
        // sent after the challenge would show up in the array.
        assertArrayEquals(bytes(0x47, 0x0A, 0x55, 0x5A, 0xAA), port.take(10, 300));
    }

    @Test
    public void sceneKeyFromThePanelSwitchesTheScenesLights() throws Exception {
        start();
        List<Integer> space = new ArrayList<>();
        UiEventBus.getInstance().with("control_code_refresh_space_ui", Integer.class).observeForever(space::add);

        SerialPortStandIn.port(CENTER).reply(bytes(0x22));

        // Waits up to 3000 for the space-UI refresh carrying 3 before reading the light codes that
        // the scene key caused.
        assertTrue(RoomHost.idleUntil(() -> space.contains(3), 3000));
        // scene 3 ("动感", code 22) is 情景2: the other scene's light goes off, its own two come on
        assertArrayEquals(bytes(0xC2, 0x00, 0xC1, 0x01, 0xC3, 0x01), SerialPortStandIn.port(CENTER).take(6, 2000));
    }

    @Test
    public void lightSceneChoiceSendsItsBaseLightsAndSmartLightResumes() throws Exception {
        ICenterControlService service = start();

        // Expected to write C1 00, C3 00 and C2 01 in that order and to select light index 0.
        service.setSoftLight();

        assertArrayEquals(bytes(0xC1, 0x00, 0xC3, 0x00, 0xC2, 0x01), SerialPortStandIn.port(CENTER).take(6, 2000));
        assertEquals(0, service.currentLightIndex());
    }

    /**
     * Casting keeps the low eight bits, so 0xB2 (178) becomes the byte -78, which is what the port
     * hands back.
     */
    private static byte[] bytes(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }
}
