/*
 * Chain node that writes a params.properties file under external storage on the IO executor. The
 * node passes immediately, whatever happens to the write.
 */
package com.pelmezo.biz_launcher.core.chain.chaintask;

import android.os.Environment;

import com.pelmezo.biz_launcher.core.chain.TaskChain;

import task.executor.TaskHub;
import app.util2.FileUtils;
import app.util2.Logger2;

import java.io.File;

/**
 * 写入 params.properties 文件到外部存储.
 */
public class FlyPigTask extends TaskChain {

    public FlyPigTask(TaskChain next) {
        super(next);
    }

    @Override
    public boolean handlerTask() {
        // The write runs asynchronously, so its outcome never affects the chain.
        TaskHub.getIoExecutor().execute(new ParamsFileWriter());
        return true;
    }

    /**
     * Inner runnable that creates the config directory and file if needed, then writes the package
     * line. Failures are only logged.
     */
    public class ParamsFileWriter implements Runnable {

        @Override
        public void run() {
            try {
                File sdcard = Environment.getExternalStorageDirectory();
                File directory = new File(sdcard, ".kbar/configs/");

                if (!directory.exists()) {
                    boolean dirs = directory.mkdirs();
                    Logger2.info(TAG, " mkdirs " + dirs);
                }

                String filePath = directory.getAbsolutePath() + "/params.properties";
                File file = new File(filePath);

                if (!file.exists()) {
                    boolean newFile = file.createNewFile();
                    Logger2.info(TAG, " newFile " + newFile);
                }
                // The write happens even when mkdirs or createNewFile returned false. Its result
                // is only logged.
                boolean writeToFile = FileUtils.writeString(filePath, "package=com.pelmezo.ktv");
                Logger2.info(TAG, " writeToFile " + writeToFile);
            } catch (Exception e) {
                e.printStackTrace();
                Logger2.error(TAG, " Exception " + e.getMessage());
            }
        }
    }
}
