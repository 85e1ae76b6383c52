/*
 * Image view that draws a lock icon centred on the finger while it touches the view, over the
 * normal image. onTouchEvent records the point, sets drawPending and invalidates the view. onDraw
 * then draws the icon once and clears the flag, and lifting the finger moves the point off the
 * view.
 */
package com.pelmezo.biz_main.frg.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.pelmezo.biz_main.R;

public class LockScreenView extends androidx.appcompat.widget.AppCompatImageView {

    public Bitmap lockBitmap; // 锁图片
    public float touchX = 40; // 触摸点的X坐标
    public float touchY = 50; // 触摸点的Y坐标
    public boolean drawPending = false; // 是否有待绘制的请求

    public LockScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadLockBitmap(); // 加载锁图片
    }

    public final void loadLockBitmap() {
        // 加载锁图
        lockBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lockscreen_x);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 仅当有新的绘制请求时才绘制锁图
        if (drawPending && lockBitmap != null) {
            Paint paint = new Paint();
            // Centring subtracts half the icon size; a 40x40 icon touched at (100, 60) is drawn at
            // (80, 40).
            canvas.drawBitmap(lockBitmap, touchX - lockBitmap.getWidth() / 2, touchY - lockBitmap.getHeight() / 2, paint);
            drawPending = false; // 清除绘制请求
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 触摸事件发生，记录触摸点位置并设置绘制请求
        touchX = event.getX();
        touchY = event.getY();
        drawPending = true; // 设置绘制请求
        // 添加手指抬起时的处理逻辑
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (lockBitmap != null) {
                // 重置坐标到视图外，以隐藏锁图
                touchX = -lockBitmap.getWidth();
                touchY = -lockBitmap.getHeight();
                drawPending = false; // 清除绘制请求以避免不必要的绘制
            }
        }
        invalidate(); // 触发重绘

        // Returning true keeps the view receiving the move and up events of the gesture.
        return true; // 表示事件已处理
    }
}
