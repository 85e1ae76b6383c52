/*
 * Forwards each call on an AirControlService proxy to the wrapped target, then reports it to the
 * controller as a command named after the method. The target runs first, and its return value is
 * what the proxy returns.
 */
package app.udp.proxy;

import app.air.AirControlService;
import app.multicast.ControllerFactory;
import app.score.ui.ServiceLocator;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ControlInvocationHandler implements InvocationHandler {
    public AirControlService target;

    public ControlInvocationHandler(AirControlService target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // An exception from the target propagates before anything is forwarded.
        Object invoke = method.invoke(target, args);
        if (method.getName().equals("increaseReduceTemperature")) {
            // 18 is sent as the current temperature whenever no air service with id 1 is found.
            int cur_tmp = 18;
            AirControlService airControlService = ServiceLocator.getCenterControlService().getAriControlService(1);
            if (airControlService != null) {
                cur_tmp = airControlService.getTmpAirResultControl().getTemperature();
            }
            ControllerFactory.getController().sendCommand(method.getName(), (int) args[0], cur_tmp);
        } else if (method.getName().equals("refreshAirOtherBoxStatus")
                && args != null && args.length > 0 && args[0] instanceof String) {
            ControllerFactory.getController().putParam(method.getName(), (String) args[0]);
        } else {

            // toString is returned without being forwarded.
            if (method.getName().equals("toString")) {
                return invoke;
            }
            if (args != null && args.length > 0) {

                // The first argument is unboxed to int, so it must be an Integer; any further
                // arguments are dropped.
                ControllerFactory.getController().sendCommand(method.getName(), (int) args[0]);
            } else {

                ControllerFactory.getController().sendCommand(method.getName());
            }
        }
        return invoke;
    }


}
