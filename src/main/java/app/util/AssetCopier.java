/*
 * Copies files packaged in the app's assets out to the file system, or reads one into memory.
 * copyAssetToSdcard needs mounted external storage and skips the write when the existing file's
 * MD5 matches the asset. copyAssets walks one asset folder and hands each name to copyAsset, and
 * readAsset loads a whole asset into a byte array. Failures are printed and reported as false or
 * null rather than thrown.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import app.util2.Logger2;
import app.util2.Md5Utils;
import app.util2.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class AssetCopier {
    public static final String TAG = "a";

    /**
     * 保存asset资源到指定路径
     *
     * @param context  上下文
     * @param fileName asset下的文件名
     * @param saveDir  保存路径
     * @return 是否保存成功
     */
    public static boolean copyAssetToSdcard(Context context, String fileName, String saveDir) {
        // When external storage is not reported as MEDIA_MOUNTED, false is returned without
        // opening or writing anything.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // sd卡无效
            return false;
        }
        boolean result = false;
        InputStream inputStream = null;
        FileOutputStream fos = null;
        try {
            File localFile = new File(saveDir + File.separator + fileName);
            if (localFile.exists()) {
                String sdcardDictMd5 = Md5Utils.md5File(localFile);
                inputStream = context.getAssets().open(fileName);
                String assetDictMd5 = Md5Utils.md5Stream(inputStream);
                Logger2.debug(TAG, String.format("saveInSdCard: sdcardDictMd5[%s] assetDictMd5[%s]", sdcardDictMd5, assetDictMd5));
                // The copy is skipped only when both hashes are non-empty and equal. A mismatch,
                // or either hash being empty, falls through to a full rewrite.
                if (StringUtils.isNotEmpty(sdcardDictMd5) && StringUtils.isNotEmpty(assetDictMd5) && sdcardDictMd5.equals(assetDictMd5)) {
                    Logger2.info(TAG, " sdcardDictMd5.equals(assetDictMd5)");
                    return true;
                }
            }
            // The asset is opened again because the stream used for hashing has already been read
            // through.
            inputStream = context.getAssets().open(fileName);
            // 检查保存目录是否存在
            File saveFile = new File(saveDir);
            Logger2.debug(TAG, "directory" + saveDir);
            if (!saveFile.exists()) {
                saveFile.mkdirs();
            }
            // Opening the output stream truncates any existing file at the same path before the
            // new bytes are written.
            fos = new FileOutputStream(saveDir + File.separator + fileName);
            byte[] buffer = new byte[256];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
            result = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return false;
            }
        }
        return result;
    }

    /** Copies every file of the asset folder assetDir into saveDir. */
    public static void copyAssets(Context context, String assetDir, String saveDir) {
        try {
            String[] names = context.getAssets().list(assetDir);
            if (names == null) {
                return;
            }
            // Each listed name is copied as a single file. A name that cannot be opened is printed
            // by copyAsset and the loop moves on to the next name.
            for (String name : names) {
                copyAsset(context, assetDir + File.separator + name, saveDir + File.separator + name);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /** Copies one asset to the file destPath, making its folder if needed. */
    public static boolean copyAsset(Context context, String assetName, String destPath) {
        File dest = new File(destPath);
        // Missing parent folders are created first; an existing file at destPath is overwritten.
        if (dest.getParentFile() != null) {
            dest.getParentFile().mkdirs();
        }
        // Try-with-resources closes both streams even when the copy fails.
        try (InputStream in = context.getAssets().open(assetName);
             FileOutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /** The bytes of an asset, or null when it can't be read. */
    public static byte[] readAsset(Context context, String assetName) {
        // The whole asset is buffered in memory, so its size is limited only by the available
        // heap.
        try (InputStream in = context.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
