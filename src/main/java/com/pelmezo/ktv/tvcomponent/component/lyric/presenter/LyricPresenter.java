/*
 * Supplies lyrics for one layer: it requests lyric text through the GetLyricInfo use case, parses
 * the result into sentences and passes them to the view. It also registers itself with the player,
 * which can then read the playback position plus lyricTimeOffset from it. Each request takes a new
 * ID from updateID(), and observers holding an older ID are expired, so stale results are dropped.
 * stopLyric also takes a new ID, and it shares setContentLock with the observer's start step, so a
 * result cannot start lyrics after a stop has begun. Visibility is stored in isVisible and applied
 * again whenever a view is attached.
 */
package com.pelmezo.ktv.tvcomponent.component.lyric.presenter;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.cleandomain.interactor.GetLyricInfo;
import com.pelmezo.ktv.tvcomponent.base.DefaultIdObserver;
import com.pelmezo.ktv.tvcomponent.component.lyric.model.LrcBean;
import com.pelmezo.ktv.tvcomponent.component.lyric.model.LrcUtil;
import com.pelmezo.ktv.tvcomponent.component.lyric.view.ILyricView;
import com.pelmezo.ktv.tvcomponent.interfaces.IExecuteHelper;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerOperation;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;
import com.pelmezo.ktv.tvcomponent.presenter.BaseIdPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LyricPresenter extends BaseIdPresenter<ILyricView> implements IPlayerOperation {

    public final GetLyricInfo useCase;

    public String layerName;

    public IPlayerRegister player;

    public boolean isVisible = true;

    /**
     * Lock shared by stopLyric and LyricObserver.onNext, so the ID change and the expiry check
     * followed by startLyric never interleave.
     */
    public final Object setContentLock = new byte[0];

    /**
     * Added to the player's position in getCurPosition; for example, a player position of 5000 is
     * reported as 5100.
     */
    public int lyricTimeOffset = 100;

    @Inject
    public LyricPresenter(GetLyricInfo useCase,
                          IPlayerRegister player) {
        this.useCase = useCase;
        this.player = player;
        // Registering here lets the player call getCurPosition as soon as the presenter exists.
        init();
    }


    @Override
    public void destroy() {
        this.useCase.dispose();
        this.view = null;
    }

    /**
     * 歌词下载
     *
     * @param url 歌词url
     */
    private void getLyricInfo(String songName, String singerName, String url) {
        // Each call tags its observer with a fresh ID, which expires every observer from earlier
        // requests; the leading number is passed to Params as given.
        this.useCase.execute(
                new LyricObserver(updateID(), this, songName, singerName, layerName),
                GetLyricInfo.Params.forLyric(1, url));
    }

    /**
     * 歌词下载
     *
     * @param urls 歌词url
     */
    private void getLyricInfo(String songName, String singerName, ArrayList<String> urls) {
        this.useCase.execute(
                new LyricObserver(updateID(), this, songName, singerName, layerName),
                GetLyricInfo.Params.forLyric(2, urls));
    }

    /**
     * 请求歌词json数据
     */
    public void loadLyricData(String songName, String singerName, String info) {

        // Same expiry scheme as the URL requests, but the info string goes to the use case through
        // forLyricData.
        this.useCase.execute(
                new LyricObserver(updateID(), this, songName, singerName, layerName),
                GetLyricInfo.Params.forLyricData(3, info));
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    public void resetSize(int screenWidth, int screenHeight, float scaleRatio) {

    }

    @Override
    public void onUnbind() {
        stopLyric();
    }

    public void init() {
        player.register(this);
    }

    @Override
    public long getCurPosition() {
        // Without a player, 0 is returned and the offset is not applied.
        if (player != null) {
            return player.getCurPosition() + lyricTimeOffset;
        }

        return 0;
    }

    public void setLayerName(String layer) {
        layerName = layer;
    }

    @Override
    public void setView(ILyricView view) {
        super.setView(view);
        // Applies the stored visibility again, so a view attached after setVisible(false) starts
        // hidden.
        setVisible(isVisible);
    }

    public void setVisible(boolean visible) {
        // Stored even when no view is attached yet, so that setView can apply it later.
        this.isVisible = visible;
        if (view != null) {
            view.setLyricVisible(visible, layerName);
        }
    }


    /**
     * 停止歌词显示
     */
    public void stopLyric() {
        synchronized (setContentLock) {
            // Taking a new ID under the lock expires any observer in flight; an onNext holding the
            // lock either finished startLyric before this or will see itself expired afterwards.
            updateID();
            view.stopLyric(layerName);
        }
    }



    public void loadLyrics(String songName, String singerName, ArrayList<String> urls) {
        getLyricInfo(songName, singerName, urls);
    }

    /**
     * 歌词下载回调
     */
    public class LyricObserver extends DefaultIdObserver<String> {
        /**
         * The layer name is captured when the request is made, so calling setLayerName later does
         * not redirect this result.
         */
        public String songName = null;
        public String singerName = null;
        public String layerName = null;

        public LyricObserver(int contentID, IExecuteHelper executeHelper, String songName, String singerName, String layerName) {
            super(contentID, executeHelper);
            this.songName = songName;
            this.singerName = singerName;
            this.layerName = layerName;
        }

        @Override
        public void onNext(String s) {
            // The early check avoids parsing a result that is already stale.
            if (isExpired()) {
                return;
            }
            try {
                BaseLogger.debug(s);
                // Produces one inner list of LrcBean for each sentence, in the shape
                // ILyricView.startLyric takes.
                List<List<LrcBean>> lyrics = LrcUtil.parseLyricString2List(s, 16);
                synchronized (setContentLock) {
                    // Checked again under the lock because stopLyric may have run while parsing.
                    if (isExpired()) {
                        return;
                    }
                    view.startLyric(lyrics, songName, singerName, layerName);
                }
            } catch (Exception e) {
                // A parse failure is printed and the view keeps whatever it showed before.
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            if (isExpired()) {
                return;
            }
        }

        @Override
        public void onComplete() {
            if (isExpired()) {
                return;
            }
        }
    }
}
