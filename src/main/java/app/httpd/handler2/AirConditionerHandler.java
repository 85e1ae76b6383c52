/*
 * Serves the "airconditioner" HTTP handler, turning each command string into a call on the
 * air-conditioner control from the center-control service. The first request builds three shared
 * fields in initControl: the control service, an AirControlCallback proxy whose calls go to a
 * ControlInvocationHandler built around that service, and a status object used to check power and
 * hold a temperature. After a command is sent, most helpers post 39 on
 * control_code_refresh_space_ui and write an OK, FAIL or temperature result into param. handle
 * itself always returns null.
 */
package app.httpd.handler2;

import com.pelmezo.biz_nano.httpd.HttpResponse;
import com.pelmezo.biz_nano.httpd.HttpdHandler;
import com.pelmezo.lib_common.router.arouter.centercontrol.BaseTmpAirResultControl;

import org.nanohttpd.protocols.http.IHTTPSession;
import org.nanohttpd.protocols.http.response.Response;

import app.air.AirControlCallback;
import app.air.AirControlService;
import app.air.AirStatus;
import app.httpd.HttpdException;
import app.httpd.handler.BaseHandler;
import com.pelmezo.lib_common.livedatabus.LiveEventBus;
import app.score.ui.ServiceLocator;
import app.udp.proxy.ControlInvocationHandler;
import app.util2.Logger2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 空调相关控制
 */
@HttpdHandler(name = "airconditioner")
public class AirConditionerHandler extends BaseHandler {
  /**
   * Proxy created in initControl; while it is null, handle runs initialization before dispatching.
   */
  public AirControlCallback airControl;
  public AirControlService airService;
  /**
   * Read by the mode, gear and temperature actions to check power. It also keeps a locally
   * adjusted temperature when no live status is available.
   */
  public BaseTmpAirResultControl tmpAirResult;
  @Override
  public Response handle(String path, String command, IHTTPSession session, String body, Map<String, Object> param) throws HttpdException {
    Logger2.info("AirConditionerHandler", "name = " + path + " subName= " + command + " body " + body);
    // Initialization runs on the first request only, because initControl leaves airControl
    // non-null afterwards.
    if (airControl==null){
      initControl();
    }
    // The four gear commands map to levels 1 to 4, with automobilegear as 4. Unknown commands hit
    // the empty default and leave param untouched.
    switch (command) {
      case "wind":
        setWindMode(param);
        break;
      case "cold":
        setColdMode(param);
        break;
      case "heat":
        setHeatMode(param);
        break;
      case "close":
        turnOffAirConditioner(param);
        break;
      case "open":
        turnOnAirConditioner(param);
        break;
      case "exhaustopen":
        turnOnExhaust(param);
        break;
      case "exhaustclose":
        turnOffExhaust(param);
        break;
      case "temperatureincrease":
        increaseTemperature(param);
        break;
      case "temperaturedecrease":
        decreaseTemperature(param);
        break;
      case "onegear":
        setWindGear(param,1);
        break;
      case "twogear":
        setWindGear(param,2);
        break;
      case "threegear":
        setWindGear(param,3);
        break;
      case "automobilegear":
        setWindGear(param,4);
        break;
      default:
        break;
    }
    return null;
  }

  /**
   * airService must be fetched first, because both the invocation handler and tmpAirResult come
   * from it. Every later call on airControl goes through java.lang.reflect.Proxy to the invoke
   * method of controlInvocationHandler.
   */
  public final void initControl() {
     airService = ServiceLocator.getCenterControlService().getAriControlService(1);
    // 控制目标  和 控制方法的处理器
    ControlInvocationHandler controlInvocationHandler = new ControlInvocationHandler(airService);
    airControl = (AirControlCallback) java.lang.reflect.Proxy.newProxyInstance(AirConditionerHandler.class.getClassLoader(),
        new Class[]{AirControlCallback.class},
        controlInvocationHandler);
    tmpAirResult = airService.getTmpAirResultControl();
  }

  /**
   * 设置风速档位 风速档位 1，2，3 , 4, 四种风速
   */
  public final void setWindGear(Map<String, Object> param,int windKind) {
    // With the unit off, OK is written and no gear command is sent. The cold, heat, wind and
    // temperature actions use the same guard.
    try {
      if (!tmpAirResult.isAirOpen()) {
        putDefaultResult(param,HttpResponse.OK.code,HttpResponse.OK.msg);
        return;
      }
      // windKind arrives from handle as 1 to 4 and is passed on unchanged.
      airControl.windSpeedGear(windKind);
      LiveEventBus.get().with("control_code_refresh_space_ui", Integer.class).postValue(39);
      putDefaultResult(param,HttpResponse.OK.code,HttpResponse.OK.msg);
    } catch (Exception exception) {
      exception.printStackTrace();
      Logger2.error("AirConditionerHandler", " Exception " + exception.getMessage());
      putDefaultResult(param,HttpResponse.FAIL.code,HttpResponse.FAIL.msg);
    }
  }

  public final void turnOffAirConditioner(Map<String, Object> param) {
    // Power commands run without the isAirOpen guard, so they act on the unit whether it is on or
    // off.
    try {
      airControl.offAirConditioner();
      LiveEventBus.get().with("control_code_refresh_space_ui", Integer.class).postValue(39);
      putDefaultResult(param,HttpResponse.OK.code,HttpResponse.OK.msg);
    } catch (Exception exception) {
      exception.printStackTrace();
      Logger2.error("AirConditionerHandler", " Exception " + exception.getMessage());
      putDefaultResult(param,HttpResponse.FAIL.code,HttpResponse.FAIL.msg);
    }
  }

  /**
   * Sends mode 1 through hotAndColdMode; heat uses 2 and wind uses 3.
   */
  public final void setColdMode(Map<String, Object> param) {
    try {
      if (!tmpAirResult.isAirOpen()){
        putDefaultResult(param,HttpResponse.OK.code,HttpResponse.OK.msg);
        return;
      }
      airControl.hotAndColdMode(1);
      LiveEventBus.get().with("control_code_refresh_space_ui", Integer.class).postValue(39);
      putDefaultResult(param,HttpResponse.OK.code,HttpResponse.OK.msg);
    } catch (Exception exception) {
      exception.printStackTrace();
      Logger2.error("AirConditionerHandler", " Exception " + exception.getMessage());
      putDefaultResult(param,HttpResponse.FAIL.code,HttpResponse.FAIL.msg);
    }
  }

  /***
   * 关闭排气
   */
  public final void turnOffExhaust(Map<String, Object> param) {
    try {
      // exhaustAirSwitch takes 2 to close; turnOnExhaust passes 1 to open.
      airControl.exhaustAirSwitch(2);
      LiveEventBus.get().with("control_code_refresh_space_ui", Integer.class).postValue(39);
      putDefaultResult(param,HttpResponse.OK.code,HttpResponse.OK.msg);
    } catch (Exception exception) {
      exception.printStackTrace();
      Logger2.error("AirConditionerHandler", " Exception " + exception.getMessage());
      putDefaultResult(param,HttpResponse.FAIL.code,HttpResponse.FAIL.msg);
    }
  }

    /***
     * 开排气
     */
  public final void turnOnExhaust(Map<String, Object> param) {
    try {
      airControl.exhaustAirSwitch(1);
      LiveEventBus.get().with("control_code_refresh_space_ui", Integer.class).postValue(39);
      putDefaultResult(param,HttpResponse.OK.code,HttpResponse.OK.msg);
    } catch (Exception exception) {
      exception.printStackTrace();
      Logger2.error("AirConditionerHandler", " Exception " + exception.getMessage());
      putDefaultResult(param,HttpResponse.FAIL.code,HttpResponse.FAIL.msg);
    }
  }

  public final void setHeatMode(Map<String, Object> param) {
    try {
      if (!tmpAirResult.isAirOpen()) {
        putDefaultResult(param,HttpResponse.OK.code,HttpResponse.OK.msg);
        return;
      }
      airControl.hotAndColdMode(2);
      LiveEventBus.get().with("control_code_refresh_space_ui", Integer.class).postValue(39);
      putDefaultResult(param,HttpResponse.OK.code,HttpResponse.OK.msg);
    } catch (Exception exception) {
      exception.printStackTrace();
      Logger2.error("AirConditionerHandler", " Exception " + exception.getMessage());
      putDefaultResult(param,HttpResponse.FAIL.code,HttpResponse.FAIL.msg);
    }
  }

  public final void turnOnAirConditioner(Map<String, Object> param) {
    // Runs without the isAirOpen guard, so it can act on a unit that is currently off.
    try {
      airControl.turnOnAirConditioner();
      LiveEventBus.get().with("control_code_refresh_space_ui", Integer.class).postValue(39);
      putDefaultResult(param,HttpResponse.OK.code,HttpResponse.OK.msg);
    } catch (Exception exception) {
      exception.printStackTrace();
      Logger2.error("AirConditionerHandler", " Exception " + exception.getMessage());
      putDefaultResult(param,HttpResponse.FAIL.code,HttpResponse.FAIL.msg);
    }
  }

  /**
   * Lowers the setting by one step and replies with the resulting temperature under "temperature".
   * When the unit is off, it reports the stored temperature unchanged. With no live AirStatus,
   * only tmpAirResult is lowered, no command is sent, and 39 is posted. Otherwise the decrease
   * command goes out and no refresh value is posted.
   */
  public final void decreaseTemperature(Map<String, Object> param) {
    try {
      if (!tmpAirResult.isAirOpen()) {
        Map<String,String> resultMap = new HashMap<>();
        resultMap.put("temperature",String.valueOf(tmpAirResult.getTemperature()));
        putResult(param, HttpResponse.OK.code, HttpResponse.OK.msg, resultMap);
        return;
      }
      AirStatus airResult = airService.getAirResultControl();
      if (airResult == null) {
        if (tmpAirResult != null) {
          // e.g. a stored 0 becomes -1 and is clamped back to 0.
          int setTem = tmpAirResult.getTemperature() - 1;
          if (setTem < 0) {
            setTem = 0;
          }
          tmpAirResult.setTemperature(setTem);
          LiveEventBus.get().with("control_code_refresh_space_ui", Integer.class).postValue(39);
          Map<String,String> resultMap = new HashMap<>();
          resultMap.put("temperature",String.valueOf(setTem));
          putResult(param, HttpResponse.OK.code, HttpResponse.OK.msg, resultMap);
        }
        return;
      }
      // Argument 2 lowers the temperature and 1 raises it, as increaseTemperature shows.
      airControl.increaseReduceTemperature(2);
      Logger2.info("AirConditionerHandler", " start sleep ");
      Logger2.info("AirConditionerHandler", " end sleep time " + TimeUnit.SECONDS.toMillis(2 * 100));
      // The reply applies the one-step change, floored at 0, to the setting temperature of the
      // AirStatus fetched before the command was sent.
      int setTemperature = airResult != null ? Math.max(0, airResult.getSettingTemperature() - 1) : 18;
      Map<String,String> resultMap = new HashMap<>();
      resultMap.put("temperature",String.valueOf(setTemperature));
      putResult(param, HttpResponse.OK.code, HttpResponse.OK.msg, resultMap);

    } catch (Exception exception) {
      exception.printStackTrace();
      Logger2.error("AirConditionerHandler", " Exception " + exception.getMessage());
      putDefaultResult(param,HttpResponse.FAIL.code,HttpResponse.FAIL.msg);
    }

  }

  /**
   * Mirrors decreaseTemperature with a ceiling of 30 in place of a floor of 0. An off unit reports
   * the stored value, a missing live status raises tmpAirResult locally, and otherwise the raise
   * command is sent.
   */
  public final void increaseTemperature(Map<String, Object> param) {

    try {
      if (!tmpAirResult.isAirOpen()) {
        Map<String,String> resultMap = new HashMap<>();
        resultMap.put("temperature",String.valueOf(tmpAirResult.getTemperature()));
        putResult(param, HttpResponse.OK.code, HttpResponse.OK.msg, resultMap);
        return;
      }
      AirStatus airResult = airService.getAirResultControl();
      if (airResult == null) {
        if (tmpAirResult != null) {
          int setTem = tmpAirResult.getTemperature() + 1;
          // e.g. a stored 30 becomes 31 and is capped back to 30.
          if (setTem > 30) {
            setTem = 30;
          }
          tmpAirResult.setTemperature(setTem);
          LiveEventBus.get().with("control_code_refresh_space_ui", Integer.class).postValue(39);
          Map<String,String> resultMap = new HashMap<>();
          resultMap.put("temperature",String.valueOf(setTem));
          putResult(param, HttpResponse.OK.code, HttpResponse.OK.msg, resultMap);
        }
        return;
      }
      airControl.increaseReduceTemperature(1);
      Logger2.info("AirConditionerHandler", " start sleep ");
      Logger2.info("AirConditionerHandler", " end sleep time " + TimeUnit.SECONDS.toMillis(2 * 100));
      // The reply is the setting read before the command plus one, capped at 30, e.g. 24 gives 25
      // and 30 stays 30.
      int setTemperature = airResult != null ? Math.min(30, airResult.getSettingTemperature() + 1) : 18;
      Map<String,String> resultMap = new HashMap<>();
      resultMap.put("temperature",String.valueOf(setTemperature));
      putResult(param, HttpResponse.OK.code, HttpResponse.OK.msg, resultMap);
    } catch (Exception exception) {
      exception.printStackTrace();
      Logger2.error("AirConditionerHandler", " Exception " + exception.getMessage());
      putDefaultResult(param,HttpResponse.FAIL.code,HttpResponse.FAIL.msg);
    }

  }

  /**
   * Sends mode 3 of hotAndColdMode, behind the same off-unit guard as the other mode actions.
   */
  public final void setWindMode(Map<String, Object> param) {
    try {
      if (!tmpAirResult.isAirOpen()){
        putDefaultResult(param,HttpResponse.OK.code,HttpResponse.OK.msg);
        return;
      }
      airControl.hotAndColdMode(3);
      LiveEventBus.get().with("control_code_refresh_space_ui", Integer.class).postValue(39);
      putDefaultResult(param,HttpResponse.OK.code,HttpResponse.OK.msg);
    } catch (Exception exception) {
      exception.printStackTrace();
      Logger2.error("AirConditionerHandler", " Exception " + exception.getMessage());
      putDefaultResult(param,HttpResponse.FAIL.code,HttpResponse.FAIL.msg);
    }
  }

}
