/*
 * Static helpers for local files and the app's Android assets: copying, moving, deleting,
 * measuring, reading and writing. copyFile and copyAssets write into a sibling path ending in
 * ".tmp" and rename it onto the target only after the content is complete. Deletion goes
 * depth-first through deleteRecursive, which copyFile, delete and deleteFolderFile reuse. No state
 * is kept between calls; the application context comes from AppInstance and logging goes through
 * Logger2. Many methods report failure through a boolean, null, empty string or -1 and print the
 * caught exception. trimDirSize uses a file lock so that only one process cleans a given directory
 * at a time.
 */
package app.util2;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import com.pelmezo.utils.annotations.AutoCreate;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.Arrays;
import java.util.Comparator;

public class FileUtils {
    public static boolean writeString(String path, String content) {
        // Delegates to writeStringToFile, so the file is truncated and rewritten, and true means
        // the write, flush and close all succeeded.
        return writeStringToFile(new File(path), content);
    }

    //扫描指定类中带注解的静态常量，为其生成本地目录
    public static void createAutoCreateDirs(Class<?> c) {
        if(c == null)
            return;

        // getDeclaredFields covers only fields declared on c itself, not inherited ones.
        Field[] fs = c.getDeclaredFields();
        if(fs == null)
            return;

        for(Field f : fs) {
            // The field must be both static and final; f.get(null) below can only read a static
            // field.
            if(((f.getModifiers() &  Modifier.STATIC) != 0) && ((f.getModifiers() &  Modifier.FINAL) != 0)) {
                AutoCreate ca = f.getAnnotation(AutoCreate.class);
                if(ca != null){
                    try {
                        f.setAccessible(true);
                        Object obj = f.get(null);

                        File dir = null;
                        // Only String and File values become directories; a null or any other
                        // value type is skipped.
                        if(obj instanceof String)
                            dir = new File((String)obj);
                        else if(obj instanceof File)
                            dir = (File)obj;

                        // The result of mkdirs is not checked, and an IllegalAccessException only
                        // prints, so the loop carries on with the next field.
                        if((dir != null) && !dir.exists())
                            dir.mkdirs();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    // 删除指定目录下指定修改时间早于指定时间的文件
    public static int deleteFilesOlderThan(String path, long time) {
        Logger2.info("FileUtils", "FileUtil time is " + time);

        int count = 0;
        File dir = new File(path);
        if (dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if(files != null && files.length > 0) {
                // The count starts at the number of entries, subdirectories included, and drops by
                // one for each entry at or before time. For example, 5 entries with 2 old ones
                // return 3.
                count = files.length;
                for(int ii = 0; ii < files.length; ii++) {
                    // The comparison is inclusive: an entry whose lastModified equals time also
                    // counts as old.
                    if(files[ii].lastModified() <= time) {
                        // The file is removed right away, before this method returns.
                        files[ii].delete(); //删除文件
                        count--;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Returns null after a successful close, or when given null. If close throws, the IOException
     * is swallowed and the same object comes back.
     */
    public static <C extends Closeable> C closeQuietly(C c) {
        if (c != null) {
            try {
                c.close();
                c = null;
            } catch (IOException ioe) {
                // ignore
            }
        }
        return c;
    }

    /**
     * 复制文件或目录，先写入目标路径加 .tmp 的临时文件，完成后再重命名为目标.
     * <p>源文件不存在，或目标的父路径不存在且无法创建，则复制失败.
     * <p>目标已存在时，若不覆盖则直接返回成功，否则先删除目标.
     *
     * @param srcFile       源文件
     * @param dstFile       目标
     * @param bOverwrite    目标已存在时是否覆盖
     * @return 是否复制成功
     */
    public static boolean copyFile(@NonNull File srcFile, @NonNull File dstFile, boolean bOverwrite) {
        Logger2.debug("FileUtils", String.format("copy: src[%s] dst[%s]", srcFile, dstFile));

        // A missing source fails at once, before any directory or .tmp path is created.
        if(!srcFile.exists())
            return false;

        File parentFolder = dstFile.getParentFile();
        if(!parentFolder.exists() && !parentFolder.mkdirs())
            return false;

        // Without overwrite, an existing target counts as success and is left untouched. With
        // overwrite, the target is deleted recursively first, so renameTo has a free name to move
        // onto.
        if(dstFile.exists()) {
            if(bOverwrite) {
                deleteRecursive(dstFile);
            } else
                return true;
        }

        // For example, a target "/data/x/a.bin" is built as "/data/x/a.bin.tmp" and only renamed
        // once fully written.
        final File tmpFile = new File(dstFile.getAbsolutePath() + ".tmp");
        if(srcFile.isDirectory()) { //目录拷贝
            //先创建目标
            if(!tmpFile.exists() && !tmpFile.mkdirs())
                return false;

            File[] files = srcFile.listFiles();
            for (File file : files) {
                // Each child is copied into the temporary directory, and through its own ".tmp"
                // path when it is a file. The first failing child aborts the copy and leaves the
                // partial .tmp directory in place.
                if(!copyFile(file, new File(tmpFile, file.getName()), bOverwrite))
                    return false;
            }
            return tmpFile.renameTo(dstFile); //重命名，确保目录拷贝完全之后再让dstFile可见
        } else { //文件拷贝，一般来说这里就能拷贝完毕
            // 64 KiB read buffer; the loop writes exactly as many bytes as each read returned.
            byte[] buffer = new byte[64 * 1024];
            boolean ret = false;
            FileInputStream in = null;
            FileOutputStream out = null;
            try {
                // A zero-length source opens no streams. An empty .tmp file is created instead, so
                // the rename still produces the target.
                if (srcFile.length() ==0) {
                    tmpFile.createNewFile();
                }
                else {
                    in = new FileInputStream(srcFile);
                    out = new FileOutputStream(tmpFile);
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                }
                ret = true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                closeQuietly(in);
                closeQuietly(out);
            }
            //如果拷贝失败，则删除tmpFile
            if(!ret)
                tmpFile.delete();
            else
                tmpFile.renameTo(dstFile);
            return ret;
        }
    }

    /**
     * synchronized on the FileUtils class, so copies started through this wrapper run one at a
     * time. Direct copyFile calls, including the one moveFile makes, do not take this lock.
     */
    public static synchronized boolean copyFileByPath(@NonNull String srcFile, @NonNull String dstFile, boolean bOverwrite) {
       return copyFile(new File(srcFile), new File(dstFile), bOverwrite);
    }

    public static boolean copyAssets(String assetFile, String filePath) {
        Logger2.debug("FileUtils", String.format("copyAssets: src[%s] dst[%s]", assetFile, filePath));
        Context context = AppInstance.getApplication();
        AssetManager am = context.getAssets();

        try {
            //判断asset是目录还是文件
            String list[] = am.list(assetFile);
            // AssetManager.list returns an empty array for a plain asset file, and entries for an
            // asset directory. A missing asset also lands here and then fails in open, which gives
            // false.
            if (list.length == 0) {
                File file = new File(filePath);
                InputStream is = null;
                // If the target already exists and its MD5 equals the asset's MD5, the copy is
                // skipped and true is returned. Any other outcome falls through to a full rewrite.
                if(file.exists()) {
                    String src = Md5Utils.md5File(file);
                    try {
                        is = context.getAssets().open(assetFile);
                        String dst = Md5Utils.md5Stream(is);
                        if(StringUtils.isNotEmpty(src) && StringUtils.isNotEmpty(dst) && src.equals(dst))
                            return true;
                    } finally {
                        closeQuietly(is);
                    }
                }

                boolean ret = false;

                // The asset is streamed into "<filePath>.tmp" and renamed onto filePath only when
                // every byte was written.
                final String filePathTmp = filePath + ".tmp";
                final File fileTmp = new File(filePathTmp);
                File parent = file.getParentFile();

                if(!parent.exists()) {
                    if(!parent.mkdirs())
                        return false;           //父folder不存在，并且无法创建时，报错
                }

                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(fileTmp);

                    is = am.open(assetFile);
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = is.read(buffer)) > 0) {
                        fos.write(buffer, 0, length);
                    }

                    fos.flush();
                    ret = true;
                } finally {
                    closeQuietly(fos);
                    closeQuietly(is);
                }

                // The rename result is not used, so the method can return true even when the
                // rename did not happen.
                if(ret) {
                    fileTmp.renameTo(file);
                }
            } else {
                File subDir = new File(filePath);
                //如果是目录
                if (!subDir.exists()) { //如果目录不存在，就创建中间目录
                    if(!subDir.mkdirs())
                        return false;
                }
                //然后递归对其子目录进行拷贝.
                for (String filepath : list) {
                    // Asset paths and target paths are both joined with "/". For example, asset
                    // "web" holding "index.html" copies "web/index.html" to filePath +
                    // "/index.html". The first failing entry stops the walk with false.
                    if(!copyAssets(assetFile + "/" + filepath, filePath + "/" + filepath))
                        return false;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            Logger2.errorWithStack("FileUtils", "copyAssets: ", e);
            return false;
        }
        return true;
    }

    public static boolean copyFileNio(File source, String dest) {
        if(source != null && dest != null) {
            File destFile = new File(dest);
            // When dest names an existing directory, the copy goes inside it under the source
            // file's name. Otherwise dest itself is the target file.
            if(destFile.isDirectory()) {
                if(!destFile.exists())  //还没有建立这个目录时，先建立
                    destFile.mkdirs();
                destFile = new File(destFile, source.getName()); //取源文件的名字
            }

            // Any existing target is deleted and recreated empty before the channels are opened.
            if(destFile.exists()) {
                destFile.delete();
            }

            try {
                destFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            FileInputStream fis = null;
            FileChannel fcin = null;
            FileOutputStream fos = null;
            FileChannel fcout = null;
            try {
                fis = new FileInputStream(source);
                fcin = fis.getChannel();
                fos = new FileOutputStream(destFile);
                fcout = fos.getChannel();
                // Copies fcin.size() bytes, starting at position 0, straight from one channel into
                // the other.
                fcin.transferTo(0, fcin.size(), fcout); //使用该方法不需要程序员反复调用源Channel的read()和目标Channel的write()方法。
                                                        //当两个通道之一表示一个文件时，此方法特别有用。此方法不会修改这个通道的位置。
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return false;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } finally {
                // Closing the streams also closes their channels; the explicit channel closes
                // after this point add nothing further.
                closeQuietly(fis);
                closeQuietly(fos);
            }

            try {
                fcin.close();
                fcout.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    public static boolean copyFileNioByPath(String srcPath, String destPath) {
        if (srcPath == null || destPath == null) return false;
        // Both paths are checked for null before any File is built, and a null gives false.
        return copyFileNio(new File(srcPath), destPath);
    }

    public static void createFileIfAbsent(String path){
        File file = new File(path);
        if (!file.exists()) {
            try {
                // createNewFile does not create parent directories; a missing parent makes it
                // throw, and the exception is only printed.
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean deleteRecursive(File node) {
        // A path that does not exist counts as deleted, so repeated calls stay true.
        if(!node.exists())
            return true;

        if(node.isDirectory()) {
            // Children go first because File.delete cannot remove a non-empty directory. listFiles
            // returns null for unreadable directories, and those are skipped here, leaving
            // node.delete to report the failure.
            File[] fileArray = node.listFiles();
            if(fileArray != null) {
                for (File file : fileArray) {
                    // The walk stops at the first child that cannot be deleted, so later siblings
                    // and the node itself remain.
                    if(!deleteRecursive(file))
                        return false;
                }
            }
        }

        return node.delete();
    }

    public static boolean deleteRecursiveByPath(String path) {
        return deleteRecursive(new File(path));
    }

    public static void deleteFileOrDir(File dir) {
        if (dir == null) return;
        try {
            // Plain files, unlistable paths and empty directories are deleted directly. Anything
            // else is emptied child by child, then deleted. Failures are neither reported nor
            // returned.
            if (dir.isFile() || dir.list()==null || dir.list().length==0){
               dir.delete();
            }else {
               File[] files = dir.listFiles();
               for (int i=0;i<(files!=null ? files.length:0);i++){
                  deleteFileOrDir(files[i]);
                  files[i].delete();
               }
               if (dir.exists()){
                  dir.delete();
               }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //移除指定的文件夹中最老的文件，返回其大小
    public static long removeOldestFile(File folder) {
        // sort order of files, oldest first
        File[] files = folder.listFiles();
        // An empty folder returns 0, which is also what removing a zero-byte file returns.
        if (files.length == 0)
            return 0;
        // Sorted by modification time, ascending, so index 0 is the oldest.
        Arrays.sort(files, new Comparator<File>(){
            public int compare(File f1, File f2)
            {
                return Long.valueOf(f1.lastModified()).compareTo(f2.lastModified());
            }
        });

        // The length is read before deleting, because a deleted file reports length 0. The delete
        // result is not checked.
        long tempFileSize = files[0].length();
        files[0].delete();
        return tempFileSize;
    }

    public static long removeOldestFileByPath(String path) {
        File folder = new File(path);
        if (folder.exists() && folder.isDirectory()) {
            return removeOldestFile(folder);
        }
        // -1 marks a missing path or a non-directory, separate from the 0 of an empty folder.
        return -1;
    }

    public static long getDirSize(File dir) {
        long size = 0;
        if (dir != null && dir.exists()) {
            File[] files = dir.listFiles();
            // listFiles returns null when dir is a plain file or cannot be read, so passing a file
            // gives 0 rather than its length.
            if (files == null){
                return 0;
            }
            for (int i = 0; i < files.length; i++) {
                // Subdirectories add their own recursive totals, and files add File.length. The
                // result is the total file bytes in the tree, not the space used on disk.
                size += files[i].isDirectory() ? getDirSize(files[i]) : files[i].length();
            }
        }
        return size;
    }
    //返回-1标识拿不到文件夹信息,返回0表示文件夹是空文件夹,其他返回则是有size
    public static long getDirSizeByPath(String path) {
        File folder = new File(path);
        if (folder.exists() && folder.isDirectory()) {
            return getDirSize(folder);
        }
        return -1;
    }

    public static String getApkHash() {
        try {
            // sourceDir is the path of the installed APK, so the result is that package file's
            // MD5. Any exception gives "".
            String path = AppInstance.getApplication().getApplicationInfo().sourceDir;
            return Md5Utils.md5File(new File(path));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getFileName(String raw, boolean withoutSuffix) {
        if(StringUtils.isEmpty(raw)) {
            return raw;
        }
        String tmp = raw;
        int pos = tmp.indexOf('?');
        if (pos > 0) {
            tmp = tmp.substring(0, pos);
        }
        pos = tmp.indexOf('#');
        if (pos > 0) {
            tmp = tmp.substring(0, pos);
        }
        pos = tmp.lastIndexOf('/');
        // The checks use pos > 0, so a separator at index 0 is kept. "/a" stays "/a", and
        // ".bashrc" keeps its leading dot when the suffix is removed.
        if (pos > 0) {
            tmp = tmp.substring(pos + 1);
        }

        if (withoutSuffix) {
            pos = tmp.lastIndexOf('.');
            if (pos > 0) {
                tmp = tmp.substring(0, pos);
            }
        }

        return tmp;
    }

    public static boolean isFileExists(String filePath) {
        // Blank paths give false without touching the file system.
        if (StringUtils.isBlank(filePath)) {
            return false;
        }

        File file = new File(filePath);
        return file.exists();
    }

    public static boolean moveFile(@NonNull String srcFilePath, @NonNull String dstFilePath) {
        File srcFile = new File(srcFilePath);
        File dstFile = new File(dstFilePath);
        File srcParent = srcFile.getParentFile();
        File dstParent = dstFile.getParentFile();
        // With the same parent directory, a plain rename is used. Otherwise the file is copied
        // with overwrite and the source then deleted; that delete's result does not affect the
        // returned true.
        if (srcParent != null && srcParent.equals(dstParent)) {
            return srcFile.renameTo(dstFile);
        }
        if (copyFileByPath(srcFilePath, dstFilePath, true)) {
            File toDelete = new File(srcFilePath);
            toDelete.delete();
            return true;
        }
        return false;
    }

    public static String readTextFile(String filePath) {
        File file = new File(filePath);
        // Returns null, not "", for a missing path or a directory. readFileText returns ""
        // instead.
        if (file.isDirectory() || file.exists() == false) {
            return null;
        }

        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(new FileInputStream(file), "UTF-8");

            StringBuilder sb = new StringBuilder();
            String line;
            BufferedReader br = null;
            try {
                br = new BufferedReader(inputStreamReader);
                while ((line = br.readLine()) != null) {
                    // Each line, the last one included, is followed by "\r\n", so "a\nb" reads
                    // back as "a\r\nb\r\n" whatever the file's own line endings were.
                    sb.append(line + "\r\n");
                }
                br.close();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                try {
                    if (br != null) {
                        br.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String readAssetText(String assetPath) {
        AssetManager assetManager = AppInstance.getApplication().getAssets();
        // The whole asset is collected as bytes and decoded as UTF-8 in one step, so a multi-byte
        // character split across two 1024-byte reads still decodes correctly. An IOException gives
        // null.
        try (InputStream in = assetManager.open(assetPath)) {
            try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
                byte[] buffer = new byte[1024];
                int len;
                while ((len = in.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, len);
                }
                return new String(outputStream.toByteArray(), "utf-8");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String readFileText(File file) {
        // A missing file and a failed read both give "", the same as an empty file.
        if(!file.exists()) {
            return "";
        }

        try (InputStream in = new FileInputStream(file)){
            try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
                byte[] buffer = new byte[1024];
                int len;
                while ((len = in.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, len);
                }
                return new String(outputStream.toByteArray(), "utf-8");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void writeFileIfChanged(String szFile, String szString) {
        // Whenever StringUtils.isNullString reports false, the file is deleted, recreated and
        // written with the string's bytes in the platform default charset. The old content is
        // never read or compared.
        if (!StringUtils.isNullString(szString)) {
            try {
                File vFile = new File(szFile);
                if (vFile.exists()) {
                    vFile.delete();
                }
                vFile.createNewFile();

                try (FileOutputStream vStream = new FileOutputStream(vFile)) {
                    vStream.write(szString.getBytes());
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 此方法是用于对文件夹进行整理使用，每次只能对单个目录下的文件进行整理，子目录不参与整理
     * 每次执行整理，该目录均只能有一个实例执行，多个进程尝试进入同一个目录执行整理是禁止的行为
     * <p>
     * 整理规则如下：
     * 首先对此目录下的【.lock】文件加锁，加锁失败则整理无法进行，此文件是作为进程独占的标识
     * <p>
     * 然后计算目录下文件的总大小是否达到 max，达到则继续，没有达到则直接报成功；
     * 如果达到，则将所有文件按照文件的修改时间正序排列
     * 从最老的文件开始删除，直到总大小小于 target
     *
     * @param path   目录
     * @param max    触发整理的大小
     * @param target 整理后的目标大小
     * @return 是否整理成功
     */

    public static boolean trimDirSize(String path, long max, long target) {
        // Returns false at once for a missing directory; the lock file is only created inside an
        // existing one.
        File file = new File(path);
        if (!file.exists()) {
            Logger2.error("FileUtils", "trimming err: path does not exist - " + path);
            return false;
        }

        // The ".lock" file in the directory is the lock target. tryLock returns null rather than
        // waiting when another process holds it, and try-with-resources releases the lock and
        // closes the channel on every exit.
        try (
                FileChannel chan = new RandomAccessFile(path + "/.lock", "rw").getChannel();
                FileLock lock = chan.tryLock();
        ) {
            if (lock == null) {
                Logger2.error("FileUtils", "trimming err: lock dir failed, another process is accessing the same dir");
                return false;
            }

            File[] children = file.listFiles(new FileFilter() {
                public boolean accept(File file) {
                    // Only plain files count toward the size and are candidates for deletion.
                    // Subdirectories and the lock file itself are ignored.
                    return file.isFile() && !".lock".equals(file.getName());
                }
            });

            if (children != null) {
                long size = 0;
                for (File child : children) {
                    size += child.length();
                }

                int deleted = 0;
                long reduced = 0;
                // Trimming starts only when the total reaches max. It deletes oldest first and
                // stops as soon as the remaining total drops below target. For example, with max
                // 100, target 60 and files of 30, 40 and 50 bytes from oldest to newest, the total
                // of 120 becomes 90 and then 50, so 2 files and 70 bytes are removed.
                if (size >= max) {
                    Arrays.sort(children, new Comparator<File>() {
                        @Override
                        public int compare(File o1, File o2) {
                            return Long.compare(o1.lastModified(), o2.lastModified());
                        }
                    });

                    for(File child : children) {
                        long childSize = child.length();
                        // A single failed delete ends the call with false, and files deleted
                        // before it stay deleted.
                        if (!child.delete()) {
                            Logger2.error("FileUtils", "trimming err: failed to delete file " + child);

                            // force trim all failed
                            return false;
                        } else {
                            ++deleted;
                            size -= childSize;
                            reduced += childSize;
                        }

                        if (size < target) {
                            break;
                        }
                    }

                    Logger2.debug("FileUtils", "trimming complete: "  + deleted + " files ("+ reduced +" bytes) is removed");
                }
            }

            // True also covers a directory that could not be listed and one below max, where
            // nothing is deleted.
            return true;
        } catch (IOException e) {
            Logger2.error("FileUtils", "trimming err: lock directory failed due to an io exception");
            e.printStackTrace();
        }

        return false;
    }

    public static boolean writeStringToFile(File file, String string) {
        BufferedWriter writer = null;
        boolean ret = false;
        try{
            // FileWriter truncates an existing file and encodes with the platform default charset.
            writer = new BufferedWriter(new FileWriter(file));
            writer.write(string);
            writer.flush();
            writer.close();
            ret = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing again after the close in the try block has no effect; this close only
            // matters when write or flush threw first.
            FileUtils.closeQuietly(writer);
        }
        return ret;
    }

    public static boolean delete(File file) {
        return deleteRecursive(file);
    }

    public static boolean delete(String path) {
        return deleteRecursiveByPath(path);
    }

    /**
     * Goes through readTextFile: null on a missing file and "\r\n" after every line.
     * readFile(File) below gives "" and the raw decoded text instead.
     */
    public static String readFile(String path) {
        return readTextFile(path);
    }

    public static String readFile(File file) {
        return readFileText(file);
    }

    public static String readString(File file) {
        return readFileText(file);
    }

    public static String readContent(File file) {
        return readFileText(file);
    }

    public static boolean writeString(File file, String content) {
        return writeStringToFile(file, content);
    }

    /** Deletes what the folder holds, and the folder itself when deleteThisPath is set. */
    public static void deleteFolderFile(String path, boolean deleteThisPath) {
        File dir = new File(path);
        // listFiles is null for a missing path or a plain file, in which case nothing inside is
        // removed. Child deletion failures are ignored.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        if (deleteThisPath) {
            // File.delete removes a directory only once it is empty, so a child that failed to
            // delete also keeps the folder.
            dir.delete();
        }
    }

    /** The size of what lies under path, in the unit sizeType names: 1 B, 2 KB, 3 MB, 4 GB. */
    public static double getSize(String path, int sizeType) {
        // Divides the byte total by 1024 to the power (sizeType - 1). For example, 3,145,728 bytes
        // with sizeType 3 gives 3.0. A missing path gives 0.
        return getDirSize(new File(path)) / Math.pow(1024, sizeType - 1);
    }

    public static double getDirSize(String path, int sizeType) {
        return getSize(path, sizeType);
    }
}
