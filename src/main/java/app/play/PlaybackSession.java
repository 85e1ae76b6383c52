/*
 * Represents one playback session with a unique "f_"-prefixed id that links orders to the shared
 * PlaybackService. addOrder accepts a non-blank order id only while the session has no enabled
 * service. startService then attaches the singleton service, marks the session running and starts
 * playback.
 */
package app.play;

import app.util2.Logger2;
import app.util2.StringUtils;

import java.util.UUID;

public class PlaybackSession {
    public String sessionId;
    public PlaybackService service;
    public boolean running = false;
    public boolean finished;
    public long startTime;

    public PlaybackSession() {
        sessionId = "f_" + UUID.randomUUID().toString();
    }

    public boolean addOrder(String orderId) {
        if (StringUtils.isBlank(orderId)) {
            Logger2.debug("ServiceSession", "ServiceSession add orderID is blank");
            return false;
        }
        if (null != service && !service.isDisabled()) {
            Logger2.debug("ServiceSession", "ServiceSession add mCurrentService is servicing " + service);
            return false;
        }
        // The order id itself is not stored; accepting it only starts the service.
        startService();
        return true;
    }

    public PlaybackService getService() {
        return service;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isRunning() {
        return running;
    }

    public final void startService() {
        if (null == service || service.isDisabled()) {
            PlaybackService service = PlaybackService.getInstance();
            if (!running) {
                running = true;
                // startTime is stamped only on the first start, so later starts keep the original
                // time.
                if (startTime == 0) {
                    startTime = System.currentTimeMillis();
                }
            }
            service.start();
            this.service = service;
        }
    }
}
