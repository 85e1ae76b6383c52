/*
 * Records secondary audio from AudioBufferManager into timestamped files in a speechdata folder on
 * external storage. setRecording(true) picks a new file name and requests secondary data. One
 * background thread, started by startThread, polls the recording flag, reads up to 320 bytes at a
 * time and appends them to the current file. When not recording, or when a read returns nothing,
 * the thread sleeps briefly and polls again. The flag is read and written through synchronized
 * methods on the instance.
 */
package app.voice;

import android.os.Environment;

import app.util2.AppLog;
import app.util2.DirSizeCalculator;
import app.util2.FileUtil2;
import app.audio.buffer.AudioBufferManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VoiceRecorder {

    public Thread recordThread;

    public static VoiceRecorder instance = null;
    public boolean recording = false;
    public String fileName;


    /**
     * Creates the shared instance on the first call, checking again under the class lock so that
     * concurrent first calls build only one.
     */
    public static VoiceRecorder getInstance() {
        if (instance == null) {
            synchronized (VoiceRecorder.class) {
                if (instance == null) {
                    instance = new VoiceRecorder();
                }
            }
        }
        return instance;
    }

    public VoiceRecorder() {

    }

    /**
     * Gives a second-resolution timestamp plus ".data"; two recordings started in the same second
     * get the same name, and because writes append, their data ends up in one file.
     */
    public final String newFileName() {
        return new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA)
            .format(new Date(System.currentTimeMillis()))
            + ".data";
    }

    public final void sleep(int time) {
        try {
            Thread.sleep(time);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the first size bytes of data to the named file in the speechdata folder, creating
     * the folder first if it is missing; IOExceptions are printed, not rethrown.
     */
    public final void writeToFile(String name, byte[] data, int size) {

        String path = Environment.getExternalStorageDirectory() + "/xiaoai/speechdata/";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // 删除 相关文件的操作
        if (DirSizeCalculator.getSize(path, 3) > 10d) {
            FileUtil2.delete(path);
        }
        try (BufferedOutputStream bufferedOutputStream =
                 new BufferedOutputStream(new FileOutputStream(new File(path + name), true))) {
            bufferedOutputStream.write(data, 0, size);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The file name is assigned before the flag turns true, so the polling thread never sees
     * recording on while the name is stale.
     */
    public synchronized void setRecording(boolean isRecord) {
        AppLog.info("ReceiveDataThread", "  setSaveRecordData : " + isRecord);
        if (isRecord) {
            this.fileName = newFileName();
            AudioBufferManager.getInstance().requestSecondaryData();
        } else {
            AudioBufferManager.getInstance().stopSecondary();
        }
        this.recording = isRecord;
    }

    public synchronized boolean isRecording() {
        return recording;
    }

    public void start6() {
        startThread();
    }

    /**
     * Only the first call creates a thread; later calls find recordThread set and do nothing.
     */
    public final void startThread() {
        if (recordThread == null) {
            recordThread = new Thread(new RecordThread(), "RecorderVoice");
            recordThread.start();
        }
    }

    public class RecordThread implements Runnable {
        @Override
        public void run() {
            // The 320-byte buffer is reused for every read, and only the first len bytes go to the
            // file.
            byte[] audioData = new byte[320];
            int len = 0;
            while (true) {
                if (isRecording()) {
                    len = AudioBufferManager.getInstance().readSecondary(audioData, 320);
                    // A zero-length read means no data is ready yet, so the loop waits 10 ms
                    // instead of spinning.
                    if (len == 0) {
                        sleep(10);
                    } else {
                        writeToFile(fileName, audioData, len);
                    }
                } else {
                    sleep(50);
                }
            }
        }
    }

}
