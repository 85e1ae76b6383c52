/*
 * Touch listener for the pack-change button in the food detail view. A down event paints the theme
 * main color, and up or cancel restores the sub color. The click fires only on up.
 */
package app.ui.touch;

import android.view.MotionEvent;
import android.view.View;

import app.pelvivex.component.TextView_foodDetailPackChangeBtn;
import app.ui.theme.AppGlobals;

// 食品明细菜的套餐点击换套
public class FoodDetailPackChangeTouchListener  implements View.OnTouchListener {
    public final TextView_foodDetailPackChangeBtn packChangeButton;

    public FoodDetailPackChangeTouchListener(TextView_foodDetailPackChangeBtn packChangeButton) {
        this.packChangeButton = packChangeButton;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                TextView_foodDetailPackChangeBtn.applyBackground(this.packChangeButton, AppGlobals.rootColor.mainColor);
                break;
            case MotionEvent.ACTION_UP:
                TextView_foodDetailPackChangeBtn.applyBackground(this.packChangeButton, AppGlobals.rootColor.subColor);
                // performClick is called by hand because this listener consumes every event.
                // Without this call, an OnClickListener on the same view would never run. A
                // cancelled gesture gives no click.
                v.performClick();
                break;
            case MotionEvent.ACTION_CANCEL:
                TextView_foodDetailPackChangeBtn.applyBackground(this.packChangeButton, AppGlobals.rootColor.subColor);
                break;
        }
        return true;    // 返回true，其他的触发都消失，必须手动拆开点击事件
    }
}
