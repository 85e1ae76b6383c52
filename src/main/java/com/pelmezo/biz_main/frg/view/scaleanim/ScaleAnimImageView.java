/*
 * An image view that shrinks slightly while pressed and springs back on release, then fires the
 * stored click listener once the restore animation ends. The listener is kept in clickListener
 * instead of being handed to the superclass, so the click comes only from that end action.
 */
package com.pelmezo.biz_main.frg.view.scaleanim;

import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class ScaleAnimImageView extends AppCompatImageView {


    protected ScaleAnimImageView() {
        super(null);
    }

    public OnClickListener clickListener;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true at the end for ACTION_DOWN keeps the later events of the gesture coming
        // to this view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //turn  small
            animate().scaleY(0.96f)
                    .scaleX(0.96f)
                    .setDuration(130);
        } else if (MotionEvent.ACTION_UP == event.getAction()) {
            //turn back
            animate().scaleY(1f)
                    .scaleX(1f)
                    .setDuration(130)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            if (clickListener != null) {
                                clickListener.onClick(ScaleAnimImageView.this);
                            }
                        }
                    });
            // Returning false on release skips the superclass handling, and the click runs from
            // the end action about 130 ms later.
            return false;
        } else if (MotionEvent.ACTION_CANCEL == event.getAction()) {
            // A cancelled gesture restores the size without firing the listener.
            animate().scaleY(1f)
                    .scaleX(1f)
                    .setDuration(130);
        } else {
            // For other actions, such as moves, a grandparent scroll view is asked not to
            // intercept the gesture, and the superclass then handles the event.
            ViewParent viewParent = getParent().getParent();
            if (viewParent instanceof HorizontalScrollView || viewParent instanceof ScrollView) {
                viewParent.requestDisallowInterceptTouchEvent(true);
                return super.onTouchEvent(event);
            }
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        clickListener = l;
    }
}
