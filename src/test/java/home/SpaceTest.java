package home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelmezo.biz_home.SpaceFragment;
import com.pelmezo.biz_home.databinding.ZallarioOpticPopupViewBinding;
import com.pelmezo.biz_main.frg.mv.MvManager;
import com.pelmezo.biz_main.frg.PlayerControllerFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import app.navigation2.NavigatorRouter;
import device.serial.stub.SerialPortStandIn;
import roomctl.RoomHost;
import zallario.optic.ui.ZallarioOpticPopup;

/**
 * Jobs 13 and 20: the space page and the play bar's sound-and-light window send the light scene, the sound effect
 * and the air conditioner's commands the user picks to the centre control, whose port takes the frames.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class SpaceTest {
    /** The room's air conditioner switch and MV window (the box opens its centre-control ports once a run). */
    private static final Map<String, String> ROOM = Map.of("AirSwitch", "1", "Mv", "1");

    private HomeHost host;

    @After
    public void tearDown() {
        if (host != null) {
            host.stop();
        }
    }

    private static byte[] bytes(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    @Test
    public void spacePageAndWindowSendTheChosenScenesEffectsAndAirCommands() throws Exception {
        host = HomeHost.start(ROOM);
        RoomHost.startCenterControl();
        SerialPortStandIn port = SerialPortStandIn.port(RoomHost.CENTER_PORT);
        PlayerControllerFragment bar = host.openMainFrame().playerControllerFragment;
        // the open room's table lamp
        port.take(2, 2000);

        NavigatorRouter.navigate("/biz_home/home/SpaceFragment");
        SpaceFragment space = HomeHost.page(SpaceFragment.class);
        space.mBinding.rbLight.setChecked(true);
        HomeHost.idle();
        HomeHost.later();
        HomeHost.row(space.mBinding.rvFunction, 2).itemView.performClick();
        // 动感 is the box's scene 2 (value 5): L2 off, L1 and L3 on
        assertArrayEquals(bytes(0xC2, 0x00, 0xC1, 0x01, 0xC3, 0x01), port.take(6, 3000));
        space.mBinding.rbEffect.setChecked(true);
        HomeHost.idle();
        HomeHost.later();
        HomeHost.row(space.mBinding.rvFunction, 1).itemView.performClick();
        assertArrayEquals(bytes(0xB2, 0x0F), port.take(2, 2000));
        // the air tab asks the unit for its state; power on, then one degree up
        space.mBinding.rbAirCondition.setChecked(true);
        assertArrayEquals(bytes(0xCF, 0x01, 0, 0, 0, 0, 0, 0, 0xB0), port.take(9, 2000));
        HomeHost.later();
        space.mBinding.cbPower.performClick();
        assertArrayEquals(bytes(0xCF, 0x01, 0, 0, 0x8A, 0, 0, 0, 0xB0), port.take(9, 2000));
        HomeHost.later();
        space.mBinding.btnAirAdd.performClick();
        assertArrayEquals(bytes(0xCF, 0x01, 0, 0, 0, 0, 0x9E, 0, 0xB0), port.take(9, 2000));

        HomeHost.later();
        bar.getView().findViewById(com.pelmezo.biz_main.R.id.iv_space_bg).performClick();
        HomeHost.waitFor(() -> HomeHost.shownBinding(ZallarioOpticPopupViewBinding.class) != null);
        assertTrue(bar.zallarioOpticWindow.isShowing());
        ZallarioOpticPopup window = ReflectionHelpers.getField(bar.zallarioOpticWindow, "delegate");
        window.binding.rbLight.setChecked(true);
        HomeHost.idle();
        HomeHost.later();
        HomeHost.row(window.binding.rvFunction, 4).itemView.performClick();
        // 伤感 is no scene of the box: its own light code goes
        assertArrayEquals(bytes(0x24), port.take(1, 2000));
        window.binding.rbEffect.setChecked(true);
        HomeHost.idle();
        HomeHost.later();
        HomeHost.row(window.binding.rvFunction, 3).itemView.performClick();
        assertArrayEquals(bytes(0xB2, 0x11), port.take(2, 2000));
        window.binding.rbAirCondition.setChecked(true);
        assertArrayEquals(bytes(0xCF, 0x01, 0, 0, 0, 0, 0, 0, 0xB0), port.take(9, 2000));
        HomeHost.later();
        window.binding.btnAirMinus.performClick();
        assertArrayEquals(bytes(0xCF, 0x01, 0, 0, 0, 0, 0x9F, 0, 0xB0), port.take(9, 2000));
    }

    /** The play bar's space window opens on its MV tab: the MV shows in its small window, which start-up set up. */
    @Test
    public void spaceWindowShowsTheMvInItsSmallWindow() throws Exception {
        host = HomeHost.start(ROOM);
        PlayerControllerFragment bar = host.openMainFrame().playerControllerFragment;
        MvManager mv = (MvManager) MvManager.obtainMvController();
        assertNotNull(mv.popupView);

        HomeHost.later();
        bar.getView().findViewById(com.pelmezo.biz_main.R.id.iv_space_bg).performClick();

        assertTrue(RoomHost.idleUntil(() -> mv.popupView.getLayoutParams().width > 1, 5000));
        assertTrue(mv.popupView.getLayoutParams().width < 1280);
    }
}
