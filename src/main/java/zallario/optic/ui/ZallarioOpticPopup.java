/*
 * Runs a bottom popup with four tabs (MV modes, sound effects, lights and air conditioning), and
 * keeps them in step with changes made elsewhere through LiveEventBus topics. createPopup builds
 * the slide animations. observeViewModel resolves the control services, fills the three list
 * adapters and wires every listener through bindListeners. createView calls bindData, which
 * subscribes to the MV list, the space-disable flag, control codes and the zallario_optic message
 * topic. The rgSpace listener swaps the adapter shown in rvFunction, moves ivBg, records
 * mCurrentIndex and starts or releases the MV view through showMv. onDismiss calls
 * releaseObservers, which removes what bindData registered and releases the MV resources.
 */
package zallario.optic.ui;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmezo.biz_home.R;
import com.pelmezo.biz_home.adapter.SpaceLightAdapter;
import com.pelmezo.biz_home.adapter.SpaceMvAdapter;
import com.pelmezo.biz_home.adapter.SpaceTuneAdapter;
import com.pelmezo.biz_home.databinding.ZallarioOpticPopupViewBinding;
import com.pelmezo.biz_home.viewmodel.SpaceViewModel;
import com.pelmezo.biz_main.frg.mv.MvManager;
import com.pelmezo.lib_common.cypresscloud.entity.light.LightItemInfo;
import com.pelmezo.lib_common.global.pop.PopupWindow;
import com.pelmezo.lib_common.livedatabus.message.BusMessage;
import com.pelmezo.lib_common.livedatabus.message.ObserverMessage;
import com.pelmezo.lib_common.reported.entity.EventFunction.EventFunctionBuilder;
import com.pelmezo.lib_common.router.arouter.ICenterControlService;
import com.pelmezo.lib_common.router.arouter.centercontrol.BaseTmpAirResultControl;

import app.lyric.player.LyricController;
import app.action.ActionSourceHolder;
import com.pelmezo.lib_common.livedatabus.LiveEventBus;
import app.score.config.AddressManager;
import app.air.AirControlCallback;
import app.air.AirControlService;
import app.air.AirStatus;
import app.score.ui.ServiceLocator;
import device.display.DeviceType;
import device.display.ScreenSize;
import device.display.ScreenUtil;
import device.chip.ChipClient;
import popup.PopupParams;
import app.core.runtime.IntHolder;
import app.report.EventBatcher;
import app.multicast.ControllerFactory;
import app.pelsanix.PelsaNixManager;
import app.renlevio.MvView;
import app.player.PlayerStateManager;
import kv.store.KvManager;
import task.executor.TaskHub;
import h.j.r.tvprovider.TVOSDHelper;
import app.util2.AppInstance;
import app.util2.DensityUtils;
import app.util2.Logger2;
import app.util2.ThreadUtils;
import app.ui.popup.BindingPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;

/**
 * 声光弹窗
 */
public class ZallarioOpticPopup extends BindingPopup<SpaceViewModel, ZallarioOpticPopupViewBinding>
        implements View.OnClickListener, PlayerStateManager.VolumeListener {
    /**
     * Log tag passed to Logger2 throughout; the rgAirCondition listener declares a local variable
     * of the same name that hides this field inside that callback.
     */
    public String tag = ZallarioOpticPopup.class.getName();
    /**
     * Index of the checked tab in rgSpace: 0 is MV, 1 is effect, 2 is light, 3 is air. The tab listener
     * reads the old value before overwriting it to choose between an instant or an animated
     * switch. showMv and the screen-off overlay only act while it is 0.
     */
    public int mCurrentIndex = 0;
    /**
     * MV entries received from viewModel.spaces; mvAdapter shows this list on the MV tab, and the
     * MV click handler looks up the previously selected title here for its report.
     */
    public List<PopupParams> tuneList = new ArrayList<>();
    public SpaceMvAdapter mvAdapter;
    /**
     * Sound-effect rows built once in observeViewModel; their count is the bound that control
     * codes 9-12 and zallario_optic_tune messages check before selecting an effect.
     */
    public List<PopupParams> effectItems = new ArrayList<>();
    /**
     * Light rows; when smartLightEnabled is true, row 0 is the "自动" entry and each light from
     * lightInfos sits one row lower, which is why light indexes are shifted by one in
     * onLightSelected, syncLightSelection and selectLight.
     */
    public List<PopupParams> lightItems = new ArrayList<>();
    public SpaceTuneAdapter tuneAdapter;
    public SpaceLightAdapter lightAdapter;
    /**
     * Icons keyed by effect index 0-3; the map's size of four is also the largest accepted effect
     * count, so five effect names leave effectItems empty.
     */
    public Map<Integer, Integer> tuneIcons = new HashMap<>();
    /**
     * Key 8 holds the auto row's icon and keys 0-7 the per-light icons; the size check in
     * observeViewModel admits up to nine lights, and light i looks up key i.
     */
    public Map<Integer, Integer> lightIcons = new HashMap<>();
    public ICenterControlService centerControl;
    /**
     * Read from settings in observeViewModel; decides whether the "自动" row exists and therefore
     * whether adapter rows and light indexes differ by one.
     */
    public boolean smartLightEnabled = true;
    /**
     * Previously selected effect, sent as the old value in the next effect report before being
     * overwritten.
     */
    public int tuneIndex = 0;
    /**
     * Title of the previous light, reported as the old value by selectLight and onLightSelected
     * and then replaced with the new title.
     */
    public String lastLightName = "";// 上次选中的灯光
    /**
     * Shown temperature; button presses keep it within 18-30 through isValidTemperature, and
     * syncAirStateIfPresent and setAirBtn overwrite it from AirStatus.
     */
    public int temperature = 18;//温度
    /**
     * Panel wind gear, kept at 0-3 for the icon; an automatic gear of 4 from AirStatus is stored
     * here as 0 with cbAuto checked.
     */
    public int windGear = 0;//风速
    /**
     * Set to true in bindData once the observers exist and to false in releaseObservers;
     * space_disable_refresh messages are ignored while it is false.
     */
    public boolean registered;
    /**
     * Loaded from KvManager in bindData and toggled by functionCloseDisplay; while true,
     * showMv(true) does nothing and the zallarioOpticTv overlay shows on the MV tab.
     */
    public boolean isTurningOffScreen;// 灭屏
    public ArrayList<LightItemInfo> lightInfos;// 灯光集合
    /**
     * Temporary air status; the temperature buttons write into it, observeViewModel resets it when
     * a real status exists, and setAirBtn falls back to it when getAirResultControl returns null.
     */
    public BaseTmpAirResultControl tmpAirResult;
    /**
     * Comes from the restored Bundle key "space_mv_disable" or from space_disable_refresh; while
     * true the MV and effect tabs are disabled and dimmed, and the light tab is checked.
     */
    public boolean isSpaceDisable;// 空间功能禁用
    /**
     * Read once when the popup is constructed; together with a non-null getAirResultControl it
     * routes commands to airControlService instead of proxyAirControl in currentAirControl.
     */
    public boolean useAirResult = AddressManager.getInstance().getSettingsReader().isAirSwitch();
    public AirControlService airControlService;//空调服务类
    public AirControlCallback proxyAirControl;
    public LyricController lyricsManager; // App 全局歌词管理器
    /**
     * Set in initViews; showMv returns at once while it is false, both when showing and when
     * releasing.
     */
    public boolean isMvShow;// MV是否展示

    public ZallarioOpticPopup(Context context, LifecycleOwner lifecycleOwner) {
        super(context, lifecycleOwner);
    }

    /**
     * Builds the popup with a slide-out and a slide-in TranslateAnimation that move by the same
     * distance in opposite directions, both decelerating and lasting 280 ms, or 300 ms on large
     * screens.
     */
    public static ZallarioOpticPopup createPopup(Context mContext, LifecycleOwner lifecycleOwner) {
        ZallarioOpticPopup zallarioOpticPopup = new ZallarioOpticPopup(mContext, lifecycleOwner);
        int animTime = 280;
        if (ScreenUtil.isLargeScreen()) {
            animTime = 300;
        }
        // Travel distance is the part of the screen the popup does not cover; for example, a 1080
        // px screen and a 600 px popup give 480 px, so the popup starts or ends just off the
        // bottom edge.
        int translateY = ScreenSize.getScreenHeight() - ScreenSize.getPopupHeight();
        final TranslateAnimation dismissAnimation =
                new TranslateAnimation(0, 0, 0, translateY);
        dismissAnimation.setDuration(animTime);
        dismissAnimation.setInterpolator(new DecelerateInterpolator());
        // fillAfter keeps the end position after each animation finishes, so the slid-out view
        // does not jump back into place before it is removed.
        dismissAnimation.setFillEnabled(true);
        dismissAnimation.setFillAfter(true);
        zallarioOpticPopup.setDismissAnimation(dismissAnimation);

        final TranslateAnimation showAnimation =
                new TranslateAnimation(0, 0, translateY, 0);
        showAnimation.setDuration(animTime);
        showAnimation.setInterpolator(new DecelerateInterpolator());
        showAnimation.setFillEnabled(true);
        showAnimation.setFillAfter(true);
        zallarioOpticPopup.setShowAnimation(showAnimation);
        // Only large screens pass the popup height to setGravity; smaller screens keep the base
        // class positioning.
        if (ScreenUtil.isLargeScreen()) {
            zallarioOpticPopup.setGravity(ScreenSize.getPopupHeight());
        }
        return zallarioOpticPopup;
    }

    /**
     * Resolves the air, center-control and lyric services, builds the MV, effect and light
     * adapters and their row data, then calls bindListeners, which needs every adapter to exist
     * because it registers item click listeners on them. It finishes by arranging for the MV view
     * to appear through showMvAfterAnimation.
     */
    @Override
    public void observeViewModel() {
        adjustBottomMargin();
        // Assigns airControlService and proxyAirControl, so it has to run before the next line and
        // before every later air call.
        initControllers();
        tmpAirResult = airControlService.getTmpAirResultControl();
        lyricsManager = LyricController.getInstance();

        centerControl = ServiceLocator.getCenterControlService();
        // Light definitions used to build lightItems; a null or empty result leaves the light list
        // empty.
        lightInfos = centerControl.getLightInfo();

        mvAdapter = new SpaceMvAdapter(R.layout.space_mv_item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.rvFunction.setLayoutManager(linearLayoutManager);
        // rvFunction starts on the MV adapter, which matches the initial mCurrentIndex of 0; tab
        // switches later swap the adapter.
        binding.rvFunction.setAdapter(mvAdapter);
        if (!ScreenUtil.isLargeScreen()) {
            // Small screens start with the taller default function area that suits the MV tab.
            adjustTopHeight(true);
        }

        // 3.初始化音效绑定数据
        tuneAdapter = new SpaceTuneAdapter(R.layout.space_tune_item);
        // 音效图标
        tuneIcons.put(0, R.drawable.space_tune_one);
        tuneIcons.put(1, R.drawable.space_tune_two);
        tuneIcons.put(2, R.drawable.space_tune_three);
        tuneIcons.put(3, R.drawable.space_tune_four);
        List<String> effectName = centerControl.getEffectName();// 音效数组
        // Effect rows are built only for 1 to 4 names, because each name needs an icon from
        // tuneIcons; with 6 names nothing is added and the effect tab stays empty.
        if (effectName != null && effectName.size() > 0 && effectName.size() <= tuneIcons.size()) {
            for (int i = 0; i < effectName.size(); i++) {
                effectItems.add(new PopupParams(effectName.get(i), tuneIcons.get(i)));
            }
        }
        tuneAdapter.setList(effectItems);

        // 4.初始化灯光绑定数据
        smartLightEnabled = AddressManager.getInstance().getSettingsReader().isSmartLightEnabled();

        lightAdapter = new SpaceLightAdapter(R.layout.space_light_item);
        lightIcons.put(8, R.drawable.space_light_one);// 自动
        lightIcons.put(0, R.drawable.space_light_two);
        lightIcons.put(1, R.drawable.space_light_three);
        lightIcons.put(2, R.drawable.space_light_four);
        lightIcons.put(3, R.drawable.space_light_five);
        lightIcons.put(4, R.drawable.space_light_six);
        lightIcons.put(5, R.drawable.space_light_seven);
        lightIcons.put(6, R.drawable.space_light_eight);
        lightIcons.put(7, R.drawable.space_light_nine);
        // Rows are added only for 1 to 9 lights. For example, with 6 lights and smartLightEnabled
        // true the list holds 7 rows: "自动" at row 0 and lights 0-5 at rows 1-6.
        if (lightInfos != null && lightInfos.size() > 0 && lightInfos.size() <= lightIcons.size()) {
            if (smartLightEnabled) {
                lightItems.add(new PopupParams("自动", lightIcons.get(8)));
            }
            for (int i = 0; i < lightInfos.size(); i++) {
                lightItems.add(new PopupParams(lightInfos.get(i).showContent, lightIcons.get(i)));
            }
        }
        lightAdapter.setList(lightItems);

        // Runs after every adapter has been created, since it attaches item listeners and calls
        // mvAdapter.refresh.
        bindListeners();

        // When a real air status already exists, the temporary one is cleared so later temperature
        // presses start from a fresh value.
        if (airControlService.getAirResultControl() != null) tmpAirResult.reset();

        // Either waits for the dismiss animation to end or shows the MV view at once, depending on
        // whether a dismiss animation is set.
        showMvAfterAnimation();
    }

    /**
     * Sets isMvShow so that later showMv calls can act, then calls PopupWindow.dismissAll.
     */
    @Override
    public void initViews() {
        isMvShow = true;
        PopupWindow.dismissAll();
    }

    /**
     * 调整列表区域的底部边距
     */
    public final void adjustBottomMargin() {
        // The bottom margin of clFunction changes only on A40 devices with a small screen; every
        // other device keeps the layout value.
        if (DeviceType.isA40() && !ScreenUtil.isLargeScreen()) {
            ConstraintLayout.LayoutParams m = (ConstraintLayout.LayoutParams)
                    binding.clFunction.getLayoutParams();
            m.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.res_dp_125);
            binding.clFunction.setLayoutParams(m);
        }
    }

    /**
     * 声光绑定监听
     */
    public final void bindListeners() {
        // Registers click handling for every button and checkbox of the popup, and wires the list
        // item listeners, the tab listener, the air-mode listener and the lyric-switch bus
        // observer. It also sets the initial title, the MV icons and whether the air tab is
        // visible.
        binding.tvBack.setOnClickListener(this);
        binding.btnTuneAdd.setOnClickListener(this);
        binding.btnTuneMinus.setOnClickListener(this);
        binding.cbPower.setOnClickListener(this);
        binding.cbChangeAir.setOnClickListener(this);
        binding.cbAuto.setOnClickListener(this);
        binding.btnAirMinus.setOnClickListener(this);
        binding.btnAirAdd.setOnClickListener(this);
        binding.btnSpeedMinus.setOnClickListener(this);
        binding.btnSpeedAdd.setOnClickListener(this);
        binding.functionCloseDisplay.setOnClickListener(this);
        binding.tvTitle.setText(context.getText(R.string.space_mv_mode));

        // The line under the auto wind checkbox is hidden while the box is checked and shown again
        // when it is cleared, whether the change comes from a tap or from code.
        binding.cbAuto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                if (binding.cbAutoLine != null) {
                    binding.cbAutoLine.setVisibility(z ? View.INVISIBLE : View.VISIBLE);
                }
            }
        });
        // Air controls start disabled; syncAirStateIfPresent, setAirBtn or the power checkbox
        // enable them once the air conditioner is reported as on.
        setAirBtnEnable(false);
        // An index received on space_mv_lyric_switch only changes the lyric or MV display through
        // onMvItemSelected; it does not change the saved MV selection. An index past the end of
        // the MV list is ignored.
        LiveEventBus.get().with("space_mv_lyric_switch", Integer.class)
                .observe(getLifecycleOwner(), new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer index) {
                        List<PopupParams> dataList = mvAdapter.getData();
                        if (dataList == null || index >= dataList.size()) {
                            return;
                        }
                        onMvItemSelected(index);
                    }
                });
        // MV 列表
        mvAdapter.setOnItemClickListener(new OnItemClickListener() {
            // Switches the MV mode when an MV row is tapped. Re-tapping the selected row does
            // nothing; otherwise the new code is saved, several controllers are told about the
            // change and the switch is reported with the old and new titles.
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                final Object itemData = adapter.getItem(position);// item 数据
                if (!(itemData instanceof PopupParams)) {
                    return;
                }
                final PopupParams data = (PopupParams) itemData;
                // lastIndex is read before IntHolder is overwritten, so the report below can still
                // name the previous MV mode.
                boolean selected = IntHolder.isValue(data.getPosition());
                int lastIndex = IntHolder.getValue();
                Logger2.info(tag, "  selected = " + selected);
                if (selected) return;
                int pelsaNixId = data.getDuration();
                Logger2.info(tag, "  pelsaNixId = " + pelsaNixId);
                // 保存 MV 类型 code 到本地
                IntHolder.setValue(data.getPosition());
                ControllerFactory.getController().setVolume(position);
                PelsaNixManager.getInstance().changeTheme(data.getDuration());
                onMvItemSelected(position);
                mvAdapter.notifyDataSetChanged();//ui显示选中

                ActionSourceHolder.getInstance()
                        .getActionOperate()
                        .switchMv(position);

                // 上报MV类型切换
                if (tuneList != null && lastIndex < tuneList.size()) {
                    final PopupParams oldData = tuneList.get(lastIndex);
                    EventBatcher.getInstance().report(
                            new EventFunctionBuilder()
                                    .setStr12("MV类型切换")
                                    .setStr22("播控")
                                    .setStr42(oldData.getTitle())
                                    .setStr52(data.getTitle())
                                    .build());
                }
            }
        });
        // 音效
        tuneAdapter.setOnItemClickListener(new OnItemClickListener() {
            // Taps pass true, so the effect is also sent to centerControl, the TV overlay and the
            // controller, not only highlighted.
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                onTuneSelected(position, true);
            }
        });
        // 灯光
        lightAdapter.setOnItemClickListener(new OnItemClickListener() {
            // Taps pass true, so selectLight also sends the light to centerControl and the
            // controller.
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectLight(position, true);
            }
        });
        // The MV list's first highlight follows whether the big lyric view is already showing:
        // refresh(1) when it is, refresh(0) otherwise.
        if (lyricsManager.isBigLyricShown()) {
            mvAdapter.refresh(1);
        } else {
            mvAdapter.refresh(0);
        }
        // Large screens set fixed title and list margins, and small screens set the MV picture in
        // ivFix instead.
        if (ScreenUtil.isLargeScreen()) {
            setIconMargins(5, 0, 30, 69);
        }
        if (!ScreenUtil.isLargeScreen()) {
            binding.ivFix.setBackgroundResource(R.drawable.space_mv);
        }
        binding.ivTv.setVisibility(View.VISIBLE);
        if (lyricsManager.isBigLyricShown()) {
            binding.ivTv.setBackgroundResource(R.drawable.space_tv_lrc_default);
        }
        // Each branch sets the layout for one tab, swaps the adapter in rvFunction, moves ivBg and
        // records mCurrentIndex after reading its old value. The block after the branches then
        // shows or releases the MV view and toggles the screen-off controls.
        binding.rgSpace
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // 切换 Mv 模式
                        if (checkedId == R.id.rb_mv) {
                            // On large screens the MV tab removes the mask and blur and uses the
                            // light background with MV margins.
                            if (ScreenUtil.isLargeScreen()) {
                                setIconMargins(5, 0, 30, 69);
                                binding.ivMaskBg.setVisibility(View.GONE);
                                binding.ivBg.setBackgroundResource(R.drawable.space_main_light);
                                binding.blurView.setVisibility(View.GONE);
                            }
                            binding.clAirCondition.setVisibility(View.GONE);
                            binding.clFunction.setVisibility(View.VISIBLE);
                            if (!ScreenUtil.isLargeScreen()) {
                                // On small screens the blur view is resized to 800 by 168 before
                                // the list is shown.
                                setPreviewSize(800, 168);
                            }
                            binding.rvFunction.setAdapter(mvAdapter);
                            // The MV list is set again each time, so the MV tab shows the latest
                            // viewModel.spaces data.
                            mvAdapter.setList(tuneList);
                            binding.gpTune.setVisibility(View.GONE);
                            binding.tvTitle.setText(context.getText(R.string.space_mv_mode));

                            // Coming from the effect tab, ivBg is already at translationY 0, so
                            // the MV pictures are set at once. From the light or air tab, ivBg
                            // animates back to 0 over 500 ms first and the pictures are set in
                            // onAnimationEnd.
                            if (mCurrentIndex == 1) {
                                if (!ScreenUtil.isLargeScreen()) {
                                    binding.ivFix.setVisibility(View.VISIBLE);
                                    binding.ivFix.setBackgroundResource(R.drawable.space_mv);
                                }
                                binding.ivTv.setVisibility(View.VISIBLE);
                                if (lyricsManager.isBigLyricShown()) {
                                    mvAdapter.refresh(1);
                                    binding.ivTv.setBackgroundResource(R.drawable.space_tv_lrc_default);
                                } else {
                                    mvAdapter.refresh(0);
                                }
                            } else {
                                binding.ivBg
                                        .animate()
                                        .translationY(0)
                                        .setDuration(500)
                                        .setListener(new Animator.AnimatorListener() {
                                            @Override
                                            public void onAnimationStart(Animator animator) {
                                            }

                                            @Override
                                            public void onAnimationEnd(Animator animator) {
                                                if (!ScreenUtil.isLargeScreen()) {
                                                    binding.ivFix.setVisibility(View.VISIBLE);
                                                    binding.ivFix.setBackgroundResource(R.drawable.space_mv);
                                                }
                                                binding.ivTv.setVisibility(View.VISIBLE);
                                                if (lyricsManager.isBigLyricShown()) {
                                                    mvAdapter.refresh(1);
                                                    binding.ivTv.setBackgroundResource(R.drawable.space_tv_lrc_default);
                                                } else {
                                                    mvAdapter.refresh(0);
                                                }
                                            }

                                            @Override
                                            public void onAnimationCancel(Animator animator) {
                                            }

                                            @Override
                                            public void onAnimationRepeat(Animator animator) {
                                            }
                                        })
                                        .start();
                            }
                            // Written only after the branch has read the previous tab index.
                            mCurrentIndex = 0;

                            // 切换音效
                        } else if (checkedId == R.id.rb_effect) {
                            // Large screens indent the title and list by 283 dp on the effect tab
                            // and turn on a horizontal fading edge for the list.
                            if (ScreenUtil.isLargeScreen()) {
                                setIconMargins(283, 283, 39, 78);
                                binding.ivMaskBg.setVisibility(View.GONE);
                                binding.ivBg.setBackgroundResource(R.drawable.space_main);
                                binding.blurView.setVisibility(View.GONE);
                                binding.rvFunction.setHorizontalFadingEdgeEnabled(true);
                            }
                            binding.clAirCondition.setVisibility(View.GONE);
                            binding.clFunction.setVisibility(View.VISIBLE);
                            if (!ScreenUtil.isLargeScreen()) {
                                setPreviewSize(800, 168);
                            }
                            binding.rvFunction.setAdapter(tuneAdapter);
                            // The highlighted effect is taken from centerControl.currentTuneIndex
                            // rather than the locally kept tuneIndex, so outside changes show up
                            // when the tab opens.
                            tuneAdapter.setSelectedPosition(centerControl.currentTuneIndex());
                            binding.gpTune.setVisibility(View.VISIBLE);
                            binding.tvTitle.setText(context.getText(R.string.space_effect));
                            binding.ivTv.setVisibility(View.GONE);

                            // From the MV tab, ivBg is already in place and only the effect
                            // picture changes. Otherwise ivBg animates back to 0 and the picture
                            // is set when the animation ends.
                            if (mCurrentIndex == 0) {
                                if (!ScreenUtil.isLargeScreen()) {
                                    binding.ivFix.setVisibility(View.VISIBLE);
                                    binding.ivFix.setBackgroundResource(R.drawable.space_effect);
                                }
                            } else {
                                binding.ivBg
                                        .animate()
                                        .translationY(0)
                                        .setDuration(500)
                                        .setListener(new Animator.AnimatorListener() {
                                            @Override
                                            public void onAnimationStart(Animator animator) {
                                            }

                                            @Override
                                            public void onAnimationEnd(Animator animator) {
                                                if (!ScreenUtil.isLargeScreen()) {
                                                    binding.ivFix.setVisibility(View.VISIBLE);
                                                    binding.ivFix.setBackgroundResource(R.drawable.space_effect);
                                                }
                                                binding.ivTv.setVisibility(View.GONE);
                                            }

                                            @Override
                                            public void onAnimationCancel(Animator animator) {
                                            }

                                            @Override
                                            public void onAnimationRepeat(Animator animator) {
                                            }
                                        })
                                        .start();
                            }
                            mCurrentIndex = 1;

                            // 灯光
                        } else if (checkedId == R.id.rb_light) {
                            // The light tab is the only one that shows the mask on large screens
                            // and the blur view, and it always slides ivBg down by 260 px.
                            if (ScreenUtil.isLargeScreen()) {
                                setIconMargins(5, 0, 30, 69);
                                binding.ivMaskBg.setVisibility(View.VISIBLE);
                                binding.ivBg.setBackgroundResource(R.drawable.space_main);
                            }
                            binding.clAirCondition.setVisibility(View.GONE);
                            binding.clFunction.setVisibility(View.VISIBLE);
                            if (!ScreenUtil.isLargeScreen()) {
                                setPreviewSize(800, 168);
                            } else {
                                binding.blurView.setVisibility(View.VISIBLE);
                            }
                            binding.rvFunction.setAdapter(lightAdapter);
                            // Refreshes the highlighted light and lastLightName from centerControl
                            // before the tab is shown.
                            syncLightSelection();
                            binding.gpTune.setVisibility(View.GONE);
                            binding.tvTitle.setText(context.getText(R.string.space_light_mode));
                            binding.ivTv.setVisibility(View.GONE);
                            // Set before the animation starts, so a tab change during the 500 ms
                            // animation sees 2 as the previous index.
                            mCurrentIndex = 2;
                            if (!ScreenUtil.isLargeScreen()) {
                                binding.ivFix.setVisibility(View.GONE);
                            }
                            binding.ivBg
                                    .animate()
                                    .translationY(260)
                                    .setDuration(500)
                                    .setListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animator) {
                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animator) {
                                            if (!ScreenUtil.isLargeScreen()) {
                                                binding.ivFix.setVisibility(View.GONE);
                                                binding.ivTv.setVisibility(View.GONE);
                                            }
                                        }

                                        @Override
                                        public void onAnimationCancel(Animator animator) {
                                        }

                                        @Override
                                        public void onAnimationRepeat(Animator animator) {
                                        }
                                    })
                                    .start();
                        } else if (checkedId == R.id.rb_air_condition) {// 切换空调
                            // From the MV tab no animation runs and only the picture changes. From
                            // the light tab, ivBg slides back from 260 px to 0, and large screens
                            // also restore the background and hide the blur.
                            if (mCurrentIndex == 0) {
                                if (!ScreenUtil.isLargeScreen()) {
                                    binding.ivFix.setVisibility(View.VISIBLE);
                                    binding.ivFix.setBackgroundResource(R.drawable.space_effect);
                                }
                            } else {
                                if (ScreenUtil.isLargeScreen()) {
                                    binding.ivBg.setBackgroundResource(R.drawable.space_main);
                                    binding.blurView.setVisibility(View.GONE);
                                }
                                binding.ivBg
                                        .animate()
                                        .translationY(0)
                                        .setDuration(500)
                                        .setListener(new Animator.AnimatorListener() {
                                            @Override
                                            public void onAnimationStart(Animator animator) {
                                            }

                                            @Override
                                            public void onAnimationEnd(Animator animator) {
                                                if (!ScreenUtil.isLargeScreen()) {
                                                    binding.ivFix.setVisibility(View.VISIBLE);
                                                    binding.ivFix.setBackgroundResource(R.drawable.space_effect);
                                                }
                                                binding.ivTv.setVisibility(View.GONE);
                                            }

                                            @Override
                                            public void onAnimationCancel(Animator animator) {
                                            }

                                            @Override
                                            public void onAnimationRepeat(Animator animator) {
                                            }
                                        })
                                        .start();
                            }
                            mCurrentIndex = 3;
                            if (!ScreenUtil.isLargeScreen()) {
                                // Small screens resize the blur view to 751 by 228 for the air
                                // panel; large screens hide the mask instead.
                                setPreviewSize(751, 228);
                            } else {
                                binding.ivMaskBg.setVisibility(View.GONE);
                            }
                            // Requests fresh air state, then fills the panel from the current
                            // AirStatus. When that status is null, setAirBtn fills it from the
                            // temporary status.
                            airControlService.queryAirState();


                            // 隐藏列表显示备选列表
                            binding.clFunction.setVisibility(View.GONE);
                            binding.clAirCondition.setVisibility(View.VISIBLE);

                            syncAirStateIfPresent(false);
                            if (airControlService.getAirResultControl() == null) {
                                setAirBtn();
                            }
                        }
                        // After the tab branches, only the MV tab restores the default height,
                        // shows the screen-off toggle and asks showMv(true) to start the MV view.
                        // The other tabs hide the toggle and overlay and release the MV view
                        // through showMv(false).
                        if (checkedId == R.id.rb_mv) {
                            if (!ScreenUtil.isLargeScreen()) {
                                adjustTopHeight(true);
                            }
                            binding.zallarioOpticTv.setVisibility(isTurningOffScreen ?
                                    View.VISIBLE : View.GONE);
                            binding.functionCloseDisplay.setVisibility(View.VISIBLE);
                            showMv(true);
                        } else {
                            binding.zallarioOpticTv.setVisibility(View.GONE);
                            binding.functionCloseDisplay.setVisibility(View.GONE);
                            // The air tab keeps whatever height the previous tab left; for
                            // example, MV to air stays at res_dp_188 and light to air stays at
                            // res_dp_168.
                            if (!ScreenUtil.isLargeScreen() && checkedId != R.id.rb_air_condition) {
                                adjustTopHeight(false);
                            }
                            showMv(false);
                        }
                    }
                });

        // 如果空调是否存在设为可见
        if (airControlService.hasAirConditioner()) {
            binding.rbAirCondition.setVisibility(View.VISIBLE);
        } else {
            binding.rbAirCondition.setVisibility(View.GONE);
        }
        // 空调
        binding.rgAirCondition
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // A true tag means the check was made by syncAirStateIfPresent or
                        // setAirBtn. The first callback after that clears the tag and sends
                        // nothing, so restoring the state does not send a command back to the air
                        // conditioner.
                        Object tag = binding.rgAirCondition.getTag();
                        if (tag instanceof Boolean && (Boolean) tag) {
                            binding.rgAirCondition.setTag(null);
                            return;
                        }
                        // rbCold, rbHot and rbWind send modes 1, 2 and 3. Nothing is sent while
                        // proxyAirControl is null, even when currentAirControl would pick
                        // airControlService.
                        if (checkedId == R.id.rb_cold) {
                            if (proxyAirControl != null)
                                currentAirControl().hotAndColdMode(1);
                        } else if (checkedId == R.id.rb_hot) {
                            if (proxyAirControl != null)
                                currentAirControl().hotAndColdMode(2);
                        } else if (checkedId == R.id.rb_wind) {
                            if (proxyAirControl != null)
                                currentAirControl().hotAndColdMode(3);
                        }
                    }
                });
    }

    /**
     * Both services come from the center control service; getAriControlService is asked for
     * instance 1.
     */
    public final void initControllers() {
        airControlService = ServiceLocator.getCenterControlService().getAriControlService(1);
        proxyAirControl = ServiceLocator.getCenterControlService().getProxyAriControlService();
    }

    /**
     * Three cases. When the shown flag is set, it is cleared, a fresh view is inflated and
     * bindData runs. When a binding already exists, its root is reused and bindData runs again.
     * Otherwise a view is inflated and bindData runs only if the base class is not yet
     * initialized. bindData adds observers each time, and releaseObservers removes them on
     * dismiss.
     */
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        if (isShown()) {
            setShown(false);
            final View modelView = super.createView(inflater, container);
            bindData();
            return modelView;
        } else {
            if (binding != null) {
                bindData();
                return binding.getRoot();
            } else {
                final View modelView = super.createView(inflater, container);
                if (!isInitialized()) {
                    bindData();
                }
                return modelView;
            }
        }
    }

    /**
     * Applies state changes that arrive as BusMessage topics on zallario_optic_message_key. Tune
     * and light messages only update the highlight and reports (fromLocal or fromRemote false).
     * The screen-off message updates the flag without saving it or changing the OSD. The MV-mode
     * message saves and highlights the mode without telling any controller.
     */
    public final void observeZallario() {
        LiveEventBus.get().withMessage("zallario_optic_message_key").observe(getLifecycleOwner(),
                ObserverMessage.wrap(new Observer<BusMessage>() {
                    @Override
                    public void onChanged(BusMessage busMessage) {
                        String action = busMessage.topic;
                        switch (action) {
                            case "zallario_optic_tune":
                                int tuneParam = busMessage.what;
                                // A tune index outside effectItems is dropped; for example, with 4
                                // effects, 4 or -1 do nothing.
                                if (effectItems.size() > tuneParam && tuneParam >= 0) {
                                    onTuneSelected(tuneParam, false);
                                }
                                break;
                            case "zallario_optic_light":
                                // The light index is used as an adapter row as it is, with no
                                // range check here.
                                selectLight(busMessage.what, false);
                                break;
                            case "zallario_optic_xi_ping":
                                if (busMessage.obj instanceof Boolean) {
                                    isTurningOffScreen = (boolean) busMessage.obj;
                                    // false means the flag is neither saved nor sent to the OSD or
                                    // mute; only the checkbox, the overlay and the MV view follow
                                    // it.
                                    onScreenOffChanged(false);
                                }
                                break;
                            case "zallario_optic_mv_mode":
                                if (busMessage.obj instanceof Integer) {
                                    int index = (int) busMessage.obj;
                                    // An out-of-range index or a non-Integer obj is ignored;
                                    // return on an already selected mode leaves the whole
                                    // callback.
                                    if (index < mvAdapter.getItemCount()) {
                                        PopupParams data = mvAdapter.getItem(index);
                                        final boolean selected = IntHolder.isValue(data.getPosition());
                                        Logger2.info(tag, "  selected = " + selected);
                                        if (selected) return;
                                        int pelsaNixId = data.getDuration();
                                        Logger2.info(tag, "  pelsaNixId = " + pelsaNixId);
                                        // 保存 MV 类型 code 到本地
                                        IntHolder.setValue(data.getPosition());
                                        mvAdapter.notifyDataSetChanged();//ui显示选中
                                    }
                                }
                                break;
                        }
                    }
                }));
    }

    /**
     * 同步空调状态
     */
    public final void syncAirStateIfPresent(boolean forceQuery) {
        // Copies the current AirStatus into the panel. It returns with no change when
        // proxyAirControl or the status is null, and it fills mode, temperature, wind and exhaust
        // only while the air conditioner is on.
        if (proxyAirControl == null) {
            return;
        }
        AirStatus airStatus = airControlService.getAirResultControl();

        if (airStatus == null) {
            return;
        }

        //更新空调开关状态
        binding.cbPower.setChecked(airStatus.isAirOpen());
        // The text and enabled state follow the value just set, so the label names the action a
        // tap would take next: off when on, on when off.
        if (binding.cbPower.isChecked()) {
            //设置空调的开启
            if (!ScreenUtil.isLargeScreen()) {
                binding.cbPower.setText(context.getResources().getString(R.string.space_air_condition_off));
            }
            setAirBtnEnable(true);
        } else {
            //设置空调的关闭
            if (!ScreenUtil.isLargeScreen()) {
                binding.cbPower.setText(context.getResources().getString(R.string.space_air_condition_on));
            }
            setAirBtnEnable(false);
        }

        // When the air conditioner is off, mode, temperature, wind and exhaust keep their previous
        // values on screen.
        if ((!airStatus.isAirOpen()))
            return;

        //更新空调的冷热选择
        int hotAndColdMode = airStatus.getHotAndColdMode();
        if (hotAndColdMode == 1) {
            //制冷
            binding.rgAirCondition.setTag(true);
            binding.rbCold.setChecked(true);
        } else if (hotAndColdMode == 2) {
            //制热
            binding.rgAirCondition.setTag(true);
            binding.rbHot.setChecked(true);
        } else if (hotAndColdMode == 3) {
            //通风
            binding.rgAirCondition.setTag(true);
            binding.rbWind.setChecked(true);
        }

        //更新空调温度
        temperature = airStatus.getSettingTemperature();


        //更新空调的风速
        windGear = airStatus.getWindSpeedGear();
        if (windGear == 4) {//自动风速指代为 4 ；在页面中它是属于0档风速 ； 所以添加了设置风速默认为0的逻辑
            windGear = 0;
            binding.cbAuto.setChecked(true);
        } else {
            //非自动风速模式
            binding.cbAuto.setChecked(false);
        }
        // Gear 0, including the automatic case mapped from 4, shows the zero-speed icon.
        setWindSpeedIcon(windGear);
        binding.tvTemp.setText(String.valueOf(temperature));
        //更新排气
        binding.cbChangeAir.setChecked(airStatus.isExhaustAir());
    }

    /**
     * 空调不可用
     *
     * @param isNormal true false 是否开启按钮
     */
    public final void setAirBtnEnable(boolean isNormal) {
        // Enables or disables every mode, temperature and wind control together. Disabling also
        // swaps ivSpeed and rbCold to the disabled drawables; enabling restores only rbCold, and
        // ivSpeed changes again only through setWindSpeedIcon or the auto checkbox.
        binding.rbCold.setEnabled(isNormal);
        binding.rbHot.setEnabled(isNormal);
        binding.rbWind.setEnabled(isNormal);
        binding.btnSpeedAdd.setEnabled(isNormal);
        binding.btnSpeedMinus.setEnabled(isNormal);
        binding.btnAirAdd.setEnabled(isNormal);
        binding.btnAirMinus.setEnabled(isNormal);
        binding.tvTemp.setEnabled(isNormal);
        binding.ivTempIcon.setEnabled(isNormal);
        binding.cbAuto.setEnabled(isNormal);
        if (!isNormal) {
            binding.ivSpeed.setBackgroundResource(R.drawable.space_air_speed_disable);
            binding.rbCold.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.space_air_function_disable));
        } else {
            // 空调可用
            binding.rbCold.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.space_air_mode));
        }
    }

    public void setPreviewSize(int width, int height) {
        // Width and height are set in pixels as given, with no dp conversion, unlike
        // setIconMargins.
        ViewGroup.LayoutParams layoutParams = binding.blurView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        binding.blurView.setLayoutParams(layoutParams);
    }

    /**
     * 设置各个区域的左边距和上边距
     *
     * @param leftTop    标题左边距
     * @param leftBottom 列表左边距
     * @param rightTop   标题上边距
     * @param rightLeft  列表上边距
     */
    public final void setIconMargins(int leftTop, int leftBottom, int rightTop, int rightLeft) {
        // All four values are dp converted to pixels. leftTop and rightTop set the title's left
        // and top margins; leftBottom and rightLeft set the list's left and top margins. For
        // example, (5, 0, 30, 69) places the title 5 dp in and 30 dp down, and the list 0 dp in
        // and 69 dp down.
        ConstraintLayout.LayoutParams leftTopLayout = (ConstraintLayout.LayoutParams) binding.tvTitle.getLayoutParams();
        leftTopLayout.leftMargin = DensityUtils.dpToPx(context, leftTop);
        leftTopLayout.topMargin = DensityUtils.dpToPx(context, rightTop);
        binding.tvTitle.setLayoutParams(leftTopLayout);
        ConstraintLayout.LayoutParams leftBottomLayout = (ConstraintLayout.LayoutParams) binding.rvFunction.getLayoutParams();
        leftBottomLayout.leftMargin = DensityUtils.dpToPx(context, leftBottom);
        leftBottomLayout.topMargin = DensityUtils.dpToPx(context, rightLeft);
        binding.rvFunction.setLayoutParams(leftBottomLayout);
    }

    // 根据模式判断上主图的高度
    public final void adjustTopHeight(boolean isDefault) {
        // The default layout is 188 dp tall with title margins of 13 and 25 dp and list margins of
        // 13 and 69 dp. The compact layout, used by the effect and light tabs on small screens, is
        // 168 dp tall with 13 and 20 dp and 13 and 50 dp.
        ViewGroup.LayoutParams layoutParams = binding.clFunction.getLayoutParams();
        int leftBottom = 13;
        int rightTop;
        int rightLeft;
        if (isDefault) {
            rightTop = 25;
            rightLeft = 69;
            layoutParams.height = context.getResources().getDimensionPixelOffset(R.dimen.res_dp_188);
        } else {
            rightTop = 20;
            rightLeft = 50;
            layoutParams.height = context.getResources().getDimensionPixelOffset(R.dimen.res_dp_168);
        }
        binding.clFunction.setLayoutParams(layoutParams);
        setIconMargins(leftBottom, leftBottom, rightTop, rightLeft);
    }

    /**
     * 切换空调的状态
     */
    public final void setAirBtn() {
        // Does the same panel update as syncAirStateIfPresent, but when getAirResultControl is
        // null it reads the temporary status instead of returning. The air-tab switch and control
        // code 39 use it.
        if (proxyAirControl == null) {
            return;
        }
        AirStatus airStatus = airControlService.getAirResultControl();
        if (airStatus == null) {
            airStatus = airControlService.getTmpAirResultControl();
        }
        //更新空调开关状态
        binding.cbPower.setChecked(airStatus.isAirOpen());
        if (binding.cbPower.isChecked()) {
            //设置空调的开启
            if (!ScreenUtil.isLargeScreen()) {
                binding.cbPower.setText(context.getResources().getString(R.string.space_air_condition_off));
            }
            setAirBtnEnable(true);
        } else {
            //设置空调的关闭
            if (!ScreenUtil.isLargeScreen()) {
                binding.cbPower.setText(context.getResources().getString(R.string.space_air_condition_on));
            }
            setAirBtnEnable(false);
        }

        if ((!airStatus.isAirOpen()))
            return;

        //更新空调的冷热选择
        int hotAndColdMode = airStatus.getHotAndColdMode();
        if (hotAndColdMode == 1) {
            //制冷
            binding.rgAirCondition.setTag(true);
            binding.rbCold.setChecked(true);
        } else if (hotAndColdMode == 2) {
            //制热
            binding.rgAirCondition.setTag(true);
            binding.rbHot.setChecked(true);
        } else if (hotAndColdMode == 3) {
            //通风
            binding.rgAirCondition.setTag(true);
            binding.rbWind.setChecked(true);
        }

        //更新空调温度
        temperature = airStatus.getSettingTemperature();


        //更新空调的风速
        windGear = airStatus.getWindSpeedGear();
        if (windGear == 4) {//自动风速指代为 4 ；在页面中它是属于0档风速 ； 所以添加了设置风速默认为0的逻辑
            windGear = 0;
            binding.cbAuto.setChecked(true);
        } else {
            //非自动风速模式
            binding.cbAuto.setChecked(false);
        }
        setWindSpeedIcon(windGear);
        binding.tvTemp.setText(String.valueOf(temperature));
        //更新排气
        binding.cbChangeAir.setChecked(airStatus.isExhaustAir());

    }

    /**
     * The lifecycle owner must also be a ViewModelStoreOwner, or the cast fails; the provider
     * returns the SpaceViewModel held in that owner's store, creating it with the application
     * factory when needed.
     */
    @Override
    public SpaceViewModel createViewModel() {
        ViewModelProvider viewModelProvider = new ViewModelProvider(
                ((ViewModelStoreOwner) getLifecycleOwner()),
                ViewModelProvider.AndroidViewModelFactory.getInstance(AppInstance.getApplication()));
        return viewModelProvider.get(SpaceViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zallario_optic_popup_view;
    }

    @Override
    public void restoreState(Bundle stateToSave) {
        EventBatcher.getInstance().report(new EventFunctionBuilder().setStr12("声光").setStr22("播控")
                .build());
        if (stateToSave != null) {
            isSpaceDisable = stateToSave.getBoolean("space_mv_disable", false);
        } else {
            isSpaceDisable = false;
        }
        setTouchable(false);
        setInterceptBack(false);
        super.show();

    }

    /**
     * Fills the state that has to be refreshed on every view creation: tone text, enabled tabs, MV
     * list, screen-off state and the bus observers. Each observer added here has a matching
     * removal in releaseObservers.
     */
    public final void bindData() {
        // 读取当前音调
        int tune = PlayerStateManager.getInstance().getToneLevel();
        binding.tvTune.setText(String.valueOf(tune));

        // When disabled, the MV and effect tabs are dimmed and disabled, and checking rbLight
        // moves the selection to the light tab.
        if (isSpaceDisable) {
            binding.rbMv.setEnabled(false);
            binding.rbEffect.setEnabled(false);
            binding.rbMv.setTextColor(context.getResources().getColor(com.pelmezo.biz_main.R.color.color_4DFFFFFF));
            binding.rbEffect.setTextColor(context.getResources().getColor(com.pelmezo.biz_main.R.color.color_4DFFFFFF));

            binding.rbLight.setChecked(true);
        } else {
            // Re-enabling happens only when the tabs were disabled, and then the MV tab is checked
            // again; tabs that are already enabled keep their current selection.
            if (!binding.rbMv.isEnabled()) {
                binding.rbMv.setTextColor(context.getResources().
                        getColorStateList(R.color.main_space_text_selector));
                binding.rbEffect.setTextColor(context.getResources().
                        getColorStateList(R.color.main_space_text_selector));
                binding.rbMv.setChecked(true);
                binding.rbMv.setEnabled(true);
                binding.rbEffect.setEnabled(true);
            }
        }

        observeControlCode();
        // Registers for player callbacks such as onToneChanged; releaseObservers removes this
        // listener.
        PlayerStateManager.getInstance().addMicVolListener(this);
        // 获取 MV 列表
        viewModel.spaces.observe(getLifecycleOwner(), new Observer<List<PopupParams>>() {
            @Override
            public void onChanged(List<PopupParams> spaces) {
                // tuneList is cleared and refilled rather than replaced, so mvAdapter keeps the
                // same list instance; a null or empty result leaves the MV tab empty.
                tuneList.clear();
                if (spaces != null && spaces.size() > 0) {
                    tuneList.addAll(spaces);
                }
                mvAdapter.setList(tuneList);
                // 设置MV默认选中第一个
                ControllerFactory.getController().setVolume(0);
            }
        });
        // Loading starts only after the observer is attached, so the first result reaches the
        // list.
        viewModel.loadSpaces();

        //灭屏 true 息屏  false 关闭息屏
        isTurningOffScreen = KvManager.getPrefs().getBoolean("box_turning_off_screen", false);
        binding.functionCloseDisplay.setChecked(isTurningOffScreen);

        // 灭屏时蒙层可见
        binding.zallarioOpticTv.setVisibility(mCurrentIndex == 0 && isTurningOffScreen ?
                View.VISIBLE : View.GONE);

        LiveEventBus.get().with("space_disable_refresh", Boolean.class)
                .observe(getLifecycleOwner(), new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean disable) {
                        // Changes are applied only while registered and only when the value really
                        // changes. Unlike bindData, re-enabling here does not check the MV tab
                        // again.
                        if (!registered) {
                            Logger2.info(tag, "SPACE_DISABLE_REFRESH message invalid,no unregistered");
                            return;
                        }
                        if (isSpaceDisable == disable.booleanValue())
                            return;

                        isSpaceDisable = disable;
                        if (isSpaceDisable) {
                            binding.rbMv.setEnabled(false);
                            binding.rbEffect.setEnabled(false);
                            binding.rbMv.setTextColor(context.getResources().getColor(R.color.color_4DFFFFFF));
                            binding.rbEffect.setTextColor(context.getResources().getColor(R.color.color_4DFFFFFF));
                            binding.rbLight.setChecked(true);
                        } else {
                            if (!binding.rbMv.isEnabled()) {
                                binding.rbMv.setTextColor(context.getResources().
                                        getColorStateList(R.color.main_space_text_selector));
                                binding.rbEffect.setTextColor(context.getResources().
                                        getColorStateList(R.color.main_space_text_selector));
                                binding.rbMv.setEnabled(true);
                                binding.rbEffect.setEnabled(true);
                            }
                        }
                    }
                });
        // 3.灯光等音效监听
        registered = true;
        // registered becomes true only after the disable observer is attached; releaseObservers
        // removes the message observer added here.
        observeZallario();

        // On chip-enabled large screens, rgSpace is pushed down with a 700 dp top margin.
        if (ChipClient.getChipInfo().isEnabled() && ScreenUtil.isLargeScreen()) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.rgSpace.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dpToPx(context, 700);
            binding.rgSpace.setLayoutParams(layoutParams);
        }
    }

    /**
     * 监听控车指令控制UI
     */
    public final void observeControlCode() {
        // Maps integer control codes to UI actions. Code 0 selects the auto light. Codes 1-8
        // select lights 0-7, limited by the light model: four-light models accept 1-4, six-light
        // 1-6 and eight-light 1-8. Codes 9-12 select effects 0-3 if they exist. Code 37 highlights
        // the auto row only, 38 and 39 refresh the air panel, and any other code is ignored.
        LiveEventBus.get().with("control_code_refresh_space_ui", Integer.class)
                .observe(getLifecycleOwner(), new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer code) {
                        switch (code) {
                            case 0:
                                onLightSelected(-1);
                                break;
                            case 1:
                                if (centerControl.isFourLightModel() || centerControl.isSixLightModel() || centerControl.isEightLightModel()) {
                                    onLightSelected(0);
                                }
                                break;
                            case 2:
                                if (centerControl.isFourLightModel() || centerControl.isSixLightModel() || centerControl.isEightLightModel()) {
                                    onLightSelected(1);
                                }
                                break;
                            case 3:
                                if (centerControl.isFourLightModel() || centerControl.isSixLightModel() || centerControl.isEightLightModel()) {
                                    onLightSelected(2);
                                }
                                break;
                            case 4:
                                if (centerControl.isFourLightModel() || centerControl.isSixLightModel() || centerControl.isEightLightModel()) {
                                    onLightSelected(3);
                                }
                                break;
                            case 5:
                                if (centerControl.isSixLightModel() || centerControl.isEightLightModel()) {
                                    onLightSelected(4);
                                }
                                break;
                            case 6:
                                if (centerControl.isSixLightModel() || centerControl.isEightLightModel()) {
                                    onLightSelected(5);
                                }
                                break;
                            case 7:
                                if (centerControl.isEightLightModel()) {
                                    onLightSelected(6);
                                }
                                break;
                            case 8:
                                if (centerControl.isEightLightModel()) {
                                    onLightSelected(7);
                                }
                                break;
                            case 9:
                                // true means control codes also send the effect to centerControl,
                                // the TV overlay and the controller, the same as a tap.
                                if (effectItems.size() > 0) onTuneSelected(0, true);
                                break;
                            case 10:
                                if (effectItems.size() > 1) onTuneSelected(1, true);
                                break;
                            case 11:
                                if (effectItems.size() > 2) onTuneSelected(2, true);

                                break;
                            case 12:
                                if (effectItems.size() > 3) onTuneSelected(3, true);
                                break;
                            case 37:
                                // Only highlights row 0; nothing is reported and no controller is
                                // told.
                                if (smartLightEnabled && lightAdapter != null) {
                                    lightAdapter.setSelectedPosition(0);
                                }
                                break;
                            case 38:
                                syncAirStateIfPresent(true);
                                break;
                            case 39:
                                setAirBtn();
                                break;
                        }
                    }
                });
    }

    /**
     * 远程控车状态显示
     */
    public final void onLightSelected(int position) {
        // 远程控车状态显示
        String remoteSelectedName;
        // -1 turns smart light on and highlights row 0. Any other light index is shifted by one
        // when the auto row exists; for example, control code 3 gives index 2, which becomes row
        // 3. The resulting selection is reported and passed to setVoiceEffect.
        if (position == -1) {
            centerControl.setSmartLightEnabled(true);
            lightAdapter.setSelectedPosition(0);
            remoteSelectedName = "自动";
        } else {
            if (smartLightEnabled) {
                centerControl.setSmartLightEnabled(false);
                lightAdapter.setSelectedPosition(position + 1);
                remoteSelectedName = lightAdapter.getData().get(position + 1).getTitle();
            } else {
                lightAdapter.setSelectedPosition(position);
                remoteSelectedName = lightAdapter.getData().get(position).getTitle();
            }
        }

        EventBatcher.getInstance().report(
                new EventFunctionBuilder()
                        .setStr12("灯光")
                        .setStr22("播控")
                        .setStr32(lastLightName)
                        .setStr42(remoteSelectedName)
                        .build());
        lastLightName = remoteSelectedName;
        // The controller receives the highlighted adapter row, which counts the auto row when it
        // is present.
        ControllerFactory.getController()
                .setVoiceEffect(lightAdapter.getSelectedPosition());
    }

    /**
     * 选中音效
     */
    public final void onTuneSelected(int position, boolean fromLocal) {
        // Reports the old and new effect, then stores and highlights the new one. Only a local
        // selection also tells centerControl, shows the effect name on the TV overlay when the
        // index is within effectItems, and sets the reverb.
        EventFunctionBuilder builder = new EventFunctionBuilder()
                .setStr12("音效")
                .setStr22("播控")
                .setStr32(String.valueOf(tuneIndex))
                .setStr42(String.valueOf(position));
        EventBatcher.getInstance().report(builder.build());
        tuneIndex = position;
        tuneAdapter.setSelectedPosition(position);

        if (fromLocal) {
            centerControl.doSelectClickByTune(position);
            if (effectItems.size() > position) {
                ServiceLocator.getTvControllerService().showTune(position, effectItems.get(position).getTitle());// 显示选中音效
            }
            ControllerFactory.getController().setReverb(tuneIndex);// 设置音效位置
        }
    }

    /**
     * 空调服务
     */
    public final AirControlCallback currentAirControl() {
        // airControlService is used only when the settings flag is on and a real air status
        // exists; otherwise commands go to proxyAirControl.
        return useAirResult && airControlService.getAirResultControl() != null ? airControlService : proxyAirControl;
    }

    /**
     * When a dismiss animation is set, the MV view is requested only after that animation ends;
     * without one it is requested at once.
     */
    public void showMvAfterAnimation() {
        if (dismissAnimation != null) {
            dismissAnimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    showMv(true);
                }
            });
        } else {
            showMv(true);
        }
    }

    /**
     * 展示宣幕
     *
     * @param checkState true 检查状态后显示 MV，false 关闭 MV
     */
    public final void showMv(boolean checkState) {
        // 4.显示宣幕
        if (!isMvShow) {
            Logger2.info(tag, "showMv false");
            return;
        }

        // With checkState true, the MV view starts only on the MV tab with screen-off off. With
        // false, it is released whatever the tab. Both paths stop when isMvShow is false or the MV
        // tab is disabled; for example, a disabled space never starts or releases the MV view
        // here.
        if (checkState && mCurrentIndex != 0) {
            Logger2.info(tag, "showMv false mCurrentIndex " + mCurrentIndex);
            return;
        }

        if (checkState && isTurningOffScreen) {
            Logger2.info(tag, "isTurningOffScreen true");
            return;
        }

        if (!binding.rbMv.isEnabled()) {
            return;
        }

        MvView mvView = MvManager.obtainMvController();
        if (checkState) {
            mvView.getClickSetter();
        } else {
            mvView.release();
        }
    }

    //选中的mv item 详情。
    public final void onMvItemSelected(int position) {
        // Only the titles "大歌词" and "全屏MV" trigger a lyric controller action; other MV titles
        // change nothing here, and the position must lie within mvAdapter's data.
        if (mvAdapter.getData().get(position).getTitle().equals("大歌词")) {
            lyricsManager.showBigLyric();
            binding.ivTv.setBackgroundResource(R.drawable.space_tv_lrc_default);
        } else if (mvAdapter.getData().get(position).getTitle().equals("全屏MV")) {
            lyricsManager.showFullScreenMv();
        }
    }

    /**
     * Handles every button click by view id. Air actions store a label in remoteSelectedName, and
     * a single air report is sent at the end only when that label is not empty. Tone, back and
     * screen-off clicks, and air presses that stop at a limit, report nothing.
     */
    @Override
    public void onClick(View v) {
        String remoteSelectedName = null;
        if (v.getId() == R.id.btn_tune_minus) {
            PlayerStateManager.getInstance().lowerTone();
        } else if (v.getId() == R.id.btn_tune_add) {
            PlayerStateManager.getInstance().raiseTone();
        } else if (v.getId() == R.id.cb_power) {//空调开关
            // The label is read before the text changes, so the report shows the label the user
            // tapped.
            remoteSelectedName = binding.cbPower.getText().toString();
            if (binding.cbPower.isChecked()) {
                //设置空调的开启
                if (!ScreenUtil.isLargeScreen()) {
                    binding.cbPower.setText(context.getResources().getString(R.string.space_air_condition_off));
                }
                setAirBtnEnable(true);

                syncAirStateIfPresent(false);

                if (proxyAirControl != null)
                    currentAirControl().turnOnAirConditioner();//开启空调
            } else {
                //设置空调的关闭
                if (!ScreenUtil.isLargeScreen()) {
                    binding.cbPower.setText(context.getResources().getString(R.string.space_air_condition_on));
                }
                setAirBtnEnable(false);
                if (proxyAirControl != null)
                    currentAirControl().offAirConditioner();//关闭空调
            }
        } else if (v.getId() == R.id.cb_change_air) {//空调排气
            remoteSelectedName = binding.cbChangeAir.getText().toString();
            if (binding.cbChangeAir.isChecked()) {
                //打开排气
                if (proxyAirControl != null)
                    currentAirControl().exhaustAirSwitch(1);
            } else {
                if (proxyAirControl != null) {
                    currentAirControl().exhaustAirSwitch(2);
                    //关闭排气
                }
            }

        } else if (v.getId() == R.id.btn_air_minus) {//空调温度减
            // Out-of-range steps are undone and nothing is sent; for example, at 30 a press on add
            // gives 31, fails the check and goes back to 30.
            temperature--;
            if (!isValidTemperature(temperature)) {
                temperature++;
                return;
            }
            binding.tvTemp.setText(String.valueOf(temperature));
            if (proxyAirControl != null) {
                // The temporary status holds the new value, and the step direction is sent as 2
                // for down and 1 for up.
                tmpAirResult.setTemperature(temperature);
                currentAirControl().increaseReduceTemperature(2);
            }
            remoteSelectedName = "温度减";
        } else if (v.getId() == R.id.btn_air_add) {//空调温度加
            temperature++;
            if (!isValidTemperature(temperature)) {
                temperature--;
                return;
            }
            binding.tvTemp.setText(String.valueOf(temperature));
            if (proxyAirControl != null) {
                tmpAirResult.setTemperature(temperature);
                currentAirControl().increaseReduceTemperature(1);
            }
            remoteSelectedName = "温度加";
        } else if (v.getId() == R.id.btn_speed_minus) {//空调风速减
            // Automatic wind is cleared before the limit check, so a press at gear 1 still clears
            // it even though no gear is sent.
            binding.cbAuto.setChecked(false);//点击风速调节 按钮自动风速变为false
            if (windGear == 1) {
                return;
            }
            setWindSpeedIcon(--windGear);
            if (proxyAirControl != null)
                currentAirControl().windSpeedGear(windGear);
            remoteSelectedName = "风速减";
        } else if (v.getId() == R.id.btn_speed_add) {//空调风速加
            binding.cbAuto.setChecked(false);//点击风速调节 按钮自动风速变为false
            // Gear 3 is the highest; a press there only clears the automatic box.
            if (windGear == 3) {//最大风速3档
                return;
            }
            setWindSpeedIcon(++windGear);
            if (proxyAirControl != null)
                currentAirControl().windSpeedGear(windGear);
            remoteSelectedName = "风速加";
        } else if (v.getId() == R.id.cb_auto) {//空调风速自动
            // Checking auto sends gear 4 and shows the zero icon; unchecking sends the stored
            // manual gear back.
            remoteSelectedName = binding.cbAuto.getText().toString();
            //开启自动风速
            if (binding.cbAuto.isChecked()) {
                binding.ivSpeed.setBackgroundResource(R.drawable.space_air_speed_zero);
                //自动风速档位为4
                if (proxyAirControl != null)
                    currentAirControl().windSpeedGear(4);
            } else {
                //关闭自动风速
                setWindSpeedIcon(windGear);
                if (proxyAirControl != null)
                    currentAirControl().windSpeedGear(windGear);
            }
        } else if (v.getId() == R.id.tv_back) {
            // A second tap on back within 300 ms is ignored.
            if (ThreadUtils.isRapidClick(300)) {
                Logger2.info(tag, " fastClick  ");
                return;
            }
            dismiss();
        } else if (v.getId() == R.id.cl_function_close_display) {
            // Flips the screen-off state; onScreenOffChanged(true) saves it, changes the OSD and
            // sets the mute.
            isTurningOffScreen = !isTurningOffScreen;
            onScreenOffChanged(true);
        }
        if (!TextUtils.isEmpty(remoteSelectedName)) {
            EventFunctionBuilder builder = new EventFunctionBuilder()
                    .setStr12("空调")
                    .setStr22("播控")
                    .setStr42(remoteSelectedName);
            EventBatcher.getInstance().report(builder.build());
        }
    }

    public final boolean isValidTemperature(int temperature) {
        // Both ends are included: 18 and 30 are valid, 17 and 31 are not.
        return temperature >= 18 && temperature <= 30;
    }

    /**
     * 风速挡位
     */
    public final void setWindSpeedIcon(int index) {
        // Gears 0-3 each have an icon; any other value leaves the current icon as it is.
        if (index == 0) {
            binding.ivSpeed.setBackgroundResource(R.drawable.space_air_speed_zero);
        } else if (index == 1) {
            binding.ivSpeed.setBackgroundResource(R.drawable.space_air_speed_one);
        } else if (index == 2) {
            binding.ivSpeed.setBackgroundResource(R.drawable.space_air_speed_two);
        } else if (index == 3) {
            binding.ivSpeed.setBackgroundResource(R.drawable.space_air_speed_three);
        }
    }

    /**
     * 开启关闭宣幕 | 一些日志数据统计
     */
    public final void onScreenOffChanged(boolean isClick) {

        // Only a local tap saves the flag, calls the OSD helper on the IO executor (with the
        // third-display calls on Rk3568) and sets the mute. Every call syncs the checkbox, and on
        // the MV tab it also stops or restarts the MV view, updates the overlay and reports when
        // the screen goes off.
        if (isClick) {// 宣幕的开启状态
            KvManager.putBoolean2("box_turning_off_screen", isTurningOffScreen);
            // The lambda reads isTurningOffScreen when it runs on the IO thread, not when it was
            // queued.
            TaskHub.getIoExecutor().execute(() -> {
                if (isTurningOffScreen) {
                    TVOSDHelper.getInstance().xiPing();
                    if (DeviceType.isRk3568()) {
                        TVOSDHelper.getInstance().xiPingThird();
                    }
                } else {
                    TVOSDHelper.getInstance().stopXiPing();
                    if (DeviceType.isRk3568()) {
                        TVOSDHelper.getInstance().stopXiPingThird();
                    }
                }
            });
            ControllerFactory.getController()
                    .setMuted(isTurningOffScreen);
        }
        binding.functionCloseDisplay.setChecked(isTurningOffScreen);
        // 统计打开关闭宣幕
        if (mCurrentIndex == 0) {
            showMv(!isTurningOffScreen);
            binding.zallarioOpticTv.setVisibility(isTurningOffScreen ? View.VISIBLE : View.GONE);
            if (isTurningOffScreen) {
                EventBatcher.getInstance().report(
                        new EventFunctionBuilder().setStr12("熄屏").
                                setStr22("播控").build());
            }
        }
    }

    @Override
    public void onMusicVolChanged(int value) {

    }

    /**
     * Microphone changes have no effect on this popup.
     */
    @Override
    public void onMicVolChanged(boolean status, int value) {

    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        releaseObservers();
    }

    /**
     * 移除 livedata 监听并释放 Mv
     */
    public void releaseObservers() {
        // Removes all bus and LiveData observers owned by this lifecycle owner on these keys and
        // the player listener, releases the lyric and MV resources, and resets the saved MV
        // selection so the next opening starts from a clean state.
        LiveEventBus.get().withMessage("zallario_optic_message_key").removeObservers(getLifecycleOwner());
        registered = false;

        LiveEventBus.get().with("space_disable_refresh", Boolean.class).removeObservers(getLifecycleOwner());
        viewModel.spaces.removeObservers(getLifecycleOwner());
        LiveEventBus.get().with("control_code_refresh_space_ui", Integer.class).removeObservers(getLifecycleOwner());
        PlayerStateManager.getInstance().removeMicVolListener(this);
        lyricsManager.release();
        releaseMv();
        MvManager.obtainMvDelegate().reset();
        IntHolder.reset();
    }

    @Override
    public void onToneChanged(int value) {
        String text = binding.tvTune.getText().toString();
        if (!String.valueOf(value).equals(text)) {
            TaskHub.getMainExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    binding.tvTune.setText(String.valueOf(value));
                }
            });
        }
    }

    public final void releaseMv() {
        // Releases the MV controller directly, without the isMvShow and tab checks that showMv
        // applies.
        MvManager.obtainMvController().release();
    }

    /**
     * 同步灯光选择状态显示
     */
    public final void syncLightSelection() {
        // When the auto row exists, an active AI light highlights row 0; otherwise light index i
        // becomes row i+1, for example 2 becomes row 3, and the title is read only when that row
        // exists. Without the auto row, a negative index is raised to 0.
        if (centerControl != null) {
            if (smartLightEnabled) {
                if (centerControl.isAiLightOpen()) {
                    lightAdapter.setSelectedPosition(0);
                    lastLightName = "自动";
                } else {
                    int index = centerControl.currentLightIndex();
                    lightAdapter.setSelectedPosition(index + 1);
                    List<PopupParams> lightList = lightAdapter.getData();
                    if (lightList.size() > index + 1) {
                        lastLightName = lightList.get(index + 1).getTitle();
                    }
                }
            } else {
                int index = centerControl.currentLightIndex();
                if (index < 0) index = 0;
                lightAdapter.setSelectedPosition(index);
                lastLightName = lightAdapter.getData().get(index).getTitle();
            }
        }
    }

    /**
     * position is an adapter row, including the "自动" row when present. This popup's taps pass
     * true, and zallario_optic_light bus messages pass false. Only true sends the command to
     * centerControl and syncs the controller. With the auto row present, row 3 becomes light index
     * 2 for doClickByLight.
     */
    public final void selectLight(int position, boolean fromRemote) {
        // 灯光切换统计
        String speakName = lightAdapter.getData().get(position).getTitle();
        // The old and new titles are reported before the selection changes, for both local and
        // bus-driven calls.
        EventBatcher.getInstance().report(
                new EventFunctionBuilder()
                        .setStr12("灯光")
                        .setStr22("播控")
                        .setStr32(lastLightName)
                        .setStr42(speakName)
                        .build());
        lastLightName = speakName;
        // 设置选中为当前点击项
        lightAdapter.setSelectedPosition(position);
        if (fromRemote) {
            // The title "自动" enables smart light instead of sending a light index.
            if (speakName.equals("自动")) {
                centerControl.setSmartLightEnabled(true);
            } else {
                if (smartLightEnabled) {
                    centerControl.setSmartLightEnabled(false);
                    centerControl.doClickByLight(position - 1);
                } else {
                    centerControl.doClickByLight(position);
                }
            }
            // The controller receives the adapter row, including the auto row when present, not
            // the light index sent to centerControl.
            ControllerFactory.getController()
                    .setVoiceEffect(position);
        }
    }
}
