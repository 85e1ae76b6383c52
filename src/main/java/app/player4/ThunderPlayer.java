/*
 * Drives playback through a backend held in iThunderPlayer, which each prepareAsync creates anew.
 * It is a SystemPlayer when useMediaPlayer is set and the player is not detached, otherwise an
 * IjkPlayerWrapper built from the static audio and decode settings. Setters mostly store surfaces,
 * listeners, volume and the data source, and prepareAsync applies them to the new backend. The
 * generation counter, bumped by stop() under its own lock, lets prepareAsync drop work overtaken
 * by a stop() during the unlocked setDataSource.
 */
package app.player4;

import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import app.player4.v5.MediaSource;

import com.pelmezo.android.stb.tvutil.arch.ArchHelper;
import com.pelmezo.android.stb.tvutil.log.Logger;
import com.pelmezo.android.stb.tvutil.model.SurfaceFrameInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class ThunderPlayer extends AbstractPlayer {
    public VideoGlRenderer glView=null;
    public boolean detached = false;
    /**
     * Also the lock that serializes stop() with both locked phases of prepareAsync.
     */
    public final AtomicLong generation = new AtomicLong(0);
    public ArrayList<SurfaceHolder> holders = new ArrayList<>();
    public ArrayList<SurfaceFrameInfo> frameSurfaces = new ArrayList<SurfaceFrameInfo>();
    /**
     * Surface handed to the backend: from glView's ready callback when it exists, else the last
     * one passed to setSurface without GL.
     */
    public Surface playerSurface = null;
    public Surface glSurface = null;
    public Surface secondGlSurface = null;
    public boolean useGlRenderer;

    /**
     * glView exists only when both arguments are true; until its callback sets playerSurface,
     * prepareAsync passes no surface.
     */
    public ThunderPlayer(boolean glEnabled, boolean useGlRenderer) {
        this.useGlRenderer = useGlRenderer;
        if (glEnabled && useGlRenderer) {
            glView = new VideoGlRenderer();
            glView.setListener(new SurfaceCallback() {
                @Override
                public void onSurfaceReady(Surface surface) {
                    playerSurface = surface;
                    Logger.debug("IjkThunderPlayer","VideoGLView onSurfaceCreate mSurface:" + playerSurface + ", player:" + iThunderPlayer);
                }
            });
            glView.start5();
        }
    }

    @Override
    public void clearFramesSurfaces() {
        if (frameSurfaces != null && frameSurfaces.size()>0) {
            Logger.info("IjkThunderPlayer", "clearFramesSurfaces:5......" + hashCode() + ".." + mSurfaces);
            frameSurfaces.clear();
        }
    }

    /**
     * Detaching stops glView and drops it. Later prepareAsync calls build an IjkPlayerWrapper told
     * it is detached and give it no surface.
     */
    public void setDetached(boolean b) {
        detached = b;
        if (detached && glView != null) {
            glView.stop();
            glView = null;
        }
    }

    @Override
    public long getDuration() {
        // After stop() clears the backend, returns the duration saved on info code 3, or 0 if none
        // was saved.
        return iThunderPlayer != null ? iThunderPlayer.getDuration() : cachedDuration;
    }

    
    @Override
	public boolean pause() {
		boolean ret = super.pause();
		if (glView != null)
			glView.requestRender(ret );
		return ret;
	}

	@Override
    public void prepareAsync() {
        if (mediaSource == null) {
            Logger.warn("IjkThunderPlayer", "prepareAsync but mediaSource is null, please check player state!");
            return;
        }

        try {
            long oldGeneration;
            AbstractPlayer player;
            synchronized (generation) {
                // stop() releases any earlier backend and bumps generation; the value read next
                // identifies this preparation.
                stop();
                oldGeneration = generation.get();
                if (useMediaPlayer && !detached) {
                	if (glView != null) {
                        glView.setRenderEnabled(isClearWhenStop);
                        glView.setDefaultBufferSize(bufWidth, bufHeight);
                    }
                    iThunderPlayer = new SystemPlayer();
                } else {
                	IjkPlayerWrapper.setPcmVolumeOn(ThunderPlayer.tinyAlsaEnabled);
                    iThunderPlayer = new IjkPlayerWrapper(detached, useMediaPlayer, ThunderPlayer.hardwareDecode, highDb, lowDb, dynamicRatio);
                    iThunderPlayer.setVideoDelayTime(videoDelayTime);
                    Logger.debug("IjkThunderPlayer", "setVideoDelayTime " + videoDelayTime);
                    if (glView != null) {
                        glView.setRenderEnabled(isClearWhenStop);
                        glView.setDefaultBufferSize(bufWidth, bufHeight);
                    }

                    iThunderPlayer.setAudioRemoteSampleRate(audioRemoteSampleRate);
                    iThunderPlayer.setTinyAlsaOpen(isTinyAlsaOpen);
                }

                bindListeners();
                player = iThunderPlayer;

            }

            // Runs unlocked, so a stop() from another thread can proceed meanwhile.
            player.setDataSource(mediaSource);

            synchronized (generation) {
                // a stop() during setDataSource makes this preparation stale
                if (oldGeneration != generation.get()) {
                    Logger.info("IjkThunderPlayer", "prepareAsync but is stopped, return after setDataSource");
                    return;
                }
                // An unchanged generation means no stop() ran, so iThunderPlayer is still the
                // backend that got the source.
                iThunderPlayer.setVolume(volume);
                Logger.debug("IjkThunderPlayer", "mediaSource " + " " + mediaSource + ", player:" + iThunderPlayer);
                // A SystemPlayer with glView gets only the GL surface. Without glView it also gets
                // the second surface and, when ArchHelper.isRK3568() is true, the frame surfaces.
                // The Ijk backend gets playerSurface unless detached.
                if (iThunderPlayer instanceof SystemPlayer) {
                	if (glView != null) {
                        if (playerSurface != null)
                            iThunderPlayer.setSurface(playerSurface);
                    } else {
                        if (playerSurface != null )
                            iThunderPlayer.setSurface(playerSurface);
                        if (mSecondSurface != null )
                            iThunderPlayer.setSecondSurface(mSecondSurface, null);
                        if (ArchHelper.isRK3568()) {
                            if (frameSurfaces.size() > 0) {
                                Logger.d("setFramesSurfaces: " + frameSurfaces.size() + ".." + hashCode());
                                iThunderPlayer.setFramesSurfaces(frameSurfaces);
                            }
                        }
                    }
                } else {
                	if (!detached) {
                		Logger.debug("IjkThunderPlayer", "setSurface:" + playerSurface + ", player:" + iThunderPlayer);
                        if (playerSurface != null)
                            iThunderPlayer.setSurface(playerSurface);
                	}
                }

                // Integer.MIN_VALUE means no stream type was set, so the backend keeps its own.
                if (audioStreamType != Integer.MIN_VALUE) {
                    iThunderPlayer.setAudioStreamType(audioStreamType);
                }
                
                iThunderPlayer.setVideoDelayTime(videoDelayTime);
                super.prepareAsync();
            }
        } catch (Exception ex) {
            // Any failure tears the new backend down again through stop().
            ex.printStackTrace();
            stop();
        }
    }

    /**
     * The error and completion wrappers call glView.setUpdating(true) first. All wrappers read the
     * listener fields when events arrive, so later setters still apply. The seek-complete and
     * buffering listeners are passed as they are now, so setting them after prepareAsync takes
     * effect only at the next prepareAsync.
     */
    public final void bindListeners() {

        iThunderPlayer.setOnErrorListener(new FrameFilter() {
            @Override
            public boolean accept(AbstractPlayer mp, int framework_err, int impl_err) {
                if (glView != null)
                    glView.setUpdating(true);
                if (onErrorListener != null) {
                    onErrorListener.accept(mp, framework_err, impl_err);
                }
                return true;
            }
        });
        iThunderPlayer.setOnPreparedListener(new FrameListener() {
            @Override
            public void onFrame(AbstractPlayer mp) {
                Logger.d("setSurface: +"+playerSurface);
                if (onPreparedListener != null) {
                    onPreparedListener.onFrame(mp);
                }
            }
        });
        iThunderPlayer.setOnCompletionListener(new MediaListener() {
            @Override
            public void onEvent(AbstractPlayer mp) {
                if (glView != null)
                    glView.setUpdating(true);
                if (onCompletionListener != null) {
                    onCompletionListener.onEvent(mp);
                }
            }
        });
        iThunderPlayer.setOnSeekCompleteListener(onSeekCompleteListener);
        iThunderPlayer.setOnBufferingUpdateListener(onBufferingUpdateListener);
        iThunderPlayer.setOnInfoListener(mInfoListener);
        // Set after the plain mInfoListener registration above, and forwards to mInfoListener
        // itself.
        iThunderPlayer.setOnInfoListener(new ItemUpdateListener() {
            @Override
            public void onItemUpdated(AbstractPlayer mp, int framework_err, int impl_err, String extra) {
                if (mInfoListener != null) {
                    mInfoListener.onItemUpdated(mp, framework_err, impl_err, extra);
                }
                // keep the duration so getDuration() still answers after stop()
                if (framework_err == 3) {
                    if (iThunderPlayer != null) {
                        cachedDuration = iThunderPlayer.getDuration();
                    }
                }
            }
        });
        iThunderPlayer.setOnVideoSizeChangedListener(new RectChangeListener() {
            @Override
            public void onRectChanged(AbstractPlayer mp, int width, int height, int sarNum, int sarDen) {
                // size changes need no handling here
            }
        });
    }

    @Override
    public void reset() {
    	// Drops the backend; a new one is built by the next prepareAsync.
    	stop();
    }

    @Override
    public void resume() {
    	super.resume();
    	if (glView != null)
    		glView.requestRender(false );
    }

    @Override
    public void setClearWhenStop(boolean clearWhenStop) {
        // Kept so prepareAsync can pass it to glView again; applied at once when glView exists.
        isClearWhenStop = clearWhenStop;
        if (glView != null) {
            glView.setRenderEnabled(clearWhenStop);
        }
    }

    @Override
    public void setDataSource(MediaSource mSource) {
        // Only stored; nothing reaches a backend until prepareAsync.
        mediaSource = mSource;
    }

    @Override
    public void setFramesSurfaces(List<SurfaceFrameInfo> surfaceArray) {
        clearFramesSurfaces();
        if (surfaceArray != null && surfaceArray.size() > 0) {
             Logger.info("IjkThunderPlayer", "setFramesSurfaces:2 ...." + surfaceArray +".." + hashCode());
            frameSurfaces.addAll(surfaceArray);
        }
    }

    @Override
    public void setOnBufferingUpdateListener(ItemChangeListener onBufferingUpdateListener) {
        this.onBufferingUpdateListener = onBufferingUpdateListener;
    }

    @Override
    public void setOnCompletionListener(MediaListener onCompletionListener) {
        this.onCompletionListener = onCompletionListener;
    }

    @Override
    public void setOnErrorListener(FrameFilter onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    @Override
    public void setOnInfoListener(ItemUpdateListener onInfoListener) {
        this.mInfoListener = onInfoListener;
    }

    @Override
    public void setOnPreparedListener(FrameListener onPreparedListener) {
        this.onPreparedListener = onPreparedListener;
    }

    @Override
    public void setOnSeekCompleteListener(ItemListener onSeekCompleteListener) {
        this.onSeekCompleteListener = onSeekCompleteListener;
    }

    @Override
    public void setSecondSurface(Surface surface, SurfaceHolder surfaceHolder) {
        // Non-null holders are appended to holders on that platform. With GL, a different earlier
        // second surface is removed from glView, and the new one is added with false, where
        // setSurface passes true; null only removes.
        Log.d("IjkThunderPlayer", "setSecondSurface: " + surface);
        this.mSecondSurface = surface ;
        if (ArchHelper.isRK3568() && surfaceHolder != null) {
            Logger.info("IjkThunderPlayer", "setSecondSurface...: " + surfaceHolder.getSurface() + "...");
            holders.add(surfaceHolder);
        }
        if (useGlRenderer) {
            if (glView == null)
                return;
            if (secondGlSurface != null && secondGlSurface != surface) {
                glView.removeSurface(secondGlSurface);
                secondGlSurface = null;
            }
            if (surface == null)
                return;
            secondGlSurface = surface;
                glView.addSurface(surface, false);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        // With GL, a changed surface is taken out of glView, and null also removes glSurface.
        // Without GL, it is stored for the next prepareAsync and, if valid, handed to the running
        // backend at once.
        if (useGlRenderer) {
            if (this.surface != null && this.surface != surface && glView != null)
                glView.removeSurface(this.surface);

            this.surface = surface;

            if (glView == null)
                return;

            if (this.surface == null) {
                glView.removeSurface(glSurface);
                glSurface = null;
                return;
            }

            glSurface = this.surface;
            glView.addSurface(this.surface, true);
        } else {
            playerSurface = surface;
            if (iThunderPlayer != null && surface != null && surface.isValid()) {
                iThunderPlayer.setSurface(surface);
            }
        }
    }

    @Override
    public void setVolume(int volume) {
        // Kept so start() and prepareAsync can apply it to the backend again.
        this.volume = volume;
        super.setVolume(volume);
    }

    @Override
    public void start() {
    	 if(glView != null)
    		 glView.setUpdating(false);
        super.start();
        // Reapplies the stored volume once the backend has started.
        setVolume(volume);
    }

    @Override
    public void stop() {
        synchronized (generation) {
            // The increment marks any prepareAsync still inside setDataSource as stale; clearing
            // iThunderPlayer makes getDuration fall back to cachedDuration.
            generation.incrementAndGet();
            super.stop();
            iThunderPlayer = null;
            if (glView != null)
            	glView.setUpdating(true );
        }
    }
    
    public long cachedDuration = 0;
    public int volume = 0;

    /**
     * Shared by all instances and read when prepareAsync builds an IjkPlayerWrapper, so changes
     * apply from the next preparation.
     */
    public static int highDb = -6;
    public static int lowDb = -40;
    public static float dynamicRatio = 0.34f;
    public static boolean tinyAlsaEnabled = false;
    /**
     * Chooses SystemPlayer over IjkPlayerWrapper in prepareAsync unless detached.
     */
    public static boolean useMediaPlayer = false;
    public static boolean hardwareDecode = false;
    public static boolean glEnabled = false;

    public static void setGLEnabled(boolean enabled) {
        ThunderPlayer.glEnabled = enabled;
    }
    
    public static void setDbThresholds(int highDb, int lowDb, float dynamicRatio) {
    	ThunderPlayer.highDb = highDb;
    	ThunderPlayer.lowDb = lowDb;
    	ThunderPlayer.dynamicRatio = dynamicRatio;
    }

    public static void setTinyAlsaEnabled(boolean etinyAlsaEnabled) {
    	ThunderPlayer.tinyAlsaEnabled = etinyAlsaEnabled;
    }

    public static void setMediaPlayerMode(boolean enabled) {
    	ThunderPlayer.useMediaPlayer = enabled;
    }

    public static void setHardwareDecode(boolean enabled) {
    	ThunderPlayer.hardwareDecode = enabled;
    }

    @Override
    public String getName() {
        return "IjkThunderPlayer";
    }
    
    @Override
    public void changeBGVideo(String videoId) {
    	// Forwarded only when the backend is a BasicThunderPlayer; ignored otherwise and when
    	// there is no backend.
    	if(iThunderPlayer instanceof BasicThunderPlayer)
    		iThunderPlayer.changeBGVideo(videoId);
    }
}
