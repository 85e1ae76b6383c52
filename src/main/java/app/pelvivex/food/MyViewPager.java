/*
 * A ViewPager whose paging gestures can be switched off. While swipeEnabled is false, both touch
 * hooks return false without reaching ViewPager, so drags neither intercept child touches nor turn
 * pages. setCanSwipe sets the flag, which starts as true.
 */
package app.pelvivex.food;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class MyViewPager extends ViewPager {
    public boolean swipeEnabled = true;

    public MyViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return swipeEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return swipeEnabled && super.onTouchEvent(event);
    }

    public void setCanSwipe(boolean swipe) {
        swipeEnabled = swipe;
    }

}
