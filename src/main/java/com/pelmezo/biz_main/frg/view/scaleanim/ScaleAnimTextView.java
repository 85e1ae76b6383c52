/*
 * A text view that scales to 90% in 50 ms when pressed and back to full size in 150 ms on release,
 * firing the click listener when the restore finishes.
 */
package com.pelmezo.biz_main.frg.view.scaleanim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import org.jetbrains.annotations.NotNull;

public class ScaleAnimTextView extends AppCompatTextView {

    public ScaleAnimTextView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OnClickListener clickListener;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN falls through to the superclass, which reports the event as handled once a
        // listener has made the view clickable.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //turn  small
            animate().scaleY(0.9f)
                    .scaleX(0.9f)
                    .setDuration(50);
        } else if (MotionEvent.ACTION_UP == event.getAction()) {
            //turn back
            animate().scaleY(1f)
                    .scaleX(1f)
                    .setDuration(150)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            if (clickListener != null) {
                                clickListener.onClick(ScaleAnimTextView.this);
                            }
                        }
                    });
            // The release skips the superclass, so its own click dispatch does not run and the
            // listener fires once, from the end action.
            return false;
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // The superclass call marks the view clickable, and the field keeps the listener for the
        // end action.
        super.setOnClickListener(l);
        clickListener = l;
    }
}
