package app.player4;

import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

import io.reactivex.Observable;

/**
 * Loads a StoreSource and returns the result wrapped in Observable.
 */
public interface StoreSourceLoader {
    public Observable<StoreSource> load(StoreSource store);
}
