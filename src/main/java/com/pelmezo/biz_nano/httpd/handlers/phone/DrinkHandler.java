/*
 * HTTP handler registered under the name drink that maps four sub-paths to actions: placing a
 * service call, cancelling it, reporting call state and launching an ERP app. handle turns the
 * sub-name into a command constant and dispatches; only the state query returns a Response
 * directly, while the other paths write their outcome into the ext map through putDefaultResult
 * and return null. Placing a call blocks the request thread on a shared lock until the CallManager
 * callback fires, with the static done flag as the wake-up condition. Boxes that are not the main
 * box hand call and cancel requests to a controller instead of acting locally.
 */
package com.pelmezo.biz_nano.httpd.handlers.phone;

import android.text.TextUtils;

import com.pelmezo.biz_nano.httpd.HttpResponse;
import com.pelmezo.biz_nano.httpd.HttpdHandler;
import com.pelmezo.biz_nano.httpd.entity.ResponseBean;
import com.pelmezo.lib_common.INonObscured;

import h.j.json.ConverterProvider;
import h.j.json.api.JsonParser;
import com.pelmezo.lib_common.livedatabus.AppEventBus;
import app.feedback.help.FeedbackState;
import app.call.manager.CallManager;
import search.callback.ResultCallback;
import app.score.config.AddressManager;
import app.multicast.ControllerFactory;
import app.score.ui.ServiceLocator;
import app.httpd.HttpdException;
import app.httpd.handler.BaseHandler;
import task.executor.TaskHub;
import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.StringUtils;

import java.util.Map;

import org.nanohttpd.protocols.http.IHTTPSession;
import org.nanohttpd.protocols.http.response.Response;
import org.nanohttpd.protocols.http.response.Status;

/**
 * @Description 饮品机相关
 */

@HttpdHandler(name = "drink")
public class DrinkHandler extends BaseHandler {
    private static final String TAG = "DrinkHandler";

    /**
     * Set false before each call and true by either callback; it is static, so all instances share
     * it, and the wait loop in call tests it so that a callback firing before the wait starts does
     * not leave the thread blocked.
     */
    private static volatile boolean done = false;
    /**
     * Monitor that the callbacks notify and call waits on; a zero-length array serves only as an
     * object to synchronize on.
     */
    private byte[] lock = new byte[0];
    /**
     * Internal command codes picked from the sub-name; handle starts from -1, so an unrecognized
     * sub-name reaches the default branch and yields a null response.
     */
    private static final int CALL = 0;
    private static final int CANCEL_CALL = 1;
    private static final int OPEN_DRINK = 2;
    private static final int CALL_STATE = 3;

    @Override
    public Response handle(String name, String subName, IHTTPSession session, String body, Map<String, Object> ext) throws HttpdException {
        Logger2.info(TAG, "name = " + name + " subName= " + subName + " body " + body);
        // Two-step dispatch: the first switch maps subName to a code, the second runs it.
        int commandType = -1;
        switch (subName) {
            case "opendrink":
                commandType = OPEN_DRINK;
                break;
            case "call":
                commandType = CALL;
                break;
            case "cancelcall":
                commandType = CANCEL_CALL;
                break;
            case "callstate":
                commandType = CALL_STATE;
                break;
        }
        switch (commandType) {
            case CALL:
                call(ext, body);
                break;
            case CANCEL_CALL:
                cancelCall(ext);
                break;
            case OPEN_DRINK:
                openDrink(ext);
                break;
            case CALL_STATE:
                // The state query is the only branch that builds its own response; the others
                // leave their status in ext.
                String resultStr = buildCallStateJson(ext);
                return Response.newFixedLengthResponse(Status.OK, "application/json", resultStr);
            default:
                break;
        }

        return null;
    }

    /**
     * Reads the calling flag and type from the center-control service, stores the flag as the
     * string "1" or "0", wraps it in an OK ResponseBean and serializes it; on any exception it
     * records an internal error in ext and returns null.
     */
    private String buildCallStateJson(Map<String, Object> ext) {
        try {
            app.media.CallState callService = ServiceLocator.getCenterControlService();
            boolean calling = callService.isCalling();
            String callingType = callService.getCallingType();
            CallState callState1 = new CallState();
            // A call in progress gives state "1"; an idle service gives "0".
            callState1.setState(calling ? String.valueOf(1) : String.valueOf(0));
            callState1.setCallType(callingType);
            JsonParser parser = ConverterProvider.getInstance().getConverter();
            ResponseBean<CallState> responseBean = new ResponseBean<>();
            responseBean.buildResultOk().setResult(callState1);
            return parser.toJsonString(responseBean);
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error(TAG, "  Exception " + e.getMessage());
        }
        putDefaultResult(ext, HttpResponse.ERR_INTERNAL.code, HttpResponse.ERR_INTERNAL.msg);
        return null;
    }

    /**
     * Synchronized on the handler instance, so a second call request on the same instance waits
     * until the first one's callback has arrived.
     */
    private synchronized void call(Map<String, Object> ext, String body) {

        try {
            // Here nothing is written into ext before returning.
            if (AddressManager.getInstance().getSettingsReader().isMainBox() == false) {
                // forwarded to the main controller
                ControllerFactory.getController().callService();
                return;
            }
            // Reset before any validation so a previous call's completion cannot end the wait
            // below early.
            done = false;
            if (StringUtils.isBlank(body)) {
                putDefaultResult(ext, HttpResponse.ERR_PARAMETER.code, HttpResponse.ERR_PARAMETER.msg);
                return;
            }
            JsonParser parser = ConverterProvider.getInstance().getConverter();
            if (parser == null) {
                Logger2.error(TAG, "parser is null ");
                return;
            }

            // The body is expected to be a JSON object with a callType field; a null parse result
            // is reported as an internal error.
            CallEntity callEntity = parser.parseObject2(body, CallEntity.class);
            if (callEntity == null) {
                Logger2.error(TAG, "  callEntity is null ");
                putDefaultResult(ext, HttpResponse.ERR_INTERNAL.code, HttpResponse.ERR_INTERNAL.msg);
                return;
            }
            String callType = callEntity.getCallType();
            Logger2.info(TAG, " callType  " + callType);
            // One-element array so the anonymous callback can hand the outcome back to this frame,
            // since captured locals must be effectively final.
            boolean[] result = {false};
            CallManager.getInstance().callWithCallback(callType, new ResultCallback() {
                @Override
                public void onError(String errorMessage) {
                    synchronized (lock) {
                        try {
                            done = true;
                            result[0] = false;
                            // done is set before notify so the waiter, once it reacquires the
                            // lock, sees the changed loop condition and leaves.
                            lock.notify();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    synchronized (lock) {
                        try {
                            done = true;
                            result[0] = true;
                            lock.notify();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            // block until the call callback reports back
            synchronized (lock) {
                // The loop re-checks done, so no wait happens if the callback already fired, and
                // an interrupt only logs and then waits again.
                while (!done) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            // OK when onSuccess fired, FAIL when onError fired.
            if (result[0]) {
                putDefaultResult(ext, HttpResponse.OK.code, HttpResponse.OK.msg);
            } else {
                putDefaultResult(ext, HttpResponse.FAIL.code, HttpResponse.FAIL.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error(TAG, "  Exception " + e.getMessage());
            putDefaultResult(ext, HttpResponse.ERR_INTERNAL.code, HttpResponse.ERR_INTERNAL.msg);
        }

    }

    /**
     * On the main box it cancels locally, resets the feedback state and posts an event to hide the
     * cancel dialog; otherwise it forwards to the controller. Both paths report OK, and an
     * exception reports an internal error carrying its message.
     */
    private void cancelCall(Map<String, Object> ext) {
        try {
            if (AddressManager.getInstance().getSettingsReader().isMainBox()) {
                CallManager.getInstance().cancelCall();
                FeedbackState.getInstance().reset();
                AppEventBus.get().with("hide_cancel_call_dialog").postValue(true);
            } else {
                ControllerFactory.getController().cancelCallService();
            }

            putDefaultResult(ext, HttpResponse.OK.code, HttpResponse.OK.msg);
        } catch (Exception e) {
            e.printStackTrace();
            putDefaultResult(ext, HttpResponse.ERR_INTERNAL.code, e.getMessage());
        }
    }

    /**
     * Picks one of two ERP launches from the configured ERP server name, schedules it on the main
     * executor and reports OK, or reports FAIL when neither case applies.
     */
    private void openDrink(Map<String, Object> ext) {
        CallManager callManager = CallManager.getInstance();
        boolean hasErpServerName = callManager.hasErpServerName();
        boolean isLTERP = "利通ERP".equals(callManager.getErpServerName());
        boolean isEmpty = TextUtils.isEmpty(callManager.getThirdErpIp());
        // The named ERP also needs a non-empty third-party ERP IP, while any other configured name
        // launches the alternative whatever the IP; so another name with an empty IP still runs
        // startSYERP, the named ERP with an empty IP falls through to FAIL, and no server name at
        // all gives FAIL.
        if (hasErpServerName && isLTERP && !isEmpty) {
            //启动ERP
            TaskHub.getMainExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    ServiceLocator.getGameService().startLTERP(AppInstance.getApplication());
                }
            });
            putDefaultResult(ext, HttpResponse.OK.code, HttpResponse.OK.msg);
        } else if (hasErpServerName && !isLTERP) {
            TaskHub.getMainExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    ServiceLocator.getGameService().startSYERP(AppInstance.getApplication());
                }
            });
            putDefaultResult(ext, HttpResponse.OK.code, HttpResponse.OK.msg);
        } else {
            putDefaultResult(ext, HttpResponse.FAIL.code, HttpResponse.FAIL.msg);
        }
    }

    /**
     * Result payload serialized by buildCallStateJson; callType is taken as is from the service.
     */
    public class CallState implements INonObscured {
        public String state; //1 呼叫 0 空闲
        public String callType;

        public String getCallType() {
            return callType;
        }

        public String getState() {
            return state;
        }

        public void setCallType(String callType) {
            this.callType = callType;
        }

        public void setState(String state) {
            this.state = state;
        }

        @Override
        public String toString() {
            return "CallState{" +
                    "state='" + state + '\'' +
                    ", callType='" + callType + '\'' +
                    '}';
        }
    }

    /**
     * Shape of the call request body parsed by the JSON converter; only callType is read.
     */
    public static class CallEntity implements INonObscured {

        public String callType;

        public String getCallType() {
            return callType;
        }

        public void setCallType(String callType) {
            this.callType = callType;
        }

        @Override
        public String toString() {
            return "CallEntity{" +
                    "callType='" + callType + '\'' +
                    '}';
        }
    }
}
