package app.voice;

import android.os.Environment;

/**
 * Where the assistant's prompt sounds and pictures are copied from the assets.
 */
public class StoragePaths {
    public static final String baseDir = Environment.getExternalStorageDirectory() + "/xiaoai/";
    public static final String mp3Dir = baseDir + "mp3";
    public static final String picDir = baseDir + "pic";
}
