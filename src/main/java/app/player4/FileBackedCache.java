/*
 * A cache stored in a file that starts with the default configuration.
 */
package app.player4;

import java.io.File;

public class FileBackedCache extends BaseFileCache {

    public FileBackedCache(File file) {
        super(file);
        setConfig(CacheConfigs.defaultConfig());
    }

}
