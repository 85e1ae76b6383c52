/*
 * Process-wide singleton that turns playback events of the main player into effects on the TV
 * controller, score and play services, then passes them on to registered listeners. PlayerClient
 * calls it only from its slot-0 branches. pauseMedia, resumeMedia, stopMedia, onClientPrepared and
 * onRelease each do their service work first and then fire the matching notify method; startMedia
 * only restarts scoring and notifies no one. Services are looked up through ServiceLocator on
 * every call, and the TV controller and play service steps are skipped when those lookups return
 * null.
 */
package app.player2;

import android.text.TextUtils;

import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.router.arouter.IPlayService;
import com.pelmezo.lib_common.router.arouter.ITvControllerService;

import app.util2.Logger2;
import app.score.ui.ServiceLocator;
import app.flags.FeatureFlag;

import java.util.ArrayList;
import java.util.List;

public class MediaController {
    private MediaController() {
    }

    /**
     * Holder idiom: the instance is created when InstanceHolder is first initialized, which
     * happens on the first getInstance call, and JVM class initialization runs that creation once.
     */
    private static final class InstanceHolder {
        private static final MediaController INSTANCE = new MediaController();

        private static MediaController getInstance() {
            return INSTANCE;
        }
    }

    public static MediaController getInstance() {
        return InstanceHolder.getInstance();
    }

    public interface MediaControllerListener {
        void onPrepared(PlayerClient player, OrderedSong orderSong);

        void onPause();

        void onResume();

        void onStop();
    }

    /**
     * Plain ArrayList; addListener skips a listener already present by equals, so each registered
     * listener receives each event once.
     */
    private List<MediaControllerListener> listeners = new ArrayList<>();

    public void addListener(MediaControllerListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(MediaControllerListener listener) {
        listeners.remove(listener);
    }

    /**
     * Stops the lyric and hides its view; used on release and when a prepared client is not in
     * karaoke mode.
     */
    private void stopLyric() {
        ITvControllerService service = ServiceLocator.getTvControllerService();
        if (service != null) {
            service.lyricStop();
            service.setLyricVisible(false);
        }
    }

    /**
     * Starts scoring for the play service's current song, and does nothing when the play service
     * is unavailable.
     */
    private void startScore2() {
        IPlayService play = ServiceLocator.getPlayService();
        if (play == null) {
            return;
        }

        final OrderedSong song = play.getPlayingSong();

        ServiceLocator.getScoreService().startScore(song);
    }

    private void stopScore2() {
        ServiceLocator.getScoreService().stopScore();
    }

    public void notifyPause() {
        for (MediaControllerListener listener : listeners) {
            listener.onPause();
        }
    }

    public void notifyPrepared(PlayerClient player, OrderedSong order) {
        Logger2.debug("MediaController", "notifyPrepared");
        for (MediaControllerListener listener : listeners) {
            listener.onPrepared(player, order);
        }
    }

    public void notifyResume() {
        for (MediaControllerListener listener : listeners) {
            listener.onResume();
        }
    }

    public void notifyStop() {
        for (MediaControllerListener listener : listeners) {
            listener.onStop();
        }
    }

    public void pauseMedia() {
        Logger2.debug("MediaController", "onPause: ");
        ITvControllerService service = ServiceLocator.getTvControllerService();
        if (service != null) {
            service.mainVideoPause();
        }
        notifyPause();
    }

    /**
     * In karaoke mode the lyric view is shown with the client's lyric path and the title and
     * artist of the ordered song, or of the idle video song when no song is ordered; outside
     * karaoke mode lyrics are stopped. The flag ends up true only in karaoke mode with a non-empty
     * lyric path; karaoke with a null path gives false. Nothing happens at all when the play
     * service is unavailable.
     */
    public void onClientPrepared(PlayerClient client) {
        boolean karaokeMode = client.isKaraokeMode();
        IPlayService playService = ServiceLocator.getPlayService();
        if (playService != null) {
            final OrderedSong orderedSong = playService.getPlayingSong();
            final Song videoSong = playService.getIdleVideoSong();
            boolean hasLyricSongId = false;

            if (karaokeMode) {
                String lyricSongId = client.getLyricPath();
                hasLyricSongId = !TextUtils.isEmpty(lyricSongId);
                ITvControllerService controllerService = ServiceLocator.getTvControllerService();
                if (controllerService != null) {
                    if (orderedSong != null) {
                        controllerService.setLyricVisible(true);
                        controllerService.lyricStart(orderedSong.getSongTitle(), orderedSong.getArtistName(), lyricSongId);
                    } else if (videoSong != null) {
                        controllerService.setLyricVisible(true);
                        controllerService.lyricStart(videoSong.getSongName(), videoSong.getArtistName(), lyricSongId);
                    }
                }
            } else {
                stopLyric();
            }

            FeatureFlag.setEnabled(hasLyricSongId);

            // Listeners always receive a null order here, not the playing song.
            notifyPrepared(client, null);
        }
    }

    /**
     * Package-private; PlayerClient.release reaches it for slot 0 after handing its backend back
     * to PlayerManager2.
     */
    void onRelease(PlayerClient client) {
        Logger2.debug("MediaController", "onRelease: ");

        stopLyric();
        stopScore2();

        notifyStop();
    }

    public void resumeMedia() {
        Logger2.debug("MediaController", "onResume: ");
        ITvControllerService service = ServiceLocator.getTvControllerService();
        if (service != null) {
            service.mainVideoResume();
        }
        notifyResume();
    }

    /**
     * Stops any running score before starting again, so each start begins from a stopped score.
     */
    public void startMedia() {
        Logger2.debug("MediaController", "onStart: ");
        stopScore2();
        startScore2();
    }

    public void stopMedia() {
        Logger2.debug("MediaController", "onStop: ");
        stopScore2();
        notifyStop();
    }
}
