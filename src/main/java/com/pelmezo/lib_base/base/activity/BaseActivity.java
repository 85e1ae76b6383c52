/*
 * Base screen that pairs a view model with a data-binding layout. Before creation, LanguageManager
 * wraps its context, and the AppCompat delegate comes from the skin library. onCreate registers
 * the activity with LifecycleHelper, whose quit callback finishes it, then inflates the layout and
 * runs initView and then initData; onDestroy unregisters it. While backExitEnabled is true, a back
 * press needs a second press within two seconds before default handling acts on it.
 */
package com.pelmezo.lib_base.base.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.lib_base.R;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.ToastUtils;
import app.score.config.AddressManager;
import app.core.runtime.RuntimeConfig;
import app.language.LanguageManager;
import device.chip.ChipClient;
import device.display.ScreenUtil;
import lifecycle.LifecycleHelper;

public abstract class BaseActivity<VM extends BaseViewModel, VB extends ViewDataBinding> extends AppCompatActivity implements LifecycleHelper.QuitListener {
    /**
     * Assigned in onCreate before initView, so subclasses can use it from initView onward.
     */
    public VB binding;
    /**
     * When false, onKeyDown hands every key straight to the default handling.
     */
    public boolean backExitEnabled = true;
    /**
     * Milliseconds of the last back press that showed the hint; starting at 0 makes the first
     * press fall outside the window.
     */
    public long lastBackPressTime = 0L;

    public abstract int getLayoutId();

    public abstract VM getViewModel();

    public abstract void initData();

    public abstract void initView();

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageManager.getInstance().createLocalizedContext(newBase));
    }

    @Override
    public void onQuit(boolean isEnforce) {
        finish();
    }

    @Override
    public AppCompatDelegate getDelegate() {
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // System UI and a requested orientation are applied only for the unknown chip type; other
        // chips skip this block.
        if(ChipClient.getChipInfo().isUnknownChip()) {
            if (ScreenUtil.isPortraitMode()) {
                AppInstance.applySystemUi(this, true);
            }
            applyOrientation();
        }
        // Lets LifecycleHelper.quit reach this activity through onQuit; onDestroy removes the
        // registration again.
        LifecycleHelper.getInstance().addListener(this);
        getViewModel();
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        initView();
        initData();
    }
    //调用父类的onCreate
    public void callSuperOnCreate(@Nullable Bundle savedInstanceState) {
        // Lets a subclass overriding onCreate run only the framework setup, skipping binding,
        // listener registration and the init calls.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LifecycleHelper.getInstance().removeListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Logger2.debug("BaseActivity", "onKeyDown keyCode:" + keyCode);
        if (!backExitEnabled) {
            return super.onKeyDown(keyCode, event);
        }
        // Back must be pressed twice within 2 seconds to leave
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            // Example: with the last press at 0 and now 10000, the gap is 10000, so the hint shows
            // and the key is consumed; a press at 11500 gives 1500 and takes the else branch.
            if (currentTime - lastBackPressTime >= 2000) {
                ToastUtils.showShort(this, AppInstance.getApplication().getString(R.string.re_again_click_back_exit));
                lastBackPressTime = currentTime;
                return true;
            } else {
                super.onKeyDown(keyCode, event);
                if (RuntimeConfig.debugMode) {
                    // Only in debug mode does the second press call LifecycleHelper.quit.
                    LifecycleHelper.getInstance().quit();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void applyOrientation() {
        // The requested orientation follows the landscape flag from AddressManager: true requests
        // portrait, false requests landscape.
        if(AddressManager.getInstance().isScreenLandscape()){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}
