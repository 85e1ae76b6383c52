/*
 * Shows animated WebP resources in one ImageView and switches between them as status calls arrive.
 * Each show method skips reloading when the requested id matches the last one and a drawable
 * exists, restarting the current drawable instead. showLoading plays its animation once and then
 * switches to the recorded silent status, while the other show methods loop without limit through
 * playDrawable. The paused flag outlives drawable swaps, so a new animation that starts while
 * paused is paused again. setImageView must be called before any show method, since each one sets
 * the drawable on imageView.
 */
package app.webp.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.github.penfeizhou.animation.webp.WebPDrawable;

import app.util2.Logger2;

/**
 * 小爱助手的webp显示操作类
 */
public class WebPHelper implements WebPPlayer {



    public Context context;

    public ImageView imageView;

    public WebPDrawable drawable;

    public boolean paused = false;
    /**
     * Id of the most recent show request; it starts at 0, but a first request for id 0 still loads
     * because no drawable exists yet.
     */
    public int lastStatus;

    /**
     * Last id passed to showSilentStatus; 0 means none, and then nothing follows the end of a
     * loading animation.
     */
    public int silentStatus;

    public WebPHelper(Context context) {
        this.context = context;
    }

    @Override
    public void showLoading(int resId) {
        Logger2.debug("XiaoAiWebpHelper", this.hashCode() + "loadingToSilent: " + resId);
        if (resumeIfSameStatus(resId)) {
            return;
        }
        WebPDrawable tmpDrawable = WebPDrawable.fromResource(context, resId);
        if (drawable != tmpDrawable) {
            // Stopping, resetting and clearing callbacks on the old drawable keeps its callbacks
            // from changing status after it has been replaced.
            if (drawable != null) {
                drawable.stop();
                drawable.reset();
                drawable.clearAnimationCallbacks();
            }
            drawable = null;
        }
        drawable = tmpDrawable;
        // play once, then fall back to the silent status
        drawable.setLoopLimit(1);
        drawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback(){
            @Override
            public void onAnimationEnd(Drawable drawable) {
                super.onAnimationEnd(drawable);
                // With a loop limit of 1 this fires after one pass; if a silent status id was
                // recorded, that animation is shown next.
                if (silentStatus != 0){
                    showSilentStatus(silentStatus);
                }
            }
        });
        imageView.setImageDrawable(drawable);

    }

    @Override
    public void showStatus(int resId) {
        Logger2.debug("XiaoAiWebpHelper", this.hashCode() + "loadingStatus: " + resId);
        if (resumeIfSameStatus(resId)) {
            return;
        }
        WebPDrawable tmpDrawable = WebPDrawable.fromResource(context, resId);
        playDrawable(tmpDrawable);
    }

    @Override
    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void showSilentStatus(int resId) {
        Logger2.debug("XiaoAiWebpHelper", "silentStatus: " + resId + "..." + this.hashCode());
        if (resumeIfSameStatus(resId)) {
            return;
        }
        silentStatus = resId;
        WebPDrawable tmpDrawable = WebPDrawable.fromResource(context, resId);
        playDrawable(tmpDrawable);
    }

    @Override
    public void showRadioStatus(int resId) {
        Logger2.debug("XiaoAiWebpHelper", this.hashCode() + "radioStatus: " + resId);
        if (resumeIfSameStatus(resId)) {
            return;
        }

        WebPDrawable tmpDrawable = WebPDrawable.fromResource(context, resId);
        playDrawable(tmpDrawable);
    }

    public final void playDrawable(WebPDrawable webPDrawable) {
        if (drawable != webPDrawable) {
            if (drawable != null) {
                drawable.stop();
                drawable.reset();
                drawable.clearAnimationCallbacks();
            }
            drawable = null;
        }
        drawable = webPDrawable;
        // loop without limit
        webPDrawable.setLoopLimit(-1);

        webPDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback(){
            @Override
            public void onAnimationStart(Drawable drawable) {
                super.onAnimationStart(drawable);
                // A drawable starting while paused is paused again at once, so swapping animations
                // does not undo onPause.
                if (isPaused(WebPHelper.this)){
                    onPause();
                }
            }

            @Override
            public void onAnimationEnd(Drawable drawable) {
                super.onAnimationEnd(drawable);
            }
        });
        imageView.setImageDrawable(webPDrawable);


    }

    public final boolean resumeIfSameStatus(int newStatus) {
        // Example: showStatus(5) twice in a row loads once, and the second call only restarts the
        // existing drawable; any different id updates lastStatus and returns false so the caller
        // loads it.
        if (newStatus == lastStatus && drawable != null) {
            drawable.start();
            return true;
        }
        lastStatus = newStatus;
        return false;
    }

    @Override
    public void onPause() {
        paused = true;
        if (drawable != null) {
            drawable.pause();
        }
    }

    @Override
    public void onResume() {
        paused = false;
        if (drawable != null) {
            drawable.resume();
        }
    }



    public static boolean isPaused(WebPHelper helper) {
        return helper.paused;
    }

    public static int getSilentStatus(WebPHelper helper) {
        return helper.silentStatus;
    }
}
