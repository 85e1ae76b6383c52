/*
 * Follower-side handling of the party commands. The queue and skip methods are left empty. The
 * rest post UI events on MessageBus topics, forward a value to the play or party service, or
 * persist a flag. The single instance comes from the nested holder class through getInstance.
 * Party-mode starts and stops are wrapped in Runnables on TaskHub's main executor, so they return
 * before the service call happens. Light, tune, XiPing and MV-mode commands first post a
 * BusMessage on "zallario_optic_message_key" before doing anything else.
 */
package app.party.control;

import android.os.Bundle;

import com.pelmezo.lib_common.cypresscloud.entity.emoji.EmojiInfo;
import com.pelmezo.lib_common.cypresscloud.entity.light.LightItemInfo;
import com.pelmezo.lib_common.cypresscloud.party.Party;
import com.pelmezo.lib_common.enums.PartyModelEnum;
import com.pelmezo.lib_common.enums.PlayUIEnum;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.livedatabus.message.BusMessage;
import com.pelmezo.lib_common.multicast.business.entity.PlayVolUIEnum;
import com.pelmezo.lib_common.router.arouter.ICenterControlService;

import h.j.w.association.AssociationProvider;
import com.pelmezo.lib_common.livedatabus.MessageBus;
import app.call.manager.CallManager;
import app.score.config.AddressManager;
import app.navigation2.NavigatorRouter;
import app.score.ui.ServiceLocator;
import app.util2.Logger2;
import kv.store.KvManager;
import task.executor.TaskHub;

import java.util.ArrayList;
import java.util.List;

public class PartyControlFollower implements PartyControl {

    /**
     * Private, so the holder's INSTANCE is the only instance created here.
     */
    private PartyControlFollower() {

    }

    /**
     * INSTANCE is built when this holder class is first initialised, which the JVM performs once
     * even if several threads call getInstance together.
     */
    public static final class FollowerHolder {
        public static final PartyControlFollower INSTANCE = new PartyControlFollower();

        public static PartyControlFollower getInstance() {
            return INSTANCE;
        }
    }

    public static PartyControlFollower getInstance() {
        return FollowerHolder.getInstance();
    }

    /**
     * Empty on the follower, as are clearQueue, updateRange, updateRangeBounds, swapTo0, rePlay3,
     * nextSong3, stopAll and addSong; queue and skip commands take effect only in
     * PartyControlMain.
     */
    @Override
    public void reset() {
    }

    @Override
    public void clearQueue() {
    }

    @Override
    public void updateRange(int start, int end) {
    }

    @Override
    public void updateRangeBounds(int index, int size) {
    }

    @Override
    public void swapTo0(int index) {
    }

    @Override
    public void rePlay3() {
    }

    @Override
    public void nextSong3() {
    }

    /**
     * Posts PLAY for true or PAUSE for false on "play_control_bar_ui" so the control bar reflects
     * the request, then passes the same flag to the play service.
     */
    @Override
    public void switchPlay3(boolean udpPlay) {
        ServiceLocator.getPartyService().isQuietBarModel();
        if(udpPlay){
            MessageBus.getInstance().with("play_control_bar_ui", PlayUIEnum.class)
                    .postValue(PlayUIEnum.PLAY);
        }else{
            MessageBus.getInstance().with("play_control_bar_ui", PlayUIEnum.class)
                    .postValue(PlayUIEnum.PAUSE);
        }

        ServiceLocator.getPlayService().switchPlayState(udpPlay);
    }

    /**
     * The posted label is the opposite track from the flag: true posts ACCOMPANY and false posts
     * ORIGINAL. The flag itself is then passed unchanged to switchTrackState.
     */
    @Override
    public void switchTrack3(boolean isOriginal) {
        if (isOriginal) {
            MessageBus.getInstance().with("play_control_bar_ui", PlayUIEnum.class)
                    .postValue(PlayUIEnum.ACCOMPANY);
        } else {
           MessageBus.getInstance().with("play_control_bar_ui", PlayUIEnum.class)
                    .postValue(PlayUIEnum.ORIGINAL);
        }

        ServiceLocator.getPlayService().switchTrackState(isOriginal);
    }

    @Override
    public void stopAll() {
    }

    @Override
    public void addSong(boolean elect, boolean toStart, OrderedSong song) {
    }

    /**
     * Only updates the volume UI through "play_control_vol_ui"; the follower never changes the mic
     * level itself. setMusicVolume below does the same with MUSICVOL.
     */
    @Override
    public void setMicVolume(int vol) {
        MessageBus.getInstance().with("play_control_vol_ui", PlayVolUIEnum.class)
                .postValue(PlayVolUIEnum.MICVOL.setVol(vol));
    }

    @Override
    public void setMusicVolume(int vol) {
        MessageBus.getInstance().with("play_control_vol_ui", PlayVolUIEnum.class)
                .postValue(PlayVolUIEnum.MUSICVOL.setVol(vol));
    }

    @Override
    public void selectLight(Integer index) {
        // The bus message carries the raw index before any range check, so observers receive it
        // even when the index is later rejected.
        BusMessage busMessage = BusMessage.obtain();
        busMessage.topic = "zallario_optic_light";
        busMessage.what = index;
        MessageBus.getInstance().with("zallario_optic_message_key")
                .postValue(busMessage);

        ICenterControlService centerControlService = ServiceLocator.getCenterControlService();
        // Copied into a new ArrayList so that inserting the auto entry changes only this local
        // list, not the one the service returned.
        List<LightItemInfo> lightItemInfos = new ArrayList<>( centerControlService.getLightInfo());
        boolean isAutoLightId = AddressManager.getInstance().getSettingsReader().isSmartLightEnabled();
        // 开启自动灯光时列表首项为“自动”，其余灯光下标需减一
        if (isAutoLightId) {
            LightItemInfo autoItemInfo = new LightItemInfo("自动", 0, 0);
            lightItemInfos.add(0, autoItemInfo);
        }
        // Indexes count the auto entry when smart light is on. Example: lights [A, B] with smart
        // light on give [自动, A, B]; index 0 enables smart light, and index 2 disables it and
        // clicks light 1 (B). With smart light off, index 1 clicks B directly; -1 or 3 does
        // nothing. The comparison unboxes index, so it must not be null.
        if(index>-1&&index<lightItemInfos.size()){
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

    @Override
    public void selectTune(Integer index) {
        BusMessage busMessage = BusMessage.obtain();
        busMessage.topic = "zallario_optic_tune";
        busMessage.what = index;
        MessageBus.getInstance().with("zallario_optic_message_key")
                .postValue(busMessage);

        List<String> effectNames = ServiceLocator.getCenterControlService().getEffectName();
        if (effectNames.size() > index && index>-1) {
            ServiceLocator.getCenterControlService().doSelectClickByTune(index);
        }
    }

    /**
     * Only stores the tune value; isAdd is not used on the follower, so no add or minus key is
     * sent.
     */
    @Override
    public void adjustTune(Integer index, boolean isAdd) {
        ServiceLocator.getPlayService().setTune(index);
    }

    @Override
    public void setXiPing(Boolean enable) {
        BusMessage busMessage = BusMessage.obtain();
        busMessage.topic = "zallario_optic_xi_ping";
        busMessage.obj = enable;
        MessageBus.getInstance().with("zallario_optic_message_key")
                .postValue(busMessage);

        // Persists the flag under "box_turning_off_screen"; the follower does not call the TV
        // controller's XiPing methods.
        KvManager.putBoolean2("box_turning_off_screen", enable);
    }

    /**
     * On the follower this only shows the cancel dialog; the house-light step exists only in
     * PartyControlMain.
     */
    @Override
    public void resetLights() {
        CallManager.getInstance().showCancelDialog();
    }

    /**
     * Only posts the mode value; the follower runs no PelsaNix command.
     */
    @Override
    public void setMvMode(Integer mvVal) {
        {//音视频
            BusMessage busMessage = BusMessage.obtain();
            busMessage.topic = "zallario_optic_mv_mode";
            busMessage.obj = mvVal;
            MessageBus.getInstance().with("zallario_optic_message_key")
                    .postValue(busMessage);
        }
    }

    @Override
    public void startQuietBar3() {
        // Queued on the main executor, so the method returns before startQuietBar runs.
        // stopQuietBar3, startElectroMusic and stopElectroMusic follow the same pattern.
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
     * Only swaps the quiet-bar background. A null theme posts nothing, and the follower does not
     * start quiet-bar playback.
     */
    @Override
    public void startQuietBarVga(Party.Theme theme) {
        if (theme != null) {
            MessageBus.getInstance().with("change_quiet_bar_vga_bg", Party.Theme.class)
                    .postValue(theme);
        }
    }

    /**
     * partyList chooses the receiver: true hands the list to the party service, false to the play
     * service.
     */
    @Override
    public void setQuietBarOrderSongList(boolean partyList, List<OrderedSong> orderedSongs) {
        if (partyList) {
            ServiceLocator.getPartyService().setOrderSongList(orderedSongs);
        } else {
            ServiceLocator.getPlayService().setOrderSongList(orderedSongs);
        }
    }

    @Override
    public void startElectroMusic() {
        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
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
     * The result is always false and is returned before the queued task runs.
     */
    @Override
    public boolean startPartyMusic(String themeId, String extra, PartyModelEnum modelType) {
        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Electronic and quiet-bar modes are stopped first, so the party theme starts with
                // neither of them running.
                ServiceLocator.getPartyService().stopElectronic();
                ServiceLocator.getPartyService().stopQuietBar();
                // For any model type other than BIRTHDAY or PROPOSE, the theme stays null and is
                // still passed to startPartyTheme and put into the fragment bundle.
                Party.Theme partyTheme = null;
                if (modelType == PartyModelEnum.BIRTHDAY)
                    partyTheme = ServiceLocator.getPartyService().getBirthdayTheme(themeId);
                if (modelType == PartyModelEnum.PROPOSE)
                    partyTheme = ServiceLocator.getPartyService().getProposeTheme(themeId);
                Logger2.info("UdpFollowMsgImpl", " partyTheme " + partyTheme);
                ServiceLocator.getPartyService().startPartyTheme(partyTheme, extra, modelType);
                Bundle bundle = new Bundle();
                bundle.putSerializable("party_theme_type_key", modelType);
                bundle.putSerializable("party_theme_data_key", partyTheme);
                NavigatorRouter.navigate("/biz_party/PartyThemeFragment", bundle);
            }
        });
        return false;
    }

    /**
     * Stops the association query; PartyControlMain leaves this method empty.
     */
    @Override
    public void stopPartyAll2() {
        AssociationProvider.getAssociation().stopQuery();
    }

    /**
     * msgFromPartyMusic and sendEmoji2 have empty bodies on the follower.
     */
    @Override
    public void msgFromPartyMusic() {

    }

    @Override
    public void sendEmoji2(EmojiInfo emonji) {

    }

    /**
     * Posts true on "cancel_call_not_send"; PartyControlMain does exactly the same.
     */
    @Override
    public void cancelCall() {
        MessageBus.getInstance().with("cancel_call_not_send", Boolean.class).postValue(true);
    }

    /**
     * Empty on the follower; only PartyControlMain posts the show theme.
     */
    @Override
    public void enterXiu(Party.ShowTheme showTheme) {
    }

    /**
     * Unlike startQuietBarVga, posts the theme even when it is null.
     */
    @Override
    public void changeThemes(Party.Theme theme) {
        MessageBus.getInstance().with("change_quiet_bar_theme",
                Party.Theme.class).postValue(theme);
    }

    /**
     * Hands the history list to the play service; PartyControlMain ignores it.
     */
    @Override
    public void addHistorySong2(List<OrderedSong> orderedSongs) {
        ServiceLocator.getPlayService().setHistorySongs(orderedSongs);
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
