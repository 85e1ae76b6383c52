/*
 * Each test starts the TV service host, which is bound the way the main process binds it, with a
 * paused looper and native graphics so that drawn frames can be inspected. Through the host the
 * tests reach each display's manager, the client's ktvManager and the recorded callbacks. Commands
 * are sent with send and processed with awaitCommands. inkedFrame and SurfaceFrames show whether
 * anything was drawn on a view.
 */
package com.pelmezo.ktv.thundertvservice.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.hardware.display.DisplayManager;
import android.view.Display;

import com.pelmezo.ktv.thundertvservice.aidl.IKtvTVManager;
import com.pelmezo.ktv.tvcomponent.component.common.CommonView;
import com.pelmezo.ktv.tvcomponent.component.danmuku.DanMuParentView;
import com.pelmezo.ktv.tvcomponent.component.pag.PagView;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManager;
import com.pelmezo.ktv.tvdisplay.register.UIComponentRegister;
import com.pelmezo.ktv.tvhost.FileServer;
import com.pelmezo.ktv.tvhost.SurfaceFrames;
import com.pelmezo.ktv.tvhost.TvServiceHost;
import com.pelmezo.ktv.tvhost.TvServiceProcess;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.LyricData;
import com.pelmezo.ktv.tvinterface.entity.command.LyricSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

import start.StartProgram;

/**
 * The TV display service as the main process binds it (KtvServiceController): the TV presentation
 * and its layers, the third display, show/hide, the draw callbacks and the doCommand dispatcher
 * driving the lyric component.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = TvServiceProcess.class, shadows = StartProgram.HostContext.class)
public class KtvTVServiceTest {

    /**
     * Two timed lyric lines, each text followed by a line of bracketed pairs with the same
     * timestamp. Once parsed, splitlist entries 0 and 1 start with "Hello world" and "Second
     * line".
     */
    static final String LYRIC = "[00:00.100]Hello world\n[00:00.100]<900,5000><900,5000>\n"
            + "[00:09.000]Second line\n[00:09.000]<900,5000><900,5000>\n";

    @Test
    public void bindShowsTheTvPresentationWithItsLayersAndGreetsTheClient() throws Exception {
        TvServiceHost host = TvServiceHost.start();

        TVDisplayManager tv = host.display("DISPLAY_TV").displayManager;
        Display[] displays = host.app.getSystemService(DisplayManager.class).getDisplays();
        assertTrue(tv.tvDisplay.isShowing());
        // The TV presentation sits on the second display in the display list; the third display,
        // checked at 846, sits at index 2.
        assertEquals(displays[1].getDisplayId(), tv.tvDisplay.getDisplay().getDisplayId());
        assertTrue(tv.getView("COMMON_LAYER") instanceof CommonView);
        assertTrue(tv.getView("INCREMENT_ANIMATION_PAG") instanceof PagView);
        // on registering, the client hears the marquee loop's default end
        assertTrue(host.idleUntil(() -> host.callbacks.contains("MARQUEE|MarqueeBack|MARQUEEEND|"), 5000));
    }

    @Test
    public void initDisplayUiLaysOutTheThirdDisplay() throws Exception {
        TvServiceHost host = TvServiceHost.start();
        IKtvTVManager manager = host.client.ktvManager;

        // Malformed JSON returns false, and hiding the third display returns false before any
        // layout has created it.
        assertFalse(manager.initDisplayUI("{not json"));
        assertFalse(manager.hidePresentation("DISPLAY_THIRD"));
        // displayMap maps a display name to its layers. A layer with a viewClassName gets its own
        // view, as BARRAGE does. A layer without one, such as CLOSE_SCREEN, is added to that
        // display's common layer list.
        assertTrue(manager.initDisplayUI("{\"displayMap\":{\"DISPLAY_THIRD\":["
                + "{\"layerName\":\"CLOSE_SCREEN\"},"
                + "{\"layerName\":\"BARRAGE\",\"viewClassName\":\"DanMuParentView\"}]}}"));

        TVDisplayManager third = host.display("DISPLAY_THIRD").displayManager;
        Display[] displays = host.app.getSystemService(DisplayManager.class).getDisplays();
        assertTrue(third.tvDisplay.isShowing());
        assertEquals(displays[2].getDisplayId(), third.tvDisplay.getDisplay().getDisplayId());
        assertTrue(third.getView("BARRAGE") instanceof DanMuParentView);
        assertTrue(third.getView("COMMON_LAYER") instanceof CommonView);
        assertEquals(Arrays.asList("CLOSE_SCREEN"), UIComponentRegister.getCommonLayerList("DISPLAY_THIRD"));
        // the TV display keeps the layers it was bound with
        assertTrue(host.display("DISPLAY_TV").displayManager.getView("INCREMENT_ANIMATION_PAG") instanceof PagView);
    }

    @Test
    public void presentationHidesAndShowsAgain() throws Exception {
        TvServiceHost host = TvServiceHost.start();
        IKtvTVManager manager = host.client.ktvManager;
        TVDisplayManager tv = host.display("DISPLAY_TV").displayManager;

        assertTrue(manager.hidePresentation("DISPLAY_TV"));
        assertFalse(tv.tvDisplay.isShowing());
        assertTrue(manager.showPresentation("DISPLAY_TV"));
        assertTrue(tv.tvDisplay.isShowing());
        // controlPresentation(0) from the client side hides the TV presentation as well.
        host.client.controlPresentation(0);
        assertFalse(tv.tvDisplay.isShowing());
    }

    @Test
    public void lyricStartShowsTheLyricAndLyricStopClearsIt() throws Exception {
        TvServiceHost host = TvServiceHost.start();
        LyricData lyric = new LyricData("LYRIC_START");
        lyric.mediaName = "Song";
        lyric.singer = "Singer";
        lyric.lyricString = LYRIC;

        host.send(lyric);
        // Waits until the TV display has processed the queued command before the view is read.
        host.awaitCommands("DISPLAY_TV");
        CommonView view = (CommonView) host.display("DISPLAY_TV").displayManager.getView("COMMON_LAYER");
        // Waits up to 5000 ms for a frame of the common layer with drawn pixels.
        Bitmap frame = host.inkedFrame(view, 5000);

        assertTrue(SurfaceFrames.inkedPixels(frame) > 0);
        assertEquals("Hello world", view.lyricDrawable.splitlist.get(0).get(0).getLrc());

        host.send(new BaseCommandInfo("LYRIC_STOP"));
        host.awaitCommands("DISPLAY_TV");
        // After LYRIC_STOP the test polls until the last frame has no drawn pixels.
        assertTrue(host.idleUntil(() -> SurfaceFrames.inkedPixels(SurfaceFrames.lastFrame(view)) == 0, 5000));
    }

    @Test
    public void lyricSourceIsDownloadedFromTheSongServer() throws Exception {
        TvServiceHost host = TvServiceHost.start();
        // The file server is closed by the try block once the test ends. The lyric is served as
        // GB18030 bytes, and put returns the URL put into urls.
        try (FileServer server = new FileServer()) {
            LyricSource source = new LyricSource("LYRIC_START");
            source.mediaName = "Song";
            source.urls = new ArrayList<>(Arrays.asList(
                    server.put("/lyric/song.lrc", LYRIC.getBytes(Charset.forName("GB18030")))));

            host.send(source);
            CommonView view = (CommonView) host.display("DISPLAY_TV").displayManager.getView("COMMON_LAYER");
            // There is no awaitCommands call here; the longer 10000 ms wait leaves time for the
            // download before the first drawn frame.
            assertNotNull(host.inkedFrame(view, 10000));
            assertEquals("Second line", view.lyricDrawable.splitlist.get(1).get(0).getLrc());
        }
    }
}
