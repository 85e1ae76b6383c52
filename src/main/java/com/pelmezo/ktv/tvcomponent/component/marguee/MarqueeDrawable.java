/*
 * Draws one line of text scrolling leftward inside a clipped box at marginLeft and marginTop.
 * Content comes from setContent or showMarquee and is padded with a run of spaces so that sections
 * stay apart. Each draw moves xLocation left by elapsed uptime times speed. Once the whole text
 * has passed the left edge, rolling stops and the callback reports MARQUEEEND with the current
 * command's layer, section and id. isRoll gates isRunning and drawing, and start clears preTime so
 * the first frame does not jump.
 */
package com.pelmezo.ktv.tvcomponent.component.marguee;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;
import com.pelmezo.ktv.tvcomponent.base.BaseDrawable;
import com.pelmezo.ktv.tvcomponent.component.marguee.view.IMarqueeView;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.command.MarqueeParamCommand;

import java.util.Arrays;
import java.util.List;

/**
 * 跑马灯绘制类
 */

public class MarqueeDrawable extends BaseDrawable implements IMarqueeView {

    public static final String TAG = "MarqueeView";

    public static final int DEFAULT_WIDTH = 720;
    public static final int DEFAULT_HEIGHT = 100;

    public static final int SCREEN_WIDTH = 1280;

    public static final int SCREEN_HEIGHT = 720;

    /**
     * 控件左边间距
     */
    public int marginLeft = 280;
    /**
     * 控件上边间距
     */
    public int marginTop = 0;

    /**
     * 跑马灯字体颜色
     */
    public int textColor = Color.WHITE;

    /**
     * 跑马灯的文字大小 单位dp ps
     */
    public float textSize = 30;
    /**
     * 多SECTION 行之间的距离
     */
    public int targetTextDistance = 10;
    /**
     * 控件显示的宽度,单位px
     */
    public int viewWidth;
    /**
     * 控件显示的高度，单位px
     */
    public int viewHeight;
    /**
     * 跑马灯的内容
     */
    public String content = "";
    /**
     * 内容长度
     */
    public int contentWidth;

    /**
     * Space padding built by initTextDistance; it follows each section and the end of the content.
     */
    public String spaces = "";

    public String string;

    /**
     * Half of the font's top-to-bottom span, refreshed on every getContentWidth call and used to
     * centre the baseline vertically.
     */
    public float textHeight;

    /**
     * Actual pixel width of the space padding, which can be below targetTextDistance because the
     * space count is truncated.
     */
    public int realTextDistance;

    public TextPaint paint;

    public 	Context mContext;

    public ICommonDrawCallback mICommonDrawCallback;

    public MarqueeParamCommand curMarquee;

    public Thread thread;

    public int frameRate = 20;

    public final float speed = 40.0f;

    /**
     * With the defaults this is 40 / 20 = 2; drawMarquee uses it as an extra margin in its end
     * test.
     */
    public float step = speed / frameRate;

    /**
     * The start position as a fraction of viewWidth, clamped to 0..1 in drawMarquee; 1 starts the
     * text at the right edge.
     */
    public float startLocationDistance = 1.0f;

    public boolean isResetLocation = true;

    public float xLocation = 0.0f;

    public boolean isRoll = false;

    /**
     * Set by showMarquee(command) so that the next draw resets content and position.
     */
    public boolean resetInit = true;
    /**
     * 0 means there is no previous frame to measure elapsed time from.
     */
    public long preTime = 0;

    public MarqueeDrawable(Context context) {
        this.mContext = context;
        init();
    }

    /**
     * 初始化
     */
    private void init() {

        viewWidth = DEFAULT_WIDTH;
        viewHeight = DEFAULT_HEIGHT;

        initPaint();
        initTextDistance();
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        //获取画笔
        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        //设置字体
        paint.setColor(textColor);
        paint.setTextSize(dp2px(textSize));
    }

    /**
     * 按空格宽度生成段落间的空格串
     */
    private void initTextDistance() {
        // Converted from dp to px in place; init calls this only once.
        targetTextDistance = dp2px(targetTextDistance);
        float backBlankWidth = getBlankWidth();
        // If the measured space width is 0, 7 px is assumed so the division below stays finite.
        if (backBlankWidth == 0) {
            backBlankWidth = 7;
        }
        // For example, density 1.5 turns 10 dp into 15 px; with a space width of 7 that gives 2
        // spaces and a realTextDistance of 14.
        int blankCount = (int) (targetTextDistance / backBlankWidth + 0);
        realTextDistance = (int) (blankCount * backBlankWidth);
        StringBuilder spacesStringBuilder = new StringBuilder();
        for (int i = 0; i < blankCount; i++) {
            spacesStringBuilder.append(" ");
        }
        spaces = spacesStringBuilder.toString();
    }


    private void runComplete() {
        BaseLogger.debug("marquee callback");
        // Reports only when a callback is registered, a command is current, and that command names
        // both a layer and a section.
        if(mICommonDrawCallback != null && curMarquee != null) {
            if (!TextUtils.isEmpty(curMarquee.layer) && !TextUtils.isEmpty(curMarquee.sectionName)) {
                BaseLogger.debug("marquee callback to playservice");

                mICommonDrawCallback.onCommonDrawCallback(curMarquee.layer,curMarquee.sectionName,curMarquee.id,
                        "MARQUEEEND", "");
            }else
            {
                BaseLogger.debug("marquee callback  info has null param");

            }
        }
    }

    @Override
    public void setMarqueeCallBack(ICommonDrawCallback iCommonDrawCallback)
    {
        BaseLogger.debug("marquee set marquee callback by service connect");
        mICommonDrawCallback = iCommonDrawCallback;
    }
    @Override
    public void draw(Canvas canvas) {
        if(!isRunning) {
            return;
        }
        // Movement is based on uptime rather than frame count; the first frame after start has a
        // duration of 0.
        long newTime = SystemClock.uptimeMillis();
        if(preTime == 0) {
            preTime = newTime;
        }
        long dur = newTime - preTime;
        // For example, 50 ms since the last frame at 40 px/s moves the text 2 px left.
        xLocation -= dur * speed/1000;
        preTime = newTime;
        canvas.save();
        // Translating first makes drawing coordinates relative to the box, and the clip hides text
        // outside viewWidth by viewHeight.
        canvas.translate(marginLeft, marginTop);
        canvas.clipRect(0,0,viewWidth, viewHeight);
        drawMarquee(canvas);
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        // Requires isRoll as well, so stopRoll also halts drawing.
        return super.isRunning() && isRoll;
    }

    private void drawMarquee(Canvas canvas) {
        if (isRoll && !TextUtils.isEmpty(content) ) {
            // The first draw after showMarquee(command) applies the content again and places the
            // text at viewWidth times the start fraction, for example 720 × 1 = 720.
            if (resetInit) {
                setContent(content);
                if (startLocationDistance < 0)
                    startLocationDistance = 0;
                else if (startLocationDistance > 1)
                    startLocationDistance = 1;
                xLocation = viewWidth * startLocationDistance;
                resetInit = false;
            }
            // With contentWidth 500 and step 2, rolling ends once xLocation is below -502; the
            // text is still drawn on this frame.
            if (contentWidth + step < -xLocation) {
                stopRoll();
                runComplete();

            }
            // The baseline sits textHeight/2 below the box's vertical middle.
            if (string != null)
                canvas.drawText(string, xLocation,  (viewHeight / 2) + textHeight / 2, paint);
        }
    }


    /**
     * 继续跑动
     */
    public void continueRoll() {
        if (!isRoll) {
            isRoll = true;
        }
    }

    /**
     * 停止跑动
     */
    public void stopRoll() {
        isRoll = false;
    }


    /**
     * 获取空格宽度
     *
     * @return 空格宽度, 像素
     */
    private float getBlankWidth() {
        // The width of a space is measured as the difference between the same letters with and
        // without a space between them.
        String new1 = "en en";
        String new2 = "enen";
        float width1 = getContentWidth(new1);
        float width2 = getContentWidth(new2);
        return width1 - width2;
    }

    /**
     * 获取内容宽
     *
     * @param new1 文本内容
     */
    private float getContentWidth(String new1) {
        if (null == new1 || new1 == "") return 0;

        Rect tempRect = new Rect();
        paint.getTextBounds(new1, 0, new1.length(), tempRect);
        // Measuring also updates textHeight as a side effect.
        textHeight = getContentHeight();
        return tempRect.width();
    }

    /**
     * 获取内容高
     */
    private float getContentHeight() {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return Math.abs(fontMetrics.bottom - fontMetrics.top) / 2;
    }


    /**
     * 设置跑马灯文字颜色
     *
     * @param id 字体颜色资源id，为0时不修改
     */
    public void setTextColor(int id) {
        // The id is a color resource id resolved through the context; 0 leaves the color
        // unchanged.
        if (id != 0) {
            textColor = id;
            paint.setColor(mContext.getResources().getColor(textColor));
        }
    }

    /**
     * 设置跑马灯的字体
     *
     * @param textSize 字体大小
     */
    public void setTextSize(float textSize) {
        if (textSize > 0) {
            this.textSize = textSize;
            paint.setTextSize(dp2px(textSize));
            // Recomputed at the new size and includes the padding width.
            contentWidth = (int) (getContentWidth(content) + realTextDistance);
        }
    }

    /**
     * 设置跑马灯的内容
     *
     * @param content 内容
     */
    public void setContent(String content) {
        // isResetLocation is true by default, so each new content restarts at the start position.
        if (isResetLocation) {
            xLocation = viewWidth * startLocationDistance;
        }
        // Padding is added only when it is not already there; an empty string becomes just the
        // padding.
        if (!content.endsWith(spaces))
            content += spaces;
        this.content = content;
        // This compares against the old contentWidth, before it is recomputed below.
        if (xLocation < 0 && (-xLocation > contentWidth)) {
            xLocation = viewWidth * startLocationDistance;
        }
        contentWidth = (int) getContentWidth(this.content);
        this.string = content;
        // Setting content always re-enables rolling.
        if (!isRoll) {
            isRoll = true;
        }
    }

    /**
     * 设置跑马灯的内容
     *
     * @param content 内容
     */
    public void setContent(List<String> content) {
        String tempContent = "";
        // Empty sections are skipped; for example, ["A", "", "B"] becomes A + spaces + B + spaces,
        // so setContent adds no extra padding.
        if (content != null && content.size() != 0) {
            for (int i = 0; i < content.size(); i++) {
                if(!TextUtils.isEmpty(content.get(i)))
                    tempContent += content.get(i) + spaces;
            }
        }
        setContent(tempContent);
    }

    public int dp2px(float dpVal) {
        // Adding 0.5 rounds the result; for example, 30 dp at density 1.5 gives 45.5, which
        // becomes 45.
        return (int) (dpVal * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setFrameRate(int framerate) {
        frameRate = framerate;
        step = speed/framerate;
    }

    public void setTextSpeed(float pixelPerSec) {
        step = pixelPerSec;
    }

    @Override
    public synchronized void showMarquee(MarqueeParamCommand curMarquee) {
        if(curMarquee == null) {
            return;
        }
        // The color is applied only when it is positive.
        if(curMarquee.color > 0) {
            setTextColor(curMarquee.color);
        }
        // With no words, the previous content and command are kept, but start still runs.
        if(curMarquee.word != null && curMarquee.word.length > 0) {
            resetInit = true;
            setContent(Arrays.asList(curMarquee.word));
            // Stored after setContent so that runComplete reports this command.
            this.curMarquee = curMarquee;
        }
        start();
    }

    @Override
    public synchronized void showMarquee(String content) {
        setContent(content);
        start();
    }

    @Override
    public void setPresenter(Presenter presenter) {

    }

    @Override
    public void setMarqueeVisible(boolean visible) {
        if(visible) {
            if (!isRoll) {
                isRoll = true;
            }
        } else {
            stopRoll();
        }
    }

    @Override
    public void resetMarqueeLayout(int width, int height, int x, int y, int gravity, int txtSize) {
        // Only the text size is applied; the size, position and gravity arguments are not used.
        setTextSize(txtSize);
    }

    @Override
    public synchronized void start() {
        // Clearing preTime keeps the time spent stopped from being counted as one large step.
        preTime = 0;
        super.start();
    }

    @Override
    public synchronized void stop() {
        super.stop();
        // setContent sets isRoll back to true, so stopRoll has to come after it for rolling to
        // stay off.
        setContent("");
        stopRoll();
        preTime = 0;
    }

    @Override
    public synchronized void clearMarquee() {
        stop();
    }
}
