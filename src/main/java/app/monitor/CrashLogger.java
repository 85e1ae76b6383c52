/*
 * Records log bytes into a ring of 21 numbered text files under the log directory, mirroring each
 * into a zip as it is written, and uploads finished zips. Text, raw bytes and byte data from the
 * system control client are posted to one HandlerThread. Its LogHandler passes them to
 * LogRotator.write, so all file writes run on that thread. LogRotator owns the current LogFile and
 * moves to the next slot once more than 20 MiB has gone into it. flushCrash copies the current
 * file as a crash zip from the caller's thread, and the rotator's lock serializes it with writes.
 */
package app.monitor;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.pelmezo.lib_common.log.ftp.FtpUploadManager;
import com.pelmezo.system.SystemControlClientHelper;

import app.service.callback.ByteDataCallback;
import app.storage.AppPaths;
import app.util2.FileUtils;
import app.util2.Logger2;
import app.util2.StringUtils;
import app.util2.ZipUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipOutputStream;

/**
 * 收集并上传 crash 日志
 *
 */
public class CrashLogger implements ByteDataCallback {

    /**
     * Also names the handler thread started in the constructor.
     */
    public static final String TAG = "b";

    /**
     * Field initializers run before the constructor body, so the first log file is already open
     * when the handler thread starts.
     */
    public LogRotator rotator = new LogRotator();

    public HandlerThread thread;
    public LogHandler handler;

    /**
     * One slot: a text file plus a zip with a single entry holding the same bytes. Only the zip
     * survives close(); the text copy is used for flushing and re-zipping on upload.
     */
    public class LogFile {

        public File file;
        public File zipFile;
        public FileOutputStream fileStream;//文件输出流
        public BufferedOutputStream bufferedStream; //缓冲流
        public ZipOutputStream zipStream;
        /**
         * Counts raw bytes passed to write(), not compressed or flushed size; the rotator compares
         * it with its 20 MiB limit.
         */
        public long written = 0;

        public LogFile(String filePath, String zipFilePath) {
            file = new File(filePath);
            zipFile = new File(zipFilePath);
        }

        public synchronized void open() {
            if (file == null) {
                Logger2.info(TAG, "file is null");
                return;
            }

            // 如果有就把文件删除
            if (file.exists()) {
                // Starting from an empty file means a reused slot never keeps text from its
                // previous round.
                file.delete();
            }

            // 创建文件（不创建，会提示：open failed: ENOENT (No such file or directory)）
            try {
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // If opening fails the stream fields stay null, which writeBuffered and close check
            // for; the zip stream is still created below.
            try {
                fileStream = new FileOutputStream(file);
                bufferedStream = new BufferedOutputStream(fileStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The zip holds one entry named after the text file, e.g. log-3.txt inside log-3.zip.
            zipStream = ZipUtils.createZipOutputStream(file.getName(), zipFile.getAbsolutePath());
        }

        public synchronized void close() {
            // Closing the zip finishes the archive that rotate then uploads; the text file is
            // deleted last, leaving only the zip for this slot.
            ZipUtils.closeQuietly(zipStream);
            zipStream = null;

            try {
                if (bufferedStream != null)
                    bufferedStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                if (fileStream != null)
                    fileStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (file != null)
                file.delete();
        }

        /**
         * Zips the flushed text file into destDir under a time-stamped name (the zip stream is still
         * open, so its file is unfinished), then hands that copy to the uploader.
         */
        public synchronized void upload(FtpUploadManager.FTPLogType type, String destDir) {
            // Example: for slot log-3.zip and the crash directory, the copy is <crash
            // dir>/<time>-log-3.zip, so repeated crash uploads are told apart by time.
            String copy = destDir+"/"+StringUtils.currentTimeForFileName()+"-"+zipFile.getName();
            try {
                // Flushing first puts all buffered text on disk before it is zipped; otherwise the
                // latest records could be missing from the copy.
                if (bufferedStream != null)
                    bufferedStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            ZipUtils.zipFile(file.getAbsolutePath(), copy);
            FtpUploadManager.getInstance().zipAndUpload(type, copy);
        }

        public synchronized void write(byte[] bytes) {
            ZipUtils.writeEntryData(zipStream, bytes);
            writeBuffered(bytes);
            written += bytes.length;
        }

        // 缓存区的写
        public final void writeBuffered(byte[] bytes) {
            try {
                //先写入缓存区。
                if (bufferedStream != null) {
                    bufferedStream.write(bytes);
                    //如果单条日志大于 1KB 立即刷新
                    if (bytes.length > 1024)
                        bufferedStream.flush();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public long getWritten() {
            return written;
        }
    }

    /**
     * Cycles through slots log-0 to log-20, reusing slot 0 after 20; index is the slot being
     * written and stays -1 until the first rotate.
     */
    public class LogRotator {

        /**
         * write() drops all data while this is true.
         */
        public boolean enabled = false; // 为true时不再写入
        public String dir = AppPaths.BaseDirs.logDir; // 存放文件夹

        public LogFile current;

        // 索引 文件
        public String [] files; // 日志文本文件路径
        public String[] zips; // 压缩文件路径

        public static final int count = 21;
        public int index = -1; // 所有文件中 符合最新条件文件的索引

        public LogRotator() {
            files = new String [count];
            zips = new String [count];

            for (int idx = 0; idx < files.length; idx++) {
                files[idx] = dir + "/" + "log-" + idx + ".txt";
                zips[idx] = dir + "/" + "log-" + idx + ".zip";
            }

            File dirFile = new File(dir);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            // 轮切
            rotate();
            // The slot before the new one, wrapping: index 0 gives 20, index 5 gives 4.
            int tmpIndex = (index + count - 1) % count;
            String currentZipPath = files[tmpIndex];
            String destZipPath = zips[tmpIndex];

            final File lastZipFile = new File(currentZipPath);

            // close() deletes a slot's text file, so one still present was not closed; it is
            // zipped again from the text on a worker thread so the constructor does not wait.
            if (lastZipFile.exists()) {
                // 压缩，删除，上传
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ZipUtils.zipFile(currentZipPath, destZipPath);
                        lastZipFile.delete();
                        FtpUploadManager.getInstance().uploadLogFile(destZipPath);
                        // 超过一定值 删除
                        while (FileUtils.getDirSizeByPath(AppPaths.BaseDirs.crashLogDir) > 25L * 1024L * 1024L) {
                            FileUtils.removeOldestFileByPath(AppPaths.BaseDirs.crashLogDir);
                        }
                    }
                }).start();
            }
        }

        // (索引-1+1)%最大数
        // (索引更新，--》按顺序写文件-》满了自动写入下一个文件
        //                           ->个数超出，失效，覆盖最老的文件)
        //          get new index
        public final String nextIndex() {
            // First call: the lowest slot without a zip, or 0 if all 21 zips exist. Later calls
            // step one slot ahead, e.g. 20 becomes 0.
            if (index < 0) {
                // 索引为负数，首次进入：取第一个不存在压缩文件的索引
                for (int idx = 0; idx < files.length; idx++) {
                    File file = new File(files[idx]);
                    File zipFile = new File(zips[idx]);
                    if (!zipFile.exists()) {
                        index = idx;
                        break;
                    }
                }

                if (index < 0) {
                    // 压缩文件都已存在，从第一个开始覆盖
                    index = 0;
                }
            } else {
                // 正常逻辑
                this.index = (index + 1) % count;
            }

            return files[index];
        }

        public synchronized void write(byte[] bytes) {
        // 为true时不再写入
            if (!enabled && current != null) {

                // 当前文件大小大于20M, 轮转下一份文件。
                if (current.getWritten() > 20 * 1024 * 1024) {
                    // Example: once written passes 20,971,520 bytes the slot is closed and
                    // uploaded, and these bytes go to the new slot, so a file can exceed the limit
                    // by one record.
                    rotate();
                }
                // 在日志里面写
                current.write(bytes);
            }
        }

        public synchronized void uploadCrash() {
            FtpUploadManager.FTPLogType type = FtpUploadManager.FTPLogType.CRASH;
            File dir = new File(AppPaths.BaseDirs.crashLogDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The constructor's rotate always sets current; the copy goes to the crash directory
            // while this slot keeps being written.
            current.upload(type, AppPaths.BaseDirs.crashLogDir);
        }

        public void rotate() {
            String nextIndex = nextIndex();
            // Read after nextIndex moved index, so this is the slot after the new one: index 4 to
            // 5 clears log-6.zip, 20 to 0 clears log-1.zip.
            String nextZipFile = zips[(index + 1) % count];

            // 关闭当前文件
            if (current != null) {
                // Closed before uploading, so the upload gets a finished archive and the old text
                // file is gone.
                current.close();

                if(current.zipFile != null) {
                    String fileName = current.zipFile.getAbsolutePath();
                    FtpUploadManager.getInstance().uploadLogFile(fileName);
                }
            }

            // 打开下一文件
            current = new LogFile(nextIndex, zips[index]);
            current.open();

            // 清理下一压缩文件
            new File(nextZipFile).delete();
        }
    }

    /**
     * Code 1 carries a String, code 2 a byte array; other codes are ignored.
     */
    public class LogHandler extends Handler {

        public LogHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Caught so one bad message, such as a wrong obj type, is printed instead of thrown
            // out of the handler.
            try {
                byte[] bytes = null;
                switch(msg.what) {

                    case 1:
                        bytes = ((String)msg.obj).getBytes();
                        break;
                    case 2:
                        bytes = (byte[]) msg.obj;
                        break;
                    default:
                }

                if (bytes != null) {
                    rotator.write(bytes);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Lazy holder: the instance, with its rotator and thread, is built on the first get(), and JVM
     * class initialization makes that happen once.
     */
    public static class InstanceHolder {
        public static final CrashLogger instance = new CrashLogger();

        public static CrashLogger get() {
            return instance;
        }
    }

    public CrashLogger() {
        SystemControlClientHelper.getInstance().setByteDataCallback(this);
        thread = new HandlerThread(TAG);
        thread.start();
        handler = new LogHandler(thread.getLooper());
    }

    /**
     * Creates the instance, which registers for the system control client's log bytes.
     */
    public static void init() {
        getInstance();
    }

    public final static CrashLogger getInstance() {
        return InstanceHolder.get();
    }

    public void writeText(String text) {
        Message msg = handler.obtainMessage(1);
        msg.obj = text;
        handler.sendMessage(msg);
    }

    public void writeBytes(byte[] bytes) {
        Message msg = handler.obtainMessage(2);
        // The array is queued without a copy, so changes by the caller before the handler runs
        // show up in the log.
        msg.obj = bytes;
        handler.sendMessage(msg);
    }

    public void flushCrash() {
        // Runs on the caller's thread, waiting on the rotator lock if a write is in progress.
        rotator.uploadCrash();
    }

    @Override
    public void onData(byte[] data) {
        Message msg = handler.obtainMessage(2);
        msg.obj = data;
        handler.sendMessage(msg);
    }
}
