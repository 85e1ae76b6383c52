/*
 * Skeleton SystemApi that implements each feature getter as a lazy cache over an abstract create
 * method, so subclasses only supply factories. Each part is created on its first request and the
 * same object is returned afterwards. The settings methods of SystemApi are left to subclasses.
 */
package welravia.service.impl.base;

import welravia.service.api.BuildInfo;
import welravia.service.api.DeviceInfo;
import welravia.service.api.DisplayController;
import welravia.service.api.PropertyWriter;
import welravia.service.api.StateCallback;
import welravia.service.api.SystemApi;
import welravia.service.api.SystemControl;

public abstract class BaseSystemApi implements SystemApi {
  public abstract BuildInfo createInfo();

  public abstract SystemControl createPower();

  public abstract DisplayController createDisplay();

  public abstract DisplayController createMirror();

  public abstract DeviceInfo createDeviceInfo();

  public abstract DisplayController createSecondDisplay();

  public abstract StateCallback createState();

  public abstract PropertyWriter createPropertyWriter();

  /**
   * Cached parts stay null until their getter first runs; because they are public, setting one
   * back to null makes the next getter call recreate it.
   */
  public BuildInfo info;
  public SystemControl power;
  public DisplayController display;
  public DisplayController mirror;
  public DeviceInfo deviceInfo;
  public DisplayController secondDisplay;
  public StateCallback state;
  public PropertyWriter propertyWriter;
  /**
   * Evaluated for each instance from its runtime class, so it holds the concrete subclass's simple
   * name, not BaseSystemApi.
   */
  public final String tag = getClass().getSimpleName();

  /**
   * A factory that returns null is called again on the next request, because the check treats null
   * as not yet created.
   */
  public BuildInfo getSystemInfo() {
    if (info == null) {
      info = createInfo();
    }
    return info;
  }

  public SystemControl getPowerControl() {
    if (power == null) {
      power = createPower();
    }
    return power;
  }

  /**
   * Main, mirror and second display each have their own factory and cache, so they give separate
   * objects even when built from the same type.
   */
  public DisplayController getDisplayControl() {
    if (display == null) {
      display = createDisplay();
    }
    return display;
  }

  public DisplayController getMirrorControl() {
    if (mirror == null) {
      mirror = createMirror();
    }
    return mirror;
  }

  public DeviceInfo getDeviceInfo() {
    if (deviceInfo == null) {
      deviceInfo = createDeviceInfo();
    }
    return deviceInfo;
  }

  public DisplayController getSecondDisplayControl() {
    if (secondDisplay == null) {
      secondDisplay = createSecondDisplay();
    }
    return secondDisplay;
  }

  public StateCallback getState() {
    if (state == null) {
      state = createState();
    }
    return state;
  }

  @Override public PropertyWriter getProperties() {
    if (propertyWriter == null) {
      propertyWriter = createPropertyWriter();
    }
    return propertyWriter;
  }
}
