/*
 * Callback notified of a level value and of a step value.
 */
package app.callback;

public interface LevelCallback  {

    void onLevel(int level);

    void onStep(int step);
}
