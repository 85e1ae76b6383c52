/*
 * Checks the key-value store built on the application's shared preferences. Values written with
 * putString2 and putInt2 read back through getPrefs, and a registered change listener hears each
 * key written or removed, in order. The second test clears the static prefs field to show that a
 * write before init throws KvNotInitException.
 */
package kv.store;

import android.app.Application;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KvManagerTest {

    @Test
    public void storesValuesAndTellsListeners() {
        KvManager.init(RuntimeEnvironment.getApplication());
        final List<String> changed = new ArrayList<>();
        KvManager.getPrefs().registerOnSharedPreferenceChangeListener(
                new SharedPreferences.OnSharedPreferenceChangeListener() {
                    @Override
                    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
                        changed.add(key);
                    }
                });

        KvManager.putString2("KTV_ID", "room-7");
        KvManager.putInt2("party_call_refresh", 3);
        KvManager.removeKey("party_call_refresh");

        assertEquals("room-7", KvManager.getPrefs().getString("KTV_ID", ""));
        // After removal the default -1 comes back, so the earlier 3 is gone.
        assertEquals(-1, KvManager.getPrefs().getInt("party_call_refresh", -1));
        // Three calls give three notifications: the removal reports its key too, so
        // party_call_refresh appears twice.
        assertEquals("[KTV_ID, party_call_refresh, party_call_refresh]", changed.toString());
    }

    @Test(expected = KvNotInitException.class)
    public void refusesUseBeforeInit() {
        // A null field is the never-initialised state; putBoolean2 must then throw.
        KvManager.prefs = null;
        KvManager.putBoolean2("screen_direction", true);
    }
}
