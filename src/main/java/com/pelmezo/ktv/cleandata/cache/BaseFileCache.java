/*
 * Keeps cache entries as files under a subclass-chosen directory and reads them back as
 * Observables of T, deserialized by Serializer either directly or after TDCryptHelper decryption.
 * Writes and whole-directory eviction run as Runnables on the ThreadExecutor, so put and evictAll
 * return before the disk changes. Each successful put stamps the current time into a shared
 * preferences file under a per-cache key, and isExpired checks that stamp against a ten-minute
 * window. Subclasses supply the directory, the name used as the key prefix, and the mapping from
 * key to File.
 */
package com.pelmezo.ktv.cleandata.cache;

import android.content.Context;
import android.os.Environment;

import com.pelmezo.ktv.basecleanarch.data.cache.FileManager;
import com.pelmezo.ktv.basecleanarch.data.cache.serializer.Serializer;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;
import com.pelmezo.ktv.thunderjni.thunderapi.TDCryptHelper;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.lang.reflect.ParameterizedType;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public abstract class BaseFileCache<T> {

    public static final String DEFAULT_THUNDER_PATH = "thunder/filecache";
    /**
     * Read once when the class loads; getDefaultFilePathBuilder appends File.separator and
     * DEFAULT_THUNDER_PATH to it.
     */
    public static final String SDCARD_PATH = Environment.getExternalStorageDirectory()
        .getAbsolutePath();
    public static final String SETTINGS_FILE_NAME = "com.pelmezo.ktv.thundertv.SETTINGS";
    public static final String SETTINGS_KEY_LAST_CACHE_UPDATE = "last_cache_update";
    /**
     * Ten minutes in milliseconds: 10 * 60 * 1000 = 600000.
     */
    public static final long EXPIRATION_TIME = 10 * 60 * 1000;

    public final Context context;
    public final File cacheDir;
    public final Serializer serializer;
    public final FileManager fileManager;
    public final ThreadExecutor threadExecutor;

    public BaseFileCache(
            Context context,
            Serializer serializer,
            FileManager fileManager,
            ThreadExecutor threadExecutor) {
        if (context == null ||
                serializer == null || fileManager == null || threadExecutor == null) {
            throw new IllegalArgumentException("Invalid null parameter");
        }
        // Keeps the application context rather than the caller's, so a cache does not hold on to a
        // short-lived component.
        this.context = context.getApplicationContext();
        // getCacheDir is abstract and called here in the constructor, so the subclass override
        // runs before the subclass's own constructor body.
        this.cacheDir = new File(getCacheDir());
        this.serializer = serializer;
        this.fileManager = fileManager;
        this.threadExecutor = threadExecutor;
    }

    /**
     * File reading and parsing happen at subscribe time, not at call time, so they run on whatever
     * scheduler the caller subscribes on. A null result ends the stream with a plain Exception,
     * and read or parse exceptions thrown in subscribe also reach onError.
     */
    public Observable<T> get(final String key) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<T> e) throws Exception {
                final File imageFile = buildFile(key);
                final String cacheContent = fileManager.readRawFileContent(imageFile);
                T t=serializer.deserialize(cacheContent, getEntityClass());
                if (t != null) {
                    e.onNext(t);
                    e.onComplete();
                } else {
                    e.onError(new Exception());
                }
            }
        });
    }

    /**
     * Same flow as get, but the file is read as bytes, decrypted with TDCryptHelper and decoded as
     * GB18030 text before deserializing.
     */
    public Observable<T> getWithDecrypt(final String key) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<T> e) throws Exception {
                final File imageFile = buildFile(key);
                byte[] datas = fileManager.readRawFileContentBytes(imageFile);
                TDCryptHelper helper=new TDCryptHelper();
                byte[] decryptData=helper.decryptFullBytes(datas);
                String cacheContent = new String(decryptData, "GB18030");
                T t=serializer.deserialize(cacheContent, getEntityClass());
                if (t != null) {
                    e.onNext(t);
                    e.onComplete();
                } else {
                    e.onError(new Exception());
                }
            }
        });
    }

    public boolean isCached(String fileName) {
        final File file = buildFile(fileName);
        return this.fileManager.exists(file);
    }

    public boolean isCached(File file) {
        return this.fileManager.exists(file);
    }

    /**
     * Has a side effect: when expired it also queues eviction of the whole directory. Example: a
     * stamp of 1000 and a current time of 601001 give 600001 > 600000, so the result is true.
     */
    public boolean isExpired() {
        long currentTime=System.currentTimeMillis();
        long lastUpdateTime=getLastCacheUpdateTimeMillis();
        boolean expired = (currentTime - lastUpdateTime) > EXPIRATION_TIME;
        if (expired) {
            this.evictAll();
        }
        return expired;
    }

    public void evictAll() {
        executeAsynchronously(new CacheEvictor(this.fileManager, this.cacheDir));
    }

    /**
     * Null text and files already on disk are skipped; the write is only queued, while the
     * timestamp is renewed at once, before the file exists.
     */
    public void put(String cacheText,String fileName) {
        if (null != cacheText) {
            final File file = buildFile(fileName);
            if (!isCached(file)) {
                executeAsynchronously(new CacheWriter(this.fileManager, file,cacheText));
                setLastCacheUpdateTimeMillis();
            }
        }
    }

    public void put(byte[] cacheData,String fileName) {
        if (null != cacheData) {
            final File file = buildFile(fileName);
            if (!isCached(file)) {
                executeAsynchronously(new CacheWriter(this.fileManager, file,cacheData));
                setLastCacheUpdateTimeMillis();
            }
        }
    }

    /**
     * Writes nothing; it only renews the timestamp when the file for this name exists or has a
     * non-zero length, for files placed by other code.
     */
    public void put(String fileName) {
        final File imageFile = buildFile(fileName);
        if(imageFile.exists()||imageFile.length()>0){
            setLastCacheUpdateTimeMillis();
        }

    }

    /**
     * Every cache uses the same preferences file with its own key, so a put renews expiry only
     * for that cache.
     */
    public void setLastCacheUpdateTimeMillis() {
        final long currentMillis = System.currentTimeMillis();
        this.fileManager.writeToPreferences(this.context, SETTINGS_FILE_NAME,
                getLastCacheUpdateString(), currentMillis);
    }

    public long getLastCacheUpdateTimeMillis() {
        return this.fileManager.getFromPreferences(this.context, SETTINGS_FILE_NAME,
                getLastCacheUpdateString());
    }

    /**
     * For a cache whose getCacheDirName is "score" this yields "score_last_cache_update".
     */
    public String getLastCacheUpdateString() {
        return getCacheDirName() + "_" + "last_cache_update";
    }

    public StringBuilder getDefaultFilePathBuilder() {
        return new StringBuilder(SDCARD_PATH)
            .append(File.separator)
            .append(DEFAULT_THUNDER_PATH);
    }

    public abstract String getCacheDir();

    public abstract String getCacheDirName();

    /**
     * Maps a caller key to the file that get, put and isCached all use, so one key always resolves
     * to the same file in every path.
     */
    public abstract File buildFile(String key);

    // Resolves T from the generic superclass of the concrete cache
    public Class<T> getEntityClass() {
        // Reads the first type argument of the runtime class's direct superclass. For
        // DrawDataCacheImpl, which extends UrlFileCache<String>, that is String, so Serializer
        // hands back the file text as is. A non-generic direct superclass makes the cast to
        // ParameterizedType throw ClassCastException.
        return (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public static class CacheEvictor implements Runnable {

        public final FileManager fileManager;

        public final File cacheDir;

        public CacheEvictor(FileManager fileManager, File cacheDir) {
            this.fileManager = fileManager;
            this.cacheDir = cacheDir;
        }

        @Override
        public void run() {
            this.fileManager.clearDirectory(this.cacheDir);
        }
    }

    public static class CacheWriter implements Runnable {

        public final FileManager fileManager;
        public final File fileToWrite;
        /**
         * Holds either a String or a byte[], set by the two constructors; run picks the matching
         * writeToFile overload.
         */
        public final Object fileContent;

        public CacheWriter(FileManager fileManager, File fileToWrite, String fileContent) {
            this.fileManager = fileManager;
            this.fileToWrite = fileToWrite;
            this.fileContent = fileContent;
        }


        @Override
        public void run() {
            if(fileContent instanceof String){
                this.fileManager.writeToFile(this.fileToWrite, (String)this.fileContent);
            }else if(fileContent instanceof byte[]){
                this.fileManager.writeToFile(this.fileToWrite, (byte[])this.fileContent);
            }

        }

        public CacheWriter(FileManager fileManager, File fileToWrite, byte[] cacheData) {
            this.fileManager = fileManager;
            this.fileToWrite = fileToWrite;
            this.fileContent = cacheData;
        }

    }

    private void executeAsynchronously(Runnable runnable) {
        this.threadExecutor.execute(runnable);
    }
}
