/*
 * Connects a native serial-port listener to the voice assistant manager. startListening spawns one
 * named background thread that reads the CPU-architecture flag and hands it to native
 * initialisation. updateBBSKey is a static entry point that reacts to key events by type and
 * value.
 */
package com.pelmezo.miaimedia.jni;

import voice.assistant.XiaoAiManager;
import app.util2.AppLog;
import com.pelmezo.android.stb.arch.ArchManager;

public class BBSSerialPort {
    public String tag = "BBSSerialPort";
    /**
     * Eagerly created instance; getInstance always returns this same object.
     */
    public static final BBSSerialPort INSTANCE = new BBSSerialPort();

    public static BBSSerialPort getInstance() {
        return INSTANCE;
    }

    /**
     * Types 1 and 2 both wake the assistant, and only when value is 1; anything else is ignored.
     * The running recognition is cancelled before the wake-up.
     */
    public static void updateBBSKey(int type, int value) {
        AppLog.debug("BBSSerialPort", "updateBBSKey: type: " + type + "value: " + value);
        // Both branches make the same two calls in the same order; only the log text tells type 1
        // (left) from type 2 (right).
        if (type == 1) {
            if (value == 1) {
                AppLog.debug("updateBBSKey", "  left wake up ");
                XiaoAiManager.getInstance().cancelWakeUp();
                XiaoAiManager.getInstance().onRelease();
            }
        } else {
            if (type == 2) {
                if (value == 1) {
                    AppLog.debug("updateBBSKey", "  right wake up ");
                    XiaoAiManager.getInstance().cancelWakeUp();
                    XiaoAiManager.getInstance().onRelease();
                }
            }
        }
    }


    /**
     * Created once. A later startListening call finds it non-null and starts nothing, even after
     * the thread has finished.
     */
    public Thread listenThread;

    public void startListening() {
        AppLog.debug(tag, "initBBS: ");
        if (listenThread == null) {
            listenThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        boolean isZhaoxin = ArchManager.isZhaoXinArch();
                        AppLog.debug(tag, "initBBS:   is zhaoxin = " + isZhaoxin);
                        // Runs on the BBSListen thread; an Exception from the arch check or native
                        // init is printed and the thread ends.
                        initNative(isZhaoxin);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, "BBSListen");
            listenThread.start();
        }
    }

    /**
     * Only forwards the architecture flag to the native method.
     */
    public static void initNative(boolean isZhaoxin) {
        initBBSSerialPort(isZhaoxin);
    }

    public static native void initBBSSerialPort(boolean isZhaoxin);

}
