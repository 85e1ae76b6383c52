/*
 * Drives the plain text input screen end to end. The home frame is opened, a listener on the
 * shared input-result dispatcher records each result as "mode:text", and the screen is opened
 * through the router with a hint and a party mode in its bundle. Two letters are pressed after the
 * keyboard is switched to English, and the back text is clicked. The test checks that the hint
 * came from the bundle, that the letters reached the edit text, and that going back delivered
 * exactly one result carrying the bundle's mode.
 */
package home;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;

import com.pelmezo.biz_home.HomeFragment;
import com.pelmezo.biz_search.NormalInputFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import com.pelmezo.lib_common.enums.PartyModelEnum;

import app.navigation2.NavigatorRouter;
import app.party.listener.InputResultListener;
import app.party.manager.InputResultDispatcher;

/** Job 17: the plain text screen hands the text typed on its keyboard, with the party mode it was opened for, and goes back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w1280dp-h720dp-land-mdpi")
public class NormalInputTest {

    private HomeHost host;

    /**
     * host is assigned inside the test, so it stays null if start fails; the null check keeps
     * tearDown from masking that failure.
     */
    @After
    public void tearDown() {
        if (host != null) {
            host.stop();
        }
    }

    @Test
    public void textTypedIsHandedOnWithThePartyModeAndTheScreenGoesBack() {
        host = HomeHost.start();
        host.openMainFrame();
        // The home page must be showing before the input screen is pushed, so that going back at
        // the end can be recognised by the home page reappearing.
        HomeHost.page(HomeFragment.class);
        List<String> results = new ArrayList<>();
        InputResultListener listener = (mode, text) -> results.add(mode + ":" + text);
        // The dispatcher is a process-wide instance, so the listener is removed again at the end
        // of the test.
        InputResultDispatcher.getInstance().addListener(listener);

        Bundle args = new Bundle();
        args.putString("hint_string_key", "祝福语");
        args.putSerializable("normal_input_party_model_key", PartyModelEnum.BIRTHDAY);
        NavigatorRouter.navigate("/biz_search/search/NormalInputFragment", args);
        NormalInputFragment input = HomeHost.page(NormalInputFragment.class);
        assertEquals("祝福语", input.mBinding.searchEditText.getHint().toString());
        // The keyboard's inner view appears after the fragment does; a lookup or key press before
        // then would find no keys.
        HomeHost.waitFor(() -> input.mBinding.miniSoftKeyboard.keyboardView.keyboardView != null);
        // English mode makes the letter keys put letters straight into the field, so "h" then "i"
        // reads back as "hi".
        input.mBinding.miniSoftKeyboard.keyboardView.findViewById(com.pelmezo.lib_keyboard.R.id.soft_keyboard_english_tv).performClick();
        HomeHost.press(input.mBinding.miniSoftKeyboard.keyboardView, "h");
        HomeHost.press(input.mBinding.miniSoftKeyboard.keyboardView, "i");
        assertEquals("hi", input.mBinding.searchEditText.getText().toString());

        input.mBinding.backText.performClick();
        HomeHost.page(HomeFragment.class);
        // A single entry, the enum name, a colon, then the text, shows the result was handed on
        // exactly once and with the mode from the bundle.
        assertEquals("[BIRTHDAY:hi]", results.toString());
        InputResultDispatcher.getInstance().removeListener(listener);
    }
}
