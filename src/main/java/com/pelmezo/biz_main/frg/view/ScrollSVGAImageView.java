/*
 * An SVGA image view that loads an animation from assets by path and plays it. It pauses and
 * resumes the animation as its aggregated visibility changes. Through StatusViewListener it can be
 * released (onStopped clears the drawable) and later restored (onRestored decodes the same path
 * again). Shared flags coordinate these paths: prepared marks an installed, playable drawable,
 * started marks a running animation, status records whether playback should run once a drawable is
 * ready, and release/currentRelease mark the released state. A great-lyric flag, combined with the
 * home service's check, suppresses auto-start. A PlayerListener is notified once and then dropped,
 * and a RecycleListener hears about recycle and prepare.
 */
package com.pelmezo.biz_main.frg.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGAImageView;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import app.util2.Logger2;
import app.score.ui.ServiceLocator;
import app.party.listener.StatusViewListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ScrollSVGAImageView extends SVGAImageView implements StatusViewListener {

    /**
     * When true and the home service reports a great lyric, completed loads install the drawable
     * without starting it.
     */
    public boolean greatLyric;
    /**
     * Set by onStopped and cleared when a restore load completes or fails. While it is set,
     * visibility changes only record status, and onFinished is ignored.
     */
    public boolean release;
    /**
     * Set by visibility changes while no drawable is playable, and by onStopped from started. The
     * restore completion reads it to decide whether to start playback.
     */
    public boolean status;
    public boolean started;
    /**
     * True from onStopped until onRestored begins. The restore completion checks it so that a
     * result arriving after a newer release is discarded.
     */
    public boolean currentRelease;
    public RecycleListener recycleListener;
    /**
     * Starts empty and becomes null after reset or a failed setPath load. reset acts only while it
     * is non-empty.
     */
    public String path = "";
    public PlayerListener playerListener;
    /**
     * Becomes true only after setPath (non-suppressed case) or a restore load installs a drawable.
     * It is false again from setPath and reset.
     */
    public boolean prepared = false;

    public ScrollSVGAImageView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * While released or not yet prepared, this only records status = true, leaving a pending
     * restore load to start playback. Otherwise it starts once, and the started guard prevents
     * repeated visibility callbacks from restarting the animation.
     */
    public void onViewAttached() {
        Logger2.verbose("ScrollSVGAImageView", "onViewAttachedToWindow  isRelease " + release + "...isStart " + started + "path = " + path + "..isPrepared " + prepared);
        if (release | !prepared) {
            status = true;
        } else if (!started) {
            started = true;
            startSVGAAnimation();
        }
    }

    /**
     * When the drawable is not playable, this clears status and started, so a pending restore load
     * will not auto-start. Otherwise it stops the animation only if it is running.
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
     * Does nothing once path is empty or null. prepared is cleared before onViewDetached, so that
     * call only clears status and started; clear() then drops the content.
     */
    public void reset() {
        if (!TextUtils.isEmpty(path)) {
            path = null;
            prepared = false;
            greatLyric = false;
            playerListener = null;
            onViewDetached();
            clear();
        }
    }

    /**
     * In the suppressed great-lyric case this only logs, and started stays as the caller set it.
     * Otherwise playback starts and the player listener, if any, gets onStop exactly once before
     * being dropped.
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
        startAnimation();
    }

    public void stopSelfAnimation() {
        Logger2.debug("ScrollSVGAImageView", "stopSelfAnimation  path " + path);
        stopAnimation();
    }

    /**
     * status copies started so a later restore resumes playback only if the animation was running.
     * The stop, clear and recycle notification are posted to run later, after the flags are set.
     */
    @Override
    public void onStopped() {
        release = true;
        currentRelease = true;
        status = started;
        Logger2.debug("SvgaRecyerHelper", "releaseOut: isStatus " + status + " path = " + path);
        post(() -> {
            if (status) {
                stopSelfAnimation();
            }
            clear();
            if (recycleListener != null) {
                recycleListener.onRecycle();
            }
        });

    }

    @Override
    public void onRestored() {
        // Cleared before decoding, so this load's result is accepted unless another onStopped
        // arrives before it completes.
        currentRelease = false;
        // Reloads the current path. onError() only clears release. onComplete() installs the loaded drawable.
        SVGAParser.Companion.shareParser().decodeFromAssets(path, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onError() {
                        release = false;
                    }

                    @Override
                    public void onComplete(SVGAVideoEntity observer) {
                        Logger2.debug("ScrollSVGAImageView", "startSVGAAnimation: " + "startAnimation isStart " +
                                started + "isStatus " + status + " isRelease " + release + " currentIsRelease " + currentRelease + " path" + path);
                        // Another onStopped arrived before the load finished, so the result is
                        // handed back through observer.clear() and nothing is shown.
                        if (currentRelease) {
                            observer.clear();
                            return;
                        }
                        // onPrepare is delivered before the drawable is installed and the flags
                        // change.
                        if (recycleListener != null) {
                            recycleListener.onPrepare();
                        }
                        SVGADrawable drawable = new SVGADrawable(observer);
                        setImageDrawable(drawable);
                        // From here on, visibility changes start and stop the animation directly
                        // instead of only recording status.
                        release = false;
                        prepared = true;
                        // Starts only if status is set, unless
                        // great lyric suppresses it.
                        if (status) {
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

    /**
     * A selected skin whose type is not 1 hides the view. With no selected skin, or a type-1 skin,
     * a Boolean tag shows the view only if the tag is true, and that tag is then removed so later
     * calls take the no-tag branch. A false tag leaves the visibility unchanged, and with no
     * Boolean tag the view is simply shown.
     */
    @Override
    public void dealStatusSvg() {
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

    /**
     * Hiding this view or any ancestor pauses the animation through onViewDetached, and showing it
     * again resumes through onViewAttached.
     */
    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        Logger2.verbose("ScrollSVGAImageView", "onVisibilityAggregated isVisible " + isVisible + " isRelease " + release + "...isStart " + started + "..path " + path);
        if (isVisible) {
            onViewAttached();
        } else {
            onViewDetached();
        }
    }

    /**
     * Read when a load completes and in startSVGAAnimation, not when it is set.
     */
    public void setAddGreatLyric(boolean addGreatLyric) {
        this.greatLyric = addGreatLyric;
    }

    public abstract static class PlayerListener {
        public abstract void onReset();

        public abstract void onStop();
    }

    /**
     * prepared is cleared first, so visibility callbacks during the load only record status.
     */
    public void setPath(String path) {
        prepared = false;
        this.path = path;
        Logger2.debug("ScrollSVGAImageView", "setPath: " + path);
        SVGAParser svgaLoader = SVGAParser.Companion.shareParser();

        // The previous animation is stopped and clear() is called before the new load, so the old
        // content does not keep playing.
        stopSelfAnimation();
        clear();


        // This decode is separate from the restore decode in onRestored. On success it starts
        // playback regardless of visibility unless great lyric suppresses it.
        svgaLoader.decodeFromAssets(path, new SVGAParser.ParseCompletion() {
            @Override
            public void onError() {
                if (playerListener != null) {
                    playerListener.onReset();
                    playerListener = null;
                }
                // On onError() the listener gets onReset and path is cleared, which makes reset() a
                // no-op afterwards.
                ScrollSVGAImageView.this.path = null;
            }

            @Override
            public void onComplete(SVGAVideoEntity observer) {
                // In the suppressed case prepared stays false, so later visibility changes only
                // record status and do not start this drawable.
                if (greatLyric && ServiceLocator.getBizHomeService().isHasGreatLyric()) {
                    SVGADrawable drawable = new SVGADrawable(observer);
                    setImageDrawable(drawable);
                } else {
                    if (playerListener != null) {
                        playerListener.onStop();
                        playerListener = null;
                    }
                    SVGADrawable drawable = new SVGADrawable(observer);
                    setImageDrawable(drawable);
                    prepared = true;
                    started = true;
                    startSelfAnimation();
                }
            }
        }, null);

        // The callback is replaced on every setPath.
        setCallback(new SVGACallback() {
            @Override
            public void onStep(int i, double v) {
            }

            @Override
            public void onFinished() {
                // A finish caused by a release is ignored. Any other finish clears started, so the
                // next attach starts playback again.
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

    /**
     * The listener is one-shot: it is dropped after it receives onStop or onReset.
     */
    public void setPlayerListener(PlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    public void setRecycleListener(RecycleListener recycleListener) {
        this.recycleListener = recycleListener;
    }
}
