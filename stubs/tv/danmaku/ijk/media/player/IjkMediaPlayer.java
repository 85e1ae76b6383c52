// Stands in for ijkplayer's tv.danmaku.ijk.media.player.IjkMediaPlayer (not served; its native part can't load):
// the playing is handed on to Android's MediaPlayer; ijk's options are kept, an "ijkio:androidio:" url is read
// through the IAndroidIO callback.
package tv.danmaku.ijk.media.player;

import android.media.MediaDataSource;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.view.Surface;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tv.danmaku.ijk.media.player.misc.IAndroidIO;
import tv.danmaku.ijk.media.player.misc.IMediaDataSource;
import tv.danmaku.ijk.media.player.misc.IjkTrackInfo;

public class IjkMediaPlayer implements IMediaPlayer {

    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_PLAYER = 4;

    public static final int IJK_LOG_DEBUG = 3;
    public static final int IJK_LOG_INFO = 4;
    public static final int IJK_LOG_WARN = 5;
    public static final int IJK_LOG_ERROR = 6;
    public static final int IJK_LOG_SILENT = 8;

    private static final String ANDROID_IO = "ijkio:androidio:";
    private static volatile int logLevel = IJK_LOG_INFO;

    private final MediaPlayer player = new MediaPlayer();
    private final Map<String, Long> options = new ConcurrentHashMap<>();
    private IAndroidIO androidIO;
    private OnControlMessageListener controlMessageListener;
    private String dataSource;
    private int audioChannel;
    private int videoDelayTime;
    private boolean volumeByPcm;

    /**
     * The level is only stored; no native log level is set, unlike ijkplayer.
     */
    public static void native_setLogLevel(int level) {
        logLevel = level;
    }

    /**
     * Options are only kept under "category:name"; none reaches Android's MediaPlayer, whereas
     * ijkplayer hands them to its native player.
     */
    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }

    public void setAndroidIOCallback(IAndroidIO androidIO) {
        this.androidIO = androidIO;
    }

    /**
     * The listener is kept but never called here; ijkplayer asks it for segment urls.
     */
    public void setOnControlMessageListener(OnControlMessageListener listener) {
        controlMessageListener = listener;
    }

    public void setDataSource(String path) throws IOException {
        dataSource = path;
        if (path != null && path.startsWith(ANDROID_IO) && androidIO != null) {
            // The url is read here through a MediaDataSource over the callback, and with no
            // callback set the raw url goes to MediaPlayer, unlike ijkplayer, whose native ffmpeg
            // opens it through the callback.
            player.setDataSource(new AndroidIODataSource(androidIO, path.substring(ANDROID_IO.length())));
        } else {
            player.setDataSource(path);
        }
    }

    /**
     * A native data source of the box's player library (a file it reads and decrypts itself);
     * there is none on this host.
     */
    public void setDataSource(long nativeDataSource) throws IOException {
        throw new IOException("native data source " + nativeDataSource + " is not available");
    }

    public void setDataSource(final IMediaDataSource source) {
        player.setDataSource(new MediaDataSource() {
            @Override
            public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
                return source.readAt(position, buffer, offset, size);
            }

            @Override
            public long getSize() throws IOException {
                return source.getSize();
            }

            @Override
            public void close() throws IOException {
                source.close();
            }
        });
    }

    public String getDataSource() {
        return dataSource;
    }

    public void prepareAsync() {
        player.prepareAsync();
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void stop() {
        player.stop();
    }

    public void reset() {
        player.reset();
        dataSource = null;
    }

    public void release() {
        player.release();
    }

    public void seekTo(long msec) {
        // The position is cast to int for MediaPlayer.seekTo(int); ijkplayer takes it as a long.
        player.seekTo((int) msec);
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public boolean isLooping() {
        return player.isLooping();
    }

    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public long getDuration() {
        return player.getDuration();
    }

    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    public void setVolume(float left, float right) {
        player.setVolume(left, right);
    }

    /** Sets the volume as a gain in dB (0 is full volume) while PCM volume is on. */
    public void setVolumeByPcm(int db) {
        if (volumeByPcm) {
            float gain = (float) Math.min(1.0, Math.pow(10, db / 20.0));
            player.setVolume(gain, gain);
        }
    }

    public void setVolumeOpenByPcm(int open) {
        volumeByPcm = open != 0;
    }

    public void setAudioStreamType(int streamType) {
        player.setAudioStreamType(streamType);
    }

    public void setSpeed(float speed) {
        player.setPlaybackParams(playbackParams().setSpeed(speed));
    }

    public void setTone(float pitch) {
        player.setPlaybackParams(playbackParams().setPitch(pitch));
    }

    /** The player's playback parameters; new ones where the host's MediaPlayer gives none. */
    private PlaybackParams playbackParams() {
        PlaybackParams params = player.getPlaybackParams();
        return params != null ? params : new PlaybackParams();
    }

    public void setVideoDelayTime(int delay) {
        videoDelayTime = delay;
    }

    public void seletcAudioChannel(int channel) {
        audioChannel = channel;
    }

    public int getSelectAudioChannel() {
        return audioChannel;
    }

    public void selectTrack(int track) {
        player.selectTrack(track);
    }

    public IjkTrackInfo[] getTrackInfo() {
        MediaPlayer.TrackInfo[] tracks = player.getTrackInfo();
        if (tracks == null) {
            return null;
        }
        IjkTrackInfo[] result = new IjkTrackInfo[tracks.length];
        for (int i = 0; i < tracks.length; i++) {
            result[i] = new IjkTrackInfo(tracks[i].getTrackType());
        }
        return result;
    }

    public MediaInfo getMediaInfo() {
        MediaInfo info = new MediaInfo();
        // Fixed names for Android's MediaPlayer, unlike ijkplayer, which reports its own player
        // and the decoders in use.
        info.mMediaPlayerName = "android.media.MediaPlayer";
        info.mVideoDecoder = "MediaCodec";
        info.mAudioDecoder = "MediaCodec";
        return info;
    }

    public void setOnPreparedListener(final OnPreparedListener listener) {
        player.setOnPreparedListener(mp -> listener.onPrepared(this));
    }

    public void setOnCompletionListener(final OnCompletionListener listener) {
        player.setOnCompletionListener(mp -> listener.onCompletion(this));
    }

    public void setOnBufferingUpdateListener(final OnBufferingUpdateListener listener) {
        player.setOnBufferingUpdateListener((mp, percent) -> listener.onBufferingUpdate(this, percent));
    }

    public void setOnSeekCompleteListener(final OnSeekCompleteListener listener) {
        player.setOnSeekCompleteListener(mp -> listener.onSeekComplete(this));
    }

    public void setOnVideoSizeChangedListener(final OnVideoSizeChangedListener listener) {
        // MediaPlayer gives no sample aspect ratio, so it is always passed as 1/1; ijkplayer
        // passes the stream's.
        player.setOnVideoSizeChangedListener((mp, width, height) -> listener.onVideoSizeChanged(this, width, height, 1, 1));
    }

    public void setOnErrorListener(final OnErrorListener listener) {
        player.setOnErrorListener((mp, what, extra) -> listener.onError(this, what, extra));
    }

    public void setOnInfoListener(final OnInfoListener listener) {
        player.setOnInfoListener((mp, what, extra) -> listener.onInfo(this, what, extra));
    }

    public interface OnControlMessageListener {
        String onControlResolveSegmentUrl(int segment);
    }

    /** Reads an "ijkio:androidio:" url through IAndroidIO (ffmpeg whence: 0 = SEEK_SET, 0x10000 = size). */
    private static final class AndroidIODataSource extends MediaDataSource {
        private final IAndroidIO io;
        private final String url;
        private boolean opened;

        AndroidIODataSource(IAndroidIO io, String url) {
            this.io = io;
            this.url = url;
        }

        private void open() throws IOException {
            if (!opened) {
                io.open(url);
                opened = true;
            }
        }

        @Override
        public synchronized int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
            open();
            if (io.seek(position, 0) < 0) {
                return -1;
            }
            byte[] chunk = offset == 0 ? buffer : new byte[size];
            int read = io.read(chunk, size);
            if (read > 0 && chunk != buffer) {
                System.arraycopy(chunk, 0, buffer, offset, read);
            }
            return read;
        }

        @Override
        public synchronized long getSize() throws IOException {
            open();
            return io.seek(0, 0x10000);
        }

        @Override
        public synchronized void close() throws IOException {
            if (opened) {
                io.close();
                opened = false;
            }
        }
    }
}
