// Stands in for ijkplayer's tv.danmaku.ijk.media.player.misc.IjkTrackInfo (not served): a track as Android's
// MediaPlayer reports it.
package tv.danmaku.ijk.media.player.misc;

public class IjkTrackInfo implements ITrackInfo {

    private final int trackType;

    public IjkTrackInfo(int trackType) {
        this.trackType = trackType;
    }

    @Override
    public int getTrackType() {
        return trackType;
    }
}
