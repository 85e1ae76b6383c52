/*
 * Touch listener for the text on a food-keyboard letter key. Down paints that text view with the
 * theme main color, and up or cancel paints it back with the sub color. Only up triggers the
 * click.
 */
package app.ui.touch;

import android.view.MotionEvent;
import android.view.View;

import app.pelvivex.component.TextView_foodKeyBoard_letter;
import app.ui.theme.AppGlobals;

// 食品键盘字母按钮上面文字的观察者
public class FoodKeyBoardLetterTextTouchListener implements View.OnTouchListener {
    public final TextView_foodKeyBoard_letter letterText;

    public FoodKeyBoardLetterTextTouchListener(TextView_foodKeyBoard_letter letterText) {
        this.letterText = letterText;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only the text view held by this listener is repainted, even though performClick
                // below goes to v, the view that received the touch. Those can be two different
                // views.
                TextView_foodKeyBoard_letter.applyBackground(letterText, AppGlobals.rootColor.mainColor);
                break;
            case MotionEvent.ACTION_UP:
                TextView_foodKeyBoard_letter.applyBackground(letterText, AppGlobals.rootColor.subColor);
                v.performClick();
                break;
            case MotionEvent.ACTION_CANCEL:
                TextView_foodKeyBoard_letter.applyBackground(letterText, AppGlobals.rootColor.subColor);
                break;
        }
        return true;    // 返回true，其他的触发都消失，必须手动拆开点击事件
    }
}
