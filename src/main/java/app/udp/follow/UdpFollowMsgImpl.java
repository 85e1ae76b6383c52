/*
 * Turns party, playback, sound-effect and song-list actions into UDP multicast commands for other
 * devices. Each command method builds a UdpEntity with a route path such as "party/path",
 * "play/control" or "acoustooptic/path", attaches a UdpMessage holding a command string and, where
 * needed, a body map, and passes it to MulticastManager's shared instance. Song-list changes
 * arrive as listener callbacks and go out through FollowSongListSender, except moves, which are
 * sent as a "top" or "drag" message from the IO executor. One shared instance is kept in
 * InstanceHolder, and its constructor registers the listeners later on the main executor.
 */
package app.udp.follow;

import android.util.SparseArray;

import com.pelmezo.lib_common.cypresscloud.party.Party;
import com.pelmezo.lib_common.enums.PartyModelEnum;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.multicast.business.entity.UdpEntity;
import com.pelmezo.lib_common.multicast.business.entity.UdpMessage;

import app.util2.Logger2;
import app.party.manager.HistoryListener;
import app.multicast.FollowSongListSender;
import app.multicast.AbstractPartyController;
import app.multicast.MulticastManager;
import app.score.ui.ServiceLocator;
import app.score.config.AddressManager;
import task.executor.TaskHub;

import java.util.HashMap;
import java.util.Map;

/**
 * Extending EmptyOrderedSongListener means only the song-list callbacks used here need overriding.
 * Several PartyController methods below have empty bodies and send nothing.
 */
public class UdpFollowMsgImpl extends EmptyOrderedSongListener implements PartyController, HistoryListener
{
    @Override
    public UdpMessage buildMessage()
    {
        // No prebuilt message is offered, so any caller of this method receives null.
        return null;
    }

    @Override
    public void resetParty()
    {
    }

    @Override
    public void putParam(String name, String value)
    {

    }

    /**
     * The message goes to "party/path" as "start_partytheme". Its body always carries
     * input_content, even when key is null. For example, BIRTHDAY with a null theme gives
     * {partyType:2, input_content:key}. The method returns true whatever send does.
     */
    @Override
    public boolean startPartyTheme(Party.Theme partyTheme, String key, PartyModelEnum partyModel)
    {
        UdpEntity udpEntity = new UdpEntity();
        udpEntity.setPath("party/path");
        UdpMessage udpMessage = new UdpMessage();
        udpMessage.setCmd("start_partytheme");
        Map<String, Object> body = new HashMap<String, Object>();
        // Only BIRTHDAY (2) and PROPOSE (3) add a partyType; any other model, including null,
        // leaves the key out of the body.
        if (partyModel == PartyModelEnum.BIRTHDAY) {
            body.put("partyType", 2);
        } else if (partyModel == PartyModelEnum.PROPOSE) {
            body.put("partyType", 3);
        }
        body.put("input_content", key);
        // theme_name is added only for a non-null theme, so a call without a theme still sends a
        // start message.
        if (partyTheme != null) {
            body.put("theme_name", partyTheme.getName());
        }
        udpMessage.setBody(body);
        udpEntity.setMsg(udpMessage);
        MulticastManager.getInstance().send(udpEntity);
        return true;
    }

    @Override
    public boolean stopPartyTheme()
    {
        UdpEntity udpEntity = new UdpEntity();
        udpEntity.setPath("party/path");
        UdpMessage udpMessage = new UdpMessage();
        udpMessage.setCmd("stop_partytheme");
        Map<String, Object> body = new HashMap<String, Object>();
        // The model is read from the party service when the call is made, not passed in, so the
        // type in the stop message follows whatever the service reports now. It is mapped to
        // numbers the same way as in startPartyTheme.
        PartyModelEnum partyModel = ServiceLocator.getPartyService().getPartyModel();
        if (partyModel == PartyModelEnum.BIRTHDAY) {
            body.put("partyType", 2);
        } else if (partyModel == PartyModelEnum.PROPOSE) {
            body.put("partyType", 3);
        }
        udpMessage.setBody(body);
        udpEntity.setMsg(udpMessage);
        MulticastManager.getInstance().send(udpEntity);
        return true;

    }

    /**
     * Sends "start_quiet_bar" to "party/path" with no body; stopQuietBar below differs only in the
     * command.
     */
    @Override
    public void startQuietBar()
    {
        UdpEntity udpEntity = new UdpEntity();
        udpEntity.setPath("party/path");
        UdpMessage udpMessage = new UdpMessage();
        udpMessage.setCmd("start_quiet_bar");
        udpEntity.setMsg(udpMessage);
        MulticastManager.getInstance().send(udpEntity);
    }

    @Override
    public void stopQuietBar()
    {
        UdpEntity udpEntity = new UdpEntity();
        udpEntity.setPath("party/path");
        UdpMessage udpMessage = new UdpMessage();
        udpMessage.setCmd("stop_quiet_bar");
        udpEntity.setMsg(udpMessage);
        MulticastManager.getInstance().send(udpEntity);

    }

    @Override
    public void setEchoEnabled(Boolean enabled)
    {
    }

    @Override
    public void setMicEnabled(boolean enabled)
    {
    }

    /**
     * vol is forwarded unchanged under "micvol"; no range check happens here.
     */
    @Override
    public void setMicVol(int vol)
    {
        UdpEntity udpEntity = new UdpEntity();
        udpEntity.setPath("play/control");
        UdpMessage udpMessage = new UdpMessage();
        udpMessage.setCmd("micvol");
        Map<String, Object> body = new HashMap<String, Object>();
        body.put("vol", vol);
        udpMessage.setBody(body);
        udpEntity.setMsg(udpMessage);
        MulticastManager.getInstance().send(udpEntity);
    }

    /**
     * Uses the same "play/control" path and "vol" key as setMicVol and differs only in the
     * "musicvol" command.
     */
    @Override
    public void setSoundLevel(int vol)
    {
        UdpEntity udpEntity = new UdpEntity();
        udpEntity.setPath("play/control");
        UdpMessage udpMessage = new UdpMessage();
        udpMessage.setCmd("musicvol");
        Map<String, Object> body = new HashMap<String, Object>();
        body.put("vol", vol);
        udpMessage.setBody(body);
        udpEntity.setMsg(udpMessage);
        MulticastManager.getInstance().send(udpEntity);
    }

    /**
     * mode is sent as acoustooptic_light under the "light" command.
     */
    @Override
    public void setVoiceEffect(int mode)
    {
        UdpEntity udpEntity = new UdpEntity();
        udpEntity.setPath("acoustooptic/path");
        UdpMessage udpMessage = new UdpMessage();
        udpMessage.setCmd("light");
        Map<String, Object> body = new HashMap<String, Object>();
        body.put("acoustooptic_light", mode);
        udpMessage.setBody(body);
        udpEntity.setMsg(udpMessage);
        MulticastManager.getInstance().send(udpEntity);
    }

    @Override
    public void setPlaybackEnabled(boolean original)
    {
        UdpEntity udpEntity = new UdpEntity();
        udpEntity.setPath("play/control");
        UdpMessage udpMessage = new UdpMessage();
        // true selects "original" and false selects "accompany"; neither message has a body.
        udpMessage.setCmd(original ? "original" : "accompany");
        udpEntity.setMsg(udpMessage);
        MulticastManager.getInstance().send(udpEntity);
    }

    /**
     * Sends "notify_sync_main_state" on "common/path" with no body.
     */
    @Override
    public void resetPlayback()
    {
        UdpEntity udpEntity = new UdpEntity();
        udpEntity.setPath("common/path");
        UdpMessage udpMessage = new UdpMessage();
        udpMessage.setCmd("notify_sync_main_state");
        udpEntity.setMsg(udpMessage);
        MulticastManager.getInstance().send(udpEntity);
    }

    @Override
    public void addListener(AbstractPartyController listener)
    {
    }

    @Override
    public void sendPartyMessage(Map<String, Object> msg)
    {
    }

    @Override
    public void setLightMode(int mode)
    {
        // A mode of 0 is logged and dropped without sending. Any other value, negatives included,
        // is sent as air_click with the "air_emoji" command.
        if (mode == 0) {
            Logger2.error("UdpFollowMsgImpl", " id is null ");
            return;
        }
        UdpEntity udpEntity = new UdpEntity();
        udpEntity.setPath("air/path");
        UdpMessage udpMessage = new UdpMessage();
        udpMessage.setCmd("air_emoji");
        udpEntity.setMsg(udpMessage);
        Map<String, Object> body = new HashMap<String, Object>();
        body.put("air_click", mode);
        udpMessage.setBody(body);
        MulticastManager.getInstance().send(udpEntity);
    }

    /**
     * amount is sent as acoustooptic_tune under the "tune" command.
     */
    @Override
    public void setReverb(int amount)
    {
        UdpEntity udpEntity = new UdpEntity();
        udpEntity.setPath("acoustooptic/path");
        UdpMessage udpMessage = new UdpMessage();
        udpMessage.setCmd("tune");
        Map<String, Object> body = new HashMap<String, Object>();
        body.put("acoustooptic_tune", amount);
        udpMessage.setBody(body);
        udpEntity.setMsg(udpMessage);
        MulticastManager.getInstance().send(udpEntity);
    }

    /**
     * amount is sent as acoustooptic_tag under the "mv_mode" command.
     */
    @Override
    public void setVolume(int amount)
    {
        UdpEntity udpEntity = new UdpEntity();
        udpEntity.setPath("acoustooptic/path");
        UdpMessage udpMessage = new UdpMessage();
        udpMessage.setCmd("mv_mode");
        Map<String, Object> body = new HashMap<String, Object>();
        body.put("acoustooptic_tag", amount);
        udpMessage.setBody(body);
        udpEntity.setMsg(udpMessage);
        MulticastManager.getInstance().send(udpEntity);
    }

    /**
     * Both values share one "tune_value" message: index goes as acoustooptic_tune and the boolean
     * as acoustooptic_tag.
     */
    @Override
    public void setChannelState(int index, boolean enabled)
    {
        UdpEntity udpEntity = new UdpEntity();
        udpEntity.setPath("acoustooptic/path");
        UdpMessage udpMessage = new UdpMessage();
        udpMessage.setCmd("tune_value");
        Map<String, Object> body = new HashMap<String, Object>();
        body.put("acoustooptic_tune", index);
        body.put("acoustooptic_tag", enabled);
        udpMessage.setBody(body);
        udpEntity.setMsg(udpMessage);
        MulticastManager.getInstance().send(udpEntity);
    }

    /**
     * The message always names type under acoustooptic_air_name, even when no values are given.
     */
    @Override
    public void sendCommand(String type, int... values)
    {
        UdpEntity udpEntity = new UdpEntity();
        udpEntity.setPath("acoustooptic/path");
        UdpMessage udpMessage = new UdpMessage();
        udpMessage.setCmd("air_cmd");
        Map<String, Object> body = new HashMap<String, Object>();
        body.put("acoustooptic_air_name", type);
        // At most two values are used. For example, ("x", 5, 7, 9) sends value 5 and value1 7 and
        // drops 9, and ("x") sends only the name. A null array from an explicit (int[]) null is
        // also handled.
        if (values != null && values.length > 0) {
            body.put("acoustooptic_air_value", values[0]);
            if (values.length > 1) {
                body.put("acoustooptic_air_value1", values[1]);
            }
        }
        udpMessage.setBody(body);
        udpEntity.setMsg(udpMessage);
        MulticastManager.getInstance().send(udpEntity);
    }

    @Override
    public void onOrderedSongAdded(int index)
    {
        // The base listener runs first, then the new song is looked up by the same index.
        super.onOrderedSongAdded(index);
        OrderedSong song = ServiceLocator.getPlayService().getOrderedSong(index);
        // In electronic music mode the song comes from the party service's list instead of the
        // play service's list.
        if (ServiceLocator.getPartyService().isElectronicMusicModel()) {
            song = ServiceLocator.getPartyService().getOrderedSong(index);
        }
        // Index 1 is flagged true and every other index false. For example, index 1 calls
        // addSong(true, song) and index 3 calls addSong(false, song).
        if (index == 1) {
            FollowSongListSender.addSong(true, song);
        } else {
            FollowSongListSender.addSong(false, song);
        }
    }

    @Override
    public void onOrderedSongRemoved(int index, int orderId)
    {
        super.onOrderedSongRemoved(index, orderId);
        // List id 0 is used for the ordered-song list here, while onHistoryRemoveSong uses 1 for
        // the history list.
        FollowSongListSender.deleteSong(0, index);
    }

    @Override
    public void onOrderedSongMoved(final int fromPosition, final int toPosition)
    {
        super.onOrderedSongMoved(fromPosition, toPosition);
        // The message is built and sent on the IO executor, so it leaves after this callback
        // returns. The parameters are final so the anonymous Runnable can capture them.
        TaskHub.getIoExecutor().execute(new Runnable() {

            @Override
            public void run()
            {
                UdpEntity udpEntity = new UdpEntity();
                udpEntity.setPath("song/list");
                UdpMessage udpMessage = new UdpMessage();
                Map<String, Object> body = new HashMap<String, Object>();
                // A move to position 0 is sent as "top" with only the source position; any other
                // target is sent as "drag" with both. For example, 4→0 sends top{position:4} and
                // 4→2 sends drag{position:4, targetPosition:2}.
                if (toPosition == 0) {
                    udpMessage.setCmd("top");
                    body.put("position", fromPosition);
                } else {
                    udpMessage.setCmd("drag");
                    body.put("position", fromPosition);
                    body.put("targetPosition", toPosition);
                }
                udpMessage.setBody(body);
                udpEntity.setMsg(udpMessage);
                MulticastManager.getInstance().send(udpEntity);
            }
        });
    }

    @Override
    public void onRemovedOrders(int index, SparseArray<OrderedSong> songs)
    {
        // index is ignored; the whole sparse array of removed songs is forwarded for list 0.
        FollowSongListSender.deleteSongs(0, songs);
    }

    /**
     * History list changes send nothing.
     */
    @Override
    public void onHistoryListChanged()
    {

    }

    @Override
    public void onHistoryRemoveSong(int index)
    {
        // List id 1 marks the history list.
        FollowSongListSender.deleteSong(1, index);
    }

    @Override
    public void onRandomSortComplete()
    {
        // The base listener runs before the shuffle is announced to followers.
        super.onRandomSortComplete();
        FollowSongListSender.playRandom();
    }

    @Override
    public void next()
    {
        // Sends "next" on "play/control" with no body.
        UdpEntity udpEntity = new UdpEntity();
        udpEntity.setPath("play/control");
        UdpMessage udpMessage = new UdpMessage();
        udpMessage.setCmd("next");
        udpEntity.setMsg(udpMessage);
        MulticastManager.getInstance().send(udpEntity);
    }

    @Override
    public void setMuted(boolean mute)
    {
        // mute is sent as acoustooptic_tag under the "xi_ping" command.
        UdpEntity udpEntity = new UdpEntity();
        udpEntity.setPath("acoustooptic/path");
        UdpMessage udpMessage = new UdpMessage();
        udpMessage.setCmd("xi_ping");
        Map<String, Object> body = new HashMap<String, Object>();
        body.put("acoustooptic_tag", mute);
        udpMessage.setBody(body);
        udpEntity.setMsg(udpMessage);
        MulticastManager.getInstance().send(udpEntity);
    }

    @Override
    public void replay()
    {
        // Sends "replay" on "play/control" with no body.
        UdpEntity udpEntity = new UdpEntity();
        udpEntity.setPath("play/control");
        UdpMessage udpMessage = new UdpMessage();
        udpMessage.setCmd("replay");
        udpEntity.setMsg(udpMessage);
        MulticastManager.getInstance().send(udpEntity);
    }

    @Override
    public void setTempo(int type)
    {
        // Like setLightMode, a type of 0 is logged and dropped. Any other value goes as air_click,
        // here with the "air_xiu" command.
        if (type == 0) {
            Logger2.error("UdpFollowMsgImpl", " type is null ");
            return;
        }
        UdpEntity udpEntity = new UdpEntity();
        udpEntity.setPath("air/path");
        UdpMessage udpMessage = new UdpMessage();
        udpMessage.setCmd("air_xiu");
        udpEntity.setMsg(udpMessage);
        Map<String, Object> body = new HashMap<String, Object>();
        body.put("air_click", type);
        udpMessage.setBody(body);
        MulticastManager.getInstance().send(udpEntity);
    }

    @Override
    public void applyTheme(Party.Theme theme)
    {
        // A null theme is logged and nothing is sent; otherwise only its name goes out under
        // "change_quiet_bar_theme".
        if (theme == null) {
            Logger2.error("UdpFollowMsgImpl", " theme is null ");
            return;
        }
        UdpEntity udpEntity = new UdpEntity();
        udpEntity.setPath("party/path");
        UdpMessage udpMessage = new UdpMessage();
        udpMessage.setCmd("change_quiet_bar_theme");
        udpEntity.setMsg(udpMessage);
        Map<String, Object> body = new HashMap<String, Object>();
        body.put("theme_name", theme.getName());
        udpMessage.setBody(body);
        MulticastManager.getInstance().send(udpEntity);
    }

    @Override
    public void previewTheme(Party.Theme theme)
    {
        // Same guard and body as applyTheme; only the command, "change_random", differs.
        if (theme == null) {
            Logger2.error("UdpFollowMsgImpl", " theme is null ");
            return;
        }
        UdpEntity udpEntity = new UdpEntity();
        udpEntity.setPath("party/path");
        UdpMessage udpMessage = new UdpMessage();
        udpMessage.setCmd("change_random");
        udpEntity.setMsg(udpMessage);
        Map<String, Object> body = new HashMap<String, Object>();
        body.put("theme_name", theme.getName());
        udpMessage.setBody(body);
        MulticastManager.getInstance().send(udpEntity);
    }

    @Override
    public void callService()
    {
        // Sends "call" on "drink/path" with no body; cancelCallService sends "cancel_call" the
        // same way.
        UdpEntity udpEntity = new UdpEntity();
        udpEntity.setPath("drink/path");
        UdpMessage udpMessage = new UdpMessage();
        udpMessage.setCmd("call");
        udpEntity.setMsg(udpMessage);
        MulticastManager.getInstance().send(udpEntity);
    }

    @Override
    public void cancelCallService()
    {
        UdpEntity udpEntity = new UdpEntity();
        udpEntity.setPath("drink/path");
        UdpMessage udpMessage = new UdpMessage();
        udpMessage.setCmd("cancel_call");
        udpEntity.setMsg(udpMessage);
        MulticastManager.getInstance().send(udpEntity);
    }

    @Override
    public void enableParty()
    {

    }

    /**
     * playing is the current state, and the command asks for the opposite: true sends "pause" and
     * false sends "play".
     */
    @Override
    public void switchPlay(boolean playing)
    {
        UdpEntity udpEntity = new UdpEntity();
        udpEntity.setPath("play/control");
        UdpMessage udpMessage = new UdpMessage();
        if (playing) {
            udpMessage.setCmd("pause");
        } else {
            udpMessage.setCmd("play");
        }
        udpEntity.setMsg(udpMessage);
        MulticastManager.getInstance().send(udpEntity);
    }

    @Override
    public void startElectronic()
    {
        // Sends "start_electronic" on "party/path" with no body; stopElectronic sends
        // "stop_electronic" the same way.
        UdpEntity udpEntity = new UdpEntity();
        udpEntity.setPath("party/path");
        UdpMessage udpMessage = new UdpMessage();
        udpMessage.setCmd("start_electronic");
        udpEntity.setMsg(udpMessage);
        MulticastManager.getInstance().send(udpEntity);
    }

    @Override
    public void stopElectronic()
    {
        UdpEntity udpEntity = new UdpEntity();
        udpEntity.setPath("party/path");
        UdpMessage udpMessage = new UdpMessage();
        udpMessage.setCmd("stop_electronic");
        udpEntity.setMsg(udpMessage);
        MulticastManager.getInstance().send(udpEntity);
    }

    /**
     * Delegates to InstanceHolder, so the shared instance is created when the holder class is
     * first initialized. The JVM's class initialization makes that creation happen once, even
     * across threads.
     */
    public static UdpFollowMsgImpl getInstance()
    {
        return InstanceHolder.getInstance();
    }

    /**
     * The nested holder keeps construction, and with it the listener registration, from happening
     * until the holder is first accessed.
     */
    public static final class InstanceHolder
    {

        public static final UdpFollowMsgImpl INSTANCE = new UdpFollowMsgImpl();

        public static UdpFollowMsgImpl getInstance()
        {
            return INSTANCE;
        }
    }

    /**
     * The constructor is public, so any instance created directly also posts its own listener
     * registration.
     */
    public UdpFollowMsgImpl()
    {
        // Registration is posted to the main executor rather than done inline, so it runs after
        // the constructor returns and on that executor's thread.
        TaskHub.getMainExecutor().execute(new Runnable() {

            @Override
            public void run()
            {
                // Only listen to song list changes when this device is not itself following another one
                if (!AddressManager.getInstance().getSettingsReader().isFollowDevice()) {
                    // The same object is added to three lists: the play service's ordered songs,
                    // the play service's history, and the party service's ordered songs.
                    // Ordered-song events from either service therefore reach the callbacks above.
                    ServiceLocator.getPlayService().addSongListChangedListener(UdpFollowMsgImpl.this);
                    ServiceLocator.getPlayService().addHistorySongListChangedListener(UdpFollowMsgImpl.this);
                    ServiceLocator.getPartyService().addSongListChangedListener(UdpFollowMsgImpl.this);
                }
            }
        });
    }

}
