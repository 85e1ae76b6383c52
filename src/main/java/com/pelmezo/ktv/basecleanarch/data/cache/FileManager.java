/*
 * Keeps cache data in files and long values in private shared preferences, and holds no state of
 * its own. Writes create missing parent directories and never replace an existing file. Reads
 * return the whole file as bytes or UTF-8 text, or null or an empty string when the file is absent
 * or unreadable. I/O errors are printed, not thrown.
 */
package com.pelmezo.ktv.basecleanarch.data.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads and writes the cache files and the cache settings.
 */
@Singleton
public class FileManager {

    @Inject
    public FileManager() {
    }

    public void writeToFile(File file, String fileContent) {
        writeToFile(file, fileContent.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Does nothing when the file already exists, so a file can only be replaced after it is
     * deleted, for example through clearDirectory. The result of mkdirs is not checked; a failed
     * write just prints its stack trace.
     */
    public void writeToFile(File file, byte[] fileContent) {
        if (!file.exists()) {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(fileContent);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public String readRawFileContent(File file) {
        byte[] bytes = readRawFileContentBytes(file);
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * The buffer is sized from file.length(), and the loop is needed because one read may return
     * fewer bytes. If the file shrinks meanwhile, the tail of the buffer stays zero.
     */
    public byte[] readRawFileContentBytes(File file) {
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return bytes;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean exists(File file) {
        return file.exists();
    }

    /**
     * Deletes only the direct entries, and File.delete fails on a non-empty subdirectory. The
     * result is that of the last delete alone, and false for an empty directory or when listFiles
     * gives null.
     */
    public boolean clearDirectory(File directory) {
        boolean result = false;
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                result = file.delete();
            }
        }
        return result;
    }

    public void writeToPreferences(Context context, String preferenceFileName, String key,
            long value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceFileName,
                Context.MODE_PRIVATE);
        // apply updates the in-memory value at once and writes the file in the background.
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public long getFromPreferences(Context context, String preferenceFileName, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceFileName,
                Context.MODE_PRIVATE);
        // 0 when the key was never written.
        return sharedPreferences.getLong(key, 0);
    }
}
