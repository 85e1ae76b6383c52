/*
 * Declares the operations a party controller exposes, grouped as sound and mic settings, light
 * mode, party theme control, playback control, service calls, and building and sending UdpMessage
 * bodies. NoOpPartyController implements every method with an empty or constant body, and unbind
 * has an empty default here.
 */
package app.udp.follow;

import com.pelmezo.lib_common.cypresscloud.party.Party;
import com.pelmezo.lib_common.enums.PartyModelEnum;
import com.pelmezo.lib_common.multicast.business.entity.UdpMessage;

import app.multicast.AbstractPartyController;

import java.util.Map;

public interface PartyController {

    void setReverb(int type);

    void setLightMode(int lightCode);

    void setMuted(boolean muted);

    /**
     * Returns a boolean result; the no-op implementation always returns false.
     */
    boolean startPartyTheme(Party.Theme theme, String themeUUID,
                         PartyModelEnum partyModelEnum);

    boolean stopPartyTheme();

    void enableParty();

    void resetParty();

    void resetPlayback();

    void replay();

    void startQuietBar();

    void stopQuietBar();

    void startElectronic();

    void stopElectronic();

    void callService();

    void cancelCallService();

    void setEchoEnabled(Boolean enabled);

    void setVoiceEffect(int tag);

    void setMicEnabled(boolean openMic);

    void setMicVol(int volume);

    void setChannelState(int channel, boolean bOpen);

    void setVolume(int value);

    void setSoundLevel(int value);

    /**
     * Marking the parameter final here has no effect on implementations, which may declare it
     * either way.
     */
    void setTempo(final int tempo);

    void setPlaybackEnabled(boolean enabled);

    void switchPlay(boolean isPlay);

    void next();

    void previewTheme(Party.Theme data);

    void applyTheme(Party.Theme data);

    void sendCommand(String command, int... args);

    void putParam(String key, String value);

    /**
     * Implementations may return null, as NoOpPartyController does.
     */
    UdpMessage buildMessage();

    void sendPartyMessage(Map<String, Object> body);

    void addListener(AbstractPartyController listener);

    /**
     * Ends the association on the boxes that follow this one; only the main box's controller sends.
     */
    default void unbind() {
    }
}
