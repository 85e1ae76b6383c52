/*
 * Readiness check and enable switch for the service state part returned by SystemApi.getState().
 */
package welravia.service.api;

public interface StateCallback {
  boolean isReady();
  void setEnabled(boolean enabled);
}
