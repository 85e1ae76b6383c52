/*
 * Touch listener that gives the cart OK button its pressed look. On down it paints the background
 * with the theme main color, and on up or cancel it restores the sub color.
 */
package app.ui.touch;

import android.view.MotionEvent;
import android.view.View;

import app.pelvivex.component.TextView_cartOkBtn;
import app.ui.theme.AppGlobals;

// 购物车确定按钮观察者
public class CartOkButtonTouchListener implements View.OnTouchListener {
    public final TextView_cartOkBtn okButton;

    public CartOkButtonTouchListener(TextView_cartOkBtn okButton) {
        this.okButton = okButton;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                TextView_cartOkBtn.applyBackground(this.okButton, AppGlobals.rootColor.mainColor);
                break;
            case MotionEvent.ACTION_UP:
                TextView_cartOkBtn.applyBackground(this.okButton, AppGlobals.rootColor.subColor);
                // Only an up event clicks, even if the finger slid off the button first. A cancel,
                // such as when a parent takes over the gesture, restores the color without
                // clicking.
                v.performClick();
                break;
            case MotionEvent.ACTION_CANCEL:
                TextView_cartOkBtn.applyBackground(this.okButton, AppGlobals.rootColor.subColor);
                break;
        }
        return true;    // 返回true，其他的触发都消失，必须手动拆开点击事件
    }
}
