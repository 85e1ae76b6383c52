/*
 * Checks the play-control bar's call button against the ERP server of a booted room. The test
 * waits for the ERP's service names to load, attaches the bar, and opens the call popup, whose
 * list must match those names in order. The fork button sends a call that shows up as the box's
 * one open call, after which the bar holds a cancel dialog whose button closes the call.
 */
package app.control2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.pelmezo.biz_main.frg.PlayerControllerFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import app.call.manager.CallManager;
import lan.stub.ErpServer;
import roomctl.RoomHost;

/** The play-control bar's call button (job 19): the call popup lists the ERP's services and sends one; the cancel popup cancels it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallPopupTest {
    private ActivityController<FragmentActivity> host;

    @After
    public void tearDown() {
        host.destroy();
        RoomHost.stop();
    }

    @Test
    public void callButtonOpensThePopupWhoseButtonsCallAndCancel() {
        RoomHost.boot(Map.of());
        // the ERP's services, which start-up asks for
        assertTrue(RoomHost.idleUntil(() -> !CallManager.getInstance().serverNames.isEmpty(), 5000));
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        PlayerControllerFragment bar = new PlayerControllerFragment();
        // commitNow attaches the bar before the click, so its binding is ready.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, bar).commitNow();

        // Clicking the call button builds the popup and stores it on the bar.
        bar.mBinding.callBg.performClick();

        ControlCallPopup popup = bar.callPopView;
        assertNotNull(popup);
        assertEquals(List.of("服务生", "酒水", "餐具", "设备维修"), popup.serviceAdapter.getData());

        // This button sends a call without picking an entry from the list.
        popup.binding.ivForkBg.performClick();

        // The cancel dialog appears only once the call has gone through, so the ERP can be checked
        // afterwards.
        assertTrue(RoomHost.idleUntil(() -> bar.cancelCallDialog != null, 5000));
        assertEquals(List.of("需要餐具"), ErpServer.openCalls(RoomHost.BOX_IP));

        // Closing goes through the dialog's button, and the ERP's open calls for the box empty
        // asynchronously.
        bar.cancelCallDialog.binding.btnCancelCall.performClick();

        assertTrue(RoomHost.idleUntil(() -> ErpServer.openCalls(RoomHost.BOX_IP).isEmpty(), 5000));
    }
}
