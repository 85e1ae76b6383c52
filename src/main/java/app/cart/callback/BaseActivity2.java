/*
 * Base activity that applies the SDK's orientation flags, hides the system bars and registers
 * itself with ActivityStack for as long as it lives. On each resume it stores its own short class
 * name in AppGlobals.versionName.
 */
package app.cart.callback;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.pelvivex.sdk.PelviVexSdk;
import app.ui.theme.AppGlobals;

public class BaseActivity2 extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Orientation is requested before super.onCreate. Landscape wins when both flags are set,
        // and with neither flag set the default orientation stays.
        if (PelviVexSdk.bLandscape)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else if (PelviVexSdk.bPortrait)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        hideSystemUi();
        ActivityStack.instance.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.instance.unregister(this);
    }

    /**
     * 隐藏导航栏和状态栏
     */
    public void hideSystemUi() {
        View decorView = getWindow().getDecorView();

        // In sticky immersive mode the bars reappear briefly after a swipe and then hide again,
        // without these flags being cleared.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        decorView.setSystemUiVisibility(uiOptions);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The local class name is split on dots and only the last part is kept, e.g.
        // "food.CartActivity" gives "CartActivity".
        final String[] classNameInfo = this.getLocalClassName().split("\\.");
        AppGlobals.versionName = classNameInfo[classNameInfo.length - 1];
    }
}
