/*
 * A single health probe; HealthManager counts false as unhealthy.
 */
package app.health;

public interface HealthCheck {
    boolean check();
}
