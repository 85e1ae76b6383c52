/*
 * Hosts a four-tab control screen in which a radio group switches one shared RecyclerView between
 * an MV-type list, a sound-effect list and a light list, or swaps it out for an air-conditioner
 * panel. initData builds each list's rows from the center control service, then calls initListener
 * to wire the tabs and buttons and initSpaceUIListener to follow control codes from the message
 * bus, and finally observes the view model's MV rows. mCurrentIndex remembers the open tab (0 MV,
 * 1 effect, 2 light, 3 air), and the next tab switch reads it to decide whether to animate the
 * background and whether the MV view may auto-play. When auto light mode is on, an AUTO_LIGHT row
 * is put first in the light list, so every light index from the service or the bus is shifted by
 * one to reach its row. Air-conditioner status read back from the service is pushed into the radio
 * group behind a tag flag, so the group listener does not send it back to the unit.
 */
package com.pelmezo.biz_home;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelmezo.annotation.FragmentDestination;
import com.pelmezo.biz_home.adapter.SpaceLightAdapter;
import com.pelmezo.biz_home.adapter.SpaceMvAdapter;
import com.pelmezo.biz_home.adapter.SpaceTuneAdapter;
import com.pelmezo.biz_home.databinding.HomeFragmentSpaceBinding;
import com.pelmezo.biz_home.viewmodel.SpaceViewModel;
import com.pelmezo.biz_main.frg.mv.MvManager;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;
import com.pelmezo.lib_common.cypresscloud.entity.light.LightItemInfo;
import com.pelmezo.lib_common.enums.TopFrgViewEnum;
import com.pelmezo.lib_common.global.pop.PopupWindow;
import com.pelmezo.lib_common.reported.entity.EventFunction;
import com.pelmezo.lib_common.router.arouter.ICenterControlService;
import com.pelmezo.lib_common.router.arouter.centercontrol.BaseTmpAirResultControl;

import app.player.PlayerStateManager;
import app.lyric.player.LyricController;
import app.util2.DensityUtils;
import app.util2.Logger2;
import app.util2.ThreadUtils;
import app.renlevio.MvView;
import popup.PopupParams;
import device.display.ScreenUtil;
import app.core.runtime.IntHolder;
import app.air.AirControlService;
import app.air.AirStatus;
import app.score.ui.ServiceLocator;
import app.report.EventBatcher;
import com.pelmezo.lib_common.livedatabus.MessageBus;
import app.pelsanix.PelsaNixManager;
import app.action.ActionSourceHolder;
import app.score.config.AddressManager;
import task.executor.TaskHub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.NonNull;

@FragmentDestination
public class SpaceFragment extends BaseContentFragment<SpaceViewModel, HomeFragmentSpaceBinding>
        implements View.OnClickListener, PlayerStateManager.VolumeListener {

    /**
     * Log tag for the Logger2 calls in this class.
     */
    public static String TAG = "SpaceFragment";

    /**
     * Open tab: 0 MV, 1 effect, 2 light, 3 air. Each tab branch sets it last, so the transition
     * code in that branch still sees the previous tab.
     */
    public int mCurrentIndex = 0;
    /**
     * Visibility flags for the home top views, keyed by TopFrgViewEnum keys. onAttach posts it
     * with false and onDestroy posts the same map with true.
     */
    public Map<String, Boolean> mapTopView = new HashMap<>();

    public SpaceMvAdapter mMvAdapter;
    public SpaceTuneAdapter mTuneAdapter;

    /**
     * MV rows from SpaceViewModel. Only a non-empty emission replaces them, so a null or empty
     * emission keeps the last list.
     */
    public List<PopupParams> mMvData = new ArrayList<>();
    /**
     * Effect rows: one per effect name, each paired by index with a background from mTuneBgList.
     * Left empty when the service returns no names or more names than there are backgrounds.
     */
    public List<PopupParams> mTuneData = new ArrayList<>();
    /**
     * Air control service fetched with argument 1 in initData. The click handlers and the air
     * refresh methods check it for null before use.
     */
    public AirControlService mAriControlService;
    /**
     * Local air state from the service. It is reset on entry when the unit reports a status, and
     * the temperature buttons write the new setpoint into it.
     */
    public BaseTmpAirResultControl mTmpAirResultControl;
    /**
     * Lyric controller singleton. isActive picks the MV adapter refresh mode (1 active, 0 not) and
     * the lyric background of ivTv.
     */
    public LyricController mGreatLyric;
    public ICenterControlService mCenterControlService;
    public SpaceLightAdapter mLightAdapter;
    public Context mContext;
    /**
     * Light rows: an optional AUTO_LIGHT row first, then one row per LightItemInfo in service
     * order.
     */
    public List<PopupParams> mLightData = new ArrayList<>();
    /**
     * Effect backgrounds keyed 0 to 3. The map's size of four is also the most effect names
     * initData will accept.
     */
    public Map<Integer, Integer> mTuneBgList = new HashMap<>();
    /**
     * Light backgrounds: keys 0 to 7 for light rows by index, key 8 for the AUTO_LIGHT row. Its
     * size of nine caps how many light entries initData accepts.
     */
    public Map<Integer, Integer> mLightBgList = new HashMap<>();
    public ArrayList<LightItemInfo> mLightInfo;
    /**
     * Read from the settings reader in initData. When true, the light list starts with the
     * AUTO_LIGHT row and every light index maps to row index plus one.
     */
    public boolean autoLightMode = true;
    /**
     * Last effect position chosen through clickTuneAdapter. It is reported as the "from" value of
     * the next effect event.
     */
    public int mTuneIndex = 0;
    /**
     * Title of the last chosen light row, reported as the "from" value of the next light event.
     * Empty until a light is chosen or setLightSelected runs.
     */
    public String mLightName = "";

    /**
     * Setpoint shown in tvTemp. The plus and minus buttons keep it within 18 to 30 via
     * checkTemperature; the air status can overwrite it with any value.
     */
    public int mCurrentTemp = 18;
    /**
     * Manual fan gear 0 to 3 as used by setSpeedImg. A status gear of 4 means auto and is stored
     * here as 0.
     */
    public int mCurrentSpeed = 0;
    /**
     * True while the fragment is visible. showMv does nothing while it is false.
     */
    public boolean isShow;
    /**
     * Title of the auto light row. The light click listener tests titles against it to choose the
     * smart-light branch.
     */
    public static final String AUTO_LIGHT = "自动";

    @Override
    public int getLayoutViewId() {
        return R.layout.home_fragment_space;
    }

    /**
     * Empty hook that initView calls.
     */
    public void adapterDeal() {
    }

    /**
     * Fills the three adapters, then wires listeners, then applies the launch arguments. Order
     * matters: initListener attaches click listeners to all three adapters, and checking rbLight
     * below needs the radio group listener that initListener installs.
     */
    @Override
    public void initData() {
        // Both air fields come from the same service instance, obtained with argument 1.
        mAriControlService = ServiceLocator.getCenterControlService().getAriControlService(1);
        mTmpAirResultControl = mAriControlService.getTmpAirResultControl();
        mGreatLyric = LyricController.getInstance();
        mCenterControlService = ServiceLocator.getCenterControlService();
        mLightInfo = mCenterControlService.getLightInfo();
        mMvAdapter = new SpaceMvAdapter(R.layout.space_mv_item);
        // Horizontal list. The MV adapter is attached first, which matches the initial
        // mCurrentIndex of 0.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.rvFunction.setLayoutManager(layoutManager);
        mBinding.rvFunction.setAdapter(mMvAdapter);

        mTuneAdapter = new SpaceTuneAdapter(R.layout.space_tune_item);
        mTuneBgList.put(0, R.drawable.space_tune_one);
        mTuneBgList.put(1, R.drawable.space_tune_two);
        mTuneBgList.put(2, R.drawable.space_tune_three);
        mTuneBgList.put(3, R.drawable.space_tune_four);

        List<String> effectName = mCenterControlService.getEffectName();
        // Names are used only when there are 1 to 4 of them. For example, five names leave
        // mTuneData empty, and the adapter is given an empty list.
        if (effectName != null && effectName.size() > 0 && effectName.size() <= mTuneBgList.size()) {
            for (int i = 0; i < effectName.size(); i++) {
                mTuneData.add(new PopupParams(effectName.get(i), mTuneBgList.get(i)));
            }
        }
        mTuneAdapter.setList(mTuneData);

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
        // Accepts 1 to 9 light entries. Example: with auto mode and four lights, the rows are
        // AUTO_LIGHT (key 8 background) at 0, then the lights at rows 1 to 4 with backgrounds 0 to
        // 3.
        if (mLightInfo != null && mLightInfo.size() > 0 && mLightInfo.size() <= mLightBgList.size()) {
            if (autoLightMode) {
                mLightData.add(new PopupParams(AUTO_LIGHT, mLightBgList.get(8)));
            }
            for (int i = 0; i < mLightInfo.size(); i++) {
                mLightData.add(new PopupParams(mLightInfo.get(i).showContent, mLightBgList.get(i)));
            }
        }
        mLightAdapter.setList(mLightData);
        // Needs the three adapters created above, since it sets their item click listeners and
        // calls refresh on the MV adapter.
        initListener();
        // 禁用MV相关选项，直接进入灯光模式
        Bundle arguments = getArguments();
        // With this flag the MV and effect tabs are greyed out and disabled, and checking rbLight
        // fires the tab listener's light branch. From then on showMv returns early because rbMv is
        // disabled.
        if (arguments != null && arguments.getBoolean("space_mv_disable")) {
            mBinding.rbMv.setEnabled(false);
            mBinding.rbEffect.setEnabled(false);
            mBinding.rbMv.setTextColor(getResources().getColor(com.pelmezo.biz_main.R.color.color_4DFFFFFF));
            mBinding.rbEffect.setTextColor(getResources().getColor(com.pelmezo.biz_main.R.color.color_4DFFFFFF));
            mBinding.rbLight.setChecked(true);
        }

        // Registered with the view lifecycle owner, so control codes are handled only while the
        // view exists.
        initSpaceUIListener();

        // 空调复位
        if (mAriControlService.getAirResultControl() != null) {
            // Clears the local air state, but only when the unit reports a real status. Without
            // one, refreshAirConditionValue shows this local state as the fallback.
            mTmpAirResultControl.reset();
        }


        // Each non-empty emission replaces mMvData. The selected type falls back to the first
        // item's type only when no listed type is selected.
        mViewModel.spaces.observe(getViewLifecycleOwner(), new Observer<List<PopupParams>>() {
            @Override
            public void onChanged(List<PopupParams> spaces) {
                // Null or empty keeps mMvData as it was. The selection check and setList below
                // still run on the kept list.
                if (spaces != null && spaces.size() > 0) {
                    mMvData.clear();
                    mMvData.addAll(spaces);
                }
                boolean kept = false;
                for (PopupParams p : mMvData) {
                    if (IntHolder.isValue(p.getPosition())) {
                        kept = true;
                        break;
                    }
                }
                if (!kept && !mMvData.isEmpty()) {
                    IntHolder.setValue(mMvData.get(0).getPosition());
                }
                // Rebinds the MV list even when the tab shows another adapter. The rb_mv branch
                // binds mMvData again when MV is chosen.
                mMvAdapter.setList(mMvData);
            }
        });
        // Called after the observer is registered, so the rows it loads reach onChanged.
        mViewModel.loadSpaces();
    }

    @Override
    public boolean isSpendEvent() {
        return true;
    }

    /**
     * Marks the fragment shown, closes open popups and hides the back-home button through the
     * message bus. It also registers for player callbacks, which onDestroyView and onDestroy both
     * remove.
     */
    @Override
    public void initView() {
        isShow = true;
        PopupWindow.dismissAll();
        adapterDeal();
        MessageBus.get().with("btn_back_home_show_key", Boolean.class).setValue(Boolean.FALSE);

        PlayerStateManager.getInstance().addMicVolListener(this);

        // setTitleListPosition and the title text lookups in initListener read this context.
        mContext = getActivity();
    }

    /**
     * Hides the logo, search and phone top views by posting mapTopView. onDestroy posts the same
     * map with true to show them again.
     */
    @Override
    public void onAttach(@NotNull @NonNull Context context) {
        super.onAttach(context);
        //关闭首页相关view
        mapTopView.put(TopFrgViewEnum.LOGO.key, false);
        mapTopView.put(TopFrgViewEnum.SEARCH.key, false);
        mapTopView.put(TopFrgViewEnum.PHONE.key, false);

        MessageBus.get().with("home_top_view_show_key", Map.class).setValue(mapTopView);

    }

    public void onPlayPauseEnableChanged(boolean enable) {

    }

    public void onToneStatusChanged(boolean enable) {

    }

    /**
     * The calling thread is not assumed here, so the label update is posted to the main executor.
     */
    @Override
    public void onToneChanged(final int tone) {
        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                mBinding.tvTune.setText(String.valueOf(tone));
            }
        });

    }

    @Override
    public void onMicVolChanged(boolean enable, int volume) {

    }

    @Override
    public void onMusicVolChanged(int volume) {
    }

    public void onChannelStatusChanged(boolean enable) {

    }

    @Override
    public SpaceViewModel getViewModel() {
        // Scoped to this fragment and built with the application factory, so repeated calls within
        // the fragment return the same instance.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(SpaceViewModel.class);
    }

    /**
     * Shows the current tone level, routes the tone, air and back buttons to onClick, and installs
     * the list, tab and air-mode listeners. It also sets the first screen to the MV tab. The air
     * controls stay disabled until a status is applied.
     */
    private void initListener() {
        int tone = PlayerStateManager.getInstance().getToneLevel();
        mBinding.tvTune.setText(String.valueOf(tone));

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

        mBinding.tvTitle.setText(mContext.getText(R.string.space_mv_mode));

        mBinding.cbAuto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A checked auto box hides the auto line; an unchecked one shows it. Only the
                // line's visibility changes here, and onClick sends the fan command.
                if (mBinding.viewAutoLine != null) {
                    mBinding.viewAutoLine.setVisibility(isChecked ? View.INVISIBLE : View.VISIBLE);
                }
            }
        });
        // Air controls stay disabled until setAirConditionValue or refreshAirConditionValue
        // applies a status with the unit on.
        setAirConditionEnable(false);

        // This is observed with the fragment's view as lifecycle owner, so it follows this
        // fragment's view. The value is an MV row position, and only its upper bound is
        // checked.
        MessageBus.get().with("space_mv_lyric_switch", Integer.class).observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer mv) {
                // The bus value is used as an index into the adapter's data, which is why it is
                // compared with the data size.
                List<?> data = mMvAdapter.getData();
                if (data != null && mv < data.size()) {
                    switchMvLyric(mv);
                }
            }
        });
        mMvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Rows that are not PopupParams are ignored.
                Object item = adapter.getItem(position);
                if (!(item instanceof PopupParams)) {
                    return;
                }

                PopupParams params = (PopupParams) item;

                // Tapping the already selected type returns here, so no theme change, no lyric
                // switch and no event happen.
                boolean selected = IntHolder.isValue(params.getPosition());
                // Read before setValue below, so it holds the previously selected value. The
                // report uses it as an index into mMvData to name the old type.
                int xember = IntHolder.getValue();
                Logger2.info(TAG, "  selected = " + selected);
                if (selected) {
                    return;
                }

                // The row's duration field is the theme id passed to changeTheme.
                int pelsaNixId = params.getDuration();
                Logger2.info(TAG, "  pelsaNixId = " + pelsaNixId);
                IntHolder.setValue(params.getPosition());
                PelsaNixManager.getInstance().changeTheme(params.getDuration());
                switchMvLyric(position);
                // Redraws every row so the selection marks follow the new IntHolder value.
                mMvAdapter.notifyDataSetChanged();

                // Passes the row position, not the stored position value, to the action operator.
                ActionSourceHolder.getInstance().getActionOperate().switchMv(position);

                // Reports old to new. Example: previous value 2, tap on row 0, and the event
                // carries the title of mMvData[2] then the title of row 0. The report is skipped
                // when the old value is not a valid index.
                if (mMvData != null && xember < mMvData.size()) {
                    PopupParams x = mMvData.get(xember);
                    EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                    builder.setStr12("MV类型切换");
                    builder.setStr22("播控");
                    builder.setStr42(x.getTitle());
                    builder.setStr52(params.getTitle());
                    EventBatcher.getInstance().report(builder.build());

                }

            }
        });

        mTuneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                clickTuneAdapter(position);
            }
        });
        mLightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The event is reported before the service call, with the previous mLightName as
                // the "from" value.
                String curLightName = mLightAdapter.getData().get(position).getTitle();

                EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                builder.setStr12("灯光");
                builder.setStr22("播控");
                builder.setStr32(mLightName);
                builder.setStr42(curLightName);
                EventBatcher.getInstance().report(builder.build());

                mLightName = curLightName;
                // The AUTO_LIGHT row only turns smart light on. In auto mode, any other row turns
                // it off and passes position minus one, because row 0 is AUTO_LIGHT. Example: row
                // 3 selects light 2. Without auto mode, the row is the light index.
                if (curLightName.equals(AUTO_LIGHT)) {
                    //自动就开 智能灯，
                    mCenterControlService.setSmartLightEnabled(true);
                } else if (autoLightMode) {
                    mCenterControlService.setSmartLightEnabled(false);
                    mCenterControlService.doClickByLight(position - 1);
                } else {
                    mCenterControlService.doClickByLight(position);
                }


                // Selection is set whether or not the service call succeeds.
                mLightAdapter.setSelectedPosition(position);
            }
        });

        // Sets the initial MV rendering mode from the lyric state: 1 while lyrics are active, 0
        // otherwise.
        if (mGreatLyric.isActive()) {
            mMvAdapter.refresh(1);
        } else {
            mMvAdapter.refresh(0);
        }

        // Portrait layout for the MV tab: title at 5 dp left, 30 dp top; list at 0 dp left, 69 dp
        // top.
        if (ScreenUtil.isPortraitMode()) {
            setTitleListPosition(5, 0, 30, 69);
        }

        // In landscape, the MV background is shown at first entry.
        if (!ScreenUtil.isPortraitMode()) {
            //首次进入界面的时候，展示空间功能背景
            mBinding.ivFix.setBackgroundResource(R.drawable.space_mv);
        }

        //首次进入，默认功能模式，所以直接展示
        mBinding.ivTv.setVisibility(View.VISIBLE);
        if (mGreatLyric.isActive()) {
            mBinding.ivTv.setBackgroundResource(R.drawable.space_tv_lrc_default);
        }

        // Each branch sets the panel views, swaps the RecyclerView adapter and then records the
        // tab in mCurrentIndex. The transition code reads the old mCurrentIndex before the new
        // value is written.
        mBinding.rgSpace.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_mv) {
                    if (ScreenUtil.isPortraitMode()) {
                        setTitleListPosition(5, 0, 30, 69);
                        mBinding.ivMaskBg.setVisibility(View.GONE);
                        mBinding.ivBg.setBackgroundResource(R.drawable.space_main_light);
                        mBinding.blurView.setVisibility(View.GONE);
                    }
                    mBinding.clAirCondition.setVisibility(View.GONE);
                    mBinding.clFunction.setVisibility(View.VISIBLE);

                    if (!ScreenUtil.isPortraitMode()) {
                        setBlurViewLayout(800, 168);
                    }

                    mBinding.rvFunction.setAdapter(mMvAdapter);
                    mMvAdapter.setList(mMvData);
                    mBinding.gpTune.setVisibility(View.GONE);
                    mBinding.tvTitle.setText(mContext.getText(R.string.space_mv_mode));
                    // Coming from the effect tab, the background is already in place, so the views
                    // change at once. From any other tab, ivBg slides back to 0 over 500 ms and
                    // the views change when the slide ends.
                    if (mCurrentIndex == 1) {
                        if (!ScreenUtil.isPortraitMode()) {
                            mBinding.ivFix.setVisibility(View.VISIBLE);
                            mBinding.ivFix.setBackgroundResource(R.drawable.space_mv);
                        }
                        mBinding.ivTv.setVisibility(View.VISIBLE);
                        if (mGreatLyric.isActive()) {
                            mMvAdapter.refresh(1);
                            mBinding.ivTv.setBackgroundResource(R.drawable.space_tv_lrc_default);
                        } else {
                            mMvAdapter.refresh(0);
                        }
                    } else {
                        // Also undoes the 260 translation set by the light tab.
                        mBinding.ivBg.animate().translationY(0).setDuration(500).setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                if (!ScreenUtil.isPortraitMode()) {
                                    mBinding.ivFix.setVisibility(View.VISIBLE);
                                    mBinding.ivFix.setBackgroundResource(R.drawable.space_mv);
                                }
                                mBinding.ivTv.setVisibility(View.VISIBLE);
                                if (mGreatLyric.isActive()) {
                                    mMvAdapter.refresh(1);
                                    mBinding.ivTv.setBackgroundResource(R.drawable.space_tv_lrc_default);
                                } else {
                                    mMvAdapter.refresh(0);
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        }).start();
                    }
                    // Set before the showMv call below, so showMv(true) passes its tab check.
                    mCurrentIndex = 0;
                } else if (checkedId == R.id.rb_effect) {
                    if (ScreenUtil.isPortraitMode()) {
                        // Portrait margins for the effect tab: title 283 dp left, 39 dp top; list
                        // 283 dp left, 78 dp top.
                        setTitleListPosition(283, 283, 39, 78);
                        mBinding.ivMaskBg.setVisibility(View.GONE);
                        mBinding.ivBg.setBackgroundResource(R.drawable.space_main);
                        mBinding.blurView.setVisibility(View.GONE);
                        mBinding.rvFunction.setHorizontalFadingEdgeEnabled(true);
                    }
                    mBinding.clAirCondition.setVisibility(View.GONE);
                    mBinding.clFunction.setVisibility(View.VISIBLE);

                    if (!ScreenUtil.isPortraitMode()) {
                        setBlurViewLayout(800, 168);
                    }

                    mBinding.rvFunction.setAdapter(mTuneAdapter);
                    // Shows the effect the service reports as current, not mTuneIndex.
                    mTuneAdapter.setSelectedPosition(mCenterControlService.currentTuneIndex());
                    mBinding.gpTune.setVisibility(View.VISIBLE);
                    mBinding.tvTitle.setText(mContext.getText(R.string.space_effect));
                    mBinding.ivTv.setVisibility(View.GONE);
                    // From the MV tab, ivBg was not moved, so the effect image is shown at once.
                    // Otherwise ivBg slides back to 0 first.
                    if (mCurrentIndex == 0) {
                        if (!ScreenUtil.isPortraitMode()) {
                            mBinding.ivFix.setVisibility(View.VISIBLE);
                            mBinding.ivFix.setBackgroundResource(R.drawable.space_effect);
                        }
                    } else {
                        mBinding.ivBg.animate().translationY(0).setDuration(500).setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                if (!ScreenUtil.isPortraitMode()) {
                                    mBinding.ivFix.setVisibility(View.VISIBLE);
                                    mBinding.ivFix.setBackgroundResource(R.drawable.space_effect);
                                }
                                mBinding.ivTv.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        }).start();
                    }
                    mCurrentIndex = 1;
                } else if (checkedId == R.id.rb_light) {
                    if (ScreenUtil.isPortraitMode()) {
                        setTitleListPosition(5, 0, 30, 69);
                        mBinding.ivMaskBg.setVisibility(View.VISIBLE);
                        mBinding.ivBg.setBackgroundResource(R.drawable.space_main);
                    }
                    mBinding.clAirCondition.setVisibility(View.GONE);
                    mBinding.clFunction.setVisibility(View.VISIBLE);

                    if (!ScreenUtil.isPortraitMode()) {
                        setBlurViewLayout(800, 168);
                    } else {
                        mBinding.blurView.setVisibility(View.VISIBLE);
                    }

                    mBinding.rvFunction.setAdapter(mLightAdapter);
                    // Syncs the light row selection and mLightName with the service before the
                    // list is seen.
                    setLightSelected();
                    mBinding.gpTune.setVisibility(View.GONE);
                    mBinding.tvTitle.setText(mContext.getText(R.string.space_light_mode));
                    mBinding.ivTv.setVisibility(View.GONE);
                    mCurrentIndex = 2;
                    if (!ScreenUtil.isPortraitMode()) {
                        mBinding.ivFix.setVisibility(View.GONE);
                    }
                    // The light tab always slides ivBg down by 260 px over 500 ms, whatever the
                    // previous tab. The other tabs slide it back to 0.
                    mBinding.ivBg.animate().translationY(260).setDuration(500).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (!ScreenUtil.isPortraitMode()) {
                                mBinding.ivFix.setVisibility(View.GONE);
                                mBinding.ivTv.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }).start();
                } else if (checkedId == R.id.rb_air_condition) {
                    // From the MV tab, the effect image is shown at once. From the effect, light
                    // or air tab, ivBg slides back to 0 first.
                    if (mCurrentIndex == 0) {
                        if (!ScreenUtil.isPortraitMode()) {
                            mBinding.ivFix.setVisibility(View.VISIBLE);
                            mBinding.ivFix.setBackgroundResource(R.drawable.space_effect);
                        }
                    } else {
                        if (ScreenUtil.isPortraitMode()) {
                            mBinding.ivBg.setBackgroundResource(R.drawable.space_main);
                            mBinding.blurView.setVisibility(View.GONE);
                        }
                        mBinding.ivBg.animate().translationY(0).setDuration(500).setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                if (!ScreenUtil.isPortraitMode()) {
                                    mBinding.ivFix.setVisibility(View.VISIBLE);
                                    mBinding.ivFix.setBackgroundResource(R.drawable.space_effect);
                                }
                                mBinding.ivTv.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        }).start();
                    }

                    mCurrentIndex = 3;
                    if (!ScreenUtil.isPortraitMode()) {
                        // The air panel uses a larger landscape blur box (751 by 228 px) than the
                        // list tabs (800 by 168 px).
                        setBlurViewLayout(751, 228);
                    } else {
                        mBinding.ivMaskBg.setVisibility(View.GONE);
                    }

                    // Asks for fresh state, then shows the state the service holds now. With no
                    // unit status, the fallback refresh shows the local state.
                    mAriControlService.queryAirState();
                    mBinding.clFunction.setVisibility(View.GONE);
                    mBinding.clAirCondition.setVisibility(View.VISIBLE);
                    setAirConditionValue();
                    if (mAriControlService.getAirResultControl() == null) {
                        refreshAirConditionValue();
                    }
                }
                // The MV tab auto-plays. Every other tab calls showMv(false), which releases the
                // MV view unless the fragment is hidden or the MV tab is disabled.
                if (checkedId == R.id.rb_mv) {
                    showMv(true);
                } else {
                    showMv(false);
                }
            }
        });

        // The air tab is shown only when the service reports an air conditioner.
        if (mAriControlService.hasAirConditioner()) {
            mBinding.rbAirCondition.setVisibility(View.VISIBLE);
        } else {
            mBinding.rbAirCondition.setVisibility(View.GONE);
        }
        mBinding.rgAirCondition.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A true tag marks a check made in code by the refresh methods. The listener
                // clears the tag and returns, so nothing is sent to the unit.
                Object tag = mBinding.rgAirCondition.getTag();
                if (tag instanceof Boolean && (Boolean) tag) {
                    mBinding.rgAirCondition.setTag(null);
                    return;
                }
                // Maps the checked button to a mode code: cold 1, hot 2, wind 3. The same codes
                // are read back from AirStatus.
                if (checkedId == R.id.rb_cold) {
                    if (mAriControlService != null) {
                        mAriControlService.hotAndColdMode(1);
                    }
                } else if (checkedId == R.id.rb_hot) {
                    if (mAriControlService != null) {
                        mAriControlService.hotAndColdMode(2);
                    }
                } else if (checkedId == R.id.rb_wind) {
                    if (mAriControlService != null) {
                        mAriControlService.hotAndColdMode(3);
                    }
                }
            }
        });
    }

    /**
     * Turns bus codes into the same selections a tap would make. Light codes 1 to 8 pick light
     * index code minus one, but only when the light model has that many lights: four-light models
     * accept 1 to 4, six-light 1 to 6, eight-light 1 to 8. Effect codes 9 to 12 pick index code
     * minus nine when that row exists. Unknown codes are ignored.
     */
    private void initSpaceUIListener() {
        MessageBus.get().with("control_code_refresh_space_ui", Integer.class).observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                // 0-8: 灯光, 9-12: 音效, 37: 自动灯光, 38-39: 空调
                switch (code) {
                    case 0:
                        if (autoLightMode) {
                            // Code 0 counts only in auto mode; -1 tells clickLightAdapter to
                            // select the AUTO_LIGHT row.
                            clickLightAdapter(-1);
                        }
                        break;
                    case 1:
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
                        // Each effect code is checked against mTuneData's size, so a list with
                        // fewer effects ignores higher codes.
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
                        // 38 applies the unit's status only and does nothing when there is none.
                        // 39 also falls back to the local state.
                        setAirConditionValue();
                        break;
                    case 39:
                        refreshAirConditionValue();
                        break;
                    case 37:
                        // Marks the AUTO_LIGHT row selected without calling the service or
                        // reporting an event.
                        if (autoLightMode && mLightAdapter != null) {
                            mLightAdapter.setSelectedPosition(0);
                        }
                        break;
                }

            }
        });
    }

    /**
     * Takes a light index, not a row: -1 means auto. It updates the smart-light switch, the row
     * selection and mLightName, and reports the event. It does not call doClickByLight. Example:
     * with auto mode, index 2 selects row 3 and reports that row's title.
     */
    private void clickLightAdapter(int position) {
        String curLightName = AUTO_LIGHT;
        if (position == -1) {
            mCenterControlService.setSmartLightEnabled(true);
            mLightAdapter.setSelectedPosition(0);
            curLightName = AUTO_LIGHT;
        } else {
            if (autoLightMode) {
                //自动模式
                mCenterControlService.setSmartLightEnabled(false);
                mLightAdapter.setSelectedPosition(position + 1);//选择自动之后的项目
                curLightName = mLightAdapter.getData().get(position + 1).getTitle();
            } else {
                mLightAdapter.setSelectedPosition(position);
                curLightName = mLightAdapter.getData().get(position).getTitle();
            }
        }

        EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
        builder.setStr12("灯光");
        builder.setStr22("播控");
        builder.setStr32(mLightName);
        builder.setStr42(curLightName);
        EventBatcher.getInstance().report(builder.build());
        mLightName = curLightName;
    }

    /**
     * Reports the move from mTuneIndex to position, then records it, marks the row and tells the
     * service. The TV overlay is shown only when position has a row, since it needs that row's
     * title.
     */
    private void clickTuneAdapter(int position) {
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
     * Applies air status to the panel. Unlike setAirConditionValue, it falls back to the local
     * state when the unit reports none. It shows getTemperature rather than the setpoint.
     */
    private void refreshAirConditionValue() {
        if (mAriControlService == null) {
            return;
        }
        AirStatus airResultControl = mAriControlService.getAirResultControl();
        if (airResultControl == null) {
            //库 api 查询不到就去取本地配置的值
            airResultControl = mAriControlService.getTmpAirResultControl();
        }
        //控制空调开关
        mBinding.cbPower.setChecked(airResultControl.isAirOpen());

        // The power box text, shown only in landscape, names the action a tap would take: the off
        // label while on, the on label while off.
        if (mBinding.cbPower.isChecked()) {
            if (!ScreenUtil.isPortraitMode()) {
                mBinding.cbPower.setText(getResources().getString(R.string.space_air_condition_off));
            }
            setAirConditionEnable(true);
        } else {
            if (!ScreenUtil.isPortraitMode()) {
                mBinding.cbPower.setText(getResources().getString(R.string.space_air_condition_on));
            }
            setAirConditionEnable(false);
        }

        // While the unit is off, the mode, temperature, fan and exhaust views keep their previous
        // values.
        if (!airResultControl.isAirOpen()) {
            return;
        }
        //控制制热制冷
        int mode = airResultControl.getHotAndColdMode();
        if (mode == 1) {
            // The tag is set before setChecked, only when the check will change, so the group
            // listener swallows this programmatic change instead of calling hotAndColdMode.
            mBinding.rgAirCondition.setTag(!mBinding.rbCold.isChecked());
            mBinding.rbCold.setChecked(true);
        } else if (mode == 2) {
            mBinding.rgAirCondition.setTag(!mBinding.rbHot.isChecked());
            mBinding.rbHot.setChecked(true);
        } else if (mode == 3) {
            mBinding.rgAirCondition.setTag(!mBinding.rbWind.isChecked());
            mBinding.rbWind.setChecked(true);
        }

        //获取温度和风速伟
        mCurrentTemp = airResultControl.getTemperature();
        mCurrentSpeed = airResultControl.getWindSpeedGear();
        // Gear 4 is auto. It checks the auto box, stores 0 and shows the zero fan image. Gears 1
        // to 3 uncheck auto and show their images.
        if (mCurrentSpeed == 4) {
            mCurrentSpeed = 0;
            mBinding.cbAuto.setChecked(true);
        } else {
            mBinding.cbAuto.setChecked(false);
        }
        setSpeedImg(mCurrentSpeed);

        //设置显示
        mBinding.tvTemp.setText(String.valueOf(mCurrentTemp));
        //外循环
        mBinding.cbChangeAir.setChecked(airResultControl.isExhaustAir());
    }

    /**
     * 设置空调控件是否可用
     */
    private void setAirConditionEnable(boolean isEnable) {
        // Enables or disables every air control except the power and exhaust boxes. Disabling also
        // shows the disabled fan image; enabling does not restore it, which is left to
        // setSpeedImg. The background swap covers only the cold button.
        mBinding.rbCold.setEnabled(isEnable);
        mBinding.rbHot.setEnabled(isEnable);
        mBinding.rbWind.setEnabled(isEnable);
        mBinding.btnSpeedAdd.setEnabled(isEnable);
        mBinding.btnSpeedMinus.setEnabled(isEnable);
        mBinding.btnAirAdd.setEnabled(isEnable);
        mBinding.btnAirMinus.setEnabled(isEnable);
        mBinding.tvTemp.setEnabled(isEnable);
        mBinding.ivTempIcon.setEnabled(isEnable);
        mBinding.cbAuto.setEnabled(isEnable);
        if (!isEnable) {
            mBinding.ivSpeed.setBackgroundResource(R.drawable.space_air_speed_disable);
            mBinding.rbCold.setBackgroundDrawable(getResources().getDrawable(R.drawable.space_air_function_disable));
        }else{
            mBinding.rbCold.setBackgroundDrawable(getResources().getDrawable(R.drawable.space_air_mode));
        }
    }

    /**
     * Applies only the unit's real status; it returns with no change when there is none. It shows
     * the setpoint from getSettingTemperature, and the tap handlers change that same field.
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
            if (!ScreenUtil.isPortraitMode()) {
                mBinding.cbPower.setText(getResources().getString(R.string.space_air_condition_off));
            }
            setAirConditionEnable(true);
        } else {
            if (!ScreenUtil.isPortraitMode()) {
                mBinding.cbPower.setText(getResources().getString(R.string.space_air_condition_on));
            }
            setAirConditionEnable(false);
        }
        // While the unit is off, the mode and value views keep their previous values.
        if (!airResultControl.isAirOpen()) {
            return;
        }

        //控制制热制冷
        int mode = airResultControl.getHotAndColdMode();
        if (mode == 1) {
            // The tag is set before setChecked, only when the check will change, so the group
            // listener does not send the mode just read back to the unit.
            mBinding.rgAirCondition.setTag(!mBinding.rbCold.isChecked());
            mBinding.rbCold.setChecked(true);
        } else if (mode == 2) {
            mBinding.rgAirCondition.setTag(!mBinding.rbHot.isChecked());
            mBinding.rbHot.setChecked(true);
        } else if (mode == 3) {
            mBinding.rgAirCondition.setTag(!mBinding.rbWind.isChecked());
            mBinding.rbWind.setChecked(true);
        }

        //获取温度和风速伟
        mCurrentTemp = airResultControl.getSettingTemperature();
        mCurrentSpeed = airResultControl.getWindSpeedGear();
        if (mCurrentSpeed == 4) {
            // Auto gear 4 becomes manual gear 0 here, so unchecking auto later sends gear 0.
            mCurrentSpeed = 0;
            mBinding.cbAuto.setChecked(true);
        } else {
            mBinding.cbAuto.setChecked(false);
        }
        setSpeedImg(mCurrentSpeed);

        //设置显示
        mBinding.tvTemp.setText(String.valueOf(mCurrentTemp));
        //外循环
        mBinding.cbChangeAir.setChecked(airResultControl.isExhaustAir());
    }

    /**
     * Selects the light row that matches the service. In auto mode with AI light on, that is row
     * 0. Otherwise it is currentLightIndex plus one. Example: index 2 selects row 3. Without auto
     * mode, a negative index falls back to row 0. mLightName is updated only when the row exists.
     */
    private void setLightSelected() {
        if (mCenterControlService != null) {
            int index = 0;
            if (autoLightMode) {
                if (mCenterControlService.isAiLightOpen()) {
                    mLightAdapter.setSelectedPosition(0);
                    mLightName = AUTO_LIGHT;
                } else {
                    //自动模式下第一项为自动，灯光项后移一位
                    int selected = mCenterControlService.currentLightIndex() + 1;
                    mLightAdapter.setSelectedPosition(selected);
                    List<PopupParams> data = mLightAdapter.getData();
                    if (data.size() > selected) {
                        mLightName = data.get(selected).getTitle();
                    }
                }
            } else {
                int currentLightIndex = mCenterControlService.currentLightIndex();
                if (currentLightIndex >= 0) {
                    index = currentLightIndex;
                }
                mLightAdapter.setSelectedPosition(index);
                if (mLightAdapter.getData().size() > index) {
                    mLightName = mLightAdapter.getData().get(index).getTitle();
                }
            }
        }
    }

    /**
     * Handles the tone, air and back buttons. eventValue stays null for tone, back and rejected
     * taps, so only accepted air actions report an event at the end.
     */
    @Override
    public void onClick(View view) {
        String eventValue = null;
        if (view.getId() == R.id.btn_tune_minus) {
            PlayerStateManager.getInstance().lowerTone();
        } else if (view.getId() == R.id.btn_tune_add) {
            PlayerStateManager.getInstance().raiseTone();
        } else if (view.getId() == R.id.cb_power) {
            // Read before the text is swapped below, so the report carries the label that was
            // showing when tapped.
            eventValue = mBinding.cbPower.getText().toString();
            if (mBinding.cbPower.isChecked()) {
                if (!ScreenUtil.isPortraitMode()) {
                    mBinding.cbPower.setText(getResources().getString(R.string.space_air_condition_off));
                }
                setAirConditionEnable(true);
                // Turning on refreshes the panel from the unit status only if the unit already
                // reports itself open, and then sends turn-on.
                if (mAriControlService != null && mAriControlService.getAirResultControl() != null
                        && mAriControlService.getAirResultControl().isAirOpen()) {
                    setAirConditionValue();
                }
                if (mAriControlService != null) {
                    mAriControlService.turnOnAirConditioner();
                }
            } else {
                if (!ScreenUtil.isPortraitMode()) {
                    mBinding.cbPower.setText(getResources().getString(R.string.space_air_condition_on));
                }
                setAirConditionEnable(false);
                if (mAriControlService != null) {
                    mAriControlService.offAirConditioner();
                }
            }
        } else if (view.getId() == R.id.cb_change_air) {
            eventValue = mBinding.cbChangeAir.getText().toString();
            if (mBinding.cbChangeAir.isChecked()) {
                if (mAriControlService != null) {
                    // Exhaust on sends 1, off sends 2.
                    mAriControlService.exhaustAirSwitch(1);
                }
            } else {
                if (mAriControlService != null) {
                    mAriControlService.exhaustAirSwitch(2);
                }
            }
        } else if (view.getId() == R.id.btn_air_minus) {
            // Decrements, then undoes the change and returns if it left 18 to 30. Example: at 18,
            // minus gives 17, is rejected, and the value goes back to 18 with no command or event.
            mCurrentTemp--;
            if (!checkTemperature(mCurrentTemp)) {
                mCurrentTemp++;
                return;
            }
            mBinding.tvTemp.setText(String.valueOf(mCurrentTemp));
            if (mAriControlService != null) {
                mTmpAirResultControl.setTemperature(mCurrentTemp);
                // The new setpoint is stored locally, and the unit gets the step direction: 2 for
                // down, 1 for up.
                mAriControlService.increaseReduceTemperature(2);
            }
            eventValue = "温度减";
        } else if (view.getId() == R.id.btn_air_add) {
            mCurrentTemp++;
            if (!checkTemperature(mCurrentTemp)) {
                mCurrentTemp--;
                return;
            }
            mBinding.tvTemp.setText(String.valueOf(mCurrentTemp));
            if (mAriControlService != null) {
                mTmpAirResultControl.setTemperature(mCurrentTemp);
                mAriControlService.increaseReduceTemperature(1);
            }
            eventValue = "温度加";
        } else if (view.getId() == R.id.btn_speed_minus) {
            // Any manual fan tap unchecks auto first. setChecked fires only the checked-change
            // listener, not onClick.
            mBinding.cbAuto.setChecked(false);
            // Manual gears stay within 1-3. At 1 or below, a minus tap only unchecks auto.
            if (mCurrentSpeed <= 1) return;
            mCurrentSpeed--;
            setSpeedImg(mCurrentSpeed);
            if (mAriControlService != null) {
                mAriControlService.windSpeedGear(mCurrentSpeed);
            }
            eventValue = "风速减";
        } else if (view.getId() == R.id.btn_speed_add) {
            mBinding.cbAuto.setChecked(false);
            // Capped at gear 3. After auto, mCurrentSpeed is 0, so plus goes to gear 1.
            if (mCurrentSpeed == 3) return;
            mCurrentSpeed++;
            setSpeedImg(mCurrentSpeed);
            if (mAriControlService != null) {
                mAriControlService.windSpeedGear(mCurrentSpeed);
            }
            eventValue = "风速加";
        } else if (view.getId() == R.id.cb_auto) {
            eventValue = mBinding.cbAuto.getText().toString();
            // Checked sends gear 4 (auto) with the zero image. Unchecked resends the stored manual
            // gear. Example: after auto status the stored gear is 0, so 0 is sent.
            if (mBinding.cbAuto.isChecked()) {
                mBinding.ivSpeed.setBackgroundResource(R.drawable.space_air_speed_zero);
                if (mAriControlService != null) {
                    mAriControlService.windSpeedGear(4);
                }
            } else {
                setSpeedImg(mCurrentSpeed);
                if (mAriControlService != null) {
                    mAriControlService.windSpeedGear(mCurrentSpeed);
                }
            }

        } else if (view.getId() == R.id.tv_back) {
            // Taps within 300 ms are dropped, so back runs once.
            if (ThreadUtils.isRapidClick(300L)) {
                Logger2.info(TAG, " fastClick  ");
                return;
            }
            back();
        }

        // One air event per accepted air tap, labelled with the button text or a fixed action
        // name.
        if (!TextUtils.isEmpty(eventValue)) {
            EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
            builder.setStr12("空调");
            builder.setStr22("播控");
            builder.setStr42(eventValue);
            EventBatcher.getInstance().report(builder.build());
        }
    }

    /**
     * Gears 0 to 3 each have an image. Any other value leaves the current image.
     */
    private void setSpeedImg(int speed) {
        if (speed == 0) {
            mBinding.ivSpeed.setBackgroundResource(R.drawable.space_air_speed_zero);
        } else if (speed == 1) {
            mBinding.ivSpeed.setBackgroundResource(R.drawable.space_air_speed_one);
        } else if (speed == 2) {
            mBinding.ivSpeed.setBackgroundResource(R.drawable.space_air_speed_two);
        } else if (speed == 3) {
            mBinding.ivSpeed.setBackgroundResource(R.drawable.space_air_speed_three);
        }
    }

    private boolean checkTemperature(int temperature) {
        // The range is inclusive: 18 and 30 pass, 17 and 31 fail.
        if (temperature < 18 || temperature > 30) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Margins are given in dp and converted with mContext. The title and the list get their own
     * left and top margins.
     */
    private void setTitleListPosition(int leftMarginTitle, int leftMarginList, int topMarginTitle, int topMarginList) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.tvTitle.getLayoutParams();
        layoutParams.leftMargin = DensityUtils.dpToPx(mContext, leftMarginTitle);
        layoutParams.topMargin = DensityUtils.dpToPx(mContext, topMarginTitle);
        mBinding.tvTitle.setLayoutParams(layoutParams);

        ConstraintLayout.LayoutParams layoutParamsR = (ConstraintLayout.LayoutParams) mBinding.rvFunction.getLayoutParams();
        layoutParamsR.leftMargin = DensityUtils.dpToPx(mContext, leftMarginList);
        layoutParamsR.topMargin = DensityUtils.dpToPx(mContext, topMarginList);
        mBinding.rvFunction.setLayoutParams(layoutParamsR);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-plays only when the fragment is shown, on the MV tab, and the MV tab is enabled.
        showMv(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        hideMvView();
    }

    /**
     * Showing again restores isShow before showMv, since showMv bails while it is false. Hiding
     * clears it and hides the MV view.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            isShow = true;
            showMv(true);
            MessageBus.get().with("btn_back_home_show_key", Boolean.class).setValue(Boolean.FALSE);
        } else {
            isShow = false;
            hideMvView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The listener is removed both here and in onDestroy. The lyric controller is released and
        // the MV delegate reset before the base class tears down the view.
        PlayerStateManager.getInstance().removeMicVolListener(this);
        mGreatLyric.release();
        MvManager.obtainMvDelegate().reset();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("SpaceFragment", "onDestroy: ");
        PlayerStateManager.getInstance().removeMicVolListener(this);
        //恢复首页相关view
        mapTopView.put(TopFrgViewEnum.LOGO.key, true);
        mapTopView.put(TopFrgViewEnum.SEARCH.key, true);
        mapTopView.put(TopFrgViewEnum.PHONE.key, true);
        MessageBus.get().with("home_top_view_show_key", Map.class).setValue(mapTopView);

        // Clears the MV selection, so a later instance falls back to its first row in the
        // observer.
        IntHolder.reset();
    }

    /**
     * Does nothing while hidden or while the MV tab is disabled. With auto-play it also requires
     * the MV tab to be open.
     */
    private void showMv(boolean isAutoPlay) {

        if (!isShow) {
            Logger2.info(TAG, "showMv false");
            return;
        }

        if (isAutoPlay && mCurrentIndex != 0) {
            Logger2.info(TAG, "showMv false mCurrentIndex " + mCurrentIndex);
            return;
        }
        if (!mBinding.rbMv.isEnabled()) {
            return;
        }
        MvView mvView = MvManager.obtainMvController();
        // Auto-play calls getClickSetter on the shared MV controller; otherwise the controller is
        // released.
        if (isAutoPlay) {
            mvView.getClickSetter();
        } else {
            mvView.release();
        }
    }

    private void hideMvView() {
        MvManager.obtainMvController().hide();
    }

    /**
     * Looks up the row title by adapter position, so position must be within the adapter's data.
     * One fixed title starts the large lyric view and sets the lyric background, another stops it,
     * and any other title changes nothing.
     */
    private void switchMvLyric(int position) {
        if (mMvAdapter.getData().get(position).getTitle().equals("大歌词")) {
            mGreatLyric.start();
            mBinding.ivTv.setBackgroundResource(R.drawable.space_tv_lrc_default);
        } else if (mMvAdapter.getData().get(position).getTitle().equals("全屏MV")) {
            mGreatLyric.stop();
        }
    }

    /**
     * Width and height are raw pixels, unlike setTitleListPosition, which converts dp.
     */
    public void setBlurViewLayout(int width, int height) {
        ViewGroup.LayoutParams layoutParams = mBinding.blurView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        mBinding.blurView.setLayoutParams(layoutParams);
    }

}
