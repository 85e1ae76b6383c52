/*
 * Defines the app's storage layout under a hidden .ktv folder on external storage and exposes the
 * device property config through getConfig. BaseDirs holds the base folders and the @AutoCreate
 * path constants, and its static block hands the class to FileUtils to create those directories.
 * The first access to any BaseDirs field therefore triggers that work. DirNames builds further
 * paths as plain strings, mostly files or folders below BaseDirs entries.
 */
package app.storage;

import android.os.Environment;

import com.pelmezo.utils.annotations.AutoCreate;

import app.util2.AppInstance;
import app.util2.FileUtils;
import device.display.ThunderProps;
import device.display.ThunderPropsFactory;

import java.io.File;

public class AppPaths {
    public static ThunderProps getConfig() {
        return ThunderPropsFactory.getThunderProps();
    }

    public static class BaseDirs {
        /**
         * Resolved once, when BaseDirs loads; every other path here is derived from it.
         */
        public final static File rootDir = new File(Environment.getExternalStorageDirectory(), ".ktv");
        public final static File assetsDir = new File(rootDir, "assets");
        public final static File thunderDir = new File(assetsDir, "thunder");
        public final static File osdDir = new File(thunderDir, "osd");
        @AutoCreate
        public static final String configsDir = rootDir.getAbsolutePath() + "/configs";

        /**
         * Not the same folder as xiaoAiDir below: this one sits under assets/thunder/osd, while
         * that one is .ktv/xiao_ai.
         */
        @AutoCreate
        public static final String xiaoaiDir = osdDir.getAbsolutePath() + "/" + "xiaoai";

        /**
         * Unlike its neighbours, this path ends with a separator, so appending a name needs none
         * in between.
         */
        @AutoCreate
        public static final String ftpDir = rootDir.getAbsolutePath() + "/thunder/ftp/";

        @AutoCreate
        public static final String anrLogDir = rootDir.getAbsolutePath() + "/thunder/anrlog";

        @AutoCreate
        public static final String logDir = rootDir.getAbsolutePath() + "/thunder/log";

        @AutoCreate
        public static final String crashLogDir = rootDir.getAbsolutePath() + "/thunder/crashLog";

        @AutoCreate
        public static final String checkLogDir = rootDir.getAbsolutePath() + "/thunder/checkLog";

        @AutoCreate
        public static final String crashRecordDir = rootDir.getAbsolutePath() + "/thunder/crashRecord";

        /**
         * Nested inside crashRecordDir, which also holds the two flag files defined in DirNames.
         */
        @AutoCreate
        public static final String crashItemDir = rootDir.getAbsolutePath() + "/thunder/crashRecord/crashItem";

        @AutoCreate
        public static final String skinDownloadDir = rootDir.getAbsolutePath() + File.separator + "ThunderSkin" + File.separator + "download";

        @AutoCreate
        public static final String skinCacheDir = rootDir.getAbsolutePath() + File.separator + "ThunderSkin" + File.separator + "cache";

        @AutoCreate
        public static final String moduleCacheDir = rootDir.getAbsolutePath() + File.separator + "cache" + File.separator + "module";

        @AutoCreate
        public static final String giftCacheDir = rootDir.getAbsolutePath() + File.separator + "cache" + File.separator + "gift";

        @AutoCreate
        public static final String xiaoAiDir = rootDir.getAbsolutePath() + File.separator + "xiao_ai";

        @AutoCreate
        public static final String skillDir = rootDir.getAbsolutePath() + File.separator + "xiao_ai" + File.separator + "skill";

        @AutoCreate
        public static final String apkDownloadDir = rootDir.getAbsolutePath() + File.separator + "apk" + File.separator + "download";

        @AutoCreate
        public static final String singerVideoDir = rootDir.getAbsolutePath() + File.separator + "singer" + File.separator + "video";

        static {
            File logDir = new File(rootDir, "log");
            File logcatDir = new File(rootDir, "logcat");
            // creates the directories of all @AutoCreate fields
            FileUtils.createAutoCreateDirs(BaseDirs.class);
        }

    }

    public static class DirNames {
        /**
         * A separator is inserted after rootDir, so this yields e.g. "/storage/emulated/0/.ktv/cache",
         * a subfolder of .ktv. searchbarDir and emojiDir build on this
         * value.
         */
        public static final String cacheDir = BaseDirs.rootDir + File.separator + "cache";
        /**
         * The package name is placed between separators, e.g. ".../.ktv/<package>/" +
         * "AppMarketDownload". Loading DirNames needs AppInstance.getApplication() to be non-null.
         * It also loads BaseDirs, which creates its directories.
         */
        public static final String appMarketDownloadDir = BaseDirs.rootDir.getAbsolutePath() + File.separator + AppInstance.getApplication().getPackageName() + File.separator + "AppMarketDownload";
        public static final String thirdPartyDownloadDir = BaseDirs.rootDir.getAbsolutePath() + File.separator + AppInstance.getApplication().getPackageName() + File.separator + "thirdPartyAppDownload";
        /**
         * Concatenating the File uses its path string. This value, like searchbarDir, ends with a
         * separator.
         */
        public static final String handwriteDir = BaseDirs.rootDir + "/handwrite/";
        public static final String searchbarDir = cacheDir + File.separator + "searchbar" + File.separator;
        /**
         * Unlike the other constants, these two flag paths are not final and can be reassigned.
         * Both point inside crashRecordDir.
         */
        public static String haveClearCacheFlag = BaseDirs.crashRecordDir + File.separator + "haveClearCache";
        public static String haveCrashAfterClearCacheFlag = BaseDirs.crashRecordDir + File.separator+ "haveCrashAfterClearCache";
        public static final String themeConfigDir = BaseDirs.skinCacheDir + File.separator + "themeconfigjson";
        public static final String skinDir = BaseDirs.rootDir.getAbsolutePath() + File.separator + "ThunderSkin" + File.separator + "skin";
        /**
         * A file path, not a folder, inside skillDir; xiaoAiPcm likewise names a file inside
         * xiaoAiDir.
         */
        public static final String skillJson = BaseDirs.skillDir + File.separator + "skill.json";
        public static final String xiaoAiPcm = BaseDirs.xiaoAiDir + File.separator + "xiaoai.pcm";
        public static final String emojiDir = DirNames.cacheDir + File.separator + "emoji";
        /**
         * Same location as cacheDir plus "snapshoot", but spelled out from rootDir instead of
         * reusing cacheDir.
         */
        public static final String snapshootDir = BaseDirs.rootDir + File.separator + "cache" + File.separator + "snapshoot";
        /**
         * A file, not a folder: a .nomedia entry in moduleCacheDir, which Android's media scanner
         * treats as a marker to skip that folder's media.
         */
        public static final String nomediaFile = BaseDirs.moduleCacheDir + File.separator + ".nomedia";
    }
}
