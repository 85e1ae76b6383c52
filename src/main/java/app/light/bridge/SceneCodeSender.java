/*
 * Bridges air-panel change events to light output. Each callback reads one field of
 * LightParamHelper's current cache and passes it to ControlHelper.sendLightCode: switch maps to
 * speed, temperature to interval, wind speed to centerType, mode to effector and exhaust to gap.
 */
package app.light.bridge;

import app.air.AirPanelListener;
import app.control.ControlHelper;
import app.control.LightParamHelper;

/**
 * AirPanelListener implementation that sends the matching cached light code on each panel change.
 */
public class SceneCodeSender implements AirPanelListener {

    /**
     * getCache() is called on every event, so the code sent is whatever the cache holds when the
     * panel fires.
     */
    @Override
    public void onSwitchChanged() {
        ControlHelper.getInstance().sendLightCode(LightParamHelper.getInstance().getCache().speed);
    }

    @Override
    public void onTemperatureChanged() {
        ControlHelper.getInstance().sendLightCode(LightParamHelper.getInstance().getCache().interval);
    }

    @Override
    public void onWindSpeedChanged() {
        ControlHelper.getInstance().sendLightCode(LightParamHelper.getInstance().getCache().centerType);
    }

    @Override
    public void onModeChanged() {
        ControlHelper.getInstance().sendLightCode(LightParamHelper.getInstance().getCache().effector);
    }

    @Override
    public void onExhaustChanged() {
        ControlHelper.getInstance().sendLightCode(LightParamHelper.getInstance().getCache().gap);
    }
}
