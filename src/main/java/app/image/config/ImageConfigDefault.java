/*
 * Fixed configuration that caches source data on disk, prefers RGB_565 decoding, opts out of
 * memory caching and returns 0 for both drawables.
 */
package app.image.config;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageConfigDefault implements ImageConfig {

    public ImageConfigDefault() {

    }

    @Override
    public DiskCacheStrategy getDiskCacheStrategy() {
        return DiskCacheStrategy.DATA;
    }

    @Override
    public DecodeFormat getPreferredFormat() {
        return DecodeFormat.PREFER_RGB_565;
    }


    @Override
    public boolean isMemoryCacheable() {
        // A false here makes the loader call skipMemoryCache(true).
        return false;
    }


    @Override
    public int getPlaceholderRes() {
        return 0;
    }


    @Override
    public int getErrorRes() {
        return 0;
    }


}
