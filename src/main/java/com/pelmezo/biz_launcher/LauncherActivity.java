/*
 * Hosts the launcher screen. It starts the startup sequence in LauncherLayout by calling attach,
 * finishes itself when LifecycleHelper reports a quit, and serves as a window container for
 * pop-ups. On a chip reported as unknown, attach waits until both storage permissions are granted,
 * whether through the permission dialog, its retry, or a return from app settings. On any other
 * chip it runs at once. The activity is pushed onto WindowStack in onResume and removed in
 * onPause.
 */
package com.pelmezo.biz_launcher;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.pelmezo.biz_launcher.databinding.LauncherActivityBinding;
import com.pelmezo.lib_base.base.activity.BaseActivity;
import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.pad.EasyPermission;

import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.ToastUtils;
import app.window.WindowStack;
import app.window.ManagedWindow;
import lifecycle.LifecycleHelper;
import device.chip.ChipClient;

import java.util.Arrays;
import java.util.List;

public class LauncherActivity extends BaseActivity<BaseViewModel, LauncherActivityBinding> implements LifecycleHelper.QuitListener, ManagedWindow, EasyPermission.PermissionCallback {
    private static final String TAG = "LauncherActivity";

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public int getLayoutId() {
        return R.layout.launcher_activity;
    }

    @Override
    public void initView() {
        // Only on an unknown chip are storage permissions required. Request code 200 is reused
        // when a later settings check reports a grant.
        if (ChipClient.getChipInfo().isUnknownChip()){
            if (EasyPermission.hasPermissions(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // 已获取存储权限,进入初始化流程
                binding.launcherLayout.attach(this);
            } else {
                // 申请权限
                EasyPermission permission = EasyPermission.with(this);
                permission.requestCode(200);
                permission.permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                permission.request();
            }
        }else {
            binding.launcherLayout.attach(this);
        }

        // Registered here and removed in onDestroy, so that onQuit can finish this activity.
        LifecycleHelper.getInstance().addListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public BaseViewModel getViewModel() {
        // A ViewModelProvider scoped to this activity returns the same BaseViewModel instance for
        // repeated calls while the activity's store lives.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(BaseViewModel.class);
    }

    @Override
    public void onPermissionGranted(int requestCode, List<String> perms) {
        // Acts only when both storage permissions are in the granted list. It hides the permission
        // prompt before starting the startup sequence.
        if (perms.contains(Manifest.permission.READ_EXTERNAL_STORAGE) && perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            binding.launcherLayout.setVisiPermission(false);
            binding.launcherLayout.attach(this);
            Logger2.info(TAG, "获取存储权限成功");
        }
    }

    @Override
    public void onPermissionDenied(int requestCode, List<String> perms) {
        if (perms.contains(Manifest.permission.READ_EXTERNAL_STORAGE) && perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Logger2.info(TAG, "获取SD卡读取权限失败");
            // While the user can still be asked, the request is repeated with the same code. Once
            // the permissions are permanently denied, a toast is shown and the app settings screen
            // opens instead.
            if (!EasyPermission.isPermanentlyDenied(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                EasyPermission.requestPermissions(this, requestCode, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }else {
                ToastUtils.showShort(AppInstance.getApplication(), "请开启SD卡存储权限!");
                EasyPermission.openAppSettings(this);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pushed under a fixed name on every resume and removed on every pause.
        WindowStack.getInstance().pushWindow("LauncherActivity", this);
    }

    @Override
    public void onPause() {
        super.onPause();
        WindowStack.getInstance().removeWindow(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The app_exception extra is read only on a known chip. A non-empty value sets
        // LauncherLayout's static flag, which the layout reads once when it is constructed, so the
        // flag only takes effect if set before the layout is built; here it precedes
        // super.onCreate.
        if (!ChipClient.getChipInfo().isUnknownChip()){
            String msg = getIntent().getStringExtra("app_exception");
            Log.e(TAG,"onCreate -"+msg);
            if (!TextUtils.isEmpty(msg)) {
                LauncherLayout.setAppExceptionStart(true);
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LifecycleHelper.getInstance().removeListener(this);
        // Resets the startup presenter through the layout once this activity is destroyed.
        binding.launcherLayout.release();
    }

    @Override
    public void onQuit(boolean isAppClose) {
        finish();
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        Logger2.debug("LauncherActivity", "addView");
        // Views with any other layout params type are dropped without being added.
        if (!(params instanceof FrameLayout.LayoutParams)){
           return;
        }
        //系统弹层用此容器
        binding.popupLayer.addView(child, params);
    }

    @Override
    public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
        Logger2.debug("LauncherActivity", "updateViewLayout");
        view.setLayoutParams(params);
        view.requestLayout();
    }

    @Override
    public void removeView(View view) {
        ViewParent viewParent = view.getParent();
        Logger2.debug("LauncherActivity", "removeView: viewParent = " + viewParent);
        // Removes the view from whatever parent holds it, not only the pop-up layer. A view with
        // no parent is ignored.
        if (null != viewParent && viewParent instanceof ViewGroup){
            ((ViewGroup) viewParent).removeView(view);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //在 onActivityResult 中处理从设置页面返回的逻辑
        if (ChipClient.getChipInfo().isUnknownChip()){
            // Only request code 16061 is handled here. A grant is passed to onPermissionGranted
            // with both permissions and code 200; otherwise the prompt with its settings button is
            // shown.
            if (requestCode == 16061) {
                //检查是否已经授予了权限
                if (EasyPermission.hasPermissions(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // 已获取存储权限,进入初始化流程
                    onPermissionGranted(200, Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE));
                }else{
                    Logger2.info(TAG, "  onActivityResult" + " requestCode " + requestCode + " resultCode " + resultCode);
                    //用户在设置页面返回后仍然没有授予存储权限
                    ToastUtils.showShort(this, "没有SD卡权限不能进入应用");
                    binding.launcherLayout.setVisiPermission(true);
                }
            }
        }
    }
}
