/*
 * Applies sound, light, air conditioning and display commands received on acoustooptic/path.
 * handleCommand lets validateCommand fill the inherited command field, then switches on it. Each
 * apply method reads its values from the body under acoustooptic_ keys and skips the work when a
 * value is missing or has another type. Most values go to the song controller from
 * ControllerFactory; the air command goes to the air control service instead. Commands not listed
 * in the switch are ignored.
 */
package app.udp.handler;

import com.pelmezo.lib_common.multicast.business.entity.UdpMessage;
import com.pelmezo.lib_common.multicast.business.handlers.UdpHandler;

import app.air.AirControlService;
import app.multicast.ControllerFactory;
import app.party.control.PartyControl;
import com.pelmezo.lib_common.livedatabus.UiEventBus;
import app.score.ui.ServiceLocator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/*
 * 声光控制：升降键，灯，空调，mv模式，戏屏
 */
@UdpHandler(
        name = "acoustooptic/path"
) public class AcoustoopticHandler extends UdpCommandHandler {

    /**
     * Used only as the log tag during validation.
     */
    public static final String TAG = "h.j.w.u.a.o.b";

    @Override public void handleCommand(String tag, UdpMessage msg) {
        // Validation must run first because it sets command for the switch; a null message or a
        // blank command returns here.
        if (validateCommand(TAG, msg)) return;
        Map<String, Object> body = msg.getBody();
        // Matching is exact on the trimmed command string.
        switch (command) {
            case "tune":        //升降键
                applyTune(body);
                break;
            case "light":       //灯
                applyLight(body);
                break;
            case "tune_value":  //升降键值设置
                applyTuneWithTag(body);
                break;
            case "air_cmd":     //空调控制
                applyAirCommand(body);
                break;
            case "mv_mode":     //mv模式
                applyMode(body);
                break;
            case "xi_ping":     //戏屏
                applyFlag(body);
                break;
        }
    }

    public final void applyMode(Map<String, Object> body) {
        if (body != null) {
            // This method reads acoustooptic_tag as an Integer, while applyFlag and
            // applyTuneWithTag read the same key as a Boolean.
            if ((body.get("acoustooptic_tag") instanceof Integer)) {
                Integer mvMode = (Integer) body.get("acoustooptic_tag");
                PartyControl sPartyControl = ControllerFactory.getSongController();
                sPartyControl.setMvMode(mvMode);
            }
        }
    }

    public final void applyTuneWithTag(Map<String, Object> body) {
        if (body != null) {
            if ((body.get("acoustooptic_tune") instanceof Integer)) {
                int tune = (int) body.get("acoustooptic_tune");
                // The tag is optional: a missing or non-Boolean tag stays false, so tune 3 with no
                // tag calls adjustTune(3, false).
                boolean tag = false;
                Object object = body.get("acoustooptic_tag");
                if (object instanceof Boolean) {
                    tag = (boolean) body.get("acoustooptic_tag");
                }

                PartyControl sPartyControl = ControllerFactory.getSongController();
                sPartyControl.adjustTune(tune, tag);
            }
        }
    }

    public final void applyFlag(Map<String, Object> body) {
        if (body != null) {
            if ((body.get("acoustooptic_tag") instanceof Boolean)) {
                boolean flag = (boolean) body.get("acoustooptic_tag");
                PartyControl sPartyControl = ControllerFactory.getSongController();
                sPartyControl.setXiPing(flag);
            }
        }
    }

    // 按名称反射调用空调服务的方法
    public final void applyAirCommand(Map<String, Object> body) {
        if (body != null) {
            if ((body.get("acoustooptic_air_name") instanceof String)) {
                String air_name = (String) body.get("acoustooptic_air_name");
                Object air_value = body.get("acoustooptic_air_value");
                Object air_value1 = body.get("acoustooptic_air_value1");
                // The service at index 1 is used; when it is null the command ends here, with no
                // UI refresh.
                AirControlService ariControlService = ServiceLocator.getCenterControlService().getAriControlService(1);
                if (ariControlService == null) return;
                try {
                    // The type of the value picks the method signature. Null looks up a
                    // no-argument method, an Integer a method taking int, and a String only when
                    // the name is refreshAirOtherBoxStatus; any other value calls nothing. For
                    // name x and value 5, x(int) is invoked with 5.
                    if (air_value == null) {
                        Method method = AirControlService.class.getMethod(air_name);
                        if (method != null) method.invoke(ariControlService);
                    } else if (air_value instanceof Integer) {
                        Method method = AirControlService.class.getMethod(air_name, int.class);
                        if (method != null) method.invoke(ariControlService, air_value);
                    } else if (air_name.equals("refreshAirOtherBoxStatus") && air_value instanceof String) {
                        Method method = AirControlService.class.getMethod(air_name, String.class);
                        if (method != null) method.invoke(ariControlService, air_value);
                    }
                } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {

                }
                // Lookup and invocation failures are swallowed, so the temperature below and the
                // UI refresh still run after a failed call.
                if (air_value1 instanceof Integer) {
                    if (ariControlService.getTmpAirResultControl() != null) {
                        ariControlService.getTmpAirResultControl().setTemperature((int) air_value1);
                    }
                }
                // The value 39 is posted whenever the service was found, whatever the outcome of
                // the reflective call.
                UiEventBus.getInstance().getTypedChannel("control_code_refresh_space_ui", Integer.class).postValue(39);
            }
        }
    }

    public final void applyTune(Map<String, Object> body) {
        if (body != null) {
            if ((body.get("acoustooptic_tune") instanceof Integer)) {
                int tune = (int) body.get("acoustooptic_tune");
                PartyControl sPartyControl = ControllerFactory.getSongController();
                sPartyControl.selectTune(tune);

            }
        }
    }

    public final void applyLight(Map<String, Object> body) {
        if (body != null) {
            if ((body.get("acoustooptic_light") instanceof Integer)) {
                Integer light = (Integer) body.get("acoustooptic_light");
                PartyControl sPartyControl = ControllerFactory.getSongController();
                sPartyControl.selectLight(light);
            }
        }
    }
}
