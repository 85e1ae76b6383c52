/*
 * Shows a full-screen barcode scanner and passes on the first decoded value. onCreate asks for
 * camera permission if it is missing and builds a RemoteView whose scan box is a 240 dp square at
 * the screen centre. It then attaches the view to the layout and reads the restart flag from the
 * intent extras. Every later lifecycle callback is forwarded to the view. A successful scan hands
 * the text and the flag to the callback from BrandingState on the IO executor, then closes the
 * activity.
 */
package com.pelmezo.biz_main.frg.pad;

import android.Manifest;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.BarcodeScannerActivityBinding;
import com.pelmezo.lib_base.base.activity.BaseActivity;
import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.pad.EasyPermission;

import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.ToastUtils;
import app.branding.callback.ResultCallback;
import app.branding.state.BrandingState;
import task.executor.TaskHub;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ScannerActivity extends BaseActivity<BaseViewModel, BarcodeScannerActivityBinding> implements
	EasyPermission.PermissionCallback {
	/**
	 * Built in onCreate and then driven by each lifecycle override below.
	 */
	public RemoteView remoteView;
	/**
	 * Display size in pixels, read once in onCreate to centre the scan box.
	 */
	public int screenWidth;
	public int screenHeight;
	/**
	 * Copied from the intent extras in onCreate and passed along with each scan result. It stays
	 * false when there are no extras.
	 */
	public boolean restartApp;
	
	@Override
	public int getLayoutId() {
		return R.layout.barcode_scanner_activity;
	}
	
	@Override
	public BaseViewModel getViewModel() {
		return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(BaseViewModel.class);
	}
	
	@Override
	public void onConfigurationChanged(@NonNull @NotNull Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	@Override
	public void initView() {
	}
	
	@Override
	public void initData() {
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Asks only when camera access is missing. The scanner is built below either way, and the
		// answer arrives later through onRequestPermissionsResult.
		if (!EasyPermission.hasPermissions(this, Manifest.permission.CAMERA)) {
			EasyPermission permission = EasyPermission.with(this);
			permission.requestCode(200);
			permission.permissions(Manifest.permission.CAMERA);
			permission.request();
		}
		
		float density = getResources().getDisplayMetrics().density;
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		screenHeight = getResources().getDisplayMetrics().heightPixels;
		
		Rect rect = new Rect();
		// 240 dp is converted to pixels and half of it is placed on each side of the screen
		// centre. For example, density 2 on a 1080×1920 screen gives 480 px, so the box spans
		// 300–780 across and 720–1200 down.
		rect.left = screenWidth / 2 - (int) (240 * density) / 2;
		rect.right = screenWidth / 2 + (int) (240 * density) / 2;
		rect.top = screenHeight / 2 - (int) (240 * density) / 2;
		rect.bottom = screenHeight / 2 + (int) (240 * density) / 2;
		
		remoteView = new RemoteView.Builder()
			.setContext(this)
			.setBoundingBox(rect)
			.setFormat(8191)
			.build();
		
		remoteView.setOnResultCallback(new OnResultCallback() {
			/**
			 * Hands the first scanned value to the registered callback and closes the scanner.
			 * @param result the scan result
			 */
			@Override
			public void onResult(HmsScan[] result) {
				// Empty results, null entries and entries without text are ignored, so the
				// activity stays open until a readable code arrives. Only the first entry is used.
				if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
					String value = result[0].getOriginalValue();
					
					// Fetched on the scan thread but invoked on the IO executor. restartApp is
					// read when the task runs.
					final ResultCallback callback = BrandingState.getCallback();
					TaskHub.getIoExecutor().execute(new Runnable() {
						@Override
						public void run() {
							if (callback != null) {
								callback.onResult(value, restartApp);
							}
						}
					});
					
					// Runs right after the task is queued, so the activity closes without waiting
					// for the callback to finish.
					finish();
				}
			}
		});
		// Bind lifecycle.
		remoteView.onCreate(savedInstanceState);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.MATCH_PARENT);
		// Add the view to the layout.
		binding.rootLayout.addView(remoteView, params);
		
		final Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			restartApp = bundle.getBoolean("IS_RESTART_APP_KEY");
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		remoteView.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		backExitEnabled = false;
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		remoteView.onPause();
	}

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the outcome to EasyPermission, with this activity as the PermissionCallback it
        // reports to.
        EasyPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
	
	/**
	 * Each lifecycle override calls super first and then the same method on remoteView, which
	 * keeps the scanner in step with the activity.
	 */
	@Override
	public void onResume() {
		super.onResume();
		remoteView.onResume();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		remoteView.onStart();
	}
	
	@Override
	public void onStop() {
		super.onStop();
		remoteView.onStop();
	}
	
	@Override
	public void onPermissionDenied(int requestCode, List<String> deniedPermissions) {
		if (deniedPermissions.contains(Manifest.permission.CAMERA)) {
			Logger2.info("ScannerActivity", "获取存储权限失败");
			// A plain denial asks again with the same request code. A permanent denial shows a
			// toast and opens the app settings page instead.
			if (!EasyPermission.isPermanentlyDenied(this, Manifest.permission.CAMERA)) {
				EasyPermission.requestPermissions(this, requestCode, Manifest.permission.CAMERA);
			} else {
				ToastUtils.showShort(AppInstance.getApplication(), "请开启相机权限");
				EasyPermission.openAppSettings(this);
			}
		}
	}
	
	/**
	 * Nothing to do on grant, because the scanner view already exists.
	 */
	@Override
	public void onPermissionGranted(int requestCode, List<String> perms) {
	}

}
