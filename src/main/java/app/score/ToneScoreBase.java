/*
 * Base class that registers with the ScoreRecorder singleton while scoring; time windows then
 * arrive through onTimeWindow.
 */
package app.score;

/**
 * 最底层,订阅了分数产生过程
 *
 */

public abstract class  ToneScoreBase {

    public ScoreRecorder dispatcher = ScoreRecorder.getInstance();

    public void startScoring() {
        dispatcher.addListener(this);

    }

    public void stopScoring() {
        dispatcher.removeListener(this);

    }

    public abstract void onTimeWindow(long startTime, long endTime, int sungNote, int accompanimentNote);



}
