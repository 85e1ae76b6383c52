/*
 * Opens a third-party app from a tile, or installs it first with progress shown on a
 * HoverProcessView. launchApp routes two built-in packages to in-app fragments and requires an
 * open room for everything except settings. Installed apps are opened through the game service.
 * Otherwise it installs a local APK behind a timed progress animation, or downloads on the IO
 * executor with DownloadProgressCallback driving the view. The callback keeps only a weak
 * reference to the view and hands completion to installation.
 */
package app.home.popup.order;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Log;
import android.view.View;

import app.navigation2.NavigatorRouter;
import app.player.listener.PlaybackListener;
import com.pelmezo.lib_common.livedatabus.AppEventBus;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.PackageUtils;
import app.util2.ThreadUtils;
import app.util2.ToastUtils;
import task.executor.TaskHub;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.frg.view.HoverProcessView;
import com.pelmezo.lib_common.extranet.other_app.bean.DownloadThirdAppInfo;
import com.pelmezo.lib_common.extranet.other_app.bean.OtherAppInfo;

import java.lang.ref.WeakReference;

public class OtherAppLauncher {

    /**
     * Double-checked locking on the class; the volatile field makes the published instance visible
     * to other threads after construction.
     */
    public static OtherAppLauncher getInstance() {

        if (instance == null) {
            synchronized (OtherAppLauncher.class) {
                if (null == instance) {
                    instance = new OtherAppLauncher();
                }
            }
        }
        return instance;

    }

    public static volatile OtherAppLauncher instance;

    public void openApp(Context context, HoverProcessView process, OtherAppInfo info) {
        launchApp(context, process, info);
    }


    public final void launchApp(Context context, HoverProcessView processView, OtherAppInfo info) {

        // Settings is checked before the room check, so it opens even when no room is open; a null
        // package name throws here.
        if (info.getPkg().equals("com.pelmezo.ktv.setting")) {
            NavigatorRouter.navigate("/biz_home/home/SettingFragment");
            return;
        }

        boolean isOpenRoom = AddressManager.getInstance().isOpenRoom();
        if (!isOpenRoom) {
            ToastUtils.showShort(context, AppInstance.getApplication().getString(R.string.please_open_room));
            return;
        }


        if (info.getPkg().equals("com.pelmezo.ktv.broadcast")) {
            NavigatorRouter.navigate("/biz_home/home/BroadcastFragment");
            return;
        }

        // An app counts as installed when PackageUtils returns package info; the result of
        // jumpToOtherApp is only logged.
        if (PackageUtils.getPackageInfo(info.getPkg()) != null) {
            boolean jumpToOtherAppSuccess = ServiceLocator.getGameService().jumpToOtherApp(context, info);
            Logger2.info("clickApp", " jumpToOtherAppSuccess " + jumpToOtherAppSuccess);
        } else {
            // 安装
            if (processView != null) {
                // A visible progress view is treated as an install in progress: the second click
                // returns without starting another.
                if (processView.getVisibility() == View.VISIBLE) {
                    return;
                } else {
                    processView.setVisibility(View.VISIBLE);
                    processView.setLastProgress(0);
                    processView.updateProgress(0, false);
                }
            }
            DownloadThirdAppInfo downloadThirdAppInfo = ServiceLocator.getGameService().getDownloadThirdAppInfo(info.getPkg());
            // A missing download record and an APK already on disk both take the install path;
            // only an existing record without a local APK downloads.
            if (downloadThirdAppInfo == null || downloadThirdAppInfo.localApkExist) {

                // Shows progress rising from 0 to 90 over 500 ms while installing; the animation
                // is not tied to real install progress.
                ValueAnimator animator = ObjectAnimator.ofFloat(0f, 90f).setDuration(500);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float progress = (float) animation.getAnimatedValue();
                        if (processView != null) {
                            processView.updateProgress((int) progress, false);
                        }
                    }
                });
                animator.start();
                DownloadThirdAppInfo finalDownloadThirdAppInfo = downloadThirdAppInfo;
                TaskHub.getIoExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        ServiceLocator.getGameService().installApp(finalDownloadThirdAppInfo);
                    }
                });

            } else {
                TaskHub.getIoExecutor().execute(() -> {
                    DownloadProgressCallback downloadProgressCallbacks = new DownloadProgressCallback(info.getPkg(), processView);
                    ServiceLocator.getGameService().downloadApkToLocal(downloadThirdAppInfo, downloadProgressCallbacks);
                });

            }
        }
    }


    /**
     * Receives download progress through the PlaybackListener methods: setVolume carries the
     * percentage, onPause posts a refresh event for the package and onResume starts installation.
     */
    public class DownloadProgressCallback implements PlaybackListener {

        /**
         * Highest percentage seen so far; updates at or below it are dropped.
         */
        public int progress = 0;


        public String packageName;
        /**
         * Weak, so a pending download does not keep a detached view alive.
         */
        public WeakReference<HoverProcessView> viewRef;

        public DownloadProgressCallback(String packageName, HoverProcessView processView) {
            this.packageName = packageName;
            viewRef = new WeakReference<>(processView);
        }

        @Override
        public void setVolume(double volume, boolean isInterrupting) {
            HoverProcessView tempView = viewRef.get();


            // Keeps progress monotonic: after 55, a report of 40 or 55 returns here without
            // updating the view or logging.
            if (progress >= (int) volume) {
                return;
            } else {
                progress = (int) volume;
            }

            if (tempView != null) {
                if (!isInterrupting) {
                    tempView.post(new Runnable() {
                        @Override
                        public void run() {
                            double shownVolume = volume;
                            // Display is capped at 90: a report of 97 shows as 90.
                            if (shownVolume > 90.0) {
                                shownVolume = 90.0;
                            }
                            tempView.updateProgress((int) shownVolume, false);
                        }
                    });
                } else {

                    tempView.post(() -> {

                        // On an interrupting report the bar animates from 10 to 90 over 400 ms,
                        // updating only while the view stays visible.
                        ValueAnimator animator2 = ObjectAnimator.ofFloat(10f, 90f).setDuration(400);
                        animator2.addUpdateListener(viewAnimator -> {
                            float progress = (float) viewAnimator.getAnimatedValue();
                            if (viewRef != null) {
                                if (tempView.getVisibility() == View.VISIBLE) {
                                    tempView.updateProgress((int) progress, false);
                                }
                            }
                        });
                        animator2.start();
                    });
                }
            }

            Log.d("DownloadCallbacks", "当前下载进度" + (int) volume + "%" + "---" + isInterrupting);
        }

        @Override
        public void onPause() {
            // Posts the package name on the refresh_installing_app bus key.
            AppEventBus.getInstance().with("refresh_installing_app", String.class).postValue(this.packageName);
        }

        @Override
        public void onResume() {


            Runnable runnable = () -> {
                DownloadThirdAppInfo downloadThirdAppInfo = ServiceLocator.getGameService().getDownloadThirdAppInfo(packageName);
                ServiceLocator.getGameService().installApp(downloadThirdAppInfo);
            };
            // Installation is kept off the main thread: from main it is handed to the IO executor,
            // otherwise it runs inline on the caller's thread.
            if (ThreadUtils.isMainThread()) {
                TaskHub.getIoExecutor().execute(runnable);
            } else {
                runnable.run();
            }

        }
    }
}
