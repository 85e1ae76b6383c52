/*
 * Fetches score data as a use case. The constructor gives the executor and post-execution thread
 * to the UseCase base and keeps the score repository. buildUseCaseObservable passes the url held
 * in Params to scoreInfo and returns its Observable of ScoreEntity.
 */
package com.pelmezo.ktv.cleandomain.interactor;

import com.pelmezo.ktv.basecleanarch.domain.executor.PostExecutionThread;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;
import com.pelmezo.ktv.basecleanarch.domain.interactor.UseCase;
import com.pelmezo.ktv.cleandata.entity.score.ScoreEntity;
import com.pelmezo.ktv.cleandata.repository.score.IScoreRepository;

import javax.inject.Inject;

import io.reactivex.Observable;

public class GetScoreInfo extends UseCase<ScoreEntity, GetScoreInfo.Params> {
  public final IScoreRepository scoreRepository;

  @Inject
  public GetScoreInfo(IScoreRepository iScoreRepository, ThreadExecutor threadExecutor,
                      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    scoreRepository = iScoreRepository;
  }

  @Override
  public Observable<ScoreEntity> buildUseCaseObservable(Params param) {
    return scoreRepository.scoreInfo(param.url);
  }

  public static final class Params {
    /**
     * The field is final, so each Params carries one url for its whole life. forScore does nothing
     * more than the constructor.
     */
    public final String url;

    public Params(String url) {
      this.url = url;
    }

    public static Params forScore(String url) {
      return new Params(url);
    }
  }
}
