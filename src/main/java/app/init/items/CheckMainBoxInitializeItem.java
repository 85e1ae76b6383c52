/*
 * Builds the full status snapshot that a main box sends as a UdpMessage, and runs the startup step
 * that decides whether this box has to check a main box. isReady reads the settings. A box marked
 * neither as main nor as having none runs a task chain and blocks until it finishes. Every other
 * box registers MainBoxStatusMessageTask so the remote controller can send buildSyncAllStatus
 * output. That snapshot nests one UdpMessage per topic path, each body mapping a command name to
 * its own child UdpMessage, with values taken from ServiceLocator, PlayerStateManager,
 * AddressManager, MusicApi and the key-value store.
 */
package app.init.items;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.pelmezo.biz_launcher.core.InitAction;
import com.pelmezo.biz_launcher.core.chain.TaskChain;
import com.pelmezo.biz_launcher.core.chain.chaintask.MainBoxCheckInitTask;
import com.pelmezo.biz_launcher.core.chain.chaintask.MainBoxCheckIpInitTask;
import com.pelmezo.biz_launcher.core.chain.chaintask.ParserMainBoxNetworkTask;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.multicast.business.entity.UdpMessage;
import com.pelmezo.lib_common.multicast.business.entity.UdpOrderSong;
import com.pelmezo.lib_common.outnet.entity.response.QRCodeInfo;
import com.pelmezo.lib_common.router.arouter.ICenterControlService;

import app.air.AirControlService;
import app.air.AirStatus;
import h.j.json.ConverterProvider;
import h.j.json.api.JsonParser;
import app.multicast.AbstractPartyController;
import app.multicast.ControllerFactory;
import app.multicast.UdpSongConverter;
import app.music.cache.MusicApi;
import app.player.PlayerStateManager;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.startup.InitActionInfo;
import app.startup.StartupItem;
import app.startup.upload.ConfigUploader;
import kv.store.KvManager;
import app.util2.Logger2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckMainBoxInitializeItem extends StartupItem {
    public static  String TAG = CheckMainBoxInitializeItem.class.getSimpleName();

    /**
     * Held weakly, so the contextRef.get() that isReady passes into MainBoxCheckInitTask is null
     * if the context has already been collected.
     */
    public WeakReference<Context> contextRef;

    public CheckMainBoxInitializeItem(int targetRunningStage, Context context) {
        super(targetRunningStage);
        contextRef = new WeakReference<Context>(context);
        getTitleInfo().setValue("检测主机顶盒是否配置");
    }

    /**
     * 将舞美的配置放入自己的messgae中
     */
    public static void addAcoustoopticStatus(HashMap<String, Object> map) {
        // The outer message gets no command. Its body maps each command name (tune, tune_value,
        // xi_ping, light, air_cmd) to a child UdpMessage, and the whole message is stored in the
        // caller's map under acoustooptic/path, replacing any earlier entry with that key.
        UdpMessage udpMessage = new UdpMessage();
        Map<String, Object> childBodyMap = new HashMap<>();
        //调音
        int turn;
        UdpMessage toneIndex = new UdpMessage();
        toneIndex.setCmd("tune");
        HashMap<String, Object> param = new HashMap<>();
        turn = ServiceLocator.getCenterControlService().currentTuneIndex();
        param.put("acoustooptic_tune", turn);
        toneIndex.setBody(param);
        childBodyMap.put(toneIndex.getCmd(), toneIndex);
        //调性
        int toneValue;
        UdpMessage toneValueMessage = new UdpMessage();
        toneValueMessage.setCmd("tune_value");
        param = new HashMap<>();
        toneValue = PlayerStateManager.getInstance().getToneLevel();
        // Both tune and tune_value carry their number under the same key acoustooptic_tune, so
        // receivers can tell them apart only by the child command name.
        param.put("acoustooptic_tune", toneValue);
        toneValueMessage.setBody(param);
        childBodyMap.put(toneValueMessage.getCmd(), toneValueMessage);
        //是否打开曲谱
        boolean screen;
        UdpMessage screenMessage = new UdpMessage();
        screenMessage.setCmd("xi_ping");
        HashMap<String, Object> param1 = new HashMap<>();
        SharedPreferences share = KvManager.getPrefs();
        // Reads the stored flag, which defaults to false when the key has never been written.
        screen =share.getBoolean("box_turning_off_screen",false);
        param1.put("acoustooptic_tag", screen);
        screenMessage.setBody(param1);
        childBodyMap.put(screenMessage.getCmd(), screenMessage);
        //AI灯光
        int light = 0;
        UdpMessage aiLightIndex = new UdpMessage();
        aiLightIndex.setCmd("light");
        HashMap<String, Object> param3 = new HashMap<>();
        ICenterControlService centerControlService = ServiceLocator.getCenterControlService();
        AddressManager.SettingsReader settingsReader = AddressManager.getInstance().getSettingsReader();
        // The light index has two encodings. With isNotPaiTwoDjAutoLight the index is shifted by
        // one (index 2 is sent as 3) and 0 is kept to mean AI light on. Otherwise the raw index is
        // sent with no AI-light check.
        if (settingsReader.isNotPaiTwoDjAutoLight()){
            // AI灯光打开时灯光序号保持为 0
            if (!centerControlService.isAiLightOpen()){
                light = centerControlService.currentLightIndex() + 1;
            }
        }
        else {
            light = centerControlService.currentLightIndex();
        }
        param3.put("acoustooptic_light", light);
        aiLightIndex.setBody(param3);
        childBodyMap.put(aiLightIndex.getCmd(), aiLightIndex);

        //空调
        UdpMessage airManuallyLevel = new UdpMessage();
        airManuallyLevel.setCmd("air_cmd");
        HashMap<String, Object> param4 = new HashMap<>();
        param4.put("acoustooptic_air_name", "refreshAirOtherBoxStatus");
        AirControlService airControlService = ServiceLocator.getCenterControlService().getAriControlService(1);
        AirStatus airResultControl = airControlService.getAirResultControl();
        // Falls back to the temporary air status when no result status is held; if both are null,
        // null is handed to the converter.
        if (airResultControl ==null) airResultControl = airControlService.getTmpAirResultControl();
        JsonParser jsonHandler = ConverterProvider.getInstance().getConverter();
        String airLevelStr = null;
        // Without a JSON converter the air_cmd child is left out entirely, while the other four
        // children are still added.
        if (jsonHandler != null) {
            airLevelStr = jsonHandler.toJsonString(airResultControl);
            param4.put("acoustooptic_air_value", airLevelStr);
            airManuallyLevel.setBody(param4);
            childBodyMap.put(airManuallyLevel.getCmd(), airManuallyLevel);
        }
        udpMessage.setBody(childBodyMap);
        map.put("acoustooptic/path", udpMessage);
    }

    /**
     * 构建同步所有状态的消息
     */
    public static UdpMessage buildSyncAllStatus() {
        // The party mode flags are read once up front. ele picks the song source, sets partyType 1
        // rather than 0 in the song list, and also takes first priority when the mode command is
        // chosen below.
        boolean ele = ServiceLocator.getPartyService().isElectronicMusicModel();
        int partyType = ele ? 1 : 0;
        boolean birthday = ServiceLocator.getPartyService().isBirthdayModel();
        boolean propose = ServiceLocator.getPartyService().isProposeModel();
        boolean quietBar = ServiceLocator.getPartyService().isQuietBarModel();
        boolean xiuShow = ServiceLocator.getPartyService().isXiuShow();
        UdpMessage message = new UdpMessage();
        HashMap<String, Object> childBodyMap = new HashMap<>();

        // 1.主机顶盒状态
        UdpMessage statusMessage = new UdpMessage();
        // statusMap collects the children of mainBox/status: main_room_status, with room_status 1
        // or 0, and main_all_qr.
        HashMap<String, Object> statusMap = new HashMap<>();

        // 10.设备开机状态
        UdpMessage roomMessage = new UdpMessage();
        roomMessage.setCmd("main_room_status");
        int roomStatusInt = AddressManager.getInstance().isOpenRoomKey() ? 1 : 0;
        HashMap<String, Object> roomMap = new HashMap<>();
        roomMap.put("room_status", roomStatusInt);
        roomMessage.setBody(roomMap);
        statusMap.put(roomMessage.getCmd(), roomMessage);

        UdpMessage qrcodeMessage = new UdpMessage();
        qrcodeMessage.setCmd("main_all_qr");
        // Each of the four QR codes is added only when AddressManager returns one, so a missing
        // code is absent from the map rather than present as null.
        Map<String, Object> qrcodeMap = new HashMap<>();
        //公共二维码
        QRCodeInfo qrCodeInfo = AddressManager.getInstance().getQrCodeInfo("common_code");
        if (qrCodeInfo != null) {
            qrcodeMap.put("common_code", qrCodeInfo);
        }

        // 键盘二维码
        qrCodeInfo = AddressManager.getInstance().getQrCodeInfo("keyboard");
        if (qrCodeInfo != null) {
            qrcodeMap.put("keyboard", qrCodeInfo);
        }

        // 搜索无结果二维码
        qrCodeInfo = AddressManager.getInstance().getQrCodeInfo("noSearchResult");
        if (qrCodeInfo != null) {
            qrcodeMap.put("noSearchResult", qrCodeInfo);
        }

        // 90二维码
        qrCodeInfo = AddressManager.getInstance().getQrCodeInfo("90s");
        if (qrCodeInfo != null) {
            qrcodeMap.put("90s", qrCodeInfo);
        }
        qrcodeMessage.setBody(qrcodeMap);
        statusMap.put(qrcodeMessage.getCmd(), qrcodeMessage);

        statusMessage.setBody(statusMap);
        childBodyMap.put("mainBox/status", statusMessage);

        //2.音乐播放
        UdpMessage playMessage = new UdpMessage();
        HashMap<String, Object> playMap = new HashMap<>();

        //2)伴奏/全音
        UdpMessage accompanyMessage = new UdpMessage();
        if (PlayerStateManager.getInstance().isAccompany()) {
            accompanyMessage.setCmd("original");
        } else {
            accompanyMessage.setCmd("accompany");
        }
        playMap.put(accompanyMessage.getCmd(), accompanyMessage);

        //3)音乐音量大小
        int musicVolume = PlayerStateManager.getInstance().getMusicVolume();
        UdpMessage musicVolMessage = new UdpMessage();
        musicVolMessage.setCmd("musicvol");
        HashMap<String, Object> body = new HashMap<>();
        body.put("vol", musicVolume);
        musicVolMessage.setBody(body);
        playMap.put(musicVolMessage.getCmd(), musicVolMessage);

        //4)麦克风音量大小
        int micVolume = PlayerStateManager.getInstance().getMicVolume();
        UdpMessage micVolMessage = new UdpMessage();
        micVolMessage.setCmd("micvol");
        HashMap<String, Object> body1 = new HashMap<>();
        body1.put("vol", micVolume);
        micVolMessage.setBody(body1);
        playMap.put(micVolMessage.getCmd(), micVolMessage);

        //5)播放暂停
        UdpMessage playOrpauseMessage = new UdpMessage();
        if (PlayerStateManager.getInstance().isPaused()) {
            playOrpauseMessage.setCmd("pause");
        } else {
            playOrpauseMessage.setCmd("play");
        }
        playMap.put(playOrpauseMessage.getCmd(), playOrpauseMessage);

        playMessage.setBody(playMap);
        childBodyMap.put("play/control", playMessage);

        UdpMessage orderMusicMessage = new UdpMessage();
        Map<String, Object> orderSongMap = new HashMap<>();
        UdpMessage songListMsg = new UdpMessage();
        songListMsg.setCmd("select_list");
        Map<String, Object> songListMap = new HashMap<>();
        List<OrderedSong> orderedSongs = new ArrayList<>();
        List<UdpOrderSong> udpOrderSongs;
        // In electronic mode the party service's ordered list is sent as it is; otherwise the list
        // is rebuilt from MusicApi's songs.
        if (ele) {
            orderedSongs = ServiceLocator.getPartyService().getOrderedSongList();
        } else {
            List<Song> songs = MusicApi.getInstance().getAllSongs();
            if (songs != null) {
                Song song;
                for (int i = 0; i < songs.size(); i++) {
                    song = songs.get(i);
                    // The check runs before conversion and stops once i reaches 91, so at most 91
                    // songs (indices 0 to 90) are sent. With 200 songs, songs 91 to 199 are
                    // dropped.
                    if(i > 90){
                        break;
                    }
                    OrderedSong orderedSong = toOrderedSong(song);
                    if (orderedSong != null) {
                        orderedSongs.add(orderedSong);
                    }
                }
            }
        }
        udpOrderSongs = UdpSongConverter.toUdpOrderSongs(orderedSongs);
        // The song list travels as a JSON string under list, next to partyType, not as a nested
        // map.
        String orderedSongStr = ConverterProvider.getInstance().getConverter().toJsonString(udpOrderSongs);
        songListMap.put("list", orderedSongStr);
        songListMap.put("partyType", partyType);
        songListMsg.setBody(songListMap);
        orderSongMap.put("list", songListMsg);
        orderMusicMessage.setBody(orderSongMap);
        childBodyMap.put("song/list", orderMusicMessage);

        UdpMessage partyPathMsg = new UdpMessage();
        Map<String, Object> partyPathMap = new HashMap<>();
        //所有的模式
        HashMap<String, Object> modePathMap = new HashMap<>();

        // Mode priority is electronic, then quiet bar, then birthday or propose, then xiu show.
        // When none matches, setCmd is never called before the message is stored under getCmd().
        UdpMessage ModeMsg = new UdpMessage();
        //电音包房
        if (ele) {
            ModeMsg.setCmd("start_electronic");
        }
        //静吧模式
        else if (quietBar) {
            ModeMsg.setCmd("start_quiet_bar");
        }
        //生日或求婚
        else if (birthday || propose) {
            ModeMsg.setCmd("start_partytheme");
            // partyType here is 2 for birthday and 3 for propose, and birthday wins if both flags
            // are set. It is a separate field from the 0 or 1 partyType in the song list.
            if (birthday) {
                modePathMap.put("partyType", 2);
            } else {
                modePathMap.put("partyType", 3);
            }
            modePathMap.put("input_content", ServiceLocator.getPartyService().getInputContent());
            modePathMap.put("theme_name", ServiceLocator.getPartyService().getPartyThemName());
        }
        // 秀模式
        else if (xiuShow) {
            ModeMsg.setCmd("start_xiu");
        }
        // todo K歌模式对应的命令还没添加
        ModeMsg.setBody(modePathMap);
        partyPathMap.put(ModeMsg.getCmd(), ModeMsg);
        partyPathMsg.setBody(partyPathMap);
        childBodyMap.put("party/path", partyPathMsg);

        //add 舞美配置消息
        addAcoustoopticStatus(childBodyMap);

        message.setBody(childBodyMap);
        Logger2.info("buildSyncAllStatus", "buildSyncAllStatus");
        return message;
    }

    /**
     * Copies the song's fields into an OrderedSong by position, with an empty string as the
     * fifteenth argument, then sets the score-support flag. song must be non-null because it is
     * dereferenced directly.
     */
    public static OrderedSong toOrderedSong(Song song) {
        OrderedSong orderedSong = new OrderedSong(
                song.getSongId(),
                song.getSongName(),
                song.getArtistID(),
                song.getArtistName(),
                song.getSongPath(),
                song.getSongVolume(),
                song.getSongAcc(),
                song.getSongOrg(),
                song.getSongLanguageId(),
                song.getLanguageIntl(),
                song.getVideoType(),
                song.isVip(),
                song.isVipDownLoad(),
                song.getCategory(),
                "",
                song.getMedia_light(),
                song.getMediaIsChuanShao(),
                song.getMediaChuanShaoName())

                .buildSupportScore(song.isSupportScore());

        return orderedSong;
    }

    @Override
    public boolean isReady() {
        // Runs on the caller's thread and can block it. Without settings it returns true at once,
        // leaving the state flag unset and skipping the upload and release steps at the end.
        AddressManager.SettingsReader settingsReader = AddressManager.getInstance().getSettingsReader();
        if(settingsReader == null){
            Logger2.error(TAG," readBookConfig is null ");
            return true;
        }
        if (!(settingsReader.isNoMainBox() || settingsReader.isMainBox())) {
            // Each task receives the next one in its constructor, so the chain is built back to
            // front and started from mainBoxCheckIpInitTask, which is the only task given the
            // listener.
            MainBoxCheckInitTask mainBoxCheckInitTask = new MainBoxCheckInitTask(contextRef.get(),new ParserMainBoxNetworkTask(null));
            MainBoxCheckIpInitTask mainBoxCheckIpInitTask = new MainBoxCheckIpInitTask(mainBoxCheckInitTask);
            mainBoxCheckIpInitTask.setTaskStatusListener(new TaskChain.TaskStatusListener() {
                @Override
                public void onActionPosted(InitActionInfo actionInfo) {
                    notifyAction(actionInfo);
                }

                @Override
                public void onTaskFailed(TaskChain taskChain) {
                    Logger2.error("thunderInit", "TaskChain failed ：" + taskChain.getCurrentMsg());
                    if (!TextUtils.isEmpty(taskChain.getCurrentMsg())) {
                        notifyMessage(taskChain.getCurrentMsg());
                    }
                    sleep(500);
                    // The dialog text names the class of the chain object passed to this callback.
                    notifyAction(new InitActionInfo(InitAction.DIALOG, "2100003", "TaskChain 任务链失败，失败任务为 : " + taskChain.getClass().getSimpleName()));
                }

                @Override
                public void onTaskPassed(TaskChain taskChain) {
                    Logger2.error("thunderInit", "TaskChain success ：" + taskChain.toString());
                    if (!TextUtils.isEmpty(taskChain.getCurrentMsg())) {
                        notifyMessage(taskChain.getCurrentMsg());
                    }
                }

                @Override
                public void onMessagePosted(String message) {
                    notifyMessage(message);
                }

                @Override
                public void onChainFinished() {
                    Logger2.error("thunderInit", "TaskChain all tasks completed");
                    // This is the only place started is set, so the wait loop below ends only when
                    // the chain finishes. onTaskFailed posts a dialog but leaves started false.
                    started = true;
                }
            });

            mainBoxCheckIpInitTask.doNext();
            // Polls every 150 ms on this thread until onChainFinished runs.
            while (!started) {
                sleep(150);
            }
            getStateHolder().setText("检测主机顶盒配置成功!");
        }else {
            // On the main box itself (or with none configured) the remote controller answers with
            // the full status snapshot; only a follower checks its main box.
            ControllerFactory.getRemoteController().addListener(new MainBoxStatusMessageTask());
            getStateHolder().setText("主机顶盒未配置!");
        }
        // Both branches reach this point, so once the branch above completes the item always sets
        // its flag and reports ready.
        ConfigUploader.uploadConfigAsync();

        ControllerFactory.releaseControllers();
        getStateHolder().setFlag(true);
        return true;
    }

    /**
     * Gives the remote controller a message builder. Each buildMessage call assembles a new
     * snapshot from the current state instead of reusing an earlier one.
     */
    public static class MainBoxStatusMessageTask extends AbstractPartyController {

        @Override
        public UdpMessage buildMessage() {
            return CheckMainBoxInitializeItem.buildSyncAllStatus();
        }

    }


}
