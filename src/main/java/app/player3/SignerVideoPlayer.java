/*
 * Drives one process-wide video player for broadcast streams or plain URLs onto a surface set by
 * the caller, and forwards start, finish and error events to a single PlaybackListener. The
 * PlayerClient is built with its listeners on first use, and each play call checks its input and
 * the surface before preparing playback. Legacy devices remember the last bound surface and skip
 * rebinding when it has not changed; other devices set the surface and prepare asynchronously on
 * every play. setSurface must be called before playing, since a missing surface is reported as an
 * error.
 */
package app.player3;

import android.util.Log;
import android.view.Surface;

import app.party.listener.PlaybackListener;
import app.player2.BroadcastInfo;
import app.player2.PlayerClient;
import app.util2.Logger2;
import app.util2.StringUtils;
import com.pelmezo.player.video.PlayType;
import com.pelmezo.player.video.PlayerParams;
import device.display.DeviceType;

public class SignerVideoPlayer {

    private PlayerClient mMediaPlayer;

    // 当前要显示视频的 surface
    private Surface mSurface;
    /**
     * Surface last bound to the player on legacy devices; compared with mSurface to decide whether
     * to rebind.
     */
    private Surface mActiveSurface; // 用于检测 surface 是否改变
    private PlaybackListener mListener;


    /**
     * Set to true when the player reports that video is running.
     */
    private boolean isVideoRunning;


    /**
     * Holder idiom: the instance, and with it the player, is created on the first getInstance
     * call, and class initialization makes that thread-safe.
     */
    private static class SingletonHolder {
        private static final SignerVideoPlayer INSTANCE = new SignerVideoPlayer();
    }

    private SignerVideoPlayer() {
        initPlayer();
    }

    public static SignerVideoPlayer getInstance() {
        return SignerVideoPlayer.SingletonHolder.INSTANCE;
    }

    /**
     * 初始化播放器
     */
    private void initPlayer() {
        // Builds the player only once, passing 1 on legacy devices and 3 otherwise, and attaches
        // all listeners right after construction.
        if (mMediaPlayer == null) {
            if (DeviceType.isLegacyType()) {
                mMediaPlayer = new PlayerClient(1);
            } else {
                mMediaPlayer = new PlayerClient(3);
            }

            mMediaPlayer.setPreparedListener(new PlayerClient.PreparedListener() {
                @Override
                public void onPrepared2(PlayerClient mp) {
                    Logger2.info("SignerVideoPlayer", " onPrepared   mp " + mp);
                    // Each prepared stream is muted, both as applied state and as a flag, then
                    // detached.
                    mp.applyMuteState(true);
                    mp.setMute(true);
                    mp.detach();
                }
            });

            mMediaPlayer.addVideoRunningListener(new PlayerClient.VideoRunningListener() {
                @Override
                public void onVideoRunning(PlayerClient mp) {
                    Logger2.info("SignerVideoPlayer", " OnVideoRunning   mp " + mp);
                    isVideoRunning = true;
                    // Every callback checks mListener, so events arriving before setListener are
                    // only logged.
                    if (mListener != null) {
                        mListener.onStart();
                    }
                }
            });

            mMediaPlayer.addPlaybackCompleteListener(new PlayerClient.PlaybackCompleteListener() {
                @Override
                public void onPlaybackComplete(PlayerClient mp) {
                    Logger2.error("SignerVideoPlayer", " onCompletion   mp " + mp);
                    if (mListener != null) {
                        mListener.onFinish();
                    }
                }
            });

            mMediaPlayer.setStopListener(new PlayerClient.StopListener() {
                @Override
                public void onStop(PlayerClient mp) {
                    Logger2.error("SignerVideoPlayer", " onRevoked   mp " + mp);
                }
            });

            // 错误监听
            mMediaPlayer.addErrorListener(new PlayerClient.ErrorListener() {
                @Override
                public void onError(PlayerClient mp, int what, int extra) {
                    Logger2.error("SignerVideoPlayer", " onError   what " + what + " extra " + extra);
                    if (mListener != null) {
                        mListener.onError("onError   what " + what + " extra " + extra);
                    }
                }
            });

        }
    }



    /**
     * 播放广播视频，legacy 设备上 surface 有变化时会重新设置 surface
     */
    public void playVideo(BroadcastInfo broadcastInfo) {
        initPlayer();
        // A null broadcast is reported to the listener as an error and logged, and nothing is
        // prepared.
        if (broadcastInfo == null) {
            Logger2.error("SignerVideoPlayer", "playVideo url is [" + broadcastInfo + "]");
            if (mListener != null) {
                mListener.onError("playVideo url is [" + broadcastInfo + "]");
            }
            return;
        }
        if (mSurface == null) {
            if (mListener != null) {
                mListener.onError("playVideo mSurface is [" + mSurface + "]");
            }
            Logger2.error("SignerVideoPlayer", "playVideo mSurface is [" + mSurface + "]");
            return;
        }

        // The broadcast source is set before preparing so either path below plays it.
        mMediaPlayer.setBroadcastInfo(broadcastInfo);
        if (DeviceType.isLegacyType()) {
            playCoreVideo(PlayType.BROADCAST);
        } else {
            startPlayback(PlayType.BROADCAST);
        }
    }


    private void startPlayback(PlayType playType) {
        // Non-legacy path: binds the surface and prepares asynchronously on every play.
        mMediaPlayer.setSurface(mSurface);
        mMediaPlayer.prepareAsync(playType);
    }

    /**
     * surface 切换，视频需要更新surface
     */
    private void playCoreVideo(PlayType playType) {
        // 检查 surface 是否有变化
        if (mSurface != mActiveSurface) {
            // For example, after setSurface(A) the first play binds A and prepares asynchronously;
            // a second play with A still set takes prepareBackground instead, until clearSurface
            // or a new surface forces a rebind.
            mActiveSurface = mSurface;
            Log.d("SignerVideoPlayer", "playHisCoreVideo: " + mSurface + "..." + mActiveSurface);
            // 重新设置 surface 并播放
            mMediaPlayer.setSurface(mSurface);
            mMediaPlayer.prepareAsync(playType);
        } else {
            // surface 没有变化，直接使用现有播放器播放
            mMediaPlayer.prepareBackground(playType);
        }
    }

    public void playUrl(String url) {
        initPlayer();
        Logger2.error("SignerVideoPlayer", "playVideo url is [" + url + "]");
        if (StringUtils.isBlank(url)) {
            if (mListener != null) {
                mListener.onError("playVideo url is [" + url + "]");
            }
            return;
        }
        if (mSurface == null) {
            if (mListener != null) {
                mListener.onError("playVideo mSurface is [" + mSurface + "]");
            }
            Logger2.error("SignerVideoPlayer", "playVideo mSurface is [" + mSurface + "]");
            return;
        }

        // Unlike broadcast playback, plain URLs set a data source and this fixed parameter set
        // before preparing.
        PlayerParams params = new PlayerParams(false, 5, 1, 2, 0, "", null);

        mMediaPlayer.setDataSource(url);
        mMediaPlayer.setParams(params);

        if (DeviceType.isLegacyType()) {
            playCoreVideo(PlayType.NORMAL);
        } else {
            startPlayback(PlayType.NORMAL);
        }
    }

    /**
     * Also forgets the bound surface, so the next legacy play rebinds instead of using
     * prepareBackground.
     */
    public void clearSurface() {
        mSurface = null;
        mActiveSurface = null;
    }


    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            // Releases the player, then clears its backend.
            mMediaPlayer.clearBackend();
        }
    }

    public void setListener(PlaybackListener listener) {
        this.mListener = listener;
    }

    public void setSurface(Surface surface) {
        this.mSurface = surface;
    }

    public void stopVideo() {
        // Stops, resets and clears the backend in that order; mActiveSurface is kept, so a legacy
        // replay on the same surface uses prepareBackground.
        Logger2.error("SignerVideoPlayer", " stopVideo ---" + mMediaPlayer);
        if (mMediaPlayer != null) {
            mMediaPlayer.stop2();
            mMediaPlayer.reset2();
            mMediaPlayer.clearBackend();
        }

    }
}
