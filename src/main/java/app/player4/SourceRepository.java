/*
 * Turns a SourceInfo into an RxJava stream of its sources and resolves store entries through the
 * cache router. Each subscription walks info.forEachSource, emits every source and then completes;
 * emission runs on the subscribing thread, while the per-source mapping is moved to the io
 * scheduler. Sources whose opt is "store" are replaced by whatever their loader emits, and all
 * others pass through as they are.
 */
package app.player4;

import com.pelmezo.android.stb.tvutil.log.Logger;
import com.pelmezo.ktv.tvinterface.entity.draw.Source;
import com.pelmezo.ktv.tvinterface.entity.draw.SourceInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

public class SourceRepository implements SourceProvider {
    public final CacheRouter cacheRouter;

    public SourceRepository(CacheRouter router) {
        this.cacheRouter = router;
    }

    @Override
    public io.reactivex.Observable<Source> loadSource(final SourceInfo info) {
        // For a null info the method logs and returns null instead of an Observable.
        if (info == null) {
            Logger.error("SourceInfo is null");
            return null;
        }
        return io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<Source>() {
            @Override
            public void subscribe(final io.reactivex.ObservableEmitter<Source> emitter) throws Exception {
                SourceInfo.Consumer consumer = new SourceInfo.Consumer() {
                    @Override
                    public void onSource(Source source) {
                        emitter.onNext(source);
                    }
                };
                info.forEachSource(consumer);
                emitter.onComplete();
            }
        }).observeOn(io.reactivex.schedulers.Schedulers.io()).concatMap(new io.reactivex.functions.Function<Source, io.reactivex.ObservableSource<? extends Source>>() {
            // concatMap subscribes to one inner stream at a time, so output keeps the order of
            // sources in the info even when a store load finishes asynchronously.
            @Override
            public io.reactivex.ObservableSource<? extends Source> apply(Source source) throws Exception {
                String opt = source.opt;
                switch (opt) {
                    case "store":
                        // The cast requires every source with opt "store" to be a StoreSource; any
                        // other type would throw ClassCastException here.
                        StoreSource storeSource = (StoreSource) source;
                        CacheRouter router = getRouter(SourceRepository.this);
                        String path = storeSource.path;
                        // A loader is chosen per path, so one stream can mix loaders across its
                        // store entries.
                        StoreSourceLoader cache = router.createCache(path);
                        return cache.load(storeSource);
                    default:
                        // Any other opt is passed to io.reactivex.Observable.u unchanged.
                        return io.reactivex.Observable.just(source);
                }
            }
        });
    }

    /**
     * Static accessor the anonymous function uses to reach the outer router field.
     */
    private static CacheRouter getRouter(SourceRepository repository) {
        return repository.cacheRouter;
    }
}
