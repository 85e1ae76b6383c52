/*
 * Builds FullScreenContainer directly in a plain FragmentActivity and drives two of its layers.
 * The lock-screen case starts a local NanoHTTPD server on a free port that answers every request
 * with an 8x8 PNG, and points main_server_ip at it. It then polls until the lock view turns
 * visible after start and gone after stop. The association case posts a successful result with an
 * empty bean on the bus and checks that the page stays closed.
 */
package com.pelmezo.biz_main.frg.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pelmezo.lib_common.biz.association.QueryEntity;
import com.pelmezo.lib_common.livedatabus.LiveDataBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import app.lib.route.core.launcher.RouteLauncher;
import app.playback.model.QueryResult;
import app.score.ui.ServiceLocator;
import app.util2.AppInstance;
import fi.iki.elonen.NanoHTTPD;
import kv.store.KvManager;

/**
 * The full-screen layers (job 17) as /lib_main/service drives them: starting the lock screen shows the main server's
 * lock picture over everything; stopping it clears the picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FullScreenContainerTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        RouteLauncher.init(app);
    }

    @Test
    public void lockScreenShowsTheServersPictureUntilStopped() throws Exception {
        // ImageIO encodes a real PNG on the JVM, so the server returns image bytes that can be
        // decoded.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the OS pick a free port; the actual port is read back with getListeningPort.
        NanoHTTPD mainServer = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                // Every path gets the same bytes with an exact content length.
                return newFixedLengthResponse(Response.Status.OK, "image/bmp", new ByteArrayInputStream(png.toByteArray()), png.size());
            }
        };
        mainServer.start();
        // Stored as host:port, the form the main server address takes here.
        KvManager.putString2("main_server_ip", "127.0.0.1:" + mainServer.getListeningPort());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FullScreenContainer container = new FullScreenContainer(activity, null);
        activity.setContentView(container);
        View lock = container.binding.lockScreenView;

        // finally stops the server and removes the address even when a wait fails.
        try {
            // The layer is driven only through the lib_main service from ServiceLocator. The
            // picture arrives asynchronously, so each step is awaited by polling.
            ServiceLocator.getLibMainService().startShowLockScreen();
            awaitVisibility(lock, View.VISIBLE);
            ServiceLocator.getLibMainService().stopLockScreen();
            awaitVisibility(lock, View.GONE);
        } finally {
            mainServer.stop();
            KvManager.removeKey("main_server_ip");
        }
    }

    @Test
    public void associationResultWithoutThePictureForThisScreenLeavesThePageClosed() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FullScreenContainer container = new FullScreenContainer(activity, null);
        activity.setContentView(container);

        // A successful result whose bean carries neither the landscape nor the portrait picture.
        LiveDataBus.get().typedChannel("show_full_screen_association_view", QueryResult.class)
                .postValue(new QueryResult(true, new QueryEntity.ResultBean()));
        // One idle is enough here, since only a bus post is involved.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, container.binding.associationContainerView.getVisibility());
    }

    /**
     * Polls up to 250 x 20 ms (5 s), idling the looper each time so posted UI updates run. It then
     * asserts the final state, so a timeout fails with the visibility actually seen.
     */
    private static void awaitVisibility(View view, int visibility) throws InterruptedException {
        for (int i = 0; i < 250 && view.getVisibility() != visibility; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(visibility, view.getVisibility());
    }
}
