/*
 * Supplies the Glide settings an image loader applies to requests: disk cache strategy,
 * placeholder and error drawables, memory caching and decode format.
 */
package app.image.config;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public interface ImageConfig {

    DiskCacheStrategy getDiskCacheStrategy();

    @DrawableRes
    int getErrorRes();

    @DrawableRes
    int getPlaceholderRes();

    boolean isMemoryCacheable();

    DecodeFormat getPreferredFormat();
}
