/*
 * Main-device handling of the party commands. Queue edits go through UdpSongListManager. Play,
 * skip and replay go to the party service in electronic mode and to the play service otherwise.
 * Volume, tune, lights and screen are driven through the center control and TV controller
 * services. Playback commands check the party service's birthday and propose state (addSong also
 * checks quiet-bar state) and are dropped with a log line while such a mode is on. Mode changes
 * run on TaskHub's main executor and slow device calls on its IO executor, so those methods return
 * before the work is done.
 */
package app.party.control;

import android.os.Bundle;

import com.pelmezo.lib_common.cypresscloud.entity.emoji.EmojiInfo;
import com.pelmezo.lib_common.cypresscloud.entity.light.LightItemInfo;
import com.pelmezo.lib_common.cypresscloud.party.Party;
import com.pelmezo.lib_common.enums.PartyModelEnum;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.livedatabus.message.BusMessage;
import com.pelmezo.lib_common.router.arouter.ICenterControlService;
import com.pelmezo.lib_common.router.arouter.IPartyService;
import com.pelmezo.lib_common.pelsanix.bean.PelsaNixBean;

import h.j.w.association.AssociationProvider;
import com.pelmezo.lib_common.livedatabus.MessageBus;
import app.call.manager.CallManager;
import app.score.config.AddressManager;
import app.multicast.ControllerFactory;
import app.navigation2.NavigatorRouter;
import app.score.ui.ServiceLocator;
import app.pelsanix.PelsaNixManager;
import app.util2.Logger2;
import kv.store.KvManager;
import task.executor.TaskHub;

import java.util.ArrayList;
import java.util.List;

/**
 * 主控播放模式
 */
public class PartyControlMain implements PartyControl {


    /**
     * Private; getInstance hands out the holder's single instance.
     */
    private PartyControlMain() {

    }

    /**
     * INSTANCE is created when this holder is first initialised, which the JVM does once.
     */
    public static final class MainHolder {
        public static final PartyControlMain INSTANCE = new PartyControlMain();

        public static PartyControlMain getInstance() {
            return INSTANCE;
        }
    }

    public static PartyControlMain getInstance() {
        return PartyControlMain.MainHolder.getInstance();
    }

    /**
     * This method and the next four delegate queue edits straight to UdpSongListManager, without
     * the mode checks that the playback methods apply.
     */
    @Override
    public void reset() {
        UdpSongListManager.randomizeSongs();
    }

    @Override
    public void clearQueue() {
        UdpSongListManager.sendSelectList();//无需传递数据
    }

    @Override
    public void updateRange(int start, int end) {
        UdpSongListManager.swapSongs(start, end);
    }

    /**
     * The second argument reaches removeSong as size, although the interface names it end.
     */
    @Override
    public void updateRangeBounds(int index, int size) {
        UdpSongListManager.removeSong(index, size);
    }

    @Override
    public void swapTo0(int index) {
        UdpSongListManager.moveSongToTop(index);
    }

    /**
     * In birthday or propose mode the request is only logged. Otherwise electronic mode replays
     * through the party service and any other mode through the play service. nextSong3 and
     * switchPlay3 use the same routing.
     */
    @Override
    public void rePlay3() {
        IPartyService partyService = ServiceLocator.getPartyService();
        boolean isBirthdayModel = partyService.isBirthdayModel();
        boolean isProposeModel = partyService.isProposeModel();

        if (!isBirthdayModel && !isProposeModel) {
            if (partyService.isElectronicMusicModel()) {
                partyService.rePlay();
            } else {
                ServiceLocator.getPlayService().replay();
            }
        } else {
            Logger2.info("UdpMainReceiveImpl", "onReceiveReplay isProposeModel " + isProposeModel + " isProposeModel " + isProposeModel);
        }
    }

    @Override
    public void nextSong3() {
        IPartyService partyService = ServiceLocator.getPartyService();

        boolean elect = partyService.isElectronicMusicModel();
        boolean isBirthdayModel = partyService.isBirthdayModel();
        boolean isProposeModel = partyService.isProposeModel();

        if (!isBirthdayModel && !isProposeModel) {
            if (elect) {
                partyService.nextSong();
            } else {
                ServiceLocator.getPlayService().nextSong();
            }
        } else {
            Logger2.info("UdpMainReceiveImpl", "onReceiveNext isProposeModel " + isProposeModel + " isProposeModel " + isProposeModel);
        }
    }

    /**
     * The received udpPlay flag is only logged. The value passed on is the negation of the play
     * service's paused state, which is read even when electronic mode routes the call to the party
     * service. Example: while playing, isPaused is false and switchPlay(true) is called.
     */
    @Override
    public void switchPlay3(boolean udpPlay) {
        boolean isPaused = ServiceLocator.getPlayService().isPaused();
        Logger2.info("UdpMainReceiveImpl", " paused " + udpPlay + " isPause " + udpPlay);

        IPartyService partyService = ServiceLocator.getPartyService();

        boolean isBirthdayModel = partyService.isBirthdayModel();
        boolean isProposeModel = partyService.isProposeModel();

        if (!isBirthdayModel && !isProposeModel) {
            if (partyService.isElectronicMusicModel()) {
                partyService.switchPlay(!isPaused);
            } else {
                ServiceLocator.getPlayService().switchPlay(!isPaused);
            }
        } else {
            Logger2.info("UdpMainReceiveImpl", "onReceiveSwitchPlay isProposeModel " + isProposeModel + " isProposeModel " + isProposeModel);
        }
    }

    /**
     * Guarded like the other playback commands. switchTrack takes no argument, so isOriginal does
     * not choose the track.
     */
    @Override
    public void switchTrack3(boolean isOriginal) {
        IPartyService partyService = ServiceLocator.getPartyService();
        boolean isBirthdayModel = partyService.isBirthdayModel();
        boolean isProposeModel = partyService.isProposeModel();

        if (isBirthdayModel || isProposeModel) {
            Logger2.info("UdpMainReceiveImpl", "onReceiveSwitchTrack isProposeModel " + isProposeModel + " isProposeModel " + isProposeModel);
            return;
        }
        ServiceLocator.getPlayService().switchTrack();
    }

    /**
     * Delegates to the remote controller's buildMessage with no arguments.
     */
    @Override
    public void stopAll() {
        ControllerFactory.getRemoteController().buildMessage();
    }

    /**
     * Dropped in birthday, propose or quiet-bar mode. elect must match whether this device is in
     * electronic mode, otherwise the song is ignored. While an association is active, the song is
     * not added and the current selection list is sent instead; otherwise toStart decides where
     * addOrderedSong puts it.
     */
    @Override
    public void addSong(boolean elect, boolean toStart, OrderedSong song) {
        IPartyService partyService = ServiceLocator.getPartyService();
        boolean isBirthdayModel = partyService.isBirthdayModel();
        boolean isProposeModel = partyService.isProposeModel();
        boolean isQuietBarModel = partyService.isQuietBarModel();

        if (!isBirthdayModel && !isProposeModel && !isQuietBarModel) {

            boolean mainElectMusicStatus = ServiceLocator.getPartyService().isElectronicMusicModel();
            Logger2.info("UdpMainReceiveImpl", "  isElect " + elect + " isElectronicMusicModel " + mainElectMusicStatus);

            // 电子音乐模式与发送端不一致时忽略
            if (mainElectMusicStatus != elect) {
                Logger2.info("UdpMainReceiveImpl", "   elect model not equals ");
                return;
            }

            if (AssociationProvider.getAssociation().isAssociationActive()) {
                UdpSongListManager.sendSelectList();
                return;
            }
            UdpSongListManager.addOrderedSong(toStart, song);
        } else {
            Logger2.info("UdpMainReceiveImpl", "onReceiveAddSong isProposeModel " + isProposeModel + " isProposeModel " + isProposeModel + " isQuietBarModel " + isQuietBarModel);
        }
    }

    /**
     * The current level is read before setMicVol stores the new one, because the comparison needs
     * the old value. A higher value sends one mic-add key and any other value, equal included,
     * sends one mic-minus key. For example, current 5 and vol 5 give sendMicMinus then
     * setMicVol(5). setMusicVolume applies the same rule to music volume.
     */
    @Override
    public void setMicVolume(int vol) {
        int curMicVol = ServiceLocator.getPlayService().getMicVol();
        Logger2.info("UdpMainReceiveImpl", "  udpMicVol " + vol + " curMicVol " + curMicVol);
        if (vol > curMicVol) {
            ServiceLocator.getCenterControlService().sendMicAdd();
        } else {
            ServiceLocator.getCenterControlService().sendMicMinus();
        }
        ServiceLocator.getPlayService().setMicVol(vol);
    }

    @Override
    public void setMusicVolume(int vol) {
        int curMusicVol = ServiceLocator.getPlayService().getVolume();
        Logger2.info("UdpMainReceiveImpl", "  udpMusicVol " + vol + " curMusicVol " + curMusicVol);
        if (vol > curMusicVol) {
            ServiceLocator.getCenterControlService().sendVolumeAdd();
        } else {
            ServiceLocator.getCenterControlService().sendVolumeMinus();
        }
        ServiceLocator.getPlayService().setVolume(vol);
    }

    /**
     * Same logic as PartyControlFollower.selectLight. The bus message is posted first with the raw
     * index, and indexes count the 自动 entry while smart light is enabled.
     */
    @Override
    public void selectLight(Integer index) {
        BusMessage busMessage = BusMessage.obtain();
        busMessage.topic = "zallario_optic_light";
        busMessage.what = index;
        MessageBus.getInstance().with("zallario_optic_message_key")
                .postValue(busMessage);

        ICenterControlService centerControlService = ServiceLocator.getCenterControlService();

        // A copy, so adding the auto entry leaves the service's own list as it was.
        List<LightItemInfo> lightItemInfos = new ArrayList<>(centerControlService.getLightInfo());
        boolean isAutoLightId = AddressManager.getInstance().getSettingsReader().isSmartLightEnabled();
        // 开启自动灯光时列表首项为“自动”，其余灯光下标需减一
        if (isAutoLightId) {
            LightItemInfo autoItemInfo = new LightItemInfo("自动", 0, 0);
            lightItemInfos.add(0, autoItemInfo);
        }
        // Example: lights [A, B, C] with smart light on give [自动, A, B, C]. Index 3 disables smart
        // light and clicks light 2 (C); index 4 is out of range and ignored.
        if (index > -1 && index < lightItemInfos.size()) {
            if (lightItemInfos.get(index).showContent.equals("自动")) {
                centerControlService.setSmartLightEnabled(true);
            } else {
                if (isAutoLightId) {
                    centerControlService.setSmartLightEnabled(false);
                    centerControlService.doClickByLight(index - 1);
                } else {
                    centerControlService.doClickByLight(index);
                }
            }
        }
    }

    /**
     * Within range, the effect name is shown on the TV before the effect is selected. For example,
     * effects [a, b, c] and index 1 call showTune(1, "b") then doSelectClickByTune(1).
     * Out-of-range indexes are dropped after the bus message has been posted.
     */
    @Override
    public void selectTune(Integer index) {
        BusMessage busMessage = BusMessage.obtain();
        busMessage.topic = "zallario_optic_tune";
        busMessage.what = index;
        MessageBus.getInstance().with("zallario_optic_message_key")
                .postValue(busMessage);

        List<String> effectNames = ServiceLocator.getCenterControlService().getEffectName();
        if (effectNames.size() > index && index > -1) {
            ServiceLocator.getTvControllerService().showTune(index, effectNames.get(index));
            ServiceLocator.getCenterControlService().doSelectClickByTune(index);
        }
    }

    /**
     * Stores the tune value, then sends one add key or one minus key depending on isAdd.
     */
    @Override
    public void adjustTune(Integer index, boolean isAdd) {
        ServiceLocator.getPlayService().setTune(index);
        if (isAdd) {
            ServiceLocator.getCenterControlService().sendTuneAdd();
        } else {
            ServiceLocator.getCenterControlService().sendTuneMinus();
        }
    }

    @Override
    public void setXiPing(Boolean enable) {
        {//音视频
            BusMessage busMessage = BusMessage.obtain();
            busMessage.topic = "zallario_optic_xi_ping";
            busMessage.obj = enable;
            MessageBus.getInstance().with("zallario_optic_message_key")
                    .postValue(busMessage);
        }
        KvManager.putBoolean2("box_turning_off_screen", enable);
        // The TV controller call runs on the IO executor after the bus post and the stored flag.
        // The lambda unboxes enable, so it must not be null.
        TaskHub.getIoExecutor().execute(() -> {
            if (enable) {
                ServiceLocator.getTvControllerService().xiPing();
            } else {
                ServiceLocator.getTvControllerService().stopXiPing();
            }
        });
    }

    /**
     * Notifies the house light through onExhaustChanged before showing the cancel dialog.
     */
    @Override
    public void resetLights() {
        ServiceLocator.getCenterControlService().getHouseLight().onExhaustChanged();
        CallManager.getInstance().showCancelDialog();
    }

    @Override
    public void setMvMode(Integer mvVal) {
        {//音视频
            BusMessage busMessage = BusMessage.obtain();
            busMessage.topic = "zallario_optic_mv_mode";
            busMessage.obj = mvVal;
            MessageBus.getInstance().with("zallario_optic_message_key")
                    .postValue(busMessage);
        }

        // 模式值从 1 开始，对应列表下标需减一
        if (mvVal > 0) {
            // Example: mvVal 2 plays the command of the entry at index 1, provided the list has at
            // least two entries. A value of 0 or less, a null list or a too-short list only posts
            // the bus message.
            List<PelsaNixBean> pelsaNixBeans = PelsaNixManager.getInstance().queryList();
            if (pelsaNixBeans != null && mvVal - 1 < pelsaNixBeans.size()) {
                PelsaNixBean pelsaNixBean = pelsaNixBeans.get(mvVal - 1);
                PelsaNixManager.getInstance().playCommand(pelsaNixBean.getCmd());
            }
        }
    }

    /**
     * Queued on the main executor like the other mode changes here; the method returns before the
     * quiet bar starts.
     */
    @Override
    public void startQuietBar3() {
        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ServiceLocator.getPartyService().startQuietBar();
            }
        });
    }

    @Override
    public void stopQuietBar3() {
        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ServiceLocator.getPartyService().stopQuietBar();
            }
        });
    }

    /**
     * Quiet-bar playback starts with the theme even when it is null; only the background post is
     * skipped for null.
     */
    @Override
    public void startQuietBarVga(Party.Theme theme) {
        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ServiceLocator.getPartyService().startQuietBarPlay(theme);
                if (theme != null) {
                    MessageBus.getInstance().with("change_quiet_bar_vga_bg", Party.Theme.class)
                            .postValue(theme);
                }
            }
        });
    }

    /**
     * Empty on the main device; setQuietBarOrderSongList and addHistorySong2 take effect only on
     * the follower.
     */
    @Override
    public void setQuietBarOrderSongList(boolean partyList, List<OrderedSong> orderedSongs) {

    }

    /**
     * Birthday or propose mode is ended and electronic mode stopped before it is started again, so
     * a call while electronic mode is already running restarts it.
     */
    @Override
    public void startElectroMusic() {
        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ServiceLocator.getPartyService().stopBirthdayPropose();
                ServiceLocator.getPartyService().stopElectronic();
                ServiceLocator.getPartyService().startElectronic();
            }
        });
    }

    @Override
    public void stopElectroMusic() {
        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ServiceLocator.getPartyService().stopElectronic();
            }
        });
    }

    /**
     * Same steps as the follower version, logged under another tag, but it reports true. The
     * result is returned before the queued task runs, so it does not show whether the theme
     * started.
     */
    @Override
    public boolean startPartyMusic(String themeId, String extra, PartyModelEnum modelType) {
        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ServiceLocator.getPartyService().stopElectronic();
                ServiceLocator.getPartyService().stopQuietBar();
                // A model type other than BIRTHDAY or PROPOSE leaves the theme null, and that null
                // still goes to startPartyTheme and into the bundle.
                Party.Theme partyTheme = null;
                if (modelType == PartyModelEnum.BIRTHDAY)
                    partyTheme = ServiceLocator.getPartyService().getBirthdayTheme(themeId);
                if (modelType == PartyModelEnum.PROPOSE)
                    partyTheme = ServiceLocator.getPartyService().getProposeTheme(themeId);
                Logger2.info("UdpMainReceiveImpl", " partyTheme " + partyTheme);
                ServiceLocator.getPartyService().startPartyTheme(partyTheme, extra, modelType);
                Bundle bundle = new Bundle();
                bundle.putSerializable("party_theme_type_key", modelType);
                bundle.putSerializable("party_theme_data_key", partyTheme);
                NavigatorRouter.navigate("/biz_party/PartyThemeFragment", bundle);
            }
        });
        return true;
    }

    /**
     * stopPartyAll2 and msgFromPartyMusic are empty on the main device.
     */
    @Override
    public void stopPartyAll2() {

    }

    @Override
    public void msgFromPartyMusic() {

    }

    /**
     * Sending runs on the IO executor, so the caller is not blocked by the library service.
     */
    @Override
    public void sendEmoji2(EmojiInfo emonji) {
        TaskHub.getIoExecutor().execute(() -> {
            ServiceLocator.getLibMainService().sendEmoji(emonji);
        });
    }

    @Override
    public void cancelCall() {
        MessageBus.getInstance().with("cancel_call_not_send", Boolean.class).postValue(true);
    }

    /**
     * Posts the show theme on "enter_xiu"; a null theme posts nothing.
     */
    @Override
    public void enterXiu(Party.ShowTheme showTheme) {
        if (showTheme != null) {
            MessageBus.getInstance().with("enter_xiu", Party.ShowTheme.class)
                    .postValue(showTheme);
        }

    }

    /**
     * Posts without a null check, unlike enterXiu and startQuietBarVga.
     */
    @Override
    public void changeThemes(Party.Theme theme) {
        MessageBus.getInstance().with("change_quiet_bar_theme",
                Party.Theme.class).postValue(theme);
    }

    @Override
    public void addHistorySong2(List<OrderedSong> orderedSongs) {

    }

    @Override
    public boolean stopBirthdayAndPropose2() {
        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ServiceLocator.getPartyService().stopBirthdayPropose();
            }
        });
        return true;
    }
}
