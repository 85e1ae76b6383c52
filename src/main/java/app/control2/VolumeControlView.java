/*
 * Shows a popup with two seek bars and plus/minus buttons for microphone and background-music
 * volume. It sends changes to the play service and reports them as events. Settings can pin the
 * music volume or lower either bar's maximum, and quiet-bar mode hides the mic controls and uses
 * its own layout and position. Dragging a bar switches it to a large style and hides its label row
 * until the touch ends. musicVolume and micVolume hold the last reported values, so each report
 * carries the old and new level; lastMusicProgress and lastMicProgress track the direction sent to
 * the action operator.
 */
package app.control2;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.ControlVolumeViewBinding;
import com.pelmezo.biz_main.frg.viewmodel.PlayerControllerViewModel;
import com.pelmezo.lib_common.reported.entity.EventFunction;
import com.pelmezo.lib_common.router.arouter.IPlayService;

import app.action.ActionSourceHolder;
import app.score.config.AddressManager;
import device.display.DeviceType;
import device.display.ScreenUtil;
import device.chip.ChipClient;
import app.score.ui.ServiceLocator;
import app.player.PlayerStateManager;
import app.util2.AppInstance;
import app.util2.DensityUtils;
import app.ui.popup.BindingPopup;
import app.report.EventBatcher;

/**
 * 音量控制弹窗: mic 音量与背景音量的调节及上报
 */
public class VolumeControlView extends BindingPopup<PlayerControllerViewModel, ControlVolumeViewBinding>
        implements View.OnClickListener {

    public Context context;

    /**
     * Read once in the constructor from the party service; it drives the quiet layout, gravity and
     * offset.
     */
    public boolean quietMode;

    /**
     * Baselines for the increase/decrease actions. They start at 0 rather than the current volume,
     * so the first music move above 5, or the first mic drag, is treated as an increase.
     */
    public int lastMusicProgress = 0;
    public int lastMicProgress = 0;

    public VolumeControlView(Context context) {
        super(context);
        this.context = context;
        quietMode = ServiceLocator.getPartyService().isQuietBarModel();
    }

    @Override
    public PlayerControllerViewModel createViewModel() {
        return new ViewModelProvider((ViewModelStoreOwner) this.context,
                ViewModelProvider.AndroidViewModelFactory.getInstance(
                        AppInstance.getApplication())).get(PlayerControllerViewModel.class);
    }

    @Override
    public void observeViewModel() {
        AddressManager.SettingsReader settingsReader = AddressManager.getInstance().getSettingsReader();
        if (settingsReader != null) {
            final int maxVol = settingsReader.getMaxVol();

            final int maxMic = settingsReader.getMaxMic();

            final int staticVolume = settingsReader.getStaticVolume();
            final boolean hasStaticVolume = settingsReader.hasStaticVolume();

            // A static volume pins the music bar at that value and disables the bar and both music
            // buttons. Later in this method the current-volume update is skipped for a disabled
            // bar.
            if (hasStaticVolume) {
                binding.barMusic.setProgress(staticVolume);
                binding.barMusic.setEnabled(false);
                binding.btnMusicMinus.setEnabled(false);
                binding.btnMusicAdd.setEnabled(false);
            }

            // Only limits strictly between 0 and 100 replace a bar's maximum; 0, negative values
            // or 100 and above keep the layout's maximum. Lowering the maximum clamps a higher
            // progress, so a static volume of 80 with a limit of 60 shows as 60.
            if (maxVol > 0 && maxVol < 100) {
                binding.barMusic.setMax(maxVol);
            }

            if (maxMic > 0 && maxMic < 100) {
                binding.barMic.setMax(maxMic);
            }
        }

        // These fields become the baselines for logMusicVolumeChange and logMicVolumeChange, so a
        // later report compares against the volume shown when the popup opened.
        musicVolume = PlayerStateManager.getInstance().getMusicVolume();
        if (binding.barMusic.isEnabled()) {
            binding.barMusic.setProgress(musicVolume);
        }

        micVolume = PlayerStateManager.getInstance().getMicVolume();
        binding.barMic.setProgress(micVolume);
    }

    @Override
    public void initViews() {
        // 安静模式的布局
        applyQuietLayout();

        binding.btnMicAdd.setOnClickListener(this);
        binding.btnMicMinus.setOnClickListener(this);
        binding.btnMusicAdd.setOnClickListener(this);
        binding.btnMusicMinus.setOnClickListener(this);

        // Zero thumb offset is the resting state; after the first drag, applySmallSeekBarStyle
        // sets it to 4dp.
        binding.barMic.setThumbOffset(0);
        binding.barMusic.setThumbOffset(0);
        IPlayService playService = ServiceLocator.getPlayService();
        binding.barMic.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                applyLargeSeekBarStyle(seekBar);

                binding.llMic.setVisibility(View.GONE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                applySmallSeekBarStyle(seekBar);

                binding.llMic.setVisibility(View.VISIBLE);

                // Mic volume is applied only when the drag ends. onProgressChanged does nothing
                // for this bar, so programmatic setProgress calls never reach the play service.
                int progress = seekBar.getProgress();
                playService.setMicVol(progress);

                // Equal progress counts as an increase.
                if (progress < lastMicProgress) {
                    ActionSourceHolder.getInstance().getActionOperate()
                            .decreaseMicVol();
                } else {
                    ActionSourceHolder.getInstance().getActionOperate()
                            .increaseMicVol();
                }

                lastMicProgress = progress;

                logMicVolumeChange(progress);
            }
        });

        binding.barMusic.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // While dragging, changes of 5 or less since the last handled value are ignored.
                // For example, last 20 then 24 does nothing, while 26 calls setVolume(26, false),
                // reports an increase and stores 26. Programmatic changes with fromUser false
                // still report a direction and move the baseline, but they do not call the play
                // service.
                if (Math.abs(progress - lastMusicProgress) > 5) {
                    if (fromUser) {
                        playService.setVolume(progress, false);
                    }
                    if (progress < lastMusicProgress) {
                        ActionSourceHolder.getInstance().getActionOperate()
                                .decreaseMusicVol();
                    } else {
                        ActionSourceHolder.getInstance().getActionOperate()
                                .increaseMusicVol();
                    }
                    lastMusicProgress = progress;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                applyLargeSeekBarStyle(seekBar);
                binding.llMusic.setVisibility(View.GONE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                applySmallSeekBarStyle(seekBar);
                binding.llMusic.setVisibility(View.VISIBLE);
                int progress = seekBar.getProgress();
                // The final value goes through the one-argument setVolume. lastMusicProgress is
                // not updated here, so it stays at the last value handled by onProgressChanged.
                playService.setVolume(progress);

                if (progress < lastMusicProgress) {
                    ActionSourceHolder.getInstance().getActionOperate()
                            .decreaseMusicVol();
                } else {
                    ActionSourceHolder.getInstance().getActionOperate()
                            .increaseMusicVol();
                }

                logMusicVolumeChange(progress);

            }
        });

    }

    /**
     * Acts only in quiet mode. Landscape sets the volume panel to 350dp wide and portrait to 138dp
     * tall; both clear the left, right and bottom margins and keep the top margin. The quiet
     * background replaces the normal one, and the divider and mic section are hidden.
     */
    public final void applyQuietLayout() {
        if (quietMode) {
            if (!ScreenUtil.isPortraitMode()) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.volumeLayout.getLayoutParams();
                layoutParams.width = DensityUtils.dp2px(context, 350);
                layoutParams.setMargins(0, layoutParams.topMargin, 0, 0);

                binding.volumeLayout.setLayoutParams(layoutParams);
            } else {
                //竖屏分支
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.volumeLayout.getLayoutParams();
                layoutParams.height = DensityUtils.dp2px(context, 138);
                layoutParams.setMargins(0, layoutParams.topMargin, 0, 0);

                binding.volumeLayout.setLayoutParams(layoutParams);
            }

            binding.ivBg.setBackgroundResource(R.drawable.img_quiet_volume);
            binding.viewDivide.setVisibility(View.GONE);
            binding.clMicContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The four button actions delegate to the view model and do not touch the bars here.
     */
    public void increaseMicVolume() {
        viewModel.increaseMicVolume();
    }

    public void decreaseMicVolume() {
        viewModel.decreaseMicVolume();
    }

    public void increaseMusicVolume() {
        viewModel.increaseVolume();
    }

    public void decreaseMusicVolume() {
        viewModel.decreaseVolume();
    }

    public final int dpToPx(int dpValue) {
        return DensityUtils.dp2px(context, dpValue);
    }

    @Override
    public int getGravity() {
        // Quiet mode returns 0; otherwise portrait returns -80dp and landscape -275dp.
        if (quietMode) {
            return 0;
        }
        if (ScreenUtil.isPortraitMode()) {
            return dpToPx(-80);
        } else {
            return dpToPx(-275);
        }
    }

    /**
     * Base for the non-quiet vertical offset: 380dp in portrait, 185dp in landscape.
     */
    public int getBarWidth() {
        if (ScreenUtil.isPortraitMode()) {
            return dpToPx(380);
        }
        return dpToPx(185);
    }

    @Override
    public int getOffsetY() {
        // Quiet mode uses fixed offsets: in portrait -415dp on an unknown chip and -480dp
        // otherwise, in landscape -191dp.
        if (quietMode) {
            if (ScreenUtil.isPortraitMode()) {
                if (ChipClient.getChipInfo().isUnknownChip()) {
                    return dpToPx(-415);
                } else {
                    return dpToPx(-480);
                }
            } else {
                return dpToPx(-191);
            }
        }

        // The A40 adjustment needs landscape and the unknown-chip one needs portrait, so at most
        // one applies. For example, portrait on an unknown chip gives 380 - 70 = 310dp, and an A40
        // in landscape gives 185 - 20 = 165dp.
        int width = getBarWidth();
        if (DeviceType.isA40() && !ScreenUtil.isPortraitMode()) {
            width -= dpToPx(20);
        }

        if (ChipClient.getChipInfo().isUnknownChip() && ScreenUtil.isPortraitMode()) {
            width -= dpToPx(70);
        }

        return width;
    }

    @Override
    public void onClick(View v) {
        // Views with any other id do nothing here.
        int i = v.getId();
        if (i == R.id.btn_mic_minus) {
            decreaseMicVolume();

        } else if (i == R.id.btn_mic_add) {
            increaseMicVolume();

        } else if (i == R.id.btn_music_minus) {
            decreaseMusicVolume();

        } else if (i == R.id.btn_music_add) {
            increaseMusicVolume();

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.control_volume_view;
    }

    /**
     * Last reported volumes, seeded in observeViewModel and changed only by the two log methods.
     */
    public int musicVolume;
    public int micVolume;

    public final void logMicVolumeChange(int micVolume) {
        // Reports only a real change, with the old value first and the new value second, then
        // moves the baseline. For example, 30 to 45 reports "30" and "45", and a second call with
        // 45 reports nothing.
        if (micVolume != this.micVolume) {
            EventBatcher.getInstance().report(new EventFunction.EventFunctionBuilder()
                            .setStr12("mic音量调节")
                            .setStr22("播控")
                            .setStr32(String.valueOf(this.micVolume))
                            .setStr42(String.valueOf(micVolume)).build());
            this.micVolume = micVolume;
        }
    }

    public final void logMusicVolumeChange(int musicVolume) {
        // Same rule as the mic report, compared against the music baseline.
        if (musicVolume != this.musicVolume) {
            EventBatcher.getInstance().report(new EventFunction.EventFunctionBuilder()
                    .setStr12("背景音量调节")
                    .setStr22("播控")
                    .setStr32(String.valueOf(this.musicVolume))
                    .setStr42(String.valueOf(musicVolume)).build());
            this.musicVolume = musicVolume;
        }
    }

    /**
     * 设置 mic 音量进度并上报变化
     * @param micVolume
     */
    public void setMicVolume(int micVolume) {
        // The mic bar listener ignores progress changes, so this updates the display and the
        // report without changing the mic volume on the play service.
        this.binding.barMic.setProgress(micVolume);
        logMicVolumeChange(micVolume);
    }

    public void setMusicVolume(int musicVolume) {
        // setProgress fires the music listener with fromUser false, so a jump of more than 5
        // reports a direction and moves lastMusicProgress but does not call the play service.
        this.binding.barMusic.setProgress(musicVolume);
        logMusicVolumeChange(musicVolume);
    }

    /**
     * 拖动时切换为大尺寸进度条样式
     */
    public final void applyLargeSeekBarStyle(SeekBar bar) {
        // Used while dragging: it drops the bottom margin and swaps in the large background,
        // progress and thumb drawables. applySmallSeekBarStyle reverses this with a 3dp bottom
        // margin. The cast requires the bar to sit in a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) bar.getLayoutParams();
        layoutParams.bottomMargin = 0;
        bar.setLayoutParams(layoutParams);

        bar.setBackground(context.getDrawable(R.drawable.control_vol_progress_big_bg));
        bar.setProgressDrawable(context.getDrawable(R.drawable.volume_progressbar_big_drawable));
        bar.setThumb(context.getDrawable(R.drawable.volume_big_thumb_img));
        bar.setThumbOffset(DensityUtils.dp2px(context, 4));
    }

    public final void applySmallSeekBarStyle(SeekBar seekBar) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) seekBar.getLayoutParams();
        layoutParams.bottomMargin = DensityUtils.dp2px(context, 3);
        seekBar.setLayoutParams(layoutParams);

        seekBar.setBackground(context.getDrawable(R.drawable.control_vol_progress_bg));
        seekBar.setProgressDrawable(context.getDrawable(R.drawable.volume_progressbar_drawable));
        seekBar.setThumb(context.getDrawable(R.drawable.volume_small_thumb_img));
        seekBar.setThumbOffset(DensityUtils.dp2px(context, 4));
    }
}
