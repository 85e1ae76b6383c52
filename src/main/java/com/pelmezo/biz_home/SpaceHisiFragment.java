/*
 * Drives a control panel where the user picks a sound-effect preset, a lighting scene and
 * air-conditioner settings. Each choice goes to the center-control service and is reported through
 * EventBatcher. initData builds two adapters from the service's effect names and light info, binds
 * them to separate portrait rows or to one landscape row that swaps adapters when the tab radio
 * group changes, and wires click listeners plus a LiveDataBus observer that replays the same
 * selections from control codes. Air widgets are filled from the service's reported status, or
 * from a temporary status, and a Boolean tag on the mode group keeps programmatic checks from
 * being sent back as commands. Lifecycle callbacks show and hide the MV preview, keep the tone
 * listener registered once and post top-bar visibility flags.
 */
package com.pelmezo.biz_home;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmezo.annotation.FragmentDestination;
import com.pelmezo.biz_home.adapter.SpaceLightAdapter;
import com.pelmezo.biz_home.adapter.SpaceTuneAdapter;
import com.pelmezo.biz_home.databinding.HomeFragmentHisiSpaceBinding;
import com.pelmezo.biz_home.viewmodel.SpaceViewModel;
import com.pelmezo.biz_main.frg.mv.MvManager;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;
import com.pelmezo.lib_common.cypresscloud.entity.light.LightItemInfo;
import com.pelmezo.lib_common.enums.TopFrgViewEnum;
import com.pelmezo.lib_common.global.RecyclerviewDividerDecoration;
import com.pelmezo.lib_common.global.pop.PopupWindow;
import com.pelmezo.lib_common.reported.entity.EventFunction;
import com.pelmezo.lib_common.router.arouter.ICenterControlService;
import com.pelmezo.lib_common.router.arouter.centercontrol.BaseTmpAirResultControl;

import app.player.PlayerStateManager;
import app.util2.Logger2;
import app.util2.ThreadUtils;
import task.executor.TaskHub;
import app.score.config.AddressManager;
import app.navigation.FragmentBackStack;
import app.report.EventBatcher;
import com.pelmezo.lib_common.livedatabus.LiveDataBus;
import app.air.AirControlService;
import app.air.AirStatus;
import app.score.ui.ServiceLocator;
import app.ui.ViewUtils;
import device.display.DeviceType;
import device.display.ScreenUtil;
import popup.PopupParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.NonNull;

/**
 * Implements PlayerStateManager.VolumeListener only to mirror the tone level into tvTune; the
 * other volume callbacks are left empty.
 */
@Deprecated
@FragmentDestination
public class SpaceHisiFragment extends BaseContentFragment<SpaceViewModel, HomeFragmentHisiSpaceBinding> implements View.OnClickListener, PlayerStateManager.VolumeListener {

    /**
     * Title of the extra first light entry added when smart lighting is enabled; the light click
     * listener compares titles against it, so a service scene with the same title would be handled
     * as that entry.
     */
    public static final String AUTO_LIGHT = "自动";

    /**
     * Set from getActivity() in initView and used by the landscape tab listener to load the tab
     * titles.
     */
    public Context mContext;

    /**
     * Feeds the portrait effect row and, in landscape, the shared rvLight row while the effect tab
     * is checked.
     */
    public SpaceTuneAdapter mTuneAdapter;
    /**
     * Feeds the portrait function row and, in landscape, the shared rvLight row while the light
     * tab is checked.
     */
    public SpaceLightAdapter mLightAdapter;
    /**
     * Air service for unit 1, fetched in initData; its reported status (getAirResultControl) can
     * be null, and the fill methods treat that case differently.
     */
    public AirControlService mAriControlService;
    /**
     * Temporary status taken from the air service; the temperature buttons write their new value
     * into it, and initData resets it when a reported status already exists.
     */
    public BaseTmpAirResultControl mTmpAirResultControl;
    /**
     * Light scenes from the service, read once in initData to build mLightData.
     */
    public ArrayList<LightItemInfo> mLightInfo;
    public ICenterControlService mCenterControlService;

    public int mCurrentIndex = 0; // 0 MV画面  1 音效选择  2 灯光设置  3 空调
    /**
     * Top-bar visibility flags posted on home_top_view_show_key: all false on attach, all true on
     * destroy.
     */
    public Map<String, Boolean> mapTopView = new HashMap<>();

    /**
     * One entry per effect name in service order, so a list position equals the tune index passed
     * to doSelectClickByTune.
     */
    public List<PopupParams> mTuneData = new ArrayList<>();
    /**
     * When autoLightMode is true, position 0 holds AUTO_LIGHT and service light n sits at position
     * n + 1; otherwise the position equals the service's light index.
     */
    public List<PopupParams> mLightData = new ArrayList<>();

    /**
     * Background per tune position 0 to 3; its size caps how many effect names are accepted.
     */
    public Map<Integer, Integer> mTuneBgList = new HashMap<>();
    /**
     * Key 8 is the AUTO_LIGHT background and keys 0 to 7 the scene backgrounds; with nine keys, up
     * to nine light infos pass the size check.
     */
    public Map<Integer, Integer> mLightBgList = new HashMap<>();
    /**
     * Assigned only in initData from settings, so the one-position shift it causes stays fixed for
     * this fragment's view even if smart lighting is toggled elsewhere.
     */
    public boolean autoLightMode = true;
    /**
     * Previous tune position, sent as the from value of the next tune report.
     */
    public int mTuneIndex = 0;
    /**
     * Previous light title, the from value of the next light report; empty until setLightSelected
     * or a click sets it.
     */
    public String mLightName = "";

    @Override
    public SpaceViewModel getViewModel() {
        // The factory is scoped to this fragment, so repeated calls return the same SpaceViewModel
        // for the fragment's lifetime.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory
                .getInstance(requireActivity().getApplication())).get(SpaceViewModel.class);
    }

    @Override
    public boolean isSpendEvent() {
        return true;
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.home_fragment_hisi_space;
    }

    @Override
    public void initData() {
        // Requires the center-control service and its air service for unit 1 to be available; both
        // are dereferenced immediately.
        mAriControlService = ServiceLocator.getCenterControlService().getAriControlService(1);
        mTmpAirResultControl = mAriControlService.getTmpAirResultControl();
        mCenterControlService = ServiceLocator.getCenterControlService();
        mLightInfo = mCenterControlService.getLightInfo();

        //tune available
        mTuneAdapter = new SpaceTuneAdapter(R.layout.space_tune_item);
        mTuneBgList.put(0, R.drawable.space_tune_one);
        mTuneBgList.put(1, R.drawable.space_tune_two);
        mTuneBgList.put(2, R.drawable.space_tune_three);
        mTuneBgList.put(3, R.drawable.space_tune_four);
        // Raw List from the service; each element is cast to String when building the entries.
        List effectName = mCenterControlService.getEffectName();
        // Effect names are accepted only when there are 1 to 4 of them. For example, 3 names give
        // 3 entries with backgrounds 0, 1 and 2, while 5 names leave mTuneData empty.
        if (null != effectName && effectName.size() > 0 && effectName.size() <= mTuneBgList.size()) {
            for (int a = 0; a < effectName.size(); a++) {
                mTuneData.add(new PopupParams((String) effectName.get(a), mTuneBgList.get(a)));
            }
        }
        // Set even when empty, so the adapter exists for the landscape tab and for bus codes 9 to
        // 12, which check mTuneData's size first.
        mTuneAdapter.setList(mTuneData);
        //只有在竖屏的时候加载音效栏
        if (ScreenUtil.isPortraitMode()) {
            mBinding.rvEffect.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            mBinding.rvEffect.setAdapter(mTuneAdapter);
            // The highlight and mTuneIndex both start at the service's current tune, so the first
            // report's from value matches what is shown.
            mTuneAdapter.setSelectedPosition(mCenterControlService.currentTuneIndex());
            mTuneIndex = mCenterControlService.currentTuneIndex();
        }

        //light available
        autoLightMode = AddressManager.getInstance().getSettingsReader().isSmartLightEnabled();
        mLightAdapter = new SpaceLightAdapter(R.layout.space_light_item);
        mLightBgList.put(8, R.drawable.space_light_one);
        mLightBgList.put(0, R.drawable.space_light_two);
        mLightBgList.put(1, R.drawable.space_light_three);
        mLightBgList.put(2, R.drawable.space_light_four);
        mLightBgList.put(3, R.drawable.space_light_five);
        mLightBgList.put(4, R.drawable.space_light_six);
        mLightBgList.put(5, R.drawable.space_light_seven);
        mLightBgList.put(6, R.drawable.space_light_eight);
        mLightBgList.put(7, R.drawable.space_light_nine);
        // Entries are added only when there are 1 to 9 light infos. With autoLightMode on and 4
        // lights, mLightData becomes AUTO_LIGHT at position 0 and the four scenes at positions 1
        // to 4, with backgrounds keyed 0 to 3.
        if (null != mLightInfo && mLightInfo.size() > 0 && mLightInfo.size() <= mLightBgList.size()) {
            if (autoLightMode) {
                mLightData.add(new PopupParams(AUTO_LIGHT, mLightBgList.get(8)));
            }
            for (int a = 0; a < mLightInfo.size(); a++) {
                mLightData.add(new PopupParams(mLightInfo.get(a).showContent, mLightBgList.get(a)));
            }
        }
        mLightAdapter.setList(mLightData);
        //只有在竖屏的时候加载
        if (ScreenUtil.isPortraitMode()) {
            mBinding.rvFunction.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            // Adds the lib_common divider decoration, built with 0 and 30, to the portrait
            // function row only.
            mBinding.rvFunction.addItemDecoration(new RecyclerviewDividerDecoration(0, 30));
            mBinding.rvFunction.setAdapter(mLightAdapter);
            // Must run after mLightAdapter has its data, because it reads the selected entry's
            // title.
            setLightSelected();
        }

        // Registered before the landscape rbLight check below, so that check fires the tab
        // listener and lays out the light tab.
        initListener();

        // In landscape a single rvLight row serves both the effect and light tabs; it starts on
        // the light adapter.
        if (!ScreenUtil.isPortraitMode()) {
            mBinding.rvLight.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            mBinding.rvLight.setAdapter(mLightAdapter);
            mBinding.rbLight.setChecked(true);//默认灯光选项的
        }
        Bundle arguments = getArguments();
        // The space_mv_disable argument disables only the landscape effect tab; in portrait it is
        // ignored.
        if (arguments != null && !ScreenUtil.isPortraitMode() && arguments.getBoolean("space_mv_disable")) {
            //不支持mv模式下设置为false，并改变字体颜色
            mBinding.rbEffect.setEnabled(false);
            mBinding.rbEffect.setTextColor(getResources().getColor(com.pelmezo.biz_main.R.color.color_4DFFFFFF));
        }
        // Observed with the view lifecycle owner, so bus codes stop being handled once the view is
        // destroyed.
        initSpaceUIListener();
        // Resets the temporary status only when a reported status already exists;
        // refreshAirConditionValue reads the temporary one only while no report is present.
        if (mAriControlService.getAirResultControl() != null) {
            mTmpAirResultControl.reset();
        }
    }

    /**
     * 监听刷新空间界面的指令
     */
    private void initSpaceUIListener() {
        // Maps control codes to UI actions. 0 selects the smart-light entry, 1 to 8 select light
        // scenes 0 to 7, 9 to 12 select tunes 0 to 3, 37 marks the smart-light entry, and 38 and
        // 39 redraw the air panel. Unlisted codes do nothing.
        LiveDataBus.get().with("control_code_refresh_space_ui", Integer.class)
                .observe(getViewLifecycleOwner(), new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {
                        switch (integer) {
                            case 0:
                                clickLightAdapter(-1);
                                break;
                            case 1:
                                // Scenes 0 to 3 exist on four-, six- and eight-light models, 4 and
                                // 5 on six- and eight-light models, and 6 and 7 only on
                                // eight-light models. For example, code 5 on a four-light model is
                                // ignored.
                                if (mCenterControlService.isFourLightModel() || mCenterControlService.isSixLightModel() || mCenterControlService.isEightLightModel()) {
                                    clickLightAdapter(0);
                                }
                                break;
                            case 2:
                                if (mCenterControlService.isFourLightModel() || mCenterControlService.isSixLightModel() || mCenterControlService.isEightLightModel()) {
                                    clickLightAdapter(1);
                                }
                                break;
                            case 3:
                                if (mCenterControlService.isFourLightModel() || mCenterControlService.isSixLightModel() || mCenterControlService.isEightLightModel()) {
                                    clickLightAdapter(2);
                                }
                                break;
                            case 4:
                                if (mCenterControlService.isFourLightModel() || mCenterControlService.isSixLightModel() || mCenterControlService.isEightLightModel()) {
                                    clickLightAdapter(3);
                                }
                                break;
                            case 5:
                                if (mCenterControlService.isSixLightModel() || mCenterControlService.isEightLightModel()) {
                                    clickLightAdapter(4);
                                }
                                break;
                            case 6:
                                if (mCenterControlService.isSixLightModel() || mCenterControlService.isEightLightModel()) {
                                    clickLightAdapter(5);
                                }
                                break;
                            case 7:
                                if (mCenterControlService.isEightLightModel()) {
                                    clickLightAdapter(6);
                                }
                                break;
                            case 8:
                                if (mCenterControlService.isEightLightModel()) {
                                    clickLightAdapter(7);
                                }
                                break;
                            case 9:
                                // Each tune code is applied only if that position exists in
                                // mTuneData; with three effect names, code 12 (position 3) is
                                // ignored.
                                if (mTuneData.size() > 0) {
                                    clickTuneAdapter(0);
                                }
                                break;
                            case 10:
                                if (mTuneData.size() > 1) {
                                    clickTuneAdapter(1);
                                }
                                break;
                            case 11:
                                if (mTuneData.size() > 2) {
                                    clickTuneAdapter(2);
                                }
                                break;
                            case 12:
                                if (mTuneData.size() > 3) {
                                    clickTuneAdapter(3);
                                }
                                break;
                            case 38:
                                // Reads only the reported status; code 39 also falls back to the
                                // temporary status.
                                setAirConditionValue();
                                break;
                            case 37:
                                // Only moves the highlight to the smart-light entry; no service
                                // call or report is made.
                                if (autoLightMode && mLightAdapter != null) {
                                    mLightAdapter.setSelectedPosition(0);
                                }
                                break;
                            case 39:
                                refreshAirConditionValue();
                                break;
                        }
                    }
                });
    }

    private void initListener() {
        // tvTune starts at the current tone level; onToneChanged and onResume keep it current
        // afterwards.
        int toneLevel = PlayerStateManager.getInstance().getToneLevel();
        mBinding.tvTune.setText(String.valueOf(toneLevel));
        mBinding.tvBack.setOnClickListener(this);
        mBinding.btnTuneAdd.setOnClickListener(this);
        mBinding.btnTuneMinus.setOnClickListener(this);
        mBinding.cbPower.setOnClickListener(this);
        mBinding.cbChangeAir.setOnClickListener(this);
        mBinding.cbAuto.setOnClickListener(this);
        mBinding.btnAirMinus.setOnClickListener(this);
        mBinding.btnAirAdd.setOnClickListener(this);
        mBinding.btnSpeedMinus.setOnClickListener(this);
        mBinding.btnSpeedAdd.setOnClickListener(this);
        // INVISIBLE keeps the line's space in the layout, so neighbouring views keep their
        // positions when auto speed toggles.
        mBinding.cbAuto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mBinding.cbAutoLine != null) {
                    mBinding.cbAutoLine.setVisibility(isChecked ? View.INVISIBLE : View.VISIBLE);
                }
            }
        });

        setAirConditionEnable(false); //默认空调的所有操作和设置都是不可用的状态
        mTuneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The same path as bus codes 9 to 12.
                clickTuneAdapter(i);
            }
        });

        mLightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The title identifies the smart-light entry; the report uses the previous title
                // in mLightName as from and this one as to.
                String title = mLightAdapter.getData().get(i).getTitle();
                EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                builder.setStr12("灯光");
                builder.setStr22("播控");
                builder.setStr32(mLightName);
                builder.setStr42(title);
                EventBatcher.getInstance().report(builder.build());
                mLightName = title;
                if (title.equals(AUTO_LIGHT)) {
                    //一键智能
                    mCenterControlService.setSmartLightEnabled(true);
                } else {
                    // With smart lighting on, tapping position 3 turns smart lighting off and
                    // sends light index 2 to doClickByLight.
                    if (autoLightMode) {
                        //手动
                        mCenterControlService.setSmartLightEnabled(false);
                        //开启了一键智能，需要-1，顺延一下
                        mCenterControlService.doClickByLight(i - 1);
                    } else {
                        mCenterControlService.doClickByLight(i);
                    }
                }
                // The highlight moves after the service call in every branch, including the
                // smart-light entry.
                mLightAdapter.setSelectedPosition(i);
            }
        });

        // Tab switching is wired only in landscape; portrait binds rvEffect and rvFunction
        // directly in initData.
        if (!ScreenUtil.isPortraitMode()) { //横屏的时候
            mBinding.rgSpace.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Effect tab: reuses rvLight with the tune adapter, re-reads the service's
                    // current tune for the highlight and shows the tone controls group gpTune.
                    if (checkedId == R.id.rb_effect) {
                        mBinding.clAirCondition.setVisibility(View.GONE);
                        mBinding.clFunction.setVisibility(View.VISIBLE);
                        setBlurViewLayout(800, 168);
                        mBinding.rvLight.setAdapter(mTuneAdapter);
                        mTuneAdapter.setSelectedPosition(mCenterControlService.currentTuneIndex());
                        mBinding.gpTune.setVisibility(View.VISIBLE);
                        mBinding.tvTitle.setText(mContext.getText(R.string.space_effect));

                        mBinding.ivTv.setVisibility(View.GONE);
                        // From the initial state (index 0) ivFix is shown at once. From another
                        // tab, ivBg first slides back to 0 over 500 ms and ivFix appears when that
                        // animation ends.
                        if (mCurrentIndex == 0) {
                            mBinding.ivFix.setVisibility(View.VISIBLE);
                            mBinding.ivFix.setBackgroundResource(R.drawable.space_effect);
                        } else {
                            mBinding.ivBg.animate()
                                    .translationY(0)
                                    .setDuration(500)
                                    .setListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animator) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animator) {
                                            mBinding.ivFix.setVisibility(View.VISIBLE);
                                            mBinding.ivFix.setBackgroundResource(R.drawable.space_effect);
                                            mBinding.ivTv.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onAnimationCancel(Animator animator) {

                                        }

                                        @Override
                                        public void onAnimationRepeat(Animator animator) {

                                        }
                                    }).start();

                        }
                        mCurrentIndex = 1;
                    } else if (checkedId == R.id.rb_light) {
                        // Light tab: swaps rvLight back to the light adapter, reselects from the
                        // service through setLightSelected, then slides ivBg down 270 pixels and
                        // hides ivFix and ivTv.
                        mBinding.clAirCondition.setVisibility(View.GONE);
                        mBinding.clFunction.setVisibility(View.VISIBLE);
                        setBlurViewLayout(800, 168);
                        mBinding.rvLight.setAdapter(mLightAdapter);
                        setLightSelected();
                        mBinding.gpTune.setVisibility(View.GONE);
                        mBinding.tvTitle.setText(mContext.getText(R.string.space_light_mode));

                        mBinding.ivTv.setVisibility(View.GONE);
                        mCurrentIndex = 2;
                        mBinding.ivFix.setVisibility(View.GONE);
                        mBinding.ivBg.animate()
                                .translationY(270)
                                .setDuration(500)
                                .setListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        mBinding.ivFix.setVisibility(View.GONE);
                                        mBinding.ivTv.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animator) {

                                    }
                                }).start();
                    } else if (checkedId == R.id.rb_air_condition) {
                        // Air tab: asks the service for fresh state, then fills the panel from the
                        // last reported status, or from the temporary status when none has been
                        // reported yet.
                        mCurrentIndex = 3;
                        setBlurViewLayout(751, 228);
                        mAriControlService.queryAirState();
                        mBinding.clFunction.setVisibility(View.GONE);
                        mBinding.clAirCondition.setVisibility(View.VISIBLE);
                        setAirConditionValue();
                        if (mAriControlService.getAirResultControl() == null) {
                            refreshAirConditionValue();
                        }
                    }

                    // Each of the three branches sets mCurrentIndex to 1, 2 or 3, so choosing any
                    // of these tabs hides the MV preview; showMv runs here only while no tab
                    // branch has run yet.
                    if (mCurrentIndex == 0) {
                        showMv();
                    } else {
                        hideMvView();
                    }
                }
            });

        }
        // Portrait shows the whole air panel only when an air conditioner exists and queries its
        // state; landscape instead shows or hides the air tab.
        if (ScreenUtil.isPortraitMode()) {
            if (mAriControlService.hasAirConditioner()) {
                mAriControlService.queryAirState();
                mBinding.clAirCondition.setVisibility(View.VISIBLE);
            } else {
                mBinding.clAirCondition.setVisibility(View.GONE);
            }
        } else {
            if (mAriControlService.hasAirConditioner()) {
                mBinding.rbAirCondition.setVisibility(View.VISIBLE);
            } else {
                mBinding.rbAirCondition.setVisibility(View.GONE);
            }
        }
        // Skips changes made by the fill methods, which set the tag to true before checking a
        // button; the listener clears the tag and returns, so no mode command is sent. For user
        // changes it sends mode 1 for cold, 2 for hot and 3 for wind.
        mBinding.rgAirCondition.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Object tag = mBinding.rgAirCondition.getTag();
                if (tag instanceof Boolean && (Boolean) tag == true) {
                    mBinding.rgAirCondition.setTag(null);
                    return;
                }
                if (checkedId == R.id.rb_cold) {
                    if (mAriControlService != null)
                        mAriControlService.hotAndColdMode(1);
                } else if (checkedId == R.id.rb_hot) {
                    if (mAriControlService != null)
                        mAriControlService.hotAndColdMode(2);
                } else if (checkedId == R.id.rb_wind) {
                    if (mAriControlService != null)
                        mAriControlService.hotAndColdMode(3);
                }
            }
        });
    }

    /**
     * Shared by item clicks and bus codes 9 to 12. Reports the move from mTuneIndex to position,
     * then updates the highlight and the service; the TV overlay is shown only when position has
     * an entry.
     */
    private void clickTuneAdapter(int position) {
        //上报
        EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
        builder.setStr12("音效");
        builder.setStr22("播控");
        builder.setStr32(String.valueOf(mTuneIndex));
        builder.setStr42(String.valueOf(position));
        EventBatcher.getInstance().report(builder.build());
        mTuneIndex = position;
        mTuneAdapter.setSelectedPosition(position);
        mCenterControlService.doSelectClickByTune(position);
        if (mTuneData.size() > position) {
            ServiceLocator.getTvControllerService().showTune(position, mTuneData.get(position).getTitle());
        }
    }

    /**
     * Light path for bus codes. Position -1 is the smart-light entry and is ignored when
     * autoLightMode is off. Other positions are service light indexes, shifted by one in the
     * adapter when autoLightMode is on, so light 2 highlights position 3. Unlike the item click
     * listener, it does not call doClickByLight.
     */
    private void clickLightAdapter(int position) {
        String title;
        if (position == -1) {
            if (!autoLightMode) {
                return;
            }
            mCenterControlService.setSmartLightEnabled(true);
            mLightAdapter.setSelectedPosition(0);
            title = AUTO_LIGHT;
        } else {
            if (autoLightMode) {
                mCenterControlService.setSmartLightEnabled(false);
                mLightAdapter.setSelectedPosition(position + 1);
                // The shifted position must exist in mLightData, otherwise get throws.
                title = mLightAdapter.getData().get(position + 1).getTitle();
            } else {
                mLightAdapter.setSelectedPosition(position);
                title = mLightAdapter.getData().get(position).getTitle();
            }
        }
        // Reached only when a selection was made; the early return above skips the report.
        EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
        builder.setStr12("灯光");
        builder.setStr22("播控");
        builder.setStr32(mLightName);
        builder.setStr42(title);
        EventBatcher.getInstance().report(builder.build());
        mLightName = title;
    }


    /**
     * 刷新空调的数据
     */
    private void refreshAirConditionValue() {
        if (mAriControlService == null) {
            return;
        }
        // Fills the air panel from the reported status, or from the temporary status when nothing
        // has been reported. It shows the current temperature (getTemperature), whereas
        // setAirConditionValue shows the setting temperature.
        AirStatus airResultControl = mAriControlService.getAirResultControl();
        if (airResultControl == null) {
            //临时数据
            airResultControl = mAriControlService.getTmpAirResultControl();
        }
        // The power state decides both the button text and whether the other controls are enabled;
        // when the unit is off, nothing else is read.
        mBinding.cbPower.setChecked(airResultControl.isAirOpen());
        if (mBinding.cbPower.isChecked()) {
            mBinding.cbPower.setText(getResources().getString(R.string.space_air_condition_off));
            setAirConditionEnable(true);
        } else {
            mBinding.cbPower.setText(getResources().getString(R.string.space_air_condition_on));
            setAirConditionEnable(false);
        }
        if (!airResultControl.isAirOpen()) return;
        int mode = airResultControl.getHotAndColdMode();
        if (mode == 1) {
            // The tag is set before each check so the mode listener ignores the change instead of
            // sending a command.
            mBinding.rgAirCondition.setTag(true);
            mBinding.rbCold.setChecked(true);
        } else if (mode == 2) {
            mBinding.rgAirCondition.setTag(true);
            mBinding.rbHot.setChecked(true);
        } else if (mode == 3) {
            mBinding.rgAirCondition.setTag(true);
            mBinding.rbWind.setChecked(true);
        }
        // Cleared unconditionally: if the target button was already checked, no change event fires
        // and the tag would otherwise swallow the next user tap.
        mBinding.rgAirCondition.setTag(null);

        mCurrentTemp = airResultControl.getTemperature();
        mCurrentSpeed = airResultControl.getWindSpeedGear();
        // Gear 4 means auto speed. It is shown as gear 0 with cbAuto checked, while gears 1 to 3
        // show their image. After gear 4, mCurrentSpeed is 0, so pressing speed add sends gear 1.
        if (mCurrentSpeed == 4) {
            mCurrentSpeed = 0;
            mBinding.cbAuto.setChecked(true);
        } else {
            mBinding.cbAuto.setChecked(false);
        }
        setSpeedImg(mCurrentSpeed);
        mBinding.tvTemp.setText(String.valueOf(mCurrentTemp));
        mBinding.cbChangeAir.setChecked(airResultControl.isExhaustAir());
    }

    /**
     * Enables or disables every air control except the power and fresh-air checkboxes. When
     * disabled, the speed image resets to zero; rbCold alone also gets a disabled or normal
     * background.
     */
    private void setAirConditionEnable(boolean enabled) {
        mBinding.rbCold.setEnabled(enabled);
        mBinding.rbHot.setEnabled(enabled);
        mBinding.rbWind.setEnabled(enabled);
        mBinding.btnSpeedAdd.setEnabled(enabled);
        mBinding.btnSpeedMinus.setEnabled(enabled);
        mBinding.btnAirAdd.setEnabled(enabled);
        mBinding.btnAirMinus.setEnabled(enabled);
        mBinding.tvTemp.setEnabled(enabled);
        mBinding.ivTempIcon.setEnabled(enabled);
        mBinding.cbAuto.setEnabled(enabled);
        if (!enabled) {
            mBinding.ivSpeed.setBackgroundResource(R.drawable.space_air_speed_zero);
            mBinding.rbCold.setBackgroundDrawable(getResources().getDrawable(R.drawable.space_air_function_disable));
            // Padding is reapplied after each background swap, because setting a background
            // drawable can replace the view's padding.
            mBinding.rbCold.setPadding(25, 0, 0, 0);
        } else {
            mBinding.rbCold.setBackgroundDrawable(getResources().getDrawable(R.drawable.space_air_mode));
            mBinding.rbCold.setPadding(25, 0, 0, 0);
        }
    }

    /**
     * Defaults used before any status is read; 18 is the lowest value checkTemperature accepts.
     */
    public int mCurrentTemp = 18;
    public int mCurrentSpeed = 0;

    /**
     * Fills the air panel from the reported status only and does nothing when none exists.
     */
    private void setAirConditionValue() {
        if (mAriControlService == null) {
            return;
        }
        AirStatus airResultControl = mAriControlService.getAirResultControl();
        if (airResultControl == null) {
            return;
        }
        mBinding.cbPower.setChecked(airResultControl.isAirOpen());
        if (mBinding.cbPower.isChecked()) {
            mBinding.cbPower.setText(getResources().getString(R.string.space_air_condition_off));
            setAirConditionEnable(true);
        } else {
            mBinding.cbPower.setText(getResources().getString(R.string.space_air_condition_on));
            setAirConditionEnable(false);
        }
        if (!airResultControl.isAirOpen()) return;
        setAirConditionEnable(true);
        int mode = airResultControl.getHotAndColdMode();
        if (mode == 1) {
            mBinding.rgAirCondition.setTag(true);
            mBinding.rbCold.setChecked(true);
        } else if (mode == 2) {
            mBinding.rgAirCondition.setTag(true);
            mBinding.rbHot.setChecked(true);
        } else if (mode == 3) {
            mBinding.rgAirCondition.setTag(true);
            mBinding.rbWind.setChecked(true);
        }
        mBinding.rgAirCondition.setTag(null);

        // Uses the set-point temperature, so tvTemp and the add and minus buttons start from the
        // target value.
        mCurrentTemp = airResultControl.getSettingTemperature();
        mCurrentSpeed = airResultControl.getWindSpeedGear();
        if (mCurrentSpeed == 4) {
            mCurrentSpeed = 0;
            mBinding.cbAuto.setChecked(true);
        } else {
            mBinding.cbAuto.setChecked(false);
        }
        setSpeedImg(mCurrentSpeed);
        mBinding.tvTemp.setText(String.valueOf(mCurrentTemp));
        mBinding.cbChangeAir.setChecked(airResultControl.isExhaustAir());
    }

    /**
     * 默认选中固定项
     */
    private void setLightSelected() {
        // Needs mLightAdapter's data filled. Moves the highlight to the service's current light
        // and records its title in mLightName as the from value of the next report.
        if (null == mCenterControlService) {
            return;
        }
        if (autoLightMode) {
            if (mCenterControlService.isAiLightOpen()) {
                //默认选中一键智能选项
                mLightAdapter.setSelectedPosition(0);
                mLightName = AUTO_LIGHT;
            } else {
                // Current light n sits at position n + 1 because position 0 is AUTO_LIGHT; light 0
                // highlights position 1.
                int currentItemId = mCenterControlService.currentLightIndex();
                mLightAdapter.setSelectedPosition(currentItemId + 1);
                mLightName = mLightAdapter.getData().get(currentItemId + 1).getTitle();
            }
        } else {
            int currentItemId = mCenterControlService.currentLightIndex();
            // A negative index is clamped to the first scene; -1 selects position 0.
            if (currentItemId < 0) {
                currentItemId = 0;
            }
            mLightAdapter.setSelectedPosition(currentItemId);
            mLightName = mLightAdapter.getData().get(currentItemId).getTitle();
        }
    }

    @Override
    public void initView() {
        // Closes any open popups and posts false on btn_back_home_show_key, which onHiddenChanged
        // posts again whenever the fragment becomes visible.
        PopupWindow.dismissAll();
        adapterDeal();
        LiveDataBus.get().with("btn_back_home_show_key", Boolean.class).postValue(false);
        // Paired with removals in onPause and onDestroy; onResume removes before adding, so the
        // listener is registered at most once.
        PlayerStateManager.getInstance().addMicVolListener(this);
        mContext = getActivity();
        // In portrait with at least two fragments on the back stack, ivTv gets a 160-pixel left
        // margin.
        if (ScreenUtil.isPortraitMode() && FragmentBackStack.size() >= 2) {
            ConstraintLayout.LayoutParams ivTvParams = (ConstraintLayout.LayoutParams) mBinding.ivTv.getLayoutParams();
            ivTvParams.leftMargin = 160;
            mBinding.ivTv.setLayoutParams(ivTvParams);
        }
    }

    public void adapterDeal() {
        // Applies only to the A40 device in landscape: swaps the three tab backgrounds and raises
        // both panels.
        if (DeviceType.isA40() && !ScreenUtil.isPortraitMode()) {
            mBinding.rbEffect.setBackgroundResource(R.drawable.a40_space_top_selector);
            mBinding.rbLight.setBackgroundResource(R.drawable.a40_space_top_selector);
            mBinding.rbAirCondition.setBackgroundResource(R.drawable.a40_space_top_selector);

            // The bottom margins of both panels become res_dp_125 in pixels, and the adjusted
            // params are passed to ViewUtils.copyMargins.
            ViewGroup.LayoutParams layoutParams = mBinding.clFunction.getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ((ConstraintLayout.LayoutParams) layoutParams).bottomMargin = mBinding.clFunction.getResources().getDimensionPixelOffset(R.dimen.res_dp_125);
                ViewUtils.copyMargins(mBinding.clFunction, ((ConstraintLayout.LayoutParams) layoutParams));
            }

            ViewGroup.LayoutParams params = mBinding.clAirCondition.getLayoutParams();
            if (params instanceof ConstraintLayout.LayoutParams) {
                ((ConstraintLayout.LayoutParams) params).bottomMargin = mBinding.clAirCondition.getResources().getDimensionPixelOffset(R.dimen.res_dp_125);
                ViewUtils.copyMargins(mBinding.clAirCondition, ((ConstraintLayout.LayoutParams) params));
            }
        }
    }

    @Override
    public void onAttach(@NotNull @NonNull Context context) {
        // Hides the home logo, search and phone entries while this screen is attached; onDestroy
        // posts the same map with all flags true.
        super.onAttach(context);
        // 首页顶部赋值为false
        mapTopView.put(TopFrgViewEnum.LOGO.key, false);
        mapTopView.put(TopFrgViewEnum.SEARCH.key, false);
        mapTopView.put(TopFrgViewEnum.PHONE.key, false);
        LiveDataBus.get().with("home_top_view_show_key", Map.class).postValue(mapTopView);

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // For the checkboxes, the checked state has already toggled when onClick runs, so
        // isChecked reads the new state.
        if (i == R.id.btn_tune_minus) {
            PlayerStateManager.getInstance().lowerTone();
        } else if (i == R.id.btn_tune_add) {
            PlayerStateManager.getInstance().raiseTone();
        } else if (i == R.id.cb_power) {
            // Turning power on enables the controls immediately, before any status confirms it.
            if (mBinding.cbPower.isChecked()) {
                mBinding.cbPower.setText(getResources().getString(R.string.space_air_condition_off));
                setAirConditionEnable(true);
                if (mAriControlService != null) {
                    mAriControlService.turnOnAirConditioner();
                }
                // Reads back the last reported status, when it reports the unit on, so the newly
                // enabled controls show its mode, temperature and speed.
                if (mAriControlService != null && mAriControlService.getAirResultControl() != null
                        && mAriControlService.getAirResultControl().isAirOpen()) {
                    setAirConditionValue();
                }
            } else {
                mBinding.cbPower.setText(getResources().getString(R.string.space_air_condition_on));
                setAirConditionEnable(false);
                if (mAriControlService != null) {
                    mAriControlService.offAirConditioner();
                }
            }

        } else if (i == R.id.cb_change_air) {
            if (mBinding.cbChangeAir.isChecked()) {
                if (ScreenUtil.isPortraitMode()) {
                    mBinding.cbChangeAir.setText(getResources().getString(R.string.space_air_condition_change_air_close));
                }
                // Fresh-air switch codes: 1 turns it on, 2 turns it off; the button text changes
                // only in portrait.
                if (mAriControlService != null) mAriControlService.exhaustAirSwitch(1);
            } else {
                if (ScreenUtil.isPortraitMode()) {
                    mBinding.cbChangeAir.setText(getResources().getString(R.string.space_air_condition_change_air_open));
                }
                if (mAriControlService != null) mAriControlService.exhaustAirSwitch(2);
            }

        } else if (i == R.id.btn_air_minus) {
            // Temperature steps stay within 18 to 30: the value moves first and is rolled back if
            // out of range. At 18, minus gives 17, fails the check, returns to 18 and sends
            // nothing.
            mCurrentTemp--;
            if (!checkTemperature(mCurrentTemp)) {
                mCurrentTemp++;
                return;
            }
            mBinding.tvTemp.setText(String.valueOf(mCurrentTemp));
            if (mAriControlService != null) {
                mTmpAirResultControl.setTemperature(mCurrentTemp);
            }
            // Step commands: 2 lowers and 1 raises; the new value is also stored in the temporary
            // status.
            mAriControlService.increaseReduceTemperature(2);

        } else if (i == R.id.btn_air_add) {
            mCurrentTemp++;
            if (!checkTemperature(mCurrentTemp)) {
                mCurrentTemp--;
                return;
            }
            mBinding.tvTemp.setText(String.valueOf(mCurrentTemp));
            if (mAriControlService != null) {
                mTmpAirResultControl.setTemperature(mCurrentTemp);
            }
            mAriControlService.increaseReduceTemperature(1);

        } else if (i == R.id.btn_speed_minus) {
            // Any manual speed press clears auto first, even when the press is then ignored at a
            // limit. Manual gears run from 1 to 3: minus stops at 1 and add stops at 3.
            mBinding.cbAuto.setChecked(false);
            if (mCurrentSpeed <= 1) {
                return;
            }
            mCurrentSpeed--;
            setSpeedImg(mCurrentSpeed);
            if (mAriControlService != null)
                mAriControlService.windSpeedGear(mCurrentSpeed);

        } else if (i == R.id.btn_speed_add) {
            mBinding.cbAuto.setChecked(false);
            if (mCurrentSpeed == 3) {
                return;
            }
            mCurrentSpeed++;
            setSpeedImg(mCurrentSpeed);
            if (mAriControlService != null) mAriControlService.windSpeedGear(mCurrentSpeed);

        } else if (i == R.id.cb_auto) {
            // Checked sends gear 4 (auto) and shows the zero image. Unchecked resends
            // mCurrentSpeed, which is 0 if auto was last set from a status.
            if (mBinding.cbAuto.isChecked()) {
                mBinding.ivSpeed.setBackgroundResource(R.drawable.space_air_speed_zero);
                if (mAriControlService != null)
                    mAriControlService.windSpeedGear(4);
            } else {
                setSpeedImg(mCurrentSpeed);
                if (mAriControlService != null)
                    mAriControlService.windSpeedGear(mCurrentSpeed);
            }

        } else if (i == R.id.tv_back) {
            // Taps within 300 ms are dropped, and the MV preview is hidden before navigating back.
            if (ThreadUtils.isRapidClick(300L)) {
                Logger2.info("BaseContentFragment", " fastClick  ");
                return;
            }
            MvManager.obtainMvController().hide();
            back();

        }
    }

    /**
     * Inclusive range from 18 to 30.
     */
    private boolean checkTemperature(int temp) {
        return (temp >= 18 && temp <= 30);
    }

    /**
     * Only gears 0 to 3 have images; any other value leaves the current image in place.
     */
    private void setSpeedImg(int mCurrentSpeed) {
        if (mCurrentSpeed == 0) {
            mBinding.ivSpeed.setBackgroundResource(R.drawable.space_air_speed_zero);
        } else if (mCurrentSpeed == 1) {
            mBinding.ivSpeed.setBackgroundResource(R.drawable.space_air_speed_one);
        } else if (mCurrentSpeed == 2) {
            mBinding.ivSpeed.setBackgroundResource(R.drawable.space_air_speed_two);
        } else if (mCurrentSpeed == 3) {
            mBinding.ivSpeed.setBackgroundResource(R.drawable.space_air_speed_three);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-posts false on btn_back_home_show_key each time the fragment is shown again.
        if (!hidden) {
            LiveDataBus.get().with("btn_back_home_show_key", Boolean.class).postValue(false);
        }
    }


    @Override
    public void onDestroyView() {
        Log.d("SpaceFragment", "onDestroyView: ");
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("SpaceFragment", "onDestroy: ");
        // Mirrors onAttach by posting all top-bar flags true, and drops the tone listener.
        PlayerStateManager.getInstance().removeMicVolListener(this);
        mapTopView.put(TopFrgViewEnum.LOGO.key, true);
        mapTopView.put(TopFrgViewEnum.SEARCH.key, true);
        mapTopView.put(TopFrgViewEnum.PHONE.key, true);
        LiveDataBus.get().with("home_top_view_show_key", Map.class).postValue(mapTopView);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The listener stays removed until onResume adds it back.
        PlayerStateManager.getInstance().removeMicVolListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing first avoids a second registration when initView has already added the
        // listener; tvTune is refreshed for tone changes missed while paused.
        PlayerStateManager.getInstance().removeMicVolListener(this);
        PlayerStateManager.getInstance().addMicVolListener(this);
        mBinding.tvTune.setText(String.valueOf(PlayerStateManager.getInstance().getToneLevel()));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The MV preview follows the started state: shown on start and hidden on stop. Landscape
        // tab changes can also hide it while started.
        showMv();
    }

    @Override
    public void onStop() {
        super.onStop();
        hideMvView();
    }

    private void hideMvView() {
        MvManager.obtainMvController().hide();
    }

    private void showMv() {
        MvManager.obtainMvController().show();
    }

    /**
     * Left empty; this screen reflects only tone changes.
     */
    public void onChannelStatusChanged(boolean enabled) {

    }

    public void onPlayPauseEnableChanged(boolean enabled) {

    }

    public void onToneStatusChanged(boolean enabled) {

    }

    @Override
    public void onToneChanged(int toneLevel) {
        // Posts to the main executor so tvTune is updated on the main thread, whichever thread
        // delivers the callback.
        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                mBinding.tvTune.setText(String.valueOf(toneLevel));
            }
        });

    }

    @Override
    public void onMusicVolChanged(int musicVolLevel) {

    }

    @Override
    public void onMicVolChanged(boolean isMute, int micVolLevel) {
    }

    /**
     * Sizes are raw pixels; the landscape tabs use 800 by 168 for effect and light and 751 by 228
     * for the air panel.
     */
    public void setBlurViewLayout(int width, int height) {
        ViewGroup.LayoutParams params = mBinding.blurview.getLayoutParams();
        params.width = width;
        params.height = height;
        mBinding.blurview.setLayoutParams(params);
    }
}
