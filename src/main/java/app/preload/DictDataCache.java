/*
 * Keeps the unpacked dictionary directory in step with a downloaded data.zip. An MD5 of the whole
 * directory, saved in KvManager under SP_PY_DICT_DATA_MD5, marks a complete extraction.
 * checkDictData reuses the directory only when that saved MD5 matches a fresh one; otherwise it
 * calls downloadDictData, which unpacks the archive and records the new MD5.
 */
package app.preload;

import android.text.TextUtils;

import app.emoji.Md5Util;
import app.storage.AppPaths;
import app.util.ZipExtractor;
import kv.store.KvManager;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public class DictDataCache {
    /**
     * Returns the unzip result even when hashing or storing the MD5 fails. The saved value is then
     * stale or empty, so the next checkDictData call downloads again.
     */
    public static boolean downloadDictData(String base_url, File dir) {
        String url = base_url + "data.zip";
        // The archive is unpacked into AppPaths.DirNames.searchbarDir, but the MD5 is taken from
        // dir. Both must name the same directory, or the later check never matches.
        boolean zip = ZipExtractor.unzip(url, AppPaths.DirNames.searchbarDir);
        if (zip) {
            try {
                try {
                    String directoryMD5 = Md5Util.directoryMd5(dir);
                    KvManager.putString2("SP_PY_DICT_DATA_MD5", directoryMD5);
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return zip;
    }

    public static boolean checkDictData(String base_url) {
        File dir = new File(AppPaths.DirNames.searchbarDir);

        if (!dir.exists() || !dir.isDirectory()) {
            return downloadDictData(base_url, dir);
        } else {
            // A download is triggered by an empty saved MD5, a mismatch or a missing MD5
            // algorithm. An IOException while hashing is the one case that returns false without
            // downloading.
            try {
                String pinyin_dict_data_md5 = KvManager.getPrefs().getString("SP_PY_DICT_DATA_MD5", "");
                try {
                    if (TextUtils.isEmpty(pinyin_dict_data_md5)) {
                        return downloadDictData(base_url, dir);
                    }
                    String md5 = Md5Util.directoryMd5(dir);
                    if (!(!TextUtils.isEmpty(pinyin_dict_data_md5) && pinyin_dict_data_md5.equals(md5))) {
                        return downloadDictData(base_url, dir);
                    }
                    return true;
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                return downloadDictData(base_url, dir);
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
    }
}
