/*
 * Connects to a center-control endpoint, reads frames on an IO thread, and passes them through a
 * looper thread to a CodeEventHelper together with the device id. The reader loop queues each
 * non-empty frame. The dispatcher loop polls the queue every 10 ms and posts one-byte frames as
 * message 1 (handleCode) and longer frames as message 2 (doCommandByCode), so sink callbacks run
 * one at a time on the handler thread. Both loops take the class-wide lock, which is shared by
 * every instance. verifyThirdParty runs a challenge-response exchange through sendData and read.
 */
package app.centercontrol;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import app.score.config.AddressManager;
import app.serial.code.SerialCodeParser;
import app.control.CenterDevice;
import app.control.CodeEventHelper;
import app.util2.Logger2;
import task.executor.TaskHub;

import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class CenterControlDevice extends CenterDevice {

    /**
     * 中控设备ID
     */
    public int deviceId;
    public CodeEventHelper sink;
    /**
     * running stops the reader loop and active stops the dispatcher loop; both are volatile so the
     * loops see changes made from other threads.
     */
    public volatile boolean running = true;
    public volatile boolean active = true;
    /**
     * Unbounded; the reader clears it once it holds more than 50 frames.
     */
    public BlockingQueue<byte[]> byteQueue = new LinkedBlockingQueue<>();

    public HandlerThread handlerThread;
    public Handler handler;

    public CenterControlDevice(String ipAddress, int port, CodeEventHelper sink, int deviceId) {
        this.sink = sink;
        this.deviceId = deviceId;
        // The connection must be open before init starts the reader, which calls readFrameMaybeAes at
        // once.
        open(ipAddress, port);
        init();
    }


    /**
     * When receiverAsync is false, no reader, dispatcher or looper thread is started; getHandler
     * still creates one on demand if sendArg or sendPayload is called.
     */
    public CenterControlDevice(String ipAddress, int port, CodeEventHelper sink, int deviceId, boolean receiverAsync) {
        this.sink = sink;
        this.deviceId = deviceId;
        open(ipAddress, port);
        if (receiverAsync)
            init();

    }

    public void startDispatcher() {

        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                while (active) {

                    if (byteQueue != null)
                        synchronized (CenterControlDevice.class) {
                            if (byteQueue.size() != 0) {
                                byte[] bytes = byteQueue.poll();
                                if (bytes != null || bytes.length != 0) {
                                    // A one-byte frame is masked to 0..255, so byte 0x9F reaches
                                    // the sink as 159 rather than -97.
                                    if (bytes.length > 1) {
                                        sendPayload(bytes);
                                    } else {
                                        sendArg(bytes[0] & 0xff);
                                    }
                                }
                            }
                        }


                    sleepMs(10);
                }
            }
        });


    }


    /**
     * 0x1f goes through sendArg, so the local sink receives it via handleCode; reopen follows
     * afterwards.
     */
    public final void requestStatus() {
        sendArg(0x1f);


        reopen();

    }


    /**
     * 发送字节码
     *
     * @param bytes 字节码
     */
    public void send(byte[] bytes) {
        // The setting is read on every call, so switching it takes effect on the next send.
        if (AddressManager.getInstance().getSettingsReader().isAesCenterControl()) {
            //加密命令
            sendAesData(bytes);
        } else {
            //不加密命令
            sendRaw(bytes);
        }
    }

    /**
     * 触发单控码
     *
     * @param arg 单控码
     */
    public final void sendArg(int arg) {
        // Message 1 carries the code in arg1 and is handled by onArg on the looper thread.
        Message message = Message.obtain();
        message.what = 1;
        message.arg1 = arg;
        getHandler().sendMessage(message);
    }

    /**
     * Message 2 carries the array itself in obj and is handled by onPayload.
     */
    public final void sendPayload(byte[] data) {
        Message message = Message.obtain();
        message.what = 2;
        message.obj = data;
        getHandler().sendMessage(message);
    }

    /**
     * 发送非加密字节码
     *
     * @param bytes 非加密字节码
     */
    public void sendRaw(byte[] bytes) {
        sendData(bytes);
    }


    public void setRunning(boolean running) {
        this.running = running;
    }

    public void startReader() {
        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Only device 1 reads frames in AES mode, and only in that mode are frames copied
                // before being queued.
                boolean aesCode = deviceId == 1;

                while (running) {

                    byte[] frame = readFrameMaybeAes(aesCode);


                    if (frame != null && frame.length != 0) {
                        synchronized (CenterControlDevice.class) {
                            Logger2.debug("CenterControl", "当前获取到:" + frame[0]);
                            // 队列积压过多时清空并重新请求状态
                            if (byteQueue.size() > 50) {
                                byteQueue.clear();
                                requestStatus();
                            }
                            try {
                                if (aesCode) {
                                    if (frame.length > 0) {
                                        byte[] dda = new byte[frame.length];
                                        System.arraycopy(frame, 0, dda, 0, dda.length);
                                        byteQueue.put(dda);
                                    }
                                } else
                                    byteQueue.put(frame);

                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }


                    sleepMs(5);
                }

            }
        });


    }


    public void init() {
        // The looper thread and handler are built before either loop starts, so the dispatcher's
        // first post already has a handler.
        initThread();
        startReader();
        startDispatcher();
    }


    /**
     * 第三方中控校验
     *
     * @param raw 是否使用明文
     */
    public void verifyThirdParty(boolean raw) {
        Random random = new Random();
        int x = random.nextInt(0xFF);
        int x0 = 0x0;
        // Challenge bytes: 47 0A 55, then 0x00 in plain mode or 0x5A otherwise, then a random byte
        // in plain mode or 0xAA otherwise.
        byte[] cmd_random = new byte[]{(byte) 0x47, 0x0a, (byte) 0x55, (byte) (raw ? 0x0 : 0x5a), (byte) (raw ? random.nextInt(0xff) : 0xaa)};
        sendData(cmd_random);

        byte[] retBuf = new byte[256];
        read(retBuf);
        int operNo = -1;//AX BX 中截取 X
        if (raw) {
            // The bound keeps i + 4 inside the 256-byte reply, which covers both answer bytes
            // after the three-byte header.
            for (int i = 0; i < retBuf.length - 4; i++) {
                if (retBuf[i] == (byte) 0x47 && retBuf[i + 1] == 0x1a && retBuf[i + 2] == (byte) 0x55) {
                    operNo = i + 3;
                    break;
                }
            }
            if (operNo < 0) {
                x = 0;
                x0 = 0;
            } else {
                // Masking with 0xFFFF removes sign extension: bytes 0x92 and 0x34 give 0x9234.
                int responseA1B1 = ((retBuf[operNo] << 8) | (retBuf[operNo + 1] & 0xFF)) & 0xFFFF;
                x = SerialCodeParser.unpackByte(responseA1B1);
                x0 = SerialCodeParser.packByte(x);
                //下面操作用于调试
                try {
                    Log.d("CenterControl", String.format("A1 %02X B1 %02X Oper %04X  PWD %04X  Last %04X", retBuf[operNo], retBuf[operNo + 1], responseA1B1, x, x0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //调试结束
                x = (byte) (x0 & 0x00FF);
                x0 = (byte) (x0 >> 8);

            }
        } else {
            //第二字节是加上1以后根据一字节按位取反
            for (int i = 0; i < retBuf.length - 4; i++) {
                if (retBuf[i] == (byte) 0x47 && retBuf[i + 1] == 0x1a && retBuf[i + 2] == (byte) 0xf0) {
                    operNo = i + 3;
                    break;
                }

            }
            // Example of a valid answer: 0x10 followed by 0xEF passes the check and gives x 0x11
            // and x0 0xEE.
            if (operNo < 0 || retBuf[operNo] != (byte) ~retBuf[operNo + 1]) {
                x = 0;
                x0 = 0;
            } else {
                x = (byte) (retBuf[operNo] + 1);
                x0 = (byte) (~x);
            }
        }


        byte[] cmd_random_r = new byte[]{(byte) 0x47, 0x0a, (byte) 0xf0, (byte) x, (byte) x0};

        // The reply goes out whenever a header was found, including a failed complement check, in
        // which case both bytes are zero.
        if (operNo >= 0) sendData(cmd_random_r);


        Log.d("CenterControl", "第三方中控校验完成");
    }


    /**
     * Runs on the looper thread, so sink calls never overlap.
     */
    public void onArg(int arg) {
        sink.handleCode(arg, deviceId);
    }

    public void onPayload(byte[] bytes) {
        sink.doCommandByCode(bytes, deviceId);
    }


    public final void initThread() {
        // A new looper thread is started each time, but the handler is only built if none exists
        // yet.
        handlerThread = new HandlerThread("CenterControl");
        handlerThread.start();
        if (handler == null) {
            getHandler();
            Log.d("CenterControl", "init handler start CenterControl");
        }
    }

    /**
     * Double-checked creation under the class lock; messages other than 1 and 2 are ignored.
     */
    public final Handler getHandler() {
        if (handlerThread == null) {
            synchronized (CenterControlDevice.class) {
                if (handlerThread == null) {
                    handlerThread = new HandlerThread("centercontrol");
                    handlerThread.start();
                }
            }
        }
        if (handler != null)
            return handler;
        synchronized (CenterControlDevice.class) {
            if (handler == null) {
                handler = new Handler(handlerThread.getLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        switch (msg.what) {
                            case 1:
                                onArg(msg.arg1);
                                break;
                            case 2:
                                onPayload((byte[]) msg.obj);
                                break;
                        }
                    }
                };
            }
            return handler;
        }
    }


}
