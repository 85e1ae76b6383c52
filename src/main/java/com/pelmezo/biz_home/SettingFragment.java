/*
 * Builds a settings screen that shows Wi-Fi credentials, a scoring toggle, a box QR code and room
 * rebinding, and hides the home top bar while it is visible. initData fills the views and links
 * the score checkbox to the score service and the "score_mode_change" bus in both directions.
 * initView wires the binding presenter to a contact popup, a password keypad guarding a version
 * popup, and navigation back. Rebinding opens a confirm popup that starts ScannerActivity and
 * registers a BrandingState callback; handleScanResult saves the scanned addresses and then ends
 * the process. Each popup field holds the open instance, so a second request closes it instead of
 * stacking a new one.
 */
package com.pelmezo.biz_home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.google.zxing.WriterException;
import com.pelmezo.android.stb.tvutil.zxing.QRCodeEncoder;
import com.pelmezo.annotation.FragmentDestination;
import com.pelmezo.biz_home.databinding.HomeFragmentSettingBinding;
import com.pelmezo.biz_main.frg.pad.ScannerActivity;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;
import com.pelmezo.lib_base.base.vm.BaseViewModel;
import com.pelmezo.lib_common.enums.TopFrgViewEnum;
import com.pelmezo.lib_common.outnet.entity.response.ThunderStoneInfo;
import com.pelmezo.lib_common.pad.scan.PadCodeEntity;
import com.pelmezo.lib_common.reported.entity.EventFunction;
import com.pelmezo.lib_common.router.arouter.IScoreService;

import app.control2.ThunderStonePopup;
import app.action.ActionSourceHolder;
import app.branding.callback.ResultCallback;
import app.branding.state.BrandingState;
import com.pelmezo.lib_common.livedatabus.LiveDataBus;
import app.score.config.AddressManager;
import device.chip.ChipClient;
import app.report.EventBatcher;
import app.score.ui.ServiceLocator;
import app.core.popup.AlertPopupView;
import task.executor.TaskHub;
import app.home.dialog.NumberKeyPopup;
import app.home.dialog.VersionInfoPopup;
import app.touch.BackListener;
import app.touch.StringCallback;
import h.j.json.ConverterProvider;
import kv.store.KvManager;
import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.StringUtils;
import app.util2.ThreadUtils;
import app.util2.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

@FragmentDestination
public class SettingFragment extends BaseContentFragment<BaseViewModel, HomeFragmentSettingBinding> implements View.OnClickListener {

    public static final String TAG = "SettingFragment";

    /**
     * One map instance is reused and mutated by setVisibilityTopView, and that same instance is
     * published on the bus each time.
     */
    public Map<String, Boolean> mapTopView = new HashMap<>();

    /**
     * Code that the keypad result must match exactly before the version popup opens.
     */
    public static final String DEFAULT_PWD = "88888";

    public AlertPopupView mAlertPopupView;

    /**
     * Non-null only while the contact popup is open; its onDismiss override resets it to null.
     */
    public ThunderStonePopup mContactThunderPopupView;
    public VersionInfoPopup mVersionInfoPopView;

    @Override
    public int getLayoutViewId() {
        return R.layout.home_fragment_setting;
    }

    @Override
    public BaseViewModel getViewModel() {
        // The AndroidViewModelFactory is scoped to this fragment, so the model is created once per
        // fragment instance and kept across configuration changes.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(BaseViewModel.class);
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void initData() {
        String wifiName = AddressManager.getInstance().getWifiName();
        String wifiPwd = AddressManager.getInstance().getWifiPassword();
        // The Wi-Fi labels keep their layout text unless both name and password are non-empty.
        if (!TextUtils.isEmpty(wifiName) && !TextUtils.isEmpty(wifiPwd)) {
            mBinding.tvWifiName.setText(AppInstance.getApplication().getResources().getString(
                    R.string.app_setting_wifi_name) + "：" + wifiName);
            mBinding.tvWifiPwd.setText(AppInstance.getApplication().getResources().getString(
                    R.string.app_setting_wifi_pwd) + "：" + wifiPwd);
        }
        IScoreService scoreServer = ServiceLocator.getScoreService();
        final boolean hasScoreFeature = AddressManager.getInstance()
                .getSettingsReader().isOpenScore();
        // When the score feature is off, the checkbox state is never read from the service; only
        // the styled background and a tip toast apply.
        if(hasScoreFeature){
            if (scoreServer.isScoreOpen()){
                mBinding.cbScore.setChecked(true);

            } else {
                mBinding.cbScore.setChecked(false);
            }
        }
        if(hasScoreFeature){
            mBinding.cbScore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton view, boolean open) {
                    // Turning scoring on first stops the birthday proposal from the party service,
                    // then opens scoring. The report records the previous state as !open and the
                    // new state as open, so checking the box logs "false" then "true".
                    if (open){
                        ServiceLocator.getPartyService().stopBirthdayPropose();
                        scoreServer.openScore();

                    } else {
                        scoreServer.closeScore();
                    }
                    ActionSourceHolder.getInstance().getActionOperate().changeScore(open);
                    EventBatcher eventBatcher = EventBatcher.getInstance();
                    EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                    builder.setStr12("打分");
                    builder.setStr22("设置");
                    builder.setStr32(String.valueOf(!open));
                    builder.setStr42(String.valueOf(open));
                    eventBatcher.report(builder.build());
                }
            });
        } else {
            mBinding.cbScore.setBackgroundDrawable(AppInstance.getApplication().getDrawable(R.drawable.setting_score_close));
            mBinding.cbScore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showShort(AppInstance.getApplication(), AppInstance.getApplication().getString(com.pelmezo.biz_main.R.string.follow_box_feature_tip));
                }
            });
        }

        // Observes for the view's lifetime, so the observer is removed in onDestroyView and not
        // re-added twice on the same view.
        LiveDataBus.getInstance().get("score_mode_change", Boolean.class).observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean open) {
                // If the feature is on and the box differs from the bus value, setChecked fires
                // the checkbox listener above, which does the service call, changeScore and the
                // report, so the method returns to avoid doing them twice. In every other case
                // (feature off, or the box already matches), the state is set and reported here
                // directly.
                if (hasScoreFeature && mBinding.cbScore.isChecked() != open) {
                    mBinding.cbScore.setChecked(open);
                    return;
                }
                if (open) {
                    mBinding.cbScore.setChecked(true);
                } else {
                    mBinding.cbScore.setChecked(false);
                }
                ActionSourceHolder.getInstance().getActionOperate().changeScore(open);
                EventBatcher eventBatcher = EventBatcher.getInstance();
                EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                builder.setStr12("打分");
                builder.setStr22("设置");
                builder.setStr32(String.valueOf(!open));
                builder.setStr42(String.valueOf(open));
                eventBatcher.report(builder.build());
            }
        });

        showBoxInfoQrcode();
        showBindRoom();
    }

    @Override
    public void initView() {
        // Announces entry to this screen on the "enter_broadcast" bus; postValue delivers it
        // asynchronously on the main thread.
        LiveDataBus.getInstance().get("enter_broadcast", Boolean.class).postValue(Boolean.TRUE);
        mBinding.setPresenter(new BackListener() {
            @Override
            public void onSelect() {
                // Loads contact info asynchronously and reports the tap right away, whether or not
                // the popup ends up showing.
                LoadThunderInfoData();
                EventBatcher eventBatcher = EventBatcher.getInstance();
                EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                builder.setStr12("联系示例科技");
                builder.setStr22("设置");
                eventBatcher.report(builder.build());
            }

            @Override
            public void onClear() {
                showNumView();
            }

            @Override
            public void onBack() {
                back();
            }
        });
        // Only the rebind text is routed to onClick; the other actions go through the presenter
        // above.
        mBinding.tvRebind.setOnClickListener(this);
    }

    @Override
    public void onAttach(@androidx.annotation.NonNull @NotNull Context context) {
        super.onAttach(context);
        // Hides the top bar as soon as the fragment attaches and again each time it is unhidden.
        // onDestroy restores it.
        setVisibilityTopView(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setVisibilityTopView(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setVisibilityTopView(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The version popup may still be open when the view goes away, so its resources are
        // released here as well as in its onDismiss.
        if (mVersionInfoPopView != null) {
            mVersionInfoPopView.releaseResources();
        }
    }

    /**
     * Sets the logo, search, phone and language entries to the same flag, and adds the server
     * entry only on an unknown chip. setValue publishes synchronously, so this must run on the
     * main thread, as the lifecycle callbacks that call it do.
     */
    private void setVisibilityTopView(boolean visible) {
        mapTopView.put(TopFrgViewEnum.LOGO.key, visible);

        mapTopView.put(TopFrgViewEnum.SEARCH.key, visible);

        mapTopView.put(TopFrgViewEnum.PHONE.key, visible);

        mapTopView.put(TopFrgViewEnum.LANGUAGE.key, visible);

        if (ChipClient.getChipInfo().isUnknownChip()) {
            mapTopView.put(TopFrgViewEnum.SERVER.key, visible);
        }
        LiveDataBus.getInstance().get("home_top_view_show_key", Map.class).setValue(mapTopView);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Taps that arrive within 300 ms of the previous one are dropped, so a double tap cannot
        // open two confirm popups.
        if (ThreadUtils.isRapidClick(300L)) return;
        if (id == R.id.tv_rebind) {
            showAlertPopupView();
        }
    }

    private void showAlertPopupView() {
        // A second request while the popup is showing closes it and clears the field instead of
        // opening another one.
        if (mAlertPopupView != null && mAlertPopupView.isShowing()) {
            mAlertPopupView.dismiss();
            mAlertPopupView = null;
            return;
        }
        // The message joins the alert text and the confirm question with no separator between
        // them.
        String hintText
                = String.format("%s%s", AppInstance.getApplication().getString(R.string.home_rebind_pop_alert_text),
                AppInstance.getApplication().getResources().getString(R.string.home_sure_rebind_room));
        AlertPopupView.Builder builder = new AlertPopupView.Builder();
        builder.setTitle(AppInstance.getApplication().getString(R.string.home_bind_room_title));
        builder.setMessage(hintText);
        builder.setNegativeButton(AppInstance.getApplication().getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertPopupView = null;
            }
        });
        builder.setPositiveButton(AppInstance.getApplication().getString(R.string.sure), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming launches ScannerActivity from the fragment's context, then closes the
                // popup and clears the field.
                if (ThreadUtils.isRapidClick(300L)) return;
                Intent intent = new Intent(getContext(), ScannerActivity.class);
                getContext().startActivity(intent);
                mAlertPopupView.dismiss();
                mAlertPopupView = null;
            }
        });
        AlertPopupView alertPopupView = builder.build(getContext());
        alertPopupView.setAnimationEnabled(true);
        // The callback is registered each time the popup opens, replacing any earlier one. Scanned
        // text goes to handleScanResult, and the boolean result flag is ignored.
        BrandingState.setCallback(new ResultCallback() {
            @Override
            public void onResult(String qrCodeText, boolean result) {
                handleScanResult(qrCodeText);
            }
        });

        alertPopupView.show();
        mAlertPopupView = alertPopupView;
    }

    /**
     * Reads the "contact_thunder" preference on the IO scheduler, parses it with fastjson into
     * ThunderStoneInfo, and handles the result on the main thread. A parse exception reaches
     * onError, which shows the same "data preparing" toast as an incomplete bean.
     */
    private void LoadThunderInfoData() {
        Observable.create(new ObservableOnSubscribe<ThunderStoneInfo>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<ThunderStoneInfo> emitter) throws Exception {
                String thunderStoneStr = KvManager.getPrefs().getString("contact_thunder", "");
                ThunderStoneInfo thunderStoneInfo = JSON.parseObject(thunderStoneStr, ThunderStoneInfo.class);
                emitter.onNext(thunderStoneInfo);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<ThunderStoneInfo>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull ThunderStoneInfo bean) {
                        // The popup needs both the screen and the province info; if either is
                        // missing, or the bean is null, only the toast is shown.
                        if (bean != null && bean.getScreen() != null && bean.getProvince_info() != null) {
                            showContactThunder(bean);
                        } else {
                            ToastUtils.showShort(getContext(), "数据准备中~");
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        ToastUtils.showShort(getContext(), "数据准备中~");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }
                });
    }

    private void showContactThunder(ThunderStoneInfo bean) {
        // If the popup is already open, this closes it and returns without showing fresh data. The
        // onDismiss override clears the field, so the next call shows a new popup.
        if (mContactThunderPopupView != null) {
            mContactThunderPopupView.dismiss();
            return;
        }
        ThunderStonePopup contactPopup = new ThunderStonePopup(getContext(), bean) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                mContactThunderPopupView = null;
            }
        };
        contactPopup.show();
        mContactThunderPopupView = contactPopup;
    }

    private void showNumView() {
        // An empty result and a wrong code both fall through to the "incorrect password" toast.
        // Only an exact match with DEFAULT_PWD opens the version popup.
        NumberKeyPopup popup = new NumberKeyPopup(getContext(), new StringCallback() {
            @Override
            public void onResult(String result) {
                if (!TextUtils.isEmpty(result)) {
                    if (result.equals(DEFAULT_PWD)) {
                        showVersionInfoPopView();
                        return;
                    }
                }
                ToastUtils.showShort(getActivity(), AppInstance.getApplication().getString(R.string.home_incorrect_password));
            }
        }, this);
        // Both keypad and version popups are made non-touchable, which matches navigation by
        // remote keys rather than touch.
        popup.setTouchable(false);
        popup.show();
    }

    private void showVersionInfoPopView() {
        if (mVersionInfoPopView != null) {
            mVersionInfoPopView.dismiss();
            return;
        }
        VersionInfoPopup versionInfoPopup = new VersionInfoPopup(getContext(), this) {
            @Override
            public void onDismiss() {
                super.onDismiss();
                // Dismissal releases the popup's resources and clears the field, so a later
                // request builds a fresh popup.
                mVersionInfoPopView.releaseResources();
                mVersionInfoPopView = null;
            }
        };
        versionInfoPopup.setTouchable(false);
        versionInfoPopup.show();
        mVersionInfoPopView = versionInfoPopup;

    }

    @SuppressLint("SetTextI18n")
    private void showBindRoom() {
        // The bind section, its divider and the current room number appear only on an unknown
        // chip; otherwise they keep their layout visibility.
        if (ChipClient.getChipInfo().isUnknownChip()) {
            mBinding.clBind.setVisibility(View.VISIBLE);
            mBinding.viewDivideOne.setVisibility(View.VISIBLE);
            mBinding.tvBindHint.setText("当前绑定房间 " + AddressManager.getInstance().getMainBoxRoomNumber());
        }
    }

    private void showBoxInfoQrcode() {
        // Uses the same isOpenScore setting as the score toggle: the title and QR image are shown
        // only when scoring is available.
        if (AddressManager.getInstance().getSettingsReader().isOpenScore()) {
            mBinding.tvPadCodeTitle.setVisibility(View.VISIBLE);
            mBinding.ivBoxQrcode.setVisibility(View.VISIBLE);
            TaskHub.getIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    // Encodes the BrandingState QR text as a 270 by 270 bitmap in UTF-8 on the IO
                    // executor, keeping encoding off the main thread.
                    QRCodeEncoder encoder = new QRCodeEncoder(BrandingState.getQrCode(), 270, 270, "UTF-8");
                    try {
                        final Bitmap qrBitmap = encoder.encodeAsBitmap();
                        Logger2.info(TAG," qrBitmap " + qrBitmap);
                        // The bitmap is handed to the view on the main executor because view
                        // updates must happen on the main thread.
                        TaskHub.getMainExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                mBinding.ivBoxQrcode.setQrBitmap(qrBitmap);
                            }
                        });
                    } catch (WriterException e) {
                        // On an encoding failure the error is logged and the image view is left
                        // visible but without a bitmap.
                        e.printStackTrace();
                        Logger2.error(TAG," WriterException  " + e.getLocalizedMessage());
                    }
                }
            });
        }
    }

    /**
     * Expects a JSON string for PadCodeEntity. The checks run in order: blank text, a failed parse
     * giving null, then a sign other than "1". Each of these shows its own toast and stops before
     * anything is saved.
     */
    private void handleScanResult(String result) {
        try {
            Logger2.info(TAG, " onScanQrCodeResult result " + result);
            if (StringUtils.isBlank(result)) {
                ToastUtils.showShort(getContext(), "扫码出错,请重新扫描!!!");
                return;
            }
            Logger2.info(TAG, "  result " + result);
            // The configured converter does the parsing. Malformed JSON that throws is caught by
            // the outer catch, which shows the generic rescan toast.
            PadCodeEntity padCodeEntity = ConverterProvider.getInstance().getConverter().fromJson(result, PadCodeEntity.class);

            if (null == padCodeEntity) {
                Logger2.error(TAG, " padCodeEntity is null  ");
                ToastUtils.showShort(getContext(), "扫码出错,请扫描机顶盒二维码重新绑定!!!");
                return;
            }

            String sign = padCodeEntity.getSign();

            // Only a sign equal to "1" passes; a null sign fails the equals check and gets the
            // "scan the latest QR code" toast.
            if (StringUtils.isBlank("1") || !"1".equals(sign)) {
                ToastUtils.showShort(getContext(), "请扫描最新版机顶盒二维码绑定!!!");
                return;
            }

            // getS is stored as the score server address and getB as the main box address. Each
            // one is saved only if it is non-empty, so a missing field leaves the earlier stored
            // value in place.
            String scoreServerIp = padCodeEntity.getS();
            String mainServerIp = padCodeEntity.getB();

            if (StringUtils.isNotEmpty(mainServerIp)) {
                // The main box address is written both through the settings reader and under the
                // MAIN_BOX_ROOM_IP key.
                AddressManager.getInstance().getSettingsReader().saveMainBox(mainServerIp);
                KvManager.putString2("MAIN_BOX_ROOM_IP", mainServerIp);
            }


            if (StringUtils.isNotEmpty(scoreServerIp)) {
                KvManager.putString2("main_server_ip", scoreServerIp);
            }

            ToastUtils.showShort(AppInstance.getApplication(), "扫码成功");
            Logger2.info(TAG, "服务器IP: " + scoreServerIp + "主机顶盒IP:" + mainServerIp);
            // Exits the whole process with status 0 right after queuing the success toast. Nothing
            // after this line runs, and the toast may not stay visible.
            Runtime.getRuntime().exit(0);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception thrown during parsing or saving lands here and shows the generic
            // rescan toast.
            Logger2.error(TAG, " handleScanResult error " + e.getLocalizedMessage());
            ToastUtils.showShort(getContext(), "扫码出错,请重新扫描!!!");
        }
    }

}
