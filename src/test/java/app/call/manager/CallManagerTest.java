/*
 * Checks the room's service calls against the ERP server once RoomHost has booted the room. The
 * remaining-time timer fetches and keeps the room's time left, and a call made through CallManager
 * opens a call for this box on the ERP, which cancelCall then closes. Both managers are reached
 * through getInstance, so each test boots its own room host and tearDown stops both the timer and
 * the host.
 */
package app.call.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import com.pelmezo.lib_common.cypresscloud.erp.CallTypeResponse;

import app.feedback.help.FeedbackState;
import lan.stub.ErpServer;
import roomctl.RoomHost;
import search.callback.ResultCallback;

/** Waiter calls (job 18) go to the room's ERP server and are cancelled there; the room's time left (job 20) comes from it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallManagerTest {

    @After
    public void tearDown() {
        // The timer is stopped before the host so nothing it schedules outlives this test's room.
        RemainTimeManager.getInstance().stopTimer();
        RoomHost.stop();
    }

    @Test
    public void openRoomCountsDownTheTimeTheErpServerAnswers() {
        // the room (open, as the room server says) and its ERP are in the box settings the main box serves
        RoomHost.boot(Map.of());

        RemainTimeManager.getInstance().startTimer();

        // fetchRemainTime stays null until the ERP's answer has arrived, so the test idles up to
        // 5000 ms for it.
        assertTrue(RoomHost.idleUntil(() -> RemainTimeManager.getInstance().fetchRemainTime() != null, 5000));
        CallTypeResponse.DataBean left = RemainTimeManager.getInstance().fetchRemainTime();
        assertEquals(2, left.getHour());
        assertEquals(30, left.getMinute());
        // The subscription is still held after the first answer, which shows the countdown keeps
        // running.
        assertNotNull(RemainTimeManager.getInstance().timerSubscription);
    }

    @Test
    public void callReachesTheErpServerAndCancelClosesIt() {
        RoomHost.boot(Map.of());
        AtomicReference<Object> result = new AtomicReference<>();

        CallManager.getInstance().callWithCallback("酒水", new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                result.set(o);
            }

            @Override
            public void onError(String error) {
                result.set(error);
            }
        });

        assertTrue(RoomHost.idleUntil(() -> result.get() != null, 5000));
        // onError can only store a String, so an Integer 0 here shows the success path was taken.
        assertEquals(0, result.get());
        assertEquals(List.of("酒水"), ErpServer.openCalls(RoomHost.BOX_IP));
        assertTrue(FeedbackState.getInstance().isEnabled());
        // The success toast is shown asynchronously, so it is polled for rather than read at once.
        assertTrue(RoomHost.idleUntil(() -> app.util2.AppInstance.getApplication().getString(com.pelmezo.lib_common.R.string.call_success).equals(ShadowToast.getTextOfLatestToast()), 2000));

        CallManager.getInstance().cancelCall();

        // The cancel is also sent asynchronously; the ERP logs it as "cancel" followed by the box
        // address.
        assertTrue(RoomHost.idleUntil(() -> ErpServer.received().contains("cancel " + RoomHost.BOX_IP), 5000));
        assertTrue(ErpServer.openCalls(RoomHost.BOX_IP).isEmpty());
    }
}
