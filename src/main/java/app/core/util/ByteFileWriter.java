package app.core.util;

import app.util2.AppLog;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes bytes to a file, appending or replacing; a failure is logged.
 */
public class ByteFileWriter {

    public static boolean write(String path, byte[] data, boolean append) {
        try (FileOutputStream out = new FileOutputStream(path, append)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            AppLog.error("ByteFileWriter", "write " + path + ": " + e);
            return false;
        }
    }
}
