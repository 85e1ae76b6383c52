/*
 * Touch listener for an icon-font button in the sub color. Unlike the background listeners, it
 * changes the text color: down shows the theme main color and up or cancel returns to the sub
 * color.
 */
package app.ui.touch;

import android.view.MotionEvent;
import android.view.View;

import app.pelvivex.component.TextView_iconFont_subColor_btn;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

// iconfont辅色按钮观察者
public class IconFontSubColorTouchListener implements View.OnTouchListener {
    public final TextView_iconFont_subColor_btn colorButton;

    public IconFontSubColorTouchListener(TextView_iconFont_subColor_btn btn) {
        this.colorButton = btn;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each theme color string is turned into a color int through
                // AppUtils.parseOpaqueColor before setTextColor. The color is looked up again on
                // every event, never cached.
                colorButton.setTextColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.mainColor));
                break;
            case MotionEvent.ACTION_UP:
                colorButton.setTextColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.subColor));
                v.performClick();
                break;
            case MotionEvent.ACTION_CANCEL:
                colorButton.setTextColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.subColor));
                break;
        }
        return true;    // 返回true，其他的触发都消失，必须手动拆开点击事件
    }
}
