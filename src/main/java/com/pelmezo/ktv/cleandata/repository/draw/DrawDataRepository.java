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

import k.a.g_2;
import k.a.h_2;
import k.a.i_2;
import k.a.j_2;
import k.a.q.d_2;
import k.a.v.a_2;

@Singleton
public class DrawDataRepository implements IDrawRepository {

    public final DrawDataStoreFactory storeFactory;

    @Inject
    public DrawDataRepository(DrawDataStoreFactory storeFactory) {
        this.storeFactory = storeFactory;
    }

    /**
     * Returns null rather than a stream when info is null, so callers must check.
     */
    @Override
    public g_2<Source> drawData(SourceInfo info) {
        if(info == null){
            BaseLogger.error("SourceInfo is null");
            return null;
        }

        return g_2
                .e(new i_2<Source>() {

                    // Each source from info is emitted in order, then the stream completes. An
                    // exception in forEachSource escapes from subscribe.
                    @Override
                    public void subscribe(@NonNull final h_2<Source> emitter) throws Exception {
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
                .w(a_2.c())
                .c(new d_2<Source, j_2<? extends Source>>() {
                    @Override
                    public j_2<? extends Source> apply(@NonNull Source source) throws Exception {
                        j_2<? extends Source> returnSource;
                        switch (source.opt){
                            case "store":
                                StoreSource storeSource = (StoreSource)source;
                                // The store is chosen per source from its path, so cache state is
                                // checked for each one.
                                DrawDataStore drawDataStore = DrawDataRepository.this.storeFactory.create(storeSource.path);
                                returnSource = drawDataStore.drawData(storeSource);
                                break;
                            default:
                                // Sources with any other opt go to g_2.u as they are, without
                                // touching a store.
                                returnSource = g_2.u(source);
                        }

                        return returnSource;
                    }
                });
    }
}
