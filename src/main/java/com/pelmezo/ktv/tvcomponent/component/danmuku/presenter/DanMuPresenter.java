/*
 * Loads draw resources for a barrage command through the GetDrawData use case, then passes the
 * command to the attached view. showCaiCai records the command as current and subscribes a
 * BarrageObserver. When the observer completes or fails, it shows the command only if it is still
 * the current one, so results for superseded commands are dropped. On failure, picture and
 * background keys outside local storage are swapped for defaults first. resetSize and showGift
 * forward to the view when one is attached, and the player-operation methods do nothing.
 */
package com.pelmezo.ktv.tvcomponent.component.danmuku.presenter;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.basecleanarch.domain.interactor.DefaultObserver;
import com.pelmezo.ktv.cleandomain.interactor.GetDrawData;
import com.pelmezo.ktv.tvcomponent.component.danmuku.IDanMuParentView;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerOperation;
import com.pelmezo.ktv.tvcomponent.presenter.BaseIdPresenter;
import com.pelmezo.ktv.tvinterface.entity.command.BarrageCommand;
import com.pelmezo.ktv.tvinterface.entity.draw.Source;

import javax.inject.Inject;

public class DanMuPresenter extends BaseIdPresenter<IDanMuParentView> implements IPlayerOperation {
    public final GetDrawData useCase;
    /**
     * Latest command from showCaiCai, compared by reference in BarrageObserver to spot stale
     * results.
     */
    public BarrageCommand mCursl;

    @Inject
    public DanMuPresenter(GetDrawData getDrawData) {
        this.useCase = getDrawData;
        init();
    }

    private void init() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public long getCurPosition() {
        // Always reports position 0.
        return 0;
    }

    @Override
    public void stop() {
    }

    public void resetSize(int width, int height, float factor){
        if (view != null) {
            view.resetSize(width,height,factor);
        }
    }

    public void showCaiCai(int findex, BarrageCommand command) {
        mCursl = command;
        // findex becomes the observer's type and is passed to view.showCaiCai as the first
        // argument.
        BarrageObserver barrageObserver = new BarrageObserver(command, findex);
        useCase.execute(barrageObserver, GetDrawData.Params.forDrawData(command));

    }

    public void showGift(String group) {
        if (view != null) {
            view.showGift(group);
        }
    }

    public class BarrageObserver extends DefaultObserver<Source> {
        public final BarrageCommand sl;
        public int type;

        public BarrageObserver(BarrageCommand command, int type) {
            this.sl = command;
            this.type = type;
        }

        @Override
        public void onComplete() {
            // Holds the presenter's lock while checking the current command and showing it.
            synchronized (DanMuPresenter.this) {
                if (mCursl == sl && view != null) {
                    view.showCaiCai(type, sl);
                    BaseLogger.debug("弹幕经过showcaicai:" + sl);
                }
            }

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (mCursl == sl && view != null) {
                // Keys under the emulated storage path are kept, while others fall back to their
                // defaults because loading failed.
                if(!sl.pic.getKey().contains("storage/emulated")) {
                    sl.pic = sl.defultpic;
                }
                if(!sl.bg.getKey().contains("storage/emulated")){
                    sl.bg = sl.defultbg;
                }
                view.showCaiCai(type, sl);
                BaseLogger.debug("弹幕经过showcaicai:" + sl);
            }
        }

        @Override
        public void onNext(Source source) {
            // Each Source is only logged, and showing waits for onComplete or onError.
            BaseLogger.debug("onNext" + source.getKey());
        }
    }
}
