/*
 * Stands in for a PartyController in which every call does nothing: void methods have empty
 * bodies, both theme methods return false and buildMessage returns null. A single shared instance
 * comes from getInstance, which returns the holder's INSTANCE. unbind is not overridden, so it
 * keeps the interface's empty default.
 */
package app.udp.follow;

import com.pelmezo.lib_common.cypresscloud.party.Party;
import com.pelmezo.lib_common.enums.PartyModelEnum;
import com.pelmezo.lib_common.multicast.business.entity.UdpMessage;

import app.multicast.AbstractPartyController;

import java.util.Map;

public class NoOpPartyController implements PartyController{
    // Lazily created shared instance
    public static final class SingletonHolder {
        /**
         * Created when SingletonHolder is first initialized, which the JVM does once and
         * thread-safely on first access, so no locking is needed.
         */
        public static final NoOpPartyController INSTANCE = new NoOpPartyController();
        public static NoOpPartyController getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }

    public static NoOpPartyController getInstance() {
        return SingletonHolder.getInstance();
    }
    @Override
    public void setReverb(int type) {

    }

    @Override
    public void setLightMode(int lightCode) {

    }

    @Override
    public void setMuted(boolean muted) {

    }

    /**
     * Returns false without starting anything, so a caller that checks the result sees the theme
     * as not started.
     */
    @Override
    public boolean startPartyTheme(Party.Theme theme, String themeUUID, PartyModelEnum partyModelEnum) {
        return false;
    }

    /**
     * Likewise returns false without doing anything.
     */
    @Override
    public boolean stopPartyTheme() {
        return false;
    }

    @Override
    public void enableParty() {

    }

    @Override
    public void resetParty() {

    }

    @Override
    public void resetPlayback() {

    }

    @Override
    public void replay() {

    }

    @Override
    public void startQuietBar() {

    }

    @Override
    public void stopQuietBar() {

    }

    @Override
    public void startElectronic() {

    }

    @Override
    public void stopElectronic() {

    }

    @Override
    public void callService() {

    }

    @Override
    public void cancelCallService() {

    }

    @Override
    public void setEchoEnabled(Boolean enabled) {

    }

    @Override
    public void setVoiceEffect(int tag) {

    }

    @Override
    public void setMicEnabled(boolean openMic) {

    }

    @Override
    public void setMicVol(int volume) {

    }

    @Override
    public void setChannelState(int channel, boolean bOpen) {

    }

    @Override
    public void setVolume(int value) {

    }

    @Override
    public void setSoundLevel(int value) {

    }

    @Override
    public void setTempo(int tempo) {

    }

    @Override
    public void setPlaybackEnabled(boolean enabled) {

    }

    @Override
    public void switchPlay(boolean isPlay) {

    }

    @Override
    public void next() {

    }

    @Override
    public void previewTheme(Party.Theme data) {

    }

    @Override
    public void applyTheme(Party.Theme data) {

    }

    /**
     * Ignores the command and all of the varargs, including an empty array.
     */
    @Override
    public void sendCommand(String command, int... args) {

    }

    @Override
    public void putParam(String key, String value) {

    }

    /**
     * Returns null rather than a message, so a caller that uses the result must handle null.
     */
    @Override
    public UdpMessage buildMessage() {
        return null;
    }

    @Override
    public void sendPartyMessage(Map<String, Object> body) {

    }

    @Override
    public void addListener(AbstractPartyController listener) {

    }
}
