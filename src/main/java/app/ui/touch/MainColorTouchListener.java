/*
 * Touch listener for buttons filled with the main color. Down darkens them to the theme
 * mainSelectColor, and up or cancel restores mainColor. Up also raises the click by hand.
 */
package app.ui.touch;

import android.view.MotionEvent;
import android.view.View;

import app.pelvivex.component.TextView_mainColor_btn;
import app.ui.theme.AppGlobals;

// 主色按钮观察者
public class MainColorTouchListener implements View.OnTouchListener {
    public final TextView_mainColor_btn colorButton;

    public MainColorTouchListener(TextView_mainColor_btn btn) {
        this.colorButton = btn;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                TextView_mainColor_btn.applyBackground(colorButton, AppGlobals.rootColor.mainSelectColor);
                break;
            case MotionEvent.ACTION_UP:
                TextView_mainColor_btn.applyBackground(colorButton, AppGlobals.rootColor.mainColor);
                // performClick fires even if the finger slid off the button before lifting. A
                // cancel only restores the color.
                v.performClick();
                break;
            case MotionEvent.ACTION_CANCEL:
                TextView_mainColor_btn.applyBackground(colorButton, AppGlobals.rootColor.mainColor);
                break;
        }
        return true;    // 返回true，其他的触发都消失，必须手动拆开点击事件
    }
}
