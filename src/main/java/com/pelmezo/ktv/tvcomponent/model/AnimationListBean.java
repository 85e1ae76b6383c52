/*
 * Frame animation over a list of bounded beans, each shown for its own duration. The first draw
 * with a non-empty list and a scheduler picks frame 0, and setFrame invalidates and schedules this
 * object as a Runnable on the Drawable.Callback. run then moves to the next frame and wraps to 0
 * unless oneshot is set. Offset and scale go to every item, and updateRect merges the item rects
 * into a cached rect that getBound copies out.
 */
package com.pelmezo.ktv.tvcomponent.model;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import java.util.List;

public class AnimationListBean extends AbsBoundedBean implements Runnable, Animatable {
    public final Drawable.Callback scheduler;

    public List<AnimationItem> items;
    /**
     * -1 means no frame has been chosen yet; draw uses this to start the sequence.
     */
    public int mIndex = -1;

    public boolean oneshot;
    /**
     * Starts inverted (left and top 10000, right and bottom 0), so the first resizeParent pulls
     * every edge to the first item's rect; this class only grows it.
     */
    public Rect rect = new Rect(10000, 10000, 0, 0);

    public AnimationListBean(Drawable.Callback scheduler) {
        this.scheduler = scheduler;
    }

    /**
     * With oneshot on the last frame it returns without scheduling, so the animation holds that
     * frame; otherwise it wraps, e.g. with 3 items index 2 goes to 0.
     */
    private void nextFrame() {
        int next = mIndex + 1;
        if (next >= items.size()) {
            if (oneshot) {
                return;
            }
            next = 0;
        }
        setFrame(next);
    }

    private void setFrame(int i) {
        mIndex = i;
        AnimationItem animationItem = items.get(i);
        // A null item leaves mIndex moved but schedules nothing, so no further frames follow.
        if (animationItem == null) return;
        if (scheduler != null) {
            scheduler.invalidateDrawable(this);
            // Runs run() on this after the item's duration from now in uptime milliseconds, which
            // drives the next frame.
            scheduler.scheduleDrawable(this, this, SystemClock.uptimeMillis() + animationItem.duration);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (mIndex < 0) {
            // Nothing is drawn on this pass; the invalidation in setFrame asks for the redraw that
            // shows frame 0.
            if (items != null && items.size() != 0 && scheduler != null) {
                setFrame(0);
            }
            return;
        }
        DrawCommonBean bean = items.get(mIndex).bean;
        if (bean != null) {
            bean.draw(canvas);
        }


    }

    @Override
    public boolean getBound(Rect bound) {
        bound.set(rect);
        return true;
    }

    @Override
    public void run() {
        nextFrame();

    }

    @Override
    public void setOffset(int offsetX, int offsetY) {
        if (items == null || items.isEmpty()) return;
        for (AnimationItem item : items) {
            item.bean.setOffset(offsetX, offsetY);
        }

    }

    @Override
    public void setScale(float scale) {
        if (items == null || items.isEmpty()) return;
        for (AnimationItem item : items) {
            item.bean.setScale(scale);
        }
    }

    @Override
    public void stop() {
        // Only cancels the pending frame; mIndex keeps its value, so later draws repeat that frame
        // and do not restart scheduling.
        unscheduleSelf();
    }

    public void unscheduleSelf() {
        if (scheduler != null) {
            scheduler.unscheduleDrawable(this, this);
        }
    }

    @Override
    public Rect updateRect() {
        // A null or empty list gives an empty Rect and leaves the cached rect unchanged.
        if (items == null || items.isEmpty()) return new Rect();
        for (AnimationItem item : items) {
            Rect rect = item.bean.updateRect();
            resizeParent(this.rect, rect);
        }
        // Returns a copy, so callers cannot change the cached bound.
        return new Rect(this.rect);
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public boolean setBound(int x, int y, int w, int h) {
        return false;
    }

    @Override
    public void start() {

    }

    public static class AnimationItem {
        public final AbsBoundedBean bean;
        public final int duration;

        /**
         * The duration is added to SystemClock.uptimeMillis, so it is in milliseconds.
         */
        public AnimationItem(AbsBoundedBean bean, int dutarion) {
            this.bean = bean;
            this.duration = dutarion;
        }
    }
}
