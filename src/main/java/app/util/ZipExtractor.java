/*
 * Extracts a zip file entry by entry into a target folder. It returns true only after every entry
 * has been read and the stream closed. Entries whose canonical path falls outside the target
 * folder are skipped and not written. An error partway through returns false, and files already
 * written stay on disk.
 */
package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipExtractor {

    /**
     * @param zipPath zip文件绝对路径
     * @param descDir 解压到的目录绝对路径
     * @return 是否解压成功
     */
    public static boolean unzip(String zipPath, String descDir) {
        ZipInputStream zipInputStream = null;
        FileOutputStream os = null;
        try {
            // A missing zip file returns false before any folder or file is created.
            zipInputStream = new ZipInputStream(new FileInputStream(zipPath));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        try {
            // 解压目录的规范路径，用于跳过指向该目录之外的条目
            String descRoot = new File(descDir + File.separator).getCanonicalPath() + File.separator;
            ZipEntry zipEntry = null;
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                String zipEntryName = zipEntry.getName();
                if (zipEntry.isDirectory()) {
                    // Directory entry names end with "/", and that last character is removed
                    // before the path is built.
                    zipEntryName = zipEntryName.substring(0, zipEntryName.length() - 1);
                    File descFileDir = new File(descDir + File.separator + zipEntryName);
                    if (!descFileDir.getCanonicalPath().startsWith(descRoot)) {
                        continue;
                    }
                    descFileDir.mkdirs();
                    continue;
                } else {
                    File descFile = new File(descDir + File.separator + zipEntryName);
                    if (!descFile.getCanonicalPath().startsWith(descRoot)) {
                        continue;
                    }
                    File descFileDir = descFile.getParentFile();
                    descFileDir.mkdirs();
                    descFile.createNewFile();
                    os = new FileOutputStream(descFile);
                    int len;
                    byte[] buffer = new byte[1024];
                    // Reading from ZipInputStream returns -1 at the end of the current entry, so
                    // this loop copies only that entry's bytes.
                    while ((len = zipInputStream.read(buffer)) != -1) {
                        os.write(buffer, 0, len);
                        os.flush();
                    }
                    os.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                if (os != null) {
                    os.close();
                }
            } catch (Exception ignored) {
            }
            try {
                zipInputStream.close();
            } catch (Exception ignored) {
            }
            return false;
        }
        try {
            zipInputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

}
