/*
 * Turns a TextInfo into a drawable text block: the constructor copies the layout fields,
 * optionally loads a typeface from a file and calls init, which builds a StaticLayout at the
 * current scale and stores unscaled positions in a DrawStateCache. draw rebuilds lazily while
 * isInit is false, which setScale causes on a real scale change, then lets the cache paint an
 * optional background bean and the text. updateRect sizes the background to the text block and
 * re-centres the text inside it when the background ends up a different size. Coordinates kept in
 * fields and in the cache are unscaled; they are multiplied by scale only while measuring and
 * drawing.
 */
package com.pelmezo.ktv.tvcomponent.model;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvinterface.entity.draw.TextInfo;

import java.io.File;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TextBean extends AbsBoundedBean {
    public final int x;
    public final int y;
    /**
     * Width and height are not final because init replaces them with the measured, unscaled size
     * of the text block; a height of 0 or less means the height is taken from the laid-out text.
     */
    public int w;
    public int h;
    public final int size;
    public final int color;
    public final boolean centerH;
    public final boolean centerV;
    public final String text;
    public String fontPath;
    public int paddingL;
    public int paddingR;
    public int paddingT;
    public int paddingB;
    /**
     * When an explicit height is given, init overwrites this with how many font heights fit into
     * that height.
     */
    public int maxLines;
    public Typeface typeface;


    /**
     * Optional background; during the constructor's init it is still null, so its padding is only
     * picked up by a later init, such as one after a scale change.
     */
    public AbsBoundedBean bg;

    /**
     * Created by the first init that gets past the null-text and width checks; later inits only
     * swap in a new layout and keep the first positions and sizes.
     */
    public DrawStateCache cache;

    /**
     * False until init finishes; draw retries init on every call while it stays false, e.g. when
     * the scaled width is not positive.
     */
    public boolean isInit = false;

    public TextBean(TextInfo tv) {
        this.x = tv.x;
        this.y = tv.y;
        this.w = tv.w;
        this.h = tv.h;
        this.size = tv.size;
        this.color = tv.color;
        this.centerH = tv.centerH;
        this.centerV = tv.centerV;
        this.paddingL = tv.paddingL;
        this.paddingR = tv.paddingR;
        this.paddingT = tv.paddingT;
        this.paddingB = tv.paddingB;
        this.maxLines = tv.maxLines;
        this.text = tv.text;
        this.fontPath = tv.fontPath;

        // A missing file or a font that fails to load leaves typeface null, and the paint keeps
        // its default font.
        if (!TextUtils.isEmpty(this.fontPath)){
            File file= new File(fontPath);
            if (file.exists()){
                try {
                    typeface =  Typeface.createFromFile(file);
                }catch (Exception  e) {
                    e.printStackTrace();
                }
            }
        }

        init();
    }

    /**
     * Measures in scaled pixels and converts the results back with scaleReturn before storing
     * them, so stored values do not depend on the scale.
     */
    private void init() {
        if (this.text == null) {
            return;
        }
        int w = scale(this.w);
        int h = scale(this.h);
        int x = scale(this.x);
        int y = scale(this.y);


        TextPaint textPaint = null;
        StaticLayout sl = null;

        int textRealW = 0;

        // Without a positive width StaticLayout cannot wrap, so init stops here with no cache and
        // nothing will be drawn.
        if (w <= 0) {
            BaseLogger.error("width of text must be explicitly given");
            return;
        }


        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(scale(size));
        textPaint.setColor(color);
        if (this.typeface != null){
            textPaint.setTypeface(typeface);
        }

        // Padding sides still at 0 are filled from the background's own padding, and the fields
        // keep those values for later inits.
        if (this.bg != null  && this.bg instanceof IPaddingProvider) {
            Rect bgPadding = new Rect();
            boolean isOK = ((IPaddingProvider)bg).getPadding(bgPadding);
            if  (isOK) {
                if (paddingL == 0 && bgPadding.left > 0) {
                    paddingL = bgPadding.left;
                }

                if (paddingT == 0 && bgPadding.top > 0) {
                    paddingT = bgPadding.top;
                }

                if (paddingR == 0 && bgPadding.right > 0) {
                    paddingR = bgPadding.right;
                }

                if (paddingB == 0 && bgPadding.bottom > 0) {
                    paddingB = bgPadding.bottom;
                }
            }
        }

        int paddingL = scale(this.paddingL);
        int paddingR = scale(this.paddingR);
        int paddingT = scale(this.paddingT);
        int paddingB = scale(this.paddingB);

        int width = w - paddingL - paddingR;
        int xx = x + paddingL;
        int height = 0;
        int yy = 0;

        // with an explicit height, the space left inside the paddings must be positive
        if (width > 0 && (h <= 0 || ((height = h - paddingT - paddingB) > 0))) {

            // The line limit uses the full height including paddings: a height of 100 and a font
            // height of 30 make maxLines 3.
            if (h > 0) {
                int fontHeight = (int)(textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top);
                if (fontHeight > 0 && h > fontHeight)
                    maxLines = h / fontHeight;
            }

            // StaticLayout.Builder with a line limit and end ellipsis exists from API 23; older
            // devices lay out every line, which may overflow the height.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width).setAlignment(Layout.Alignment.ALIGN_NORMAL);
                if (maxLines > 0)
                    builder.setMaxLines(maxLines).setEllipsize(TextUtils.TruncateAt.END);
                sl = builder.build();
            } else {
                if (maxLines > 0)
                    BaseLogger.warn("maxLines setting is not supported and will be ignored before M");
                sl = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            }

            int lineCount = sl.getLineCount();
            // textRealW is the widest laid-out line, which centring uses instead of the box width.
            for (int i=0; i<lineCount; i++) {
                textRealW = (int) Math.max(textRealW, sl.getLineWidth(i));
            }

            // Example: inner width 200 and a widest line of 120 move the text start right by 40.
            if (centerH && textRealW < width) {
                xx += (width - textRealW) / 2;
            }

            // With no explicit height the box grows to the text height plus the vertical paddings,
            // and the text starts right under the top padding.
            if (h <= 0) {
                height = sl.getHeight();
                h = height + paddingT + paddingB;
                yy = y + paddingT;
            } else {
                height = sl.getHeight();
                // Example: y 0, top and bottom padding 10, height 100 and text height 40 give yy =
                // 0 + 10 + 40 - 20 = 30.
                if (centerV && height < h - paddingT - paddingB) {
                    yy = y + paddingT + (h - paddingT - paddingB)/2 - height/2;
                } else {
                    yy = y + paddingT;
                }
            }
        }

        if  (cache == null) {
            cache = new DrawStateCache();

            // Stored width becomes the widest line when that line reaches the scaled width,
            // otherwise the given width; stored height is the larger of the box height and the
            // text height.
            int newW = w > width ? this.w : scaleReturn(width);
            this.w = w <= textRealW ? scaleReturn(textRealW) : newW;
            this.h = h > height ? scaleReturn(h) : scaleReturn(height);

            cache.textX = scaleReturn(xx);
            cache.textY = scaleReturn(yy);
            cache.textH = scaleReturn(height);
            cache.textW = scaleReturn(width);
            cache.textRealW = scaleReturn(textRealW);
        }

        // Replaced on every init so that after a scale change the text is drawn from a layout made
        // at the new text size.
        cache.layout = sl;

        isInit = true;
    }

    /**
     * Example: with scale 1.5 a width of 200 becomes 300 and scaleReturn(300) gives 200 again; the
     * int cast truncates toward zero.
     */
    private int scale(int origin) {
        return (int) (origin * scale);
    }

    /**
     * A zero scale returns the value unchanged instead of dividing by zero.
     */
    private int scaleReturn(int origin) {
        if (this.scale == 0) {
            return origin;
        }
        return (int) (origin / this.scale);
    }

    private int scale(float origin) {
        return (int) (origin * scale);
    }

    private int scaleReturn(float origin) {
        if (this.scale == 0) {
            return (int) (origin);
        }
        return (int) (origin / this.scale);
    }


    @Override
    public void draw(Canvas canvas) {
        // Layout is deferred to drawing so it is built with the scale in force at that moment.
        if (!isInit) {
            init();
        }
        if (this.cache != null) {
            cache.draw(canvas);
        }
    }

    @Override
    public Rect updateRect() {
        //rect为虚拟的无缩放时的大小
        if (w > 0 && h > 0 && this.bg != null) {
            // The background gets the unscaled text box and may resize itself in updateRect; its
            // resulting bound decides the reported rect.
            this.bg.setBound(this.x, this.y, this.w, this.h);
            this.bg.updateRect();
            Rect actualRect = new Rect();
            this.bg.getBound(actualRect);
            int bgW = actualRect.width();
            int bgH = actualRect.height();
            // When the background's width differs, the text is centred across the background's
            // inner width using the widest line, but only if that inner width exceeds the text box
            // width.
            if (cache.textW > 0 && bgW >0 && bgW != this.w && centerH) {
                int w = bgW - this.paddingL - this.paddingR;
                if (w > cache.textW) {
                    cache.textX = (int) (this.x + this.paddingL + w/2 - cache.textRealW /2);
                }
            }

            if (cache.textH > 0 && bgH >0 && bgH != this.h && centerV) {
                int h = bgH - this.paddingT - this.paddingB;
                if (h > cache.textH) {
                    cache.textY = (int) (this.y + this.paddingT + h/2 - cache.textH /2);
                }
            }
            cache.bgW = bgW;
            cache.bgH = bgH;
        }



        // bgW and bgH stay 0 until a background has been measured, so without one the text's own
        // box is returned.
        if  (cache.bgH > 0 && cache.bgW > 0) {
            return new Rect(this.x, this.y, this.x + cache.bgW, this.y + cache.bgH);
        } else {
            return new Rect(this.x, this.y, this.x + this.w, this.y + this.h);
        }
    }

    @Override
    public boolean getBound(Rect bound) {
        bound.left = this.x;
        bound.top = this.y;
        bound.right = this.x + this.w;
        bound.bottom = this.y + this.h;
        return true;
    }

    @Override
    public boolean setBound(int x, int y, int w, int h) {
        // Position and size come from TextInfo and init only, so bounds set from outside are
        // refused.
        BaseLogger.error("setBound is not supported by TextBean");
        return false;
    }

    @Override
    public void setScale(float scale) {
        // Compared before super stores the new value; a change beyond the tiny tolerance makes the
        // next draw rebuild the layout.
        if (Math.abs(this.scale-scale)>0.0000001f) {
            isInit = false;
        }
        super.setScale(scale);
    }

    public class DrawStateCache {
        public int textX, textY, textW , textH, textRealW, bgW, bgH;
        public StaticLayout layout;

        /**
         * Only TextBean creates the cache, from init.
         */
        private DrawStateCache() {
        }

        public void draw(Canvas canvas) {

            // The background is drawn first so the text paints over it; offsetLeft and offsetTop
            // are subtracted in unscaled units before scaling.
            if (bgW > 0 && bgH > 0  && TextBean.this.bg != null) {
                TextBean.this.bg.setBound(scale(TextBean.this.x - TextBean.this.offsetLeft), scale(TextBean.this.y - TextBean.this.offsetTop), scale(bgW), scale(bgH));
                TextBean.this.bg.setScale(TextBean.this.scale);
                TextBean.this.bg.draw(canvas);
            }
            if (textH > 0 && textW > 0 && layout != null) {
                // The layout draws from the origin, so the canvas is translated to the text
                // position and restored afterwards to leave later drawing unaffected.
                canvas.save();
                canvas.translate(scale(textX - TextBean.this.offsetLeft), scale(textY - TextBean.this.offsetTop));
                layout.draw(canvas);
                canvas.restore();
            }
        }

    }
}
