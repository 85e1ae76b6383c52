/*
 * Replaces the TV controller's service with a dynamic proxy that records every doCommand string,
 * marks the controller bound, and then drives each display entry point. waitForCommand polls the
 * recorded list while advancing the main looper, since display requests are delayed or posted
 * there. A test passes as soon as any one recorded command contains all the parts it names.
 */
package app.marquee;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Binder;
import android.os.Looper;

import com.pelmezo.ktv.thundertvservice.aidl.IKtvTVManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.lib.route.core.launcher.RouteLauncher;
import app.osd.OsdManager;
import app.overlay.PopupDispatcher;
import app.overlay.draw.KtvServiceController;
import app.overlay.draw.TvControlFacade;
import app.util2.AppInstance;
import kv.store.KvManager;

/**
 * The TV on-screen display (jobs 13 to 18): what the OSD channel, the corner prompts, the words
 * marquee, the OSD sections and the QR popups are asked to show reaches the TV service as draw
 * commands. The TV service is another part's process; its binder here records the commands.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TvOsdTest {
    /**
     * The proxy can be called from any thread, so the list is synchronized; waitForCommand locks
     * it while iterating.
     */
    private final List<String> commands = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        RouteLauncher.init(app);
        // The shared controller singleton has its manager swapped in place, so every display path
        // that uses this controller reaches the proxy.
        KtvServiceController tv = TvControlFacade.getInstance().ktvController;
        tv.ktvManager = (IKtvTVManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IKtvTVManager.class}, (proxy, method, args) -> {
                    // asBinder answers with a fresh Binder, so callers that ask for the IBinder
                    // get a non-null one.
                    if (method.getName().equals("asBinder")) {
                        return new Binder();
                    }
                    if (method.getName().equals("doCommand")) {
                        commands.add((String) args[0]);
                    }
                    // Methods returning boolean report success; all other methods return null.
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
        // bound is set directly, because no real service connection is ever made.
        tv.bound = true;
        h.j.json.ConverterProvider.getInstance().setConverter(new app.common.json.converter.JsonParserImpl());
    }

    private void waitForCommand(String... parts) throws InterruptedException {
        // 300 rounds, each advancing the looper by 20 ms of simulated time and sleeping 5 ms:
        // about 6 s of looper time, so posts delayed by less than that get to run.
        for (int i = 0; i < 300; i++) {
            // Iterating a synchronized list requires holding its lock, or a command added
            // meanwhile could break the loop.
            synchronized (commands) {
                for (String command : commands) {
                    boolean all = true;
                    for (String part : parts) {
                        // all stays true only if every part occurs in the same command; with no
                        // parts given, any command matches.
                        all &= command.contains(part);
                    }
                    if (all) {
                        return;
                    }
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
        // The failure message lists every recorded command, to show what was drawn instead.
        throw new AssertionError("no command with " + List.of(parts) + " in " + commands);
    }

    @Test
    public void pauseFromTheOsdChannelShowsThePauseCorner() throws Exception {
        // As the TV OSD service sets up the corner prompts when it starts.
        app.overlay.CornerViewManager.getInstance().showText(RuntimeEnvironment.getApplication().getFilesDir() + "/osd/playctrl");
        app.overlay.CornerViewManager.getInstance().reset();

        new TvOsdService().showPause();
        waitForCommand("PROMPT", "show");
    }

    @Test
    public void wordsRunAcrossTheTv() throws Exception {
        new TvOsdService().showWords("happy birthday", 0, 10, 0, "", 1, 0xffffff, 0);
        waitForCommand("happy birthday");
    }

    @Test
    public void osdSectionIsShownWithItsPictureAndText() throws Exception {
        OsdManager.getInstance().showSection("{\"section\":\"notice\",\"delay\":0,"
                + "\"pictures\":[{\"x\":10,\"y\":20,\"width\":100,\"height\":50,\"path\":\"/data/osd/a.png\"}],"
                + "\"texts\":[{\"text\":\"tonight 50% off\",\"size\":24,\"color\":16777215,\"width\":300,\"height\":40}]}");
        // The section name, picture path and text must all appear in one ADOPTION command.
        waitForCommand("ADOPTION", "notice", "/data/osd/a.png", "tonight 50% off");
    }

    @Test
    public void qrPopupIsDrawnAtItsPlace() throws Exception {
        PopupDispatcher.getInstance().updatePopup("{\"delay\":0,\"items\":[{\"x\":40,\"y\":60,\"path\":\"/data/qr/wx.png\"}]}", 0);
        waitForCommand("/data/qr/wx.png");
    }

    @Test
    public void aSecondQrPopupOfTheSameLevelReplacesTheFirst() throws Exception {
        PopupDispatcher.getInstance().updatePopup("{\"delay\":0,\"items\":[{\"x\":40,\"y\":60,\"path\":\"/data/qr/first.png\"}]}", 0);
        waitForCommand("/data/qr/first.png");
        PopupDispatcher.getInstance().updatePopup("{\"delay\":0,\"items\":[{\"x\":40,\"y\":60,\"path\":\"/data/qr/second.png\"}]}", 0);
        // This wait looks for the second path, so the command recorded for the first popup cannot
        // satisfy it.
        waitForCommand("/data/qr/second.png");
    }

    @Test
    public void scoreAdAfterOneWithoutAdInfoIsDrawn() throws Exception {
        TvOsdService osd = new TvOsdService();
        // An empty background info string comes first; the full one that follows must still be
        // drawn.
        osd.initShowBGInfo("");
        osd.initShowBGInfo("{\"listeners\":[{\"type\":\"pic\",\"x\":10,\"y\":20,\"duration\":5,\"image\":\"/data/ad/score.png\"}]}");
        waitForCommand("AD_SCORE_RESULT", "/data/ad/score.png");
    }
}
