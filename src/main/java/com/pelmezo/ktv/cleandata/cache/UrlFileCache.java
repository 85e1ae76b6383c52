/*
 * Maps cache keys to files on disk for caches whose keys are URLs or local paths. Subclasses name
 * their directory through getCacheDirName. buildFile and getCacheDir both fall back to
 * DEFAULT_CACHE_NAME when that name is null, and they put the directory under the base path from
 * getDefaultFilePathBuilder. Remote URLs become file names through the key generator, which is
 * fixed at construction.
 */
package com.pelmezo.ktv.cleandata.cache;

import android.content.Context;

import com.pelmezo.android.stb.tvutil.string.StringUtil;
import com.pelmezo.ktv.basecleanarch.data.cache.FileManager;
import com.pelmezo.ktv.basecleanarch.data.cache.serializer.Serializer;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;

import java.io.File;

/**
 * 在BaseFileCache的基础上，增加了专门针对URL作为Key的实现，防止URL里面会存在
 * 斜杠或者是一些操作系统不支持的字符导致的BUG
 *
 */
public abstract class UrlFileCache<T> extends BaseFileCache<T> {

    /**
     * Shared generator used whenever no generator is passed; it hands the whole URL to
     * StringUtil.getUrlFileName.
     */
    public static final ISafeKeyGenerator<String> DEFAULT_KEY_GENERATOR =
            new ISafeKeyGenerator<String>(){
                @Override
                public String generateSafeKey(String originKey) {
                    return StringUtil.getUrlFileName(originKey);
                }
            };

    public final String DEFAULT_CACHE_NAME = "default";
    public final ISafeKeyGenerator<String> keyGenerator;

    public UrlFileCache(Context context, Serializer serializer,
                        FileManager fileManager, ThreadExecutor executor) {

        this(context, serializer, fileManager, executor, null);
    }

    public UrlFileCache(Context context, Serializer serializer,
                        FileManager fileManager, ThreadExecutor executor,
                        ISafeKeyGenerator<String> keyGenerator) {

        super(context, serializer, fileManager, executor);

        // A null generator, which the four-argument constructor always passes, selects
        // DEFAULT_KEY_GENERATOR, so keyGenerator is never null after construction.
        if(null == keyGenerator){
            this.keyGenerator = DEFAULT_KEY_GENERATOR;
        } else {
            this.keyGenerator = keyGenerator;
        }
    }

    @Override
    public File buildFile(String url) {
        String cacheDirName = getCacheDirName();
        if(cacheDirName == null){
            cacheDirName = DEFAULT_CACHE_NAME;
        }

        StringBuilder fileNameBuidler;
        String prefixHttp = "http://";
        String prefixHttps = "https://";
        if(url.startsWith(prefixHttp) || url.startsWith(prefixHttps)){
            fileNameBuidler = getDefaultFilePathBuilder();
            fileNameBuidler.append(File.separator);
            fileNameBuidler.append(cacheDirName);
            fileNameBuidler.append(File.separator);
            fileNameBuidler.append(keyGenerator.generateSafeKey(url));
        } else if(url.startsWith("/")){//本地路径
            // An absolute path is used as the file path unchanged, with no cache directory and no
            // key generation.
            fileNameBuidler =  new StringBuilder(url);
        } else{
            // Anything else, such as a relative path, produces a File built from an empty path.
            fileNameBuidler = new StringBuilder();
        }

        return new File(fileNameBuidler.toString());
    }

    @Override
    public String getCacheDir() {
        String cacheDirName = getCacheDirName();
        if(cacheDirName == null){
            cacheDirName = DEFAULT_CACHE_NAME;
        }

        StringBuilder fileNameBuidler = getDefaultFilePathBuilder();
        fileNameBuidler.append(File.separator);
        fileNameBuidler.append(cacheDirName);
        return fileNameBuidler.toString();
    }
}
