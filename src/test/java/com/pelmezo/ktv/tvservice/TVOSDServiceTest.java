package com.pelmezo.ktv.tvservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pelmezo.ktv.tvcomponent.component.common.CommonView;
import com.pelmezo.ktv.tvcomponent.component.marguee.MarqueeDrawable;
import com.pelmezo.ktv.tvhost.SurfaceFrames;
import com.pelmezo.ktv.tvhost.TvServiceHost;
import com.pelmezo.ktv.tvhost.TvServiceProcess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.marquee.TvServiceInitializer;
import app.marquee.TvOsdService;
import h.j.r.tvprovider.TVOSDHelper;
import h.j.r.tvprovider.TVServiceHolder;
import start.StartProgram;

/**
 * The OSD service (TVOSDService) as the main process reaches it: TvServiceInitializer binds it
 * through TVServiceHolder and hands it the resource roots; TVOSDHelper then gets the shared OSD
 * object, whose lyric calls and marquee words reach the TV display (ktv job 22; link job 46: the holder and the
 * OSD helper).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = TvServiceProcess.class, shadows = StartProgram.HostContext.class)
public class TVOSDServiceTest {

    /** The start-up item calls these off the main thread, which answers the bind meanwhile. */
    private static <T> T offMainThread(TvServiceHost host, Callable<T> call) throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            Future<T> result = worker.submit(call);
            host.idleUntil(result::isDone, 10000);
            return result.get();
        } finally {
            worker.shutdown();
        }
    }

    /** Binds the OSD channel as the start-up item does and returns the OSD helper's TV side. */
    private static TvServiceHost bindOsd() throws Exception {
        TvServiceHost host = TvServiceHost.start();
        TVServiceHolder.instance = null;
        TVOSDHelper.instance = null;
        TvServiceInitializer.initialized = false;

        Callable<Boolean> init = () -> TvServiceInitializer.init(host.app, "/data/osd", "/data/xiaoai", true);
        // a first bind slower than the holder's 1 s wait fails; the app runs the init again once
        // the service has connected (ProcessCrashManager)
        assertTrue(offMainThread(host, init) || offMainThread(host, init));
        return host;
    }

    @Test
    public void initializerBindsTheOsdServiceAndItsLyricReachesTheTv() throws Exception {
        TvServiceHost host = bindOsd();
        TVServiceHolder holder = TVServiceHolder.getInstance(host.app);
        assertTrue(holder.initialized);
        assertTrue(offMainThread(host, () -> TVOSDHelper.getInstance().connectTvosd()) instanceof TvOsdService);

        String lyric = "[00:00.100]Over the rainbow\n[00:00.100]<900,10000>\n";
        offMainThread(host, () -> {
            TVOSDHelper.getInstance().lyricStartBytes("1", "Rainbow", "Judy", lyric.getBytes(StandardCharsets.UTF_8), "");
            return null;
        });
        CommonView view = (CommonView) host.display("DISPLAY_TV").displayManager.getView("COMMON_LAYER");
        assertNotNull(host.inkedFrame(view, 5000));
        assertEquals("Over the rainbow", view.lyricDrawable.splitlist.get(0).get(0).getLrc());
    }

    /** The words run on the TV's marquee, scrolled in from the right edge, in a colour that shows. */
    private static boolean runsOnTheTv(CommonView view, String words) {
        MarqueeDrawable marquee = view.marqueeDrawable;
        return marquee.content.startsWith(words) && marquee.xLocation < 600
                && SurfaceFrames.opaquePixels(SurfaceFrames.lastFrame(view)) > 0;
    }

    @Test
    public void marqueeWordsFromTheOsdChannelRunOnTheTvInAColourThatShows() throws Exception {
        TvServiceHost host = bindOsd();
        CommonView view = (CommonView) host.display("DISPLAY_TV").displayManager.getView("COMMON_LAYER");

        // one array of words: its colour goes as a colour resource (white), which the TV resolves
        offMainThread(host, () -> {
            TVOSDHelper.getInstance().showWordsArray(new String[]{"Welcome to room A08"});
            return null;
        });
        assertTrue(host.idleUntil(() -> runsOnTheTv(view, "Welcome to room A08"), 10000, 200));

        // queued words (the box's captions): each runs in turn, the second once the first has run
        TVOSDHelper.getInstance().showWordsAsync("Happy birthday", 1);
        assertTrue(host.idleUntil(() -> runsOnTheTv(view, "Happy birthday"), 10000, 200));
        TVOSDHelper.getInstance().showWordsAsync("Last orders", 1);
        assertTrue(host.idleUntil(() -> runsOnTheTv(view, "Last orders"), 20000, 500));
    }
}
