/*
 * Touch listener for the flavour buttons in pack selection. Down paints the theme main color, and
 * up or cancel repaints the sub color. A click is raised only on up.
 */
package app.ui.touch;

import android.view.MotionEvent;
import android.view.View;

import app.pelvivex.component.TextView_packKouWeiBtn;
import app.ui.theme.AppGlobals;

// 食品口味按钮观察者
public class PackKouWeiTouchListener implements View.OnTouchListener {
    public final TextView_packKouWeiBtn kouWeiButton;

    public PackKouWeiTouchListener(TextView_packKouWeiBtn btn) {
        this.kouWeiButton = btn;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                TextView_packKouWeiBtn.applyBackground(kouWeiButton, AppGlobals.rootColor.mainColor);
                break;
            case MotionEvent.ACTION_UP:
                // Resting and cancelled states share the sub color, so a gesture taken over by a
                // scrolling parent leaves the button as if never pressed.
                TextView_packKouWeiBtn.applyBackground(kouWeiButton, AppGlobals.rootColor.subColor);
                v.performClick();
                break;
            case MotionEvent.ACTION_CANCEL:
                TextView_packKouWeiBtn.applyBackground(kouWeiButton, AppGlobals.rootColor.subColor);
                break;
        }
        return true;    // 返回true，其他的触发都消失，必须手动拆开点击事件
    }
}
