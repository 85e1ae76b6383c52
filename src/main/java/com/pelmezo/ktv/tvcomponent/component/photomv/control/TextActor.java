/*
 * Draws one line of text horizontally centred on the script's position in a fixed colour and size,
 * with alpha and scale taken from the script as 0–100 percentages.
 */
package com.pelmezo.ktv.tvcomponent.component.photomv.control;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.pelmezo.ktv.tvcomponent.component.photomv.model.ActorScript;

/**
 * Text actor.
 */
public class TextActor extends Actor {
    public final Paint paint;
    public final String text;

    public TextActor(ActorScript script, String text, int color, int size) {
        super(script);
        this.text = text;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void update(Canvas canvas, int x, int y, int alpha, int scale) {
        canvas.save();
        paint.setAlpha(alpha * 255 / 100);
        // Scaling about (x, y) keeps the text anchored as it grows from 0 to full size; save and
        // restore confine the transform to this text.
        if (scale != 100) {
            float fScale = (float) scale / 100;
            canvas.translate(x, y);
            canvas.scale(fScale, fScale);
            canvas.translate(-x, -y);
        }
        canvas.drawText(text, x, y, paint);
        canvas.restore();
    }
}
