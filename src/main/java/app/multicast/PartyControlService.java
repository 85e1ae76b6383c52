/*
 * Acts as the main box's local controller, a singleton that implements PartyController. It acts on
 * only six operations: next, replay, setSoundLevel, setMicVol, setPlaybackEnabled and switchPlay,
 * passing each to the delegate registered through addListener. Every other method does nothing or
 * returns a fixed null or false. Until a delegate is registered, the forwarding methods do nothing
 * as well.
 */
package app.multicast;

import com.pelmezo.lib_common.cypresscloud.party.Party;
import com.pelmezo.lib_common.enums.PartyModelEnum;
import com.pelmezo.lib_common.multicast.business.entity.UdpMessage;

import app.udp.follow.PartyController;

import java.util.Map;

public class PartyControlService implements PartyController {

    /**
     * The instance is built when Holder is first initialized, which the JVM does once, at the
     * first use of Holder, such as the first getInstance call.
     */
    public static final class Holder {
        public static final PartyControlService INSTANCE = new PartyControlService();

        public static PartyControlService getInstance() {
            return INSTANCE;
        }
    }

    public static PartyControlService getInstance() {
        return Holder.getInstance();
    }

    /**
     * addListener replaces this value; null is accepted and turns the forwarding methods back into
     * no-ops.
     */
    public AbstractPartyController delegate;

    private PartyControlService() {
        // 私有构造函数，确保单例模式
    }

    @Override
    public void addListener(AbstractPartyController delegate) {
        // Only the latest delegate is kept, so an earlier one stops receiving calls.
        this.delegate = delegate;
    }

    @Override
    public UdpMessage buildMessage() {
        return null;
    }

    @Override
    public void putParam(String key, String value) {

    }

    @Override
    public void setLightMode(int mode) {

    }

    @Override
    public void setMuted(boolean mute) {

    }

    @Override
    public void setEchoEnabled(Boolean enabled) {

    }

    @Override
    public void setMicEnabled(boolean enabled) {

    }

    @Override
    public void next() {
        if (delegate != null) {
            delegate.next();
        }
    }

    @Override
    public void replay() {
        if (delegate != null) {
            delegate.replay();
        }
    }

    @Override
    public boolean stopPartyTheme() {
        // Starting and stopping a theme always report false here and never reach the delegate.
        return false;
    }

    @Override
    public boolean startPartyTheme(Party.Theme theme, String partyNumber, PartyModelEnum partyModel) {
        return false;
    }

    @Override
    public void startQuietBar() {

    }

    @Override
    public void stopQuietBar() {

    }

    @Override
    public void setSoundLevel(int soundLevel) {
        if (delegate != null) {
            delegate.setSoundLevel(soundLevel);
        }
    }

    @Override
    public void setReverb(int reverbValue) {

    }

    @Override
    public void setTempo(int tempoValue) {

    }

    @Override
    public void setMicVol(int volume) {
        if (delegate != null) {
            delegate.setMicVol(volume);
        }
    }

    @Override
    public void setVolume(int volume) {

    }

    @Override
    public void setVoiceEffect(int effect) {

    }

    @Override
    public void applyTheme(Party.Theme theme) {

    }

    @Override
    public void setPlaybackEnabled(boolean manual) {
        if (delegate != null) {
            // The manual flag goes to the delegate as is; AbstractPartyController's default
            // ignores it, so a delegate must override setPlaybackEnabled for this to have an
            // effect.
            delegate.setPlaybackEnabled(manual);
        }
    }

    @Override
    public void stopElectronic() {

    }

    @Override
    public void sendCommand(String cmd, int... param) {

    }

    @Override
    public void previewTheme(Party.Theme theme) {

    }

    @Override
    public void sendPartyMessage(Map<String, Object> body) {

    }

    @Override
    public void enableParty() {

    }

    @Override
    public void resetParty() {

    }

    @Override
    public void startElectronic() {

    }

    @Override
    public void callService() {

    }

    @Override
    public void setChannelState(int channel, boolean mute) {

    }

    @Override
    public void resetPlayback() {

    }

    @Override
    public void cancelCallService() {

    }

    @Override
    public void switchPlay(boolean play) {
        if (delegate != null) {
            delegate.switchPlay(play);
        }
    }
}
