/*
 * Forwards marquee requests to the IMarqueeView it holds: MarqueeView.setPresenter calls setView
 * to attach itself, and each show, stop, layout or callback method then calls the matching view
 * method. Both showMarquee overloads do nothing while no view is attached, whereas the other
 * forwarders need setView to have run first. The player-operation methods are empty, and
 * getCurPosition reports 0.
 */
package com.pelmezo.ktv.tvcomponent.component.marguee.presenter;

import com.pelmezo.ktv.tvcomponent.component.marguee.view.IMarqueeView;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerOperation;
import com.pelmezo.ktv.tvcomponent.presenter.BaseIdPresenter;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.command.MarqueeParamCommand;

import javax.inject.Inject;

public class MarqueePresenter extends BaseIdPresenter<IMarqueeView> implements IPlayerOperation
{
    @Inject
    public MarqueePresenter() {
    }

    public void showMarquee(String text) {
        if(null!=this.view){
            view.showMarquee(text);
        }
    };
    @Override
    public void setView(IMarqueeView view) {
        super.setView(view);
    }
    public void stopMarquee(){
        view.clearMarquee();
    };

    public void resetLayout(int x, int y, int width, int height, int position, int textsize){
        IMarqueeView mView = view;
        mView.resetMarqueeLayout(x,y,width,height,position,textsize);
    }
    public void setMarqueeCallBack(ICommonDrawCallback callback){
        view.setMarqueeCallBack(callback);
    }

    public void showMarquee(MarqueeParamCommand command){
        if(null!=this.view){
            view.showMarquee(command);
        }
    }
    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void stop() {

    }

    @Override
    public long getCurPosition() {
        return 0;
    }
}
