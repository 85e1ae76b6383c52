/*
 * Wraps the draw repository's drawData call as a use case. The executor and post-execution thread
 * go to the UseCase base, and buildUseCaseObservable hands the SourceInfo held in Params to the
 * repository and returns that Observable unchanged.
 */
package com.pelmezo.ktv.cleandomain.interactor;

import com.pelmezo.ktv.basecleanarch.domain.executor.PostExecutionThread;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;
import com.pelmezo.ktv.basecleanarch.domain.interactor.UseCase;
import com.pelmezo.ktv.cleandata.repository.draw.IDrawRepository;
import com.pelmezo.ktv.tvinterface.entity.draw.Source;
import com.pelmezo.ktv.tvinterface.entity.draw.SourceInfo;

import javax.inject.Inject;

import io.reactivex.Observable;

public class GetDrawData extends UseCase<Source, GetDrawData.Params> {
    public final IDrawRepository repository;

    @Inject
    public GetDrawData(IDrawRepository iScoreRepository, ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        repository = iScoreRepository;
    }

    @Override
    public Observable<Source> buildUseCaseObservable(Params param) {
        // There is no null check here. A null Params throws NullPointerException before the
        // repository is reached, while a null SourceInfo is passed straight through to drawData.
        return repository.drawData(param.param);
    }

    public static final class Params {
        public SourceInfo param;

        public Params(SourceInfo sourceInfo) {
            param = sourceInfo;
        }

        public static Params forDrawData(SourceInfo url) {
            return new Params(url);
        }
    }
}
