/*
 * Runs one open-then-close cycle of the room through BoxStatusHandler, with the box wired to
 * loopback services. A main_room_status body with room_status 1 opens the room, and 0 closes it.
 * Beforehand the test seeds key-value settings, makes a non-default skin current, orders two songs
 * and runs the centre-control handshake on SerialPortStandIn, so each reset can be observed. After
 * opening, the song list is empty, the default skin is selected, the QR URLs and room id are
 * stored, and the port receives one two-byte code. After closing, only the first of three newly
 * ordered songs remains and a different code is sent.
 */
package app.room.switcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import com.pelmezo.biz_launcher.core.chain.chaintask.OkHttpInitTask;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.feature.skin.SkinInfo;
import com.pelmezo.lib_common.multicast.business.entity.UdpMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.home.skin.SkinLayoutManager;
import app.play.order.SongListManager2;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.udp.handler.BoxStatusHandler;
import device.serial.stub.SerialPortStandIn;
import h.j.json.ConverterProvider;
import kv.store.KvManager;
import lan.stub.LoopbackLan;
import roomctl.RoomHost;

/**
 * The room switch of the application: the main box's room-status message opens or closes the room, and the switch
 * resets what the room leaves behind: the ordered songs, the skin, the room's lights (the centre control's open and
 * close codes), and it fetches the room's QR codes.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RoomSwitchManagerTest {

    @After
    public void tearDown() {
        // LoopbackLan is started inside the test, so it is stopped here even when an assertion
        // fails.
        LoopbackLan.stop();
    }

    @Test
    public void openingTheRoomClearsTheSongsRestoresTheSkinAndFetchesTheQrCodesClosingItKeepsOnlyTheSongPlaying() throws Exception {
        // The product property and the mounted storage state are set before any startup code runs.
        ShadowSystemProperties.override("ro.build.product", "rk3568_r");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Context app = RuntimeEnvironment.getApplication();
        LoopbackLan.start();
        // Copies the loopback data folder's stage.host file to a dot-file at the root of external
        // storage.
        Files.copy(new File(LoopbackLan.dataDir(), "stage.host").toPath(),
                new File(Environment.getExternalStorageDirectory(), ".stage.host").toPath());
        KvManager.putString2("main_server_ip", "127.0.0.1");
        KvManager.putString2("KTV_ID", "4401");
        KvManager.putString2("local_ip", "10.0.0.5");
        // Applied as box settings: UseLocalIp and QrCodeUpdate are both switched on.
        AddressManager.getInstance().getSettingsReader().applyStbSettings(Map.of("UseLocalIp", "1", "QrCodeUpdate", "1"));
        // HTTP setup runs only after the server ip, KTV id and local ip are stored above, and it
        // must report success.
        assertTrue(new OkHttpInitTask(null).handlerTask());
        // The default skin name comes from a string resource and is stored as the default. The
        // opening check compares the selected skin against it.
        String defaultSkin = app.getString(com.pelmezo.lib_common.R.string.tv_sutra);
        KvManager.putString2("sp_skin_default_name", defaultSkin);
        // A skin named party is made current and saved as the only entry in sp_skins, so the room
        // opening has to move the selection away from it.
        SkinInfo party = new SkinInfo();
        party.setName("party");
        party.setSkinType(1);
        SkinLayoutManager.getInstance().setCurrentSkin(party);
        KvManager.putString2("sp_skins", ConverterProvider.getInstance().getConverter().toJson(List.of(party)));
        // Two songs ordered before opening; the opening must leave none.
        ServiceLocator.getPlayService().initSongList(List.of(song(1), song(2)));
        // start-up's centre-control step, the room's third-party controller answering the box's challenge
        SerialPortStandIn.port(RoomHost.CENTER_PORT).reply((byte) 0x47, (byte) 0x1A, (byte) 0xF0, (byte) 0x3C, (byte) 0xC3);
        // The handshake reply is queued before initCenterControl runs. take(10, 3000) then removes
        // the handshake's output, so the later two-byte takes read only what opening and closing
        // send.
        ServiceLocator.getCenterControlService().initCenterControl();
        SerialPortStandIn.port(RoomHost.CENTER_PORT).take(10, 3000);

        new BoxStatusHandler().handleCommand("127.0.0.1", status(1));
        // Waits until both QR URLs are stored and the default skin is selected, letting queued
        // main-looper work finish first.
        idle(() -> KvManager.getPrefs().getString("qr_keyboard", "").contains("http://127.0.0.4/qr/keyboard.png")
                && KvManager.getPrefs().getString("qr_common_code", "").contains("http://127.0.0.4/qr/common_code.png")
                && defaultSkin.equals(ServiceLocator.getSkinService().getSelectSkin().getName()));

        assertTrue(AddressManager.getInstance().isOpenRoomKey());
        assertEquals(0, SongListManager2.getInstance().getSongCount());
        // The stored room id contains the KTV_ID 4401 seeded above.
        assertEquals("room-4401-05", KvManager.getPrefs().getString("WECHAT_INFO_ID", ""));
        assertTrue(KvManager.getPrefs().getString("qr_common_code", "").contains("http://127.0.0.4/qr/common_code.png"));
        assertEquals(defaultSkin, ServiceLocator.getSkinService().getSelectSkin().getName());
        // Opening sends 0xB3 followed by 106; closing below sends the same first byte followed by
        // 110.
        assertArrayEquals(new byte[]{(byte) 0xB3, 106}, SerialPortStandIn.port(RoomHost.CENTER_PORT).take(2, 2000));

        // Three songs are ordered while the room is open, and closing keeps only the first, id 3.
        ServiceLocator.getPlayService().initSongList(List.of(song(3), song(4), song(5)));
        new BoxStatusHandler().handleCommand("127.0.0.1", status(0));
        idle(() -> SongListManager2.getInstance().getSongCount() == 1);

        assertFalse(AddressManager.getInstance().isOpenRoomKey());
        assertEquals(1, SongListManager2.getInstance().getSongCount());
        assertEquals(3L, SongListManager2.getInstance().getSong(0).getId());
        assertArrayEquals(new byte[]{(byte) 0xB3, 110}, SerialPortStandIn.port(RoomHost.CENTER_PORT).take(2, 2000));
    }

    /**
     * Runs up to 800 rounds of a main-looper idle and a 25 ms sleep, about 20 s at most. It does
     * not fail on timeout: a final idle runs, and the assertions after it report what is missing.
     */
    private static void idle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the same message shape for both directions; only room_status changes.
     */
    private static UdpMessage status(int roomStatus) {
        Map<String, Object> body = new HashMap<>();
        body.put("room_status", roomStatus);
        UdpMessage msg = new UdpMessage();
        msg.setCmd("main_room_status");
        msg.setBody(body);
        return msg;
    }

    /**
     * Only the id is set, which is all the count and id checks read.
     */
    private static OrderedSong song(int id) {
        OrderedSong song = new OrderedSong();
        song.setId(id);
        return song;
    }
}
