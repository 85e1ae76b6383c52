/*
 * Gives a number-keypad key a pressed look: it fills with the theme's main colour on touch-down
 * and clears on release or cancel, and only release counts as a click.
 */
package app.ui.touch;

import android.view.MotionEvent;
import android.view.View;

import app.pelvivex.component.TextView_num_btn;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

// 数字键盘：按钮观察者
public class NumBtnTouchListener implements View.OnTouchListener {
    public final TextView_num_btn numButton;

    public NumBtnTouchListener(TextView_num_btn btn) {
        this.numButton = btn;
    }

    /**
     * The key fills with mainColor while held and goes back to the transparent fill it starts with.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                TextView_num_btn.applyBackground(numButton, AppUtils.parseOpaqueColor(AppGlobals.rootColor.mainColor));
                break;
            case MotionEvent.ACTION_UP:
                TextView_num_btn.applyBackground(numButton, 0);
                v.performClick();
                break;
            // A cancelled gesture clears the fill without any click.
            case MotionEvent.ACTION_CANCEL:
                TextView_num_btn.applyBackground(numButton, 0);
                break;
        }
        // Returning true consumes every touch event, so the view's own click handling never runs,
        // and performClick on ACTION_UP is the only click it gets.
        return true;
    }
}
