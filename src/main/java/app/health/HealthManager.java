/*
 * Singleton that runs the registered HealthCheck probes and pushes the combined result to
 * HealthListeners whenever it changes. Checks run only once ready is set; calls made earlier just
 * raise pendingCheck. The constructor chooses listeners from the chip tier that ChipClient
 * reports.
 */
package app.health;

import app.bitmap.BitmapCache;
import app.home.popup.svga.SvgaRecyclerHelper;
import app.util2.Logger2;
import device.chip.ChipClient;

import java.util.concurrent.CopyOnWriteArrayList;

public class HealthManager implements HealthMonitor {

    public static boolean pendingCheck;

    public static HealthMonitor getInstance() {
        return HealthManager.SingletonHolder.getInstance();
    }

    public static void setReady(boolean ready) {
        HealthManager.ready = ready;
    }

    public static void setPendingCheck(boolean pendingCheck) {
        HealthManager.pendingCheck = pendingCheck;
    }

    public static boolean ready;
    public boolean allHealthy = true;
    public final CopyOnWriteArrayList<HealthCheck> checks = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<HealthListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * INSTANCE is built when this holder class is first initialised, that is on the first
     * getInstance call.
     */
    public static class SingletonHolder {
        public static final app.health.HealthManager INSTANCE = new app.health.HealthManager();

        public static HealthManager getInstance() {
            return INSTANCE;
        }
    }

    public HealthManager() {
        boolean lowEndChip = ChipClient.getChipInfo().isLowEndChip();
        boolean legacyChip = ChipClient.getChipInfo().isLegacyChip();
        if (lowEndChip || legacyChip) {
            addListener(SvgaRecyclerHelper.getBaseInstance());
        }
        if (lowEndChip || legacyChip || ChipClient.getChipInfo().isMidRangeChip()) {
            addListener(BitmapCache.getInstance());
        }
        // True whenever a listener was registered, so a check is marked as wanted from the start.
        pendingCheck = listeners.size() > 0;
    }

    @Override
    public void addChecker(HealthCheck checker) {
        // Duplicates are detected with equals, so a checker registered twice still runs once per
        // pass.
        if (!checks.contains(checker)) {
            checks.add(checker);
        }
    }

    public void addListener(HealthListener listener) {
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    @Override
    public void checkAllHealth() {
        if (!ready) {
            setPendingCheck(true);
            Logger2.info("AppHealthManager", "checkAllHealth isReady = " + ready);
            return;
        }
        // With no checks registered, nothing else happens and listeners keep their state.
        pendingCheck = false;
        if (!checks.isEmpty()) {
            boolean isHealth = true;
            for (HealthCheck check : checks) {
                // Stops at the first false. For checks returning true, false, true, the third
                // never runs and the result is false.
                isHealth = check.check();
                if (!isHealth) {
                    break;
                }
            }
            Logger2.info("AppHealthManager", "checkAllHealth isHealth = " + isHealth + "...“+isAllHealth = " + allHealthy);
            // Listeners hear only changes in the combined result, and each listener's updateHealth
            // filters again against its own flag.
            if (isHealth != allHealthy) {
                allHealthy = isHealth;
                for (HealthListener listener : listeners) {
                    listener.updateHealth(allHealthy);
                }
            }
        }
    }
}
