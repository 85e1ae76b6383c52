/*
 * Turns a lyric request into an Observable of lyric text by choosing one of three repository calls
 * from an integer source type. Params pairs that type with a payload of any class.
 * buildUseCaseObservable switches on the type, casts the payload to the class that branch needs,
 * and returns the repository's Observable. For an unknown type it returns an error Observable.
 */
package com.pelmezo.ktv.cleandomain.interactor;

import com.pelmezo.ktv.basecleanarch.domain.executor.PostExecutionThread;
import com.pelmezo.ktv.basecleanarch.domain.executor.ThreadExecutor;
import com.pelmezo.ktv.basecleanarch.domain.interactor.UseCase;
import com.pelmezo.ktv.cleandata.repository.lyric.ILyricRepository;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;

public class GetLyricInfo extends UseCase<String, GetLyricInfo.Params>{
    public final ILyricRepository repository;
    /**
     * These are the only type codes the switch accepts. Any other value, including the field
     * default 0, ends in the error branch, for example "Do not support lyric sourceType 0".
     */
    public static final int SOURCE_TYPE_URL=1;
    public static final int SOURCE_TYPE_URLS= 2;
    public static final int SOURCE_TYPE_DATA= 3;
    @Inject
    public GetLyricInfo(ILyricRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread, true);
        this.repository = repository;
    }

    @Override
    public Observable<String> buildUseCaseObservable(Params param) {
        Observable<String> sourceObservable;
        // The type alone picks both the branch and the cast, so the payload must match it.
        // forLyric(SOURCE_TYPE_URLS, list) reaches lyricString(ArrayList), but a String payload
        // with type 2 throws ClassCastException here, not inside the Observable.
        switch (param.type){
            case SOURCE_TYPE_URL:
                sourceObservable = repository.lyricString((String) param.param);
                break;
            case SOURCE_TYPE_DATA:
                sourceObservable = repository.lyricDataString((String) param.param);
                break;
            case SOURCE_TYPE_URLS:
                // Because of erasure this cast checks only for ArrayList, not the element type.
                sourceObservable = repository.lyricString((ArrayList<String>) param.param);
                break;
            default:
                sourceObservable= Observable.error(new Throwable("Do not support lyric sourceType "+ param.type));
        }
        return sourceObservable;
    }

    public static final class Params<T> {
        public int type = 0;
        public T param;
        public Params(int type, T param) {
            this.type = type;
            this.param = param;
        }

        public static Params forLyric(int type, String url) {
            return new Params(type, url);
        }
        public static Params forLyricData(int type, String data) {
            return new Params(type, data);
        }
        public static Params forLyric(int type, ArrayList<String> urls) {
            return new Params(type, urls);
        }
    }
}
