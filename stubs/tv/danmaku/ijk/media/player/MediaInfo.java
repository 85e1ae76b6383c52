// Stands in for ijkplayer's tv.danmaku.ijk.media.player.MediaInfo (not served): which player and decoders play.
package tv.danmaku.ijk.media.player;

public class MediaInfo {
    public String mMediaPlayerName;
    public String mVideoDecoder;
    public String mVideoDecoderImpl;
    public String mAudioDecoder;
    public String mAudioDecoderImpl;
}
