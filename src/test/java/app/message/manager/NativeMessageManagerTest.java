/*
 * Fills the ordered song list with ids 1 to 3 through the play service and points the native
 * message router at the message service's handler. It then posts two native events, one with the
 * unknown code 999 and one with code 50. The test waits until the song count changes, then checks
 * that ids 1 and 3 remain.
 */
package app.message.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.pelmezo.ktv.thunderndk.thunderapi.TDNativeMessage;
import com.pelmezo.lib_common.feature.order.OrderedSong;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.lib.route.core.launcher.RouteLauncher;
import app.play.order.SongListManager2;
import app.score.ui.ServiceLocator;
import app.util2.AppInstance;
import h.j.json.ConverterProvider;
import h.j.json.converter.FastJsonParserImpl;
import kv.store.KvManager;

/**
 * The native message router as start-up joins it to the native layer: a song-list command from the native side
 * reaches the play service; a code no handler takes is dropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeMessageManagerTest {

    @Test
    public void aNativeDeleteSongCommandRemovesThatSongFromTheOrderedList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInstance.init(app);
        KvManager.init(app);
        RouteLauncher.init(app);
        ConverterProvider.getInstance().setConverter(new FastJsonParserImpl());
        List<OrderedSong> songs = new ArrayList<>();
        // Ids 1, 2 and 3 end up at indexes 0, 1 and 2.
        for (long id = 1; id <= 3; id++) {
            OrderedSong song = new OrderedSong();
            song.setId(id);
            songs.add(song);
        }
        ServiceLocator.getPlayService().initSongList(songs);
        TDNativeMessage.getInstance().setHandler(ServiceLocator.getBaiYunMsgService().getBaiYunHandler());

        // Posted before the real command; a final count of 2 shows this unknown code removed
        // nothing besides the song the next event deletes.
        TDNativeMessage.postEventFromNative(null, 999, 0, 0, "00:nIndex:1".getBytes(StandardCharsets.UTF_8));
        // nIndex:1 names index 1, the song with id 2; the remaining ids 1 and 3 confirm the value
        // is read as a list index, not an id.
        TDNativeMessage.postEventFromNative(null, 50, 0, 0, "00:nIndex:1;ClientID:7".getBytes(StandardCharsets.UTF_8));
        // Stops as soon as the count leaves 3, after at most 100 rounds of a 20 ms sleep and a
        // main looper idle.
        for (int i = 0; i < 100 && SongListManager2.getInstance().getSongCount() == 3; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(2, SongListManager2.getInstance().getSongCount());
        assertEquals(1L, SongListManager2.getInstance().getSong(0).getId());
        assertEquals(3L, SongListManager2.getInstance().getSong(1).getId());
    }
}
