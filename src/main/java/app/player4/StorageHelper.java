/*
 * Reads and writes long values in named SharedPreferences opened in private mode (0), and performs
 * simple file checks. A missing key reads as 0. apply stores a value in memory at once and writes
 * it to disk in the background.
 */
package app.player4;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public class StorageHelper {

    public StorageHelper() {
    }

    public long getLongValue(Context context, String name, String key) {
        return context.getSharedPreferences(name, 0).getLong(key, 0);
    }

    public void putLongValue(Context context, String name, String key, long value) {
        SharedPreferences.Editor editor = context
                .getSharedPreferences(name, 0).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * Deletes only the files directly inside the directory, without recursing. File.delete fails
     * on a subdirectory that is not empty. The result is the outcome of the last delete, and false
     * when the directory is absent or empty.
     */
    public boolean clearDirectory(File directory) {
        boolean success = false;
        if (directory.exists()) {
            for (File file : directory.listFiles()) {
                success = file.delete();
            }
        }
        return success;
    }

    public boolean fileExists(File file) {
        return file.exists();
    }
}
