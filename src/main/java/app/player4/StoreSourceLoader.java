package app.player4;

import com.pelmezo.ktv.thunderextension.tvlayer.entity.draw.StoreSource;

import k.a.g_2;

/**
 * Loads a StoreSource and returns the result wrapped in g_2.
 */
public interface StoreSourceLoader {
    public g_2<StoreSource> load(StoreSource store);
}
