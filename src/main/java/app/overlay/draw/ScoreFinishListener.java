/*
 * Callback that receives the string reported when scoring finishes.
 */
package app.overlay.draw;

public interface ScoreFinishListener {
    void onScoreFinish(String score);
}
