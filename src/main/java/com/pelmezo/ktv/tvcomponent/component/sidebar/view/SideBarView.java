/*
 * Draws a scrolling sidebar of item views onto a translucent surface and runs it through a fixed
 * cycle. start() enlarges the view to 410x480, loads item data into SideBarDataManager and posts
 * HANDLE_INIT to a private handler thread. There mCallback first scrolls the items up from below
 * the window over 3 seconds, then scrolls them up by the top item's height 5 seconds after each
 * scroll ends. During a scroll the animator moves offsetY and posts message 1; surfaceDraw paints
 * the background, the items and the stroke, and drawItem recycles any item that has left the top.
 * stop() or loss of the surface runs release(), which shrinks the view to 3x3 and frees all items
 * and cached bitmaps.
 */
package com.pelmezo.ktv.tvcomponent.component.sidebar.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;

import com.pelmezo.android.stb.tvutil.api.ThreadUtil;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.basecleanarch.presentation.presenter.Presenter;
import com.pelmezo.ktv.tvcomponent.R;
import com.pelmezo.ktv.tvcomponent.base.BaseSurfaceView;
import com.pelmezo.ktv.tvcomponent.component.sidebar.presenter.SideBarPresenter;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.itemview.IItemView;

import h.j.json.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class SideBarView extends BaseSurfaceView implements SurfaceHolder.Callback, ISideBarView {
    public static final String TAG = SideBarView.class.getSimpleName();
    public static final int HEIGHT = 480;
    public static final int WIDTH = 410;
    public static final int HANDLE_INIT = 1001;
    public static final int HANDLE_SCROLL = 1002;
    public SurfaceHolder mSurfaceHolder;
    public Context mContext;
    public Paint mDefaultBitmapPaint;
    public SideBarDataManager sideBarDataManager;
    public List<IItemView> drawingSideBarItemView = new ArrayList<>();
    public Bitmap mSidebarBg;
    public Bitmap mSidebarBgStroke;
    public int offsetX = 0;
    /**
     * Vertical offset added to every item's y position; it starts at HEIGHT so the first scroll
     * begins with all items below the 480-pixel window, and release() puts it back there.
     */
    public int offsetY = HEIGHT;

    public int BOTTOM = 694;
    public boolean isReset = false;
    public int MARGIN_TOP = 212;
    public int maxX = 0;
    public int maxY = 0;
    public int maxLayoutWidth = WIDTH;
    public int maxLayoutHeight = HEIGHT;
    public int minX = 0;
    public int minY = 0;
    public int minLayoutWidth = 3;
    public int minLayoutHeight = 3;
    public SideBarPresenter mPresenter;
    public Handler mHandler;
    /**
     * Set by the first start() and cleared by release(); while it is set, further start() calls
     * only append data.
     */
    public volatile boolean isStartCanvas;
    /**
     * True from start() and while a scroll animates; setLayoutMin does nothing while it is set.
     */
    public volatile boolean mIsDrawing;
    public boolean isPause = false;
    public boolean isRelease = false;
    public long defaultInterval = 33;
    public long startTime = 0;
    public long lockUseTime = 0;
    /**
     * Becomes true once offsetY first reaches 0; only after that does drawItem recycle items that
     * scroll off the top.
     */
    public boolean haveFull = false;
    /**
     * Distance offsetY must travel upward for the current top item to leave the window; each
     * HANDLE_SCROLL moves the list by exactly this amount.
     */
    public int topItemHeight = 0;

    public SideBarView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public SideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public SideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void init() {
        mDefaultBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(this);
        setFocusable(true);
        setKeepScreenOn(true);
        setFocusableInTouchMode(true);
        mSurfaceHolder.setFormat(PixelFormat.TRANSLUCENT);
        mSidebarBg = BitmapFactory.decodeResource(getResources(), R.drawable.sidebar_bg);
        mSidebarBgStroke = BitmapFactory.decodeResource(getResources(), R.drawable.sidebar_bg_stroke);
        sideBarDataManager = SideBarDataManager.getInstance(getContext());
        // The handler runs on its own looper thread, so mCallback and the animators it starts run
        // off the UI thread.
        HandlerThread sidebarThread = new HandlerThread("sidebar-view-thread");
        sidebarThread.start();
        mHandler = new DrawHandler(sidebarThread.getLooper(), mCallback);
    }

    public Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLE_INIT:
                    // A message handled after release() must not restart scrolling.
                    if (!isRelease) {
                        mIsDrawing = true;
                        // First scroll: offsetY goes from its current value (HEIGHT after
                        // construction or release) to 0 over 3000 ms, sliding the items up into
                        // the window.
                        scroll(3000, offsetY, 0);
                    }
                    return true;
                case HANDLE_SCROLL:
                    Log.d(TAG , "WHAT_SCROLL");
                    if (!isRelease) {
                        mIsDrawing = true;
                        // Periodic scroll over 500 ms whose last frame lands on -topItemHeight,
                        // the value drawItem waits for before dropping the top item; e.g. with
                        // topItemHeight 130, offsetY runs from 0 to -130.
                        scroll(500, 0, -topItemHeight);
                    }
                    return true;
                default:
                    break;
            }
            return false;
        }
    };

    /**
     * Moves and resizes the view through FrameLayout margins, blocking the calling thread while
     * the UI thread applies it; the background is set to an almost transparent colour (alpha 1)
     * for 20 ms and then back to fully transparent.
     */
    private void resetLayout(final int x, final int y, int width, int height) {
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        layoutParams.leftMargin = x;
        layoutParams.topMargin = y;
        ThreadUtil.runOnUIThreadSync(new Runnable() {
            @Override
            public void run() {
                setBackgroundColor(0x01000000);
                setLayoutParams(layoutParams);
            }
        });

        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        ThreadUtil.runOnUIThreadSync(new Runnable() {
            @Override
            public void run() {
                setBackgroundColor(Color.TRANSPARENT);
            }
        });
    }

    /**
     * Full size is 410x480 at (maxX+20, maxY+212), which is (20, 212) with the defaults; clearing
     * isReset lets the next setLayoutMin shrink the view again.
     */
    private void setLayoutMax() {
        resetLayout(maxX + 20, maxY + MARGIN_TOP, maxLayoutWidth, maxLayoutHeight);
        isReset = false;
    }

    /**
     * Shrinks to 3x3 at the same default position; isReset stops it from repeating, and it is
     * skipped while mIsDrawing is set.
     */
    private void setLayoutMin() {
        if (!isReset && !mIsDrawing) {
            resetLayout(minX + 20, minY + MARGIN_TOP, minLayoutWidth, minLayoutHeight);
            isReset = true;
        }
    }

    @Override
    @RequiresApi(api = 21)
    public void surfaceDraw() {
        // startTime is taken before the class-level lock, so lockUseTime includes any wait for
        // another draw as well as lockCanvas itself.
        startTime = SystemClock.uptimeMillis();
        // Locking on SideBarView.class makes draws of every instance take turns.
        synchronized (SideBarView.class) {
            Canvas canvas = null;
            try {
                canvas = lockCanvas();
                canvas.drawBitmap(mSidebarBg, 0, 0, mDefaultBitmapPaint);
                lockUseTime = SystemClock.uptimeMillis() - startTime;
                // Only lock times longer than the 33 ms frame interval are logged.
                if (lockUseTime > defaultInterval) {
                    BaseLogger.debug(TAG, "lock cancas time  is " + lockUseTime);
                }
                // Items are drawn between the background and the stroke, so the stroke bitmap is
                // painted over them.
                drawItem(canvas);
                canvas.drawBitmap(mSidebarBgStroke, 0, 0, mDefaultBitmapPaint);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (null != canvas) {
                    unlockCanvasAndPost(canvas);
                }
            }
        }
    }

    @RequiresApi(api = 21)
    private void drawItem(Canvas canvas) {
        // offsetY2 holds the summed height of the items drawn so far, so item i is drawn at
        // offsetY + offsetY2.
        int offsetY2 = 0;
        if (drawingSideBarItemView.size() > 0) {
            for (int i = 0; i < drawingSideBarItemView.size(); i++) {
                int h = drawingSideBarItemView.get(i).draw(canvas, offsetX, offsetY2 + offsetY);
                offsetY2 += h;
                // While the list rests at offsetY 0 and no top height is known yet, the running
                // total at the first nonzero height becomes topItemHeight; heights 0 then 120 give
                // 120.
                if (offsetY == 0 && topItemHeight == 0 && h != 0) {
                    topItemHeight = offsetY2;
                }
            }
        }

        // Pulls views from the data manager until the list's bottom reaches the window height;
        // e.g. at offsetY 0, items totalling 400 with maxLayoutHeight 480 fetch one more view.
        while (offsetY2 + offsetY < maxLayoutHeight) {
            IItemView itemView = sideBarDataManager.getNextView();
            offsetY2 += itemView.draw(canvas, offsetX, offsetY2 + offsetY);
            drawingSideBarItemView.add(itemView);
        }

        if(!haveFull) {
            if (offsetY <= maxLayoutHeight && offsetY == 0) {
                haveFull = true;
            }
        } else {
            // When the scroll lands exactly on -topItemHeight, the top item is fully above the
            // window. It is released, the next item's height plus 10 becomes the new step, and
            // offsetY returns to 0 so the remaining items are drawn from the top edge on the next
            // frame.
            if (topItemHeight == Math.abs(offsetY)) {
                //检测到该item已经完全滚出窗口则回收资源
                if (drawingSideBarItemView.size() > 0) {
                    drawingSideBarItemView.remove(0).release();
                }
                if (drawingSideBarItemView.size() > 0) {
                    topItemHeight = drawingSideBarItemView.get(0).getItemHeight(canvas, offsetX, offsetY) + 10;
                }
                offsetY = 0;
            }
        }
    }

    private void scroll(long duration, int startY, int endY) {
        Log.d("wmmengg", "startScroll duration startY " + startY +" endY " + endY );
        // Called from the handler thread, so this animator's callbacks run on that thread's
        // looper.
        ValueAnimator animator = ValueAnimator.ofInt(startY, endY);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offsetY = (int) animation.getAnimatedValue();
                Log.d("wmmengg", "startScroll offsetY " + offsetY);
                // Message 1 is neither HANDLE_INIT nor HANDLE_SCROLL, so mCallback returns false
                // and the message goes on to DrawHandler's own handling.
                mHandler.sendEmptyMessage(1);
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing mIsDrawing lets setLayoutMin run again, and queuing HANDLE_SCROLL 5 s
                // later keeps the scrolls repeating until release() removes it.
                mIsDrawing = false;
                mHandler.sendEmptyMessageDelayed(HANDLE_SCROLL, 5000);
            }
        });

        animator.start();
    }


    @Override
    public void clearScreen() {
        stop();
        clear();
        // Unlike stop(), this also clears the data manager's stored data.
        SideBarDataManager.getInstance(mContext).clearData();
    }

    @Override
    public void pause() {
        BaseLogger.debug(TAG, "pause");
        isPause = true;
        // Only the surface is erased; the handler and any running animator are left as they are.
        clear();
    }

    @Override
    public void resume() {
        BaseLogger.debug(TAG, "resume");
        if (isPause) {
            isPause = false;
        }
    }

    @Override
    public void setPresenter(Presenter presenter) {
        mPresenter = (SideBarPresenter) presenter;
        mPresenter.setView(this);
    }

    @Override
    public void start(String data) {
        BaseLogger.debug(TAG, " start  " + data);
        // First start enlarges the view, loads the data, prepares resources and then queues the
        // first scroll.
        if (!isStartCanvas) {
            isStartCanvas = true;
            isRelease = false;
            setLayoutMax();
            mIsDrawing = true;
            SideBarDataManager.getInstance(getContext());
            // A null or empty parse result adds nothing, but the first scroll is still queued.
            SideBarBean sideBarBean = JsonUtil.parseObject(data, SideBarBean.class);
            if (sideBarBean != null) {
                if (sideBarBean.getData() != null && sideBarBean.getData().size() > 0) {
                    sideBarDataManager.addData(sideBarBean.getData());
                }
            }
            // Resources are initialised before the first scroll is queued.
            sideBarDataManager.initResource();
            mHandler.sendEmptyMessage(HANDLE_INIT);
        } else {
            SideBarBean sideBarBean = JsonUtil.parseObject(data, SideBarBean.class);
            if (sideBarBean != null) {
                if (sideBarBean.getData() != null && sideBarBean.getData().size() > 0) {
                    sideBarDataManager.addData(sideBarBean.getData());
                }
            }
        }
    }

    @Override
    public void stop() {
        BaseLogger.debug(TAG, "stop");
        release();
    }

    /**
     * Shared by stop() and surfaceDestroyed. mIsDrawing is cleared before setLayoutMin so the
     * shrink is not skipped, and offsetY goes back to the window height so the next start scrolls
     * in from below again.
     */
    private void release() {
        mIsDrawing = false;
        isStartCanvas = false;
        isPause = false;
        isRelease = true;
        // Removes only pending messages; an animator that is already running is not cancelled
        // here.
        mHandler.removeMessages(HANDLE_SCROLL);
        mHandler.removeMessages(HANDLE_INIT);
        setLayoutMin();
        offsetY = maxLayoutHeight;
        haveFull = false;
        sideBarDataManager.clear();
        // Empties the process-wide bitmap cache for every user of it.
        SidebarBitmapCache.getInstance().clear();
        if (drawingSideBarItemView.size() > 0) {
            for (int i = 0; i < drawingSideBarItemView.size(); i++) {
                drawingSideBarItemView.get(i).release();
            }
        }
        drawingSideBarItemView.clear();
        topItemHeight = 0;
    }

    /**
     * Fills the whole surface with transparent pixels in CLEAR mode; a failure, such as having no
     * surface, is only printed.
     */
    private void clear() {
        Canvas mCanvas = null;
        try {
            mCanvas = lockCanvas();
            mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mCanvas != null) {
                unlockCanvasAndPost(mCanvas);
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Surface创建后先把视图缩到最小尺寸
        ThreadUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                setLayoutMin();
            }
        });
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        BaseLogger.debug(TAG, " surfaceChanged " + holder.getSurfaceFrame() + " format: " + format + " width: " + width + " height: " + height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        release();
        BaseLogger.debug(TAG, " surfaceDestroyed ");
    }
}
