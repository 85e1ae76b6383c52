/*
 * Touch listener for a number key on the food keyboard. Down paints it with the theme main color
 * and a third argument of 1. Up or cancel paints it with the sub color and 0. Only up performs the
 * click.
 */
package app.ui.touch;

import android.view.MotionEvent;
import android.view.View;

import app.pelvivex.component.TextView_foodKeyBoard_num;
import app.ui.theme.AppGlobals;

// 食品键盘数字按钮观察者
public class FoodKeyBoardNumTouchListener implements View.OnTouchListener {
    public final TextView_foodKeyBoard_num numText;

    public FoodKeyBoardNumTouchListener(TextView_foodKeyBoard_num numText) {
        this.numText = numText;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The extra int is 1 only while the key is held down; every release path passes 0,
                // so the key never stays in the pressed state after a gesture.
                TextView_foodKeyBoard_num.applyBackground(numText, AppGlobals.rootColor.mainColor, 1);
                break;
            case MotionEvent.ACTION_UP:
                TextView_foodKeyBoard_num.applyBackground(numText, AppGlobals.rootColor.subColor, 0);
                v.performClick();
                break;
            case MotionEvent.ACTION_CANCEL:
                TextView_foodKeyBoard_num.applyBackground(numText, AppGlobals.rootColor.subColor, 0);
                break;
        }
        return true;    // 返回true，其他的触发都消失，必须手动拆开点击事件
    }
}
