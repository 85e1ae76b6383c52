package app.player4;

import com.pelmezo.ktv.thunderextension.tvlayer.entity.draw.StoreSource;

import io.reactivex.Observable;

/**
 * Loads a StoreSource and returns the result wrapped in g_2.
 */
public interface StoreSourceLoader {
    public Observable<StoreSource> load(StoreSource store);
}
