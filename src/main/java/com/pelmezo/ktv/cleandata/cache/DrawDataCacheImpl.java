/*
 * Caches drawing resources under the name drawCache with String as the entity type, passing
 * SaferKeyGenerator to the superclass. Its get does not read file contents; on the io scheduler it
 * rewrites a StoreSource's relative path to the absolute path of the matching cache file. Key
 * generation keeps a long final path segment, hashes the URL path otherwise, and falls back to a
 * random name for empty input.
 */
package com.pelmezo.ktv.cleandata.cache;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import com.pelmezo.android.stb.tvutil.string.StringUtil;
import com.pelmezo.ktv.basecleanarch.data.cache.FileManager;
import com.pelmezo.ktv.basecleanarch.data.cache.serializer.Serializer;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;
import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

import io.reactivex.annotations.NonNull;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

@Singleton
public class DrawDataCacheImpl extends UrlFileCache<String> implements DrawDataCache {
    public final String CACHE_NAME = "drawCache";

    @Inject
    public DrawDataCacheImpl(Context context,Serializer serializer,FileManager fileManager,ThreadExecutor threadExecutor){
        super(context,serializer,fileManager,threadExecutor,new SaferKeyGenerator());
    }

    @Override
    public String getCacheDirName() {
        return CACHE_NAME;
    }

    @Override
    public Observable<StoreSource> get(final StoreSource source) {
        return Observable.just(source).subscribeOn(Schedulers.io()).map(new Function<StoreSource, StoreSource>() {

                @Override
                public StoreSource apply(@NonNull StoreSource source) throws Exception {
                    StringBuilder pathBuild = new StringBuilder();
                    String cachePath=source.path;
                    // A path starting with / is taken as absolute and left alone; any other path
                    // goes through buildFile. The StoreSource passed in is changed in place and
                    // then emitted.
                    if(!cachePath.startsWith("/")) {
                        pathBuild.append(buildFile(cachePath).getAbsolutePath());
                        source.path = pathBuild.toString();
                    }
                    return source;
                }
        });
    }

    // KEY生成类
    public static class SaferKeyGenerator implements ISafeKeyGenerator<String>{
        private SaferKeyGenerator() {
        }

        @Override
        public String generateSafeKey(String urlString) {
            // A null or empty URL gets a random dummy_ name, so two such puts usually land in
            // different files.
            if(urlString==null||urlString.length()==0){
                return randomKey();
            }
            Uri uri=Uri.parse(urlString);
            String segment=uri.getLastPathSegment();
            if(segment==null){
                return randomKey();
            }
            // A final segment of at least 32 characters is kept unchanged as the key; a shorter
            // one is replaced by a hash of the whole path, so a.png under /x and under /y get
            // different keys.
            if(segment.length()>=32&&segment.indexOf('/')<0){
                return segment;
            }
           String path=uri.getPath();
            if(path==null||path.length()<1){
                return segment;
            }
            MessageDigest digest =null;
            try {
                // MD5 over the UTF-8 bytes of the path only. The query is not part of getPath, so
                // URLs that differ only in their query map to the same key.
                digest = MessageDigest.getInstance("MD5");
                digest.update(path.getBytes("utf-8"));
                segment=StringUtil.bytesToHexString(digest.digest());
            } catch (NoSuchAlgorithmException e) {
                // falls back to the last path segment
            } catch (UnsupportedEncodingException e) {
                // falls back to the last path segment
            }
            return segment;
        }

        private String randomKey(){
            StringBuilder dummy = new StringBuilder("dummy_");
            // Draws six letters a to z from a Random seeded with SystemClock.uptimeMillis, giving
            // names such as dummy_ followed by six lowercase letters.
            Random nameRandom = new Random(SystemClock.uptimeMillis());
            for (int i = 0; i < 6; ++i) {
                dummy.append((char) ('a' + nameRandom.nextInt(26)));
            }
            return dummy.toString();
        }
    }
}
