/*
 * Touch listener for the cart print-requirement button. While the button is pressed the background
 * takes the theme main color, and on release or cancel it goes back to the sub color.
 */
package app.ui.touch;

import android.view.MotionEvent;
import android.view.View;

import app.pelvivex.component.TextView_cartPrintRequireBtn;
import app.ui.theme.AppGlobals;

// 购物车打印要求按钮观察者
public class CartPrintRequireTouchListener implements View.OnTouchListener {
    public final TextView_cartPrintRequireBtn printButton;

    public CartPrintRequireTouchListener(TextView_cartPrintRequireBtn printButton) {
        this.printButton = printButton;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                TextView_cartPrintRequireBtn.applyBackground(this.printButton, AppGlobals.rootColor.mainColor);
                break;
            case MotionEvent.ACTION_UP:
                TextView_cartPrintRequireBtn.applyBackground(this.printButton, AppGlobals.rootColor.subColor);
                // Colors are read from AppGlobals.rootColor on each event, so a theme change shows
                // at the next touch. Move events fall through the switch and change nothing.
                v.performClick();
                break;
            case MotionEvent.ACTION_CANCEL:
                TextView_cartPrintRequireBtn.applyBackground(this.printButton, AppGlobals.rootColor.subColor);
                break;
        }
        return true;    // 返回true，其他的触发都消失，必须手动拆开点击事件
    }
}
