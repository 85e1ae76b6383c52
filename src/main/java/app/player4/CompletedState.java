/*
 * Entering this state returns the player to its initialized state, then reports stopped and
 * completed to listeners in that order.
 */
package app.player4;

import com.pelmezo.ktv.thunderijkplayer.mediaplayer.ThunderMediaPlayer;

public class CompletedState extends PlayerState
{
    public CompletedState(ThunderMediaPlayer _player)
    {
        super(_player);
    }

    public String stateName = "MediaPlayStateCompleted";

    @Override
    public String getName() {
        return stateName;
    }

    @Override
    public void onEnter() {
        // 播放完成后回到Initialized状态
        player.setCurMediaPlayState(player.getMediaPlayStateInitialized());
        player.notifyStopped();
        this.player.notifyComplete();
    }
}
