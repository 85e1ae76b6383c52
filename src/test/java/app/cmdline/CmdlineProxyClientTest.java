package app.cmdline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.service.callback.SystemApiHelper;
import app.util2.AppInstance;
import lan.stub.LoopbackLan;

/**
 * The root command client and the system API under it, over the binder to the box's system
 * service (its stand-in here): before the bind every call answers "not bound"; once bound, the
 * platform properties are read, a root setprop is kept and read back, and an output mode set on the
 * mirrored display is the mode it reports (this board has no second display to set, no display 3).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CmdlineProxyClientTest {

    @After
    public void tearDown() {
        LoopbackLan.stop();
    }

    @Test
    public void commandsGoThroughTheSystemServiceOnceBound() {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        assertNull(CmdlineProxyClient.getProp("dhcp.eth0.server"));
        assertEquals(-10, CmdlineProxyClient.queryInt(2));

        SystemApiHelper.getInstance().initSystemApi(app);
        for (int i = 0; i < 50 && !SystemApiHelper.getInstance().isServiceBound(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("127.0.0.1", CmdlineProxyClient.getProp("dhcp.eth0.server"));
        assertEquals("100202", CmdlineProxyClient.getProductionCode());
        assertTrue(CmdlineProxyClient.submitAsRoot("setprop", "persist.ktv.micvol", "30"));
        assertEquals("30", CmdlineProxyClient.getProp("persist.ktv.micvol"));
        assertEquals(0, CmdlineProxyClient.runIntCommand(1, 6));
        assertEquals(6, CmdlineProxyClient.queryInt(1));
        assertEquals(-1024, CmdlineProxyClient.runIntCommand(2, 6));
        assertEquals(-1, CmdlineProxyClient.runIntCommand(3, 6));
    }
}
