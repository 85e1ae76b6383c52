/*
 * InitErrorPopup that, after the base dismissal, clears the popup task's activity dialog slot by
 * setting it to null.
 */
package app.home.popup;

import android.content.Context;

import app.control2.InitErrorPopup;

import com.pelmezo.biz_main.frg.CommonActivity;

public class ShowDismissListener extends InitErrorPopup  {
    public final CommonActivity.PopupTask outerHolder;

    public ShowDismissListener(CommonActivity.PopupTask outerHolder, Context context) {
        super(context);
        this.outerHolder = outerHolder;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Runs after super.onDismiss, so the base dismissal completes first.
        CommonActivity.setDialog(outerHolder.activity, null);
    }
}
