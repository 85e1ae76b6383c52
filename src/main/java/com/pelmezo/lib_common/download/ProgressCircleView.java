/*
 * Draws a progress ring: a full background circle, then a clockwise arc from the top whose sweep
 * is the stored progress in degrees. Setters store a value and call invalidate(), and onDraw
 * rereads every field each time. One Paint serves both strokes, and onDraw sets its color and
 * stroke width before each drawArc.
 */
package com.pelmezo.lib_common.download;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ProgressCircleView extends View {


    public Context context;
    public Paint                   paint;
    public float                   width            = 20f;
    /**
     * Sweep angle in degrees, 0 to 360, set by setProgress from a percentage.
     */
    public int                     progress         = 0;
    /**
     * 圆的背景色
     */
    public int             circleBackgroundColor = 0x33FFFFFF;
    /**
     * 进度圆的颜色
     */
    public int             progressColor = 0xCCFFFFFF;
    /**
     * 圆的画笔大小
     */
    public int             strokeWidth      = 2;
    /**
     * 进度圆圆弧的大小
     */
    public int             innerStrokeWidth = 2;

    public ProgressCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);//绘制空心圆
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(circleBackgroundColor);
        paint.setStrokeWidth(strokeWidth);
        // The box spans width horizontally at the view's center and runs from 0.1·width to
        // 0.9·width vertically; with the default width 20 and a 100 px wide view that is left 40,
        // top 2, right 60, bottom 18.
        final int viewWidth = getMeasuredWidth();
        final RectF oval = new RectF();
        //画大的背景圆
        oval.left = (viewWidth - width) / 2; //左上角x
        oval.top = width * 0.1f; //左上角y
        oval.right = (viewWidth - width) / 2 + width; //右下角x
        oval.bottom = width * 0.9f; //右下角y
        // 宽大于高时左右收窄，保持为正圆
        if (oval.right - oval.left > oval.bottom - oval.top) {
            float dvalue = (oval.right - oval.left - (oval.bottom - oval.top)) / 2.0f;
            oval.left += dvalue;
            oval.right -= dvalue;
        }
        canvas.drawArc(oval, 270, 360, false, paint);  //画完整的背景圆

        paint.setColor(progressColor);
        // The round cap stays set on the shared Paint, so later background circles are drawn with
        // it too.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(innerStrokeWidth);
        canvas.drawArc(oval, 270, progress, false, paint);  //根据进度画圆弧
    }

    /**
     * 设置圆的背景色
     *
     * @param id
     */
    public void setCircleBackgroundColor(int id) {
        // Takes a color resource id, not a color value, and resolves it through the context's
        // resources.
        this.circleBackgroundColor = context.getResources().getColor(id);
        invalidate();
    }

    /**
     * 设置圆进度弧的粗细
     *
     * @param strokeWidth
     */
    public void setInnerStrokeWidth(int strokeWidth) {
        this.innerStrokeWidth = strokeWidth;
        invalidate();
    }

    /**
     * 设置进度
     *
     * @param progress
     */
    public void setProgress(float progress) {
        // Converts percent to degrees, so 25 gives 90 and 100 gives 360; above 100, or a cast
        // result below 0, keeps the old sweep, yet the view still redraws.
        final int temp = (int) (progress*1.0 / 100 * 360);
        if (temp >= 0 && progress <= 100) {
            this.progress = temp;
        }
        invalidate();
    }

    /**
     * 设置进度圆的颜色
     *
     * @param id
     */
    public void setProgressColor(int id) {
        this.progressColor = context.getResources().getColor(id);
        invalidate();
    }

    /**
     * 设置圆画笔的粗细
     *
     * @param strokeWidth
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    /**
     * 设置圆的大小
     *
     * @param width
     */
    public void setWidth(float width) {
        this.width = width;
        invalidate();
    }
}
