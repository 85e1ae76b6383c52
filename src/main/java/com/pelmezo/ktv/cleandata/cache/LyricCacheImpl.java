/*
 * Caches lyrics as String entries under the name lyric, passing LyricCacheKeyGenerator to the
 * superclass. The key is the URL path without its leading slash, so the server's directory layout
 * is kept. An empty or root-only path, or one with a .. segment, collapses to the single key
 * "error".
 */
package com.pelmezo.ktv.cleandata.cache;

import android.content.Context;
import android.net.Uri;

import com.pelmezo.android.stb.tvutil.string.StringUtil;
import com.pelmezo.ktv.basecleanarch.data.cache.FileManager;
import com.pelmezo.ktv.basecleanarch.data.cache.serializer.Serializer;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LyricCacheImpl extends UrlFileCache<String> implements LyricCache {

    public final String CACHE_NAME="lyric";

    @Inject
    public LyricCacheImpl(Context context,Serializer serializer,FileManager fileManager,ThreadExecutor threadExecutor){
        super(context,serializer,fileManager,threadExecutor,new LyricCacheKeyGenerator());
    }

    @Override
    public String getCacheDirName() {
        return CACHE_NAME;
    }

    // 缓存KEY生成类
    public static class LyricCacheKeyGenerator implements ISafeKeyGenerator<String>{
        public static final String ERROR_KEY="error";

        private LyricCacheKeyGenerator() {
        }

        @Override
        public String generateSafeKey(String urlString) {
            if(StringUtil.isNull(urlString)){
                return ERROR_KEY;
            }
            Uri uri=Uri.parse(urlString);
            String key=uri.getPath();
            // A trimmed length of at most 1 covers both an empty path and a bare "/".
            if(key==null||key.trim().length()<=1){
                return ERROR_KEY;
            }
            if(key.startsWith("/")){
                key=key.substring(1);
            }
            // Rejecting every ".." segment keeps the relative key from pointing outside the cache
            // directory; for example, /a/../../b yields "error".
            for(String segment:key.split("/")){
                if("..".equals(segment)){
                    return ERROR_KEY;
                }
            }
            return key;
        }
    }
}
