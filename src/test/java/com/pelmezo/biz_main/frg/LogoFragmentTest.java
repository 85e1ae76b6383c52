/*
 * Hosts LogoFragment in a plain FragmentActivity and checks which drawable its logo view shows.
 * The result depends on whether LogoLoader's singleton logo bitmap is set before the fragment's
 * view is created.
 */
package com.pelmezo.biz_main.frg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.pelmezo.biz_main.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.bitmap.LogoLoader;

/**
 * The logo header in the main frame's top left: the bundled logo, or the venue's own logo once
 * LogoLoader has fetched it from the main server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogoFragmentTest {

    @After
    public void tearDown() {
        // LogoLoader is a singleton, so a bitmap set by one test would otherwise make the other
        // test see a venue logo.
        LogoLoader.getInstance().logo = null;
    }

    private static ImageView showLogoHeader() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LogoFragment fragment = new LogoFragment();
        // commitNow creates the view synchronously, so getLogoView is ready as soon as this
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return (ImageView) fragment.getLogoView();
    }

    @Test
    public void showsTheBundledLogoWhenNoVenueLogoWasLoaded() {
        ImageView logo = showLogoHeader();

        // With no bitmap loaded, the image comes from the main_logo resource. This is checked
        // through the resource id the shadow recorded.
        assertEquals(R.drawable.main_logo, shadowOf(logo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void showsTheVenueLogoOnceLoaded() {
        Bitmap venueLogo = Bitmap.createBitmap(144, 50, Bitmap.Config.ARGB_8888);
        // Set before the fragment is shown, so its view is built with this logo. assertSame below
        // requires this very Bitmap instance to be displayed.
        LogoLoader.getInstance().logo = venueLogo;

        ImageView logo = showLogoHeader();

        assertSame(venueLogo, ((BitmapDrawable) logo.getDrawable()).getBitmap());
    }
}
