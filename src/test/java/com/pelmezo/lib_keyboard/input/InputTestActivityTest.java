/*
 * Starts InputTestActivity on a landscape 1280 by 720 screen after setting up the app's shared
 * stores. It checks that the pinyin board is shown first, then clicks through to the number board.
 * Three number keys are pressed and the field's text and colour are read. Every click idles the
 * main looper so the key's handlers have run before the next step.
 */
package com.pelmezo.lib_keyboard.input;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.pelmezo.lib_keyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.util2.AppInstance;
import kv.store.KvManager;

/**
 * The soft keyboard's test screen: the mini keyboard opens on pinyin; switched to T9 and then to numbers, the keys
 * typed appear in the field as typed text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w1280dp-h720dp-land")
public class InputTestActivityTest {

    @Test
    public void digitsTypedOnTheNumberKeyboardAppearInTheField() {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        InputTestActivity activity = Robolectric.buildActivity(InputTestActivity.class).setup().get();
        EditText field = activity.findViewById(R.id.test_edit);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.keyboard_pinyin).getVisibility());

        // The grid key switches the pinyin board to T9; the second child of T9's function row then
        // opens the number board.
        click(activity.findViewById(R.id.soft_keyboard_c9_grid_tv));
        click(((ViewGroup) activity.findViewById(R.id.keyboard_t9_function)).getChildAt(1));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.keyboard_number).getVisibility());
        ViewGroup digits = activity.findViewById(R.id.keyboard_number_boardView);
        // Each child of the number board is a row of keys; the keys picked are row 0 key 0, row 0
        // key 1 and row 3 key 1, which the assertion below fixes as "1", "2" and "0".
        click(((ViewGroup) digits.getChildAt(0)).getChildAt(0));
        click(((ViewGroup) digits.getChildAt(0)).getChildAt(1));
        click(((ViewGroup) digits.getChildAt(3)).getChildAt(1));

        assertEquals("120", field.getText().toString());
        // The typed text is drawn in the colour of the color_FFFFFF resource.
        assertEquals(app.getColor(R.color.color_FFFFFF), field.getCurrentTextColor());
    }

    /**
     * Idling after each click runs any work the key posted to the main looper before the next key
     * is pressed.
     */
    private static void click(View key) {
        key.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
