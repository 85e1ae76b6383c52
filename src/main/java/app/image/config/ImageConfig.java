package app.image.config;

import androidx.annotation.DrawableRes;

import h.b.a.n.DecodeFormat;
import h.b.a.n.o.DiskCacheStrategy;

/**
 * Settings that ImageLoader copies into its default and per-request options.
 */
public interface ImageConfig {

    DiskCacheStrategy getDiskCacheStrategy();

    @DrawableRes
    int getErrorRes();

    @DrawableRes
    int getPlaceholderRes();

    boolean isMemoryCacheable();

    DecodeFormat getPreferredFormat();
}
