// Stand-in for the native side of com.pelmezo.ktv.thunderjni.thunderapi.TDCryptHelper (the box's
// lyric/score file decryptor), hooked in for the host by robolectric.properties. The lyric and
// pitch files made on this host are not encrypted: reading gives the file's bytes and
// "decrypting" hands the bytes back as they are.
package host.natives;

import com.pelmezo.ktv.thunderjni.thunderapi.TDCryptHelper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

@Implements(TDCryptHelper.class)
public class ShadowTDCryptHelper {

    @Implementation
    protected int CreateCryptInfo() {
        return 1;
    }

    @Implementation
    protected static byte[] ReadFullFileBytes(String filename) {
        try {
            return Files.readAllBytes(new File(filename).toPath());
        } catch (IOException e) {
            return null;
        }
    }

    @Implementation
    protected static byte[] DecryptFullBytes(byte[] encryptbytes) {
        return encryptbytes;
    }
}
