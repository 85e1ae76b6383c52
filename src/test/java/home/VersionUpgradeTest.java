/*
 * Checks the version popup's upgrade button in both of its states. openVersionPopup reaches the
 * version popup from the settings page through the number-key popup. lastBroadcast picks the
 * newest recorded broadcast with a given action. With no upgrade reported, the button opens the
 * confirm layout, whose positive button broadcasts an upgrade request and closes the prompt. After
 * an upgrade-status broadcast, the dot appears; the button then opens the upgrading layout and
 * clears the dot.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.pelmezo.biz_home.SettingFragment;
import com.pelmezo.biz_home.databinding.HomeVersionInfoPopupviewBinding;
import com.pelmezo.biz_home.databinding.HomeVersionUpgradePopupviewBinding;
import com.pelmezo.biz_home.databinding.SettingNumberKeyPopBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.navigation2.NavigatorRouter;

/** Job 22: the version popup's upgrade button opens the upgrade prompt in its confirm or its upgrading layout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class VersionUpgradeTest {

    private HomeHost host;

    @After
    public void tearDown() {
        if (host != null) {
            host.stop();
        }
    }

    private static HomeVersionInfoPopupviewBinding openVersionPopup() {
        NavigatorRouter.navigate("/biz_home/home/SettingFragment");
        SettingFragment setting = HomeHost.page(SettingFragment.class);
        // onClear is what brings up the number-key popup that the next line waits for.
        setting.mBinding.mPresenter.onClear();
        HomeHost.waitFor(() -> HomeHost.shownBinding(SettingNumberKeyPopBinding.class) != null);
        SettingNumberKeyPopBinding keys = HomeHost.shownBinding(SettingNumberKeyPopBinding.class);
        // Five presses of the 8 key; the idle after each lets that press be handled before the
        // next one.
        for (int i = 0; i < 5; i++) {
            HomeHost.withText(keys.getRoot(), "8").performClick();
            HomeHost.idle();
        }
        // The second button submits the entered digits, and the version popup is expected
        // afterwards.
        keys.secondButton.performClick();
        HomeHost.waitFor(() -> HomeHost.shownBinding(HomeVersionInfoPopupviewBinding.class) != null);
        return HomeHost.shownBinding(HomeVersionInfoPopupviewBinding.class);
    }

    private static Intent lastBroadcast(String action) {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Scans backwards so the latest broadcast with the action wins when several were sent;
        // null when none match.
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (action.equals(sent.get(i).getAction())) {
                return sent.get(i);
            }
        }
        return null;
    }

    @Test
    public void upgradeButtonAsksToUpgradeOrTellsThatAnUpgradeIsRunning() {
        host = HomeHost.start();
        host.openMainFrame();
        HomeVersionInfoPopupviewBinding version = openVersionPopup();
        assertNotNull(version);

        // no upgrade reported: the confirm layout; its positive button asks the upgrade service to upgrade
        HomeHost.later();
        version.btnBoxUpgrade.performClick();
        HomeHost.waitFor(() -> HomeHost.shownBinding(HomeVersionUpgradePopupviewBinding.class) != null);
        HomeVersionUpgradePopupviewBinding prompt = HomeHost.shownBinding(HomeVersionUpgradePopupviewBinding.class);
        assertNotNull(prompt);
        assertEquals(View.VISIBLE, prompt.versionUpgradeNoLayout.getVisibility());
        assertEquals(View.GONE, prompt.versionUpgradeYouLayout.getVisibility());
        // The positive button both sends the request broadcast and dismisses the prompt, as the
        // next three assertions check.
        prompt.positiveButton.performClick();
        HomeHost.idle();
        Intent asked = lastBroadcast("android.intent.action.upgrade.upgrade");
        assertNotNull(asked);
        assertEquals("userActiveUpdate", asked.getStringExtra("cmd"));
        // Null means the confirm prompt is no longer shown.
        assertNull(HomeHost.shownBinding(HomeVersionUpgradePopupviewBinding.class));

        // the upgrade service reports an upgrade under way: the dot, then the upgrading layout
        Intent status = new Intent("android.intent.action.box.upgrade");
        status.putExtra("cmd", "upgradeStatus");
        status.putExtra("isUpgrade", true);
        RuntimeEnvironment.getApplication().sendBroadcast(status);
        // The popup reacts to the broadcast asynchronously, so the dot is waited for before
        // asserting.
        HomeHost.waitFor(() -> version.ivUpgradeDot.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, version.ivUpgradeDot.getVisibility());
        HomeHost.later();
        version.btnBoxUpgrade.performClick();
        HomeHost.waitFor(() -> HomeHost.shownBinding(HomeVersionUpgradePopupviewBinding.class) != null);
        HomeVersionUpgradePopupviewBinding running = HomeHost.shownBinding(HomeVersionUpgradePopupviewBinding.class);
        assertEquals(View.VISIBLE, running.versionUpgradeYouLayout.getVisibility());
        assertEquals(View.GONE, running.versionUpgradeNoLayout.getVisibility());
        // Opening the upgrading layout also hides the dot.
        assertEquals(View.GONE, version.ivUpgradeDot.getVisibility());
        // knowText closes the upgrading prompt.
        running.knowText.performClick();
        HomeHost.idle();
        assertNull(HomeHost.shownBinding(HomeVersionUpgradePopupviewBinding.class));
    }
}
