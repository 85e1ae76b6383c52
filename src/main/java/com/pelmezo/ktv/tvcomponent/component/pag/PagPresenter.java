/*
 * Forwards PAG show, pause, resume, hide, error and callback requests to the attached view, and
 * drops each one without notice while no view is set.
 */
package com.pelmezo.ktv.tvcomponent.component.pag;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.basecleanarch.domain.interactor.DefaultObserver;
import com.pelmezo.ktv.cleandomain.interactor.GetDrawData;
import com.pelmezo.ktv.tvcomponent.presenter.BaseIdPresenter;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.command.PagCommand;
import com.pelmezo.ktv.tvinterface.entity.command.StringCommand;
import com.pelmezo.ktv.tvinterface.entity.draw.Source;

import javax.inject.Inject;

public class PagPresenter extends BaseIdPresenter<IPagParentView> {

    @Inject
    public PagPresenter(GetDrawData getDrawData) {
        init();
    }

    private void init() {

    }

    /**
     * Only the command's id reaches the view, so the view can ignore pause, resume or hide
     * requests for a command it is not playing.
     */
    public void hidePag(PagCommand pagCmd) {
        if (view != null) {
            view.hidePag(pagCmd.id);
        }
    }

    public void pausePag(PagCommand pagCmd) {
        if (view != null) {
            view.pausePag(pagCmd.id);
        }
    }

    public void resumePag(PagCommand pagCmd) {
        if (view != null) {
            view.resumePag(pagCmd.id);
        }
    }

    public void setCommonDrawCallback(ICommonDrawCallback callback) {
        if (view != null) {
            view.setCommonDrawCallback(callback);
        }
    }

    /**
     * Passes the whole command, because the view needs its files, loop count, fps and cut time to
     * start; the command and view are logged first.
     */
    public void showPag(PagCommand pagCmd) {
        if (view != null) {
            BaseLogger.info("PAGManager", "showPag: " + pagCmd + "view = " + view);
            view.showPag(pagCmd);
        }
    }

    public void showPagError(String errorMsg) {
        if (view != null) {
            view.showPagError(errorMsg);
        }
    }

    /**
     * Observer for Source results that keeps the command and type it was built with; onNext and
     * onComplete only log, and errors go to DefaultObserver's own handling.
     */
    public class PAGObserver extends DefaultObserver<Source> {
        public final StringCommand sl;
        public int type;

        public PAGObserver(StringCommand sl, int type) {
            this.sl = sl;
            this.type = type;
        }

        @Override
        public void onComplete() {
            BaseLogger.debug("PAG  showcaicai:" + sl);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(Source cat) {
            BaseLogger.debug("onNext" + cat.getKey());
        }
    }
}
