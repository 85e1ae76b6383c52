/*
 * Wraps a remote SystemApi service behind a lazily created singleton whose methods forward calls
 * to it. initServer runs initSystemApi on a new thread. On connect, the listener stores the
 * service, registers the input-event and HDMI-in callbacks and reschedules the battery poll; on
 * disconnect, it clears the service and cancels the poll. Most wrappers call checkServiceBound
 * first, returning -10, null or false when nothing is bound, and return -1, null or false when the
 * service call throws. pollTask runs on the main-looper handler every five seconds and reports
 * battery state to batteryListener.
 */
package app.service.callback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import welravia.service.ConnectListener;
import welravia.service.SystemServiceHelper;
import welravia.service.api.SystemApi;
import welravia.service.display.DisplayMode;
import welravia.service.display.DisplayRect;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class SystemApiHelper {
    /**
     * Single shared instance, volatile so the double-checked locking in getInstance hands other
     * threads a fully constructed object.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile SystemApiHelper instance;
    /**
     * Non-null only between onConnected and onDisconnected; checkServiceBound treats null as
     * unbound, so most wrappers depend on this field.
     */
    public SystemApi systemService;
    /**
     * These listener fields are public and read at the moment each event arrives, so they may be
     * assigned before or after the service connects; with a null listener the event is skipped or
     * only logged.
     */
    public BatteryStatusListener batteryListener;
    public ConnectionListener connectionListener;
    public HdmiInListener hdmiInListener;
    public InputEventListener inputEventListener;
    /**
     * Set by initServer and initSystemApi; this is the context handed to
     * SystemServiceHelper.getInstance.
     */
    public Context context = null;
    /**
     * Bound to the main looper, so pollTask and its batteryListener callback run on the main
     * thread when posted through it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Field initializers run before this body, so pollTask already exists when the first poll is
     * posted five seconds after construction; that poll runs even before any service is bound.
     */
    public SystemApiHelper() {
        handler.removeCallbacks(null);
        handler.postDelayed(pollTask, 5 * 1000);
    }

    /**
     * The unsynchronized read skips the lock once the instance exists, and the second check inside
     * the lock stops two threads that both saw null from creating two instances.
     */
    public static SystemApiHelper getInstance() {
        if (instance == null) {
            synchronized (SystemApiHelper.class) {
                if (instance == null) {
                    instance = new SystemApiHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Selects a display by id: 0 is the primary display control, 2 the second display control, and
     * any other value, such as 1 or 7, the mirror control; returns that display's mode code.
     */
    public int getDisplayModeById(int mode){
        if (!checkServiceBound())
            return -10;
        try {
            int result = -1;
            // If systemService became null after checkServiceBound passed, no call is made and -1
            // is returned rather than -10.
            if (null != systemService) {
                switch (mode) {
                    case 0:
                        result = systemService.getDisplayControl().getDisplayMode().getCode();
                        break;
                    case 2:
                        result = systemService.getSecondDisplayControl().getDisplayMode().getCode();
                        break;
                    default:
                        result = systemService.getMirrorControl().getDisplayMode().getCode();
                        break;
                }
            }
            DebugLog.logDebug("SystemApiCmdHelper", "getDisplayModeById result = " + result + " ; displayId = "+mode);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Returns the firmware string from getSystemInfo, or null when unbound, when the service is
     * gone or when the call throws.
     */
    public String getKernelVersion() {
        if (!checkServiceBound())
            return null;
        try {
            if (null != systemService) {
                String result = systemService.getSystemInfo().getFirmware();
                DebugLog.logDebug("SystemApiCmdHelper", " getFormattedKernelVersion  result = " + result);
                return result;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the value for key through readSetting; null is returned when unbound or when the call
     * throws.
     */
    public String getProp(String key) {
        if (!checkServiceBound())
            return null;
        try {
            if (null != systemService) {
                String result = systemService.readSetting(key);
                DebugLog.logDebug("SystemApiCmdHelper", " getProp  result = " + result + "; key = " + key);
                return result;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns getSystemInfo().getSerial(), with the same null results as getKernelVersion.
     */
    public String getUBootVersion() {
        if (!checkServiceBound())
            return null;
        try {
            if (null != systemService) {
                String result = systemService.getSystemInfo().getSerial();
                DebugLog.logDebug("SystemApiCmdHelper", " getUBootVersion  result = " + result);
                return result;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns getSystemInfo().getModel(); null when unbound or on failure.
     */
    public String getUsbBurnDate() {
        if (!checkServiceBound())
            return null;
        try {
            if (null != systemService) {
                String result = systemService.getSystemInfo().getModel();
                DebugLog.logDebug("SystemApiCmdHelper", " getUsbBurnDate  result = " + result);
                return result;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns getSystemInfo().getBuild(); null when unbound or on failure.
     */
    public String getUsbBurnVersion() {
        if (!checkServiceBound())
            return null;
        try {
            if (null != systemService) {
                String result = systemService.getSystemInfo().getBuild();
                DebugLog.logDebug("SystemApiCmdHelper", " getUsbBurnVersion  result = " + result);
                return result;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns getDeviceInfo().isAvailable(); false also stands for unbound and failed calls, which
     * pollTask reports as status 0 with capacity 0.
     */
    public boolean hasBattery() {
        DebugLog.logInfo("SystemApiCmdHelper", " hasBattery  ");
        if (!checkServiceBound())
            return false;
        try {
            boolean result = false;
            if (null != systemService) {
                result = systemService.getDeviceInfo().isAvailable();
                DebugLog.logDebug("SystemApiCmdHelper", "hasBattery result is " + result);
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Stores the context and binds on a background thread, so it returns before the service is
     * connected; callers learn of the connection through connectionListener.
     */
    public void initServer(Context context) {
        DebugLog.logDebug("SystemApiCmdHelper", "initServer");
        this.context = context;
        DebugLog.logDebug("SystemApiCmdHelper", " initServer context = " + context);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Reads the field rather than a captured parameter, so the context used is
                // whatever the field holds when this thread runs.
                initSystemApi(SystemApiHelper.this.context);
            }
        }).start();
    }

    /**
     * Registers the connect listener on SystemServiceHelper before calling bindService; connection
     * and disconnection are then reported only through that listener.
     */
    public void initSystemApi(Context context) {
        DebugLog.logDebug("SystemApiCmdHelper", "initWelraViaApi v2: ");
        this.context = context;
        SystemServiceHelper welraViaApiHelper = SystemServiceHelper.getInstance(context);
        welraViaApiHelper.setOnConnectListener(new ConnectListener() {
            @Override
            public void onDisconnected() {
                Log.e("SystemApiCmdHelper", "onDisconnected: ");
                // connectionListener is told before systemService is cleared, so calls it makes
                // back into this helper during onDisconnected still pass checkServiceBound.
                if (null != connectionListener) {
                    connectionListener.onDisconnected();
                }
                systemService = null;
                // With the poll removed, no battery reports are sent until the next onConnected
                // posts it again.
                handler.removeCallbacks(pollTask);
            }

            @Override
            public void onConnected(SystemApi welraViaApi) {
                DebugLog.logDebug("SystemApiCmdHelper", "onConnected: to ITSSystemApi2 ");
                // Storing the service before notifying connectionListener lets the listener make
                // wrapper calls that already pass checkServiceBound.
                systemService = welraViaApi;
                if (null != connectionListener) {
                    connectionListener.isConnected();
                }
                // setHdmiInConnectListener has no null check of its own, so this guard keeps it
                // from being called with a null service.
                if (null != systemService) {
                    setInputEventCallback(systemService);
                    setHdmiInConnectListener(systemService);
                }
                // avoid running a second polling loop next to the one already scheduled
                handler.removeCallbacks(pollTask);
                handler.postDelayed(pollTask, 5 * 1000);
            }
        });
        welraViaApiHelper.bindService();
    }

    /**
     * Public alias of checkServiceBound, including its error log when unbound.
     */
    public boolean isServiceBound() {
        return checkServiceBound();
    }

    /**
     * Returns getState().isReady(); false when unbound, when the call throws, or when the state is
     * not ready.
     */
    public boolean isCutVocal(){
        if (!checkServiceBound())
            return false;
        try {
            boolean result = false;
            if (null != systemService) {
                result = systemService.getState().isReady();
                DebugLog.logInfo("SystemApiCmdHelper", "isCutVocal   " + result);
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Calls getPowerControl().shutdown() and returns its code; -10 when unbound, -1 when the call
     * throws.
     */
    public int powerOff() {
        DebugLog.logDebug("SystemApiCmdHelper", "powerOff");
        if (!checkServiceBound())
            return -10;
        try {
            // There is no second null check here; if systemService is cleared after
            // checkServiceBound, the NullPointerException is caught and becomes -1.
            int result = systemService.getPowerControl().shutdown();
            DebugLog.logDebug("SystemApiCmdHelper", "powerOff  result = " + result);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Same pattern as powerOff, calling reboot() instead.
     */
    public int reboot2(){
        DebugLog.logDebug("SystemApiCmdHelper", "reboot");
        if (!checkServiceBound())
            return -10;
        try {
            int result = systemService.getPowerControl().reboot();
            DebugLog.logDebug("SystemApiCmdHelper", "reboot  result = " + result);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Passes the three arguments to getProperties().writeSetting and returns 0 once it completes
     * without throwing; -1 when properties are missing or the call throws.
     */
    public int setApplicationEnabledSetting(String value, int flags, int type){
        if (!checkServiceBound())
            return -10;
        try {
            // getProperties() is called twice, once for this check and once for the write.
            if (null != systemService && systemService.getProperties() != null) {
                DebugLog.logDebug("SystemApiCmdHelper", " setApplicationEnabledSetting ");
                systemService.getProperties().writeSetting(value, flags, type);
                return 0;
            }
            return -1;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Forwards isAutoRun to getPowerControl().setScreenOn and returns its code.
     */
    public int setPersistentFlag(boolean isAutoRun){
        if (!checkServiceBound())
            return -10;
        try {
            int result = -1;
            result = systemService.getPowerControl().setScreenOn(isAutoRun);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Subscribes to getDeviceInfo().listProperties so each (Integer, String) pair it delivers is
     * forwarded to inputEventListener; registration errors are only printed.
     */
    @SuppressLint("NewApi")
    public final void setInputEventCallback(SystemApi systemService) {
        DebugLog.logDebug("SystemApiCmdHelper", " start receiver InputEventCallback ");
        if (null == systemService) {
            Log.e("SystemApiCmdHelper", " setInputEventCallback SystemApi is null");
            return;
        }
        try {
            systemService.getDeviceInfo().listProperties(new BiConsumer<Integer, String>() {
                @Override
                public void accept(Integer i, String s) {
                    // Events arriving while inputEventListener is null are dropped without
                    // logging.
                    if(null != inputEventListener) inputEventListener.onInputEvent(i, s);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes key and value through setSecureSetting and returns its code; -10 when unbound, -1
     * when the service is gone or the call throws.
     */
    public int setProp(String key, String value){
        if (!checkServiceBound())
            return -10;
        try {
            if (null != systemService) {
                int result = systemService.setSecureSetting(key, value);
                DebugLog.logDebug("SystemApiCmdHelper", " setProp  result = " + result);
                return result;
            }
            return -1;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Takes effect from the next connect or disconnect event; a listener set after connecting is
     * not told about the current connection.
     */
    public void setConnectionListener(ConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    /**
     * Calls getPowerControl().startAdb(); same -10 and -1 codes as powerOff.
     */
    public int startAdb2() {
        DebugLog.logDebug("SystemApiCmdHelper", "startAdb");
        if (!checkServiceBound())
            return -10;
        try {
            int result = systemService.getPowerControl().startAdb();
            DebugLog.logDebug("SystemApiCmdHelper", "startAdb  result = " + result);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Validates the arguments, then sends touch number 0 to startCorrectTouchPrimary and any other
     * value to startCorrectTouchSecondary; the outcome of the run reaches callback, not the return
     * value.
     */
    public int startCorrectTouch(int i, String s, float v, BiConsumer<Integer, String> callback){
        if (!checkServiceBound())
            return  -10;

        // Rejects with -1 a null or blank s and any v outside 0 to 1 inclusive: v of 1.0 passes,
        // while v of 1.01 or an s of three spaces returns -1.
        if(s == null || "".equals(s.trim()) || v < 0f || v > 1.0f){
            Log.e("SystemApiCmdHelper", "Please make sure param is correct !!!");
            return -1;
        }

        // Starts at 0, so an exception from either path still returns 0, and both paths return 0
        // themselves unless unbound.
        int result = 0;
        try {
            if(null != systemService){
                if(i == 0){
                    result = startCorrectTouchPrimary(s, v, callback);
                }else {
                    result = startCorrectTouchSecondary(s, v, callback);
                }
                DebugLog.logDebug("SystemApiCmdHelper", " startCorrectTouch  touchNo = "+i+"; reuslt = "+result);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Configures getDeviceInfo().getConfig() with name s and scale x, then forwards each (result,
     * reason) pair from forEachEntry to callback, logging instead when callback is null; returns 0
     * whether or not that throws.
     */
    public final int startCorrectTouchPrimary(String s, float x, BiConsumer<Integer, String> callback) {
        if (!checkServiceBound())
            return  -10;
        try {
            if(null != systemService){
                systemService.getDeviceInfo().getConfig().withName(s).withScale(x).forEachEntry(new BiConsumer<Integer, String>() {
                    @Override
                    public void accept(Integer result, String reason) {
                        DebugLog.logDebug("SystemApiCmdHelper", " startCorrectTouch1  result = " + result + "; msg = " + reason);
                        if(null != callback)
                            callback.accept(result, reason);
                        else
                            Log.e("SystemApiCmdHelper", "startCorrectTouch1 biConsumer is null  ");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  0;
    }

    /**
     * Same as startCorrectTouchPrimary but starts from getDeviceInfo().getProperties() instead of
     * getConfig().
     */
    public final int startCorrectTouchSecondary(String s, float x, BiConsumer<Integer, String> callback) {
        if (!checkServiceBound())
            return  -10;
        try {
            if(null != systemService){
                systemService.getDeviceInfo().getProperties().withName(s).withScale(x).forEachEntry(new BiConsumer<Integer, String>() {
                    @Override
                    public void accept(Integer result, String reason) {
                        DebugLog.logDebug("SystemApiCmdHelper", " startCorrectTouch2  result = " + result + "; msg = " + reason);
                        if(null == callback)
                            Log.e("SystemApiCmdHelper", "startCorrectTouch2  biConsumer is null  ");
                        else
                            callback.accept(result, reason);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  0;
    }

    /**
     * Calls getPowerControl().stopAdb(); same return codes as startAdb2.
     */
    public int stopAdb2(){
        DebugLog.logDebug("SystemApiCmdHelper", "stopAdb");
        if (!checkServiceBound())
            return -10;
        try {
            int result = systemService.getPowerControl().stopAdb();
            DebugLog.logDebug("SystemApiCmdHelper", "stopAdb  result = " + result);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Requires a non-null systemService, since there is no null check or catch here, and an
     * exception from queryAdb goes back to onConnected. Each Boolean from queryAdb is passed to
     * hdmiInListener, or logged when none is set.
     */
    @SuppressLint("NewApi")
    public final void setHdmiInConnectListener(SystemApi systemService) {
        systemService.getDeviceInfo().queryAdb(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) {
                if(null != hdmiInListener){
                    hdmiInListener.onHdmiInChanged(result);
                }else{
                    Log.e("SystemApiCmdHelper", "hdmiInConnectListener is null , HDMI IN is "+result);
                }
            }
        });
    }

    /**
     * Overwrites the four edges of the given rect in place, in the order given, and returns the
     * same object; a null rect is logged and null is returned.
     */
    public final DisplayRect setDisplayBounds(DisplayRect displayBounds, int left, int top, int right, int bottom) {
        if(null == displayBounds){
            Log.e("SystemApiCmdHelper", "displayBounds is null  ");
            return  null;
        }
        displayBounds.setLeft(left);
        displayBounds.setTop(top);
        displayBounds.setRight(right);
        displayBounds.setBottom(bottom);
        return displayBounds;
    }

    /**
     * Shortcut for changeOutputBoundsById with id 1, which falls into the default branch and so
     * edits the mirror display.
     */
    public int changeOutputBounds(int left, int top, int right, int bottom){
        if (!checkServiceBound())
            return -10;
        try {
            int result = changeOutputBoundsById(1, left, top, right,bottom);
            DebugLog.logDebug("SystemApiCmdHelper", "changeOutputBounds result = " + result);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Reads the selected display's current bounds, overwrites the four edges, writes the rect back
     * and returns the control's code; ids match getDisplayModeById: 0 primary, 2 second, anything
     * else mirror.
     */
    public int changeOutputBoundsById(int mode, int left, int top, int right, int bottom){
        if (!checkServiceBound())
            return -10;
        try {
            int result = -1;
            DisplayRect displayBounds;
            switch (mode) {
                case 0:
                    displayBounds = systemService.getDisplayControl().getDisplayBounds();
                    setDisplayBounds(displayBounds,left, top, right, bottom);
                    // The return value of setDisplayBounds is not needed because it edits
                    // displayBounds in place.
                    result = systemService.getDisplayControl().setDisplayBounds(displayBounds);
                    break;
                case 2:
                    displayBounds = systemService.getSecondDisplayControl().getDisplayBounds();
                    setDisplayBounds(displayBounds,left, top, right, bottom);
                    result = systemService.getSecondDisplayControl().setDisplayBounds(displayBounds);
                    break;
                default:
                    displayBounds = systemService.getMirrorControl().getDisplayBounds();
                    setDisplayBounds(displayBounds,left, top, right, bottom);
                    result = systemService.getMirrorControl().setDisplayBounds(displayBounds);
                    break;
            }
            DebugLog.logDebug("SystemApiCmdHelper", "changeOutputBounds result = " + result);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Sets the mirror display to DisplayMode.fromCode(targetMode) and returns the control's code.
     */
    public int changeOutputMode(int targetMode){
        if (!checkServiceBound())
            return -10;
        try {
            int result = -1;
            // The log string is built before logDebug checks its flags, so getDisplayMode2 makes
            // an extra service call even when logging is off.
            DebugLog.logDebug("SystemApiCmdHelper", "targetMode = " + targetMode + " mode = " + getDisplayMode2());
            result = systemService.getMirrorControl().setDisplayMode(DisplayMode.fromCode(targetMode));
            DebugLog.logDebug("SystemApiCmdHelper", "changeOutputMode result = " + result);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Sets the mode on display 0, 1 (mirror) or 2. Unlike getDisplayModeById, any other id, such
     * as 3, makes no call and returns -1.
     */
    public int changeOutputModeById(int targetDisplayId, int targetMode){
        if (!checkServiceBound())
            return -10;
        try {
            // As in changeOutputMode, building this message calls getDisplayModeById every time,
            // whether logging is on or not.
            DebugLog.logDebug("SystemApiCmdHelper", "targetMode = " + targetMode + " mode = " + getDisplayModeById(targetDisplayId));
            int result = -1;
            if(null != systemService){
                if(targetDisplayId == 0){
                    result = systemService.getDisplayControl().setDisplayMode(DisplayMode.fromCode(targetMode));
                }else if(targetDisplayId == 1){
                    result = systemService.getMirrorControl().setDisplayMode(DisplayMode.fromCode(targetMode));
                }else if(targetDisplayId == 2){
                    result = systemService.getSecondDisplayControl().setDisplayMode(DisplayMode.fromCode(targetMode));
                }
            }
            DebugLog.logDebug("SystemApiCmdHelper", "changeOutputModeById result  = " + result + "; displayId = "+targetDisplayId);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * True exactly when systemService is non-null; otherwise it logs an error and returns false.
     */
    public final boolean checkServiceBound() {
        if (systemService != null) {
            return true;
        }
        Log.e("SystemApiCmdHelper", "acmesystemservice is not bound, U need try to rebind");
        return false;
    }

    /**
     * Passes targetFlag to getState().setEnabled; it returns nothing, so an unbound service or a
     * failed call shows only in the log.
     */
    public void enableCutVocal(boolean targetFlag){
        if (!checkServiceBound())
            return;
        try {
            if (null != systemService){
                systemService.getState().setEnabled(targetFlag);
                DebugLog.logInfo("SystemApiCmdHelper", "enableCutVocal paras  " + targetFlag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes width to getPowerControl().setVolume and returns its code; any exception from that
     * call is caught and reported as -1.
     */
    public int enterVerticalVideoApp(int width) throws RemoteException{
        DebugLog.logDebug("SystemApiCmdHelper", " enterVerticalVideoApp  ");
        if (!checkServiceBound())
            return -10;
        int result = -1;
        try {
            if (null != systemService){
                result= systemService.getPowerControl().setVolume(width);
                DebugLog.logDebug("SystemApiCmdHelper", "enterVerticalVideoApp  result = " + result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Hands shellCmd to readIntSetting and returns the resulting int; the string is written to the
     * info log before the bound check.
     */
    public int execShellCmd(String shellCmd){
        DebugLog.logInfo("SystemApiCmdHelper", "execShellCmd begin" + shellCmd);
        if (!checkServiceBound()){
            return -10;
        }
        try {
            int result = systemService.readIntSetting(shellCmd);
            DebugLog.logDebug("SystemApiCmdHelper", "execShellCmd result = " + result);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.logInfo("SystemApiCmdHelper", "execShellCmd end");
            return -1;
        }
    }

    /**
     * Returns getPowerControl().getVolume(); -10 when unbound, -1 when the service is gone or the
     * call throws.
     */
    public int exitVerticalVideoApp() throws RemoteException{
        DebugLog.logDebug("SystemApiCmdHelper", " enterVerticalVideoApp  ");
        if (!checkServiceBound())
            return -10;
        int result = -1;
        try {
            if (null != systemService){
                result = systemService.getPowerControl().getVolume();
                DebugLog.logDebug("SystemApiCmdHelper", "exitVerticalVideoApp  result = " + result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns getDeviceInfo().getVersion(), which pollTask passes to batteryListener as the
     * capacity for statuses 1 and 2.
     */
    public int getBatteryCapacity(){
        DebugLog.logInfo("SystemApiCmdHelper", " getBatteryCapacity  ");
        if (!checkServiceBound())
            return -10;
        try {
            int result = -1;
            if (null != systemService){
                result = systemService.getDeviceInfo().getVersion();
                DebugLog.logDebug("SystemApiCmdHelper", "getBatteryCapacity result is " + result);
                // This second log uses Log.i directly, so it is written even when DebugLog is
                // disabled.
                Log.i("SystemApiCmdHelper", "getBatteryCapacity result is " + result);
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Returns getDeviceInfo().getStatus(); pollTask acts only on the values 1, 2 and 3.
     */
    public int getBatteryStatus() {
        DebugLog.logInfo("SystemApiCmdHelper", " getBatteryStatus  ");
        if (!checkServiceBound())
            return -10;
        try {
            int result = -1;
            if (null != systemService) {
                result = systemService.getDeviceInfo().getStatus();
                DebugLog.logDebug("SystemApiCmdHelper", "getBatteryStatus result is " + result);
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Returns the array from getSystemInfo().getVersionParts() as received; it may be null or
     * empty, and only a non-empty array is logged.
     */
    public int[] getCpuTemp(){
        if (!checkServiceBound())
            return null;
        try {
            int[] result = null;
            if (null != systemService) {
                result = systemService.getSystemInfo().getVersionParts();
                if(null != result && result.length > 0){
                    DebugLog.logDebug("SystemApiCmdHelper", " getCpuTemp  success  ");
                }

            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Mode code of the mirror display, the same value getDisplayModeById returns for id 1.
     */
    public int getDisplayMode2(){
        if (!checkServiceBound())
            return -10;
        try {
            int result = -1;
            if (null != systemService) {
                result = systemService.getMirrorControl().getDisplayMode().getCode();
                DebugLog.logDebug("SystemApiCmdHelper", "getDisplayMode result = " + result);
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Receives the pairs forwarded from listProperties by setInputEventCallback.
     */
    public interface InputEventListener{
        void onInputEvent(Integer type, String data);
    }

    /**
     * Receives each Boolean from queryAdb, registered in onConnected.
     */
    public interface HdmiInListener{
        void onHdmiInChanged(boolean isConnect);
    }

    /**
     * Called by pollTask with status 0 to 3, as mapped there.
     */
    public interface BatteryStatusListener{
        void onBatteryStatus(int status, int capacity);
    }

    /**
     * onDisconnected fires before the service field is cleared; isConnected fires after it is set.
     */
    public interface ConnectionListener {
        void onDisconnected();
        void isConnected();
    }

    /**
     * Self-rescheduling battery poll. It skips all work while batteryListener is null but still
     * posts itself again, so polling continues until onDisconnected removes it.
     */
    public Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (null != batteryListener) {
                // 执行查询逻辑
                DebugLog.logDebug("SystemApiCmdHelper", " runnable ");
                // An unbound service makes hasBattery return false, so the listener receives (0,
                // 0) rather than an error code.
                if (hasBattery()) {
                    int status = getBatteryStatus();
                    int capacity = getBatteryCapacity();
                    // Status 1 or 2 is reported with the value from getBatteryCapacity, status 3
                    // always with capacity 100. Any other status, including -1 or -10 from a
                    // failed or lost call, sends nothing.
                    if (status == 1) {
                        batteryListener.onBatteryStatus(1, capacity);
                    } else if (status == 2) {
                        batteryListener.onBatteryStatus(2, capacity);
                    } else if (status == 3) {
                        batteryListener.onBatteryStatus(3, 100);
                    }
                } else {
                    batteryListener.onBatteryStatus(0, 0);
                }
            }
            // Posted again after each run, so the gap between polls is five seconds plus the time
            // the run itself takes.
            handler.postDelayed(this, 5 * 1000);
        }
    };
}
