/*
 * Builds a tabbed diagnostics popup whose tabs are chosen by chip type. The tabs cover base info,
 * network checks, either a XiaoAi check (known chip) or an app upgrade check (unknown chip), and
 * system settings such as screen orientation. Background work (a one-shot LAN ping, a looping
 * domain ping, and the DNS, AI and token checks) runs off the main thread and reports through
 * PingHandler on the main looper with message codes 0, 2, 3 and 4, so views are only changed
 * there. Upgrade states arrive from UiEventBus and drive the upgrade buttons and progress bar.
 * releaseResources must run when the popup goes away, because it unregisters the forever observer,
 * stops pinging and drops the handler.
 */
package app.home.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.material.tabs.TabLayout;
import com.pelmezo.android.stb.tvutil.file.FileUtil;
import com.pelmezo.biz_home.R;
import com.pelmezo.biz_home.databinding.HomeVersionInfoPopupviewBinding;
import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.pad.upgrade.CheckEnum;
import com.pelmezo.lib_common.upgrade.BoxBroadcastReceiver;
import com.pelmezo.miaimedia.security.MiTokenInfo;

import app.util2.Logger2;
import com.pelmezo.lib_common.livedatabus.UiEventBus;
import app.score.config.AddressManager;
import device.display.ScreenUtil;
import device.display.TouchCorrector;
import device.chip.ChipClient;
import app.core.runtime.RuntimeConfig;
import app.upgrade.UpgradeChecker;
import app.upgrade.UpgradeResult;
import app.score.ui.ServiceLocator;
import app.ping.PingChecker;
import app.ping.PingNetHelper;
import h.j.json.ConverterProvider;
import h.j.json.api.JsonParser;
import app.ui.popup.BindingPopup;
import app.util2.AppInstance;
import app.util2.ToastHelper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionInfoPopup extends BindingPopup<BaseViewModel, HomeVersionInfoPopupviewBinding>
        implements View.OnClickListener {
    public static final String TAG = VersionInfoPopup.class.getSimpleName();
    /**
     * Set to null by releaseResources; every background task checks it before posting, so results
     * that arrive after release are dropped.
     */
    public PingHandler uiHandler;
    public Observer<UpgradeResult> upgradeObserver;
    public TextView alertTitle;
    public Button negativeButton;
    public Button positiveButton;
    /**
     * Backing list for commandAdapter; each what-0 message appends one line, and the radio-button
     * handlers clear it before starting a new check.
     */
    public List<String> commandList = new ArrayList<>();
    public ArrayAdapter<String> commandAdapter;
    public ExecutorService pingExecutor;
    /**
     * handleMessage takes the write lock around the add and notify so the list is not changed
     * halfway through an adapter refresh.
     */
    public ReentrantReadWriteLock listLock = new ReentrantReadWriteLock();
    /**
     * Volatile because DomainPingTask reads it on its own thread in its loop condition;
     * stopLoopingPing clears it from the main thread.
     */
    public volatile boolean looping;
    /**
     * Holds the most recently constructed DomainPingTask; an older task sees it no longer matches
     * and leaves its loop.
     */
    private volatile DomainPingTask domainTask;
    /**
     * Static, so the five-second throttle in startPingCheck is shared by every instance of this
     * popup, not reset when a new one opens.
     */
    public static long lastPingTime = 0L;


    public VersionInfoPopup(Context context, LifecycleOwner lifecycleOwner) {
        super(context, lifecycleOwner);
    }

    public static String getTag() {
        return TAG;
    }


    /**
     * Requires context to be a ViewModelStoreOwner (such as an activity); any other Context fails
     * the cast with a ClassCastException.
     */
    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider((ViewModelStoreOwner) context, ViewModelProvider.AndroidViewModelFactory.getInstance(AppInstance.getApplication())).get(BaseViewModel.class);
    }

    /**
     * Creates the main-looper handler that all worker threads post to, then highlights whichever
     * orientation option matches the current screen mode.
     */
    @Override
    public void observeViewModel() {
        uiHandler = new PingHandler(context);
        if (ScreenUtil.isPortraitMode()){
            binding.tvPort.setBackgroundResource(R.drawable.common_bg_choose_right_checked);
        }else {
            binding.tvLandscape.setBackgroundResource(R.drawable.common_bg_choose_left_checked);
        }
    }

    /**
     * Wires every click to onClick and builds the tabs. The tab ids chosen here are the ones that
     * onTabSelected switches on.
     */
    @Override
    public void initViews() {

        this.alertTitle = binding.layoutAlert.findViewById(R.id.tv_alert_title);
        this.negativeButton = binding.layoutAlert.findViewById(R.id.btn_negative);
        this.positiveButton = binding.layoutAlert.findViewById(R.id.btn_positive);

        negativeButton.setOnClickListener(this);
        positiveButton.setOnClickListener(this);


        binding.tvLandscape.setOnClickListener(this);
        binding.tvPort.setOnClickListener(this);

        binding.ivBtnClose.setOnClickListener(this);
        binding.btnScreen.setOnClickListener(this);
        binding.btnStartCheckAi.setOnClickListener(this);
        binding.btnRefreshParams.setOnClickListener(this);


        binding.btnCheckRenew.setOnClickListener(this);
        binding.btnDownload.setOnClickListener(this);
        binding.btnInstall.setOnClickListener(this);

        addTab(binding.tabLayout, AppInstance.getApplication().getString(R.string.tab_base_info_text), R.id.tab_base_info_id);
        addTab(binding.tabLayout, AppInstance.getApplication().getString(R.string.tab_net_check_text), R.id.tab_net_check_id);
        // On an unknown chip the third tab is the upgrade check instead of the XiaoAi check, and
        // the download and install buttons start hidden until an upgrade state reveals them.
        if (!ChipClient.getChipInfo().isUnknownChip()) {
            addTab(binding.tabLayout, AppInstance.getApplication().getString(R.string.tab_xiao_ai_check_text), R.id.tab_xiao_ai_check_id);
        } else {
            binding.btnInstall.setVisibility(View.GONE);
            binding.btnDownload.setVisibility(View.GONE);
            addTab(binding.tabLayout, AppInstance.getApplication().getString(R.string.tab_upgrade_check_text), R.id.tab_upgrade_check_id);
        }
        addTab(binding.tabLayout, AppInstance.getApplication().getString(R.string.tab_system_set_text), R.id.tab_system_set_id);

        // Each branch shows one content layout and hides the others, then stops work that belongs
        // to other tabs. For example, leaving the network tab for base info stops the domain loop
        // and clears the XiaoAi fields.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {


            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabId = tab.getId();
                if (tabId == R.id.tab_base_info_id) {
                    binding.layoutBaseInfo.setVisibility(View.VISIBLE);
                    binding.layoutNetCheck.setVisibility(View.GONE);
                    binding.layoutSystemSet.setVisibility(View.GONE);
                    binding.layoutXiaoAiCheck.setVisibility(View.GONE);
                    binding.layoutUpgradeCheck.setVisibility(View.GONE);
                    stopLoopingPing();
                    clearXiaoAiFields();
                } else if (tabId == R.id.tab_net_check_id) {
                    binding.layoutBaseInfo.setVisibility(View.GONE);
                    binding.layoutNetCheck.setVisibility(View.VISIBLE);
                    binding.layoutSystemSet.setVisibility(View.GONE);
                    binding.layoutUpgradeCheck.setVisibility(View.GONE);
                    binding.layoutXiaoAiCheck.setVisibility(View.GONE);
                    // Runs on every selection of the network tab, so each visit builds a fresh
                    // adapter over the same commandList and starts a new LAN check.
                    initCommandList();
                    clearXiaoAiFields();
                } else if (tabId == R.id.tab_xiao_ai_check_id) {
                    binding.layoutBaseInfo.setVisibility(View.GONE);
                    binding.layoutNetCheck.setVisibility(View.GONE);
                    binding.layoutSystemSet.setVisibility(View.GONE);
                    stopLoopingPing();
                    // The XiaoAi tab shows its layout and rebinds the switch listener. It does not
                    // clear the fields, so values fetched earlier stay visible.
                    initXiaoAiSwitch();

                } else if (tabId == R.id.tab_system_set_id) {
                    binding.layoutUpgradeCheck.setVisibility(View.GONE);
                    binding.layoutBaseInfo.setVisibility(View.GONE);
                    binding.layoutNetCheck.setVisibility(View.GONE);
                    binding.layoutSystemSet.setVisibility(View.VISIBLE);
                    stopLoopingPing();
                    clearXiaoAiFields();
                } else if (tabId == R.id.tab_upgrade_check_id) {
                    stopLoopingPing();
                    clearXiaoAiFields();
                    binding.layoutBaseInfo.setVisibility(View.GONE);
                    binding.layoutNetCheck.setVisibility(View.GONE);
                    binding.layoutSystemSet.setVisibility(View.GONE);
                    binding.layoutXiaoAiCheck.setVisibility(View.GONE);
                    binding.layoutUpgradeCheck.setVisibility(View.VISIBLE);
                    // Sizes the download progress view each time the upgrade tab is shown, before
                    // any DOWNLOAD_PROGRESS state can update it.
                    binding.progressDownload.setWidth(150.0F);
                    binding.progressDownload.setStrokeWidth(10);
                    binding.progressDownload.setInnerStrokeWidth(10);
                    binding.tvCurrentVersion.setText("当前版本:" + RuntimeConfig.serialNumber);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Maps each upgrade state to a toast and status text. A null result is only logged.
        upgradeObserver = new Observer<UpgradeResult>() {
            @Override
            public void onChanged(UpgradeResult upgradeParam) {
                if (upgradeParam == null) {
                    app.util2.Logger2.error(getTag(), " upgradeParam is null ");
                    return;
                }
                if (upgradeParam.state == CheckEnum.FAILED) {
                    ToastHelper.showShort(AppInstance.getApplication(), "检测失败,请检查网络");
                    binding.tvUpgradeStatus.setText("检测失败,请检查网路");
                } else if (upgradeParam.state == CheckEnum.CHECKING) {
                    ToastHelper.showShort(AppInstance.getApplication(), "升级检测中");
                } else if (upgradeParam.state == CheckEnum.NO_NEW_VERSION) {
                    ToastHelper.showShort(AppInstance.getApplication(), "当前已是最新版本");
                    binding.tvUpgradeStatus.setText("当前已是最新版本");
                } else if (upgradeParam.state == CheckEnum.HAS_NEW_VERSION) {
                    ToastHelper.showShort(AppInstance.getApplication(), "检测到最新版本");
                    binding.btnCheckRenew.setVisibility(View.GONE);
                    binding.btnInstall.setVisibility(View.GONE);
                    binding.btnDownload.setVisibility(View.VISIBLE);
                    binding.tvUpgradeStatus.setText("检测到最新版本,请先下载成功后安装");
                } else if (upgradeParam.state == CheckEnum.DOWNLOAD_SUCCESS) {
                    ToastHelper.showShort(AppInstance.getApplication(), "下载成功");
                    binding.tvUpgradeStatus.setText("下载成功,点击安装,根据提示进行安装");
                    binding.btnDownload.setVisibility(View.GONE);
                    binding.btnCheckRenew.setVisibility(View.GONE);
                    binding.progressDownload.setVisibility(View.GONE);
                    binding.btnInstall.setVisibility(View.VISIBLE);
                } else if (upgradeParam.state == CheckEnum.DOWNLOADING) {
                    ToastHelper.showShort(AppInstance.getApplication(), "下载中");
                } else if (upgradeParam.state == CheckEnum.DOWNLOAD_FAILED) {
                    ToastHelper.showShort(AppInstance.getApplication(), "下载失败");
                    binding.tvUpgradeStatus.setText("下载失败 " + upgradeParam.message);
                } else if (upgradeParam.state == CheckEnum.INSTALLING) {
                    ToastHelper.showShort(AppInstance.getApplication(), "安装中");
                } else if (upgradeParam.state == CheckEnum.INSTALL_FAILED) {
                    ToastHelper.showShort(AppInstance.getApplication(), "安装失败 ");
                    binding.tvUpgradeStatus.setText("安装失败 " + upgradeParam.message);
                } else if (upgradeParam.state == CheckEnum.DOWNLOAD_PROGRESS) {
                    binding.progressDownload.setProgress((int) upgradeParam.progress);
                }
            }
        };
        // Registered with observeForever rather than tied to a lifecycle, so it stays registered
        // until releaseResources removes it.
        UiEventBus.getInstance().with("check_upgrade_result_key", UpgradeResult.class).observeForever(upgradeObserver);
        updateVisibility();
        initUpgradeCheck();

    }

    /**
     * Creates a tab carrying an explicit id so onTabSelected can branch on tab.getId() instead of
     * on position.
     */
    public final void addTab(TabLayout tabLayout, String text, int id) {
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText(text);
        tab.setId(id);
        // A null tooltip suppresses the long-press tooltip that TabLayout would otherwise show for
        // the tab text.
        TooltipCompat.setTooltipText(tab.view, null);
        tabLayout.addTab(tab);
    }

    /**
     * 启动局域网检测任务
     */
    public final void startLocalNetCheck() {
        // Pings the main server address once on a new thread; results come back as what-0 lines in
        // the command list.
        String address = AddressManager.getInstance().getMainServerIp();
        LanCheckTask task = new LanCheckTask(address);
        new Thread(task).start();
    }

    /**
     * 启动Ping任务
     */
    public final void startDomainPing() {
        // A HashMap does not keep insertion order, so the five hosts are pinged in hash order
        // within each pass, not in the order listed.
        Map<String, String> domainMap = new HashMap<>();
        domainMap.put("百度", "www.baidu.com");
        domainMap.put("外网", "114.114.114.114");
        domainMap.put("广告服务", "ads-service.example");
        domainMap.put("Ktv服务apollo", "config-service.example");
        domainMap.put("Ktv服务coupon", "promo-service.example");
        // Constructing the task sets looping and replaces domainTask before the thread starts,
        // which makes any earlier domain loop exit at its next condition check.
        DomainPingTask task = new DomainPingTask(domainMap);
        new Thread(task).start();
    }

    /**
     * One-shot LAN check. Its callback turns each result string into a what-0 message prefixed
     * with a label.
     */
    public class LanCheckTask implements Runnable {
        public final String address;

        public LanCheckTask(String address) {
            this.address = address;
        }

        @Override
        public void run() {
            try {
                PingNetHelper helper = PingNetHelper.getInstance();
                // PingNetHelper is a singleton holding a single callback, so registering here
                // replaces any earlier one; stopDomainPing and releaseResources clear it.
                helper.setCallback(new PingNetHelper.PingCallback() {
                    @Override
                    public void onResult(String result) {
                        Message message = Message.obtain();
                        message.what = 0;
                        message.obj = "局域网检测 " + result;
                        if (uiHandler != null) {
                            uiHandler.sendMessage(message);
                        }
                    }
                });
                helper.pingIp(address);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Repeatedly pings every entry of domainMap until stopped. Each result arrives as a key and
     * address pair and is posted as a what-0 line.
     */
    public class DomainPingTask implements Runnable {
        public final Map<String, String> domainMap;

        public DomainPingTask(Map<String, String> domainMap) {
            this.domainMap = domainMap;
            // Runs on the caller's thread at construction time, so the new task already owns
            // domainTask before its own thread begins looping.
            VersionInfoPopup.this.looping = true;
            VersionInfoPopup.this.domainTask = this;
        }

        @Override
        public void run() {
            try {
                PingNetHelper helper = PingNetHelper.getInstance();
                // The key callback is separate from the LAN callback, and stopLoopingPing clears
                // it, so results stop reaching the list once the loop is stopped.
                helper.setKeyCallback(new PingNetHelper.PingKeyCallback() {
                    @Override
                    public void onKeyResult(String key, String ip) {
                        Message message = Message.obtain();
                        message.what = 0;
                        message.obj = key + "  " + ip;
                        if (uiHandler != null) {
                            uiHandler.sendMessage(message);
                        }
                    }
                });
                // There is no delay between passes. The loop ends when stopLoopingPing clears
                // looping or a newer task replaces this one.
                while (VersionInfoPopup.this.looping && VersionInfoPopup.this.domainTask == this) {
                    for (Map.Entry<String, String> entry : domainMap.entrySet()) {
                        helper.pingWithKey(entry.getKey(), entry.getValue());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes milliseconds since the epoch. It builds a new SimpleDateFormat per call because that
     * class is not thread-safe and this is called from pool threads.
     */
    public String formatTime(long time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    /**
     * One check in the AI diagnostics group. The type string picks the host, and run sends the
     * outcome as what 2 (DNS), 3 (AI) or 4 (token) in a Bundle with name and result keys.
     */
    public class PingTask implements Runnable {
        public final String dnsHost = "114.114.114.114";
        public final String aiHost = "speech.ai.xiaomi.com";
        public final String tokenHost = "TOKEN";
        public final String host;

        /**
         * Any type other than AI, DNS or TOKEN falls back to the DNS host; for example, a type of
         * "X" pings the DNS host and reports as what 2.
         */
        public PingTask(String type) {
            if (type.equals("AI")) {
                this.host = aiHost;
            } else if (type.equals("DNS")) {
                this.host = dnsHost;
            } else if (type.equals("TOKEN")) {
                this.host = tokenHost;
            } else {
                this.host = dnsHost;
            }
        }

        @Override
        public void run() {
            // Checked first so no work is done after releaseResources; the handler is read again
            // before sending because it can become null meanwhile.
            if (uiHandler == null) {
                return;
            }
            Message msg = uiHandler.obtainMessage();
            Bundle bundle = new Bundle();
            bundle.putString("name", host);
            // Default result used whenever a branch does not overwrite it, such as a token file
            // that fails to parse.
            bundle.putString("result", "访问异常");
            // The final String fields are initialised with constants, which makes them constant
            // expressions that Java accepts as case labels.
            switch (host) {
                case dnsHost:
                    Logger2.debugCompat(getTag(), "Ping addr : " + host);
                    String result = PingChecker.pingHost(host);
                    bundle.putString("result", result);
                    msg.what = 2;
                    break;
                case aiHost:
                    Logger2.debugCompat(getTag(), "Ping addr : " + host);
                    String result3 = PingChecker.pingHost(host);
                    bundle.putString("result", result3);
                    msg.what = 3;
                    break;
                case tokenHost:
                    // The token case does not ping anything. It reads a JSON file from external
                    // storage and reports the token's start time, or why it could not.
                    String path = Environment.getExternalStorageDirectory() + "/mitoken.json";
                    File file = new File(path);
                    if (!file.exists()) {
                        Logger2.errorCompat(getTag(), "Ping check token error , file un exist ");
                        bundle.putString("result", "访问异常" + "，文件不存在");
                    } else {
                        String content = FileUtil.readFile(path);
                        if (TextUtils.isEmpty(content)) {
                            Logger2.errorCompat(getTag(), "Ping check token error , file un exist ");
                            bundle.putString("result", "访问异常" + "，文件大小为0");
                        } else {
                            try {
                                JsonParser converter = ConverterProvider.getInstance().getConverter();
                                if (null != converter) {
                                    // A null converter, a null parse result or a thrown exception
                                    // all leave the default error result in the bundle.
                                    MiTokenInfo miTokenInfo = converter.parseObject2(content, MiTokenInfo.class);
                                    if (null != miTokenInfo) {
                                        // tokenStartTime is passed to formatTime as is, and
                                        // formatTime reads its argument as milliseconds.
                                        long tokenStartSec = miTokenInfo.tokenStartTime;
                                        bundle.putString("result", "上次刷新时间是：" + formatTime(tokenStartSec));
                                    }
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    }
                    // Set after the nested branches so every token outcome, found or not, is
                    // delivered to the token result view.
                    msg.what = 4;
                    break;
                default:
                    break;
            }
            msg.setData(bundle);
            PingHandler handler = uiHandler;
            if (handler != null) {
                Logger2.debugCompat(getTag(), "Ping addr  xiaoaiCheckViewVStub is not gone");
                handler.sendMessage(msg);
            }
        }
    }

    /**
     * Undoes setup in reverse: unregisters the forever upgrade observer, stops both ping modes,
     * detaches both singleton callbacks, then drops queued messages and the handler.
     */
    public void releaseResources() {
        UiEventBus.getInstance().with("check_upgrade_result_key", UpgradeResult.class).removeObserver(upgradeObserver);
        stopLoopingPing();
        stopDomainPing();
        PingNetHelper.getInstance().setCallback(null);
        PingNetHelper.getInstance().setKeyCallback(null);
        if (uiHandler != null) {
            // Passing null removes every pending message and callback, including the delayed
            // what-1 message from the XiaoAi switch.
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
    }

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread where binding views may be
     * changed.
     */
    public class PingHandler extends Handler {
        public PingHandler(Context context1) {
            super(context1.getMainLooper());
            WeakReference<Context> weakReference = new WeakReference<>(context1);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // A what-0 message carries a ready-made line in obj; appending it under the write
                // lock keeps list changes and adapter notification together.
                case 0:
                    String command = (String) msg.obj;
                    VersionInfoPopup.this.listLock.writeLock().lock();
                    VersionInfoPopup.this.commandList.add(command);
                    VersionInfoPopup.this.commandAdapter.notifyDataSetChanged();
                    VersionInfoPopup.this.listLock.writeLock().unlock();
                    break;
                // DNS result: the view shows name and result joined together. A missing bundle
                // shows the generic error text instead.
                case 2:
                    Bundle data = null;
                    try {
                        data = msg.getData();
                        if (data == null) {
                            binding.tvDnsResult.setText("访问异常");
                            return;
                        }
                        String name = data.getString("name");
                        String result = data.getString("result");
                        Logger2.debugCompat(getTag(), " check name = " + name + "; result =" + result);
                        binding.tvDnsResult.setText(name + result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    data = null;
                    try {
                        data = msg.getData();
                        if (data == null) {
                            binding.tvAiResult.setText("访问异常");
                            return;
                        }
                        String name = data.getString("name");
                        String result = data.getString("result");
                        Logger2.debugCompat(getTag(), " check name = " + name + "; result =" + result);
                        binding.tvAiResult.setText(name + result);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    break;
                // Token result: only the result text is shown, because the name for this task is
                // the placeholder host constant.
                case 4:
                    data = null;
                    try {
                        data = msg.getData();
                        if (data == null) {
                            binding.tvTokenResult.setText("访问异常");
                            return;
                        }
                        String name = data.getString("name");
                        String result = data.getString("result");
                        Logger2.debugCompat(getTag(), " check name = " + name + "; result =" + result);
                        binding.tvTokenResult.setText(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Pulls the XiaoAi parameters as a JSON string and fills the detail views. Missing keys show
     * as false or empty, because optBoolean and optString return those defaults.
     */
    public final void refreshXiaoAiParams() {
        String json = ServiceLocator.getXiaoAiService().getXiaoaiParam();
        if (json == null) {
            Logger2.debugCompat(TAG, " xiaoai  params  json == null");
            return;
        }
        Logger2.debugCompat(TAG, " xiaoai  params  json == " + json);

        try {
            JSONObject jsonObject = new JSONObject(json);
            // Concatenating with an empty string turns the boolean into text, so a missing preview
            // key shows "false".
            binding.tvPreview.setText("" + jsonObject.optBoolean("preview"));
            binding.tvOauth.setText("" + jsonObject.optBoolean("oauth"));
            binding.tvDeviceId.setText("" + jsonObject.optString("deviceId"));
            binding.tvControlUnitId.setText("" + jsonObject.optString("controlUnitId"));
            binding.tvAuthUnitId.setText("" + jsonObject.optString("authUnitId"));
            binding.tvXiaoSpeakVolume.setText("" + jsonObject.optString("xiaoSpeakVolume"));
            binding.tvServerIp.setText("" + jsonObject.optString("serverIp"));
            binding.tvLiTongErp.setText("" + jsonObject.optBoolean("liTongERP"));
            binding.tvOpenRoom.setText("" + jsonObject.optBoolean("openRoom"));
            binding.tvPlayGame.setText("" + jsonObject.optBoolean("playGame"));
            binding.tvClearRoomStatus.setText("" + jsonObject.optBoolean("clearRoomStatus"));
            binding.tvTimeOutStatus.setText("" + jsonObject.optBoolean("timeOutStatus"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the XiaoAi layout, turns the saved setting off and clears every parameter view. Every
     * tab other than the XiaoAi tab, plus the close and screen buttons, calls this.
     */
    public final void clearXiaoAiFields() {
        binding.layoutXiaoAiCheck.setVisibility(View.GONE);
        ServiceLocator.getXiaoAiService().saveXiaoAiFile(false);
        // If initXiaoAiSwitch has bound a listener, unchecking here fires it and saves false a
        // second time.
        binding.switchXiaoAi.setChecked(false);
        binding.tvPreview.setText("");
        binding.tvOauth.setText("");
        binding.tvDeviceId.setText("");
        binding.tvControlUnitId.setText("");
        binding.tvAuthUnitId.setText("");
        binding.tvXiaoSpeakVolume.setText("");
        binding.tvServerIp.setText("");
        binding.tvLiTongErp.setText("");
        binding.tvOpenRoom.setText("");
        binding.tvPlayGame.setText("");
        binding.tvClearRoomStatus.setText("");
        binding.tvTimeOutStatus.setText("");
    }

    /**
     * Only known chips get the box-upgrade section. The dot view mirrors the boolean on the
     * check_upgrade_status key, and a check request is broadcast straight away.
     */
    public final void initUpgradeCheck() {
        if (ChipClient.getChipInfo().isUnknownChip()) {
            binding.layoutBoxUpgrade.setVisibility(View.GONE);
            binding.layoutBoxUpgradeTip.setVisibility(View.GONE);
        } else {
            UiEventBus.getInstance().with("check_upgrade_status", boolean.class).observe(getLifecycleOwner(), new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean v) {
                    if (v) {
                        binding.ivUpgradeDot.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivUpgradeDot.setVisibility(View.GONE);
                    }
                }
            });
            // Sent after the observer is registered, so a status posted in response is not missed
            // by this popup.
            BoxBroadcastReceiver.sendCheckUpgrade(context);
            binding.btnBoxUpgrade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VersionUpgradePopup popup = new VersionUpgradePopup(context);
                    popup.setTouchable(false);
                    // A visible dot means an upgrade is pending. The popup then opens
                    // non-cancellable with upgrade in progress, and the dot is hidden because the
                    // user has acted on it.
                    if (binding.ivUpgradeDot.getVisibility() == View.VISIBLE) {
                        binding.ivUpgradeDot.setVisibility(View.GONE);
                        popup.setCancelable(false);
                        popup.setUpgradeInProgress(true);
                    } else {
                        popup.setCancelable(true);
                        popup.setUpgradeInProgress(false);
                    }
                    popup.show();
                }
            });
        }
    }

    /**
     * Builds the command list and the three controls of the network tab. The LAN radio and the
     * loop switch start checked, and a LAN check starts at the end.
     */
    public final void initCommandList() {
        commandAdapter = new ArrayAdapter<>(context, R.layout.home_item_cmd_list, commandList);
        binding.lvCmd.setAdapter(commandAdapter);
        binding.switchPingLoop.setChecked(true);
        binding.rbLanCheck.setChecked(true);

        // The LAN check runs once. The loop switch is forced on first, then any domain loop is
        // stopped and the list is cleared before the new check.
        binding.rbLanCheck.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!binding.rbLanCheck.isChecked()) {
                    return;
                }

                binding.switchPingLoop.setChecked(true);
                VersionInfoPopup.this.stopLoopingPing();
                VersionInfoPopup.this.commandList.clear();
                VersionInfoPopup.this.commandAdapter.notifyDataSetChanged();
                VersionInfoPopup.this.startLocalNetCheck();
            }
        });

        // Stops both modes and clears the list. If the switch is already on, the domain loop
        // starts directly; otherwise turning the switch on fires its listener, which starts the
        // domain loop because this radio is now checked.
        binding.rbDomainCheck.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!binding.rbDomainCheck.isChecked()) {
                    return;
                }

                VersionInfoPopup.this.stopDomainPing();
                VersionInfoPopup.this.stopLoopingPing();
                VersionInfoPopup.this.commandList.clear();
                VersionInfoPopup.this.commandAdapter.notifyDataSetChanged();
                if (binding.switchPingLoop.isChecked()) {
                    VersionInfoPopup.this.startDomainPing();
                } else {
                    binding.switchPingLoop.setChecked(true);
                }
            }
        });

        // Turning the switch off stops both modes. Turning it on restarts whichever radio is
        // checked, so the radio state must be set before calling setChecked(true).
        binding.switchPingLoop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    VersionInfoPopup.this.stopDomainPing();
                    VersionInfoPopup.this.stopLoopingPing();
                } else {
                    if (binding.rbLanCheck.isChecked()) {
                        VersionInfoPopup.this.startLocalNetCheck();
                    } else if (binding.rbDomainCheck.isChecked()) {
                        VersionInfoPopup.this.startDomainPing();
                    }
                }
            }
        });

        startLocalNetCheck();
    }

    /**
     * Drops queued what-0 lines and detaches the LAN callback; the domain loop flag is left alone,
     * which is why callers pair it with stopLoopingPing.
     */
    public final void stopDomainPing() {
        if (uiHandler != null) {
            uiHandler.removeMessages(0);
        }
        PingNetHelper.getInstance().setCallback(null);
    }

    /**
     * Removing queued what-0 messages keeps lines posted just before the stop from appearing after
     * the list is cleared.
     */
    public final void stopLoopingPing() {
        if (uiHandler != null) {
            uiHandler.removeMessages(0);
        }
        // The running DomainPingTask sees this at its next loop check and exits after finishing
        // its current pass.
        looping = false;
        PingNetHelper.getInstance().setKeyCallback(null);
    }

    /**
     * Unknown chips hide the known-chip section and the screen button and show the unknown-chip
     * layout instead.
     */
    public final void updateVisibility() {
        if (ChipClient.getChipInfo().isUnknownChip()) {
            binding.layoutKnownChip.setVisibility(View.GONE);
            binding.btnScreen.setVisibility(View.GONE);
            binding.layoutUnknownChip.setVisibility(View.VISIBLE);
        } else {
            binding.layoutUnknownChip.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the XiaoAi layout, binds the switch and blanks the three check results so stale text
     * from an earlier visit is not shown.
     */
    public final void initXiaoAiSwitch() {
        binding.layoutXiaoAiCheck.setVisibility(View.VISIBLE);
        binding.switchXiaoAi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Logger2.debugCompat(getTag(), "  Switch isChecked " + isChecked);

                    // Checking the switch saves true and restarts a 50-second what-1 timer,
                    // replacing any timer still pending; handleMessage has no case for what 1.
                    if (uiHandler != null) {
                        ServiceLocator.getXiaoAiService().saveXiaoAiFile(true);
                        if (VersionInfoPopup.this.uiHandler.hasMessages(1)) {
                            VersionInfoPopup.this.uiHandler.removeMessages(1);
                        }
                        uiHandler.sendEmptyMessageDelayed(1, 50000L);
                    }
                } else {
                    Logger2.debugCompat(getTag(), "  Switch  isChecked " + isChecked);
                    ServiceLocator.getXiaoAiService().saveXiaoAiFile(false);

                }
            }
        });
        binding.tvDnsResult.setText("");
        binding.tvAiResult.setText("");
        binding.tvTokenResult.setText("");
    }

    /**
     * Starts the DNS, AI and token checks in parallel after a throttle check. Each check reports
     * to its own view through its own message code.
     */
    public final void startPingCheck() { /** 构造 Ping 任务 */
        long now = System.currentTimeMillis();
        // at most one check every 5 seconds
        if (now - lastPingTime < 5 * 1000) {
            return;
        }
        // For example, with a last run at 10,000 ms and now at 13,000 ms the gap of 3,000 ms is
        // under 5,000, so the click is ignored; at 15,000 ms the checks run and this time is
        // stored.
        lastPingTime = now;
        // Queued results from a previous run are discarded so they cannot overwrite the
        // in-progress text set just below.
        if (uiHandler != null) {
            if (uiHandler.hasMessages(2)) {
                uiHandler.removeMessages(2);
            }
            if (uiHandler.hasMessages(3)) {
                uiHandler.removeMessages(3);
            }
            if (uiHandler.hasMessages(4)) {
                uiHandler.removeMessages(4);
            }
        }
        Logger2.debugCompat(TAG, " ping check start");
        binding.tvDnsResult.setText("检测中...");
        binding.tvAiResult.setText("检测中...");
        binding.tvTokenResult.setText("检测中...");

        // The cached pool is created lazily and reused across runs; it creates threads as needed
        // and reuses idle ones.
        if (pingExecutor == null) {
            pingExecutor = Executors.newCachedThreadPool();
        }

        PingTask dnsTask = new PingTask("DNS");
        pingExecutor.execute(dnsTask);

        PingTask aiTask = new PingTask("AI");
        pingExecutor.execute(aiTask);

        PingTask tokenTask = new PingTask("TOKEN");
        pingExecutor.execute(tokenTask);
        Logger2.debugCompat(TAG, " ping check end");


    }

    /**
     * Dispatches every click registered in initViews by view id.
     */
    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.iv_btn_close) {
            // Closing also stops the domain loop and resets the XiaoAi setting so neither keeps
            // running after the popup is gone.
            dismiss();
            stopLoopingPing();
            clearXiaoAiFields();
        } else if (id == R.id.btn_screen) {
            clearXiaoAiFields();
            new TouchCorrector().correctTouchPort(0, false);
        } else if (id == R.id.start_check_ai) {
            startPingCheck();
        } else if (id == R.id.btn_refresh_params) {
            refreshXiaoAiParams();
        } else if (id == R.id.btn_check_renew) {
            UpgradeChecker.getInstance().requestCheck();
        } else if (id == R.id.btn_install) {
            UpgradeChecker.getInstance().requestInstall();
        } else if (id == R.id.btn_download) {
            binding.progressDownload.setVisibility(View.VISIBLE);
            UpgradeChecker.getInstance().requestDownload();
        } else if (id == R.id.tv_landscape) {
            // The confirmation alert only opens when the other orientation is picked; choosing the
            // current one does nothing.
            if (!ScreenUtil.isPortraitMode()) {
                return;
            }
            alertTitle.setText("横屏");
            binding.layoutAlert.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_port) {
            if (ScreenUtil.isPortraitMode()) {
                return;
            }
            alertTitle.setText("竖屏");
            binding.layoutAlert.setVisibility(View.VISIBLE);
        } else if (id == R.id.btn_negative) {
            binding.layoutAlert.setVisibility(View.GONE);
        } else if (id == R.id.btn_positive) {
            binding.layoutAlert.setVisibility(View.GONE);
            // Saves the opposite of the current orientation; for example, confirming while in
            // portrait stores landscape.
            if (ScreenUtil.isPortraitMode()) {
                AddressManager.getInstance().setScreenLandscape();
            } else {
                AddressManager.getInstance().setScreenPortrait();
            }
            // Ends the whole process immediately after saving, so nothing after this line runs and
            // no cleanup in this popup is reached.
            Runtime.getRuntime().exit(0);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.home_version_info_popupview;
    }

}
