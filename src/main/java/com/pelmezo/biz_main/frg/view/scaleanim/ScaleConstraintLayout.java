/*
 * A ConstraintLayout that shrinks itself, or its first child, while pressed and restores the size
 * on release, calling the click listener when the restore animation ends. The scale factors, the
 * press duration and which view to animate come from the ScaleLayout attributes in the
 * constructor, with the field values as defaults. Because the fields are public and read on every
 * touch, later changes apply to the next press.
 */
package com.pelmezo.biz_main.frg.view.scaleanim;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelmezo.biz_main.R;

import org.jetbrains.annotations.NotNull;

public class ScaleConstraintLayout extends ConstraintLayout {


    public float scaleX = 0.95f;
    public float scaleY = 0.95f;
    public int duration = 200;
    /**
     * When false, the first child is animated instead of this layout.
     */
    public boolean scaleParentView = true;

    public ScaleConstraintLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleConstraintLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each attribute falls back to the current field value when it is absent.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ScaleLayout, defStyleAttr, 0);
        scaleX = a.getDimension(R.styleable.ScaleLayout_scaleDownScaleX, scaleX);
        scaleY = a.getDimension(R.styleable.ScaleLayout_scaleDownScaleY, scaleY);
        duration = a.getInteger(R.styleable.ScaleLayout_scaleDownDuration, duration);
        scaleParentView = a.getBoolean(R.styleable.ScaleLayout_scaleParentView, scaleParentView);
        a.recycle();
    }

    public OnClickListener clickListener;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content;
        if (scaleParentView)
            content = this;
        else
            content = getChildAt(0);
        // With no children getChildAt returns null, so no animation runs and the event goes
        // straight to the superclass.
        if (content != null) {
            // The press uses the configured duration, while release and cancel always take 130 ms;
            // with a duration of 300 the shrink lasts 300 ms and the restore 130 ms.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                //turn  small
                content.animate().scaleY(scaleY)
                        .scaleX(scaleX)
                        .setDuration(duration).setInterpolator(new AccelerateDecelerateInterpolator());
            } else if (MotionEvent.ACTION_UP == event.getAction()) {
                //turn back
                content.animate().scaleY(1f)
                        .scaleX(1f)
                        .setDuration(130)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                // An exception from the listener is printed and swallowed, so it
                                // does not propagate out of the animation callback.
                                try {
                                    if (clickListener != null) {
                                        clickListener.onClick(ScaleConstraintLayout.this);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                // Returning false on release bypasses the superclass's own click handling, so the
                // listener fires once, from the end action.
                return false;
            } else if (MotionEvent.ACTION_CANCEL == event.getAction()) {
                content.animate().scaleY(1f)
                        .scaleX(1f)
                        .setDuration(130);
            } else if (MotionEvent.ACTION_MOVE == event.getAction()) {
                // moves keep the current scale
            } else {
                // Remaining actions, such as secondary pointers, ask a grandparent scroll view not
                // to intercept before the superclass handles the event.
                ViewParent viewParent = getParent().getParent();
                if (viewParent instanceof HorizontalScrollView || viewParent instanceof ScrollView) {
                    viewParent.requestDisallowInterceptTouchEvent(true);
                    return super.onTouchEvent(event);
                }
            }
        }
        // Down, cancel and move reach here; the superclass returns true once setOnClickListener
        // has made the layout clickable, which keeps the gesture coming.
        return super.onTouchEvent(event);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // The superclass call makes the layout clickable, and the field keeps the listener for the
        // end action.
        super.setOnClickListener(l);
        clickListener = l;
    }
}
