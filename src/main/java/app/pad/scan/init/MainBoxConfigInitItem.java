/*
 * Checks during startup whether a main set-top box is configured. If one is, it runs the pad
 * main-box check task chain and waits for it; if not, it registers a party controller that answers
 * with a full status snapshot. getSyncAllStatus builds that snapshot as a UdpMessage whose body
 * maps the path keys mainBox/status, play/control, song/list, party/path and acoustooptic/path to
 * nested messages, each keyed by command name. The snapshot reads state from AddressManager,
 * PlayerStateManager, MusicApi, the key-value preferences and the party and center-control
 * services reached through ServiceLocator. Both branches end with the same preload and
 * controller-release steps.
 */
package app.pad.scan.init;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.pelmezo.biz_launcher.core.InitAction;
import com.pelmezo.biz_launcher.core.chain.TaskChain;
import com.pelmezo.biz_launcher.core.chain.chaintask.ParserMainBoxNetworkTask;
import com.pelmezo.biz_launcher.pad.chain.PadMainBoxCheckInitTask;
import com.pelmezo.biz_launcher.pad.chain.PadMainBoxCheckIpInitTask;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.multicast.business.entity.UdpMessage;
import com.pelmezo.lib_common.multicast.business.entity.UdpOrderSong;
import com.pelmezo.lib_common.outnet.entity.response.QRCodeInfo;
import com.pelmezo.lib_common.router.arouter.ICenterControlService;
import com.pelmezo.lib_common.router.arouter.centercontrol.BaseTmpAirResultControl;

import h.j.json.ConverterProvider;
import h.j.json.api.JsonParser;
import app.multicast.AbstractPartyController;
import app.multicast.ControllerFactory;
import app.multicast.UdpSongConverter;
import app.music.cache.MusicApi;
import app.player.PlayerStateManager;
import app.preload.SourcesPreloadHelper;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.startup.InitActionInfo;
import app.startup.StartupItem;
import app.util2.Logger2;
import kv.store.KvManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 检测主机顶盒是否配置
 */
public class MainBoxConfigInitItem extends StartupItem {
    /**
     * Context handed to PadMainBoxCheckInitTask when the chain is built.
     */
    public Context context;

    public MainBoxConfigInitItem(int weight, Context context) {
        super(weight);
        this.context = context;
        getTitleInfo().setTitle("检测主机顶盒是否配置");
    }

    @Override
    public boolean isReady() {
        // isNoMainBox returning false means a main box is configured, so the check chain runs;
        // otherwise this device registers its own status responder.
        if (!AddressManager.getInstance().getSettingsReader().isNoMainBox()) {
            // The IP check task wraps the main-box check task, which wraps the network parser
            // task, whose next task is null. The status listener is attached to the inner
            // PadMainBoxCheckInitTask, while doNext starts the outer one.
            TaskChain chainTask = new PadMainBoxCheckIpInitTask(
                    new PadMainBoxCheckInitTask(context, new ParserMainBoxNetworkTask(null))
                            .setTaskStatusListener(new TaskChain.TaskStatusListener() {
                @Override
                public void onTaskPassed(TaskChain chain) {
                    Logger2.error("thunderInit", "TaskChain success ：" + chain.toString());
                    if (!TextUtils.isEmpty(chain.getCurrentMsg())) {
                        notifyMessage(chain.getCurrentMsg());
                    }
                }

                @Override
                public void onTaskFailed(TaskChain chain) {
                    Logger2.error("thunderInit", "TaskChain failed ：" + chain.getCurrentMsg());
                    if (!TextUtils.isEmpty(chain.getCurrentMsg())) {
                        notifyMessage(chain.getCurrentMsg());
                    }
                    // After a failure the message is shown, then after a 500 ms pause a DIALOG
                    // action with code 2100003 names the failed task's class; no retry is made
                    // here.
                    sleep(500);
                    notifyAction(new InitActionInfo(InitAction.DIALOG, "2100003", "TaskChain 任务链失败，失败任务为 : " + chain.getClass().getSimpleName()));
                }

                @Override
                public void onChainFinished() {
                    Logger2.error("thunderInit", "TaskChain all tasks completed");
                    // Setting the inherited started flag is what releases the polling loop in
                    // isReady.
                    started = true;
                }

                @Override
                public void onMessagePosted(String message) {
                    notifyMessage(message);
                }

                @Override
                public void onActionPosted(InitActionInfo info) {
                    notifyAction(info);
                }
            }));
            chainTask.doNext();
            // isReady blocks the calling thread here, checking every 150 ms, until onChainFinished
            // sets started; the success message is written only after that.
            while (!started) {
                sleep(150);
            }
            getStateHolder().setMessage("检测主机顶盒配置成功!");
        } else {
            // Without a main box, the remote controller gets a listener whose buildMessage returns
            // a fresh getSyncAllStatus snapshot each time it is called.
            ControllerFactory.getRemoteController().addListener(new AbstractPartyController() {
                @Override
                public UdpMessage buildMessage() {
                    return getSyncAllStatus();
                }
            });
            getStateHolder().setMessage("主机顶盒未配置!");
        }
        // These steps run in both branches, after the chain has finished or the listener has been
        // added, and setFinished is set before returning true.
        SourcesPreloadHelper.preloadCallTypes();
        SourcesPreloadHelper.requestUpgradeDir();
        ControllerFactory.releaseControllers();
        getStateHolder().setFinished(true);
        return true;
    }

    /**
     * Reads the five party mode flags once up front, so the song list and party mode sections
     * below use the same values.
     */
    public final UdpMessage getSyncAllStatus() {
        boolean isElectronicMusicModel = ServiceLocator.getPartyService().isElectronicMusicModel();
        boolean isBirthdayModel = ServiceLocator.getPartyService().isBirthdayModel();
        boolean isProposeModel = ServiceLocator.getPartyService().isProposeModel();
        boolean isQuietBarModel = ServiceLocator.getPartyService().isQuietBarModel();
        boolean isXiuShow = ServiceLocator.getPartyService().isXiuShow();
        UdpMessage message = new UdpMessage();
        HashMap<String, Object> rootBody = new HashMap<>();
        UdpMessage roomStatusMessage = new UdpMessage();
        HashMap<String, Object> roomStatusBody = new HashMap<>();
        {
            // The room status entry is keyed by its command name main_room_status in the
            // mainBox/status body, alongside the main_all_qr entry.
            UdpMessage roomItemMessage = new UdpMessage();
            roomItemMessage.setCmd("main_room_status");
            //1：开房；0：关房
            int roomStatus = AddressManager.getInstance().isOpenRoomKey() ? 1 : 0;
            HashMap<String, Object> roomItemBody = new HashMap<>();
            roomItemBody.put("room_status", roomStatus);
            roomItemMessage.setBody(roomItemBody);
            roomStatusBody.put(roomItemMessage.getCmd(), roomItemMessage);

            UdpMessage qrCodeMessage = new UdpMessage();
            qrCodeMessage.setCmd("main_all_qr");
            Map<String, Object> qrcodeBody = new HashMap<>();
            // Each of the four QR codes is added under its own lookup key only when AddressManager
            // returns one, so main_all_qr may carry an empty body.
            QRCodeInfo commonCode = AddressManager.getInstance().getQrCodeInfo("common_code");
            if (commonCode != null) {
                qrcodeBody.put("common_code", commonCode);
            }

            QRCodeInfo keyboardQRCodeInfo = AddressManager.getInstance().getQrCodeInfo("keyboard");
            if (keyboardQRCodeInfo != null) {
                qrcodeBody.put("keyboard", keyboardQRCodeInfo);
            }
            QRCodeInfo noSearchResult = AddressManager.getInstance().getQrCodeInfo("noSearchResult");
            if (noSearchResult != null) {
                qrcodeBody.put("noSearchResult", noSearchResult);
            }
            QRCodeInfo max90sInfo = AddressManager.getInstance().getQrCodeInfo("90s");
            if (max90sInfo != null) {
                qrcodeBody.put("90s", max90sInfo);
            }
            qrCodeMessage.setBody(qrcodeBody);
            roomStatusBody.put(qrCodeMessage.getCmd(), qrCodeMessage);
        }
        roomStatusMessage.setBody(roomStatusBody);
        rootBody.put("mainBox/status", roomStatusMessage);

        UdpMessage accompanyStateMessage = new UdpMessage();
        HashMap<String, Object> accompanyStateBody = new HashMap<>();
        {
            UdpMessage paramItemMessage = new UdpMessage();
            // The command name of this entry carries the track state, and the entry has no body.
            // play/control keys each entry by its command, so it holds one of original or
            // accompany, then musicvol, micvol, and one of pause or play.
            if (PlayerStateManager.getInstance().isAccompany()) {
                paramItemMessage.setCmd("original");
            } else {
                paramItemMessage.setCmd("accompany");
            }
            accompanyStateBody.put(paramItemMessage.getCmd(), paramItemMessage);
            int musicVolume = PlayerStateManager.getInstance().getMusicVolume();
            UdpMessage musicVolMessage = new UdpMessage();
            musicVolMessage.setCmd("musicvol");
            HashMap<String, Object> musicVolBody = new HashMap<>();
            musicVolBody.put("vol", musicVolume);
            musicVolMessage.setBody(musicVolBody);
            accompanyStateBody.put(musicVolMessage.getCmd(), musicVolMessage);
            int micVolume = PlayerStateManager.getInstance().getMicVolume();
            UdpMessage micVolMessage = new UdpMessage();
            micVolMessage.setCmd("micvol");
            HashMap<String, Object> micVolBody = new HashMap<>();
            micVolBody.put("vol", micVolume);
            micVolMessage.setBody(micVolBody);
            accompanyStateBody.put(micVolMessage.getCmd(), micVolMessage);
            UdpMessage pauseSongMessage = new UdpMessage();
            if (PlayerStateManager.getInstance().isPaused()) {
                pauseSongMessage.setCmd("pause");
            } else {
                pauseSongMessage.setCmd("play");
            }
            accompanyStateBody.put(pauseSongMessage.getCmd(), pauseSongMessage);
        }
        accompanyStateMessage.setBody(accompanyStateBody);
        // 当前播放状态信息
        rootBody.put("play/control", accompanyStateMessage);

        // 已点歌曲
        UdpMessage selectListMessage = new UdpMessage();
        Map<String, Object> selectBody = new HashMap<>();
        {
            UdpMessage selectItemMessage = new UdpMessage();
            selectItemMessage.setCmd("select_list");
            Map<String, Object> selectItemBody = new HashMap<>();
            // In electronic music mode the party service's ordered list replaces this empty list;
            // otherwise songs from MusicApi are converted one by one.
            List<OrderedSong> orderedSongs = new ArrayList<>();
            if (isElectronicMusicModel) {
                orderedSongs = ServiceLocator.getPartyService().getOrderedSongList();
            } else {
                List<Song> songs = MusicApi.getInstance().getAllSongs();
                if (songs != null) {
                    for (int i = 0; i < songs.size(); i++) {
                        Song song = songs.get(i);
                        // The check runs before the conversion, so indices 0 through 90 are kept:
                        // a list of 120 songs gives at most 91 entries, with the loop stopping at
                        // i = 91.
                        if (i > 90) {
                            break;
                        }
                        OrderedSong orderedSong = toOrderedSong(song);
                        if (orderedSong != null) {
                            orderedSongs.add(orderedSong);
                        }
                    }
                }
            }
            List<UdpOrderSong> udpOrderSongs = UdpSongConverter.toUdpOrderSongs(orderedSongs);
            // The list is sent as a JSON string inside the body rather than as a nested object,
            // and partyType is fixed at 0 for this entry.
            selectItemBody.put("list", ConverterProvider.getInstance().getConverter().toJsonString(udpOrderSongs));
            selectItemBody.put("partyType", 0);
            selectItemMessage.setBody(selectItemBody);
            selectBody.put("list", selectItemMessage);
        }
        selectListMessage.setBody(selectBody);
        rootBody.put("song/list", selectListMessage);
        // 当前 Party 模式
        UdpMessage partyModesMessage = new UdpMessage();
        Map<String, Object> partyModes = new HashMap<>();
        {
            UdpMessage partyModesItemMessage = new UdpMessage();
            Map<String, Object> partyModesItemBody = new HashMap<>();
            // Modes are checked in priority order: electronic, then quiet bar, then birthday or
            // propose, then xiu show; only the first match sets a command.
            if (isElectronicMusicModel) {
                partyModesItemMessage.setCmd("start_electronic");
            } else if (isQuietBarModel) {
                partyModesItemMessage.setCmd("start_quiet_bar");
            } else if (isBirthdayModel || isProposeModel) {
                partyModesItemMessage.setCmd("start_partytheme");
                //分别是生日和求爱
                if (isBirthdayModel) {
                    // Birthday takes precedence when both theme flags are true, because partyType
                    // 3 is used only when isBirthdayModel is false.
                    partyModesItemBody.put("partyType", 2);
                } else {
                    partyModesItemBody.put("partyType", 3);
                }
                partyModesItemBody.put("input_content", ServiceLocator.getPartyService().getInputContent());
                partyModesItemBody.put("theme_name", ServiceLocator.getPartyService().getPartyThemName());
            } else if (isXiuShow) {
                partyModesItemMessage.setCmd("start_xiu");
            }
            partyModesItemMessage.setBody(partyModesItemBody);
            partyModes.put(partyModesItemMessage.getCmd(), partyModesItemMessage);
        }
        partyModesMessage.setBody(partyModes);
        rootBody.put("party/path", partyModesMessage);
        // The acoustooptic/path section is added last through the static helper, which writes
        // straight into this same rootBody map.
        addAcoustoopticStatus(rootBody);
        message.setBody(rootBody);
        Logger2.info("buildSyncAllStatus", "buildSyncAllStatus");
        return message;
    }

    /**
     * Adds the acoustooptic/path entry to the given map. It holds tune, tune_value, xi_ping and
     * light sub-messages, plus air_cmd when a JSON converter is available. Being static and
     * public, it can fill any root body with the same structure.
     */
    public static void addAcoustoopticStatus(HashMap<String, Object> rootBody) {
        UdpMessage acoustoopticPathMessage = new UdpMessage();
        Map<String, Object> acoustoopticPathBody = new HashMap<>();
        {
            UdpMessage toneMessage = new UdpMessage();
            toneMessage.setCmd("tune");
            HashMap<String, Object> toneBody = new HashMap<>();
            // tune and tune_value both use the key acoustooptic_tune: the first holds the
            // center-control tune index, the second the player's tone level.
            toneBody.put("acoustooptic_tune", ServiceLocator.getCenterControlService().currentTuneIndex());
            toneMessage.setBody(toneBody);
            acoustoopticPathBody.put(toneMessage.getCmd(), toneMessage);
            {
                UdpMessage tuneValueMessage = new UdpMessage();
                tuneValueMessage.setCmd("tune_value");
                HashMap<String, Object> tuneValueBody = new HashMap<>();
                tuneValueBody.put("acoustooptic_tune", PlayerStateManager.getInstance().getToneLevel());
                tuneValueMessage.setBody(tuneValueBody);
                acoustoopticPathBody.put(tuneValueMessage.getCmd(), tuneValueMessage);
            }
            UdpMessage xiPingMessage = new UdpMessage();
            xiPingMessage.setCmd("xi_ping");
            HashMap<String, Object> xipingBody = new HashMap<>();
            SharedPreferences sharedPreferences = KvManager.getPrefs();
            // xi_ping reports the stored box_turning_off_screen flag, which defaults to false when
            // it has never been written.
            xipingBody.put("acoustooptic_tag", sharedPreferences.getBoolean("box_turning_off_screen", false));
            xiPingMessage.setBody(xipingBody);
            acoustoopticPathBody.put(xiPingMessage.getCmd(), xiPingMessage);
            UdpMessage lightMessage = new UdpMessage();
            lightMessage.setCmd("light");
            HashMap<String, Object> lightBody = new HashMap<>();
            ICenterControlService centerControlService = ServiceLocator.getCenterControlService();
            int lightIndex = 0;
            // When isNotPaiTwoDjAutoLight is true, the index is shifted up by one, or is 0 when
            // the AI light is open; otherwise it is the raw index. For a current index of 2 this
            // gives 3, or 0 with the AI light open, or 2 when the setting is false.
            if (AddressManager.getInstance().getSettingsReader().isNotPaiTwoDjAutoLight()) {
                if (!centerControlService.isAiLightOpen()) {
                    lightIndex = centerControlService.currentLightIndex() + 1;
                }
            } else {
                lightIndex = centerControlService.currentLightIndex();
            }
            lightBody.put("acoustooptic_light", lightIndex);
            lightMessage.setBody(lightBody);
            acoustoopticPathBody.put(lightMessage.getCmd(), lightMessage);
            UdpMessage refreshMessage = new UdpMessage();
            refreshMessage.setCmd("air_cmd");
            HashMap<String, Object> refreshBody = new HashMap<>();
            refreshBody.put("acoustooptic_air_name", "refreshAirOtherBoxStatus");
            // The air status comes from the air control service at index 1 and is serialized to
            // JSON; when no converter is provided, air_cmd is left out entirely.
            BaseTmpAirResultControl result = ServiceLocator.getCenterControlService().getAriControlService(1).getTmpAirResultControl();
            JsonParser converter = ConverterProvider.getInstance().getConverter();
            if (converter != null) {
                refreshBody.put("acoustooptic_air_value", converter.toJsonString(result));
                refreshMessage.setBody(refreshBody);
                acoustoopticPathBody.put(refreshMessage.getCmd(), refreshMessage);
            }
        }
        acoustoopticPathMessage.setBody(acoustoopticPathBody);
        rootBody.put("acoustooptic/path", acoustoopticPathMessage);
    }

    /**
     * Copies a Song's fields into an OrderedSong in constructor order, passing an empty string in
     * one position, then records whether the song supports scoring.
     */
    public final OrderedSong toOrderedSong(Song song) {
        OrderedSong orderedSong = new OrderedSong(song.getSongId(), song.getSongName()
                , song.getArtistID()
                , song.getArtistName()
                , song.getSongPath()
                , song.getSongVolume()
                , song.getSongAcc()
                , song.getSongOrg()
                , song.getSongLanguageId()
                , song.getLanguageIntl()
                , song.getVideoType()
                , song.isVip()
                , song.isVipDownLoad()
                , song.getCategory()
                , "", song.getMedia_light(), song.getMediaIsChuanShao(), song.getMediaChuanShaoName())
                .buildSupportScore(song.isSupportScore());
        return orderedSong;
    }
}
