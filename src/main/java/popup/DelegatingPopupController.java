/*
 * Forwards every PopupController call to a wrapped controller that may be null. With no delegate,
 * the void calls do nothing, and onBackPressed and isShowing return false.
 */
package popup;

import android.os.Bundle;

import com.pelmezo.lib_common.global.pop.PopupWindow;

public class DelegatingPopupController implements PopupController {
    /**
     * Set only at construction; null is accepted.
     */
    private PopupController delegate;

    public DelegatingPopupController(PopupController delegate) {
        this.delegate = delegate;
    }

    @Override
    public void reset() {
        if (delegate != null) {
            delegate.reset();
        }
    }

    @Override
    public void setListener2(PopupWindow.DismissListener listener) {
        if (delegate != null) {
            delegate.setListener2(listener);
        }
    }

    @Override
    public void restoreState(Bundle bundle) {
        if (delegate != null) {
            delegate.restoreState(bundle);
        }
    }

    @Override
    public boolean onBackPressed() {
        // False when there is no delegate, so the back press is reported as not handled.
        return delegate != null && delegate.onBackPressed();
    }

    @Override
    public void dismiss() {
        if (delegate != null) {
            delegate.dismiss();
        }
    }

    @Override
    public boolean isShowing() {
        return delegate != null && delegate.isShowing();
    }

    @Override
    public void show() {
        if (delegate != null) {
            delegate.show();
        }
    }
}
