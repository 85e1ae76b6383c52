/*
 * Fetches draw data through the GetDrawData use case for a SongListCommand, then tells the view to
 * show the list if that command is still the latest. The atomic counter and each command's count
 * field link the calls: show with needOpen bumps the counter and stamps the command, hide bumps it
 * again, and the observer opens the panel only if no bump happened meanwhile. The playback methods
 * from IPlayerOperation are empty, and getCurPosition always reports 0.
 */
package com.pelmezo.ktv.tvcomponent.component.songslist.persenter;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.basecleanarch.domain.interactor.DefaultObserver;
import com.pelmezo.ktv.cleandomain.interactor.GetDrawData;
import com.pelmezo.ktv.tvcomponent.component.songslist.ISongListView;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerOperation;
import com.pelmezo.ktv.tvcomponent.presenter.BaseIdPresenter;
import com.pelmezo.ktv.tvinterface.entity.command.SongListCommand;
import com.pelmezo.ktv.tvinterface.entity.draw.Source;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

public class SongListPresenter extends BaseIdPresenter<ISongListView> implements IPlayerOperation {
    public final GetDrawData useCase;
    /**
     * Latest command passed to either show method; onComplete compares it by identity, so results
     * for older requests are dropped.
     */
    public SongListCommand mCursl;

    //用来记录show调用的次数，得到的数值为当前使用到的id
    public AtomicInteger mInteger = new AtomicInteger(0);

    @Inject
    public SongListPresenter(GetDrawData useCase){
        this.useCase = useCase;
        init();
    }

    private void init() {

    }

    public void open(SongListCommand tvCommand) {
        if(view!=null){
            view.openSonglist();
        }
    }

    public void close(SongListCommand tvCommand) {
        if(view!=null){
            view.closeSonglist(tvCommand);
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

    public void hide(SongListCommand tvCommand) {
        if (view != null) {
             mInteger.addAndGet(1);
             view.hideSonglist();
        }
    }

    /**
     * Leaves the counter and sl.count alone and passes flag false, so completion only redraws the
     * list and never opens it.
     */
    public void show(SongListCommand sl) {
        BaseLogger.d(sl.toString()+"当前顺序：");
        mCursl = sl;
        SongListObserver songListObserver = new SongListObserver(sl,false);
        useCase.execute(songListObserver, GetDrawData.Params.forDrawData(sl));
    }

    /**
     * Example: with the counter at 3, this sets sl.count to 4; if hide runs before the data
     * arrives, the counter becomes 5, and onComplete skips both showSongList and openSonglist.
     */
    public void show(SongListCommand sl,boolean needOpen) {
        int addAndGet = mInteger.addAndGet(1);
        sl.count = addAndGet;
        BaseLogger.d(sl.toString()+"当前顺序："+addAndGet);
        mCursl = sl;
        SongListObserver songListObserver = new SongListObserver(sl,needOpen);
        useCase.execute(songListObserver, GetDrawData.Params.forDrawData(sl));
    }

    public void setCloseStatus(boolean isAnimationClose) {
        if (view != null) {
            view.setCloseStatus(isAnimationClose);
        }
    }

    public class SongListObserver extends DefaultObserver<Source> {
        public final SongListCommand sl;
        public boolean flag;

        public SongListObserver(SongListCommand sl,boolean flag) {
            this.sl = sl;
            this.flag = flag;
        }

        /**
         * Emitted data is ignored; the view is updated only in onComplete.
         */
        @Override
        public void onNext(Source source) {

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            BaseLogger.d(e.toString());
        }

        @Override
        public void onComplete() {
            // Locks on the outer presenter instance while comparing the current command and the
            // counter.
            synchronized (SongListPresenter.this){
                if(mCursl == sl && view!=null){
                    if (!flag){
                        view.showSongList(mCursl);
                    }else if (mInteger.get()==mCursl.count){
                        view.showSongList(mCursl);
                        view.openSonglist();
                    }
                }
            }

        }
    }

}
