/*
 * Bridges the voice assistant SDK's callbacks to the karaoke app. Each callback is logged and
 * turned into a player, party, scoring, lighting, climate or waiter-call action, and most paths
 * end by speaking or showing a reply through speakAndShowFull and dispatching a value to
 * CallbackDispatcher. Playback commands go through dispatchAction, which filters by party mode and
 * then calls handlePause/handlePlay or the play service. init must run before any command that
 * touches playService, because that field is only assigned at the end of init. Song ordering in
 * onCommand looks a song up by serial number, falls back to a name search, and starts a download
 * when the song has no local path.
 */
package app.skill;

import android.os.Handler;
import android.os.Looper;

import com.pelmezo.biz_xiaoai.R;
import com.pelmezo.biz_xiaoai.XiaoAiAction;
import com.pelmezo.biz_xiaoai.XiaoAiSkillContains;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.ComprehensiveSearchResponse;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.SearchBodyWay;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.SearchRequestBody;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.SearchWay;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.enums.RecordTypeEnum;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.reported.entity.EventFunction;
import com.pelmezo.lib_common.reported.entity.SongPickBean;
import com.pelmezo.lib_common.router.arouter.ICenterControlService;
import com.pelmezo.lib_common.router.arouter.IPartyService;
import com.pelmezo.lib_common.router.arouter.IPlayService;
import com.pelmezo.lib_common.router.arouter.IScoreService;
import com.pelmezo.player.video.TrackType;

import app.action.ActionSourceHolder;
import app.call.manager.CallManager;
import app.config.baiyun.ServerConfigCenter;
import app.listener2.CallbackDispatcher;
import app.listener2.StateListener;
import app.voice.state.AssistantStateMachine;
import app.music.cache.MusicApi;
import app.player.PlayerStateManager;
import app.player3.AudioPlayer;
import app.report.EventBatcher;
import com.pelmezo.lib_common.livedatabus.LiveEventBus;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.search.params.ComprehensiveSearchParams;
import app.search.repository.SearchRepositoryProxy;
import app.storage.AppPaths;
import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.NetworkUtils;
import app.util2.ResUtils;
import app.util2.StringUtils;
import app.volume.control.VolumeControl;
import app.common.audio.record.AudioRecorder;
import device.display.DeviceType;
import search.callback.ResultCallback;
import search.model.SongUtils;
import task.executor.TaskHub;
import voice.assistant.AiConfig;
import voice.assistant.XiaoAiManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton that init registers as the SDK callback. The log text inside each overridden method
 * names the command it handles, which may differ from the method name, so follow the body when
 * tracing a command.
 */
public class XiaoAiSkillHandler implements XiaoAiManager.BrainCallback {
    public static final String TAG = "a";
    /**
     * Volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a partly constructed instance.
     */
    public static volatile XiaoAiSkillHandler instance;
    /**
     * Taken from AiConfig.getInstance in init, filled with mac, server IP and debug flags, then
     * handed to the SDK through setConfig.
     */
    public AiConfig brainClient;
    /**
     * Null until init runs. dispatchAction, handlePause, handlePlay and onCommand all dereference
     * it, so none of them may run before init.
     */
    public IPlayService playService;
    /**
     * Read from settings in init's onDone callback, then passed to notifyBrain five seconds later.
     */
    public int aiAudioVol;
    /**
     * Set through setSpeakListener. onTimeout calls its onStop and onIdle calls its onStart; a
     * null listener is simply skipped.
     */
    public StateListener speakListener;
    /**
     * Created lazily by startPlayback and reused for every wake tone. onMessage stops it when
     * recognized text arrives.
     */
    public AudioPlayer playbackPlayer;

    /**
     * Last recognized text written by onMessage. It is attached as str32 to both the success
     * report in speakAndReport and the failure report in onPayload, and stays empty until the
     * first onMessage.
     */
    public String lastAsrContent = "";

    /**
     * The unsynchronized first check is the fast path. The second check inside the lock stops two
     * racing threads from each creating an instance.
     */
    public static XiaoAiSkillHandler getInstance() {
        if (instance == null) {
            synchronized (XiaoAiSkillHandler.class) {
                if (instance == null) {
                    instance = new XiaoAiSkillHandler();
                }
            }
        }
        return instance;
    }

    /**
     * Only speaks the generic error text and dispatches 101; no player action is taken.
     */
    @Override
    public void onWakeUp() {
        Logger2.error(TAG, "doGotoBroadcast");
        speakError();
        CallbackDispatcher.getInstance().dispatchValue(101);
    }

    /**
     * Maps to CUT_SONG, one of the four actions dispatchAction still lets through in
     * electronic-music party mode.
     */
    @Override
    public void onReady() {
        Logger2.error(TAG, "doNext");
        dispatchAction(XiaoAiAction.CUT_SONG);
    }

    @Override
    public void onSleep() {
        Logger2.error(TAG, "doMute");
        dispatchAction(XiaoAiAction.MUTE);
    }

    /**
     * Shows "倾听结束" with status 99 without speaking it, and dispatches 99 instead of the usual 101.
     */
    @Override
    public void onRestart() {
        Logger2.error(TAG, "onAsrOver()");
        speakAndShow("倾听结束", false, 99, true, 3000L);
        CallbackDispatcher.getInstance().dispatchValue(99);
    }

    @Override
    public void onStart() {
        Logger2.error(TAG, "doPlay");
        dispatchAction(XiaoAiAction.PLAY);
    }

    /**
     * Lowers the tune through RED_TUNE. In any party mode dispatchAction drops it. The return
     * value is always 0.
     */
    @Override
    public int onPause() {
        Logger2.error(TAG, "doTuneDown");
        dispatchAction(XiaoAiAction.RED_TUNE);
        return 0;
    }

    //评分开关控制
    @Override
    public void onTextReceived(String functionKey) {
        Logger2.error(TAG, "doFunctionControl() functionKey " + functionKey);
        IScoreService scoreService = ServiceLocator.getScoreService();
        if (XiaoAiSkillContains.SCORE_OPEN.action.equals(functionKey)) {
            scoreService.openScore();
            LiveEventBus.getInstance().with("score_mode_change", Boolean.class).postValue(Boolean.TRUE);
            speakAndShow("评分已开启", false, 100, true, 3000L);
        } else if (XiaoAiSkillContains.SCORE_CLOSE.action.equals(functionKey)) {
            scoreService.closeScore();
            LiveEventBus.getInstance().with("score_mode_change", Boolean.class).postValue(Boolean.FALSE);
            speakAndShow("评分已关闭", false, 100, true, 3000L);
        }
        CallbackDispatcher.getInstance().dispatchValue(101);
    }

    //音量控制
    @Override
    public int setVolume(int volume) {
        Logger2.error(TAG, "xiao ai setVolume()");
        speakAndShowTimed("设置音量为" + volume, false, 3000L);
        ServiceLocator.getPlayService().setVolume(volume);
        CallbackDispatcher.getInstance().dispatchValue(101);
        return 0;
    }

    /**
     * Shows the help panel for 10000 ms with no speech.
     */
    @Override
    public void onFinish() {
        Logger2.error(TAG, "onHelp");
        ServiceLocator.getTvControllerService().showXiaoAi("help", 10000L);
        CallbackDispatcher.getInstance().dispatchValue(101);
    }

    /**
     * Logs the code only.
     */
    @Override
    public void onStateChanged(int page) {
        Logger2.error(TAG, "doListSelect() code " + page);
    }

    /**
     * If the track is already ORIGINAL, it speaks a notice and returns without dispatching 101.
     * Otherwise ORIGINAL goes through dispatchAction, whose switchTrack toggle lands on the
     * original track because the current one was just checked.
     */
    @Override
    public void onResume() {
        Logger2.error(TAG, "doOriginal");
        TrackType trackType = PlayerStateManager.getInstance().getTrackType();
        if (trackType == TrackType.ORIGINAL) {
            Logger2.info(TAG, "doOriginal trackType " + trackType.name());
            speakAndShowTimed("当前已经是原唱", true, 3000L);
            return;
        }
        dispatchAction(XiaoAiAction.ORIGINAL);
    }

    /**
     * Wake type 0 plays the app's own tone and shows text; type 1 shows text silently; any other
     * type neither speaks nor shows. Example: type 0 starts with isSpeak true, so startPlayback
     * plays the PCM tone, then isSpeak is reset to false and showText receives needSpeak false.
     */
    @Override
    public void onProgress(int wakeWordType) {
        Logger2.error(TAG, "onWakeUpSpeak wakeType " + wakeWordType);
        boolean isSpeak = true;                    //是否需要播放
        boolean isShow;                            //是否需要在界面展示
        if (wakeWordType != 0) {
            if (wakeWordType != 1) {
                isSpeak = false;
                isShow = false;
            } else {
                XiaoAiManager.onIdle().setWakeMode(wakeWordType);
                isSpeak = false;
                isShow = true;
            }
        } else {
            isShow = true;
        }
        // Math.random() is below 1, so index stays in 0..length-1. wakeUpTexts must not be empty.
        int index = (int) (Math.random() * XiaoAiManager.wakeUpTexts.length);//获取随机提示音

        if (isSpeak) {
            startPlayback();
            isSpeak = false;// 如果在唤醒的时候，由app播放提示音，那么则不由SDK播放
        }

        //设置播放类型
        XiaoAiManager.onIdle().setWakeMode(wakeWordType);
        speakAndShow(XiaoAiManager.wakeUpTexts[index], isSpeak, 100, isShow, 3000L);
        // 101 is dispatched only when text is shown; for types other than 0 and 1 nothing is
        // dispatched.
        if (isShow) {
            CallbackDispatcher.getInstance().dispatchValue(101);
        }

        // A wake event is reported on every call, whatever the wake type.
        EventBatcher eventBatcher = EventBatcher.getInstance();
        EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
        builder.setStr12("小爱唤醒");
        builder.setStr22("小爱");
        eventBatcher.report(builder.build());
    }

    /**
     * The listener only logs. The tone volume comes from the config's wake threshold, which
     * speakAndShowFull overwrites with the current TTS volume on each call, so the tone plays at
     * the TTS volume of the last reply.
     */
    public final void startPlayback() {
        if (playbackPlayer == null) {
            playbackPlayer = new AudioPlayer(new AudioPlayer.PlayListener() {
                @Override
                public void onStarted() {
                    Logger2.debug(TAG, "onPlaybackStarted: ");
                }

                @Override
                public void onFinished() {
                    Logger2.debug(TAG, "onPlaybackStopped: ");
                }

                @Override
                public void onError(String error) {
                    Logger2.debug(TAG, "onPlaybackError: " + error);
                }
            });
        }

        float xiaoAiWakeValue = XiaoAiManager.onIdle().getConfig().getWakeThreshold();
        playbackPlayer.setVolume(xiaoAiWakeValue);
        playbackPlayer.playPcmInBackground(AppPaths.DirNames.xiaoAiPcm);
    }

    /**
     * UN_MUTE is handled like PLAY by handlePlay, but unlike PLAY it is dropped in any party mode.
     */
    @Override
    public void onCancel() {
        Logger2.error(TAG, "doRecovery");
        dispatchAction(XiaoAiAction.UN_MUTE);
    }

    /**
     * Raises the tune through INC_TUNE, which is dropped in party mode. The return value is always
     * 0.
     */
    @Override
    public int getLevel() {
        Logger2.error(TAG, "doTuneUp");
        dispatchAction(XiaoAiAction.INC_TUNE);
        return 0;
    }

    /**
     * PAUSE is allowed in electronic-music party mode and pauses through the party service there.
     */
    @Override
    public void onReset() {
        Logger2.error(TAG, "doPause");
        dispatchAction(XiaoAiAction.PAUSE);
    }

    /**
     * There are two silent gates, and a blocked action gets no speech and no 101. The first gate
     * passes only CUT_SONG, PAUSE, PLAY and REPLAY when any party mode is on. The second blocks
     * everything in propose or birthday mode, so only electronic-music mode lets those four
     * through. Example: electronic music on and PLAY passes both gates and calls handlePlay(true).
     */
    public final void dispatchAction(XiaoAiAction action) {
        boolean isElec = isPartyMode();//是否为派对模式

        if (isElec && action != XiaoAiAction.CUT_SONG && action != XiaoAiAction.PAUSE && action != XiaoAiAction.PLAY && action != XiaoAiAction.REPLAY) {
            return;
        }
        IPartyService partyService = ServiceLocator.getPartyService();
        if (partyService.isProposeModel() || partyService.isBirthdayModel()) {
            return;
        }

        // MUTE is reported as mute-turned-pause before it is handled the same way as PAUSE.
        if (action.equals(XiaoAiAction.MUTE)) {
            EventBatcher eventBatcher = EventBatcher.getInstance();
            EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
            builder.setStr12("静音转暂停");
            builder.setStr22("播控");
            eventBatcher.report(builder.build());
        }

        switch (action) {
            case PAUSE://暂停
            case MUTE://静音
                // Both cases only pause or report the paused state; no separate mute is applied.
                handlePause(isElec);
                break;
            case PLAY://播放
            case UN_MUTE://恢复
                handlePlay(isElec);
                break;
            // ORIGINAL and ACCOMPANIMENT both call the same switchTrack toggle. Their callers
            // check the current track first, so the toggle moves to the requested one.
            case ORIGINAL://原唱
                playService.switchTrack();
                speakAndShowTimed("原唱", false, 3000L);
                break;
            case ACCOMPANIMENT://切换伴唱
                playService.switchTrack();
                speakAndShowTimed("伴唱", false, 3000L);
                break;
            // In party mode the song is skipped through the party service instead of the play
            // service. This reply is spoken, unlike most other action replies.
            case CUT_SONG://切歌
                if (isElec) {
                    ServiceLocator.getPartyService().nextSong();
                } else {
                    playService.nextSong();//切换到下一首
                }
                speakAndShowTimed("为您切换下一首", true, 3000L);
                break;
            case INC_VOL://增音量
                playService.increaseVol();//增加相应音量
                speakAndShowTimed("音量升高", false, 3000L);
                CallbackDispatcher.getInstance().dispatchValue(101);
                break;
            case RED_VOL: {//降音量
                playService.decreaseVol();
                speakAndShowTimed("音量降低", false, 3000L);
                CallbackDispatcher.getInstance().dispatchValue(101);
                break;
            }
            case INC_MIC://话筒加
                playService.increaseMicVol();
                speakAndShowTimed("麦克风音量加", false, 3000L);
                break;
            case RED_MIC://话筒减
                playService.decreaseVolMicVol();
                speakAndShowTimed("麦克风音量减", false, 3000L);
                break;
            case REPLAY://重唱
                if (isElec) {
                    ServiceLocator.getPartyService().rePlay();
                } else {
                    playService.replay();
                }
                speakAndShowTimed("重唱", false, 3000L);
                break;
            case RED_TUNE: {//调降低
                playService.decreaseTune();
                speakAndShowTimed("音调降低", false, 3000L);
                break;
            }
            case INC_TUNE: { //增大调
                playService.increaseTune();
                speakAndShowTimed("音调升高", false, 3000L);
                break;
            }
            // Actions without a case here only reach the final dispatch below.
            default:
                break;
        }

        // Every action that passes both gates ends with 101, including the volume cases that
        // already dispatched it once.
        CallbackDispatcher.getInstance().dispatchValue(101);
    }

    /**
     * True if any of the propose, birthday or electronic-music modes is on. Each call queries the
     * party service again and logs all three flags.
     */
    public final boolean isPartyMode() {
        IPartyService partyService = ServiceLocator.getPartyService();
        boolean isPropose = partyService.isProposeModel();
        boolean isBirthday = partyService.isBirthdayModel();
        boolean isElec = partyService.isElectronicMusicModel();
        Logger2.info(TAG, "  isElectronicMusicModel " + isElec + " isProposeModel " + isPropose + " isBirthdayModel " + isBirthday);
        return isPropose || isBirthday || isElec;
    }

    /**
     * Forwards the key unchanged to the assistant state machine.
     */
    public void dealXiaoAiManualSkill(String actionKey) {
        Logger2.info(TAG, "  dealXiaoAiManualSkill actionKey " + actionKey);
        AssistantStateMachine.getInstance().manualSkill(actionKey);
    }

    // 小爱点歌回调
    @Override
    public void onCommand(String mediaName, String mediaSerialNo, String starName) {
        try {
            boolean isEnableOrder = AddressManager.getInstance().isOpenRoom();
            boolean isElec = isPartyMode();
            Logger2.error(TAG, "addSong mediaSerialNo " + mediaSerialNo
                    + " mediaName " + mediaName + " starName " + starName
                    + " isPartyModel " + isElec
                    + " isCanOrderSong " + isEnableOrder);
            if (isElec || !isEnableOrder) {
                return;
            }

            // 先按歌曲编号查询
            Song song = null;
            List<String> idList = new ArrayList<>();
            idList.add(mediaSerialNo);
            List<Song> songs = MusicApi.getInstance().findSongs(idList);
            if (songs != null && songs.size() != 0 && songs.get(0) != null) {
                song = songs.get(0);
                if (song == null) {
                    speakAndReport(ResUtils.getString4(R.string.xiaoai_seach_song_err), true, 3000L, false);
                    CallbackDispatcher.getInstance().dispatchValue(101);
                    return;
                }
            } else {
                // 再按歌名搜索
                String songName = "";
                if (StringUtils.isNotEmpty(mediaName)) {
                    if (mediaName.contains("-")) {
                        songName = mediaName.substring(0, mediaName.indexOf("-"));
                    } else {
                        songName = mediaName;
                    }

                    if (songName.contains("(")) {
                        songName = songName.substring(0, mediaName.indexOf("("));
                    }
                }
                Logger2.info(TAG, "  mediaName " + mediaName + " querySongName " + songName);

                // Searches page 1 with six results using the TOTAL body.
                ComprehensiveSearchParams params = new ComprehensiveSearchParams(SearchWay.NORMAL);
                params.setPage(1);
                params.setSize(6);

                SearchRequestBody requestBody = new SearchRequestBody(SearchBodyWay.TOTAL);
                requestBody.setContent(songName);
                params.setRequestBody(requestBody);

                // searchComprehensiveSync blocks the calling thread until the search answers.
                ComprehensiveSearchResponse response = SearchRepositoryProxy.getInstance().searchComprehensiveSync(params);
                if (response == null) {
                    speakAndReport(ResUtils.getString4(R.string.xiaoai_seach_song_err), true, 3000L, false);
                    CallbackDispatcher.getInstance().dispatchValue(101);
                    return;
                }
                // Any runtime failure in this lookup falls to the catch below, which speaks the
                // same search error.
                List<Song> songList = response.getMediainfo().getSongList();
                if (songList == null || songList.size() == 0) {
                    speakAndReport(ResUtils.getString4(R.string.xiaoai_seach_song_err), true, 3000L, false);
                    CallbackDispatcher.getInstance().dispatchValue(101);
                    return;
                }
                // The first search hit is taken as the song to order.
                song = songList.get(0);
                if (song == null) {
                    speakAndReport(ResUtils.getString4(R.string.xiaoai_seach_song_err), true, 3000L, false);
                    CallbackDispatcher.getInstance().dispatchValue(101);
                    return;
                }
            }

            // The pick text is built before the download decision, so its wording follows whether
            // songPath is set at this moment.
            String displayText = buildSongPickText(song);
            boolean isBan = ServerConfigCenter.getInstance().checkResponse(mediaSerialNo);    //歌曲是否被下架
            // With no local path, an expired service or a banned song refuses the order. Otherwise
            // a download starts and the song is still queued below.
            if (song != null && StringUtils.isBlank(song.getSongPath())) {
                if (AddressManager.getInstance().isService90Expired()) {
                    speakAndReport("亲,您点播的歌曲无法下载,请联系工作人员。", true, 3000L, false);
                    CallbackDispatcher.getInstance().dispatchValue(101);
                    return;
                } else if (isBan) {//歌曲已下架，不下载
                    speakAndReport("您点的歌曲" + mediaName + "已经下架，换一首歌吧。", true, 3000L, false);
                    CallbackDispatcher.getInstance().dispatchValue(101);
                    return;
                } else if (song != null) {
                    ServerConfigCenter.getInstance().downloadSong(song.getSongId(), song.isVip());
                }
            }

            // Reports the pick with fixed codes and without the path. The song is then added to
            // the play service queue and recorded on the VOD action by its id.
            new SongPickBean("A2", "8").setExcludePath(true).sendSongPickPath(song);
            playService.addSong(song);
            ActionSourceHolder.getInstance().getVodAction().addSong(song.getSongId());
            speakAndShowTimed(displayText, true, 8000L);
            CallbackDispatcher.getInstance().dispatchValue(101);
        } catch (Exception e) {
            e.printStackTrace();
            speakAndReport(ResUtils.getString4(R.string.xiaoai_seach_song_err), true, 3000L, false);
            CallbackDispatcher.getInstance().dispatchValue(101);
        }
    }

    /**
     * Language ids 2 to 5 get text naming the artist and the trimmed song name; any other id gets
     * generic text. The trimmed name goes through SongUtils.trimSuffix. Example: language 2, a
     * non-empty path and a blank artist produce "帮您点播了歌曲《…》". A missing path switches to the
     * cloud-download wording.
     */
    public final String buildSongPickText(Song song) {
        int languageId = song.getSongLanguageId();
        String artistName = song.getArtistName();
        String songName = song.getSongName();
        String songPath = song.getSongPath();

        String displayText = "";
        if (languageId == 2 || languageId == 3 || languageId == 4 || languageId == 5) {
            if (StringUtils.isNotEmpty(songPath)) {
                displayText = "帮您点播了" + artistName + "的《" + SongUtils.trimSuffix(song.getSongName()) + "》";
                if (StringUtils.isBlank(artistName)) {
                    displayText = "帮您点播了歌曲《" + SongUtils.trimSuffix(songName) + "》";
                }
            } else {
                displayText = artistName + "的歌曲《" + SongUtils.trimSuffix(songName) + "》在云端，小爱正在为您下载";
                if (StringUtils.isBlank(artistName)) {
                    displayText = "歌曲《" + SongUtils.trimSuffix(songName) + "》在云端，小爱正在为您下载";
                }
            }
        } else {
            if (StringUtils.isNotEmpty(songPath)) {
                displayText = "已为您点播歌曲";
            } else {
                // Appending to the empty string is the same as assigning it.
                displayText += "歌曲在云端，小爱正在为您下载";
            }
        }
        return displayText;
    }

    /**
     * The paused state is read from the play service in both modes. The toggle runs only when
     * playback is not paused, so a repeated pause only announces "已暂停".
     */
    public final void handlePause(boolean isElec) {
        //暂停
        if (isElec) {
            if (playService.isPaused()) {
                speakAndShowTimed("已暂停", false, 3000L);
            } else {
                ServiceLocator.getPartyService().switchPlay();
                speakAndShowTimed("暂停播放", false, 3000L);
            }
        } else {
            if (playService.isPaused()) {
                speakAndShowTimed("已暂停", false, 3000L);
            } else {
                // true here and false in handlePlay choose the pause or resume direction.
                playService.switchPlay(true);
                speakAndShowTimed("暂停播放", false, 3000L);
            }
        }
    }

    /**
     * Mirrors handlePause: it toggles only when paused, so a repeated play request only announces
     * "正在播放".
     */
    public final void handlePlay(boolean isElec) {
        if (isElec) {
            //播放
            if (playService.isPaused()) {
                ServiceLocator.getPartyService().switchPlay();
                speakAndShowTimed("播放", false, 3000L);
            } else {
                speakAndShowTimed("正在播放", false, 3000L);
            }
        } else {
            if (playService.isPaused()) {
                playService.switchPlay(false);
                speakAndShowTimed("播放", false, 3000L);
            } else {
                speakAndShowTimed("正在播放", false, 3000L);
            }
        }
    }

    /**
     * Stores the recognized text for later reports and stops any wake tone still playing.
     */
    @Override
    public void onMessage(String s) {
        Logger2.error(TAG, "onAsrContent msg " + s);
        lastAsrContent = s;
        AudioPlayer player = playbackPlayer;
        if (player != null) {
            player.stop();
        }
    }

    /**
     * The move runs later on the main executor, while the "歌曲置顶" panel, the 101 dispatch and the
     * true result happen at once. With more than two queued songs, the last one moves to the top.
     * Example: count 5 gives index 4. With two or fewer songs, nothing moves.
     */
    @Override
    public boolean isActive() {
        Logger2.error(TAG, "xiao ai topSong()");
        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                IPlayService playService = ServiceLocator.getPlayService();
                int songCount = playService.getOrderedToPlaySongCount();
                if (songCount <= 2) {
                    return;
                }

                int index = songCount - 1;
                OrderedSong orderedSong = playService.getOrderedSong(index);
                if (orderedSong == null) {
                    return;
                }

                playService.moveToTop(orderedSong.getId());
            }
        });
        ServiceLocator.getTvControllerService().showXiaoAi("歌曲置顶", 3000L);
        CallbackDispatcher.getInstance().dispatchValue(101);
        return true;
    }

    /**
     * Only speaks the generic error.
     */
    @Override
    public void onInfo(String xiaoAiInfo) {
        Logger2.error(TAG, "doFusionChange() msg " + xiaoAiInfo);
        speakError();
    }

    /**
     * Logs only.
     */
    @Override
    public void onError2() {
        Logger2.error(TAG, "doListRefresh()");
    }

    /**
     * Logs the values and speaks the generic error.
     */
    @Override
    public void onResultReceived(String locale, int msgCode) {
        Logger2.error(TAG, "doGoodsDistribute() msg " + locale + " code " + msgCode);
        speakError();
    }

    /**
     * Spoken, shown with status 101 and reported as a success reply with isSocketOk true.
     */
    public final void speakError() {
        speakAndShowTimed(AppInstance.getApplication().getString(R.string.xiaoai_speak_err), true, 3000L);
    }

    /**
     * Lowers the microphone through RED_MIC, which is dropped in party mode. The return value is
     * always 0.
     */
    @Override
    public int getMode() {
        Logger2.error(TAG, "doMicDown");
        dispatchAction(XiaoAiAction.RED_MIC);
        return 0;
    }

    /**
     * Raises volume through INC_VOL. The return value is always 0.
     */
    @Override
    public int getStatusCode() {
        Logger2.error(TAG, "doBGMUp");
        dispatchAction(XiaoAiAction.INC_VOL);
        return 0;
    }

    /**
     * Lowers volume through RED_VOL. The return value is always 0.
     */
    @Override
    public int getErrorCode() {
        Logger2.error(TAG, "doBGMDown");
        dispatchAction(XiaoAiAction.RED_VOL);
        return 0;
    }

    /**
     * Logs only.
     */
    @Override
    public void onLegacyStop() {
        Logger2.error(TAG, "doHummingSong");
    }

    /**
     * Logs only; isMute is not read.
     */
    @Override
    public void onMuteChanged(boolean isMute) {
        Logger2.error(TAG, "setSpeakTimbre()");
    }

    /**
     * Switches the air conditioner with no party-mode check, then announces the result without
     * speaking it.
     */
    @Override
    public void onMicChanged(boolean state) {
        Logger2.error(TAG, "controlAirConditioner open " + state);
        ICenterControlService center = ServiceLocator.getCenterControlService();
        if (state) {
            center.airConditionerOpen();//打开空调
            speakAndShowTimed("打开空调", false, 3000L);
        } else {
            center.airConditionerClose();//关闭空调
            speakAndShowTimed("关闭空调", false, 3000L);
        }
        CallbackDispatcher.getInstance().dispatchValue(101);
    }

    /**
     * Speaks the supplied msg before switching the air purifier.
     */
    @Override
    public void onSpeak(String msg, boolean open) {
        Logger2.error(TAG, "updateAirPurifier msg " + msg + " open " + open);
        speakAndShowTimed(msg, true, 3000L);
        ICenterControlService center = ServiceLocator.getCenterControlService();
        if (open) {
            center.airPurifierOpen();
        } else {
            center.airPurifierClose();
        }
        CallbackDispatcher.getInstance().dispatchValue(101);
    }

    /**
     * When isOpen is true and a call is possible, callWaiter answers asynchronously and its
     * callbacks speak the result later, after 101 has already been dispatched. When isOpen is
     * false, the cancel dialog is hidden through the bus and no CallManager method is called. The
     * method always returns true.
     */
    @Override
    public boolean isBusy(boolean isOpen) {
        Logger2.error(TAG, "doCallWaiter() : " + Thread.currentThread().getName() + " call " + isOpen);
        if (isOpen) {
            if (CallManager.getInstance().canCancelCall()) {
                CallManager.getInstance().callWaiter(new ResultCallback() {
                    @Override
                    public void onError(String msg) {
                        speakAndReport("呼叫失败，请联系商家", true, 8000L, false);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        speakAndShowTimed("小爱已为您呼叫服务员", true, 8000L);
                    }
                });
            } else {
                speakAndReport("未配置呼叫服务，请联系商家", true, 8000L, false);
            }
        } else {
            LiveEventBus.getInstance().with("hide_cancel_call_dialog").postValue(Boolean.TRUE);
            speakAndReport("取消呼叫", true, 8000L, false);
        }
        CallbackDispatcher.getInstance().dispatchValue(101);
        return true;
    }

    /**
     * Logs and dispatches 101 only.
     */
    @Override
    public void onEvent(String msg, int code) {
        Logger2.error(TAG, "onSpeechErr msg " + msg + " code " + code);
        CallbackDispatcher.getInstance().dispatchValue(101);
    }

    /**
     * Reports a failure event carrying lastAsrContent after dispatching 101.
     */
    @Override
    public void onPayload(String s1, String s2) {
        Logger2.error(TAG, "onNlpDealFail msg " + s1 + " msg1 " + s2);
        CallbackDispatcher.getInstance().dispatchValue(101);
        EventBatcher eventBatcher = EventBatcher.getInstance();
        EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
        builder.setStr12("小爱失败回应");
        builder.setStr22("小爱");
        builder.setStr32(lastAsrContent);
        eventBatcher.report(builder.build());
    }

    /**
     * Only logs the party state; s is not acted on.
     */
    @Override
    public void onShow(String s) {
        boolean isElec = isPartyMode();//是否是派对模式
        Logger2.info(TAG, "doChangePatternMode  msg " + s + " isPartyModel " + isElec);
    }

    /**
     * Works in two stages: the oper string is mapped to an index, then the index chooses the light
     * action and text. It returns silently in party mode or for a blank oper. An unknown oper
     * keeps index -1, reaches the default case and ends in speakError.
     */
    @Override
    public void onPrompt(String oper) {
        boolean isElec = isPartyMode();//是否是派对模式
        Logger2.info(TAG, "  isPartyModel " + isElec);
        if (isElec) {
            return;
        }

        Logger2.error(TAG, "updateLightOper lightOper " + oper);
        if (StringUtils.isBlank(oper)) {
            Logger2.error(TAG, "updateLightOper: " + oper);
            return;
        }

        ICenterControlService centerControlService = ServiceLocator.getCenterControlService();
        // -1 stays when no case matches.
        int index = -1;
        switch (oper) {
            case "lightone":
                index = 0;
                break;
            case "lighttwo":
                index = 1;
                break;
            case "lightthree":
                index = 2;
                break;
            case "lightfour":
                index = 3;
                break;
            case "lightchange":
                index = 15;
                break;
            case "turnOff":
                index = 16;
                break;
            case "turnOn":
                index = 17;
                break;
            case "lightback":
                index = 13;
                break;
            case "goback":
                index = 14;
                break;
            // The underscore and plain spellings map to adjacent indices that share a case below,
            // so both spellings act the same.
            case "Light_Sad":
                index = 4;
                break;
            case "LightSad":
                index = 5;
                break;
            case "Light_Beautiful":
                index = 6;
                break;
            case "LightBeautiful":
                index = 7;
                break;
            case "Light_Hazy":
                index = 8;
                break;
            case "LightHazy":
                index = 9;
                break;
            case "Light_Shake":
                index = 10;
                break;
            case "LightShake":
                index = 11;
                break;
            case "Light_Auto":
                index = 12;
                break;
            default:
                break;
        }

        String displayText = "";
        // Cases 0 to 3 need a four-, six- or eight-light model, cases 4 to 7 need six or eight,
        // and cases 8 to 11 need eight. The UI refresh is posted before the check, so an
        // unsupported model still posts it but leaves the text empty. Example: "LightHazy" gives
        // index 9, posts 7, and on a six-light device ends in speakError.
        switch (index) {
            case 0:
                LiveEventBus.getInstance().with("control_code_refresh_space_ui", Integer.class).postValue(1);
                if (centerControlService != null && (centerControlService.isFourLightModel()
                        || centerControlService.isSixLightModel() || centerControlService.isEightLightModel())) {
                    ServiceLocator.getCenterControlService().setSoftLight();
                    displayText = "灯光柔和";
                }
                break;
            case 1:
                LiveEventBus.getInstance().with("control_code_refresh_space_ui", Integer.class).postValue(2);
                if (centerControlService != null && (centerControlService.isFourLightModel()
                        || centerControlService.isSixLightModel() || centerControlService.isEightLightModel())) {
                    ServiceLocator.getCenterControlService().setLyricLight();
                    displayText = "灯光抒情";
                }
                break;
            case 2:
                LiveEventBus.getInstance().with("control_code_refresh_space_ui", Integer.class).postValue(3);
                if (centerControlService != null && (centerControlService.isFourLightModel()
                        || centerControlService.isSixLightModel() || centerControlService.isEightLightModel())) {
                    ServiceLocator.getCenterControlService().setDynamicLight();
                    displayText = "灯光摇滚";
                }
                break;
            case 3:
                LiveEventBus.getInstance().with("control_code_refresh_space_ui", Integer.class).postValue(4);
                if (centerControlService != null && (centerControlService.isFourLightModel()
                        || centerControlService.isSixLightModel() || centerControlService.isEightLightModel())) {
                    ServiceLocator.getCenterControlService().setBrightLight();
                    displayText = "灯光明亮";
                }
                break;
            // No model check here; it calls the same setArtisticLight as cases 6 and 7.
            case 15://灯光切换
                ServiceLocator.getCenterControlService().setArtisticLight();
                displayText = "灯光切换";
                break;
            // The text is set even when smart light is disabled in settings, so success is shown
            // either way.
            case 12: {
                //灯光智能
                boolean autoLightMode = AddressManager.getInstance().getSettingsReader().isSmartLightEnabled();
                Logger2.info(TAG, "autoLightMode " + autoLightMode);
                if (autoLightMode) {
                    LiveEventBus.getInstance().with("control_code_refresh_space_ui", Integer.class).postValue(37);
                    ServiceLocator.getCenterControlService().setSmartLightEnabled(true);
                }
                displayText = "灯光智能";
                break;
            }
            case 5:
            case 4://伤感
                LiveEventBus.getInstance().with("control_code_refresh_space_ui", Integer.class).postValue(5);
                if (centerControlService != null && (centerControlService.isSixLightModel() || centerControlService.isEightLightModel())) {
                    ServiceLocator.getCenterControlService().setSadLight();
                    displayText = "灯光伤感";
                }
                break;
            case 6:
            case 7://唯美
                LiveEventBus.getInstance().with("control_code_refresh_space_ui", Integer.class).postValue(6);
                if (centerControlService != null && (centerControlService.isSixLightModel() || centerControlService.isEightLightModel())) {
                    ServiceLocator.getCenterControlService().setArtisticLight();
                    displayText = "灯光唯美";
                }
                break;
            case 8:
            case 9://朦胧
                LiveEventBus.getInstance().with("control_code_refresh_space_ui", Integer.class).postValue(7);
                if (centerControlService != null && centerControlService.isEightLightModel()) {
                    ServiceLocator.getCenterControlService().setHazyLight();
                    displayText = "灯光朦胧";
                }
                break;
            case 10:
            case 11://慢摇
                LiveEventBus.getInstance().with("control_code_refresh_space_ui", Integer.class).postValue(8);
                if (centerControlService != null && centerControlService.isEightLightModel()) {
                    ServiceLocator.getCenterControlService().setSlowRockLight();
                    displayText = "灯光慢摇";
                }
                break;
            // Only sets the text; no control-service call is made.
            case 13:
            case 14://恢复默认
                displayText = "灯光恢复默认";
                break;
            case 16: //关灯
                ServiceLocator.getCenterControlService().allLightClose();
                displayText = "关灯";
                break;
            case 17: {//开灯
                ServiceLocator.getCenterControlService().allLightOpen();
                displayText = "开灯";
                break;
            }
            default:
                Logger2.error(TAG, "updateLightOper: light oper no match: " + oper);
                break;
        }

        // An empty text speaks the error and skips both the panel and the 101 dispatch.
        if (StringUtils.isBlank(displayText)) {
            Logger2.error(TAG, "updateLightOper: no support light : " + oper);
            speakError();
            return;
        }
        // Shown without speech and without a report, unlike the speakAndShow helpers.
        ServiceLocator.getTvControllerService().showXiaoAi(displayText, 3000L);
        CallbackDispatcher.getInstance().dispatchValue(101);
    }

    /**
     * Only speaks the generic error.
     */
    @Override
    public void onHide() {
        Logger2.error(TAG, "whereIsMe");
        speakError();
    }

    /**
     * Logs the three values and speaks the generic error.
     */
    @Override
    public void onAction(String a, String b, String c) {
        Logger2.error(TAG, "onStation msg1 " + a + " msg2 " + b + " msg3 " + c);
        speakError();
    }

    /**
     * Mirrors onResume for the accompaniment track. When already on ACCOMPANY, it speaks a notice
     * without dispatching 101.
     */
    @Override
    public void onDestroy() {
        Logger2.error(TAG, "doAccompany");
        TrackType trackType = PlayerStateManager.getInstance().getTrackType();
        if (trackType == TrackType.ACCOMPANY) {
            Logger2.info(TAG, "doOriginal trackType " + trackType.name());
            speakAndShowTimed("当前已经是伴唱", true, 3000L);
        } else {
            dispatchAction(XiaoAiAction.ACCOMPANIMENT);
        }
    }

    /**
     * Logs only.
     */
    @Override
    public void onRecordStart() {
        Logger2.error(TAG, "resetSpeakState()");
    }

    /**
     * REPLAY is allowed in electronic-music party mode and replays through the party service
     * there.
     */
    @Override
    public void onRelease() {
        Logger2.error(TAG, "doReplay");
        dispatchAction(XiaoAiAction.REPLAY);
    }

    /**
     * Shows "倾听中" with status 98 for 8000 ms without speech, and dispatches 98.
     */
    @Override
    public void onTaskStart() {
        Logger2.error(TAG, "onAsrBegin()");
        speakAndShow("倾听中", false, 98, true, 8000L);
        CallbackDispatcher.getInstance().dispatchValue(98);
    }

    /**
     * Raises the microphone through INC_MIC. The return value is always 0.
     */
    @Override
    public int getVersionCode() {
        Logger2.error(TAG, "doMicUp");
        dispatchAction(XiaoAiAction.INC_MIC);
        return 0;
    }

    /**
     * Calls the listener's onStop; the parameters are only logged.
     */
    @Override
    public void onTimeout(String function, long duration) {
        Logger2.error(TAG, "doXiaoAiPlayStart msg " + function + " l " + duration);
        StateListener listener = speakListener;
        if (listener != null) {
            listener.onStop();
        }
    }

    /**
     * Calls the listener's onStart.
     */
    @Override
    public void onIdle() {
        Logger2.error(TAG, "doXiaoAiPlayStop()");
        StateListener listener = speakListener;
        if (listener != null) {
            listener.onStart();
        }
    }

    /**
     * 初始化小爱同学
     *
     * @param isDebug 是否调试模式
     */
    public void init(boolean isDebug) {
        boolean initialized = XiaoAiManager.onIdle().isInited();
        Logger2.info(TAG, " isInitialized " + initialized);
        if (initialized) {
            return;
        }

        // The callback is set before the SDK init starts, so callbacks raised during init reach
        // this handler.
        XiaoAiManager.onIdle().setCallback(this);
        String mainServerIP = AddressManager.getInstance().getMainServerIp();
        String mac = NetworkUtils.getDeviceIp();
        Logger2.error(TAG, "init : mainServerIP " + mainServerIP + " mac " + mac);
        if (StringUtils.isNullString(mainServerIP) || StringUtils.isNullString(mac)) {
            try {
                throw new Exception(" MiBrainPlugin init Fail !!!  mac or ip is null ; mac =" + mac + "; serverIp =" + mainServerIP);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        this.brainClient = AiConfig.getInstance();
        brainClient.setDebugMode(isDebug);//调试模式
        brainClient.setAppKey(mac);//用户mac和sever的ip
        brainClient.setToken(mainServerIP);
        brainClient.setMicWakeUp(true);//是否开启mic唤醒
        //是否配置自动录制
        if (DeviceType.isZx2800()) {
            brainClient.setAutoStart(true);
        }
        XiaoAiManager.onIdle().setConfig(brainClient);

        //注册自定义录制回调
        AudioRecorder.getInstance().registerCallback(RecordTypeEnum.XIAO_AI.type, 16000, 2, 4, new PcmDataCallback());

        // SDK init is asynchronous. The onWakeUp override logs an init failure. onDone pushes the
        // TTS volume, reads aiAudioVol, and after 5000 ms on the main looper starts the SDK and
        // sends that volume through notifyBrain.
        XiaoAiManager.onIdle().init(AppInstance.getApplication(), new XiaoAiManager.WakeUpListener() {
            @Override
            public void onWakeUp(int code, String msg) {
                Logger2.info(TAG, "  initFail code " + code + " msg " + msg);
            }

            @Override
            public void onDone() {
                XiaoAiManager.onIdle().notifyVolume(VolumeControl.getInstance().getTtsVolume());
                aiAudioVol = AddressManager.getInstance().getSettingsReader().getMiAiAudioVol();
                Logger2.info(TAG, " aiAudioVol  " + aiAudioVol);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        XiaoAiManager.onIdle().onStart();
                        XiaoAiManager.onIdle().notifyBrain(aiAudioVol);
                    }
                }, 5000L);
                Logger2.info(TAG, "  initSuccess ");
            }
        }, true);

        // Assigned right after the init request rather than in onDone, so it is set once init
        // returns even if the SDK is still starting.
        playService = ServiceLocator.getPlayService();
    }

    /**
     * Its only action is XiaoAiManager's manualWakeUp call.
     */
    public void release() {
        XiaoAiManager.onIdle().manualWakeUp();
    }

    /**
     * Appends an image tag for status 100, 101, 98 or 99; any other status returns the text
     * unchanged. Example: status 101 with "播放" gives "播放<img>xiao_ai_loading_end.png</img>".
     */
    public static String withImageTag(int status, String text) {
        if (status == 100) {
            text += "<img>xiao_ai.png</img>";
        } else if (status == 101) {//结束
            text += "<img>xiao_ai_loading_end.png</img>";
        } else if (status == 98) {//开始
            text += "<img>xiao_ai_audio.png</img>";
        } else if (status == 99) {
            text += "<img>xiao_ai_loading.png</img>";//旋转图片
        }
        return text;
    }

    /**
     * Shows with the caller's status and sends no report.
     */
    public void speakAndShow(String displayText, boolean needSpeak, int status, boolean needShow, long showTime) {
        speakAndShowFull(displayText, needSpeak, status, needShow, false, 0, showTime);
    }

    /**
     * Same as speakAndReport with isSocketOk true.
     */
    public void speakAndShowTimed(String speakAndDisplay, boolean isSpeak, long showTime) {
        speakAndReport(speakAndDisplay, isSpeak, showTime, true);
    }

    /**
     * The status is always 101, so speakAndShowFull shows the panel for 2000 ms whatever showTime
     * is. showTime still reaches the SDK's showText. Every call also reports a success event with
     * the last recognized text and the spoken string.
     */
    public void speakAndReport(String speakAndDisplay, boolean isSpeak, long showTime, boolean isSocketOk) {
        speakAndShowFull(speakAndDisplay, isSpeak, 101, true, false, 0, showTime);
        EventBatcher eventBatcher = EventBatcher.getInstance();
        EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
        builder.setStr12("小爱成功回应");
        builder.setStr22("小爱");
        builder.setStr32(lastAsrContent);
        builder.setStr42(isSocketOk ? "true" : "false");
        builder.setStr52(speakAndDisplay);
        eventBatcher.report(builder.build());
    }

    /**
     * 小爱的讲话和显示控制
     *
     * @param displayText 展示的内容
     * @param needSpeak   是否需要讲话
     * @param status      图片的资源信息
     * @param needShow    是否需要展示
     * @param isEndShow   未使用
     * @param showType    展示类型，仅用于日志
     * @param showTime    展示的时间
     */
    public void speakAndShowFull(String displayText, boolean needSpeak, int status, boolean needShow, boolean isEndShow, int showType, long showTime) {
        Logger2.debug(TAG, " doSpeakShow  display = " + displayText + "; needSpeak =" + needSpeak + "; needShow = " + needShow + "; showType = " + showType + "; showTime =" + showTime);
        //保存当前音量
        XiaoAiManager.onIdle().getConfig().setWakeThreshold(VolumeControl.getInstance().getTtsVolume());

        // Only the stripped text goes to the SDK. The panel below receives the original
        // displayText with the image tag appended.
        String text = stripTags(displayText);

        //返回不带标签的文案到sdk，让他合成语音
        XiaoAiManager.onIdle().showText(text, needSpeak, showTime, 1);

        if (needShow) {
            long time = showTime;
            // Status 101 shortens the panel to 2000 ms; other statuses keep showTime.
            if (status == 101) {
                time = 2000L;
            }
            ServiceLocator.getTvControllerService().showXiaoAi(withImageTag(status, displayText), time);
        }
    }

    public final String stripTags(String displayText) {
        // Removes every run from '<' to the next '>'. Example: "<b>hi</b>" gives "hi". A '<' with
        // no closing '>' is kept.
        return displayText.replaceAll("<[^>]*>", "");
    }

    @Override
    public void onReply(String result) {
        Logger2.error(TAG, "onMiChat result " + result);
        Logger2.error(TAG, "xiao ai onMiChat()");
        Logger2.debug(TAG, "onMiChat: " + result);
        boolean notEmpty = StringUtils.isNotEmpty(result);
        String displayText = "";
        if (notEmpty) {
            // Removes full-width quote marks and trims before the blank check.
            displayText = result.replaceAll("＂", "").trim();
        }

        if (StringUtils.isBlank(displayText)) {
            // A blank reply speaks a prompt, passes -1 as showTime to the SDK and reports it with
            // isSocketOk false.
            speakAndReport("您想说什么呢？", true, -1L, false);
            CallbackDispatcher.getInstance().dispatchValue(101);
            return;
        }

        // Replies of 50 characters or fewer pass 10000 to the SDK and longer ones 20000. The panel
        // still closes after 2000 ms because the status is 101.
        speakAndShowTimed(displayText, true, displayText.length() <= 50 ? 10000 : 20000);
        CallbackDispatcher.getInstance().dispatchValue(101);
    }

    /**
     * Replaces any earlier listener; passing null turns the onTimeout and onIdle notifications
     * off.
     */
    public void setSpeakListener(StateListener startListener) {
        speakListener = startListener;
    }
}
