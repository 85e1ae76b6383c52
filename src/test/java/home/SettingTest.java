/*
 * Drives the settings page's number-key popup on a 1280x720 landscape screen. The type helper
 * reopens the popup through the presenter's clear action and clicks one digit key at a time, and
 * the test then presses the popup's second button to submit. A wrong number, 12, must raise the
 * incorrect-password toast and leave the version popup unset, while 88888 must create that popup
 * and show it.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelmezo.biz_home.SettingFragment;
import com.pelmezo.biz_home.databinding.HomeVersionInfoPopupviewBinding;
import com.pelmezo.biz_home.databinding.SettingNumberKeyPopBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.navigation2.NavigatorRouter;
import app.util2.AppInstance;

/**
 * Jobs 15, 21 and 23: the settings screen's number-key popup takes digits; a wrong number is refused with a toast,
 * the maintenance number opens the version popup.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class SettingTest {

    private HomeHost host;

    @After
    public void tearDown() {
        if (host != null) {
            host.stop();
        }
    }

    /**
     * Returns the binding of the popup shown after the clear action, so callers can read the typed
     * text and press its buttons. digits.split("") turns "88888" into five one-character strings,
     * and each is clicked through the key showing that text.
     */
    private static SettingNumberKeyPopBinding type(SettingFragment setting, String digits) {
        setting.mBinding.mPresenter.onClear();
        HomeHost.waitFor(() -> HomeHost.shownBinding(SettingNumberKeyPopBinding.class) != null);
        SettingNumberKeyPopBinding keys = HomeHost.shownBinding(SettingNumberKeyPopBinding.class);
        assertNotNull(keys);
        for (String digit : digits.split("")) {
            HomeHost.withText(keys.getRoot(), digit).performClick();
            HomeHost.idle();
        }
        return keys;
    }

    @Test
    public void numberKeysRefuseAWrongNumberAndOpenTheVersionPopupForTheRightOne() {
        host = HomeHost.start();
        host.openMainFrame();
        NavigatorRouter.navigate("/biz_home/home/SettingFragment");
        SettingFragment setting = HomeHost.page(SettingFragment.class);

        SettingNumberKeyPopBinding keys = type(setting, "12");
        assertEquals("12", keys.textView.getText().toString());
        keys.secondButton.performClick();
        HomeHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(AppInstance.getApplication().getString(com.pelmezo.biz_home.R.string.home_incorrect_password),
                ShadowToast.getTextOfLatestToast());
        assertNull(setting.mVersionInfoPopView);

        // The read-back below must be exactly 88888, so the clear before this second round must
        // have left none of the earlier 12 in the field.
        keys = type(setting, "88888");
        assertEquals("88888", keys.textView.getText().toString());
        keys.secondButton.performClick();
        HomeHost.waitFor(() -> setting.mVersionInfoPopView != null);
        assertTrue(setting.mVersionInfoPopView.isShowing());
        assertNotNull(HomeHost.shownBinding(HomeVersionInfoPopupviewBinding.class));
    }
}
