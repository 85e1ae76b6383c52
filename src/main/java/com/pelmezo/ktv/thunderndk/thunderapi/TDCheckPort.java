/*
 * Runs a repeating serial-port test for one board type through native calls and relays test
 * messages to a single static listener. Construction loads the native libraries, calls NativeInit
 * and prepares a worker thread without starting it. startCheckAllSerial starts the worker, and
 * stopCheckAllSerial ends its loop through the volatile SerialFlag. Each loop pass tests ports 0
 * to 2, with a two-second pause after each port.
 */
package com.pelmezo.ktv.thunderndk.thunderapi;

import android.util.Log;

import com.pelmezo.ktv.thunderndk.manager.LibsManager;

public class TDCheckPort {
    public static final int TestPortNum = 3;
    public static final int testModule_UART = 0x01;
    public static final String TAG = TDCheckPort.class.getName();
    /*******************************************
     【函数名称】 消息通知
     【功能说明】
     【参数说明】


     【函数返回】 无
     ******************************************/
    public static void OnCheckProtMessageNotify(
            int handle  ,int serial , int MessageType,String Message)
    {
        // Messages whose handle is not 1, or that arrive while no listener is set, are dropped
        // without logging. The listener receives serial as its dataLen argument and MessageType as
        // dataType.
        if(handle == 0x01)
        {
            if (onNotifyMessageListener != null){
                Log.d(TAG,"OnCheckProtMessageNotify: " + Message + "paramType = " + MessageType);
                onNotifyMessageListener.NotifyMessage(handle,serial,MessageType,Message);
            }
        }
    }
    public static final int Normal = 0x01;	//数据正常 串口诊断
    public static final int Success = 0x00;	//连接成功
    public static final int Fail = -1;		//连接失败

    //回调接口实现类.
    public static OnNotifyMessageListener  onNotifyMessageListener = null;

    /**
     * Volatile because the worker reads it while start and stop write it from other threads. The
     * loop checks it only before each pass over the three ports.
     */
    public volatile boolean SerialFlag = false;			//开启serial 测试 标志

    /*************************************************
     【函数名称】 设置消息通知 实现类
     【功能说明】
     【参数说明】 实现类对象


     【函数返回】 无
     **************************************************/
    public static void setOnNotifyMessageListener(OnNotifyMessageListener onNotifyMessageListener) {
        TDCheckPort.onNotifyMessageListener = onNotifyMessageListener;
    }

    /*************************************************
     【函数名称】 库的通知消息 回调接口
     【功能说明】
     【参数说明】


     【函数返回】 void
     **************************************************/
    public interface OnNotifyMessageListener {
        /**
         * 库的通知消息 回调接口
         *Java 层回调接口,由开发者实现
         */
        void NotifyMessage(int handle, int dataLen, int dataType,String id);
    }

    public static native int StartTestUart(int boardType , int Port);

    public static TDCheckPort instance = null;
    /**
     * Lazy singleton guarded by the class lock. boardType matters only on the first call; later
     * calls return the existing object whatever value they pass.
     */
    public static TDCheckPort getIstance( int boardType) {
        synchronized (TDCheckPort.class) {
            if (instance == null) {
                instance = new TDCheckPort(boardType);
            }
        }
        return instance;
    }

    /*************************************************
     【函数名称】 构造函数
     【功能说明】
     【参数说明】 板卡类型


     【函数返回】 无
     **************************************************/
    public  TDCheckPort(int boardType) {

        try {
            // Only Exception is caught here; an Error thrown while loading still propagates out of
            // the constructor.
            LibsManager.loadNativeLibrarys();
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.NativeInit();

        this.initTestSerialThread(boardType);

    }

    /* 初始化 测试serial 线程 */
    public  Thread testSerialThread = null;
    private int testBoardType;
    private void initTestSerialThread(final int boardType) {
        // Kept so that startCheckAllSerial can build a fresh worker with the same board type after
        // the old one has finished.
        this.testBoardType = boardType;
        this.testSerialThread = new Thread(new Runnable() {
            public void run() {

                // Clearing the flag takes effect only after the current pass, which means up to
                // three more StartTestUart calls and about six seconds of sleep. The value
                // StartTestUart returns is not read.
                while(SerialFlag){
                    /* 测试串口 */
                    for (int i = 0; i < TestPortNum; i++) {
                        StartTestUart(boardType, i);
                        msleep(2000);
                    }
                }

            }
        });

    }

    /*******************************************
     【函数名称】 ms延时
     【功能说明】
     【参数说明】


     【函数返回】
     *******************************************/
    public static void msleep(long millis) {
        /**
         * 线程休眠
         */
        try {
            // An interrupt is printed and swallowed, and sleep clears the interrupted status, so
            // interrupting the worker does not end its loop.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    public static native void NativeInit();

    @Override
    public void finalize() {

        // NativeDestroy is static and takes no instance, so no per-object handle is passed to it.
        NativeDestroy();
    }

    public static native void NativeDestroy();


    // 启用测试全部  serial
    public  void startCheckAllSerial(){

        // Set before the liveness check, so a worker still finishing its last pass after a stop
        // sees the flag again and keeps looping.
        this.SerialFlag = true;
        if (this.testSerialThread != null) {
            if(this.testSerialThread.isAlive()) return;
            // A terminated Thread cannot be started again, so it is replaced before start.
            if (this.testSerialThread.getState() == Thread.State.TERMINATED) {
                this.initTestSerialThread(this.testBoardType);
            }
            this.testSerialThread.start();
        }
    }

    public void stopCheckAllSerial(){
        // Does not interrupt or wait for the worker; the worker exits after its current pass.
        this.SerialFlag = false;
    }
}
