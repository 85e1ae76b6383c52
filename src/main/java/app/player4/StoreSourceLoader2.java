package app.player4;

import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

import io.reactivex.Observable;

/**
 * Loads a stored picture that needs no download: a local file, or one already in the cache.
 */
public class StoreSourceLoader2 implements StoreSourceLoader {
    public final CacheStore store;

    public StoreSourceLoader2(CacheStore store) {
        this.store = store;
    }

    @Override
    public Observable<StoreSource> load(StoreSource source) {
        return store.storeSource(source);
    }
}
