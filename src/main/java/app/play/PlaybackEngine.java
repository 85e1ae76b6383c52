/*
 * Keeps one process-wide PlaybackSession and a list of StringEventListener objects, and routes
 * playback commands to that session's PlaybackService. Each command method looks up the service
 * through getPlaybackService and acts only when the service exists and is not disabled. Otherwise
 * it just logs, or falls back to IdleVideoPlayManager. Listeners hear about the session through
 * four callbacks: onFirstEvent when createSession makes a session, onSecondEvent and onThirdEvent
 * from addOrder, and onFourthEvent when creation is refused. suspendService and resumeFromSuspend
 * must alternate, because pendingResume lets each one act only after the other.
 */
package app.play;

import androidx.annotation.MainThread;

import com.pelmezo.biz_play.IdleVideoPlayManager;
import com.pelmezo.lib_common.feature.order.OrderedSong;

import app.party.manager.StringEventListener;
import app.play.order.SongListManager2;
import app.score.config.AddressManager;
import app.util2.Logger2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class PlaybackEngine {
    /**
     * Created at class load; getInstance just returns this field.
     */
    public static PlaybackEngine instance = new PlaybackEngine();
    /**
     * Null until createSession first runs; every forwarding method treats null as having no
     * service and does nothing.
     */
    public PlaybackSession session;
    /**
     * Registration order is the order in which the notify loops call listeners.
     */
    public List<StringEventListener> listeners = new ArrayList<>();
    /**
     * True between a suspendService that took effect and the resumeFromSuspend that consumes it.
     */
    public AtomicBoolean pendingResume = new AtomicBoolean(false);

    public static PlaybackEngine getInstance() {
        return instance;
    }

    /**
     * Ignores null and listeners already present, so registering twice does not double
     * notifications.
     */
    public void addListener(StringEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Rejects only while the current session is running and unfinished. Otherwise the old session
     * is replaced, and listeners get onFirstEvent (created) with the new id.
     */
    public synchronized boolean createSession() {
        Logger2.debug("ServiceEngine", "create session");
        // A session that was never started (running false) or one marked finished is replaced at
        // once, and the old session's service is not stopped here.
        if (session != null && session.isRunning() && !session.isFinished()) {
            Logger2.error("ServiceEngine", "a session is running, cannot create");
            String sessionId = session.getSessionId();
            // Listeners learn of the refusal through onFourthEvent, carrying the id of the session
            // that blocked it.
            for (StringEventListener listener : listeners) {
                listener.onFourthEvent(sessionId);
            }
            return false;
        }
        session = new PlaybackSession();
        String sessionId = session.getSessionId();
        for (StringEventListener listener : listeners) {
            listener.onFirstEvent(sessionId);
        }
        return true;
    }

    public OrderedSong getCurrentSong() {
        // In service mode the song comes from the service's current PlayProcess, so it is null
        // between processes. Otherwise it is the entry at index 0 of SongListManager2's list.
        if (AddressManager.getInstance().getSettingsReader().isServiceModeEnabled()) {
            PlaybackService service = getPlaybackService();
            return null != service ? service.getCurrentSong() : null;
        }
        return SongListManager2.getInstance().getSong(0);
    }

    public PlaybackService getPlaybackService() {
        return null == session ? null : session.getService();
    }

    public String getSessionId() {
        return session == null ? null : session.getSessionId();
    }

    /**
     * Unlike addListener, this has no null or duplicate check, so a listener added twice gets
     * every event twice. The immediate onFirstEvent gives a late listener the current session id.
     */
    public void addListenerAndNotify(StringEventListener listener) {
        listeners.add(listener);
        if (session != null) {
            listener.onFirstEvent(session.getSessionId());
        }
    }

    /**
     * True only with an enabled service whose current process exists and reports isPlaying()
     * false.
     */
    public boolean hasActiveProcess() {
        PlaybackService service = getPlaybackService();
        return (null != service && !service.isDisabled()) && service.hasActiveProcess();
    }

    public void notifyListenersDone(String sessionId) {
        // Notifications for any id other than the current session's are dropped, so a stale
        // session id produces no events.
        if (session == null || !sessionId.equals(session.getSessionId())) {
            return;
        }
        for (StringEventListener listener : listeners) {
            listener.onThirdEvent(sessionId);
        }
    }

    public void retryIdleService() {
        PlaybackService service = getPlaybackService();
        if (null != service) {
            service.tryProceedIfIdle();
        }
    }

    public final void notifySessionStarted(PlaybackSession session) {
        // The id comes from the engine's own session field rather than the argument; addOrder
        // passes that same object.
        String sessionId = this.session.getSessionId();
        for (StringEventListener listener : listeners) {
            listener.onSecondEvent(sessionId);
        }
    }

    public void removeListener(StringEventListener listener) {
        if (listener != null && listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * synchronized makes the isNexting check and setNexting(true) one step for engine callers, so
     * a request arriving before the skip finishes returns early. The service clears the flag
     * later, for example in the runnable that playNext hands to stopPlaying.
     */
    public synchronized void requestNext() {
        Logger2.debug("ServiceEngine", "requestNext: ");
        PlaybackService service = getPlaybackService();
        if (null != service && !service.isDisabled()) {
            if (service.isNexting()) {
                Logger2.debug("ServiceEngine", "requestNext: isNexting return");
                return;
            }
            service.setNexting(true);
            Logger2.debug("ServiceEngine", "requestNext: cut");
            service.skipToNext();
            return;
        }
        Logger2.debug("ServiceEngine", "requestNext: curService " + service);
    }

    public void restartService() {
        PlaybackService service = getPlaybackService();
        if (null != service && !service.isDisabled()) {
            service.restartPlayback();
        }
    }

    @MainThread
    public void resumeFromSuspend() {
        // Acts only if pendingResume was true, that is after a suspendService. A resume without a
        // prior suspend, or a second resume, returns at once.
        if (!pendingResume.compareAndSet(true, false)) {
            return;
        }
        PlaybackService service = getPlaybackService();
        if (null != service && !service.isDisabled() && !service.isSuspended()) {
            service.startProcess();
            // Clears nexting so requestNext can skip again after the resume.
            service.setNexting(false);
        } else {
            Logger2.error("ServiceEngine", "no service to resume");
            // Without a usable service, the idle video that suspendService stopped is restarted
            // instead.
            IdleVideoPlayManager.getInstance().restartPlayback();
        }
    }

    public void resumeService() {
        PlaybackService service = getPlaybackService();
        if (null != service && !service.isDisabled()) {
            service.tryResume();
            return;
        }
        Logger2.debug("ServiceEngine", "resumeService: curService " + service);
    }

    public void startService() {
        PlaybackService service = getPlaybackService();
        if (null != service && !service.isDisabled()) {
            service.start();
            return;
        }
        Logger2.debug("ServiceEngine", "start: curService " + service);
    }

    public void stopCurrentPlay() {
        PlaybackService service = getPlaybackService();
        if (null != service && !service.isDisabled()) {
            service.stopCurrentPlay();
            return;
        }
        Logger2.debug("ServiceEngine", "stopCurrentPlay: curService " + service);
    }

    public void addOrder(String orderId) {
        if (null == session) {
            return;
        }
        // A session that is not yet running notifies onSecondEvent (starting) first. onThirdEvent (started)
        // follows only when the session accepts the order.
        if (!session.isRunning()) {
            notifySessionStarted(session);
        }
        boolean added = session.addOrder(orderId);
        if (added) {
            notifyListenersDone(session.getSessionId());
        }
    }

    @MainThread
    public void suspendService() {
        // Flips pendingResume from false to true, so of several suspends without a resume in
        // between, only the first acts.
        if (!pendingResume.compareAndSet(false, true)) {
            return;
        }
        PlaybackService service = getPlaybackService();
        if (null != service && !service.isDisabled()) {
            service.suspendPlayback();
        } else {
            Logger2.error("ServiceEngine", "no service to suspend");
            // pendingResume stays set here too, so the matching resumeFromSuspend finds no service
            // and restarts this player.
            IdleVideoPlayManager.getInstance().stopPlayer();
        }
    }
}
