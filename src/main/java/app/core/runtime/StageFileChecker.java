/*
 * Checks for marker files under a hidden .stage directory on external storage and caches the
 * answer for each name.
 */
package app.core.runtime;

import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class StageFileChecker {

    public static final Map<String, Boolean> existenceCache;

    public static final String stageDirectory;

    static {

        existenceCache = new HashMap<>();

        stageDirectory = Environment.getExternalStorageDirectory() + "/.stage";
    }

    public static boolean exists2(String fileName) {

        // A cached answer, false included, is never checked again, so a file created or deleted
        // later goes unnoticed while the process lives.
        Boolean existence = existenceCache.get(fileName);

        if (existence != null) {

            return existence;
        }

        // The name is joined onto stageDirectory as it is, with no separator added.
        File file = new File(stageDirectory + fileName);

        if (file.exists()) {

            existenceCache.put(fileName, true);

            return true;

        } else {

            existenceCache.put(fileName, false);

            return false;
        }
    }

    public static boolean hasAdbFlag() {

        return exists2(".adb");
    }
}
