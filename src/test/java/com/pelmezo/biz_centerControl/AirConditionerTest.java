package com.pelmezo.biz_centerControl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelmezo.lib_common.livedatabus.UiEventBus;
import com.pelmezo.lib_common.router.arouter.ICenterControlService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.air.AirControlService;
import app.air.AirStatus;
import app.score.ui.ServiceLocator;
import device.serial.stub.SerialPortStandIn;
import roomctl.RoomHost;

/**
 * The air conditioner (job 22) on a box whose config switches it on: each command writes the frame of the AC code
 * table to the centre-control port, and a status frame the AC bridge writes back becomes the status the panels read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AirConditionerTest {
    private static final String CENTER = RoomHost.CENTER_PORT;

    @Test
    public void temperatureUpSendsItsFrameAndAStatusFrameUpdatesTheState() throws Exception {
        RoomHost.boot(Map.of("AirSwitch", "1"));
        RoomHost.startCenterControl();
        SerialPortStandIn port = SerialPortStandIn.port(CENTER);
        ICenterControlService center = ServiceLocator.getCenterControlService();
        AirControlService air = center.getAriControlService(1);
        List<Integer> refreshed = new ArrayList<>();
        UiEventBus.getInstance().with("control_code_refresh_air", Integer.class).observeForever(refreshed::add);

        air.increaseReduceTemperature(1);
        air.windSpeedGear(2);

        assertArrayEquals(frame("CF01000000009E00B0CF0100008B000000B0"), port.take(18, 2000));
        assertEquals(2, air.getTmpAirResultControl().getWindSpeedGear());

        // cooling, gear 1, 26 degrees in the room, set to 24, exhaust on
        port.reply(frame("CA01006A8A1A1850B9"));

        assertTrue(RoomHost.idleUntil(() -> refreshed.contains(38), 3000));
        AirStatus status = air.getAirResultControl();
        assertTrue(status.isAirOpen());
        assertEquals(1, status.getHotAndColdMode());
        assertEquals(1, status.getWindSpeedGear());
        assertEquals(26, status.getTemperature());
        assertEquals(24, status.getSettingTemperature());
        assertTrue(status.isExhaustAir());
    }

    private static byte[] frame(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
