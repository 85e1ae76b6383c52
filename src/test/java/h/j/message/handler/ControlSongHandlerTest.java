/*
 * setUp initialises the app, key-value store, router and JSON converter, selects an rk3568_r chip
 * and points a Retrofit client at 127.0.0.1. It then empties the ordered and history song lists
 * and hands TDNativeMessage the message service's handler. Each test posts raw native events
 * through push, giving a message code and UTF-8 text. It then polls with await, idling the main
 * looper, until the song list, the player state or the user table shows the result. The assertions
 * tie code 46 and code 49 to ordering and moving songs, and codes 51, 57, 55 and 65 to play
 * controls. They tie code 122 to login.
 */
package h.j.message.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.pelmezo.ktv.thunderndk.thunderapi.TDNativeMessage;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.router.arouter.IPlayService;
import com.pelmezo.player.video.TrackType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import app.lib.route.core.launcher.RouteLauncher;
import app.net.client.RetrofitManager;
import app.play.order.SongListManager2;
import app.player.PlayerStateManager;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.service.callback.SystemApiHelper;
import app.util2.AppInstance;
import device.chip.ChipClient;
import h.j.json.ConverterProvider;
import h.j.json.converter.FastJsonParserImpl;
import kv.store.KvManager;

/**
 * The room server's push messages, as the native message layer posts them (TDNativeMessage.postEventFromNative)
 * to the handler the launcher gives it (/biz_baiyunmsg/service): each message code changes the song list or the
 * player state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ControlSongHandlerTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        RouteLauncher.init(app);
        // Declared unbindable so that any bind to the player's remote service is refused under
        // Robolectric.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, "com.pelmezo.player.PlayerRemoteService"));
        ConverterProvider.getInstance().setConverter(new FastJsonParserImpl());
        ShadowSystemProperties.override("ro.build.product", "rk3568_r");
        ChipClient.cachedChip = null;
        // The client is built only in the first setUp that finds it null; later tests reuse it.
        if (RetrofitManager.getInstance().retrofit == null) {
            RetrofitManager.getInstance().init(AddressManager.getInstance().buildServerUrl("127.0.0.1"), null, null, null);
        }
        // The song lists are singletons shared by every test, so each test starts with them empty.
        SongListManager2.getInstance().orderedSongs.clear();
        SongListManager2.getInstance().historySongs.clear();
        TDNativeMessage.getInstance().setHandler(ServiceLocator.getBaiYunMsgService().getBaiYunHandler());
    }

    /** Job 23: songs ordered from a phone are appended (and fetched); one is put on top. */
    @Test
    public void phoneOrdersChangeTheSongList() throws Exception {
        // The text is CRLF-separated key:value lines after a two-digit prefix, ended by a blank
        // line. As the assertions show, nIndex -1 appends the song, and the parm JSON sets what
        // isSupportScore reads.
        push(46, "00:nIndex:-1\r\nnInSongID:5501\r\npInSongName:Hello\r\nsSongerName1:Adele\r\npInMediaSerialNo:5501\r\n"
                + "parm:{\"vip\":0,\"isScore\":1}\r\n\r\n");
        push(46, "00:nIndex:-1\r\nnInSongID:5502\r\npInSongName:Yesterday\r\nsSongerName1:Beatles\r\npInMediaSerialNo:5502\r\n\r\n");
        push(46, "00:nIndex:-1\r\nnInSongID:5503\r\npInSongName:Imagine\r\nsSongerName1:Lennon\r\npInMediaSerialNo:5503\r\n\r\n");
        // The three songs end up in the order they were pushed.
        await(() -> titles().equals("Hello,Yesterday,Imagine"));
        assertEquals("Adele", SongListManager2.getInstance().getSong(0).getArtistName());
        assertTrue(SongListManager2.getInstance().getSong(0).isSupportScore());

        // With nIndex 2 and nNewIndex 1, the third song, Imagine, moves to the top:
        // Hello,Yesterday,Imagine becomes Imagine,Hello,Yesterday. The moved song is also expected
        // to be downloading.
        push(49, "04:nIndex:2 nNewIndex:1");
        await(() -> titles().equals("Imagine,Hello,Yesterday"));
        assertTrue(SongListManager2.getInstance().isDownloading(5503));
    }

    /** Job 23: next moves the play loop on; mute, track and microphone messages change the player state. */
    @Test
    public void phoneControlsChangeThePlayerState() throws Exception {
        IPlayService play = ServiceLocator.getPlayService();
        // Two local songs are queued, and a session is created and submitted, so the play loop is
        // running before code 51 arrives.
        play.addSong(song(6601, "Local One"));
        play.addSong(song(6602, "Local Two"));
        play.createSession();
        play.submitService("session");
        push(51, null);
        await(() -> titles().equals("Local Two"));
        // Once next is handled, the first song appears in the sung list.
        assertEquals("Local One", play.getSingedSongList().get(0).getSongTitle());

        PlayerStateManager player = PlayerStateManager.getInstance();
        // Each control is checked as a change from the value read just before it, so the test
        // holds whatever the starting mute, track or microphone state is.
        boolean muted = player.isMuted();
        push(57, null);
        await(() -> player.isMuted() != muted);

        TrackType track = player.getTrackType();
        push(55, null);
        await(() -> player.getTrackType() != track);

        int mic = player.getMicVolume();
        // ModfiyType 1 under code 65 is expected to raise the microphone volume.
        push(65, "19:ModfiyType:1");
        await(() -> player.getMicVolume() > mic);
    }

    /** Job 23: a user-login message makes the box take the room's logged-in users from the room server. */
    @Test
    public void loginMessageTakesTheRoomsUsers() throws Exception {
        // the system service brings up the room's loopback LAN, the room server with it
        SystemApiHelper.getInstance().initSystemApi(RuntimeEnvironment.getApplication());
        await(() -> SystemApiHelper.getInstance().isServiceBound());
        // Both addresses are stored before the login message, and commit writes synchronously, so
        // they are in place before push. The await then waits for user 9, whose name is expected
        // to be Mei.
        KvManager.putString2("TRANSFER_SERVER_IP", "127.0.0.1");
        KvManager.getPrefs().edit().putString("local_ip", "192.168.10.23").commit();
        push(122, "login");
        await(() -> AddressManager.getInstance().getUserInfo("9") != null);
        assertEquals("Mei", AddressManager.getInstance().getUserInfo("9").getUsername());
    }

    private static Song song(int id, String name) {
        Song song = new Song();
        song.setSongId(id);
        song.setSongName(name);
        return song;
    }

    /**
     * Calls the native entry point as the native layer would: a null first argument, both int
     * arguments 0, and the text as UTF-8 bytes, or null when there is no text.
     */
    private static void push(int what, String text) {
        TDNativeMessage.postEventFromNative(null, what, 0, 0, text == null ? null : text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Joins the current song titles with commas; an empty list gives an empty string.
     */
    private static String titles() {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < SongListManager2.getInstance().getSongCount(); i++) {
            out.append(i > 0 ? "," : "").append(SongListManager2.getInstance().getSong(i).getSongTitle());
        }
        return out.toString();
    }

    /** Runs the main looper (where the handler posts its work) until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Gives a ten-second deadline. Each round idles the main looper and then sleeps 20 ms so
        // that background threads can post their results.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Checked once more after the loop, so a timeout fails the test rather than passing
        // silently.
        assertTrue(condition.getAsBoolean());
    }
}
