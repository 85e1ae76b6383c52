/*
 * A Robolectric test of ViewUtils' name-based resource lookup and DataBindingHelper's
 * orientation-based choice of binding, both driven by static fields that the test sets directly.
 * tearDown puts DeviceType.type back to 6 and clears the cached orientation and chip so later
 * tests read them anew.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.FrgPlayerPanelBindingImpl;
import com.pelmezo.biz_main.databinding.FrgPlayerPanelBindingPortImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

import app.util2.AppInstance;
import device.chip.ChipClient;
import device.display.DeviceType;
import device.display.ScreenUtil;

/**
 * The helpers that pick a screen's resources at run time: by name with the board model's prefix, and the binding
 * of the screen's orientation (portrait boards get the portrait binding of a layout).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutByModelAndOrientationTest {

    @After
    public void tearDown() {
        DeviceType.type = 6;
        ScreenUtil.cachedOrientation = null;
        ChipClient.cachedChip = null;
    }

    @Test
    public void resourcesFollowTheBoardModelAndBindingsTheOrientation() {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        ShadowSystemProperties.override("ro.build.product", "rk3568_r");
        // Before the type changes, the plain name resolves to the unprefixed drawable and layout.
        assertEquals(R.drawable.main_thunder_bg, ViewUtils.getDrawableId("main_thunder_bg"));
        assertEquals(R.layout.frg_player_panel, ViewUtils.getLayoutId("frg_player_panel"));
        // Type 2 makes the lookup add the a40_ prefix, so main_thunder_bg resolves to
        // a40_main_thunder_bg.
        DeviceType.type = 2;
        assertEquals(R.drawable.a40_main_thunder_bg, ViewUtils.getDrawableId("main_thunder_bg"));
        // A name that has no resource gives 0 rather than throwing.
        assertEquals(0, ViewUtils.getLayoutId("no_such_layout"));
        DeviceType.type = 6;

        LayoutInflater inflater = LayoutInflater.from(app);
        // The cached orientation decides the binding class for the same layout id: the Impl class
        // for landscape, the PortImpl class for portrait.
        ScreenUtil.cachedOrientation = "landscape";
        assertTrue(DataBindingHelper.inflateBinding(inflater, R.layout.frg_player_panel, null, false,
                R.layout.frg_player_panel) instanceof FrgPlayerPanelBindingImpl);
        ScreenUtil.cachedOrientation = "portrait";
        assertTrue(DataBindingHelper.inflateBinding(inflater, R.layout.frg_player_panel, null, false,
                R.layout.frg_player_panel) instanceof FrgPlayerPanelBindingPortImpl);
    }
}
