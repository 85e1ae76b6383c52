/*
 * Chain node that checks the app's files directory exists and is readable and writable, and only
 * on chips ChipClient reports as supported. On failure it posts a dialog with code 1001 (missing)
 * or 1002 (no permission), waits five seconds, asks for a reboot and fails.
 */
package com.pelmezo.biz_launcher.core.chain.chaintask;

import app.startup.InitActionInfo;
import app.util2.AppInstance;
import app.util2.Logger2;
import device.chip.ChipClient;

import com.pelmezo.biz_launcher.core.InitAction;
import com.pelmezo.biz_launcher.core.chain.TaskChain;

import app.cmdline.CmdlineProxyClient;

import java.io.File;

/**
 * 判断应用data files 目录是否具备读写权限.
 */
public class AppDataFilesPermissionCheckTask extends TaskChain {

    public static final String TAG = "AppDataFilesPermissionCheckTask";

    public AppDataFilesPermissionCheckTask(TaskChain next) {
        super(next);
        // Runs at construction, so the message is delivered only if the static listener is already
        // set at that moment.
        postMessage("开始检测应用data目录读写权限");
    }

    /**
     * Check whether the app data files directory has read/write permission.
     *
     * @return true if files dir has read/write permission, false otherwise
     */
    @Override
    public boolean handlerTask() {
        // Unsupported chips skip the check entirely and pass.
        if (!ChipClient.getChipInfo().isSupported()) {
            return true;
        }
        boolean isCanReadWrite = true;
        String directoryPath = AppInstance.getApplication().getFilesDir().getPath();
        Logger2.info(TAG, "directoryPath " + directoryPath);

        File directory = new File(directoryPath);
        if (directory.exists()) {
            if (directory.canRead() && directory.canWrite()) {
                Logger2.info(TAG, directory + " 目录具有读写权限");
                postMessage(directoryPath + " 具有读写权限");
            } else {
                Logger2.info(TAG, "目录没有读写权限");
                isCanReadWrite = false;
                postMessage(directoryPath + " 目录没有读写权限");
                String dialogMsg = directoryPath + "目录没有读写权限,5秒后自动重启设备后将尝试修复\r\n";
                postAction(new InitActionInfo(InitAction.DIALOG, String.valueOf(1002), dialogMsg));
            }
        } else {
            Logger2.info(TAG, "目录不存在");
            isCanReadWrite = false;
            postMessage(directoryPath + " 目录不存在");
            String dialogMsg = directoryPath + "目录不存在，5秒后自动重启设备后将尝试修复\r\n";
            postAction(new InitActionInfo(InitAction.DIALOG, String.valueOf(1001), dialogMsg));
        }

        Logger2.info(TAG, "start  isCanReadWrite  " + isCanReadWrite);
        // The five-second sleep blocks the chain thread so the dialog stays visible before the
        // reboot request.
        if (!isCanReadWrite) {
            // Wait 5 seconds, then reboot the device
            Sleep(5000);
            CmdlineProxyClient.reboot();
        }
        Logger2.info(TAG, "end  isCanReadWrite  " + isCanReadWrite);

        // False whenever the check failed, even if reboot returns.
        return isCanReadWrite;
    }
}
