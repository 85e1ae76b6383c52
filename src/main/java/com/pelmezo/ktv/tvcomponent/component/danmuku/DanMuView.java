/*
 * Keeps the comment models and the rows under a single lock, the models list, which add, prepare
 * and onDraw all take. add picks a row, measures the text, sets the model's width, speed, scale
 * and start x, and then asks for a redraw. onDraw hands each model to its own painter, drops the
 * ones that are no longer alive and keeps requesting frames until the list is empty. Rows are
 * built on the first add if prepare hasn't run, and ratioX applies only to comments added after it
 * is set.
 */
package com.pelmezo.ktv.tvcomponent.component.danmuku;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.pelmezo.ktv.tvcomponent.component.danmuku.model.DanMuModel;
import com.pelmezo.ktv.tvcomponent.component.danmuku.model.channel.DanMuChannel;
import com.pelmezo.ktv.tvcomponent.component.danmuku.model.painter.DanMuPainter;
import com.pelmezo.ktv.tvcomponent.component.danmuku.model.painter.L2RPainter;
import com.pelmezo.ktv.tvcomponent.component.danmuku.model.painter.R2LPainter;
import com.pelmezo.ktv.tvcomponent.component.danmuku.model.utils.PaintUtils;
import com.pelmezo.ktv.tvinterface.entity.command.BarrageCommand;
import com.pelmezo.ktv.tvinterface.entity.draw.Source;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Bullet-comment layer: rows (channels) of comments; "cai cai" comments run right to left, gift
 * messages left to right. Each new comment takes the row that holds the fewest.
 */
public class DanMuView extends View {
    /**
     * Fixed row count: a view 1080 px tall gets four rows of 270 px each.
     */
    public static final int CHANNEL_COUNT = 4;
    public static final float DEFAULT_TEXT_SIZE = 32f;
    public static final float DEFAULT_SPEED = 9f;

    /**
     * Guarded by the models lock, like the models list itself.
     */
    public final List<DanMuChannel> channels = new ArrayList<>();
    public final List<DanMuModel> models = new ArrayList<>();
    public final DanMuPainter r2lPainter = new R2LPainter();
    public final DanMuPainter l2rPainter = new L2RPainter();
    /**
     * Scale factor for text size and model scale, taken when a comment is added; comments already
     * on screen keep theirs.
     */
    public float ratioX = 1f;

    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanMuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Splits the view's height into the rows.
     */
    public void prepare() {
        synchronized (models) {
            channels.clear();
            // Integer division, taken under the lock so that a concurrent add never sees a
            // half-built row list.
            int height = Math.max(getHeight(), 1) / CHANNEL_COUNT;
            for (int i = 0; i < CHANNEL_COUNT; i++) {
                channels.add(new DanMuChannel(i, getWidth(), height));
            }
        }
    }

    public void resetSize(int left, int top, float ratioX) {
        setTranslationX(left);
        setTranslationY(top);
        // A zero or negative ratio falls back to 1, which keeps text sizes positive.
        this.ratioX = ratioX <= 0 ? 1f : ratioX;
    }

    public void showCaiCai(int barrageId, BarrageCommand barrageCommand) {
        DanMuModel model = new DanMuModel();
        model.id = barrageId;
        model.text = barrageCommand.text;
        // A missing or unparseable colour becomes white instead of throwing.
        model.textColor = parseColor(barrageCommand.textcolor);
        model.textSize = parseSize(barrageCommand.textsize);
        model.picture = decode(barrageCommand.pic);
        model.background = decode(barrageCommand.bg);
        model.painter = r2lPainter;
        add(model, true);
    }

    public void showGift(String message) {
        DanMuModel model = new DanMuModel();
        model.text = message;
        model.textColor = Color.WHITE;
        model.textSize = DEFAULT_TEXT_SIZE * ratioX;
        model.painter = l2rPainter;
        add(model, false);
    }

    public void add(DanMuModel model, boolean fromRight) {
        synchronized (models) {
            if (channels.isEmpty()) {
                prepare();
            }
            // Strict less-than means a tie goes to the earlier row: with counts 2, 1, 1, 3 the
            // comment lands in row 1.
            DanMuChannel channel = channels.get(0);
            int least = Integer.MAX_VALUE;
            for (DanMuChannel c : channels) {
                int count = 0;
                for (DanMuModel m : models) {
                    if (m.channel == c) {
                        count++;
                    }
                }
                if (count < least) {
                    least = count;
                    channel = c;
                }
            }
            TextPaint paint = PaintUtils.getPaint();
            paint.setTextSize(model.textSize);
            float textWidth = model.text == null ? 0 : paint.measureText(model.text);
            // Width adds room for a picture or padding: text 200 px wide in a 270 px row with a
            // picture gives 200 + 405 = 605, and without one 200 + 135 = 335.
            model.width = textWidth + channel.height * (model.picture != null ? 1.5f : 0.5f);
            model.speed = DEFAULT_SPEED;
            model.scale = ratioX;
            model.channel = channel;
            // Right-to-left comments start at the row's right edge; left-to-right ones start at
            // -width, with their right end exactly at x = 0.
            model.setStartPositionX(fromRight ? channel.width : -model.width);
            models.add(model);
        }
        // Called after the lock is released; postInvalidate also works from threads other than the
        // UI thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean more;
        synchronized (models) {
            Iterator<DanMuModel> it = models.iterator();
            while (it.hasNext()) {
                DanMuModel model = it.next();
                // A model is removed only after its painter has run on it, so it gets drawn in the
                // frame in which it dies.
                model.painter.execute(canvas, model, model.channel);
                if (!model.isAlive()) {
                    it.remove();
                }
            }
            more = !models.isEmpty();
        }
        // Frames stop once the list is empty, and the next add starts them again through
        // postInvalidate.
        if (more) {
            postInvalidateOnAnimation();
        }
    }

    public static Bitmap decode(Source source) {
        if (source == null || TextUtils.isEmpty(source.getKey())) {
            return null;
        }
        // The key is used as a file path; if decoding fails, decodeFile returns null, and the
        // comment is then sized like one without a picture.
        return BitmapFactory.decodeFile(source.getKey());
    }

    public static int parseColor(String color) {
        try {
            return TextUtils.isEmpty(color) ? Color.WHITE : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.WHITE;
        }
    }

    public float parseSize(String size) {
        try {
            // The given size is scaled too: "40" with ratioX 1.5 gives 60, and bad input falls
            // back to 32 × ratioX.
            return TextUtils.isEmpty(size) ? DEFAULT_TEXT_SIZE * ratioX
                    : Float.parseFloat(size) * ratioX;
        } catch (NumberFormatException e) {
            return DEFAULT_TEXT_SIZE * ratioX;
        }
    }
}
