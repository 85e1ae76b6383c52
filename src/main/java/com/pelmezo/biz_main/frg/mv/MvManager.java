/*
 * Controls one floating window that shows the player's video surface in four modes: hidden (1x1
 * and not touchable), a small adapter rectangle, full screen, and hidden after adapter. show()
 * adds the PopupFullScreen to the WindowManager once, hands its surface to PlayerManager2 through
 * attachSurface() and then hides it. Later calls move the window between modes by editing the
 * shared layoutParams, the surface layout and showType, then applying the params with
 * updateViewLayout. isPlaying() and isFullScreen() use isSaved to park the adapter view while it
 * is hidden and later restore it. Mode switches assert the main thread, while the volatile flags
 * guard show() and attachSurface().
 */
package com.pelmezo.biz_main.frg.mv;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.score.config.AddressManager;
import device.display.DeviceType;
import device.display.ScreenUtil;
import app.core.mv.view.control.MvRect;
import app.renlevio.MvView;
import app.renlevio.NullMvView;
import app.renlevio.OnClickSetter;
import app.renlevio.ScreenState;
import app.renlevio.ViewClickBinder;
import app.player2.PlayerManager2;
import kv.store.KvManager;
import task.executor.TaskHub;
import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.ThreadUtils;

public class MvManager implements MvView, ScreenState {
    /**
     * Window modes stored in showType. showType starts null, so the first hide() after show()
     * always runs its switch.
     */
    public enum ShowType {
        VIEW_HIDE,
        VIEW_FULL,
        VIEW_ADAPTER,
        VIEW_HIDE_ADAPTER,
    }

    public ShowType showType;
    /**
     * A single params object that every mode switch reuses and mutates. A change takes effect only
     * when it is passed to updateViewLayout, which is posted in some switches and direct in
     * others.
     */
    public WindowManager.LayoutParams layoutParams;
    public WindowManager windowManager = (WindowManager) AppInstance.getApplication().getSystemService(Context.WINDOW_SERVICE);
    public PopupFullScreen popupView;
    /**
     * Last rectangle applied to the window. The posted adapter runnable reads it to size the
     * surface.
     */
    public MvRect rect;
    /**
     * Set by isPlaying() when the adapter view is parked by hiding it. While it is set,
     * getClickSetter() refuses to show the adapter, and isFullScreen() clears it to restore the
     * view.
     */
    public boolean isSaved = false;

    /**
     * viewAttached stops show() from adding the view twice, and surfaceSet records that the player
     * already received this surface.
     */
    public volatile boolean viewAttached;
    public volatile boolean surfaceSet;
    /**
     * Checked and set under the instance lock, so only the first show() call proceeds.
     */
    public volatile boolean showRequested;

    /**
     * Returns the singleton only when the settings reader enables the feature, and otherwise the
     * shared NullMvView, so callers need not check the setting themselves.
     */
    public static MvView obtainMvController() {
        return (AddressManager
                .getInstance()
                .getSettingsReader()
                .isMvEnabled()) ? SingletonHolder.getInstance() : NullMvView.InstanceHolder.INSTANCE;
    }

    /**
     * Makes the same choice as obtainMvController, typed as ScreenState.
     */
    public static ScreenState obtainMvDelegate() {
        return (AddressManager
                .getInstance()
                .getSettingsReader()
                .isMvEnabled()) ? SingletonHolder.getInstance() : NullMvView.InstanceHolder.INSTANCE;
    }

    /**
     * The instance is created when this holder class is first initialised, and its constructor
     * reads the screen orientation at that moment.
     */
    public static class SingletonHolder {

        public static final MvManager INSTANCE = new MvManager();

        public static MvManager getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public boolean isShowing() {
        // True only in full-screen mode. Adapter mode counts as not showing, which is the test the
        // surface tap handler uses to decide its toggle.
        return showType == ShowType.VIEW_FULL;
    }

    @Override
    public void show() {
        // The check and the set share one lock, so concurrent callers cannot both pass. After the
        // first call, show() returns immediately even before the view is attached.
        synchronized (this) {
            if (showRequested) {
                return;
            }
            showRequested = true;
        }

        if (popupView == null) {
            popupView = new PopupFullScreen(AppInstance.getApplication());
        }

        // Adds the window at the constructor's 1x1 size. attachSurface() now sees showRequested
        // set and binds the surface, then hide() collapses the window because showType is still
        // null.
        if (!viewAttached) {
            windowManager.addView(popupView, layoutParams);
            viewAttached = true;
            attachSurface();
            hide();
        } else {
            Logger2.info(TAG, " PopupFullScreen is added to window ");
        }
    }

    private static final String TAG = "MvManager";

    /**
     * Starts with a 1x1 window that takes no focus and lets outside touches pass, placed at the
     * orientation's preset rectangle. Only show() attaches it to the window manager.
     */
    public MvManager() {
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE//8
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;//32
        layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        layoutParams.width = 1;
        layoutParams.height = 1;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
        layoutParams.verticalMargin = 0;
        layoutParams.horizontalMargin = 0;
        rect = computePositionRect();
        layoutParams.x = rect.left;
        layoutParams.y = rect.top;

        disableAnimations();
    }

    @Override
    public void hide() {
        Logger2.info(TAG, "hideView -" + showType);
        // Skipped when the window is already hidden. Any other mode, including null before the
        // first call, collapses the window.
        if (showType != ShowType.VIEW_HIDE) {
            showType = ShowType.VIEW_HIDE;
            ThreadUtils.assertMainThread();
            // The surface shrinks right away, but the window resize is posted to the view's queue
            // and runs later on the main looper.
            popupView.setSurfaceLayout(0, 0, 1, 1);
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;//16
            layoutParams.width = 1;
            layoutParams.height = 1;
            rect = new MvRect(0, 0, 1, 1);
            // In portrait the window moves back to the origin. In landscape the position stays and
            // only ViewClickBinder's full-screen flag is cleared.
            if (ScreenUtil.isPortraitMode()) {
                layoutParams.x = 0;
                layoutParams.y = 0;
            } else {
                ViewClickBinder.setFullScreenMv(false);
            }
            popupView.post(new Runnable() {
                @Override
                public void run() {
                    Logger2.info(TAG, "run-hideView");
                    windowManager.updateViewLayout(popupView, layoutParams);
                }
            });
        }
    }

    @Override
    public OnClickSetter getClickSetter() {
        // The stored box_turning_off_screen preference, false by default, blocks the adapter view
        // just as isSaved does. Both cases return null without changing state.
        boolean isXiPing = KvManager.getPrefs().getBoolean("box_turning_off_screen", false);
        if (isSaved || isXiPing) {
            Logger2.info(TAG, "adapterPositionView fail - " + showType + " isSaved " + isSaved + " isXiPing " + isXiPing);
            return null;
        }

        Logger2.info(TAG, "adapterPositionView - " + showType);
        // Only a switch into adapter mode builds a click setter; calling again while already in
        // adapter mode returns null.
        if (showType != ShowType.VIEW_ADAPTER) {
            showType = ShowType.VIEW_ADAPTER;
            layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;//16
            ThreadUtils.assertMainThread();
            MvRect targetRect = computePositionRect();
            popupView.setMvImgVisible(true);
            popupView.updateMvImg(true);
            // The window takes the rectangle's size and offsets. Gravity sets which corner x and y
            // count from: top-left in portrait, bottom-left in landscape.
            layoutParams.height = targetRect.height;
            layoutParams.width = targetRect.width;
            layoutParams.x = targetRect.left;
            layoutParams.y = targetRect.top;

            if (ScreenUtil.isPortraitMode()) {
                layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
            } else {
                layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
            }

            // The surface stays at 1x1 until the posted runnable has resized the window. It then
            // grows to the rectangle's width and height at the window origin.
            popupView.setSurfaceLayout(0, 0, 1, 1);
            rect = targetRect;
            popupView.post(() -> {
                Logger2.info(TAG, "run-adapterPositionView");
                windowManager.updateViewLayout(popupView, layoutParams);
                popupView.setSurfaceLayout(0, 0, rect.width, rect.height);
            });
            ViewClickBinder.setFullScreenMv(false);
            OnClickSetter mvClickSetter = new ViewClickBinder.FullScreenClickBinder(popupView.getMvImgView());
            return mvClickSetter;
        }
        return null;
    }

    @Override
    public SurfaceView getSurfaceView() {
        // Null until show() has created the popup.
        if (popupView != null) {
            return popupView.getSurfaceView();
        }
        return null;
    }

    @Override
    public void release() {
        Logger2.info(TAG, "hideAdapterPositionView -" + showType);
        // Acts only from adapter mode and moves to VIEW_HIDE_ADAPTER rather than VIEW_HIDE, so a
        // later hide() still runs its full collapse.
        if (showType == ShowType.VIEW_ADAPTER) {
            showType = ShowType.VIEW_HIDE_ADAPTER;
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;//16
            ThreadUtils.assertMainThread();
            popupView.setMvBgVisible(false);
            popupView.setMvImgVisible(false);
            // The window shrinks to 1x1 at offset (1,1) with both images gone. Unlike hide(), this
            // leaves ViewClickBinder's full-screen flag unchanged.
            layoutParams.x = 1;
            layoutParams.y = 1;
            layoutParams.width = 1;
            layoutParams.height = 1;
            popupView.setSurfaceLayout(0, 0, 1, 1);
            popupView.post(new Runnable() {
                @Override
                public void run() {
                    windowManager.updateViewLayout(popupView, layoutParams);
                }
            });
        }
    }

    @Override
    public boolean isFullScreen() {
        // Returns true only when isPlaying() parked the adapter view and the window is still
        // hidden. It then clears isSaved and rebuilds the adapter through getClickSetter(),
        // discarding the returned setter.
        if (!isSaved || showType != ShowType.VIEW_HIDE) {
            return false;
        }
        isSaved = false;
        getClickSetter();
        return true;
    }

    @Override
    public void reset() {
        // Drops a parked state without restoring the view, so the next isFullScreen() returns
        // false.
        isSaved = false;
    }

    @Override
    public OnClickSetter getFullScreenClickSetter() {
        Logger2.info(TAG, "showFullView 222- " + showType + "..." + layoutParams.x + "..." + layoutParams.y);
        // Only a switch into full mode returns a setter; a repeated call returns null.
        if (showType != ShowType.VIEW_FULL) {
            showType = ShowType.VIEW_FULL;
            ThreadUtils.assertMainThread();
            // Portrait anchors the window's bottom-left corner at the preset rectangle; landscape
            // keeps the current position.
            if (ScreenUtil.isPortraitMode()) {
                MvRect targetRect = computePositionRect();
                layoutParams.x = targetRect.left;
                layoutParams.y = targetRect.top;
                layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
            }
            popupView.updateMvImg(false);
            // Portrait shows a black frame, with the surface offset 220 pixels down, 405 pixels
            // tall and full width. Landscape lets the surface fill the window.
            if (ScreenUtil.isPortraitMode()) {
                popupView.setBlackBackground();
                popupView.setSurfaceLayout(0, 220, ViewGroup.LayoutParams.MATCH_PARENT, 405);
            } else {
                popupView.setSurfaceLayout(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ViewClickBinder.setFullScreenMv(true);
            }
            // Example: a landscape display 1080 pixels high on a non-A40 device gives 1080 - 90 =
            // 990 pixels. Portrait always subtracts 180.
            layoutParams.height = getScreenHeight() - getBarHeight();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;//16
            // Unlike the other mode switches, this layout change is applied immediately rather
            // than posted.
            windowManager.updateViewLayout(popupView, layoutParams);

            OnClickSetter active = new ViewClickBinder.MvClickBinder(popupView.getMvImgView());
            return active;
        }
        return null;
    }

    @Override
    public boolean isPlaying() {
        // If the view is already parked, returns true with no change, and any mode other than
        // adapter returns false. From adapter mode it marks the view saved, hides it and returns
        // true.
        if (isSaved || showType != ShowType.VIEW_ADAPTER) {
            return isSaved;
        }
        isSaved = true;
        hide();
        return isSaved;
    }

    public final void attachSurface() {
        synchronized (this) {
            // If show() has not run yet, schedules it on the main executor and returns. show()
            // calls back here once the view is attached, so the surface is bound on that second
            // pass.
            if (!showRequested) {
                TaskHub.getMainExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        show();
                    }
                });
                return;
            }
        }

        // On legacy devices the surface goes to the player only once; on other devices it is
        // rebound on every call.
        if (DeviceType.isLegacyType() && surfaceSet) {
            Logger2.info(TAG, "already set surface" + surfaceSet);
            return;
        }
        SurfaceView surfaceView = popupView.getSurfaceView();
        PlayerManager2.getInstance().setDisplay(surfaceView);
        surfaceSet = true;
    }

    // Sets a hidden private window flag through reflection to turn off window animations
    public final void disableAnimations() {
        try {
            // Reads and writes the field by name on the runtime class. If the field is absent or
            // not accessible, the exception is logged and the params keep their old flags.
            int privateFlags = (int) layoutParams.getClass().getField("privateFlags").get(layoutParams);
            privateFlags |= 0x40;
            layoutParams.getClass().getField("privateFlags").set(layoutParams, privateFlags);
        } catch (Exception e) {
            Log.e(TAG, "disableAnimations: " + e.getLocalizedMessage());
        }
    }

    /**
     * Fixed rectangle per orientation, used by the constructor, adapter mode and portrait full
     * screen. It does not depend on the display size.
     */
    public final MvRect computePositionRect() {
        if (ScreenUtil.isPortraitMode()) {
            return new MvRect(159, 168, 402, 225);
        } else {
            return new MvRect(416, 350, 446, 250);
        }
    }

    /**
     * Pixels left out of the full-screen window height: 180 in portrait, and in landscape 110 on
     * A40 devices and 90 otherwise.
     */
    public final int getBarHeight() {
        if (ScreenUtil.isPortraitMode()) {
            return 180;
        } else {
            return DeviceType.isA40() ? 110 : 90;
        }
    }

    /**
     * Reads the default display's current height in pixels, so the value follows the orientation
     * at call time.
     */
    public final int getScreenHeight() {
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        return point.y;
    }
}
