/*
 * Builds fixed paths under the external storage root: a base folder, its cache folder, and a voice
 * subfolder ending in a separator.
 */
package app.brain.dispatch;

import android.os.Environment;

import java.io.File;

public class VoicePaths {
    public static final String baseDir =
        Environment.getExternalStorageDirectory() + "/xiaoai/";
    public static final String cacheDir =
        baseDir + "cache";
    public static final String voiceDir = cacheDir + File.separator + "xiaomiai" + File.separator;
}
