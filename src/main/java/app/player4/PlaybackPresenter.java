package app.player4;

/**
 * Player state that re-applies the controller's current state on refresh, unless it is inactive.
 * On release it only clears its entries.
 */
public class PlaybackPresenter extends PlayerState2 {

    public String tag = PlaybackPresenter.class.getSimpleName();

    public PlaybackPresenter(PlayerController playerController) {
        super(playerController);
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public void release() {
        entries.clear();
    }

    @Override
    public void refresh() {
        if (isInactive()) return;
        PlayerController controller = this.playerController;
        controller.applyState(controller.getState());
    }
}
