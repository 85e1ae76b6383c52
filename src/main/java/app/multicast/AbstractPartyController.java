/*
 * Gives every PartyController operation an empty default, so subclasses override only the
 * operations they handle. Void methods do nothing, buildMessage returns null, and both theme
 * methods return false. PartyControlService keeps one such instance as its delegate and forwards a
 * few calls to it.
 */
package app.multicast;

import com.pelmezo.lib_common.cypresscloud.party.Party;
import com.pelmezo.lib_common.enums.PartyModelEnum;
import com.pelmezo.lib_common.multicast.business.entity.UdpMessage;

import app.udp.follow.PartyController;

import java.util.Map;

/**
 * No method here is abstract, so a subclass compiles with no overrides at all and then acts as a
 * controller that ignores every call.
 */
public abstract class AbstractPartyController implements PartyController {

    @Override
    public UdpMessage buildMessage() {
        // Callers that reach this default get null instead of a message, so they must handle a
        // null result.
        return null;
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

    }

    @Override
    public void replay() {

    }

    /**
     * The base class stores nothing when a listener is registered; only an override, such as the
     * one in PartyControlService, keeps the instance.
     */
    @Override
    public void addListener(AbstractPartyController instance) {

    }

    @Override
    public boolean stopPartyTheme() {
        // False comes back without any work being done, so a caller cannot tell an unsupported
        // stop from a failed one.
        return false;
    }

    @Override
    public boolean startPartyTheme(Party.Theme theme, String partyNumber, PartyModelEnum partyModel) {
        return false;
    }

    @Override
    public void stopQuietBar() {

    }

    @Override
    public void stopElectronic() {

    }

    @Override
    public void startQuietBar() {

    }

    @Override
    public void startElectronic() {

    }

    @Override
    public void putParam(String key, String value) {

    }

    @Override
    public void setSoundLevel(int soundLevel) {

    }

    @Override
    public void setReverb(int reverbValue) {

    }

    @Override
    public void setTempo(int tempoValue) {

    }
    @Override
    public void setMicVol(int volume) {

    }

    @Override
    public void setVolume(int volume) {
    }

    @Override
    public void setVoiceEffect(int voiceValue) {
    }

    @Override
    public void applyTheme(Party.Theme theme) {
    }

    @Override
    public void setLightMode(int mode) {

    }

    @Override
    public void setPlaybackEnabled(boolean manual) {
    }

    @Override
    public void sendCommand(String tag, int... value) {
    }

    @Override
    public void previewTheme(Party.Theme theme) {

    }

    @Override
    public void sendPartyMessage(Map<String, Object> selectMap) {
    }

    @Override
    public void enableParty() {
    }

    @Override
    public void resetParty() {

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

    }
}
