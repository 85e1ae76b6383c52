/*
 * Keeps a health flag that starts true. updateHealth calls onHealthChanged only when the new value
 * differs from the current one.
 */
package app.health;

public abstract class HealthListener {
    public boolean healthy = true;

    public boolean isHealthy() {
        return healthy;
    }

    public void updateHealth(boolean newHealthy) {
        if (newHealthy != healthy) {
            setHealthy(newHealthy);
            onHealthChanged();
        }
    }

    /**
     * Stores the flag without calling onHealthChanged.
     */
    public void setHealthy(boolean healthy) {
        this.healthy = healthy;
    }

    public abstract void onHealthChanged();
}
