/*
 * Plays through the ijk wrapper base with ThunderPlayer's static highDb, lowDb and dynamicRatio
 * values, and hands frame surfaces to an AndroidPlayerAdapter built over the base's mediaPlayer
 * and playerId.
 */
package app.player4;

import com.pelmezo.android.stb.tvutil.model.SurfaceFrameInfo;

import java.util.List;

/**
 * The engine backend that plays with Android's own MediaPlayer.
 */
public class SystemPlayer extends IjkPlayerWrapper {
    public final PlayerHelper helper;

    public SystemPlayer() {
        super(false, true, false, ThunderPlayer.highDb, ThunderPlayer.lowDb, ThunderPlayer.dynamicRatio);
        helper = new AndroidPlayerAdapter(mediaPlayer, playerId);
    }

    @Override
    public void setFramesSurfaces(List<SurfaceFrameInfo> surfaces) {
        helper.setFramesSurfaces(surfaces);
    }
}
