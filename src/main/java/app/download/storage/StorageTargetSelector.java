/*
 * Chooses the storage target from the static, mutable storageModel. SDCARD, the default, gives the
 * SD card target; any other value gives the internal target, whose cleanup does nothing.
 */
package app.download.storage;

import com.pelmezo.lib_common.feature.singervideo.DownloadModelEnum;

public class StorageTargetSelector {

    public static DownloadModelEnum storageModel = DownloadModelEnum.SDCARD;

    /**
     * 获取存储目标
     */
    public static StorageTarget getTarget() {
        if (storageModel == DownloadModelEnum.SDCARD) {
            return SdCardStorageTarget.getInstance();
        } else {
            return InternalStorageTarget.getInstance();
        }
    }
}
