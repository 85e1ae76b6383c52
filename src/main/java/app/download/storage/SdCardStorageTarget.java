/*
 * Storage target that frees space by trimming the singer video directory with
 * FileUtils.trimDirSize. A single instance is created lazily through a holder class.
 */
package app.download.storage;

import app.storage.AppPaths;
import app.util2.FileUtils;

import java.util.HashMap;

public class SdCardStorageTarget implements StorageTarget {

    static {
        new HashMap<>();
    }

    public SdCardStorageTarget() {
    }

    public static SdCardStorageTarget getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public void ensureFreeSpace() {
        // Both limits are fixed constants, the first exactly twice the second. How they are
        // applied is up to trimDirSize.
        FileUtils.trimDirSize(
                AppPaths.BaseDirs.singerVideoDir,
                536870912L, 268435456L
        );
    }

    public static final class InstanceHolder {
        public static final SdCardStorageTarget instance = new SdCardStorageTarget();

        public static SdCardStorageTarget getInstance() {
            return instance;
        }
    }
}
