/*
 * Drives a photo MV. startPhotoMV initializes ScriptProvider from a path built on mResPath, so
 * setResPath must run first. It then marks the command current and runs the draw-data use case.
 * PhotoObserver decodes each StoreSource into a bitmap. On completion it builds and starts a
 * Director only if its command is still current, and pause, resume and stop act on that Director.
 * mCurMV and mCurDirector are shared between callers and observer callbacks, and are read and
 * written under the presenter's lock.
 */
package com.pelmezo.ktv.tvcomponent.component.photomv.presenter;

import android.graphics.Bitmap;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.basecleanarch.domain.interactor.DefaultObserver;
import com.pelmezo.ktv.cleandomain.interactor.GetDrawData;
import com.pelmezo.ktv.thunderjni.thunderapi.TDBitmapHelper;
import com.pelmezo.ktv.tvcomponent.component.photomv.control.Director;
import com.pelmezo.ktv.tvcomponent.component.photomv.control.ScriptProvider;
import com.pelmezo.ktv.tvcomponent.component.photomv.view.IPhotoMVView;
import com.pelmezo.ktv.tvcomponent.presenter.BaseIdPresenter;
import com.pelmezo.ktv.tvinterface.entity.command.PhotoMVCommand;
import com.pelmezo.ktv.tvinterface.entity.draw.Source;
import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PhotoMVPresenter extends BaseIdPresenter<IPhotoMVView> {
    public final GetDrawData useCase;
    public String mResPath;
    public PhotoMVCommand mCurMV;
    public Director mCurDirector;

    @Inject
    public PhotoMVPresenter(GetDrawData getDrawDataUseCase) {
        useCase = getDrawDataUseCase;
    }

    public synchronized void pausePhotoMV() {
        if (mCurDirector != null) {
            mCurDirector.pause();
        }
    }

    public synchronized void resetSize(int offsetX, int offsetY, float scaleRatio) {
        if (view != null) {
            view.resetSize(offsetX, offsetY, scaleRatio);
        }
    }

    public synchronized void resumePhotoMV() {
        if (mCurDirector != null) {
            mCurDirector.resume();
        }
    }

    public void setResPath(String resPath) {
        mResPath = resPath;
    }

    public synchronized void startPhotoMV(PhotoMVCommand command) {
        if (!ScriptProvider.init(mResPath + "/osd/Effect")) {
            BaseLogger.error("initialize failed");
            return;
        }

        PhotoObserver photoObserver = new PhotoObserver(command);
        // This is recorded before execute. A later start or stop replaces or clears it, which
        // makes this observer's results be dropped in onComplete.
        mCurMV = command;
        useCase.execute(photoObserver, GetDrawData.Params.forDrawData(command));
    }

    public synchronized void stopPhotoMV() {
        mCurMV = null;
        if (mCurDirector != null) {
            mCurDirector.stop();
            mCurDirector = null;
        }
    }


    public class PhotoObserver extends DefaultObserver<Source> {
        public List<Bitmap> bmps = new ArrayList<>();
        public final PhotoMVCommand mv;

        public PhotoObserver(PhotoMVCommand mv) {
            this.mv = mv;
        }

        @Override
        public void onComplete() {
            synchronized (PhotoMVPresenter.this) {
                // Identity check: a newer startPhotoMV or a stopPhotoMV since this request means
                // no Director is built.
                if (mv == mCurMV) {
                    Director director = new Director(view, mv, bmps);
                    director.start();
                    mCurDirector = director;
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // The error is only printed; no Director is created here.
            e.printStackTrace();
        }

        @Override
        public void onNext(Source source) {
            // Every source is cast to StoreSource, and images are bounded by ScriptProvider's
            // maximum size. Unreadable files are skipped, so bmps can hold fewer bitmaps than
            // there were sources.
            Bitmap bmp = TDBitmapHelper.readBitmap(((StoreSource) source).path, ScriptProvider.sMaxW, ScriptProvider.sMaxH, 7, -1);
            if (bmp != null) {
                bmps.add(bmp);
            }
        }
    }
}
