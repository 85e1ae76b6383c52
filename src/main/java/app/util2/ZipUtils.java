package app.util2;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zip helpers for the log files: one-entry archives written as data comes in, and whole-file
 * compression. Failures are printed and reported as null or false, never thrown.
 */
public class ZipUtils {

    /**
     * Opens a zip at zipPath with one entry named entryName, ready for writeEntryData.
     */
    public static ZipOutputStream createZipOutputStream(String entryName, String zipPath) {
        try {
            ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipPath));
            zos.putNextEntry(new ZipEntry(entryName));
            return zos;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void writeEntryData(ZipOutputStream zos, byte[] data) {
        if (zos == null || data == null) {
            return;
        }
        try {
            zos.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Compresses the file at srcPath into a zip at destPath holding one entry with the file's name.
     */
    public static boolean zipFile(String srcPath, String destPath) {
        File src = new File(srcPath);
        if (!src.isFile()) {
            return false;
        }
        ZipOutputStream zos = createZipOutputStream(src.getName(), destPath);
        if (zos == null) {
            return false;
        }
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(src)) {
            int n;
            while ((n = in.read(buffer)) > 0) {
                zos.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(zos);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
