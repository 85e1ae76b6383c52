/*
 * A SeekBar that draws a tag bitmap above the thumb's position, with the current progress number
 * drawn on it, unless micShowNum is turned off. Horizontal padding of half the bitmap width keeps
 * the tag inside the view at both ends of the range.
 */
package com.pelmezo.biz_main.frg.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.pelmezo.biz_main.R;

import app.util2.DensityUtils;

@SuppressLint("AppCompatCustomView")
public class TextThumbSeekBar extends SeekBar {
    public Paint textPaint;
    public Paint iconPaint;
    public boolean micShowNum = true;
    public Bitmap tagBitmap;
    public Rect rect = new Rect();

    public TextThumbSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
        initView();
    }

    public final void initView() {
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(getResources().getColor(R.color.color_FFFFFF));
        textPaint.setTextSize(DensityUtils.spToPx(getContext(), 10F));
        iconPaint = new Paint();
        tagBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.main_icon_vol_tag);
        // Half the bitmap width on each side lines the track up with the tag's travel range, 0 to
        // width minus bitmap width, used in onDraw.
        setPadding(tagBitmap.getWidth() / 2, 0, tagBitmap.getWidth() / 2, 0);
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (micShowNum) {
            // The number is drawn after the standard seekbar, so it appears on top of the track
            // and thumb.
            String data = getProgress() + "";
            textPaint.getTextBounds(data, 0, data.length(), rect);
            // For example, with progress 50 of 100, width 300 and a 40 px bitmap, icon_x is 260 ×
            // 0.5 = 130. The text x is then 130 + 20 minus half the text width, which centres the
            // number on the tag.
            float progress = getProgress() / (float) getMax();
            float text_x = (getWidth() - tagBitmap.getWidth()) * progress + tagBitmap.getWidth() / 2 - rect.width() / 2;
            float icon_x = (getWidth() - tagBitmap.getWidth()) * progress;
            float text_y = getHeight() / 2f - rect.height() / 2f - tagBitmap.getHeight() / 2f;
            float icon_y = getHeight() / 2f - rect.height() / 2f - tagBitmap.getWidth() - DensityUtils.dpToPx(getContext(), 4F);
            canvas.drawBitmap(tagBitmap, icon_x, icon_y, iconPaint);
            canvas.drawText(data, text_x, text_y, textPaint);
        }
    }

    public void setMicShowNum(boolean micShowNum) {
        this.micShowNum = micShowNum;
    }
}
