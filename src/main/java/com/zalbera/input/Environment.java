/*
 * Resolves the app's private files directory and derives from it, in static fields, the folder
 * dictionaries are extracted to and the user dictionary folder; initInstance builds the single
 * instance whose constructor fills them, and releaseInstance drops that instance while the paths
 * stay set.
 */
package com.zalbera.input;

import android.content.Context;

import com.zalbera.input.utils.SoftLog;

public class Environment {
    public static String FILES_DIR;
    public static String CELL_BIN_PATH;
    public static String SYSTEM_USER_DICT_FOLDER;
    public static final String DICT_NAME_IN_ASSET = "raw/";

    public Environment(Context context) {
        try {
            FILES_DIR = context.getFilesDir().getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            SoftLog.LOGD("Environment ---Environment: -----eeee");
        }

        // If getFilesDir threw, FILES_DIR keeps its earlier value, null on first use, so both
        // paths then begin with "null".
        CELL_BIN_PATH = FILES_DIR + "/.dict";//cell bin的存储路径
        SYSTEM_USER_DICT_FOLDER = FILES_DIR + "/dict/";//用户词典的存储路径
    }

    public static Environment gEnvironment;

    /**
     * 获取Environment的实例
     *
     * @param context
     *            Context
     * @return 单例
     */
    public static synchronized Environment initInstance(Context context) {
        if (gEnvironment == null) {
            gEnvironment = new Environment(context);
        }
        return gEnvironment;
    }

    public static void releaseInstance() {
        gEnvironment = null;
    }
}
