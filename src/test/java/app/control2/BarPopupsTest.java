/*
 * Checks the play-control bar's atmosphere and volume popups on a booted room. openBar boots the
 * room for a given box address, starts the centre control and attaches the bar fragment to a fresh
 * activity. The emoji test reads the message the main box receives, the volume test reads the
 * bytes the centre-control serial port receives, and the skin tests look for the built-in skin
 * with and without a stored skin list. tearDown destroys the activity and stops the room host
 * after each test.
 */
package app.control2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.frg.PlayerControllerFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Map;

import device.serial.stub.SerialPortStandIn;
import home.HomeHost;
import kv.store.KvManager;
import roomctl.BoxLink;
import roomctl.RoomHost;

/** The play-control bar's atmosphere (job 27: emoji, skins) and volume (job 28) popups. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BarPopupsTest {
    /**
     * Counts bars opened across tests so that each openBar idles one second longer than the one
     * before.
     */
    private static int barsOpened;
    /**
     * Kept so tearDown can destroy the activity this test built.
     */
    private ActivityController<FragmentActivity> host;

    @After
    public void tearDown() {
        host.destroy();
        RoomHost.stop();
    }

    private PlayerControllerFragment openBar(String box) throws Exception {
        RoomHost.boot(box, Map.of());
        RoomHost.startCenterControl();
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        PlayerControllerFragment bar = new PlayerControllerFragment();
        // commitNow attaches the fragment at once, so its binding and popup fields can be used
        // straight after openBar returns.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, bar).commitNow();
        // the bar drops a click within 300 ms of the one before; the host's clock restarts each test, so let time pass
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(++barsOpened));
        return bar;
    }

    @Test
    public void emojiTappedOnAFollowerGoesToTheMainBox() throws Exception {
        // try-with-resources closes the main-box link even when an assertion fails.
        try (BoxLink mainBox = BoxLink.mainBox("127.0.0.21")) {
            // a follower, whose box settings name 127.0.0.21 its main box; start-up keeps the cloud's emoji list
            PlayerControllerFragment bar = openBar("127.0.0.31");
            bar.mBinding.atmosphereBg.performClick();
            AirViewPopup popup = bar.atmospherePopView;
            assertNotNull(popup);
            // The emoji list is filled asynchronously, so the test waits up to 3000 ms for both
            // entries.
            assertTrue(RoomHost.idleUntil(() -> popup.emojiAdapter.getData().size() == 2, 3000));
            // The item-click listener is called directly for position 1, which arrives at the main
            // box as air_click 2.
            popup.emojiAdapter.getOnItemClickListener().onItemClick(popup.emojiAdapter, popup.binding.emojiList, 1);

            JSONObject message = mainBox.receive("air_emoji");
            assertEquals("air/path", message.getString("path"));
            assertEquals(2, message.getJSONObject("msg").getJSONObject("body").getIntValue("air_click"));
        }
    }

    @Test
    public void volumeButtonsStepTheRoomAmplifierThroughTheCentreControl() throws Exception {
        PlayerControllerFragment bar = openBar(RoomHost.BOX_IP);

        bar.mBinding.volumeBg.performClick();
        VolumeControlView popup = bar.volumePopView;
        assertNotNull(popup);
        // Each button is clicked once, music before mic.
        popup.binding.btnMusicAdd.performClick();
        popup.binding.btnMicAdd.performClick();

        // 音乐+ has its down code (B404, level byte from its range); 麦克+ has none and goes as its key
        assertArrayEquals(new byte[]{(byte) 0xB4, 0x04, 0x00, 0x06}, SerialPortStandIn.port(RoomHost.CENTER_PORT).take(4, 2000));
    }

    @Test
    public void theSkinTabShowsTheBuiltInSkinWhichHasNoPicture() throws Exception {
        // KvManager is initialised before the skin list is stored as an empty JSON array, so the
        // stored value can be written before the bar opens.
        KvManager.init(RuntimeEnvironment.getApplication());
        KvManager.putString2("sp_skins", "[]");
        PlayerControllerFragment bar = openBar(RoomHost.BOX_IP);

        bar.mBinding.atmosphereBg.performClick();
        AirViewPopup popup = bar.atmospherePopView;
        // The selected skin is set asynchronously once the popup opens, so the tab is switched
        // only after it exists.
        assertTrue(RoomHost.idleUntil(() -> popup.emojiAdapter.getSkinProvider().selectedSkin != null, 3000));
        popup.binding.airViewSkin.performClick();
        // Row 0 of the skin tab is the built-in skin.
        View row = HomeHost.row(popup.binding.emojiList, 0).itemView;

        // The row's background is created from the built-in skin drawable.
        assertEquals(R.drawable.skin_default, shadowOf(row.findViewById(R.id.iv_emoji).getBackground()).getCreatedFromResId());
        // The selection mark is shown because this skin is the selected one.
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_emoji_select).getVisibility());
        assertEquals(RuntimeEnvironment.getApplication().getString(com.pelmezo.lib_common.R.string.tv_sutra),
                ((TextView) row.findViewById(R.id.iv_skin_name)).getText().toString());
    }

    @Test
    public void withNoSkinsStoredTheSkinTabStillOffersTheBuiltInSkin() throws Exception {
        // Nothing is stored here before the bar opens.
        PlayerControllerFragment bar = openBar(RoomHost.BOX_IP);

        bar.mBinding.atmosphereBg.performClick();
        AirViewPopup popup = bar.atmospherePopView;

        assertTrue(RoomHost.idleUntil(() -> popup.emojiAdapter.getSkinProvider().selectedSkin != null, 3000));
        // The selected skin's name still matches the built-in skin's name string.
        assertEquals(RuntimeEnvironment.getApplication().getString(com.pelmezo.lib_common.R.string.tv_sutra),
                popup.emojiAdapter.getSkinProvider().selectedSkin.getName());
    }
}
