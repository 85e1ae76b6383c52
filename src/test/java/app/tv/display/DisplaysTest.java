/*
 * Robolectric tests that run as an rk3568_r board on a landscape 1280x720 default display plus one
 * added display. They check the TV display manager's presentation and the command dispatcher's VGA
 * layer. setUp prepares the singletons and clears the cached chip before each test. Results are
 * read straight from the managers' fields after idling the main looper, or after polling it for
 * the VGA layer.
 */
package app.tv.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.display.DisplayManager;
import android.os.Looper;
import android.view.Display;

import com.pelmezo.ktv.tvcomponent.component.prompt.view.PromptView;
import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowSystemProperties;

import java.time.Duration;

import app.player4.AudioPlayer;
import app.player4.CommandDispatcher;
import app.player4.CommandItemProvider;
import app.player4.PromptComponentRegistry;
import app.util2.AppInstance;
import device.chip.ChipClient;
import kv.store.KvManager;

/**
 * The TV presentation and the player's TV/VGA layers (jobs 24 and 25): on a box with a TV
 * display the presentation opens there with the video surface and closes again, and a general
 * draw command for the VGA screen's QR layer builds that layer's view and shows the drawing in it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w1280dp-h720dp-land")
public class DisplaysTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        ShadowSystemProperties.override("ro.build.product", "rk3568_r");
        ChipClient.cachedChip = null;
        // The added display is index 1 in getDisplays, the one the presentation is expected to
        // open on.
        ShadowDisplayManager.addDisplay("w1280dp-h720dp");
    }

    @Test
    public void tvPresentationOpensOnTheTvDisplayAndCloses() {
        TvDisplayManager tv = (TvDisplayManager) TvDisplayManager.getInstance();
        tv.controlPresentation(1);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(tv.presentation.isShowing());
        Display[] displays = ((DisplayManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.DISPLAY_SERVICE)).getDisplays();
        // Compares with displays[1], the display added in setUp, not the default one.
        assertEquals(displays[1].getDisplayId(), tv.presentation.getDisplay().getDisplayId());
        assertNotNull(tv.surfaceView);

        tv.controlPresentation(0);
        // No idle is needed: controlPresentation(0) clears the field before it returns.
        assertEquals(null, tv.presentation);
    }

    @Test
    public void qrLayerOfTheVgaScreenShowsItsDrawing() throws Exception {
        CommandDispatcher dispatcher = CommandDispatcher.getInstance();
        dispatcher.init(RuntimeEnvironment.getApplication(), new CommandItemProvider(), new PromptComponentRegistry());
        // One section, room_qr, holding a QR code; drawList is later searched for that section
        // name.
        GeneralDrawCommand command = GeneralDrawCommand.builder("WX_QRCODE").show().newSection("room_qr")
                .addQrCode(10, 10, 200, 4, "http://127.0.0.1/room/1001").build();
        // The VGA flag is why the result is looked for in the dispatcher's vgaManager.
        command.displayFlag = "VGA";

        dispatcher.dispatchCommand(command);
        PromptView view = null;
        // Up to 300 rounds, each advancing the main looper 10 ms and sleeping 5 ms, until the
        // first VGA view's drawList holds room_qr.
        for (int i = 0; i < 300 && (view == null || !view.drawList.contains("room_qr")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
            AudioPlayer vga = dispatcher.vgaManager;
            // vgaManager and its views may still be null or empty early on, so view stays null
            // until both exist.
            view = vga == null || vga.views.isEmpty() ? null : (PromptView) vga.views.get(0);
        }

        assertNotNull("the layer's view is built", view);
        assertTrue(view.drawList.contains("room_qr"));
    }
}
