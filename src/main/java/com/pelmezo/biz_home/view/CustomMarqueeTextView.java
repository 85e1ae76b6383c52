/*
 * Scrolls a single line of text sideways when its measured width exceeds the view's max width. It
 * does this by posting delayed tick messages to a handler, and each tick shifts the scroll offset
 * by a few pixels. setMarqueeText is the entry point: it measures the text, starts the marquee if
 * the text overflows, and then shows the text twice with a gap so the second copy can scroll into
 * the place of the first. Each tick calls scrollStep, which schedules the next one, so ticks
 * continue until stopMarquee clears the queue. Attaching to or detaching from a window restarts or
 * stops the scroll when needAnimation is set.
 */
package com.pelmezo.biz_home.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.pelmezo.biz_home.R;

import app.util2.Logger2;

import java.lang.ref.WeakReference;

public class CustomMarqueeTextView extends AppCompatTextView {

    public static final String TAG = CustomMarqueeTextView.class.getName();

    /**
     * True between startMarquee and stopMarquee; both check it, so repeated calls to either are
     * ignored.
     */
    public boolean animating = false;

    public CharSequence marqueeText;

    public boolean needAnimation = false;

    /**
     * Pixels moved per tick; setStepSize only accepts values above zero.
     */
    public int stepSize = 1;

    /**
     * Pause in milliseconds before the first tick and after each wrap back to offset zero; it is
     * static, so every instance shares it.
     */
    public static int restartDelay = 3000;

    /**
     * Milliseconds between ticks; setRefreshRate only accepts values above zero.
     */
    public int refreshRate = 40;

    /**
     * Scroll offset at which scrollStep wraps back to zero; while animating it holds the width of
     * the text plus the gap, not the width of the text alone.
     */
    public int textWidth;

    /**
     * Count of started minus stopped marquees across all instances; it is only written to the log.
     */
    public static int animationCount = 0;


    public Handler scrollHandler;


    public CustomMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void onScrollTick(CustomMarqueeTextView textView) {
        textView.scrollStep();
    }


    public static class MarqueeHandler extends Handler {

        /**
         * Held weakly so queued tick messages do not keep a detached view alive; a tick whose view
         * has been collected is dropped.
         */
        public WeakReference<CustomMarqueeTextView> viewRef;

        public MarqueeHandler(CustomMarqueeTextView weakRef) {
            viewRef = new WeakReference<>(weakRef);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            var view = viewRef.get();

            if (view != null) {
                // 1 is the only message code this class sends, the scroll tick.
                if (msg.what == 1) {
                    CustomMarqueeTextView.onScrollTick(view);
                }
            }
        }
    }


    /**
     * Measure the width of Marquee TextView
     */
    public final int measureTextWidth(CharSequence text) {
        int result = 0;

        if (!TextUtils.isEmpty(text)) {
            var textPaint = getPaint();
            // measureText returns a float and the cast truncates it, e.g. 120.7 becomes 120; null
            // or empty text gives 0.
            result = (int) textPaint.measureText(text.toString());
        }

        return result;
    }


    /**
     * Initialize parameters
     */
    public final void setupMarquee() {
        // Runs once per view: the handler doubles as the initialized flag, so later calls reuse
        // the same handler.
        if (scrollHandler == null) {
            setSingleLine();
            setSelected(true);
            setMarqueeRepeatLimit(-1);
            setEllipsize(null);
            setHorizontalFadingEdgeEnabled(true);
            setFadingEdgeLength(getContext().getResources().getDimensionPixelOffset(R.dimen.res_dp_20));
            // Created without a Looper argument, so it is bound to the looper of the thread
            // calling this, and the ticks run there.
            scrollHandler = new MarqueeHandler(this);
        }
    }


    /**
     * Make all changes to text View which requires scrolling a step.
     */
    public final void scrollStep() {
        // The offset is read before moving, so the wrap happens one tick after reaching textWidth.
        // With textWidth 300, stepSize 1 and refreshRate 40, one pass takes about 300 ticks,
        // roughly 12 seconds, then waits restartDelay.
        int startPoint = getScrollX();
        scrollBy(stepSize, 0);
        if (startPoint >= textWidth) {
            scrollTo(0, 0);
            scrollHandler.sendEmptyMessageDelayed(1,
                    restartDelay);
        } else {
            scrollHandler.sendEmptyMessageDelayed(1, refreshRate);
        }
    }


    /**
     * Start the marquee scrolling if the text is wider than the max width.
     */
    public final void startIfOverflow() {
        // Overflow is judged against getMaxWidth, not against the width the view was laid out
        // with.
        int maxTextViewWidth = getMaxWidth();

        if (textWidth > maxTextViewWidth) {
            startMarquee();
        }
    }


    /**
     * Handle starting marquee
     */
    public final void startMarquee() {
        if (!animating) {
            Logger2.debug(TAG, "startMarqueeAnimation" + animationCount);
            animationCount++;
            setupMarquee();
            // Clears any queued tick before scheduling the first one, so a restart never runs two
            // tick chains at once; the first step waits restartDelay.
            scrollHandler.removeCallbacksAndMessages(null);
            scrollHandler.sendEmptyMessageDelayed(1, restartDelay);
            animating = true;
        }
    }


    /**
     * Stop handler callbacks and set Animating to false
     */
    public void stopMarquee() {
        if (animating) {
            Logger2.debug(TAG, "stopMarqueeAnimation" + animationCount);
            animationCount--;

            if (scrollHandler != null) {
                scrollHandler.removeCallbacksAndMessages(null);
            }

            // Returns to offset zero so the text starts from its beginning when it is shown again.
            scrollTo(0, 0);
            animating = false;
        }
    }


    @Override
    public void onAttachedToWindow() {

        // needAnimation is true only while the shown text differs from marqueeText, which
        // setMarqueeText causes by showing the doubled text; so a view that was scrolling restarts
        // on reattach.
        if (needAnimation) {
            startIfOverflow();

        }

        super.onAttachedToWindow();
    }


    @Override
    public void onDetachedFromWindow() {

        if (needAnimation) {
            stopMarquee();
        }

        super.onDetachedFromWindow();
    }


    /**
     * Set marquee text
     *
     * @param text The text to be scrolled.
     */
    public void setMarqueeText(CharSequence text) {
        // Stopping first resets the offset and the queue, so the new text is measured and started
        // from zero.
        if (animating) {
            stopMarquee();
        }

        marqueeText = text;
        int textViewWidth = getMaxWidth();
        textWidth = measureTextWidth(text);

        // Measured before the gap and the copy are added, so only the bare text decides whether to
        // scroll.
        if (textWidth > textViewWidth) {
            startMarquee();
        }


        if (animating) {
            StringBuilder sb = new StringBuilder();

            sb.append(text);
            sb.append("        ");
            sb.append("        "); // Gap between the text and its repeated copy
            // textWidth becomes text plus gap, so wrapping at that offset puts the second copy
            // where the first began; e.g. text of 200 px and a gap measuring 80 px wrap at 280.
            textWidth = measureTextWidth(sb.toString());
            sb.append(text);
            setText(sb);
        } else {
            setText(text);
        }
    }


    /**
     * Set refresh rate
     *
     * @param rate Delay time between every scrolling step
     */
    public void setRefreshRate(int rate) {
        if (rate > 0) {
            refreshRate = rate;
        }
    }


    /**
     * Set step size
     *
     * @param step The size of every scroll step in pixel
     */
    public void setStepSize(int step) {
        if (step > 0) {
            stepSize = step;
        }
    }


    @Override
    public void setText(CharSequence text, TextView.BufferType type) {

        // Any non-null text other than marqueeText sets needAnimation. This includes the new
        // StringBuilder from setMarqueeText, because StringBuilder equality is identity. Passing
        // the stored text itself, or null, clears it.
        if (text != null && !text.equals(this.marqueeText)) {
            needAnimation = true;
        } else {
            needAnimation = false;
        }

        super.setText(text, type);
    }
}
