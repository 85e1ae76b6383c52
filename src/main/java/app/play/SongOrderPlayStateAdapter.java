/*
 * No-op bodies for the five song-order play-state callbacks, so a subclass overrides only the
 * events it needs, such as onFinish with the song, its duration and its stop position.
 */
package app.play;

import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.router.arouter.IPlayService;

public abstract class SongOrderPlayStateAdapter implements IPlayService.ISongOrderPlayStateChangeListener {

    @Override
    public void prePrepare() {

    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void postPrepare() {

    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onFinish(OrderedSong song, long duration, long currentPosition) {

    }

}
