package app.player4;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

/**
 * Unpacks the lyrics a song carries in packed form (a zip archive holding the lyric text).
 */
public class LyricDecoder {

    /**
     * Throws ZipException when the bytes are not a packed lyric, so the caller reads them as plain
     * text.
     */
    public static String decode(byte[] data) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
            ZipEntry entry = zip.getNextEntry();
            if (entry == null) {
                throw new ZipException("not a packed lyric");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = zip.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
