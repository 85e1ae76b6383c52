/*
 * Contract for registering health checks and running them all together.
 */
package app.health;

public interface HealthMonitor {
    void addChecker(HealthCheck checker);
    void checkAllHealth();
}
