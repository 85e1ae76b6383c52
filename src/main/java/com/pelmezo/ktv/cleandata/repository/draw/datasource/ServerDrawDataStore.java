/*
 * Downloads draw data over HTTP into the cache's file location, then points the StoreSource at the
 * result. The target file comes from the cache's buildFile, and the download runs through a helper
 * shared by every instance. Each result is recorded in the cache before the source path is
 * rewritten.
 */
package com.pelmezo.ktv.cleandata.repository.draw.datasource;

import com.pelmezo.android.stb.arch.ArchManager;
import com.pelmezo.android.stb.tvutil.http.HTTPDownloadHelper;
import com.pelmezo.android.stb.tvutil.model.KeyValuePair;
import com.pelmezo.ktv.cleandata.cache.DrawDataCache;
import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

import io.reactivex.annotations.NonNull;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class ServerDrawDataStore implements DrawDataStore {
    public static HTTPDownloadHelper httpDownloadHelper = new HTTPDownloadHelper<String>(
            "http://www.baidu.com",10);

    public DrawDataCache fileCache;

    public ServerDrawDataStore(DrawDataCache fileCache) {
        this.fileCache = fileCache;
    }

    @Override
    public Observable<StoreSource> drawData(final StoreSource info) {
        String path = info.path;
        // Strip carriage returns from the path on this architecture
        if(ArchManager.isArchTypeN()){
           path = path.replace("\r", "");
        }
        // The same cleaned path serves both as the download address and as the key for the cache
        // file location.
        File file = this.fileCache.buildFile(path);
        return httpDownloadHelper.downloadFile(file,path)
                .map(new Function<KeyValuePair<String, String>, StoreSource>(){
                    @Override
                    public StoreSource apply(@NonNull KeyValuePair<String,String> pair) throws Exception {
                        String originPath = pair.getKey();
                        String absFilePath = pair.getValue();
                        // The cache records the pair's key. The StoreSource passed in is then
                        // changed in place and returned, so its path now holds the pair's value,
                        // absFilePath.
                        ServerDrawDataStore.this.fileCache.put(originPath);
                        info.path = absFilePath;
                        return info;
                    }
                });
    }
}
