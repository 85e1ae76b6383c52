// Stands in for ijkplayer's tv.danmaku.ijk.media.player.misc.ITrackInfo (not served): one track of the media.
package tv.danmaku.ijk.media.player.misc;

public interface ITrackInfo {
    int MEDIA_TRACK_TYPE_AUDIO = 2;

    int getTrackType();
}
