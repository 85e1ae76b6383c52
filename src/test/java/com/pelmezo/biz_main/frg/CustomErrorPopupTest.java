/*
 * Runs one scenario on a fully set-up CommonActivity and walks through the popup layer in order. A
 * native error is reported and its popup inspected, then dismissAll clears it. Next, two alerts
 * are shown back to back and the second is answered. Finally, pausing takes the activity off
 * WindowStack. Each step idles the main looper, because popups are shown and removed through
 * posted work. count walks the whole decor view so the test can prove that only one alert view is
 * attached.
 */
package com.pelmezo.biz_main.frg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmezo.biz_main.R;
import com.pelmezo.lib_common.global.pop.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.popup.AlertPopupView;
import app.lib.route.core.launcher.RouteLauncher;
import app.util2.AppInstance;
import app.window.WindowStack;
import h.j.json.ConverterProvider;
import h.j.json.converter.FastJsonParserImpl;
import kv.store.KvManager;

/**
 * A native error reported to the main frame: the error catalogue (through /biz_launcher/service) gives its id and
 * text, and the error popup shows them in the window on top of the window stack; the popups go with dismissAll, and
 * an alert replaces the one shown before it and goes when answered; the frame leaves the stack when it pauses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomErrorPopupTest {

    @Test
    public void aSoftDogErrorShowsItsCatalogueEntryInTheTopWindow() {
        ShadowSystemProperties.override("ro.build.product", "rk3568_r");
        ShadowDisplayManager.addDisplay("w1280dp-h720dp");
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        RouteLauncher.init(app);
        ConverterProvider.getInstance().setConverter(new FastJsonParserImpl());
        ActivityController<CommonActivity> controller = Robolectric.buildActivity(CommonActivity.class).setup();
        CommonActivity activity = controller.get();
        // setup() resumes the activity, which puts it on top of WindowStack. The error popup below
        // is expected in that top window.
        assertSame(activity, WindowStack.getInstance().getTopWindow());

        // The pair (-1000, 2) is expected to show code 21000002 and the launcher's soft-dog time
        // error text. The third argument is passed as null.
        activity.onCustomError(-1000, 2, null);
        shadowOf(Looper.getMainLooper()).idle();

        // The error popup is looked up inside popup_layer, so it must be added there and not to a
        // separate window.
        ViewGroup popups = activity.findViewById(R.id.popup_layer);
        TextView code = popups.findViewById(R.id.init_code);
        assertEquals("Error code : 21000002", code.getText().toString());
        TextView detail = popups.findViewById(R.id.init_content);
        assertEquals(app.getString(com.pelmezo.biz_launcher.R.string.softdog_gettime_error_msg), detail.getText().toString());

        // dismissAll returns true here because a popup was open. After idling, the code view is
        // gone from the layer.
        assertTrue(PopupWindow.dismissAll());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(popups.findViewById(R.id.init_code));

        View screen = activity.getWindow().getDecorView();
        List<String> answers = new ArrayList<>();
        // The first alert is replaced by the second before any idle. A count of 1 then proves that
        // show() replaces the prior alert instead of stacking a second one.
        new AlertPopupView.Builder().setTitle("Upgrade").setMessage("first").build(activity).show();
        new AlertPopupView.Builder().setTitle("Upgrade").setMessage("Install now?")
                .setPositiveButton("OK", v -> answers.add("ok")).build(activity).show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, count(screen, R.id.tv_alert_msg));
        assertEquals("Install now?", ((TextView) screen.findViewById(R.id.tv_alert_msg)).getText().toString());
        // No negative button was set, so btn_negative is GONE and only the positive action is
        // offered.
        assertEquals(View.GONE, screen.findViewById(R.id.btn_negative).getVisibility());
        // Clicking runs the positive listener once and, after idling, removes the alert view from
        // the screen.
        screen.findViewById(R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ok"), answers);
        assertEquals(0, count(screen, R.id.tv_alert_msg));

        // Pausing alone drops the activity from the stack. The check scans every entry, not just
        // the top.
        controller.pause();
        assertFalse(WindowStack.getInstance().stack.stream().anyMatch(entry -> entry.window == activity));
    }

    /**
     * Depth-first count of views with the id, including the root. findViewById stops at the first
     * match, so it could not show that exactly one alert exists.
     */
    private static int count(View view, int id) {
        int found = view.getId() == id ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found += count(((ViewGroup) view).getChildAt(i), id);
            }
        }
        return found;
    }
}
