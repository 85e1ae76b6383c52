/*
 * Brings up the TV side, boots the room with "Video" set to "1", starts the main frame activity
 * and navigates to the party home route before each test clicks through the screens. The tests
 * wait on the router's primary fragment to see which screen is showing. The quiet-bar media
 * property, the party model, the chip and orientation caches, the router and the room host all
 * hold state across tests, so tearDown resets each of them after destroying the frame.
 */
package com.pelmezo.biz_party.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import androidx.fragment.app.Fragment;

import com.pelmezo.biz_main.frg.CommonActivity;
import com.pelmezo.biz_party.play.PartyManager;
import com.pelmezo.lib_common.enums.PartyModelEnum;
import com.pelmezo.ktv.tvhost.TvServiceHost;
import com.pelmezo.ktv.tvhost.TvServiceProcess;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.Map;

import app.dj.player.QuietBarPlayer;

import app.navigation2.NavigatorRouter;
import app.score.ui.ServiceLocator;
import device.chip.ChipClient;
import device.display.ScreenUtil;
import roomctl.RoomHost;
import start.StartProgram;

/**
 * The party screens in the main frame: the party home (job 32) opens the confirm popup (job 35) for the electronic
 * mode, which starts it on its screen (job 33); the quiet bar (job 34) starts the same way on its screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TvServiceProcess.class, shadows = StartProgram.HostContext.class)
public class PartyScreensTest {
    /**
     * Kept so tearDown can destroy the activity; it stays null if a test fails before setup.
     */
    private ActivityController<CommonActivity> frame;

    @After
    public void tearDown() {
        if (frame != null) {
            frame.destroy();
        }
        System.clearProperty("ktv.quietbar.media");
        // Clears any party model reported by a previous test, so the next party home does not open
        // with an option already checked.
        PartyManager.getInstance().setPartyModel(null);
        ChipClient.cachedChip = null;
        ScreenUtil.cachedOrientation = null;
        NavigatorRouter.init(null, null);
        RoomHost.stop();
    }

    private PartyHomeFragment openPartyHome() throws Exception {
        return openPartyHome(null);
    }

    /**
     * The reported model is set after the frame exists but before navigating, so it is already in
     * place when the party home opens.
     */
    private PartyHomeFragment openPartyHome(PartyModelEnum reported) throws Exception {
        // the TV side is up and bound, as start-up leaves it
        TvServiceHost.start();
        // Points the quiet-bar media property at the local host before the room boots.
        System.setProperty("ktv.quietbar.media", "http://127.0.0.1");
        RoomHost.boot(Map.of("Video", "1"));
        frame = Robolectric.buildActivity(CommonActivity.class).setup();
        // Waits up to 5000 ms for any primary fragment. The result is not checked here; a timeout
        // only shows up when the later navigation wait or the cast fails.
        RoomHost.idleUntil(() -> current() != null, 5000);
        if (reported != null) {
            PartyManager.getInstance().setPartyModel(reported);
        }
        NavigatorRouter.navigate("/biz_party/PartyHomeFragment");
        RoomHost.idleUntil(() -> current() instanceof PartyHomeFragment, 5000);
        return (PartyHomeFragment) current();
    }

    private static Fragment current() {
        return NavigatorRouter.getPrimaryFragment();
    }

    @Test
    public void electronicModeIsConfirmedAndOpensItsScreen() throws Exception {
        PartyHomeFragment home = openPartyHome();

        // Picks the electronic option first, so that the start button opens the confirmation popup
        // for that mode and the positive button confirms it.
        home.mBinding.electronicModel.performClick();
        home.mBinding.btnStart.performClick();
        assertNotNull(home.mElectronicPopView);
        home.mElectronicPopView.binding.btnPositive.performClick();

        assertTrue(ServiceLocator.getPartyService().isElectronicMusicModel());
        assertTrue(RoomHost.idleUntil(() -> current() instanceof ElectronicFragment, 5000));
        ElectronicFragment dj = (ElectronicFragment) current();
        // The adapter's album data arrives after the screen opens, so the test waits for it before
        // reading the first module name.
        assertTrue(RoomHost.idleUntil(() -> !dj.mDjAdapter.getData().isEmpty(), 5000));
        assertEquals("电音派对", dj.mDjAdapter.getData().get(0).getModulename());

        // The same popup field is reused to confirm leaving the mode; once confirmed, the service
        // reports the mode off and the router goes back to the party home.
        dj.mBinding.secondButton.performClick();
        dj.mElectronicPopView.binding.btnPositive.performClick();

        assertFalse(ServiceLocator.getPartyService().isElectronicMusicModel());
        assertTrue(RoomHost.idleUntil(() -> current() instanceof PartyHomeFragment, 5000));
    }

    @Test
    public void aQuietBarReportedOnOpeningIsCheckedAndStartsThroughThePopup() throws Exception {
        PartyHomeFragment home = openPartyHome(PartyModelEnum.QUIET_BAR);

        // The reported quiet-bar model shows as the checked option without any click.
        assertTrue(home.mBinding.quietModel.isChecked());
        home.mBinding.btnStart.performClick();
        assertNotNull(home.mElectronicPopView);
    }

    @Test
    public void quietBarIsConfirmedAndPlaysAServedTheme() throws Exception {
        PartyHomeFragment home = openPartyHome();

        // The quiet option is found through the inflated view by its resource id rather than
        // through the binding.
        home.getView().findViewById(com.pelmezo.biz_party.R.id.quiet_model).performClick();
        home.mBinding.btnStart.performClick();
        home.mElectronicPopView.binding.btnPositive.performClick();

        assertTrue(ServiceLocator.getPartyService().isQuietBarModel());
        assertTrue(RoomHost.idleUntil(() -> current() instanceof QuietBarFragment, 5000));
        // The theme is set after the screen opens, so the test waits for it. Either of the two
        // served theme names is accepted at 312.
        assertTrue(RoomHost.idleUntil(() -> QuietBarPlayer.getInstance().getCurrentTheme() != null, 5000));
        assertTrue(List.of("森林", "海边").contains(QuietBarPlayer.getInstance().getCurrentTheme().getName()));

        // the screen's exit button asks before leaving the quiet bar
        QuietBarFragment bar = (QuietBarFragment) current();
        bar.mBinding.closeButton.performClick();
        assertNotNull(bar.mElectronicPopView);
        bar.mElectronicPopView.binding.btnPositive.performClick();
        // Leaving the quiet bar completes after the confirmation click, so the test polls the
        // service until the mode is off.
        assertTrue(RoomHost.idleUntil(() -> !ServiceLocator.getPartyService().isQuietBarModel(), 5000));
    }
}
