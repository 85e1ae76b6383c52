/*
 * Touch listener for a whole letter key layout on the food keyboard. Down shows the theme main
 * color, and up or cancel shows the sub color again. Clicks are raised by hand on up.
 */
package app.ui.touch;

import android.view.MotionEvent;
import android.view.View;

import app.pelvivex.component.LinearLayout_foodKeyBoard_letter;
import app.ui.theme.AppGlobals;

// 食品键盘字母按钮观察者
public class FoodKeyBoardLetterTouchListener implements View.OnTouchListener {
    public final LinearLayout_foodKeyBoard_letter letterBoard;

    public FoodKeyBoardLetterTouchListener(LinearLayout_foodKeyBoard_letter itemLetter) {
        this.letterBoard = itemLetter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The held layout is repainted, not necessarily v. The colors come from
                // AppGlobals.rootColor at the moment of each event, so the current theme is always
                // used.
                LinearLayout_foodKeyBoard_letter.applyBackground(this.letterBoard, AppGlobals.rootColor.mainColor);
                break;
            case MotionEvent.ACTION_UP:
                LinearLayout_foodKeyBoard_letter.applyBackground(this.letterBoard, AppGlobals.rootColor.subColor);
                v.performClick();
                break;
            case MotionEvent.ACTION_CANCEL:
                LinearLayout_foodKeyBoard_letter.applyBackground(this.letterBoard, AppGlobals.rootColor.subColor);
                break;
        }
        return true;    // 返回true，其他的触发都消失，必须手动拆开点击事件
    }
}
