/*
 * Shows the view held in anchorView as a popup inside a ManagedWindow from WindowStack, either
 * placed against another view (showAsDropDown) or at fixed margins (showAtLocation), and keeps
 * every shown popup in a static list of weak references. Showing builds a chain of frames: the
 * content view, optionally wrapped so it can carry backgrounds, goes into a ContentFrame, which
 * goes into an OutsideTouchFrame added to the managed window. Touches outside the content can
 * dismiss the popup and be swallowed, and scrolling in the positioning view's tree re-runs
 * computeLayout and updateLayout. Dismissal runs an optional exit animation, then removes the
 * frames, detaches the content view from its container and drops the listeners, so the same
 * instance can be shown again.
 */
package com.pelmezo.lib_common.global.pop;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.util2.Logger2;
import device.display.ScreenUtil;
import app.window.ManagedWindow;
import app.window.WindowStack;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PopupWindow {

    private static final String TAG = "PopupWindow";

    /**
     * Ranks how a shown popup reacts to others: showWindow dismisses only EASY ones when
     * dismissOthers is set, and dismissAll skips only TOUGH ones, so MEDIUM survives the first but
     * not the second.
     */
    public enum Stickness {
        EASY, MEDIUM, TOUGH
    }

    /**
     * Registry of shown popups shared by all instances; showWindow appends, dismiss and dismissAll
     * remove entries, and the weak references let a popup nobody else holds be collected, leaving
     * a cleared entry that later sweeps drop.
     */
    public static List<WeakReference<PopupWindow>> activeWindows = new ArrayList<WeakReference<PopupWindow>>();

    public Context context;
    public View anchorView;
    public boolean rightAligned;
    public int translationY = 0;
    public Animation enterAnimation;
    public Animation exitAnimation;
    public Drawable focusedBackground;
    public Drawable unfocusedBackground;
    public Drawable background;
    /**
     * Reused buffer for getLocationInWindow in computeLayout, so each layout pass avoids an
     * allocation; index 0 is x, index 1 is y.
     */
    public final int[] windowLocation = new int[2];
    public boolean fadeIn = false;
    public boolean dimBackground;
    public ImageView dimView;
    /**
     * Size of a bottom-right corner region, measured back from fixed bounds of 1280 and 720, where
     * a DOWN touch goes straight to default handling instead of the outside-touch logic.
     */
    public int touchMarginX;
    public int touchMarginY;
    public int bottomOffset;

    public WeakReference<View> anchorRef;
    public WeakReference<View> rootRef;
    public boolean isAttached;

    public ContentFrame contentFrame;
    public View wrapperView;
    /**
     * Set by showWindow to the managed window the frame was added to, and used by removeViews to
     * take the frame out again.
     */
    public ManagedWindow windowManager;
    public String windowKey;
    public OutsideTouchFrame frameView;

    public View backgroundView;
    public boolean showing;
    public boolean focused;
    /**
     * True from the start of dismiss until removeViews finishes, so a second dismiss during the
     * exit animation is ignored.
     */
    public boolean transitioningToDismiss;
    public DismissListener dismissListener;

    public boolean dismissOthers = true;
    public final Stickness stickiness;
    public View.OnTouchListener touchInterceptor;
    public boolean dismissOnTouchOutside = true;
    public boolean focusable = false;
    public boolean touchable = false;
    public boolean touchModal = true;
    public boolean consumeOutsideTouch = true;

    public int xOffset;
    public int yOffset;
    public int popupWidth;
    public int popupHeight;
    /**
     * Last width and height written to layout params; updateLayout compares the content frame's
     * params against these.
     */
    public int lastWidth;
    public int lastHeight;
    public int gravity;
    /**
     * Scratch params filled by the scroll listener's computeLayout call; they are never attached
     * to a view, only read back to pass margins and gravity into updateLayout.
     */
    public FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(0, 0);

    /**
     * The anchor assignment always applies here because showing is still false; stickiness is
     * fixed for the life of the instance.
     */
    public PopupWindow(Context context, View anchorView, int w, int h, PopupWindow.Stickness s) {
        this.context = context;
        this.setAnchorView(anchorView);
        this.setPopupWidth(w);
        this.setPopupHeight(h);
        this.stickiness = s;
    }

    /**
     * Width and height come from popupWidth and popupHeight, which may be exact pixels or negative
     * layout constants, and are also recorded as lastWidth and lastHeight.
     */
    public final FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(0, 0);
        params.gravity = getLayoutGravity();
        params.height = this.lastHeight = this.popupHeight;
        params.width = this.lastWidth = this.popupWidth;
        return params;
    }

    /**
     * Dismisses every registered popup except TOUGH ones and drops cleared references. Each entry
     * is removed from the list before its dismiss runs, so dismiss's own sweep does not find it;
     * the result is always true.
     */
    public static boolean dismissAll() {
        Logger2.debug(TAG, "dismissAll");
        Iterator<WeakReference<PopupWindow>> iterator = activeWindows.iterator();
        while (iterator.hasNext()) {
            WeakReference<PopupWindow> ref = iterator.next();
            if (ref != null) {
                PopupWindow windowInfo = ref.get();
                if (windowInfo != null && windowInfo.stickiness == Stickness.TOUGH) {
                    continue;
                }
                iterator.remove();
                if (windowInfo != null) {
                    windowInfo.dismiss();
                }
            } else {
                iterator.remove();
            }
        }
        return true;
    }

    /**
     * Only clears isAttached when the root of the positioning view leaves its window.
     */
    public final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            isAttached = false;
        }
    };

    /**
     * Undoes attachListeners: the scroll listener comes off the anchor's tree observer and the
     * attach listener off its root, where those views are still reachable, and both references are
     * cleared so a later call does nothing.
     */
    public final void removeListeners() {
        View anchor = anchorRef != null ? anchorRef.get() : null;
        if (anchor != null) {
            anchor.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        }
        View p = rootRef != null ? rootRef.get() : null;
        if (p != null) {
            p.removeOnAttachStateChangeListener(attachListener);
        }
        this.anchorRef = null;
        this.rootRef = null;
    }

    public void dismiss() {
        Logger2.debug(TAG, "dismissing popupWindow: " + this);
        Logger2.debug(TAG, "mIsShowing = " + showing + ", mIsTransitioningToDismiss = " + transitioningToDismiss);
        // isShowing keeps a hidden popup from being dismissed, and transitioningToDismiss blocks a
        // repeat during the exit animation.
        if (isShowing() && !transitioningToDismiss) {
            final ContentFrame frame = contentFrame;
            final View anchor = anchorView;
            // Frame, view and the view's current parent are captured now because removeViews
            // clears contentFrame; the parent is contentFrame or the background wrapper, and
            // removing the view from it lets a later show add it to a new frame, since Android
            // refuses to add a view that still has a parent.
            ViewParent p = anchor.getParent();
            final ViewGroup parentGroup = (p instanceof ViewGroup) ? (ViewGroup) p : null;

            this.showing = false;
            this.transitioningToDismiss = true;
            if (exitAnimation != null) {
                exitAnimation.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationStart(Animation animation) {
                    }

                    public void onAnimationRepeat(Animation animation) {
                    }

                    public void onAnimationEnd(Animation animation) {
                        dismissAndUnbind(frame, anchor, parentGroup);
                    }
                });
                // The exit animation plays on the content view itself and teardown waits for its
                // end, so the frames stay in the window until then.
                anchor.startAnimation(exitAnimation);
            } else {
                dismissAndUnbind(frame, anchor, parentGroup);
            }
            // The listener and the registry cleanup run at once, not after the exit animation, so
            // the popup is already unregistered while it is still visible.
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            for (Iterator<WeakReference<PopupWindow>> it = activeWindows.iterator(); it.hasNext();) {
                WeakReference<PopupWindow> ref = it.next();
                if (ref == null || ref.get() == this) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Tears down the view chain built by initViews and showWindow: the content frame leaves the
     * outside-touch frame and that frame leaves the managed window, only if the content frame
     * still has a parent; then the content view is detached from its container. Exceptions are
     * logged and swallowed so the state reset below always runs.
     */
    public final void removeViews(View mDecorView, ViewGroup parentGroup, View contentView) {
        Logger2.debug(TAG, "dismissImmediate!");
        try {
            if ((mDecorView != null) && (mDecorView.getParent() != null)) {
                Logger2.debug(TAG, "mFrameView --x-- decorView");
                frameView.removeView(mDecorView);
                Logger2.debug(TAG, "mWindowManager(" + windowManager + ") --x-- mFrameView");
                windowManager.removeView(frameView);
            }
            Logger2.debug(TAG, "start contentView(" + contentView + ")");
            if (parentGroup != null && contentView != null) {
                parentGroup.removeView(contentView);
            }
            Logger2.debug(TAG, "end contentView(" + contentView + ")");
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error(TAG, "Error while dismissing decorView: " + e.getMessage());
        }

        // Cleared so a later show rebuilds both frames through initViews.
        contentFrame = null;
        wrapperView = null;

        this.transitioningToDismiss = false;

        // The background view is hidden and given a transparent drawable; the next show makes it
        // visible again, but only setBackgroundView restores the dim drawable.
        if (backgroundView != null) {
            backgroundView.setVisibility(View.INVISIBLE);
            backgroundView.setBackground(new ColorDrawable(0));
        }
    }

    /**
     * Removes the views first and then the listeners; dismiss and verifyShowing both tear down
     * through this method.
     */
    public final void dismissAndUnbind(ContentFrame dm, View anchor, ViewGroup parentGroup) {
        removeViews(dm, parentGroup, anchor);
        removeListeners();
    }

    /**
     * Direct container of the content; frameView holds it, and OutsideTouchFrame measures outside
     * touches against its bounds.
     */
    public class ContentFrame extends FrameLayout {
        public ContentFrame(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return verifyShowing();
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            Logger2.info(TAG, " start dispatchTouchEvent  ev "+event.getAction());
            // A non-null touchInterceptor sees each event before the children and swallows it by
            // returning true.
            if (touchInterceptor != null && touchInterceptor.onTouch(this, event)) {
                Logger2.info(TAG, " middle mTouchInterceptor  ev "+ touchInterceptor);
                return true;
            }
            Logger2.info(TAG, " end dispatchTouchEvent  ev "+event.getAction());
            return super.dispatchTouchEvent(event);
        }
    }

    /**
     * Outermost frame added to the managed window; when touchModal, the window params make it fill
     * the window, so touches outside the content reach its onTouchEvent.
     */
    public class OutsideTouchFrame extends FrameLayout {
        public OutsideTouchFrame(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Corner pass-through, checked only on DOWN. Example in landscape with margins 100 and
            // 80: a DOWN at x 1200, y 650 passes 1200 > 1180 and 650 > 640 and gets default
            // handling. With the default zero margins only coordinates past 1280 and 720 pass.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (ScreenUtil.isPortraitMode()) {
                    if (y > 1280 - touchMarginY && x > 720 - touchMarginX) return super.onTouchEvent(event);
                } else {
                    if (y > 720 - touchMarginY && x > 1280 - touchMarginX) return super.onTouchEvent(event);
                }
            }
            // A touch counts as outside when it lies beyond any edge of the content frame, with
            // the edges themselves counted as inside; nothing happens here once the content frame
            // is gone.
            if (contentFrame != null && (
                    x < contentFrame.getLeft()
                            || x > contentFrame.getRight()
                            || y < contentFrame.getTop()
                            || y > contentFrame.getBottom()  // outside bounds
            )) {
                if (dismissOnTouchOutside) {
                    // Only the DOWN of a gesture dismisses; its later events are still swallowed
                    // below when both flags hold.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        Logger2.debug(TAG, "touch outside content, dismiss");
                        dismiss();
                    }
                }
                // Both flags must be set for an outside touch to be swallowed.
                if (touchModal && consumeOutsideTouch) {
                    return true; // consume
                }
            }
            return super.onTouchEvent(event);
        }
    }

    /**
     * An empty registry means this popup's frames are receiving touches without it being
     * registered, so its views and listeners are torn down and false is returned.
     */
    public final boolean verifyShowing() {
        final int showingPopSize = activeWindows.size();
        if (showingPopSize == 0) {
            Logger2.error(TAG, " pop window is error showingPopSize is zero ");
            final ContentFrame frame = contentFrame;
            final View anchor = anchorView;
            ViewParent p = anchor.getParent();
            final ViewGroup parentGroup = (p instanceof ViewGroup) ? (ViewGroup) p : null;
            dismissAndUnbind(frame, anchor, parentGroup);
            return false;
        } else {
            Logger2.info(TAG,"  checkPopupWindowError showingPopSize "+showingPopSize);
            return true;
        }
    }

    /**
     * Both branches place the content from the top start corner; rightAligned only adds the
     * DISPLAY_CLIP_VERTICAL flag.
     */
    public final int getLayoutGravity() {
        return (rightAligned) ? Gravity.DISPLAY_CLIP_VERTICAL | Gravity.START | Gravity.TOP : Gravity.START | Gravity.TOP;
    }

    /**
     * Puts the view into a plain frame that setFocused can paint with a background, at full width,
     * keeping the view's own WRAP_CONTENT height and turning any other height into MATCH_PARENT.
     */
    public final FrameLayout wrapInFrame(View v) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        int h = (params != null && params.height == ViewGroup.LayoutParams.WRAP_CONTENT) ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        FrameLayout frame = new FrameLayout(context);
        frame.addView(v, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, h));
        return frame;
    }

    /**
     * The height rule is read from anchorView's params, not from v, because a fresh wrapper frame
     * has no params yet; clipping is turned off so children can draw beyond the frame's bounds.
     */
    public final ContentFrame createContentFrame(View v) {
        ViewGroup.LayoutParams params = anchorView.getLayoutParams();
        int h = (params != null && params.height == ViewGroup.LayoutParams.WRAP_CONTENT) ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        ContentFrame frame = new ContentFrame(context);
        frame.addView(v, ViewGroup.LayoutParams.MATCH_PARENT, h);
        frame.setClipChildren(false);
        frame.setClipToPadding(false);
        return frame;
    }

    /**
     * The dim layer is added hidden and first, so the content frame added later sits above it;
     * showWindow makes it visible.
     */
    public final OutsideTouchFrame createFrameView() {
        OutsideTouchFrame v = new OutsideTouchFrame(context);
        if (dimBackground) {
            dimView = new ImageView(context);
            dimView.setImageDrawable(new ColorDrawable(0xE6000000));
            v.addView(this.dimView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            this.dimView.setVisibility(View.INVISIBLE);
        } else {
            dimView = null;
        }
        return v;
    }

    public void setWindowKey(String windowKey) {
        this.windowKey = windowKey;
    }

    public boolean isShowing() {
        return showing;
    }

    public final void initViews(FrameLayout.LayoutParams params) {
        // Fails fast on a missing content view or context.
        if (anchorView == null || context == null) {
            throw new IllegalStateException();
        }
        // The wrapper is used only when some background drawable is set; otherwise the content
        // view goes straight into the content frame.
        if (background == null && focusedBackground == null && unfocusedBackground == null) {
            this.wrapperView = anchorView;
        } else {
            this.wrapperView = wrapInFrame(anchorView);
        }
        contentFrame = createContentFrame(wrapperView);
        frameView = createFrameView();
    }

    public void setBottomOffset(int bottomOffset) {
        this.bottomOffset = bottomOffset;
    }

    /**
     * Ignored while showing, so dismiss always detaches the view that was actually shown.
     */
    public final void setAnchorView(View anchorView) {
        if (!isShowing()) this.anchorView = anchorView;
    }

    public void setFadeIn(boolean fadeIn) {
        this.fadeIn = fadeIn;
    }

    /**
     * Turning the dim on while frameView exists inserts a new dim layer at index 0, under the
     * content, visible at once with an optional 300 ms fade; turning it off leaves an existing
     * layer in place. The warning does not stop the flag from being set.
     */
    public void setDimBackground(boolean dimBackground) {
        if (dimBackground && !touchModal) {
            Logger2.warn(TAG, "dimBackground cannot be set when window is not touch modal");
        }
        boolean before = this.dimBackground;
        this.dimBackground = dimBackground;
        if (dimBackground && !before && frameView != null) {
            dimView = new ImageView(context);
            dimView.setImageDrawable(new ColorDrawable(0xE6000000));
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            frameView.addView(dimView, 0, lp);
            dimView.setVisibility(View.VISIBLE);
            if (fadeIn) {
                Animation anim = new AlphaAnimation(0f, 1f);
                anim.setDuration(300);
                dimView.startAnimation(anim);
            }
        }
    }

    public void setDismissOnTouchOutside(boolean dismissOnTouchOutside) {
        this.dismissOnTouchOutside = dismissOnTouchOutside;
    }

    public void setDismissOthers(boolean dismissOthers) {
        this.dismissOthers = dismissOthers;
    }

    public void setEnterAnimation(Animation a) {
        this.enterAnimation = a;
    }

    public void setExitAnimation(Animation animation) {
        exitAnimation = animation;
    }

    public void setPopupHeight(int popupHeight) {
        this.popupHeight = popupHeight;
    }

    public void setConsumeOutsideTouch(boolean consumeOutsideTouch) {
        this.consumeOutsideTouch = consumeOutsideTouch;
    }

    /**
     * Copies the positioning view's layout direction to the content frame; nothing happens when
     * there is no positioning view, as after showAtLocation.
     */
    public final void syncLayoutDirection() {
        View anchor = anchorRef != null ? anchorRef.get() : null;
        if (anchor != null) {
            contentFrame.setLayoutDirection(anchor.getLayoutDirection());
        }
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    /**
     * A non-null background view replaces the built-in dim layer: dimBackground is cleared and the
     * view is hidden and given the dim colour until showWindow makes it visible.
     */
    public void setBackgroundView(View backgroundView) {
        this.backgroundView = backgroundView;
        if (backgroundView != null) {
            dimBackground = false;
            backgroundView.setVisibility(View.INVISIBLE);
            backgroundView.setBackground(new ColorDrawable(0xE6000000));
        }
    }

    /**
     * Turning modality off clears dimBackground, but a dim layer already in frameView stays.
     */
    public void setTouchModal(boolean touchModal) {
        this.touchModal = touchModal;
        if (!touchModal) {
            Logger2.warn(TAG, "dimBackground must be false when the window is not touch modal");
            dimBackground = false;
            if (frameView != null) {
                Logger2.warn(TAG, "frame has been created, may be it is ");
            }
        }
    }

    public void setTouchMargins(int marginX, int marginY) {
        touchMarginX = marginX;
        touchMarginY = marginY;
    }

    public void setPopupWidth(int popupWidth) {
        this.popupWidth = popupWidth;
    }

    /**
     * Order matters: listeners and offsets are recorded for scroll tracking, showing is set so
     * setAnchorView is ignored from here on, the frames are built, placement is computed against
     * anchor, and only then showWindow attaches them. Returns false when already showing, when
     * there is no content view, or when showWindow refuses.
     */
    public boolean showAsDropDown(View anchor, int xOffset, int yOffset, int gravity) {
        if (isShowing() || anchorView == null) return false;
        attachListeners(anchor, xOffset, yOffset, gravity);

        this.showing = true;
        FrameLayout.LayoutParams params = createLayoutParams();
        initViews(params);
        // The flag is true only for BOTTOM gravity, which puts the popup above the positioning
        // view, and it selects the focused background.
        final boolean above = computeLayout(anchor, params, xOffset, yOffset, params.width, params.height, gravity);
        this.setFocused(above);
        return showWindow(params);
    }

    /**
     * Places the content at fixed margins from the top start corner, or by the given gravity if it
     * is non-zero; listeners are removed, so this popup does not follow scrolling.
     */
    public boolean showAtLocation(int gravity, int x, int y) {
        if (isShowing() || anchorView == null) return false;
        removeListeners();

        this.showing = true;
        FrameLayout.LayoutParams params = createLayoutParams();
        initViews(params);
        if (gravity != 0) params.gravity = gravity;
        params.leftMargin = x;
        params.topMargin = y;

        return showWindow(params);
    }

    /**
     * Applies new margins, size and gravity to the shown content frame, requesting a layout only
     * when something changed or force is set. Non-negative sizes are stored first, even when
     * hidden, so they take effect at the next show; a size of -1 leaves that dimension untouched.
     */
    public void updateLayout(int llx, int rrx, int urx, int lrx, int lWidth, int lHeight, int lGravity, boolean force) {
        if (lWidth >= 0) {
            this.lastWidth = lWidth;
            this.setPopupWidth(lWidth);
        }
        if (lHeight >= 0) {
            this.lastHeight = lHeight;
            this.setPopupHeight(lHeight);
        }
        if (!isShowing() || anchorView == null) return;
        boolean needsLayout = force;
        FrameLayout.LayoutParams contParams = (FrameLayout.LayoutParams) contentFrame.getLayoutParams();
        if (contParams == null) return;

        // update the width and height if needed
        int accType = popupWidth >= 0 ? lastWidth : popupWidth;
        if (lWidth != -1 && contParams.width != accType) {
            lastWidth = accType;
            contParams.width = accType;
            needsLayout = true;
        }
        accType = popupHeight >= 0 ? lastHeight : popupHeight;
        if (lHeight != -1 && contParams.height != accType) {
            lastHeight = accType;
            contParams.height = accType;
            needsLayout = true;
        }
        // Margins map llx to left, rrx to right, urx to top and lrx to bottom, the order in which
        // the scroll listener passes them.
        if (contParams.leftMargin != llx) {
            contParams.leftMargin = llx;
            needsLayout = true;
        }
        if (contParams.topMargin != urx) {
            contParams.topMargin = urx;
            needsLayout = true;
        }
        if (contParams.bottomMargin != lrx) {
            contParams.bottomMargin = lrx;
            needsLayout = true;
        }
        if (contParams.rightMargin != rrx) {
            contParams.rightMargin = rrx;
            needsLayout = true;
        }
        if (lGravity != contParams.gravity) {
            contParams.gravity = lGravity;
            needsLayout = true;
        }
        if (needsLayout) {
            syncLayoutDirection();
            contentFrame.requestLayout();
        }
    }

    /**
     * Computes margins and gravity that put the popup next to the positioning view. START and END
     * are first resolved to LEFT or RIGHT by the view's layout direction; a missing axis defaults
     * to LEFT or TOP, and any other horizontal value keeps the existing margins but still goes
     * into the gravity. Returns true only for BOTTOM.
     */
    public final boolean computeLayout(View anchor, FrameLayout.LayoutParams params, int mXOff, int mYOff, int contentW, int contentH, int effectiveGravity) {
        effectiveGravity = Gravity.getAbsoluteGravity(effectiveGravity, anchor.getLayoutDirection());
        int hGravity = effectiveGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vGravity = effectiveGravity & Gravity.VERTICAL_GRAVITY_MASK;
        int anchorH = anchor.getHeight();
        int anchorW = anchor.getWidth();
        int[] anchorPos = windowLocation;
        anchor.getLocationInWindow(anchorPos);
        Rect windowRect = new Rect();
        anchor.getWindowVisibleDisplayFrame(windowRect);
        boolean below = false;
        // fit horizontally
        if (hGravity == 0) hGravity = Gravity.LEFT;
        switch (hGravity) {
            // Example: visible frame right 1280, view at x 1000 and 100 wide, offset 10:
            // rightMargin is 1280 - 1100 - 10 = 170.
            case Gravity.RIGHT:
                // aligned by right border of the view
                params.rightMargin = windowRect.right - (anchorPos[0] + anchorW) - mXOff;
                params.leftMargin = 0;
                break;
            // With the same view and offset 10, leftMargin is 1000 + 10 = 1010.
            case Gravity.LEFT:
                // aligned by left border of the view
                params.leftMargin = anchorPos[0] + mXOff;
                params.rightMargin = 0;
                break;
        }
        // fit vertically
        if (vGravity == 0) vGravity = Gravity.TOP;
        switch (vGravity) {
            // Example: visible frame bottom 720, view top at 500, offset 0: bottomMargin is 220,
            // so the popup's bottom edge meets the view's top.
            case Gravity.BOTTOM:
                // placed above the view, bottom edge at the view's top border
                params.bottomMargin = windowRect.bottom - anchorPos[1] - mYOff;
                params.topMargin = 0;
                below = true;
                break;
            // Example: view top 500 and 40 high, offset 0: topMargin is 540, just under the view.
            case Gravity.TOP:
                // placed below the view, top edge at the view's bottom border
                params.topMargin = anchorPos[1] + anchorH + mYOff;
                params.bottomMargin = 0;
                break;
        }
        params.gravity = vGravity | hGravity;
        return below;
    }

    /**
     * Only a change of state repaints, and only when a wrapper and a background exist; since
     * focused starts false, a first call with false applies nothing.
     */
    public final void setFocused(boolean focused) {
        if (focused != this.focused) {
            this.focused = focused;
            if (focusedBackground != null || unfocusedBackground != null) {
                if (wrapperView != null) {
                    if (this.focused) {
                        this.wrapperView.setBackground(focusedBackground);
                    } else {
                        this.wrapperView.setBackground(unfocusedBackground);
                    }
                }
            }
        }
    }

    public void setTranslationY(int translationY) {
        this.translationY = translationY;
    }

    /**
     * Clears competing popups, attaches the frames to a managed window, starts the enter and fade
     * animations and registers this popup. Returns false, leaving the frames unattached, when a
     * surviving popup with dismissOthers set blocks this one or when no managed window is found.
     */
    public final boolean showWindow(FrameLayout.LayoutParams params) {
        boolean superimpose;
        if (dismissOthers) {
            Logger2.debug(TAG, "dismiss Other popupWindow");
            superimpose = false;
            for (Iterator<WeakReference<PopupWindow>> it = activeWindows.iterator(); it.hasNext(); ) {
                WeakReference<PopupWindow> ref = it.next();
                if (ref != null) {
                    PopupWindow windowInfo = ref.get();
                    // Only EASY popups and cleared references are removed here; a dismissed popup
                    // that had a dim or background layer sets superimpose, which skips this
                    // popup's fade-in.
                    if (windowInfo == null || windowInfo.stickiness.ordinal() < Stickness.MEDIUM.ordinal()) {
                        it.remove();
                        if (windowInfo != null) {
                            if (windowInfo.dimBackground || windowInfo.backgroundView != null) {
                                superimpose = true;
                            }
                            windowInfo.dismiss();
                        }
                    } else {
                        // A MEDIUM or TOUGH popup with dismissOthers blocks the new one, even
                        // after some EASY popups were already dismissed in this loop.
                        if (windowInfo.dismissOthers) return false;  // new window cannot be shown, it is blocked
                    }
                } else it.remove();
            }
        } else superimpose = false;

        ContentFrame dm = contentFrame;
        syncLayoutDirection();
        final WindowStack stack = WindowStack.getInstance();
        // A non-empty key that names no known window falls back to the stack's top window.
        ManagedWindow window = stack.getWindow(windowKey);
        if (!TextUtils.isEmpty(windowKey) && window == null) {
            window = stack.getTopWindow();
        }
        if (window != null) {
            this.windowManager = window;

            ManagedWindow.WindowParams windowParams;
            // A touch-modal frame fills the window so it sees every outside touch; otherwise the
            // frame wraps the content and itself carries the popup's gravity and margins.
            if (touchModal) windowParams = new ManagedWindow.WindowParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            else {
                windowParams = new ManagedWindow.WindowParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                windowParams.gravity = params.gravity;
                windowParams.leftMargin = params.leftMargin;
                windowParams.topMargin = params.topMargin;
            }
            windowParams.fullscreen = focusable;
            windowParams.transparent = touchable;
            if(this.bottomOffset != 0) windowParams.bottomMargin = this.bottomOffset;

            // The frame goes into the window before the content frame goes into the frame.
            windowManager.addView(frameView, windowParams);
            frameView.addView(dm, params);
            if (anchorView != null) {
                // A non-zero translationY replaces any enterAnimation with a 200 ms slide from
                // that vertical offset to rest, and the replacement stays in enterAnimation for
                // later shows.
                if(this.translationY != 0) {
                    enterAnimation = new TranslateAnimation(0, 0, this.translationY, 0);
                    enterAnimation.setDuration(200);
                    enterAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                }
                if (enterAnimation != null) anchorView.startAnimation(enterAnimation);
            }

            if (backgroundView != null) {
                backgroundView.setVisibility(View.VISIBLE);
                if (!superimpose && fadeIn) {
                    Animation anim = new AlphaAnimation(0f, 1f);
                    anim.setDuration(300);
                    backgroundView.startAnimation(anim);
                }
            }
            if (dimView != null) {
                dimView.setVisibility(View.VISIBLE);
                if (!superimpose && fadeIn) {
                    Animation anim = new AlphaAnimation(0f, 1f);
                    anim.setDuration(300);
                    dimView.startAnimation(anim);
                }
            }

            // Registered last, so only a fully attached popup counts for dismissOthers, dismissAll
            // and verifyShowing.
            activeWindows.add(new WeakReference<PopupWindow>(this));
            return true;
        } else {
            return false;
        }
    }

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Earlier listeners are removed first so a repeated show never registers them twice; the views
     * are held weakly, and the offsets and gravity are kept for the scroll listener.
     */
    public final void attachListeners(View anchor, int xOff, int yOff, int gravity) {
        removeListeners();

        final ViewTreeObserver observer = anchor.getViewTreeObserver();
        if (observer != null) {
            observer.addOnScrollChangedListener(scrollListener);
        }
        final View root = anchor.getRootView();
        root.addOnAttachStateChangeListener(attachListener);
        this.anchorRef = new WeakReference<View>(anchor);
        this.rootRef = new WeakReference<View>(root);
        root.isAttachedToWindow();
        this.xOffset = xOff;
        this.yOffset = yOff;
        this.gravity = gravity;
    }

    /**
     * On each scroll in the positioning view's tree, recomputes placement into contentParams and
     * forces updateLayout with it; sizes are passed as popupWidth and popupHeight, so a size of -1
     * leaves that dimension alone.
     */
    public final ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View anchor = anchorRef != null ? anchorRef.get() : null;
            if (anchor == null || contentFrame == null) return;
            final boolean above = computeLayout(anchor, contentParams, xOffset, yOffset, popupWidth, popupHeight, gravity);
            setFocused(above);
            updateLayout(contentParams.leftMargin, contentParams.rightMargin, contentParams.topMargin, contentParams.bottomMargin, popupWidth, popupHeight, contentParams.gravity, true);
        }
    };
}
