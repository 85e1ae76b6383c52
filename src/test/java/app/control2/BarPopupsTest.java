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

import com.alibaba.fastjson.JSON;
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

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;

import device.serial.stub.SerialPortStandIn;
import home.HomeHost;
import kv.store.KvManager;
import lan.stub.LoopbackLan;
import roomctl.RoomHost;

/** The play-control bar's atmosphere (job 27: emoji, skins) and volume (job 28) popups. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BarPopupsTest {
    private static int barsOpened;
    private ActivityController<FragmentActivity> host;

    @After
    public void tearDown() {
        host.destroy();
        LoopbackLan.stop();
    }

    private PlayerControllerFragment openBar(Map<String, String> settings) throws Exception {
        RoomHost.boot(settings);
        RoomHost.startCenterControl();
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        PlayerControllerFragment bar = new PlayerControllerFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, bar).commitNow();
        // the bar drops a click within 300 ms of the one before; the host's clock restarts each test, so let time pass
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(++barsOpened));
        return bar;
    }

    @Test
    public void emojiTappedOnAFollowerGoesToTheMainBox() throws Exception {
        KvManager.init(RuntimeEnvironment.getApplication());
        KvManager.putString2("save_emoji", "[{\"id\":7,\"name\":\"鼓掌\",\"img\":\"\"},{\"id\":9,\"name\":\"干杯\",\"img\":\"\"}]");
        PlayerControllerFragment bar = openBar(Map.of("MAINBOX", "127.0.0.21"));
        try (MulticastSocket mainBox = new MulticastSocket(8023)) {
            mainBox.joinGroup(InetAddress.getByName("232.0.0.21"));
            mainBox.setSoTimeout(5000);

            bar.mBinding.atmosphereBg.performClick();
            AirViewPopup popup = bar.atmospherePopView;
            assertNotNull(popup);
            assertTrue(RoomHost.idleUntil(() -> popup.emojiAdapter.getData().size() == 2, 3000));
            popup.emojiAdapter.getOnItemClickListener().onItemClick(popup.emojiAdapter, popup.binding.emojiList, 1);

            byte[] buf = new byte[4096];
            DatagramPacket packet = new DatagramPacket(buf, buf.length);
            mainBox.receive(packet);
            JSONObject message = JSON.parseObject(new String(buf, 0, packet.getLength(), StandardCharsets.UTF_8));
            assertEquals("air/path", message.getString("path"));
            assertEquals("air_emoji", message.getJSONObject("msg").getString("cmd"));
            assertEquals(9, message.getJSONObject("msg").getJSONObject("body").getIntValue("air_click"));
        }
    }

    @Test
    public void volumeButtonsStepTheRoomAmplifierThroughTheCentreControl() throws Exception {
        PlayerControllerFragment bar = openBar(Map.of());

        bar.mBinding.volumeBg.performClick();
        VolumeControlView popup = bar.volumePopView;
        assertNotNull(popup);
        popup.binding.btnMusicAdd.performClick();
        popup.binding.btnMicAdd.performClick();

        // 音乐+ has its down code (B404, level byte from its range); 麦克+ has none and goes as its key
        assertArrayEquals(new byte[]{(byte) 0xB4, 0x04, 0x00, 0x06}, SerialPortStandIn.port(RoomHost.CENTER_PORT).take(4, 2000));
    }

    @Test
    public void theSkinTabShowsTheBuiltInSkinWhichHasNoPicture() throws Exception {
        KvManager.init(RuntimeEnvironment.getApplication());
        KvManager.putString2("sp_skins", "[]");
        PlayerControllerFragment bar = openBar(Map.of());

        bar.mBinding.atmosphereBg.performClick();
        AirViewPopup popup = bar.atmospherePopView;
        assertTrue(RoomHost.idleUntil(() -> popup.emojiAdapter.getSkinProvider().selectedSkin != null, 3000));
        popup.binding.airViewSkin.performClick();
        View row = HomeHost.row(popup.binding.emojiList, 0).itemView;

        assertEquals(R.drawable.skin_default, shadowOf(row.findViewById(R.id.iv_emoji).getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_emoji_select).getVisibility());
        assertEquals(RuntimeEnvironment.getApplication().getString(com.pelmezo.lib_common.R.string.tv_sutra),
                ((TextView) row.findViewById(R.id.iv_skin_name)).getText().toString());
    }
}
