package home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.pelmezo.biz_main.databinding.PartyEndPopLayoutBinding;
import com.pelmezo.biz_party.fragment.PartyThemeFragment;
import com.pelmezo.biz_party.play.PartyManager;
import com.pelmezo.lib_common.cypresscloud.party.Party;
import com.pelmezo.lib_common.enums.PartyModelEnum;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

import app.dj.player.PartyProposeManager;
import app.navigation2.NavigatorRouter;
import app.score.ui.ServiceLocator;
import device.chip.ChipClient;

/** Job 24: the party theme screen's back asks before it ends a running party; the positive button ends it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class PartyEndPopupTest {

    private HomeHost host;

    @After
    public void tearDown() {
        if (host != null) {
            host.stop();
        }
    }

    @Test
    public void backOnARunningPartyThemeAsksAndThePositiveButtonEndsTheParty() {
        host = HomeHost.start();
        host.openMainFrame();
        // a pad (a board of no known chip) shows the theme screen without playing the theme's video, which on a
        // known chip waits behind the player's authorisation
        ShadowSystemProperties.override("ro.build.product", "pad");
        ChipClient.cachedChip = null;
        // the party data as the start-up preload fetches it from the song server
        PartyManager.getInstance().fetchPartySafely();
        Party.Theme theme = ServiceLocator.getPartyService().getBirthdayTheme("生日快乐");
        assertNotNull(theme);
        // what the phone's party command does (PartyHandler): start the theme, open its screen
        ServiceLocator.getPartyService().startPartyTheme(theme, "Ann", PartyModelEnum.BIRTHDAY);
        Bundle args = new Bundle();
        args.putSerializable("party_theme_type_key", PartyModelEnum.BIRTHDAY);
        args.putSerializable("party_theme_data_key", theme);
        NavigatorRouter.navigate("/biz_party/PartyThemeFragment", args);
        PartyThemeFragment screen = HomeHost.page(PartyThemeFragment.class);
        HomeHost.idle();
        assertTrue(PartyProposeManager.getInstance().hasTheme());

        HomeHost.later();
        screen.getView().findViewById(com.pelmezo.biz_party.R.id.tv_back).performClick();
        HomeHost.waitFor(() -> HomeHost.shownBinding(PartyEndPopLayoutBinding.class) != null);
        PartyEndPopLayoutBinding ask = HomeHost.shownBinding(PartyEndPopLayoutBinding.class);
        assertNotNull(ask);
        assertTrue(screen.mPartyEndAlertPopView.isShowing());

        HomeHost.later();
        ask.btnPositive.performClick();
        HomeHost.waitFor(() -> !(NavigatorRouter.getPrimaryFragment() instanceof PartyThemeFragment));
        assertNull(HomeHost.shownBinding(PartyEndPopLayoutBinding.class));
        assertFalse(PartyProposeManager.getInstance().hasTheme());
        assertFalse(ServiceLocator.getPartyService().isBirthdayModel());
        assertFalse(NavigatorRouter.getPrimaryFragment() instanceof PartyThemeFragment);
    }
}
