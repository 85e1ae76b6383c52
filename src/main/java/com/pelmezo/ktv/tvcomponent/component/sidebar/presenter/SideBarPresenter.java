/*
 * Presenter for the side bar that forwards start (with a channel number), stop, pause, resume and
 * clear-screen requests to its bound view, each doing nothing while no view is bound. It holds a
 * GetDrawData interactor that is disposed on destroy, where the view reference is also cleared, so
 * forwards made after destroy do nothing.
 */
package com.pelmezo.ktv.tvcomponent.component.sidebar.presenter;

import com.pelmezo.ktv.cleandomain.interactor.GetDrawData;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.ISideBarView;
import com.pelmezo.ktv.tvcomponent.presenter.BaseIdPresenter;

import javax.inject.Inject;

public class SideBarPresenter extends BaseIdPresenter<ISideBarView> {
    public static final String TAG = "SideBarPresenter";

    public final GetDrawData getDrawData;

    @Inject
    public SideBarPresenter(GetDrawData getDrawData) {
        this.getDrawData = getDrawData;
        this.init();
    }

    @Override
    public void destroy() {
        this.getDrawData.dispose();
        this.view = null;
    }

    private void init() {

    }

    public void start(String channelNum) {
        if(this.view != null) {
            this.view.start(channelNum);
        }
    }

    public void stop() {
        if(this.view != null) {
            this.view.stop();
        }
    }

    public void clearScreen(){
        if(this.view != null) {
            this.view.clearScreen();
        }
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        if(this.view != null) {
            this.view.stop();
        }
    }

    public void pause() {
        if(this.view != null) {
            this.view.pause();
        }
    }

    public void resume() {
        if(this.view != null) {
            this.view.resume();
        }
    }
}
