/*
 * Scrolling barrage strip: labels from a list sit in a fixed number of rows, and each one slides
 * leftwards from the right edge at a steady speed. setData refills the list and populate starts
 * one item per row. Once an item's animator has carried it past its own width plus leftMargin, it
 * starts the next label on the same row, cycling through the list. Animators are kept per binding
 * so that lifecycle events can pause, resume or cancel them. Lines, speed and screen width must be
 * set before data arrives, since populate and addItemAt read them.
 */
package com.pelmezo.lib_base.base.view.barrage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pelmezo.lib_base.databinding.LayoutBarrageViewBinding;

import app.ui.popup.model.LabelHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ScrollBarrageView extends FrameLayout implements LifecycleEventObserver {
    /**
     * Number of rows; zero means populate starts nothing.
     */
    public int lines;
    /**
     * Pixels per millisecond, since it divides a pixel distance to give the animator duration in
     * ms.
     */
    public float scrollSpeed;
    public int screenWidth;
    public List<LabelHolder> items;
    public Context context;
    /**
     * Index of the next label in items; wraps to 0 at the end of the list.
     */
    public int itemIndex;
    public LayoutBarrageViewBinding binding;
    /**
     * One animator per inflated item binding, walked by clearAll, pauseAnimations and
     * resumeAnimations.
     */
    public Map<LayoutBarrageViewBinding, ObjectAnimator> animators;
    /**
     * Extra pixels added to an item's width before the next item on its row starts.
     */
    public int leftMargin = 0;

    public void setItemClickCallback(WeakReference<Object> itemClickCallback) {

    }

    public void clearAll() {
        if (!animators.isEmpty()) {
            for (Map.Entry<LayoutBarrageViewBinding, ObjectAnimator> e : animators.entrySet()) {
                ObjectAnimator animator = e.getValue();
                animator.cancel();
            }
        }
        // Animators are cancelled before their views are removed, and the emptied list leaves
        // populate nothing to start until new data.
        removeAllViews();
        items.clear();
    }

    public final void populate() {
        if (items != null && items.size() > 0) {
            for (int i = 0; i < lines; i++) {
                addItemAt(i);
            }
        }
    }

    public final void addItemAt(int index) {
        // Each call inflates a fresh item and overwrites binding, so the click listener keeps its
        // own copy in itemBinding.
        binding = LayoutBarrageViewBinding.inflate(LayoutInflater.from(context));
        final LayoutBarrageViewBinding itemBinding = binding;
        binding.rootLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, itemBinding.tvContent.getText(), Toast.LENGTH_SHORT).show();

            }
        });
        // Wraps back to the first label; with three items, the fourth item shown is items[0].
        if (itemIndex >= items.size()) {
            itemIndex = 0;
        }
        binding.tvContent.setText(items.get(itemIndex).getLabel());
        // Measured unconstrained so the natural width and height set both the layout params and
        // the scroll distance.
        binding.rootLayout.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int h = binding.rootLayout.getMeasuredHeight();
        int w = binding.rootLayout.getMeasuredWidth();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, h);
        // A left edge at screenWidth puts the item just past the right edge; the top is h times
        // the row, e.g. 60 px on row 2 gives 120.
        lp.leftMargin = screenWidth;
        lp.topMargin = h * index;
        binding.rootLayout.setLayoutParams(lp);
        addView(binding.rootLayout);

        // Travel covers the screen plus the item's own width: screenWidth 1080 and w 200 give
        // 1280, and at speed 0.64 that lasts 2000 ms.
        float distance = (screenWidth + w);
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.rootLayout, "translationX", 0, -distance);
        animators.put(binding, animator);

        animator.setDuration((long) Math.abs(distance / scrollSpeed));
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float current = (float) animation.getAnimatedValue();
                // Once the item has left far enough, start the next one on the same row
                if (Math.abs(current) >= (w + leftMargin)) {
                    animator.removeAllUpdateListeners();
                    addItemAt(index);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        // Advanced after this item read its label, so the next call shows the following one.
        itemIndex++;
    }

    public final void resumeAnimations() {
        if (!animators.isEmpty()) {
            for (Map.Entry<LayoutBarrageViewBinding, ObjectAnimator> e : animators.entrySet()) {
                ObjectAnimator animator = e.getValue();
                animator.resume();
            }
        }
    }

    public final void pauseAnimations() {
        if (!animators.isEmpty()) {
            for (Map.Entry<LayoutBarrageViewBinding, ObjectAnimator> e : animators.entrySet()) {
                ObjectAnimator animator = e.getValue();
                animator.pause();
            }
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                resumeAnimations();
                break;
            case ON_PAUSE:
                pauseAnimations();
                break;
            case ON_DESTROY:
                clearAll();
                break;
        }
    }

    public void setData(ArrayList<LabelHolder> data) {
        // The list is replaced rather than appended to, and populate starts one item per row at
        // once.
        items.clear();
        items.addAll(data);
        populate();
    }

    public void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    protected ScrollBarrageView() {
        super(null);
    }

    public void setLines(int lines) {
        this.lines = lines;
    }

    public void setScrollSpeed(float scrollSpeed) {
        this.scrollSpeed = scrollSpeed;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

}
