/*
 * Drags a weakly referenced view vertically so it follows the finger's raw Y movement, keeping its
 * Y between minY and maxY. ACTION_DOWN records the start point and returns false, so other
 * handlers still see the gesture. Each ACTION_MOVE adds the change since the previous event to the
 * view's Y. UP or CANCEL then reports whether the total travel from the down point went past an 8
 * px slop.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;

import device.display.ScreenSize;

import java.lang.ref.WeakReference;

public class TouchDragListener implements  View.OnTouchListener{
    public int minY = 0;
    /**
     * Upper limit for the view's top Y; it defaults to the full screen height until setMaxY
     * narrows it.
     */
    public int maxY = ScreenSize.getScreenHeight();

    public float lastY;
    public float deltaY;

    public float oldDownX;
    public float oldDownY;

    /**
     * Held through a WeakReference so the listener does not keep the view reachable.
     */
    public WeakReference<View> viewRef;

    public TouchDragListener(View treeView) {
        this.viewRef = new WeakReference<>(treeView);
    }

    public void setMaxY(int maxY) {
        this.maxY = maxY;
    }

    public void setMinY(int minY){
        this.minY = minY;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN: {
                lastY = event.getRawY();
                oldDownX = event.getRawX();
                oldDownY = event.getRawY();
                deltaY = 0;
                return false;
            }
            case MotionEvent.ACTION_MOVE: {

                View view = viewRef.get();

                float currentY = event.getRawY() ;
                // Raw screen coordinates are used so the delta does not change as the view moves
                // under the finger. For example, lastY 300, currentY 320 and view Y 100 give newY
                // 120, which is then clamped to the range.
                deltaY = currentY - lastY;
                float newY = view.getY() + deltaY;
                if (newY < minY){
                    newY = minY;
                } else if (newY > maxY){
                    newY = maxY;
                }
                view.setY(newY);
                lastY = currentY ;

            }
            // MOVE events are never consumed and fall through to the final return false.
            break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {

                float newDownX = event.getRawX();
                float newDownY = event.getRawY();
                float slopX = Math.abs(newDownX - oldDownX);
                float slopY = Math.abs(newDownY - oldDownY);
                // UP or CANCEL is consumed if the finger moved more than 8 px on either axis.
                // For example, dx 20 with dy 5 returns true.
                if (slopX > 8 || slopY > 8) {//触发Touch事件
                    return true;
                }
                return false;
            }
        }

        return false;
    }
}
