/*
 * Declares the party and playback commands that PartyControlMain and PartyControlFollower both
 * implement, so a caller can hold either one behind this type and call the same method whichever
 * role the device plays. The two implementations handle the same command differently. The main one
 * acts on the song queue, playback, lights and volume. The follower mostly posts UI updates or
 * leaves the method empty.
 */
package app.party.control;

import com.pelmezo.lib_common.cypresscloud.entity.emoji.EmojiInfo;
import com.pelmezo.lib_common.cypresscloud.party.Party;
import com.pelmezo.lib_common.enums.PartyModelEnum;
import com.pelmezo.lib_common.feature.order.OrderedSong;

import java.util.List;

/**
 * 派对控制器接口，定义 UDP 消息处理的统一入口。
 */
public interface PartyControl {

    void reset();

    void clearQueue();

    void updateRange(int start, int end);

    void updateRangeBounds(int start, int end);

    void swapTo0(int index);

    void rePlay3();

    void nextSong3();

    void switchPlay3(boolean play);

    void switchTrack3(boolean original);

    void stopAll();

    void addSong(boolean isStr,boolean toStart, OrderedSong song);

    void setMicVolume(int vol);

    void setMusicVolume(int vol);

    void selectLight(Integer index);

    void selectTune(Integer vol);

    void adjustTune(Integer vol, boolean isAdd);

    void setXiPing(Boolean enable);

    void resetLights();

    void setMvMode(Integer index);

    void startQuietBar3();

    void stopQuietBar3();

    void startQuietBarVga(Party.Theme theme);

    void setQuietBarOrderSongList(boolean partyList, List<OrderedSong> songs);

    void startElectroMusic();

    void stopElectroMusic();

    /**
     * The implementations queue the theme start on the main executor and answer before that work
     * runs: PartyControlMain returns true and PartyControlFollower returns false.
     */
    boolean startPartyMusic(String themeId, String extra, PartyModelEnum modelType);

    void stopPartyAll2();

    void msgFromPartyMusic();

    void sendEmoji2(EmojiInfo emonji);

    void cancelCall();

    void enterXiu(Party.ShowTheme showTheme);

    void changeThemes(Party.Theme theme);

    void addHistorySong2(List<OrderedSong> orderedSongs);

    /**
     * Both implementations return true at once; the stop itself runs later on the main executor.
     */
    boolean stopBirthdayAndPropose2();
}
