package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The centre-control payload cipher: a frame must carry the 0xDA 0xDF mark before its data; with
 * the key left as a placeholder nothing is encrypted or decrypted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AesCipherTest {

    @Test
    public void framesWithoutTheMarkOrKeyAreRefused() {
        assertNull(AesCipher.decrypt(null));
        assertNull(AesCipher.decrypt(new byte[]{(byte) 0xda, (byte) 0xdf}));
        assertNull(AesCipher.decrypt(new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18}));
        assertNull(AesCipher.decrypt(new byte[]{(byte) 0xda, (byte) 0xdf, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16}));
        assertArrayEquals(new byte[0], AesCipher.encrypt("{\"cmd\":\"light\"}".getBytes()));
    }
}
