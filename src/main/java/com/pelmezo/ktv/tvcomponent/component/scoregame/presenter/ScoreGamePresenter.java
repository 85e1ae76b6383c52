/*
 * Presenter for the level-game score view, with the same word-list lifecycle as the standard score
 * presenter: it registers with the player on construction, empties the correct and error lists in
 * start, fills them through addCorrectWord and addErrorWord, and empties them again in stopScore.
 * Unlike that one, a player stop is forwarded to the view as onVideoStop, start passes an int type
 * instead of a flag, and rhythm, similarity and calorie values are relayed to the view. All view
 * calls are skipped while no view is bound.
 */
package com.pelmezo.ktv.tvcomponent.component.scoregame.presenter;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.cleandomain.interactor.GetScoreInfo;
import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.pelmezo.ktv.tvcomponent.component.scoregame.view.IScoreGameView;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerOperation;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;
import com.pelmezo.ktv.tvcomponent.presenter.BaseIdPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ScoreGamePresenter extends BaseIdPresenter<IScoreGameView>
        implements IPlayerOperation {

    public static final String TAG = "ScorePresenter";
    public final GetScoreInfo getScoreInfo;
    @Inject
    public ScoreGamePresenter(GetScoreInfo getScoreInfo, IPlayerRegister iPlayerRegister) {
        this.getScoreInfo = getScoreInfo;
        this.player = iPlayerRegister;
        // The lists exist before this call because field initializers run ahead of the constructor
        // body.
        init();
    }

    private void init(){
        player.register(this);
    }

    public void showScoreGrade(double finalscore) {
        if (view != null){
            view.showScoreGrade(finalscore);
        }
    }

    public List<LyricToneData> getCorrectWordList() {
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
        if (view != null){
            // Reports the video stop but does not clear the word lists.
            view.onVideoStop();
        }
    }

    @Override
    public long getCurPosition() {
        return player.getCurPosition();
    }


    @Override
    public void onUnbind() {
        super.onUnbind();
        if (view != null){
            // Word lists survive an unbind.
            view.stopScore();
        }

    }

    @Override
    public void destroy() {
        getScoreInfo.dispose();
        // Later calls become no-ops through their null checks.
        view = null;
    }

    public void start(int type, List<LyricToneData> pitchList) {
        if (view != null){
            BaseLogger.debug(TAG, " mErrorWords size " + mErrorWords.size()
                    + " mCorrectWords size " + mCorrectWords.size());

            // Clearing happens only with a bound view.
            mErrorWords.clear();
            mCorrectWords.clear();
            // The type value is passed through unchanged.
            view.startScore(type, pitchList);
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

        // Null tones are logged and not added.
        if (lyricTone != null) {

            mCorrectWords.add(lyricTone);

        } else {
            BaseLogger.error(TAG, " addCorrectWord lyricTone: " + lyricTone);
        }
    }

    public void addErrorWord(LyricToneData lyricTone) {
        if (lyricTone != null) {
            mErrorWords.add(lyricTone);
        } else {
            BaseLogger.error(TAG, " addErrorWord lyricTone: " + lyricTone);
        }
    }

    public IPlayerRegister player;

    /**
     * Rate is forwarded as given; no range is checked here.
     */
    public void setRhythm(int rate) {
        if(view != null){
            view.setRhythm(rate);
        }
    }

    public void setSimilarity(int rate) {
        if(view != null){
            view.setSimilarity(rate);
        }
    }

    public void setCalories(int data) {
        if(view != null){
            view.setCalories(data);
        }
    }
}
