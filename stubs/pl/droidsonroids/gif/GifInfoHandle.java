// Stands in for android-gif-drawable's pl.droidsonroids.gif.GifInfoHandle (its native decoder can't load under
// Robolectric): the bytes of one GIF, read from a content Uri.
package pl.droidsonroids.gif;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class GifInfoHandle {

    private final byte[] data;

    private GifInfoHandle(byte[] data) {
        this.data = data;
    }

    public static GifInfoHandle openUri(ContentResolver resolver, Uri uri) throws IOException {
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                throw new FileNotFoundException(String.valueOf(uri));
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            byte[] bytes = out.toByteArray();
            // Only the signature is checked and nothing is decoded; the library decodes natively
            // and throws GifIOException on bad data.
            if (bytes.length < 6 || bytes[0] != 'G' || bytes[1] != 'I' || bytes[2] != 'F') {
                throw new IOException("Not a GIF: " + uri);
            }
            return new GifInfoHandle(bytes);
        }
    }
}
