/*
 * Turns a SourceInfo into a stream of Source objects for drawing. Every source from
 * SourceInfo.forEachSource is emitted in order, and then each one is resolved on the io scheduler.
 * Sources with opt "store" go through a DrawDataStore that DrawDataStoreFactory picks from the
 * source path. All other sources pass through unchanged, and concatMap keeps the output in input
 * order.
 */
package com.pelmezo.ktv.cleandata.repository.draw;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.cleandata.repository.draw.datasource.DrawDataStore;
import com.pelmezo.ktv.cleandata.repository.draw.datasource.DrawDataStoreFactory;
import com.pelmezo.ktv.tvinterface.entity.draw.Source;
import com.pelmezo.ktv.tvinterface.entity.draw.SourceInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

@Singleton
public class DrawDataRepository implements IDrawRepository {

    public final DrawDataStoreFactory storeFactory;

    @Inject
    public DrawDataRepository(DrawDataStoreFactory storeFactory) {
        this.storeFactory = storeFactory;
    }

    @Override
    public Observable<Source> drawData(SourceInfo info) {
        // A null info is logged and answered with null rather than an Observable, so callers must
        // check the result before subscribing.
        if(info == null){
            BaseLogger.error("SourceInfo is null");
            return null;
        }

        return Observable
                .create(new ObservableOnSubscribe<Source>() {

                    @Override
                    public void subscribe(@NonNull final ObservableEmitter<Source> emitter) throws Exception {
                        SourceInfo.Consumer consumer = new SourceInfo.Consumer() {
                            @Override
                            public void onSource(Source source) {
                                emitter.onNext(source);
                            }
                        };

                        info.forEachSource(consumer);

                        emitter.onComplete();
                    }
                })
                .observeOn(Schedulers.io())
                .concatMap(new Function<Source, ObservableSource<? extends Source>>() {
                    @Override
                    public ObservableSource<? extends Source> apply(@NonNull Source source) throws Exception {
                        // concatMap subscribes to one returned source at a time, so a slow store
                        // load delays every later source.
                        ObservableSource<? extends Source> returnSource;
                        switch (source.opt){
                            case "store":
                                // The cast assumes that a source with opt "store" is a
                                // StoreSource. The factory is asked afresh for each such source,
                                // so disk or server is chosen per path.
                                StoreSource storeSource = (StoreSource)source;
                                DrawDataStore drawDataStore = DrawDataRepository.this.storeFactory.create(storeSource.path);
                                returnSource = drawDataStore.drawData(storeSource);
                                break;
                            default:
                                // Sources with any other opt go to Observable.just as they are, without
                                // touching a store.
                                returnSource = Observable.just(source);
                        }

                        return returnSource;
                    }
                });
    }
}
