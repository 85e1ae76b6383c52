/*
 * Draws the playback-control prompts of a TV overlay: logo, effect prompt, top-right corner icons
 * and short-lived volume, tone, mute, pause, next, replay and audio-mode prompts. Each CornerView
 * callback builds a GeneralDrawCommand through DisplayConfig and schedules it as a task on a
 * numbered slot of one of two TaskSchedulers. Each scheduling is done inside a session opened with
 * try-with-resources, and exceptions are printed and swallowed. setCornerMessage must supply
 * localPath before resetCorner builds promptConfig, and most callbacks do nothing while
 * promptConfig is null. The volatile flags record which corner icons sit on primary slots 2 and 3,
 * and finish listeners on timed prompts redraw those icons once a prompt ends.
 */
package app.osd.prompt;

import android.os.SystemClock;
import android.text.TextUtils;

import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;
import com.pelmezo.ktv.tvinterface.entity.draw.AnimationListInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.PictureInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

import app.overlay.CornerViewManager;
import app.overlay.draw.TvControlFacade;
import h.j.r.tvprovider.DisplayConfig;
import app.score.config.AddressManager;
import app.util2.Logger2;
import app.util2.StringUtils;

/**
 * 播放控制提示绘制。
 *
 * <p>primaryChannel（容量 5）承载 logo、右上角角标与效果提示；
 * secondaryChannel（容量 2）承载音量、音调、静音、暂停、下一首、重唱与音轨等临时提示。</p>
 */
public class PlayControlPrompter implements CornerViewManager.CornerView {

    /** 主通道（容量 5），承载 logo、右上角角标与效果提示 */
    public TaskScheduler primaryChannel = new TaskScheduler(5);

    /** 副通道（容量 2），承载临时提示 */
    public TaskScheduler secondaryChannel = new TaskScheduler(2);

    /** 提示图片资源配置 */
    public volatile PromptResources promptConfig;

    /** 右上角静音角标已显示 */
    public volatile boolean volumeShown;
    /** 右上角合唱角标标志 */
    public volatile boolean pauseIconShown;
    /** 右上角录音角标标志 */
    public volatile boolean nextPending;
    /** 右上角回放角标已显示 */
    public volatile boolean skipShown;
    /** 静音提示显示中 */
    public volatile boolean muteShown;
    /** 右上角暂停角标已显示 */
    public volatile boolean pauseCornerShown;

    /** 右上角效果提示实例 */
    public PicturePromptTask topRightPrompt;
    /** 本地资源路径 */
    public String localPath;

    /** 当前音轨索引 */
    public int audioIndex = -1;

    /** 为 true 时使用右上角效果提示代替 TV logo */
    public boolean showLocalLogo;

    /**
     * Shows the voice volume in numeric form: text, the voice icon and up to two digits. Direction
     * is 0 and no direction icon is used. For index 35 this draws the digit icons 3 and 5; for 100
     * or isFinish it draws the max text instead of digits.
     */
    @Override
    public void setCornerIndex(int index, boolean isFinish) {
        Logger2.debug("PlayCtrlPretationlmpl", "ShowVol");
        // Stays silent until resetCorner has built promptConfig, because every path used below is
        // read from it.
        if (promptConfig == null) {
            return;
        }
        showVolumeBar(promptConfig.voiceIconPath, false, true, index, 0, isFinish);
    }

    /**
     * Builds promptConfig and starts the persistent top-right element on the primary channel. This
     * blocks the calling thread for up to about 10 seconds while the server IP is polled. It
     * requires localPath, so setCornerMessage has to run first.
     */
    @Override
    public void resetCorner() {
        if (StringUtils.isBlank(localPath)) {
            Logger2.logAppError("init must be called after localPath is set");
            return;
        }
        String serverIp = waitForServerIp(10000L);
        // A missing IP is only logged; the config is still created from a null IP so that the
        // other prompts keep working.
        if (serverIp == null) {
            Logger2.logAppError("obtain server ip failed, some prompting may behave incorrectly");
        }
        // promptConfig is assigned before the effect-resource check below, so the volume, pause
        // and next prompts work even when no effect prompt is created.
        promptConfig = PromptResources.create(localPath, serverIp);

        LayerTask task;
        // Primary slot 0 carries the TV logo command; otherwise primary slot 1 carries the effect
        // prompt, which is kept in topRightPrompt so setCornerLabel can update its text later.
        if (!showLocalLogo) {
            Logger2.info("PlayCtrlPretationlmpl", "showTvLogo");
            GeneralDrawCommand cmd = buildLogoCommand();
            task = new CommandTask(0, cmd);
        } else {
            // 没有效果提示资源时不创建提示
            if (promptConfig.effectUrls == null) {
                return;
            }
            topRightPrompt = new PicturePromptTask(1, promptConfig.effectUrls);
            task = topRightPrompt;
        }

        // Closing the session at the end of the try block ends the scheduling step; any failure is
        // only printed.
        try (TaskScheduler.Session session = primaryChannel.openSession()) {
            session.schedule(task);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the pause and resume prompt on the secondary channel. Pausing shows the pause icon
     * for 2000 ms on slot 0 and then puts the pause corner on primary slot 3. Resuming removes
     * both prompts and the corner and shows the play icon for 2000 ms on slot 1.
     */
    @Override
    public void setCornerLoading(boolean paused) {
        if (promptConfig == null) {
            return;
        }

        try (TaskScheduler.Session session = secondaryChannel.openSession()) {
            if (paused) {
                // Removes any slot-1 prompt, such as a play icon from an earlier resume, so that
                // it does not show together with the pause icon.
                session.cancelSlot(1);
                GeneralDrawCommand cmd = DisplayConfig.buildDrawCommand("PROMPT").show()
                        .newSection("SECTION_PLAY_PROMPT")
                        .addPicture(490, 110, 0, 0, promptConfig.pauseIconPath)
                        .build();
                TimedPromptTask task = new TimedPromptTask(0, 2000L, cmd);
                task.setFinishListener(new TimedPromptTask.FinishListener() {
                    @Override
                    public void onFinished(TimedPromptTask ended) {
                        // Only the slot is compared here, not the serial number as in the other
                        // listeners, so any slot-0 task that ends raises the pause corner.
                        if (task.slot == ended.slot) {
                            callShowPauseCorner(PlayControlPrompter.this);
                        }
                    }
                });
                session.schedule(task);
            } else {
                // On resume, slots 0 and 1 are cleared and the pause corner on primary slot 3 is
                // removed before the play icon is scheduled.
                session.cancelSlot(0);
                session.cancelSlot(1);
                hidePauseCorner();
                GeneralDrawCommand cmd = DisplayConfig.buildDrawCommand("PROMPT").show()
                        .newSection("SECTION_PLAY_PROMPT")
                        .addPicture(490, 110, 0, 0, promptConfig.playIconPath)
                        .build();
                session.schedule(new TimedPromptTask(1, 2000L, cmd));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setCornerMessage(String message) {
        // Stores the resource base directory that resetCorner hands to PromptResources.create; it
        // has no effect until resetCorner runs.
        localPath = message;
    }

    /**
     * Inverts the flag when passing it on: isMic true gives showVolumeLevel a numeric display
     * (isMic=false, isTemporary=true), and isMic false gives a mic add/sub icon with no digits.
     * isIncrease maps to a direction of +1 or -1.
     */
    @Override
    public void showCornerFull(int index, boolean isMic, boolean isIncrease, boolean isFinish) {
        if (promptConfig == null) {
            return;
        }
        showVolumeLevel(promptConfig.micIconPath, !isMic, isMic,
                index, isIncrease ? 1 : -1, isFinish);
    }

    /**
     * Shows the "next" prompt. It first cancels a pending pause prompt on secondary slot 0, then
     * settles the corner icons and schedules the next icon on slot 1.
     */
    @Override
    public void stopCorner() {
        if (promptConfig == null) {
            return;
        }
        Logger2.debug("PlayCtrlPretationlmpl", "ShowNext");

        try (TaskScheduler.Session session = secondaryChannel.openSession()) {
            session.cancelSlot(0);
            // The order matters. clearIconFlags resets nextPending and pauseCornerShown, so after
            // a playback corner the following two branches are skipped.
            if (skipShown) {
                clearIconFlags();
            }
            if (nextPending) {
                showIconOverlay();
            }
            if (pauseCornerShown) {
                hidePauseCorner();
            }
            // If a mute prompt was cut short, its finish listener may not have drawn the mute
            // corner, so it is drawn here and the flag is dropped.
            if (muteShown) {
                showVolumeIcon();
                muteShown = false;
            }

            int mode = audioIndex;
            // For an audio index in 0..3, a two-frame prompt is built: the next icon, then the
            // mode picture. Only indices 0 and 1 add a picture, and none is added while
            // pauseIconShown is set. For example, audioIndex 1 with pauseIconShown false shows
            // nextIconPath, then songModePaths[1].
            if (mode >= 0 && mode < 4) {
                GeneralDrawCommand.Builder modeBuilder = DisplayConfig.buildDrawCommand("PROMPT")
                        .show().newSection("SECTION_PLAY_PROMPT");
                if (!pauseIconShown) {
                    if (mode == 0) {
                        modeBuilder.addPicture(490, 110, 0, 0, promptConfig.songModePaths[mode]);
                    } else if (mode == 1) {
                        modeBuilder.addPicture(490, 110, 0, 0, promptConfig.songModePaths[mode]);
                    }
                }
                GeneralDrawCommand modeCmd = modeBuilder.build();

                GeneralDrawCommand nextCmd = DisplayConfig.buildDrawCommand("PROMPT")
                        .show().newSection("SECTION_PLAY_PROMPT")
                        .addPicture(490, 110, 0, 0, promptConfig.nextIconPath)
                        .build();

                // The frames follow PromptResources.TIMING_PATTERN_A, not the fixed 2000 ms that
                // single-command prompts use.
                session.schedule(new TimedPromptTask(1, PromptResources.TIMING_PATTERN_A,
                        new GeneralDrawCommand[]{nextCmd, modeCmd}));
            } else {
                // Without a valid audio index, only the next icon is shown, for 2000 ms.
                session.schedule(new TimedPromptTask(1, 2000L,
                        DisplayConfig.buildDrawCommand("PROMPT")
                                .show().newSection("SECTION_PLAY_PROMPT")
                                .addPicture(490, 110, 0, 0, promptConfig.nextIconPath)
                                .build()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setCornerProgress(int progress) {
        if (promptConfig == null) {
            return;
        }
        showProgressBar(promptConfig.toneAddIconPath, true, true, progress, 0, false);
    }

    @Override
    public void setCornerPaused(boolean isMute) {
        Logger2.debug("PlayCtrlPretationlmpl", "ShowMute " + isMute);
        if (promptConfig == null) {
            return;
        }

        try (TaskScheduler.Session session = secondaryChannel.openSession()) {
            if (isMute) {
                GeneralDrawCommand cmd = DisplayConfig.buildDrawCommand("PROMPT").show()
                        .newSection("SECTION_PLAY_PROMPT")
                        .addPicture(490, 110, 0, 0, promptConfig.muteIconPath)
                        .build();
                TimedPromptTask task = new TimedPromptTask(1, 2000L, cmd);
                task.setFinishListener(new TimedPromptTask.FinishListener() {
                    @Override
                    public void onFinished(TimedPromptTask ended) {
                        // muteShown is cleared for every ended task, including a replaced one,
                        // before the identity check decides whether to draw the corner.
                        setMuteShown(PlayControlPrompter.this, false);
                        if (ended.slot != task.slot || ended.serialNumber != task.serialNumber) {
                            return;
                        }
                        callShowVolumeIcon(PlayControlPrompter.this);
                    }
                });
                session.schedule(task);
                // Set after scheduling; stopCorner reads it to draw the mute corner when the
                // prompt is replaced before it ends.
                muteShown = true;
            } else {
                // refreshTopIcons also clears volumeShown and muteShown, which removes the mute
                // corner on unmute.
                refreshTopIcons();
                GeneralDrawCommand cmd = DisplayConfig.buildDrawCommand("PROMPT").show()
                        .newSection("SECTION_PLAY_PROMPT")
                        .addPicture(490, 110, 0, 0, promptConfig.soundIconPath)
                        .build();
                session.schedule(new TimedPromptTask(1, 2000L, cmd));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hidePauseCorner() {
        try (TaskScheduler.Session session = primaryChannel.openSession()) {
            session.cancelSlot(3);
            pauseCornerShown = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showCornerAt(int audioIndex, boolean isClear) {
        Logger2.debug("PlayCtrlPretationlmpl", "ShowAudio " + audioIndex);
        if (promptConfig == null) {
            return;
        }
        this.audioIndex = audioIndex;

        if (!isClear && audioIndex >= 0 && audioIndex < 4) {
            try (TaskScheduler.Session session = secondaryChannel.openSession()) {
                GeneralDrawCommand.Builder modeBuilder = DisplayConfig.buildDrawCommand("PROMPT")
                        .show().newSection("SECTION_PLAY_PROMPT");
                // Only indices 0 and 1 have a picture; for 2 or 3 an empty section is still
                // scheduled on slot 1, replacing any prompt there.
                if (audioIndex == 0) {
                    modeBuilder.addPicture(490, 110, 0, 0, promptConfig.songModePaths[audioIndex]);
                } else if (audioIndex == 1) {
                    modeBuilder.addPicture(490, 110, 0, 0, promptConfig.songModePaths[audioIndex]);
                }
                GeneralDrawCommand modeCmd = modeBuilder.build();
                session.schedule(new TimedPromptTask(1, 2000L, modeCmd));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void clearCorner() {
        if (promptConfig == null) {
            return;
        }

        try (TaskScheduler.Session session = secondaryChannel.openSession()) {
            session.cancelSlot(1);
            refreshTopIcons();

            GeneralDrawCommand cmd = DisplayConfig.buildDrawCommand("PROMPT").show()
                    .newSection("SECTION_PLAY_PROMPT")
                    .addPicture(490, 110, 0, 0, promptConfig.nextIconPath)
                    .build();
            TimedPromptTask task = new TimedPromptTask(1, 2000L, cmd);
            task.setFinishListener(new TimedPromptTask.FinishListener() {
                @Override
                public void onFinished(TimedPromptTask ended) {
                    if (ended.slot != task.slot || ended.serialNumber != task.serialNumber) {
                        return;
                    }
                    callShowSkipIcon(PlayControlPrompter.this);
                }
            });
            session.schedule(task);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setCornerVisible(boolean isPaused) {
        Logger2.debug("PlayCtrlPretationlmpl", "OnReplay");
        if (promptConfig == null) {
            return;
        }

        try (TaskScheduler.Session session = secondaryChannel.openSession()) {
            session.cancelSlot(0);
            if (pauseCornerShown) {
                hidePauseCorner();
            }

            int mode = audioIndex;
            // Unlike stopCorner, this range stops at 2, so audio indices 2 and 3 get the single
            // replay icon.
            if (isPaused && mode >= 0 && mode < 2) {
                GeneralDrawCommand.Builder modeBuilder = DisplayConfig.buildDrawCommand("PROMPT")
                        .show().newSection("SECTION_PLAY_PROMPT");
                if (!pauseIconShown) {
                    if (mode == 0) {
                        modeBuilder.addPicture(490, 110, 0, 0, promptConfig.songModePaths[mode]);
                    } else if (mode == 1) {
                        modeBuilder.addPicture(490, 110, 0, 0, promptConfig.songModePaths[mode]);
                    }
                }
                GeneralDrawCommand modeCmd = modeBuilder.build();

                GeneralDrawCommand replayCmd = DisplayConfig.buildDrawCommand("PROMPT")
                        .show().newSection("SECTION_PLAY_PROMPT")
                        .addPicture(490, 110, 0, 0, promptConfig.replayIconPath)
                        .build();

                session.schedule(new TimedPromptTask(1, PromptResources.TIMING_PATTERN_B,
                        new GeneralDrawCommand[]{replayCmd, modeCmd}));
            } else if (isPaused) {
                session.schedule(new TimedPromptTask(1, 2000L,
                        DisplayConfig.buildDrawCommand("PROMPT")
                                .show().newSection("SECTION_PLAY_PROMPT")
                                .addPicture(490, 110, 0, 0, promptConfig.replayIconPath)
                                .build()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setCornerLabel(int left, String text) {
        if (promptConfig == null) {
            return;
        }

        if (left >= 0 && left < 4) {
            PicturePromptTask prompt = topRightPrompt;
            if (prompt != null) {
                prompt.setPrompt(left, text, "TOP_RIGHT_PROMPT");
            }

            if (promptConfig.effectUrls == null) {
                return;
            }
            try (TaskScheduler.Session session = primaryChannel.openSession()) {
                GeneralDrawCommand effectCmd = PicturePromptTask.buildPromptCommand(
                        promptConfig.effectUrls[left], text, "TOP_RIGHT_PROMPT");
                // buildPromptCommand can return null, and in that case nothing is scheduled.
                if (effectCmd == null) {
                    return;
                }
                TimedPromptTask task = new TimedPromptTask(4, 2000L, effectCmd);
                // A loop count of 1 makes the effect prompt play a single time instead of
                // repeating.
                task.setLoopCount(1);
                session.schedulePriority(task);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 暂停提示结束后显示右上角暂停角标。
     */
    public static void callShowPauseCorner(PlayControlPrompter target) {
        // Static bridge used by the pause prompt's finish listener.
        target.showPauseCorner();
    }

    /**
     * 更新静音标志位。
     */
    public static boolean setMuteShown(PlayControlPrompter target, boolean value) {
        // Returns the value it stored, so callers can use the assignment as an expression.
        target.muteShown = value;
        return value;
    }

    /**
     * 静音提示结束后显示右上角静音角标。
     */
    public static void callShowVolumeIcon(PlayControlPrompter target) {
        // Static bridge used by the mute prompt's finish listener.
        target.showVolumeIcon();
    }

    /**
     * 提示结束后显示右上角回放角标。
     */
    public static void callShowSkipIcon(PlayControlPrompter target) {
        // Static bridge used by the next prompt's finish listener in clearCorner.
        target.showSkipIcon();
    }

    /**
     * 构造Logo绘制命令。
     *
     * @return 绘制命令
     */
    public final GeneralDrawCommand buildLogoCommand() {
        // Requires promptConfig to be set. Without a local logo, the TV logo is drawn at
        // (tvLogoOffset, 30); otherwise the TV logo and the local logo alternate in an animation
        // list, each item with a duration argument of 5000.
        if (promptConfig.localLogoPath == null) {
            return DisplayConfig.buildDrawCommand("TOP_RIGHT_PROMPT").show()
                    .newSection("SECTION_PLAY_PROMPT")
                    .addPicture(promptConfig.tvLogoOffset, 30, 0, 0, promptConfig.tvLogoPath)
                    .build();
        }

        AnimationListInfo.Builder builder = new AnimationListInfo.Builder(false);

        PictureInfo tvLogo = new PictureInfo();
        tvLogo.path = new StoreSource(promptConfig.tvLogoPath);
        tvLogo.x = promptConfig.tvLogoOffset;
        tvLogo.y = 30;
        builder.addItem(tvLogo, 5000);

        PictureInfo localLogo = new PictureInfo();
        localLogo.path = new StoreSource(promptConfig.localLogoPath);
        localLogo.x = promptConfig.localLogoOffset;
        localLogo.y = 30;
        builder.addItem(localLogo, 5000);

        return DisplayConfig.buildDrawCommand("TOP_RIGHT_PROMPT").show()
                .newSection("SECTION_PLAY_PROMPT")
                .addCommonInfo(builder.build())
                .build();
    }

    /**
     * 等待服务器IP可用。
     *
     * @param timeoutMs 超时时间（毫秒）
     * @return 服务器IP地址，超时或为空时返回null
     */
    public final String waitForServerIp(long timeoutMs) {
        // Polls the main server IP every 500 ms until it is non-empty or timeoutMs has passed.
        // Elapsed time is checked before each query, so a 10000 ms timeout allows about 20
        // queries. An empty, non-null IP is not returned; after the sleep the loop condition fails
        // and null is returned, so an empty value ends the wait early.
        long startTime = SystemClock.uptimeMillis();
        String ip = null;
        while (ip == null) {
            long elapsed = SystemClock.uptimeMillis() - startTime;
            if (elapsed >= timeoutMs) {
                break;
            }
            ip = AddressManager.getInstance().getMainServerIp();
            Logger2.error("PlayCtrlPretationlmpl", "get mmkv address : " + ip);
            if (ip != null) {
                if (!TextUtils.isEmpty(ip)) {
                    Logger2.debug("PlayCtrlPretationlmpl", "serverIP gotten in " + elapsed + " ms");
                    return ip;
                }
            } else {
                Logger2.logAppError("query server is null");
            }

            // An interrupt is printed and the loop keeps polling until the timeout.
            try {
                Thread.sleep(500L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 按标志位重建右上角的录音与合唱角标。
     */
    public final void refreshTopIcons() {
        // Rebuilds primary slot 2 from nextPending and pauseIconShown. With both set,
        // recordingCornerPath goes at x=1100 and chorusCornerPath at x=966; with one set, its
        // picture goes at x=1100. With neither set, the slot is left empty. The mute flags are
        // always cleared.
        try (TaskScheduler.Session session = primaryChannel.openSession()) {
            // The old corner is cancelled first so that it disappears even when nothing new is
            // scheduled below.
            session.cancelSlot(2);

            GeneralDrawCommand.Builder builder = DisplayConfig.buildDrawCommand("TOP_RIGHT_PROMPT")
                    .show().newSection("SECTION_PLAY_PROMPT");
            if (nextPending && pauseIconShown) {
                builder.addPicture(1100, 30, 0, 0, promptConfig.recordingCornerPath);
                builder.addPicture(966, 30, 0, 0, promptConfig.chorusCornerPath);
            } else if (nextPending) {
                builder.addPicture(1100, 30, 0, 0, promptConfig.recordingCornerPath);
            } else if (pauseIconShown) {
                builder.addPicture(1100, 30, 0, 0, promptConfig.chorusCornerPath);
            }
            GeneralDrawCommand cmd = builder.build();
            if (nextPending || pauseIconShown) {
                session.schedule(new SinglePromptTask(2, cmd));
            }
            volumeShown = false;
            muteShown = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLogo() {
        if (promptConfig == null) {
            return;
        }
        GeneralDrawCommand command = buildLogoCommand();
        TvControlFacade.getInstance().sendCommand(command);
    }

    /**
     * 清除右上角角标及其标志位。
     */
    public final void clearIconFlags() {
        // Empties primary slot 2 and clears all corner flags except muteShown. pauseCornerShown is
        // cleared here without cancelling primary slot 3.
        try (TaskScheduler.Session session = primaryChannel.openSession()) {
            session.cancelSlot(2);
            nextPending = false;
            volumeShown = false;
            pauseIconShown = false;
            skipShown = false;
            pauseCornerShown = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示图标覆盖层，根据当前标志位恢复对应的图标。
     */
    public final void showIconOverlay() {
        // Redraws primary slot 2 at x=1100 without the nextPending state. The mute corner wins
        // over the chorus corner, and with neither flag set the slot stays empty. nextPending is
        // then cleared.
        try (TaskScheduler.Session session = primaryChannel.openSession()) {
            session.cancelSlot(2);
            GeneralDrawCommand.Builder builder = DisplayConfig.buildDrawCommand("TOP_RIGHT_PROMPT")
                    .show().newSection("SECTION_PLAY_PROMPT");
            if (volumeShown) {
                builder.addPicture(1100, 30, 0, 0, promptConfig.muteCornerPath);
            } else if (pauseIconShown) {
                builder.addPicture(1100, 30, 0, 0, promptConfig.chorusCornerPath);
            }
            if (volumeShown || pauseIconShown) {
                GeneralDrawCommand cmd = builder.build();
                session.schedule(new SinglePromptTask(2, cmd));
            }
            nextPending = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示音量等级提示。
     *
     * @param iconPath    图标路径
     * @param isMic       true时显示增减图标，false时显示文字与图标
     * @param isTemporary 是否显示数字
     * @param index       当前值
     * @param direction   调节方向（正数增加，负数减少，0无方向）
     * @param isFinish    是否显示最大值提示（值为100时总是显示）
     */
    public final void showVolumeLevel(String iconPath, boolean isMic, boolean isTemporary,
            final int index, int direction, boolean isFinish) {
        // The sign of index is dropped for display and clamped to 100. The value 100 always forces
        // the max text. For example, -47 gives displayVal 47, tens 4 and ones 7.
        int displayVal = index < 0 ? -index : index;
        if (displayVal > 100) {
            displayVal = 100;
        }
        if (displayVal == 100) {
            isFinish = true;
        }
        int tens = displayVal / 10;
        int ones = displayVal % 10;

        GeneralDrawCommand.Builder builder = DisplayConfig.buildDrawCommand("PROMPT")
                .show().newSection("SECTION_PLAY_PROMPT");

        String tensIcon = null;
        String onesIcon = null;
        String hundredsIcon = null;
        String leadIcon;
        // In direction-icon mode the add/sub icon comes from direction. With direction 0, a
        // negative index picks the sub icon.
        if (isMic) {
            if (direction > 0) {
                leadIcon = promptConfig.micAddIconPath;
            } else if (direction < 0) {
                leadIcon = promptConfig.micSubIconPath;
            } else if (index >= 0) {
                leadIcon = promptConfig.micAddIconPath;
            } else {
                leadIcon = promptConfig.micSubIconPath;
            }
            builder.addPicture(490, 110, 0, 0, leadIcon);
        } else {
            // The tens digit shows only for 10..90 and within the digit array; 100 is mapped to
            // the digit 1. Text and icon are always drawn in this mode.
            int numDigits = promptConfig.digitIconPaths.length;
            if (isTemporary && tens > 0 && tens < numDigits) {
                leadIcon = promptConfig.digitIconPaths[tens];
            } else {
                leadIcon = null;
            }
            if (isTemporary && displayVal == 100) {
                leadIcon = promptConfig.digitIconPaths[1];
            }

            builder.addPicture(580, 346, 0, 0, promptConfig.micTextPath);
            builder.addPicture(577, 220, 0, 0, iconPath);
        }

        // digitIconPaths must hold at least 10 entries whenever digits are shown, because it is
        // indexed by ones (0..9).
        if (isTemporary) {
            onesIcon = promptConfig.digitIconPaths[ones];
        }
        if (isTemporary && displayVal == 100) {
            hundredsIcon = promptConfig.digitIconPaths[ones];
        }

        // Three cases: isFinish in numeric mode draws the max text at (667,255) and drops the
        // digits; the middle branch is reached only when isFinish is false and keeps the tens
        // digit; isFinish in direction mode draws the max text at (720,200).
        if (isFinish && !isMic) {
            builder.addPicture(667, 255, 0, 0, promptConfig.maxTextIconPath);
            onesIcon = null;
            hundredsIcon = null;
        } else if (!isFinish || !isMic) {
            tensIcon = leadIcon;
        } else {
            builder.addPicture(720, 200, 0, 0, promptConfig.maxTextIconPath);
            onesIcon = null;
            hundredsIcon = null;
        }

        // Below 100, a lone ones digit is centred at x=687, and two digits go at x=662 and x=702.
        // For 47 that puts 4 and 7 side by side; for 5, tens is 0, so only 5 shows.
        if (displayVal < 100) {
            if (tensIcon == null && onesIcon != null) {
                builder.addPicture(687, 256, 0, 0, onesIcon);
            } else if (tensIcon != null && onesIcon != null) {
                builder.addPicture(662, 256, 0, 0, tensIcon);
                builder.addPicture(702, 256, 0, 0, onesIcon);
            }
        } else {
            if (tensIcon != null) {
                builder.addPicture(1120, 45, 0, 0, tensIcon);
            }
            if (onesIcon != null) {
                builder.addPicture(1140, 45, 0, 0, onesIcon);
            }
            if (hundredsIcon != null) {
                builder.addPicture(1160, 45, 0, 0, hundredsIcon);
            }
        }

        GeneralDrawCommand cmd = builder.build();
        // Like the other temporary prompts, the result replaces whatever is on secondary slot 1
        // and lasts 2000 ms.
        try (TaskScheduler.Session session = secondaryChannel.openSession()) {
            session.schedule(new TimedPromptTask(1, 2000L, cmd));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示音量提示。
     *
     * @param iconPath          图标路径
     * @param showDirectionIcon true时显示增减图标，false时显示文字与图标
     * @param isTemporary       是否显示数字
     * @param index             当前值
     * @param direction         调节方向（正数增加，负数减少，0无方向）
     * @param isFinish          是否显示最大值提示（值为100时总是显示）
     */
    public final void showVolumeBar(String iconPath, boolean showDirectionIcon, boolean isTemporary,
            int index, int direction, boolean isFinish) {
        // Works the same way as showVolumeLevel but with the volume layout. The value 100 or
        // isFinish forces the max text at (670,205) and removes all digits; otherwise the tens
        // icon is kept.
        int displayVal = index < 0 ? -index : index;
        if (displayVal > 100) {
            displayVal = 100;
        }
        boolean showMax = displayVal == 100 ? true : isFinish;
        int tens = displayVal / 10;
        int ones = displayVal % 10;

        GeneralDrawCommand.Builder builder = DisplayConfig.buildDrawCommand("PROMPT")
                .show().newSection("SECTION_PLAY_PROMPT");

        String tensIcon = null;
        String leadIcon;
        // The direction icon replaces text and digits' tens. With direction 0, the sign of index
        // chooses add or sub.
        if (showDirectionIcon) {
            String volumeIcon;
            if (direction > 0) {
                volumeIcon = promptConfig.volumeAddIconPath;
            } else if (direction < 0) {
                volumeIcon = promptConfig.volumeSubIconPath;
            } else if (index >= 0) {
                volumeIcon = promptConfig.volumeAddIconPath;
            } else {
                volumeIcon = promptConfig.volumeSubIconPath;
            }
            builder.addPicture(490, 110, 0, 0, volumeIcon);
            leadIcon = null;
        } else {
            int numDigits = promptConfig.digitIconPaths.length;
            if (isTemporary && tens > 0 && tens < numDigits) {
                leadIcon = promptConfig.digitIconPaths[tens];
            } else {
                leadIcon = null;
            }
            if (isTemporary && displayVal == 100) {
                leadIcon = promptConfig.digitIconPaths[1];
            }

            builder.addPicture(605, 296, 0, 0, promptConfig.volumeTextPath);
            builder.addPicture(580, 170, 0, 0, iconPath);
        }

        String onesIcon = null;
        if (isTemporary) {
            onesIcon = promptConfig.digitIconPaths[ones];
        }
        String hundredsIcon = null;
        if (isTemporary && displayVal == 100) {
            hundredsIcon = promptConfig.digitIconPaths[ones];
        }

        if (showMax) {
            builder.addPicture(670, 205, 0, 0, promptConfig.maxTextIconPath);
            onesIcon = null;
            hundredsIcon = null;
        } else {
            tensIcon = leadIcon;
        }

        // For 35 in numeric mode: 3 at (660,196) and 5 at (700,196); for 8: only 8 at (685,196).
        if (displayVal < 100) {
            if (tensIcon == null && onesIcon != null) {
                builder.addPicture(685, 196, 0, 0, onesIcon);
            } else if (tensIcon != null && onesIcon != null) {
                builder.addPicture(660, 196, 0, 0, tensIcon);
                builder.addPicture(700, 196, 0, 0, onesIcon);
            }
        } else {
            if (tensIcon != null) {
                builder.addPicture(640, 185, 0, 0, tensIcon);
            }
            if (onesIcon != null) {
                builder.addPicture(660, 185, 0, 0, onesIcon);
            }
            if (hundredsIcon != null) {
                builder.addPicture(680, 185, 0, 0, hundredsIcon);
            }
        }

        GeneralDrawCommand cmd = builder.build();
        try (TaskScheduler.Session session = secondaryChannel.openSession()) {
            session.schedule(new TimedPromptTask(1, 2000L, cmd));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示右上角静音角标。
     */
    public final void showVolumeIcon() {
        // Draws the mute corner on primary slot 2 and sets volumeShown. When nextPending is set,
        // the recording corner takes x=1100 and the mute corner moves to x=966.
        try (TaskScheduler.Session session = primaryChannel.openSession()) {
            session.cancelSlot(2);
            GeneralDrawCommand.Builder builder = DisplayConfig.buildDrawCommand("TOP_RIGHT_PROMPT")
                    .show().newSection("SECTION_PLAY_PROMPT");
            if (nextPending) {
                builder.addPicture(1100, 30, 0, 0, promptConfig.recordingCornerPath);
                builder.addPicture(966, 30, 0, 0, promptConfig.muteCornerPath);
            } else {
                builder.addPicture(1100, 30, 0, 0, promptConfig.muteCornerPath);
            }
            GeneralDrawCommand cmd = builder.build();
            session.schedule(new SinglePromptTask(2, cmd));
            volumeShown = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示右上角暂停角标。
     */
    public final void showPauseCorner() {
        // Uses primary slot 3, apart from slot 2, so the pause corner can show alongside the other
        // corner icons until hidePauseCorner cancels it.
        try (TaskScheduler.Session session = primaryChannel.openSession()) {
            GeneralDrawCommand cmd = DisplayConfig.buildDrawCommand("TOP_RIGHT_PROMPT").show()
                    .newSection("SECTION_PLAY_PROMPT")
                    .addPicture(1100, 30, 0, 0, promptConfig.pauseCornerPath)
                    .build();
            session.schedule(new SinglePromptTask(3, cmd));
            pauseCornerShown = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示右上角回放角标。
     */
    public final void showSkipIcon() {
        // Replaces slot 2 with the playback corner and sets skipShown; the next stopCorner then
        // clears every corner flag.
        try (TaskScheduler.Session session = primaryChannel.openSession()) {
            session.cancelSlot(2);
            GeneralDrawCommand.Builder builder = DisplayConfig.buildDrawCommand("TOP_RIGHT_PROMPT")
                    .show().newSection("SECTION_PLAY_PROMPT");
            builder.addPicture(1100, 30, 0, 0, promptConfig.playbackCornerPath);
            GeneralDrawCommand cmd = builder.build();
            session.schedule(new SinglePromptTask(2, cmd));
            skipShown = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示音调提示。
     *
     * @param iconPath    图标路径
     * @param isProgress  true时显示文字与增减图标，false时只显示给定图标
     * @param isTemporary 是否显示数字
     * @param index       当前值
     * @param direction   调节方向（正数增加，负数减少，0无方向）
     * @param isFinish    是否显示最大值提示
     */
    public final void showProgressBar(String iconPath, boolean isProgress, boolean isTemporary,
            int index, int direction, boolean isFinish) {
        // isFinish is not forced at 100 here. Without a direction icon and with digits on, 100
        // gives tens digit[1], ones digit[0] and hundreds digit[0], drawn at x=1120, 1140 and
        // 1160, y=45.
        int displayVal = index < 0 ? -index : index;
        if (displayVal > 100) {
            displayVal = 100;
        }
        int tens = displayVal / 10;
        int ones = displayVal % 10;

        GeneralDrawCommand.Builder builder = DisplayConfig.buildDrawCommand("PROMPT")
                .show().newSection("SECTION_PLAY_PROMPT");

        String tensIcon = null;
        String onesIcon = null;
        String hundredsIcon = null;
        // Direction mode draws the tone text plus the add or sub icon and never sets a tens digit.
        // The other mode draws only the given icon and may set a tens digit.
        if (isProgress) {
            String micIcon;
            if (direction > 0) {
                micIcon = promptConfig.toneAddIconPath;
            } else if (direction < 0) {
                micIcon = promptConfig.toneSubIconPath;
            } else if (index >= 0) {
                micIcon = promptConfig.toneAddIconPath;
            } else {
                micIcon = promptConfig.toneSubIconPath;
            }
            builder.addPicture(594, 296, 0, 0, promptConfig.toneTextPath);
            builder.addPicture(562, 170, 0, 0, micIcon);
        } else {
            int numDigits = promptConfig.digitIconPaths.length;
            if (isTemporary && tens > 0 && tens < numDigits) {
                tensIcon = promptConfig.digitIconPaths[tens];
            }
            if (isTemporary && displayVal == 100) {
                tensIcon = promptConfig.digitIconPaths[1];
            }

            builder.addPicture(562, 170, 0, 0, iconPath);
        }

        if (isTemporary) {
            onesIcon = promptConfig.digitIconPaths[ones];
        }
        if (isTemporary && displayVal == 100) {
            hundredsIcon = promptConfig.digitIconPaths[ones];
        }

        // isFinish clears all digits, including tens, and shows the max text at (642,205).
        if (isFinish) {
            builder.addPicture(642, 205, 0, 0, promptConfig.maxTextIconPath);
            tensIcon = null;
            onesIcon = null;
            hundredsIcon = null;
        }

        // Below 100, the tens digit sits at the top right (1130,45), separately from the ones
        // digit at (722,221).
        if (displayVal < 100) {
            if (tensIcon != null) {
                builder.addPicture(1130, 45, 0, 0, tensIcon);
            }
            if (onesIcon != null) {
                builder.addPicture(722, 221, 0, 0, onesIcon);
            }
        } else {
            if (tensIcon != null) {
                builder.addPicture(1120, 45, 0, 0, tensIcon);
            }
            if (onesIcon != null) {
                builder.addPicture(1140, 45, 0, 0, onesIcon);
            }
            if (hundredsIcon != null) {
                builder.addPicture(1160, 45, 0, 0, hundredsIcon);
            }
        }

        GeneralDrawCommand cmd = builder.build();
        // The prompt replaces secondary slot 1 and lasts 2000 ms.
        try (TaskScheduler.Session session = secondaryChannel.openSession()) {
            session.schedule(new TimedPromptTask(1, 2000L, cmd));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
