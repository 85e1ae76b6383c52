package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import com.pelmezo.biz_home.BroadcastFragment;
import com.pelmezo.biz_home.entity.BroadCastBean;
import com.pelmezo.biz_main.frg.CommonActivity;
import com.pelmezo.lib_common.extranet.other_app.bean.OtherAppInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import app.broadcast.BroadcastManager;
import app.home.popup.order.OtherAppLauncher;
import app.player2.BroadcastInfo;
import app.player2.PlayerClient;
import app.player3.SignerVideoPlayer;
import app.score.ui.ServiceLocator;
import app.state.FeatureSwitch;

/**
 * Job 14: the broadcast entry lists the sources of the main box's Broadcast.ini; a click selects one for the preview,
 * "promptly" hands it to the player; while the box broadcasts the exit key leaves broadcast, and a player error
 * is told.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class BroadcastTest {

    private HomeHost host;

    @After
    public void tearDown() {
        if (host != null) {
            host.stop();
        }
    }

    @Test
    public void broadcastListsTheServersSourcesAndTheExitKeyLeavesBroadcast() throws Exception {
        host = HomeHost.start();
        Application app = RuntimeEnvironment.getApplication();
        // the player process, whose authorisation refuses, is not run here; until the test lets it answer, the
        // player's thread is held (as while that process starts) and the page's requests wait in its queue
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, "com.pelmezo.player.PlayerRemoteService"));
        CountDownLatch playerStarting = new CountDownLatch(1);
        ExecutorService playerThread = ReflectionHelpers.getStaticField(PlayerClient.class, "executor");
        playerThread.submit(() -> {
            playerStarting.await();
            return null;
        });
        CommonActivity activity = host.openMainFrame();
        HomeHost.waitFor(() -> BroadcastManager.getInstance().isLoaded());
        OtherAppInfo entry = new OtherAppInfo();
        entry.setPkg("com.pelmezo.ktv.broadcast");
        OtherAppLauncher.getInstance().openApp(activity, null, entry);

        BroadcastFragment page = HomeHost.page(BroadcastFragment.class);
        HomeHost.waitFor(() -> page.adapter.getData().size() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < page.adapter.getData().size(); i++) {
            names.addAll(HomeHost.texts(HomeHost.row(page.mBinding.broadcastRv, i).itemView));
        }
        // the third line's address and port lack their "IP:" and "PORT:" labels
        assertEquals(List.of("大堂舞台", "808包厢"), names);

        HomeHost.later();
        HomeHost.row(page.mBinding.broadcastRv, 1).itemView.performClick();
        BroadCastBean chosen = page.adapter.getData().get(1);
        assertEquals(1, page.adapter.selectedPosition);
        assertSame(chosen, page.broadCastBean);
        assertEquals(6002, source(ReflectionHelpers.getField(SignerVideoPlayer.getInstance(), "mMediaPlayer")).getPort());

        HomeHost.later();
        page.mBinding.promptlyTv.performClick();
        assertSame(chosen, page.mBinding.promptlyTv.getTag());
        assertTrue(FeatureSwitch.getInstance().isEnabled());
        PlayerClient player = page.broadCastPlayer.player;
        assertEquals("127.0.0.1", source(player).getBcastIp());
        assertEquals(6002, source(player).getPort());
        // the player reports the stream's video running: the box broadcasts, and the exit key ends it
        player.startPlayback();
        HomeHost.idle();
        assertTrue(ServiceLocator.getBizHomeService().isBroadcast());
        assertTrue(page.mBinding.promptlyTv.isSelected());
        ServiceLocator.getBizHomeService().exitBroadcast();
        HomeHost.idle();
        assertFalse(ServiceLocator.getBizHomeService().isBroadcast());
        assertFalse(page.mBinding.promptlyTv.isSelected());
        assertNull(page.mBinding.promptlyTv.getTag());
        assertFalse(FeatureSwitch.getInstance().isEnabled());

        // the refusing player answers the broadcast with an error, which the page tells
        playerStarting.countDown();
        String left = "\u8f6c\u64ad\u5730\u5740\u6709\u8bef,\u5df2\u9000\u51fa\u8f6c\u64ad\u6a21\u5f0f!";
        HomeHost.waitFor(() -> left.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(left, ShadowToast.getTextOfLatestToast());
    }

    private static BroadcastInfo source(PlayerClient player) {
        return ReflectionHelpers.getField(player, "broadcastInfo");
    }
}
