/*
 * Base class for a popup whose content comes from a subclass's createView and is hosted in a
 * PopupWindow. showAt builds the window only when none exists, copying the public option fields
 * into it, and later shows reuse that window. Several setters store their value and also pass it
 * on if a window already exists, so values set before the first show still apply. Both dismiss and
 * the window's dismiss callback drop the window, so the next show calls createView again.
 * Subclasses control placement through createAnchorView, getWindowGravity, getGravity and
 * getOffsetY, which here return null or 0.
 */
package app.core.popup;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.pelmezo.lib_common.global.pop.PopupWindow;

import popup.PopupController;
import app.util2.Logger2;

import java.lang.ref.WeakReference;

public abstract class AbsPopupView implements PopupController, PopupWindow.DismissListener {

    /**
     * These option fields are read when showAt builds the window. Fields with no forwarding
     * setter, such as gravity, dimBehind, outsideTouchable, windowTag, anchorView and both
     * animations, only take effect the next time a window is built.
     */
    public boolean cancelable = true;
    public boolean interceptBack = true;
    /**
     * False keeps the popup open on back: onBackPressed then consumes the key.
     */
    public boolean backPressDismiss = true;
    public boolean dimBehind = false;
    public boolean animationEnabled = true;
    public boolean touchable = true;
    public boolean focusable;
    public boolean outsideTouchable;
    public boolean overlayFullScreen = true;
    public Animation showAnimation;
    public Animation dismissAnimation;
    public String windowTag;
    public int gravity;
    public int offsetX;
    public int offsetY;
    public View anchorView;
    public PopupWindow popupWindow;
    /**
     * Fixed at construction and handed to every window this popup builds.
     */
    public final PopupWindow.Stickness stickness;
    /**
     * Changed only through setShown and reset. showAt and dismiss leave it alone, so it does not
     * follow visibility; isShowing does.
     */
    public boolean shown;
    public boolean initialized;
    /**
     * Weak reference to the most recently built content view. onBackPressed is its only reader.
     */
    public WeakReference<View> viewRef;
    public Context context;

    /**
     * Uses EASY stickness by default.
     */
    public AbsPopupView(Context context) {
        this(context, PopupWindow.Stickness.EASY);
    }

    public AbsPopupView(Context context, PopupWindow.Stickness stickness) {
        this.context = context;
        this.stickness = stickness;
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    @Override
    public void show() {
        showAt(0);
    }

    /**
     * y reaches the window through setTranslationY only while the window is being built. If an
     * existing window is shown again, the y passed in is ignored.
     */
    public void showAt(int y) {

        if (popupWindow == null) {

            FrameLayout userContentContainer = new FrameLayout(context);

            // createView receives a fresh FrameLayout as its container. If it returns null, the
            // show stops: no window is made and onViewCreated is not called.
            View userContentView = createView(LayoutInflater.from(context), userContentContainer);

            if (userContentView == null) {

                return;

            } else {

                viewRef = new WeakReference<>(userContentView);
            }

            // If createView attached its view to the container, removeAllViews detaches it. The
            // next check removes it from any other parent, because an Android view can have only
            // one parent and must be free before it becomes window content.
            if (userContentContainer.getChildCount() > 0) {

                userContentContainer.removeAllViews();
            }

            if (userContentView.getParent() != null) {
                ((ViewGroup) userContentView.getParent()).removeView(userContentView);
            }

            ViewGroup.LayoutParams layoutParams = userContentView.getLayoutParams();

            // With no layout params the window wraps its content. Otherwise it uses the view's own
            // width and height values.
            if (layoutParams == null) {

                layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            popupWindow = new PopupWindow(context, userContentView, layoutParams.width, layoutParams.height, stickness);
            // Registers this object as the dismiss listener, so onDismiss runs when the window
            // closes.
            popupWindow.setDismissListener(this);
            popupWindow.setDimBackground(touchable);
            popupWindow.setFadeIn(dimBehind);
            popupWindow.setDismissOnTouchOutside(cancelable);
            popupWindow.setConsumeOutsideTouch(interceptBack);
            popupWindow.setFocusable(focusable);
            popupWindow.setTouchable(outsideTouchable);
            popupWindow.setDismissOthers(animationEnabled);
            popupWindow.setTouchMargins(offsetX, offsetY);
            popupWindow.setWindowKey(windowTag);
            popupWindow.setTouchModal(overlayFullScreen);
            popupWindow.setBackgroundView(anchorView);
            popupWindow.setTranslationY(y);
            popupWindow.setEnterAnimation(dismissAnimation);
            popupWindow.setExitAnimation(showAnimation);
            popupWindow.setBottomOffset(gravity);
        }

        // The local view from createAnchorView decides placement. The anchorView field only goes
        // to setBackgroundView at build time.
        View anchorView = createAnchorView();

        int winGravity = getWindowGravity();

        // Example: with no anchor and getWindowGravity returning 0, the popup shows at
        // Gravity.CENTER. With an anchor and 0, it drops down using TOP|START. A nonzero value
        // from getWindowGravity is used as it is.
        if (anchorView == null) {

            winGravity = (winGravity == 0 ? Gravity.CENTER : winGravity);

            popupWindow.showAtLocation(winGravity, getGravity(), getOffsetY());

        } else {

            winGravity = (winGravity == 0 ? Gravity.TOP | Gravity.START : winGravity);

            popupWindow.showAsDropDown(anchorView, getGravity(), getOffsetY(), winGravity);
        }

        // Runs after every show that reaches this point, including re-shows of an existing window,
        // not only after createView.
        onViewCreated();
    }

    /**
     * Consumes back while the popup is set not to close on back, or while the content view's
     * animation is running. Otherwise, once the weak reference is cleared it returns false.
     */
    @Override
    public boolean onBackPressed() {
        if (!backPressDismiss) {
            return true;
        }
        if (viewRef == null) {
            return false;
        }
        // 如果为动画显示状态，阻止点击事件
        View popupWindowView = viewRef.get();
        if (popupWindowView != null) {
            Animation anim = popupWindowView.getAnimation();
            if (anim != null && anim.hasStarted() && !anim.hasEnded()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void dismiss() {

        Logger2.debug("AbsPopupView", "dismissing popupView: " + this);

        // A second dismiss finds no window and only logs, so calling it twice does no harm.
        if (popupWindow != null) {

            popupWindow.dismiss();

            // Clearing the reference makes the next show rebuild the window and call createView
            // again.
            popupWindow = null;

        } else {

            Logger2.debug("AbsPopupView", "mPopupWindow is null, dismiss has already been called");
        }
    }

    @Override
    public void reset() {
        setShown(true);
    }

    @Override
    public void restoreState(Bundle in) {
    }

    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    public void onViewCreated() {
    }

    /**
     * Also covers a window that closes by itself rather than through dismiss(), so a later show
     * still rebuilds.
     */
    @Override
    public void onDismiss() {

        if (popupWindow != null) {

            popupWindow = null;
        }
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public void setListener2(PopupWindow.DismissListener listener) {

    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public void setDismissAnimation(Animation animation) {
        this.dismissAnimation = animation;
    }

    public void setShowAnimation(Animation animation) {
        this.showAnimation = animation;
    }

    /**
     * This setter and the ones for cancelable, interceptBack, focusable, offset, touchable and
     * overlayFullScreen all work the same way. Each stores the field and, if a window exists,
     * passes the value to the same window method showAt uses, so the change applies at once.
     */
    public void setAnimationEnabled(boolean enable) {

        animationEnabled = enable;

        if (popupWindow != null) {
            popupWindow.setDismissOthers(animationEnabled);
        }
    }

    public void setCancelable(boolean cancelable) {

        this.cancelable = cancelable;

        if (popupWindow != null) {
            popupWindow.setDismissOnTouchOutside(cancelable);
        }
    }

    /**
     * Only onBackPressed reads this, so no window needs updating.
     */
    public void setBackPressDismiss(boolean dismiss) {
        backPressDismiss = dismiss;
    }

    public void setInterceptBack(boolean intercept) {

        interceptBack = intercept;

        if (popupWindow != null) {
            popupWindow.setConsumeOutsideTouch(intercept);
        }
    }

    public void setFocusable(boolean focusable) {

        this.focusable = focusable;

        if (popupWindow != null) {
            popupWindow.setFocusable(focusable);
        }
    }

    public void setOffset(int x, int y) {

        offsetX = x;

        offsetY = y;

        if (popupWindow != null) {
            popupWindow.setTouchMargins(x, y);
        }
    }

    public void setTouchable(boolean touchable) {

        this.touchable = touchable;

        if (popupWindow != null) {
            popupWindow.setDimBackground(touchable);
        }
    }

    public void setOverlayFullScreen(boolean full) {

        overlayFullScreen = full;

        if (popupWindow != null) {

            popupWindow.setTouchModal(overlayFullScreen);
        }
    }

    /**
     * These hooks default to no anchor and zeros, which showAt turns into a centred popup.
     * getGravity and getOffsetY supply the next two arguments of showAtLocation or showAsDropDown.
     */
    public View createAnchorView() {
        return null;
    }

    public int getGravity() {
        return 0;
    }

    public int getWindowGravity() {
        return 0;
    }

    public int getOffsetY() {
        return 0;
    }
}
