/*
 * Checks the QR popups against the codes start-up fetches once RoomHost has booted the room. A
 * song posted on the message bus under the popup key makes the bar show a renewal code whose text
 * carries the song's id, singer and name. The phone-order popup, shown on its own on a fresh
 * activity, carries the room's common code. decode reads each code back from the view's bitmap
 * with ZXing, so the tests compare the encoded text itself.
 */
package app.control2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.pelmezo.biz_main.frg.PlayerControllerFragment;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.global.view.QRCodeImageView;
import com.pelmezo.lib_common.livedatabus.MessageBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Map;

import roomctl.RoomHost;

/**
 * The QR popups (job 41) on the codes start-up fetches from the cloud: a song that needs the expired "90 service"
 * opens, over the play bar, the renewal code carrying the song; the phone-order popup shows the room's common code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QrPopupsTest {
    /**
     * Kept so tearDown can destroy the activity each test built.
     */
    private ActivityController<FragmentActivity> host;

    @After
    public void tearDown() {
        host.destroy();
        RoomHost.stop();
    }

    @Test
    public void expiredServiceSongShowsTheRenewalCodeWithTheSong() throws Exception {
        // start-up fetches the room's QR codes
        RoomHost.boot(Map.of());
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        PlayerControllerFragment bar = new PlayerControllerFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, bar).commitNow();
        Song song = new Song();
        song.songId = 4321;
        song.songName = "海阔天空";
        // The id, singer and name set here are the values that reappear as query parameters in the
        // decoded code.
        song.artistName = "Beyond";

        // Posting on this bus key is what makes the bar build its song popup; the popup appears
        // asynchronously.
        MessageBus.getInstance().with("show_pop_view_key", Song.class).postValue(song);

        assertTrue(RoomHost.idleUntil(() -> bar.songPopView != null, 3000));
        // The expected text shows the song's id, singer and name added to the renewal code after
        // the service parameter.
        assertEquals("http://127.0.0.4/qr/renew?service=90&songid=4321&singer=Beyond&music_name=海阔天空",
                decode(bar.songPopView.binding.ivPhoneQrcode));
    }

    @Test
    public void phoneOrderPopupShowsTheRoomsCommonCode() throws Exception {
        // start-up fetches the room's QR codes
        RoomHost.boot(Map.of());
        host = Robolectric.buildActivity(FragmentActivity.class).setup();

        PhoneQrPopView popup = new PhoneQrPopView(host.get());
        // The binding exists only once show has run, as the next line checks.
        popup.show();

        assertNotNull(popup.binding);
        assertEquals("http://127.0.0.4/qr/common_code.png&f=lsah_touch_phone", decode(popup.binding.ivPhoneQrcode));
    }

    /**
     * Reads the code image's pixels and decodes them with ZXing; PURE_BARCODE treats the bitmap as
     * nothing but the code, and UTF-8 keeps non-ASCII song names intact.
     */
    private static String decode(QRCodeImageView view) throws Exception {
        Bitmap code = ((BitmapDrawable) view.codeImageView.getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels))),
                Map.of(DecodeHintType.PURE_BARCODE, true, DecodeHintType.CHARACTER_SET, "UTF-8")).getText();
    }
}
