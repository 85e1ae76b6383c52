package app.image.config;

import h.b.a.n.DecodeFormat;
import h.b.a.n.o.DiskCacheStrategy;

public class ImageConfigDefault implements ImageConfig {

    public ImageConfigDefault() {

    }

    @Override
    public DiskCacheStrategy getDiskCacheStrategy() {
        return DiskCacheStrategy.c_3;
    }

    @Override
    public DecodeFormat getPreferredFormat() {
        return DecodeFormat.PREFER_RGB_565;
    }


    @Override
    public boolean isMemoryCacheable() {
        return false;
    }


    /**
     * 0 is never a valid Android resource id, so these defaults name no placeholder or error
     * drawable.
     */
    @Override
    public int getPlaceholderRes() {
        return 0;
    }


    @Override
    public int getErrorRes() {
        return 0;
    }


}
