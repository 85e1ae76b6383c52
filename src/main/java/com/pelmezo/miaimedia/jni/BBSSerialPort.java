package com.pelmezo.miaimedia.jni;

import voice.assistant.XiaoAiManager;
import app.util2.AppLog;

public class BBSSerialPort {
    public String tag = "BBSSerialPort";
    /**
     * Created eagerly, and getInstance always returns this one object.
     */
    public static final BBSSerialPort INSTANCE = new BBSSerialPort();

    public static BBSSerialPort getInstance() {
        return INSTANCE;
    }

    /**
     * Types 1 and 2 both wake the assistant, and only when value is 1; anything else is ignored.
     * prepareWakeUp always runs before wakeUp.
     */
    public static void updateBBSKey(int type, int value) {
        AppLog.debug("BBSSerialPort", "updateBBSKey: type: " + type + "value: " + value);
        if (type == 1) {
            if (value == 1) {
                AppLog.debug("updateBBSKey", "  left wake up ");
                XiaoAiManager.getInstance().prepareWakeUp();
                XiaoAiManager.getInstance().wakeUp();
            }
        } else {
            if (type == 2) {
                if (value == 1) {
                    AppLog.debug("updateBBSKey", "  right wake up ");
                    XiaoAiManager.getInstance().prepareWakeUp();
                    XiaoAiManager.getInstance().wakeUp();
                }
            }
        }
    }


    public Thread listenThread;

    public void startListening() {
        AppLog.debug(tag, "initBBS: ");
        // Only the first call creates and starts the thread. Later calls do nothing, even after
        // the thread has ended.
        if (listenThread == null) {
            listenThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Without a device config the port is initialised with isZhaoxin false.
                        if (XiaoAiManager.getInstance().getDeviceConfig() != null) {
                            boolean isZhaoxin = XiaoAiManager.getInstance().getDeviceConfig().isZhaoxin();
                            AppLog.debug(tag, "initBBS:   is zhaoxin = " + isZhaoxin);
                            initNative(isZhaoxin);
                        } else {
                            initNative(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, "BBSListen");
            listenThread.start();
        }
    }

    public static void initNative(boolean isZhaoxin) {
        initBBSSerialPort(isZhaoxin);
    }

    public static native void initBBSSerialPort(boolean isZhaoxin);

}
