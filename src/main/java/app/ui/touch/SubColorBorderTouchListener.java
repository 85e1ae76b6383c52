/*
 * Touch listener for buttons drawn with a sub-color border. On down it applies the theme main
 * color, and on up or cancel it applies the sub color again. Only up clicks.
 */
package app.ui.touch;

import android.view.MotionEvent;
import android.view.View;

import app.pelvivex.component.TextView_subColor_border_btn;
import app.ui.theme.AppGlobals;

// 辅色边框按钮观察者
public class SubColorBorderTouchListener implements View.OnTouchListener {
    public final TextView_subColor_border_btn borderButton;

    public SubColorBorderTouchListener(TextView_subColor_border_btn btn) {
        this.borderButton = btn;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                TextView_subColor_border_btn.applyBackground(borderButton, AppGlobals.rootColor.mainColor);
                break;
            case MotionEvent.ACTION_UP:
                // Because onTouch returns true, the view's own click handling never sees this
                // gesture. This call is the only way a click reaches the view's OnClickListener,
                // and it happens on up alone.
                TextView_subColor_border_btn.applyBackground(borderButton, AppGlobals.rootColor.subColor);
                v.performClick();
                break;
            case MotionEvent.ACTION_CANCEL:
                TextView_subColor_border_btn.applyBackground(borderButton, AppGlobals.rootColor.subColor);
                break;
        }
        return true;    // 返回true，其他的触发都消失，必须手动拆开点击事件
    }
}
