package app.util2;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Zip helpers for the log files: one file into one zip, or a zip written entry data by entry data. */
public class ZipUtils {

    /** Zips the file at srcPath into destPath, as one entry named after the file; false on failure. */
    public static boolean zipFile(String srcPath, String destPath) {
        File src = new File(srcPath);
        ZipOutputStream zos = createZipOutputStream(src.getName(), destPath);
        if (zos == null) {
            return false;
        }
        try (InputStream in = new FileInputStream(src)) {
            byte[] buffer = new byte[8192];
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

    /** Opens a zip at zipPath with one open entry named entryName, or null if it can't be written. */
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

    /** Appends data to the open entry; a null stream is skipped. */
    public static void writeEntryData(ZipOutputStream zos, byte[] data) {
        if (zos == null) {
            return;
        }
        try {
            zos.write(data);
        } catch (IOException e) {
            e.printStackTrace();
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
