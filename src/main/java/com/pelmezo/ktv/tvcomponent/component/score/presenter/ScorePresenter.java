/*
 * Presenter that forwards playback and scoring events to an IScoreView and collects the lyric
 * tones judged correct or wrong during one scoring run. At construction it registers itself with
 * the player register, which can then call pause, resume, stop and getCurPosition on it. Every
 * view call is skipped while no view is bound. A run goes start, which empties both word lists
 * before the view starts, then addCorrectWord and addErrorWord, then stopScore, which stops the
 * view and empties the lists again.
 */
package com.pelmezo.ktv.tvcomponent.component.score.presenter;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.cleandomain.interactor.GetScoreInfo;
import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.pelmezo.ktv.tvcomponent.component.score.view.IScoreView;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerOperation;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;
import com.pelmezo.ktv.tvcomponent.presenter.BaseIdPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ScorePresenter extends BaseIdPresenter<IScoreView>
        implements IPlayerOperation {

    public static final String TAG = "ScorePresenter";
    /**
     * Interactor held only so destroy can dispose it.
     */
    public final GetScoreInfo getScoreInfo;
    @Inject
    public ScorePresenter(GetScoreInfo getScoreInfo,IPlayerRegister iPlayerRegister) {
        this.getScoreInfo = getScoreInfo;
        // Player must be assigned before init, since init registers through it.
        this.player = iPlayerRegister;
        // Registration happens inside the constructor; the word lists already exist here because
        // field initializers run before the constructor body.
        init();
    }

    private void init(){
        player.register(this);
    }

    public void showLienEndScoreAnimation(double finalscore) {
        if (view != null) {
            view.showLienEndScoreAnimation(finalscore);
        }
    }

    public void showScoreGrade(double finalscore) {
        if (view != null){
            view.showScoreGrade(finalscore);
        }
    }

    public void resetSize(int width, int height, float proportion) {
        if (view != null){
            view.resetScoreSize(width,height,proportion);
        }
    }

    public List<LyricToneData> getCorrectWordList() {
        // Returns the live list, not a copy, so a later start or stopScore empties what the caller
        // holds.
        return mCorrectWords;
    }

    public List<LyricToneData> getErrorWordList() {
        return mErrorWords;
    }

    @Override
    public void pause() {
        if (view != null){
            view.pauseScore();
        }
    }

    @Override
    public void resume() {
        if (view != null){
            view.resumeScore();
        }
    }

    @Override
    public void stop() {
    }

    @Override
    public long getCurPosition() {
        // Position comes straight from the registered player.
        return player.getCurPosition();
    }

    public void notifyCirclePointPosition(float pos) {
        if (view != null) {
            view.notifyPointPosition(pos);
        }
    }

    public void showPerfectAnimation(int bonus) {
        if (view != null) {
            view.showPerfectAnimation(bonus);
        }
    }

    public void changePointBackGround(int index) {
        if (view != null) {
            view.changePointBackGround(index);
        }
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        // Stops the view's scoring but leaves both word lists as they are; only start and
        // stopScore empty them.
        if (view != null){
            view.stopScore();
        }

    }

    @Override
    public void destroy() {
        getScoreInfo.dispose();
        // With the view cleared, every later call falls through its null check and does nothing.
        view = null;
    }

    public void start(boolean isShowLineEndScore, List<LyricToneData> pitchList) {
        if (view != null){
            // Sizes are logged before clearing, showing what the previous run left behind.
            BaseLogger.debug(TAG, " mErrorWords size " + mErrorWords.size()
                    + " mCorrectWords size " + mCorrectWords.size());

            // Lists are emptied only when a view is bound; without one, start changes nothing.
            mErrorWords.clear();
            mCorrectWords.clear();
            view.startScore(isShowLineEndScore, pitchList);
        }
    }

    public void stopScore() {
        if (view != null){
            view.stopScore();
            mCorrectWords.clear();
            mErrorWords.clear();
        }
    }

    public List<LyricToneData> mCorrectWords = new ArrayList<>();

    public List<LyricToneData> mErrorWords = new ArrayList<>();

    public synchronized void addCorrectWord(LyricToneData lyricTone) {

        // Null tones are logged and dropped, so the list holds only non-null entries.
        if (lyricTone != null) {

            mCorrectWords.add(lyricTone);

        } else {
            BaseLogger.error(TAG, " addCorrectWord lyricTone: " + lyricTone);
        }
    }

    /**
     * Same null rule as addCorrectWord; tones are appended in call order.
     */
    public void addErrorWord(LyricToneData lyricTone) {
        if (lyricTone != null) {
            mErrorWords.add(lyricTone);
        } else {
            BaseLogger.error(TAG, " addErrorWord lyricTone: " + lyricTone);
        }
    }

    public IPlayerRegister player;
}
