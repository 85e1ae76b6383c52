/*
 * Background thread that listens for JSON UDP broadcasts on port 8993 and turns accepted ones into
 * messages for MainActivity's handler. Packets are dropped unless they parse as UdpMessage2, carry
 * DefaultToken and have non-empty content. The sideAActive and sideBActive flags gate types 0 and
 * 1. Both flags start true, so nothing is acted on until other code clears one, and acting on a
 * message sets its flag again. sendMessage broadcasts the primary or secondary message through
 * UdpSendTask on a new thread.
 */
package app.udp.broadcast;

import app.pelvivex.food.MainActivity;
import app.ui.theme.AppGlobals;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;

public class UdpListener extends Thread {
    /**
     * Incoming messages must carry this token, and UdpMessage2 uses it as its default.
     */
    public final static String DefaultToken = "c1b1402277";

    // 停止标记
    public boolean stopped;
    public DatagramSocket socket;

    // 类型 0 的广播消息
    public UdpMessage2 primaryMessage = new UdpMessage2();
    public boolean sideAActive = true;
    public boolean sideBActive = true;

    // 类型 1 的广播消息
    public UdpMessage2 secondaryMessage = new UdpMessage2();

    public UdpListener() {
        this.stopped = false;
        primaryMessage.type = 0;
        secondaryMessage.type = 1;
    }

    /**
     * Mode 0 sends primaryMessage and mode 1 sends secondaryMessage; any other mode sends nothing.
     */
    public void sendMessage(int mode) {
        Thread t = new Thread(new UdpSendTask(this, mode));
        t.start();
    }

    @Override
    public void run() {
        super.run();
        System.out.println("---UDP 服务端已经启动");
        try {
            socket = new DatagramSocket(8993);
            // stopped is checked only between packets, so a blocked receive keeps the loop
            // waiting.
            while(!stopped) {
                // Each packet gets 512 bytes, and receive truncates longer datagrams.
                byte[] buf = new byte[512];

                //接收从客户端发送过来的数据
                DatagramPacket recvedPacket = new DatagramPacket(buf, buf.length);
                socket.receive(recvedPacket);

                if (recvedPacket.getAddress().getHostAddress().equals(AppGlobals.token)) {
                    // 自己发送的广播
                    continue;
                }
                recvedPacket.getPort();
                int len = recvedPacket.getLength();
                String data = new String(buf, 0, len);
                UdpMessage2 msg;
                try {
                    msg = JSON.parseObject(data, UdpMessage2.class);
                } catch (RuntimeException e) {
                    continue;
                }
                if (msg == null || msg.token == null || !msg.token.equals(DefaultToken)) {
                    continue;
                }
                if (msg.content == null || msg.content.equals("")) {
                    continue;
                }

                // A/B 两面都已启用，则不理会
                if (sideAActive && sideBActive) {
                    continue;
                }
                // 类型 0
                if (msg.type == 0) {
                    if (sideAActive) {
                        continue;
                    }
                    sideAActive = true;
                    MainActivity.instance.mHandler.sendMessage(MainActivity.instance.mHandler.obtainMessage(7, msg));
                }
                // 类型 1
                else if (msg.type == 1) {
                    if (sideBActive) {
                        continue;
                    }
                    // Only messages stamped earlier than this device's login time pass.
                    if (msg.time >= AppGlobals.loginTime) {
                        continue;
                    }
                    if (msg.content.equals(AppGlobals.deviceLoginResult.Current.ID)) {
                        // 内容与当前登录 ID 相同则忽略
                        continue;
                    }
                    sideBActive = true;
                    MainActivity.instance.mHandler.sendMessage(MainActivity.instance.mHandler.obtainMessage(13, msg));
                } else {
                    continue;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on any exit, including an IOException, and leaves stopped true so callers can
            // see the thread ended.
            System.out.println("---UDP 服务端已经结束");
            if (socket != null) {
                socket.close();
                socket = null;
            }
            stopped = true;
        }
    }
}
