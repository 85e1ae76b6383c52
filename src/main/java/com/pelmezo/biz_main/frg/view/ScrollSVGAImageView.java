package com.pelmezo.biz_main.frg.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGAImageView;

import h.h.a.c;
import h.h.a.e_2;
import h.h.a.h_2;
import h.h.a.k_2;
import app.util2.Logger2;
import app.score.ui.ServiceLocator;
import app.party.listener.StatusViewListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * SVGA view that starts and stops with its aggregated visibility. onStopped marks it released, and
 * onRestored reloads the same path. While it is released or not yet prepared, visibility changes
 * are only remembered in status.
 */
public class ScrollSVGAImageView extends SVGAImageView implements StatusViewListener {

    public boolean greatLyric;
    public boolean release;
    public boolean status;
    public boolean started;
    public boolean currentRelease;
    public RecycleListener recycleListener;
    public String path = "";
    public PlayerListener playerListener;
    public boolean prepared = false;

    public ScrollSVGAImageView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void onViewAttached() {
        Logger2.verbose("ScrollSVGAImageView", "onViewAttachedToWindow  isRelease " + release + "...isStart " + started + "path = " + path + "..isPrepared " + prepared);
        // Not playable yet, so this only records that playback is wanted. The load callback starts
        // the animation when status is true. started prevents a second start.
        if (release | !prepared) {
            status = true;
        } else if (!started) {
            started = true;
            startSVGAAnimation();
        }
    }

    /**
     * Mirror of onViewAttached. Clearing status stops a pending load from starting playback.
     */
    public void onViewDetached() {
        Logger2.verbose("ScrollSVGAImageView", "onViewDetachedFromWindow  isRelease " + release + "...isStart " + started + "path = " + path);
        if (release | !prepared) {
            status = false;
            started = false;
        } else if (started) {
            started = false;
            stopSelfAnimation();
        }

    }

    /**
     * A no-op when path is already empty, and path becomes null, so repeated calls do nothing.
     * prepared is cleared first, so onViewDetached only resets the flags and never calls
     * stopSelfAnimation.
     */
    public void reset() {
        if (!TextUtils.isEmpty(path)) {
            path = null;
            prepared = false;
            greatLyric = false;
            playerListener = null;
            onViewDetached();
            j();
        }
    }

    /**
     * With great lyric active, playback is skipped and playerListener is kept. Otherwise the
     * listener gets onStop once and is then dropped.
     */
    public void startSVGAAnimation() {
        if (greatLyric && ServiceLocator.getBizHomeService().isHasGreatLyric()) {
            Logger2.debug("ScrollSVGAImageView", "startSVGAAnimation: " + path);
        } else {
            startSelfAnimation();
            if (playerListener != null) {
                playerListener.onStop();
                playerListener = null;
            }
        }
    }

    public void startSelfAnimation() {
        Logger2.debug("ScrollSVGAImageView", "startSelfAnimation  path " + path);
        v();
    }

    public void stopSelfAnimation() {
        Logger2.debug("ScrollSVGAImageView", "stopSelfAnimation  path " + path);
        y();
    }

    @Override
    public void onStopped() {
        // status snapshots started so onRestored knows whether to resume. currentRelease lets a
        // load still in flight discard its result.
        release = true;
        currentRelease = true;
        status = started;
        Logger2.debug("SvgaRecyerHelper", "releaseOut: isStatus " + status + " path = " + path);
        // Posted so the stop and the recycle callback run on the UI thread. The stop happens only
        // if the animation was running.
        post(() -> {
            if (status) {
                stopSelfAnimation();
            }
            j();
            if (recycleListener != null) {
                recycleListener.onRecycle();
            }
        });

    }

    @Override
    public void onRestored() {
        currentRelease = false;
        // Reloads the current path. a() only clears release. b() installs the loaded drawable.
        h_2.h_4.b().n(path, new h_2.d_2() {
                    @Override
                    public void a() {
                        release = false;
                    }

                    @Override
                    public void b(k_2 observer) {
                        Logger2.debug("ScrollSVGAImageView", "startSVGAAnimation: " + "startAnimation isStart " +
                                started + "isStatus " + status + " isRelease " + release + " currentIsRelease " + currentRelease + " path" + path);
                        // Another onStopped arrived before the load finished, so the result is
                        // handed back through observer.b() and nothing is shown.
                        if (currentRelease) {
                            observer.b();
                            return;
                        }
                        if (recycleListener != null) {
                            recycleListener.onPrepare();
                        }
                        e_2 drawable = new e_2(observer);
                        setImageDrawable(drawable);
                        release = false;
                        prepared = true;
                        // Starts if playback was running before release or m() is false, unless
                        // great lyric suppresses it.
                        if (status || !m()) {
                            if (greatLyric && ServiceLocator.getBizHomeService().isHasGreatLyric()) {
                                Logger2.debug("ScrollSVGAImageView", "startSVGAAnimation: ");
                            } else {
                                started = true;
                                startSelfAnimation();
                            }
                        }
                    }
                }, null
        );
    }

    @Override
    public void dealStatusSvg() {
        // A Boolean tag marks visibility as pending. With a true tag and skin type 1 (or no skin)
        // the view is shown and the tag is consumed. With a false tag it is left unchanged.
        if (getTag() instanceof Boolean) {
            if (ServiceLocator.getSkinService().getSelectSkin() != null && ServiceLocator.getSkinService().getSelectSkin().getSkinType() != 1) {
                setVisibility(GONE);
            } else {
                if ((Boolean) getTag()) {
                    setTag(null);
                    setVisibility(VISIBLE);
                }
            }
        } else {
            if (ServiceLocator.getSkinService().getSelectSkin() != null && ServiceLocator.getSkinService().getSelectSkin().getSkinType() != 1) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
            }
        }
    }

    public interface RecycleListener {
        void onRecycle();

        void onPrepare();
    }

    public String getPath() {
        return path;
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        Logger2.verbose("ScrollSVGAImageView", "onVisibilityAggregated isVisible " + isVisible + " isRelease " + release + "...isStart " + started + "..path " + path);
        // Aggregated visibility drives playback, so hidden ancestors also stop the animation.
        if (isVisible) {
            onViewAttached();
        } else {
            onViewDetached();
        }
    }

    public void setAddGreatLyric(boolean addGreatLyric) {
        this.greatLyric = addGreatLyric;
    }

    public abstract static class PlayerListener {
        public abstract void onReset();

        public abstract void onStop();
    }

    public void setPath(String path) {
        // prepared is cleared first so visibility changes during loading only record status
        // instead of starting playback.
        prepared = false;
        this.path = path;
        Logger2.debug("ScrollSVGAImageView", "setPath: " + path);
        h_2 svgaLoader = h_2.h_4.b();

        // The previous animation is stopped and j() is called before the new load, so the old
        // content does not keep playing.
        stopSelfAnimation();
        j();


        svgaLoader.n(path, new h_2.d_2() {
            @Override
            public void a() {
                if (playerListener != null) {
                    playerListener.onReset();
                    playerListener = null;
                }
                // On a() the listener gets onReset and path is cleared, which makes reset() a
                // no-op afterwards.
                ScrollSVGAImageView.this.path = null;
            }

            @Override
            public void b(k_2 observer) {
                // In the great lyric case the drawable is set but prepared and started stay false,
                // so later visibility changes do not start it either.
                if (greatLyric && ServiceLocator.getBizHomeService().isHasGreatLyric()) {
                    e_2 drawable = new e_2(observer);
                    setImageDrawable(drawable);
                } else {
                    if (playerListener != null) {
                        playerListener.onStop();
                        playerListener = null;
                    }
                    e_2 drawable = new e_2(observer);
                    setImageDrawable(drawable);
                    prepared = true;
                    started = true;
                    startSelfAnimation();
                }
            }
        }, null);

        // Replaces any earlier callback. onFinished is ignored while released, so started keeps
        // the value that onStopped snapshotted.
        setCallback(new c() {
            @Override
            public void a(int i, double v) {
            }

            @Override
            public void onFinished() {
                if (release) {
                    return;
                }
                started = false;
                Logger2.debug("ScrollSVGAImageView", "onFinished: " + path);
            }

            @Override
            public void onPause() {
                Logger2.debug("ScrollSVGAImageView", "onPause: " + path);
            }

            @Override
            public void onRepeat() {
            }
        });
    }

    public void setPlayerListener(PlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    public void setRecycleListener(RecycleListener recycleListener) {
        this.recycleListener = recycleListener;
    }
}
