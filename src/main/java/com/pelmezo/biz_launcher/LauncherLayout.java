/*
 * Shows the progress of the app's startup sequence and moves on to CommonActivity when it ends.
 * attach registers this view as the StartupPresenter listener and starts the sequence. Each
 * listener callback only builds a Message for a Handler on the main looper, so every view change
 * happens in handleMessage on the main thread. Started, stopped and progress callbacks drive the
 * progress bar, the tip line and a log list backed by logItems, while action callbacks raise
 * pop-ups, toasts or a reboot. A long press or a burst of taps reveals the log area, and the
 * static appExceptionStart flag picks an alternative loading screen.
 */
package com.pelmezo.biz_launcher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.pelmezo.biz_launcher.core.InitAction;
import com.pelmezo.biz_launcher.core.PopType;
import com.pelmezo.biz_main.frg.CommonActivity;
import com.pelmezo.lib_common.global.pop.PopupWindow;
import com.pelmezo.lib_common.pad.EasyPermission;

import app.startup.InitActionInfo;
import app.startup.StartupItem;
import app.startup.StartupListener;
import app.startup.StartupPresenter;
import app.util2.StartupLogger;
import app.util2.Logger2;
import app.util2.FileUtils;
import app.util2.ToastUtils;
import app.control2.InitErrorPopup;
import app.control2.PadInitPopView;
import app.cmdline.CmdlineProxyClient;
import app.score.config.AddressManager;
import app.language.LanguageManager;
import app.storage.AppPaths;
import app.core.runtime.RuntimeConfig;
import kv.store.KvManager;
import device.chip.ChipClient;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class LauncherLayout extends LinearLayout implements StartupListener, View.OnClickListener{

    private static final String TAG = "LauncherLayout";

    // 界面消息类型
    private static final int MSG_INIT_ON_STOPPED = 1;
    private static final int MSG_INIT_ON_FINISH = 3;
    private static final int MSG_INIT_ON_PROGRESS = 4;
    private static final int MSG_INIT_ON_STARTED = 5;
    private static final int MSG_INIT_ON_PROGRESS_RMB_CANCEL = 6;
    private static final int MSG_INIT_ALL_OVER = 12;
    private static final int MSG_INIT_ON_PROGRESS_RMB_TOAST = 20;
    private static final int MSG_INIT_ON_PROGRESS_RMB_UPDATE = 21;
    private static final int MSG_INIT_ON_PROGRESS_RMB_REBOOT = 22;
    private static final int MSG_INIT_ON_PROGRESS_RMB_DIALOG = 23;
    private static final int MSG_INIT_ON_PROGRESS_RMB_HIDE_DIALOG = 24;

    // 初始化进度事件类型
    private static final int PROGRESS_TYPE_START = 0;
    private static final int PROGRESS_TYPE_RUN = 1;
    private static final int PROGRESS_TYPE_END = 2;
    private static final int PROGRESS_TYPE_RETRY = 3;

    /**
     * Set by attach. While it is null, the final step neither starts CommonActivity nor finishes
     * anything.
     */
    public Context appContext;
    /**
     * Position of the startup item last reported by any callback.
     */
    public int currentIndex;
    /**
     * Item count read once in initSdk. It is the progress bar maximum and the value set on finish.
     */
    public int totalCount;
    public LinearLayout startupTopLayout;
    public LinearLayout backLayout;
    public RelativeLayout rootView;
    public ConstraintLayout thirdLoadingLayout;

    public TextView permissionAlertView;
    public View progressContainer;
    public Button startButton;
    public ListView cmdListView;
    public ProgressBar progressBar;
    /**
     * Read only in initView, so a change after construction does not alter an existing layout.
     */
    public static boolean appExceptionStart = false;

    /**
     * Backs arrayAdapter. It is appended to only inside handleMessage, followed by
     * notifyDataSetChanged.
     */
    public final List<String> logItems = new ArrayList<>();

    // 记录连续点击次数
    public int clickCount = 0;

    // 最大连续点击次数
    private static final int MAX_CLICKS = 6;

    // 两次点击的最大间隔时间（毫秒）
    private static final int CLICK_INTERVAL = 500;

    // 记录最后一次点击的时间
    public long lastClickTime = 0;

    public ArrayAdapter<String> arrayAdapter;

    public Drawable background;

    public TextView ktvIdView;

    public TextView ipView;

    public TextView versionView;

    public TextView initTipsView;

    /**
     * Runs on the main looper whatever thread sends to it. The message's what code picks the view
     * change, and arg1 or obj carry the data.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            StartupLogger.debug("start msg.what " + msg.what);
            switch (msg.what) {
                case MSG_INIT_ON_STOPPED: //1
                    // arg1 is the finished item's position, so item 2 finishing sets progress 3.
                    progressBar.setProgress(msg.arg1 + 1);
                    break;
                case MSG_INIT_ON_PROGRESS://4
                    // A null obj, such as the one sent for an unknown progress event, is dropped
                    // without touching the list.
                    if (msg.obj == null) {
                        return;
                    }
                    String msgList = msg.obj.toString();
                    logItems.add(msgList);
                    arrayAdapter.notifyDataSetChanged();
                    break;
                case MSG_INIT_ON_STARTED:
                    if (msg.obj == null) {
                        return;
                    }
                    initTipsView.setText(msg.obj.toString());
                    break;
                case MSG_INIT_ON_FINISH://3
                    // When the clear-cache flag file exists, the crash record directory is deleted
                    // before leaving the launcher.
                    boolean haveClear = FileUtils.isFileExists(AppPaths.DirNames.haveClearCacheFlag);
                    Logger2.info(TAG, " haveClearCache " + haveClear);

                    if (haveClear) {
                        FileUtils.deleteFileOrDir(new File(AppPaths.BaseDirs.crashRecordDir));
                    }

                    StartupLogger.debug("load over");
                    progressBar.setProgress(totalCount);
                    initTipsView.setText(getResources().getString(R.string.init_completed));

                    // The listener is cleared first so that no later callback reaches this view,
                    // and the hand-off then runs 10 ms later.
                    StartupPresenter.getInstance().clearListener();
                    handler.sendEmptyMessageDelayed(MSG_INIT_ALL_OVER, 10);
                    break;
                case MSG_INIT_ALL_OVER:
                    if (appContext != null) {
                        // International settings reload the language, but only on a known chip;
                        // otherwise the saved language is cleared.
                        if (AddressManager.getInstance().getSettingsReader().isInternational()) {
                            if (!ChipClient.getChipInfo().isUnknownChip()) {
                                LanguageManager.getInstance().reloadLanguage();
                            }
                        } else {
                            LanguageManager.getInstance().clearSavedLanguage();
                        }
                        Intent intent = new Intent(appContext, CommonActivity.class);
                        appContext.startActivity(intent);
                        // The host is finished only when the context is a FragmentActivity, so the
                        // launcher does not stay under CommonActivity.
                        if (appContext instanceof FragmentActivity) {
                            ((FragmentActivity)appContext).finish();
                        }
                    }
                    break;
                case MSG_INIT_ON_PROGRESS_RMB_CANCEL: //显示日志区域
                    // Reveals the startup header, log list, progress bar and tip line. This is
                    // sent by the tap burst and after each dialog.
                    startupTopLayout.setVisibility(View.VISIBLE);
                    cmdListView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    initTipsView.setVisibility(View.VISIBLE);
                    break;
                case MSG_INIT_ON_PROGRESS_RMB_DIALOG:
                    InitActionInfo frgInitInfo = (InitActionInfo) msg.obj;
                    // PopType NONE gets the error pop-up with the message as its detail, and any
                    // other type gets the pad pop-up with the forced flag. Both refuse cancel and
                    // touch, and the log area is revealed afterwards.
                    if (frgInitInfo.popType == PopType.NONE) {
                        InitErrorPopup errorPopup = new InitErrorPopup(getContext(), frgInitInfo.code);
                        errorPopup.setErrorDetail(frgInitInfo.getMsg());
                        errorPopup.setCancelable(false);
                        errorPopup.setTouchable(false);
                        errorPopup.show();
                    } else {
                        PadInitPopView padInitPopView = new PadInitPopView(getContext(), frgInitInfo.code, frgInitInfo.msg, frgInitInfo.forced);
                        padInitPopView.setCancelable(false);
                        padInitPopView.setTouchable(false);
                        padInitPopView.show();
                    }
                    handler.removeCallbacksAndMessages(MSG_INIT_ON_PROGRESS_RMB_CANCEL);
                    Message canMsg = handler.obtainMessage(MSG_INIT_ON_PROGRESS_RMB_CANCEL);
                    handler.sendMessage(canMsg);
                    break;
                case MSG_INIT_ON_PROGRESS_RMB_TOAST:
                    InitActionInfo initInfo = (InitActionInfo) msg.obj;
                    ToastUtils.showShort(getContext(), initInfo.toString());
                    break;
                case MSG_INIT_ON_PROGRESS_RMB_REBOOT:
                    ToastUtils.showToastSafely(getContext(), "初始化异常，即将重启！", Toast.LENGTH_LONG, false);
                    // new Handler() takes the current thread's looper, which is the main one here,
                    // and the reboot runs 2000 ms after the long toast.
                    Handler handler1 = new Handler();
                    //直接重启
                    handler1.postDelayed(CmdlineProxyClient::reboot, 2000);
                    break;
                case MSG_INIT_ON_PROGRESS_RMB_HIDE_DIALOG:
                    PopupWindow.dismissAll();
                    break;
            }
        }
    };

    /**
     * Used when inflated from XML; it delegates with default style 0.
     */
    public LauncherLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LauncherLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Builds and binds the child views during construction, so they exist before attach is
        // called.
        initView(context);
    }
    public final void bindViews() {
        // Looks up every child in rootView, so initView must set rootView before this runs.
        progressContainer = rootView.findViewById(R.id.rl_progress_container);
        permissionAlertView = (TextView) rootView.findViewById(R.id.tv_permission_alert);
        startButton = (Button) rootView.findViewById(R.id.btn_start);
        startButton.setOnClickListener(this);
        initTipsView = (TextView) rootView.findViewById(R.id.tv_init_tips);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        ktvIdView = (TextView) rootView.findViewById(R.id.ktv_id);
        ipView = (TextView) rootView.findViewById(R.id.ip);
        versionView = (TextView) rootView.findViewById(R.id.version);
        thirdLoadingLayout = (ConstraintLayout) rootView.findViewById(R.id.third_loading_layout);
        // The lambda reads cmdListView when the long press happens, after it has been assigned
        // below. Returning false reports the long click as not consumed.
        thirdLoadingLayout.setOnLongClickListener(v -> {
            cmdListView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            initTipsView.setVisibility(View.VISIBLE);
            return false;
        });
        progressContainer.setOnClickListener(this);

        cmdListView = (ListView) rootView.findViewById(R.id.cmdList);
        progressBar.setProgress(0);
        // The adapter shows logItems directly, so appending to the list and notifying is enough to
        // show a new line.
        arrayAdapter = new ArrayAdapter<String>(getContext(), R.layout.item_cmd_list, logItems);
        cmdListView.setAdapter(arrayAdapter);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void initView(Context context) {
        // Inflated with no parent and then added as this view's only child.
        rootView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.act_startup_layout, null);
        startupTopLayout = (LinearLayout) rootView.findViewById(R.id.lyt_startup_top);
        addView(rootView);
        bindViews();

        boolean enteredVodNoRelationApp = LauncherLayout.appExceptionStart;
        Logger2.info("LauncherLayout", "  isEnteredVodNoRelationThirdApp " + enteredVodNoRelationApp);
        // Resets the stored is_stay_third_app flag each time a launcher layout is built.
        KvManager.putBoolean2("is_stay_third_app", false);
        // On an exception start the log views are hidden, and the alternative loading layout and
        // background are shown.
        if (enteredVodNoRelationApp) {
            cmdListView.setVisibility(GONE);
            progressBar.setVisibility(GONE);
            initTipsView.setVisibility(GONE);
            thirdLoadingLayout.setVisibility(VISIBLE);
            background = context.getResources().getDrawable(R.drawable.third_app_init);
        } else {
            thirdLoadingLayout.setVisibility(GONE);
            background = context.getResources().getDrawable(R.drawable.init_background);
        }
        backLayout = (LinearLayout) rootView.findViewById(R.id.lyt_startup_back);
        if (null != background){
            backLayout.setBackground(background);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The start button opens app settings. Taps on the progress container count towards the
        // burst that reveals the log.
        if (id == R.id.btn_start) {
            EasyPermission.openAppSettings(getContext());
        } else if (id == R.id.rl_progress_container) {
            handleRapidClick();
            // Updated after the check, so each tap is measured against the tap before it.
            lastClickTime = System.currentTimeMillis();
        }
    }

    //避免快速多次点击
    public final void handleRapidClick() {
        long currentTime = System.currentTimeMillis();
        // The count grows only while taps come less than 500 ms apart. Starting from 0, the first
        // tap resets it and each of the next six raises it, so seven quick taps reveal the log
        // area and start the count over. Any slower tap resets it.
        if (currentTime - lastClickTime < CLICK_INTERVAL) {
            //在间隔范围内，递增点击次数
            clickCount++;
            if (clickCount >= MAX_CLICKS) {
                handler.removeCallbacksAndMessages(MSG_INIT_ON_PROGRESS_RMB_CANCEL);
                Message msg = handler.obtainMessage(MSG_INIT_ON_PROGRESS_RMB_CANCEL);
                handler.sendMessage(msg);

                //重置连续点击次数
                clickCount = 0;
            }
        } else {
            //超出间隔，重置点击次数状态
            clickCount = 0;
        }
    }

    @SuppressLint("SetTextI18n")
    public void updateInfoText() {
        // The three info views are bound together, so one null check covers them all.
        if (ktvIdView != null){
            ktvIdView.setText("KtvId:" + AddressManager.getInstance().getKtvId());
            ipView.setText("Ip:" + AddressManager.getInstance().getLocalIp());
            versionView.setText("Version:" + RuntimeConfig.serialNumber);
        }
    }

    @Override
    public void onAction(StartupItem item, InitActionInfo info) {
        // A fresh message has what 0, which no case handles, so an action other than these five is
        // ignored. The info object rides in obj in every case.
        Message msg = handler.obtainMessage();
        InitAction action = info.initAction;
        if (action == InitAction.DIALOG) {
            msg.what = MSG_INIT_ON_PROGRESS_RMB_DIALOG;
        } else if (action == InitAction.REBOOT) {
            msg.what = MSG_INIT_ON_PROGRESS_RMB_REBOOT;
        } else if (action == InitAction.TOAST) {
            msg.what = MSG_INIT_ON_PROGRESS_RMB_TOAST;
        } else if (action == InitAction.UPDATE) {
            msg.what = MSG_INIT_ON_PROGRESS_RMB_UPDATE;
        } else if (action == InitAction.HIDE_DIALOG) {
            msg.what = MSG_INIT_ON_PROGRESS_RMB_HIDE_DIALOG;
        }
        msg.obj = info;
        handler.sendMessage(msg);
    }

    @Override
    public void onStopped(StartupItem item) {
        boolean success = item.getStateHolder().isSuccess();
        int index = item.getPosition();
        String msg = item.getStateHolder().getMessage();

        currentIndex = index;

        StartupLogger.info(TAG, "initialized" + ":" + "success:" + success + " index:" + currentIndex + " msg:" + msg);
        // An empty message adds no log line. Otherwise the line gets one marker character for
        // success and a different one for failure.
        if (!TextUtils.isEmpty(msg)) {
            if (success) {
                msg = "    \u25A0  " + msg;
            } else {
                msg = "    \u25A1  " + msg;
            }
            StartupLogger.info(TAG, msg);
            Message msg4 = handler.obtainMessage();
            msg4.what = MSG_INIT_ON_PROGRESS;
            msg4.obj = msg;
            handler.sendMessage(msg4);
        }

        // The last item sends the finish message instead of a progress step. With 8 items, index 7
        // finishes and index 3 sets progress 4.
        if (index + 1 >= StartupPresenter.getInstance().getItemCount()) {
            handler.sendEmptyMessage(MSG_INIT_ON_FINISH);
        } else {
            Message msg2 = handler.obtainMessage();
            msg2.what = MSG_INIT_ON_STOPPED;
            msg2.arg1 = index;
            handler.sendMessage(msg2);
        }
    }

    @Override
    public void onStarted(StartupItem item) {
        currentIndex = item.getPosition();
        String title = item.getTitleInfo().getTitle();
        StartupLogger.info(TAG, "onStarted:index:" + currentIndex + " title:" + title);

        //格式化percent,保留两位小数，否则会带很多0
        NumberFormat nf;
        nf = NumberFormat.getInstance();
        nf.setMaximumFractionDigits(2);
        // The percentage counts the items before this one. Position 3 of 8 gives 100 * 3 / 8 =
        // 37.5, shown as "37.5%", and position 0 gives "0%". NumberFormat caps the fraction at two
        // digits and uses the default locale's separators.
        String percent = nf.format(100 * ((float) item.getPosition() / (float) StartupPresenter.getInstance().getItemCount()));

        String title2 = title + "... " + percent + "%";
        Message msg = handler.obtainMessage();
        msg.what = MSG_INIT_ON_STARTED;
        msg.obj = title2;
        handler.sendMessage(msg);

        // Also logs a one-based numbered line, so position 3 appears as " 4 . " followed by the
        // title.
        title = " " + (item.getPosition() + 1) + " . " +  item.getTitleInfo().getTitle();
        Message msg3 = handler.obtainMessage();
        msg3.what = MSG_INIT_ON_PROGRESS;
        msg3.obj = title;
        handler.sendMessage(msg3);
    }

    @Override
    public void onProgress(StartupItem item, int event, String msg) {
        currentIndex = item.getPosition();
        Logger2.info(TAG, "onProgress:index:" + currentIndex + " msg:" + msg);
        // Each of the four known event types gets its own prefix. Any other value sets msg to
        // null, which handleMessage drops.
        switch (event) {
            case PROGRESS_TYPE_START:
                msg = "    \u25B7 \u5f00\u59cb: " + msg;
                break;
            case PROGRESS_TYPE_RUN:
                msg = "    \u25B7      " + msg;
                break;
            case PROGRESS_TYPE_END:
                msg = "    \u25B7 \u7ed3\u675f: " + msg;
                break;
            case PROGRESS_TYPE_RETRY:
                msg = "    \u25B7 \u91cd\u8bd5: " + msg;
                break;
            default:
                msg = null;
        }
        Message msg4 = handler.obtainMessage();
        msg4.what = MSG_INIT_ON_PROGRESS;
        msg4.obj = msg;
        handler.sendMessage(msg4);

        // Refreshes the id, address and version texts on the main thread after every progress
        // event.
        handler.post(this::updateInfoText);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null){
            // A null token removes all pending callbacks and messages. The listener is then
            // cleared and the handler nulled, so startup callbacks no longer drive this detached
            // view.
            handler.removeCallbacksAndMessages(null);
            StartupPresenter.getInstance().clearListener();
            handler = null;
        }
    }

    /**
     * Must run after construction, because initSdk sets the progress bar maximum on the bound
     * views.
     */
    public void attach(Context context) {
        appContext = context;
        initSdk(context);
    }

    public void release() {
        // Resets the shared StartupPresenter instance; this is called from the host's onDestroy.
        StartupPresenter.resetInstance();
    }

    public final void initSdk(Context context) {
        // The listener is set before start2 so that early callbacks reach this view. The item
        // count is read after start2 and used as the progress bar maximum.
        StartupPresenter.getInstance().setListener(this);
        StartupPresenter.getInstance().start2(context);
        totalCount = StartupPresenter.getInstance().getItemCount();
        progressBar.setMax(totalCount);
    }

    public static void setAppExceptionStart(boolean start) {
        LauncherLayout.appExceptionStart = start;
    }

    public void setVisiPermission(boolean visi) {
        // Does nothing before the views are bound. Showing sets the prompt text and shows the
        // settings button, while hiding clears the text and hides both.
        if (null != permissionAlertView) {
            if (visi) {
                permissionAlertView.setVisibility(View.VISIBLE);
                startButton.setVisibility(View.VISIBLE);
                permissionAlertView.setText("请在设置页面打开SD卡存储权限!");
            } else {
                permissionAlertView.setText("");
                permissionAlertView.setVisibility(View.GONE);
                startButton.setVisibility(View.GONE);
            }
        }
    }
}
