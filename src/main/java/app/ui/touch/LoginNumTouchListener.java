/*
 * Touch listener for the login screen's number keys. Down shows the theme mainSelectColor, and up
 * or cancel returns to mainColor. Only up performs the click.
 */
package app.ui.touch;

import android.view.MotionEvent;
import android.view.View;

import app.pelvivex.component.TextView_loginNumBtn;
import app.ui.theme.AppGlobals;

// 登录界面：数字按钮观察者
public class LoginNumTouchListener implements View.OnTouchListener {
    public final TextView_loginNumBtn loginButton;

    public LoginNumTouchListener(TextView_loginNumBtn btn) {
        this.loginButton = btn;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // This listener and MainColorTouchListener press with mainSelectColor and rest on
                // mainColor. Most other listeners here press with mainColor and rest on subColor.
                TextView_loginNumBtn.applyBackground(loginButton, AppGlobals.rootColor.mainSelectColor);
                break;
            case MotionEvent.ACTION_UP:
                TextView_loginNumBtn.applyBackground(loginButton, AppGlobals.rootColor.mainColor);
                v.performClick();
                break;
            case MotionEvent.ACTION_CANCEL:
                TextView_loginNumBtn.applyBackground(loginButton, AppGlobals.rootColor.mainColor);
                break;
        }
        return true;    // 返回true，其他的触发都消失，必须手动拆开点击事件
    }
}
