/*
 * Turns controller calls into multicast messages and watches song lists so other boxes can follow
 * this one. Most command methods build a UdpEntity with a fixed path, set a cmd string on a
 * UdpMessage, sometimes attach a HashMap body, and pass it to the MulticastManager singleton. The
 * list callbacks do not build entities; they ask UdpSongListManager to resend the sung or selected
 * list. The single instance comes from Holder, and its constructor posts a main-executor task that
 * registers it for list changes only when song-list sync is enabled in settings. buildMessage
 * reads the controller stored by addListener, so it sends nothing until addListener has been
 * called.
 */
package app.udp.follow;

import com.pelmezo.lib_common.cypresscloud.party.Party;
import com.pelmezo.lib_common.enums.PartyModelEnum;
import com.pelmezo.lib_common.multicast.business.entity.UdpEntity;
import com.pelmezo.lib_common.multicast.business.entity.UdpMessage;

import app.util2.Logger2;
import app.multicast.AbstractPartyController;
import app.multicast.MulticastManager;
import app.party.control.UdpSongListManager;
import app.party.manager.HistoryListener;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import task.executor.TaskHub;

import java.util.HashMap;
import java.util.Map;

public class MainUdpMsgImpl extends EmptyOrderedSongListener implements PartyController, HistoryListener {

    /**
     * Starts true and is overwritten by the constructor's main-executor task, so it reads true
     * until that task has run, even when the setting is off.
     */
    public boolean syncEnabled = true;
    @Override
    public void setPlaybackEnabled(boolean enabled) {
        UdpEntity entity = new UdpEntity();
        entity.setPath("play/control");
        UdpMessage msg = new UdpMessage();
        // True sends cmd "original" and false sends "accompany", both on play/control with no
        // body.
        if (enabled) {
            msg.setCmd("original");
        } else {
            msg.setCmd("accompany");
        }
        entity.setMsg(msg);
        MulticastManager.getInstance().send(entity);
    }

    @Override
    public void resetPlayback() {

    }

    @Override
    public void setLightMode(int mode) {

    }

    @Override
    public void next() {

    }

    @Override
    public void setVolume(int tag) {
        UdpEntity entity = new UdpEntity();
        entity.setPath("acoustooptic/path");
        UdpMessage msg = new UdpMessage();
        // The body carries the int under acoustooptic_tag; for example setVolume(3) sends cmd
        // mv_mode with body {acoustooptic_tag=3}.
        msg.setCmd("mv_mode");
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("acoustooptic_tag", tag);
        msg.setBody(map);
        entity.setMsg(msg);
        MulticastManager.getInstance().send(entity);
    }

    @Override
    public void callService() {
        UdpEntity entity = new UdpEntity();
        entity.setPath("drink/path");
        UdpMessage msg = new UdpMessage();
        msg.setCmd("call");
        entity.setMsg(msg);
        MulticastManager.getInstance().send(entity);
    }

    @Override
    public void cancelCallService() {
        // Uses the same drink/path as callService and differs only in cmd, so the receiver tells
        // the two apart by "call" versus "cancel_call".
        UdpEntity entity = new UdpEntity();
        entity.setPath("drink/path");
        UdpMessage msg = new UdpMessage();
        msg.setCmd("cancel_call");
        entity.setMsg(msg);
        MulticastManager.getInstance().send(entity);
    }

    @Override
    public void setVoiceEffect(int light) {
        UdpEntity entity = new UdpEntity();
        entity.setPath("acoustooptic/path");
        UdpMessage msg = new UdpMessage();
        msg.setCmd("light");
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("acoustooptic_light", light);
        msg.setBody(map);
        entity.setMsg(msg);
        MulticastManager.getInstance().send(entity);
    }

    @Override
    public void setChannelState(int channel, boolean enabled) {
        UdpEntity entity = new UdpEntity();
        entity.setPath("acoustooptic/path");
        UdpMessage msg = new UdpMessage();
        msg.setCmd("tune_value");
        HashMap<String, Object> map = new HashMap<String, Object>();
        // The channel goes under acoustooptic_tune, the same key setReverb uses, and only cmd
        // "tune_value" versus "tune" tells the two messages apart.
        map.put("acoustooptic_tune", channel);
        msg.setBody(map);
        entity.setMsg(msg);
        MulticastManager.getInstance().send(entity);
    }

    @Override
    public void sendPartyMessage(Map<String, Object> message) {
        UdpEntity entity = new UdpEntity();
        entity.setPath("mainBox/status");
        UdpMessage msg = new UdpMessage();
        msg.setCmd("main_all_qr");
        // The caller's map is attached as the body as given, so the caller chooses every key sent
        // with main_all_qr.
        msg.setBody(message);
        entity.setMsg(msg);
        MulticastManager.getInstance().send(entity);
    }

    @Override
    public void applyTheme(Party.Theme theme) {
        // A null theme is logged and nothing is sent; otherwise the body carries the theme's name
        // under theme_name.
        if (theme == null) {
            Logger2.error("UdpMainMsgImpl", " theme is null ");
            return;
        }
        UdpEntity entity = new UdpEntity();
        entity.setPath("party/path");
        UdpMessage msg = new UdpMessage();
        msg.setCmd("change_quiet_bar_theme");
        entity.setMsg(msg);
        HashMap<String, Object> body = new HashMap<String, Object>();
        body.put("theme_name", theme.getName());
        msg.setBody(body);
        MulticastManager.getInstance().send(entity);
    }

    @Override
    public void previewTheme(Party.Theme theme) {
        if (theme == null) {
            Logger2.error("UdpMainMsgImpl", " theme is null ");
            return;
        }
        UdpEntity entity = new UdpEntity();
        entity.setPath("party/path");
        UdpMessage msg = new UdpMessage();
        // Same path and body as applyTheme; only the cmd differs, change_random here versus
        // change_quiet_bar_theme there.
        msg.setCmd("change_random");
        entity.setMsg(msg);
        HashMap<String, Object> body = new HashMap<String, Object>();
        body.put("theme_name", theme.getName());
        msg.setBody(body);
        MulticastManager.getInstance().send(entity);
    }

    @Override
    public void resetParty() {
        UdpEntity entity = new UdpEntity();
        entity.setPath("air/path");
        UdpMessage msg = new UdpMessage();
        // Sends air_xiu_end on air/path, the path setTempo uses for air_xiu.
        msg.setCmd("air_xiu_end");
        entity.setMsg(msg);
        MulticastManager.getInstance().send(entity);
    }

    @Override
    public void enableParty() {
        UdpEntity entity = new UdpEntity();
        entity.setPath("common/path");
        UdpMessage msg = new UdpMessage();
        // Sends query_order on common/path with no body.
        msg.setCmd("query_order");
        entity.setMsg(msg);
        MulticastManager.getInstance().send(entity);
    }

    @Override
    public void sendCommand(String command, int... params) {
        UdpEntity entity = new UdpEntity();
        entity.setPath("acoustooptic/path");
        UdpMessage msg = new UdpMessage();
        msg.setCmd("air_cmd");
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("acoustooptic_air_name", command);
        // Null or empty varargs send only the name, and at most the first two values are used;
        // sendCommand("x", 5, 7, 9) sends air_value=5 and air_value1=7, and the 9 is not sent.
        if (params != null && params.length > 0) {
            map.put("acoustooptic_air_value", params[0]);
            if (params.length > 1) {
                map.put("acoustooptic_air_value1", params[1]);
            }
        }
        msg.setBody(map);
        entity.setMsg(msg);
        MulticastManager.getInstance().send(entity);
    }

    @Override
    public void setReverb(int reverb) {
        UdpEntity entity = new UdpEntity();
        entity.setPath("acoustooptic/path");
        UdpMessage msg = new UdpMessage();
        msg.setCmd("tune");
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("acoustooptic_tune", reverb);
        msg.setBody(map);
        entity.setMsg(msg);
        MulticastManager.getInstance().send(entity);
    }

    @Override
    public void setMicEnabled(boolean enabled) {
        UdpEntity entity = new UdpEntity();
        entity.setPath("mainBox/status");
        UdpMessage msg = new UdpMessage();
        msg.setCmd("MAIN_BROADCAST");
        HashMap<String, Object> map = new HashMap<String, Object>();
        // The boolean goes under box_broadcast with cmd MAIN_BROADCAST on the same mainBox/status
        // path as the status messages.
        map.put("box_broadcast", enabled);
        msg.setBody(map);
        entity.setMsg(msg);
        MulticastManager.getInstance().send(entity);
    }

    /**
     * Holds only the controller from the latest addListener call; buildMessage asks it for the
     * status to broadcast.
     */
    public AbstractPartyController statusSource;
    @Override
    public void addListener(AbstractPartyController controller) {
        // Replaces any earlier controller instead of adding to a list, so only one source is kept.
        this.statusSource = controller;
    }

    @Override
    public void onHistoryListChanged() {
        // Sends the sung-song list on the calling thread.
        UdpSongListManager.sendSingedSongList();
    }

    @Override
    public void onOrderedSongCountChanged(int index, int newCount) {
        // Sends on the IO executor so the calling thread does not do the send; the whole selected
        // list is resent, whatever index and count were passed.
        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                UdpSongListManager.sendSelectList();
            }
        });
    }

    @Override
    public void onOrderedSongMoved(int tag, int index) {
        // Runs the parent handling first and then sends the selected list on the calling thread.
        super.onOrderedSongMoved(tag, index);
        UdpSongListManager.sendSelectList();
    }

    @Override
    public void onRandomSortComplete() {
        // Resends the whole selected list once the random sort has finished.
        UdpSongListManager.sendSelectList();
    }

    @Override
    public void onHistoryRemoveSong(int tag) {

    }

    @Override
    public void setMuted(boolean muted) {
        UdpEntity entity = new UdpEntity();
        entity.setPath("acoustooptic/path");
        UdpMessage msg = new UdpMessage();
        msg.setCmd("xi_ping");
        HashMap<String, Object> map = new HashMap<String, Object>();
        // The boolean shares the acoustooptic_tag key with setVolume's int tag. The cmd "xi_ping"
        // is what separates them.
        map.put("acoustooptic_tag", muted);
        msg.setBody(map);
        entity.setMsg(msg);
        MulticastManager.getInstance().send(entity);
    }

    @Override
    public void setEchoEnabled(Boolean enabled) {
        UdpEntity entity = new UdpEntity();
        entity.setPath("mainBox/status");
        UdpMessage msg = new UdpMessage();
        msg.setCmd("main_room_status");
        HashMap<String, Object> body = new HashMap<String, Object>();
        // enabled is a Boolean and the ternary unboxes it, so a null argument throws
        // NullPointerException before anything is sent; true gives room_status 1 and false gives
        // 0.
        body.put("room_status", enabled ? 1 : 0);
        // room_model is 101 when AddressManager reports model 101 and 0 otherwise.
        body.put("room_model", AddressManager.getInstance().isModel101() ? 101 : 0);
        msg.setBody(body);
        entity.setMsg(msg);
        MulticastManager.getInstance().send(entity);
    }

    @Override
    public void putParam(String parma, String value) {
        UdpEntity entity = new UdpEntity();
        entity.setPath("acoustooptic/path");
        UdpMessage msg = new UdpMessage();
        msg.setCmd("air_cmd");
        HashMap<String, Object> map = new HashMap<String, Object>();
        // Sends the same air_cmd as sendCommand, but the value is a String and there is never an
        // acoustooptic_air_value1 key.
        map.put("acoustooptic_air_name", parma);
        map.put("acoustooptic_air_value", value);
        msg.setBody(map);
        entity.setMsg(msg);
        MulticastManager.getInstance().send(entity);
    }

    @Override
    public void replay() {
        UdpEntity entity = new UdpEntity();
        entity.setPath("play/control");
        UdpMessage msg = new UdpMessage();
        msg.setCmd("replay");
        entity.setMsg(msg);
        MulticastManager.getInstance().send(entity);
    }

    @Override
    public void setTempo(int click) {
        // Only 0 is turned away, with a log line; any other value, negatives included, is sent as
        // air_click.
        if (click == 0) {
            Logger2.error("UdpMainMsgImpl", " type is null ");
            return;
        }
        UdpEntity entity = new UdpEntity();
        entity.setPath("air/path");
        UdpMessage msg = new UdpMessage();
        msg.setCmd("air_xiu");
        entity.setMsg(msg);
        HashMap<String, Object> body = new HashMap<String, Object>();
        body.put("air_click", click);
        msg.setBody(body);
        MulticastManager.getInstance().send(entity);
    }

    @Override
    public void setMicVol(int vol) {
        UdpEntity entity = new UdpEntity();
        entity.setPath("play/control");
        UdpMessage msg = new UdpMessage();
        msg.setCmd("micvol");
        HashMap<String, Object> map = new HashMap<String, Object>();
        // setSoundLevel puts the same vol key on the same play/control path, so only cmd "micvol"
        // versus "musicvol" separates the microphone level from the music level.
        map.put("vol", vol);
        msg.setBody(map);
        entity.setMsg(msg);
        MulticastManager.getInstance().send(entity);
    }

    @Override
    public void startElectronic() {
        UdpEntity entity = new UdpEntity();
        entity.setPath("party/path");
        UdpMessage msg = new UdpMessage();
        msg.setCmd("start_electronic");
        entity.setMsg(msg);
        MulticastManager.getInstance().send(entity);
    }

    @Override
    public boolean startPartyTheme(Party.Theme theme, String inputContent, PartyModelEnum partyModelEnum) {
        UdpEntity entity = new UdpEntity();
        entity.setPath("party/path");
        UdpMessage msg = new UdpMessage();
        msg.setCmd("start_partytheme");
        HashMap<String, Object> body = new HashMap<String, Object>();
        // BIRTHDAY maps to partyType 2 and PROPOSE to 3; any other model, or null, leaves
        // partyType out of the body.
        if (partyModelEnum == PartyModelEnum.BIRTHDAY) {
            body.put("partyType", 2);
        } else if (partyModelEnum == PartyModelEnum.PROPOSE) {
            body.put("partyType", 3);
        }
        // input_content is put even when null, since HashMap accepts null values.
        body.put("input_content", inputContent);
        // A null theme only drops theme_name and the message is still sent, unlike applyTheme,
        // which sends nothing for a null theme.
        if (theme != null) {
            body.put("theme_name", theme.getName());
        }
        msg.setBody(body);
        entity.setMsg(msg);
        MulticastManager.getInstance().send(entity);
        // Returns true once send has been called; nothing here checks whether the send reached
        // anyone.
        return true;
    }

    @Override
    public void startQuietBar() {
        UdpEntity entity = new UdpEntity();
        entity.setPath("party/path");
        UdpMessage msg = new UdpMessage();
        msg.setCmd("start_quiet_bar");
        entity.setMsg(msg);
        MulticastManager.getInstance().send(entity);
    }

    @Override
    public void stopElectronic() {
        UdpEntity entity = new UdpEntity();
        entity.setPath("party/path");
        UdpMessage msg = new UdpMessage();
        msg.setCmd("stop_electronic");
        entity.setMsg(msg);
        MulticastManager.getInstance().send(entity);
    }

    @Override
    public boolean stopPartyTheme() {
        UdpEntity entity = new UdpEntity();
        entity.setPath("party/path");
        UdpMessage msg = new UdpMessage();
        msg.setCmd("stop_partytheme");
        HashMap<String, Object> body = new HashMap<String, Object>();
        // The party model is read from the party service at call time rather than passed in, using
        // the same 2 and 3 mapping as startPartyTheme; any other model sends an empty body.
        PartyModelEnum partyModelEnum = ServiceLocator.getPartyService().getPartyModel();
        if (partyModelEnum == PartyModelEnum.BIRTHDAY) {
            body.put("partyType", 2);
        } else if (partyModelEnum == PartyModelEnum.PROPOSE) {
            body.put("partyType", 3);
        }
        msg.setBody(body);
        entity.setMsg(msg);
        MulticastManager.getInstance().send(entity);
        return true;
    }

    @Override
    public void stopQuietBar() {
        UdpEntity entity = new UdpEntity();
        entity.setPath("party/path");
        UdpMessage msg = new UdpMessage();
        msg.setCmd("stop_quiet_bar");
        entity.setMsg(msg);
        MulticastManager.getInstance().send(entity);
    }

    @Override
    public void switchPlay(boolean originalValue) {
        UdpEntity entity = new UdpEntity();
        entity.setPath("play/control");
        UdpMessage msg = new UdpMessage();
        // True sends cmd "pause" and false sends "play".
        if (originalValue) {
            msg.setCmd("pause");
        } else {
            msg.setCmd("play");
        }
        entity.setMsg(msg);
        MulticastManager.getInstance().send(entity);
    }

    // Broadcasts the status built by the registered source; always returns null.
    @Override
    public UdpMessage buildMessage() {
        UdpMessage message = null;
        // With no registered source, or a source that returns null, nothing is sent.
        if (statusSource != null) {
            message = statusSource.buildMessage();
        }
        if (message != null) {
            UdpEntity entity = new UdpEntity();
            entity.setPath("mainBox/status");
            // Overwrites the cmd of the message the source built, so whatever cmd the source set
            // is replaced before sending.
            message.setCmd("all_status_async");
            entity.setMsg(message);
            MulticastManager.getInstance().send(entity);
        }
        return null;
    }

    @Override
    public void setSoundLevel(int vol) {
        UdpEntity entity = new UdpEntity();
        entity.setPath("play/control");
        UdpMessage msg = new UdpMessage();
        msg.setCmd("musicvol");
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("vol", vol);
        msg.setBody(map);
        entity.setMsg(msg);
        MulticastManager.getInstance().send(entity);
    }

    private MainUdpMsgImpl() {
        // Registration is posted to the main executor, so the listeners attach some time after
        // getInstance returns, not inside the constructor.
        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                syncEnabled = AddressManager.getInstance().getSettingsReader().isSongListSyncEnabled();
                // With sync off, no list listener is registered and the list callbacks in this
                // class are not attached to those services.
                if (syncEnabled) {
                    // Registers this instance with three lists: the play service's song list, its
                    // history list and the party service's song list.
                    ServiceLocator.getPlayService().addSongListChangedListener(MainUdpMsgImpl.this);
                    ServiceLocator.getPlayService().addHistorySongListChangedListener(MainUdpMsgImpl.this);
                    ServiceLocator.getPartyService().addSongListChangedListener(MainUdpMsgImpl.this);
                }
            }
        });
    }

    /**
     * INSTANCE is created when Holder is first initialized, through getInstance or direct access
     * to Holder, and class initialization runs only once, so one instance exists.
     */
    public static final class Holder {
        public static final MainUdpMsgImpl INSTANCE = new MainUdpMsgImpl();

        public static MainUdpMsgImpl get() {
            return INSTANCE;
        }
    }

    public static MainUdpMsgImpl getInstance() {
        return Holder.get();
    }

    /**
     * The followers stop their association query when they get notify_sync_list on the song list
     * path.
     */
    @Override
    public void unbind() {
        UdpEntity entity = new UdpEntity();
        // Sends notify_sync_list on song/list with no body.
        entity.setPath("song/list");
        UdpMessage msg = new UdpMessage();
        msg.setCmd("notify_sync_list");
        entity.setMsg(msg);
        MulticastManager.getInstance().send(entity);
    }
}
