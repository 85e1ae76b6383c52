/*
 * Stopped state: stop switches the controller to idle first, then notifies listeners that playback
 * stopped.
 */
package app.player4;

public class StoppedState extends PlayerState2 {
    public String tag = StoppedState.class.getSimpleName();

    public StoppedState(PlayerController controller) {
        super(controller);
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public void stop() {
        controller.setState(controller.getIdleState());
        controller.notifyStopped();
    }
}
