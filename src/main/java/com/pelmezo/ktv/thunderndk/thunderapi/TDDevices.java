/*
 * Bridges the app to native serial-port and device calls and queues outgoing serial commands onto
 * one background thread. sendSerialCode picks a value to go with a command code, handlerSendCode
 * wraps code and value in a Message, and the handler from getHandler runs the native
 * SendSerialCode for each message in arrival order. The thread and handler are created lazily on
 * first use and then shared through static fields. The IVideoInfo source of volume, mic volume and
 * tune values and the mic-status listener are also shared static fields.
 */
package com.pelmezo.ktv.thunderndk.thunderapi;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.pelmezo.ktv.thunderndk.nativeinterface.IVideoInfo;

import app.util2.Logger2;

/**
 * 灯光 麦克风  音量
 */
public class TDDevices {
    public static final int SENDTOCOM = 0;
    public static final int VOLUME_DEVICE_NOCODE = 0;//没发串口指令
    public static final int VOLUME_DEVICE_SENDCODE = 1;//发了串口指令

    /**
     * Created once by getHandler and bound to mHandlerThread's looper, so every queued command
     * runs on that one thread.
     */
    public static Handler workHandler;
    public static HandlerThread mHandlerThread;

    /**
     * Creates the thread and then the handler on first call. Each is created under a lock on the
     * class with a second null check, so concurrent first callers share one instance, and later
     * calls return the cached handler. The thread must be started before the handler is built,
     * because HandlerThread.getLooper returns null for a thread that is not yet running.
     */
    public static Handler getHandler() {

        if (mHandlerThread == null) {
            synchronized (TDDevices.class) {
                if (mHandlerThread == null) {
                    mHandlerThread = new HandlerThread("SendCode");
                    mHandlerThread.start();
                }
            }
        }
        if (workHandler != null)
            return workHandler;
        synchronized (TDDevices.class) {
            if (workHandler == null) {
                workHandler = new Handler(mHandlerThread.getLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        switch (msg.what) {
                            case SENDTOCOM:
                                Logger2.debug("发送指令：" + msg.arg1 + ":" + msg.arg2);
                                SendSerialCode(msg.arg1, msg.arg2);
                                Logger2.debug("结束指令：" + msg.arg1 + ":" + msg.arg2);
                                // The sleep runs on the worker thread, so the sender is never
                                // blocked. Because messages are handled one at a time, each next
                                // command starts at least 50 ms after the previous one ends.
                                try {
                                    Thread.sleep(50);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                Logger2.debug("等待完成指令：" + msg.arg1 + ":" + msg.arg2);
                                break;

                            default:
                                break;
                        }
                    }
                };
            }
        }
        return workHandler;
    }

    /**
     * Posts asynchronously: arg1 carries the command code and arg2 the value sent with it, and
     * both reach SendSerialCode unchanged on the worker thread. Message.obtain takes a pooled
     * message, which the looper recycles after handling.
     */
    public static void handlerSendCode(int code, int index) {
        Message msg = Message.obtain();
        msg.what = TDDevices.SENDTOCOM;
        msg.arg1 = code;
        msg.arg2 = index;
        Handler handler = getHandler();
        if (handler != null)
            handler.sendMessage(msg);
    }

    /**
     * Calling this early builds the thread and handler up front rather than on the first queued
     * command.
     */
    public static void initHandlerThread() {
        getHandler();
    }

    public native static void SendOtherSerialLightIndex(int nCurrentLightIndex);

    public native static int GetSerialThunderProgramCode(int nProgressType, int[] iParam);

    public native static void SendSerialCode(int KeyCode, int KeyIndex);

    public native static int GetKeyDownThunderProgramCode(int keyCode);

    public native static int GetKeyUpThunderProgramCode(int keyCode, int i);

    public native static int GetNewSerialThunderProgramCode(int keyCode, int[] iParam);

    public static native int handleKeyUpCardEvent(int keyCode, int thunderCode);

    public native static void setEnableSerialEventLoop(int b);

    public native static boolean IsOtherDevice();

    public native static boolean IsCheckedDevice();

    public static final int CODE_PROGRESS_TYPE = 0;
    public static final int MODEL_PROGRESS_TYPE = 1;

    /**
     * 灯光意义
     */
    public final static int CENTRALCONTROL_UNKNOWN = 0;    //无意义
    public final static int CENTRALCONTROL_SERIALCODE = 1;        //串口
    public final static int CENTRALCONTROL_LIGHTCODE = 2;    //亮度调节
    public final static int CENTRALCONTROL_AUTOLIGHT = 3;
    public final static int CENTRALCONTROL_CANCELCALL = 4;
    public final static int CENTRALCONTROL_MIKEELECTRICITY = 5;
    /**
     * 支持从哪里获取灯光信息
     */
    public static final int LIGHT_FROM_XIAOAI = 1;// 从小爱
    public static final int LIGHT_FROM_CENTERCONTROL = 2;// 从中控
    public static final int INPUTTYPE_USBCAMERA = 0;// USB摄像头
    public static final int INPUTTYPE_HDMICAMERA = 1;// HDMI采集
    public static final int INPUTTYPE_INPUTNULL = 2;// 无输入

    /**
     * Every method here has an empty body, so a plain DeviceAction does nothing; behaviour comes
     * only from a subclass that overrides these methods.
     */
    public static class DeviceAction {
        public void doDeviceToneAdd() {

        }

        public void doDeviceToneSub() {

        }

        public void doDeviceVolAdd() {

        }

        public void doDeviceVolSub() {

        }

        public void doDeviceMicAdd() {

        }

        public void doDeviceMicSub() {


        }

        public void doDeviceLightAdd() {

        }

        public void doDeviceLightSub() {

        }

        public void doDeviceCallService() {


        }


        public void setDeviceEffect(int mIndex) {
            //设置控制主机音效

        }

        public void setDeviceScene(int nIndex) {
            //设置控制主机场景


        }

        public void setDeviceByRoomState(int nIndex) {

        }

        public void setDeviceLightEffect(int nIndex) {


        }

    }

    /**
     * Source of the values sendSerialCode attaches to a command; while it is null those values
     * fall back to 0.
     */
    public static IVideoInfo iVideoInfo;

    public static void setVideoInfoInterface(IVideoInfo iInterface) {
        iVideoInfo = iInterface;
    }

    public interface ICurMicStatus {
        void setCurMic(String checkMic);
    }

    public static ICurMicStatus mCurMicStatus;

    /**
     * Although this is an instance method, it writes the static field, so the last listener set is
     * the one every caller shares.
     */
    public void setICurMicStatus(ICurMicStatus iInterface) {
        mCurMicStatus = iInterface;
    }


    public final static int BBS_Mike_LEFT_DOWN = 0;//左麦克风向下
    public final static int BBS_Mike_LEFT_UP = 1;//左麦克风向上
    public final static int BBS_Mike_RIGHT_DOWN = 2;//右麦克风向下
    public final static int BBS_Mike_RIGHT_UP = 3;//右麦克风向上

    /**
     * Tells the listener, when one is set, the text "0" and always returns 0.
     */
    public static int micVolumeUp(int micIndex) {
        if (mCurMicStatus != null)
            mCurMicStatus.setCurMic(String.valueOf(0));
        return 0;
    }

    /**
     * BBS_Mike_LEFT_DOWN is 0, so the listener also receives "0" here, and the method returns 0.
     */
    public static int micVolumeDown(int micIndex) {
        if (mCurMicStatus != null)
            mCurMicStatus.setCurMic(String.valueOf(BBS_Mike_LEFT_DOWN));
        return 0;
    }

    // 附带当前音量、话筒音量或音调值发送串口指令
    public static void sendSerialCode(int code) {
        // Codes 4 and 5 take the current volume, 6 and 7 the mic volume, 8 and 10 the tune, and
        // any other code 0. For example, code 6 with a mic volume of 12 queues arg1 6 and arg2 12.
        int index = 0;
        switch (code) {
            case 4:
            case 5:
                index = ((iVideoInfo != null) ? iVideoInfo.getCurrentVolume() : 0);
                break;
            case 6:
            case 7:
                index = ((iVideoInfo != null) ? iVideoInfo.getCurrentMicVolume() : 0);
                break;
            case 8:
            case 10:
                index = ((iVideoInfo != null) ? iVideoInfo.getCurrentTune() : 0);
                break;
            default:
                index = 0;
                break;
        }
        handlerSendCode(code, index);
    }

}
