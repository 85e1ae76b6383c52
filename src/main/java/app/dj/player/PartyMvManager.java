/*
 * Runs a party show video over the normal song flow and restores that flow when the show ends.
 * showParty clears the screen and current playback, marks the show active and passes the theme to
 * playParty. playParty drives one lazily built PartyMvPlayer whose callbacks report playback,
 * reset the tone and call onPartyEnd. onPartyEnd undoes the show's side effects once per
 * activation and, on the silent path, stops the video and advances to the next song.
 */
package app.dj.player;

import com.pelmezo.biz_party.play.PartyManager;
import com.pelmezo.lib_common.cypresscloud.party.Party;
import com.pelmezo.lib_common.enums.PartyModelEnum;
import com.pelmezo.lib_common.global.pop.PopupWindow;

import app.broadcast.BroadcastManager;
import app.multicast.ControllerFactory;
import app.player.PlayerStateManager;
import app.report.playback.PlayTrackReporter;
import com.pelmezo.lib_common.livedatabus.LiveDataBus;
import app.score.ui.ServiceLocator;
import app.util2.Logger2;
import app.util2.StringUtils;

/**
 * 组局视频播放管理器
 */
public class PartyMvManager {

    private static final String TAG = PartyMvManager.class.getName();
    /**
     * Created on the first playParty and then kept; its inner client is rebuilt on every play, so
     * the listener below is attached only once.
     */
    private PartyMvPlayer player;
    private boolean  partyActive;
    /**
     * Replaced on every playParty before playback starts, so the single listener always reports
     * the theme that is now playing.
     */
    private Party.ShowTheme currentTheme;

    public static PartyMvManager getInstance() {
        return PartyMvManager.PartyMvManagerHolder.instance;
    }

    /**
     * Holder idiom: the instance is built on the first getInstance call through JVM class
     * initialisation.
     */
    private static class PartyMvManagerHolder {
        private static final PartyMvManager instance = new PartyMvManager();
    }

    /**
     * 播放组局或者就唱 视频
     */
    public void playParty(Party.ShowTheme showTheme) {
        // Stops any show still playing so two videos never overlap; the following playUrl then
        // builds a fresh client.
        stopVideo();
        currentTheme = showTheme;
        if (player == null) {
            player = new PartyMvPlayer();
            player.setListener(new PartyMvPlayer.VideoStopListener() {
                @Override
                public void onFinish() {
                    //视频播放结束，静默切歌
                    onPartyEnd(true);
                }

                @Override
                public void onError(String error) {
                    Logger2.error(getTag(), "onError  is null ");
                    onPartyEnd(true);

                }

                @Override
                public void onStart() {
                    PlayerStateManager.getInstance().setPause(false);
                    if (PlayerStateManager.getInstance().getToneLevel() != 0) {
                        PlayerStateManager.getInstance().setTone(0);
                    }
                    // A theme of type 1 is reported as source "7" and any other type as "6";
                    // onStop applies the same rule.
                    String source=currentTheme.getType()==1? "7" : "6";
                    new PlayTrackReporter().trackSongStart("", currentTheme.getName(), "", "1", source);

                }

                @Override
                public void onStop() {
                    String source=currentTheme.getType()==1? "7" : "6";
                    new PlayTrackReporter().trackSongEnd("", currentTheme.getName(), "", "1", source, "1");
                    // Clears the XIU model set by showParty; unlike onFinish, this path calls
                    // onPartyEnd(false), so no next song is started.
                    if (PartyManager.getInstance().isXiuShow()) {
                        PartyManager.getInstance().setPartyModel(null);
                    }
                    onPartyEnd(false);

                    if (!PartyManager.getInstance().isBirthdayModel() && !PartyManager.getInstance().isProposeModel() && BroadcastManager.getInstance().isDirty()) {
                    }

                }
            });
        }
        player.playUrl(showTheme.getVideourl());
    }

    /**
     * 展示组局视频
     */
    public void showParty(Party.ShowTheme partyShowTheme) {
        // A missing theme or blank URL only resets the local controller's party state; the screen
        // and the current playback are left untouched.
        if (partyShowTheme == null || StringUtils.isBlank(partyShowTheme.getVideourl())) {
            ControllerFactory.getLocalController().resetParty();
            Logger2.error(TAG, "partyMvEntity  is null ");
            return;
        }
        PartyManager.getInstance().setPartyModel(PartyModelEnum.XIU);
        PopupWindow.dismissAll();
        ServiceLocator.getBizHomeService().hideGreatLyric();
        ServiceLocator.getTvControllerService().hideTVQr();
        ServiceLocator.getTvControllerService().stopLoopMarquee();
        ServiceLocator.getPlayService().stopCurrentPlay();
        ServiceLocator.getTvControllerService().hideScoreResult();
        // Set before playParty so that any end callback from the new video finds the flag set and
        // undoes the refresh lock and the QR hiding.
        partyActive = true;
        playParty(partyShowTheme);
        LiveDataBus.get().with("space_disable_refresh", Boolean.class).postValue(true);


        if (partyShowTheme.getType() == 1){
            ServiceLocator.getCenterControlService().sendGoGOXiu();
        }else{
            ServiceLocator.getCenterControlService().sendJiuXiu();
        }

        ControllerFactory.getRemoteController().setTempo(partyShowTheme.getType());
    }


    public void stopVideo() {
        Logger2.error(TAG, " stopVideo ---" + player);
        if (player != null) {
            player.stopVideo();
        }
    }

    public void onPartyEnd(boolean silent) {
        // The guard makes the cleanup run once per show, even when both a stop and a finish
        // callback arrive; only showParty sets the flag, so a show started through playParty alone
        // skips this cleanup.
        if (partyActive) {
            partyActive = false;
            LiveDataBus.get().with("space_disable_refresh", Boolean.class).postValue(false);

            ServiceLocator.getTvControllerService().showTVQr();

            ControllerFactory.getRemoteController().resetParty();
        }

        // The silent path runs whether or not the show was active.
        if (silent) {
            stopVideo();
            ServiceLocator.getPlayService().nextSong();
        }
    }

    public static String getTag() {
        return TAG;
    }

}
